/*
 * Builds each banner page in code as a single ImageView instead of inflating a layout, then onBind
 * loads the ad's img_url into it and sets a tap that passes the ad to BannerUtil.
 */
package com.bratalin.dymicticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page without corners: the ad image fills the page edge to edge. A tap follows the ad's
 * jump through BannerUtil.
 */
public class NoCornorBannerAdapter implements MZViewHolder<AdResp> {
    /**
     * The view createView returns and onBind writes to, so createView must run first on this
     * holder.
     */
    private ImageView ivBanner;

    @Override
    public View createView(Context context) {
        ivBanner = new ImageView(context);
        // CENTER_CROP fills the whole page and cuts off the overflow, so an image of another
        // aspect ratio is cropped rather than letterboxed.
        ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ivBanner;
    }

    @Override
    public void onBind(Context context, int position, final AdResp data) {
        GlideUtil.loadImage(data.img_url, ivBanner);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerUtil.getInstance().jump(v.getContext(), data);
            }
        });
    }
}
