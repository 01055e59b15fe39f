/*
 * Same single-TextView binding shape as the other tag binding, but inflated from item_tag_p_5.
 * bind does no search: it null-checks the root, casts it to TextView, and stores that one view in
 * both fields, so getRoot() and tag return the same instance.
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

public final class ItemTagP5Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tag;

  private ItemTagP5Binding(@NonNull TextView rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagP5Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagP5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees bind gets this layout's TextView. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_tag_p_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagP5Binding bind(@NonNull View rootView) {
    // Guards the null case that the casts below would otherwise let through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    TextView tag = (TextView) rootView;

    return new ItemTagP5Binding((TextView) rootView, tag);
  }
}
