/*
 * Binds the ry_collection_foler_exhibitioner_layout layout to twelve public final fields under a
 * LinearLayout root. The fields hold two images, the LinearLayouts ll_chat, ll_living and root, a
 * SwipeMenuLayout, five text views and a RecyclerView. Both inflate overloads funnel into bind,
 * the single place that resolves IDs. A change to the layout's IDs or view types must therefore be
 * matched in bind, in the field list and in the constructor's argument order.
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

public final class RyCollectionFolerExhibitionerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeMenuLayout swipeDelete;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView xrvGroup;

  /**
   * Arguments arrive in the same order bind looks the views up, and each is stored unchanged; the
   * constructor does no checks of its own because bind has already rejected nulls.
   */
  private RyCollectionFolerExhibitionerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLive, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llLiving, @NonNull LinearLayout root,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TextView tvArea, @NonNull TextView tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvLive, @NonNull TextView tvName,
      @NonNull RecyclerView xrvGroup) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLive = ivLive;
    this.llChat = llChat;
    this.llLiving = llLiving;
    this.root = root;
    this.swipeDelete = swipeDelete;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvLive = tvLive;
    this.tvName = tvName;
    this.xrvGroup = xrvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCollectionFolerExhibitionerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCollectionFolerExhibitionerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns a binding for a fresh view tree on every call; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ry_collection_foler_exhibitioner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCollectionFolerExhibitionerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set,
    // avoiding a flag or nested ifs. Because the success return is inside the block, the code
    // after it runs only on failure.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = rootView.findViewById(id);
      if (llLiving == null) {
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

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.xrvGroup;
      RecyclerView xrvGroup = rootView.findViewById(id);
      if (xrvGroup == null) {
        break missingId;
      }

      return new RyCollectionFolerExhibitionerLayoutBinding((LinearLayout) rootView, ivAvatar, ivLive,
          llChat, llLiving, root, swipeDelete, tvArea, tvCode, tvContent, tvLive, tvName, xrvGroup);
    }
    // With twelve lookups, only the first absent ID in the order above is reported; for example,
    // if both tv_code and xrvGroup are missing, the message names tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
