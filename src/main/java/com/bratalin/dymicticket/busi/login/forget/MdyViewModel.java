/*
 * Runs the verification requests for MdyVerifyActivity and reports success back through the three
 * SingleLiveEvent fields in uiChangeObservable, which the activity observes. Each request is a
 * Retrofit call subscribed on the IO scheduler and observed on the main thread. Every callback
 * dismisses the loading dialog the activity showed before calling, and failures only show a toast.
 * It also serves as HttpRespCallBack for its HttpModel, and the sendSmSCode, loginWithNewDevice
 * and onError callbacks set the same events or show the same kind of messages.
 */
package com.bratalin.dymicticket.busi.login.forget;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 验证账号
 */
public class MdyViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /**
     * There is one instance per view model, and the activity attaches its observers to it in
     * initData.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Each value set on a SingleLiveEvent is delivered once rather than replayed, so a send or
         * a check result triggers its action a single time.
         */
        public SingleLiveEvent<Boolean> smsCode = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> checkAccount = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> checkNewdeviceAccount = new SingleLiveEvent<>();
    }


    public MdyViewModel(Application application) {
        super(application);
        // The model gets this view model as its HttpRespCallBack, so its results arrive through
        // the overridden callbacks below.
        this.model = new HttpModel(this);
    }

    /**
     * isPhone becomes channel 1 (phone) or 2 (email). On success smsCode fires, which starts the
     * activity's countdown; a failure response shows the server message without a prefix.
     */
    public void sendSms(boolean isPhone, String phone) {

        RetrofitUtils.getInstance().create()
                .changeSendSmsCode(isPhone ? 1 : 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort(String.format("发送验证码失败，%s！", error));
                    }

                    @Override
                    public void onNext(BaseResp<Object> objectBaseResp) {
                        LoadingUtil.dismiss();
                        if (objectBaseResp.getCode()) {
                            uiChangeObservable.smsCode.setValue(true);
                            ToastUtils.showShort("发送验证码成功");
                        } else {
                            ToastUtils.showShort(objectBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Works like sendSms, but the request also carries user_id; the activity uses it when its
     * isLogin flag is false.
     */
    public void sendSms2(boolean isPhone, String user_id) {
        RetrofitUtils.getInstance().create()
                .changeSendSmsCode2(isPhone ? 1 : 2, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort(String.format("发送验证码失败，%s！", error));
                    }

                    @Override
                    public void onNext(BaseResp<Object> objectBaseResp) {
                        LoadingUtil.dismiss();
                        if (objectBaseResp.getCode()) {
                            uiChangeObservable.smsCode.setValue(true);
                            ToastUtils.showShort("发送验证码成功");
                        } else {
                            ToastUtils.showShort(objectBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The HttpModel callback for a sent code has the same effect as a successful sendSms.
     */
    @Override
    public void sendSmSCode() {
        LoadingUtil.dismiss();
        uiChangeObservable.smsCode.setValue(true);
    }

    /**
     * Sends the code and account name on channel 1 or 2. On success it stores the returned refresh
     * and jwt tokens before firing checkNewdeviceAccount, so the activity reads user data only
     * after they are saved.
     */
    public void checkAccountV3(boolean isPhone, String extribitor, String code) {
        HashMap<String, String> map = new HashMap<>();

        map.put("code", code);
        map.put("account", extribitor);
        map.put("account", extribitor);

        RetrofitUtils.getInstance().create()
                .loginWithNewDeviceV3(isPhone ? 1 : 2, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort(String.format("登陆失败，%s！", error));
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> loginRespBaseResp) {
                        LoadingUtil.dismiss();
                        if (loginRespBaseResp.getCode()) {
                            UserUtil.swapToken(false, loginRespBaseResp.data.refresh, loginRespBaseResp.data.jwt);
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Login Success", "登录成功"));
                            UserUtil.saveUserToken(loginRespBaseResp.data.refresh, loginRespBaseResp.data.jwt, true);
                            uiChangeObservable.checkNewdeviceAccount.setValue(true);
                        } else {
                            ToastUtils.showShort(loginRespBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Applies the same token handling and fires the same event as a successful checkAccountV3, for
     * results that come through HttpModel.
     */
    @Override
    public void loginWithNewDevice(LoginResp loginResp) {
        UserUtil.swapToken(false, loginResp.refresh, loginResp.jwt);
        ToastUtils.showShort(MMKVUtil.getInstance().translate("Login Success", "登录成功"));
        UserUtil.saveUserToken(loginResp.refresh, loginResp.jwt, true);
        uiChangeObservable.checkNewdeviceAccount.setValue(true);
    }

    /**
     * Checks the code against user_id without logging in. Success fires checkAccount, which makes
     * the activity open the password reset screen.
     */
    public void checkAccount(boolean isPhone, String code, String user_id) {
        HashMap<String, String> map = new HashMap<>();

        map.put("code", code);
        map.put("user_id", user_id);

        RetrofitUtils.getInstance().create()
                .checkCodeV3(isPhone ? 1 : 2, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort(String.format("验证失败，%s！", error));
                    }

                    @Override
                    public void onNext(BaseResp<Object> exhibitorInfoBaseResp) {
                        if (exhibitorInfoBaseResp.getCode()) {
                            LoadingUtil.dismiss();
                            uiChangeObservable.checkAccount.setValue(true);
                        } else {
                            LoadingUtil.dismiss();
                            ToastUtils.showShort(exhibitorInfoBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        LoadingUtil.dismiss();
    }
}
