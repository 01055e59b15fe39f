/*
 * Declares the Retrofit service interface that the app's network layer turns into HTTP calls for
 * login and tokens, home content, the exhibitor center, conference themes and speakers, search,
 * tickets, payment and chat checks. Every method returns an RxJava 1 Observable of BaseResp, and
 * paged results are further wrapped in PageResp, so callers unwrap two layers before reaching the
 * payload. With Retrofit's RxJava adapter, a request is only sent once the Observable is
 * subscribed, and a second subscription sends it again. Several server paths are declared more
 * than once, with different parameter sets or response types; the Java signature picks the
 * variant. Many resources follow one shape: POST to the collection path to create, then PUT and
 * DELETE with an id in the path.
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
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.WxPayResp;
import com.bratalin.dymicticket.resp.base.CheckCountResp;
import com.bratalin.dymicticket.resp.base.CollectResultResp;
import com.bratalin.dymicticket.resp.base.CollectStatusResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.ExhibitorPermissionResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.base.ObsResp;
import com.bratalin.dymicticket.resp.base.ProductTagResp;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.resp.chat.BusinessChatCheckResp;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionYearResp;
import com.bratalin.dymicticket.resp.exhibition.product.ExhibitionProductResp;
import com.bratalin.dymicticket.resp.home.ExhibitorResp;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.HomeRecommendResp;
import com.bratalin.dymicticket.resp.home.HomeTabResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.login.WxLoginResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.resp.user.CouponHistoryResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.resp.user.ExhibitorLivingRoomListResp;
import com.bratalin.dymicticket.resp.user.IdentityResp;
import com.bratalin.dymicticket.resp.user.LivingListResp;
import com.bratalin.dymicticket.resp.user.UserResp;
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
 * 商家用户功能请求
 */
public interface ReleaseApi {

    /**
     * Every path in this interface lacks a leading slash, so Retrofit resolves it against the base
     * URL's path instead of the host root; the base URL must end in "/" for the "cj/" prefix to
     * land where expected. The body map's keys are not fixed here, so callers must supply the
     * field names the server reads.
     */
    @POST("cj/v2/login/password")
    Observable<BaseResp<LoginResp>> loginByPassword(@Body Map<String,String> body);

    /**
     * Shares the LoginResp result type with the password login, so both code and password logins
     * can be handled by the same success path.
     */
    @POST("cj/v2/login/code")
    Observable<BaseResp<LoginResp>> loginByCode(@Body Map<String,String> body);

    /**
     * The result is declared as a plain Object, so the converter builds a generic structure and
     * callers must inspect or cast it themselves. The type value is placed into the path and
     * URL-encoded by Retrofit.
     */
    @GET("cj/v3/admin/epidemic/config/{type}")
    Observable<BaseResp<Object>> getEpidemicConfig(@Path("type") String type);

    /**
     * Returns WxLoginResp rather than LoginResp, so this login's result is handled separately from
     * the other login calls in this interface.
     */
    @POST("cj/v2/login/official")
    Observable<BaseResp<WxLoginResp>> loginByWXCode(@Body Map<String,String> body);

    /**
     * 刷新token api
     * @param body
     * @return
     */
    @POST("cj/v2/login/refresh/token")
    Observable<BaseResp<TokenResp>> refreshToken(@Body Map<String,String> body);

    /**
     * Takes no arguments and yields the token as a bare string inside BaseResp; any authentication
     * for this request must come from the HTTP client configuration, since none is added here.
     */
    @GET("cj/cjcms/token")
    Observable<BaseResp<String>> getCjCMSToken();

    /**
     * 获取用户信息
     * @return
     */
    @GET("cj/v2/user/info")
    Observable<BaseResp<UserResp>> userInfo();

    /**
     * 获取用户权限列表
     * @return
     */
    @GET("cj/v2/user/authority")
    Observable<BaseResp<List<IdentityResp>>> authority();

    /**
     * 发送验证码
     * @return
     */
    @POST("cj/v2/login/sms")
    Observable<BaseResp<String>> sendSmsCode(@Body Map<String,String> body);

