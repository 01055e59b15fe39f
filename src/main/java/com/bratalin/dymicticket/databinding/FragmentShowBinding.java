/*
 * Exposes the views of fragment_show as typed fields, including an AppBarLayout, an MZBannerView,
 * a MagicIndicator and a ViewPager alongside plain layouts and text views. It declares no binding
 * variables, so its only job is handing out view references. The static inflate overloads create
 * the layout, and the bind overloads wrap a view already inflated from it. Both routes go through
 * ViewDataBinding, which supplies the implementation class.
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
import com.google.android.material.appbar.AppBarLayout;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fyMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShowChange;

  @NonNull
  public final LinearLayout lyCategory;

  @NonNull
  public final LinearLayout lyCategoryTb;

  /**
   * Tab indicator from the MagicIndicator library. vpSearch is a separate field, and this class
   * does not link the two.
   */
  @NonNull
  public final MagicIndicator mgSearch;

  /**
   * Banner view from the MZBannerView library; it has no bound data here.
   */
  @NonNull
  public final MZBannerView mzBanner;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout ryTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Receives views the subclass already found. Many parameters share a type, so the argument order
   * alone decides which view each field gets.
   */
  protected FragmentShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout fyMore, ImageView ivSearch, LinearLayout llSearch,
      LinearLayout llShowChange, LinearLayout lyCategory, LinearLayout lyCategoryTb,
      MagicIndicator mgSearch, MZBannerView mzBanner, RelativeLayout rlSearch, RelativeLayout ryTitle,
      TextView tvChange, TextView tvTitle, TextView tvTypeName, ViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fyMore = fyMore;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llShowChange = llShowChange;
    this.lyCategory = lyCategory;
    this.lyCategoryTb = lyCategoryTb;
    this.mgSearch = mgSearch;
    this.mzBanner = mzBanner;
    this.rlSearch = rlSearch;
    this.ryTitle = ryTitle;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.vpSearch = vpSearch;
  }

  /**
   * A parent with attachToRoot false supplies layout params without adding the root as a child.
   */
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component. The other forms pass DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowBinding>inflateInternal(inflater, R.layout.fragment_show, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no container layout params and is never attached.
   */
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowBinding>inflateInternal(inflater, R.layout.fragment_show, null, false, component);
  }

  /**
   * The view must be the root of fragment_show; the binding found for it is cast to this type.
   */
  public static FragmentShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowBinding)bind(component, view, R.layout.fragment_show);
  }
}
