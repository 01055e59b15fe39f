/*
 * Holds the common_refresh_header_layout tree by its LinearLayout root, since the layout has no
 * id-bound children to cache. Both inflate paths create the view and end in bind, which also
 * accepts a view inflated elsewhere.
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

public final class CommonRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonRefreshHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to the parent below only when attachToParent is true,
    // so it is never added twice; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.common_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonRefreshHeaderLayoutBinding((LinearLayout) rootView);
  }
}
