/*
 * Bare code-and-message reply, without the data, status or getMeg handling of BaseResp.
 */
package com.bratalin.dymicticket.resp;

public class CommonResp {

    public int code;
    public String message;
}
