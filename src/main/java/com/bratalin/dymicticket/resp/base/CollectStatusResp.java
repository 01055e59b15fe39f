/*
 * Pairs an int type with an int count, both 0 by default.
 */
package com.bratalin.dymicticket.resp.base;

public class CollectStatusResp {
    public int type;
    public int count;
}
