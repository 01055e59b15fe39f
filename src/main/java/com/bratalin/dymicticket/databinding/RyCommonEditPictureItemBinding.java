/*
 * Binds the ry_common_edit_picture_item layout to four image views under a LinearLayout root.
 * inflate builds the layout, optionally adds it to a parent, and passes it to bind. bind returns
 * an instance only after all four ids resolve, and otherwise throws naming the first missing id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyCommonEditPictureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPictureAdd;

  @NonNull
  public final ImageView ivScale;

  private RyCommonEditPictureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivPictureAdd,
      @NonNull ImageView ivScale) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPictureAdd = ivPictureAdd;
    this.ivScale = ivScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCommonEditPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCommonEditPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is left to the explicit addView so that
    // the value returned here is the inflated view, not parent.
    View root = inflater.inflate(R.layout.ry_common_edit_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCommonEditPictureItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, edit, add, then scale. The first null result ends the block and leaves
    // its id in id.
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

      id = R.id.iv_picture_add;
      ImageView ivPictureAdd = rootView.findViewById(id);
      if (ivPictureAdd == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the root of the layout is a
      // LinearLayout.
      return new RyCommonEditPictureItemBinding((LinearLayout) rootView, ivDelete, ivEdit,
          ivPictureAdd, ivScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
