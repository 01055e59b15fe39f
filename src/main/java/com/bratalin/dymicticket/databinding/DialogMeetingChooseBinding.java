/*
 * Binds the three views of the meeting-choice dialog layout: the RecyclerView ryMeeting, the
 * SmartRefreshLayout smlSpecial and the TextView tvCancel. inflate builds
 * R.layout.dialog_meeting_choose and passes its root to bind. bind finds each view by ID in order
 * and returns an instance holding them, or throws naming the first missing ID. getRoot returns the
 * RelativeLayout root.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogMeetingChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryMeeting;

  @NonNull
  public final SmartRefreshLayout smlSpecial;

  @NonNull
  public final TextView tvCancel;

  private DialogMeetingChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryMeeting, @NonNull SmartRefreshLayout smlSpecial,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ryMeeting = ryMeeting;
    this.smlSpecial = smlSpecial;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent.
    // Attaching, if asked for, is done by addView just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_meeting_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingChooseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set to that view's ID, which the exception after the
    // block reports.
    missingId: {
      id = R.id.ry_meeting;
      RecyclerView ryMeeting = rootView.findViewById(id);
      if (ryMeeting == null) {
        break missingId;
      }

      id = R.id.sml_special;
      SmartRefreshLayout smlSpecial = rootView.findViewById(id);
      if (smlSpecial == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogMeetingChooseBinding((RelativeLayout) rootView, ryMeeting, smlSpecial,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
