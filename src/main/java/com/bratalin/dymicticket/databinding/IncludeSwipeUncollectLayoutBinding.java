/*
 * Inflates or wraps the include_swipe_uncollect_layout view tree and keeps typed references to its
 * LinearLayout root and its ly_cancel child. Both inflate overloads end in bind, which looks the
 * child up once, so callers read the field instead of searching the tree again.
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

public final class IncludeSwipeUncollectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyCancel;

  private IncludeSwipeUncollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyCancel) {
    this.rootView = rootView;
    this.lyCancel = lyCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSwipeUncollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSwipeUncollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params
    // without adding the view. The attaching happens on the next line, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_swipe_uncollect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSwipeUncollectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ly_cancel;
      LinearLayout lyCancel = rootView.findViewById(id);
      if (lyCancel == null) {
        // Leaving the block skips the return and goes on to look up ly_cancel's resource name for
        // the error message.
        break missingId;
      }

      return new IncludeSwipeUncollectLayoutBinding((LinearLayout) rootView, lyCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
