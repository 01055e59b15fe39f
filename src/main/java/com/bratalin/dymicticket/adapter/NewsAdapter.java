/*
 * Fills each home news row with a logo image loaded through GlideUtil, a title and the add time,
 * using a single row layout that is set in the constructor.
 */
package com.bratalin.dymicticket.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.util.GlideUtil;

public class NewsAdapter extends BaseQuickAdapter<HomeNewsResp, BaseViewHolder> {
    private Activity mActivity;
    public NewsAdapter(Activity activity) {
        super(R.layout.ry_home_tab_normal_item_layou);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewsResp item) {
        ImageView iv_picture = helper.getView(R.id.iv_picture);
        GlideUtil.loadImage(item.logoFile, iv_picture,4);
        helper.setText(R.id.tv_title,item.title);
        helper.setText(R.id.tv_time,item.addTime);
    }
}
