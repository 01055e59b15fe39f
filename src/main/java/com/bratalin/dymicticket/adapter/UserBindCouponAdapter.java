/*
 * Renders the coupons of one ticket purchase in two layouts: type 4 is a bound coupon and type 2
 * is an unbound one. The ticket type label comes from the CouponResp given to the constructor and
 * is the same on every row. All other details come from each entity's own CouponResp. Bound rows
 * add the account, binding information and binding time. Unbound rows add a copy button that puts
 * a share message with the short URL on the clipboard.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.UserBindCouponEntity;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.util.ClipBoardUtil;
import com.bratalin.dymicticket.util.MMKVUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserBindCouponAdapter extends BaseMultiItemQuickAdapter<UserBindCouponEntity,BaseViewHolder> {

    /**
     * Shared by all rows; its goods_ticket.type is dereferenced on every bind, so it and those
     * nested fields must be non-null.
     */
    private CouponResp mCouponResps;

    /**
     * Keeps the shared response and maps each item type to its layout.
     */
    public UserBindCouponAdapter(CouponResp couponResp) {
        mCouponResps = couponResp;
        // 4: bound coupon, 2: unbound coupon
        addItemType(4,R.layout.ry_user_bind_coupon_list_item_layout);
        addItemType(2,R.layout.ry_user_un_bind_coupon_list_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserBindCouponEntity item) {
        CouponResp couponResp = item.getCouponResp();
        // Any item type other than 4 or 2 is left unbound.
        switch (item.getItemType()){
            case 4:
                // Each value uses the "label：value" pattern with a full-width colon. The bound
                // account shows the phone when it is non-empty and otherwise the email, so a null
                // or empty phone falls back to the email.
                helper.setText(R.id.tv_license_title,String.format("%s：",MMKVUtil.getInstance().translate(mCouponResps.goods_ticket.type.name_en,mCouponResps.goods_ticket.type.name_zh)))
                .setText(R.id.tv_license,couponResp.short_url)
                .setText(R.id.tv_share_name,String.format("%s：%s",MMKVUtil.getInstance().translate("User","分享人"),couponResp.receiver.nickname))
                .setText(R.id.tv_share_time,String.format("%s：%s",MMKVUtil.getInstance().translate("Share time","分享时间"),couponResp.ticket.created_at))
                .setText(R.id.tv_remark,String.format("%s：%s",MMKVUtil.getInstance().translate("Remarks","备注信息"),couponResp.received_remark))
                        .setText(R.id.tv_bind_account,String.format("%s：%s",MMKVUtil.getInstance().translate("Bind account","绑定账号"),TextUtils.isEmpty(couponResp.ticket.phone)?couponResp.ticket.email:couponResp.ticket.phone))
                        .setText(R.id.tv_bind_infor,String.format("%s：%s",MMKVUtil.getInstance().translate("Binding information","绑定信息"),couponResp.ticket.name));
                helper.setText(R.id.tv_bind_time,String.format("%s：%s",MMKVUtil.getInstance().translate("Binding time","绑定时间"),couponResp.ticket.binded_at));

                break;
            case 2:
                // The same first five fields as the bound layout; the account and binding fields
                // are left out because the coupon has no binding yet.
                helper.setText(R.id.tv_license_title,String.format("%s：",MMKVUtil.getInstance().translate(mCouponResps.goods_ticket.type.name_en,mCouponResps.goods_ticket.type.name_zh)))
                .setText(R.id.tv_license,couponResp.short_url)
                .setText(R.id.tv_share_name,String.format("%s：%s",MMKVUtil.getInstance().translate("User","分享人"),couponResp.receiver.nickname))
                .setText(R.id.tv_share_time,String.format("%s：%s",MMKVUtil.getInstance().translate("Share time","分享时间"),couponResp.ticket.created_at))
                .setText(R.id.tv_remark,String.format("%s：%s",MMKVUtil.getInstance().translate("Remarks","备注信息"),couponResp.received_remark))
               ;
                View iv_copy_licence = helper.getView(R.id.iv_copy_licence);
                iv_copy_licence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clipboard is cleared before the new text is copied. The copied
                        // message ends with the coupon's short URL, and the toast confirms the
                        // copy.
                        ClipBoardUtil.clear();
                        ClipBoardUtil.Clipboard(v.getContext(),String.format("分享给你China Joy的兑换券,点击链接进行激活%s",couponResp.short_url));

                        ToastUtils.showShort("复制成功！");

                    }
                });
                break;
        }
    }

}
