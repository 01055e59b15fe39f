/*
 * A multi-type search and chat-group result row that can hold one of several payload kinds: an
 * exhibitor, a product, a speaker, a guest, a meeting or a verification result. Type is the only
 * value an adapter reads through getItemType to pick the row layout, and the renderer then calls
 * the getter that matches that type. Nothing here ties a type to a payload, so the code that
 * builds the row has to set both consistently. Any payload that is not set stays null.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.GuestSearchResultResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.product.ExhibitionProductResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;

public class SearchResultEntity implements MultiItemEntity {
    /**
     * These codes identify the view types returned by getItemType.
     */
    public static final int SEARCH_SHOW_OWNER_ITEM = 1;
    public static final int SEARCH_PRODUCT_ITEM = 2;
    public static final int SEARCH_ACTIVITY_ITEM = 3;
    public static final int SEARCH_PROJECT_ITEM = 4;
    public static final int CHAT_GROUP_MEETING_ITEM = 5;
    public static final int CHAT_GROUP_MODULE_ITEM = 6;
    public static final int CHAT_GROUP_GUEST_ITEM = 7;
    public static final int CHAT_GROUP_CARD_ITEM = 8;
    public static final int SEARCH_MERCH_ITEM = 8;

    /**
     * Each payload slot is independent of the others. Setting one does not clear the rest, so a
     * reused instance can hold several payloads at once.
     */
    private ExhibitionProductResp mExhibitionProductResp;

    private int type;

    private ExhibitionResp exhibitorResp;

    private SpeakerSearchResultResp speakerSearchResultResp;

    private GuestSearchResultResp guestSearchResultResp;

    private MeetingListResp meetingListResp;

    private VerifyResp verifyResp;

    public VerifyResp getVerifyResp() {
        return verifyResp;
    }

    public void setVerifyResp(VerifyResp verifyResp) {
        this.verifyResp = verifyResp;
    }

    public ExhibitionResp getExhibitorResp() {
        return exhibitorResp;
    }

    public void setExhibitorResp(ExhibitionResp exhibitorResp) {
        this.exhibitorResp = exhibitorResp;
    }

    public SpeakerSearchResultResp getSpeakerSearchResultResp() {
        return speakerSearchResultResp;
    }

    public void setSpeakerSearchResultResp(SpeakerSearchResultResp speakerSearchResultResp) {
        this.speakerSearchResultResp = speakerSearchResultResp;
    }

    public GuestSearchResultResp getGuestSearchResultResp() {
        return guestSearchResultResp;
    }

    public void setGuestSearchResultResp(GuestSearchResultResp guestSearchResultResp) {
        this.guestSearchResultResp = guestSearchResultResp;
    }

    public MeetingListResp getMeetingListResp() {
        return meetingListResp;
    }

    public void setMeetingListResp(MeetingListResp meetingListResp) {
        this.meetingListResp = meetingListResp;
    }

    public ExhibitionProductResp getExhibitionProductResp() {
        return mExhibitionProductResp;
    }

    public void setExhibitionProductResp(ExhibitionProductResp mExhibitionProductResp) {
        this.mExhibitionProductResp = mExhibitionProductResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    /**
     * Returns the type last set, or 0 for a new instance, which matches none of the constants.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
