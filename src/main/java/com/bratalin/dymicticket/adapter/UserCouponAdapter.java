/*
 * Binds each coupon record into one card of a list: a header image, title lines, bound, unbound
 * and remaining counts, and a recharge button. convert fills the card each time a row is shown.
 * The button reports taps through a RechargeListener that the host sets with setRechargeListener,
 * so taps before that call do nothing.
 */
package com.bratalin.dymicticket.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.google.gson.Gson;

public class UserCouponAdapter extends BaseQuickAdapter<CouponResp, BaseViewHolder> {

    /**
     * Holds the single callback for recharge taps; it is null until setRechargeListener is called,
     * and a later call replaces it.
     */
    private RechargeListener mRechargeListener;

    public UserCouponAdapter() {
        super(R.layout.ry_user_center_coupon_list);
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        mRechargeListener = rechargeListener;
    }


    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, CouponResp mS) {
        // Logs each bound item as JSON, building a new Gson for every row.
        Log.i("TAG", "convert:=============== " + new Gson().toJson(mS));
        ImageView imageView = mBaseViewHolder.getView(R.id.iv_bg);
        GlideUtil.loadRoundTopCornersImage(mS.goods_ticket.base_img_url, imageView, 20);
        // Every label hands an English and a Chinese string to MMKVUtil's translate and shows its
        // result.
        mBaseViewHolder.setText(R.id.tv_title, MMKVUtil.getInstance().translate(mS.goods_ticket.type.name_en, mS.goods_ticket.type.name_zh))
                .setText(R.id.tv_type, MMKVUtil.getInstance().translate(mS.goods_ticket.name_en, mS.goods_ticket.name_zh))
                .setText(R.id.tv_count, MMKVUtil.getInstance().translate(String.format("Available：%s ", mS.surplus_count), String.format("可发：%s张", mS.surplus_count)))
                .setText(R.id.tv_count_1, MMKVUtil.getInstance().translate(String.format("%s in Total，%s copies Distributed", mS.total_count, mS.unbind_count + mS.bind_count), String.format("共%s张，已分发%s张", mS.total_count, mS.unbind_count + mS.bind_count)))
                .setText(R.id.tv_bind, MMKVUtil.getInstance().translate(String.format("%s Bound", mS.bind_count), String.format("已绑定%s张", mS.bind_count)))
                .setText(R.id.tv_unbind, MMKVUtil.getInstance().translate(String.format("%s UnBound", mS.unbind_count), String.format("未绑定%s张", mS.unbind_count)));
        TextView tv_recharge = mBaseViewHolder.getView(R.id.tv_recharge);
        // Zero still gets the blue, white-text style; only a negative surplus_count gets the grey
        // style.
        if (mS.surplus_count >= 0) {
            tv_recharge.setBackgroundResource(R.drawable.bg_blue_r_4);
            tv_recharge.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_recharge.setBackgroundResource(R.drawable.bg_ccc_r_4);
            tv_recharge.setTextColor(Color.parseColor("#888888"));
        }


        // The listener is attached whatever the style. The row position is read when the button is
        // tapped, not when the row is bound.
        mBaseViewHolder.getView(R.id.tv_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRechargeListener != null) {
                    mRechargeListener.onRechargeListener(mBaseViewHolder.getPosition());
                }
            }
        });
    }

    public interface RechargeListener {

        void onRechargeListener(int position);

    }

}
