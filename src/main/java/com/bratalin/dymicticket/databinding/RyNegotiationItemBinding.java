/*
 * Binds the ry_negotiation_item layout to final typed fields: a RelativeLayout root holding three
 * ImageViews, three RelativeLayouts, one FrameLayout and nine TextViews. inflate builds the tree
 * and passes its root to bind. bind resolves all sixteen children in a fixed order and builds an
 * instance only when every lookup succeeds. Callers then work through the fields without any
 * further searching. The first id that is not found aborts binding with a NullPointerException
 * naming that resource.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyNegotiationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExAvatar;

  @NonNull
  public final ImageView ivExLocation;

  @NonNull
  public final RelativeLayout rlExhibitor;

  /**
   * Declared as a FrameLayout, so the layout's rl_ltd view must be a FrameLayout or subclass;
   * bind's assignment throws ClassCastException otherwise.
   */
  @NonNull
  public final FrameLayout rlLtd;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExLocation;

  @NonNull
  public final TextView tvExName;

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
   * Only bind calls this, after checking each of the sixteen child arguments against null.
   */
  private RyNegotiationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivExAvatar, @NonNull ImageView ivExLocation,
      @NonNull RelativeLayout rlExhibitor, @NonNull FrameLayout rlLtd,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlUser, @NonNull TextView tvCancel,
      @NonNull TextView tvExLocation, @NonNull TextView tvExName, @NonNull TextView tvLtdName,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivExAvatar = ivExAvatar;
    this.ivExLocation = ivExLocation;
    this.rlExhibitor = rlExhibitor;
    this.rlLtd = rlLtd;
    this.rlSend = rlSend;
    this.rlUser = rlUser;
    this.tvCancel = tvCancel;
    this.tvExLocation = tvExLocation;
    this.tvExName = tvExName;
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
  public static RyNegotiationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNegotiationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params matching that parent, while
    // attachToRoot false leaves adding it to the explicit addView step. Passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ry_negotiation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNegotiationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break exits with id set to the failing view. Checks
    // run in this order and stop at the first miss: if both rl_send and tv_time were absent, the
    // exception names rl_send and the later views are never searched. Because findViewById returns
    // a generic type, a view whose class does not match its local variable fails with
    // ClassCastException instead of reaching this error path.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ex_avatar;
      ImageView ivExAvatar = rootView.findViewById(id);
      if (ivExAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ex_location;
      ImageView ivExLocation = rootView.findViewById(id);
      if (ivExLocation == null) {
        break missingId;
      }

      id = R.id.rl_exhibitor;
      RelativeLayout rlExhibitor = rootView.findViewById(id);
      if (rlExhibitor == null) {
        break missingId;
      }

      id = R.id.rl_ltd;
      // The local type is FrameLayout even though the neighbouring containers are RelativeLayouts;
      // whatever rl_ltd is in the layout must satisfy this type.
      FrameLayout rlLtd = rootView.findViewById(id);
      if (rlLtd == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ex_location;
      TextView tvExLocation = rootView.findViewById(id);
      if (tvExLocation == null) {
        break missingId;
      }

      id = R.id.tv_ex_name;
      TextView tvExName = rootView.findViewById(id);
      if (tvExName == null) {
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

      // The RelativeLayout cast on the root is the last check; a root of another type throws
      // ClassCastException even after all sixteen children were found.
      return new RyNegotiationItemBinding((RelativeLayout) rootView, ivAvatar, ivExAvatar,
          ivExLocation, rlExhibitor, rlLtd, rlSend, rlUser, tvCancel, tvExLocation, tvExName,
          tvLtdName, tvName, tvPosition, tvReason, tvStatus, tvTime);
    }
    // getResourceName maps the stored id to its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
