/*
 * A multi-type coupon row that wraps a CouponResp and marks it as either an unbound or a bound
 * item, so that an adapter can use a different layout for each.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.user.CouponResp;

public class UserBindCouponEntity implements MultiItemEntity {

    /**
     * The codes are 2 and 4, not consecutive. A new instance has type 0, which is neither of them.
     */
    public static final int UN_BIND_ITEM = 2;
    public static final int BIND_ITEM = 4;

    private CouponResp mCouponResp;

    private int type;
    public CouponResp getCouponResp() {
        return mCouponResp;
    }

    public void setCouponResp(CouponResp mCouponResp) {
        this.mCouponResp = mCouponResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    /**
     * Returns the value from setType unchanged. The adapter compares it against UN_BIND_ITEM and
     * BIND_ITEM.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
