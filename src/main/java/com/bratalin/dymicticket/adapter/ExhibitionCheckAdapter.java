/*
 * Adapter for string items that inflates the exhibition check layout. convert binds nothing, so
 * every row shows the layout exactly as inflated.
 */
package com.bratalin.dymicticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;

public class ExhibitionCheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExhibitionCheckAdapter() {
        super(R.layout.ry_exhibition_check_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
