/*
 * Holds login tokens plus a need_bind integer flag as public fields, with no logic of its own.
 */
package com.bratalin.dymicticket.resp.login;

public class WxLoginResp {
    public String jwt;
    public String refresh;
    public String refresh_token;
    public int need_bind;

}
