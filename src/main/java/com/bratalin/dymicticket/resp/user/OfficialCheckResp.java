/*
 * Holds the result of an account check: session key, openid, unionid, contact data and an integer
 * need_bind flag.
 */
package com.bratalin.dymicticket.resp.user;

import java.io.Serializable;

public class OfficialCheckResp implements Serializable {

    public String session_key;
    public String openid;
    public String phone;
    public String unionid;
    public String email;
    public int need_bind;
}
