/*
 * Binds item_chat_group_meeting_result_layout and exposes a picture plus TextViews for address,
 * date, theme and title under a LinearLayout root. Callers either call inflate, which creates the
 * tree and passes it to bind, or call bind on a view they already have. Either way, bind searches
 * for each child once and the fields stay fixed for the life of the binding. A missing child stops
 * construction with a NullPointerException that names its id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class ItemChatGroupMeetingResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  private ItemChatGroupMeetingResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupMeetingResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout params from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupMeetingResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_group_meeting_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupMeetingResultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // If tv_address is absent, the block is left here with id set to tv_address, after
      // iv_picture has already been found. Later ids are never searched.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatGroupMeetingResultLayoutBinding((LinearLayout) rootView, ivPicture,
          tvAddress, tvDate, tvTheme, tvTitle);
    }
    // This line is reached only through a break, so id names a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
