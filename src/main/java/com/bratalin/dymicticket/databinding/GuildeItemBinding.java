/*
 * View binding for the guilde_item layout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the banner image and the skip text by id and wraps them with the
 * root, which must be a RelativeLayout. A missing view stops binding with a NullPointerException
 * that names the resource.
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

public final class GuildeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvSkip;

  private GuildeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guilde_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // The lookups run in order, iv_banner then tv_skip, and id always holds the one being tried.
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new GuildeItemBinding((RelativeLayout) rootView, ivBanner, tvSkip);
    }
    // id still holds the id whose lookup returned null, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
