/*
 * Exposes the views of the activity_exhibitor_pass_detail layout: a LinearLayout, a RecyclerView,
 * a SmartRefreshLayout and a TextView, held as final fields that a subclass constructor sets once.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads resolve a binding for a view inflated from it. Overloads missing a component
 * substitute DataBindingUtil.getDefaultComponent(), and no bindable variable is declared.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExhibitorPassDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyChange;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  @NonNull
  public final TextView tvChange;

  /**
   * The superclass takes the component, root and local field count first; the four views are then
   * stored as passed.
   */
  protected ActivityExhibitorPassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyChange, RecyclerView ryList, SmartRefreshLayout smlHome,
      TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyChange = lyChange;
    this.ryList = ryList;
    this.smlHome = smlHome;
    this.tvChange = tvChange;
  }

  @NonNull
  public static ActivityExhibitorPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root and adds the tree to it; false returns the tree
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_pass_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorPassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorPassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet part of any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_pass_detail, null, false, component);
  }

  public static ActivityExhibitorPassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorPassDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view whose layout id matches this one; otherwise the cast fails.
    return (ActivityExhibitorPassDetailBinding)bind(component, view, R.layout.activity_exhibitor_pass_detail);
  }
}
