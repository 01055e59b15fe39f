/*
 * A multi-type row for negotiation schedules that wraps one NegotiationListResp. Its type, from 1
 * to 5, marks which list the row belongs to: sent, received, successful, history or cancelled
 * invitations.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;

public class NegotiationScheduleEntity implements MultiItemEntity {

    /**
     * setType accepts any int, so keeping to these five codes is up to the caller.
     */
    public static final int SEND_INVITE = 1;

    public static final int RECEIVE_INVITE = 2;

    public static final int SUCCESS_INVITE = 3;

    public static final int INVITE_HISTORY = 4;

    public static final int CANCEL_INVITE = 5;

    private NegotiationListResp mNegotiationListResp;

    private int type;

    public NegotiationListResp getNegotiationListResp() {
        return mNegotiationListResp;
    }

    public void setNegotiationListResp(NegotiationListResp mNegotiationListResp) {
        this.mNegotiationListResp = mNegotiationListResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    /**
     * Returns the stored type, or 0 if setType was never called, which matches no constant.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
