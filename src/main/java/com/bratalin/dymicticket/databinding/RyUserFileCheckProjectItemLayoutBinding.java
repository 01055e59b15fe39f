/*
 * Holds typed references to the LinearLayout root and fourteen child views of
 * ry_user_file_check_project_item_layout. Control flows from either inflate overload into bind, or
 * bind is called directly on an existing tree. bind looks up every id, stops at the first one that
 * is absent, and throws a NullPointerException naming it. When all ids are present, it hands the
 * views to the private constructor, which stores them in final fields. getRoot returns the view
 * originally passed to bind.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.SwipeMenuLayout;

/**
 * A view binding for {@link android.widget.LinearLayout} objects of #ry_user_file_check_project_item_layout
 */
public final class RyUserFileCheckProjectItemLayoutBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVerify;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Although the name starts with ll, this field is a RelativeLayout. The view with id ll_header
   * must therefore be a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  /**
   * The view with id swipe_delete must be the project's SwipeMenuLayout or a subclass of it for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final SwipeMenuLayout swipeDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup returned a non-null view, so no arguments are
   * checked here.
   */
  private RyUserFileCheckProjectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbVerify, @NonNull ImageView ivAvatar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout llHeader, @NonNull LinearLayout llItem,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbVerify = cbVerify;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.swipeDelete = swipeDelete;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyUserFileCheckProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are dropped, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserFileCheckProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attach is false, so the inflater
    // returns this layout's own root. Adding the view to the parent happens explicitly below.
    View root = inflater.inflate(R.layout.ry_user_file_check_project_item_layout, parent, false);
    // A true attachToParent with a null parent fails, because addView is invoked on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserFileCheckProjectItemLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path can report exactly which view was
    // missing.
    int id;
    // Any missing view breaks out of this block and skips the return. For example, if tv_content
    // and tv_title are both absent, the lookup order means the error names tv_content.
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
      RelativeLayout llHeader = rootView.findViewById(id);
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      // The root must be a LinearLayout, or this cast fails after all children were already found.
      return new RyUserFileCheckProjectItemLayoutBinding((LinearLayout) rootView, cbVerify,
          ivAvatar, llBottom, llEdit, llHeader, llItem, swipeDelete, tvContent, tvDetail, tvName,
          tvReason, tvTag, tvTime, tvTitle);
    }
    // Only a break lands here. id still holds the failed lookup, and getResourceName turns it into
    // a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
