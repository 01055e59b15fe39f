/*
 * Holds typed references to the views of the activity_login_new layout and a bindable
 * LoginNewViewModel, and offers static factories that either inflate the layout or wrap a root
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind, and
 * those calls build the concrete subclass. That subclass's constructor hands the found views to
 * the protected constructor here. The view fields are final and assigned once, so callers read
 * them directly. The view model goes in through the abstract setter and comes back out through
 * getLoginNewViewModel.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Typed handles for the activity_login_new views and its bindable loginNewViewModel.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    /**
     * Each view field is final, so its reference is fixed once the constructor runs, and callers
     * read these fields instead of looking views up by id.
     */
    @NonNull
    public final android.widget.ImageView cbChange;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etVerifyCode;
    @NonNull
    public final android.widget.FrameLayout fyChange;
    @NonNull
    public final android.widget.LinearLayout ryPsd;
    @NonNull
    public final android.widget.LinearLayout ryVerify;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvForget;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvSendSms;

    @Bindable
    protected com.bratalin.dymicticket.busi.login.LoginNewViewModel mLoginNewViewModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbChange
        , android.widget.EditText etAccount
        , android.widget.EditText etPassword
        , android.widget.EditText etVerifyCode
        , android.widget.FrameLayout fyChange
        , android.widget.LinearLayout ryPsd
        , android.widget.LinearLayout ryVerify
        , android.widget.TextView tvAccount
        , android.widget.TextView tvForget
        , android.widget.TextView tvLogin
        , android.widget.TextView tvSendSms
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChange = cbChange;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.fyChange = fyChange;
        this.ryPsd = ryPsd;
        this.ryVerify = ryVerify;
        this.tvAccount = tvAccount;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvSendSms = tvSendSms;
    }

    /**
     * Implemented by the concrete subclass, which decides how a new model reaches the views. The
     * annotation allows null.
     */
    public abstract void setLoginNewViewModel(@Nullable com.bratalin.dymicticket.busi.login.LoginNewViewModel loginNewViewModel);

    @Nullable
    public com.bratalin.dymicticket.busi.login.LoginNewViewModel getLoginNewViewModel() {
        return mLoginNewViewModel;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component is registered with DataBindingUtil.setDefaultComponent, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters. Either way, the binding for the layout's root view is
        // returned.
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root view is created detached and its layout_
        // attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
    }

    public static ActivityLoginNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_login_new, for example by setContentView,
        // and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_login_new, or the cast fails.
        return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
    }
}
