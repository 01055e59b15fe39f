/*
 * Binds the ry_user_tag_item layout, whose root is a single TextView. Both the root field and
 * tvTagExhibition therefore end up referring to that same view. No child lookup happens, so bind
 * fails only on a null root or on a root that is not a TextView.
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
public final class RyUserTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagExhibition;

  private RyUserTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTagExhibition) {
    this.rootView = rootView;
    this.tvTagExhibition = tvTagExhibition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyUserTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_user_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserTagItemBinding bind(@NonNull View rootView) {
    // This check rejects a null root with a NullPointerException whose message is "rootView",
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to search for, so the root itself serves as the named view. A
    // root of any other type throws ClassCastException here.
    TextView tvTagExhibition = (TextView) rootView;

    return new RyUserTagItemBinding((TextView) rootView, tvTagExhibition);
  }
}
