/*
 * Exposes the epidemic fragment's RecyclerView and SmartRefreshLayout as final fields, filled by a
 * subclass constructor, together with the static ways to obtain a binding. The inflate overloads
 * create the view tree from R.layout.fragment_epidemic_layout through
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that layout, and
 * the short forms supply DataBindingUtil's default component.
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
 * Typed handles for the fragment_epidemic_layout views.
 */
public abstract class FragmentEpidemicLayoutBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryDatalist;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smlData;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected FragmentEpidemicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ryDatalist
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smlData
    ) {
        // FragmentEpidemicLayoutBindingImpl passes 0 here, as it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ryDatalist = ryDatalist;
        this.smlData = smlData;
    }

    @NonNull
    public static FragmentEpidemicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEpidemicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to root or only takes its layout
        // params.
        return ViewDataBinding.<FragmentEpidemicLayoutBinding>inflateInternal(inflater, R.layout.fragment_epidemic_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEpidemicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEpidemicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentEpidemicLayoutBinding>inflateInternal(inflater, R.layout.fragment_epidemic_layout, null, false, component);
    }

    public static FragmentEpidemicLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must come from fragment_epidemic_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEpidemicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_epidemic_layout, or the cast fails.
        return (FragmentEpidemicLayoutBinding)bind(component, view, R.layout.fragment_epidemic_layout);
    }
}
