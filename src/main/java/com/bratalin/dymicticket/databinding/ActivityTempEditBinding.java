/*
 * Gives typed access to four views of the activity_temp_edit layout: two TextViews (flPic and
 * flVideo), a FrameLayout (flText) and a RichEditor (ryEdit). The constructor assigns them once,
 * and the static factories route to ViewDataBinding to inflate the layout or to bind a tree
 * already built from it. Each overload without a component argument supplies the default component
 * from DataBindingUtil.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.rich.RichEditor;

public abstract class ActivityTempEditBinding extends ViewDataBinding {
  /**
   * Typed as TextView even though the name starts with fl, so code must use it as a TextView.
   */
  @NonNull
  public final TextView flPic;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final TextView flVideo;

  /**
   * Uses the project's RichEditor type. The view in the layout must be that class for the cast to
   * succeed.
   */
  @NonNull
  public final RichEditor ryEdit;

  /**
   * A subclass must keep this parameter order. flPic and flVideo are both TextViews, so swapping
   * them would compile but would attach the wrong view to each field.
   */
  protected ActivityTempEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flPic, FrameLayout flText, TextView flVideo, RichEditor ryEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.flText = flText;
    this.flVideo = flVideo;
    this.ryEdit = ryEdit;
  }

  @NonNull
  public static ActivityTempEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root supplies layout params only.
    return ViewDataBinding.<ActivityTempEditBinding>inflateInternal(inflater, R.layout.activity_temp_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root later.
    return ViewDataBinding.<ActivityTempEditBinding>inflateInternal(inflater, R.layout.activity_temp_edit, null, false, component);
  }

  public static ActivityTempEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTempEditBinding)bind(component, view, R.layout.activity_temp_edit);
  }
}
