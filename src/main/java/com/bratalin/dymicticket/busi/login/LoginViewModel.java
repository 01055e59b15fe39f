/*
 * Backs the login views for password, code, binding, exhibitor and new-device login, holding the
 * entered username, password and code plus the phone-or-email mode in isPassword. Click listeners
 * bound by the view read those fields, usually show a loading dialog, and call HttpModel, which
 * reports back through the HttpRespCallBack overrides because the model is built with this object.
 * The overrides persist tokens on login success and post a BaseLiveData keyed by the constants
 * here on uiChangeObservable.isChangeUserFragment. hintText and tipText are switched with the mode
 * so that the prompt matches phone or email input.
 */
package com.bratalin.dymicticket.busi.login;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bratalin.dymicticket.base.BaseLiveData;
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

public class LoginViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    private static final String TAG = "LoginViewModel";
    /**
     * Keys for BaseLiveData.key on isChangeUserFragment; LOGIN_TYPE carries a Boolean mode and
     * every other posted key carries a String. The numbers overlap with LoginNewViewModel's, e.g.
     * 8 is LOGIN_NEW_DEVICE here.
     */
    public static final int LOGIN_TYPE = 1;
    public static final int LOGIN_STATUS = 2;
    public static final int SEND_SMS_CODE = 3;
    public static final int LOGIN_CODE_STATUS = 4;
    public static final int BIND_TEL_SUCCESS = 5;
    public static final int BIND_EXHIBITOR_SUCCESS = 7;
    public static final int LOGIN_NEW_DEVICE = 8;
    /**
     * Inputs written by the view through the setters below; they stay null until set. sendSmsCode
     * and resetPwd check them with TextUtils.isEmpty, but the login listeners pass them on
     * unchecked.
     */
    public String code;
    public String username;
    public String password;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public SingleLiveEvent<String> hintText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> tipText = new SingleLiveEvent<>();
    /**
     * true means phone and false means email: resetPwd sends username as phone when true, and
     * passwordLoginChooseLoginMethod shows the phone hint when true. Every listener unboxes
     * getValue(), so it relies on the constructor seeding it with true.
     */
    public SingleLiveEvent<Boolean> isPassword = new SingleLiveEvent<>();

    /**
     * Exhibitor account read only by bindExhibitor; its value is null unless something sets it.
     */
    public MutableLiveData<String> account = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
        model = new HttpModel(this);
        // Seeds the phone-mode prompts so they match isPassword starting as true.
        hintText.setValue(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
        tipText.setValue(MMKVUtil.getInstance().translate("Please bind mobile phone number", "为保证账号安全，请验证手机号"));
        isPassword.setValue(true);
    }

    public View.OnClickListener forgetPwd = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ForgetPwdActivity.start(v.getContext(), MMKVUtil.getInstance().translate("Forget Password", "忘记密码"), true);
        }
    };

    public View.OnClickListener resetPwd = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks the code before the username, so when both are empty only the code prompt
            // shows. This request shows no loading dialog.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
            } else if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort("请输入账号");
            } else {
                HashMap<String, Object> data = new HashMap<>();
                // Exactly one of phone and email carries username and the other gets an empty
                // string; e.g. in email mode username goes to email and phone is sent empty.
                data.put("phone", isPassword.getValue() ? username : "");
                data.put("email", isPassword.getValue() ? "" : username);
                data.put("code", code);
                RetrofitUtils.getInstance().create()
                        .checkSmsCode(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<Integer>>() {
                            @Override
                            public void onNext(BaseResp<Integer> integerBaseResp) {
                                // On success the account and code are stored under forget_account
                                // and forget_code and no event is posted; failures only toast.
                                if (integerBaseResp.getCode()) {
                                    MMKVUtil.getInstance().putString(MMKVUtil.forget_account, username);
                                    MMKVUtil.getInstance().putString(MMKVUtil.forget_code, code);
                                } else {
                                    ToastUtils.showShort(String.format("验证失败：%s",integerBaseResp.getMeg()));
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(String.format("验证失败；%s", msg));
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        }
    };
    public View.OnClickListener finishActivity = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public View.OnClickListener loginWithNewDevice = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends the current mode, username and code, with an empty string as the second
            // argument, and shows no loading dialog; success comes back in
            // loginWithNewDevice(LoginResp).
            model.loginWithNewDevice(isPassword.getValue(), "", username, code);
        }
    };

    public View.OnClickListener chooseLoginMethod = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posts the mode it is about to switch to and then flips isPassword, so the event's
            // value equals the new isPassword; e.g. from true the event carries false and
            // isPassword becomes false. hintText and tipText are left unchanged here.
            BaseLiveData baseLiveData = new BaseLiveData();
            baseLiveData.key = LOGIN_TYPE;
            baseLiveData.value = !isPassword.getValue();
            uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
            isPassword.setValue(!isPassword.getValue());
        }
    };

    public View.OnClickListener passwordLoginChooseLoginMethod = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseLiveData baseLiveData = new BaseLiveData();
            // Flips first and then builds the event from the new value, so observers get the same
            // mode that chooseLoginMethod would post, along with matching hint and tip texts.
            isPassword.setValue(!isPassword.getValue());
            if (isPassword.getValue()) {
                hintText.setValue(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号"));
                tipText.setValue(MMKVUtil.getInstance().translate("Please bind mobile phone number", "为保证账号安全，请验证手机号"));
                baseLiveData.key = LOGIN_TYPE;
                baseLiveData.value = true;
            } else {
                baseLiveData.key = LOGIN_TYPE;
                baseLiveData.value = false;
                hintText.setValue(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                tipText.setValue(MMKVUtil.getInstance().translate("Please bind Email", "为保证账号安全，请验证邮箱"));
            }
            uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
        }
    };
    public View.OnClickListener loginByPassword = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast requires the clicked view's context to be an Activity, otherwise a
            // ClassCastException is thrown; the same precondition holds for every listener that
            // shows loading.
            LoadingUtil.show((Activity) v.getContext());
            model.loginByPassWord(isPassword.getValue(), username, password);
        }
    };
    public View.OnClickListener loginByCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingUtil.show((Activity) v.getContext());
            model.loginByCode(isPassword.getValue(), username, code);
        }
    };

    //绑定验证
    public View.OnClickListener bindTel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingUtil.show((Activity) v.getContext());
            // Sends username as phone or email according to isPassword, together with the code.
            model.bindEmailTel(isPassword.getValue(), username, code);
        }
    };
    //展商绑定
    public View.OnClickListener bindExhibitor = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingUtil.show((Activity) v.getContext());
            Log.i(TAG, "onClick: "+account);
            // account.getValue() may be null if nothing set account; the mode, username and code
            // are passed as in bindTel.
            model.exhibitorBindTel(account.getValue(), isPassword.getValue(), username, code);
        }
    };
    public View.OnClickListener sendSmsCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only username is required before requesting a code; the mode decides whether it is
            // sent as a phone number or an email.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort("请输入账号");
            } else {
                LoadingUtil.show((Activity) v.getContext());
                model.sendSmsCode(isPassword.getValue(), username);
            }
        }
    };

    public View.OnClickListener showerLogin = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingUtil.show((Activity) v.getContext());
            // Exhibitor login goes through HttpModel here with username and password, unlike
            // LoginNewViewModel.exhibitorLogin, which calls Retrofit itself.
            model.loginByShower(username, password);
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String mCode) {
        this.code = mCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String mUsername) {
        this.username = mUsername;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String mPassword) {
        this.password = mPassword;
    }

    @Override
    public void loginByPassword(LoginResp token) {
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = LOGIN_STATUS;
        baseLiveData.value = MMKVUtil.getInstance().translate("Login Success", "登录成功");
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
        UserUtil.swapToken(false, token.refresh, token.jwt);
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        LoadingUtil.dismiss();
    }

    @Override
    public void sendSmSCode() {
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = SEND_SMS_CODE;
        baseLiveData.value = MMKVUtil.getInstance().translate("Verification code sent Success", "发送验证码成功");
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
    }

    @Override
    public void loginByCode(LoginResp token) {
        // Code-login success differs from password login by posting LOGIN_CODE_STATUS and also
        // toasting the success text.
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = LOGIN_CODE_STATUS;
        baseLiveData.value = MMKVUtil.getInstance().translate("Login Success", "登录成功");
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
        ToastUtils.showShort(MMKVUtil.getInstance().translate("Login Success", "登录成功"));
        UserUtil.swapToken(false, token.refresh, token.jwt);
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
    }

    @Override
    public void bindTelAndEmail() {
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = BIND_TEL_SUCCESS;
        baseLiveData.value = "绑定成功";
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
    }

    @Override
    public void exhibitorBindTel(LoginResp token) {
        // The binding response carries a LoginResp whose tokens are persisted as for a login,
        // before loading is dismissed and BIND_EXHIBITOR_SUCCESS is posted.
        UserUtil.swapToken(false, token.refresh, token.jwt);
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
        LoadingUtil.dismiss();
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = BIND_EXHIBITOR_SUCCESS;
        baseLiveData.value = "绑定成功";
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
    }

    @Override
    public void loginWithNewDevice(LoginResp token) {
        // Reuses LOGIN_STATUS, but with an empty string instead of a message, and shows the
        // success toast itself.
        UserUtil.swapToken(false, token.refresh, token.jwt);
        ToastUtils.showShort(MMKVUtil.getInstance().translate("Login Success", "登录成功"));
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = LOGIN_STATUS;
        baseLiveData.value = "";
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
    }

    @Override
    public void needNewDeviceVerify() {
        // Posts LOGIN_NEW_DEVICE, which is 8 in this class, with a fixed message.
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = LOGIN_NEW_DEVICE;
        baseLiveData.value = "新设备需要验证登录";
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
    }

    public class UIChangeObservable {
        /**
         * As a SingleLiveEvent, each posted BaseLiveData reaches observers once and is not
         * replayed to an observer that attaches later.
         */
        public SingleLiveEvent<BaseLiveData> isChangeUserFragment = new SingleLiveEvent<>();
    }
}
