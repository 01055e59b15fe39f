/*
 * Links a phone number or email to the social-login identity carried in the launching
 * OfficialCheckResp, then logs in with that identity. The user picks phone or email mode, requests
 * a code through the view model, and submits. The code is checked on the server before bind runs
 * with is_change 0. If the bind result carries a nickname, a dialog asks the user to confirm and
 * bind runs again with is_change 1; otherwise toLogin exchanges the unionid/openid for tokens.
 * showType is the shared state that decides which request field the typed account goes into.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.forget.VerifyOrBindViewModel;
import com.bratalin.dymicticket.databinding.ActivityOfficialBindBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.WxLoginResp;
import com.bratalin.dymicticket.resp.user.BindOfficialResp;
import com.bratalin.dymicticket.resp.user.OfficialCheckResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.BindOfficialDialog;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfficialBindActivity extends BaseActivity<ActivityOfficialBindBinding, VerifyOrBindViewModel> {

    /**
     * Read from the "data" extra in initData and used by both bind and toLogin for unionid and
     * openid, so this screen has to be opened through start with a non-null response.
     */
    private OfficialCheckResp officialCheckResp;
    /**
     * 1 means phone mode and 2 means email mode. It starts in phone mode, which matches the
     * bind_change_email caption set on tvChange in initData.
     */
    private int showType = 1;

    @Override
    protected String setTitle() {
        return getString(R.string.user_verify_account);
    }

    private TimeCount mTimeCount;

    @Override
    public void initData() {
        super.initData();
        // 60000 ms in total with a tick every 1000 ms gives a 60-second resend countdown on
        // tvSendSms.
        mTimeCount = new TimeCount(60000, 1000);
        officialCheckResp = (OfficialCheckResp) getIntent().getSerializableExtra("data");

        tvTitle.setText(R.string.user_bind_account);
        binding.tvTips.setText(R.string.verify_bind_account_tips2);
        binding.tvChange.setText(R.string.bind_change_email);
        // Switching mode clears both inputs, so an account typed for one mode is not submitted
        // with the other mode's checks. The tips text is the same in both branches; only the
        // label, the hint and the toggle caption change.
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etAccount.setText("");
                binding.etVerifyCode.setText("");
                if (showType == 1) {
                    showType = 2;
                    binding.tvAccount.setText(R.string.email);
                    binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                    binding.tvTips.setText(R.string.verify_bind_account_tips2);
                    binding.tvChange.setText(R.string.bind_change_phone);
                } else {
                    showType = 1;
                    binding.tvAccount.setText(R.string.phone_number);
                    binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                    binding.tvTips.setText(R.string.verify_bind_account_tips2);
                    binding.tvChange.setText(R.string.bind_change_email);
                }
            }
        });

        // The countdown starts when the view model emits on smsCode, not when the send button is
        // clicked.
        viewModel.uiChangeObservable.smsCode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mTimeCount.start();
            }
        });

        // The checks run in order: empty account, then empty code, then the format for the current
        // mode. The first failure shows a toast and stops, so no request is sent.
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = binding.etAccount.getText().toString().trim();
                String verifyCode = binding.etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    if (showType == 1) {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                    } else {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                    }
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShort(getString(R.string.please_input_verify_code));
                    return;
                }
                if (showType == 1 && !RegexUtils.isMobileExact(account)) {
                    ToastUtils.showShort("不正确的手机号");
                    return;
                }
                if (showType == 2 && !RegexUtils.isEmail(account)) {
                    ToastUtils.showShort("不正确的邮箱");
                    return;
                }

                // The loading indicator stays up from checkSmsCode into bind. It is dismissed only
                // on the failure paths here or in bind's callbacks.
                LoadingUtil.show(OfficialBindActivity.this);

                // Only the field for the current mode carries the account, and the other field is
                // sent as an empty string. For example, in email mode phone is "" and email is the
                // typed address.
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", showType == 1 ? account : "");
                map.put("email", showType == 2 ? account : "");
                map.put("code", verifyCode);
                RetrofitUtils.getInstance().create()
                        .checkSmsCode(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<Integer>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(String error) {
                                LoadingUtil.dismiss();
                                ToastUtils.showShort(String.format("验证失败；%s", error));
                            }

                            @Override
                            public void onNext(BaseResp<Integer> integerBaseResp) {
                                // A true getCode means the code was accepted, and the first bind
                                // attempt follows with is_change 0.
                                if (integerBaseResp.getCode()) {
                                    bind(account, 0);
                                } else {
                                    LoadingUtil.dismiss();
                                    ToastUtils.showShort(String.format("验证失败：%s", integerBaseResp.getMeg()));
                                }
                            }
                        });
            }
        });

        // The send button validates only the account for the current mode, not the code field.
        // sendSms gets true for phone and false for email.
        binding.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = binding.etAccount.getText().toString().trim();
                switch (showType) {
                    case 1:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                            return;
                        }
                        if (!RegexUtils.isMobileExact(account)) {
                            ToastUtils.showShort("不正确的手机号");
                            return;
                        }
                        LoadingUtil.show(OfficialBindActivity.this);
                        viewModel.sendSms(true, account);
                        break;
                    case 2:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                            return;
                        }
                        if (!RegexUtils.isEmail(account)) {
                            ToastUtils.showShort("不正确的邮箱");
                            return;
                        }
                        LoadingUtil.show(OfficialBindActivity.this);
                        viewModel.sendSms(false, account);
                        break;
                }
            }
        });

    }

    /**
     * Sends the account with the stored unionid/openid. is_change is 0 on the first attempt and 1
     * after the user confirms the dialog. Because a call with 1 always takes the finishing branch,
     * the dialog is shown at most once per submit.
     */
    private void bind(String account, int is_change) {
        LoadingUtil.show(this);
        HashMap<String, Object> map = new HashMap<>();
        // This uses the same empty-string rule as checkSmsCode, so it depends on showType being
        // unchanged since the code was verified.
        map.put("email", showType == 2 ? account : "");
        map.put("phone", showType == 1 ? account : "");
        map.put("unionid", officialCheckResp.unionid);
        map.put("openid", officialCheckResp.openid);
        map.put("is_change", is_change);
        RetrofitUtils.getInstance()
                .create()
                .bindOfficial(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<BindOfficialResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort(String.format("绑定失败，%s！", error));
                    }

                    @Override
                    public void onNext(BaseResp<BindOfficialResp> bindOfficialRespBaseResp) {
                        // Loading is dismissed before any branch, so neither the dialog nor the
                        // error toast runs over it.
                        LoadingUtil.dismiss();
                        if (bindOfficialRespBaseResp.getCode()) {
                            // An empty nickname, or a confirmed change, ends the flow. It logs in,
                            // posts OFFICIAL_BIND_SUCESS, closes the one-key login auth page and
                            // finishes this screen. A non-empty nickname instead shows it with the
                            // account in the dialog.
                            if (TextUtils.isEmpty(bindOfficialRespBaseResp.data.nickname) || is_change == 1) {
                                toLogin();
                                // The event and finish() run right after toLogin is called, while
                                // its request is still in flight. toLogin's callbacks also call
                                // finish().
                                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.OFFICIAL_BIND_SUCESS, ""));
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                finish();
                            } else {
                                BindOfficialDialog dialog = new BindOfficialDialog(OfficialBindActivity.this,
                                        account,
                                        bindOfficialRespBaseResp.data.nickname);
                                // Confirming repeats bind for the same account with is_change 1.
                                dialog.setmOnConfirmListener(new BindOfficialDialog.OnConfirmListener() {
                                    @Override
                                    public void confirm() {
                                        bind(account, 1);
                                    }
                                });
                                new XPopup.Builder(OfficialBindActivity.this)
                                        .asCustom(dialog)
                                        .show();
                            }
                        } else {
                            // Server rejections only show the message, so the user stays on the
                            // screen and can retry.
                            ToastUtils.showShort(bindOfficialRespBaseResp.getMeg());
                        }
                    }
                });
    }

    /**
     * Logs in with the same unionid/openid used for binding. On success it swaps and saves the
     * refresh and jwt tokens, posts LoginEvent with code 119, closes the one-key auth page and
     * loads user data. finish() is called on completion and on error, so the screen closes
     * whatever the result.
     */
    private void toLogin() {
        HashMap<String, String> map = new HashMap<>();
        map.put("unionid", officialCheckResp.unionid);
        map.put("openid", officialCheckResp.openid);
        RetrofitUtils.getInstance()
                .create()
                .loginByWXCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<WxLoginResp>>() {
                    @Override
                    public void onCompleted() {
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        finish();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onNext(BaseResp<WxLoginResp> mLoginRespBaseResp) {
                        // A false code only shows the server message. The onCompleted callback
                        // still finishes the screen.
                        if (mLoginRespBaseResp.getCode()) {
                            UserUtil.swapToken(false, mLoginRespBaseResp.data.refresh, mLoginRespBaseResp.data.jwt);
                            ToastUtils.showShort("登录成功");
                            UserUtil.saveUserToken(mLoginRespBaseResp.data.refresh, mLoginRespBaseResp.data.jwt, true);
                            EventBus.getDefault().post(new LoginEvent(119, ""));
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            UserUtil.getRunUserData();
                        } else {
                            ToastUtils.showShort(String.format("登录失败：%s", mLoginRespBaseResp.getMeg()));
                        }
                    }
                });
    }

    /**
     * Keeps tvSendSms unclickable while counting down and shows the seconds left. When the time
     * runs out it restores the retry caption and clickability.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//第一个参数是总的时间，第二个参数是间隔时间
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // This is set on every tick, not once, and only onFinish turns it back on.
            binding.tvSendSms.setClickable(false);
            // Integer division drops the fraction, so 59400 ms left shows "59s".
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry", "重新获取"));
            binding.tvSendSms.setClickable(true);
        }
    }

    /**
     * Puts the response in the "data" extra, which initData reads back with getSerializableExtra.
     */
    public static void start(Context mContext, OfficialCheckResp officialCheckResp) {
        Intent intent = new Intent(mContext, OfficialBindActivity.class);
        intent.putExtra("data", officialCheckResp);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_official_bind;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
