/*
 * Wraps the ry_common_letter_item layout, whose root is itself the single TextView, so rootView
 * and tvText are the same object. bind does no id lookups and has no missing-view path.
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

import java.util.Objects;

public final class RyCommonLetterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private RyCommonLetterItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCommonLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCommonLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ry_common_letter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCommonLetterItemBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException here, with the message rootView, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a TextView. The second cast below
    // repeats it on the same object.
    TextView tvText = (TextView) rootView;

    return new RyCommonLetterItemBinding((TextView) rootView, tvText);
  }
}
