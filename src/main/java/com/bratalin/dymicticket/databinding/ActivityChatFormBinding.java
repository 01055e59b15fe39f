/*
 * Binds the activity_chat_form layout, whose only exposed view is the tvUsername EditText. Its
 * inflate and bind factories all route through ViewDataBinding with the activity_chat_form layout
 * id. The shorter overloads add DataBindingUtil's default component before delegating.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityChatFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvUsername;

  /**
   * The subclass passes the EditText in, and it is stored as given in the final field.
   */
  protected ActivityChatFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the four-argument one with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChatFormBinding>inflateInternal(inflater, R.layout.activity_chat_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<ActivityChatFormBinding>inflateInternal(inflater, R.layout.activity_chat_form, null, false, component);
  }

  public static ActivityChatFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_chat_form.
    return (ActivityChatFormBinding)bind(component, view, R.layout.activity_chat_form);
  }
}
