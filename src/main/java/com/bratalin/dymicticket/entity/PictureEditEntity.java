/*
 * Describes one grid tile for a multi-type adapter, whose layout is chosen by getItemType
 * returning type; the public fields and their setters write the same state.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One tile of the picture grid in PictureEditAdapter: type 1 is the add tile, type 2 an uploaded
 * picture whose key or URL is picturePath.
 */
public class PictureEditEntity implements MultiItemEntity {

    public int type;
    public String picturePath;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
