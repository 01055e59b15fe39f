/*
 * Handles the exhibitor phone-binding step by listening to LoginViewModel messages and updating
 * this screen and the stored login state. initData creates a 60-second send-code countdown and one
 * observer. On a login-type switch, the observer relabels the switch and clears the username
 * field. When a code is sent, it starts the countdown. On a successful exhibitor bind, it loads
 * user data, records the user as logged in, posts LoginEvent 119, closes the one-key login screen
 * and finishes the activity. The inner TimeCount class writes directly to the binding.
 */
package com.bratalin.dymicticket.busi.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.login.LoginViewModel;
import com.bratalin.dymicticket.databinding.FragmentExhibitorBindtelLoginLayoutBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;

import org.greenrobot.eventbus.EventBus;

public class FragmentExhibitorBindTel extends BaseFragment<FragmentExhibitorBindtelLoginLayoutBinding, LoginViewModel> {

    private static final String TAG = "FragmentExhibitorBindTe";
    private TimeCount mTimeCount;
    private String account = "";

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
                    // The value is unboxed as a Boolean, so the message must carry one: true
                    // labels the switch for e-mail and false for phone. Unlike the other login
                    // screens, this branch sets no hint and posts no EventBus wrapper.
                    boolean isEmail = (boolean) mBaseLiveData.value;
                    binding.tvSwitchPassword.setText(isEmail ? MMKVUtil.getInstance().translate("User e-mail account", "切换邮箱") :
                            MMKVUtil.getInstance().translate("User mobile phone number", "切换手机号"));
                    binding.etUsername.setText("");
                    KeyboardUtils.hideSoftInput(binding.etUsername);

                } else if (mBaseLiveData.key == LoginViewModel.SEND_SMS_CODE) {
                    mTimeCount.start();

                } else if (mBaseLiveData.key == LoginViewModel.BIND_EXHIBITOR_SUCCESS) {
                    // finish() comes last, after the login state is saved and LoginEvent is
                    // posted, so those steps run before teardown is scheduled.
                    UserUtil.getRunUserData();
                    UserUtil.saveUserLoginStatus(true);
                    EventBus.getDefault().post(new LoginEvent(119, ""));
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    requireActivity().finish();

                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_exhibitor_bindtel_login_layout;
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
            binding.tvSendSms.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvSendSms.setText(MMKVUtil.getInstance().translate("Retry", "重新获取"));
            binding.tvSendSms.setClickable(true);
        }
    }
}
