/*
 * Abstract binding for the activity_exhibition_manager layout. Its static factories either inflate
 * that layout or attach to a view that is already inflated. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and each non-deprecated
 * overload passes DataBindingUtil's default component. It declares no view fields of its own.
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

public abstract class ActivityExhibitionManagerBinding extends ViewDataBinding {
  @NonNull
  public static ActivityExhibitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree, and when attachToRoot is true the tree is also
    // added to it.
    return ViewDataBinding.<ActivityExhibitionManagerBinding>inflateInternal(inflater, R.layout.activity_exhibition_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityExhibitionManagerBinding>inflateInternal(inflater, R.layout.activity_exhibition_manager, null, false, component);
  }

  public static ActivityExhibitionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to an ActivityExhibitionManagerBinding.
    return (ActivityExhibitionManagerBinding)bind(component, view, R.layout.activity_exhibition_manager);
  }

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ActivityExhibitionManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
