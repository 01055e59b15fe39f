/*
 * Holds a jwt and two separate refresh strings, refresh and refresh_token.
 */
package com.bratalin.dymicticket.resp;

public class TokenResp {

    public String jwt;
    public String refresh;
    public String refresh_token;
}
