/*
 * Binds the date wheel dialog layout: the TextViews tvCancel and tvConfirm and the WheelView
 * wheelDate, all under a RelativeLayout root. inflate builds
 * R.layout.dialog_wheel_date_choose_layout and passes the root to bind. bind finds tv_cancel,
 * tv_confirm and wheel_date in that order. It returns a binding holding them, or throws naming the
 * first ID that was not found.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cncoderx.wheelview.WheelView;
import com.bratalin.dymicticket.R;

public final class DialogWheelDateChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelDate;

  private DialogWheelDateChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView wheelDate) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_wheel_date_choose_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelDateChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both tv_confirm and wheel_date are missing, the lookups stop at tv_confirm, and only that
    // ID is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      WheelView wheelDate = rootView.findViewById(id);
      if (wheelDate == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogWheelDateChooseLayoutBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          wheelDate);
    }
    // Names the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
