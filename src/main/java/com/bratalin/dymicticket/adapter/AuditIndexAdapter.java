/*
 * A RecyclerView adapter that lists audit configurations with their title and pending count.
 * Tapping a row publishes that configuration through static fields in Constant and then opens
 * AuditTempMediaActivity.
 */
package com.bratalin.dymicticket.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.media.AuditTempMediaActivity;
import com.bratalin.dymicticket.resp.special.SpecialConfigResp;
import com.bratalin.dymicticket.util.Constant;

public class AuditIndexAdapter extends BaseQuickAdapter<SpecialConfigResp, BaseViewHolder> {

    public AuditIndexAdapter() {
        super(R.layout.item_audit_index);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialConfigResp specialConfigResp) {

        baseViewHolder.setText(R.id.tv_title, specialConfigResp.title);
        View view = baseViewHolder.getView(R.id.line);
        // Concatenating with "" turns the numeric count into text. This keeps setText from reading
        // the number as a string resource ID.
        baseViewHolder.setText(R.id.tv_count, "" + specialConfigResp.pending_count);

        // Hides the divider on the last row only. For a list of 3 items, position 2 has no line
        // under it.
        if (baseViewHolder.getPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        baseViewHolder.getView(R.id.baseLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AuditTempMediaActivity.class);
                // The static fields are set before startActivity, so they already hold this row's
                // values when the activity is launched. A later tap overwrites them.
                Constant.audit_config_id = specialConfigResp.id;
                Constant.current_config = specialConfigResp;
                v.getContext().startActivity(intent);
            }
        });

    }
}
