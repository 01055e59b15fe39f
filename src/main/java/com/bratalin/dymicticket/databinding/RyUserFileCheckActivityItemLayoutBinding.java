/*
 * Binds a swipeable list row to typed fields. Its LinearLayout root contains two CheckBoxes, two
 * ImageViews, three LinearLayouts, a RelativeLayout, a SwipeMenuLayout and seven TextViews.
 * inflate builds the tree and passes the root to bind. bind resolves all fifteen children by id in
 * a fixed order. A missing one raises NullPointerException with its resource name, and a child of
 * an unexpected class raises ClassCastException from the implicit cast. The private constructor
 * only stores what bind found, and the fields never change afterward.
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

public final class RyUserFileCheckActivityItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVerify;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Typed as RelativeLayout, not LinearLayout as its ll prefix might suggest. bind casts the view
   * found under ll_header to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed as the app's SwipeMenuLayout, so the view with id swipe_delete must be that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout swipeDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIsofficial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  /**
   * Despite its tv prefix this is a CheckBox. CheckBox extends TextView, so TextView calls on it
   * still work, and checked state is also available.
   */
  @NonNull
  public final CheckBox tvSetOfficial;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null
   * views.
   */
  private RyUserFileCheckActivityItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbVerify, @NonNull ImageView ivAvatar, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llItem,
      @NonNull SwipeMenuLayout swipeDelete, @NonNull TextView tvDetail,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIsofficial, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull CheckBox tvSetOfficial, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbVerify = cbVerify;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.swipeDelete = swipeDelete;
    this.tvDetail = tvDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvIsofficial = tvIsofficial;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvSetOfficial = tvSetOfficial;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyUserFileCheckActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so this overload never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserFileCheckActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false. The explicit addView below attaches only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.ry_user_file_check_activity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserFileCheckActivityItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cb_verify to tv_time. Each one stores its id first, so the first null
    // breaks out of the labeled block with id naming that view, and the views after it are never
    // searched.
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
      // Assigning to RelativeLayout casts the result. A different layout class under ll_header
      // throws ClassCastException rather than reaching the missing-view message.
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
      // Fails with ClassCastException, not the missing-view message, if swipe_delete exists but is
      // not a SwipeMenuLayout.
      SwipeMenuLayout swipeDelete = rootView.findViewById(id);
      if (swipeDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_isofficial;
      TextView tvIsofficial = rootView.findViewById(id);
      if (tvIsofficial == null) {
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

      id = R.id.tv_set_official;
      // The lookup result must be a CheckBox. A plain TextView under tv_set_official would fail
      // the cast.
      CheckBox tvSetOfficial = rootView.findViewById(id);
      if (tvSetOfficial == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // LinearLayout, even after all children were found.
      return new RyUserFileCheckActivityItemLayoutBinding((LinearLayout) rootView, cbVerify,
          ivAvatar, ivPicture, llBottom, llEdit, llHeader, llItem, swipeDelete, tvDetail,
          tvGoodsName, tvIsofficial, tvName, tvReason, tvSetOfficial, tvTime);
    }
    // getResourceName turns the failing id into its package:type/entry form. For example, a
    // missing tv_reason yields a message ending in id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
