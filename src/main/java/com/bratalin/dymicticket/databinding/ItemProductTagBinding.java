/*
 * Binds the item_product_tag layout, whose root is itself a TextView, so there are no children to
 * look up and bind only casts the given view.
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

public final class ItemProductTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tag;

  private ItemProductTagBinding(@NonNull TextView rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTagBinding bind(@NonNull View rootView) {
    // The explicit check throws with the message "rootView" on null input; since no id lookup
    // exists here, no missing-view message is possible.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView raises ClassCastException.
    TextView tag = (TextView) rootView;

    return new ItemProductTagBinding((TextView) rootView, tag);
  }
}
