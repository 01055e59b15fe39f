package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;

/**
 * Typed access to the views of activity_guest_preview. Only llBottom is exposed, plus a bindable
 * ChatGroupViewModel.
 */
public abstract class ActivityGuestPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Null until setChatGroupViewModel is called. getChatGroupViewModel returns this field as is.
   */
  @Bindable
  protected ChatGroupViewModel mChatGroupViewModel;

  /**
   * The layout's root and button are kept privately by the implementation. Only llBottom is passed
   * up here.
   */
  protected ActivityGuestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
  }

  public abstract void setChatGroupViewModel(@Nullable ChatGroupViewModel chatGroupViewModel);

  @Nullable
  public ChatGroupViewModel getChatGroupViewModel() {
    return mChatGroupViewModel;
  }

  /**
   * Inflates with the default binding component. root is used for layout parameters and is joined
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGuestPreviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGuestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestPreviewBinding>inflateInternal(inflater, R.layout.activity_guest_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the XML are not applied.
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
  public static ActivityGuestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestPreviewBinding>inflateInternal(inflater, R.layout.activity_guest_preview, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_guest_preview layout.
   */
  public static ActivityGuestPreviewBinding bind(@NonNull View view) {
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
  public static ActivityGuestPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGuestPreviewBinding)bind(component, view, R.layout.activity_guest_preview);
  }
}
