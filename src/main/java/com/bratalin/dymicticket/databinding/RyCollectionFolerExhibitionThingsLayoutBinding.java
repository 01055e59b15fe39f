/*
 * Binds the ry_collection_foler_exhibition_things_layout layout, whose outermost view is a
 * LinearLayout, to fields. The fields hold a picture, a LinearLayout found by ID root, a
 * SwipeMenuLayout, a TagCloudView and three text views. Callers either inflate, which creates the
 * tree and then calls bind, or call bind on a view tree they already have. Either way bind
 * resolves every field once and throws before construction if any ID is absent.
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

public final class RyCollectionFolerExhibitionThingsLayoutBinding implements ViewBinding {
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

  private RyCollectionFolerExhibitionThingsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RyCollectionFolerExhibitionThingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, layout_ attributes on the layout's root are not turned
    // into layout parameters, since there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCollectionFolerExhibitionThingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_collection_foler_exhibition_things_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCollectionFolerExhibitionThingsLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.tag_group;
      // Found under R.id.tag_group and held as a TagCloudView; a view of another class at this ID
      // fails at this assignment with a ClassCastException, not with the missing-view message.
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

      return new RyCollectionFolerExhibitionThingsLayoutBinding((LinearLayout) rootView, ivPicture,
          root, swipeDelete, tagGroup, tvLocation, tvLtd, tvTitle);
    }
    // Example: if iv_picture, root and swipe_delete are found but tag_group is not, id still holds
    // R.id.tag_group. The message then names tag_group even when later views are missing too, in
    // the form package:id/tag_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
