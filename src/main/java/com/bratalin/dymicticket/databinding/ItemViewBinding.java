/*
 * Binds a small LinearLayout item holding an icon ImageView and a name TextView. inflate produces
 * the tree and passes its root to bind. bind finds both children by ID or throws a
 * NullPointerException naming the one it could not find. Fields are final, so one binding always
 * refers to the views of a single inflation.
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

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imItemIcon,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imItemIcon = imItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the LinearLayout and not the parent; addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order: im_item_icon, then tv_item_name. If both are missing, the message
    // names im_item_icon, because the first break leaves id at that value.
    missingId: {
      id = R.id.im_item_icon;
      ImageView imItemIcon = rootView.findViewById(id);
      if (imItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemViewBinding((LinearLayout) rootView, imItemIcon, tvItemName);
    }
    // id is the value last assigned before the break, i.e. the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
