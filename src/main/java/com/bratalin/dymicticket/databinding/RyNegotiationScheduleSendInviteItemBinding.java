/*
 * Binds a list-item layout with a RelativeLayout root to typed references for a countdown-style
 * text view, an avatar image, a nested RelativeLayout and six other text views. Both inflate paths
 * end in bind. bind locates the nine children by id in a fixed order and returns a holder only
 * when every one exists. The holder keeps only final references, and getRoot returns the root
 * given to bind.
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

public final class RyNegotiationScheduleSendInviteItemBinding implements ViewBinding {
  /**
   * Set from the view bind received; the cast there throws ClassCastException unless the layout
   * root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlLtd;

  @NonNull
  public final TextView tvCancel;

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
   * Private; bind is the only caller and passes views it has already confirmed are non-null.
   */
  private RyNegotiationScheduleSendInviteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTime, @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlLtd,
      @NonNull TextView tvCancel, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.countTime = countTime;
    this.ivAvatar = ivAvatar;
    this.rlLtd = rlLtd;
    this.tvCancel = tvCancel;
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
  public static RyNegotiationScheduleSendInviteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are created for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNegotiationScheduleSendInviteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent to build matching LayoutParams and never attaches. When
    // attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ry_negotiation_schedule_send_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNegotiationScheduleSendInviteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // count_time is searched first, so a layout missing it fails immediately with id equal to
    // R.id.count_time, and no further lookups run.
    missingId: {
      id = R.id.count_time;
      TextView countTime = rootView.findViewById(id);
      if (countTime == null) {
        break missingId;
      }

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

      return new RyNegotiationScheduleSendInviteItemBinding((RelativeLayout) rootView, countTime,
          ivAvatar, rlLtd, tvCancel, tvLocation, tvName, tvReason, tvStatus, tvTime);
    }
    // Looks up the resource name of the failing id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
