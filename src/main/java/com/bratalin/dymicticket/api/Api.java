/*
 * Declares the HTTP endpoints of the ticketing and exhibition backend as a Retrofit service
 * interface. Retrofit generates the implementation, turning each annotated method into a request
 * built from its relative path and its @Path, @Query and @Body arguments. Every method returns an
 * RxJava 1 Observable of BaseResp wrapping a typed payload, so callers get the result or the error
 * by subscribing. Several paths are declared more than once with different parameters or payload
 * types. The method a caller picks decides which query keys are sent and how the response body is
 * parsed. Relative paths resolve against the base URL given to the Retrofit builder.
 */
package com.bratalin.dymicticket.api;

import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.CommonLetterResp;
import com.bratalin.dymicticket.resp.ExhibitionActivityDetailResp;
import com.bratalin.dymicticket.resp.GlobeSearchResultResp;
import com.bratalin.dymicticket.resp.GuestSearchResultResp;
import com.bratalin.dymicticket.resp.HomeTimeResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.ShowYearResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.TicketHolder;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.resp.UmengPushResp;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.VoucherPassResp;
import com.bratalin.dymicticket.resp.VoucherPassUserResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.WxPayResp;
import com.bratalin.dymicticket.resp.base.CheckCountResp;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.base.CollectResultResp;
import com.bratalin.dymicticket.resp.base.CollectStatusResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.CommonStringFormSubmitResp;
import com.bratalin.dymicticket.resp.base.ExhibitorPermissionResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.base.ObsResp;
import com.bratalin.dymicticket.resp.base.OssResp;
import com.bratalin.dymicticket.resp.base.ProductTagResp;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.resp.chat.BusinessChatCheckResp;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.resp.chat.ChatExhibitorTagResp;
import com.bratalin.dymicticket.resp.chat.CoopBean;
import com.bratalin.dymicticket.resp.chat.InviteTalkResp;
import com.bratalin.dymicticket.resp.chat.TalkRejectReason;
import com.bratalin.dymicticket.resp.chat.TimeCount;
import com.bratalin.dymicticket.resp.epidemic.EpidemicArea;
import com.bratalin.dymicticket.resp.epidemic.EpidemicConfig;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDetail;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDistrict;
import com.bratalin.dymicticket.resp.epidemic.EpidemicEntryCode;
import com.bratalin.dymicticket.resp.epidemic.EpidemicRejectReason;
import com.bratalin.dymicticket.resp.epidemic.EpidemicSearchCount;
import com.bratalin.dymicticket.resp.epidemic.EpidemicVaccination;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionYearResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.resp.home.CmsCagroy;
import com.bratalin.dymicticket.resp.home.CmsCagroyList;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.HomeRecommendResp;
import com.bratalin.dymicticket.resp.home.HomeTabResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.resp.home.UnreadMsgCountResp;
import com.bratalin.dymicticket.resp.home.V3HomeRecommendResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.login.WxLoginResp;
import com.bratalin.dymicticket.resp.media.AuditListResp;
import com.bratalin.dymicticket.resp.media.MediaAuditCount;
import com.bratalin.dymicticket.resp.media.MediaAuditListResp;
import com.bratalin.dymicticket.resp.media.MediaAuditResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.resp.special.SpecialConfigResp;
import com.bratalin.dymicticket.resp.user.BindOfficialResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.resp.user.CouponHistoryResp;
import com.bratalin.dymicticket.resp.user.CouponReceiveSuccessResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.resp.user.ExhibitorInfo;
import com.bratalin.dymicticket.resp.user.ExhibitorLivingRoomListResp;
import com.bratalin.dymicticket.resp.user.IdentityResp;
import com.bratalin.dymicticket.resp.user.LivingListResp;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;
import com.bratalin.dymicticket.resp.user.OfficialCheckResp;
import com.bratalin.dymicticket.resp.user.ReceiveCouponResp;
import com.bratalin.dymicticket.resp.user.TalkCountResp;
import com.bratalin.dymicticket.resp.user.UserAvatarListResp;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserRealResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.resp.user.UserServiceConfig;
import com.bratalin.dymicticket.resp.user.UserTagResp;
import com.bratalin.dymicticket.resp.user.VerifyCheckResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.resp.verify.VerifyProjectResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit.create builds the implementation. Because every method returns rx.Observable, that
 * Retrofit instance needs an RxJava 1 call adapter registered; without one, invoking a method
 * throws IllegalArgumentException because no call adapter can be created. Overloads are legal Java
 * and Retrofit parses each method's annotations separately, so same-named methods here are
 * unrelated requests.
 */
public interface Api {

    /**
     * Both query values are Strings, and Retrofit leaves a null value out of the query string
     * instead of sending it as text. For example, catalogs("3", null) requests api/catalogs?id=3
     * with no level key.
     */
    @GET("api/catalogs")
    Observable<BaseResp<List<HomeTabResp>>> catalogs(@Query("id") String id, @Query("level") String level);

    /**
     * Unlike the v2 and v3 paged calls, the page number goes under the key pageIndex, not page.
     * The list arrives inside a PageResp wrapper.
     */
    @GET("api/articles")
    Observable<BaseResp<PageResp<List<HomeNewsResp>>>> getHomeNewsResp(@Query("catalogID") String catalogID, @Query("pageIndex") String pageIndex);

    /**
     * The cid value replaces {cid} and is URL-encoded as one path segment. A null cid makes
     * Retrofit throw IllegalArgumentException while building the request, so nothing is sent.
     */
    @GET("api/articles/{cid}")
    Observable<BaseResp<HomeArticleDetailResp>> getArticleDetail(@Path("cid") String cid);

    /**
     * The v2 recommendation payload is a paged wrapper, while the v3 call below returns a bare
     * list. Their results cannot be parsed into each other's types.
     */
    @GET("v2/recommend")
    Observable<BaseResp<PageResp<List<HomeRecommendResp>>>> queryHomeRecommend();

    @GET("v3/recommend")
    Observable<BaseResp<List<V3HomeRecommendResp>>> getV3HomeRecommend();

    @GET("v2/quick")
    Observable<BaseResp<List<HomeQuickFunctionResp>>> queryQuickFunctions();

