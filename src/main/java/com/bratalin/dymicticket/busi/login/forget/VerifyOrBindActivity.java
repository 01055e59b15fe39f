/*
 * Collects a phone number or email plus a verification code, then either confirms the account on a
 * new device (type 1) or binds the contact to an account (type 2). Clicks validate the input, show
 * a loading dialog and call the view model. The view model answers through single-fire events: a
 * sent code starts a 60-second countdown on the send button, and a successful check or customer
 * bind refreshes user data, posts an event bus message, closes the one-key login page and
 * finishes. A successful exhibitor bind opens the first-password screen, and a FIRST_SET_PASSWORD
 * event closes this screen.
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
import com.bratalin.dymicticket.busi.login.FirstSetPwdActivity;
import com.bratalin.dymicticket.databinding.ActivityVerifyBindBinding;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyOrBindActivity extends BaseActivity<ActivityVerifyBindBinding, VerifyOrBindViewModel> {
    /**
     * Mode read from the "type" extra: 1 checks the account on a new device, 2 binds a contact; -1
     * if the extra is absent, which leaves the layout's default title and tips.
     */
    private int mType = 0;
    /**
     * Set only by the account overload of start; sent with the check and exhibitor-bind requests
     * and forwarded to FirstSetPwdActivity.
     */
    private String exhibitorAccount = "";
    private TimeCount mTimeCount;
    private int showType = 1;//1-Phone验证 2-Email验证
    /**
     * Code last submitted with Next, kept so the bind-success observer can pass it on to the
     * first-password screen.
     */
    private String smsCode = "";
    /**
     * For type 2, chooses the customer bind (true) over the exhibitor bind (false).
     */
    private boolean isCustomer = false;

    @Override
    protected String setTitle() {
        return getString(R.string.user_verify_account);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_verify_bind;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The menu icon switches the app language.
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.ic_translate);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtil.changeLaunage(VerifyOrBindActivity.this);
            }
        });
        mType = getIntent().getIntExtra("type", -1);
        exhibitorAccount = getIntent().getStringExtra("account");
        isCustomer = getIntent().getBooleanExtra("isCustomer", false);
        // 60 seconds, ticking every second; started only when the view model reports that the code
        // was sent.
        mTimeCount = new TimeCount(60000, 1000);
        viewModel.uiChangeObservable.smsCode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mTimeCount.start();
            }
        });
        viewModel.uiChangeObservable.bindSucess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // showType == 1 tells the next screen the account is a phone number, otherwise an
                // email.
                FirstSetPwdActivity.start(VerifyOrBindActivity.this, showType == 1, exhibitorAccount, smsCode);
            }
        });
        viewModel.uiChangeObservable.checkAccount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Refresh user data, tell other screens the check succeeded, then close the
                // one-key login page as well as this screen.
                UserUtil.getRunUserData();
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CHECK_ACCOUNT_SUCESS, ""));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                VerifyOrBindActivity.this.finish();
            }
        });
        viewModel.uiChangeObservable.customerBind.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same closing steps as the check, but posting the customer-bind event instead.
                UserUtil.getRunUserData();
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CUSTOMER_BIND_SUCESS, ""));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                VerifyOrBindActivity.this.finish();
            }
        });
        // Title, tips and toggle text follow the mode; any other value keeps the layout defaults.
        switch (mType) {
            case 1:
                tvTitle.setText(R.string.user_verify_account);
                binding.tvTips.setText(R.string.verify_bind_account_tips1);
                binding.tvChange.setText(R.string.verify_change_email);
                break;
            case 2:
                tvTitle.setText(R.string.user_bind_account);
                binding.tvTips.setText(R.string.verify_bind_account_tips2);
                binding.tvChange.setText(R.string.bind_change_email);
                break;
        }
        // Toggles between phone and email input, which decides both the validation rule and the
        // isPhone flag sent to the server.
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are cleared because a code sent for one channel does not belong to
                // the other.
                binding.etAccount.setText("");
                binding.etVerifyCode.setText("");
                if (showType == 1) {//phone Login
                    showType = 2;
                    binding.tvAccount.setText(R.string.email);
                    binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter Email","请输入邮箱"));
                    binding.tvChange.setText(R.string.verify_change_phone);
                    switch (mType) {
                        case 1:
                            binding.tvTips.setText(R.string.verify_bind_account_tips1);
                            break;
                        case 2:
                            binding.tvTips.setText(R.string.verify_bind_account_tips2);
                            break;
                    }
                } else {
                    showType = 1;
                    binding.tvAccount.setText(R.string.phone_number);
                    binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter mobile phone number","请输入手机号码"));
                    binding.tvChange.setText(R.string.verify_change_email);
                    switch (mType) {
                        case 1:
                            binding.tvTips.setText(R.string.verify_bind_account_tips1);
                            break;
                        case 2:
                            binding.tvTips.setText(R.string.verify_bind_account_tips2);
                            break;
                    }
                }
            }
        });
        binding.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same account validation as Next: empty input and a failed regex each show a
                // toast and stop before any request is made.
                String byAccount = binding.etAccount.getText().toString().trim();
                switch (showType) {
                    case 1:
                        if (TextUtils.isEmpty(byAccount)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number","请输入手机号码"));
                            return;
                        }
                        if (!RegexUtils.isMobileExact(byAccount)) {
                            ToastUtils.showShort("不正确的手机号");
                            return;
                        }
                        // The loading dialog is shown only after validation passes; the view model
                        // dismisses it in its result and error callbacks.
                        LoadingUtil.show(VerifyOrBindActivity.this);
                        // true marks the account as a phone number, false as an email.
                        viewModel.sendSms(true, byAccount);
                        break;
                    case 2:
                        if (TextUtils.isEmpty(byAccount)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email","请输入邮箱"));
                            return;
                        }
                        if (!RegexUtils.isEmail(byAccount)) {
                            ToastUtils.showShort("不正确的邮箱");
                            return;
                        }
                        LoadingUtil.show(VerifyOrBindActivity.this);
                        viewModel.sendSms(false, byAccount);
                        break;
                }

            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String byAccount = binding.etAccount.getText().toString().trim();
                String smsCodeStr = binding.etVerifyCode.getText().toString().trim();
                // The code is checked first and stored before the account is validated, so smsCode
                // can hold a code even when the account check then stops the request.
                if (TextUtils.isEmpty(smsCodeStr)) {
                    ToastUtils.showShort(getString(R.string.please_input_verify_code));
                    return;
                }
                smsCode = smsCodeStr;
                switch (showType) {
                    case 1:
                        if (TextUtils.isEmpty(byAccount)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number","请输入手机号码"));
                            return;
                        }
                        if (!RegexUtils.isMobileExact(byAccount)) {
                            ToastUtils.showShort("不正确的手机号");
                            return;
                        }
                        LoadingUtil.show(VerifyOrBindActivity.this);
                        // Type 1 checks the account with the passed account; otherwise a customer
                        // binds the contact directly and an exhibitor binds it to the passed
                        // account.
                        if (mType == 1) {
                            viewModel.checkAccount(true, exhibitorAccount, byAccount, smsCodeStr);
                        } else {
                            if (isCustomer) {//用户绑定
                                viewModel.bindTelEmail(true, byAccount, smsCodeStr);
                            } else {
                                viewModel.bindExhibitor(exhibitorAccount, true, byAccount, smsCodeStr);
                            }
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(byAccount)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email","请输入邮箱"));
                            return;
                        }
                        if (!RegexUtils.isEmail(byAccount)) {
                            ToastUtils.showShort("不正确的邮箱");
                            return;
                        }
                        LoadingUtil.show(VerifyOrBindActivity.this);
                        if (mType == 1) {
                            viewModel.checkAccount(false, exhibitorAccount, byAccount, smsCodeStr);
                        } else {
                            if (isCustomer) {//用户绑定
                                viewModel.bindTelEmail(false, byAccount, smsCodeStr);
                            } else {
                                viewModel.bindExhibitor(exhibitorAccount, false, byAccount, smsCodeStr);
                            }
                        }
                        break;
                }

            }
        });
    }

    /**
     * Runs on the main thread; once the first password is set this screen closes, so back
     * navigation does not return here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseEventWrapper message) {
        if (message.type == EventConstant.FIRST_SET_PASSWORD) {
            finish();
        }
    }

    /**
     * Counts down on the send button so a new code cannot be requested until the timer ends.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick while the countdown runs.
            binding.tvSendSms.setClickable(false);
            // Whole seconds by integer division, e.g. 45500 ms left shows "45s".
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // At the end the button offers a retry and becomes clickable again.
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry","重新获取"));
            binding.tvSendSms.setClickable(true);
        }
    }

    /**
     * Entry for the check and exhibitor-bind paths; it sets no customer flag, so isCustomer reads
     * false.
     */
    public static void start(Context mContext, int type, String account) {
        Intent intent = new Intent(mContext, VerifyOrBindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        mContext.startActivity(intent);
    }

    /**
     * Entry for the customer path; no account extra is set.
     */
    public static void start(Context mContext, int type, boolean isCusomer) {
        Intent intent = new Intent(mContext, VerifyOrBindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isCustomer", isCusomer);
        mContext.startActivity(intent);
    }
}
