/*
 * Declares the requests a model layer exposes: tourist and user sign-in by password, code or group
 * credentials, token refresh, and queries and form submissions for exhibitions, meetings,
 * schedules and articles. Every method returns void, so results have to come back by some route
 * other than a return value.
 */
package com.bratalin.dymicticket.base;

import java.util.Map;

public interface BaseModelService {

    void getTouristToken();

    void sendSmsCode(boolean isEmail, String account);

    void loginByPassWord(boolean isEmail, String account, String password);

    void loginByCode(boolean isEmail, String account, String code);

    void loginByShower(String groupCode, String groupPwd);

    void refreshToken();

    void userInfo();

    /**
     * Paging and filter values are typed as String, so callers pass page numbers already formatted
     * as text.
     */
    void queryExhibitionList(String keyWord, String area, String industry, String currentPage, String pageSize);

    void queryExhibitionAreas();

    void queryExhibitionType(String id);

    void queryExhibitionProduct(String id, String keyWord, String nature, String currentPage, String pageSize, String industry);

    void queryExhibitionDetailData(String id);

    void queryUserCollect(int whereType);

    void queryChatExhibitorList(String kwd, String typeId, String whereType, String pageIndex, String sizePage, String orderType, String order);

    void queryActivityDate();

    void queryHomeData();

    void queryScheduleData(String theme, String venue, String speaker);

    void queryMeetingList(String input, String nature, String industry);

    void showAd(int position);

    /**
     * Both edit calls pair an id with an open parameter map whose keys this interface does not
     * fix.
     */
    void editSpeaker(int id, Map<String, Object> params);

    void editThemes(int id, Map<String, Object> params);

    void getArticleDetail(String articleId);
    /**
     * These methods call their account-kind flag type, where the sign-in methods above call it
     * isEmail.
     */
    void bindEmailTel(boolean type,String account,String code);
    void loginWithNewDevice(boolean type,String account,String password,String token);
    void exhibitorBindTel(String id,boolean type,String account,String code);

    void getHomeNewsResp(String type,String pageIndex);

    void submitThemeForm(Map<String,Object> map);
    void submitSpeakerForm(Map<String,Object> map);
    void submitGuestMeetingFormData(Map<String,Object> map,int mId);

}
