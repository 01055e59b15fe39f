/*
 * Gives typed access to thirteen views of the activity_admin_exhibition_file_manager layout: one
 * ImageView, five LinearLayouts and seven TextViews. The constructor stores whatever a subclass
 * passes into public final fields and does not look anything up itself. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, all with
 * R.layout.activity_admin_exhibition_file_manager. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityAdminExhibitionFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  /**
   * Despite the rl prefix, rlActivity and the other four rl fields are LinearLayouts, so casting
   * them to RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout rlActivity;

  @NonNull
  public final LinearLayout rlExhibitor;

  @NonNull
  public final LinearLayout rlPeripheral;

  @NonNull
  public final LinearLayout rlProduct;

  @NonNull
  public final LinearLayout rlProject;

  @NonNull
  public final TextView tvACount;

  @NonNull
  public final TextView tvExhibitorCode;

  @NonNull
  public final TextView tvExhibitorName;

  @NonNull
  public final TextView tvMCount;

  @NonNull
  public final TextView tvPCount;

  @NonNull
  public final TextView tvSCount;

  @NonNull
  public final TextView tvSwitch;

  protected ActivityAdminExhibitionFileManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPicture, LinearLayout rlActivity, LinearLayout rlExhibitor,
      LinearLayout rlPeripheral, LinearLayout rlProduct, LinearLayout rlProject, TextView tvACount,
      TextView tvExhibitorCode, TextView tvExhibitorName, TextView tvMCount, TextView tvPCount,
      TextView tvSCount, TextView tvSwitch) {
    // Arguments follow alphabetical field order, ivPicture first and tvSwitch last. A subclass
    // must keep to this order, because several arguments share a type and a swapped pair would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.rlActivity = rlActivity;
    this.rlExhibitor = rlExhibitor;
    this.rlPeripheral = rlPeripheral;
    this.rlProduct = rlProduct;
    this.rlProject = rlProject;
    this.tvACount = tvACount;
    this.tvExhibitorCode = tvExhibitorCode;
    this.tvExhibitorName = tvExhibitorName;
    this.tvMCount = tvMCount;
    this.tvPCount = tvPCount;
    this.tvSCount = tvSCount;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static ActivityAdminExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a root to have its layout parameters applied, and attachToRoot true to add the new tree
    // to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminExhibitionFileManagerBinding>inflateInternal(inflater, R.layout.activity_admin_exhibition_file_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached, and placing it in a
    // hierarchy is left to the caller.
    return ViewDataBinding.<ActivityAdminExhibitionFileManagerBinding>inflateInternal(inflater, R.layout.activity_admin_exhibition_file_manager, null, false, component);
  }

  public static ActivityAdminExhibitionFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminExhibitionFileManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout and narrows the result of ViewDataBinding.bind to
    // this type.
    return (ActivityAdminExhibitionFileManagerBinding)bind(component, view, R.layout.activity_admin_exhibition_file_manager);
  }
}
