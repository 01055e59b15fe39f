/*
 * Gives typed access to the views of the activity_exhibitor_manager_entrance_function layout: a
 * FrameLayout, a MagicIndicator, a TextView and a NoScrollViewPager, held as final fields that a
 * subclass constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads reach the inherited bind for a view that was already
 * inflated. Each overload that takes no component fills in DataBindingUtil.getDefaultComponent().
 * No bindable variable is declared, so the class only resolves views.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityExhibitorManagerEntranceFunctionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fvSubmit;

  @NonNull
  public final MagicIndicator mgCheck;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final NoScrollViewPager vpCheck;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each view reference as given; the caller must already have found these views in the layout.
   */
  protected ActivityExhibitorManagerEntranceFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fvSubmit, MagicIndicator mgCheck, TextView tvSubmit,
      NoScrollViewPager vpCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvSubmit = fvSubmit;
    this.mgCheck = mgCheck;
    this.tvSubmit = tvSubmit;
    this.vpCheck = vpCheck;
  }

  @NonNull
  public static ActivityExhibitorManagerEntranceFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so callers need not
    // hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerEntranceFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null;
    // with false, root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_manager_entrance_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorManagerEntranceFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerEntranceFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_manager_entrance_function, null, false, component);
  }

  public static ActivityExhibitorManagerEntranceFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorManagerEntranceFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout id, because the inherited
    // bind picks the binding class by that id.
    return (ActivityExhibitorManagerEntranceFunctionBinding)bind(component, view, R.layout.activity_exhibitor_manager_entrance_function);
  }
}
