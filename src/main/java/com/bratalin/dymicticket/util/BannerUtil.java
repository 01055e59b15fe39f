/*
 * Turns server-supplied navigation descriptors into on-screen destinations. jump reads an AdResp's
 * numeric jump code and does one of several things: opens a web view, routes through ARouter,
 * launches a WeChat mini program, fetches meeting, theme or speaker data before opening a native
 * detail screen, or only reports the click. messageJump handles a message-box entry. A non-empty
 * activity string selects an H5 page or native screen. Without one, it copies the message's fields
 * into a fresh AdResp and hands it to jump, or opens its redirect URL. Network calls run through
 * RetrofitUtils on an io thread, with callbacks on the main thread.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.busi.home.message.MessageBoxActivity;
import com.bratalin.dymicticket.busi.home.tab.HomeNewsDetailActivity;
import com.bratalin.dymicticket.busi.home.tab.HomeRichActivity;
import com.bratalin.dymicticket.busi.media.AuditIndexActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerEntranceFunctionActivity;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.home.MessageExtraResp;
import com.bratalin.dymicticket.resp.home.RecommendJson;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.event.BottomBarEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerUtil {

    /**
     * Lazily created shared instance; the class keeps no other fields, so callers sharing it share
     * no navigation state.
     */
    private static BannerUtil INSTANCE;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BannerUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BannerUtil();
        }
        return INSTANCE;
    }

    /**
     * 0 无跳转
     * 1 h5页面，跳转地址 link_url
     * 2 原生页面, link_url为路由
     * 3 小程序, raw_id为小程序原始id, link_url为跳转小程序地址
     * 4 会议, relation_id为会议id,根据id调用会议详情接口
     * 5 主题展示, relation_id为主题展示id,根据id调用主题详情接口
     * 6 嘉宾，relation_id为嘉宾id,根据id调用嘉宾详情接口
     * 7 活动, relation_id 为活动id，根据id调用活动h5详情页
     * 8 新品，relation_id 为新品id，根据id调用新品h5详情页
     * 9 项目，relation_id 为项目id，根据id调用项目h5详情页
     * 10 商品，relation_id 为商品id，根据id调用商品h5详情页
     * 11 门票,relation_id 为门票id，根据id调用门票h5详情页
     */
    public void jump(Context mContext, AdResp mAdResp) {
        // A null descriptor or any negative jump value does nothing. A value above 13 matches no
        // case below and also does nothing, so only 0 through 13 have an effect.
        if (mAdResp == null || mAdResp.jump <= -1) {
            return;
        }
        // Codes 1 to 3 and 7 to 13 act at once from the descriptor's fields. Codes 4 to 6 first
        // fetch data by relation_id and open a screen only after the server answers.
        switch (mAdResp.jump) {
            case 0:
                // Code 0 opens nothing; it only reports the click through clickAd under the
                // business name "recommend", and that request's outcome is ignored.
                clickAd(mAdResp.id, "recommend");
                break;
            case 1:
                BaseWebViewActivity.start(mContext, mAdResp.link_url);
                break;

            case 2:
                // The product-list value is matched before any route lookup, so it never reaches
                // ARouterPath.navigator. A null or empty link_url fails both branches, so the tap
                // does nothing.
                if(TextUtils.equals(mAdResp.link_url,"ACTION_PRODUCTS_LIST")){
                    //切换到底部商品列表页
                    EventBus.getDefault().post(new BottomBarEvent(1));
                }else if(!TextUtils.isEmpty(mAdResp.link_url) && !TextUtils.isEmpty(ARouterPath.navigator(mAdResp.link_url))){
                    // An action navigator does not know maps to "", which ARouter.build
                    // rejects with an exception (a crash on tap), so it opens nothing.
                    //按路由跳转原生页面
                    ARouter.getInstance().build(ARouterPath.navigator(mAdResp.link_url)).navigation();
                }

                break;

            case 3:
                // Without raw_id there is no mini program to target, so the user gets a toast and
                // no WeChat request is sent.
                if (!TextUtils.isEmpty(mAdResp.raw_id)) {
                    // The IWXAPI is built from the given context and the app id string; sendReq
                    // then hands the request to the WeChat app, and its boolean result is not
                    // checked here.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mAdResp.raw_id; // 小程序原始id
                    req.path = mAdResp.link_url;  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    iwxapi.sendReq(req);
                } else {
                    ToastUtils.showShort("未配置小程序原始id");
                }
                break;
            case 4:
                // Codes 4, 5 and 6 need a positive relation_id. Zero or a negative id shows a "no
                // matching content" toast and sends no request.
                if (mAdResp.relation_id > 0) {
                    // subscribeOn(io) runs the request off the main thread, and
                    // observeOn(mainThread) delivers onNext and onError on the UI thread. This
                    // lets the callbacks show toasts and start the detail activity with the
                    // mContext captured here.
                    RetrofitUtils.getInstance().create().getMeetDetail(mAdResp.relation_id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<MeetingListResp>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(error);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<MeetingListResp> meetingListRespBaseResp) {
                                    // getCode() being true marks a successful response; only then
                                    // is data passed on. Otherwise the server's own message is
                                    // shown.
                                    if (meetingListRespBaseResp.getCode()) {
                                        MeetingDetailActivity.start(mContext, meetingListRespBaseResp.data);
                                    } else {
                                        // getMeg() picks the language half of "zh|en".
                                        ToastUtils.showShort(meetingListRespBaseResp.getMeg());
                                    }
                                }
                            });
                } else {
                    ToastUtils.showShort("不存在对应内容");
                }
                break;

            case 5:
                // Same request-then-open flow as code 4, but it queries special themes and opens
                // SpecialShowDetailActivity with the result.
                if (mAdResp.relation_id > 0) {
                    RetrofitUtils.getInstance().create().querySpecialThemes(mAdResp.relation_id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(error);
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<SpeakerSearchResultResp> meetingListRespBaseResp) {
                                    if (meetingListRespBaseResp.getCode()) {
                                        SpecialShowDetailActivity.start(mContext, meetingListRespBaseResp.data);
                                    } else {
                                        // getMeg() picks the language half of "zh|en".
                                        ToastUtils.showShort(meetingListRespBaseResp.getMeg());
                                    }
                                }
                            });
                } else {
                    ToastUtils.showShort("不存在对应内容");
                }
                break;

            case 6:
                if (mAdResp.relation_id > 0) {
                    // Unlike codes 4 and 5, both a transport error and a failed response code show
                    // the same fixed failure toast here, and the server's message is dropped.
                    RetrofitUtils.getInstance().create().getSpeakerDetail(mAdResp.relation_id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp.Speakers>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("获取数据失败");

                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<SpeakerSearchResultResp.Speakers> speakersBaseResp) {
                                    if (speakersBaseResp.getCode()) {
                                        MeetingGuestDetailActivity.star(mContext, speakersBaseResp.data);
                                    } else {
                                        ToastUtils.showShort("获取数据失败");
                                    }
                                }
                            });
                } else {
                    ToastUtils.showShort("不存在对应内容");
                }
                break;
            case 7:
                // Codes 7 to 10 send no request. relation_id goes straight into the matching
                // H5Constant builder with 0 as the first argument, and it is not checked for being
                // positive.
                BaseWebViewActivity.start(mContext, H5Constant.buildActivityDetail(0, mAdResp.relation_id));
                break;
            case 8:
                BaseWebViewActivity.start(mContext, H5Constant.buildProductDetail(0, mAdResp.relation_id));
                break;
            case 9:
                BaseWebViewActivity.start(mContext, H5Constant.buildProjectDetail(0, mAdResp.relation_id));
                break;
            case 10:
                BaseWebViewActivity.start(mContext, H5Constant.buildMerchDetail(0, mAdResp.relation_id));
                break;
            case 11:
                // type_id starts empty, so a URL is still built when extra is missing or parses to
                // null. For example, relation_id 42 with no extra gives "?type_id=&ticket_id=42".
                String type_id = "";
                if (!TextUtils.isEmpty(mAdResp.extra)) {
                    // extra is read as JSON and only its ticket_type_id is used. Gson throws
                    // JsonSyntaxException on malformed text, and nothing in this method catches
                    // it.
                    RecommendJson json = new Gson().fromJson(mAdResp.extra, RecommendJson.class);
                    if (json != null) {
                        type_id = json.ticket_type_id;
                    }
                }
                // Example: extra {"ticket_type_id":"3"} with relation_id 42 appends
                // "?type_id=3&ticket_id=42" to the ticket entry URL.
                BaseWebViewActivity.start(mContext, H5Constant.buildTicketEnter() + String.format("?type_id=%s&ticket_id=%s", type_id, mAdResp.relation_id));
                break;
            case 12:
                // The HomeNewsResp handed over carries only the id from relation_id; every other
                // field keeps its default value.
                HomeNewsResp resp = new HomeNewsResp();
                resp.id = mAdResp.relation_id;
                HomeNewsDetailActivity.start(mContext, resp);
                break;
            case 13:
                // Code 13 passes the whole descriptor to HomeRichActivity rather than a single id.
                HomeRichActivity.start(mContext, mAdResp);
                break;
        }
    }

    /**
     * Routes a tapped message-box entry to its target screen, by the message's activity string if
     * it has one, otherwise by its jump code or redirect URL.
     */
    public void messageJump(Context context, MessageBoxResp mMessageBoxResp) {
        // A null context or message does nothing; message itself is then dereferenced without a
        // check.
        if (context == null || mMessageBoxResp == null) {
            return;
        }

        // extra is parsed once, before any branch is chosen. Gson returns null for null or empty
        // input, which is why each branch that reads resp checks it for null first.
        MessageExtraResp resp = new Gson().fromJson(mMessageBoxResp.message.extra, MessageExtraResp.class);

        String activity = mMessageBoxResp.message.activity;
        String url;
        // With no activity string, a positive jump code is delegated to jump; otherwise a
        // non-empty redirect_url opens in the web view. If neither applies, nothing happens.
        if (TextUtils.isEmpty(activity)) {
            if (mMessageBoxResp.message.jump > 0) {
                //使用广告跳转
                AdResp adResp = new AdResp();
                // Only relation_id, jump, app_id, raw_id and link_url are copied, so extra stays
                // unset. A delegated code 11 therefore always builds an empty type_id, and code 0
                // never reaches jump through this path.
                adResp.relation_id = mMessageBoxResp.message.relation_id;
                adResp.jump = mMessageBoxResp.message.jump;
                adResp.app_id = mMessageBoxResp.message.app_id;
                adResp.raw_id = mMessageBoxResp.message.raw_id;
                // link_url wins when non-empty. For example, an empty link_url and a redirect_url
                // of "page" give "page" to jump.
                adResp.link_url = !TextUtils.isEmpty(mMessageBoxResp.message.link_url) ? mMessageBoxResp.message.link_url : mMessageBoxResp.message.redirect_url;
                jump(context, adResp);
            } else if (!TextUtils.isEmpty(mMessageBoxResp.message.redirect_url)) {
                //使用指定链接跳转
                BaseWebViewActivity.start(context, mMessageBoxResp.message.redirect_url);
            }
        } else {
            // Each recognised activity string opens a fixed H5 path or a native screen; any other
            // string reaches the default branch and does nothing.
            switch (activity) {
                // With a type in extra, the audit page gets it as its type parameter; without one,
                // the same page opens with no query.
                case "to_vaccination_status":
                    //接种审核状态
                    if (resp != null && !TextUtils.isEmpty(resp.type)) {
                        //传了类型
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/auditStatus?type=%s", resp.type);
                        BaseWebViewActivity.start(context, url);
                    } else {
                        //未传类型
                        url = "https://h5.ticketapp.example/app.html#/auditStatus";
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "exhibitorProduct":
                    //展商-新品申请-发布结果 id 记录id&product_id 新品id
                    if (resp != null) {
                        // String.format writes a null field as the text "null". For example, a
                        // missing product_id yields "product_id=null" in the URL.
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/exhibitorProduct?id=%s&product_id=%s", resp.id, resp.product_id);
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "exhibitorActivity":
                    //展商-活动申请-发布结果 id记录id&activity_id 活动id
                    if (resp != null) {
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/exhibitorActivity?id=%s&activity_id=%s", resp.id, resp.activity_id);
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "exhibitorProject":
                    //展商-项目申请-发布结果 id 记录id&project_id 项目id
                    if (resp != null) {
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/exhibitorProject?id=%s&project_id=%s", resp.id, resp.project_id);
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "to_media_card":
                    //申请媒体证
                    url = "https://h5.ticketapp.example/app.html#/applicationList";
                    BaseWebViewActivity.start(context, url);
                    break;
                case "special_user_status":
                    //特邀
                    if (resp != null) {
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/applicationSuccess?id=%s", resp.id);
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "exhibitorProductManagement":
                    //展商-团队设置-新品管理 type 是否为主联系人 id 展商记录id
                    if (resp != null) {
                        // resp.id and resp.type must be integer strings, because Integer.parseInt
                        // throws NumberFormatException on null or non-numeric text. The four
                        // management branches differ only in the second argument: 1 here, then 3,
                        // 2 and 4.
                        ExhibitorManagerEntranceFunctionActivity.start(context, Integer.parseInt(resp.id), 1, Integer.parseInt(resp.type));
                    }
                    break;
                case "exhibitorActivityManagement":
                    //展商-团队设置-活动管理 type 是否为主联系人 id 展商记录id
                    if (resp != null) {
                        ExhibitorManagerEntranceFunctionActivity.start(context, Integer.parseInt(resp.id), 3, Integer.parseInt(resp.type));
                    }
                    break;
                case "exhibitorProjectManagement":
                    //展商-团队设置-项目管理 type 是否为主联系人 id 展商记录id
                    if (resp != null) {
                        ExhibitorManagerEntranceFunctionActivity.start(context, Integer.parseInt(resp.id), 2, Integer.parseInt(resp.type));
                    }
                    break;
                case "exhibitorMerchManagement":
                    //展商-团队设置-商品管理 type 是否为主联系人 id 展商记录id
                    if (resp != null) {
                        ExhibitorManagerEntranceFunctionActivity.start(context, Integer.parseInt(resp.id), 4, Integer.parseInt(resp.type));
                    }
                    break;
                case "certificateHome":
                    //证件首页 type_id 证件模板类型id
                    if (resp != null) {
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/certificateHome?type_id=%s", resp.type_id);
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "to_faq":
                    //问题记录
                    url = "https://h5.ticketapp.example/app.html#/faqRecord";
                    BaseWebViewActivity.start(context, url);
                    break;
                case "to_entry_code":
                    //入场码
                    url = "https://h5.ticketapp.example/app.html#/entranceCode";
                    BaseWebViewActivity.start(context, url);
                    break;
                case "speaker":
                    //嘉宾
                    if (resp != null && !TextUtils.isEmpty(resp.speaker_id)) {
                        // speaker_id is checked for emptiness but must also be numeric for
                        // parseInt. After that it follows the same fetch-then-open flow as code 6
                        // of jump, using this method's context.
                        RetrofitUtils.getInstance().create().getSpeakerDetail(Integer.parseInt(resp.speaker_id))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp.Speakers>>() {
                                    @Override
                                    public void onError(String error) {
                                        ToastUtils.showShort("获取数据失败");
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(BaseResp<SpeakerSearchResultResp.Speakers> speakersBaseResp) {
                                        if (speakersBaseResp.getCode()) {
                                            MeetingGuestDetailActivity.star(context, speakersBaseResp.data);
                                        } else {
                                            ToastUtils.showShort("获取数据失败");
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort("不存在对应内容");
                    }
                    break;
                case "theme":
                    //主题
                    if (resp != null && !TextUtils.isEmpty(resp.theme_id)) {
                        // Unlike the speaker branch, a missing theme_id shows no toast. The lookup
                        // uses getThemeDetail rather than the querySpecialThemes call in code 5 of
                        // jump.
                        RetrofitUtils.getInstance().create().getThemeDetail(Integer.parseInt(resp.theme_id))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp>>() {
                                    @Override
                                    public void onError(String error) {
                                        ToastUtils.showShort("获取数据失败");
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(BaseResp<SpeakerSearchResultResp> speakerSearchResultRespBaseResp) {
                                        if (speakerSearchResultRespBaseResp.getCode()) {
                                            SpecialShowDetailActivity.start(context, speakerSearchResultRespBaseResp.data);
                                        } else {
                                            ToastUtils.showShort("获取数据失败");
                                        }
                                    }
                                });
                    }
                    break;
                case "showCode":
                    //电子凭证
                    if (resp != null) {
                        // Both id and status are inserted as they stand, with no encoding.
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/showCode?id=%s&status=%s", resp.id, resp.status);
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "to_talk_invite":
                    //面谈邀约
                    context.startActivity(new Intent(context, NegotiationScheduleActivity.class));
                    break;
                case "to_talk_mail":
                    //面谈邮件
                    MessageBoxActivity.start(context, 2);
                    break;
                case "to_entry_code_status":
                    //入场码进度
                    if (resp != null && !TextUtils.isEmpty(resp.steps)) {
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/progress?steps=%s", resp.steps);
                        BaseWebViewActivity.start(context, url);
                    } else {
                        url = "https://h5.ticketapp.example/app.html#/health";
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "to_order_detail":
                    //订单首页
                    url = "https://h5.ticketapp.example/app.html#/orderHome";
                    BaseWebViewActivity.start(context, url);
                    break;
                // Both strings lead to the same check. The native AuditIndexActivity opens only
                // when the stored specialAdmin flag is true; otherwise a no-permission toast is
                // shown.
                case "special_user":
                case "media_card":
                    //审核人员list
                    if (MMKVUtil.getInstance().getBoolean(MMKVUtil.specialAdmin) ) {
                        //跳去原生审核页面
                        context.startActivity(new Intent(context, AuditIndexActivity.class));
                    } else {
                        ToastUtils.showShort("您没有审核权限");
                    }
                    break;
                case "myWorkPermit":
                    //我的工作证
                    url = "https://h5.ticketapp.example/app.html#/myWorkPermit";
                    BaseWebViewActivity.start(context, url);
                    break;
                case "ticketList":
                case "ticketHome":
                    //门票首页
                    if (resp != null && !TextUtils.isEmpty(resp.type_id)) {
                        url = "https://h5.ticketapp.example/" + String.format("app.html#/ticketHome?type_id=%s", resp.type_id);
                        BaseWebViewActivity.start(context, url);
                    } else {
                        url = "https://h5.ticketapp.example/app.html#/ticketHome";
                        BaseWebViewActivity.start(context, url);
                    }
                    break;
                case "invoice":
                    //前往发票页面
                    url = "https://h5.ticketapp.example/app.html#/invoice?type=1";
                    BaseWebViewActivity.start(context, url);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports an ad click to the server under the given business name. All three callbacks are
     * empty, so success and failure alike leave no trace in the UI.
     */
    public void clickAd(int id, String business) {
        RetrofitUtils.getInstance().create().clickAd(id, business).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<String> stringBaseResp) {

                    }
                });
    }
}
