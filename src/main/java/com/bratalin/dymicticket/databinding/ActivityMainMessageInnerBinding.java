/*
 * Declares the final view references for the activity_main_message_inner layout and the static
 * entry points that create them. The views form three sets of the same shape, keyed rlSysNotify,
 * rlEmail and rlBusChat. Each set has a RelativeLayout, a FrameLayout, a title TextView, a time
 * TextView, one further TextView and a plain View. The protected constructor sets each field once
 * from views a concrete subclass took from the inflated tree. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityMainMessageInnerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout ivChat;
    @NonNull
    public final android.widget.FrameLayout ivEmail;
    @NonNull
    public final android.widget.FrameLayout ivNotification;
    @NonNull
    public final android.widget.RelativeLayout rlBusChat;
    @NonNull
    public final android.widget.RelativeLayout rlEmail;
    @NonNull
    public final android.widget.RelativeLayout rlSysNotify;
    @NonNull
    public final android.widget.TextView tvBusinessAtestMsg;
    @NonNull
    public final android.widget.TextView tvBusinessTime;
    /**
     * Typed as View, not TextView, so only View methods are available without a cast.
     * tvEmailUnread and tvSysUnread are the same.
     */
    @NonNull
    public final android.view.View tvBusinessUnread;
    @NonNull
    public final android.widget.TextView tvChatTitle;
    @NonNull
    public final android.widget.TextView tvEmailTime;
    @NonNull
    public final android.widget.TextView tvEmailTitle;
    @NonNull
    public final android.view.View tvEmailUnread;
    @NonNull
    public final android.widget.TextView tvNotificationTitle;
    @NonNull
    public final android.widget.TextView tvSysTime;
    @NonNull
    public final android.view.View tvSysUnread;
    @NonNull
    public final android.widget.TextView tvUnreadEmail;
    @NonNull
    public final android.widget.TextView tvUnreadSystem;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to watch;
     * ActivityMainMessageInnerBindingImpl passes 0. Parameters are stored in the order given, and
     * the fields are declared alphabetically. Callers must therefore follow this list rather than
     * the layout's order, and many share a type, so a swap still compiles.
     */
    protected ActivityMainMessageInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout ivChat
        , android.widget.FrameLayout ivEmail
        , android.widget.FrameLayout ivNotification
        , android.widget.RelativeLayout rlBusChat
        , android.widget.RelativeLayout rlEmail
        , android.widget.RelativeLayout rlSysNotify
        , android.widget.TextView tvBusinessAtestMsg
        , android.widget.TextView tvBusinessTime
        , android.view.View tvBusinessUnread
        , android.widget.TextView tvChatTitle
        , android.widget.TextView tvEmailTime
        , android.widget.TextView tvEmailTitle
        , android.view.View tvEmailUnread
        , android.widget.TextView tvNotificationTitle
        , android.widget.TextView tvSysTime
        , android.view.View tvSysUnread
        , android.widget.TextView tvUnreadEmail
        , android.widget.TextView tvUnreadSystem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChat = ivChat;
        this.ivEmail = ivEmail;
        this.ivNotification = ivNotification;
        this.rlBusChat = rlBusChat;
        this.rlEmail = rlEmail;
        this.rlSysNotify = rlSysNotify;
        this.tvBusinessAtestMsg = tvBusinessAtestMsg;
        this.tvBusinessTime = tvBusinessTime;
        this.tvBusinessUnread = tvBusinessUnread;
        this.tvChatTitle = tvChatTitle;
        this.tvEmailTime = tvEmailTime;
        this.tvEmailTitle = tvEmailTitle;
        this.tvEmailUnread = tvEmailUnread;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvSysTime = tvSysTime;
        this.tvSysUnread = tvSysUnread;
        this.tvUnreadEmail = tvUnreadEmail;
        this.tvUnreadSystem = tvUnreadSystem;
    }


    @NonNull
    public static ActivityMainMessageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainMessageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters for the inflated root.
        return (ActivityMainMessageInnerBinding)androidx.databinding.ViewDataBinding.<ActivityMainMessageInnerBinding>inflateInternal(inflater, R.layout.activity_main_message_inner, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainMessageInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the two-argument path, which inflates without any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainMessageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view whose root gets no layout
        // parameters from a parent.
        return (ActivityMainMessageInnerBinding)androidx.databinding.ViewDataBinding.<ActivityMainMessageInnerBinding>inflateInternal(inflater, R.layout.activity_main_message_inner, null, false, component);
    }
    /**
     * The view must already be inflated from activity_main_message_inner, since the binding is
     * resolved against that layout id.
     */
    public static ActivityMainMessageInnerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainMessageInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for the layout id to this type.
        return (ActivityMainMessageInnerBinding)bind(component, view, R.layout.activity_main_message_inner);
    }

}
