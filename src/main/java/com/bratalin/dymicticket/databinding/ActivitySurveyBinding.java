/*
 * Declares the typed handles for the survey layout's RecyclerView and SmartRefreshLayout, plus
 * static factories. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_survey, and the bind overloads cast the result of ViewDataBinding.bind. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(). The layout has no
 * variables, so callers use only the view fields.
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
 * Typed handles for the activity_survey views.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
    /**
     * The list view from the layout; it is never null once construction finishes through the
     * subclass.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryMessage;
    /**
     * A SmartRefreshLayout from the smartrefresh library that holds the refresh behavior for the
     * layout.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smlBox;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ryMessage
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smlBox
    ) {
        // The superclass is set up before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ryMessage = ryMessage;
        this.smlBox = smlBox;
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the view is added to root; if false, root only gives layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast through the type
        // parameter.
        return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no parent and no attach step.
        return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
    }

    public static ActivitySurveyBinding bind(@NonNull View view) {
        // Uses the default component for any binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_survey, or the cast fails.
        return (ActivitySurveyBinding)bind(component, view, R.layout.activity_survey);
    }
}
