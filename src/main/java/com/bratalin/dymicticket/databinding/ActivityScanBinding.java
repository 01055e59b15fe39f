/*
 * Holds direct references to the scan screen's views, found once by id from an inflated or
 * existing layout. inflate builds the view tree and hands it to bind, which looks up each required
 * child and fails at once if any is absent. The root must be a RelativeLayout because bind casts
 * it.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bratalin.dymicticket.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ZXingView zbarview;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flLayout,
      @NonNull ImageView ivBack, @NonNull TextView tvScan, @NonNull TextView tvTitleName,
      @NonNull ZXingView zbarview) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.tvScan = tvScan;
    this.tvTitleName = tvTitleName;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root rather than
    // the parent. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the first
    // missing view, checked in the order listed.
    missingId: {
      id = R.id.fl_layout;
      RelativeLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZXingView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, flLayout, ivBack, tvScan,
          tvTitleName, zbarview);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
