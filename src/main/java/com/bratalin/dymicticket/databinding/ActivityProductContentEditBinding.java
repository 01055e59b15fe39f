/*
 * Holds typed references to the submit TextView, the MagicIndicator and the ViewPager of the
 * activity_product_content_edit layout, and offers static factories that produce them. Each
 * inflate overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its sibling, which calls ViewDataBinding.inflateInternal with the layout id. The two bind
 * overloads funnel the same way into ViewDataBinding.bind. The class is abstract, so a subclass
 * must look up the three views and pass them to the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProductContentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final MagicIndicator mgEdit;

  @NonNull
  public final ViewPager vpEdit;

  /**
   * The views are stored exactly as passed in final fields, so they cannot be swapped after
   * construction; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityProductContentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, MagicIndicator mgEdit, ViewPager vpEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mgEdit = mgEdit;
    this.vpEdit = vpEdit;
  }

  @NonNull
  public static ActivityProductContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the four-argument form share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) with R.layout.activity_product_content_edit
   */
  @NonNull
  @Deprecated
  public static ActivityProductContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with root
    // null, nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_content_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   * with R.layout.activity_product_content_edit
   */
  @NonNull
  @Deprecated
  public static ActivityProductContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_content_edit, null, false, component);
  }

  public static ActivityProductContentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int)
   * with R.layout.activity_product_content_edit
   */
  @Deprecated
  public static ActivityProductContentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build over the existing view;
    // nothing is inflated here, and the result is cast to this type.
    return (ActivityProductContentEditBinding)bind(component, view, R.layout.activity_product_content_edit);
  }
}
