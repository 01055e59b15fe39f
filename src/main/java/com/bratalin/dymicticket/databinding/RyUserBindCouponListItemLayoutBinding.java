/*
 * Wraps one inflated list row, a LinearLayout holding eight TextViews, so callers reach each child
 * through a typed field instead of repeated lookups. Instances come only from inflate or bind.
 * inflate builds the view tree from ry_user_bind_coupon_list_item_layout and passes its root to
 * bind. bind finds every child by id and hands them all to the private constructor. After
 * construction neither the root nor any field changes.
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

public final class RyUserBindCouponListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvBindInfor;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLicenseTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareTime;

  /**
   * Private, so every instance passes through bind, which has already rejected any null child
   * before this runs.
   */
  private RyUserBindCouponListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBindAccount, @NonNull TextView tvBindInfor, @NonNull TextView tvBindTime,
      @NonNull TextView tvLicense, @NonNull TextView tvLicenseTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvShareName, @NonNull TextView tvShareTime) {
    this.rootView = rootView;
    this.tvBindAccount = tvBindAccount;
    this.tvBindInfor = tvBindInfor;
    this.tvBindTime = tvBindTime;
    this.tvLicense = tvLicense;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvRemark = tvRemark;
    this.tvShareName = tvShareName;
    this.tvShareTime = tvShareTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyUserBindCouponListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so the row has none until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserBindCouponListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent still supplies LayoutParams for the
    // root, and the add happens only in the branch below. If attachToParent is true while parent
    // is null, parent.addView throws.
    View root = inflater.inflate(R.layout.ry_user_bind_coupon_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserBindCouponListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup. A null result breaks out of this labeled
    // block and skips the return, so id still holds the failing id. For example, if tv_bind_infor
    // is absent, the loop stops there with id equal to R.id.tv_bind_infor, even if later views are
    // also missing.
    missingId: {
      id = R.id.tv_bind_account;
      TextView tvBindAccount = rootView.findViewById(id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_infor;
      TextView tvBindInfor = rootView.findViewById(id);
      if (tvBindInfor == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_license_title;
      TextView tvLicenseTitle = rootView.findViewById(id);
      if (tvLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = rootView.findViewById(id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = rootView.findViewById(id);
      if (tvShareTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RyUserBindCouponListItemLayoutBinding((LinearLayout) rootView, tvBindAccount,
          tvBindInfor, tvBindTime, tvLicense, tvLicenseTitle, tvRemark, tvShareName, tvShareTime);
    }
    // getResourceName gives the full package:type/entry name, so the exception message names the
    // missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
