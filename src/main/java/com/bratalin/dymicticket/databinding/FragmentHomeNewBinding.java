/*
 * Holds typed references to the views of the fragment_home_new layout, including an app bar, a
 * ConstraintLayout tab area, countdown text and a banner. Unlike FragmentHomeBinding it declares
 * no bindable variable, so it carries only views plus static factories. The inflate overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * Object-component forms, which call ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_new; bind does the same for a view that is already inflated. A concrete
 * subclass fills every field through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.MarqueeView;
import com.bratalin.dymicticket.weight.PageGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All view fields are final, set once in the constructor, and annotated non-null.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MarqueeView epidemicView;

  @NonNull
  public final FrameLayout fyMsg;

  @NonNull
  public final FrameLayout fyNews;

  /**
   * A Guideline only positions other children inside a ConstraintLayout and is not drawn itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShowIntro;

  @NonNull
  public final ImageView ivTimeBg;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View lineHome;

  @NonNull
  public final View lineInformation;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout lyEpidemic;

  @NonNull
  public final MagicIndicator mgHome;

  @NonNull
  public final MZBannerView mzBanner;

  @NonNull
  public final View newsLine;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout ryEpidemic;

  @NonNull
  public final PageGridView ryFunction;

  @NonNull
  public final RecyclerView ryRecommend;

  @NonNull
  public final RelativeLayout ryTime;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * Typed as ConstraintLayout, which makes it the parent the guideLine helper can constrain
   * against.
   */
  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final LinearLayout tabNews;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCountdownText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTip;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourTip;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMinu;

  @NonNull
  public final TextView tvMinuTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Stores each argument unchanged; the parameter order is what a subclass must follow when it
   * passes views positionally, and _localFieldCount goes to ViewDataBinding to size its observable
   * tracking.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MarqueeView epidemicView, FrameLayout fyMsg, FrameLayout fyNews,
      Guideline guideLine, ImageView iconMore, ImageView ivMsg, ImageView ivSearch,
      ImageView ivShowIntro, ImageView ivTimeBg, View lineHome, View lineInformation,
      LinearLayout llDay, LinearLayout llHour, LinearLayout llMinus, LinearLayout llRecommend,
      LinearLayout lyEpidemic, MagicIndicator mgHome, MZBannerView mzBanner, View newsLine,
      RelativeLayout rlContent, RelativeLayout ryEpidemic, PageGridView ryFunction,
      RecyclerView ryRecommend, RelativeLayout ryTime, RelativeLayout searchView,
      SmartRefreshLayout smlHome, ConstraintLayout tab, LinearLayout tabNews, LinearLayout top,
      TextView tvAll, TextView tvCountdownText, TextView tvDay, TextView tvDayTip, TextView tvHome,
      TextView tvHour, TextView tvHourTip, TextView tvInformation, TextView tvMinu,
      TextView tvMinuTip, TextView tvTitle, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.epidemicView = epidemicView;
    this.fyMsg = fyMsg;
    this.fyNews = fyNews;
    this.guideLine = guideLine;
    this.iconMore = iconMore;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.ivShowIntro = ivShowIntro;
    this.ivTimeBg = ivTimeBg;
    this.lineHome = lineHome;
    this.lineInformation = lineInformation;
    this.llDay = llDay;
    this.llHour = llHour;
    this.llMinus = llMinus;
    this.llRecommend = llRecommend;
    this.lyEpidemic = lyEpidemic;
    this.mgHome = mgHome;
    this.mzBanner = mzBanner;
    this.newsLine = newsLine;
    this.rlContent = rlContent;
    this.ryEpidemic = ryEpidemic;
    this.ryFunction = ryFunction;
    this.ryRecommend = ryRecommend;
    this.ryTime = ryTime;
    this.searchView = searchView;
    this.smlHome = smlHome;
    this.tab = tab;
    this.tabNews = tabNews;
    this.top = top;
    this.tvAll = tvAll;
    this.tvCountdownText = tvCountdownText;
    this.tvDay = tvDay;
    this.tvDayTip = tvDayTip;
    this.tvHome = tvHome;
    this.tvHour = tvHour;
    this.tvHourTip = tvHourTip;
    this.tvInformation = tvInformation;
    this.tvMinu = tvMinu;
    this.tvMinuTip = tvMinuTip;
    this.tvTitle = tvTitle;
    this.vpHome = vpHome;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   **/
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_new and binds it in one call; the Object-typed component
    // spares callers a DataBindingComponent dependency.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the returned root has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   **/
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout parameters come from the layout file alone, not from
    // a container.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home_new, using the default component.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   **/
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a FragmentHomeNewBinding subclass; a view from
    // another layout breaks that assumption.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
