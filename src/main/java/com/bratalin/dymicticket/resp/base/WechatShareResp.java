/*
 * Holds title, desc, image and link strings with plain getters. The fields are also public, so
 * they can be read or changed directly without the getters.
 */
package com.bratalin.dymicticket.resp.base;

public class WechatShareResp {
    public String title;
    public String desc;
    public String image;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
