/*
 * Drives the phone-binding screen of the login flow by reacting to messages that the
 * LoginViewModel posts on uiChangeObservable.isChangeUserFragment. initData builds a 60-second
 * send-code countdown and registers one observer that branches on the message key. A login-type
 * switch relabels the screen and clears the input, and a sent code starts the countdown. A bind
 * success records the user as logged in and closes the activity. TimeCount is an inner class, so
 * it writes straight into this fragment's binding.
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
import com.bratalin.dymicticket.databinding.FragmentBindtelLoginLayoutBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;

import org.greenrobot.eventbus.EventBus;

public class FragmentBindTel extends BaseFragment<FragmentBindtelLoginLayoutBinding, LoginViewModel> {

    private TimeCount mTimeCount;


    @Override
    public void initData() {
        super.initData();
        /**
         * 点击发送短信按钮的倒计时引用
         */
        mTimeCount = new TimeCount(60000, 1000);
        // The fragment is the lifecycle owner, so messages arrive only while it is at least
        // started, and the observer is dropped when the fragment is destroyed.
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(@org.jetbrains.annotations.Nullable BaseLiveData mBaseLiveData) {
                if (mBaseLiveData.key == LoginViewModel.LOGIN_TYPE) {
                    // The value is unboxed as a Boolean, so a LOGIN_TYPE message must carry one.
                    // When it is true, the label offers e-mail, the hint asks for a phone number
                    // and wrapper type 7 is posted. When it is false, the texts are reversed and
                    // type 3 is posted.
                    boolean isEmail = (boolean) mBaseLiveData.value;
                    binding.tvSwitchPassword.setText(isEmail ? MMKVUtil.getInstance().translate("User E-mail", "切换邮箱") :
                            MMKVUtil.getInstance().translate("User phone", "切换手机号"));
                    viewModel.hintText.setValue(isEmail ? MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码") :
                            MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱账号"));
                    binding.etAccount.setText("");
                    EventBus.getDefault().post(new BaseEventWrapper(isEmail ? 7 : 3, ""));
                    KeyboardUtils.hideSoftInput(binding.etAccount);

                } else if (mBaseLiveData.key == LoginViewModel.SEND_SMS_CODE) {
                    mTimeCount.start();

                } else if (mBaseLiveData.key == LoginViewModel.BIND_TEL_SUCCESS) {
                    // finish() only schedules the activity's teardown, so the calls below still
                    // run in this callback.
                    requireActivity().finish();
                    UserUtil.getRunUserData();
                    UserUtil.saveUserLoginStatus(true);
                    EventBus.getDefault().post(new LoginEvent(119, ""));
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    EventBus.getDefault().post(new LoginEvent(119, ""));

                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bindtel_login_layout;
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
