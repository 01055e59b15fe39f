/*
 * Declares the view references for the activity_mdy_verify layout and the static inflate and bind
 * entry points that produce them. There are two EditTexts, a LinearLayout and five TextViews.
 * ActivityMdyVerifyBindingImpl supplies the views through the protected constructor, after which
 * the final fields do not change. Each overload without a component forwards to its deprecated
 * twin, passing DataBindingUtil's default component, and the twin calls inflateInternal or bind
 * with this layout id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityMdyVerifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.LinearLayout ryVerify;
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
     * Fields are assigned in parameter order. The two EditTexts share a type, as do the five
     * TextViews, so a caller that swaps two of them compiles and assigns the wrong views.
     */
    protected ActivityMdyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAccount
        , android.widget.EditText etVerifyCode
        , android.widget.LinearLayout ryVerify
        , android.widget.TextView tvAccount
        , android.widget.TextView tvChange
        , android.widget.TextView tvNext
        , android.widget.TextView tvSendSms
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etVerifyCode = etVerifyCode;
        this.ryVerify = ryVerify;
        this.tvAccount = tvAccount;
        this.tvChange = tvChange;
        this.tvNext = tvNext;
        this.tvSendSms = tvSendSms;
        this.tvTips = tvTips;
    }


    @NonNull
    public static ActivityMdyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMdyVerifyBinding)androidx.databinding.ViewDataBinding.<ActivityMdyVerifyBinding>inflateInternal(inflater, R.layout.activity_mdy_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMdyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMdyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root receives no layout parameters from one.
        return (ActivityMdyVerifyBinding)androidx.databinding.ViewDataBinding.<ActivityMdyVerifyBinding>inflateInternal(inflater, R.layout.activity_mdy_verify, null, false, component);
    }
    /**
     * Meant for a view already inflated from activity_mdy_verify; the binding is resolved against
     * that layout id.
     */
    public static ActivityMdyVerifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMdyVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMdyVerifyBinding)bind(component, view, R.layout.activity_mdy_verify);
    }

}
