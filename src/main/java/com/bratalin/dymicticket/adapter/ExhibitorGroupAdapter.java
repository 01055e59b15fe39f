/*
 * Shows each exhibitor class name in a row and opens that class's exhibitor detail web page when
 * the name is tapped.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorClassBean;
import com.bratalin.dymicticket.util.http.H5Constant;

public class ExhibitorGroupAdapter extends BaseQuickAdapter<ExhibitorClassBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, which has to contain a view with id name for convert to
     * fill and make clickable.
     */
    public ExhibitorGroupAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExhibitorClassBean item) {
        baseViewHolder.setText(R.id.name,item.name);
        baseViewHolder.getView(R.id.name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail URL is built from the tapped item's id and type. The listener is set
                // again on each bind, so it always refers to the item the row now shows.
                BaseWebViewActivity.start(
                    getContext(),
                    H5Constant.buildExhibitorDetailWithType(
                        item.id,
                        item.type
                    )
            );
            }
        });
    }
}
