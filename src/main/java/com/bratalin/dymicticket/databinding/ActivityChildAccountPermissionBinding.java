/*
 * Exposes ten views of the activity_child_account_permission layout as final typed fields: three
 * CheckBoxes, an EditText, a CircleImageView, two TextViews, a Button and two containers. The
 * inflate overloads build that layout and return a binding that points into the new tree. The bind
 * overloads attach a binding to a root inflated earlier. Each overload without a component
 * argument reads DataBindingUtil's default component and forwards to its deprecated twin, which
 * passes the layout id to ViewDataBinding to do the inflation or lookup.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.CircleImageView;

public abstract class ActivityChildAccountPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewAccount;

  @NonNull
  public final CheckBox cbChat;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbFileEdit;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTel;

  /**
   * Parameters arrive in the same order as the fields are declared. A caller that swaps two views
   * of the same type, such as the three CheckBoxes, would still compile but would bind the wrong
   * widget to each field.
   */
  protected ActivityChildAccountPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNewAccount, CheckBox cbChat, CheckBox cbCoupon,
      CheckBox cbFileEdit, EditText etUsername, CircleImageView ivAvatar, FrameLayout llBottom,
      LinearLayout llChat, TextView tvNickname, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAccount = btnNewAccount;
    this.cbChat = cbChat;
    this.cbCoupon = cbCoupon;
    this.cbFileEdit = cbFileEdit;
    this.etUsername = etUsername;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.llChat = llChat;
    this.tvNickname = tvNickname;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityChildAccountPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountPermissionBinding>inflateInternal(inflater, R.layout.activity_child_account_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildAccountPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the returned root still has to be placed in a
    // window or container.
    return ViewDataBinding.<ActivityChildAccountPermissionBinding>inflateInternal(inflater, R.layout.activity_child_account_permission, null, false, component);
  }

  public static ActivityChildAccountPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildAccountPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view that is the root of this same layout; the general binding returned by
    // the base call is cast here.
    return (ActivityChildAccountPermissionBinding)bind(component, view, R.layout.activity_child_account_permission);
  }
}
