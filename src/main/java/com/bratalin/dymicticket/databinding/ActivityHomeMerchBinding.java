package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed access to the activity_home_merch views: toolbar, search row, MagicIndicator tabs and the
 * ViewPager of results. It has no bindable variables.
 */
public abstract class ActivityHomeMerchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator mgSearch;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rySearch;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDivide is typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final ViewPager vpResult;

  /**
   * _localFieldCount is the number of observed fields. Each view argument comes from the inflated
   * layout in the order of this parameter list.
   */
  protected ActivityHomeMerchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivBack, ImageView ivSearch, LinearLayout llContent, LinearLayout llSearch,
      MagicIndicator mgSearch, RelativeLayout rlToolbar, RelativeLayout rySearch, TextView tvChange,
      TextView tvTitle, View viewDivide, ViewPager vpResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.mgSearch = mgSearch;
    this.rlToolbar = rlToolbar;
    this.rySearch = rySearch;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.vpResult = vpResult;
  }

  /**
   * Inflates with the default binding component. root supplies layout parameters and is joined
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHomeMerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid db compilation errors in the case when data
   * binding annotation processor has not yet run. Type is hidden here to help
   * enforce that it should only be referenced in the generated code.
   *
   * For more information, review here: https://developer.android.com/topic/libraries/data-binding#bind-view
   */
  @NonNull
  @Deprecated
  public static ActivityHomeMerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMerchBinding>inflateInternal(inflater, R.layout.activity_home_merch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMerchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid db compilation errors in the case when data
   * binding annotation processor has not yet run. Type is hidden here to help
   * enforce that it should only be referenced in the generated code.
   *
   * For more information, review here: https://developer.android.com/topic/libraries/data-binding#bind-view
   */
  @NonNull
  @Deprecated
  public static ActivityHomeMerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMerchBinding>inflateInternal(inflater, R.layout.activity_home_merch, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_home_merch layout.
   */
  public static ActivityHomeMerchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid db compilation errors in the case when data
   * binding annotation processor has not yet run. Type is hidden here to help
   * enforce that it should only be referenced in the generated code.
   *
   * For more information, review here: https://developer.android.com/topic/libraries/data-binding#bind-view
   */
  @Deprecated
  public static ActivityHomeMerchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeMerchBinding)bind(component, view, R.layout.activity_home_merch);
  }
}
