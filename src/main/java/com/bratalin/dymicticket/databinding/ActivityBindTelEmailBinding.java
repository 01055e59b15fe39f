/*
 * Gives typed access to the views of R.layout.activity_bind_tel_email: two EditText entry fields
 * and three TextViews, held in public final fields set once in the constructor. Static factories
 * either inflate that layout or bind an existing view. The forms without a component pass
 * DataBindingUtil's default component to the @Deprecated overloads that call inflateInternal or
 * bind.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityBindTelEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendSms;

  /**
   * The two EditTexts and three TextViews must arrive in this order; swapping etAccount and
   * etCode, or any two TextViews, compiles but misassigns the fields.
   */
  protected ActivityBindTelEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, TextView tvAccount, TextView tvLogin,
      TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.tvAccount = tvAccount;
    this.tvLogin = tvLogin;
    this.tvSendSms = tvSendSms;
  }

  @NonNull
  public static ActivityBindTelEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTelEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindTelEmailBinding>inflateInternal(inflater, R.layout.activity_bind_tel_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindTelEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTelEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBindTelEmailBinding>inflateInternal(inflater, R.layout.activity_bind_tel_email, null, false, component);
  }

  public static ActivityBindTelEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindTelEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime produces, and the cast assumes the view came
    // from activity_bind_tel_email.
    return (ActivityBindTelEmailBinding)bind(component, view, R.layout.activity_bind_tel_email);
  }
}
