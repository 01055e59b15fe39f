// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a thin facade over the served 2.x kernel
// (com.scwang.smart.refresh.layout.SmartRefreshLayout), which does all the work; the 1.x listeners are handed
// this layout as their 1.x RefreshLayout (the 1.x library is not served here).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    // 1.x gave every layout a default footer (the library's own art); the 2.x kernel has none, and
    // without one a layout never loads more: a plain, empty footer stands in.
    static {
        setDefaultRefreshFooterCreator((context, layout) -> new PlainFooter(context));
    }

    private static final class PlainFooter extends com.scwang.smart.refresh.layout.simple.SimpleComponent
            implements com.scwang.smart.refresh.layout.api.RefreshFooter {
        PlainFooter(Context context) {
            super(context, null, 0);
        }
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null
                : (com.scwang.smart.refresh.layout.listener.OnRefreshListener) layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null
                : (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) layout -> listener.onLoadMore(this));
        return this;
    }
}
