/*
 * Holds the epidemic_code layout's LinearLayout root and its three TextViews codeName, codeStatus
 * and codeTime. inflate builds the view tree and hands its root to bind. bind resolves code_name,
 * code_status and code_time in that order. It either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class EpidemicCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final TextView codeStatus;

  @NonNull
  public final TextView codeTime;

  private EpidemicCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeName,
      @NonNull TextView codeStatus, @NonNull TextView codeTime) {
    this.rootView = rootView;
    this.codeName = codeName;
    this.codeStatus = codeStatus;
    this.codeTime = codeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpidemicCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static EpidemicCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epidemic_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpidemicCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_name;
      TextView codeName = rootView.findViewById(id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.code_status;
      TextView codeStatus = rootView.findViewById(id);
      if (codeStatus == null) {
        break missingId;
      }

      id = R.id.code_time;
      TextView codeTime = rootView.findViewById(id);
      if (codeTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EpidemicCodeBinding((LinearLayout) rootView, codeName, codeStatus, codeTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
