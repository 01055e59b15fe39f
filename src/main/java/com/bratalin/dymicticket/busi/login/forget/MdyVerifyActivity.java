/*
 * Second step of recovery and of the new-device login check: shows the phone or email from the
 * launching intent, sends a verification code to it and submits the entered code through
 * MdyViewModel. The showType field (1 phone, 2 email) is shared by every handler and picks both
 * the shown contact and the isPhone flag sent to the server. The view model answers through three
 * single-shot events. smsCode starts a 60-second resend countdown. checkAccount opens
 * ResetPwdActivity with the entered code. checkNewdeviceAccount refreshes user data, posts
 * CHECK_ACCOUNT_SUCESS and closes this screen and the one-key authorization screen. The isLogin
 * extra picks the send request and the isLogining extra picks the check request.
 */
package com.bratalin.dymicticket.busi.login.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.ResetPwdActivity;
import com.bratalin.dymicticket.databinding.ActivityMdyVerifyBinding;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证账号
 */
public class MdyVerifyActivity extends BaseActivity<ActivityMdyVerifyBinding, MdyViewModel> {

    /**
     * The account name typed on the first step, read from the "account" extra. It is passed to
     * ResetPwdActivity, and in the isLoging path it is the account being checked.
     */
    private String extribitorAccount;
    private String phone;
    private String email;

    /**
     * Disables the send button for 60 seconds after each successful send. It is created at the
     * start of initData, before any observer can start it.
     */
    private TimeCount mTimeCount;
    private int showType = 1;//1 显示手机，2显示邮箱
    private String user_id;

    /**
     * Read from the "isLogin" extra: true sends the code with sendSms, false sends it with
     * sendSms2 keyed by user_id.
     */
    private boolean isLogin = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mdy_verify;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.user_verify_account);
    }

    @Override
    public void initData() {
        super.initData();

        // Counts 60000 ms in 1000 ms ticks, and each tick shows the remaining whole seconds; for
        // example, 45500 ms left is shown as 45s.
        mTimeCount = new TimeCount(60 * 1000, 1000);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        email = intent.getStringExtra("email");
        extribitorAccount = intent.getStringExtra("account");
        user_id = intent.getStringExtra("user_id");
        isLogin = intent.getBooleanExtra("isLogin", false);
        // The extra key is "isLogining" while the field is isLoging. Only the seven-argument start
        // writes it, so the other overloads leave it false and Next goes through checkAccount.
        isLoging = intent.getBooleanExtra("isLogining", false);

        // When both contacts exist, the user can switch between them and the phone is shown first.
        // When only one exists, the switch is hidden and showType follows it. When both are empty,
        // showType keeps its initial value 1.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email)) {
            binding.tvChange.setVisibility(View.VISIBLE);
            showType = 1;
        } else {
            binding.tvChange.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(phone)) {
                showType = 1;
            }

            if (!TextUtils.isEmpty(email)) {
                showType = 2;
            }
        }

        setPageText();

        // Fires only after a successful send, from sendSms, sendSms2 or sendSmSCode; the Boolean
        // payload is ignored.
        viewModel.uiChangeObservable.smsCode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mTimeCount.start();
            }
        });

        // Fires after checkAccountV3 or loginWithNewDevice has saved the new tokens, so user data
        // is fetched with them in place.
        viewModel.uiChangeObservable.checkNewdeviceAccount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                UserUtil.getRunUserData();

                //登录成功
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CHECK_ACCOUNT_SUCESS, ""));
                // Closes the one-key login authorization screen as well as this one.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                MdyVerifyActivity.this.finish();
            }
        });

        viewModel.uiChangeObservable.checkAccount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // The code is read from the input when the event arrives, which is the value Next
                // submitted unless it was edited in between.
                String account = showType == 1 ? phone : email;

                String verify = binding.etVerifyCode.getText().toString().trim();

                ResetPwdActivity.start(MdyVerifyActivity.this, showType == 1, extribitorAccount, account, verify);
            }
        });

        //切换手机/邮箱
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 1 and 2. The link is only visible when both contacts exist, so
                // either value shows a non-empty contact.
                if (showType == 1) {
                    showType = 2;
                } else {
                    showType = 1;
                }
                setPageText();
            }
        });

        //发送验证码
        binding.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = showType == 1 ? phone : email;
                // The view model's callbacks dismiss this dialog. The account computed above is
                // used only in the isLogin branch.
                LoadingUtil.show(MdyVerifyActivity.this);


                if (isLogin) {
                    viewModel.sendSms(showType == 1, account);
                } else {
                    viewModel.sendSms2(showType == 1, user_id);
                }

            }
        });

        //下一步
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = showType == 1 ? phone : email;

                String verify = binding.etVerifyCode.getText().toString().trim();

                // An empty code is rejected here, before any dialog is shown or any request is
                // sent.
                if (TextUtils.isEmpty(verify)) {
                    ToastUtils.showShort(getString(R.string.please_input_verify_code));
                    return;
                }

                LoadingUtil.show(MdyVerifyActivity.this);

                // With isLoging, the code is checked against the account name through
                // checkAccountV3, which logs in. Otherwise it is checked against user_id through
                // checkAccount, which leads to the password reset screen.
                if (isLoging) {
                    viewModel.checkAccountV3(showType == 1, extribitorAccount, verify);
                } else {
                    viewModel.checkAccount(showType == 1, verify, user_id);
                }

            }
        });

    }

    /**
     * Sets the label, the switch link text (which offers the other contact) and the shown contact
     * for the current showType; any value other than 1 or 2 leaves the views unchanged.
     */
    private void setPageText() {
        switch (showType) {
            case 1:
                binding.tvAccount.setText(R.string.phone_number);
                binding.tvChange.setText(R.string.verify_change_email);
                binding.etAccount.setText(phone);
                break;
            case 2:
                binding.tvAccount.setText(R.string.email);
                binding.tvChange.setText(R.string.verify_change_phone);
                binding.etAccount.setText(email);
                break;
        }
    }

    /**
     * Leaves isLogin and isLogining unset, so initData reads both as false.
     */
    public static void start(Context mContext, String extribitor, String phone, String email, String user_id) {
        Intent intent = new Intent(mContext, MdyVerifyActivity.class);

        intent.putExtra("account", extribitor);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("user_id", user_id);

        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String extribitor, String phone, String email, String user_id, boolean isLogin) {
        Intent intent = new Intent(mContext, MdyVerifyActivity.class);

        intent.putExtra("account", extribitor);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("user_id", user_id);
        intent.putExtra("isLogin", isLogin);

        mContext.startActivity(intent);
    }

    private boolean isLoging = false;

    /**
     * The only overload that sets "isLogining", so it is the only way to route Next to
     * checkAccountV3.
     */
    public static void start(Context mContext, String extribitor, String phone, String email, String user_id, boolean isLogin, boolean isLoging) {
        Intent intent = new Intent(mContext, MdyVerifyActivity.class);

        intent.putExtra("account", extribitor);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("user_id", user_id);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("isLogining", isLoging);
        mContext.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forgetPassword(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.FORGET_PASSWORD) {
            finish();
        } else if (baseEventWrapper.type == EventConstant.RESET_PASSWORD) {
            finish();
        }
    }

    /**
     * Each tick keeps the send button unclickable and shows the remaining seconds. On finish the
     * button shows a translated retry text and becomes clickable again.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSendSms.setClickable(false);
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry", "重新获取"));
            binding.tvSendSms.setClickable(true);
        }

    }
}
