/*
 * Binds item_change_exhibitor, a list row with a CheckBox, an image, a divider and three TextViews
 * under a LinearLayout root. The root appears both as rootView and as the public root field, so
 * the whole row can be reached through root as well as through getRoot. Both inflate overloads end
 * in bind, which resolves the six children by id and stops at the first one missing. As a result,
 * a binding never holds a null child.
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

public final class ItemChangeExhibitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvExhibitorCode;

  @NonNull
  public final TextView tvExhibitorName;

  @NonNull
  public final TextView tvHide;

  private ItemChangeExhibitorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull ImageView ivPicture, @NonNull View line, @NonNull LinearLayout root,
      @NonNull TextView tvExhibitorCode, @NonNull TextView tvExhibitorName,
      @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.check = check;
    this.ivPicture = ivPicture;
    this.line = line;
    this.root = root;
    this.tvExhibitorCode = tvExhibitorCode;
    this.tvExhibitorName = tvExhibitorName;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToParent leaves the view detached for a caller that adds it later. A true
    // value attaches it at once through addView.
    View root = inflater.inflate(R.layout.item_change_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeExhibitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root field is the cast root view itself, not a lookup, so it sits between two checks
      // without changing which id is reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_exhibitor_code;
      TextView tvExhibitorCode = rootView.findViewById(id);
      if (tvExhibitorCode == null) {
        break missingId;
      }

      id = R.id.tv_exhibitor_name;
      TextView tvExhibitorName = rootView.findViewById(id);
      if (tvExhibitorName == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      return new ItemChangeExhibitorBinding((LinearLayout) rootView, check, ivPicture, line, root,
          tvExhibitorCode, tvExhibitorName, tvHide);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view. For example, a layout without tv_hide passes the first five lookups and fails
    // here with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
