/*
 * Holds typed references to the seven views of the media_audit_fragment layout. It offers static
 * ways to obtain them, either by inflating the layout or by wrapping a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding with R.layout.media_audit_fragment,
 * and the non-deprecated overloads pass DataBindingUtil's default component. The fields are final
 * and the protected constructor sets them once; the concrete subclass calls it with views taken
 * from its binding slots.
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
 * Typed handles for the media_audit_fragment views.
 */
public abstract class MediaAuditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbAll;
    @NonNull
    public final android.widget.RelativeLayout rlVerify;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smlHome;
    @NonNull
    public final android.widget.TextView tvImport;
    @NonNull
    public final android.widget.TextView tvPermit;
    @NonNull
    public final android.widget.TextView tvRefuse;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected MediaAuditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbAll
        , android.widget.RelativeLayout rlVerify
        , androidx.recyclerview.widget.RecyclerView ryList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smlHome
        , android.widget.TextView tvImport
        , android.widget.TextView tvPermit
        , android.widget.TextView tvRefuse
    ) {
        // The subclass passes 0 as the local field count, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAll = cbAll;
        this.rlVerify = rlVerify;
        this.ryList = ryList;
        this.smlHome = smlHome;
        this.tvImport = tvImport;
        this.tvPermit = tvPermit;
        this.tvRefuse = tvRefuse;
    }

    @NonNull
    public static MediaAuditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaAuditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload lands here or in the parent-less variant below, and both are
        // keyed by R.layout.media_audit_fragment.
        return ViewDataBinding.<MediaAuditFragmentBinding>inflateInternal(inflater, R.layout.media_audit_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MediaAuditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaAuditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MediaAuditFragmentBinding>inflateInternal(inflater, R.layout.media_audit_fragment, null, false, component);
    }

    /**
     * For a view already inflated from media_audit_fragment, which is then wrapped instead of
     * inflated again.
     */
    public static MediaAuditFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaAuditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of media_audit_fragment, or the cast fails.
        return (MediaAuditFragmentBinding)bind(component, view, R.layout.media_audit_fragment);
    }
}
