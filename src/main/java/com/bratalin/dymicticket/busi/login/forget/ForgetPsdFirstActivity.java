/*
 * First step of password recovery: the user types an account name, and tapping Next asks the
 * server which contacts are bound to that account. The answer picks the next screen. An account
 * with neither email nor phone, or a failure with code 11011, goes to UnbindAccountActivity. An
 * account with at least one contact goes to MdyVerifyActivity with isLogin false. Any other
 * failure shows the server message. The screen finishes itself when a FORGET_PASSWORD or
 * RESET_PASSWORD event is delivered to it.
 */
package com.bratalin.dymicticket.busi.login.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityForgetPsdFirstBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.ExhibitorInfo;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码 第一步 输入账号
 */
public class ForgetPsdFirstActivity extends BaseActivity<ActivityForgetPsdFirstBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_psd_first;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    protected String setTitle() {
        return getString(R.string.forget_password);
    }

    @Override
    public void initData() {
        super.initData();

        //下一步
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so an entry of only spaces counts as empty and the tap
                // does nothing, without any message.
                String account = binding.etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    return;
                }

                // Both onError and onNext dismiss this loading dialog, so every outcome of the
                // lookup removes it.
                LoadingUtil.show(ForgetPsdFirstActivity.this);

                // The lookup runs on the IO scheduler and its callbacks arrive on the main thread,
                // which lets them show toasts and start activities.
                RetrofitUtils.getInstance().create()
                        .getExhibitorAccount(account)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<ExhibitorInfo>>() {
                            @Override
                            public void onError(String error) {
                                LoadingUtil.dismiss();
                                ToastUtils.showShort(String.format("查询账号失败，%s！", error));
                            }

                            @Override
                            public void onNext(BaseResp<ExhibitorInfo> exhibitorInfoBaseResp) {
                                LoadingUtil.dismiss();
                                // When getCode() reports success, the next screen depends on which
                                // contacts the returned ExhibitorInfo holds.
                                if (exhibitorInfoBaseResp.getCode()) {
                                    // TextUtils.isEmpty is true for null or a zero-length string,
                                    // so only an account with both contacts missing goes to the
                                    // unbound screen; one non-empty contact is enough to continue.
                                    if (TextUtils.isEmpty(exhibitorInfoBaseResp.data.email) && TextUtils.isEmpty(exhibitorInfoBaseResp.data.phone)) {
                                        UnbindAccountActivity.start(ForgetPsdFirstActivity.this);
                                    } else {
                                        // Passes the typed account, both contacts and user_id; the
                                        // final false becomes the isLogin extra, so the next
                                        // screen sends codes by user_id through sendSms2.
                                        MdyVerifyActivity.start(ForgetPsdFirstActivity.this, account, exhibitorInfoBaseResp.data.phone, exhibitorInfoBaseResp.data.email, exhibitorInfoBaseResp.data.user_id, false);
                                    }

                                } else {
                                    // A failure with code 11011 is routed like an account with no
                                    // contacts, instead of showing the server message.
                                    if (exhibitorInfoBaseResp.code == 11011) {
                                        UnbindAccountActivity.start(ForgetPsdFirstActivity.this);
                                        return;
                                    }

                                    // Any other failure shows the server message after it passes
                                    // through TextUtil.errorMessage.
                                    ToastUtils.showShort(TextUtil.errorMessage(exhibitorInfoBaseResp.getMeg()));
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forgetPassword(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.FORGET_PASSWORD) {
            finish();
        } else if (baseEventWrapper.type == EventConstant.RESET_PASSWORD) {
            finish();
        }
    }

    /**
     * Stores the given account under the "account" extra and starts this screen from the given
     * context.
     */
    public static void start(Context mContext, String account) {
        Intent intent = new Intent(mContext, ForgetPsdFirstActivity.class);
        intent.putExtra("account", account);
        mContext.startActivity(intent);
    }

}
