/*
 * Declares the HTTP calls of the cj server as a Retrofit interface: each method binds one verb and
 * relative path, and Retrofit builds the request from the annotated arguments. Login and token
 * exchange, exhibitor listings and details, product, project, activity and sub-account management,
 * search, conferences, messages, business-talk invitations and vouchers all go through it. Every
 * method returns an RxJava 1 Observable of BaseResp around the parsed payload, so a call is only
 * made once something subscribes. Several paths are bound by more than one method, and the method
 * chosen decides which query keys are sent and what type the body is parsed into.
 */
package com.bratalin.dymicticket.api;

import com.bratalin.dymicticket.resp.ActivityResp;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.ExhibitionActivityDetailResp;
import com.bratalin.dymicticket.resp.GlobeSearchResultResp;
import com.bratalin.dymicticket.resp.GuestSearchResultResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.resp.UmengPushResp;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.WxPayResp;
import com.bratalin.dymicticket.resp.base.CheckCountResp;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.base.CollectResultResp;
import com.bratalin.dymicticket.resp.base.CollectStatusResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.ExhibitorPermissionResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.base.ObsResp;
import com.bratalin.dymicticket.resp.base.ProductTagResp;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.resp.chat.BusinessChatCheckResp;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.resp.chat.ChatExhibitorTagResp;
import com.bratalin.dymicticket.resp.chat.CoopBean;
import com.bratalin.dymicticket.resp.chat.TalkRejectReason;
import com.bratalin.dymicticket.resp.chat.TimeCount;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionYearResp;
import com.bratalin.dymicticket.resp.exhibition.product.ExhibitionProductResp;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.HomeRecommendResp;
import com.bratalin.dymicticket.resp.home.HomeTabResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.resp.home.UnreadMsgCountResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.login.WxLoginResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.resp.user.CouponHistoryResp;
import com.bratalin.dymicticket.resp.user.CouponReceiveSuccessResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.resp.user.ExhibitorLivingRoomListResp;
import com.bratalin.dymicticket.resp.user.IdentityResp;
import com.bratalin.dymicticket.resp.user.LivingListResp;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;
import com.bratalin.dymicticket.resp.user.TalkCountResp;
import com.bratalin.dymicticket.resp.user.UserAvatarListResp;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.resp.user.UserTagResp;
import com.bratalin.dymicticket.resp.user.VerifyCheckResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.resp.verify.VerifyProjectResp;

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
 * Retrofit generates the implementation at runtime, and relative paths resolve against the base
 * URL of the Retrofit instance that creates it.
 */
public interface CJApi {
    /**
     * The map is written as the request body by the configured converter, so its keys become the
     * field names the server receives.
     */
    @POST("cj/v2/login/password")
    Observable<BaseResp<LoginResp>> loginByPassword(@Body Map<String, String> params);

    /**
     * Returns the same LoginResp shape as password login, so both logins can share one success
     * path.
     */
    @POST("cj/v2/login/code")
    Observable<BaseResp<LoginResp>> loginByCode(@Body Map<String, String> params);

    /**
     * Returns WxLoginResp, not the LoginResp of the other login calls, so its result needs
     * separate handling.
     */
    @POST("cj/v2/login/official")
    Observable<BaseResp<WxLoginResp>> loginByWXCode(@Body Map<String, String> params);

    /**
     * Posts under the login path and returns a LoginResp, unlike the two user bind calls below,
     * which use PUT on a user path.
     */
    @POST("cj/v2/login/bind")
    Observable<BaseResp<LoginResp>> exhibitorBindTel(@Body Map<String, String> params);

    /**
     * The payload is a bare String, not a structured object.
     */
    @POST("cj/v2/login/sms")
    Observable<BaseResp<String>> sendSmsCode(@Body Map<String, String> params);

    /**
     * Takes an Object-valued map so numbers or other non-string values can go in the body, and
     * returns an Integer payload.
     */
    @POST("cj/v2/login/check_code")
    Observable<BaseResp<Integer>> checkSmsCode(@Body Map<String, Object> params);

    /**
     * Sends the same PUT as bindUserEmailPhone; the only difference is that this map holds String
     * values and that one holds Object values.
     */
    @PUT("cj/v2/user/bind")
    Observable<BaseResp<LoginResp>> bindTelAndEmail(@Body Map<String, String> params);

