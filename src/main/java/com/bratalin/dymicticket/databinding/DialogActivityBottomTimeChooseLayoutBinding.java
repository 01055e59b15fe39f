/*
 * Binds the dialog_activity_bottom_time_choose_layout tree: a RelativeLayout root holding a date
 * RecyclerView, title, cancel and confirm texts, and four WheelView pickers. The inflate overloads
 * build the tree and hand its root to bind, which resolves all eight children by id before
 * constructing the binding. Callers keep one instance per inflated tree, reach the widgets through
 * its final fields, and show the view returned by getRoot.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cncoderx.wheelview.WheelView;
import com.bratalin.dymicticket.R;

/**
 * Only bind can create an instance, through the private constructor, so no field is ever null once
 * a binding exists.
 */
public final class DialogActivityBottomTimeChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wlEndMin;

  @NonNull
  public final WheelView wlEndSecond;

  @NonNull
  public final WheelView wlStartMin;

  @NonNull
  public final WheelView wlStartSecond;

  private DialogActivityBottomTimeChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryDate, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wlEndMin, @NonNull WheelView wlEndSecond,
      @NonNull WheelView wlStartMin, @NonNull WheelView wlStartSecond) {
    this.rootView = rootView;
    this.ryDate = ryDate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wlEndMin = wlEndMin;
    this.wlEndSecond = wlEndSecond;
    this.wlStartMin = wlStartMin;
    this.wlStartSecond = wlStartSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBottomTimeChooseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBottomTimeChooseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but never attached here. That
    // keeps root as the layout's own RelativeLayout, which bind's cast depends on.
    View root = inflater.inflate(R.layout.dialog_activity_bottom_time_choose_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent; calling with attachToParent true and a
      // null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBottomTimeChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ry_date, tv_cancel, tv_confirm, tv_title, then the four wheels. The
    // first null breaks out with id still holding that view's id, so only the earliest missing
    // view is reported, even when several are absent. For example, if both tv_title and wl_end_min
    // are missing, only tv_title is named.
    missingId: {
      id = R.id.ry_date;
      RecyclerView ryDate = rootView.findViewById(id);
      if (ryDate == null) {
        break missingId;
      }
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
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.wl_end_min;
      WheelView wlEndMin = rootView.findViewById(id);
      if (wlEndMin == null) {
        break missingId;
      }
      id = R.id.wl_end_second;
      WheelView wlEndSecond = rootView.findViewById(id);
      if (wlEndSecond == null) {
        break missingId;
      }
      id = R.id.wl_start_min;
      WheelView wlStartMin = rootView.findViewById(id);
      if (wlStartMin == null) {
        break missingId;
      }
      id = R.id.wl_start_second;
      WheelView wlStartSecond = rootView.findViewById(id);
      if (wlStartSecond == null) {
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new DialogActivityBottomTimeChooseLayoutBinding((RelativeLayout) rootView, ryDate,
          tvCancel, tvConfirm, tvTitle, wlEndMin, wlEndSecond, wlStartMin, wlStartSecond);
    }
    // Builds the error text from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
