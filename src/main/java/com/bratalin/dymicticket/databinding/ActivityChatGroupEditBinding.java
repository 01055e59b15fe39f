/*
 * Binds activity_chat_group_edit, exposing an ImageView and two LinearLayouts, and carries one
 * bindable ChatGroupViewModel. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to an existing view.
 * Overloads without a component argument use DataBindingUtil's default. A subclass supplies
 * setChatGroupViewModel to write the model, and getChatGroupViewModel reads it back.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;

public abstract class ActivityChatGroupEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseTime;

  /**
   * Null until a model is set; the getter returns it as is.
   */
  @Bindable
  protected ChatGroupViewModel mChatGroupViewModel;

  /**
   * Assigns the three views passed in by the subclass; none are reassigned later.
   */
  protected ActivityChatGroupEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPicture, LinearLayout llBottom,
      LinearLayout llChooseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.llBottom = llBottom;
    this.llChooseTime = llChooseTime;
  }

  /**
   * Abstract, so the implementing class controls what setting a model does.
   */
  public abstract void setChatGroupViewModel(@Nullable ChatGroupViewModel chatGroupViewModel);

  @Nullable
  public ChatGroupViewModel getChatGroupViewModel() {
    return mChatGroupViewModel;
  }

  @NonNull
  public static ActivityChatGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupEditBinding>inflateInternal(inflater, R.layout.activity_chat_group_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is inflated without a parent and is not attached.
    return ViewDataBinding.<ActivityChatGroupEditBinding>inflateInternal(inflater, R.layout.activity_chat_group_edit, null, false, component);
  }

  public static ActivityChatGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_group_edit.
    return (ActivityChatGroupEditBinding)bind(component, view, R.layout.activity_chat_group_edit);
  }
}
