/*
 * Binds R.layout.vp_gridview, a RelativeLayout that holds a ViewPager and a LinearLayout for page
 * dots. Callers inflate through the static methods or bind an existing view. Both children are
 * required. Once bound, the caller drives paging through viewPager and fills llDot with its
 * indicator views.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

public final class VpGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final ViewPager viewPager;

  private VpGridviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDot,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDot = llDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent afterwards, so bind always receives
    // the RelativeLayout root. If attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.vp_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_dot;
      // The dot container is checked before the pager. The first null result leaves the block with
      // id still set to that lookup.
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when both children were found. The root cast throws ClassCastException for any
      // other root type.
      return new VpGridviewBinding((RelativeLayout) rootView, llDot, viewPager);
    }
    // Resolves the failing id to a name such as ":id/view_pager" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
