/*
 * Displays each string of its list as one small tag label; ExhibitorManagerCheckAdapter fills it
 * with up to three translated label names.
 */
package com.bratalin.dymicticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;

public class ExhibitorTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExhibitorTagAdapter() {
        super(R.layout.ry_shower_group_small_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String Mdata) {
        baseViewHolder.setText(R.id.name,Mdata);
    }
}
