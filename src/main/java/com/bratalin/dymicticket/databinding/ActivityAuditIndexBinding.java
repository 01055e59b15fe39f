/*
 * Gives typed access to the single RecyclerView ryList of the activity_audit_index layout. The
 * constructor stores the list that a subclass found. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with
 * R.layout.activity_audit_index. The forms without a component fill in DataBindingUtil's default.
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

public abstract class ActivityAuditIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  protected ActivityAuditIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
  }

  @NonNull
  public static ActivityAuditIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root immediately; with false, a non-null
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditIndexBinding>inflateInternal(inflater, R.layout.activity_audit_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree comes back detached.
    return ViewDataBinding.<ActivityAuditIndexBinding>inflateInternal(inflater, R.layout.activity_audit_index, null, false, component);
  }

  public static ActivityAuditIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root of an activity_audit_index tree; the cast narrows the result of
    // ViewDataBinding.bind to this type.
    return (ActivityAuditIndexBinding)bind(component, view, R.layout.activity_audit_index);
  }
}
