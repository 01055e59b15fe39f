/*
 * Sets a new password as the last step of a forgot-password flow. start packs the phone/email
 * flag, two account values and the verification code into the intent, and initData reads them
 * back. The submit button checks the password locally and then calls forgetPasswordV3. On success
 * it stores the returned tokens, posts RESET_PASSWORD and closes. isContainAll and
 * isContainsLetter are static ASCII letter/digit checks.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityResetPwdBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding, LoginViewModel> {

    private String account;
    /**
     * This value, not account, is what the reset request sends as account_id.
     */
    private String extribitorAccount;
    /**
     * Carries the code from the earlier verification step; it is sent unchanged with the new
     * password.
     */
    private String code;
    /**
     * Chooses the path argument of forgetPasswordV3: 1 for phone, 2 for email.
     */
    private boolean isPhone;

    public static void start(Context mContext, boolean isPhone, String extribitorAccount, String account, String code) {
        Intent intent = new Intent(mContext, ResetPwdActivity.class);
        intent.putExtra("isPhone", isPhone);
        intent.putExtra("account", account);
        intent.putExtra("extribitorAccount", extribitorAccount);
        intent.putExtra("code", code);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Set New Password", "设置新密码");
    }

    @Override
    public void initData() {
        super.initData();
        isPhone = getIntent().getBooleanExtra("isPhone", false);
        account = getIntent().getStringExtra("account");
        code = getIntent().getStringExtra("code");
        extribitorAccount = getIntent().getStringExtra("extribitorAccount");

        // The fyChange container flips the checkbox and the password masking together. Checked
        // shows plain text through HideReturnsTransformationMethod, and unchecked masks it again.
        binding.fyChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cbChange.isChecked()) {
                    binding.cbChange.setChecked(false);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.cbChange.setChecked(true);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the name, the text is not trimmed. Surrounding spaces count toward the
                // length and are sent as typed.
                String trim = binding.etPassword.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input password", "请输入密码"));
                } else if (trim.length() > 7 && StringUtils.cheakPsdRule(trim)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account_id", extribitorAccount);
                    map.put("code", code);
                    map.put("new_password", binding.etPassword.getText().toString());
                    // No loading indicator is shown for this request, so the callbacks have
                    // nothing to dismiss.
                    RetrofitUtils.getInstance().create().forgetPasswordV3(isPhone ? 1 : 2, map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(String.format("重置密码失败：%s", error));
                                }

                                @Override
                                public void onNext(BaseResp<LoginResp> mStringBaseResp) {
                                    if (mStringBaseResp.getCode()) {
                                        // The returned tokens are swapped and saved before
                                        // RESET_PASSWORD is posted, so subscribers that handle the
                                        // event find them already stored.
                                        UserUtil.swapToken(false, mStringBaseResp.data.refresh, mStringBaseResp.data.jwt);
                                        UserUtil.saveUserToken(mStringBaseResp.data.refresh, mStringBaseResp.data.jwt, true);
                                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.RESET_PASSWORD, ""));
                                        finish();
                                    } else {
                                        // Server rejections keep the screen open with the
                                        // localized prefix and the server message joined by a
                                        // full-width colon.
                                        ToastUtils.showShort(String.format("%s：%s",
                                                MMKVUtil.getInstance().translate("Reset password fail!", "重置密码失败"),
                                                mStringBaseResp.getMeg()));
                                    }
                                }
                            });
                } else {
                    // Shown for any non-empty password that is too short or fails cheakPsdRule.
                    ToastUtils.showShort(MMKVUtil.getInstance().
                            translate("Enter a combination of 8-16 digits and letters.",
                                    "密码必须不低于8位，需包括大写字母、小写字母、数字、特殊字符三种及以上"));
                }
            }
        });
    }


    /**
     * Returns true only if str has at least one digit, at least one ASCII letter, and nothing but
     * ASCII letters and digits. For example, "abc123" gives true, "abcdef" gives false because
     * there is no digit, and "abc12!" gives false because of the regex. Character.isDigit also
     * accepts non-ASCII digits, but the final regex rejects them. An empty string gives false.
     */
    public static boolean isContainAll(String str) {
        boolean isDigit = false;
        boolean isLetter = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            } else {
                if (isContainsLetter(String.valueOf(str.charAt(i)))) {
                    isLetter = true;
                }
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        return isDigit && isLetter && str.matches(regex);
    }

    /**
     * Returns true if the text contains at least one ASCII letter. Null or empty text gives false,
     * and the pattern is compiled on every call.
     */
    public static boolean isContainsLetter(String text) {
        if (!TextUtils.isEmpty(text)) {
            Pattern p = Pattern.compile(".*[a-zA-Z]+.*");
            Matcher m = p.matcher(text);
            return m.matches();
        }
        return false;
    }

    @Override
    public LoginViewModel initViewModel() {
        // The view model comes from ViewModelProviders, so it is scoped to this activity.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public int getStatusBarColor() {
        // This returns a color int, while setStatusBarColor below returns a color resource id.
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.white;
    }
}
