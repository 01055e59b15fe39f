/*
 * Binds one list-item layout with a RelativeLayout root to typed references for an avatar image, a
 * nested RelativeLayout and eight text views. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order and builds the holder only when all ten are found. The holder
 * keeps nothing but these final references, and getRoot returns the view that bind received.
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

public final class RyNegotiationScheduleCancelInviteItemBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to RelativeLayout; the cast in bind throws ClassCastException
   * if the layout root is any other type.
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
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only place instances come from, and it passes the views in this
   * parameter order.
   */
  private RyNegotiationScheduleCancelInviteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlLtd, @NonNull TextView tvCheckCard,
      @NonNull TextView tvLocation, @NonNull TextView tvLtdName, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlLtd = rlLtd;
    this.tvCheckCard = tvCheckCard;
    this.tvLocation = tvLocation;
    this.tvLtdName = tvLtdName;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyNegotiationScheduleCancelInviteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNegotiationScheduleCancelInviteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams suited to it. Attaching is
    // done by addView below, so when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ry_negotiation_schedule_cancel_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNegotiationScheduleCancelInviteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to the view it searched for, and
    // reaching the return means all ten were found. Because of the lookup order, if tv_reason and
    // tv_time are both absent, the error names tv_reason.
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

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      return new RyNegotiationScheduleCancelInviteItemBinding((RelativeLayout) rootView, ivAvatar,
          rlLtd, tvCheckCard, tvLocation, tvLtdName, tvName, tvReason, tvRemark, tvStatus, tvTime);
    }
    // Turns the numeric id back into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
