/*
 * Wraps a single int count, which reads 0 until assigned.
 */
package com.bratalin.dymicticket.resp.home;

public class UnreadMsgCountResp {

    public int count;
}
