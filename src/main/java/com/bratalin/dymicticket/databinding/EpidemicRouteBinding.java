/*
 * Binds the epidemic_route layout, whose LinearLayout root holds two TextViews, area and
 * startLocation. Both inflate overloads end in bind. bind looks up area first and start_location
 * second, and returns the binding only when both exist. Otherwise it throws with the first missing
 * id.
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

public final class EpidemicRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView startLocation;

  private EpidemicRouteBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView startLocation) {
    this.rootView = rootView;
    this.area = area;
    this.startLocation = startLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the returned root detached.
   */
  @NonNull
  public static EpidemicRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epidemic_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpidemicRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = rootView.findViewById(id);
      if (startLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new EpidemicRouteBinding((LinearLayout) rootView, area, startLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
