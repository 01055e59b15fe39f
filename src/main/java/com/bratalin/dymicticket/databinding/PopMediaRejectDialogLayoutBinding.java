/*
 * Binds the pop_media_reject_dialog_layout layout, rooted at a CardView. inflate creates the view
 * tree, and bind locates an EditText, a MaxHeightRecyclerView and three TextViews by ID before the
 * private constructor stores them. A binding is returned only when all five views exist, so
 * callers can use every public field without null checks.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.media.MaxHeightRecyclerView;

public final class PopMediaRejectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as MaxHeightRecyclerView, so the layout must declare ry_list as that class, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final MaxHeightRecyclerView ryList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private PopMediaRejectDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull EditText etContent, @NonNull MaxHeightRecyclerView ryList,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ryList = ryList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMediaRejectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMediaRejectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_media_reject_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMediaRejectDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is updated before every lookup so that, after a break, it names the missing view. Lookups
    // stop at the first miss.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ry_list;
      MaxHeightRecyclerView ryList = rootView.findViewById(id);
      if (ryList == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires the root to be a CardView; anything else throws ClassCastException here.
      return new PopMediaRejectDialogLayoutBinding((CardView) rootView, etContent, ryList, tvCancel,
          tvConfirm, tvTips);
    }
    // Example: if et_content and ry_list are found but tv_cancel is not, the exception message
    // ends with the resource name package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
