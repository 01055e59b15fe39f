/*
 * Gives typed access to the ry_schedule_list_item_layout views: a LinearLayout root with a dot
 * image, a line view and two TextViews for time and title. The inflate overloads load the layout
 * and hand the root to bind. bind looks up the four children by id and takes the root field
 * straight from the root view. It then builds the binding, or throws naming the first missing id.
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

public final class RyScheduleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  /**
   * Declared as plain View, so any view class with the id iv_line satisfies the lookup.
   */
  @NonNull
  public final View ivLine;

  /**
   * The same LinearLayout as rootView, not a child. bind sets it from a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call in bind, because the three TextView and View parameters
   * are easy to swap.
   */
  private RyScheduleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull View ivLine, @NonNull LinearLayout root,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLine = ivLine;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyScheduleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyScheduleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated view, not the field of the same name. Passing parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.ry_schedule_list_item_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyScheduleListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The order of lookups is iv_dot, iv_line, tv_time, tv_title. The first one that is absent
    // ends the block, and its id names it in the exception.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // This step cannot break out. A root that is not a LinearLayout throws ClassCastException
      // here instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as root, so both fields refer to
      // the same view.
      return new RyScheduleListItemLayoutBinding((LinearLayout) rootView, ivDot, ivLine, root, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
