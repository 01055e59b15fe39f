/*
 * Abstract binding for the activity_exhibitor_manager layout that exposes one RecyclerView as
 * ryData. Each short factory overload fills in DataBindingUtil's default component and delegates
 * to its deprecated counterpart. That counterpart calls ViewDataBinding with this layout's id. The
 * protected constructor receives the RecyclerView from a concrete subclass and stores it.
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

public abstract class ActivityExhibitorManagerBinding extends ViewDataBinding {
  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView ryData;

  @NonNull
  public static ActivityExhibitorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityExhibitorManagerBinding>inflateInternal(inflater, R.layout.activity_exhibitor_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the returned root is up to the caller.
    return ViewDataBinding.<ActivityExhibitorManagerBinding>inflateInternal(inflater, R.layout.activity_exhibitor_manager, null, false, component);
  }

  public static ActivityExhibitorManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to an ActivityExhibitorManagerBinding.
    return (ActivityExhibitorManagerBinding)bind(component, view, R.layout.activity_exhibitor_manager);
  }

  /**
   * The subclass must pass the RecyclerView it located from the inflated tree.
   */
  protected ActivityExhibitorManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryData = ryData;
  }
}
