/*
 * Binds one VoucherPassResp per card: background image, ticket type, title, total count, and
 * received and unreceived counts, with the type, title and total count text chosen by the language
 * flag. The detail button opens ExhibitorPassDetailActivity with the bound item.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.pass.ExhibitorPassDetailActivity;
import com.bratalin.dymicticket.resp.VoucherPassResp;
import com.bratalin.dymicticket.util.GlideUtil;

public class ExhibitorPassAdapter extends BaseQuickAdapter<VoucherPassResp, BaseViewHolder> {

    /**
     * Copied from MyApp.isEn when the adapter is created, so a later change to the language is not
     * picked up by this instance.
     */
    boolean isEn = MyApp.isEn;

    public ExhibitorPassAdapter() {
        super(R.layout.item_exhibitor_pass);
    }


    @Override
    protected void convert(BaseViewHolder holder, VoucherPassResp item) {
        ImageView view = holder.getView(R.id.iv_bg);
        GlideUtil.loadImageNormol(item.goods_ticket.base_img_url,view);
        // item.goods_ticket and its type have to be non-null, or binding throws. The received and
        // unreceived labels use the same text in both languages.
        holder.setText(R.id.tv_type, isEn ? item.goods_ticket.type.name_en : item.goods_ticket.type.name_zh)
                .setText(R.id.tv_title, isEn ? item.goods_ticket.name_en : item.goods_ticket.name_zh)
                .setText(R.id.tv_count, isEn ? String.format("Available：%s ", item.total_count) : String.format("共：%s张", item.total_count))
                .setText(R.id.tv_receive, "已领取 " + item.receive_count)
                .setText(R.id.tv_unreceive, "未领取 " + item.unreceive_count);

        Button btnDetail = holder.findView(R.id.btn_detail);
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ExhibitorPassDetailActivity.start(v.getContext(),item);
            }
        });
    }
}
