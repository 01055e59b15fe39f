// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the 1.x name of the refresh layout interface, here the
// served 2.x kernel's interface under its old package (the 1.x library is not served here).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
