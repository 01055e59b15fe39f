/*
 * Shows a row of selectable years and highlights the year at currentIndex. A tap reports the
 * position to the adapter's item click listener, then moves the highlight to the tapped row and
 * redraws the whole list.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;

public class ExhibitorYearAdapter extends BaseQuickAdapter<ExhibitorInfoYear, BaseViewHolder> {



    /**
     * Starts at 0, so the first year is highlighted until a caller or a tap changes it.
     */
    private int currentIndex = 0;
    public ExhibitorYearAdapter() {
        super(R.layout.ry_schedule_drop_menu_item_layout);
    }


    /**
     * Moves the highlight and redraws every row at once.
     */
    public void setCurrentIndex(int position) {
        this.currentIndex = position;
        notifyDataSetChanged();
    }
    /**
     * Only stores the index; the highlight changes on the next rebind, for example when the caller
     * sets new data or refreshes the list.
     */
    public void justSetCurrentIndex(int position) {
        this.currentIndex = position;
    }

    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, ExhibitorInfoYear mS) {
        TextView tvHeader = mBaseViewHolder.getView(R.id.tv_header);
        // A year of 2023 is shown as "2023年".
        tvHeader.setText(mS.year+"年");
        tvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before currentIndex changes, so during the callback the
                // adapter still marks the previous year as selected.
                if(getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(ExhibitorYearAdapter.this, tvHeader, mBaseViewHolder.getPosition());
                }
                currentIndex = mBaseViewHolder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
        // Rows compare their own adapter position with currentIndex, so only one row gets the
        // highlighted background and text color.
        if (mBaseViewHolder.getAdapterPosition()==currentIndex){
            tvHeader.setBackgroundResource(R.drawable.bg_31118d_b_r_2);
            tvHeader.setTextColor(0xff30118d);
        }else {
            tvHeader.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_2);
            tvHeader.setTextColor(0xff999999);
        }


    }
}
