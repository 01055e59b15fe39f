/*
 * Binds the item_home_recommend layout: a RecyclerView and a title TextView under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds both children by id and throws,
 * naming the first that is missing; otherwise it stores them in final fields through the private
 * constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class ItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryItem;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ryItem = ryItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned; parent, if given, only shapes its
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.item_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ry_item then tv_title; if ry_item is absent, tv_title is never searched and
    // the message names ry_item.
    missingId: {
      id = R.id.ry_item;
      RecyclerView ryItem = (RecyclerView) rootView.findViewById(id);
      if (ryItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemHomeRecommendBinding((LinearLayout) rootView, ryItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
