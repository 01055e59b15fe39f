/*
 * Exposes the activity_first_set_pwd views (a CheckBox, an EditText, a FrameLayout and a TextView)
 * as public final fields. It also provides static factories that inflate that layout or wrap a
 * root already inflated from it. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_first_set_pwd and cast the result to this type. The component-less overloads
 * substitute DataBindingUtil.getDefaultComponent().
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
 * Typed handles for the activity_first_set_pwd views.
 */
public abstract class ActivityFirstSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbChange;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.FrameLayout fyChange;
    @NonNull
    public final android.widget.TextView tvLogin;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityFirstSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbChange
        , android.widget.EditText etPassword
        , android.widget.FrameLayout fyChange
        , android.widget.TextView tvLogin
    ) {
        // The fields are final, so each view is fixed for the binding's life; using different
        // views means building a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChange = cbChange;
        this.etPassword = etPassword;
        this.fyChange = fyChange;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static ActivityFirstSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the inflated tree is also
        // added to it.
        return ViewDataBinding.<ActivityFirstSetPwdBinding>inflateInternal(inflater, R.layout.activity_first_set_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirstSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is inflated detached, with no parent to resolve its
        // root's layout params.
        return ViewDataBinding.<ActivityFirstSetPwdBinding>inflateInternal(inflater, R.layout.activity_first_set_pwd, null, false, component);
    }

    public static ActivityFirstSetPwdBinding bind(@NonNull View view) {
        // Use on a root inflated from activity_first_set_pwd by other means; the default component
        // is passed along.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_first_set_pwd, or the cast fails.
        return (ActivityFirstSetPwdBinding)bind(component, view, R.layout.activity_first_set_pwd);
    }
}
