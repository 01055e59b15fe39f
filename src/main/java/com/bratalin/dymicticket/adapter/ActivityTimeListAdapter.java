/*
 * A RecyclerView adapter that lists time entries, each showing its date and a "start-end" range,
 * for example start "09:00" and end "10:00" become "09:00-10:00". Each row has a delete icon that
 * removes its entry from the adapter's data.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.TimeTextEntity;

public class ActivityTimeListAdapter extends BaseQuickAdapter<TimeTextEntity, BaseViewHolder> {

    public ActivityTimeListAdapter() {
        super(R.layout.ry_activity_time_list_layout);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, TimeTextEntity s) {
        baseViewHolder.setText(R.id.tv_title,s.date);
        baseViewHolder.setText(R.id.tv_time,s.start+"-"+s.end);
        baseViewHolder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so the right row is
                // removed even after earlier removals have shifted the rows.
                remove(baseViewHolder.getPosition());

            }
        });
    }
}
