/*
 * Exposes the login form's views as typed fields and holds a LoginViewModel for a concrete
 * subclass to bind into them. The static inflate overloads build fragment_shoper_login_layout and
 * return its binding. The bind overloads wrap a view already inflated from that layout, and both
 * routes go through ViewDataBinding to reach the implementation. Callers hand over the model with
 * setLoginModel, and the subclass pushes its values into the views on the next binding pass.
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

public abstract class FragmentShoperLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTelLogin;

  /**
   * The subclass reads this model during each binding pass and may find it null; getLoginModel
   * returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  /**
   * Receives views the subclass already looked up. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FragmentShoperLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChange, EditText etAccount, TextView tvForget,
      TextView tvLogin, TextView tvSmsCode, TextView tvTelLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChange = cbChange;
    this.etAccount = etAccount;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvSmsCode = tvSmsCode;
    this.tvTelLogin = tvTelLogin;
  }

  /**
   * The subclass both stores the model and marks the binding dirty, so setting mLoginModel
   * directly would not refresh the views.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  /**
   * A parent with attachToRoot false gives the root layout params from that parent without adding
   * it as a child.
   */
  @NonNull
  public static FragmentShoperLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoperLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentShoperLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_shoper_login_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentShoperLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoperLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoperLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_shoper_login_layout, null, false, component);
  }

  /**
   * The view must be the root of fragment_shoper_login_layout; the binding found for it is cast to
   * this type.
   */
  public static FragmentShoperLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoperLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShoperLoginLayoutBinding)bind(component, view, R.layout.fragment_shoper_login_layout);
  }
}
