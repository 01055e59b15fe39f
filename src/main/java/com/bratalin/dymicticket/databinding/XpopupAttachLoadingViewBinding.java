/*
 * Wraps R.layout._xpopup_attach_loading_view, whose root is a CardView. The binding exposes no
 * child views, so it only inflates the layout and returns its root.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class XpopupAttachLoadingViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the root is kept, because the binding has no id-bearing children to look up.
   */
  private XpopupAttachLoadingViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAttachLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAttachLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent only on request. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout._xpopup_attach_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAttachLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a CardView.
    return new XpopupAttachLoadingViewBinding((CardView) rootView);
  }
}
