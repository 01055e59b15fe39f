/*
 * Wraps the apply_submit_success_layout view tree as a ViewBinding, holding its RelativeLayout
 * root and the tv_confirm TextView. Both inflate overloads create the tree and pass it to bind,
 * which looks the child up once and keeps the reference, so callers reach the view through a field
 * instead of repeated findViewById calls.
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

public final class ApplySubmitSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  private ApplySubmitSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplySubmitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplySubmitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it; attaching is left
    // to the next step, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.apply_submit_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplySubmitSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ApplySubmitSuccessLayoutBinding((RelativeLayout) rootView, tvConfirm);
    }
    // Reached only when tv_confirm is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
