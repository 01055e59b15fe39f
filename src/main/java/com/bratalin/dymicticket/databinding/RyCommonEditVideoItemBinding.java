/*
 * Binds the ry_common_edit_video_item layout to five image views under a LinearLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind. bind
 * checks each id in turn and either returns a full instance or throws naming the first id it could
 * not find.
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

public final class RyCommonEditVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivVideoAdd;

  private RyCommonEditVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivScale, @NonNull ImageView ivVideoAdd) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPlayBtn = ivPlayBtn;
    this.ivScale = ivScale;
    this.ivVideoAdd = ivVideoAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCommonEditVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCommonEditVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new view rather than parent. The add, when
    // asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_common_edit_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCommonEditVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Because each break leaves id at the failed lookup, the throw
    // below names exactly one id.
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

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_video_add;
      ImageView ivVideoAdd = rootView.findViewById(id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      // All five views were found here. The cast throws ClassCastException if the root of the tree
      // is not a LinearLayout.
      return new RyCommonEditVideoItemBinding((LinearLayout) rootView, ivDelete, ivEdit, ivPlayBtn,
          ivScale, ivVideoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
