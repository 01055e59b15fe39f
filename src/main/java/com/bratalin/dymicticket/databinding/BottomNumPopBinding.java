/*
 * Binds the bottom_num_pop layout, which has no child views with ids to cache, so the binding
 * holds only its LinearLayout root. The inflate overloads build the tree, and bind just wraps the
 * root.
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

public final class BottomNumPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomNumPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNumPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_num_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNumPopBinding bind(@NonNull View rootView) {
    // The root is null-checked explicitly because there are no child lookups that would fail on it
    // first; a root that is not a LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomNumPopBinding((LinearLayout) rootView);
  }
}
