/*
 * Holds the common_refresh_footer_layout tree by its LinearLayout root only, as the layout exposes
 * no child views with ids. The one-argument inflate passes a null parent and no attach to the
 * three-argument one, which ends in bind.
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

public final class CommonRefreshFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonRefreshFooterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_refresh_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshFooterLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView; any non-null root that is
    // not a LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonRefreshFooterLayoutBinding((LinearLayout) rootView);
  }
}
