/*
 * View binding for the include_swipe_delete_layout layout. inflate builds the layout and passes
 * its root to bind. bind finds the delete and edit RelativeLayouts by id and wraps them with the
 * root LinearLayout. If either is absent, binding stops with a NullPointerException that names the
 * first missing resource.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class IncludeSwipeDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEdit;

  private IncludeSwipeDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlEdit) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.rlEdit = rlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSwipeDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSwipeDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. It is
    // added later only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_swipe_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSwipeDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // rl_delete is looked up before rl_edit, so if both are missing only rl_delete is reported.
      id = R.id.rl_delete;
      RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new IncludeSwipeDeleteLayoutBinding((LinearLayout) rootView, rlDelete, rlEdit);
    }
    // Reached only through a break, so id holds the id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
