/*
 * Shows home news in two layouts, which BaseMultiItemQuickAdapter picks for each item from its
 * HomeNewsEntity type. Both layouts get the logo image and the title. Only the normal layout also
 * gets a publish time, parsed from addTime and reformatted by CjDataUtils.getHomeNewTime.
 */
package com.bratalin.dymicticket.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.util.CjDataUtils;
import com.bratalin.dymicticket.util.GlideUtil;

public class HomeNewsAdapter extends BaseMultiItemQuickAdapter<HomeNewsAdapter.HomeNewsEntity, BaseViewHolder> {
    public HomeNewsAdapter() {
        // Registration ties each type constant to its own layout, so every entity must carry one
        // of these two values.
        addItemType(HomeNewsEntity.NORMAL_NEWS, R.layout.ry_home_tab_normal_item_layou);
        addItemType(HomeNewsEntity.PICTURE_HEADER, R.layout.ry_home_tab_picture_item_layou);
    }

    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, HomeNewsEntity mHomeNewsEntity) {
        HomeNewsResp mHomeNewsResp = mHomeNewsEntity.getHomeNewsResp();
        GlideUtil.loadImage(mHomeNewsResp.logoFile, (ImageView) mBaseViewHolder.getView(R.id.iv_picture), 4);
        mBaseViewHolder.setText(R.id.tv_title, mHomeNewsResp.title);
        if (mHomeNewsEntity.getType() == HomeNewsEntity.NORMAL_NEWS) {
            // addTime is expected as "yyyy-MM-dd HH:mm:ss"; if parsing or formatting throws, the
            // catch shows the raw addTime string instead.
            try {
                mBaseViewHolder.setText(R.id.tv_time, CjDataUtils.getHomeNewTime(TimeUtils.string2Millis(mHomeNewsResp.addTime, "yyyy-MM-dd HH:mm:ss")));
            } catch (Exception e) {
                mBaseViewHolder.setText(R.id.tv_time, mHomeNewsResp.addTime);
            }
        }
    }

    /**
     * Wraps one HomeNewsResp with its layout type; getItemType and getType both read the same
     * field, which callers fill through setType with NORMAL_NEWS or PICTURE_HEADER.
     */
    public static class HomeNewsEntity implements MultiItemEntity {
        public static final int NORMAL_NEWS = 2;
        public static final int PICTURE_HEADER = 1;
        private int type;
        private HomeNewsResp mHomeNewsResp;

        public HomeNewsResp getHomeNewsResp() {
            return mHomeNewsResp;
        }

        public void setHomeNewsResp(HomeNewsResp mHomeNewsResp) {
            this.mHomeNewsResp = mHomeNewsResp;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public int getType() {
            return type;
        }

        public void setType(int mType) {
            this.type = mType;
        }
    }
}
