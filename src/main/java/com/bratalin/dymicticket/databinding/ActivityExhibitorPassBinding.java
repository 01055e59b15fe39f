/*
 * Holds the RecyclerView and the SmartRefreshLayout of the activity_exhibitor_pass layout as final
 * fields that a subclass constructor sets once. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads look up a binding
 * for an already inflated view through the inherited bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityExhibitorPassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * Stores the two views after the superclass records the component, root and local field count.
   */
  protected ActivityExhibitorPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryList, SmartRefreshLayout smlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.smlHome = smlHome;
  }

  @NonNull
  public static ActivityExhibitorPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true; otherwise the tree comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root wherever it needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_pass, null, false, component);
  }

  public static ActivityExhibitorPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (ActivityExhibitorPassBinding)bind(component, view, R.layout.activity_exhibitor_pass);
  }
}
