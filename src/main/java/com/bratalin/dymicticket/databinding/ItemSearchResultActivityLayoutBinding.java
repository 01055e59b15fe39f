/*
 * Binds the item_search_result_activity_layout view: one ImageView and four TextViews under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up each child by id in
 * field order and throws, naming the first one missing. The private constructor stores them as
 * final public fields only when all five are found.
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

public final class ItemSearchResultActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvIsofficial;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLtd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is null.
   */
  private ItemSearchResultActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvIsofficial, @NonNull TextView tvLocation,
      @NonNull TextView tvLtd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvIsofficial = tvIsofficial;
    this.tvLocation = tvLocation;
    this.tvLtd = tvLtd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root; parent, when non-null,
    // only lets it build matching layout params.
    View root = inflater.inflate(R.layout.item_search_result_activity_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the remaining searches and lands on the throw with id
    // still set. For instance, with tv_ltd absent, three lookups succeed and the message names
    // tv_ltd.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_isofficial;
      TextView tvIsofficial = (TextView) rootView.findViewById(id);
      if (tvIsofficial == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ltd;
      TextView tvLtd = (TextView) rootView.findViewById(id);
      if (tvLtd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemSearchResultActivityLayoutBinding((LinearLayout) rootView, ivPicture,
          tvIsofficial, tvLocation, tvLtd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
