/*
 * Wraps a layout whose only bound view is its RelativeLayout root, exposed both through getRoot
 * and as sqAdd. inflate routes to bind, which checks for null and casts without searching any
 * children.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyPictureAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sqAdd;

  private RyPictureAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sqAdd) {
    this.rootView = rootView;
    this.sqAdd = sqAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyPictureAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyPictureAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_picture_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyPictureAddItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from producing a binding with
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sqAdd and rootView are the same object, so a change made through either reference affects
    // both. A root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout sqAdd = (RelativeLayout) rootView;

    return new RyPictureAddItemBinding((RelativeLayout) rootView, sqAdd);
  }
}
