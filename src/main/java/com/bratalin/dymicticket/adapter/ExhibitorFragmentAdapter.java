/*
 * Pages a caller-owned fragment list in a ViewPager; as a state pager it removes fragments that
 * leave the pager's window and calls getItem again when they come back.
 */
package com.bratalin.dymicticket.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the exhibitor tab (one list fragment per area or category). The list is rebuilt in
 * place when the tabs change, so every page reports POSITION_NONE and is recreated after
 * notifyDataSetChanged.
 */
public class ExhibitorFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments;

    public ExhibitorFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Only the visible page is resumed; pages beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returned even for pages whose fragment is unchanged, so one refresh rebuilds every page.
        return POSITION_NONE;
    }
}
