/*
 * Lists self-added tags with Chinese and English titles and a delete button on each row. Deleting
 * removes the row, rebinds the list, and tells an optional onRemoveListener when exactly two
 * entries remain.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.SelfTagEntity;

public class SelfTagAddAdapter extends BaseQuickAdapter<SelfTagEntity, BaseViewHolder> {
    private onRemoveListener onRemoveListener;

    public void setOnRemoveListener(SelfTagAddAdapter.onRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public SelfTagAddAdapter() {
        super(R.layout.ry_self_tag_add_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelfTagEntity item) {
        holder.setText(R.id.tv_tag_cn, item.getCnTitle()).setText(R.id.tv_tag_en, item.getEnTitle());
        holder.getView(R.id.iv_delte).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(holder.getPosition());
                notifyDataSetChanged();
                // Fires only when the size is exactly 2 after removal: deleting from 3 rows
                // triggers it, while deleting from 2 leaves 1 and does not.
                if (onRemoveListener != null && getData().size() == 2) {
                    onRemoveListener.onRemove();
                }
            }
        });
    }

    /**
     * The callback carries no data; a listener must read getData itself to learn what remains.
     */
    public interface onRemoveListener {
        void onRemove();
    }

}
