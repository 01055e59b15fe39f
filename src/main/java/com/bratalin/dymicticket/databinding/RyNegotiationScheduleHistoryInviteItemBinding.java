/*
 * Binds one list-item layout with a RelativeLayout root to typed references for an avatar image, a
 * nested RelativeLayout and eight text views, including a position field. Either inflate overload
 * inflates the layout and hands the root to bind. bind searches for each child by id in a fixed
 * order and constructs the holder only if none is missing. Instances hold only these final
 * references, and getRoot returns the root that bind got.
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

public final class RyNegotiationScheduleHistoryInviteItemBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; the cast there throws ClassCastException if the inflated root
   * is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlLtd;

  @NonNull
  public final TextView tvCheckCard;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLtdName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RyNegotiationScheduleHistoryInviteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlLtd, @NonNull TextView tvCheckCard,
      @NonNull TextView tvLocation, @NonNull TextView tvLtdName, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlLtd = rlLtd;
    this.tvCheckCard = tvCheckCard;
    this.tvLocation = tvLocation;
    this.tvLtdName = tvLtdName;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyNegotiationScheduleHistoryInviteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from the inflater; the code that later
    // adds the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNegotiationScheduleHistoryInviteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it only uses the parent to create matching
    // LayoutParams. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ry_negotiation_schedule_history_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNegotiationScheduleHistoryInviteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return with id naming the view being searched for. For
    // example, a layout lacking only tv_position passes the first six lookups, then breaks with id
    // equal to R.id.tv_position.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_ltd;
      RelativeLayout rlLtd = rootView.findViewById(id);
      if (rlLtd == null) {
        break missingId;
      }

      id = R.id.tv_check_card;
      TextView tvCheckCard = rootView.findViewById(id);
      if (tvCheckCard == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ltd_name;
      TextView tvLtdName = rootView.findViewById(id);
      if (tvLtdName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RyNegotiationScheduleHistoryInviteItemBinding((RelativeLayout) rootView, ivAvatar,
          rlLtd, tvCheckCard, tvLocation, tvLtdName, tvName, tvPosition, tvReason, tvStatus, tvTime);
    }
    // Maps the numeric id to its resource name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
