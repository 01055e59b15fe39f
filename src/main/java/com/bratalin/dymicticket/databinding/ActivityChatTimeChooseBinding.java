/*
 * Gives typed, final access to the ten views of the activity_chat_time_choose layout: a
 * CalendarView, two ImageViews, three RelativeLayouts, two RecyclerViews and two TextViews.
 * Callers either inflate the layout, under a parent or alone, or bind a root inflated elsewhere.
 * Each route reaches ViewDataBinding, which creates the concrete binding for
 * R.layout.activity_chat_time_choose and feeds the protected constructor. Variants without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
 * Typed handles for the activity_chat_time_choose views.
 */
public abstract class ActivityChatTimeChooseBinding extends ViewDataBinding {
    @NonNull
    public final com.bratalin.dymicticket.weight.calendarview.weiget.CalendarView calendar;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivPre;
    @NonNull
    public final android.widget.RelativeLayout rlCalender;
    @NonNull
    public final android.widget.RelativeLayout rlTimeSelect;
    @NonNull
    public final android.widget.RelativeLayout rlTimeSelectMe;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryTimeType;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvSwitch;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityChatTimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bratalin.dymicticket.weight.calendarview.weiget.CalendarView calendar
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPre
        , android.widget.RelativeLayout rlCalender
        , android.widget.RelativeLayout rlTimeSelect
        , android.widget.RelativeLayout rlTimeSelectMe
        , androidx.recyclerview.widget.RecyclerView ryTime
        , androidx.recyclerview.widget.RecyclerView ryTimeType
        , android.widget.TextView tvDate
        , android.widget.TextView tvSwitch
    ) {
        // Several parameters share a type, such as ivNext and ivPre or the three RelativeLayouts,
        // so a swapped argument would still compile; the order must match the field list exactly.
        // The superclass state is set up before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.rlCalender = rlCalender;
        this.rlTimeSelect = rlTimeSelect;
        this.rlTimeSelectMe = rlTimeSelectMe;
        this.ryTime = ryTime;
        this.ryTimeType = ryTimeType;
        this.tvDate = tvDate;
        this.tvSwitch = tvSwitch;
    }

    @NonNull
    public static ActivityChatTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated root to the parent; false uses the parent only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatTimeChooseBinding>inflateInternal(inflater, R.layout.activity_chat_time_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Standalone inflation with no parent, so the root has no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityChatTimeChooseBinding>inflateInternal(inflater, R.layout.activity_chat_time_choose, null, false, component);
    }

    public static ActivityChatTimeChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatTimeChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_chat_time_choose, or the cast fails.
        return (ActivityChatTimeChooseBinding)bind(component, view, R.layout.activity_chat_time_choose);
    }
}
