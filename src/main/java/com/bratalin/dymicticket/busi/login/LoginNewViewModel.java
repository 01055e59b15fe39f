/*
 * Drives the login screen's code, SMS and exhibitor-account flows and reports each outcome to the
 * view as a BaseLiveData key/value pair on uiChangeObservable.isChangeUser. Phone or email code
 * requests go through HttpModel, which is built with this object as its HttpRespCallBack, so their
 * results return through the overridden callbacks. Exhibitor login instead calls Retrofit directly
 * and branches on the response code inline, sometimes chaining a second request. Successful logins
 * persist the refresh and jwt tokens through UserUtil and post an event. The view must observe
 * isChangeUser and switch on the key constants declared here.
 */
package com.bratalin.dymicticket.busi.login;

import android.app.Application;

import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.user.ExhibitorInfo;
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

public class LoginNewViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    /**
     * Keys for BaseLiveData.key on isChangeUser; compare against these and not LoginViewModel's,
     * because the numbers overlap with different meanings, e.g. 8 is BIND_ACCOUNT here but
     * LOGIN_NEW_DEVICE there.
     */
    public static final int LOGIN_TYPE = 1;
    public static final int LOGIN_STATUS = 2;
    public static final int SEND_SMS_CODE = 3;
    public static final int LOGIN_CODE_STATUS = 4;
    public static final int BIND_TEL_SUCCESS = 5;
    public static final int BIND_EXHIBITOR_SUCCESS = 7;
    public static final int BIND_ACCOUNT = 8;
    public static final int VERIFY_ACCOUNT = 9;
    public static final int LOGIN_NEW_DEVICE = 10;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();


    public LoginNewViewModel(Application application) {
        super(application);
        // Passing this as the callback routes HttpModel's results to the overrides below, such as
        // loginByCode(LoginResp), sendSmSCode and onError.
        model = new HttpModel(this);
    }


    @Override
    public void loginByCode(LoginResp token) {
        // Code-login success: dismisses the loading dialog, posts LOGIN_CODE_STATUS with the
        // translated success text, toasts the same text, then hands the same refresh and jwt pair
        // to both swapToken and saveUserToken.
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = LOGIN_CODE_STATUS;
        baseLiveData.value = MMKVUtil.getInstance().translate("Login Success", "登录成功");
        uiChangeObservable.isChangeUser.setValue(baseLiveData);
        ToastUtils.showShort(MMKVUtil.getInstance().translate("Login Success", "登录成功"));
        UserUtil.swapToken(false, token.refresh, token.jwt);
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
    }

    @Override
    public void sendSmSCode() {
        // SMS-sent success: dismisses loading and posts SEND_SMS_CODE with a translated message;
        // tokens are not touched.
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = SEND_SMS_CODE;
        baseLiveData.value = MMKVUtil.getInstance().translate("Verification code sent Success", "发送验证码成功");
        uiChangeObservable.isChangeUser.setValue(baseLiveData);
    }

    @Override
    public void needNewDeviceVerify() {
        // Posts LOGIN_NEW_DEVICE with a fixed message when the model reports that the device needs
        // verification.
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = LOGIN_NEW_DEVICE;
        baseLiveData.value = "新设备需要验证登录";
        uiChangeObservable.isChangeUser.setValue(baseLiveData);
    }


    /**
     * Sends account and password as the map fields account and password to loginByShower. The
     * request runs on the io scheduler and is observed on the main thread, which the
     * SingleLiveEvent setValue calls below require.
     */
    public void exhibitorLogin(String account, String pass) {
        HashMap<String, String> data = new HashMap<>();
        data.put("account", account);
        data.put("password", pass);
        RetrofitUtils.getInstance().create().loginByShower(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort(String.format("登录失败：%s！", msg));
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> mLoginRespBaseResp) {
                        // getCode() is the success test; on success the tokens are swapped and
                        // saved before LOGIN_CODE_STATUS is posted.
                        if (mLoginRespBaseResp.getCode()) {
                            LoadingUtil.dismiss();
                            LoginResp data = mLoginRespBaseResp.data;
                            UserUtil.swapToken(false, mLoginRespBaseResp.data.refresh, mLoginRespBaseResp.data.jwt);
                            UserUtil.saveUserToken(data.refresh, data.jwt, true);
                            BaseLiveData baseLiveData = new BaseLiveData();
                            baseLiveData.key = LOGIN_CODE_STATUS;
                            baseLiveData.value = MMKVUtil.getInstance().translate("Login Success", "登录成功");
                            uiChangeObservable.isChangeUser.setValue(baseLiveData);
                        } else {
                            // Failure codes are compared on the raw code field; 11037 only shows a
                            // fixed toast here and leaves the loading dialog for onCompleted to
                            // dismiss.
                            if (mLoginRespBaseResp.code == 11037) {
                                ToastUtils.showShort("账号超15天未登录");
                            } else {
                                // For 11013 the account is stored under MMKVUtil.exhibitor and
                                // BIND_ACCOUNT is posted carrying the account string itself.
                                if (mLoginRespBaseResp.code == 11013) {
                                    LoadingUtil.dismiss();
                                    MMKVUtil.getInstance().putString(MMKVUtil.exhibitor, account);
                                    BaseLiveData baseLiveData = new BaseLiveData();
                                    baseLiveData.key = BIND_ACCOUNT;
                                    baseLiveData.value = account;
                                    uiChangeObservable.isChangeUser.setValue(baseLiveData);
                                } else if (mLoginRespBaseResp.code == UserUtil.NEW_DEVICE) {
                                    RetrofitUtils.getInstance().create()
                                            .getExhibitorAccount(account)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserver<BaseResp<ExhibitorInfo>>() {
                                                @Override
                                                public void onError(String msg) {
                                                    LoadingUtil.dismiss();
                                                    ToastUtils.showShort(String.format("查询账号失败，%s！", msg));
                                                }

                                                @Override
                                                public void onCompleted() {
                                                    LoadingUtil.dismiss();
                                                }

                                                @Override
                                                public void onNext(BaseResp<ExhibitorInfo> exhibitorInfoBaseResp) {
                                                    LoadingUtil.dismiss();
                                                    if (exhibitorInfoBaseResp.getCode()) {
                                                        BaseLiveData baseLiveData = new BaseLiveData();
                                                        baseLiveData.key = VERIFY_ACCOUNT;
                                                        baseLiveData.value = exhibitorInfoBaseResp.data;
                                                        uiChangeObservable.isChangeUser.setValue(baseLiveData);
                                                    } else {
                                                        ToastUtils.showShort(exhibitorInfoBaseResp.getMeg());
                                                    }
                                                }
                                            });

                                }
                            }
                            // Runs for every failed code after the branch above, so the server
                            // message is toasted in addition to any branch-specific toast or
                            // event.
                            ToastUtils.showShort(mLoginRespBaseResp.getMeg());
                        }
                    }
                });
    }

    /**
     * Starts a code login through HttpModel; the outcome arrives later at loginByCode(LoginResp)
     * or onError, not as a return value.
     */
    public void loginByCode(boolean isPhone, String phone, String code) {
        model.loginByCode(isPhone, phone, code);
    }

    /**
     * Requests a code through HttpModel; success comes back through sendSmSCode.
     */
    public void sendSms(boolean isPhone, String phone) {
        model.sendSmsCode(isPhone, phone);
    }

    /**
     * Shared failure callback for HttpModel requests: it toasts the message and dismisses loading
     * but posts no event, so the view learns of failures only through the toast.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        LoadingUtil.dismiss();
    }

    /**
     * SingleLiveEvent delivers each posted BaseLiveData once, so an observer that attaches again
     * does not replay an old login result.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<BaseLiveData> isChangeUser = new SingleLiveEvent<>();
    }
}
