/*
 * Runs the verification-code login screen, starting in phone mode and then reacting to
 * LoginViewModel messages and EventBus hint events. initData sets the first hint and switch label,
 * creates a 60-second send-code countdown and registers an observer keyed on the message type. A
 * login-type switch flips isPassword and relabels the inputs, and a sent code starts the
 * countdown. A successful code login loads user data and closes the activity, while a new-device
 * result swaps in the new-device fragment. A click on tvChoosePassword swaps in the password
 * fragment instead. Both swaps replace the host activity's fl_content container.
 */
package com.bratalin.dymicticket.busi.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.login.LoginActivity;
import com.bratalin.dymicticket.busi.login.LoginViewModel;
import com.bratalin.dymicticket.databinding.FragmentCodeLoginLayoutBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCode extends BaseFragment<FragmentCodeLoginLayoutBinding, LoginViewModel> {

    private TimeCount mTimeCount;

    /**
     * Runs on the main thread and only while this object is registered with the default EventBus.
     * A wrapper of any type other than 1 is ignored; type 1 switches the hint to e-mail and clears
     * isPassword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHint(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == 1) {
            viewModel.hintText.setValue(MMKVUtil.getInstance().translate("Email Account", "请输入邮箱账号"));
            viewModel.isPassword.setValue(false);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // This is set before the observer exists, so the screen starts in phone mode until a
        // LOGIN_TYPE message arrives.
        viewModel.hintText.setValue(MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号"));
        binding.tvSwitchPassword.setText(MMKVUtil.getInstance().translate("Email Account", "切换邮箱"));
        /**
         * 点击发送短信按钮的倒计时引用
         */
        mTimeCount = new TimeCount(60000, 1000);
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(@org.jetbrains.annotations.Nullable BaseLiveData mBaseLiveData) {
                if (mBaseLiveData.key == LoginViewModel.LOGIN_TYPE) {
                    boolean isEmail = (boolean) mBaseLiveData.value;
                    // isPassword is kept as the inverse of the incoming flag: true gives false,
                    // and false gives true.
                    viewModel.isPassword.setValue(!isEmail);
                    binding.tvSwitchPassword.setText(isEmail ? MMKVUtil.getInstance().translate("Email Account", "切换邮箱") :
                            MMKVUtil.getInstance().translate("User mobile phone number", "切换手机号"));
                    viewModel.hintText.setValue(isEmail ? MMKVUtil.getInstance().translate("Enter mobile phone number", "请输入手机号码") :
                            MMKVUtil.getInstance().translate("Enter Email", "请输入邮箱账号"));
                    EventBus.getDefault().post(new BaseEventWrapper(isEmail ? 7 : 3, ""));
                    KeyboardUtils.hideSoftInput(binding.etAccount);
                    // The field is cleared after the keyboard is hidden, so the next entry starts
                    // empty in the new mode.
                    binding.etAccount.setText("");

                } else if (mBaseLiveData.key == LoginViewModel.SEND_SMS_CODE) {
                    mTimeCount.start();
                } else if (mBaseLiveData.key == LoginViewModel.LOGIN_CODE_STATUS) {
                    // Unlike the binding screens, this success path does not call
                    // saveUserLoginStatus.
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    UserUtil.getRunUserData();
                    EventBus.getDefault().post(new LoginEvent(119, ""));
                    requireActivity().finish();
                } else if (mBaseLiveData.key == LoginViewModel.LOGIN_NEW_DEVICE) {
                    // The four animators are the enter, exit, pop-enter and pop-exit animations.
                    // No addToBackStack call is made, so the transaction adds no back-stack entry.
                    // getActivity() must be non-null here, which holds while the fragment is
                    // attached.
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                            .replace(R.id.fl_content, LoginActivity.mFragmentNewDevice, "mFragmentNewDevice")
                            .commit();
                    // commit() is asynchronous, so receivers of this wrapper may run before the
                    // new fragment is on screen.
                    EventBus.getDefault().post(new BaseEventWrapper(6, ""));
                }
            }
        });
        binding.tvChoosePassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shows the shared static password fragment from LoginActivity under the tag
                // "password", with the same card-flip animations as the new-device swap.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                        .replace(R.id.fl_content, LoginActivity.fragmentPassword, "password")
                        .commit();
                EventBus.getDefault().post(new BaseEventWrapper(3, ""));
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_code_login_layout;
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
