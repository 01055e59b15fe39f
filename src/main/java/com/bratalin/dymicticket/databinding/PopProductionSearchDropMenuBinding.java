/*
 * Binds the pop_production_search_drop_menu layout: a RelativeLayout root with one required
 * RecyclerView, found once in bind and exposed as ryMenu alongside getRoot.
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

public final class PopProductionSearchDropMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryMenu;

  private PopProductionSearchDropMenuBinding(@NonNull RelativeLayout rootView,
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
  public static PopProductionSearchDropMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProductionSearchDropMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that the returned view is the root. Attaching afterwards
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_production_search_drop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProductionSearchDropMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The block has a single lookup, so a break here always means ry_menu is missing.
    missingId: {
      id = R.id.ry_menu;
      RecyclerView ryMenu = rootView.findViewById(id);
      if (ryMenu == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other type throws ClassCastException.
      return new PopProductionSearchDropMenuBinding((RelativeLayout) rootView, ryMenu);
    }
    // Converts the id into its package:id/ry_menu name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
