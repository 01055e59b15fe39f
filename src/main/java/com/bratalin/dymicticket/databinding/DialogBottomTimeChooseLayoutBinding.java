/*
 * Binds the dialog_bottom_time_choose_layout tree: a RelativeLayout root with title, cancel and
 * confirm texts and four WheelView pickers for start and end values. inflate creates the tree and
 * passes its root to bind. bind finds all seven children by id and either returns a binding
 * holding them or throws, naming the first child it could not find. Holders of the binding use its
 * fields to read or set the wheels and handle the two text buttons.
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

/**
 * Instances are built only in bind, so each final field refers to a view that existed when binding
 * succeeded.
 */
public final class DialogBottomTimeChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private DialogBottomTimeChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wlEndMin, @NonNull WheelView wlEndSecond, @NonNull WheelView wlStartMin,
      @NonNull WheelView wlStartSecond) {
    this.rootView = rootView;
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
  public static DialogBottomTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps root equal to the layout's own
    // root view rather than the parent, while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_time_choose_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTimeChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, from tv_cancel to wl_start_second, and id is set before
    // each lookup. A missing view breaks out of the labelled block with that id, and the code
    // after the block builds the exception. Success returns from inside the block, so the throw is
    // reached only on a failed lookup.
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
      // Casting fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogBottomTimeChooseLayoutBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          tvTitle, wlEndMin, wlEndSecond, wlStartMin, wlStartSecond);
    }
    // Turns the failing id into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
