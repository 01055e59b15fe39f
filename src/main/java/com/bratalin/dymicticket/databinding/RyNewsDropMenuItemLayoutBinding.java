/*
 * Wraps a layout whose root is a single TextView and exposes that one view both through getRoot
 * and as tvHeader. inflate creates the view, and bind only checks for null and casts, with no
 * child lookups.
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

public final class RyNewsDropMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private RyNewsDropMenuItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyNewsDropMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyNewsDropMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_news_drop_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyNewsDropMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding with
    // both references null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the header is the root itself. A root of any other type throws
    // ClassCastException here.
    TextView tvHeader = (TextView) rootView;

    return new RyNewsDropMenuItemLayoutBinding((TextView) rootView, tvHeader);
  }
}
