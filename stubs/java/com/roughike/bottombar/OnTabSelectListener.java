// Stand-in for BottomBar's OnTabSelectListener: told the id of the newly selected tab (the library is not served here).
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
