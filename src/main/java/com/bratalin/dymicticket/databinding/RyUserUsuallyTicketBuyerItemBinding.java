/*
 * Holds typed references to the RelativeLayout root and three TextViews of
 * ry_user_usually_ticket_buyer_item. The inflate overloads feed into bind, which looks up
 * tv_id_num, tv_id_type and tv_nickname in that order. If all three are found, bind builds an
 * instance through the private constructor. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} objects of #ry_user_usually_ticket_buyer_item
 */
public final class RyUserUsuallyTicketBuyerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvNickname;

  private RyUserUsuallyTicketBuyerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIdNum, @NonNull TextView tvIdType, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvIdNum = tvIdNum;
    this.tvIdType = tvIdType;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyUserUsuallyTicketBuyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyUserUsuallyTicketBuyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Because attach is false, the
    // returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.ry_user_usually_ticket_buyer_item, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyUserUsuallyTicketBuyerItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that came back null.
    int id;
    // Because lookups run in field order, a layout missing both tv_id_type and tv_nickname is
    // reported as missing tv_id_type.
    missingId: {
      id = R.id.tv_id_num;
      TextView tvIdNum = rootView.findViewById(id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RyUserUsuallyTicketBuyerItemBinding((RelativeLayout) rootView, tvIdNum, tvIdType,
          tvNickname);
    }
    // Reached only after a break. The resource name of the failed id is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
