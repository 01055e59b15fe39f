/*
 * Binds activity_chat_group_preview, which has a submit button, an image and five TextViews, plus
 * the same bindable ChatGroupViewModel type that the edit layout carries. The binding is created
 * through the static inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal, or through bind on a view that was already inflated. The
 * shorter overloads fill in the default component. The model is written through the abstract
 * setter and read back through getChatGroupViewModel.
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

public abstract class ActivityChatGroupPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whichever model was last given to the setter; it is null before that.
   */
  @Bindable
  protected ChatGroupViewModel mChatGroupViewModel;

  /**
   * The subclass passes the seven views in this order, and each is assigned to its final field
   * once.
   */
  protected ActivityChatGroupPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivImg, TextView tvAddress,
      TextView tvIntroduce, TextView tvTheme, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvIntroduce = tvIntroduce;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract, so the subclass decides whether setting the model updates any view.
   */
  public abstract void setChatGroupViewModel(@Nullable ChatGroupViewModel chatGroupViewModel);

  @Nullable
  public ChatGroupViewModel getChatGroupViewModel() {
    return mChatGroupViewModel;
  }

  @NonNull
  public static ActivityChatGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupPreviewBinding>inflateInternal(inflater, R.layout.activity_chat_group_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGroupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityChatGroupPreviewBinding>inflateInternal(inflater, R.layout.activity_chat_group_preview, null, false, component);
  }

  public static ActivityChatGroupPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is activity_chat_group_preview.
    return (ActivityChatGroupPreviewBinding)bind(component, view, R.layout.activity_chat_group_preview);
  }
}
