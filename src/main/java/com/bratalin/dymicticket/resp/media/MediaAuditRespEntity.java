/*
 * Wraps a MediaAuditResp with an integer type so a multi-item list adapter can pick a layout per
 * row. getItemType returns the same value that setType stored.
 */
package com.bratalin.dymicticket.resp.media;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MediaAuditRespEntity implements MultiItemEntity {
    /**
     * Named type values for setType; an adapter keyed on item type sees these values unchanged.
     */
    public static final int APPLYING = 1;
    public static final int APPROVED = 2;
    public static final int REJECT = 3;
    private int type;
    private MediaAuditResp mediaAuditResp;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MediaAuditResp getMediaAuditResp() {
        return mediaAuditResp;
    }

    public void setMediaAuditResp(MediaAuditResp mediaAuditResp) {
        this.mediaAuditResp = mediaAuditResp;
    }

    /**
     * Returns the same field as getType; before setType is called it is 0, which matches none of
     * the three constants.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
