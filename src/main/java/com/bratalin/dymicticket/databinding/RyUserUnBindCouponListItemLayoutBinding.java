/*
 * Gives typed access to the LinearLayout root and six child views of
 * ry_user_un_bind_coupon_list_item_layout. Either inflate overload creates the tree and passes it
 * to bind, or bind is called on an existing tree. bind resolves all six ids in field order and
 * then calls the private constructor. The first id that is not found raises a NullPointerException
 * naming it. getRoot returns the root that bind received.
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

/**
 * A view binding for {@link android.widget.LinearLayout} objects of #ry_user_un_bind_coupon_list_item_layout
 */
public final class RyUserUnBindCouponListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyLicence;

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
   * Only bind calls this, after every lookup returned a view, so the fields are never null.
   */
  private RyUserUnBindCouponListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyLicence, @NonNull TextView tvLicense,
      @NonNull TextView tvLicenseTitle, @NonNull TextView tvRemark, @NonNull TextView tvShareName,
      @NonNull TextView tvShareTime) {
    this.rootView = rootView;
    this.ivCopyLicence = ivCopyLicence;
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
  public static RyUserUnBindCouponListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserUnBindCouponListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters while still returning this
    // layout's root, because attach is false. Attaching is done separately below.
    View root = inflater.inflate(R.layout.ry_user_un_bind_coupon_list_item_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserUnBindCouponListItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so that after a break it identifies the missing
    // view.
    int id;
    // A null result from any lookup leaves the block early. For example, if only tv_remark is
    // absent, the first three lookups succeed, and id holds R.id.tv_remark when control exits.
    missingId: {
      id = R.id.iv_copy_licence;
      ImageView ivCopyLicence = rootView.findViewById(id);
      if (ivCopyLicence == null) {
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

      // This cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new RyUserUnBindCouponListItemLayoutBinding((LinearLayout) rootView, ivCopyLicence,
          tvLicense, tvLicenseTitle, tvRemark, tvShareName, tvShareTime);
    }
    // This line is reached only through a break. The resource name of the failed id is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
