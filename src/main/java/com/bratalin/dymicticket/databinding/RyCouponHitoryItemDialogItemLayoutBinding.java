/*
 * Binds the ry_coupon_hitory_item_dialog_item_layout layout to one image view and one text view
 * under a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up the
 * image first and the text second. It returns an instance when both exist and otherwise throws
 * naming whichever missing view it checked first.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyCouponHitoryItemDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyLicence;

  @NonNull
  public final TextView tvShareUser;

  private RyCouponHitoryItemDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyLicence, @NonNull TextView tvShareUser) {
    this.rootView = rootView;
    this.ivCopyLicence = ivCopyLicence;
    this.tvShareUser = tvShareUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCouponHitoryItemDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCouponHitoryItemDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent.
    // Attaching happens below only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ry_coupon_hitory_item_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCouponHitoryItemDialogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw with id set to that view's id.
    missingId: {
      id = R.id.iv_copy_licence;
      ImageView ivCopyLicence = rootView.findViewById(id);
      if (ivCopyLicence == null) {
        break missingId;
      }

      id = R.id.tv_share_user;
      TextView tvShareUser = rootView.findViewById(id);
      if (tvShareUser == null) {
        break missingId;
      }

      return new RyCouponHitoryItemDialogItemLayoutBinding((LinearLayout) rootView, ivCopyLicence,
          tvShareUser);
    }
    // If both views are missing, only iv_copy_licence is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
