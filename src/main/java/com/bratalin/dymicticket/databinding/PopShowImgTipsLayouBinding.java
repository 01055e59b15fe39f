/*
 * Binds the pop_show_img_tips_layou layout: a RelativeLayout root with two ImageViews, icon_img
 * and iv_close. bind finds them by ID once, and the private constructor stores them for direct use
 * through the public fields.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopShowImgTipsLayouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivClose;

  private PopShowImgTipsLayouBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImg, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowImgTipsLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowImgTipsLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root comes back for bind. addView attaches it afterwards
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_show_img_tips_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowImgTipsLayouBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // icon_img is checked before iv_close, and id keeps the ID of whichever lookup fails first.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopShowImgTipsLayouBinding((RelativeLayout) rootView, iconImg, ivClose);
    }
    // If both views are missing, only icon_img is reported, since the first miss ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
