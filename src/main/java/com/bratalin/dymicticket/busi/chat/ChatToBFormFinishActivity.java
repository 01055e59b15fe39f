/*
 * Shows a static completion screen with a fixed title, a white status bar and the
 * activity_chat_to_b_form_finish layout. It uses the plain base view model and binds no layout
 * variable.
 */
package com.bratalin.dymicticket.busi.chat;

import android.graphics.Color;
import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityChatToBFormFinishBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChatToBFormFinishActivity  extends BaseActivity<ActivityChatToBFormFinishBinding, BaseViewModel> {
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_to_b_form_finish;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return "填写完成";
    }
}
