/*
 * Runs the new-device verification screen of the login flow. It supplies its own LoginViewModel,
 * creates a 60-second send-code countdown and registers one observer whose message key selects the
 * action. A login-type switch relabels the switch and the username hint, posts an EventBus wrapper
 * and clears the field. A LOGIN_STATUS message loads user data, closes the one-key login screen,
 * posts LoginEvent 119 and finishes the activity, and a sent code starts the countdown. The
 * countdown disables the send button while it runs, then restores it with a retry label.
 */
package com.bratalin.dymicticket.busi.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.login.LoginViewModel;
import com.bratalin.dymicticket.databinding.FragmentPasswordNewDeviceLoginLayoutBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;

import org.greenrobot.eventbus.EventBus;

public class FragmentNewDevice extends BaseFragment<FragmentPasswordNewDeviceLoginLayoutBinding, LoginViewModel> {
    private TimeCount mTimeCount;

    /**
     * ViewModelProviders.of(this) scopes the LoginViewModel to this fragment, so the instance is
     * created for it and cleared when the fragment is destroyed. The messages observed below must
     * be posted on that same instance.
     */
    @Nullable
    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        /**
         * 点击发送短信按钮的倒计时引用
         */
        mTimeCount = new TimeCount(60000, 1000);
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(@org.jetbrains.annotations.Nullable BaseLiveData mBaseLiveData) {
                if (mBaseLiveData.key == LoginViewModel.LOGIN_TYPE) {
                    // The flag must be a Boolean. True gives an e-mail switch label, a phone hint
                    // and wrapper type 7; false gives the reverse texts and type 3.
                    boolean isEmail = (boolean) mBaseLiveData.value;
                    binding.tvSwitchPassword.setText(isEmail ? MMKVUtil.getInstance().translate("User e-mail account", "切换邮箱") :
                            MMKVUtil.getInstance().translate("User mobile phone number", "切换手机号"));
                    // The hint is set on the EditText directly, not through viewModel.hintText as
                    // the other login screens do.
                    binding.etUsername.setHint(isEmail ? MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码") :
                            MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱账号"));
                    EventBus.getDefault().post(new BaseEventWrapper(isEmail ? 7 : 3, ""));
                    KeyboardUtils.hideSoftInput(binding.etUsername);
                    // The field is cleared after the keyboard is hidden, so it starts empty in the
                    // new mode.
                    binding.etUsername.setText("");
                } else if (mBaseLiveData.key == LoginViewModel.LOGIN_STATUS) {
                    UserUtil.getRunUserData();
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    EventBus.getDefault().post(new LoginEvent(119, ""));
                    requireActivity().finish();
                } else if (mBaseLiveData.key == LoginViewModel.SEND_SMS_CODE) {
                    mTimeCount.start();
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_password_new_device_login_layout;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    /**
     * 按钮的倒计时
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvSendSms.setClickable(false);
            // 59400 ms remaining shows "59s", and the send button stays unclickable until
            // onFinish.
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry", "重新获取"));
            binding.tvSendSms.setClickable(true);
        }
    }

}
