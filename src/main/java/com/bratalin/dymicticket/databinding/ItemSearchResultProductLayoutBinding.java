/*
 * Wraps one inflated product search-result row. Both inflate overloads end in bind. bind looks up
 * six required children by ID, and the private constructor keeps them, with the LinearLayout root,
 * in final fields. So an instance either holds every view or is never created. A missing child
 * stops construction with a NullPointerException that names the first absent resource.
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

public final class ItemSearchResultProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvIsofficial;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLtd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Exposed as a plain RecyclerView, so whoever fills this row must attach a layout manager and
   * adapter before it can show any items.
   */
  @NonNull
  public final RecyclerView xrvTag;

  private ItemSearchResultProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvIsofficial, @NonNull TextView tvLocation,
      @NonNull TextView tvLtd, @NonNull TextView tvTitle, @NonNull RecyclerView xrvTag) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvIsofficial = tvIsofficial;
    this.tvLocation = tvLocation;
    this.tvLtd = tvLtd;
    this.tvTitle = tvTitle;
    this.xrvTag = xrvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than parent, which is what bind
    // needs; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_result_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that came back
    // null. For example, if tv_location is absent, two lookups succeed, the third breaks, and the
    // message names tv_location.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_isofficial;
      TextView tvIsofficial = rootView.findViewById(id);
      if (tvIsofficial == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ltd;
      TextView tvLtd = rootView.findViewById(id);
      if (tvLtd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrvTag;
      RecyclerView xrvTag = rootView.findViewById(id);
      if (xrvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchResultProductLayoutBinding((LinearLayout) rootView, ivPicture,
          tvIsofficial, tvLocation, tvLtd, tvTitle, xrvTag);
    }
    // Reached only through a break. The label and this local share a name, but Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