    @PUT("cj/v2/user/bind")
    Observable<BaseResp<LoginResp>> bindUserEmailPhone(@Body Map<String, Object> params);

    @POST("cj/v2/login/forget_password")
    Observable<BaseResp<LoginResp>> forgetPassword(@Body Map<String, String> params);

    /**
     * Posts to the flash login path and shares the LoginResp result with the other logins.
     */
    @POST("cj/v2/login/flash")
    Observable<BaseResp<LoginResp>> loginBy235(@Body Map<String, String> params);

    /**
     * Posts to the account login path and also yields a LoginResp.
     */
    @POST("cj/v2/login/account")
    Observable<BaseResp<LoginResp>> loginByShower(@Body Map<String, String> params);

    @GET("cj/v2/exhibitor/verify/count")
    Observable<BaseResp<VerifyCheckResp>> verifyCount();

    @GET("cj/v2/exhibitor/year/show")
    Observable<BaseResp<Boolean>> queryYearShow(@Query("slug") String slug);

    /**
     * Shorter overload of the next method on the same path. With page "1", limit "20" and the
     * filters null, the URL is cj/v2/exhibitor/list?page=1&limit=20, because null filters are
     * dropped.
     */
    @GET("cj/v2/exhibitor/list")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryExhibitionList(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("category_id") String category_id, @Query("year") String year);

    @GET("cj/v2/avatar")
    Observable<BaseResp<PageResp<List<UserAvatarListResp>>>> queryUserAvatar(@Query("page") String page, @Query("limit") String limit);

    /**
     * Adds the type and condition_id filters to the same list request; any of them left null is
     * omitted from the query string.
     */
    @GET("cj/v2/exhibitor/list")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryExhibitionList(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("category_id") String category_id, @Query("type") String type, @Query("year") String year, @Query("condition_id") String condition_id);

    /**
     * The int id fills the path segment, e.g. 42 gives cj/v2/exhibitor/42/detail.
     */
    @GET("cj/v2/exhibitor/{id}/detail")
    Observable<BaseResp<ExhibitionResp>> queryExhibitionShowDetail(@Path("id") int id);

    @GET("cj/v2/exhibitor/category")
    Observable<BaseResp<List<ExhibitionTypeResp>>> queryExhibitionCategory();

    /**
     * The payload is a map from String keys to area lists, not a flat list.
     */
    @GET("cj/v2/exhibitor/area")
    Observable<BaseResp<Map<String, List<ExhibitionAreaResp>>>> queryExhibitionArea();

