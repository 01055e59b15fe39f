/*
 * Lets a user set a new password after an earlier verification step, then signs them in with the
 * tokens the server returns. start packs the phone-or-email flag, the account id and the
 * verification code into the intent, and initData reads them back into fields before any click can
 * submit them. The submit handler checks the typed password and sends account, code and password
 * to forgetPasswordV3. On success it stores the tokens, closes the one-key login screen, posts
 * FIRST_SET_PASSWORD and finishes. Leaving by the toolbar back icon or the system back key goes
 * through the same confirmation dialog, whose confirm posts the same event and finishes.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityFirstSetPwdBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.CustomTipsDialog;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirstSetPwdActivity extends BaseActivity<ActivityFirstSetPwdBinding, BaseViewModel> {

    /**
     * Chooses the request type passed to forgetPasswordV3: true sends 1, false sends 2.
     */
    private boolean isPhone;
    /**
     * Sent as account_id in the request body; null if the caller supplied no extra.
     */
    private String extribitorAccount;
    /**
     * Verification code from the previous step, forwarded unchanged as the request's code field.
     */
    private String code;

    /**
     * The extra keys written here must match the ones read in initData, otherwise the fields fall
     * back to false or null.
     */
    public static void start(Context mContext, boolean isPhone, String account, String code) {
        Intent intent = new Intent(mContext, FirstSetPwdActivity.class);
        intent.putExtra("isPhone", isPhone);
        intent.putExtra("extribitorAccount", account);
        intent.putExtra("code", code);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Change password", "修改密码");
    }

    @Override
    public void initData() {
        super.initData();
        // The top-right menu icon is used as a language switch on this screen.
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.ic_translate);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUtil.changeLaunage(FirstSetPwdActivity.this);
            }
        });
        // The back icon opens the confirmation dialog instead of closing the screen at once.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnSetTip();
            }
        });

        // A missing extra defaults to false, so the request is then sent as type 2.
        isPhone =  getIntent().getBooleanExtra("isPhone", false);
        code = getIntent().getStringExtra("code");
        extribitorAccount = getIntent().getStringExtra("extribitorAccount");

        // Tapping the container flips the checkbox and the input's transformation together, so
        // checked always means plain text and unchecked means masked.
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
            public void onClick(View view) {

                String password = binding.etPassword.getText().toString();

                // An empty input stops here with a prompt, before the length and rule checks run.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(getResources().getString(R.string.exhibitor_first_set_password_hint));
                    return;
                }

                // Length must exceed 7, so at least 8 characters: "abc1234" (7) gets the rule tip,
                // while "abc12345" (8) then depends on StringUtils.cheakPsdRule.
                if (password.length() > 7 && StringUtils.cheakPsdRule(password)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account_id", extribitorAccount);
                    map.put("code", code);
                    map.put("new_password", binding.etPassword.getText().toString());
                    // The request runs on an IO thread and results are observed on the main
                    // thread, so the callbacks below can touch views and toasts directly.
                    RetrofitUtils.getInstance().create().forgetPasswordV3(isPhone ? 1 : 2, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(String error) {
                                    // Failures reported by BaseObserver land here and the screen
                                    // stays open, so the user can submit again.
                                    ToastUtils.showShort(String.format("重置密码失败：%s", error));
                                }

                                @Override
                                public void onNext(BaseResp<LoginResp> resp) {
                                    // A true getCode() counts as success; false keeps the screen
                                    // open and shows the server's message.
                                    if (resp.getCode()) {
                                        // Tokens are stored before the event is posted and the
                                        // activity finishes, so FIRST_SET_PASSWORD listeners run
                                        // after the new tokens are saved.
                                        UserUtil.swapToken(false, resp.data.refresh, resp.data.jwt);
                                        UserUtil.saveUserToken(resp.data.refresh, resp.data.jwt, true);
                                        OneKeyLoginManager.getInstance().finishAuthActivity();
                                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FIRST_SET_PASSWORD, ""));
                                        FirstSetPwdActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort(String.format("%s：%s", MMKVUtil.getInstance().translate("Set password fail!", "设置密码失败"), resp.getMeg()));
                                    }
                                }
                            });
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.tips_psd_rule));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
       showUnSetTip();
    }

    /**
     * The confirm listener is attached after show(), which still takes effect because the click
     * only comes later from the user; dismissing the dialog any other way leaves this screen open.
     */
    private void showUnSetTip() {
        CustomTipsDialog dialog = new CustomTipsDialog(this, getResources().getString( R.string.exhibitor_first_back_tip), false);
        XPopup.Builder popBuilder = new XPopup.Builder(this);
        popBuilder.asCustom(dialog).show();

        dialog.setOnConfirmListener(new CustomTipsDialog.OnConfirmListener() {
            @Override
            public void click() {
                // Leaving posts the same FIRST_SET_PASSWORD event as a successful save, but no
                // tokens are stored on this path.
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FIRST_SET_PASSWORD, ""));
                OneKeyLoginManager.getInstance().finishAuthActivity();
                FirstSetPwdActivity.this.finish();
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_first_set_pwd;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean isCustomBack() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.white;
    }
}
