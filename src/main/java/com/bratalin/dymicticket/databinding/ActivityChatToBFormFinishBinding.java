/*
 * Supplies the inflate and bind entry points for activity_chat_to_b_form_finish, whose binding
 * exposes no view fields, so callers reach its content only through getRoot(). Each entry point
 * ends in ViewDataBinding, which creates the concrete binding for the layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed handles for the activity_chat_to_b_form_finish views.
 */
public abstract class ActivityChatToBFormFinishBinding extends ViewDataBinding {

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityChatToBFormFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // There are no views to store, so the constructor only initialises the ViewDataBinding
        // state.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChatToBFormFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is also added to the parent, rather than
        // only taking its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatToBFormFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatToBFormFinishBinding>inflateInternal(inflater, R.layout.activity_chat_to_b_form_finish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatToBFormFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatToBFormFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Standalone inflation with no parent and no attachment.
        return ViewDataBinding.<ActivityChatToBFormFinishBinding>inflateInternal(inflater, R.layout.activity_chat_to_b_form_finish, null, false, component);
    }

    public static ActivityChatToBFormFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatToBFormFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_chat_to_b_form_finish, or the cast fails.
        return (ActivityChatToBFormFinishBinding)bind(component, view, R.layout.activity_chat_to_b_form_finish);
    }
}
