// Stand-in for StatusLayoutManager: swaps a content view in its parent for a loading, empty or error view (given
// as a layout id or a View, or a plain default) and back (the library is not served here).
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View contentLayout;
    private final int loadingLayoutId, emptyLayoutId, errorLayoutId;
    private View loadingLayout, emptyLayout, errorLayout;
    private View currentLayout;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        loadingLayoutId = builder.loadingLayoutId;
        emptyLayoutId = builder.emptyLayoutId;
        errorLayoutId = builder.errorLayoutId;
        loadingLayout = builder.loadingLayout;
        emptyLayout = builder.emptyLayout;
        errorLayout = builder.errorLayout;
        currentLayout = contentLayout;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = inflateOr(loadingLayoutId, new ProgressBar(contentLayout.getContext()));
        }
        show(loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflateOr(emptyLayoutId, message("暂无数据"));
        }
        show(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflateOr(errorLayoutId, message("加载失败"));
        }
        show(errorLayout);
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    public View getLoadingLayout() {
        return loadingLayout;
    }

    public View getEmptyLayout() {
        return emptyLayout;
    }

    public View getErrorLayout() {
        return errorLayout;
    }

    /**
     * With no layout id or View given, this stub shows a bare ProgressBar or a centred TextView
     * with no click handling, whereas the library's own default empty and error layouts carry a
     * retry button reported to its click listener.
     */
    private View inflateOr(int layoutId, View fallback) {
        if (layoutId == 0) return fallback;
        return LayoutInflater.from(contentLayout.getContext()).inflate(layoutId, null);
    }

    private View message(String text) {
        TextView tv = new TextView(contentLayout.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    /** Puts view where the content view was, in the same parent, at the same index, with the same layout params. */
    private void show(View view) {
        if (parent == null) {
            parent = (ViewGroup) contentLayout.getParent();
            layoutParams = contentLayout.getLayoutParams();
            if (parent == null) return;
        }
        if (currentLayout == view) return;
        int index = parent.indexOfChild(currentLayout);
        if (index < 0) return;
        parent.removeViewAt(index);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, index, layoutParams);
        currentLayout = view;
    }

    public static final class Builder {
        private final View contentLayout;
        private int loadingLayoutId, emptyLayoutId, errorLayoutId;
        private View loadingLayout, emptyLayout, errorLayout;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            return this;
        }

        public Builder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
