/*
 * Binds the five views of the message input box layout, whose root is a LinearLayout: a CardView,
 * an EditText, an ImageView and two TextViews. inflate builds R.layout.dialog_msg_input_box_layout
 * and passes the root to bind. bind looks up cd_input, et_content, iv_dismiss, tv_confirm and
 * tv_title in that order. It either constructs the binding or throws a NullPointerException naming
 * the first ID not found.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class DialogMsgInputBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdInput;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogMsgInputBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdInput, @NonNull EditText etContent, @NonNull ImageView ivDismiss,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdInput = cdInput;
    this.etContent = etContent;
    this.ivDismiss = ivDismiss;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgInputBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgInputBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; parent serves only to
    // build fitting layout params.
    View root = inflater.inflate(R.layout.dialog_msg_input_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgInputBoxLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a lookup yields null, this is the value turned into a
    // name for the error.
    int id;
    missingId: {
      id = R.id.cd_input;
      CardView cdInput = rootView.findViewById(id);
      if (cdInput == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogMsgInputBoxLayoutBinding((LinearLayout) rootView, cdInput, etContent,
          ivDismiss, tvConfirm, tvTitle);
    }
    // Example: if et_content is absent, id still holds R.id.et_content, so the message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
