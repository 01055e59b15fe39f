/*
 * Declares typed handles for the user-center layout: an avatar image, four RelativeLayout rows
 * with a TextView each for nickname, real name, phone and email, a delete TextView and a submit
 * Button. It also provides the static factories. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_user_center, and bind casts the result of
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so the class only exposes
 * views.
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
 * Typed handles for the activity_user_center views.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor from the subclass's slot array.
     */
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    /**
     * The rows (rlEmail, rlNickname, rlReal, rlTel) are separate from the TextViews they contain,
     * which are tvEmail, tvNickname, tvRealName and tvTel.
     */
    @NonNull
    public final android.widget.RelativeLayout rlEmail;
    @NonNull
    public final android.widget.RelativeLayout rlNickname;
    @NonNull
    public final android.widget.RelativeLayout rlReal;
    @NonNull
    public final android.widget.RelativeLayout rlTel;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvRealName;
    @NonNull
    public final android.widget.TextView tvTel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.ImageView ivAvatar
        , android.widget.RelativeLayout rlEmail
        , android.widget.RelativeLayout rlNickname
        , android.widget.RelativeLayout rlReal
        , android.widget.RelativeLayout rlTel
        , android.widget.TextView tvDelete
        , android.widget.TextView tvEmail
        , android.widget.TextView tvNickname
        , android.widget.TextView tvRealName
        , android.widget.TextView tvTel
    ) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivAvatar = ivAvatar;
        this.rlEmail = rlEmail;
        this.rlNickname = rlNickname;
        this.rlReal = rlReal;
        this.rlTel = rlTel;
        this.tvDelete = tvDelete;
        this.tvEmail = tvEmail;
        this.tvNickname = tvNickname;
        this.tvRealName = tvRealName;
        this.tvTel = tvTel;
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding through the type parameter.
        return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean the view has no parent when it is returned.
        return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
    }

    public static ActivityUserCenterBinding bind(@NonNull View view) {
        // Uses the default component for binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_user_center, or the cast fails.
        return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
    }
}
