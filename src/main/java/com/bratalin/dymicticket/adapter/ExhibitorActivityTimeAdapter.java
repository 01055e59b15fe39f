/*
 * Binds date groups: each row shows the DateTextEntity's date and fills its nested time list with
 * that entity's dates list.
 */
package com.bratalin.dymicticket.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.DateTextEntity;

public class ExhibitorActivityTimeAdapter extends BaseQuickAdapter<DateTextEntity, BaseViewHolder> {
    public ExhibitorActivityTimeAdapter() {
        super(R.layout.item_exhibitor_activity_layout);
    }
    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, DateTextEntity mDateTextEntity) {
        RecyclerView recyclerView = mBaseViewHolder.getView(R.id.ry_time);
        mBaseViewHolder.setText(R.id.tv_data, mDateTextEntity.date);
        // A new item adapter is created on every bind and given the list through setNewInstance,
        // so a recycled row never keeps another day's times.
        ExhibitorActivityTimeItemAdapter mExhibitorActivityTimeItemAdapter = new ExhibitorActivityTimeItemAdapter();
        recyclerView.setAdapter(mExhibitorActivityTimeItemAdapter);
        mExhibitorActivityTimeItemAdapter.setNewInstance(mDateTextEntity.dates);
    }
}
