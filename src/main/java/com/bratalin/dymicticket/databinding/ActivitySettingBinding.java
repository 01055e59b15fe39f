/*
 * Gives typed access to the views of activity_setting, one Button and seven TextViews, which the
 * constructor sets once from views a concrete subclass has already resolved. The static inflate
 * methods build the tree from R.layout.activity_setting through inflateInternal, and bind wraps a
 * root that already exists. The overloads without a component forward to those that take one,
 * passing DataBindingUtil.getDefaultComponent().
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
 * Typed handles for the activity_setting views.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * The only field of Button type; the seven others are plain TextViews.
     */
    @NonNull
    public final android.widget.Button btnLoginOut;
    @NonNull
    public final android.widget.TextView tvAboutUs;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEditPassword;
    @NonNull
    public final android.widget.TextView tvPrivace;
    @NonNull
    public final android.widget.TextView tvUpdate;
    @NonNull
    public final android.widget.TextView tvUserEmit;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLoginOut
        , android.widget.TextView tvAboutUs
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEditPassword
        , android.widget.TextView tvPrivace
        , android.widget.TextView tvUpdate
        , android.widget.TextView tvUserEmit
        , android.widget.TextView tvVersion
    ) {
        // The base constructor receives the component, the root and the observed field count
        // before any view field is assigned; the fields are final, so this is their only
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginOut = btnLoginOut;
        this.tvAboutUs = tvAboutUs;
        this.tvDelete = tvDelete;
        this.tvEditPassword = tvEditPassword;
        this.tvPrivace = tvPrivace;
        this.tvUpdate = tvUpdate;
        this.tvUserEmit = tvUserEmit;
        this.tvVersion = tvVersion;
    }

    /**
     * Inflates under the given parent; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always describes activity_setting; the component
        // may be null and is passed through unchanged.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the returned root is detached and has no parent-derived layout parameters
        // until it is added to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * For a root inflated elsewhere; it forwards with the default component.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_setting, or the cast fails.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
