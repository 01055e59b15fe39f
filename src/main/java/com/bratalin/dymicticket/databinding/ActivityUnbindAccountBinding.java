/*
 * Binding for the activity_unbind_account layout that exposes no view fields, only the layout root
 * that ViewDataBinding keeps. The inflate overloads build the tree from that layout, either
 * attached to a given root or detached. The bind overloads wrap a tree already inflated from it.
 * Overloads without a component argument use the default component from DataBindingUtil.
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

public abstract class ActivityUnbindAccountBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to ViewDataBinding; a subclass supplies the component, root and
   * local field count.
   */
  protected ActivityUnbindAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnbindAccountBinding>inflateInternal(inflater, R.layout.activity_unbind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnbindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnbindAccountBinding>inflateInternal(inflater, R.layout.activity_unbind_account, null, false, component);
  }

  public static ActivityUnbindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnbindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_unbind_account for the cast to hold.
    return (ActivityUnbindAccountBinding)bind(component, view, R.layout.activity_unbind_account);
  }
}
