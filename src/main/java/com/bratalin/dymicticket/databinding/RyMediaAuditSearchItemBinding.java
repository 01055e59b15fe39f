/*
 * Exposes the ry_media_audit_search_item layout's LinearLayout root, CheckBox and four TextViews
 * as final typed fields. inflate creates the view tree, and bind resolves the five child ids in
 * order. An instance exists only when every lookup found its view, and the first id that fails is
 * reported by resource name in a NullPointerException.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyMediaAuditSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only views it has
   * checked.
   */
  private RyMediaAuditSearchItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyMediaAuditSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyMediaAuditSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can pick matching layout params; the root is
    // attached, if asked, by the explicit addView. attachToParent true with a null parent cannot
    // be attached.
    View root = inflater.inflate(R.layout.ry_media_audit_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyMediaAuditSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error path, and id then identifies the
    // view that was missing. For example, with iv_check and tv_name present but tv_nickname
    // absent, binding stops at tv_nickname.
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RyMediaAuditSearchItemBinding((LinearLayout) rootView, ivCheck, tvName, tvNickname,
          tvPhone, tvTime);
    }
    // Converts the failing id into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
