/*
 * Holds one editable block of a rich description for a multi-type list adapter, which picks the
 * row layout from getItemType, the same int as type. Content fields start null, and only those
 * matching the type are filled. Calling setType changes the layout the adapter uses on its next
 * bind.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One block of a rich description being edited in CommonEditAdapter.
 * type: 1 picture (pictureUrl), 2 video (videoUrl), 3 text (znText / enText).
 */
public class CommonEditEntity implements MultiItemEntity {

    private int type;
    private String pictureUrl;
    private String videoUrl;
    private String znText;
    private String enText;

    public CommonEditEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getZnText() {
        return znText;
    }

    public void setZnText(String znText) {
        this.znText = znText;
    }

    public String getEnText() {
        return enText;
    }

    public void setEnText(String enText) {
        this.enText = enText;
    }
}