    /**
     * Like the other login endpoints it posts a string map and yields LoginResp, so the same
     * success handling applies whichever of these endpoints is used.
     */
    @POST("cj/v2/login/account")
    Observable<BaseResp<LoginResp>> loginByShower(@Body Map<String,String> body);

    /**
     * Posts to the "flash" login path; the method name is kept as is, and the payload keys again
     * come entirely from the caller's map.
     */
    @POST("cj/v2/login/flash")
    Observable<BaseResp<LoginResp>> loginBy235(@Body Map<String,String> body);

    /**
     * 绑定手机与邮箱
     * @param body
     * @return
     */
    @PUT("cj/v2/user/bind")
    Observable<BaseResp<LoginResp>> bindTelAndEmail(@Body Map<String,String> body);

    /**
     * 展商后台登录绑定手机号
     * @param body
     * @return
     */
    @POST("cj/v2/login/bind")
    Observable<BaseResp<LoginResp>> exhibitorBindTel(@Body Map<String,String> body);
    /**
     * 验证验证码是否正确
     * @param body
     * @return
     */
    @POST("cj/v2/login/check_code")
    Observable<BaseResp<Integer>> checkSmsCode(@Body Map<String,String> body);
    /**
     * 新设备登陆
     */
    @POST("cj/v2/login/check")
    Observable<BaseResp<LoginResp>> loginWithNewDevice(@Body Map<String,String> body);

    /**
     * 游客模式登陆
     * @return
     */
    @POST("cj/login/guest")
    Observable<BaseResp<String>> getTouristToken();


    /**
     * 忘记密码
     */
    @POST("cj/v2/login/forget_password")
    Observable<BaseResp<LoginResp>> forgetPassword(@Body Map<String,String> body);

    /**
     * 文章科分类列表
     */
    @GET("api/catalogs")
    Observable<BaseResp<List<HomeTabResp>>> catalogs(@Query("id") String catalogID, @Query("level") String level);

    /**
     * 首页文章分类列表
     */
    @GET("api/articles")
    Observable<BaseResp<PageResp<List<HomeNewsResp>>>> getHomeNewsResp(@Query("catalogID") String catalogID, @Query("pageIndex") String pageIndex);

    /**
     * 获取文章详情
     */
    @GET("api/articles/{cid}")
    Observable<BaseResp<HomeArticleDetailResp>> getArticleDetail(@Path("cid") String cid);

    /**
     * 首页的快捷功能
     */
    @GET("cj/v2/quick")
    Observable<BaseResp<List<HomeQuickFunctionResp>>> queryQuickFunctions();

    /**
     * Declares no page or limit parameters, so the request carries no paging query even though the
     * result is wrapped in PageResp; whatever page the server returns by default is all this call
     * yields.
     */
    @GET("cj/v2/recommend")
    Observable<BaseResp<PageResp<List<HomeRecommendResp>>>> queryHomeRecommend();

    /**
     * 获取obs签名
     */
    @GET("cj/v2/obs/sign")
    Observable<BaseResp<ObsResp>> queryObsSign();

    /**
     * 查询展商数据权限
     */
    @GET("cj/v2/exhibitor/data/perm")
    Observable<BaseResp<List<ExhibitorPermissionResp>>> queryExhibitorPerm();

    /**
     * Reads from the collect count path and returns a list of status entries, with no parameters,
     * so it reflects the current session rather than a chosen item.
     */
    @GET("cj/v2/collect/count")
    Observable<BaseResp<List<CollectStatusResp>>> queryCollectStatus();

    /**
     * 搜索标签
     */
    @GET("cj/v2/lexicon/{type}")
    Observable<BaseResp<List<LexiConResp>>> queryHotKeywordByType(@Path("type") int type);

    /**
     * 公共接口方法（收藏，点赞）
     * @param body
     * @return
     */
    @POST("cj/v2/exhibitor/collect")
    Observable<BaseResp<CollectResultResp>> collectByType(@Body Map<String,Integer> body);

    /****************************************************首页接口***************************************************/

    /**
     * 轮播时间轴的所有日期
     */
    @GET("cj/v2/date")
    Observable<BaseResp<Map<String,String>>> queryActivityDate(@Query("resp") String resp);

