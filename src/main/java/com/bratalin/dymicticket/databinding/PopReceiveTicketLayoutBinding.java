/*
 * Binds the pop_receive_ticket_layout layout, rooted at a CardView. inflate creates the view tree,
 * bind resolves ten child views (two ImageViews and eight TextViews) by ID, and the private
 * constructor stores them. Once bind returns, every public field is non-null, so callers fill the
 * layout through the fields without their own lookups. Failure is all-or-nothing: one absent view
 * means no binding is made.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopReceiveTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEpidemic;

  @NonNull
  public final TextView tvExtritorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketDex;

  @NonNull
  public final TextView tvTicketName;

  private PopReceiveTicketLayoutBinding(@NonNull CardView rootView, @NonNull ImageView bg,
      @NonNull TextView btn, @NonNull ImageView icon, @NonNull TextView tvDes,
      @NonNull TextView tvEpidemic, @NonNull TextView tvExtritorName, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTicketDex, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.icon = icon;
    this.tvDes = tvDes;
    this.tvEpidemic = tvEpidemic;
    this.tvExtritorName = tvExtritorName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTicketDex = tvTicketDex;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReceiveTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReceiveTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root itself. The optional parent
    // only supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_receive_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReceiveTicketLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Ten lookups run in field order, bg first and tv_ticket_name last. id is set before each one,
    // so a break leaves it naming the first absent view and skips the rest.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_epidemic;
      TextView tvEpidemic = rootView.findViewById(id);
      if (tvEpidemic == null) {
        break missingId;
      }

      id = R.id.tv_extritor_name;
      TextView tvExtritorName = rootView.findViewById(id);
      if (tvExtritorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_dex;
      TextView tvTicketDex = rootView.findViewById(id);
      if (tvTicketDex == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the root is not a CardView.
      return new PopReceiveTicketLayoutBinding((CardView) rootView, bg, btn, icon, tvDes,
          tvEpidemic, tvExtritorName, tvName, tvStatus, tvTicketDex, tvTicketName);
    }
    // Example: if the first five lookups succeed and tv_extritor_name is missing, id is
    // R.id.tv_extritor_name and the message ends with package:id/tv_extritor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
