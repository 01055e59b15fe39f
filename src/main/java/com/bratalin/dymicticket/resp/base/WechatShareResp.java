package com.bratalin.dymicticket.resp.base;

/**
 * Carries a link, which WechatShareCircleResp lacks.
 */
public class WechatShareResp {
    public String title;
    public String desc;
    public String image;
    public String link;
}
