package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.LoginViewModel;

/**
 * Abstract binding for activity_reset_pwd. The view fields are final and set once in the
 * constructor. The subclass supplies setLoginModel and the actual binding of the password text.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout fyChange;

  @NonNull
  public final TextView tvLogin;

  /**
   * Bound view model. It stays null until setLoginModel runs, so readers must handle null.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbChange, EditText etPassword, FrameLayout fyChange, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChange = cbChange;
    this.etPassword = etPassword;
    this.fyChange = fyChange;
    this.tvLogin = tvLogin;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, setDefaultComponent() as null and
   * then use this method.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_pwd through the library, which builds the concrete binding for that
    // layout.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, don't setDefaultComponent(Null)
   * and  then use this method.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_reset_pwd, using the global default component.
   */
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, setDefaultComponent() as Null
   * and then use this method.
   */
  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_reset_pwd.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
