/*
 * Holds one avatar choice, an id and a URL, reachable both as public fields and through plain
 * getters and setters that read and write the same fields.
 */
package com.bratalin.dymicticket.resp.user;

public class UserAvatarListResp {
    public int id;
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String mUrl) {
        this.url = mUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int mId) {
        this.id = mId;
    }
}
