/*
 * Binds dialog_coupon_history_item_layout: a LinearLayout root holding a CardView, a close
 * ImageView, a copy TextView, and a RecyclerView inside a SmartRefreshLayout. inflate builds the
 * tree and delegates to bind, which resolves the five children by id in order and returns an
 * instance only when all exist. Callers drive the list through ryDetailList and refresh behaviour
 * through smlDetail, and use getRoot as the dialog content.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private and called only from bind, so every field holds a view that was found
 * in the tree.
 */
public final class DialogCouponHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryDetailList;

  @NonNull
  public final SmartRefreshLayout smlDetail;

  @NonNull
  public final TextView tvCopy;

  private DialogCouponHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdDetail, @NonNull ImageView ivClose, @NonNull RecyclerView ryDetailList,
      @NonNull SmartRefreshLayout smlDetail, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.cdDetail = cdDetail;
    this.ivClose = ivClose;
    this.ryDetailList = ryDetailList;
    this.smlDetail = smlDetail;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's LinearLayout for bind's cast, with parent
    // supplying only layout params.
    View root = inflater.inflate(R.layout.dialog_coupon_history_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is cd_detail, iv_close, ry_detail_list, sml_detail, tv_copy; the first null breaks
    // out with id naming that view.
    missingId: {
      id = R.id.cd_detail;
      CardView cdDetail = rootView.findViewById(id);
      if (cdDetail == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ry_detail_list;
      RecyclerView ryDetailList = rootView.findViewById(id);
      if (ryDetailList == null) {
        break missingId;
      }
      id = R.id.sml_detail;
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not a SmartRefreshLayout throws ClassCastException rather than breaking out. The same
      // holds for each typed lookup in this method.
      SmartRefreshLayout smlDetail = rootView.findViewById(id);
      if (smlDetail == null) {
        break missingId;
      }
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCouponHistoryItemLayoutBinding((LinearLayout) rootView, cdDetail, ivClose,
          ryDetailList, smlDetail, tvCopy);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
