/*
 * Binds the ry_media_audit_item layout, a LinearLayout root with one CheckBox, two inner
 * LinearLayouts, eight TextViews and a plain View, to final public fields. inflate builds the view
 * tree and hands its root to bind. bind resolves the twelve children in a fixed order and creates
 * an instance only when none is missing. Callers then reach the children through the fields and
 * the root through getRoot, with no further lookups needed.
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

public final class RyMediaAuditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final LinearLayout lyApplyReject;

  @NonNull
  public final LinearLayout lyReason;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so whatever view class carries view_line in the layout is accepted here
   * without a narrower cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, once all twelve children are known to be non-null.
   */
  private RyMediaAuditItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCheck,
      @NonNull LinearLayout lyApplyReject, @NonNull LinearLayout lyReason,
      @NonNull TextView tvApply, @NonNull TextView tvCheck, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvReason,
      @NonNull TextView tvReject, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.lyApplyReject = lyApplyReject;
    this.lyReason = lyReason;
    this.tvApply = tvApply;
    this.tvCheck = tvCheck;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyMediaAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyMediaAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets LayoutInflater create layout params
    // that match the parent. The optional addView below then attaches the root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ry_media_audit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyMediaAuditItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup writes id before it searches, so a break leaves id pointing at the failing view.
    // Only the first missing view in this order is reported: if both tv_phone and tv_time were
    // absent, the message would name tv_phone. Because findViewById assigns through a generic
    // return, a view of the wrong class for its field fails with ClassCastException rather than
    // landing here.
    missingId: {
      id = R.id.iv_check;
      CheckBox ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ly_apply_reject;
      LinearLayout lyApplyReject = rootView.findViewById(id);
      if (lyApplyReject == null) {
        break missingId;
      }

      id = R.id.ly_reason;
      LinearLayout lyReason = rootView.findViewById(id);
      if (lyReason == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast makes a LinearLayout root a precondition of bind; any other root
      // throws ClassCastException.
      return new RyMediaAuditItemBinding((LinearLayout) rootView, ivCheck, lyApplyReject, lyReason,
          tvApply, tvCheck, tvName, tvNickname, tvPhone, tvReason, tvReject, tvTime, viewLine);
    }
    // The numeric id is turned back into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