    /**
     * Two declarations share PUT v2/user/bind and both parse a LoginResp. They differ only in the
     * body map's value type: this one carries strings only, and the next accepts Object values
     * such as numbers or nested maps.
     */
    @PUT("v2/user/bind")
    Observable<BaseResp<LoginResp>> bindTelAndEmail(@Body Map<String, String> params);

    @PUT("v2/user/bind")
    Observable<BaseResp<LoginResp>> bindUserEmailPhone(@Body Map<String, Object> params);

    /**
     * The check call posts string-only pairs and parses OfficialCheckResp. The bind call below
     * accepts mixed value types and parses BindOfficialResp.
     */
    @POST("v3/login/official/check")
    Observable<BaseResp<OfficialCheckResp>> checkOfficial(@Body Map<String, String> params);

    @POST("v3/login/official/bind")
    Observable<BaseResp<BindOfficialResp>> bindOfficial(@Body Map<String, Object> params);

    /**
     * Same request as queryActivityDate below (GET v2/date with resp), but the payload here is
     * parsed as a list of strings and there as a string-to-string map. If the server's JSON shape
     * does not match the chosen variant, conversion fails and the Observable emits an error.
     */
    @GET("v2/date")
    Observable<BaseResp<List<String>>> queryActivityDateV2(@Query("resp") String resp);

    @GET("v2/date")
    Observable<BaseResp<Map<String, String>>> queryActivityDate(@Query("resp") String resp);

    /**
     * The payload is a map from a string key to a list of areas, so the grouping keys come from
     * the server response.
     */
    @GET("v2/exhibitor/area")
    Observable<BaseResp<Map<String, List<ExhibitionAreaResp>>>> queryExhibitionArea();

    /**
     * The five-argument variant sends no type or condition_id keys. For example,
     * queryExhibitionList("1", "20", null, "5", "3") yields
     * v2/exhibitor/list?page=1&limit=20&category_id=5&expo_id=3, because the null area is dropped
     * and the query keys follow parameter order.
     */
    @GET("v2/exhibitor/list")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryExhibitionList(@Query("page") String page,
                                                                             @Query("limit") String limit,
                                                                             @Query("area") String area,
                                                                             @Query("category_id") String categoryId,
                                                                             @Query("expo_id") String expoId);

    /**
     * The seven-argument variant adds type and condition_id. Passing null for both produces the
     * same request as the five-argument form, since null query values are omitted.
     */
    @GET("v2/exhibitor/list")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryExhibitionList(@Query("page") String page,
                                                                             @Query("limit") String limit,
                                                                             @Query("area") String area,
                                                                             @Query("category_id") String categoryId,
                                                                             @Query("type") String type,
                                                                             @Query("expo_id") String expoId,
                                                                             @Query("condition_id") String conditionId);

    /**
     * The id is a primitive int, so it cannot be null. For example, 42 becomes
     * v2/exhibitor/42/detail.
     */
    @GET("v2/exhibitor/{id}/detail")
    Observable<BaseResp<ExhibitionResp>> queryExhibitionShowDetail(@Path("id") int id);

