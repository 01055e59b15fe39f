package com.bratalin.dymicticket.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Pages over a fixed list of fragments, one page per fragment in list order. The list is held by
 * reference, so a caller that changes it must call notifyDataSetChanged.
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public CommonFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
    }

    public CommonFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
    }

    /**
     * Removes the pages the system restored when it recreated the screen. A pager reuses restored
     * pages in place of the ones getItem returns, so a screen that registers or calls its own pages
     * calls this before it builds them.
     */
    public static void removeRestoredPages(FragmentManager fm) {
        FragmentTransaction restoredPages = fm.beginTransaction();
        for (Fragment page : fm.getFragments()) {
            restoredPages.remove(page);
        }
        restoredPages.commitNow();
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
}
