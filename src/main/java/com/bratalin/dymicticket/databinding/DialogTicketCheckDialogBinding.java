/*
 * Binds R.layout.dialog_ticket_check_dialog: a RelativeLayout root and one child, a WebView of the
 * imported SDK type held in ivCover. inflate builds the tree and passes its root to bind. bind
 * looks up iv_cover and either wraps both views or throws naming the missing ID.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.tencent.smtt.sdk.WebView;

public final class DialogTicketCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the imported WebView class, not an ImageView. The view with ID iv_cover must be of
   * this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView ivCover;

  private DialogTicketCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_ticket_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      WebView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      return new DialogTicketCheckDialogBinding((RelativeLayout) rootView, ivCover);
    }
    // Turns the ID of the lookup that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
