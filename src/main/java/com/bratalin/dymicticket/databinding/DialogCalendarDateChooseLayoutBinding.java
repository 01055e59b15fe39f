/*
 * Binds the dialog_calendar_date_choose_layout tree, which exposes no child views, only its
 * RelativeLayout root through getRoot. inflate inflates the layout and forwards to bind, which
 * rejects a null root and wraps it.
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

public final class DialogCalendarDateChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogCalendarDateChooseLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarDateChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind gets the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_calendar_date_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarDateChooseLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so with no child lookups this check is what keeps
    // getRoot from ever returning null. It fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new DialogCalendarDateChooseLayoutBinding((RelativeLayout) rootView);
  }
}
