/*
 * Inflates ry_shower_activity_list_item for each String item but binds nothing, so every row shows
 * the layout's default content whatever the string.
 */
package com.bratalin.dymicticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;

public class ShowActivityResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShowActivityResultAdapter() {
        super(R.layout.ry_shower_activity_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}
