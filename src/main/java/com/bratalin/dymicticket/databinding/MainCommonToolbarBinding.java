/*
 * Binds a toolbar layout whose RelativeLayout root is also exposed as rlToolbar. bind looks up
 * three children: iv_menu, tv_menu and tv_title. It takes rlToolbar straight from the root with no
 * search, so getRoot() and rlToolbar return the same object. Any missing child stops construction
 * with a NullPointerException naming it.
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

public final class MainCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Same instance as rootView; changes made through either reference affect the one toolbar view.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  private MainCommonToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMenu,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.rlToolbar = rlToolbar;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached toolbar; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the RelativeLayout that bind casts. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child views are searched; rlToolbar has no lookup, so there is no missing
    // case for it.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // Cast, not found by ID, so id is not reassigned here. If tv_menu is then missing, the
      // message names tv_menu. A non-RelativeLayout root throws ClassCastException at this line.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainCommonToolbarBinding((RelativeLayout) rootView, ivMenu, rlToolbar, tvMenu,
          tvTitle);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
