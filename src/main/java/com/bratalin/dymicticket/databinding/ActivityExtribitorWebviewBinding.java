/*
 * Exposes the fourteen id'd views of activity_extribitor_webview as public final fields and offers
 * static factories that either inflate the layout or wrap a root that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_extribitor_webview, and the result is cast to this abstract type, so the
 * concrete object is whichever binding the library maps to that layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take it as a
 * parameter.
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
 * Typed handles for the activity_extribitor_webview views.
 */
public abstract class ActivityExtribitorWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout lyOk;
    @NonNull
    public final android.widget.LinearLayout lyPre;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDown;
    @NonNull
    public final android.widget.TextView tvEdit;
    /**
     * Declared as an ImageView even though its name starts with tv, so code that casts it to
     * TextView will fail.
     */
    @NonNull
    public final android.widget.ImageView tvMenu;
    @NonNull
    public final android.widget.TextView tvPreDelete;
    @NonNull
    public final android.widget.TextView tvPreEdit;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as com.tencent.smtt.sdk.WebView rather than android.webkit.WebView, so the layout must
     * declare that class for the subclass cast to succeed.
     */
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExtribitorWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout lyOk
        , android.widget.LinearLayout lyPre
        , android.widget.RelativeLayout rlToolbar
        , android.widget.TextView tvDelete
        , android.widget.TextView tvDown
        , android.widget.TextView tvEdit
        , android.widget.ImageView tvMenu
        , android.widget.TextView tvPreDelete
        , android.widget.TextView tvPreEdit
        , android.widget.TextView tvReason
        , android.widget.TextView tvTitle
        , com.tencent.smtt.sdk.WebView webView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llBottom = llBottom;
        this.lyOk = lyOk;
        this.lyPre = lyPre;
        this.rlToolbar = rlToolbar;
        this.tvDelete = tvDelete;
        this.tvDown = tvDown;
        this.tvEdit = tvEdit;
        this.tvMenu = tvMenu;
        this.tvPreDelete = tvPreDelete;
        this.tvPreEdit = tvPreEdit;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static ActivityExtribitorWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExtribitorWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, but either way the returned
        // binding wraps the layout's own root view, not root.
        return ViewDataBinding.<ActivityExtribitorWebviewBinding>inflateInternal(inflater, R.layout.activity_extribitor_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExtribitorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExtribitorWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree inflates detached and there is no parent to
        // turn the root's layout attributes into layout params.
        return ViewDataBinding.<ActivityExtribitorWebviewBinding>inflateInternal(inflater, R.layout.activity_extribitor_webview, null, false, component);
    }

    public static ActivityExtribitorWebviewBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one, such as a root
        // inflated by other means from the same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtribitorWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_extribitor_webview, or the cast fails.
        return (ActivityExtribitorWebviewBinding)bind(component, view, R.layout.activity_extribitor_webview);
    }
}
