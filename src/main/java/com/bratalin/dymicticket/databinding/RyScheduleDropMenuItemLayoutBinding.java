/*
 * Binds the ry_schedule_drop_menu_item_layout layout, whose root is a single TextView. inflate
 * loads it and passes the root to bind. bind does no id lookup: it casts the root and uses that
 * one view as both the root and tvHeader.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

import java.util.Objects;

public final class RyScheduleDropMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final TextView tvHeader;

  private RyScheduleDropMenuItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyScheduleDropMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyScheduleDropMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.ry_schedule_drop_menu_item_layout, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyScheduleDropMenuItemLayoutBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this check is the only guard: a null view throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a TextView.
    TextView tvHeader = (TextView) rootView;

    return new RyScheduleDropMenuItemLayoutBinding((TextView) rootView, tvHeader);
  }
}
