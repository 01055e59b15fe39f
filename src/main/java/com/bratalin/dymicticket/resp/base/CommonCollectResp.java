/*
 * The same single int result field as CollectResultResp, in a separate class.
 */
package com.bratalin.dymicticket.resp.base;

public class CommonCollectResp {

    /**
     * result : 1
     */

    public int result;
}
