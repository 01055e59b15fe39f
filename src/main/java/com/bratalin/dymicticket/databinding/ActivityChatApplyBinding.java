/*
 * Holds typed references to the ten views of the activity_chat_apply layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Overloads without a component argument
 * fill in DataBindingUtil's default component before delegating. The concrete subclass passes the
 * views to the constructor, and each field is set once there and never reassigned.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Abstract, so callers obtain an instance through the static inflate and bind methods, which
 * return the concrete subclass.
 */
public abstract class ActivityChatApplyBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dwMatch;

  @NonNull
  public final ImageView ivMatchFile;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llMatchCondition;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MZBannerView mzBanner;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final RecyclerView ryChat;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final SmartRefreshLayout smlHome;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * is stored in the final field of the same name, as given.
   */
  protected ActivityChatApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dwMatch, ImageView ivMatchFile, LinearLayout llMatch,
      LinearLayout llMatchCondition, LinearLayout llSearch, MZBannerView mzBanner,
      NestedScrollView nsContainer, RecyclerView ryChat, RecyclerView ryTag,
      SmartRefreshLayout smlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dwMatch = dwMatch;
    this.ivMatchFile = ivMatchFile;
    this.llMatch = llMatch;
    this.llMatchCondition = llMatchCondition;
    this.llSearch = llSearch;
    this.mzBanner = mzBanner;
    this.nsContainer = nsContainer;
    this.ryChat = ryChat;
    this.ryTag = ryTag;
    this.smlHome = smlHome;
  }

  @NonNull
  public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new hierarchy is added to root; when false, root only supplies
    // layout parameters, and a null root means neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatApplyBinding>inflateInternal(inflater, R.layout.activity_chat_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent, so the returned root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatApplyBinding>inflateInternal(inflater, R.layout.activity_chat_apply, null, false, component);
  }

  public static ActivityChatApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, which holds only when the view was inflated from
    // activity_chat_apply.
    return (ActivityChatApplyBinding)bind(component, view, R.layout.activity_chat_apply);
  }
}
