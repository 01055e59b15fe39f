/*
 * Gives typed access to the RecyclerView rv and the SmartRefreshLayout sml of the
 * activity_all_news layout. The constructor stores the two views that a subclass found. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each with R.layout.activity_all_news. The short forms also pass
 * DataBindingUtil's default component.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout sml;

  protected ActivityAllNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout sml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sml = sml;
  }

  @NonNull
  public static ActivityAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload, passing the default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllNewsBinding>inflateInternal(inflater, R.layout.activity_all_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityAllNewsBinding>inflateInternal(inflater, R.layout.activity_all_news, null, false, component);
  }

  public static ActivityAllNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the result to this type.
    return (ActivityAllNewsBinding)bind(component, view, R.layout.activity_all_news);
  }
}
