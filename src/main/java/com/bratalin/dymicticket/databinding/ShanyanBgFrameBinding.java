/*
 * Wraps ry_shanyan_bg_frame-style inflation of shanyan_bg_frame, whose only bound view is its
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind checks for null, casts
 * the root and wraps it, exposing no child views.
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

/**
 * A view binding for {@link android.widget.RelativeLayout} objects
 */
public final class ShanyanBgFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShanyanBgFrameBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanBgFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanBgFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, but because attach is false, the returned
    // view is the frame itself. It is added to the parent below only on request.
    View root = inflater.inflate(R.layout.shanyan_bg_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanBgFrameBinding bind(@NonNull View rootView) {
    // A null root triggers a NullPointerException with the message "rootView"; a root that is not
    // a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShanyanBgFrameBinding((RelativeLayout) rootView);
  }
}
