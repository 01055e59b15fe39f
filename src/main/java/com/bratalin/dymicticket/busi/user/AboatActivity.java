/*
 * Shows the about screen, whose three rows each open an in-app web page through
 * BaseWebViewActivity: the about-us page, the agreement and the privacy provision.
 */
package com.bratalin.dymicticket.busi.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.ActivityAboatBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AboatActivity extends BaseActivity<ActivityAboatBinding, BaseViewModel>{
    @Override
    protected String setTitle() {
        return getString(R.string.about_us);
    }

    /**
     * A static launcher, so callers need only a Context; no extras are passed to the activity.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext,AboatActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // The listeners are attached after super.initData(), so the base setup runs first and
        // binding already holds the row views.
        binding.lyAboat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the about-us page gets a parameter: the installed app version name,
                // appended as v at the time of the click. The other two pages open with fixed
                // addresses.
                BaseWebViewActivity.start(v.getContext(),"https://apph5.expo.example//app.html#/aboutUs?v="+ AppUtils.getAppVersionName());
            }
        });

        binding.lyEmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(v.getContext(),"https://apph5.expo.example//app.html#/agreement");
            }
        });

        binding.lyPrivace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(v.getContext(),"https://apph5.expo.example//app.html#/provision");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aboat;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
