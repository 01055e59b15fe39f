/*
 * Gives typed access to the ry_self_tag_add_item views: a LinearLayout root holding a delete image
 * and two tag TextViews, tvTagCn and tvTagEn. inflate loads the layout and passes its root to
 * bind. bind finds the three children by id and stores them with the root, or throws naming the
 * first id it cannot find.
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

public final class RySelfTagAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelte;

  @NonNull
  public final TextView tvTagCn;

  @NonNull
  public final TextView tvTagEn;

  /**
   * Private, so every instance comes from bind with all three children already resolved.
   */
  private RySelfTagAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelte,
      @NonNull TextView tvTagCn, @NonNull TextView tvTagEn) {
    this.rootView = rootView;
    this.ivDelte = ivDelte;
    this.tvTagCn = tvTagCn;
    this.tvTagEn = tvTagEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RySelfTagAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RySelfTagAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. The explicit addView below
    // is what attaches the view.
    View root = inflater.inflate(R.layout.ry_self_tag_add_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RySelfTagAddItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Children are searched in the order iv_delte, tv_tag_cn, tv_tag_en. For example, if only
    // tv_tag_en is missing, the first two lookups succeed and the message names tv_tag_en.
    missingId: {
      id = R.id.iv_delte;
      // A view of another type under this id throws ClassCastException on assignment rather than
      // leaving the block.
      ImageView ivDelte = rootView.findViewById(id);
      if (ivDelte == null) {
        break missingId;
      }

      id = R.id.tv_tag_cn;
      TextView tvTagCn = rootView.findViewById(id);
      if (tvTagCn == null) {
        break missingId;
      }

      id = R.id.tv_tag_en;
      TextView tvTagEn = rootView.findViewById(id);
      if (tvTagEn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RySelfTagAddItemBinding((LinearLayout) rootView, ivDelte, tvTagCn, tvTagEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
