/*
 * A RecyclerView adapter for audit search results that shows each entry's title, applicant name,
 * apply time and phone through formatted string resources. When type is 1 it adds a checkbox per
 * row. Tapping the checkbox flips the item's selected flag, repaints every row and, if a listener
 * is set, reports the item.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.media.AuditResp;

public class AuditSearchAdapter extends BaseQuickAdapter<AuditResp, BaseViewHolder> {
    /**
     * -1 by default, which keeps checkboxes hidden. Only 1 shows them, and a change takes effect
     * at the next bind.
     */
    private int type = -1;
    public OnCbxCheckedListener mOnCbxCheckedListener;

    public AuditSearchAdapter() {
        super(R.layout.ry_media_audit_search_item);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AuditResp mediaAuditResp) {
        CheckBox cbx = (CheckBox) baseViewHolder.findView(R.id.iv_check);
        // The checked state is always restored from the item, so a recycled view never carries
        // over another row's check mark.
        cbx.setChecked(mediaAuditResp.selected);
        cbx.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        TextView tv_name = (TextView) baseViewHolder.findView(R.id.tv_name);
        TextView tv_nickname = (TextView) baseViewHolder.findView(R.id.tv_nickname);
        TextView tv_time = (TextView) baseViewHolder.findView(R.id.tv_time);
        TextView tv_phone = (TextView) baseViewHolder.findView(R.id.tv_phone);
        tv_name.setText(String.format(getContext().getString(R.string.media_audit_media_name)
                ,mediaAuditResp.config.title));
        tv_nickname.setText(String.format(getContext().getString
                (R.string.media_audit_media_nickname),mediaAuditResp.real.name));
        tv_time.setText(String.format(getContext().getString
                (R.string.media_audit_apply_time),mediaAuditResp.created_at));
        tv_phone.setText(String.format(getContext().getString
                (R.string.media_audit_apply_phone),mediaAuditResp.real.phone));

        cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item at the holder's click-time position is updated from the bound item's
                // value. The full repaint then redraws the new state before the listener reads
                // item.selected.
                getData().get(baseViewHolder.getPosition()).selected = !mediaAuditResp.selected;
                notifyDataSetChanged();
                if (mOnCbxCheckedListener != null){
                    mOnCbxCheckedListener.checded(mediaAuditResp);
                }

            }
        });
    }

    public void setmOnCbxCheckedListener(OnCbxCheckedListener mOnCbxCheckedListener) {
        this.mOnCbxCheckedListener = mOnCbxCheckedListener;
    }

    /**
     * Receives the item after its selected flag has been flipped.
     */
    public interface OnCbxCheckedListener {
        void checded(AuditResp mediaAndBrandResp);
    }


}
