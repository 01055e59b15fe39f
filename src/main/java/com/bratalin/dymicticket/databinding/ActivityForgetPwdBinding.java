/*
 * Exposes the six id'd views of activity_forget_pwd as public final fields, holds a bindable
 * LoginViewModel variable, and offers static factories that inflate the layout or wrap a root
 * already inflated from it. The view model lives in a protected field that getLoginViewModel
 * reads. Writing it goes through the abstract setLoginViewModel, which a concrete subclass
 * implements. Factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forget_pwd, and the component-less overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Typed handles for the activity_forget_pwd views and its bindable loginViewModel.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvSendSms;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Null until something stores a value; the constructor never assigns it.
     */
    @Bindable
    protected com.bratalin.dymicticket.busi.login.LoginViewModel mLoginViewModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccount
        , android.widget.EditText etUsername
        , android.widget.TextView tvChange
        , android.widget.TextView tvLogin
        , android.widget.TextView tvSendSms
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etUsername = etUsername;
        this.tvChange = tvChange;
        this.tvLogin = tvLogin;
        this.tvSendSms = tvSendSms;
        this.tvTips = tvTips;
    }

    /**
     * Abstract here, so getLoginViewModel returns only what the implementing subclass puts in
     * mLoginViewModel.
     */
    public abstract void setLoginViewModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel loginViewModel);

    @Nullable
    public com.bratalin.dymicticket.busi.login.LoginViewModel getLoginViewModel() {
        // Returns the stored reference as is, so callers must handle null before any model has
        // been set.
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the inflated tree to root, but the binding still wraps the layout's
        // own root view.
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree is inflated detached.
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
    }

    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        // For a tree already inflated from activity_forget_pwd; binding does not set the view
        // model, which must be supplied through setLoginViewModel.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_forget_pwd, or the cast fails.
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
