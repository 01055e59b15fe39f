/*
 * Binds the coupon history row, a LinearLayout with seven TextViews, to typed fields so callers
 * set text without repeated lookups. inflate creates the tree and delegates to bind. bind resolves
 * every child by id, throws NullPointerException on the first one absent, and otherwise calls the
 * private constructor. None of the fields change once the instance exists.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyUserCouponHistoryItemLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHasBind;

  @NonNull
  public final TextView tvHasReceive;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so callers must go through bind, which guarantees that every argument is non-null.
   */
  private RyUserCouponHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvHasBind, @NonNull TextView tvHasReceive,
      @NonNull TextView tvRemark, @NonNull TextView tvShareTime, @NonNull TextView tvStatus,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvHasBind = tvHasBind;
    this.tvHasReceive = tvHasReceive;
    this.tvRemark = tvRemark;
    this.tvShareTime = tvShareTime;
    this.tvStatus = tvStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyUserCouponHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no LayoutParams until the row is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserCouponHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false. A non-null parent still supplies LayoutParams, and
    // attaching happens only through the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ry_user_coupon_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserCouponHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in order from tv_detail to tv_username. Each assigns id before
    // searching, so a break leaves id holding the first missing view's id. For example, a row
    // lacking both tv_has_receive and tv_status reports only tv_has_receive.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_has_bind;
      TextView tvHasBind = rootView.findViewById(id);
      if (tvHasBind == null) {
        break missingId;
      }

      id = R.id.tv_has_receive;
      TextView tvHasReceive = rootView.findViewById(id);
      if (tvHasReceive == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = rootView.findViewById(id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RyUserCouponHistoryItemLayoutBinding((LinearLayout) rootView, tvDetail, tvHasBind,
          tvHasReceive, tvRemark, tvShareTime, tvStatus, tvUsername);
    }
    // Reached only through a break, and produces a message such as "Missing required view with ID:
    // " followed by the package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
