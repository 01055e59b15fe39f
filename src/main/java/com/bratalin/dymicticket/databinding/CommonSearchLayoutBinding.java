/*
 * Binds the common_search_layout tree, a LinearLayout root holding an EditText, a FrameLayout, an
 * ImageView and a Button. inflate creates the tree, and bind looks each child up once in a fixed
 * order, stopping at the first one that is absent. As a result, a constructed binding has all four
 * references non-null.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class CommonSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout iconDeleteSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Button tvSearch;

  private CommonSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull FrameLayout iconDeleteSearch, @NonNull ImageView ivSearch,
      @NonNull Button tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iconDeleteSearch = iconDeleteSearch;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break from this labeled block leaves id on the view
    // that failed; for example, if et_content is found but icon_delete_search is not, the
    // exception names icon_delete_search and the last two ids are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.icon_delete_search;
      FrameLayout iconDeleteSearch = (FrameLayout) rootView.findViewById(id);
      if (iconDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The cast follows the field type; a tv_search view that is not a Button throws
      // ClassCastException rather than the missing-view exception.
      Button tvSearch = (Button) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CommonSearchLayoutBinding((LinearLayout) rootView, etContent, iconDeleteSearch,
          ivSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