    /**
     * Hits the same path and query as queryActivityDate but expects a JSON array of strings
     * instead of an object. If the payload shape for the given resp value does not match the
     * declared type, deserialization fails and the Observable signals an error instead of emitting
     * a value.
     */
    @GET("cj/v2/date")
    Observable<BaseResp<List<String>>> queryActivityDateV2(@Query("resp") String resp);

    /**
     * 根据日期获取活动信息
     */
    @GET("cj/v2/schedule")
    Observable<BaseResp<List<ScheduleResp>>> queryScheduleData(@Query("schedule_date") String date,
                                                               @Query("schedule_type") String scheduleType,
                                                               @Query("only_collect") String onlyCollect);

    /**
     * Parameterless lookup of exhibitor categories, used as filter options alongside the year and
     * area lookups that follow.
     */
    @GET("cj/v2/exhibitor/category")
    Observable<BaseResp<List<ExhibitionTypeResp>>> queryExhibitionCategory();

    /**
     * Returns a single ExhibitionYearResp object rather than a list, so the available years arrive
     * inside one wrapper.
     */
    @GET("cj/v2/exhibitor/year")
    Observable<BaseResp<ExhibitionYearResp>> queryExhibitionYear(); //展商年份筛选使用

    /**
     * The area tags arrive grouped as a map from a string key to a list of areas, not as a flat
     * list.
     */
    @GET("cj/v2/exhibitor/area")
    Observable<BaseResp<Map<String,List<ExhibitionAreaResp>>>> queryExhibitionArea(); //展商区域筛选标签

    /**
     * Five-argument overload of the exhibitor list. Retrofit leaves out any query parameter whose
     * value is null, so passing null for area, category or year drops that filter from the URL.
     * Paging values are passed as strings, for example page "1" and limit "20" become
     * page=1&limit=20.
     */
    @GET("cj/v2/exhibitor/list")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryExhibitionList(@Query("page") String pageTag,
                                                                             @Query("limit") String limit,
                                                                             @Query("area") String area,
                                                                             @Query("category_id") String categoryId,
                                                                             @Query("year") String year);

    /**
     * Same path as the five-argument overload but also sends type and condition_id. Java picks the
     * overload by argument count, so only this version can send those two filters; null values are
     * still omitted.
     */
    @GET("cj/v2/exhibitor/list")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryExhibitionList(@Query("page") String pageTag,
                                                                             @Query("limit") String limit,
                                                                             @Query("area") String area,
                                                                             @Query("category_id") String categoryId,
                                                                             @Query("type") String type,
                                                                             @Query("year") String year,
                                                                             @Query("condition_id") String condition_id);

    /**
     * Lists sub-accounts page by page, with page and limit as strings and the owning account
     * passed as account_id; a null accountID drops that parameter from the query.
     */
    @GET("cj/v2/exhibitor/sub/account")
    Observable<BaseResp<PageResp<List<ChildAccountResp>>>> queryChildAccountList(@Query("page") String page, @Query("limit") String limit, @Query("account_id") String accountID);

