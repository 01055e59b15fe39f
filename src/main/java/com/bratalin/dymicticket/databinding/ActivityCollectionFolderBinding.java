/*
 * Binds two views of the activity_collection_folder layout, a MagicIndicator and a
 * NoScrollViewPager, to final fields. inflate creates the layout and returns the binding, and bind
 * wraps an existing root. The overloads that lack a component fetch DataBindingUtil's default one
 * and call the deprecated overloads, which delegate to ViewDataBinding with this layout id.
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
import com.bratalin.dymicticket.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCollectionFolderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mgSearch;

  @NonNull
  public final NoScrollViewPager vpSearch;

  /**
   * Stores the two views located in the inflated tree; they stay fixed for the binding's lifetime.
   */
  protected ActivityCollectionFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mgSearch, NoScrollViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgSearch = mgSearch;
    this.vpSearch = vpSearch;
  }

  @NonNull
  public static ActivityCollectionFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionFolderBinding>inflateInternal(inflater, R.layout.activity_collection_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root is not yet in any parent.
    return ViewDataBinding.<ActivityCollectionFolderBinding>inflateInternal(inflater, R.layout.activity_collection_folder, null, false, component);
  }

  public static ActivityCollectionFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of this same layout and casts the base result to this type.
    return (ActivityCollectionFolderBinding)bind(component, view, R.layout.activity_collection_folder);
  }
}
