/*
 * Wraps a SpeakerSearchResultResp.Speakers as a multi-type list row: getItemType returns type,
 * which selects the row layout, and speakers stays null until it is set.
 */
package com.bratalin.dymicticket.entity;

import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of SpecialGuestAdapter: type 2 is a speaker, type 1 the trailing "add guest" row.
 */
public class SpecialGuestEntity implements MultiItemEntity {

    private int type;
    private SpeakerSearchResultResp.Speakers speakers;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SpeakerSearchResultResp.Speakers getSpeakers() {
        return speakers;
    }

    public void setSpeakers(SpeakerSearchResultResp.Speakers speakers) {
        this.speakers = speakers;
    }
}