    /**
     * 创建新的子账号
     * @param body
     * @return
     */
    @POST("cj/v2/exhibitor/sub/account")
    Observable<BaseResp<CommonFormSubmitResp>> createNewChildAccount(@Body Map<String,Object> body);
    /**
     * 删除子账号
     */
    @DELETE("cj/v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> deleteUserChildAccount(@Path("id") int id);
    /**
     * 编辑子账号
     * @param body
     * @return
     */
    @PUT("cj/v2/exhibitor/sub/account/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> queryUserListByAccount(@Path("id") String id, @Body Map<String,String> body);

    /**
     * 用户查询
     */
    @GET("cj/v2/user/list")
    Observable<BaseResp<List<ChildAccountResp.User>>> queryUserListByAccount(@Query("nickname") String nickName,
                                                                             @Query("phone") String phone,
                                                                             @Query("email") String email);

    /**
     * 展商直播间列表
     */
    @GET("cj/v2/exhibitor/live/{exhibitor_id}")
    Observable<BaseResp<List<ExhibitorLivingRoomListResp>>> queryExhibitorList(@Path("exhibitor_id") int exhibitor_id);

    /**
     * 直播平台列表
     */
    @GET("cj/v2/exhibitor/live/platform")
    Observable<BaseResp<List<LivingListResp>>> queryPlatform();

    /**
     * 设置展商直播
     */
    @PUT("cj/v2/exhibitor/live/{exhibitor_id}")
    Observable<BaseResp<CommonFormSubmitResp>> openExhibitor(@Path("exhibitor_id")int exhibitor_id, @Body Map<String, Object> body);

    /**
     * 展商详情--所有的展商活动
     */
    @GET("cj/v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<ExhibitionDetailActivityResp>>> queryExhibitionShowDetailActivity(@Path("id") int id, @Query("year") String year, @Query("status") int status);
    /**
     * 展商详情--所有的展商活动
     */
    @GET("cj/v2/exhibitor/{id}/activity")
    Observable<BaseResp<List<VerifyActivityResp>>> queryExhibitionActivity(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * The id is an int placed in the path, so it is always sent, and status is a primitive int, so
     * a status value is always included in the query.
     */
    @GET("cj/v2/exhibitor/{id}/product")
    Observable<BaseResp<List<ProductResp>>> queryExhibitionShowDetailGoods(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * Reads the same project path as queryExhibitionProject but maps the result to ProjectResp;
     * the declared list type alone decides which fields survive deserialization.
     */
    @GET("cj/v2/exhibitor/{id}/project")
    Observable<BaseResp<List<ProjectResp>>> queryExhibitionShowDetailProject(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * Same request as queryExhibitionShowDetailProject, parsed into VerifyProjectResp for the
     * verification screens.
     */
    @GET("cj/v2/exhibitor/{id}/project")
    Observable<BaseResp<List<VerifyProjectResp>>> queryExhibitionProject(@Path("id") int id, @Query("year") String year, @Query("status") int status);

    /**
     * Reuses ExhibitionResp, the item type of the exhibitor list, for a single exhibitor's detail,
     * so list and detail views share one model.
     */
    @GET("cj/v2/exhibitor/{id}/detail")
    Observable<BaseResp<ExhibitionResp>> queryExhibitionShowDetail(@Path("id") int id);

    /**
     * 获取运营推荐位
     * @param code
     * @return
     */
    @GET("cj/v2/ad/{code}")
    Observable<BaseResp<List<AdResp>>> queryAppAd(@Path("code") String code);

    /************************************************************会议**********************************************************************/
    @GET("cj/v2/exhibitor/year/show")
    Observable<BaseResp<Boolean>> queryYearShow(@Query("slug") String slug);

    /**
     * Sends a search word and year but no page or limit, so only the server's default page of
     * meetings comes back in the PageResp wrapper.
     */
    @GET("cj/v2/conf")
    Observable<BaseResp<PageResp<List<MeetingListResp>>>> queryMeetingList(@Query("search_word") String searchWord, @Query("year") String year);
    /**
     * 会议提交或修改表单
     */
    @PUT("cj/v2/conf/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> submitMeetingForm(@Path("id") int id, @Body Map<String, Object> body);
    /**************************************************************
     * 主题演讲
     **************************************************************/
    @GET("cj/v2/conf/theme/{id}")
    Observable<BaseResp<SpeakerSearchResultResp>> querySpecialThemes(@Path("id") int id);

    /**
     * Uses the same path that querySpecialThemes and getThemeDetail read with GET; the HTTP verb
     * alone separates editing a theme from fetching it.
     */
    @PUT("cj/v2/conf/theme/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> editThemes(@Path("id") int id, @Body Map<String,Object> body);

    /**
     * 主题演讲详情
     */
    @GET("cj/v2/conf/theme/{id}")
    Observable<BaseResp<SpeakerSearchResultResp>> getThemeDetail(@Path("id") int id);


    /**
     * Returns the nested Speakers type of SpeakerSearchResultResp, so a single speaker is modelled
     * with the same class that appears inside a theme result.
     */
    @GET("cj/v2/conf/speaker/{id}")
    Observable<BaseResp<SpeakerSearchResultResp.Speakers>> getSpeakerDetail(@Path("id") int id);


    /**
     * Deletion yields a string payload, unlike the exhibitor delete calls below, which return an
     * Integer.
     */
    @DELETE("cj/v2/conf/theme/{id}")
    Observable<BaseResp<String>> deleteSpecialThemes(@Path("id") int id);

    /**
     * 提交主题演讲表单
     */
    @POST("cj/v2/conf/theme")
    Observable<BaseResp<CommonFormSubmitResp>> submitThemeForm(@Body Map<String, Object> body);

    /**
     * Creates a speaker by posting to the collection path; updateSpeaker and deleteSpeaker then
     * address the same resource by numeric id.
     */
    @POST("cj/v2/conf/speaker")
    Observable<BaseResp<CommonFormSubmitResp>> submitSpeakerForm(@Body Map<String, Object> body);

    /**
     * Updates by PUT with the id in the path and the changed fields in an object-valued map, so
     * values may be strings, numbers or nested structures.
     */
    @PUT("cj/v2/conf/speaker/{id}")
    Observable<BaseResp<CommonFormSubmitResp>> updateSpeaker(@Path("id") int id, @Body Map<String, Object> body);

    /**
     * Removes a speaker by id and, like theme deletion, yields a string payload.
     */
    @DELETE("cj/v2/conf/speaker/{id}")
    Observable<BaseResp<String>> deleteSpeaker(@Path("id") int id);
    /*****************************************************会议end***********************************************************************/

    /****************************************************展商中心接口*****************************************************************/

    /**
     * 采购中心 活动列表
     */
    @GET("cj/v2/exhibitor/activity")
    Observable<BaseResp<PageResp<List<ActivityResp>>>> queryActivityList(@Query("page") String page,
                                                                         @Query("limit") String limit,
                                                                         @Query("area") String area,
                                                                         @Query("name") String name,
                                                                         @Query("year") String year,
                                                                         @Query("status") String type);

    /**
     * 采购中心 产品列表
     */
    @GET("cj/v2/exhibitor/product")
    Observable<BaseResp<PageResp<List<ExhibitionProductResp>>>> queryExhibitionProduct(@Query("page") String page,
                                                                                       @Query("limit") String limit,
                                                                                       @Query("area") String area,
                                                                                       @Query("name") String name,
                                                                                       @Query("year") String year,
                                                                                       @Query("status") String type);

    /**
     * Same path and query names as queryActivityList, but it always sends the filter as status and
     * parses each item as VerifyActivityResp for the verification views.
     */
    @GET("cj/v2/exhibitor/activity")
    Observable<BaseResp<PageResp<List<VerifyActivityResp>>>> verifyActivityList(@Query("page") String page,
                                                                                     @Query("limit") String limit,
                                                                                     @Query("area") String area,
                                                                                     @Query("name") String name,
                                                                                     @Query("year") String year,
                                                                                     @Query("status") String status);
    /**
     * Same request shape as queryExhibitionProduct, with items parsed into ProductResp instead of
     * ExhibitionProductResp.
     */
    @GET("cj/v2/exhibitor/product")
    Observable<BaseResp<PageResp<List<ProductResp>>>> verifyProductList(@Query("page") String page,
                                                                             @Query("limit") String limit,
                                                                             @Query("area") String area,
                                                                             @Query("name") String name,
                                                                             @Query("year") String year,
                                                                             @Query("status") String status);

    /**
     * Project counterpart of the two verify list calls above; null filter values are left out of
     * the query by Retrofit.
     */
    @GET("cj/v2/exhibitor/project")
    Observable<BaseResp<PageResp<List<VerifyProjectResp>>>> verifyProjectList(@Query("page") String page,
                                                                                   @Query("limit") String limit,
                                                                                   @Query("area") String area,
                                                                                   @Query("name") String name,
                                                                                   @Query("year") String year,
                                                                                   @Query("status") String status);

    /**
     * Parameterless count for the verification screens, returned as one VerifyCheckResp object.
     */
    @GET("cj/v2/exhibitor/verify/count")
    Observable<BaseResp<VerifyCheckResp>> verifyCount();


    /**************************************************************
     * 采购中心活动详情
     **************************************************************/

    @GET("cj/v2/user/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitionResp>>>> queryUserExhibitor();

    /**
     * Both the exhibitor id and the activity id are required path segments; a detail request
     * cannot be built from the activity id alone.
     */
    @GET("cj/v2/exhibitor/{id}/activity/{activity_id}")
    Observable<BaseResp<ExhibitionActivityDetailResp>> exhibitionActivityDetail(@Path("id") int id, @Path("activity_id") int activity_id);

    /**
     * Targets the "official" sub-path of one activity under one exhibitor, with the change
     * described in the body map.
     */
    @PUT("cj/v2/exhibitor/{id}/activity/{activity_id}/official")
    Observable<BaseResp<CommonFormSubmitResp>> openActivityAsOfficial(@Path("id") int id, @Path("activity_id") int activity_id, @Body Map<String, Object> body);

    /**
     * 采购中心活动详情表单
     */
    @POST("cj/v2/exhibitor/activity")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitActivityInfor(@Body Map<String, Object> body);

    /**
     * Mirrors submitActivityInfor but with PUT and the activity id in the path; both calls declare
     * the result wrapped in PageResp around CommonFormSubmitResp.
     */
    @PUT("cj/v2/exhibitor/activity/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateActivityInfor(@Path("id") int id,
                                                                             @Body Map<String, Object> body);

    /**
     * Deletes by id in the path and yields an Integer payload; the product and project deletes
     * below follow the same pattern.
     */
    @DELETE("cj/v2/exhibitor/activity/{id}")
    Observable<BaseResp<Integer>> deleteActivity(@Path("id") int id);

    /**
     * Product removal by numeric id; the result is an Integer payload.
     */
    @DELETE("cj/v2/exhibitor/product/{id}")
    Observable<BaseResp<Integer>> deleteProduct(@Path("id") int id);

    /**
     * Project removal by numeric id; the result is an Integer payload.
     */
    @DELETE("cj/v2/exhibitor/project/{id}")
    Observable<BaseResp<Integer>> deleteProject(@Path("id") int id);

    /**
     * The path carries no id, so the activity to verify and the decision must both travel in the
     * body map.
     */
    @PUT("cj/v2/exhibitor/verify/activity")
    Observable<BaseResp<Integer>> activityVerify(@Body Map<String, Object> body);

    //采购中心 数量统计
    @GET("cj/v2/exhibitor/product/count")
    Observable<BaseResp<CheckCountResp>> queryProductCount();

    /**
     * No-argument overload of the activity count; the query string carries no exhibitor_id.
     */
    @GET("cj/v2/exhibitor/activity/count")
    Observable<BaseResp<CheckCountResp>> queryAcivityCount();

    /**
     * The int parameter cannot be null, so this overload always sends exhibitor_id, for example
     * exhibitor_id=12; use the no-argument overload to omit it.
     */
    @GET("cj/v2/exhibitor/activity/count")
    Observable<BaseResp<CheckCountResp>> queryAcivityCount(@Query("exhibitor_id") int exhibitorID);

    /**
     * Project count without an exhibitor filter; the overload below adds exhibitor_id.
     */
    @GET("cj/v2/exhibitor/project/count")
    Observable<BaseResp<CheckCountResp>> queryProjectCount();
    /**
     * Always sends exhibitor_id because the argument is a primitive int.
     */
    @GET("cj/v2/exhibitor/project/count")
    Observable<BaseResp<CheckCountResp>> queryProjectCount(@Query("exhibitor_id") int exhibitorID);

    /**
     * Needs both the exhibitor id and the product id as path segments, as with the activity and
     * project detail calls.
     */
    @GET("cj/v2/exhibitor/{id}/product/{product_id}")
    Observable<BaseResp<ProductResp>> exhibitionProductDetail(@Path("id") int id, @Path("product_id") int productId);

    /**
     * Project detail under one exhibitor, addressed by two path ids.
     */
    @GET("cj/v2/exhibitor/{id}/project/{project_id}")
    Observable<BaseResp<ProjectResp>> exhibitionProjectDetail(@Path("id") int id, @Path("project_id") int project_id);

    /**
     * 采购中心，产品数量
     * @return
     */
    @GET("cj/v2/exhibitor/product/count")
    Observable<BaseResp<CheckCountResp>> queryProductCount(@Query("exhibitor_id") int exhibitor_id);

    /**
     * 采购中心产品详情表单
     */
    @POST("cj/v2/exhibitor/product")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitProductInfor(@Body Map<String, Object> body);

    /**
     * Same update pattern as updateActivityInfor, returning the PageResp-wrapped submit result.
     */
    @PUT("cj/v2/exhibitor/product/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateProductInfor(@Path("id") int id,
                                                                            @Body Map<String, Object> body);

    /**
     * Product labels are requested for a given exhibitor, and the int argument means exhibitor_id
     * is always sent.
     */
    @GET("cj/v2/exhibitor/product/label")
    Observable<BaseResp<List<ProductTagResp>>> queryProductTag(@Query("exhibitor_id") int exhibitor_id);

    /**
     * Rejection reasons are parsed as a list of UserCheckResp and take no parameters.
     */
    @GET("cj/v2/exhibitor/reject/reason")
    Observable<BaseResp<List<UserCheckResp>>> queryRefuseList();

    /**
     * As with activityVerify, no id is in the path, so the product and decision must be in the
     * body map.
     */
    @PUT("cj/v2/exhibitor/verify/product")
    Observable<BaseResp<Integer>> productVerify(@Body Map<String, Object> body);

    /**
     * Unlike queryProductTag, this takes no exhibitor id, so the request carries no exhibitor
     * filter.
     */
    @GET("cj/v2/exhibitor/project/label")
    Observable<BaseResp<List<ProductTagResp>>> queryProjectTag();



    /**
     * 采购中心项目详情表单
     */
    @POST("cj/v2/exhibitor/project")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitProjectInfor(@Body Map<String, Object> body);

    /**
     * Same update pattern as products and activities, with the project id in the path.
     */
    @PUT("cj/v2/exhibitor/project/{id}")
    Observable<BaseResp<PageResp<CommonFormSubmitResp>>> updateProjectInfor(@Path("id") int id,
                                                                            @Body Map<String, Object> body);

    /**
     * Project verification; the target and outcome travel only in the body.
     */
    @PUT("cj/v2/exhibitor/verify/project")
    Observable<BaseResp<Integer>> projectVerify(@Body Map<String, Object> body);



    /************************************************************展商中心end**********************************************************/
    /************************************************************展商搜索****************************************************************/

    @GET("cj/v2/search")
    Observable<BaseResp<PageResp<List<GlobeSearchResultResp>>>> searchGloble(@Query("search_word") String searchWord, @Query("search_types") String type);

    /**
     * The keyword searches below share page, limit and search_word as strings; a null value
     * removes that parameter from the URL rather than sending an empty one.
     */
    @GET("cj/v2/search/product")
    Observable<BaseResp<PageResp<List<ProductResp>>>> productSearchByKeyword(@Query("page") String page,
                                                                   @Query("limit") String limit,
                                                                   @Query("search_word") String searchWord);

    /**
     * Project results reuse ProjectResp, the same model as the exhibitor project lists.
     */
    @GET("cj/v2/search/project")
    Observable<BaseResp<PageResp<List<ProjectResp>>>> projectSearchByKeyword(@Query("page") String page,
                                                                 @Query("limit") String limit,
                                                                 @Query("search_word") String searchWord);

    /**
     * Activity search results reuse ActivityResp from the activity list.
     */
    @GET("cj/v2/search/activity")
    Observable<BaseResp<PageResp<List<ActivityResp>>>> activitySearchByKeyword(@Query("page") String page,
                                                                               @Query("limit") String limit,
                                                                               @Query("search_word") String searchWord);

    /**
     * Returns ExhibitorResp from the home package, not the ExhibitionResp used by the exhibitor
     * list.
     */
    @GET("cj/v2/search/exhibitor")
    Observable<BaseResp<PageResp<List<ExhibitorResp>>>> exhibitorSearchByKeyword(@Query("page") String page,
                                                                                                @Query("limit") String limit,
                                                                                                @Query("search_word") String searchWord);

    /**
     * Conference search reuses MeetingListResp, the item type of queryMeetingList.
     */
    @GET("cj/v2/search/conf")
    Observable<BaseResp<PageResp<List<MeetingListResp>>>> confSearchByKeyword(@Query("page") String page,
                                                                        @Query("limit") String limit,
                                                                        @Query("search_word") String searchWord);
    
    /**
     * Theme search items are SpeakerSearchResultResp, the same type the theme detail endpoints
     * return.
     */
    @GET("cj/v2/search/conf_theme")
    Observable<BaseResp<PageResp<List<SpeakerSearchResultResp>>>> confThemeSearchByKeyword(@Query("page") String page,
                                                                        @Query("limit") String limit,
                                                                        @Query("search_word") String searchWord);

    /**
     * Speaker search items are GuestSearchResultResp, a different type from the Speakers class
     * returned by getSpeakerDetail.
     */
    @GET("cj/v2/search/conf_speaker")
    Observable<BaseResp<PageResp<List<GuestSearchResultResp>>>> confSpeackerByKeyword(@Query("page") String page,
                                                                        @Query("limit") String limit,
                                                                        @Query("search_word") String searchWord);


    /************************************************************展商搜索end***************************************************************/

    /**************************************************个人中心************************************************************************/
    @GET("cj/v2/collect")
    Observable<BaseResp<PageResp<List<UserCollectFolderResp>>>> queryUserCollect(@Query("type") int type);

    /**
     * 更新用户资料 返回修改的数量
     */
    @PUT("cj/v2/user/data/{id}")
    Observable<BaseResp<Integer>> updateUserData(@Path("id") long id, @Body Map<String,String> params);

    /**
     * 门票历史纪录
     */
    @GET("cj/v2/voucher/received/{goods_ticket_id}")
    Observable<BaseResp<PageResp<List<CouponHistoryResp>>>> queryTicketHistory(@Path("goods_ticket_id") long goods_ticket_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Page is a primitive int, so page is always sent, while limit and the status value passed as
     * used are strings that Retrofit drops when null.
     */
    @GET("cj/v2/voucher/data/{goods_ticket_id}")
    Observable<BaseResp<PageResp<List<CouponResp>>>> queryGoodsTicket(@Path("goods_ticket_id") String goods_ticket_id, @Query("status") String used, @Query("page") int page, @Query("limit") String limit);

    /**
     * Takes no parameters, so no paging or status filter is sent.
     */
    @GET("cj/v2/voucher")
    Observable<BaseResp<PageResp<List<CouponResp>>>> queryVoncher();

    @PUT("cj/v2/admin/voucher/info/{ticket_id}")
    Observable<BaseResp<CouponResp>> ticketDetail(@Path("ticket_id")String ticket_id);

    /**
     * Takes a numeric id in the path plus an object-valued body and yields a list of CouponResp,
     * not a single one.
     */
    @PUT("cj/v2/voucher/received/{id}")
    Observable<BaseResp<List<CouponResp>>> ticketReceive(@Path("id") long id, @Body Map<String,Object> params);

    /**
     * A GET on the ticket give path that returns one CouponResp for the given ticket id.
     */
    @GET("cj/v2/ticket/give/{ticket_id}")
    Observable<BaseResp<CouponResp>> queryVoncherWhenOpenDialog(@Path("ticket_id") String ticket_id);

    /**************************************************************************************************************/
    /**
     * APP支付宝支付
     */
    @POST("cj/v2/ticket/pay/app_alipay")
    Observable<BaseResp<String>> appAliPay(@Body Map<String,String> params);

    /**
     * WeChat counterpart of appAliPay: same string-map body, but the payload is a structured
     * WxPayResp rather than a bare string.
     */
    @POST("cj/v2/ticket/pay/app_wechat")
    Observable<BaseResp<WxPayResp>> appWechatPay(@Body Map<String,String> params);

    /**
     * Parameterless GET whose result is parsed into WechatSC; it is a separate request from the
     * payment order call above.
     */
    @GET("cj/secret/config")
    Observable<BaseResp<WechatSC>> wxPaySecret();

    /***************************************会话消息***************************************************/

    @GET("cj/v2/talk/condition")
    Observable<BaseResp<List<ChatConditionResp>>> queryChatCondition();

    /**
     * Takes no arguments, so no user identifier is added to the request built here; the result
     * comes back as a single BusinessChatCheckResp.
     */
    @GET("cj/v2/talk/check/tag")
    Observable<BaseResp<BusinessChatCheckResp>> checkBusinessHasTagByUser();
}
