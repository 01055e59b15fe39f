/*
 * Binds a list-item layout with a RelativeLayout root to typed references for an avatar image, a
 * nested RelativeLayout and seven text views, among them cancel and confirm labels. inflate
 * creates the view tree and passes the root to bind. bind finds all nine children by id, in the
 * order shown, before building the holder. The holder stores only final references, and getRoot
 * returns the same root.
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

public final class RyNegotiationScheduleReceiveInviteItemBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout; a root of another type throws
   * ClassCastException inside bind.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, which passes views already checked for null.
   */
  private RyNegotiationScheduleReceiveInviteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlLtd, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckCard, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlLtd = rlLtd;
    this.tvCancel = tvCancel;
    this.tvCheckCard = tvCheckCard;
    this.tvConfirm = tvConfirm;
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
  public static RyNegotiationScheduleReceiveInviteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without inflater-built LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNegotiationScheduleReceiveInviteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes the LayoutParams.
    // addView below performs the attach and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ry_negotiation_schedule_receive_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNegotiationScheduleReceiveInviteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still naming it. If tv_cancel and
    // tv_confirm are both missing, tv_cancel is reported because it is searched first.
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

      return new RyNegotiationScheduleReceiveInviteItemBinding((RelativeLayout) rootView, ivAvatar,
          rlLtd, tvCancel, tvCheckCard, tvConfirm, tvName, tvReason, tvStatus, tvTime);
    }
    // Converts the id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
