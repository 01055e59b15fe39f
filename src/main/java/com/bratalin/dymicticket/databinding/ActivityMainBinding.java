/*
 * Holds typed references to the activity_main views (two BottomBar widgets, two FrameLayout
 * containers and a LinearLayout) plus a bindable MainHomeViewModel. Callers get an instance
 * through the static inflate or bind factories, which return the concrete subclass. That subclass
 * passes the views into the protected constructor here. The views are fixed after construction,
 * while the view model is swapped through setViewModel and read back through getViewModel.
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
 * Typed handles for the activity_main views and its bindable viewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.roughike.bottombar.BottomBar bottomBar;
    @NonNull
    public final com.roughike.bottombar.BottomBar bottomBuyBar;
    @NonNull
    public final android.widget.FrameLayout flBottom;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.LinearLayout llBuyTicket;

    @Bindable
    protected com.bratalin.dymicticket.busi.main.MainHomeViewModel mViewModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.roughike.bottombar.BottomBar bottomBar
        , com.roughike.bottombar.BottomBar bottomBuyBar
        , android.widget.FrameLayout flBottom
        , android.widget.FrameLayout flContent
        , android.widget.LinearLayout llBuyTicket
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, which the base
        // class needs before anything is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.bottomBuyBar = bottomBuyBar;
        this.flBottom = flBottom;
        this.flContent = flContent;
        this.llBuyTicket = llBuyTicket;
    }

    /**
     * The concrete subclass defines what setting a model does. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.bratalin.dymicticket.busi.main.MainHomeViewModel viewModel);

    @Nullable
    public com.bratalin.dymicticket.busi.main.MainHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main under root and returns the binding for
        // its root view. attachToRoot decides whether the new views join root immediately.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout is inflated detached, and the caller
        // attaches binding.getRoot() later.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view already inflated from activity_main, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_main, or the cast fails.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
