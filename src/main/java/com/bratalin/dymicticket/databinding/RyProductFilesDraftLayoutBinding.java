/*
 * Gives typed access to the ry_product_files_draft_layout views: a LinearLayout root, a
 * TagCloudView and a title TextView. inflate loads the layout, attaches it only when asked, and
 * hands the root to bind. bind looks up both children by id and builds the binding, or throws
 * naming the first id it cannot find.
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
import com.bratalin.dymicticket.weight.TagCloudView;

public final class RyProductFilesDraftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, so both child fields are set only after their lookups succeed.
   */
  private RyProductFilesDraftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagCloudView tagHistoryKeyword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyProductFilesDraftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never used or touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyProductFilesDraftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Adding to the
    // parent is left to the next step.
    View root = inflater.inflate(R.layout.ry_product_files_draft_layout, parent, false);
    // A true flag with a null parent would fail here, so callers that attach must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyProductFilesDraftLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // If tag_history_keyword is missing, the block is left before tv_title is searched, and the
    // exception names tag_history_keyword.
    missingId: {
      id = R.id.tag_history_keyword;
      // The assignment casts the found view to TagCloudView, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      TagCloudView tagHistoryKeyword = rootView.findViewById(id);
      if (tagHistoryKeyword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new RyProductFilesDraftLayoutBinding((LinearLayout) rootView, tagHistoryKeyword,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
