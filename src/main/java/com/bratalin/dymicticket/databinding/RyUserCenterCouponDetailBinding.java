/*
 * Binds the coupon detail layout to typed fields. Its RelativeLayout root holds a background
 * ImageView, four StrokeTextViews and one plain TextView. inflate creates the tree and calls bind.
 * bind looks up each child by id, throws NullPointerException at the first absent one, and
 * otherwise builds the instance through the private constructor. The root is stored twice, once
 * privately for getRoot and once as the public rootView field.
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
import com.bratalin.dymicticket.busi.user.coupon.StrokeTextView;

public final class RyUserCenterCouponDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBg;

  /**
   * A public alias of the root, filled in bind from the same view as rootView_, so getRoot() and
   * rootView always refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView tvCount;

  @NonNull
  public final StrokeTextView tvDesc;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final StrokeTextView tvType;

  private RyUserCenterCouponDetailBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rootView, @NonNull StrokeTextView tvCount,
      @NonNull StrokeTextView tvDesc, @NonNull TextView tvRecharge, @NonNull StrokeTextView tvTitle,
      @NonNull StrokeTextView tvType) {
    this.rootView_ = rootView_;
    this.ivBg = ivBg;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RyUserCenterCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserCenterCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the explicit addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_user_center_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserCenterCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so it needs no null check. The cast
      // throws ClassCastException if bind receives anything other than a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_count;
      // findViewById is generic, so assigning its result casts it to StrokeTextView. A view with
      // this id but another class throws ClassCastException instead of being reported as missing.
      StrokeTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      StrokeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      StrokeTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The first and third arguments are the same view, which is what makes rootView_ and
      // rootView identical.
      return new RyUserCenterCouponDetailBinding((RelativeLayout) rootView, ivBg, rootView_, tvCount,
          tvDesc, tvRecharge, tvTitle, tvType);
    }
    // Reached only through a break. id holds the first failing id in lookup order, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
