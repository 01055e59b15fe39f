/*
 * View binding for the home_cj_intro_pop layout. inflate creates the layout and passes its root to
 * bind. bind resolves eight child views by id in a fixed order: one FrameLayout, one ImageView,
 * four LinearLayouts and two TextViews. It wraps them with the root LinearLayout. If a lookup
 * returns null, binding stops and the first such id is reported by resource name in a
 * NullPointerException.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class HomeCjIntroPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fyWeb;

  @NonNull
  public final ImageView ivDropIcon;

  @NonNull
  public final LinearLayout llCjAddress;

  @NonNull
  public final LinearLayout llCjDao;

  @NonNull
  public final LinearLayout llCjTime;

  @NonNull
  public final LinearLayout lyHide;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCjTime;

  private HomeCjIntroPopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fyWeb,
      @NonNull ImageView ivDropIcon, @NonNull LinearLayout llCjAddress,
      @NonNull LinearLayout llCjDao, @NonNull LinearLayout llCjTime, @NonNull LinearLayout lyHide,
      @NonNull TextView tvAddress, @NonNull TextView tvCjTime) {
    this.rootView = rootView;
    this.fyWeb = fyWeb;
    this.ivDropIcon = ivDropIcon;
    this.llCjAddress = llCjAddress;
    this.llCjDao = llCjDao;
    this.llCjTime = llCjTime;
    this.lyHide = lyHide;
    this.tvAddress = tvAddress;
    this.tvCjTime = tvCjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCjIntroPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCjIntroPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_cj_intro_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCjIntroPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The ids mix camelCase (fyWeb, lyHide) and snake_case (iv_drop_icon and others). Each field
      // still keeps the camelCase form, so fyWeb stays fyWeb and iv_drop_icon becomes ivDropIcon.
      id = R.id.fyWeb;
      FrameLayout fyWeb = (FrameLayout) rootView.findViewById(id);
      if (fyWeb == null) {
        break missingId;
      }

      // The lookup order is fyWeb, iv_drop_icon, ll_cj_address, ll_cj_dao, ll_cj_time, lyHide,
      // tv_address, tv_cj_time. Only the first absent one is reported.
      id = R.id.iv_drop_icon;
      ImageView ivDropIcon = (ImageView) rootView.findViewById(id);
      if (ivDropIcon == null) {
        break missingId;
      }

      id = R.id.ll_cj_address;
      LinearLayout llCjAddress = (LinearLayout) rootView.findViewById(id);
      if (llCjAddress == null) {
        break missingId;
      }

      id = R.id.ll_cj_dao;
      LinearLayout llCjDao = (LinearLayout) rootView.findViewById(id);
      if (llCjDao == null) {
        break missingId;
      }

      id = R.id.ll_cj_time;
      LinearLayout llCjTime = (LinearLayout) rootView.findViewById(id);
      if (llCjTime == null) {
        break missingId;
      }

      // lyHide is looked up and null-checked like the others, even though it shares the
      // LinearLayout type with the root.
      id = R.id.lyHide;
      LinearLayout lyHide = (LinearLayout) rootView.findViewById(id);
      if (lyHide == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cj_time;
      TextView tvCjTime = (TextView) rootView.findViewById(id);
      if (tvCjTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new HomeCjIntroPopBinding((LinearLayout) rootView, fyWeb, ivDropIcon, llCjAddress,
          llCjDao, llCjTime, lyHide, tvAddress, tvCjTime);
    }
    // id still holds the id whose lookup failed, because every break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
