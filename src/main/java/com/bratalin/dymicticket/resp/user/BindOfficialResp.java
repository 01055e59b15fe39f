/*
 * Holds the result of binding an account, with contact ids and an is_change integer flag.
 */
package com.bratalin.dymicticket.resp.user;

public class BindOfficialResp {
    public String nickname;
    public String openid;
    public String email;
    public String phone;
    public String unionid;
    public int is_change;

}
