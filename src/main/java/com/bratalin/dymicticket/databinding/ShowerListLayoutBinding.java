/*
 * Exposes the three views of shower_list_layout as final fields and offers static inflate and bind
 * factories that all end in a ViewDataBinding call with R.layout.shower_list_layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component overloads, so every path shares one creation route. The subclass finds the views and
 * passes them into the protected constructor.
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
 * Typed handles for the shower_list_layout views.
 */
public abstract class ShowerListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smlHome;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ShowerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ryList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smlHome
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 0 because this
        // layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ryList = ryList;
        this.smlHome = smlHome;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShowerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is still used to build layout params for the inflated root
        // view but does not receive it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShowerListLayoutBinding>inflateInternal(inflater, R.layout.shower_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShowerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShowerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from one and is not attached;
        // the caller must add it.
        return ViewDataBinding.<ShowerListLayoutBinding>inflateInternal(inflater, R.layout.shower_list_layout, null, false, component);
    }

    public static ShowerListLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowerListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of shower_list_layout, or the cast fails.
        return (ShowerListLayoutBinding)bind(component, view, R.layout.shower_list_layout);
    }
}
