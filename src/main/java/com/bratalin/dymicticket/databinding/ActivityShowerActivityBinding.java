/*
 * Gives typed, final access to the eleven views of the activity_shower_activity layout: an
 * EditText, a Button, two ImageViews, two TagCloudViews, a SmartRefreshLayout, a RecyclerView and
 * three layout containers. Callers get an instance only through the static inflate or bind
 * factories. Each short form fills in DataBindingUtil's default component and forwards to a
 * deprecated long form, which hands the layout id to ViewDataBinding to build the view tree and
 * the concrete binding. The constructor only stores the views it is given, so every field is set
 * once and keeps that view for the binding's lifetime.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShowerActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView ryActivitie;

  @NonNull
  public final SmartRefreshLayout smlHome;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TagCloudView tagHotKeyword;

  @NonNull
  public final Button tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  protected ActivityShowerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivDeleteTag, ImageView ivSearch, LinearLayout llTag,
      RelativeLayout rlHistory, RecyclerView ryActivitie, SmartRefreshLayout smlHome,
      TagCloudView tagHistoryKeyword, TagCloudView tagHotKeyword, Button tvSearch,
      TextView tvSearchHistory) {
    // The super call must run first; after it, each final field is assigned exactly once from the
    // matching argument, and _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDeleteTag = ivDeleteTag;
    this.ivSearch = ivSearch;
    this.llTag = llTag;
    this.rlHistory = rlHistory;
    this.ryActivitie = ryActivitie;
    this.smlHome = smlHome;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tagHotKeyword = tagHotKeyword;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ActivityShowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both long inflate forms pass R.layout.activity_shower_activity, so the inflated views always
    // match this class's fields.
    return (ActivityShowerActivityBinding)ViewDataBinding.<ActivityShowerActivityBinding>inflateInternal(inflater, R.layout.activity_shower_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without
    // parent-derived layout parameters; the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return (ActivityShowerActivityBinding)ViewDataBinding.<ActivityShowerActivityBinding>inflateInternal(inflater, R.layout.activity_shower_activity, null, false, component);
  }

  public static ActivityShowerActivityBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as one set by setContentView; no
    // new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShowerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowerActivityBinding)bind(component, view, R.layout.activity_shower_activity);
  }
}
