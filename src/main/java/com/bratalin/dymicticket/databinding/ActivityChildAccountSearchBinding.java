/*
 * Gives typed access to eleven views of the activity_child_account_search layout. Among them are
 * an EditText, a Button, a RecyclerView, a TagCloudView, two ImageViews and several containers.
 * inflate builds the layout and returns a binding whose fields reference the new tree, while bind
 * wraps a root that was inflated earlier. The overloads without a component take DataBindingUtil's
 * default one and delegate to the deprecated forms, which hand the layout id to ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.TagCloudView;

public abstract class ActivityChildAccountSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout iconDeleteSearch;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final Button tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Argument order must match the field order. Same-typed pairs, such as the two ImageViews or the
   * two LinearLayouts, would be accepted in either order but would bind the wrong view to each
   * field.
   */
  protected ActivityChildAccountSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, FrameLayout iconDeleteSearch, ImageView ivDeleteTag,
      ImageView ivSearch, LinearLayout llTag, LinearLayout lySearch, RelativeLayout rlHistory,
      RecyclerView ryList, TagCloudView tagHistoryKeyword, Button tvSearch, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.iconDeleteSearch = iconDeleteSearch;
    this.ivDeleteTag = ivDeleteTag;
    this.ivSearch = ivSearch;
    this.llTag = llTag;
    this.lySearch = lySearch;
    this.rlHistory = rlHistory;
    this.ryList = ryList;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ActivityChildAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountSearchBinding>inflateInternal(inflater, R.layout.activity_child_account_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityChildAccountSearchBinding>inflateInternal(inflater, R.layout.activity_child_account_search, null, false, component);
  }

  public static ActivityChildAccountSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildAccountSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the general binding returned by the base method is
    // cast to this type.
    return (ActivityChildAccountSearchBinding)bind(component, view, R.layout.activity_child_account_search);
  }
}
