/*
 * Drives the home screen and the entry into business chat. Home data, news pages and article
 * details are requested through an HttpModel, which reports back through the HttpRespCallBack
 * methods here, and each result is posted to a SingleLiveEvent in UIChangeObservable for the view
 * to observe. The chat entry flow calls the server directly with RxJava. queryToBAuth reads the
 * exhibitor and sub-account flags from MMKV and picks one of two account queries. It then either
 * opens ChatApplyActivity or moves on to checkExhibitorConditon, which in turn opens that activity
 * or raises mHasCondition. checkUserBusinessStatus separately publishes the business check result
 * and caches its tag_id.
 */
package com.bratalin.dymicticket.busi.home.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.busi.chat.ChatApplyActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.chat.BusinessChatCheckResp;
import com.bratalin.dymicticket.resp.chat.ChatExhibitorTagResp;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserExhibitorBean;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.util.zip.HomeZipper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /**
     * The view observes these events; every result this class receives is handed over through them
     * rather than returned.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    public HomeViewModel(Application application) {
        super(application);
        // Passing this as the callback routes HttpModel results into queryHomeData,
        // getHomeNewsResp, queryArticleDetail and onError below; the request methods themselves
        // return nothing.
        model = new HttpModel(this);
    }

    /**
     * 请求数据
     */
    public void requestHomeData() {
        model.queryHomeData();
    }

    /**
     * 获取文章详情
     */
    public void getArticleDetail(String articleId) {
        model.getArticleDetail(articleId);
    }

    /**
     * Both arguments are handed to HttpModel unchanged, and the page arrives later through
     * getHomeNewsResp.
     */
    public void requestHomeNews(final String keyId, final String pageIndex) {
        model.getHomeNewsResp(keyId, pageIndex);
    }

    @Override
    public void queryHomeData(HomeZipper mHomeZipper) {
        uiChangeObservable.mHomeZipperSingleLiveEvent.setValue(mHomeZipper);
    }

    @Override
    public void getHomeNewsResp(PageResp<List<HomeNewsResp>> mHomeNewsResps) {
        uiChangeObservable.isChangeUserFragment.setValue(mHomeNewsResps);
    }

    @Override
    public void queryArticleDetail(HomeArticleDetailResp resps) {
        uiChangeObservable.mDetailRespSingleLiveEvent.setValue(resps);
    }

    @Override
    public void onError(String msg) {
        // The message is dropped and the failure surfaces only as a null home-data value, so an
        // observer of mHomeZipperSingleLiveEvent must handle null; the news and article-detail
        // events get nothing here.
        uiChangeObservable.mHomeZipperSingleLiveEvent.setValue(null);
    }

    public void checkUserBusinessStatus() {
        // Network work runs on the io scheduler and callbacks run on the main thread, which
        // setValue on the events requires.
        RetrofitUtils.getInstance()
                .create()
                .checkBusinessHasTagByUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<BusinessChatCheckResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<BusinessChatCheckResp> businessChatCheckResp) {
                        // Only a success code publishes the result and stores its tag_id in MMKV,
                        // replacing any earlier value; a failing code or an error leaves both
                        // untouched.
                        if(businessChatCheckResp.getCode()){
                            uiChangeObservable.mHasBusinessRight.setValue(businessChatCheckResp.data);
                            MMKVUtil.getInstance().putString(MMKVUtil.tag_id, businessChatCheckResp.data.tag_id);
                        }
                    }
                });

    }

    public void checkExhibitorConditon() {
        RetrofitUtils.getInstance().create().queryExhibitorChatCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ChatExhibitorTagResp>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", msg));
                    }

                    @Override
                    public void onNext(BaseResp<ChatExhibitorTagResp> listResp) {
                        if (listResp.getCode()) {
                            // TextUtils.isEmpty is true for null and for an empty string. A
                            // missing condition therefore takes the else branch, and the view is
                            // told through mHasCondition instead of the apply screen opening.
                            if (!TextUtils.isEmpty(listResp.data.condition)) {
                                startActivity(ChatApplyActivity.class);
                            } else {
                                uiChangeObservable.mHasCondition.setValue(true);
                            }
                        } else {
                            ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", listResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void queryToBAuth(){
        // Accounts not flagged as exhibitors in MMKV skip both server checks and go straight to
        // ChatApplyActivity.
        if(MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor)){
            //是展商
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account)) {
                RetrofitUtils.getInstance().create().userExhibitorAuth()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitorAuth>>() {
                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(String.format("获取账号权限；%s", msg));
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitorAuth> userRespBaseResp) {
                                if (userRespBaseResp.getCode()) {
                                    // Sub-accounts qualify when any authority has authority_id 1,
                                    // and a null or empty list leaves hasDue false. For example,
                                    // authorities with ids 3 and 1 stop the loop at the second
                                    // entry and go on to checkExhibitorConditon, while ids 2 and 3
                                    // open ChatApplyActivity.
                                    boolean hasDue = false;
                                    List<UserExhibitorAuth.UserExhibitorList> authorities = userRespBaseResp.data.authorities;
                                    if (authorities != null && authorities.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList authority : authorities) {
                                            if (authority.authority_id == 1) {
                                                hasDue = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (hasDue) {
                                        checkExhibitorConditon();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                    }
                                }
                            }
                        });
            } else {
                // Main exhibitor accounts are judged by their exhibitor list instead. An entry of
                // type 1 leads to the condition check; otherwise the apply screen opens. A failing
                // code on either account query does nothing.
                RetrofitUtils.getInstance().create().userExhibitor()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitor>>() {
                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(String.format("获取账号类型；%s", msg));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitor> userExhibitorBaseResp) {
                                if (userExhibitorBaseResp.getCode()) {
                                    UserExhibitor data = userExhibitorBaseResp.data;
                                    boolean hasDue = false;
                                    // The first entry of type 1 ends the scan, since one match is
                                    // enough.
                                    for (UserExhibitorBean datum : data.list) {
                                        if (datum.type == 1) {
                                            hasDue = true;
                                            break;
                                        }
                                    }
                                    if (hasDue) {
                                        checkExhibitorConditon();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        } else {
            //不是展商
            startActivity(ChatApplyActivity.class);
        }
    }

    /**
     * 用于通知ui层刷新切换
     */
    public class UIChangeObservable {
        /**
         * Receives the news page delivered by getHomeNewsResp.
         */
        public SingleLiveEvent<PageResp<List<HomeNewsResp>>> isChangeUserFragment = new SingleLiveEvent<>();
        public SingleLiveEvent<HomeArticleDetailResp> mDetailRespSingleLiveEvent = new SingleLiveEvent<>();
        /**
         * Receives the home data, or null when onError runs.
         */
        public SingleLiveEvent<HomeZipper> mHomeZipperSingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<BusinessChatCheckResp> mHasBusinessRight = new SingleLiveEvent<>();
        /**
         * Raised with true when the exhibitor condition comes back empty.
         */
        public SingleLiveEvent<Boolean> mHasCondition = new SingleLiveEvent<>();
    }
}
