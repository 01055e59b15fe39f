/*
 * Declares typed handles for the nickname editing layout: a nickname EditText, a delete ImageView,
 * a length TextView and a submit Button. It also provides static factories that inflate
 * R.layout.activity_user_nickname_edit or bind an existing root view. The inflate forms end in
 * ViewDataBinding.inflateInternal, and the bind forms cast the result of ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). There is no bindable
 * variable, so the class only exposes views.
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
 * Typed handles for the activity_user_nickname_edit views.
 */
public abstract class ActivityUserNicknameEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    /**
     * The editable nickname field; tvLength and ivDelete are separate views in the same layout.
     */
    @NonNull
    public final android.widget.EditText etNickname;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView tvLength;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityUserNicknameEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.EditText etNickname
        , android.widget.ImageView ivDelete
        , android.widget.TextView tvLength
    ) {
        // The superclass is built first, then the four views are stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etNickname = etNickname;
        this.ivDelete = ivDelete;
        this.tvLength = tvLength;
    }

    @NonNull
    public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only gives layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, cast through the
        // generic parameter.
        return ViewDataBinding.<ActivityUserNicknameEditBinding>inflateInternal(inflater, R.layout.activity_user_nickname_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no parent and no attach step.
        return ViewDataBinding.<ActivityUserNicknameEditBinding>inflateInternal(inflater, R.layout.activity_user_nickname_edit, null, false, component);
    }

    public static ActivityUserNicknameEditBinding bind(@NonNull View view) {
        // Uses the default component for any binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserNicknameEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_user_nickname_edit, or the cast fails.
        return (ActivityUserNicknameEditBinding)bind(component, view, R.layout.activity_user_nickname_edit);
    }
}
