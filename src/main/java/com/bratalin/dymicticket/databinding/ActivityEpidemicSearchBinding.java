/*
 * Declares the public face of the activity_epidemic_search binding: nine final view fields plus
 * static factories that inflate the layout or attach to an already-inflated root. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_epidemic_search. What
 * comes back is the concrete subclass, which fills the fields once in its constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they
 * behave the same as the deprecated ones given that component.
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
 * Typed handles for the activity_epidemic_search views.
 */
public abstract class ActivityEpidemicSearchBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so they keep pointing at the views of the
     * inflated tree for the life of the binding.
     */
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.FrameLayout iconDeleteSearch;
    @NonNull
    public final android.widget.ImageView ivDeleteTag;
    @NonNull
    public final android.widget.LinearLayout llResult;
    @NonNull
    public final android.widget.LinearLayout llTag;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mgSearch;
    @NonNull
    public final com.bratalin.dymicticket.weight.TagCloudView tagHistoryKeyword;
    @NonNull
    public final android.widget.Button tvSearch;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpSearch;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityEpidemicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.FrameLayout iconDeleteSearch
        , android.widget.ImageView ivDeleteTag
        , android.widget.LinearLayout llResult
        , android.widget.LinearLayout llTag
        , net.lucode.hackware.magicindicator.MagicIndicator mgSearch
        , com.bratalin.dymicticket.weight.TagCloudView tagHistoryKeyword
        , android.widget.Button tvSearch
        , androidx.viewpager.widget.ViewPager vpSearch
    ) {
        // _localFieldCount is how many observable fields the subclass tracks; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.iconDeleteSearch = iconDeleteSearch;
        this.ivDeleteTag = ivDeleteTag;
        this.llResult = llResult;
        this.llTag = llTag;
        this.mgSearch = mgSearch;
        this.tagHistoryKeyword = tagHistoryKeyword;
        this.tvSearch = tvSearch;
        this.vpSearch = vpSearch;
    }

    @NonNull
    public static ActivityEpidemicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpidemicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for its root in one step.
        return ViewDataBinding.<ActivityEpidemicSearchBinding>inflateInternal(inflater, R.layout.activity_epidemic_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEpidemicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpidemicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ActivityEpidemicSearchBinding>inflateInternal(inflater, R.layout.activity_epidemic_search, null, false, component);
    }

    public static ActivityEpidemicSearchBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating a new one, using the default component
        // as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEpidemicSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_epidemic_search, or the cast fails.
        return (ActivityEpidemicSearchBinding)bind(component, view, R.layout.activity_epidemic_search);
    }
}
