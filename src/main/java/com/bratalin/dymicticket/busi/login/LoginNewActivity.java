/*
 * Runs the login form for one of three account types taken from the "code" extra: 1 phone number
 * with a verification code, 3 email with a verification code, 4 exhibitor account with a password.
 * initData lays out the fields for that type, and the send-code and login handlers validate input
 * before calling LoginNewViewModel. Results come back through the isChangeUser LiveData, keyed by
 * status constants, and either complete the login, start the resend countdown, or route to verify
 * or bind screens. Those follow-up screens report back as EventBus events, after which this
 * activity posts LoginEvent 119 and finishes so the chooser closes too.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.login.forget.ForgetPsdFirstActivity;
import com.bratalin.dymicticket.busi.login.forget.MdyVerifyActivity;
import com.bratalin.dymicticket.busi.login.forget.VerifyOrBindActivity;
import com.bratalin.dymicticket.databinding.ActivityLoginNewBinding;
import com.bratalin.dymicticket.resp.user.ExhibitorInfo;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginNewActivity extends BaseActivity<ActivityLoginNewBinding, LoginNewViewModel> {

    /**
     * Created in initData and started only when the view model reports SEND_SMS_CODE.
     */
    private TimeCount mTimeCount;
    /**
     * Decides both the layout set up in initData and which validation branch the send and login
     * handlers run.
     */
    private int mType;

    /**
     * True while the password is masked; flipped on each tap of fyChange.
     */
    private boolean isHide = true;

    @Override
    public void initData() {
        super.initData();
        // The toolbar menu icon is reused here as a language toggle.
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.ic_translate);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtil.changeLaunage(LoginNewActivity.this);
            }
        });
        // Defaults to 1 (phone login) when no extra is given; a value other than 1, 3 or 4 matches
        // no case here or in the click handlers, so those buttons then do nothing.
        mType = getIntent().getIntExtra("code", 1);
        // 60000 ms total with a tick every 1000 ms, so the send button counts down in whole
        // seconds for one minute.
        mTimeCount = new TimeCount(60000L, 1000);
        switch (mType) {
            case 3:
                tvTitle.setText(MMKVUtil.getInstance().translate("Email Login", "邮箱登录"));
                binding.tvAccount.setText(R.string.email);
                binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));

                // The code-based types show the verification-code row and hide the password row
                // and the forgot-password link; type 4 below does the reverse.
                binding.ryVerify.setVisibility(View.VISIBLE);
                binding.ryPsd.setVisibility(View.GONE);
                binding.tvForget.setVisibility(View.GONE);
                break;
            case 1:
                tvTitle.setText(MMKVUtil.getInstance().translate("Mobile Number Login", "手机号登录"));
                binding.tvAccount.setText(R.string.phone_number);
                binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));

                binding.ryVerify.setVisibility(View.VISIBLE);
                binding.ryPsd.setVisibility(View.GONE);
                binding.tvForget.setVisibility(View.GONE);
                break;

            case 4:
                tvTitle.setText(MMKVUtil.getInstance().translate("Exhibitor Number", "展商账号登录"));
                binding.tvAccount.setText(R.string.login_account);
                binding.etAccount.setHint(MMKVUtil.getInstance().translate("Enter Exhibitor Number", "请输入展商账号"));
                binding.ryVerify.setVisibility(View.GONE);
                binding.ryPsd.setVisibility(View.VISIBLE);
                binding.tvForget.setVisibility(View.VISIBLE);
                break;

        }

        binding.fyChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isHide = !isHide;
                //隐藏密码
                if (isHide) {
                    binding.cbChange.setImageResource(R.drawable.ic_eye_close);
                    // PasswordTransformationMethod masks the text; HideReturnsTransformationMethod
                    // shows it as typed.
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    binding.cbChange.setImageResource(R.drawable.ic_eye_open);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

            }
        });
        // Single channel for view-model results: the key names the outcome and value carries a
        // payload whose type depends on the key, a String for BIND_ACCOUNT and LOGIN_NEW_DEVICE
        // and an ExhibitorInfo for VERIFY_ACCOUNT, as the casts below require.
        viewModel.uiChangeObservable.isChangeUser.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(BaseLiveData mBaseLiveData) {

                if (mBaseLiveData.key == LoginNewViewModel.LOGIN_CODE_STATUS) {
                    // On success the one-key auth page is closed and user data refreshed.
                    // LoginEvent 119 is then posted so LoginMainActivity, which finishes on that
                    // code, closes along with this screen.
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    UserUtil.getRunUserData();
                    EventBus.getDefault().post(new LoginEvent(119, ""));
                    finish();

                } else if (mBaseLiveData.key == LoginNewViewModel.SEND_SMS_CODE) {
                    // The countdown starts only once the view model confirms the code was sent,
                    // not on the tap itself, so a failed send leaves the button usable.
                    mTimeCount.start();
                } else if (mBaseLiveData.key == LoginNewViewModel.BIND_ACCOUNT) {
                    VerifyOrBindActivity.start(LoginNewActivity.this, 2, (String) mBaseLiveData.value);

                } else if (mBaseLiveData.key == LoginNewViewModel.VERIFY_ACCOUNT) {
                    ExhibitorInfo value = (ExhibitorInfo) mBaseLiveData.value;
                    // Passes the trimmed account as typed plus the phone, email and user id from
                    // the returned ExhibitorInfo.
                    MdyVerifyActivity.start(LoginNewActivity.this, binding.etAccount.getText().toString().trim(), value.phone, value.email, value.user_id, false, true);

                } else if (mBaseLiveData.key == LoginNewViewModel.LOGIN_NEW_DEVICE) {
                    VerifyOrBindActivity.start(LoginNewActivity.this, 1, (String) mBaseLiveData.value);

                }
            }
        });

        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = binding.etAccount.getText().toString().trim();

                // Passes whatever account text is present, possibly empty; no check runs before
                // the reset screen opens.
                ForgetPsdFirstActivity.start(LoginNewActivity.this, account);
            }
        });

        binding.tvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only types 1 and 3 send codes. Each checks for empty input, then format, and
                // stops at the first failure with a toast; the boolean passed to sendSms is true
                // for phone and false for email.
                String account = binding.etAccount.getText().toString().trim();
                switch (mType) {
                    case 1:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                            return;
                        }
                        if (!RegexUtils.isMobileExact(account)) {
                            ToastUtils.showShort("不正确的手机号");
                            return;
                        }
                        // The loading indicator is shown only after validation passes, just before
                        // the request is dispatched.
                        LoadingUtil.show(LoginNewActivity.this);
                        viewModel.sendSms(true, account);
                        break;


                    case 3:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                            return;
                        }
                        if (!RegexUtils.isEmail(account)) {
                            ToastUtils.showShort("不正确的邮箱");
                            return;
                        }
                        LoadingUtil.show(LoginNewActivity.this);
                        viewModel.sendSms(false, account);
                        break;

                }

            }
        });


        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All three fields are read on every tap, but each type checks only those its
                // layout shows, in the order account, format, then code or password. For example,
                // phone login with account "123" fails isMobileExact, shows a toast and sends
                // nothing.
                String account = binding.etAccount.getText().toString().trim();
                String smsCode = binding.etVerifyCode.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();
                switch (mType) {
                    case 1:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码"));
                            return;
                        }
                        if (!RegexUtils.isMobileExact(account)) {
                            ToastUtils.showShort("不正确的手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(smsCode)) {
                            ToastUtils.showShort(getString(R.string.please_input_verify_code));
                            return;
                        }

                        LoadingUtil.show(LoginNewActivity.this);
                        // true selects phone, matching the flag given to sendSms.
                        viewModel.loginByCode(true, account, smsCode);
                        break;


                    case 3:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱"));
                            return;
                        }
                        if (!RegexUtils.isEmail(account)) {
                            ToastUtils.showShort("不正确的邮箱");
                            return;
                        }
                        if (TextUtils.isEmpty(smsCode)) {
                            ToastUtils.showShort(getString(R.string.please_input_verify_code));
                            return;
                        }

                        LoadingUtil.show(LoginNewActivity.this);
                        viewModel.loginByCode(false, account, smsCode);
                        break;

                    case 4:
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Enter Exhibitor Number", "请输入展商账号"));
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.showShort(getString(R.string.please_input_password));
                            return;
                        }
                        LoadingUtil.show(LoginNewActivity.this);
                        // The exhibitor account gets only an emptiness check, with no format
                        // check.
                        viewModel.exhibitorLogin(account, password);
                        break;

                }

            }
        });


    }


    /**
     * Follow-up screens report completion here. RESET_PASSWORD also closes the one-key auth page;
     * OFFICIAL_BIND_SUCESS falls through into the last group. Every case then posts LoginEvent 119
     * and finishes, without the user-data refresh done for LOGIN_CODE_STATUS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseEventWrapper message) {
        switch (message.type) {
            case EventConstant.RESET_PASSWORD:
                OneKeyLoginManager.getInstance().finishAuthActivity();
                EventBus.getDefault().post(new LoginEvent(119, ""));
                finish();
                break;

            case EventConstant.OFFICIAL_BIND_SUCESS:

            case EventConstant.FIRST_SET_PASSWORD:
            case EventConstant.BIND_EXHIBITOR_SUCESS:
            case EventConstant.CHECK_ACCOUNT_SUCESS:
                EventBus.getDefault().post(new LoginEvent(119, ""));
                finish();
                break;

            default:
                break;
        }
    }


    /**
     * Each tick disables the send button so it cannot be tapped again during the countdown;
     * onFinish restores it with a retry label.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry", "重新获取"));
            binding.tvSendSms.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSendSms.setClickable(false);
            // Integer division drops the milliseconds, so 42500 ms remaining shows as "42s".
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");
        }


    }


    /**
     * The type goes into the "code" extra that initData reads; the meaning of each code is given
     * there.
     */
    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, LoginNewActivity.class);
        intent.putExtra("code", type);
        mContext.startActivity(intent);

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    protected String setTitle() {
        return "手机号登陆";
    }


}
