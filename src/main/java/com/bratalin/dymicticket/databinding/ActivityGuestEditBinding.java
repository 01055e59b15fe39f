package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.weight.RoundImageView;

/**
 * Typed access to the views of activity_guest_edit, with one bindable ChatGroupViewModel. Each
 * field holds the view with the matching id.
 */
public abstract class ActivityGuestEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final RoundImageView ivPictureBelong;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final RelativeLayout rlMeetingBelong;

  @NonNull
  public final RelativeLayout rlMeetingList;

  @NonNull
  public final TextView tvGuestAvatar;

  /**
   * Stays null until setChatGroupViewModel is called, and the getter returns it unchanged.
   */
  @Bindable
  protected ChatGroupViewModel mChatGroupViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The views arrive
   * already resolved from the inflated layout.
   */
  protected ActivityGuestEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview, ImageView ivBank, RoundImageView ivPicture,
      RoundImageView ivPictureBelong, ImageView ivUserAvatar, LinearLayout llBottom,
      LinearLayout llChooseTime, RelativeLayout rlMeetingBelong, RelativeLayout rlMeetingList,
      TextView tvGuestAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.ivBank = ivBank;
    this.ivPicture = ivPicture;
    this.ivPictureBelong = ivPictureBelong;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.llChooseTime = llChooseTime;
    this.rlMeetingBelong = rlMeetingBelong;
    this.rlMeetingList = rlMeetingList;
    this.tvGuestAvatar = tvGuestAvatar;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setChatGroupViewModel(@Nullable ChatGroupViewModel chatGroupViewModel);

  @Nullable
  public ChatGroupViewModel getChatGroupViewModel() {
    return mChatGroupViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGuestEditBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGuestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestEditBinding>inflateInternal(inflater, R.layout.activity_guest_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the layout's root cannot be
    // resolved against a container.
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
  public static ActivityGuestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestEditBinding>inflateInternal(inflater, R.layout.activity_guest_edit, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_guest_edit layout. The layout id passed below
   * ties the binding to that file.
   */
  public static ActivityGuestEditBinding bind(@NonNull View view) {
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
  public static ActivityGuestEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGuestEditBinding)bind(component, view, R.layout.activity_guest_edit);
  }
}
