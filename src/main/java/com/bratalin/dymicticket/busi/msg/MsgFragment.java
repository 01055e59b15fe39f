/*
 * Shows the fragment_msg layout with a plain BaseViewModel, gives 0 as its binding variable id,
 * and adds no behaviour of its own beyond these two base-class hooks.
 */
package com.bratalin.dymicticket.busi.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.FragmentMsgBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgFragment extends BaseFragment<FragmentMsgBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
