/*
 * Shows exhibition areas as a drop-down list with one highlighted entry. currentIndex holds the
 * highlighted position. A tap first forwards to the adapter's item click listener, then moves the
 * highlight to the tapped row and redraws every row, so only one row is styled as selected at a
 * time.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.util.MMKVUtil;

public class DropMenuAdapter extends BaseQuickAdapter<ExhibitionAreaResp, BaseViewHolder> {
    public DropMenuAdapter() {
        super(R.layout.drop_menu_item);
    }



    /**
     * Starts at 0, so the first area is highlighted until something else is chosen.
     */
    private int currentIndex = 0;


    /**
     * Only records the index. The caller must notify the adapter before the highlight moves on
     * screen.
     */
    public void setCheckPosition(int position) {
        this.currentIndex = position;
    }

    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, ExhibitionAreaResp mS) {
        TextView tvHeader = mBaseViewHolder.getView(R.id.tag);
        // The label picks between name_en and name_zh through MMKVUtil.translate.
        tvHeader.setText(MMKVUtil.getInstance().translate(mS.name_en,mS.name_zh));
        tvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The listener runs before currentIndex changes, so during the callback the
                    // old position is still the highlighted one.
                    getOnItemClickListener().onItemClick(DropMenuAdapter.this, tvHeader, mBaseViewHolder.getPosition());
                }
                currentIndex = mBaseViewHolder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

        if (mBaseViewHolder.getAdapterPosition() == currentIndex) {
            tvHeader.setBackgroundResource(R.drawable.bg_31118d_b_r_2);
            tvHeader.setTextColor(0xFF30118D);
        } else {
            tvHeader.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_2);
            tvHeader.setTextColor(0xFF999999);
        }


    }
}
