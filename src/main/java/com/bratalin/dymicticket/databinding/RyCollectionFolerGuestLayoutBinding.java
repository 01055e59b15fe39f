/*
 * Binds the ry_collection_foler_guest_layout layout, rooted at a LinearLayout, to seven public
 * final fields. The fields hold a picture, a LinearLayout found by ID root, a SwipeMenuLayout and
 * text views for nickname, time, title and topic. inflate creates the tree and calls bind, and
 * bind can also be called on an existing tree whose IDs match. The private constructor receives
 * views that bind has already checked, so every public field on a returned binding is non-null.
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

public final class RyCollectionFolerGuestLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the outer view to that class; getRoot returns it with
   * that narrower type.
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
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  private RyCollectionFolerGuestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout root,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.root = root;
    this.swipeDelete = swipeDelete;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCollectionFolerGuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent to supply layout parameters and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCollectionFolerGuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_collection_foler_guest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCollectionFolerGuestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names exactly the
    // view that was null and the throw below can report it.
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new RyCollectionFolerGuestLayoutBinding((LinearLayout) rootView, ivPicture, root,
          swipeDelete, tvNickname, tvTime, tvTitle, tvTopic);
    }
    // Example: a layout lacking tv_topic passes the first six checks and breaks on the seventh.
    // The message then ends in a name of the form package:id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
