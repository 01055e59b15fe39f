/*
 * A RecyclerView adapter for media audit entries that shows name, applicant, time and phone, and
 * shows or hides parts of each row based on the entry's status. A type of 1 turns on selection
 * mode, which shows a checkbox and a viewed/unviewed label. Checkbox taps flip the item's selected
 * flag and notify OnCbxCheckedListener. The apply and reject buttons forward the item and its
 * position to OnApplyOrRejectListener. Each listener is optional and is skipped when null.
 */
package com.bratalin.dymicticket.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.media.AuditResp;
import com.bratalin.dymicticket.util.MMKVUtil;

public class AuditMediaAdapter extends BaseQuickAdapter<AuditResp, BaseViewHolder> {
    /**
     * Starts at -1, which hides the checkbox and the view label. Only the value 1 shows them, and
     * a change takes effect when the rows are next bound.
     */
    private int type = -1;
    public OnCbxCheckedListener mOnCbxCheckedListener;
    public OnApplyOrRejectListener mOnApplyOrRejectListener;

    public AuditMediaAdapter() {
        super(R.layout.ry_media_audit_item);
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
        TextView tv_check = (TextView) baseViewHolder.findView(R.id.tv_check);
        cbx.setChecked(mediaAuditResp.selected);
        cbx.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tv_check.setVisibility(type == 1 ? View.VISIBLE : View.GONE);


        TextView tv_name = (TextView) baseViewHolder.findView(R.id.tv_name);
        TextView tv_nickname = (TextView) baseViewHolder.findView(R.id.tv_nickname);
        TextView tv_time = (TextView) baseViewHolder.findView(R.id.tv_time);
        LinearLayout ly_reason = (LinearLayout) baseViewHolder.findView(R.id.ly_reason);
        TextView tv_reason = (TextView) baseViewHolder.findView(R.id.tv_reason);
        TextView tv_phone = (TextView) baseViewHolder.findView(R.id.tv_phone);
        LinearLayout ly_apply_reject = (LinearLayout) baseViewHolder.findView(R.id.ly_apply_reject);

        // Status 2 hides the whole reason block. Status 3 shows the remark text inside it. Only
        // status 1 shows the apply and reject buttons. Status 1 therefore shows the reason block
        // with its remark hidden.
        ly_reason.setVisibility((mediaAuditResp.status == 2) ? View.GONE : View.VISIBLE);
        tv_reason.setVisibility((mediaAuditResp.status == 3) ? View.VISIBLE : View.GONE);
        ly_apply_reject.setVisibility((mediaAuditResp.status == 1) ? View.VISIBLE : View.GONE);


        tv_reason.setText(String.format(getContext().getString(R.string.media_audit_remark),
                 MMKVUtil.getInstance().translate(mediaAuditResp.remark_en,mediaAuditResp.remark)));
        tv_name.setText(mediaAuditResp.config.title);
        tv_nickname.setText(String.format(getContext().getString
                (R.string.media_audit_media_nickname),mediaAuditResp.real.name));
        tv_time.setText(String.format(getContext().getString
                (R.string.media_audit_apply_time),mediaAuditResp.created_at));
        tv_phone.setText(String.format(getContext().getString
                (R.string.media_audit_apply_phone),mediaAuditResp.real.phone));

        // Only "0" and "1" set the label. Any other is_view value leaves whatever text and color
        // the recycled view already had.
        if (TextUtils.equals("0" ,mediaAuditResp.is_view)){
            tv_check.setTextColor(Color.parseColor("#fc4f43"));
            tv_check.setText("未查看");
        }else if (TextUtils.equals("1" ,mediaAuditResp.is_view)) {
            tv_check.setTextColor(Color.parseColor("#04c052"));
            tv_check.setText("已查看");
        }
        cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the item at the holder's current position, using the
                // bound item's old value. notifyDataSetChanged then rebinds the checkbox from the
                // model. The listener is called after the flip, so it sees the new selected value.
                getData().get(baseViewHolder.getPosition()).selected = !mediaAuditResp.selected;
                notifyDataSetChanged();
                if (mOnCbxCheckedListener != null){
                    mOnCbxCheckedListener.checded(mediaAuditResp);
                }

            }
        });


        TextView tv_apply = (TextView) baseViewHolder.findView(R.id.tv_apply);
        TextView tv_rejevt = (TextView) baseViewHolder.findView(R.id.tv_reject);

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnApplyOrRejectListener != null){
                    // The position is read at click time, so it matches the row's place in the
                    // data even if rows moved after binding.
                    mOnApplyOrRejectListener.apply(mediaAuditResp ,baseViewHolder.getPosition());
                }
            }
        });


        tv_rejevt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnApplyOrRejectListener != null){
                    mOnApplyOrRejectListener.reject(mediaAuditResp ,baseViewHolder.getPosition());
                }
            }
        });
    }



    public void setmOnCbxCheckedListener(OnCbxCheckedListener mOnCbxCheckedListener) {
        this.mOnCbxCheckedListener = mOnCbxCheckedListener;
    }

    public void setmOnApplyOrRejectListener(OnApplyOrRejectListener mOnApplyOrRejectListener) {
        this.mOnApplyOrRejectListener = mOnApplyOrRejectListener;
    }


    /**
     * Called after a checkbox tap, once the item's selected flag has already been flipped.
     */
    public interface OnCbxCheckedListener {
        void checded(AuditResp mediaAuditResp);
    }

    /**
     * Both methods receive the tapped item and its adapter position. They only pass the tap on and
     * change no data themselves.
     */
    public interface OnApplyOrRejectListener{
        void apply(AuditResp mediaAuditResp ,int position);
        void reject(AuditResp mediaAuditResp ,int position);

    }

}
