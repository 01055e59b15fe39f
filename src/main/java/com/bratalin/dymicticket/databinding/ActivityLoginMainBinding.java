/*
 * Exposes the login-choice screen's eight views as final fields: a CheckBox and its FrameLayout,
 * back and finish FrameLayouts, and four login-option LinearLayouts. Every inflate overload ends
 * in inflateInternal with R.layout.activity_login_main, and both bind overloads end in
 * ViewDataBinding.bind with that id. The shorter forms pass DataBindingUtil's default component.
 * The subclass reads the views from its slots and passes them once to the constructor, which
 * stores them in parameter order.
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
 * Typed handles for the activity_login_main views.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbPermit;
    @NonNull
    public final android.widget.FrameLayout fyCb;
    @NonNull
    public final android.widget.FrameLayout layoutBack;
    @NonNull
    public final android.widget.FrameLayout layoutFinish;
    @NonNull
    public final android.widget.LinearLayout lyEmailLogin;
    @NonNull
    public final android.widget.LinearLayout lyPhoneLogin;
    @NonNull
    public final android.widget.LinearLayout lyShopLogin;
    @NonNull
    public final android.widget.LinearLayout lyWechat;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPermit
        , android.widget.FrameLayout fyCb
        , android.widget.FrameLayout layoutBack
        , android.widget.FrameLayout layoutFinish
        , android.widget.LinearLayout lyEmailLogin
        , android.widget.LinearLayout lyPhoneLogin
        , android.widget.LinearLayout lyShopLogin
        , android.widget.LinearLayout lyWechat
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes to the field of the same name. Swapping two same-typed arguments in
        // the subclass would still compile but bind the wrong view; for example, lyEmailLogin and
        // lyPhoneLogin are both LinearLayout.
        this.cbPermit = cbPermit;
        this.fyCb = fyCb;
        this.layoutBack = layoutBack;
        this.layoutFinish = layoutFinish;
        this.lyEmailLogin = lyEmailLogin;
        this.lyPhoneLogin = lyPhoneLogin;
        this.lyShopLogin = lyShopLogin;
        this.lyWechat = lyWechat;
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
    }

    public static ActivityLoginMainBinding bind(@NonNull View view) {
        // Binds an already inflated root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_login_main, or the cast fails.
        return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
    }
}
