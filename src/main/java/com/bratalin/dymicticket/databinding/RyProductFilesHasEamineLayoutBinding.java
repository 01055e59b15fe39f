/*
 * Gives typed access to the ry_product_files_has_eamine_layout views, which have the same shape as
 * the draft layout: a LinearLayout root with a TagCloudView and a title TextView. inflate loads
 * the layout and passes the root to bind. bind resolves both children by id and either returns the
 * binding or throws, naming the missing id.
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

public final class RyProductFilesHasEamineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it passes non-null children it has already found.
   */
  private RyProductFilesHasEamineLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RyProductFilesHasEamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyProductFilesHasEamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is given. The parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.ry_product_files_has_eamine_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyProductFilesHasEamineLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The ids are checked in order, tag_history_keyword then tv_title. Leaving this block at the
    // first null keeps id pointing at that view for the message.
    missingId: {
      id = R.id.tag_history_keyword;
      // A view of a different class under this id makes the implicit cast throw
      // ClassCastException, not a missing-view error.
      TagCloudView tagHistoryKeyword = rootView.findViewById(id);
      if (tagHistoryKeyword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new RyProductFilesHasEamineLayoutBinding((LinearLayout) rootView, tagHistoryKeyword,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
