/*
 * Binding for activity_meeting_detail, holding sixteen view references plus one bindable
 * MeetingViewModel variable. The views are a CheckBox, a FrameLayout, two ImageViews, four
 * LinearLayouts, a RecyclerView and seven TextViews. The concrete subclass supplies the views and
 * implements the variable setter, and getMeetingViewModel reads the protected field that setter
 * writes. Inflate overloads create the layout and bind overloads attach to an existing tree, all
 * keyed on R.layout.activity_meeting_detail.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.meeting.MeetingViewModel;

public abstract class ActivityMeetingDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final FrameLayout fyEditMeeting;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSpecialModule;

  @NonNull
  public final LinearLayout lySchdule;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyTicket;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MeetingViewModel mMeetingViewModel;

  protected ActivityMeetingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCollect, FrameLayout fyEditMeeting, ImageView ivExpand,
      ImageView ivPicture, LinearLayout llBottom, LinearLayout llSpecialModule,
      LinearLayout lySchdule, LinearLayout lyTitle, RecyclerView ryList, TextView tvAdd,
      TextView tvAddress, TextView tvBuyTicket, TextView tvContent, TextView tvTheme,
      TextView tvTime, TextView tvTitle) {
    // Views arrive by position and several share a type: two ImageViews, four LinearLayouts and
    // seven TextViews. The subclass's argument order must therefore match this parameter order
    // exactly, or fields of the same type would silently swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollect = cbCollect;
    this.fyEditMeeting = fyEditMeeting;
    this.ivExpand = ivExpand;
    this.ivPicture = ivPicture;
    this.llBottom = llBottom;
    this.llSpecialModule = llSpecialModule;
    this.lySchdule = lySchdule;
    this.lyTitle = lyTitle;
    this.ryList = ryList;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvBuyTicket = tvBuyTicket;
    this.tvContent = tvContent;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the argument in mMeetingViewModel. setVariable routes the
   * meetingViewModel id here, so both ways of setting the variable end in this method.
   */
  public abstract void setMeetingViewModel(@Nullable MeetingViewModel MeetingViewModel);

  @Nullable
  public MeetingViewModel getMeetingViewModel() {
    // Returns null until a view model has been set, either directly or through setVariable.
    return mMeetingViewModel;
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to generate layout params and the tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_detail, null, false, component);
  }

  public static ActivityMeetingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_meeting_detail tree, since the binding is looked up
    // by that layout id.
    return (ActivityMeetingDetailBinding)bind(component, view, R.layout.activity_meeting_detail);
  }
}
