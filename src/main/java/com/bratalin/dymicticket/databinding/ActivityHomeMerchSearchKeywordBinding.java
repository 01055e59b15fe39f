/*
 * Holds typed references to the thirteen views of R.layout.activity_home_merch_search_keyword,
 * including a search EditText, keyword tag clouds, a refresh container and a result RecyclerView,
 * plus a bindable search page model. Each static factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which hands the
 * fixed layout id to ViewDataBinding. The concrete subclass passes the located views through the
 * protected constructor and implements setSearchModel. Callers therefore obtain an instance only
 * through inflate or bind, then read the public fields and set the model.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.SearchPageViewModel;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMerchSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout iconDeleteSearch;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView ryProduct;

  @NonNull
  public final SmartRefreshLayout smlData;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TagCloudView tagHotKeyword;

  @NonNull
  public final Button tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Model the layout binds against. It stays null until setSearchModel runs, and getSearchModel
   * returns whatever was last stored. It is protected so the subclass can assign it directly.
   */
  @Bindable
  protected SearchPageViewModel mSearchModel;

  /**
   * Receives views the subclass already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track. Each view is stored once in a final
   * field, so it lives exactly as long as the binding.
   */
  protected ActivityHomeMerchSearchKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, FrameLayout iconDeleteSearch,
      ImageView ivDeleteTag, ImageView ivSearch, LinearLayout llResult, LinearLayout llTag,
      RelativeLayout rlHistory, RecyclerView ryProduct, SmartRefreshLayout smlData,
      TagCloudView tagHistoryKeyword, TagCloudView tagHotKeyword, Button tvSearch,
      TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.iconDeleteSearch = iconDeleteSearch;
    this.ivDeleteTag = ivDeleteTag;
    this.ivSearch = ivSearch;
    this.llResult = llResult;
    this.llTag = llTag;
    this.rlHistory = rlHistory;
    this.ryProduct = ryProduct;
    this.smlData = smlData;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tagHotKeyword = tagHotKeyword;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * Implemented by the subclass; null is an accepted argument and clears the model.
   */
  public abstract void setSearchModel(@Nullable SearchPageViewModel searchModel);

  @Nullable
  public SearchPageViewModel getSearchModel() {
    return mSearchModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root. With true,
   * the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityHomeMerchSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument deprecated one. The layout id is
   * fixed, so the result always wraps activity_home_merch_search_keyword.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeMerchSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMerchSearchKeywordBinding>inflateInternal(inflater, R.layout.activity_home_merch_search_keyword, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are ignored
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityHomeMerchSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMerchSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMerchSearchKeywordBinding>inflateInternal(inflater, R.layout.activity_home_merch_search_keyword, null, false, component);
  }

  /**
   * The view must come from this layout, because the result of ViewDataBinding.bind is cast
   * straight to this type.
   */
  public static ActivityHomeMerchSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMerchSearchKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeMerchSearchKeywordBinding)bind(component, view, R.layout.activity_home_merch_search_keyword);
  }
}
