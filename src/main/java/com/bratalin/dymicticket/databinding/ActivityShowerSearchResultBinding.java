/*
 * Gives typed, final access to the eleven views of the activity_shower_search_result layout. Among
 * them are a MagicIndicator, a ViewPager, two LinearLayouts, two RelativeLayouts, a FrameLayout
 * and a plain View. Instances come from the static inflate or bind factories: the short forms add
 * DataBindingUtil's default component and forward to deprecated long forms. Those long forms give
 * the layout id to ViewDataBinding, which creates the views and the concrete binding. No bindable
 * variable is declared, so the class offers no setters, only view fields.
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

public abstract class ActivityShowerSearchResultBinding extends ViewDataBinding {
  /**
   * ivBack is typed as a FrameLayout, not an ImageView, so ImageView methods such as
   * setImageResource are not available on it.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llResult;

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
   * A bare View, so only View-level methods such as setVisibility apply.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final ViewPager vpSearch;

  protected ActivityShowerSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ivBack, ImageView ivSearch, LinearLayout llResult,
      LinearLayout llSearch, MagicIndicator mgSearch, RelativeLayout rlToolbar,
      RelativeLayout rySearch, TextView tvChange, TextView tvTitle, View viewDivide,
      ViewPager vpSearch) {
    // The super call must come first; each final field is then assigned once, in the same order as
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llResult = llResult;
    this.llSearch = llSearch;
    this.mgSearch = mgSearch;
    this.rlToolbar = rlToolbar;
    this.rySearch = rySearch;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.vpSearch = vpSearch;
  }

  @NonNull
  public static ActivityShowerSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowerSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.activity_shower_search_result, so
    // the binding type and the inflated layout always agree.
    return (ActivityShowerSearchResultBinding)ViewDataBinding.<ActivityShowerSearchResultBinding>inflateInternal(inflater, R.layout.activity_shower_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowerSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowerSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without
    // parent-derived layout parameters until the caller attaches it.
    return (ActivityShowerSearchResultBinding)ViewDataBinding.<ActivityShowerSearchResultBinding>inflateInternal(inflater, R.layout.activity_shower_search_result, null, false, component);
  }

  public static ActivityShowerSearchResultBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShowerSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowerSearchResultBinding)bind(component, view, R.layout.activity_shower_search_result);
  }
}
