/*
 * Binds the item_exhibitor_pass layout. inflate builds the view tree, and bind finds the button,
 * the background image and five StrokeTextView children by id. The private constructor stores them
 * as final fields next to the RelativeLayout root. A lookup that returns null stops binding at
 * once and throws with that id's resource name, so a binding exists only when all seven views were
 * found.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.coupon.StrokeTextView;

public final class ItemExhibitorPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StrokeTextView tvCount;

  @NonNull
  public final StrokeTextView tvReceive;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final StrokeTextView tvType;

  @NonNull
  public final StrokeTextView tvUnreceive;

  /**
   * Called only from bind after all seven lookups passed, so every field is non-null.
   */
  private ItemExhibitorPassBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetail,
      @NonNull ImageView ivBg, @NonNull StrokeTextView tvCount, @NonNull StrokeTextView tvReceive,
      @NonNull StrokeTextView tvTitle, @NonNull StrokeTextView tvType,
      @NonNull StrokeTextView tvUnreceive) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnreceive = tvUnreceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitorPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitorPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root rather than the parent; parent, when given,
    // is used only to create layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_exhibitor_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitorPassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id breaks out of this block with id set to
    // it, skipping the rest. For example, if tv_type is absent, btn_detail through tv_title are
    // found and the error names tv_type.
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = (Button) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The cast assumes the view with this id is a StrokeTextView; a plain TextView under that id
      // raises ClassCastException rather than the missing-view exception.
      StrokeTextView tvCount = (StrokeTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      StrokeTextView tvReceive = (StrokeTextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      StrokeTextView tvType = (StrokeTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unreceive;
      StrokeTextView tvUnreceive = (StrokeTextView) rootView.findViewById(id);
      if (tvUnreceive == null) {
        break missingId;
      }

      // Requires the root of the layout to be a RelativeLayout.
      return new ItemExhibitorPassBinding((RelativeLayout) rootView, btnDetail, ivBg, tvCount,
          tvReceive, tvTitle, tvType, tvUnreceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
