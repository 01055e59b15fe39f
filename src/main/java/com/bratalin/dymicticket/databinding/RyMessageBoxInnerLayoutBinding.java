/*
 * Wraps the ry_message_box_inner_layout layout: a RelativeLayout root with an ImageView and three
 * TextViews. rlItem is taken from the root itself by a cast rather than found by id. inflate
 * creates the tree and passes the root to bind. bind verifies the four looked-up children in order
 * and builds the binding only when all exist.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyMessageBoxInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds the same object that getRoot returns, since bind fills it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only through bind; the rootView and rlItem arguments are the same view.
   */
  private RyMessageBoxInnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlItem, @NonNull TextView tvMsg,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItem = rlItem;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyMessageBoxInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyMessageBoxInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param purposes; attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_message_box_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyMessageBoxInnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // After iv_avatar is found, the root cast runs before the remaining lookups. A root that is
    // not a RelativeLayout therefore throws ClassCastException before tv_msg is searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root view itself is the item container.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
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

      // The root is cast again for the rootView field; both fields end up referring to one view.
      return new RyMessageBoxInnerLayoutBinding((RelativeLayout) rootView, ivAvatar, rlItem, tvMsg,
          tvNickname, tvTime);
    }
    // id still holds whichever lookup failed, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
