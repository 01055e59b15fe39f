/*
 * Holds direct references to the two id'd views of the activity_media_audit_history layout, a
 * RecyclerView and a SmartRefreshLayout, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate overload ends in the
 * ViewDataBinding inflation helper with R.layout.activity_media_audit_history, and every bind
 * overload ends in the bind-by-layout lookup with that id, so callers get the binding and its
 * views in one step.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMediaAuditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  protected ActivityMediaAuditHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryList, SmartRefreshLayout smlHome) {
    // The base constructor receives the component, the root and the local field count. Because the
    // fields are final, the view references are fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.smlHome = smlHome;
  }

  @NonNull
  public static ActivityMediaAuditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAuditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaAuditHistoryBinding>inflateInternal(inflater, R.layout.activity_media_audit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaAuditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAuditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityMediaAuditHistoryBinding>inflateInternal(inflater, R.layout.activity_media_audit_history, null, false, component);
  }

  public static ActivityMediaAuditHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaAuditHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_media_audit_history, because the
    // cast assumes the binding found for that layout id is of this type.
    return (ActivityMediaAuditHistoryBinding)bind(component, view, R.layout.activity_media_audit_history);
  }
}
