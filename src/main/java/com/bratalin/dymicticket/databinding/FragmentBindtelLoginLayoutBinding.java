/*
 * Declares the data-binding view holder for fragment_bindtel_login_layout: the account EditText,
 * three clickable TextViews and a bindable LoginViewModel slot. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * subclass that implements setLoginModel pushes model values into these views.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.LoginViewModel;

public abstract class FragmentBindtelLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvSwitchPassword;

  /**
   * Set through setLoginModel in the implementing subclass, which also marks the bindings dirty;
   * assigning the field alone would not refresh the views.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding will track.
   */
  protected FragmentBindtelLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, TextView tvLogin, TextView tvSendSms,
      TextView tvSwitchPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.tvLogin = tvLogin;
    this.tvSendSms = tvSendSms;
    this.tvSwitchPassword = tvSwitchPassword;
  }

  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static FragmentBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed through to inflateInternal along with the layout id, parent
    // and attach flag.
    return ViewDataBinding.<FragmentBindtelLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_bindtel_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindtelLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentBindtelLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_bindtel_login_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentBindtelLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindtelLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bindtel_login_layout, whose id selects
    // the binding.
    return (FragmentBindtelLoginLayoutBinding)bind(component, view, R.layout.fragment_bindtel_login_layout);
  }
}
