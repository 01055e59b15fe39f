/*
 * Binds the epidemic_change layout, a LinearLayout root with four TextViews, to public final
 * fields. Callers either inflate, which optionally adds the root to a parent and then delegates to
 * bind, or call bind on an existing view. bind checks the ids in field order and throws on the
 * first one absent. A layout missing both tv_code and tv_vaccine therefore reports only tv_code.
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

public final class EpidemicChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHesuan;

  @NonNull
  public final TextView tvRouteCard;

  @NonNull
  public final TextView tvVaccine;

  /**
   * Reached only from bind, which has already null-checked every view it passes in.
   */
  private EpidemicChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvHesuan, @NonNull TextView tvRouteCard, @NonNull TextView tvVaccine) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvHesuan = tvHesuan;
    this.tvRouteCard = tvRouteCard;
    this.tvVaccine = tvVaccine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static EpidemicChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; the optional attach is done separately below.
    View root = inflater.inflate(R.layout.epidemic_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpidemicChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hesuan;
      TextView tvHesuan = rootView.findViewById(id);
      if (tvHesuan == null) {
        break missingId;
      }

      id = R.id.tv_route_card;
      TextView tvRouteCard = rootView.findViewById(id);
      if (tvRouteCard == null) {
        break missingId;
      }

      id = R.id.tv_vaccine;
      TextView tvVaccine = rootView.findViewById(id);
      if (tvVaccine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EpidemicChangeBinding((LinearLayout) rootView, tvCode, tvHesuan, tvRouteCard,
          tvVaccine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
