/*
 * Shows a row of date strings in which one is marked by a coloured label and a visible underline.
 * Tapping a date reports its string through DateSelectListener and moves the mark to that row.
 * currentPosition, starting at 0, is the only state and has no setter, so only taps change the
 * selection.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;

public class ScheduleHeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private DateSelectListener dateSelectListener;

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    private int currentPosition = 0;

    /**
     * The callback receives the date text exactly as bound, not its index.
     */
    public interface DateSelectListener {
        void onChoose(String data);
    }

    public ScheduleHeaderAdapter() {
        super(R.layout.ry_schedule_header_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String date) {


        holder.setText(R.id.tv_header, date);
        TextView textView = holder.getView(R.id.tv_header);
        View lineView = holder.getView(R.id.line);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateSelectListener != null) {
                    dateSelectListener.onChoose(date);
                }
                // The position is recorded before the full rebind so the comparison below marks
                // the newly tapped row.
                currentPosition = holder.getPosition();
                notifyDataSetChanged();

            }
        });

        if (currentPosition == holder.getPosition()) {
            textView.setTextColor(0xFF30118D);
            lineView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(0xFF999999);
            // INVISIBLE rather than GONE keeps the underline's space, so rows keep their height as
            // the selection moves.
            lineView.setVisibility(View.INVISIBLE);
        }
    }
}
