/*
 * Four int counts of verified items; each reads 0 when unset.
 */
package com.bratalin.dymicticket.resp.user;

public class VerifyCheckResp {

    public int merch_num;
    public int product_num;
    public int project_num;
    public int activity_num;

}
