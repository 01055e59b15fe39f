/*
 * Exposes the HTML-edit screen's single WebView, which is a com.tencent.smtt.sdk.WebView rather
 * than an android.webkit.WebView, along with the static ways to get a binding for that layout.
 * Each inflate overload ends in inflateInternal with R.layout.activity_html_edit, and each bind
 * overload ends in ViewDataBinding.bind with that id. The shorter forms pass DataBindingUtil's
 * default component. The subclass finds the view and passes it to the constructor once.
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
 * Typed handles for the activity_html_edit views.
 */
public abstract class ActivityHtmlEditBinding extends ViewDataBinding {
    /**
     * Callers must use this class's own API, since it is not an android.webkit.WebView.
     */
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityHtmlEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.smtt.sdk.WebView webView
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityHtmlEditBinding>inflateInternal(inflater, R.layout.activity_html_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view tree, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityHtmlEditBinding>inflateInternal(inflater, R.layout.activity_html_edit, null, false, component);
    }

    public static ActivityHtmlEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHtmlEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_html_edit, or the cast fails.
        return (ActivityHtmlEditBinding)bind(component, view, R.layout.activity_html_edit);
    }
}
