/*
 * Gives typed access to the ry_product_files_has_refused_layout views, laid out like the draft and
 * has_eamine layouts: a LinearLayout root, a TagCloudView and a title TextView. The inflate
 * overloads load the layout and forward its root to bind. bind resolves the two children by id and
 * returns the binding. If a child is missing, it throws a NullPointerException that names the
 * first missing id.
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

public final class RyProductFilesHasRefusedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, so each field refers to a view found in the given root.
   */
  private RyProductFilesHasRefusedLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RyProductFilesHasRefusedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyProductFilesHasRefusedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params. The view is added to parent in the next step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ry_product_files_has_refused_layout, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyProductFilesHasRefusedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // For example, if tag_history_keyword is present and tv_title is absent, the second break
    // fires with id set to tv_title, which the message then names.
    missingId: {
      id = R.id.tag_history_keyword;
      // findViewById also matches the root itself as well as descendants. A match of the wrong
      // type throws ClassCastException on this assignment.
      TagCloudView tagHistoryKeyword = rootView.findViewById(id);
      if (tagHistoryKeyword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RyProductFilesHasRefusedLayoutBinding((LinearLayout) rootView, tagHistoryKeyword,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
