/*
 * Holds a login result as three public string fields: a jwt and two refresh values.
 */
package com.bratalin.dymicticket.resp.login;

public class LoginResp {
    public String jwt;
    public String refresh;
    public String refresh_token;
}
