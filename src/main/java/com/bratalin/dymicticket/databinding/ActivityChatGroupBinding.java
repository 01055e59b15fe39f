/*
 * Binds the activity_chat_group layout, which has two LinearLayouts, a MagicIndicator, a
 * ViewPager, two TagCloudViews and a search TextView, plus one bindable SearchPageViewModel. The
 * static inflate and bind overloads create the binding through ViewDataBinding with the layout id
 * and fill in the default component when none is given. The concrete subclass implements
 * setSearchModel to write the model, and getSearchModel reads the same field back.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.SearchPageViewModel;
import com.bratalin.dymicticket.weight.TagCloudView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final MagicIndicator mgSearch;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TagCloudView tagHotKeyword;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Holds the model last passed to setSearchModel; it is null until a model is set, and it can be
   * set back to null.
   */
  @Bindable
  protected SearchPageViewModel mSearchModel;

  /**
   * The subclass passes the views in this fixed order, and they are kept unchanged afterwards.
   */
  protected ActivityChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResult, LinearLayout llTag, MagicIndicator mgSearch,
      TagCloudView tagHistoryKeyword, TagCloudView tagHotKeyword, TextView tvSearch,
      ViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
    this.llTag = llTag;
    this.mgSearch = mgSearch;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tagHotKeyword = tagHotKeyword;
    this.tvSearch = tvSearch;
    this.vpSearch = vpSearch;
  }

  /**
   * Abstract, so the concrete class decides what setting the model involves; its setVariable also
   * routes here.
   */
  public abstract void setSearchModel(@Nullable SearchPageViewModel searchModel);

  @Nullable
  public SearchPageViewModel getSearchModel() {
    // Returns the field directly, so it is null before any model has been set.
    return mSearchModel;
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then follows the same inflate path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupBinding>inflateInternal(inflater, R.layout.activity_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityChatGroupBinding>inflateInternal(inflater, R.layout.activity_chat_group, null, false, component);
  }

  public static ActivityChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_chat_group.
    return (ActivityChatGroupBinding)bind(component, view, R.layout.activity_chat_group);
  }
}
