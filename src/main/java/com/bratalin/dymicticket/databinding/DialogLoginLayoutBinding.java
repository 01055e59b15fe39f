/*
 * Holds typed references to the views of the login dialog layout, found once by ID so callers can
 * use them without repeated lookups. inflate builds the view tree from
 * R.layout.dialog_login_layout and hands the root to bind. bind looks up each of the eleven child
 * views in turn. It then either wraps them with the root in a new instance, or throws a
 * NullPointerException naming the first ID it could not find. The fields are final once
 * constructed, and getRoot returns the RelativeLayout the lookups started from.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class DialogLoginLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to this type, so a layout whose
   * root is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPermit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llShower;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final ImageView shanyanDemoWeixin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserPermit;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DialogLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPermit,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llShower, @NonNull LinearLayout llTel,
      @NonNull ImageView shanyanDemoWeixin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserPermit, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.cbPermit = cbPermit;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.llShower = llShower;
    this.llTel = llTel;
    this.shanyanDemoWeixin = shanyanDemoWeixin;
    this.tvPrivacy = tvPrivacy;
    this.tvUserPermit = tvUserPermit;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // rather than the layout's root, and bind needs the root. Passing parent still lets layout
    // params suited to that container be generated for the root.
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last ID looked up, so after a break it names exactly the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; only getting past all of them reaches
    // the return.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the error reports the first
      // one reached, for example cb_permit before iv_back.
      id = R.id.cb_permit;
      CheckBox cbPermit = rootView.findViewById(id);
      if (cbPermit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_shower;
      LinearLayout llShower = rootView.findViewById(id);
      if (llShower == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_weixin;
      ImageView shanyanDemoWeixin = rootView.findViewById(id);
      if (shanyanDemoWeixin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_permit;
      TextView tvUserPermit = rootView.findViewById(id);
      if (tvUserPermit == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      return new DialogLoginLayoutBinding((RelativeLayout) rootView, cbPermit, ivBack, ivClose,
          llCode, llEmail, llShower, llTel, shanyanDemoWeixin, tvPrivacy, tvUserPermit, tvWxLogin);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
