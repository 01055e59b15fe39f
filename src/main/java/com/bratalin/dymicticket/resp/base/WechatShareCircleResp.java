/*
 * Holds title, content and image strings, with no methods.
 */
package com.bratalin.dymicticket.resp.base;

public class WechatShareCircleResp {
    public String title;
    public String content;
    public String image;
}
