/*
 * Verifies the user's current phone number or email, or binds a new one, depending on two intent
 * extras: "type" (1 means phone, any other value means email) and "isNeedVerify". In verify mode
 * the account shown and sent is always the static telphone value, and a successful checkCodeV3
 * relaunches this same screen in bind mode and finishes. In bind mode the user types the account,
 * sendSmsCode delivers a code, and bindUserEmailPhone submits it; on success the returned jwt and
 * refresh tokens are stored and the screen closes. A successful code send in either mode starts a
 * 60-second TimeCount that keeps the send button unclickable.
 */
package com.bratalin.dymicticket.busi.user.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.LoginViewModel;
import com.bratalin.dymicticket.databinding.ActivityBindTelEmailBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindTelEmailActivity extends BaseActivity<ActivityBindTelEmailBinding, LoginViewModel> {
    /**
     * True only when the "type" extra is 1; it picks phone or email for the hint, the empty-field
     * toasts, the format checks and every request map.
     */
    private boolean isPhone;
    /**
     * Static, so it is shared by every instance and outlives this screen. In verify mode it
     * replaces whatever the account field holds, for both phone and email. Left at its empty
     * default, both buttons stop at the "enter account" toast.
     */
    public static String telphone = "";

    /**
     * The verify-success path calls this again with isNeedVerify false and the same type, which
     * turns a finished verification into a bind screen.
     */
    public static void start(Context mContext, int type, boolean isNeedVerify) {
        Intent intent = new Intent(mContext, BindTelEmailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isNeedVerify", isNeedVerify);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        // Reads the same extras as initData with the same defaults, so a launch without extras
        // shows the "Bind Email" title.
        int type = getIntent().getIntExtra("type", 0);
        boolean isNeedVerify = getIntent().getBooleanExtra("isNeedVerify", false);
        if (type == 1) {
            return isNeedVerify ? MMKVUtil.getInstance().translate("Verify Phone Number", "验证手机号码") : MMKVUtil.getInstance().translate("Bind Phone Number", "绑定手机号");
        } else {
            return isNeedVerify ? MMKVUtil.getInstance().translate("Verify Email", "验证邮箱") : MMKVUtil.getInstance().translate("Bind Email", "绑定邮箱");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_tel_email;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders scopes the LoginViewModel to this activity, so it is reused across
        // configuration changes.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }



    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData() {
        super.initData();
        // Created before the click listeners are set, so mTimeCount is non-null by the time any
        // send response arrives. With 60000 ms and a 1000 ms interval, the button label counts
        // down in whole seconds from about 60s before onFinish restores it.
        mTimeCount = new TimeCount(60000, 1000);
        isPhone = getIntent().getIntExtra("type", 0) == 1;
        isNeedVerify = getIntent().getBooleanExtra("isNeedVerify", false);
        binding.tvAccount.setText(isPhone ? R.string.phone_number : R.string.email);
        binding.etAccount.setHint(isPhone ? MMKVUtil.getInstance().translate("Please Input Phone Number", "请输入手机号码") : MMKVUtil.getInstance().translate("Please Input Email!", "请输入邮箱账号"));
        // In verify mode the field only displays telphone and is disabled; both click handlers
        // read telphone again anyway.
        if (isNeedVerify) {
            if (isPhone) {
                binding.etAccount.setText(telphone);
            }else{
                binding.etAccount.setText(telphone);
            }
            binding.etAccount.setEnabled(false);
        }else{
            binding.etAccount.setEnabled(true);
        }

        binding.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In verify mode the typed text is discarded in favour of telphone.
                String account = binding.etAccount.getText().toString();
                if(isNeedVerify){
                    account = telphone;
                }
                // Sending only checks that the account is non-empty; format checks run only on
                // submit, and only in bind mode.
                if (isPhone) {
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                        return;
                    }

                } else {
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                        return;
                    }

                }
                // The verify endpoint takes just 1 (phone) or 2 (email) and no account. The else
                // branch handles bind mode, and also verify mode when UserUtil.isLogin() is false;
                // in that case telphone is sent through sendSmsCode.
                if(UserUtil.isLogin() && isNeedVerify){
                    //如果是验证手机和邮箱
                    RetrofitUtils.getInstance().create()
                            .changeSendSmsCode(isPhone?1:2)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<Object>>() {
                                @Override
                                public void onError(String error) {

                                }

                                @Override
                                public void onNext(BaseResp<Object> objectBaseResp) {
                                    if (objectBaseResp.getCode()) {
                                        // The countdown starts only on a success code, so a
                                        // rejected send leaves the button clickable for an
                                        // immediate retry.
                                        mTimeCount.start();
                                        ToastUtils.showShort("发送验证码成功");
                                    } else {
                                        ToastUtils.showShort(objectBaseResp.getMeg());
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }else{
                    // Both keys are always sent, with the unused one set to an empty string. For
                    // example, an email bind sends phone="" and email=account.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", isPhone ? account : "");
                    map.put("email", isPhone ? "" : account);
                    RetrofitUtils.getInstance().create()
                            .sendSmsCode(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<String>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(String.format("发送验证码失败：%s！", error));
                                }

                                @Override
                                public void onNext(BaseResp<String> objectBaseResp) {
                                    if (objectBaseResp.getCode()) {
                                        mTimeCount.start();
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

            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation order: account emptiness, then (bind mode only) phone or email
                // format, then code emptiness; the first failure shows a toast and returns.
                String code = binding.etCode.getText().toString();
                String account = binding.etAccount.getText().toString();
                if(isNeedVerify){
                    account = telphone;
                }
                if (isPhone) {
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                        return;
                    }
                    // Skipped in verify mode, where the account comes from telphone and not from
                    // user input.
                    if(!isNeedVerify){
                        if(!RegexUtils.isMobileExact(account)){
                            ToastUtils.showShort("不正确的手机号");
                            return;
                        }
                    }


                } else {
                    if (TextUtils.isEmpty(account)) {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                        return;
                    }

                    if(!isNeedVerify){
                        if(!RegexUtils.isEmail(account)){
                            ToastUtils.showShort("不正确的邮箱");
                            return;
                        }
                    }


                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.please_input_verify_code));
                    return;
                }
                if(isNeedVerify){
                    //如果是验证手机和邮箱
                    HashMap<String, String> map = new HashMap<>();
                    map.put("code", code);
                    // The "" prefix turns the numeric user_id into a String, because this map is
                    // HashMap<String, String>.
                    map.put("user_id", "" + UserUtil.getRunUserData().user_id);
                    RetrofitUtils.getInstance().create()
                            .checkCodeV3(isPhone?1:2, map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<Object>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("验证失败");
                                }

                                @Override
                                public void onNext(BaseResp<Object> objectBaseResp) {
                                    if (objectBaseResp.getCode()) {
                                        // The "type" default here is 1, unlike the 0 used
                                        // elsewhere, so a missing extra would continue as a phone
                                        // bind.
                                        BindTelEmailActivity.start(BindTelEmailActivity.this, getIntent().getIntExtra("type", 1), false);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(String.format("验证失败：%s", objectBaseResp.getMeg()));
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }else{
                    // The value type is Object because "type" is sent as the integer 2, while the
                    // other values are strings.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", isPhone ? account : "");
                    map.put("email", isPhone ? "" : account);
                    map.put("code", code);
                    map.put("type", 2);
                    RetrofitUtils.getInstance().create()
                            .bindUserEmailPhone(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("绑定失败");
                                }

                                @Override
                                public void onNext(BaseResp<LoginResp> objectBaseResp) {
                                    if (objectBaseResp.getCode()) {
                                        final LoginResp data = objectBaseResp.data;
                                        // The tokens go through UserUtil.swapToken and are also
                                        // written to MMKV, so later reads from either source see
                                        // the same session.
                                        UserUtil.swapToken(false, data.refresh, data.jwt);
                                        MMKVUtil.getInstance().putString(MMKVUtil.jwt, data.jwt);
                                        MMKVUtil.getInstance().putString(MMKVUtil.refresh, data.refresh);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(String.format("绑定失败：%s", objectBaseResp.getMeg()));
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                }

            }
        });

    }

    /**
     * Inner (non-static) class, so it can reach binding; ticks run on the thread that called
     * start(), here the main thread.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-applied on every tick, so the button stays unclickable for the whole countdown.
            binding.tvSendSms.setClickable(false);
            binding.tvSendSms.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Restores the "Retry" label and clickability; this is the only place that makes the
            // button usable again after a successful send.
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry", "重新获取"));
            binding.tvSendSms.setClickable(true);
        }
    }


    private TimeCount mTimeCount;
    /**
     * Set from the "isNeedVerify" extra in initData; both click listeners read it when they run.
     */
    private boolean isNeedVerify;

}
