/*
 * Drives the splash screen's startup sequence: get a usable token, make sure the object storage
 * settings are cached, then fetch one ad and publish the outcome on
 * uiChangeObservable.isChangeUserFragment. refreshToken() either asks the HttpModel for a user
 * token refresh or skips straight to getCurrentAd(). A failed refresh falls back to
 * requestGuestLogin(), and both token paths continue into getCurrentAd(), which goes on to getAd()
 * whether or not the settings request succeeds. The event carries the chosen AdResp on success,
 * and false when login, ad loading or the HttpModel request fails, or when the ad list is empty.
 * Every request runs on the io scheduler and delivers its result on the main thread, where
 * setValue must be called.
 */
package com.bratalin.dymicticket.busi.splash;

import android.app.Application;
import android.text.TextUtils;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.resp.base.ObsResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    private static final String TAG = "SplashViewModel";

    public SplashViewModel(Application application) {
        super(application);
        // The model is built with this view model as its HttpRespCallBack, which is why the class
        // implements that interface and overrides onError and refreshToken(BaseResp) below.
        model = new HttpModel(this);
    }
    /**
     * This is the fallback when a user token cannot be refreshed. It asks for a tourist token and,
     * on a success code, installs and stores it before moving on to the ad; an error or a
     * non-success code ends the flow with false.
     */
    public void requestGuestLogin(){
        RetrofitUtils.getInstance()
                .create()
                .getTouristToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort("获取游客登陆身份失败");
                        uiChangeObservable.isChangeUserFragment.setValue(false);
                    }
                    @Override
                    public void onNext(BaseResp<String> mAdResp) {
                        if (mAdResp.getCode()) {
                            // The tourist path passes true and an empty refresh value, whereas the
                            // user-token path in refreshToken(BaseResp) passes false with both
                            // tokens.
                            UserUtil.swapToken(true, "",mAdResp.data);
                            UserUtil.saveTouristToken(mAdResp.data);
                            getCurrentAd();
                        } else {
                            uiChangeObservable.isChangeUserFragment.setValue(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
    /**
     * Every callback writes to this one instance; isChangeUserFragment receives either an AdResp
     * or Boolean false, hence its Object type parameter.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * A non-empty cached host marks the storage settings as already saved. When it is empty the
     * settings are fetched and written to MMKV; otherwise the ad is loaded directly.
     */
    public void getCurrentAd() {
        if (TextUtils.isEmpty(MMKVUtil.getInstance().getString(MMKVUtil.host))) {
            RetrofitUtils.getInstance()
                    .create()
                    .queryObsSign("user")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<ObsResp>>() {
                        @Override
                        public void onError(String msg) {
                            // A failed settings request is not fatal: the ad is still requested,
                            // and the host stays empty so the next call tries again.
                            getAd();
                        }

                        @Override
                        public void onNext(BaseResp<ObsResp> obsRespBaseResp) {
                            // All five values are stored only on a success code. A failure code
                            // shows the server message but does not stop the flow, since getAd()
                            // runs in both cases.
                            if (obsRespBaseResp.getCode()) {
                                ObsResp data = obsRespBaseResp.data;
                                MMKVUtil.getInstance().putString(MMKVUtil.access_key, data.access_key);
                                MMKVUtil.getInstance().putString(MMKVUtil.bucket, data.bucket);
                                MMKVUtil.getInstance().putString(MMKVUtil.endpoint, data.endpoint);
                                MMKVUtil.getInstance().putString(MMKVUtil.host, data.host);
                                MMKVUtil.getInstance().putString(MMKVUtil.secret_key, data.secret_key);
                            } else {
                                ToastUtils.showShort(String.format("获取配置参数失败:%s ", obsRespBaseResp.getMeg()));
                            }
                            getAd();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            getAd();
        }
    }

    private void getAd() {
        RetrofitUtils.getInstance()
                .create()
                .queryAppAd("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<AdResp>>>() {
                    @Override
                    public void onError(String msg) {
                        uiChangeObservable.isChangeUserFragment.setValue(false);
                    }

                    @Override
                    public void onNext(BaseResp<List<AdResp>> mAdResp) {
                        if (mAdResp.getCode()) {
                            List<AdResp> data = mAdResp.data;
                            if (data!=null&&data.size()>0){
                                if (data.size()>1){
                                    // With several ads, one is picked uniformly; three ads, for
                                    // example, give an index from 0 to 2. A single ad is taken as
                                    // is, and a null or empty list yields false.
                                    int random = new Random().nextInt(data.size());
                                    uiChangeObservable.isChangeUserFragment.setValue(data.get(random));
                                }else {
                                    uiChangeObservable.isChangeUserFragment.setValue(data.get(0));
                                }
                            }else{
                                uiChangeObservable.isChangeUserFragment.setValue(false);
                            }
                        } else {
                            uiChangeObservable.isChangeUserFragment.setValue(false);
                            // False is emitted before the toast shows the server message.
                            ToastUtils.showShort(mAdResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onError(String errorMsg) {
        // Keeps the interface's default error handling, then emits false as the other failure
        // paths do.
        HttpRespCallBack.super.onError(errorMsg);
        uiChangeObservable.isChangeUserFragment.setValue(false);
    }

    /**
     * description：距上次刷新超过3秒才刷新token，否则直接获取广告
     */
    public void refreshToken() {
        // The time is in seconds since the epoch, the unit MyApp.refreshTime is compared in.
        // Example: a last refresh at 1000 s and now 1003 s give 3, which is not more than 3, so
        // getCurrentAd() runs with the current token. At 1004 s a new refresh starts, and the
        // timestamp is updated first, so a second call within three seconds skips the request.
        long time = System.currentTimeMillis()/1000;
        if ((time - MyApp.refreshTime) > 3L) {
            MyApp.refreshTime = time;
            model.refreshToken();
        } else {
            getCurrentAd();
        }
    }

    /**
     * A success code installs the refreshed user tokens and continues to the ad; any other code
     * drops to tourist login.
     */
    @Override
    public void refreshToken(BaseResp<TokenResp> mTokenResp) {
        if (mTokenResp.getCode()) {
            UserUtil.swapToken(false, mTokenResp.data.refresh,mTokenResp.data.jwt);
            UserUtil.saveUserToken(mTokenResp.data.refresh, mTokenResp.data.jwt);
            getCurrentAd();
        } else {//刷新token失败需要重新登录
            requestGuestLogin();
        }
    }


    /**
     * Groups the single-delivery events the view observes; a SingleLiveEvent hands each value to
     * its observer once.
     */
    public class UIChangeObservable {
        //是否切换到用户Fragment页面
        public SingleLiveEvent<Object> isChangeUserFragment = new SingleLiveEvent<>();
        //刷新
        public SingleLiveEvent<Integer> refreshTokenEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> guestEvent = new SingleLiveEvent<>();


    }
}
