/*
 * Shows card tags as a single-choice strip whose label language follows MyApp.isEn. A tap forwards
 * to any item click listener and moves the highlight to the tapped row. currentIndex is the only
 * state and can also be set from outside through setCurrentIndex. Every change rebinds all rows so
 * only the matching position is painted as selected.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.CardTagResp;

public class PassUserAdapter extends BaseQuickAdapter<CardTagResp, BaseViewHolder> {


    /**
     * Defaults to 0, so the first tag shows as selected until a tap or setCurrentIndex says
     * otherwise.
     */
    private int currentIndex = 0;

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public PassUserAdapter() {
        super(R.layout.ry_schedule_drop_menu_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardTagResp item) {
        TextView tvHeader = holder.getView(R.id.tv_header);
        // The flag is read on each bind, so a language change shows only after the rows are
        // rebound.
        tvHeader.setText(MyApp.isEn ? item.tag_en : item.tag_zh);
        tvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(PassUserAdapter.this, tvHeader, holder.getPosition());
                }
                // Listener runs first, then the selection moves and every row is rebound to
                // repaint old and new highlight.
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
