/*
 * Holds a layout made of one TextView. bind checks for null, casts the root, and uses that single
 * view as both getRoot() and tag. inflate never attaches through the inflater itself, so bind
 * always receives the TextView rather than a parent container.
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

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tag;

  private ItemTagBinding(@NonNull TextView rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView itself; any attachment happens in the next
    // step, with parent required to be non-null.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Explicit check, because no findViewById call would otherwise fail on a null root before the
    // cast accepts it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tag and rootView are one object. A non-TextView root throws ClassCastException here.
    TextView tag = (TextView) rootView;

    return new ItemTagBinding((TextView) rootView, tag);
  }
}
