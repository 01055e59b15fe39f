/*
 * Binds a list-item layout with a RelativeLayout root to typed references for an avatar image, a
 * nested RelativeLayout and eight text views, including cancel, confirm and location labels.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order and builds the holder only if all ten resolve. The instance holds
 * only these final references, and getRoot returns the same root.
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

public final class RyNegotiationScheduleSuccessInviteItemBinding implements ViewBinding {
  /**
   * The root given to bind; the cast there throws ClassCastException if the inflated root is not a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlLtd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so construction goes through bind, which supplies only non-null views.
   */
  private RyNegotiationScheduleSuccessInviteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlLtd, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckCard, @NonNull TextView tvConfirm, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlLtd = rlLtd;
    this.tvCancel = tvCancel;
    this.tvCheckCard = tvCheckCard;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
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
  public static RyNegotiationScheduleSuccessInviteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root; they come from
    // whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNegotiationScheduleSuccessInviteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attaching left to addView below. addView
    // needs a non-null parent whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.ry_negotiation_schedule_success_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNegotiationScheduleSuccessInviteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id set to the view just searched for. A layout missing only
    // tv_location gets through five lookups and then reports tv_location.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_card;
      TextView tvCheckCard = rootView.findViewById(id);
      if (tvCheckCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      return new RyNegotiationScheduleSuccessInviteItemBinding((RelativeLayout) rootView, ivAvatar,
          rlLtd, tvCancel, tvCheckCard, tvConfirm, tvLocation, tvName, tvReason, tvStatus, tvTime);
    }
    // Recovers the id's resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
