/*
 * Holds one string per platform, android and ios.
 */
package com.bratalin.dymicticket.resp;

public class UmengPushResp {

    public String android;
    public String ios;
}
