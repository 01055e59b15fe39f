/*
 * A multi-type list item for media audit history. It carries either a time header label in the
 * public time field or a MediaAuditResp record, and type tells the adapter which of the two to
 * render.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.media.MediaAuditResp;

public class MediaHistoryEntity implements MultiItemEntity {

    public static final int TIME = 1;
    public static final int HISTORY = 2;

    /**
     * Public and without accessors. It is set directly for TIME rows and stays null otherwise
     * unless a caller sets it.
     */
    public String time;

    private MediaAuditResp mMediaAuditResp;
    private int type;

    public MediaAuditResp getMediaHistoryResp() {
        return mMediaAuditResp;
    }

    public void setMediaHistoryResp(MediaAuditResp mMediaAuditResp) {
        this.mMediaAuditResp = mMediaAuditResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    /**
     * Returns the type last set, or 0 if setType was never called; 0 matches neither TIME nor
     * HISTORY.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
