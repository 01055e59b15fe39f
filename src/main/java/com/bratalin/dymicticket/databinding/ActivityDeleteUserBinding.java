/*
 * Holds typed references to the two buttons of the delete-user layout. It also offers static
 * factories that either inflate R.layout.activity_delete_user or wrap a view already inflated from
 * it. Each factory without a component argument fetches DataBindingUtil's default component and
 * hands it to the deprecated overload that takes one. Both paths end in
 * ViewDataBinding.inflateInternal or bind, called with the same layout id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityDeleteUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  /**
   * Both fields are final and set only here; a subclass supplies the buttons it found in the
   * inflated tree.
   */
  protected ActivityDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new root view is not added to root, and root only lends it
    // layout parameters.
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, null, false, component);
  }

  public static ActivityDeleteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_delete_user tree.
    return (ActivityDeleteUserBinding)bind(component, view, R.layout.activity_delete_user);
  }
}
