/*
 * Holds typed references to the MagicIndicator and ViewPager of the activity_product_files layout
 * and supplies static factories for it. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal with the layout
 * id. The bind pair reaches ViewDataBinding.bind the same way. A subclass must look up both views
 * and pass them to the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProductFilesBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mgProduct;

  @NonNull
  public final ViewPager vpProduct;

  /**
   * Both views are stored as passed in final fields; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityProductFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mgProduct, ViewPager vpProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgProduct = mgProduct;
    this.vpProduct = vpProduct;
  }

  @NonNull
  public static ActivityProductFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both root-taking overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) with R.layout.activity_product_files
   */
  @NonNull
  @Deprecated
  public static ActivityProductFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated tree to it; a null root leaves it
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   * with R.layout.activity_product_files
   */
  @NonNull
  @Deprecated
  public static ActivityProductFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_files, null, false, component);
  }

  public static ActivityProductFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int)
   * with R.layout.activity_product_files
   */
  @Deprecated
  public static ActivityProductFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view through ViewDataBinding.bind with this
    // layout id, then casts it to this type.
    return (ActivityProductFilesBinding)bind(component, view, R.layout.activity_product_files);
  }
}
