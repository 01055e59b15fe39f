/*
 * Declares the verify-and-bind screen's seven view handles and the static entry points that create
 * a binding. The subclass constructor fills the handles once. The inflate overloads build
 * R.layout.activity_verify_bind through ViewDataBinding.inflateInternal, and the short forms pass
 * DataBindingUtil's default component. The bind overloads wrap a view already inflated from that
 * layout. Callers get the concrete binding back, typed as this class, and reach the views through
 * the public fields.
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
 * Typed handles for the activity_verify_bind views.
 */
public abstract class ActivityVerifyBindBinding extends ViewDataBinding {
    /**
     * All handles are final and set only in the constructor, so each points at the same view for
     * the binding's whole life.
     */
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvSendSms;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityVerifyBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccount
        , android.widget.EditText etVerifyCode
        , android.widget.TextView tvAccount
        , android.widget.TextView tvChange
        , android.widget.TextView tvNext
        , android.widget.TextView tvSendSms
        , android.widget.TextView tvTips
    ) {
        // _localFieldCount sizes the superclass's table of observed fields;
        // ActivityVerifyBindBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etVerifyCode = etVerifyCode;
        this.tvAccount = tvAccount;
        this.tvChange = tvChange;
        this.tvNext = tvNext;
        this.tvSendSms = tvSendSms;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityVerifyBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new view takes root's layout params but is not added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyBindBinding>inflateInternal(inflater, R.layout.activity_verify_bind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyBindBinding>inflateInternal(inflater, R.layout.activity_verify_bind, null, false, component);
    }

    public static ActivityVerifyBindBinding bind(@NonNull View view) {
        // Uses the same default component as the short inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyBindBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_verify_bind, or the cast fails.
        return (ActivityVerifyBindBinding)bind(component, view, R.layout.activity_verify_bind);
    }
}
