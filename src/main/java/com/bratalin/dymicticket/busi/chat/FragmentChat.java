/*
 * Fragment that only supplies the fragment_msg layout and has no view-model logic of its own.
 */
package com.bratalin.dymicticket.busi.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.FragmentHomeBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentChat extends BaseFragment<FragmentHomeBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        // Returns 0 instead of a binding variable id, so no view model is wired to a layout
        // variable.
        return 0;
    }
}
