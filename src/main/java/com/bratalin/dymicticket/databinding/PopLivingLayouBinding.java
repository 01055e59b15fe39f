/*
 * Binds the pop_living_layou layout. inflate builds the view tree without attaching it, and bind
 * finds four child views by ID, among them a RecyclerView, which the private constructor stores
 * with the root. Callers then use getRoot and the public fields instead of repeated findViewById
 * calls.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopLivingLayouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView ryLive;

  private PopLivingLayouBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivClose, @NonNull TextView name, @NonNull RecyclerView ryLive) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivClose = ivClose;
    this.name = name;
    this.ryLive = ryLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLivingLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLivingLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself, which bind needs. The addView below does the attaching and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.pop_living_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLivingLayouBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order icon, iv_close, name, ry_live, and the first null one breaks out
    // with id still holding its ID.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ry_live;
      RecyclerView ryLive = rootView.findViewById(id);
      if (ryLive == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopLivingLayouBinding((LinearLayout) rootView, icon, ivClose, name, ryLive);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing name view
    // is reported as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
