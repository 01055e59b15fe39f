/*
 * Drives the shop-account login screen: it sends the view model's username and password to the
 * loginByShower endpoint and acts on the reply. A successful reply stores the returned refresh and
 * jwt tokens, broadcasts LoginEvent 119 and finishes the activity. Reply code 11013 or
 * UserUtil.NEW_DEVICE swaps a follow-up fragment from LoginActivity into R.id.fl_content, and any
 * other failure only shows the server message. Other buttons switch back to the code-login
 * fragment, open the forgotten-password screen, or toggle whether the password is masked.
 */
package com.bratalin.dymicticket.busi.login.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.ForgetPwdActivity;
import com.bratalin.dymicticket.busi.login.LoginActivity;
import com.bratalin.dymicticket.busi.login.LoginViewModel;
import com.bratalin.dymicticket.databinding.FragmentShoperLoginLayoutBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentShoper extends BaseFragment<FragmentShoperLoginLayoutBinding, LoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shoper_login_layout;
    }

    @Override
    public int initVariableId() {
        // data binding variable id for the view model
        return 4;
    }

    @Override
    public void initData() {
        super.initData();

        // Swaps in the code-login fragment tagged "code" and then posts type 2.
        binding.tvTelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                        .replace(R.id.fl_content, LoginActivity.fragmentCode, "code").commit();
                EventBus.getDefault().post(new BaseEventWrapper(2, ""));

            }
        });

        //登录
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The loading dialog is shown before the request and dismissed in onError,
                // onCompleted and onNext, so it closes whichever callback ends the request.
                LoadingUtil.show(getActivity());
                // The values come from viewModel.username and viewModel.password as they are at
                // click time; nothing here checks them before sending.
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("account", viewModel.username);
                dataMap.put("password", viewModel.password);
                Observable<BaseResp<LoginResp>> observable = RetrofitUtils.getInstance().create().loginByShower(dataMap);
                // The request runs on the io scheduler and its results come back on the main
                // thread, where the views and fragment manager are touched.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        LoadingUtil.dismiss();
                        // onError shows the message inside a fixed Chinese "login failed"
                        // template.
                        ToastUtils.showShort(String.format("登录失败：%s！", msg));
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> mLoginRespBaseResp) {
                        LoadingUtil.dismiss();
                        // getCode() decides success; the numeric code field is only read in the
                        // failure branch.
                        if (mLoginRespBaseResp.getCode()) {
                            LoginResp data = mLoginRespBaseResp.data;
                            UserUtil.getRunUserData();
                            // swapToken is called before saveUserToken with the same refresh and
                            // jwt values from the reply.
                            UserUtil.swapToken(false, mLoginRespBaseResp.data.refresh, mLoginRespBaseResp.data.jwt);
                            UserUtil.saveUserToken(data.refresh, data.jwt, true);
                            EventBus.getDefault().post(new LoginEvent(119, ""));
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            // The one-key auth screen is closed before this activity finishes, in
                            // the same order the password screen uses on LOGIN_STATUS.
                            requireActivity().finish();
                        } else {
                            // The account is saved under MMKVUtil.exhibitor before the bind-phone
                            // fragment is shown, so that fragment can read it from storage.
                            if (mLoginRespBaseResp.code == 11013) {//邮箱未绑定手机号码
                                MMKVUtil.getInstance().putString(MMKVUtil.exhibitor,viewModel.username);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.fl_content, LoginActivity.fragmentExhibitorBindTel).commit();


                            } else if (mLoginRespBaseResp.code == UserUtil.NEW_DEVICE) {
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.fl_content, LoginActivity.mFragmentNewDevice).commit();
                            }

                            // The server message is shown on every failure, including the two
                            // codes that also change fragments.
                            ToastUtils.showShort(mLoginRespBaseResp.getMeg());
                        }
                    }
                });

            }
        });

        binding.cbChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checked masks the password; unchecked shows it as plain text.
                if (binding.cbChange.isChecked()) {
                    binding.etAccount.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the forgotten-password screen with a translated title and two true flags.
                ForgetPwdActivity.start(v.getContext(), true, MMKVUtil.getInstance().translate("Forget Password","忘记密码"), true);

            }
        });

        binding.tvSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This and the phone-login button both swap in fragmentCode with tag "code", but
                // this one posts type 1 instead of type 2.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_left_in, R.animator.card_flip_right_out)
                        .replace(R.id.fl_content, LoginActivity.fragmentCode, "code").commit();
                EventBus.getDefault().post(new BaseEventWrapper(1, ""));
            }
        });

    }
}
