/*
 * Abstract data-binding base for the home_list_refresh_layout layout. It exposes a RecyclerView
 * and a SmartRefreshLayout that are set once in the constructor. The static inflate and bind
 * methods do no view lookups themselves. They hand the layout id to
 * ViewDataBinding.inflateInternal or to the inherited bind, which produce the concrete subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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

public abstract class HomeListRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * Called by a concrete subclass, which supplies the already resolved views and its own count of
   * observed local fields.
   */
  protected HomeListRefreshLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryList, SmartRefreshLayout smlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.smlHome = smlHome;
  }

  @NonNull
  public static HomeListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one; the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and building the concrete binding both go through inflateInternal with this layout
    // id; the root argument also acts as the parent for layout params.
    return ViewDataBinding.<HomeListRefreshLayoutBinding>inflateInternal(inflater, R.layout.home_list_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is created detached and without
    // container layout params.
    return ViewDataBinding.<HomeListRefreshLayoutBinding>inflateInternal(inflater, R.layout.home_list_refresh_layout, null, false, component);
  }

  public static HomeListRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (HomeListRefreshLayoutBinding)bind(component, view, R.layout.home_list_refresh_layout);
  }
}
