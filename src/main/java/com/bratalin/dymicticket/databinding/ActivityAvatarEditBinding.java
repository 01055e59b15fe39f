/*
 * Holds the views of R.layout.activity_avatar_edit in three public final fields that are set once
 * in the constructor. Static factories either inflate that layout or attach to an existing view.
 * The short inflate and bind forms pass DataBindingUtil's default component to the @Deprecated
 * overloads, which do the work through inflateInternal and bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAvatarEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView ryAvatar;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * _localFieldCount goes straight to ViewDataBinding. A subclass calls this with views it has
   * already found in the inflated tree, in the parameter order shown.
   */
  protected ActivityAvatarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView ryAvatar, SmartRefreshLayout smlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ryAvatar = ryAvatar;
    this.smlHome = smlHome;
  }

  @NonNull
  public static ActivityAvatarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent
    // when building the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarEditBinding>inflateInternal(inflater, R.layout.activity_avatar_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.<ActivityAvatarEditBinding>inflateInternal(inflater, R.layout.activity_avatar_edit, null, false, component);
  }

  public static ActivityAvatarEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding runtime which binding to produce, and the cast holds only
    // when the view really came from activity_avatar_edit.
    return (ActivityAvatarEditBinding)bind(component, view, R.layout.activity_avatar_edit);
  }
}
