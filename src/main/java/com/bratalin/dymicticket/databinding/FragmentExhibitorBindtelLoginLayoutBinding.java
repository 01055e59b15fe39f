/*
 * Declares the typed view handles and the loginModel variable for the
 * fragment_exhibitor_bindtel_login_layout layout. It also offers static inflate and bind entry
 * points, and all of them end in ViewDataBinding with that layout id. The concrete subclass fills
 * the five final view fields through the protected constructor and supplies setLoginModel.
 * getLoginModel only reads the protected field that the subclass writes.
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
 * Typed handles for the fragment_exhibitor_bindtel_login_layout views and its bindable loginModel.
 */
public abstract class FragmentExhibitorBindtelLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.TextView tvSendSms;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvSwitchPassword;

    /**
     * Holds the model last passed to setLoginModel, and getLoginModel returns it as it is, so it
     * stays null until a model is set.
     */
    @Bindable
    protected com.bratalin.dymicticket.busi.login.LoginViewModel mLoginModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected FragmentExhibitorBindtelLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.EditText etUsername
        , android.widget.TextView tvSendSms
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvSwitchPassword
    ) {
        // _localFieldCount tells the base how many observable fields the subclass will watch; the
        // subclass passes 1, for hintText.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etUsername = etUsername;
        this.tvSendSms = tvSendSms;
        this.tvSubmit = tvSubmit;
        this.tvSwitchPassword = tvSwitchPassword;
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null is allowed, and on the
     * next bind it clears the bound texts and click listeners.
     */
    public abstract void setLoginModel(@Nullable com.bratalin.dymicticket.busi.login.LoginViewModel loginModel);

    @Nullable
    public com.bratalin.dymicticket.busi.login.LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot false, the parent
     * only supplies layout params and the caller adds the view itself.
     */
    @NonNull
    public static FragmentExhibitorBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExhibitorBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and wraps the result, so this class and
        // the layout file must declare the same views.
        return ViewDataBinding.<FragmentExhibitorBindtelLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_exhibitor_bindtel_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExhibitorBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExhibitorBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExhibitorBindtelLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_exhibitor_bindtel_login_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentExhibitorBindtelLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExhibitorBindtelLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_exhibitor_bindtel_login_layout, or the cast fails.
        return (FragmentExhibitorBindtelLoginLayoutBinding)bind(component, view, R.layout.fragment_exhibitor_bindtel_login_layout);
    }
}