    /**
     * status is a primitive int and is sent even when zero, as status=0, while a null year is
     * omitted. This path is declared again below, parsed as VerifyActivityResp and, with expo_id
     * and a String status, as VerifyResp.
     */
    @GET("v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<ExhibitionDetailActivityResp>>> queryExhibitionShowDetailActivity(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * This method and the next send identical requests to the product path. This one parses items
     * as ProductResp and the next as VerifyResp, so the choice only affects which fields the
     * caller can read.
     */
    @GET("v2/exhibitor/{id}/product")
    Observable<BaseResp<List<ProductResp>>> queryExhibitionShowDetailGoods2(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    @GET("v2/exhibitor/{id}/product")
    Observable<BaseResp<List<VerifyResp>>> queryExhibitionShowDetailGoods(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * This method and the next send identical requests to the project path, parsing items as
     * ProjectResp here and VerifyResp in the next.
     */
    @GET("v2/exhibitor/{id}/project")
    Observable<BaseResp<List<ProjectResp>>> queryExhibitionShowDetailProject2(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    @GET("v2/exhibitor/{id}/project")
    Observable<BaseResp<List<VerifyResp>>> queryExhibitionShowDetailProject(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * The project, product and activity keyword searches take the same page, limit and search_word
     * Strings, and each parses a PageResp of VerifyResp.
     */
    @GET("v2/search/project")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> projectSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("v2/search/product")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> productSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("v2/search/activity")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> activitySearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("v2/search/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> exhibitorSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    /**
     * Same path as exhibitorSearchByKeyword, plus exhibitor_type. With a null exhibitor_type, the
     * two methods produce identical requests.
     */
    @GET("v2/search/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> exhibitorMatchSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word, @Query("exhibitor_type") String exhibitor_type);

    /**
     * search_types is sent as a single String value. The result is a paged list of
     * GlobeSearchResultResp.
     */
    @GET("v2/search")
    Observable<BaseResp<PageResp<List<GlobeSearchResultResp>>>> searchGloble(@Query("search_word") String search_word, @Query("search_types") String search_types);

    /**
     * The body map has Integer values, so the converter serialises them as numbers. The result is
     * parsed as CollectResultResp.
     */
    @POST("v2/exhibitor/collect")
    Observable<BaseResp<CollectResultResp>> collectByType(@Body Map<String, Integer> params);

    /**
     * id fills the path and the status map becomes the PUT body. The payload type is Object, so
     * nothing beyond the BaseResp wrapper is parsed into a specific class.
     */
    @PUT("v2/collect/{id}")
    Observable<BaseResp<Object>> hidecollect(@Path("id") int id, @Body Map<String, Integer> status);

    /**
     * The v2 and v3 year/show calls take the same slug. The v2 call parses a Boolean and the v3
     * call below parses a ShowYearResp.
     */
    @GET("v2/exhibitor/year/show")
    Observable<BaseResp<Boolean>> queryYearShow(@Query("slug") String slug);

    @GET("v3/exhibitor/year/show")
    Observable<BaseResp<ShowYearResp>> queryYearShowV3(@Query("slug") String slug);

    /**
     * Two overloads of GET v2/media_card/count. The no-argument form is the same request as
     * passing a null search_word to this one.
     */
    @GET("v2/media_card/count")
    Observable<BaseResp<List<MediaAuditCount>>> getAuditMediaCount(@Query("search_word") String search_word);

    @GET("v2/media_card/count")
    Observable<BaseResp<List<MediaAuditCount>>> getAuditMediaCount();

    /**
     * Only the page key is sent; this list call has no limit parameter.
     */
    @GET("v2/media_card")
    Observable<BaseResp<MediaAuditListResp>> queryMediaCard(@Query("page") String page);

    /**
     * Map<String, Object> lets one body mix strings, numbers and lists.
     */
    @PUT("v3/special/verify/status")
    Observable<BaseResp<Object>> approveOrRjectMedia(@Body Map<String, Object> params);

    @POST("v2/login/forget_password")
    Observable<BaseResp<LoginResp>> forgetPassword(@Body Map<String, String> params);

    /**
     * The SMS send call parses a String payload. The check_code call below parses an Integer and
     * posts Map<String, Object>, so numeric fields can be sent unquoted.
     */
    @POST("v2/login/sms")
    Observable<BaseResp<String>> sendSmsCode(@Body Map<String, String> params);

    @POST("v2/login/check_code")
    Observable<BaseResp<Integer>> checkSmsCode(@Body Map<String, Object> params);

    @POST("v2/login/password")
    Observable<BaseResp<LoginResp>> loginByPassword(@Body Map<String, String> params);

    @POST("v2/login/code")
    Observable<BaseResp<LoginResp>> loginByCode(@Body Map<String, String> params);

    /**
     * The refresh call parses a TokenResp rather than the full LoginResp returned by the other
     * login calls.
     */
    @POST("v2/login/refresh/token")
    Observable<BaseResp<TokenResp>> refreshToken(@Body Map<String, String> params);

    @POST("login/guest")
    Observable<BaseResp<String>> getTouristToken();

    /**
     * Like login/guest, this path has no v2 or v3 prefix, so it resolves directly under the base
     * URL path.
     */
    @GET("cjcms/token")
    Observable<BaseResp<String>> getCjCMSToken();

    @GET("v2/config")
    Observable<BaseResp<CjConfig>> getCjConfig();

    @POST("v2/login/account")
    Observable<BaseResp<LoginResp>> loginByShower(@Body Map<String, String> params);

    /**
     * This login variant parses WxLoginResp, unlike the LoginResp returned by the other v2 login
     * calls.
     */
    @POST("v2/login/official")
    Observable<BaseResp<WxLoginResp>> loginByWXCode(@Body Map<String, String> params);

    @POST("v2/login/check")
    Observable<BaseResp<LoginResp>> loginWithNewDevice(@Body Map<String, String> params);

    @POST("v2/login/bind")
    Observable<BaseResp<LoginResp>> exhibitorBindTel(@Body Map<String, String> map);

    /**
     * code fills the path segment. A null code throws IllegalArgumentException when the request is
     * built.
     */
    @GET("v2/ad/{code}")
    Observable<BaseResp<List<AdResp>>> queryAppAd(@Path("code") String code);

    @GET("v3/user/real_name")
    Observable<BaseResp<UserRealResp>> realName();

    /**
     * The same path is declared again as userExhibitorAuth, parsing UserExhibitorAuth instead of
     * ChildAccountResp.
     */
    @GET("v2/user/exhibitor/authority")
    Observable<BaseResp<ChildAccountResp>> queryUserAuthority();

    /**
     * Overload of queryProductCount. This one adds exhibitor_id, which is an int and so is always
     * in the query; the no-argument form sends no exhibitor_id.
     */
    @GET("v2/exhibitor/product/count")
    Observable<BaseResp<CheckCountResp>> queryProductCount(@Query("exhibitor_id") int id);

    @GET("v2/exhibitor/activity/count")
    Observable<BaseResp<CheckCountResp>> queryAcivityCount();

    @GET("v2/exhibitor/product/count")
    Observable<BaseResp<CheckCountResp>> queryProductCount();

    /**
     * The same path is declared again as userExhibitor with no parameters, parsing a single
     * UserExhibitor instead of a paged exhibitor list.
     */
    @GET("v2/user/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryUserExhibitor(
            @Query("page") String page,
            @Query("limit") String limit);

    /**
     * exhibitor_id fills the path and params becomes the PUT body.
     */
    @PUT("v2/exhibitor/live/{exhibitor_id}")
    Observable<BaseResp<CommonFormSubmitResp>> openExhibitor(
            @Path("exhibitor_id") int exhibitor_id,
            @Body Map<String, Object> params);

    @GET("v2/exhibitor/live/platform")
    Observable<BaseResp<List<LivingListResp>>> queryPlatform();

    @GET("v2/exhibitor/live/{exhibitor_id}")
    Observable<BaseResp<List<ExhibitorLivingRoomListResp>>> queryExhibitorList(@Path("exhibitor_id") int exhibitor_id);

    /**
     * Overloaded below with an int show_type, which is always sent. This two-argument form sends
     * no show_type.
     */
    @GET("v2/msg")
    Observable<BaseResp<PageResp<List<MessageBoxResp>>>> queryMsgBoxByType(@Query("page") String page,
                                                                           @Query("limit") String limit);

    /**
     * type is an int path segment. For example, type 2 with page "1" and limit "10" requests
     * v2/talk/invite/2?page=1&limit=10.
     */
    @GET("v2/talk/invite/{type}")
    Observable<BaseResp<PageResp<List<NegotiationListResp>>>> queryNegotiationByPage(@Path("type") int type, @Query("page") String page,
                                                                                     @Query("limit") String limit);

    @GET("v2/avatar")
    Observable<BaseResp<PageResp<List<UserAvatarListResp>>>> queryUserAvatar(
            @Query("page") String page,
            @Query("limit") String limit
    );

    /**
     * This overload of updateUserData puts a long id in the path and parses an Integer. The other
     * overload PUTs to v2/user with no id and parses Object.
     */
    @PUT("v2/user/data/{id}")
    Observable<BaseResp<Integer>> updateUserData(@Path("id") long id, @Body Map<String, String> params);

    /**
     * The id is a long, so values beyond int range still reach the path. The body map accepts
     * mixed value types.
     */
    @PUT("v2/voucher/received/{id}")
    Observable<BaseResp<CouponReceiveSuccessResp>> ticketReceive(@Path("id") long id, @Body Map<String, Object> params);

    /**
     * ticket_id is a String path value, so a null ticket_id throws when the request is built.
     */
    @GET("v3/ticket/{ticket_id}")
    Observable<BaseResp<ReceiveCouponResp>> getTicketDetail(@Path("ticket_id") String ticket_id);

    /**
     * GET and PUT share v2/ticket/give/{ticket_id}. This GET parses ReceiveCouponResp.
     */
    @GET("v2/ticket/give/{ticket_id}")
    Observable<BaseResp<ReceiveCouponResp>> queryVoncherWhenOpenDialog(@Path("ticket_id") String ticket_id);

    /**
     * This PUT has no body, so Retrofit sends an empty request body. The payload is parsed as
     * Object.
     */
    @PUT("v2/ticket/give/{ticket_id}")
    Observable<BaseResp<Object>> tes(@Path("ticket_id") String ticket_id);

    @GET("v2/user/exhibitor")
    Observable<BaseResp<UserExhibitor>> userExhibitor();

    @GET("v2/user/exhibitor/authority")
    Observable<BaseResp<UserExhibitorAuth>> userExhibitorAuth();

    /**
     * A null search_word or expo_id is dropped from the query, leaving just the page.
     */
    @GET("v2/conf")
    Observable<BaseResp<PageResp<List<MeetingListResp>>>> queryMeetingList(
            @Query("search_word") String search_word,
            @Query("expo_id") String expo_id,
            @Query("page") String page
    );

    /**
     * Overloaded: no argument requests v2/user/info, and a long id requests v2/user/info/{id}.
     * Both parse UserResp.
     */
    @GET("v2/user/info")
    Observable<BaseResp<UserResp>> userInfo();

    @GET("v2/user/info/{id}")
    Observable<BaseResp<UserResp>> userInfo(@Path("id") long id);

    @PUT("v2/user")
    Observable<BaseResp<Object>> updateUserData(@Body Map<String, String> params);

    /**
     * expo_id is a nullable String and is omitted when null.
     */
    @GET("v2/exhibitor/category")
    Observable<BaseResp<List<ExhibitionTypeResp>>> queryExhibitionCategory(@Query("expo_id") String expoId);

    @GET("v2/exhibitor/year")
    Observable<BaseResp<ExhibitionYearResp>> queryExhibitionYear();

    /**
     * Overload of queryAcivityCount with an int exhibitor_id, which is always sent.
     */
    @GET("v2/exhibitor/activity/count")
    Observable<BaseResp<CheckCountResp>> queryAcivityCount(@Query("exhibitor_id") int id);

    @GET("v2/exhibitor/data/perm")
    Observable<BaseResp<List<ExhibitorPermissionResp>>> queryExhibitorPerm();

    @PUT("v2/user/destroy")
    Observable<BaseResp<Object>> destroyUser();

    @GET("v2/exhibitor/product/label")
    Observable<BaseResp<List<ProductTagResp>>> queryProductTag(@Query("exhibitor_id") int exhibitor_id);

    /**
     * The v2 exhibitor and v3 special reject-reason lists both parse lists of UserCheckResp.
     */
    @GET("v2/exhibitor/reject/reason")
    Observable<BaseResp<List<UserCheckResp>>> queryRefuseList();

    @GET("v3/special/reject/reason")
    Observable<BaseResp<List<UserCheckResp>>> queryMediaRefuseList();

    @GET("v2/exhibitor/project/label")
    Observable<BaseResp<List<ProductTagResp>>> queryProjectTag();

    /**
     * Project, product, activity and merch edits follow one pattern: PUT with the int id in the
     * path to update, and POST without an id to create. Each takes a Map<String, Object> body and
     * parses PageResp<CommonFormSubmitResp>.
     */
    @PUT("v2/exhibitor/project/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateProjectInfor(@Path("id") int id, @Body Map<String, Object> params);

    @POST("v2/exhibitor/project")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitProjectInfor(@Body Map<String, Object> params);

    @PUT("v2/exhibitor/product/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateProductInfor(@Path("id") int id, @Body Map<String, Object> params);

    @POST("v2/exhibitor/product")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitProductInfor(@Body Map<String, Object> params);

    @PUT("v2/exhibitor/activity/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateActivityInfor(@Path("id") int id, @Body Map<String, Object> params);

    @GET("v2/talk/check/tag")
    Observable<BaseResp<BusinessChatCheckResp>> checkBusinessHasTagByUser();

    @POST("v2/exhibitor/activity")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitActivityInfor(@Body Map<String, Object> params);

    /**
     * The delete calls take the id as an int path segment and parse an Integer payload. DELETE
     * requests here carry no body.
     */
    @DELETE("v2/exhibitor/activity/{id}")
    Observable<BaseResp<Integer>> deleteActivity(@Path("id") int activity_id);

    @DELETE("v2/exhibitor/project/{id}")
    Observable<BaseResp<Integer>> deleteProject(@Path("id") int project_id);

    @DELETE("v2/exhibitor/product/{id}")
    Observable<BaseResp<Integer>> deleteProduct(@Path("id") int product_id);

    @PUT("v2/talk/invite/{id}")
    Observable<BaseResp<Object>> processInvite(@Path("id") int id, @Body Map<String, Object> params);

    /**
     * All five filters are Strings, so any left null are omitted. For example, getAuditMedia("1",
     * "2", null, null, "0") requests v3/special/verify?status=1&page=2&is_view=0.
     */
    @GET("v3/special/verify")
    Observable<BaseResp<AuditListResp>> getAuditMedia(
            @Query("status") String status,
            @Query("page") String page,
            @Query("config_id") String config_id,
            @Query("search_word") String search_word,
            @Query("is_view") String is_view
    );

    /**
     * The id here is a String path value, while most other id paths in this interface take an int.
     */
    @GET("v3/special/verify/{id}/count")
    Observable<BaseResp<List<MediaAuditCount>>> getMediaCount(@Path("id") String id);

    @POST("v2/exhibitor/sub/account")
    Observable<BaseResp<CommonFormSubmitResp>> createNewChildAccount(@Body Map<String, Object> params);

    @DELETE("v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<Integer>> deleteUserChildAccount(@Path("id") int id);

    /**
     * The same PUT path is declared again as queryUserListByAccount with a String id and a
     * string-only body, parsing CommonFormSubmitResp. This variant takes an int id and parses an
     * Integer.
     */
    @PUT("v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<Integer>> editChildAccount(@Path("id") int id, @Body Map<String, Object> params);

    @DELETE("v3/exhibitor/merch/{id}")
    Observable<BaseResp<Integer>> deletePeripheral(@Path("id") int merch_id);

    @POST("v3/exhibitor/merch")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitPeripheralInfor(@Body Map<String, Object> params);

    @PUT("v3/exhibitor/merch/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updatePeripheralInfor(@Path("id") int id, @Body Map<String, Object> params);

    /**
     * Overloaded below with an int exhibitor_id. This form sends no exhibitor_id key.
     */
    @GET("v3/exhibitor/merch/count")
    Observable<BaseResp<CheckCountResp>> queryMerchCount();

    @GET("v3/exhibitor/merch/count")
    Observable<BaseResp<CheckCountResp>> queryMerchCount(@Query("exhibitor_id") int id);

    @GET("oss/token")
    Observable<BaseResp<OssResp>> queryOssToken();

    /**
     * dir is the only query key. The result parses as ObsResp, while oss/token above parses
     * OssResp.
     */
    @GET("oss/sign")
    Observable<BaseResp<ObsResp>> queryObsSign(@Query("dir") String dir);

    /**
     * The project, product and merch list calls share six String filters, each omitted when null.
     * Note that the Java parameter areaId is sent under the key area.
     */
    @GET("v2/exhibitor/project")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> verifyProjectList(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    /**
     * Identical request and payload type to queryExhibitionProduct further down.
     */
    @GET("v2/exhibitor/product")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> verifyProductList(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    /**
     * Identical request and payload type to queryExhibitionMerch further down.
     */
    @GET("v3/exhibitor/merch")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> verifyPeripheraLList(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    /**
     * Cancel reasons and the reject reasons fetched by getTalkReReasons both parse lists of
     * TalkRejectReason from different paths.
     */
    @GET("v2/talk/cancel/reason")
    Observable<BaseResp<List<TalkRejectReason>>> getTalkCaReasons();

    @GET("v2/talk/tag")
    Observable<BaseResp<List<ExhibitionTag>>> getTalkTag();

    @GET("v2/exhibitor/verify/count")
    Observable<BaseResp<VerifyCheckResp>> verifyCount();

    /**
     * The four verify calls PUT a Map<String, Object> body with no id in the path, so any target
     * ids must travel inside the body. Each parses an Integer.
     */
    @PUT("v2/exhibitor/verify/project")
    Observable<BaseResp<Integer>> projectVerify(@Body Map<String, Object> params);

    @PUT("v3/exhibitor/verify/merch")
    Observable<BaseResp<Integer>> peripheralVerify(@Body Map<String, Object> params);

    @PUT("v2/exhibitor/verify/activity")
    Observable<BaseResp<Integer>> activityVerify(@Body Map<String, Object> params);

    @PUT("v2/exhibitor/verify/product")
    Observable<BaseResp<Integer>> productVerify(@Body Map<String, Object> params);

    /**
     * Overloaded: the int exhibitor_id form always sends that key, and the no-argument form omits
     * it.
     */
    @GET("v2/exhibitor/project/count")
    Observable<BaseResp<CheckCountResp>> queryProjectCount(@Query("exhibitor_id") int id);

    @GET("v2/exhibitor/project/count")
    Observable<BaseResp<CheckCountResp>> queryProjectCount();

    @GET("v2/talk/condition")
    Observable<BaseResp<List<ChatConditionResp>>> queryChatCondition();

    @GET("v3/expo/all")
    Observable<BaseResp<List<ExhibitorInfoYear>>> queryExhibitiorExpo();

    @POST("v2/talk/invite")
    Observable<BaseResp<Object>> updateExhibitorInvite(@Body Map<String, Object> params);

    /**
     * Two GETs share v2/talk/invite/mail. This one is paged and sends a long other_user_id, which
     * is always present. The next sends only invite_id and parses a plain list. POSTing to the
     * same path goes through inviteMailList.
     */
    @GET("v2/talk/invite/mail")
    Observable<BaseResp<PageResp<List<InviteTalkResp>>>> inviteMailListByMessageId(@Query("page") String page, @Query("limit") String limit, @Query("other_user_id") long otherUserId);

    @GET("v2/talk/invite/mail")
    Observable<BaseResp<List<InviteTalkResp>>> inviteMailListByInviteId(@Query("invite_id") long inviteId);

    @GET("v3/user/service_center/switch")
    Observable<BaseResp<UserServiceConfig>> getUserServiceConfig();

    @GET("v2/talk/coop")
    Observable<BaseResp<List<CoopBean>>> getTalkCoop();

    @GET("v2/user/authority")
    Observable<BaseResp<List<IdentityResp>>> authority();

    /**
     * type fills the path and a null user_id is omitted. changeSendSmsCode uses the v3/user/mask
     * variant of this path with no user_id.
     */
    @GET("v3/login/mask/code/{type}")
    Observable<BaseResp<Object>> changeSendSmsCode2(@Path("type") int type, @Query("user_id") String user_id);

    /**
     * The v3 check, login and forget-password calls put an int type in the path and post
     * string-only maps.
     */
    @POST("v3/login/mask/check_code/{type}")
    Observable<BaseResp<Object>> checkCodeV3(@Path("type") int type, @Body Map<String, String> params);

    @POST("v3/login/check/{type}")
    Observable<BaseResp<LoginResp>> loginWithNewDeviceV3(@Path("type") int type, @Body Map<String, String> params);

    @POST("v3/login/forget_password/{type}")
    Observable<BaseResp<LoginResp>> forgetPasswordV3(@Path("type") int type, @Body Map<String, String> params);

    @GET("v3/search/merch")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> merchSearchByKeyword(@Query("page") String page,
                                                                          @Query("limit") String limit,
                                                                          @Query("search_word") String search_word);

    /**
     * A null search_word is omitted, requesting the counts with no filter.
     */
    @GET("v3/epidemic/verify/count")
    Observable<BaseResp<List<EpidemicSearchCount>>> searchEpidemicCount(@Query("search_word") String search_word);

    /**
     * type is an int query value and is always sent.
     */
    @GET("v3/epidemic/reject/reason")
    Observable<BaseResp<List<EpidemicRejectReason>>> getEpidemicRejectReason(@Query("type") int type);

    @GET("v3/epidemic/entry_code")
    Observable<BaseResp<EpidemicEntryCode>> getEpidemicEntryCode();

    @GET("v3/expo/info")
    Observable<BaseResp<HomeTimeResp>> getCJActiveTime();

    @GET("v3/ticket/holder/total")
    Observable<BaseResp<TicketHolder>> getTicketHolder();

    /**
     * page and limit are Strings, so either can be left out by passing null.
     */
    @GET("v3/voucher/exhibitor/pass")
    Observable<BaseResp<PageResp<List<VoucherPassResp>>>> getVoucherPassList(@Query("page") String page, @Query("limit") String limit);

    @GET("v3/user/mask/code/{type}")
    Observable<BaseResp<Object>> changeSendSmsCode(@Path("type") int type);

    @GET("v3/special/config")
    Observable<BaseResp<PageResp<List<SpecialConfigResp>>>> getSpecialConfigList(@Query("page") String page, @Query("limit") String limit);

    /**
     * Overloaded at getVoucherPassUserList further down without card_tag_id. A null card_tag_id
     * here yields the same request as that form.
     */
    @GET("v3/voucher/exhibitor/pass/users")
    Observable<BaseResp<PageResp<List<VoucherPassUserResp>>>> getVoucherPassUserList(@Query("page") String page, @Query("limit") String limit, @Query("goods_ticket_id") String goods_ticket_id, @Query("card_tag_id") String card_tag_id);

    /**
     * ticket_id fills the path and params becomes the PUT body.
     */
    @PUT("v3/ticket/{ticket_id}/card_tag")
    Observable<BaseResp<Object>> editUserTag(@Path("ticket_id") String ticket_id, @Body Map<String, Object> params);

    /**
     * id is an int path segment and a null business is omitted. The payload is a plain String.
     */
    @GET("v3/click/{id}")
    Observable<BaseResp<String>> clickAd(@Path("id") int id, @Query("business") String business);

    @GET("v3/login/account/{account_id}")
    Observable<BaseResp<ExhibitorInfo>> getExhibitorAccount(@Path("account_id") String account_id);

    /**
     * type is an int path segment, so a value of 0 requests v3/epidemic/config/0.
     */
    @GET("v3/epidemic/config/{type}")
    Observable<BaseResp<EpidemicConfig>> getEpidemicConfig(@Path("type") int type);

    @GET("v3/epidemic/vaccination")
    Observable<BaseResp<EpidemicVaccination>> getEpidemicVaccination();

    @GET("v3/epidemic/area")
    Observable<BaseResp<List<EpidemicArea>>> getEpidemicArea();

    @GET("v3/district")
    Observable<BaseResp<List<EpidemicDistrict>>> getEpidemicDistrict();

    /**
     * GET and PUT share v3/epidemic/verify/{type}/{id}. Both fill two int path segments and parse
     * EpidemicDetail.
     */
    @GET("v3/epidemic/verify/{type}/{id}")
    Observable<BaseResp<EpidemicDetail>> getEpidemicDetail(@Path("type") int type, @Path("id") int id);

    /**
     * This path sits under v3/admin. status is an int and is always sent.
     */
    @GET("v3/admin/epidemic/verify/net")
    Observable<BaseResp<EpidemicRejectReason>> getEpidemicVerifyNet(@Query("status") int status);

    /**
     * type goes into the path while page, limit and search_word are nullable query Strings.
     */
    @GET("v3/epidemic/verify/{type}/search")
    Observable<BaseResp<PageResp<List<EpidemicDetail>>>> searchEpidemic(@Path("type") int type, @Query("page") String page,
                                                                        @Query("limit") String limit,
                                                                        @Query("search_word") String search_word);

    @PUT("v3/epidemic/verify/{type}/{id}")
    Observable<BaseResp<EpidemicDetail>> approveOrReject(@Path("type") int type,
                                                         @Path("id") int id,
                                                         @Body Map<String, Object> params);

    /**
     * Both pay calls post string-only maps. Alipay parses a String payload and WeChat parses
     * WxPayResp.
     */
    @POST("v2/ticket/pay/app_alipay")
    Observable<BaseResp<String>> appAliPay(@Body Map<String, String> params);

    @POST("v2/ticket/pay/app_wechat")
    Observable<BaseResp<WxPayResp>> appWechatPay(@Body Map<String, String> params);

    @GET("v2/letter/common")
    Observable<BaseResp<List<CommonLetterResp>>> commonLetter();

    @GET("v2/search/conf")
    Observable<BaseResp<PageResp<List<MeetingListResp>>>> confSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    /**
     * The speaker search parses GuestSearchResultResp, while the theme search below parses
     * SpeakerSearchResultResp.
     */
    @GET("v2/search/conf_speaker")
    Observable<BaseResp<PageResp<List<GuestSearchResultResp>>>> confSpeackerByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("v2/search/conf_theme")
    Observable<BaseResp<PageResp<List<SpeakerSearchResultResp>>>> confThemeSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    /**
     * Both conference deletes parse a String payload, unlike the Integer payload of the exhibitor
     * deletes.
     */
    @DELETE("v2/conf/speaker/{id}")
    Observable<BaseResp<String>> deleteSpeaker(@Path("id") int id);

    @DELETE("v2/conf/theme/{id}")
    Observable<BaseResp<String>> deleteSpecialThemes(@Path("id") int id);

    @PUT("v2/conf/theme/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> editThemes(@Path("id") int id, @Body Map<String, Object> params);

    /**
     * The detail calls fill two int path segments, the exhibitor id and the item id. For example,
     * (7, 15) gives v2/exhibitor/7/activity/15.
     */
    @GET("v2/exhibitor/{id}/activity/{activity_id}")
    Observable<BaseResp<ExhibitionActivityDetailResp>> exhibitionActivityDetail(@Path("id") int id, @Path("activity_id") int activity_id);

    @GET("v2/exhibitor/{id}/product/{product_id}")
    Observable<BaseResp<ProductResp>> exhibitionProductDetail(@Path("id") int id, @Path("product_id") int product_id);

    @GET("v2/exhibitor/{id}/project/{project_id}")
    Observable<BaseResp<ProjectResp>> exhibitionProjectDetail(@Path("id") int id, @Path("project_id") int project_id);

    /**
     * A null lang is omitted from the query.
     */
    @GET("v3/cms/catalogs")
    Observable<BaseResp<CmsCagroy>> getCmsCatalogs(@Query("lang") String lang);

    @GET("v3/cms/articles")
    Observable<BaseResp<CmsCagroyList>> getCmsCatalogsLists(@Query("catalogID") String catalogID, @Query("page") String page);

    /**
     * Counts for one invite_at value parse a single TimeCount. queryTimeCount below returns a list
     * for an invite_date.
     */
    @GET("v2/talk/invite/time/count")
    Observable<BaseResp<TimeCount>> getInviteCount(@Query("invite_at") String invite_at);

    /**
     * Same path and payload type as getMeetingDetail below, so the two methods produce identical
     * requests.
     */
    @GET("v3/conf/{id}")
    Observable<BaseResp<MeetingListResp>> getMeetDetail(@Path("id") int id);

    @GET("v3/conf/{id}")
    Observable<BaseResp<MeetingListResp>> getMeetingDetail(@Path("id") int id);

    /**
     * The payload is the nested type SpeakerSearchResultResp.Speakers rather than the outer class.
     */
    @GET("v2/conf/speaker/{id}")
    Observable<BaseResp<SpeakerSearchResultResp.Speakers>> getSpeakerDetail(@Path("id") int id);

    @GET("v2/talk/reject/reason")
    Observable<BaseResp<List<TalkRejectReason>>> getTalkReReasons();

    /**
     * Same path and payload type as querySpecialThemes further down.
     */
    @GET("v2/conf/theme/{id}")
    Observable<BaseResp<SpeakerSearchResultResp>> getThemeDetail(@Path("id") int id);

    @GET("v3/voucher/exhibitor/pass/users")
    Observable<BaseResp<PageResp<List<VoucherPassUserResp>>>> getVoucherPassUserList(@Query("page") String page, @Query("limit") String limit, @Query("goods_ticket_id") String goods_ticket_id);

    /**
     * The body parameter is declared as HashMap, so callers must pass that class or a subclass,
     * not any Map.
     */
    @POST("v2/talk/invite/mail")
    Observable<BaseResp<CommonFormSubmitResp>> inviteMailList(@Body HashMap<String, Object> params);

    @POST("v2/login/flash")
    Observable<BaseResp<LoginResp>> loginBy235(@Body Map<String, String> params);

    /**
     * Two int path segments plus a Map<String, Object> PUT body.
     */
    @PUT("v2/exhibitor/{id}/activity/{activity_id}/official")
    Observable<BaseResp<CommonFormSubmitResp>> openActivityAsOfficial(@Path("id") int id, @Path("activity_id") int activity_id, @Body Map<String, Object> params);

    /**
     * Identical request and payload type to verifyActivityList at the end of the interface.
     */
    @GET("v2/exhibitor/activity")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> queryActivityList(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    @GET("v2/talk/invite/mail/last")
    Observable<BaseResp<PageResp<List<MessageBoxResp>>>> queryChatMessage(@Query("page") String page, @Query("limit") String limit);

    /**
     * A null account_id is omitted, leaving just page and limit.
     */
    @GET("v2/exhibitor/sub/account")
    Observable<BaseResp<PageResp<List<ChildAccountResp>>>> queryChildAccountList(@Query("page") String page, @Query("limit") String limit, @Query("account_id") String account_id);

    /**
     * Parses a list of CollectStatusResp. The no-argument queryUnreadMsgCount parses a single
     * CollectStatusResp from v2/msg/unread.
     */
    @GET("v2/collect/count")
    Observable<BaseResp<List<CollectStatusResp>>> queryCollectStatus();

    @GET("v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<VerifyActivityResp>>> queryExhibitionActivity(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * These manager variants filter by expo_id and a String status that can be null and omitted.
     * The year-based variants above use an int status that is always sent.
     */
    @GET("v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<VerifyResp>>> queryExhibitionManagerActivity(@Path("id") int id, @Query("expo_id") String expoId, @Query("status") String status);

    @GET("v2/exhibitor/{id}/product")
    Observable<BaseResp<List<VerifyResp>>> queryExhibitionManagerGoods(@Path("id") int id, @Query("expo_id") String expoId, @Query("status") String status);

    @GET("v3/exhibitor/{id}/merch")
    Observable<BaseResp<List<VerifyResp>>> queryExhibitionManagerMerch(@Path("id") int id, @Query("expo_id") String expoId, @Query("status") String status);

    @GET("v2/exhibitor/{id}/project")
    Observable<BaseResp<List<VerifyResp>>> queryExhibitionManagerProject(@Path("id") int id, @Query("expo_id") String expoId, @Query("status") String status);

    @GET("v3/exhibitor/merch")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> queryExhibitionMerch(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    @GET("v2/exhibitor/product")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> queryExhibitionProduct(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    /**
     * Another parse of the project path, here into VerifyProjectResp.
     */
    @GET("v2/exhibitor/{id}/project")
    Observable<BaseResp<List<VerifyProjectResp>>> queryExhibitionProject(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    @GET("v2/talk/condition/exhibitor")
    Observable<BaseResp<ChatExhibitorTagResp>> queryExhibitorChatCondition();

    /**
     * is_count is an int and is always sent. The overload below adds a nullable account_id.
     */
    @GET("v2/talk/invite/time")
    Observable<BaseResp<List<ChatChooseTimeResp>>> queryExhibitorChatTime(@Query("date") String date, @Query("is_count") int is_count);

    @GET("v2/talk/invite/time")
    Observable<BaseResp<List<ChatChooseTimeResp>>> queryExhibitorChatTime(@Query("date") String date, @Query("account_id") String account_id, @Query("is_count") int is_count);

    /**
     * page is an int here, unlike the String pages elsewhere, so it cannot be omitted. limit and
     * status can be null.
     */
    @GET("v2/voucher/data/{goods_ticket_id}")
    Observable<BaseResp<PageResp<List<CouponResp>>>> queryGoodsTicket(@Path("goods_ticket_id") String goods_ticket_id, @Query("status") String status, @Query("page") int page, @Query("limit") String limit);

    /**
     * type is an int path segment.
     */
    @GET("v3/lexicon/{type}")
    Observable<BaseResp<List<LexiConResp>>> queryHotKeywordByType(@Path("type") int type);

    /**
     * This path sits under v2/admin. A null status or year is dropped from the query.
     */
    @GET("v2/admin/media/export")
    Observable<BaseResp<List<MediaAuditResp>>> queryMediaExport(@Query("status") String status, @Query("year") String year);

    @GET("v3/exhibitor/merch/label")
    Observable<BaseResp<List<ProductTagResp>>> queryMerchTag(@Query("exhibitor_id") int exhibitor_id);

    @GET("v2/msg")
    Observable<BaseResp<PageResp<List<MessageBoxResp>>>> queryMsgBoxByType(@Query("page") String page,
                                                                           @Query("limit") String limit,
                                                                           @Query("show_type") int show_type);

    /**
     * received_log_id is a long path value, and page and limit are nullable Strings.
     */
    @GET("v2/voucher/received/detail/{received_log_id}")
    Observable<BaseResp<PageResp<List<CouponHistoryResp>>>> queryReceiveDetailList(@Path("received_log_id") long received_log_id, @Query("page") String page, @Query("limit") String limit);

    @GET("v2/voucher/received/ticket_ids/{received_log_id}")
    Observable<BaseResp<List<CouponHistoryResp>>> queryReceiveShareIds(@Path("received_log_id") long received_log_id);

    /**
     * All three filters are Strings, so any left null are omitted.
     */
    @GET("v2/schedule")
    Observable<BaseResp<List<ScheduleResp>>> queryScheduleData(@Query("schedule_date") String schedule_date, @Query("schedule_type") String schedule_type, @Query("only_collect") String only_collect);

    @GET("v2/conf/theme/{id}")
    Observable<BaseResp<SpeakerSearchResultResp>> querySpecialThemes(@Path("id") int id);

    @GET("v2/talk/invite/count")
    Observable<BaseResp<List<TalkCountResp>>> queryTalkCount();

    @GET("v2/voucher/received/{goods_ticket_id}")
    Observable<BaseResp<PageResp<List<CouponHistoryResp>>>> queryTicketHistory(@Path("goods_ticket_id") long goods_ticket_id, @Query("page") String page, @Query("limit") String limit);

    @GET("v2/talk/invite/date/count")
    Observable<BaseResp<List<TimeCount>>> queryTimeCount(@Query("invite_date") String invite_date);

    /**
     * Overloaded: no argument parses CollectStatusResp, and an int show_type parses
     * UnreadMsgCountResp.
     */
    @GET("v2/msg/unread")
    Observable<BaseResp<CollectStatusResp>> queryUnreadMsgCount();

    @GET("v2/msg/unread")
    Observable<BaseResp<UnreadMsgCountResp>> queryUnreadMsgCount(@Query("show_type") int show_type);

    /**
     * Overloaded: all is an int and is always sent, while the no-argument form omits it.
     */
    @GET("v2/user/tags")
    Observable<BaseResp<List<UserTagResp>>> queryUserCenterAllTag(@Query("all") int all);

    @GET("v2/user/tags")
    Observable<BaseResp<List<UserTagResp>>> queryUserCenterTag();

    @GET("v2/exhibitor/sub/account/num")
    Observable<BaseResp<ChildAccountResp>> queryUserChildAccountNum();

    /**
     * type is an int, so requests always carry ?type=N and no paging keys.
     */
    @GET("v2/collect")
    Observable<BaseResp<PageResp<List<UserCollectFolderResp>>>> queryUserCollect(@Query("type") int type);

    /**
     * Each of nickname, phone and email is omitted when null, so any subset can be used as the
     * filter.
     */
    @GET("v2/user/list")
    Observable<BaseResp<List<ChildAccountResp.User>>> queryUserListByAccount(@Query("nickname") String nickname, @Query("phone") String phone, @Query("email") String email);

    @PUT("v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> queryUserListByAccount(@Path("id") String id, @Body Map<String, String> params);

    /**
     * The three Strings are nullable and omitted when null.
     */
    @GET("v2/voucher")
    Observable<BaseResp<PageResp<List<CouponResp>>>> queryVoncher(@Query("page") String page, @Query("limit") String limit, @Query("type") String type);

    /**
     * Same path as searchGloble with an added exhibitor_type. A null exhibitor_type makes the two
     * requests identical.
     */
    @GET("v2/search")
    Observable<BaseResp<PageResp<List<GlobeSearchResultResp>>>> searchExhibitorGloble(@Query("search_word") String search_word, @Query("search_types") String search_types, @Query("exhibitor_type") String exhibitor_type);

    /**
     * time_id fills the path and params becomes the PUT body.
     */
    @PUT("v2/talk/invite/time/{time_id}")
    Observable<BaseResp<Object>> setInviteTime(@Path("time_id") int time_id, @Body Map<String, Object> params);

    /**
     * A PUT with only a query parameter, so Retrofit sends an empty request body. show_type is an
     * int and always appears in the query.
     */
    @PUT("v2/msg/read/all")
    Observable<BaseResp<CommonStringFormSubmitResp>> setMsgReaded(@Query("show_type") int show_type);

    /**
     * The int id fills the path and the PUT body is a Map<String, Object>.
     */
    @PUT("v2/conf/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> submitMeetingForm(@Path("id") int id, @Body Map<String, Object> params);

    @POST("v2/conf/speaker")
    Observable<BaseResp<CommonFormSubmitResp>> submitSpeakerForm(@Body Map<String, Object> params);

    @POST("v2/conf/theme")
    Observable<BaseResp<CommonFormSubmitResp>> submitThemeForm(@Body Map<String, Object> params);

    @GET("v2/admin/voucher/info/{ticket_id}")
    Observable<BaseResp<CouponResp>> ticketDetail(@Path("ticket_id") String ticket_id);

    /**
     * Posts a Map<String, Object> and parses UmengPushResp.
     */
    @POST("v2/msg/test")
    Observable<BaseResp<UmengPushResp>> umengPush(@Body Map<String, Object> params);

    @PUT("v2/conf/speaker/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> updateSpeaker(@Path("id") int id, @Body Map<String, Object> params);

    /**
     * Posts a string-only map.
     */
    @POST("v2/talk/condition/exhibitor")
    Observable<BaseResp<CommonFormSubmitResp>> updateUserCondition(@Body Map<String, String> params);

    /**
     * The six String filters are each omitted when null. areaId is sent under the key area.
     */
    @GET("v2/exhibitor/activity")
    Observable<BaseResp<PageResp<List<VerifyResp>>>> verifyActivityList(
            @Query("page") String page,
            @Query("limit") String limit,
            @Query("area") String areaId,
            @Query("name") String name,
            @Query("expo_id") String expoId,
            @Query("status") String status
    );

    /**
     * The path has no version prefix and resolves directly under the base URL. The result parses
     * as WechatSC.
     */
    @GET("secret/config")
    Observable<BaseResp<WechatSC>> wxPaySecret();
}
