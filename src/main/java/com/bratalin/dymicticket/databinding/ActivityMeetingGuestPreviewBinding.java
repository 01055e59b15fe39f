/*
 * Holds typed references to the activity_meeting_guest_preview views: a submit Button, an avatar
 * ImageView and five TextViews. The layout declares no variable, so there is no setter or getter.
 * Callers get the concrete subclass through the static inflate or bind factories, and that
 * subclass passes the found views into the protected constructor here. After construction the
 * views are read straight from the public final fields.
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
 * Typed handles for the activity_meeting_guest_preview views.
 */
public abstract class ActivityMeetingGuestPreviewBinding extends ViewDataBinding {
    /**
     * Final fields, so the view references are fixed for the life of the binding and callers read
     * them without any lookup by id.
     */
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final android.widget.TextView tvJob;
    @NonNull
    public final android.widget.TextView tvTheme;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUsername;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityMeetingGuestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvIntroduce
        , android.widget.TextView tvJob
        , android.widget.TextView tvTheme
        , android.widget.TextView tvTime
        , android.widget.TextView tvUsername
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it is
        // passed on to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivAvatar = ivAvatar;
        this.tvIntroduce = tvIntroduce;
        this.tvJob = tvJob;
        this.tvTheme = tvTheme;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ActivityMeetingGuestPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingGuestPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_meeting_guest_preview. With attachToRoot true
        // the views join root, and with false root only supplies layout parameters.
        return ViewDataBinding.<ActivityMeetingGuestPreviewBinding>inflateInternal(inflater, R.layout.activity_meeting_guest_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetingGuestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root view is inflated detached and its layout_
        // attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingGuestPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the caller must add binding.getRoot() to a parent
        // or set it as content.
        return ViewDataBinding.<ActivityMeetingGuestPreviewBinding>inflateInternal(inflater, R.layout.activity_meeting_guest_preview, null, false, component);
    }

    public static ActivityMeetingGuestPreviewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_meeting_guest_preview, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingGuestPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_meeting_guest_preview, or the cast fails.
        return (ActivityMeetingGuestPreviewBinding)bind(component, view, R.layout.activity_meeting_guest_preview);
    }
}
