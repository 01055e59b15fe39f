/*
 * Recovers a password by verification code, with LoginViewModel holding the form state and sending
 * the code. The start overloads put a title and optional flags in the intent; initData reads them
 * to show a tip line, hide the phone/email switch and, when the MMKV login flag is set, prefill
 * the account. The view model signals through isChangeUserFragment: a login-type change rewrites
 * the switch label and hint and clears the input, while a sent SMS code starts a 60-second
 * countdown on the send button. The activity closes itself when a FORGET_PASSWORD or
 * RESET_PASSWORD event reaches forgetPassword.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.databinding.ActivityForgetPwdBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, LoginViewModel> {

    /**
     * Created in initData before the observer that starts it is registered.
     */
    private TimeCount mTimeCount;
    private boolean isNeedChange;
    /**
     * Static handle to the latest instance, set in initData and never cleared in this class.
     */
    public static ForgetPwdActivity instance;

    /**
     * Without the isNeedChange extra the phone/email switch stays hidden.
     */
    public static void start(Context mContext, String title) {
        Intent intent = new Intent(mContext, ForgetPwdActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }
    public static void start(Context mContext, boolean needTips, String title, boolean isNeedChange) {
        Intent intent = new Intent(mContext, ForgetPwdActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("needTips", needTips);
        intent.putExtra("isNeedChange", isNeedChange);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String title, boolean isNeedChange) {
        Intent intent = new Intent(mContext, ForgetPwdActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isNeedChange", isNeedChange);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        // The title comes straight from the intent and is null if no title extra was supplied.
        return  getIntent().getStringExtra("title");

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        isNeedChange = getIntent().getBooleanExtra("isNeedChange", false);

        if( getIntent().getBooleanExtra("needTips", false))  binding.tvTips.setVisibility(View.VISIBLE);

        // The default of false hides the switch, so only callers passing isNeedChange true let the
        // user change account type.
        if(!isNeedChange) binding.tvChange.setVisibility(View.GONE);

        // Prefers the stored phone and falls back to email; isPassword is true exactly when a
        // phone is stored. Example: phone empty, email stored, so the username is the email,
        // isPassword false and the hint asks for an email.
        if(MMKVUtil.getInstance().getBoolean(MMKVUtil.login)){
            String phoneUsername = MMKVUtil.getInstance().getString(MMKVUtil.phone);
            String emailUsername = MMKVUtil.getInstance().getString(MMKVUtil.email);

            String valueUser = TextUtils.isEmpty(phoneUsername) ? emailUsername:phoneUsername;
            viewModel.setUsername(valueUser);

            viewModel.isPassword.setValue(!TextUtils.isEmpty(phoneUsername));
            viewModel.hintText.setValue(TextUtils.isEmpty(phoneUsername) ? MMKVUtil.getInstance().translate("Enter your email","请输入邮箱")  : MMKVUtil.getInstance().translate("Enter mobile phone number","请输入账号") );
        }

        instance = this;

        // 60000 ms in total with 1000 ms steps gives about sixty ticks on the send button.
        mTimeCount = new TimeCount( 60000, 1000);

        //监听切换用户事件
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(@Nullable BaseLiveData mBaseLiveData) {
                // The key picks which change happened; any other key is ignored here.
                if (mBaseLiveData.key == LoginViewModel.LOGIN_TYPE) {
                    //切换手机号和邮箱登录
                    boolean isPhone = (boolean) mBaseLiveData.value;
                    binding.tvChange.setText(isPhone ? MMKVUtil.getInstance().translate("User e-mail","切换邮箱登录"): MMKVUtil.getInstance().translate("User PhoneNumber", "切换手机号"));
                    binding.etUsername.setHint(isPhone ?  MMKVUtil.getInstance().translate("Enter mobile phone number","请输入账号")  : MMKVUtil.getInstance().translate("Enter your email","请输入邮箱"));
                    // Clears the typed value so text for one account type is not left under the
                    // other type's hint.
                    binding.etUsername.setText("");
                    KeyboardUtils.hideSoftInput(binding.etAccount);
                } else if (mBaseLiveData.key == LoginViewModel.SEND_SMS_CODE) {
                    // The send button stays unclickable until the countdown's onFinish.
                    mTimeCount.start();
                }
            }
        });

    }


    //倒计时
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSendSms.setClickable(false);//设置不能点击
            // Integer division truncates, so 59999 ms left shows "59s".
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            // Once the countdown ends the button shows the retry label and accepts taps again.
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry","重新获取"));
            binding.tvSendSms.setClickable(true);
        }
    }

    /**
     * Both event types simply close this screen; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forgetPassword(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.FORGET_PASSWORD) {
            finish();
        } else if (baseEventWrapper.type == EventConstant.RESET_PASSWORD) {
            finish();
        }
    }

}
