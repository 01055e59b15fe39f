/*
 * Exposes the editing screen's twenty views as public final fields: three RecyclerViews, the name
 * and URL inputs, the add tiles typed as SquareLayout, and the preview and submit buttons. A
 * caller gets an instance through inflate, which creates the activity_edit layout, or through
 * bind, which wraps a view already created from it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. The fields are filled once, through
 * the protected constructor, by the implementation class that finds each view in the inflated
 * tree.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.SquareLayout;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etActivityUrl;

  @NonNull
  public final EditText etCnName;

  @NonNull
  public final EditText etEnName;

  @NonNull
  public final ImageView ivContentAdd;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPictureAdd;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * Typed as the project's SquareLayout. If the layout uses another container type here, the cast
   * in the implementation constructor fails.
   */
  @NonNull
  public final SquareLayout rlAddPicture;

  @NonNull
  public final SquareLayout rlAddVideo;

  @NonNull
  public final SquareLayout rlTextAdd;

  @NonNull
  public final RecyclerView ryEdit;

  @NonNull
  public final RecyclerView ryPicture;

  @NonNull
  public final RecyclerView ryTimeSelect;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvGuestAvatar;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the implementation
   * constructor reads each one from its own slot of the bindings array. Adding a view therefore
   * means adding a field, a parameter here and an argument there, all in the same position.
   * Several parameters share a type, so a swapped argument still compiles.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview, Button btnSubmit, EditText etActivityUrl, EditText etCnName,
      EditText etEnName, ImageView ivContentAdd, ImageView ivDeleteVideo, ImageView ivLogo,
      ImageView ivPictureAdd, ImageView ivVideo, ImageView ivVideoAdd, LinearLayout llBottomMenu,
      SquareLayout rlAddPicture, SquareLayout rlAddVideo, SquareLayout rlTextAdd,
      RecyclerView ryEdit, RecyclerView ryPicture, RecyclerView ryTimeSelect, TextView tvAddTime,
      TextView tvGuestAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.etActivityUrl = etActivityUrl;
    this.etCnName = etCnName;
    this.etEnName = etEnName;
    this.ivContentAdd = ivContentAdd;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivLogo = ivLogo;
    this.ivPictureAdd = ivPictureAdd;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
    this.llBottomMenu = llBottomMenu;
    this.rlAddPicture = rlAddPicture;
    this.rlAddVideo = rlAddVideo;
    this.rlTextAdd = rlTextAdd;
    this.ryEdit = ryEdit;
    this.ryPicture = ryPicture;
    this.ryTimeSelect = ryTimeSelect;
    this.tvAddTime = tvAddTime;
    this.tvGuestAvatar = tvGuestAvatar;
  }

  /**
   * root lends layout parameters to the new root view, and attachToRoot decides whether that view
   * is also added to root.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below. Both hand
    // R.layout.activity_edit to inflateInternal and return the binding it creates for that id.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the tree standalone, so its root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_edit tree, or the cast to this type fails.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
