/*
 * Binds the ry_collection_foler_project_layout layout to typed fields: a picture, the swipe
 * container, a TagCloudView and three text views. Both inflate overloads inflate the layout and
 * hand it to bind, which can also take an existing view tree. bind looks up each child by id in
 * declaration order and returns an instance only when all seven are found. Otherwise it throws
 * with the name of the first id that was absent.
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
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.SwipeMenuLayout;
import com.bratalin.dymicticket.weight.TagCloudView;

public final class RyCollectionFolerProjectLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, handed back by getRoot. The public root field is a different view, found by
   * the id root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuLayout swipeDelete;

  @NonNull
  public final TagCloudView tagGroup;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLtd;

  @NonNull
  public final TextView tvTitle;

  private RyCollectionFolerProjectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout root,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TagCloudView tagGroup,
      @NonNull TextView tvLocation, @NonNull TextView tvLtd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.root = root;
    this.swipeDelete = swipeDelete;
    this.tagGroup = tagGroup;
    this.tvLocation = tvLocation;
    this.tvLtd = tvLtd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCollectionFolerProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCollectionFolerProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent, without
    // adding it. Adding is done explicitly below, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.ry_collection_foler_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCollectionFolerProjectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the code after this block knows which one failed.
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

      id = R.id.tag_group;
      TagCloudView tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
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

      return new RyCollectionFolerProjectLayoutBinding((LinearLayout) rootView, ivPicture, root,
          swipeDelete, tagGroup, tvLocation, tvLtd, tvTitle);
    }
    // getResourceName turns the int into its package:type/name form. For example, a missing
    // tag_group yields a message ending in id/tag_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
