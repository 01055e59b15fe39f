/*
 * Declares the views and the LoginViewModel variable for
 * fragment_password_new_device_login_layout, and provides the static ways to get a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind
 * overload ends in ViewDataBinding.bind, which attaches to a view that already exists. Storing the
 * model and scheduling the rebind is left to a subclass through setLoginModel.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.LoginViewModel;

public abstract class FragmentPasswordNewDeviceLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvSendSms;
    @NonNull
    public final TextView tvSwitchPassword;
    /**
     * Written by the subclass's setLoginModel and read by getLoginModel and by the subclass's
     * inverse listeners; it stays null until a model is set.
     */
    @Bindable
    protected LoginViewModel mLoginModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The four view fields are
     * fixed once here.
     */
    protected FragmentPasswordNewDeviceLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUsername, TextView tvLogin, TextView tvSendSms, TextView tvSwitchPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUsername = etUsername;
        this.tvLogin = tvLogin;
        this.tvSendSms = tvSendSms;
        this.tvSwitchPassword = tvSwitchPassword;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind, or the views never
     * update.
     */
    public abstract void setLoginModel(@Nullable LoginViewModel LoginModel);

    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    @NonNull
    public static FragmentPasswordNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a non-null root with attachToRoot false still lets the parent supply layout
        // params without adding the view to it.
        return ViewDataBinding.<FragmentPasswordNewDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_password_new_device_login_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPasswordNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated root has no layout params from any container.
        return ViewDataBinding.<FragmentPasswordNewDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_password_new_device_login_layout, null, false, component);
    }
    public static FragmentPasswordNewDeviceLoginLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; no new inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasswordNewDeviceLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view really came from
        // fragment_password_new_device_login_layout.
        return (FragmentPasswordNewDeviceLoginLayoutBinding)bind(component, view, R.layout.fragment_password_new_device_login_layout);
    }
}
