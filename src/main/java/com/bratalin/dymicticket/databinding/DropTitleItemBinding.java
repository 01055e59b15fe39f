/*
 * Wraps a LinearLayout row inflated from drop_title_item and keeps direct references to its icon
 * ImageView and title TextView. Both inflate overloads end in bind. bind looks up each child by id
 * and builds the binding only when every child is present; otherwise it throws with the first
 * absent id.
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

public final class DropTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind and already holds checked, non-null views.
   */
  private DropTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDropIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDropIcon = ivDropIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the parent only supplies layout params; it is
   * then added by hand when asked. With attachToParent true and a null parent, the call fails at
   * addView.
   */
  @NonNull
  public static DropTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_drop_icon;
      ImageView ivDropIcon = rootView.findViewById(id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DropTitleItemBinding((LinearLayout) rootView, ivDropIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
