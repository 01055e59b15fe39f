/*
 * Binds each ExhibitionResp into a choice-list row, showing its logo without center cropping, its
 * name in the language set in MMKVUtil, and its code after a trade label chosen by type.
 */
package com.bratalin.dymicticket.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;

/**
 * 展商列表
 * 
 */
public class ExhibitorChooseListAdapter extends BaseQuickAdapter<ExhibitionResp, BaseViewHolder> {

    public ExhibitorChooseListAdapter() {
        super(R.layout.ry_exhibition_choose_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExhibitionResp category) {
        GlideUtil.loadNoCenterCropImage(category.logo, (ImageView) baseViewHolder.getView(R.id.iv_picture), 4);
        TextView tvExhibitorName = baseViewHolder.getView(R.id.tv_exhibitor_name);
        TextView tvExhibitorCode = baseViewHolder.getView(R.id.tv_exhibitor_code);
        tvExhibitorName.setText(MMKVUtil.getInstance().isEn() ? category.name_en : category.name_zh);
        // Type 1 is labelled BtoB and every other type BtoC, so type 2 with code "A12" shows "BtoC
        // A12".
        tvExhibitorCode.setText(category.type == 1 ? ("BtoB  " + category.code) : ("BtoC  " + category.code));
    }
}
