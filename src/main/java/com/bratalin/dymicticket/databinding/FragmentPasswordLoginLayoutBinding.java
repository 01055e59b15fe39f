/*
 * Holds the typed views of the password login layout together with a bindable LoginViewModel.
 * Instances come from inflating or binding R.layout.fragment_password_login_layout. Callers get
 * the binding through inflate or bind, then pass a model to setLoginModel. The abstract setter
 * leaves storing mLoginModel and any rebind to the concrete subclass, while getLoginModel just
 * reads the field. The views are final and fixed at construction.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.LoginViewModel;

public abstract class FragmentPasswordLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvChooseShop;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSwitchPassword;

  @Bindable
  protected LoginViewModel mLoginModel;

  protected FragmentPasswordLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChange, EditText etAccount, EditText etUsername,
      TextView tvChooseShop, TextView tvCodeLogin, TextView tvLogin, TextView tvSwitchPassword) {
    // The seven views are assigned by position. Same-typed arguments given in the wrong order
    // still compile: swapping etAccount and etUsername would put each EditText in the other's
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChange = cbChange;
    this.etAccount = etAccount;
    this.etUsername = etUsername;
    this.tvChooseShop = tvChooseShop;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLogin = tvLogin;
    this.tvSwitchPassword = tvSwitchPassword;
  }

  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    // Returns the current model, or null, reading the field without locking.
    return mLoginModel;
  }

  @NonNull
  public static FragmentPasswordLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_password_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_password_login_layout, null, false, component);
  }

  public static FragmentPasswordLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_password_login_layout.
    return (FragmentPasswordLoginLayoutBinding)bind(component, view, R.layout.fragment_password_login_layout);
  }
}
