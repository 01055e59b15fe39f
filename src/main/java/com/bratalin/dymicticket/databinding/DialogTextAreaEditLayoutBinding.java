/*
 * Binds the one child view of R.layout.dialog_text_area_edit_layout, the ViewPager vpHome,
 * together with its LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * finds vp_home by ID, or throws a NullPointerException naming that ID if it is absent.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

public final class DialogTextAreaEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpHome;

  private DialogTextAreaEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextAreaEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextAreaEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, when
    // requested, is done below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text_area_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextAreaEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the error can report is vp_home.
    missingId: {
      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogTextAreaEditLayoutBinding((LinearLayout) rootView, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
