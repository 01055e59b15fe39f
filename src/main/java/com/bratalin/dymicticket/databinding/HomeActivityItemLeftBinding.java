/*
 * View binding for the home_activity_item_left layout. inflate builds the layout and delegates to
 * bind. bind looks up a card, an image and three text views in a fixed order and wraps them
 * together with the root. The root LinearLayout is exposed twice, as getRoot and as llItem. The
 * first id that cannot be found is reported through a NullPointerException that carries its
 * resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class HomeActivityItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdCard;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private HomeActivityItemLeftBinding(@NonNull LinearLayout rootView, @NonNull CardView cdCard,
      @NonNull ImageView ivHome, @NonNull LinearLayout llItem, @NonNull TextView tvContent,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdCard = cdCard;
    this.ivHome = ivHome;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; if attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_activity_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityItemLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order is cd_card, iv_home, tv_content, tv_tag, tv_title. Whichever is missing
      // first ends the block, with id still set to it.
      id = R.id.cd_card;
      CardView cdCard = (CardView) rootView.findViewById(id);
      if (cdCard == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      // llItem is the root view itself, so it needs no lookup or null check; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as llItem.
      return new HomeActivityItemLeftBinding((LinearLayout) rootView, cdCard, ivHome, llItem,
          tvContent, tvTag, tvTitle);
    }
    // Reached only through a break, so id is the id of the view that was not found;
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
