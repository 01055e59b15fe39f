/*
 * Binds layout_cj_intro, a LinearLayout root with eight required descendants: one ImageView, four
 * nested LinearLayouts and three TextViews. inflate creates the tree, and bind resolves each
 * descendant by ID in a fixed order. The private constructor keeps them in final fields. If any
 * lookup returns null, construction stops and a NullPointerException reports that view's resource
 * name.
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

public final class LayoutCjIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final LinearLayout llCjAddress;

  @NonNull
  public final LinearLayout llCjDao;

  @NonNull
  public final LinearLayout llCjTime;

  /**
   * A nested LinearLayout found by ID; the binding holds it but none of its children.
   */
  @NonNull
  public final LinearLayout lyp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCjIntroduce;

  @NonNull
  public final TextView tvCjTime;

  private LayoutCjIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDropIcon,
      @NonNull LinearLayout llCjAddress, @NonNull LinearLayout llCjDao,
      @NonNull LinearLayout llCjTime, @NonNull LinearLayout lyp, @NonNull TextView tvAddress,
      @NonNull TextView tvCjIntroduce, @NonNull TextView tvCjTime) {
    this.rootView = rootView;
    this.ivDropIcon = ivDropIcon;
    this.llCjAddress = llCjAddress;
    this.llCjDao = llCjDao;
    this.llCjTime = llCjTime;
    this.lyp = lyp;
    this.tvAddress = tvAddress;
    this.tvCjIntroduce = tvCjIntroduce;
    this.tvCjTime = tvCjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCjIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCjIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind then casts to
    // LinearLayout. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_cj_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCjIntroBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID an error names. For instance, if ll_cj_dao and
    // tv_address are both missing, the third lookup breaks first and the message names ll_cj_dao.
    missingId: {
      id = R.id.iv_drop_icon;
      ImageView ivDropIcon = rootView.findViewById(id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.ll_cj_address;
      LinearLayout llCjAddress = rootView.findViewById(id);
      if (llCjAddress == null) {
        break missingId;
      }

      id = R.id.ll_cj_dao;
      LinearLayout llCjDao = rootView.findViewById(id);
      if (llCjDao == null) {
        break missingId;
      }

      id = R.id.ll_cj_time;
      LinearLayout llCjTime = rootView.findViewById(id);
      if (llCjTime == null) {
        break missingId;
      }

      id = R.id.lyp;
      LinearLayout lyp = rootView.findViewById(id);
      if (lyp == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cj_introduce;
      TextView tvCjIntroduce = rootView.findViewById(id);
      if (tvCjIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_cj_time;
      TextView tvCjTime = rootView.findViewById(id);
      if (tvCjTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a non-LinearLayout root throws
      // ClassCastException in the cast.
      return new LayoutCjIntroBinding((LinearLayout) rootView, ivDropIcon, llCjAddress, llCjDao,
          llCjTime, lyp, tvAddress, tvCjIntroduce, tvCjTime);
    }
    // Converts the failing id into its resource name for the message; id is not reassigned between
    // the break and here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
