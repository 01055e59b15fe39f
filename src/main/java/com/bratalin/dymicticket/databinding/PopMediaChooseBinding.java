/*
 * Binds the pop_media_choose layout, whose root is a RelativeLayout holding one required
 * RecyclerView. inflate creates the tree, and bind checks for that one view before building the
 * binding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopMediaChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryMenu;

  private PopMediaChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryMenu) {
    this.rootView = rootView;
    this.ryMenu = ryMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMediaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMediaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when asked,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_media_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMediaChooseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ry_menu;
      RecyclerView ryMenu = rootView.findViewById(id);
      if (ryMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new PopMediaChooseBinding((RelativeLayout) rootView, ryMenu);
    }
    // Reached only when ry_menu is absent, so the message always names id/ry_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
