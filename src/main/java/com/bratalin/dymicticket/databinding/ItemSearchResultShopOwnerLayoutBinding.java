/*
 * Binds the shop-owner search-result row. bind resolves eight children, two images, one nested
 * LinearLayout, a TagCloudView and four TextViews, below a LinearLayout root. Both inflate
 * overloads funnel into bind. The first missing child aborts construction with a
 * NullPointerException whose message carries that child's resource name.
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
import com.bratalin.dymicticket.weight.TagCloudView;

public final class ItemSearchResultShopOwnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout found inside the root, not the root itself; its children are not held by this
   * binding.
   */
  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TagCloudView tagItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultShopOwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLive, @NonNull ImageView ivLogo, @NonNull LinearLayout llApply,
      @NonNull TagCloudView tagItem, @NonNull TextView tvCode, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLive, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivLogo = ivLogo;
    this.llApply = llApply;
    this.tagItem = tagItem;
    this.tvCode = tvCode;
    this.tvIntroduce = tvIntroduce;
    this.tvLive = tvLive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultShopOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither attached nor measured
    // against any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultShopOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row. That keeps bind's cast to
    // LinearLayout valid even when a parent is given. addView runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_shop_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultShopOwnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up, and breaks on null. Eight checks run in field order,
    // from iv_live to tv_name. If tag_item and tv_name are both absent, the error names tag_item,
    // since the break comes before tv_name is tried.
    missingId: {
      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.tag_item;
      TagCloudView tagItem = rootView.findViewById(id);
      if (tagItem == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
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

      // Runs only after all eight lookups succeed. It throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemSearchResultShopOwnerLayoutBinding((LinearLayout) rootView, ivLive, ivLogo,
          llApply, tagItem, tvCode, tvIntroduce, tvLive, tvName);
    }
    // id here is the ID whose lookup failed, never an earlier successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
