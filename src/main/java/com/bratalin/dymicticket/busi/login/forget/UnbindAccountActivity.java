/*
 * Information screen opened by the recovery lookup when the account has no email or phone bound,
 * or when the lookup fails with code 11011. It sets its layout and a tips title.
 */
package com.bratalin.dymicticket.busi.login.forget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityUnbindAccountBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 未绑定账号
 */
public class UnbindAccountActivity extends BaseActivity<ActivityUnbindAccountBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unbind_account;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.tips);
    }

    /**
     * Starts the screen without extras; nothing here reads its intent.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, UnbindAccountActivity.class));
    }
}
