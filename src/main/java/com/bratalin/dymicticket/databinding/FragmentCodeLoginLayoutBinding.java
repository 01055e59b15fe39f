/*
 * Declares the code-login fragment's six view handles, the bindable loginModel, and the static
 * factories that create the binding. inflate builds R.layout.fragment_code_login_layout via
 * ViewDataBinding.inflateInternal, and bind attaches to a view from that layout; both return the
 * concrete subclass typed as this class. Callers set the model through setLoginModel, which the
 * subclass implements to store mLoginModel and schedule a rebind. getLoginModel reads the stored
 * value back.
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
 * Typed handles for the fragment_code_login_layout views and its bindable loginModel.
 */
public abstract class FragmentCodeLoginLayoutBinding extends ViewDataBinding {
    /**
     * Every view handle is final and assigned exactly once, in the constructor.
     */
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.TextView tvChoosePassword;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvSendSms;
    @NonNull
    public final android.widget.TextView tvSwitchPassword;

    /**
     * Null until setLoginModel runs; the subclass reads it when rebinding and inside its text
     * listeners.
     */
    @Bindable
    protected com.bratalin.dymicticket.busi.login.LoginViewModel mLoginModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected FragmentCodeLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccount
        , android.widget.EditText etCode
        , android.widget.TextView tvChoosePassword
        , android.widget.TextView tvLogin
        , android.widget.TextView tvSendSms
        , android.widget.TextView tvSwitchPassword
    ) {
        // FragmentCodeLoginLayoutBindingImpl passes 1 here, reserving the slot it uses to observe
        // the model's hintText.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.tvChoosePassword = tvChoosePassword;
        this.tvLogin = tvLogin;
        this.tvSendSms = tvSendSms;
        this.tvSwitchPassword = tvSwitchPassword;
    }

    /**
     * Implementations must write mLoginModel, since getLoginModel only returns that field.
     */
    public abstract void setLoginModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel loginModel);

    @Nullable
    public com.bratalin.dymicticket.busi.login.LoginViewModel getLoginModel() {
        // Null before any model is set, or after null is passed in.
        return mLoginModel;
    }

    @NonNull
    public static FragmentCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated against root's layout params but left
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCodeLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_code_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCodeLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_code_login_layout, null, false, component);
    }

    public static FragmentCodeLoginLayoutBinding bind(@NonNull View view) {
        // The view must come from fragment_code_login_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCodeLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_code_login_layout, or the cast fails.
        return (FragmentCodeLoginLayoutBinding)bind(component, view, R.layout.fragment_code_login_layout);
    }
}
