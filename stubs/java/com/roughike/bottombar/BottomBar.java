// Stand-in for roughike's BottomBar, kept simple: a horizontal LinearLayout whose child views are the tabs (a
// tab's view id is its tab id) instead of tabs read from an XML resource. A tap on a tab selects it; a change of
// tab is reported to the OnTabSelectListener, which is also told the current tab when it is set
// (the library is not served here).
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener mListener;
    private int mCurrentPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> selectTabAtPosition(indexOfChild(v)));
        if (mCurrentPosition < 0) {
            mCurrentPosition = 0;
            child.setSelected(true);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
        if (listener != null && getTabCount() > 0) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    public View getTabWithId(int tabId) {
        return findViewById(tabId);
    }

    public View getTabAtPosition(int position) {
        return getChildAt(position);
    }

    public int getCurrentTabPosition() {
        return mCurrentPosition;
    }

    public int getCurrentTabId() {
        View tab = getChildAt(mCurrentPosition);
        return tab == null ? View.NO_ID : tab.getId();
    }

    public void selectTabWithId(int tabId) {
        View tab = getTabWithId(tabId);
        if (tab != null && tab.getParent() == this) selectTabAtPosition(indexOfChild(tab));
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= getChildCount()) return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (position == mCurrentPosition) return;
        mCurrentPosition = position;
        if (mListener != null) mListener.onTabSelected(getCurrentTabId());
    }
}
