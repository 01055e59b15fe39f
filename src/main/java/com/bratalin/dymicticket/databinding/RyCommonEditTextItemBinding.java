/*
 * Binds the ry_common_edit_text_item layout to three image views and two text views. Callers get
 * an instance either from inflate, which inflates the layout and calls bind, or from bind on an
 * existing tree. bind fills all five fields or throws, so callers never see a partly bound
 * instance.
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

public final class RyCommonEditTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final TextView tvCnText;

  @NonNull
  public final TextView tvEnText;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private RyCommonEditTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivScale, @NonNull TextView tvCnText,
      @NonNull TextView tvEnText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivScale = ivScale;
    this.tvCnText = tvCnText;
    this.tvEnText = tvEnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCommonEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCommonEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ry_common_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCommonEditTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result jumps past the return to the throw.
    missingId: {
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

      id = R.id.iv_scale;
      ImageView ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.tv_cn_text;
      TextView tvCnText = rootView.findViewById(id);
      if (tvCnText == null) {
        break missingId;
      }

      id = R.id.tv_en_text;
      TextView tvEnText = rootView.findViewById(id);
      if (tvEnText == null) {
        break missingId;
      }

      return new RyCommonEditTextItemBinding((LinearLayout) rootView, ivDelete, ivEdit, ivScale,
          tvCnText, tvEnText);
    }
    // The NullPointerException names the first absent view. If tv_cn_text is missing, the message
    // names that id even if tv_en_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
