/*
 * Holds typed references to the activity_meeting_search views: a search EditText, a back
 * ImageView, a RecyclerView inside a SmartRefreshLayout, two TextViews and a divider View. No
 * variable is declared, so the class only carries views and factories. The static inflate and bind
 * methods return the concrete subclass, and that subclass passes the found views into the
 * protected constructor. Callers then read the public final fields directly.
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
 * Typed handles for the activity_meeting_search views.
 */
public abstract class ActivityMeetingSearchBinding extends ViewDataBinding {
    /**
     * Final fields, fixed once the constructor has run. Each is expected to be non-null, as its
     * annotation says.
     */
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryMeeting;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smlMeeting;
    @NonNull
    public final android.widget.TextView tvBuyTicket;
    @NonNull
    public final android.widget.TextView tvYear;
    @NonNull
    public final android.view.View viewDivide;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityMeetingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView ryMeeting
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smlMeeting
        , android.widget.TextView tvBuyTicket
        , android.widget.TextView tvYear
        , android.view.View viewDivide
    ) {
        // The base class receives the subclass's count of observable fields before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ryMeeting = ryMeeting;
        this.smlMeeting = smlMeeting;
        this.tvBuyTicket = tvBuyTicket;
        this.tvYear = tvYear;
        this.viewDivide = viewDivide;
    }

    @NonNull
    public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_meeting_search. attachToRoot decides whether
        // the result joins root now or root only lends layout parameters.
        return ViewDataBinding.<ActivityMeetingSearchBinding>inflateInternal(inflater, R.layout.activity_meeting_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout_ attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached, and the caller places binding.getRoot() itself.
        return ViewDataBinding.<ActivityMeetingSearchBinding>inflateInternal(inflater, R.layout.activity_meeting_search, null, false, component);
    }

    public static ActivityMeetingSearchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_meeting_search, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_meeting_search, or the cast fails.
        return (ActivityMeetingSearchBinding)bind(component, view, R.layout.activity_meeting_search);
    }
}
