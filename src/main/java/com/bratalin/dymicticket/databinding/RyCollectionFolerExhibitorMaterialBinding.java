/*
 * Binds the ry_collection_foler_exhibitor_material layout to eight public final fields. The fields
 * hold an image, a LinearLayout found by ID root, a SwipeMenuLayout, four text views and a
 * RecyclerView found by ID xrvTag. The layout's outermost view must be a LinearLayout, which
 * getRoot returns. inflate creates the tree and defers to bind, which either returns a binding
 * with every field set or throws a NullPointerException naming the first absent ID.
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
import com.bratalin.dymicticket.weight.SwipeMenuLayout;

public final class RyCollectionFolerExhibitorMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuLayout swipeDelete;

  @NonNull
  public final TextView tvIsofficial;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLtd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xrvTag;

  private RyCollectionFolerExhibitorMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout root,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TextView tvIsofficial,
      @NonNull TextView tvLocation, @NonNull TextView tvLtd, @NonNull TextView tvTitle,
      @NonNull RecyclerView xrvTag) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.root = root;
    this.swipeDelete = swipeDelete;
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
  public static RyCollectionFolerExhibitorMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned detached and
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCollectionFolerExhibitorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root itself for bind instead of the parent. Attaching is done separately through addView.
    View root = inflater.inflate(R.layout.ry_collection_foler_exhibitor_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCollectionFolerExhibitorMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.swipe_delete;
      SwipeMenuLayout swipeDelete = rootView.findViewById(id);
      if (swipeDelete == null) {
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
      // A view at this ID whose class is not a RecyclerView fails this assignment with a
      // ClassCastException rather than the missing-view message.
      RecyclerView xrvTag = rootView.findViewById(id);
      if (xrvTag == null) {
        break missingId;
      }

      return new RyCollectionFolerExhibitorMaterialBinding((LinearLayout) rootView, ivPicture, root,
          swipeDelete, tvIsofficial, tvLocation, tvLtd, tvTitle, xrvTag);
    }
    // xrvTag is the last lookup, so it is reported only when every earlier view was found; any
    // earlier gap is named first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
