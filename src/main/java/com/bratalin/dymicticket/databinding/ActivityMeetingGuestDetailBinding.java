/*
 * Typed access to the seventeen id'd views of activity_meeting_guest_detail, with inflate and bind
 * factories for that layout. The views are a CheckBox, two FrameLayouts, four ImageViews, two
 * LinearLayouts, a RelativeLayout and seven TextViews. The concrete subclass passes the views to
 * the constructor, which stores them in final fields. Every factory reduces to the layout
 * inflation helper or the bind-by-layout lookup keyed on R.layout.activity_meeting_guest_detail.
 * No view-model variable is declared for this layout.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityMeetingGuestDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final FrameLayout fyDelete;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMettingReplay;

  @NonNull
  public final RelativeLayout lyUser;

  @NonNull
  public final TextView tvBuy;

  /**
   * tvBuyTicket is a FrameLayout, not a TextView. Callers can attach listeners or children to it
   * but cannot set text on it, and the subclass must cast its slot to FrameLayout.
   */
  @NonNull
  public final FrameLayout tvBuyTicket;

  @NonNull
  public final TextView tvEditSpecial;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  protected ActivityMeetingGuestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCollect, FrameLayout fyDelete, ImageView ivAvatar,
      ImageView ivDelete, ImageView ivEdit, ImageView ivExpand, LinearLayout llBottom,
      LinearLayout llMettingReplay, RelativeLayout lyUser, TextView tvBuy, FrameLayout tvBuyTicket,
      TextView tvEditSpecial, TextView tvIntroduce, TextView tvJob, TextView tvTheme,
      TextView tvTime, TextView tvUsername) {
    // Views are positional and types repeat: four ImageViews, seven TextViews and two
    // FrameLayouts. Swapping two arguments of one type would still compile but bind the wrong view
    // to each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollect = cbCollect;
    this.fyDelete = fyDelete;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivExpand = ivExpand;
    this.llBottom = llBottom;
    this.llMettingReplay = llMettingReplay;
    this.lyUser = lyUser;
    this.tvBuy = tvBuy;
    this.tvBuyTicket = tvBuyTicket;
    this.tvEditSpecial = tvEditSpecial;
    this.tvIntroduce = tvIntroduce;
    this.tvJob = tvJob;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityMeetingGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the tree is added to root at once; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingGuestDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_guest_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingGuestDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_guest_detail, null, false, component);
  }

  public static ActivityMeetingGuestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingGuestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_meeting_guest_detail tree, because the lookup is by
    // that layout id and the result is cast to this type.
    return (ActivityMeetingGuestDetailBinding)bind(component, view, R.layout.activity_meeting_guest_detail);
  }
}
