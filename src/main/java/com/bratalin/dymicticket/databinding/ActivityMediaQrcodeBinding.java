/*
 * Gives typed access to the ImageView ivQrcode and the TextView tvTips of the
 * activity_media_qrcode layout, along with inflate and bind factories for it. Every overload
 * reduces to one of two calls, the layout inflation helper or the bind-by-layout lookup, both
 * keyed on R.layout.activity_media_qrcode, and returns a binding whose view fields are already
 * set.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityMediaQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvTips;

  protected ActivityMediaQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, TextView tvTips) {
    // Both views come from the concrete subclass's scan of the tree and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityMediaQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaQrcodeBinding>inflateInternal(inflater, R.layout.activity_media_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the tree is
    // created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaQrcodeBinding>inflateInternal(inflater, R.layout.activity_media_qrcode, null, false, component);
  }

  public static ActivityMediaQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for an existing view by this layout id, so the view must be the root of a
    // tree inflated from activity_media_qrcode.
    return (ActivityMediaQrcodeBinding)bind(component, view, R.layout.activity_media_qrcode);
  }
}
