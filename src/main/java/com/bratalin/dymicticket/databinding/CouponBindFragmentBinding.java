/*
 * Abstract data-binding class for the coupon_bind_fragment layout, exposing its RecyclerView and
 * SmartRefreshLayout. Instances come from the data binding library through inflateInternal or
 * bind, which find the views and pass them to the protected constructor. The overloads without a
 * component argument supply DataBindingUtil's default and delegate to the deprecated ones that
 * take it.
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

public abstract class CouponBindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the two
   * views are stored as they were found.
   */
  protected CouponBindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryList, SmartRefreshLayout smlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.smlHome = smlHome;
  }

  @NonNull
  public static CouponBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponBindFragmentBinding>inflateInternal(inflater, R.layout.coupon_bind_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponBindFragmentBinding>inflateInternal(inflater, R.layout.coupon_bind_fragment, null, false, component);
  }

  @NonNull
  public static CouponBindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponBindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to coupon_bind_fragment, since the library resolves the
    // binding class from the layout id passed here.
    return (CouponBindFragmentBinding)bind(component, view, R.layout.coupon_bind_fragment);
  }
}
