/*
 * Binds ry_verify_check_dialog_layout, a layout made of a single TextView. As a result, the root
 * field and tvTitle refer to the same view. bind performs no child lookup; it fails only on a null
 * root or on a root that is not a TextView.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

/**
 * A view binding for {@link TextView} objects
 */
public final class RyVerifyCheckDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private RyVerifyCheckDialogLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyVerifyCheckDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyVerifyCheckDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_verify_check_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyVerifyCheckDialogLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before the
    // cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to find, so tvTitle is simply the root, cast to TextView. Any other
    // root type throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new RyVerifyCheckDialogLayoutBinding((TextView) rootView, tvTitle);
  }
}
