/*
 * Wraps one row of a multi-type list: an int type code plus four optional response payloads.
 * getItemType returns the same value as getType, so the multi-item adapter from com.chad.library
 * picks a layout from whatever setType stored. Nothing links type to which payload is set, so
 * callers must set both in step.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.resp.verify.VerifyPariResp;
import com.bratalin.dymicticket.resp.verify.VerifyProjectResp;

public class UserFileCheckEntity implements MultiItemEntity {
    /**
     * The four codes 1 to 4 must stay distinct because MultiItemEntity adapters key their layouts
     * on the value alone; PERIPHERA is 4 even though it is declared before ACTIVITY at 3.
     */
    public static final int PRODUCT = 1;
    public static final int PROJECT = 2;
    public static final int PERIPHERA = 4;
    public static final int ACTIVITY = 3;

    private VerifyPariResp verifyPariResp;

    private VerifyActivityResp verifyActivityResp;

    private ProductResp verifyProductResp;

    private VerifyProjectResp verifyProjectResp;

    /**
     * Starts at 0, which matches none of the constants until setType runs.
     */
    private int type;

    public VerifyPariResp getVerifyPariResp() {
        return verifyPariResp;
    }

    public void setVerifyPariResp(VerifyPariResp verifyPariResp) {
        this.verifyPariResp = verifyPariResp;
    }

    public VerifyActivityResp getVerifyActivityResp() {
        return verifyActivityResp;
    }

    public void setVerifyActivityResp(VerifyActivityResp verifyActivityResp) {
        this.verifyActivityResp = verifyActivityResp;
    }

    public ProductResp getVerifyProductResp() {
        return verifyProductResp;
    }

    public void setVerifyProductResp(ProductResp verifyProductResp) {
        this.verifyProductResp = verifyProductResp;
    }

    public VerifyProjectResp getVerifyProjectResp() {
        return verifyProjectResp;
    }

    public void setVerifyProjectResp(VerifyProjectResp verifyProjectResp) {
        this.verifyProjectResp = verifyProjectResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    @Override
    public int getItemType() {
        return type;
    }
}
