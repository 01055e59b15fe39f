/*
 * Binds the coupon list layout, a RelativeLayout root with a bottom LinearLayout, a background
 * ImageView, one StrokeTextView and six plain TextViews, to typed fields. inflate builds the tree
 * and calls bind. bind resolves each child by id in a fixed order and throws NullPointerException
 * naming the first one it cannot find. As in the detail binding, the root is held both privately
 * for getRoot and publicly as rootView.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.coupon.StrokeTextView;

public final class RyUserCenterCouponListBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivBg;

  /**
   * Set in bind to the same RelativeLayout as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final StrokeTextView tvCount;

  /**
   * A plain TextView bound to tv_count_1, separate from the StrokeTextView tvCount bound to
   * tv_count. The two must not be swapped, because their types differ.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnbind;

  private RyUserCenterCouponListBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout bottom, @NonNull ImageView ivBg, @NonNull RelativeLayout rootView,
      @NonNull TextView tvBind, @NonNull StrokeTextView tvCount, @NonNull TextView tvCount1,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUnbind) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.ivBg = ivBg;
    this.rootView = rootView;
    this.tvBind = tvBind;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RyUserCenterCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserCenterCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attaching, so the row is added only once, by the explicit
    // addView. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ry_user_center_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserCenterCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom to tv_unbind. The first null breaks out of this block with id still
    // set to that view's id, skipping the return below.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The root needs no lookup or null check. This cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The implicit cast to StrokeTextView throws ClassCastException if tv_count refers to a
      // different view class.
      StrokeTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // rootView appears twice, as the cast first argument and as rootView_, so both root fields
      // hold one object.
      return new RyUserCenterCouponListBinding((RelativeLayout) rootView, bottom, ivBg, rootView_,
          tvBind, tvCount, tvCount1, tvRecharge, tvTitle, tvType, tvUnbind);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
