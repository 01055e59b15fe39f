/*
 * Binds a mixed list of media-application history entries, where type 1 rows show a year header
 * and type 2 rows show one application with a status badge and an action button. For type 2 rows
 * the status code picks the badge text, colors and button label. A check of the creation date
 * through CalendarUtil.isBeforeYear can then relabel the button. The click handler opens a web
 * page in BaseWebViewActivity that depends on that check and on the status.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.entity.MediaHistoryEntity;
import com.bratalin.dymicticket.resp.media.MediaAuditResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.calendarview.utils.CalendarUtil;

public class MediaHistoryAdapter extends BaseMultiItemQuickAdapter<MediaHistoryEntity, BaseViewHolder> {
    public MediaHistoryAdapter() {
        // Each MediaHistoryEntity must report item type 1 or 2 to be given one of these two
        // layouts.
        addItemType(1, R.layout.ly_media_audit_history_time_item);
        addItemType(2, R.layout.ry_media_audit_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaHistoryEntity item) {
        // This is fetched for every row but only read in case 2, so header rows can carry no
        // response.
        MediaAuditResp mediaHistoryResp = item.getMediaHistoryResp();
        switch (item.getItemType()) {
            case 1: {
                //年份
                TextView tv_time = helper.findView(R.id.tv_time);
                tv_time.setText(item.time + "年");
            }
            break;
            case 2: {//申请信息
                TextView tv_name = helper.findView(R.id.tv_name);
                TextView tv_time = helper.findView(R.id.tv_time);
                TextView tv_status = helper.findView(R.id.tv_status);
                TextView tv_nickname = helper.findView(R.id.tv_nickname);
                TextView tv_confirm = helper.findView(R.id.tv_confirm);

                tv_time.setText(String.format("时间：%s", mediaHistoryResp.created_at));
                // Visibility is restored on every bind because a recycled view may still be
                // INVISIBLE from a pending row bound to it earlier.
                tv_confirm.setVisibility(View.VISIBLE);
                // Codes 0 to 4 are draft, pending, approved, rejected and received, as the inline
                // comments say; each one sets the badge text, color and background, the button
                // label and the third text line.
                switch (mediaHistoryResp.status) {
                    case 0: {//草稿
                        tv_status.setText(getContext().getString(R.string.media_history_draft));
                        tv_status.setTextColor(getContext().getResources().getColor(R.color.exhibitor_yellow));
                        tv_status.setBackgroundResource(R.drawable.bg_ffedd2_r_2);
                        tv_confirm.setText(getContext().getString(R.string.media_histoty_edit));
                        // Draft and rejected rows give the edit label 21dp of horizontal and 6dp
                        // of vertical padding, converted to pixels.
                        tv_confirm.setPadding(ConvertUtils.dp2px(21), ConvertUtils.dp2px(6), ConvertUtils.dp2px(21), ConvertUtils.dp2px(6));
                        tv_nickname.setText(mediaHistoryResp.name);
                    }
                    break;
                    case 1: {//待审核
                        tv_status.setText(getContext().getString(R.string.medi_history_waiting));
                        tv_status.setTextColor(getContext().getResources().getColor(R.color.grey_999999));
                        tv_status.setBackgroundResource(R.drawable.bg_eee_r_2);
                        tv_confirm.setVisibility(View.INVISIBLE);
                        tv_nickname.setText(mediaHistoryResp.name);
                    }
                    break;
                    case 2: {//已通过
                        tv_status.setText(getContext().getString(R.string.media_audit_approve));
                        tv_status.setTextColor(getContext().getResources().getColor(R.color.color_04d55b));
                        tv_status.setBackgroundResource(R.drawable.bg_cdf6de_r_2);
                        tv_confirm.setText(getContext().getString(R.string.media_histoty_qrcode));
                        tv_nickname.setText(mediaHistoryResp.name);
                    }
                    break;
                    case 3: {//已拒绝
                        tv_status.setText(getContext().getString(R.string.media_history_rejected));
                        tv_status.setTextColor(getContext().getResources().getColor(R.color.color_ff5c5c));
                        tv_status.setBackgroundResource(R.drawable.bg_ffdede_r_2);
                        tv_confirm.setText(getContext().getString(R.string.media_histoty_edit));
                        tv_confirm.setPadding(ConvertUtils.dp2px(21), ConvertUtils.dp2px(6), ConvertUtils.dp2px(21), ConvertUtils.dp2px(6));
                        // Rejected rows show the rejection remark in this line instead of the
                        // applicant name, with MMKVUtil choosing the English or Chinese remark.
                        tv_nickname.setText(MMKVUtil.getInstance().translate(mediaHistoryResp.remark_en, mediaHistoryResp.remark_zh));
                    }
                    break;
                    case 4: {//已接收
                        tv_status.setText(getContext().getString(R.string.media_history_received));
                        tv_status.setTextColor(getContext().getResources().getColor(R.color.color_04d55b));
                        tv_status.setBackgroundResource(R.drawable.bg_cdf6de_r_2);
                        tv_confirm.setText(getContext().getString(R.string.media_histoty_qrcode));
                        tv_nickname.setText(mediaHistoryResp.name);
                    }
                    break;
                }
                //往年的申请可再次提交
                boolean isBeforeYear = CalendarUtil.isBeforeYear(mediaHistoryResp.created_at);
                // Only the text changes here, so a pending row from an earlier year keeps its
                // button hidden.
                if (isBeforeYear) {
                    tv_confirm.setText("再次申请提交");
                }
                // The listener captures isBeforeYear and the response of this bind, and it is
                // replaced on every bind so a recycled view opens the current row's page.
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The year check runs before the status switch, so an approved application
                        // from an earlier year opens applicationDocument rather than showCode.
                        if (isBeforeYear) {
                            BaseWebViewActivity.start(v.getContext(), "https://h5.ticket-app.example/" + String.format("app.html#/applicationDocument?id=%s", mediaHistoryResp.id));
                            return;
                        }
                        switch (mediaHistoryResp.status) {
                            case 0:
                            case 3:
                                BaseWebViewActivity.start(v.getContext(), "https://h5.ticket-app.example/" + String.format("app.html#/applicationDocument?id=%s", mediaHistoryResp.id));
                                break;
                            case 2:
                            case 4:
                                // For id 42 and status 4 this appends
                                // "app.html#/showCode?id=42&status=4" to the base address; status
                                // 1 has no case, so a click opens nothing.
                                BaseWebViewActivity.start(v.getContext(), "https://h5.ticket-app.example/" + String.format("app.html#/showCode?id=%s&status=%s", mediaHistoryResp.id, mediaHistoryResp.status));
                                break;
                        }
                    }
                });
            }
            break;
        }
    }
}
