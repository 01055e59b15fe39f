/*
 * Binds the epidemic_hesuan layout, a LinearLayout root holding one TextView, routeGetTime. With
 * only one child to find, bind checks it directly instead of using a labelled block. A missing
 * route_get_time throws a NullPointerException naming that id; otherwise the root is cast and
 * wrapped.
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

public final class EpidemicHesuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeGetTime;

  private EpidemicHesuanBinding(@NonNull LinearLayout rootView, @NonNull TextView routeGetTime) {
    this.rootView = rootView;
    this.routeGetTime = routeGetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpidemicHesuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicHesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind; attaching to
    // parent happens only in the branch below.
    View root = inflater.inflate(R.layout.epidemic_hesuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpidemicHesuanBinding bind(@NonNull View rootView) {
    int id = R.id.route_get_time;
    TextView routeGetTime = rootView.findViewById(id);
    if (routeGetTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.route_get_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new EpidemicHesuanBinding((LinearLayout) rootView, routeGetTime);
  }
}
