/*
 * Binds dialog_chat_ticket_apply_layout: a RelativeLayout root containing a CardView, a close
 * ImageView and a RecyclerView. inflate produces the view tree and passes its root to bind, which
 * resolves the three children by id and packs them with the root into an instance. Callers use
 * ryDialog for the list, ivClose for dismissal handling, and getRoot for the dialog's content
 * view.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

/**
 * The private constructor is reached only from bind, so every field is non-null in any instance.
 */
public final class DialogChatTicketApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryDialog;

  private DialogChatTicketApplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdCard, @NonNull ImageView ivClose, @NonNull RecyclerView ryDialog) {
    this.rootView = rootView;
    this.cdCard = cdCard;
    this.ivClose = ivClose;
    this.ryDialog = ryDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTicketApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTicketApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's RelativeLayout, which bind casts;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_chat_ticket_apply_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTicketApplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cd_card, iv_close, ry_dialog. id always holds the id being searched, so
    // a break reports exactly the view that was missing. For example, a layout lacking iv_close is
    // reported as iv_close even if ry_dialog is also absent.
    missingId: {
      id = R.id.cd_card;
      CardView cdCard = rootView.findViewById(id);
      if (cdCard == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ry_dialog;
      RecyclerView ryDialog = rootView.findViewById(id);
      if (ryDialog == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogChatTicketApplyLayoutBinding((RelativeLayout) rootView, cdCard, ivClose,
          ryDialog);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
