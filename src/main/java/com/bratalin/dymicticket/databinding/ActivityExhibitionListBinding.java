/*
 * Declares the single view handle of activity_exhibition_list and the static entry points that
 * build a binding for it. inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_exhibition_list. bind overloads reach ViewDataBinding.bind with that same id,
 * and the forms without a component pass DataBindingUtil's default one.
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
 * Typed handles for the activity_exhibition_list views.
 */
public abstract class ActivityExhibitionListBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the Impl's array, the view with id ry_goods. It is the only handle
     * this binding exposes.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryGoods;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExhibitionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ryGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryGoods = ryGoods;
    }

    @NonNull
    public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExhibitionListBinding>inflateInternal(inflater, R.layout.activity_exhibition_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent, the root's layout_ attributes do not become layout
        // params until the caller adds the view somewhere.
        return ViewDataBinding.<ActivityExhibitionListBinding>inflateInternal(inflater, R.layout.activity_exhibition_list, null, false, component);
    }

    public static ActivityExhibitionListBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_exhibition_list, or the cast fails.
        return (ActivityExhibitionListBinding)bind(component, view, R.layout.activity_exhibition_list);
    }
}
