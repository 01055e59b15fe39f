/*
 * Defines one callback method per HttpModel request kind, each taking that request's parsed
 * payload, plus onError for failures. A view model passes itself to HttpModel, as WebViewModel
 * does, and receives calls only for the requests it makes; any call it did not override lands in
 * an empty default and is dropped.
 */
package com.bratalin.dymicticket.base;

import com.bratalin.dymicticket.entity.ExhibitionDetailEntity;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.exhibition.product.ExhibitionProductResp;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.util.zip.HomeZipper;

import java.util.List;
import java.util.Map;

/**
 * Results HttpModel reports back to the view model that created it. Every method has an empty
 * default body, so each view model overrides only the results it asks for.
 */
public interface HttpRespCallBack {

    /**
     * Failure message for any request; a view model that keeps the default drops it silently.
     */
    default void onError(String msg) {
    }

    default void querySplashAd(List<AdResp> adResps) {
    }

    default void getTouristToken(String token) {
    }

    /**
     * Gets the whole BaseResp rather than the token alone, so the receiver checks the result code
     * itself.
     */
    default void refreshToken(BaseResp<TokenResp> tokenResp) {
    }

    default void queryArticleDetail(HomeArticleDetailResp resp) {
    }

    default void getHomeNewsResp(PageResp<List<HomeNewsResp>> homeNewsResps) {
    }

    default void queryHomeData(HomeZipper homeZipper) {
    }

    default void queryChatExhibitorList(PageResp<List<ExhibitionResp>> pageResp) {
    }

    /**
     * loginByPassword, loginByCode, loginWithNewDevice and exhibitorBindTel all report a
     * LoginResp, so one handler can serve them all.
     */
    default void loginByPassword(LoginResp token) {
    }

    default void loginByCode(LoginResp token) {
    }

    default void loginWithNewDevice(LoginResp token) {
    }

    default void exhibitorBindTel(LoginResp token) {
    }

    /**
     * This and the next three carry no payload, so the call alone is the result.
     */
    default void needNewDeviceVerify() {
    }

    default void sendSmSCode() {
    }

    default void bindTelAndEmail() {
    }

    default void bindOtherAccount() {
    }

    /**
     * These two report only a boolean outcome of the submit.
     */
    default void submitThemeForm(boolean resp) {
    }

    default void submitGuestMeetingFormData(boolean resp) {
    }

    default void queryExhibitionDetailData(ExhibitionDetailEntity exhibitionDetailEntity) {
    }

    default void queryExhibitionList(PageResp<List<ExhibitionResp>> exhibitionResps) {
    }

    /**
     * Areas come grouped under string keys, one list per key.
     */
    default void queryExhibitionArea(Map<String, List<ExhibitionAreaResp>> areaMap) {
    }

    default void queryExhibitionType(List<ExhibitionTypeResp> exhibitionTypes) {
    }

    default void queryExhitorTag(List<ExhibitionTag> exhibitionTags) {
    }

    default void queryExhibitionProduct(PageResp<List<ExhibitionProductResp>> resp) {
    }

    /**
     * Unlike the other paged results, this one keeps its BaseResp wrapper around the page.
     */
    default void queryMeetingList(BaseResp<PageResp<List<MeetingListResp>>> pageRespBaseResp) {
    }

    default void queryUserCollect(PageResp<List<UserCollectFolderResp>> collectResps) {
    }

    default void queryActivityDate(Map<String, String> dates) {
    }

    default void queryScheduleData(List<ScheduleResp> scheduleResps) {
    }
}
