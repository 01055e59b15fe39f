/*
 * Binds the epidemic_vaccine layout, a LinearLayout root with three TextViews firstVaccine,
 * secondVaccine and thirdVaccine. Callers inflate, optionally into a parent, or bind an existing
 * root. bind checks first_vaccine, second_vaccine and third_vaccine in that order. It stops at the
 * first one missing and throws a NullPointerException naming that id, so only a layout with all
 * three ever yields an instance.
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

public final class EpidemicVaccineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstVaccine;

  @NonNull
  public final TextView secondVaccine;

  @NonNull
  public final TextView thirdVaccine;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private EpidemicVaccineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstVaccine, @NonNull TextView secondVaccine,
      @NonNull TextView thirdVaccine) {
    this.rootView = rootView;
    this.firstVaccine = firstVaccine;
    this.secondVaccine = secondVaccine;
    this.thirdVaccine = thirdVaccine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpidemicVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout params while attachToRoot false keeps
    // the returned view the layout root; attaching is left to addView below.
    View root = inflater.inflate(R.layout.epidemic_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpidemicVaccineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_vaccine;
      TextView firstVaccine = rootView.findViewById(id);
      if (firstVaccine == null) {
        break missingId;
      }

      id = R.id.second_vaccine;
      TextView secondVaccine = rootView.findViewById(id);
      if (secondVaccine == null) {
        break missingId;
      }

      id = R.id.third_vaccine;
      TextView thirdVaccine = rootView.findViewById(id);
      if (thirdVaccine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EpidemicVaccineBinding((LinearLayout) rootView, firstVaccine, secondVaccine,
          thirdVaccine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
