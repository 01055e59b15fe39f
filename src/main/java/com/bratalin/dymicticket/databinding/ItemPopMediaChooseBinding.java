/*
 * Binds the item_pop_media_choose layout: an ImageView and a TextView under a RelativeLayout root,
 * which is also exposed as rlAll. bind finds iv and tv by id and throws, naming the first missing
 * one; otherwise it passes the views to the private constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class ItemPopMediaChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as the private rootView; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tv;

  private ItemPopMediaChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlAll, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlAll = rlAll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMediaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMediaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; a non-null parent only supplies layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.item_pop_media_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMediaChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reuses the root instead of doing a lookup, so this step cannot trigger the missing-view
      // path; it requires the root to be a RelativeLayout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemPopMediaChooseBinding((RelativeLayout) rootView, iv, rlAll, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
