package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Typed access to the activity_guide_page layout, which holds only the MZBannerView. It has no
 * bindable variables.
 */
public abstract class ActivityGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerGuide;

  /**
   * _localFieldCount is the number of observed fields. bannerGuide is the view with id
   * banner_guide found in the inflated layout.
   */
  protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuide = bannerGuide;
  }

  /**
   * Inflates with the default binding component. root supplies layout parameters and is joined
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root parameters are not resolved against a container.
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
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_guide_page layout.
   */
  public static ActivityGuidePageBinding bind(@NonNull View view) {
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
  public static ActivityGuidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }
}
