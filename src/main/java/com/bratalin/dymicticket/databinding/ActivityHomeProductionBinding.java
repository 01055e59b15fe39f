/*
 * Exposes eleven views of R.layout.activity_home_production as final fields: a toolbar with back
 * container, title and tvChange text, a search row, a divider, a MagicIndicator strip and a
 * ViewPager. Static factories inflate the layout or wrap an already inflated view. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart, which hands the layout id to ViewDataBinding. The subclass supplies the
 * views through the protected constructor.
 */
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

public abstract class ActivityHomeProductionBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so code that treats this field as an ImageView will not compile.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Also the layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Nothing in this class links this indicator to vpResult; the caller must connect the two.
   */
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

  @NonNull
  public final View viewDivide;

  @NonNull
  public final ViewPager vpResult;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields. Views are assigned
   * once and never replaced.
   */
  protected ActivityHomeProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ivBack, ImageView ivSearch, LinearLayout llContent,
      LinearLayout llSearch, MagicIndicator mgSearch, RelativeLayout rlToolbar,
      RelativeLayout rySearch, TextView tvChange, TextView tvTitle, View viewDivide,
      ViewPager vpResult) {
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
   * With attachToRoot false, root only provides layout params for the inflated root; with true,
   * the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityHomeProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or in the two-argument deprecated one, so the
    // layout id is always activity_home_production.
    return ViewDataBinding.<ActivityHomeProductionBinding>inflateInternal(inflater, R.layout.activity_home_production, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so layout params on the layout's root element are ignored until the view is
   * added to a container.
   */
  @NonNull
  public static ActivityHomeProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeProductionBinding>inflateInternal(inflater, R.layout.activity_home_production, null, false, component);
  }

  /**
   * The view must have been inflated from activity_home_production, because the bind result is
   * cast to this type.
   */
  public static ActivityHomeProductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeProductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeProductionBinding)bind(component, view, R.layout.activity_home_production);
  }
}
