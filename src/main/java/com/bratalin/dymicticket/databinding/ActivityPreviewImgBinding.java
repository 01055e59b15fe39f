/*
 * Exposes the zoomable photo view of the image preview layout, plus static factories that inflate
 * that layout or wrap an inflated root. Every inflate overload reaches inflateInternal with this
 * layout id, and every bind overload reaches the base bind. Whichever subclass the library creates
 * assigns photoView once through the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * The photo view is kept in a final field that is marked non-null and is set only here.
   */
  protected ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImgBinding>inflateInternal(inflater, R.layout.activity_preview_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach give a detached root that has no parent layout params.
    return ViewDataBinding.<ActivityPreviewImgBinding>inflateInternal(inflater, R.layout.activity_preview_img, null, false, component);
  }

  public static ActivityPreviewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of the preview layout, because the cast relies on the lookup
    // returning this type.
    return (ActivityPreviewImgBinding)bind(component, view, R.layout.activity_preview_img);
  }
}
