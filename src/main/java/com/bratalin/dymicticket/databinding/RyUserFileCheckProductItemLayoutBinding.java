/*
 * Gives typed access to the LinearLayout root and sixteen child views of the
 * ry_user_file_check_product_item_layout layout, so callers can skip repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also be called on a
 * tree that is already inflated. bind resolves every id first and only then calls the private
 * constructor, which stores the views in final fields. The first id that cannot be found stops the
 * lookups and raises a NullPointerException naming it. An instance holds nothing beyond these
 * references, and getRoot returns the view that bind was given.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.SwipeMenuLayout;
import com.bratalin.dymicticket.weight.TagCloudView;

/**
 * A view binding for {@link android.widget.LinearLayout} objects of #ry_user_file_check_product_item_layout
 */
public final class RyUserFileCheckProductItemLayoutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout there, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVerify;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  /**
   * The field is typed as the project's SwipeMenuLayout, so the view with id swipe_delete must be
   * of that class or a subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout swipeDelete;

  /**
   * The view with id tag_group must likewise be a TagCloudView for the lookup in bind to succeed.
   */
  @NonNull
  public final TagCloudView tagGroup;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every argument was found, so the constructor itself
   * performs no checks.
   */
  private RyUserFileCheckProductItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbVerify, @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llItem,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TagCloudView tagGroup,
      @NonNull TextView tvDetail, @NonNull TextView tvEdit, @NonNull TextView tvGoodsName,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbVerify = cbVerify;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivPicture = ivPicture;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.swipeDelete = swipeDelete;
    this.tagGroup = tagGroup;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root's layout parameters from XML and attaches
   * the view nowhere.
   */
  @NonNull
  public static RyUserFileCheckProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserFileCheckProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here and is done by hand below, because inflating with attach set to
    // true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.ry_user_file_check_product_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserFileCheckProductItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after an early break it still names the view that
    // was not found.
    int id;
    // Each null result breaks out of this labeled block, and only reaching its end returns a
    // binding. Lookups run in field order, so if both iv_edit and tv_time are absent, only iv_edit
    // is reported.
    missingId: {
      id = R.id.cb_verify;
      CheckBox cbVerify = rootView.findViewById(id);
      if (cbVerify == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the root passed in
      // is not a LinearLayout.
      return new RyUserFileCheckProductItemLayoutBinding((LinearLayout) rootView, cbVerify,
          ivAvatar, ivEdit, ivPicture, llBottom, llEdit, llHeader, llItem, swipeDelete, tagGroup,
          tvDetail, tvEdit, tvGoodsName, tvName, tvReason, tvTime);
    }
    // This line is reached only through a break. For example, if tv_reason is absent, id equals
    // R.id.tv_reason and getResourceName returns a name of the form package:id/tv_reason, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
