/*
 * Holds three fields of the prepay response; any field the response lacks stays null.
 */
package com.bratalin.dymicticket.resp;

/**
 * Prepay order returned by v2/ticket/pay/app_wechat; the app signs the WeChat PayReq from it.
 */
public class WxPayResp {
    public String appid;
    public String mch_id;
    public String prepay_id;
}
