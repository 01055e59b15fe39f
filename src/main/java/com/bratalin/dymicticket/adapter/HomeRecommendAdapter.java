/*
 * Lists recommendation sections, each with a localized title and a nested RecyclerView of cover
 * items. For each section, the outer convert builds a fresh HomeRecommendItemAdapter from its
 * recommend list. The inner adapter binds each item's title and cover. On a tap it copies the
 * item's link fields into an AdResp, reports the click and hands the AdResp to BannerUtil to open.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.home.V3HomeRecommendResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;

public class HomeRecommendAdapter extends BaseQuickAdapter<V3HomeRecommendResp, BaseViewHolder> {

    /**
     * Read once in the constructor and shared with the inner adapter, so a language change shows
     * only after a new HomeRecommendAdapter is built.
     */
    private boolean isEn = false;

    public HomeRecommendAdapter() {
        super(R.layout.item_home_recommend);
        isEn = MMKVUtil.getInstance().isEn();
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, V3HomeRecommendResp v3HomeRecommendResp) {
        baseViewHolder.setText(R.id.tv_title, isEn ? v3HomeRecommendResp.title_en : v3HomeRecommendResp.title_zh);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.ry_item);
        // A new inner adapter is attached on every bind, so a recycled row never shows the
        // previous section's items; an empty recommend list leaves it with no items.
        HomeRecommendItemAdapter adapter = new HomeRecommendItemAdapter();
        recyclerView.setAdapter(adapter);
        if (v3HomeRecommendResp.recommend.size() > 0) {
            adapter.setNewInstance(v3HomeRecommendResp.recommend);
        }
    }

    /**
     * Declared as an inner, non-static class so it can read the outer isEn flag.
     */
    public class HomeRecommendItemAdapter extends BaseQuickAdapter<V3HomeRecommendResp.Recommend, BaseViewHolder> {
        public HomeRecommendItemAdapter() {
            super(R.layout.item_home_item_recommend);
        }

        @Override
        protected void convert(BaseViewHolder holder, V3HomeRecommendResp.Recommend model) {
            holder.setText(R.id.tv_title, isEn ? model.title_en : model.title_zh);
            ImageView view = holder.getView(R.id.iv_cover);
            GlideUtil.loadImage(model.cover_img, view, 4);
            holder.getView(R.id.root).setOnClickListener(v -> {
                AdResp adResp = new AdResp();
                adResp.relation_id = model.relation_id;
                adResp.jump = model.jump;
                adResp.app_id = model.app_id;
                adResp.extra = model.extra;
                adResp.raw_id = model.raw_id;
                adResp.link_url = model.link_url;
                adResp.title_zh = model.title_zh;
                adResp.title_en = model.title_en;
                adResp.introduce_en = model.introduce_en;
                adResp.introduce_zh = model.introduce_zh;
                // The click is recorded with the item id and the "recommend" source before the
                // jump starts.
                BannerUtil.getInstance().clickAd(model.id,"recommend");
                BannerUtil.getInstance().jump(v.getContext(), adResp);
            });
        }
    }
}
