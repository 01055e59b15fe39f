/*
 * Holds userName, title, description, path, image data and web page URL strings, with no methods.
 */
package com.bratalin.dymicticket.resp.base;

public class WechatminiShareResp {
    public String userName;
    public String title;
    public String description;
    public String path;
    public String hdImageData;     //  原小程序图片
    public String webpageUrl;
}
