/*
 * Declares typed handles for the splash layout's views, a bindable splashModel slot, and static
 * factories that create or attach the binding. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.activity_splash, and both bind paths end in
 * ViewDataBinding.bind, so the object returned is the concrete binding for that layout. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A subclass writes the model
 * through setSplashModel, and getSplashModel reads back the protected field that subclass sets.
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
 * Typed handles for the activity_splash views and its bindable splashModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSplash;
    @NonNull
    public final android.widget.LinearLayout lySkip;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.view.View videoClick;
    /**
     * The player widget comes from the playerbase library, so this field ties the binding to that
     * library's BaseVideoView type.
     */
    @NonNull
    public final com.kk.taurus.playerbase.widget.BaseVideoView videoView;

    /**
     * Null until a subclass setter stores a model; this base class never assigns it.
     */
    @Bindable
    protected com.bratalin.dymicticket.busi.splash.SplashViewModel mSplashModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSplash
        , android.widget.LinearLayout lySkip
        , android.widget.TextView tvSkip
        , android.view.View videoClick
        , com.kk.taurus.playerbase.widget.BaseVideoView videoView
    ) {
        // The superclass is built first, so it is ready before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSplash = ivSplash;
        this.lySkip = lySkip;
        this.tvSkip = tvSkip;
        this.videoClick = videoClick;
        this.videoView = videoView;
    }

    /**
     * Implementations decide whether storing a model also marks the binding dirty; this
     * declaration does not require it.
     */
    public abstract void setSplashModel(@Nullable com.bratalin.dymicticket.busi.splash.SplashViewModel splashModel);

    @Nullable
    public com.bratalin.dymicticket.busi.splash.SplashViewModel getSplashModel() {
        // Returns whatever the last setSplashModel stored, or null if none was set.
        return mSplashModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, cast to this type
        // through the generic parameter.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the layout is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean the view is not attached and its root layout attributes have no
        // parent to resolve against.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Uses the default component, so custom binding adapters come from whatever
        // DataBindingUtil has set as default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_splash, or the cast fails.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
