/*
 * Gives typed access to the eight views of the official bind layout: an account input, a
 * verification code input inside its own container, labels for the account, tips, changing,
 * sending the code and moving on. The static inflate overloads all reach inflateInternal with this
 * layout id, and the bind overloads reach the base bind. In each case the subclass that the
 * library picks fills every final field through the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityOfficialBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout ryVerify;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters are positional. The implementing subclass passes array slot 3 as the account input,
   * 5 as the code input, 4 as the container, 2, 7, 8 and 6 as the labels and 1 as the tips label,
   * so any reordering must be mirrored there.
   */
  protected ActivityOfficialBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etVerifyCode, LinearLayout ryVerify, TextView tvAccount,
      TextView tvChange, TextView tvNext, TextView tvSendSms, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ryVerify = ryVerify;
    this.tvAccount = tvAccount;
    this.tvChange = tvChange;
    this.tvNext = tvNext;
    this.tvSendSms = tvSendSms;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityOfficialBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialBindBinding>inflateInternal(inflater, R.layout.activity_official_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root without parent layout params.
    return ViewDataBinding.<ActivityOfficialBindBinding>inflateInternal(inflater, R.layout.activity_official_bind, null, false, component);
  }

  public static ActivityOfficialBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficialBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of the official bind layout, because the cast relies on the lookup
    // returning this type.
    return (ActivityOfficialBindBinding)bind(component, view, R.layout.activity_official_bind);
  }
}
