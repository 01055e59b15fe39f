/*
 * A single int result, which stays 0 when it is not set.
 */
package com.bratalin.dymicticket.resp.base;

public class CollectResultResp {

    /**
     * result : 1
     */

    public int result;
}
