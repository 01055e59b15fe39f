/*
 * Abstract data-binding class for common_list_refresh_layout, exposing eight views, among them a
 * CheckBox, a RecyclerView and a SmartRefreshLayout. Unlike the ViewBinding classes beside it, it
 * extends ViewDataBinding, so inflation and binding go through the data binding library. The
 * library supplies the concrete instance and passes the found views into the protected
 * constructor. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonListRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlHome;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvPermit;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * view arguments arrive already found, so this constructor only stores them.
   */
  protected CommonListRefreshLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAll, RelativeLayout rlVerify, RecyclerView ryList,
      SmartRefreshLayout smlHome, TextView tvImport, TextView tvPermit, TextView tvRefuse,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.rlVerify = rlVerify;
    this.ryList = ryList;
    this.smlHome = smlHome;
    this.tvImport = tvImport;
    this.tvPermit = tvPermit;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding the library
    // creates for it, typed here by the type argument.
    return ViewDataBinding.<CommonListRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_list_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonListRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_list_refresh_layout, null, false, component);
  }

  @NonNull
  public static CommonListRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind maps an existing view to its binding by the layout id given; the
    // cast assumes the view was inflated from common_list_refresh_layout.
    return (CommonListRefreshLayoutBinding)bind(component, view, R.layout.common_list_refresh_layout);
  }
}
