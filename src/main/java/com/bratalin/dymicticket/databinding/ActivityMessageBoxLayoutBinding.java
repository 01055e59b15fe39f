/*
 * Holds typed references to three views of the message box layout (a frame container, a recycler
 * list and a pull-to-refresh wrapper) and offers static factories that either inflate that layout
 * or wrap a root that is already inflated. Every inflate overload ends in inflateInternal with the
 * same layout id, and every bind overload ends in the base bind. Either way, the subclass that the
 * binding library creates fills the final fields once through the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final RecyclerView ryMessage;

  @NonNull
  public final SmartRefreshLayout smlBox;

  /**
   * Subclasses pass the views they have already located, in this order; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityMessageBoxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framLayout, RecyclerView ryMessage,
      SmartRefreshLayout smlBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framLayout = framLayout;
    this.ryMessage = ryMessage;
    this.smlBox = smlBox;
  }

  @NonNull
  public static ActivityMessageBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBoxLayoutBinding>inflateInternal(inflater, R.layout.activity_message_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMessageBoxLayoutBinding>inflateInternal(inflater, R.layout.activity_message_box_layout, null, false, component);
  }

  public static ActivityMessageBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoxLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout, because the cast assumes that the
    // lookup by this layout id returns this type.
    return (ActivityMessageBoxLayoutBinding)bind(component, view, R.layout.activity_message_box_layout);
  }
}
