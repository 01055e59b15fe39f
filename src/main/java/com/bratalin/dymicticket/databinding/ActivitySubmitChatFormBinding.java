/*
 * Gives typed access to twenty-three views of the activity_submit_chat_form layout: one Button,
 * four ImageViews, two LinearLayouts, one FrameLayout, five RelativeLayouts, one TagCloudView and
 * nine TextViews. All are final fields, assigned once by the protected constructor that the
 * concrete subclass calls after it has located the views. Callers use inflate to build the tree
 * from the layout, or bind to wrap a tree that already exists. Each shorter overload adds the
 * default component from DataBindingUtil and forwards to a longer one, which then hands off to
 * ViewDataBinding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.TagCloudView;

public abstract class ActivitySubmitChatFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendPostcard;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNavigator;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The type is FrameLayout even though the name starts with rl, so code must treat the view as a
   * FrameLayout and not cast it to RelativeLayout.
   */
  @NonNull
  public final FrameLayout rlChoose;

  @NonNull
  public final RelativeLayout rlChooseIntent;

  @NonNull
  public final RelativeLayout rlChooseType;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlExhibitor;

  /**
   * Declared with the project's TagCloudView type. The layout must use that class for the
   * subclass's cast of this slot to succeed.
   */
  @NonNull
  public final TagCloudView tagGroup;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExhibitorName;

  @NonNull
  public final TextView tvIntentMetion;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWatchMyPostcard;

  @NonNull
  public final LinearLayout viewProduct;

  @NonNull
  public final RelativeLayout viewProject;

  /**
   * The parameter order is alphabetical by field name, and a subclass must match it exactly. Nine
   * of the views are TextViews and five are RelativeLayouts, so a misplaced argument would still
   * compile but would bind the wrong view.
   */
  protected ActivitySubmitChatFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendPostcard, ImageView ivCalendar, ImageView ivNavigator,
      ImageView ivPicture, ImageView ivProductPicture, LinearLayout llContent,
      FrameLayout rlChoose, RelativeLayout rlChooseIntent, RelativeLayout rlChooseType,
      RelativeLayout rlDate, RelativeLayout rlExhibitor, TagCloudView tagGroup, TextView tvChatTime,
      TextView tvCode, TextView tvContent, TextView tvDate, TextView tvExhibitorName,
      TextView tvIntentMetion, TextView tvProductTitle, TextView tvTag, TextView tvWatchMyPostcard,
      LinearLayout viewProduct, RelativeLayout viewProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPostcard = btnSendPostcard;
    this.ivCalendar = ivCalendar;
    this.ivNavigator = ivNavigator;
    this.ivPicture = ivPicture;
    this.ivProductPicture = ivProductPicture;
    this.llContent = llContent;
    this.rlChoose = rlChoose;
    this.rlChooseIntent = rlChooseIntent;
    this.rlChooseType = rlChooseType;
    this.rlDate = rlDate;
    this.rlExhibitor = rlExhibitor;
    this.tagGroup = tagGroup;
    this.tvChatTime = tvChatTime;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExhibitorName = tvExhibitorName;
    this.tvIntentMetion = tvIntentMetion;
    this.tvProductTitle = tvProductTitle;
    this.tvTag = tvTag;
    this.tvWatchMyPostcard = tvWatchMyPostcard;
    this.viewProduct = viewProduct;
    this.viewProject = viewProject;
  }

  @NonNull
  public static ActivitySubmitChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and root non-null, root supplies only layout params, and the caller
    // adds the returned tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitChatFormBinding>inflateInternal(inflater, R.layout.activity_submit_chat_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false is the same as a detached inflation, and component may also be
    // null.
    return ViewDataBinding.<ActivitySubmitChatFormBinding>inflateInternal(inflater, R.layout.activity_submit_chat_form, null, false, component);
  }

  public static ActivitySubmitChatFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitChatFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_submit_chat_form, or the result
    // cannot be cast to this type.
    return (ActivitySubmitChatFormBinding)bind(component, view, R.layout.activity_submit_chat_form);
  }
}
