/*
 * Gives typed access to the ry_sepicial_show_meeting_list_choose views: a LinearLayout root
 * holding an image and a RelativeLayout. Both inflate overloads load the layout and forward its
 * root to bind. bind finds iv_picture and rl_meeting_list by id and wraps them with the root. If
 * either is absent, it throws a NullPointerException that names the missing id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RySepicialShowMeetingListChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RelativeLayout rlMeetingList;

  /**
   * Constructed only in bind, after both lookups have returned non-null views.
   */
  private RySepicialShowMeetingListChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull RelativeLayout rlMeetingList) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.rlMeetingList = rlMeetingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RySepicialShowMeetingListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is touched and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RySepicialShowMeetingListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching, if asked for, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.ry_sepicial_show_meeting_list_choose, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RySepicialShowMeetingListChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // iv_picture is searched first. If it is absent, the block ends before rl_meeting_list is
    // searched, and the message names iv_picture.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rl_meeting_list;
      // The found view is cast to RelativeLayout on assignment, so a view of another class with
      // this id throws ClassCastException.
      RelativeLayout rlMeetingList = rootView.findViewById(id);
      if (rlMeetingList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RySepicialShowMeetingListChooseBinding((LinearLayout) rootView, ivPicture,
          rlMeetingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
