/*
 * Binds one VoucherPassUserResp per row: the owner's avatar, real name and phone, identity tag,
 * and certificate status from getStatusName. It also sets the entry-code status text from
 * TextUtil, colored by getTextColor. The row's edit icon is registered as a child click view, so
 * taps on it reach the adapter's child click listener.
 */
package com.bratalin.dymicticket.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.VoucherPassUserResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.TextUtil;

public class ExhibitorPassDetailAdapter extends BaseQuickAdapter<VoucherPassUserResp, BaseViewHolder> {

    public ExhibitorPassDetailAdapter() {
        super(R.layout.item_exhibitor_pass_detail);
    }


    @Override
    protected void convert(BaseViewHolder holder, VoucherPassUserResp vpup) {
        ImageView view = holder.getView(R.id.iv_avatar);
        // Binding walks ticket.user_owner.real, so each object in that chain has to be non-null.
        GlideUtil.loadImage(vpup.ticket.user_owner.avatar,view);
        TextView realStatus = holder.getView(R.id.real_status);
        // Adds iv_edit to the adapter's child click ids each time a row binds, which lets
        // OnItemChildClickListener receive taps on the icon.
        addChildClickViewIds(R.id.iv_edit, R.id.iv_edit);
        realStatus.setTextColor(Color.parseColor(getTextColor(vpup.entry_code_status)));

        holder.setText(R.id.tv_name, vpup.ticket.user_owner.real.name)
                .setText(R.id.tv_phone, vpup.ticket.user_owner.real.phone)
                .setText(R.id.tv_tag, String.format("身份标签：%s",MyApp.isEn? vpup.ticket.card_tag_name_en: vpup.ticket.card_tag_name_zh))
                .setText(R.id.tv_status, String.format("证件状态：%s",getStatusName(vpup.ticket.status)))
                .setText(R.id.real_status, TextUtil.getEntryStatus(vpup.entry_code_status));
    }

    /**
     * Codes 1 to 12 each have a label; 0 and any other value fall through to the default "未激活" set
     * before the switch.
     */
    private String getStatusName(int status){
        String strStatus = "未激活";
        switch (status) {
            case 1:
                strStatus = "已激活";
                break;
            case 2:
                strStatus = "转增中";
                break;
            case 3:
                strStatus = "已转增";
                break;
            case 4:
                strStatus = "领取并激活";
                break;
            case 5:
                strStatus = "已退款";
                break;
            case 6:
                strStatus = "已使用";
                break;
            case 7:
                strStatus = "兑换券已分享";
                break;
            case 8:
                strStatus = "退款中";
                break;
            case 9:
                strStatus = "已作废";
                break;
            case 10:
                strStatus = "已核销";
                break;
            case 11:
                strStatus = "已失效";
                break;
            case 12:
                strStatus = "已过期";
                break;
        }
        return strStatus;
    }
    /**
     * Returns a hex string for Color.parseColor. Codes 0 to 3 have explicit colors, and any other
     * code gets the grey default, which is the same as code 0.
     */
    private String getTextColor(int status){
        String color = "#999999";

        switch(status) {
            case 1:
                color = "#00b020";
                break;
            case 2:
                color = "#ffa41d";
                break;
            case 0:
                color = "#999999";
                break;
            case 3:
                color = "#ff0000";
                break;
        }
        return color;
    }
}
