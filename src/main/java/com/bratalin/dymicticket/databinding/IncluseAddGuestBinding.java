/*
 * Wraps the incluse_add_guest layout, whose top-level LinearLayout is also the only exposed child,
 * llAdd. bind does no id lookups, so it cannot fail on a missing view. It only rejects a null root
 * and requires the root to be a LinearLayout.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class IncluseAddGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  private IncluseAddGuestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluseAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncluseAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incluse_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncluseAddGuestBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through both casts unchanged and the binding
    // would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAdd is the root itself, so both fields refer to the same view.
    LinearLayout llAdd = (LinearLayout) rootView;

    return new IncluseAddGuestBinding((LinearLayout) rootView, llAdd);
  }
}
