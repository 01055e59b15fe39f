/*
 * Keeps the message RecyclerView and a SmartRefreshLayout from R.layout.activity_business_chat as
 * public final fields set once in the constructor. Static factories inflate that layout or bind an
 * already inflated view. The default-component overloads route to the @Deprecated ones that call
 * inflateInternal and bind.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryMessage;

  @NonNull
  public final SmartRefreshLayout smlBox;

  /**
   * The RecyclerView comes first, then the SmartRefreshLayout; a subclass must pass them in this
   * order.
   */
  protected ActivityBusinessChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryMessage, SmartRefreshLayout smlBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryMessage = ryMessage;
    this.smlBox = smlBox;
  }

  @NonNull
  public static ActivityBusinessChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessChatBinding>inflateInternal(inflater, R.layout.activity_business_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root
    // itself.
    return ViewDataBinding.<ActivityBusinessChatBinding>inflateInternal(inflater, R.layout.activity_business_chat, null, false, component);
  }

  public static ActivityBusinessChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_business_chat.
    return (ActivityBusinessChatBinding)bind(component, view, R.layout.activity_business_chat);
  }
}
