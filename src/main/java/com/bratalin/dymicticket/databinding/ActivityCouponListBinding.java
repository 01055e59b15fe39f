/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_coupon_list layout as final
 * fields. inflate builds that layout and returns a binding pointing into it, and bind wraps a root
 * that was inflated before. The overloads without a component argument read DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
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

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryCoupon;

  @NonNull
  public final SmartRefreshLayout smlCoupon;

  /**
   * Keeps the two views found in the inflated tree; neither is reassigned afterwards.
   */
  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryCoupon, SmartRefreshLayout smlCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryCoupon = ryCoupon;
    this.smlCoupon = smlCoupon;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root of the coupon list layout and casts the base method's general binding
    // to this type.
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
