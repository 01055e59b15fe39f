/*
 * Drives the password-login screen, which switches its account field between mobile-phone and
 * email mode. The mode lives in the view model's isPassword flag (true means phone), with hintText
 * and the switch label kept in step; three paths set them: the activity's "code" extra in
 * initData, BaseEventWrapper events of type 3 or 5 arriving in changeHint, and LOGIN_TYPE results
 * from the view model. The same view-model observer ends the activity on LOGIN_STATUS or swaps in
 * the new-device fragment on LOGIN_NEW_DEVICE. Each screen change replaces R.id.fl_content with a
 * fragment held by LoginActivity and posts a BaseEventWrapper with a numeric type.
 */
package com.bratalin.dymicticket.busi.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.login.LoginActivity;
import com.bratalin.dymicticket.busi.login.LoginViewModel;
import com.bratalin.dymicticket.databinding.FragmentPasswordLoginLayoutBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPassword extends BaseFragment<FragmentPasswordLoginLayoutBinding, LoginViewModel> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_password_login_layout;
    }

    @Override
    public int initVariableId() {
        // data binding variable id for the view model
        return 4;
    }

    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so its isPassword
        // and hintText values belong to this fragment instance.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * Runs on the main thread for every posted BaseEventWrapper once this fragment is registered
     * with the default EventBus; types other than 3 and 5 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHint(BaseEventWrapper mBaseEventWrapper) {
        // Type 3 puts the field in email mode (isPassword false) and labels the switch with the
        // phone option.
        if (mBaseEventWrapper.type == 3) {
            viewModel.hintText.setValue(MMKVUtil.getInstance().translate("Enter email","请输入邮箱账号"));
            viewModel.isPassword.setValue(false);
            binding.tvSwitchPassword.setText(MMKVUtil.getInstance().translate("User mobile phone number","切换手机号"));
        } else if(mBaseEventWrapper.type == 5){
            viewModel.hintText.setValue(MMKVUtil.getInstance().translate("Enter mobile phone number","请输入手机号码"));
            viewModel.isPassword.setValue(true);
            binding.tvSwitchPassword.setText(MMKVUtil.getInstance().translate("User e-mail account","切换邮箱登录"));
        }
    }


    @Override
    public void initData() {
        super.initData();
        binding.tvCodeLogin.setOnClickListener(this);
        // A missing extra reads as 0, so only an explicit 2 starts in phone mode; any other value
        // starts in email mode.
        int code = getActivity().getIntent().getIntExtra("code", 0);
        viewModel.isPassword.setValue(code == 2);

        // The switch label always names the mode not currently shown, e.g. code 2 shows the phone
        // hint and offers "User e-mail account".
        binding.tvSwitchPassword.setText(MMKVUtil.getInstance().translate(code==2?"User e-mail account":"User mobile phone number",
                code==2?"切换邮箱":"切换手机号"));
        viewModel.hintText.setValue(MMKVUtil.getInstance().translate(code==2?"Enter mobile phone number":"Enter email",
                code==2?"请输入手机号码":"请输入邮箱账号"));


        //监听ViewModel中的事件变化
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(BaseLiveData mS) {
                // A LOGIN_TYPE result carries the new mode as its value; the cast needs a Boolean
                // there and fails on null or another type.
                if (mS.key == LoginViewModel.LOGIN_TYPE) {
                    boolean password = (boolean) mS.value;
                    Log.i("TAG========", "onChanged: " + password);
                    viewModel.isPassword.setValue(password);
                    binding.tvSwitchPassword.setText(MMKVUtil.getInstance().translate(password?"Email Account":"User mobile phone number",
                            password?"切换邮箱":"切换手机号"));
                    viewModel.hintText.setValue(MMKVUtil.getInstance().translate(password?"Enter mobile phone number":"Enter Email",
                            password?"请输入手机号码":"请输入邮箱账号"));
                    // The username field is cleared so input typed for one mode is not kept in the
                    // other.
                    binding.etUsername.setText("");
                    // Posts type 7 for phone mode and type 3 for email mode; type 3 also reaches
                    // this fragment's own changeHint, which sets the same email state again.
                    EventBus.getDefault().post(new BaseEventWrapper(password ? 7 : 3, ""));
                    KeyboardUtils.hideSoftInput(binding.etAccount);

                } else if (mS.key == LoginViewModel.LOGIN_STATUS) {
                    // LOGIN_STATUS means the login finished: user data is refreshed, the one-key
                    // auth screen is closed, LoginEvent 119 is broadcast, and then the hosting
                    // activity is finished.
                    UserUtil.getRunUserData();
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    EventBus.getDefault().post(new LoginEvent(119, ""));
                    requireActivity().finish();
                } else if (mS.key == LoginViewModel.LOGIN_NEW_DEVICE) {
                    // No addToBackStack call is made, so the back key does not return to this
                    // fragment after the swap.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                            .replace(R.id.fl_content, LoginActivity.mFragmentNewDevice, "mFragmentNewDevice").commit();
                    EventBus.getDefault().post(new BaseEventWrapper(6, ""));
                }


            }
        });

        binding.tvChooseShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                        .replace(R.id.fl_content, LoginActivity.fragmentShoper).commit();
                // Type 4 is posted after the shop-login fragment is swapped in.
                EventBus.getDefault().post(new BaseEventWrapper(4, ""));

            }
        });

        binding.cbChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked masks the field's text with dots; unchecked shows it as plain text.
                if (binding.cbChange.isChecked()) {
                    binding.etAccount.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only tv_code_login is registered with this listener, in initData, so other view ids do
        // nothing here.
        if (view.getId() == R.id.tv_code_login) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                    .replace(R.id.fl_content, LoginActivity.fragmentCode, "password").commit();
            // Type 1 is posted after the code-login fragment is swapped in under the tag
            // "password".
            EventBus.getDefault().post(new BaseEventWrapper(1, ""));
        }
    }

}
