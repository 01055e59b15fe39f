/*
 * Shows a business card detail screen from a fixed layout, titled as card information with a menu
 * labelled to collect the card; it sets no binding variable and uses the plain base view model, so
 * it adds no logic of its own.
 */
package com.bratalin.dymicticket.busi.user.negotiationschedule;

import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityNegotiationDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class NegotiationDetailActivity extends BaseActivity<ActivityNegotiationDetailBinding, BaseViewModel> {
    @Override
    protected String setTitle() {
        return "名片信息";
    }

    @Override
    public String getMenu() {
        return "收藏名片";
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_negotiation_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
