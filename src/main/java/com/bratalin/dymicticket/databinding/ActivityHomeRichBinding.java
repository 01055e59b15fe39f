/*
 * Exposes the rich-content screen's back icon, category label and android.webkit WebView as final
 * fields, along with the static ways to get a binding for that layout. Every inflate overload ends
 * in inflateInternal with R.layout.activity_home_rich, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The shorter forms fill in DataBindingUtil's default
 * component. The concrete subclass finds the views and hands them to the constructor once.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Typed handles for the activity_home_rich views.
 */
public abstract class ActivityHomeRichBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityHomeRichBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvCategory
        , android.webkit.WebView webView
    ) {
        // The parent sizes its table of observed fields from _localFieldCount; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvCategory = tvCategory;
        this.webView = webView;
    }

    @NonNull
    public static ActivityHomeRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityHomeRichBinding>inflateInternal(inflater, R.layout.activity_home_rich, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the caller must place getRoot() in a hierarchy
        // itself.
        return ViewDataBinding.<ActivityHomeRichBinding>inflateInternal(inflater, R.layout.activity_home_rich, null, false, component);
    }

    public static ActivityHomeRichBinding bind(@NonNull View view) {
        // Uses the default component, as the one-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeRichBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_home_rich, or the cast fails.
        return (ActivityHomeRichBinding)bind(component, view, R.layout.activity_home_rich);
    }
}
