/*
 * Exposes the two views of activity_forget_psd_first, an EditText and a TextView, as public final
 * fields. It also supplies static factories that inflate that layout or attach to a root already
 * inflated from it. Each factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forget_psd_first. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Typed handles for the activity_forget_psd_first views.
 */
public abstract class ActivityForgetPsdFirstBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityForgetPsdFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccount
        , android.widget.TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityForgetPsdFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so this path shares that overload's single call
        // into inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPsdFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding wraps the layout's root even when attachToRoot adds that root under
        // root.
        return ViewDataBinding.<ActivityForgetPsdFirstBinding>inflateInternal(inflater, R.layout.activity_forget_psd_first, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPsdFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPsdFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached anywhere and gets no parent-derived
        // layout params.
        return ViewDataBinding.<ActivityForgetPsdFirstBinding>inflateInternal(inflater, R.layout.activity_forget_psd_first, null, false, component);
    }

    public static ActivityForgetPsdFirstBinding bind(@NonNull View view) {
        // Wraps an existing view tree rather than inflating a new one, passing the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPsdFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_forget_psd_first, or the cast fails.
        return (ActivityForgetPsdFirstBinding)bind(component, view, R.layout.activity_forget_psd_first);
    }
}
