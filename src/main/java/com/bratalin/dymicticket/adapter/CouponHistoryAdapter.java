/*
 * Binds coupon-share history records to rows. Each text is a label chosen by MMKVUtil.translate
 * from an English/Chinese pair, followed directly by the value with no separator. The status row
 * shows count minus bind_count, so count 5 with bind_count 3 displays the "UnBound" label followed
 * by 2. A tap on the detail view reports the row position to an optional DetailClickListener.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.user.CouponHistoryResp;
import com.bratalin.dymicticket.util.MMKVUtil;

public class CouponHistoryAdapter extends BaseQuickAdapter<CouponHistoryResp, BaseViewHolder> {
    public CouponHistoryAdapter() {
        super(R.layout.ry_user_coupon_history_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, CouponHistoryResp mS) {
        // mS.receiver must be non-null, because its nickname is read for every row.
        mBaseViewHolder
                .setText(R.id.tv_username, String.format("%s%s",MMKVUtil.getInstance().translate("User","分享人"),mS.receiver.nickname))
                .setText(R.id.tv_share_time, String.format("%s%s",MMKVUtil.getInstance().translate("Share Time","分享时间"),mS.created_at))
                .setText(R.id.tv_remark, String.format("%s%s",MMKVUtil.getInstance().translate("Remark","备注信息"),mS.remark))
                .setText(R.id.tv_has_receive, String.format("%s%s",MMKVUtil.getInstance().translate("Get","领取"),mS.count))
                .setText(R.id.tv_has_bind, String.format("%s%s",MMKVUtil.getInstance().translate("Bound","已绑定"),mS.bind_count))
                .setText(R.id.tv_status, String.format("%s%s",MMKVUtil.getInstance().translate("UnBound","未绑定"),mS.count - mS.bind_count));

        mBaseViewHolder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDetailClickListener!=null){
                    mDetailClickListener.onSee(mBaseViewHolder.getPosition());
                }
            }
        });
    }

    /**
     * Maps status codes 0 to 6 to fixed Chinese labels. Any other value falls through to the final
     * default label.
     */
    private String showStatus(int status){
        if(status == 0){
            return "未激活";
        }else if(status ==1){
            return "已激活";
        }else if(status == 2){
            return "转赠中";
        }else if(status == 3){
            return "已转赠";
        }else if(status == 4){
            return "领取并激活";
        }else if(status == 5){
            return "已退款";
        }else if(status == 6){
            return "已使用";
        }
        return "未知状态";
    }

    public interface DetailClickListener {
        void onSee(int position);
    }

    /**
     * When this is null, taps on the detail view are ignored.
     */
    private DetailClickListener mDetailClickListener;

    public void setDetailClickListener(DetailClickListener mDetailClickListener) {
        this.mDetailClickListener = mDetailClickListener;
    }
}
