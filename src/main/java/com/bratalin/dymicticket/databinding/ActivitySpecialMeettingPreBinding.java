/*
 * Gives typed, final access to the thirteen views of the activity_special_meetting_pre layout and
 * carries one bindable variable, a ChatGroupViewModel. The views are two Buttons, three ImageViews
 * and eight TextViews, all assigned once by the constructor. The variable is set through an
 * abstract setter that the concrete subclass implements, and it is read back through
 * getChatGroupViewModel. Callers get instances from the static inflate or bind factories. The
 * short forms add DataBindingUtil's default component before the layout id is handed to
 * ViewDataBinding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;

public abstract class ActivitySpecialMeettingPreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvSlog;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChatGroupViewModel mChatGroupViewModel;

  protected ActivitySpecialMeettingPreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPreview, Button btnSubmit, ImageView ivDelete, ImageView ivEdit,
      ImageView ivPicture, TextView tvAddress, TextView tvDate, TextView tvMeetingAddress,
      TextView tvMeetingDate, TextView tvMeetingTitle, TextView tvSlog, TextView tvTheme,
      TextView tvTitle) {
    // The super call must come first; each final view field is then assigned once from its
    // argument, while mChatGroupViewModel stays null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPicture = ivPicture;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvSlog = tvSlog;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding decides what setting the variable does; callers use this
   * method or setVariable with the matching id.
   */
  public abstract void setChatGroupViewModel(@Nullable ChatGroupViewModel chatGroupViewModel);

  @Nullable
  public ChatGroupViewModel getChatGroupViewModel() {
    // Returns the reference last set, or null before any setter call.
    return mChatGroupViewModel;
  }

  @NonNull
  public static ActivitySpecialMeettingPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialMeettingPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both long inflate forms pass R.layout.activity_special_meetting_pre, so the inflated views
    // always match these fields.
    return (ActivitySpecialMeettingPreBinding)ViewDataBinding.<ActivitySpecialMeettingPreBinding>inflateInternal(inflater, R.layout.activity_special_meetting_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialMeettingPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialMeettingPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root itself.
    return (ActivitySpecialMeettingPreBinding)ViewDataBinding.<ActivitySpecialMeettingPreBinding>inflateInternal(inflater, R.layout.activity_special_meetting_pre, null, false, component);
  }

  public static ActivitySpecialMeettingPreBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySpecialMeettingPreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySpecialMeettingPreBinding)bind(component, view, R.layout.activity_special_meetting_pre);
  }
}
