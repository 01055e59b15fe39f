/*
 * Holds typed references to the views of the fragment_home layout plus one bindable HomeViewModel,
 * so callers reach views without looking them up by id. The static inflate and bind methods pass
 * R.layout.fragment_home to the ViewDataBinding machinery, and the concrete subclass that
 * machinery creates hands each view to the protected constructor here. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated
 * Object-component overloads, so every path ends in inflateInternal or ViewDataBinding.bind.
 * setHomeViewModel is abstract so the subclass controls how the model is stored, while
 * getHomeViewModel reads the shared protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.HomeViewModel;
import com.bratalin.dymicticket.weight.MarqueeView;
import com.bratalin.dymicticket.weight.PageGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and set exactly once in the constructor, so a binding's view
 * references stay fixed for its whole life.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Not a plain view but a nested binding object, so the included layout's own views are reached
   * through this field's members.
   */
  @NonNull
  public final LayoutCjIntroBinding cjInclude;

  @NonNull
  public final MarqueeView epidemicView;

  @NonNull
  public final FrameLayout fyNews;

  @NonNull
  public final FrameLayout fyTranslate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconMoreMsg;

  @NonNull
  public final ImageView iconMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTimeBg;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llMinus;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout lyEpidemic;

  @NonNull
  public final MagicIndicator mgHome;

  @NonNull
  public final MZBannerView mzBanner;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout ryEpidemic;

  @NonNull
  public final PageGridView ryFunction;

  @NonNull
  public final RelativeLayout ryMsg;

  @NonNull
  public final RecyclerView ryRecommend;

  @NonNull
  public final RelativeLayout ryTime;

  @NonNull
  public final RelativeLayout ryTitle;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final SmartRefreshLayout smlHome;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCountdownText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTip;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourTip;

  @NonNull
  public final TextView tvMinu;

  @NonNull
  public final TextView tvMinuTip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final ViewPager vpHome;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Only stores the arguments; _localFieldCount tells ViewDataBinding how many observable fields
   * this binding watches, and the arguments must arrive in exactly this order because the subclass
   * passes them positionally.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCjIntroBinding cjInclude, MarqueeView epidemicView, FrameLayout fyNews,
      FrameLayout fyTranslate, ImageView icon, ImageView iconMore, ImageView iconMoreMsg,
      ImageView iconMsg, ImageView ivSearch, ImageView ivTimeBg, LinearLayout llDay,
      LinearLayout llHour, LinearLayout llMinus, LinearLayout llRecommend, LinearLayout llSearch,
      LinearLayout lyEpidemic, MagicIndicator mgHome, MZBannerView mzBanner,
      RelativeLayout rlContent, RelativeLayout ryEpidemic, PageGridView ryFunction,
      RelativeLayout ryMsg, RecyclerView ryRecommend, RelativeLayout ryTime, RelativeLayout ryTitle,
      RelativeLayout searchView, SmartRefreshLayout smlHome, TextView tvAll,
      TextView tvCountdownText, TextView tvDay, TextView tvDayTip, TextView tvHour,
      TextView tvHourTip, TextView tvMinu, TextView tvMinuTip, TextView tvMsg, TextView tvMsgTime,
      TextView tvTitle, TextView tvUnread, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cjInclude = cjInclude;
    this.epidemicView = epidemicView;
    this.fyNews = fyNews;
    this.fyTranslate = fyTranslate;
    this.icon = icon;
    this.iconMore = iconMore;
    this.iconMoreMsg = iconMoreMsg;
    this.iconMsg = iconMsg;
    this.ivSearch = ivSearch;
    this.ivTimeBg = ivTimeBg;
    this.llDay = llDay;
    this.llHour = llHour;
    this.llMinus = llMinus;
    this.llRecommend = llRecommend;
    this.llSearch = llSearch;
    this.lyEpidemic = lyEpidemic;
    this.mgHome = mgHome;
    this.mzBanner = mzBanner;
    this.rlContent = rlContent;
    this.ryEpidemic = ryEpidemic;
    this.ryFunction = ryFunction;
    this.ryMsg = ryMsg;
    this.ryRecommend = ryRecommend;
    this.ryTime = ryTime;
    this.ryTitle = ryTitle;
    this.searchView = searchView;
    this.smlHome = smlHome;
    this.tvAll = tvAll;
    this.tvCountdownText = tvCountdownText;
    this.tvDay = tvDay;
    this.tvDayTip = tvDayTip;
    this.tvHour = tvHour;
    this.tvHourTip = tvHourTip;
    this.tvMinu = tvMinu;
    this.tvMinuTip = tvMinuTip;
    this.tvMsg = tvMsg;
    this.tvMsgTime = tvMsgTime;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
    this.vpHome = vpHome;
  }

  /**
   * Abstract so the concrete binding decides what storing a new model does beyond assigning
   * mHomeViewModel.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    // Returns whatever was last set, which can be null if no model was ever assigned or null was
    // passed.
    return mHomeViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   **/
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and binds it in one step; the component is typed Object so
    // callers need no DataBindingComponent reference.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the returned root has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   **/
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home; uses the default component like the inflate
   * overloads.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   **/
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a FragmentHomeBinding subclass; passing a view
    // from a different layout breaks that assumption.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
