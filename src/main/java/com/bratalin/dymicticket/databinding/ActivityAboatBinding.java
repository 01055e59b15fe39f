/*
 * Gives typed access to seven views of the activity_aboat layout and either inflates that view
 * tree or attaches to one that already exists. A subclass finds the views and passes them to the
 * constructor, which keeps each one in a public final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_aboat. Callers can therefore start from a LayoutInflater or from a root view
 * they already have.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityAboatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout lyAboat;

  @NonNull
  public final LinearLayout lyEmit;

  @NonNull
  public final LinearLayout lyPrivace;

  @NonNull
  public final LinearLayout lyVersion;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMore, LinearLayout lyAboat, LinearLayout lyEmit, LinearLayout lyPrivace,
      LinearLayout lyVersion, TextView tvAboutUs, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMore = iconMore;
    this.lyAboat = lyAboat;
    this.lyEmit = lyEmit;
    this.lyPrivace = lyPrivace;
    this.lyVersion = lyVersion;
    this.tvAboutUs = tvAboutUs;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component that DataBindingUtil holds at call time, which is null unless
    // one was set, and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboatBinding>inflateInternal(inflater, R.layout.activity_aboat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the layout_
    // attributes on its root are not resolved against any parent.
    return ViewDataBinding.<ActivityAboatBinding>inflateInternal(inflater, R.layout.activity_aboat, null, false, component);
  }

  public static ActivityAboatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_aboat tree; the cast narrows the result
    // of ViewDataBinding.bind to this type.
    return (ActivityAboatBinding)bind(component, view, R.layout.activity_aboat);
  }
}
