/*
 * Gives final typed access to the RecyclerView and SmartRefreshLayout of the
 * activity_coupon_history layout. The inflate overloads create that layout and return a binding
 * over it, and bind attaches to a root made earlier. Versions without a component take
 * DataBindingUtil's default one and delegate to the deprecated versions, which pass the layout id
 * to ViewDataBinding.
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

public abstract class ActivityCouponHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * The two views are stored once and never reassigned.
   */
  protected ActivityCouponHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryList, SmartRefreshLayout smlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.smlHome = smlHome;
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree joins it or only borrows
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponHistoryBinding>inflateInternal(inflater, R.layout.activity_coupon_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityCouponHistoryBinding>inflateInternal(inflater, R.layout.activity_coupon_history, null, false, component);
  }

  public static ActivityCouponHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the root of the coupon history layout; the base method's general binding is cast to
    // this type.
    return (ActivityCouponHistoryBinding)bind(component, view, R.layout.activity_coupon_history);
  }
}
