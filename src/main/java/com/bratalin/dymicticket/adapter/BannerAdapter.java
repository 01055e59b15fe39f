/*
 * Adapts AdResp items to banner pages: createView inflates one page and keeps its image view, then
 * onBind loads that ad's image into it and sets the tap handler.
 */
package com.bratalin.dymicticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * Banner page with rounded corners (banner_item, a card around iv_banner). A tap follows the ad's
 * jump through BannerUtil.
 */
public class BannerAdapter implements MZViewHolder<AdResp> {
    /**
     * Set in createView and read in onBind, so each holder serves only the page it created.
     */
    private ImageView ivBanner;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        ivBanner = view.findViewById(R.id.iv_banner);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final AdResp data) {
        GlideUtil.loadImage(data.img_url, ivBanner);
        // The listener is replaced on every bind and captures that bind's ad, so a tap follows the
        // ad shown now.
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerUtil.getInstance().jump(v.getContext(), data);
            }
        });
    }
}
