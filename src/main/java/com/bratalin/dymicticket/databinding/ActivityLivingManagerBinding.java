/*
 * Exposes the living-manager screen's RecyclerView as ryLiving, along with the static ways to get
 * a binding for it. All inflate overloads end in inflateInternal with
 * R.layout.activity_living_manager, and both bind overloads end in ViewDataBinding.bind with that
 * id. The shorter forms pass DataBindingUtil's default component. The concrete subclass finds the
 * view and passes it here once.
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
 * Typed handles for the activity_living_manager views.
 */
public abstract class ActivityLivingManagerBinding extends ViewDataBinding {
    /**
     * Only the view is held here; no adapter is set in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryLiving;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityLivingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ryLiving
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ryLiving = ryLiving;
    }

    @NonNull
    public static ActivityLivingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLivingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityLivingManagerBinding>inflateInternal(inflater, R.layout.activity_living_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLivingManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLivingManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view tree comes back detached, so attach getRoot() before showing it.
        return ViewDataBinding.<ActivityLivingManagerBinding>inflateInternal(inflater, R.layout.activity_living_manager, null, false, component);
    }

    public static ActivityLivingManagerBinding bind(@NonNull View view) {
        // Binds an already inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivingManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_living_manager, or the cast fails.
        return (ActivityLivingManagerBinding)bind(component, view, R.layout.activity_living_manager);
    }
}
