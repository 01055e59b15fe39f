/*
 * Declares the view references for the activity_media_audit layout and the static inflate and bind
 * entry points that return them. The five views come from several sources: a platform ImageView
 * and LinearLayout, a MagicIndicator from the hackware magicindicator library, an AndroidX
 * NestedScrollView and the app's own NoScrollViewPager. The protected constructor stores each view
 * once into a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_media_audit.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityMediaAuditBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mgSearch;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsContainer;
    @NonNull
    public final com.bratalin.dymicticket.weight.NoScrollViewPager vpAudit;

    /**
     * Each parameter has a distinct type, so a view placed in the wrong position fails a type
     * check instead of silently landing in another field.
     */
    protected ActivityMediaAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llSearch
        , net.lucode.hackware.magicindicator.MagicIndicator mgSearch
        , androidx.core.widget.NestedScrollView nsContainer
        , com.bratalin.dymicticket.weight.NoScrollViewPager vpAudit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.mgSearch = mgSearch;
        this.nsContainer = nsContainer;
        this.vpAudit = vpAudit;
    }


    @NonNull
    public static ActivityMediaAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the component registered through DataBindingUtil.setDefaultComponent, if
        // any.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return (ActivityMediaAuditBinding)androidx.databinding.ViewDataBinding.<ActivityMediaAuditBinding>inflateInternal(inflater, R.layout.activity_media_audit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMediaAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view with no parent layout
        // parameters.
        return (ActivityMediaAuditBinding)androidx.databinding.ViewDataBinding.<ActivityMediaAuditBinding>inflateInternal(inflater, R.layout.activity_media_audit, null, false, component);
    }
    /**
     * The view must already be inflated from activity_media_audit, because the binding is resolved
     * by that layout id.
     */
    public static ActivityMediaAuditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMediaAuditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMediaAuditBinding)bind(component, view, R.layout.activity_media_audit);
    }

}
