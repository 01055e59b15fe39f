/*
 * Gives typed access to the ry_shower_activity_drop_menu_list_item views: a LinearLayout root
 * containing frames and images for delete and edit, and TextViews for address, date, slog and
 * title. inflate loads the layout and passes the root to bind. bind resolves eight children by id
 * and takes llItem directly from the root. It then builds the binding from the ten references, or
 * throws naming the first missing id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyShowerActivityDropMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found by the id fy_delete, kept apart from the ivDelete image.
   */
  @NonNull
  public final FrameLayout fyDelete;

  @NonNull
  public final FrameLayout fyEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The root LinearLayout itself, the same object as rootView, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSlog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes ten references in a fixed order. The call at the end of bind must pass them in that same
   * order, because several share a type and a swap would compile.
   */
  private RyShowerActivityDropMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fyDelete, @NonNull FrameLayout fyEdit, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llItem, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvSlog, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fyDelete = fyDelete;
    this.fyEdit = fyEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvSlog = tvSlog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyShowerActivityDropMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyShowerActivityDropMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only sets layout params. The explicit addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.ry_shower_activity_drop_menu_list_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyShowerActivityDropMenuListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in the order fy_delete, fy_edit, iv_delete, iv_edit, tv_address, tv_date,
    // tv_slog, tv_title. The first absent view ends the block. For example, with tv_date and
    // tv_title both missing, the message names tv_date.
    missingId: {
      id = R.id.fy_delete;
      // The assignment casts to FrameLayout, so a view of another type with this id throws
      // ClassCastException.
      FrameLayout fyDelete = rootView.findViewById(id);
      if (fyDelete == null) {
        break missingId;
      }

      id = R.id.fy_edit;
      FrameLayout fyEdit = rootView.findViewById(id);
      if (fyEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out. A root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_slog;
      TextView tvSlog = rootView.findViewById(id);
      if (tvSlog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view goes in both as rootView and as llItem.
      return new RyShowerActivityDropMenuListItemBinding((LinearLayout) rootView, fyDelete, fyEdit,
          ivDelete, ivEdit, llItem, tvAddress, tvDate, tvSlog, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
