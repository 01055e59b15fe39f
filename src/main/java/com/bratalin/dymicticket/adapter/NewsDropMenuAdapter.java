/*
 * Drives a single-choice strip of menu headers: each SchedulerDropMenuEntity title is bound into a
 * TextView, and tapping one forwards the tap to any item click listener and makes that row the
 * highlighted one. currentIndex is the only state. It changes either from outside through
 * setCurrentIndex or from a tap, and either change triggers a full rebind so the matching row gets
 * the selected background and text colour.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;

public class NewsDropMenuAdapter extends BaseQuickAdapter<SchedulerDropMenuEntity, BaseViewHolder> {


    /**
     * Starts at 0, so the first row is highlighted before any tap or setCurrentIndex call.
     */
    private int currentIndex = 0;

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public NewsDropMenuAdapter() {
        super(R.layout.ry_news_drop_menu_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchedulerDropMenuEntity item) {


        TextView tvHeader = holder.getView(R.id.tv_header);
        tvHeader.setText(item.title);
        tvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(NewsDropMenuAdapter.this, tvHeader, holder.getPosition());
                }
                // The listener is told about the click before the highlight moves; the full rebind
                // then repaints both the old and the new selected row.
                currentIndex = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
        if (holder.getAdapterPosition() == currentIndex) {
            tvHeader.setBackgroundResource(R.drawable.bg_31118d_b_r_2);
            tvHeader.setTextColor(0xFF30118D);
        } else {
            tvHeader.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_2);
            tvHeader.setTextColor(0xFF999999);
        }
    }
}
