/*
 * Binds the pop_open_live_dialog_layout layout, rooted at a CardView. inflate builds the tree, and
 * bind finds an ImageView, three TextViews and a Button by ID, then stores them through the
 * private constructor. Each returned binding holds all five views, so the public fields are never
 * null.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopOpenLiveDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a Button, so bind looks tv_search up with that type, and a layout view of another
   * type fails the assignment with ClassCastException.
   */
  @NonNull
  public final Button tvSearch;

  @NonNull
  public final TextView tvUrl;

  private PopOpenLiveDialogLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull Button tvSearch,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenLiveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. A non-null parent is required
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_open_live_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenLiveDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup first records its ID in id, so the block exits on the first missing view with id
    // identifying it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      Button tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new PopOpenLiveDialogLayoutBinding((CardView) rootView, ivIcon, tvDate, tvName,
          tvSearch, tvUrl);
    }
    // Example: a layout lacking only tv_url passes four lookups and is reported as
    // package:id/tv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
