/*
 * Holds typed references to two LinearLayouts, a RecyclerView and two plain View fields of the
 * activity_project_product_choose layout, with static factories that inflate that layout or bind
 * an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A subclass looks up the five views and passes them to
 * the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;

public abstract class ActivityProjectProductChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llProject;

  /**
   * A plain RecyclerView; nothing here sets its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView ryList;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewDivide1;

  @NonNull
  public final View viewDivide2;

  /**
   * All five views are stored as passed in final fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityProjectProductChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProduct, LinearLayout llProject, RecyclerView ryList,
      View viewDivide1, View viewDivide2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProduct = llProduct;
    this.llProject = llProject;
    this.ryList = ryList;
    this.viewDivide1 = viewDivide1;
    this.viewDivide2 = viewDivide2;
  }

  @NonNull
  public static ActivityProjectProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both root-taking overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) with R.layout.activity_project_product_choose
   */
  @NonNull
  @Deprecated
  public static ActivityProjectProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot true receives the inflated tree; with root null, the tree stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_product_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   * with R.layout.activity_project_product_choose
   */
  @NonNull
  @Deprecated
  public static ActivityProjectProductChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_product_choose, null, false, component);
  }

  public static ActivityProjectProductChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int)
   * with R.layout.activity_project_product_choose
   */
  @Deprecated
  public static ActivityProjectProductChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds this layout's binding over an already inflated view through ViewDataBinding.bind,
    // then casts it to this type.
    return (ActivityProjectProductChooseBinding)bind(component, view, R.layout.activity_project_product_choose);
  }
}