    /**
     * status is a primitive int and so is always sent, while a null year is dropped. The same path
     * is bound again by queryExhibitionActivity, which parses the body into VerifyActivityResp
     * instead.
     */
    @GET("cj/v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<ExhibitionDetailActivityResp>>> queryExhibitionShowDetailActivity(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * Same year and status handling as the activity call above, with products parsed as
     * ProductResp.
     */
    @GET("cj/v2/exhibitor/{id}/product")
    Observable<BaseResp<List<ProductResp>>> queryExhibitionShowDetailGoods(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * Shares this path with queryExhibitionProject, which parses the result as VerifyProjectResp.
     */
    @GET("cj/v2/exhibitor/{id}/project")
    Observable<BaseResp<List<ProjectResp>>> queryExhibitionShowDetailProject(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * queryActivityDateV2 sends the same request; the method called decides whether the body is
     * parsed into a map or a list of strings.
     */
    @GET("cj/v2/date")
    Observable<BaseResp<Map<String, String>>> queryActivityDate(@Query("resp") String resp);

    @GET("cj/v2/date")
    Observable<BaseResp<List<String>>> queryActivityDateV2(@Query("resp") String resp);

    /**
     * verifyActivityList sends this same request and parses the page into VerifyActivityResp, not
     * ActivityResp.
     */
    @GET("cj/v2/exhibitor/activity")
    Observable<BaseResp<PageResp<List<ActivityResp>>>> queryActivityList(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("name") String name, @Query("year") String year, @Query("status") String status);

    /**
     * verifyProductList hits this same path and parses items as ProductResp instead of
     * ExhibitionProductResp.
     */
    @GET("cj/v2/exhibitor/product")
    Observable<BaseResp<PageResp<List<ExhibitionProductResp>>>> queryExhibitionProduct(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("name") String name, @Query("year") String year, @Query("status") String status);

    /**
     * exhibitor_id is a primitive int, so it is sent even when it is zero.
     */
    @GET("cj/v2/exhibitor/product/label")
    Observable<BaseResp<List<ProductTagResp>>> queryProductTag(@Query("exhibitor_id") int exhibitor_id);

    @GET("cj/v2/exhibitor/project/label")
    Observable<BaseResp<List<ProductTagResp>>> queryProjectTag();


    /**
     * Returns a TokenResp built from the refresh parameters in the body.
     */
    @POST("cj/v2/login/refresh/token")
    Observable<BaseResp<TokenResp>> refreshToken(@Body Map<String, String> params);

    @GET("cj/v2/collect/count")
    Observable<BaseResp<List<CollectStatusResp>>> queryCollectStatus();

    /**
     * The body map only holds Integer values, so every field goes out as a number.
     */
    @POST("cj/v2/exhibitor/collect")
    Observable<BaseResp<CollectResultResp>> collectByType(@Body Map<String, Integer> params);

    @GET("cj/v2/exhibitor/data/perm")
    Observable<BaseResp<List<ExhibitorPermissionResp>>> queryExhibitorPerm();

    @GET("cj/v2/user/info")
    Observable<BaseResp<UserResp>> userInfo();

    /**
     * queryUserExhibitor GETs this same path but expects a page of ExhibitionResp.
     */
    @GET("cj/v2/user/exhibitor")
    Observable<BaseResp<UserExhibitor>> userExhibitor();

    /**
     * queryUserAuthority requests this same path and parses the body as ChildAccountResp.
     */
    @GET("cj/v2/user/exhibitor/authority")
    Observable<BaseResp<UserExhibitorAuth>> userExhibitorAuth();

    @GET("cj/v2/user/authority")
    Observable<BaseResp<List<IdentityResp>>> authority();

    /**
     * openExhibitor sends a PUT to this same path.
     */
    @GET("cj/v2/exhibitor/live/{exhibitor_id}")
    Observable<BaseResp<List<ExhibitorLivingRoomListResp>>> queryExhibitorList(@Path("exhibitor_id") int exhibitor_id);

    @POST("cj/v2/exhibitor/sub/account")
    Observable<BaseResp<CommonFormSubmitResp>> createNewChildAccount(@Body Map<String, Object> params);

    /**
     * Paged like the other lists, with page and limit as Strings; a null account_id is dropped
     * from the query.
     */
    @GET("cj/v2/exhibitor/sub/account")
    Observable<BaseResp<PageResp<List<ChildAccountResp>>>> queryChildAccountList(@Query("page") String page, @Query("limit") String limit, @Query("account_id") String account_id);

    /**
     * Returns the nested ChildAccountResp.User type. Each null search field (nickname, phone,
     * email) is left out of the URL.
     */
    @GET("cj/v2/user/list")
    Observable<BaseResp<List<ChildAccountResp.User>>> queryUserListByAccount(@Query("nickname") String nickname, @Query("phone") String phone, @Query("email") String email);

    /**
     * Returns a ChildAccountResp even though the path only asks for a number.
     */
    @GET("cj/v2/exhibitor/sub/account/num")
    Observable<BaseResp<ChildAccountResp>> queryUserChildAccountNum();

    @GET("cj/v2/user/exhibitor/authority")
    Observable<BaseResp<ChildAccountResp>> queryUserAuthority();

    /**
     * Shares its name with the GET above but is a PUT to a sub-account, taking a String id and a
     * String-valued map and returning CommonFormSubmitResp.
     */
    @PUT("cj/v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> queryUserListByAccount(@Path("id") String id,@Body Map<String, String> data);

    /**
     * Same PUT path as the method above, but with an int id, an Object-valued map and an Integer
     * result.
     */
    @PUT("cj/v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<Integer>> editChildAccount(@Path("id") int id, @Body Map<String, Object> params);

    @DELETE("cj/v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<Integer>> deleteUserChildAccount(@Path("id") int id);

    @GET("cj/v2/user/tags")
    Observable<BaseResp<List<UserTagResp>>> queryUserCenterTag();

    /**
     * all is a primitive int, so this overload always sends it; the no-argument version above
     * sends no query at all.
     */
    @GET("cj/v2/user/tags")
    Observable<BaseResp<List<UserTagResp>>> queryUserCenterAllTag(@Query("all") int all);

    /**
     * Gets a page of collection folders filtered by type, with no page or limit keys.
     */
    @GET("cj/v2/collect")
    Observable<BaseResp<PageResp<List<UserCollectFolderResp>>>> queryUserCollect(@Query("type") int type);

    @GET("cj/v2/exhibitor/activity")
    Observable<BaseResp<PageResp<List<VerifyActivityResp>>>> verifyActivityList(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("name") String name, @Query("year") String year, @Query("status") String status);

    /**
     * Product items here are parsed as ProductResp, unlike queryExhibitionProduct on the same
     * path.
     */
    @GET("cj/v2/exhibitor/product")
    Observable<BaseResp<PageResp<List<ProductResp>>>> verifyProductList(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("name") String name, @Query("year") String year, @Query("status") String status);


    /**
     * Parses project pages into VerifyProjectResp; the filter arguments follow the same
     * null-dropping rule as the activity and product lists.
     */
    @GET("cj/v2/exhibitor/project")
    Observable<BaseResp<PageResp<List<VerifyProjectResp>>>> verifyProjectList(@Query("page") String page, @Query("limit") String limit, @Query("area") String area, @Query("name") String name, @Query("year") String year, @Query("status") String status);

    @DELETE("cj/v2/exhibitor/activity/{id}")
    Observable<BaseResp<Integer>> deleteActivity(@Path("id") int id);

    /**
     * The three no-argument count calls each have an overload below that adds exhibitor_id as a
     * query key.
     */
    @GET("cj/v2/exhibitor/activity/count")
    Observable<BaseResp<CheckCountResp>> queryAcivityCount();

    @GET("cj/v2/exhibitor/product/count")
    Observable<BaseResp<CheckCountResp>> queryProductCount();

    @GET("cj/v2/exhibitor/project/count")
    Observable<BaseResp<CheckCountResp>> queryProjectCount();

    /**
     * The int exhibitor_id is always sent, so this overload always scopes the count by exhibitor.
     */
    @GET("cj/v2/exhibitor/activity/count")
    Observable<BaseResp<CheckCountResp>> queryAcivityCount(@Query("exhibitor_id") int exhibitor_id);

    @GET("cj/v2/exhibitor/product/count")
    Observable<BaseResp<CheckCountResp>> queryProductCount(@Query("exhibitor_id") int exhibitor_id);

    @GET("cj/v2/exhibitor/project/count")
    Observable<BaseResp<CheckCountResp>> queryProjectCount(@Query("exhibitor_id") int exhibitor_id);

    /**
     * Returns the list of rejection reasons as UserCheckResp items.
     */
    @GET("cj/v2/exhibitor/reject/reason")
    Observable<BaseResp<List<UserCheckResp>>> queryRefuseList();

    /**
     * The result is a PageResp wrapping a single CommonFormSubmitResp, not a list; the update and
     * activity submit calls below use the same shape.
     */
    @POST("cj/v2/exhibitor/product")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitProductInfor(@Body Map<String, Object> params);

    /**
     * PUT to the product's own path with the edited fields in an Object-valued map.
     */
    @PUT("cj/v2/exhibitor/product/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateProductInfor(@Path("id") int id, @Body Map<String, Object> params);

    @DELETE("cj/v2/exhibitor/product/{id}")
    Observable<BaseResp<Integer>> deleteProduct(@Path("id") int id);

    @POST("cj/v2/exhibitor/project")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitProjectInfor(@Body Map<String, Object> params);

    @PUT("cj/v2/exhibitor/project/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateProjectInfor(@Path("id") int id, @Body Map<String, Object> params);

    @DELETE("cj/v2/exhibitor/project/{id}")
    Observable<BaseResp<Integer>> deleteProject(@Path("id") int id);

    /**
     * Creates an activity; its update counterpart below uses PUT on the activity's id.
     */
    @POST("cj/v2/exhibitor/activity")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitActivityInfor(@Body Map<String, Object> params);

    @PUT("cj/v2/exhibitor/activity/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateActivityInfor(@Path("id") int id, @Body Map<String, Object> params);


    /**
     * Both ids fill path segments, e.g. id 7 and product_id 15 give cj/v2/exhibitor/7/product/15.
     */
    @GET("cj/v2/exhibitor/{id}/product/{product_id}")
    Observable<BaseResp<ProductResp>> exhibitionProductDetail(@Path("id") int id, @Path("product_id") int product_id);

    @GET("cj/v2/exhibitor/{id}/project/{project_id}")
    Observable<BaseResp<ProjectResp>> exhibitionProjectDetail(@Path("id") int id, @Path("project_id") int project_id);

    /**
     * The detail type here, ExhibitionActivityDetailResp, differs from the list types used for
     * activities elsewhere.
     */
    @GET("cj/v2/exhibitor/{id}/activity/{activity_id}")
    Observable<BaseResp<ExhibitionActivityDetailResp>> exhibitionActivityDetail(@Path("id") int id, @Path("activity_id") int activity_id);

    /**
     * Sends no paging keys, yet the payload is still wrapped in a PageResp.
     */
    @GET("cj/v2/recommend")
    Observable<BaseResp<PageResp<List<HomeRecommendResp>>>> queryHomeRecommend();

    @GET("cj/v2/obs/sign")
    Observable<BaseResp<ObsResp>> queryObsSign();

    @GET("cj/v2/quick")
    Observable<BaseResp<List<HomeQuickFunctionResp>>> queryQuickFunctions();

    @GET("cj/v2/exhibitor/live/platform")
    Observable<BaseResp<List<LivingListResp>>> queryPlatform();

    /**
     * The String code fills the path segment, and Retrofit URL-encodes path values by default.
     */
    @GET("cj/v2/ad/{code}")
    Observable<BaseResp<List<AdResp>>> queryAppAd(@Path("code") String code);

    /**
     * Uses the api/ prefix rather than cj/v2, but resolves against the same base URL as the rest.
     */
    @GET("api/catalogs")
    Observable<BaseResp<List<HomeTabResp>>> catalogs(@Query("id") String id, @Query("level") String level);

    @GET("cj/cjcms/token")
    Observable<BaseResp<String>> getCjCMSToken();

    /**
     * The query keys are camelCase (catalogID, pageIndex), unlike the snake_case keys of the cj/v2
     * calls.
     */
    @GET("api/articles")
    Observable<BaseResp<PageResp<List<HomeNewsResp>>>> getHomeNewsResp(@Query("catalogID") String catalogID, @Query("pageIndex") String pageIndex);

    @GET("api/articles/{cid}")
    Observable<BaseResp<HomeArticleDetailResp>> getArticleDetail(@Path("cid") String cid);

    /**
     * The Java parameter named exhibitor_type fills the search_types key. The overload below sends
     * search_types and exhibitor_type as separate keys.
     */
    @GET("cj/v2/search")
    Observable<BaseResp<PageResp<List<GlobeSearchResultResp>>>> searchGloble(@Query("search_word") String name, @Query("search_types") String exhibitor_type);

    @GET("cj/v2/search")
    Observable<BaseResp<PageResp<List<GlobeSearchResultResp>>>> searchExhibitorGloble(@Query("search_word") String search_word, @Query("search_types") String search_types, @Query("exhibitor_type") String exhibitor_type);

    /**
     * Each category search takes page, limit and search_word, all as Strings; a null word is
     * omitted from the URL.
     */
    @GET("cj/v2/search/activity")
    Observable<BaseResp<PageResp<List<ActivityResp>>>> activitySearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("cj/v2/search/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> exhibitorSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("cj/v2/search/product")
    Observable<BaseResp<PageResp<List<ProductResp>>>> productSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("cj/v2/search/project")
    Observable<BaseResp<PageResp<List<ProjectResp>>>> projectSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("cj/v2/search/conf")
    Observable<BaseResp<PageResp<List<MeetingListResp>>>> confSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);


    /**
     * The verify calls PUT an Object-valued map and return an Integer payload.
     */
    @PUT("cj/v2/exhibitor/verify/activity")
    Observable<BaseResp<Integer>> activityVerify(@Body Map<String, Object> params);

    @PUT("cj/v2/exhibitor/verify/product")
    Observable<BaseResp<Integer>> productVerify(@Body Map<String, Object> params);

    @PUT("cj/v2/exhibitor/verify/project")
    Observable<BaseResp<Integer>> projectVerify(@Body Map<String, Object> params);

    /**
     * Same path as exhibitorSearchByKeyword, plus an exhibitor_type key, which is dropped when
     * null.
     */
    @GET("cj/v2/search/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> exhibitorMatchSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word, @Query("exhibitor_type") String exhibitor_type);

    /**
     * Returns a structured WxPayResp, while the Alipay call below returns a bare String.
     */
    @POST("cj/v2/ticket/pay/app_wechat")
    Observable<BaseResp<WxPayResp>> appWechatPay(@Body Map<String, String> params);

    @POST("cj/v2/ticket/pay/app_alipay")
    Observable<BaseResp<String>> appAliPay(@Body Map<String, String> params);

    @GET("cj/v2/conf")
    Observable<BaseResp<PageResp<List<MeetingListResp>>>> queryMeetingList(@Query("search_word") String search_word, @Query("year") String year);

    /**
     * PUT to the conference's id with the form fields as an Object-valued map.
     */
    @PUT("cj/v2/conf/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> submitMeetingForm(@Path("id") int id, @Body Map<String, Object> params);

    /**
     * getThemeDetail sends the identical GET and parses into the same type.
     */
    @GET("cj/v2/conf/theme/{id}")
    Observable<BaseResp<SpeakerSearchResultResp>> querySpecialThemes(@Path("id") int id);

    /**
     * Delete calls for themes and speakers return a String payload, unlike the Integer returned by
     * the exhibitor deletes.
     */
    @DELETE("cj/v2/conf/theme/{id}")
    Observable<BaseResp<String>> deleteSpecialThemes(@Path("id") int id);

    @PUT("cj/v2/conf/theme/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> editThemes(@Path("id") int id, @Body Map<String, Object> params);

    @POST("cj/v2/conf/theme")
    Observable<BaseResp<CommonFormSubmitResp>> submitThemeForm(@Body Map<String, Object> params);

    /**
     * Returns the nested SpeakerSearchResultResp.Speakers type for a single speaker.
     */
    @GET("cj/v2/conf/speaker/{id}")
    Observable<BaseResp<SpeakerSearchResultResp.Speakers>> getSpeakerDetail(@Path("id") int id);

    @DELETE("cj/v2/conf/speaker/{id}")
    Observable<BaseResp<String>> deleteSpeaker(@Path("id") int id);

    @PUT("cj/v2/conf/speaker/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> updateSpeaker(@Path("id") int id, @Body Map<String, Object> params);

    @POST("cj/v2/conf/speaker")
    Observable<BaseResp<CommonFormSubmitResp>> submitSpeakerForm(@Body Map<String, Object> params);

    @GET("cj/v2/search/conf_theme")
    Observable<BaseResp<PageResp<List<SpeakerSearchResultResp>>>> confThemeSearchByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    /**
     * Search results here are GuestSearchResultResp, not the speaker type used for details.
     */
    @GET("cj/v2/search/conf_speaker")
    Observable<BaseResp<PageResp<List<GuestSearchResultResp>>>> confSpeackerByKeyword(@Query("page") String page, @Query("limit") String limit, @Query("search_word") String search_word);

    @GET("cj/v2/conf/theme/{id}")
    Observable<BaseResp<SpeakerSearchResultResp>> getThemeDetail(@Path("id") int id);

    /**
     * Takes a long path id under user/data. The overload below PUTs the same String-valued map to
     * cj/v2/user with no id.
     */
    @PUT("cj/v2/user/data/{id}")
    Observable<BaseResp<Integer>> updateUserData(@Path("id") long id, @Body Map<String, String> data);

    @PUT("cj/v2/user")
    Observable<BaseResp<Integer>> updateUserData(@Body Map<String, String> data);

    @GET("cj/v2/config")
    Observable<BaseResp<CjConfig>> getCjConfig();

    /**
     * Three String filters, each dropped from the URL when null.
     */
    @GET("cj/v2/schedule")
    Observable<BaseResp<List<ScheduleResp>>> queryScheduleData(@Query("schedule_date") String schedule_date, @Query("schedule_type") String schedule_type, @Query("only_collect") String only_collect);

    /**
     * The overload below omits show_type; this one always sends it because it is a primitive int.
     */
    @GET("cj/v2/msg/unread")
    Observable<BaseResp<UnreadMsgCountResp>> queryUnreadMsgCount(@Query("show_type") int show_type);

    @GET("cj/v2/msg/unread")
    Observable<BaseResp<UnreadMsgCountResp>> queryUnreadMsgCount();

    /**
     * Combines String paging with an int show_type that is always sent.
     */
    @GET("cj/v2/msg")
    Observable<BaseResp<PageResp<List<MessageBoxResp>>>> queryMsgBoxByType(@Query("page") String page, @Query("limit") String limit, @Query("show_type") int show_type);

    /**
     * Posts to cj/login/guest, outside the v2 prefix, with no body, and returns a bare String.
     */
    @POST("cj/login/guest")
    Observable<BaseResp<String>> getTouristToken();

    @POST("cj/v2/msg/test")
    Observable<BaseResp<UmengPushResp>> umengPush(@Body Map<String, Object> params);

    /**
     * The message id is a String path segment.
     */
    @PUT("cj/v2/msg/read/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> setMsgReaded(@Path("id") String id);

    /**
     * The overload below drops account_id; is_count is an int and always sent in both.
     */
    @GET("cj/v2/talk/invite/time")
    Observable<BaseResp<List<ChatChooseTimeResp>>> queryExhibitorChatTime(@Query("date") String date, @Query("account_id") String account_id, @Query("is_count") int is_count);

    @GET("cj/v2/talk/invite/time")
    Observable<BaseResp<List<ChatChooseTimeResp>>> queryExhibitorChatTime(@Query("date") String date, @Query("is_count") int is_count);

    /**
     * GET and POST share this path: the GET reads an exhibitor's talk conditions, and
     * updateUserCondition posts new ones as a String-valued map.
     */
    @GET("cj/v2/talk/condition/exhibitor")
    Observable<BaseResp<ChatExhibitorTagResp>> queryExhibitorChatCondition();

    @POST("cj/v2/talk/condition/exhibitor")
    Observable<BaseResp<CommonFormSubmitResp>> updateUserCondition(@Body Map<String, String> params);

    @GET("cj/v2/talk/condition")
    Observable<BaseResp<List<ChatConditionResp>>> queryChatCondition();

    /**
     * The payload type is Object, so the converter picks a generic representation rather than a
     * typed model.
     */
    @POST("cj/v2/talk/invite")
    Observable<BaseResp<Object>> updateExhibitorInvite(@Body Map<String, Object> data);

    @GET("cj/v2/talk/coop")
    Observable<BaseResp<List<CoopBean>>> getTalkCoop();

    @GET("cj/v2/talk/tag")
    Observable<BaseResp<List<ExhibitionTag>>> getTalkTag();

    @GET("cj/v2/talk/reject/reason")
    Observable<BaseResp<List<TalkRejectReason>>> getTalkReReasons();

    @GET("cj/v2/talk/cancel/reason")
    Observable<BaseResp<List<TalkRejectReason>>> getTalkCaReasons();

    /**
     * PUT to the invitation's int id; like the create call it returns an untyped Object payload.
     */
    @PUT("cj/v2/talk/invite/{id}")
    Observable<BaseResp<Object>> processInvite(@Path("id") int id, @Body Map<String, Object> data);

    /**
     * The int type fills the path segment, while paging stays in the query.
     */
    @GET("cj/v2/talk/invite/{type}")
    Observable<BaseResp<PageResp<List<NegotiationListResp>>>> queryNegotiationByPage(@Path("type") int type, @Query("page") String page, @Query("limit") String limit);


    /**
     * Returns a single TimeCount for one invite_at value. The date variant below returns a list.
     */
    @GET("cj/v2/talk/invite/time/count")
    Observable<BaseResp<TimeCount>> getInviteCount(@Query("invite_at") String invite_at);

    @GET("cj/v2/talk/invite/date/count")
    Observable<BaseResp<List<TimeCount>>> queryTimeCount(@Query("invite_date") String invite_date);

    /**
     * The Java parameter id fills the time_id path segment.
     */
    @PUT("cj/v2/talk/invite/time/{time_id}")
    Observable<BaseResp<Object>> setInviteTime(@Path("time_id") int id, @Body Map<String, Object> params);

    @GET("cj/v2/talk/invite/count")
    Observable<BaseResp<List<TalkCountResp>>> queryTalkCount();

    @GET("cj/v2/talk/check/tag")
    Observable<BaseResp<BusinessChatCheckResp>> checkBusinessHasTagByUser();

    /**
     * Same path as queryExhibitionShowDetailActivity, but items parse as VerifyActivityResp.
     */
    @GET("cj/v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<VerifyActivityResp>>> queryExhibitionActivity(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    @GET("cj/v2/exhibitor/{id}/project")
    Observable<BaseResp<List<VerifyProjectResp>>> queryExhibitionProject(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * Uses two path ids plus an Object-valued body for the PUT.
     */
    @PUT("cj/v2/exhibitor/{id}/activity/{activity_id}/official")
    Observable<BaseResp<CommonFormSubmitResp>> openActivityAsOfficial(@Path("id") int id, @Path("activity_id") int activity_id, @Body Map<String, Object> data);

    @PUT("cj/v2/exhibitor/live/{exhibitor_id}")
    Observable<BaseResp<CommonFormSubmitResp>> openExhibitor(@Path("exhibitor_id") int id, @Body Map<String, Object> data);

    @GET("cj/v2/voucher")
    Observable<BaseResp<PageResp<List<CouponResp>>>> queryVoncher(@Query("page") String page, @Query("limit") String limit);

    /**
     * page is a primitive int here and so is always sent, while limit is a String that is dropped
     * when null.
     */
    @GET("cj/v2/voucher/data/{goods_ticket_id}")
    Observable<BaseResp<PageResp<List<CouponResp>>>> queryGoodsTicket(@Path("goods_ticket_id") String goods_ticket_id, @Query("status") String status, @Query("page") int page, @Query("limit") String limitt);

    /**
     * The voucher id is a long path segment, and paging is in the query.
     */
    @GET("cj/v2/voucher/received/{goods_ticket_id}")
    Observable<BaseResp<PageResp<List<CouponHistoryResp>>>> queryTicketHistory(@Path("goods_ticket_id") long goods_ticket_id, @Query("page") String page, @Query("limit") String limitt);

    /**
     * The Java parameter goods_ticket_id fills the id path segment.
     */
    @PUT("cj/v2/voucher/received/{id}")
    Observable<BaseResp<CouponReceiveSuccessResp>> ticketReceive(@Path("id") long goods_ticket_id, @Body Map<String, Object> params);


    /**
     * Returns a LoginResp, so its result can go through the same handling as the other logins.
     */
    @POST("cj/v2/login/check")
    Observable<BaseResp<LoginResp>> loginWithNewDevice(@Body Map<String, String> params);


    /**
     * Pages through the entries of one received log by its long id.
     */
    @GET("cj/v2/voucher/received/detail/{received_log_id}")
    Observable<BaseResp<PageResp<List<CouponHistoryResp>>>> queryReceiveDetailList(@Path("received_log_id") long received_log_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Same received-log id, but the result is an unpaged list.
     */
    @GET("cj/v2/voucher/received/ticket_ids/{received_log_id}")
    Observable<BaseResp<List<CouponHistoryResp>>> queryReceiveShareIds(@Path("received_log_id") long received_log_id);

    /**
     * The int type fills the lexicon path segment.
     */
    @GET("cj/v2/lexicon/{type}")
    Observable<BaseResp<List<LexiConResp>>> queryHotKeywordByType(@Path("type") int type);

    /**
     * Shares the path with userExhibitor but parses the body as a page of ExhibitionResp.
     */
    @GET("cj/v2/user/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryUserExhibitor();

    /**
     * The String ticket_id is URL-encoded into the path. The detail call below reads a CouponResp
     * from an admin path.
     */
    @GET("cj/v2/ticket/give/{ticket_id}")
    Observable<BaseResp<CouponResp>> queryVoncherWhenOpenDialog(@Path("ticket_id") String ticket_id);

    @GET("cj/v2/admin/voucher/info/{ticket_id}")
    Observable<BaseResp<CouponResp>> ticketDetail(@Path("ticket_id") String ticket_id);

    /**
     * Parameterless GET under the cj/secret prefix that returns a WechatSC payload.
     */
    @GET("cj/secret/config")
    Observable<BaseResp<WechatSC>> wxPaySecret();

    /**
     * Takes no arguments and returns a single ExhibitionYearResp.
     */
    @GET("cj/v2/exhibitor/year")
    Observable<BaseResp<ExhibitionYearResp>> queryExhibitionYear();
}
