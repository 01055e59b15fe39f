/*
 * Binds the ry_meeting_choose_dialog_list_item_layout layout, a RelativeLayout root with two
 * ImageViews, an inner RelativeLayout and two TextViews, to final fields. inflate produces the
 * view tree and passes its root to bind. bind checks the five child ids one after another and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyMeetingChooseDialogListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNavigator;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rlMeetingList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already verified; it has no other caller.
   */
  private RyMeetingChooseDialogListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNavigator, @NonNull ImageView ivPicture,
      @NonNull RelativeLayout rlMeetingList, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNavigator = ivNavigator;
    this.ivPicture = ivPicture;
    this.rlMeetingList = rlMeetingList;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyMeetingChooseDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the root's layout params come only from its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyMeetingChooseDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here, while leaving attachToRoot false, lets the inflater size the
    // root's layout params for that parent. Attachment follows through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ry_meeting_choose_dialog_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyMeetingChooseDialogListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for all five checks, and id always names the most
    // recent lookup. If iv_navigator and iv_picture resolve but rl_meeting_list does not, id is
    // left at rl_meeting_list and the two TextViews are never searched.
    missingId: {
      id = R.id.iv_navigator;
      ImageView ivNavigator = rootView.findViewById(id);
      if (ivNavigator == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rl_meeting_list;
      // This inner RelativeLayout is found through the same search as the other children;
      // findViewById also matches the root itself if the root carries this id.
      RelativeLayout rlMeetingList = rootView.findViewById(id);
      if (rlMeetingList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new RyMeetingChooseDialogListItemLayoutBinding((RelativeLayout) rootView, ivNavigator,
          ivPicture, rlMeetingList, tvContent, tvTitle);
    }
    // The message reports the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
