/*
 * Exposes the six views of R.layout.activity_home_news_detail as final fields: a back icon, a
 * toolbar, category, time and title texts, and a WebView. Static factories either inflate that
 * layout or wrap an already inflated view. Overloads without a component argument fill in
 * DataBindingUtil's default component before delegating, and the deprecated overloads pass the
 * fixed layout id to ViewDataBinding. The class declares no variable setters, so a caller only
 * inflates or binds and then works with the fields.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityHomeNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views located in the inflated tree. Each one is stored once, so the
   * references stay valid for the binding's lifetime.
   */
  protected ActivityHomeNewsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlToolbar, TextView tvCategory,
      TextView tvTime, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvCategory = tvCategory;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityHomeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeNewsDetailBinding>inflateInternal(inflater, R.layout.activity_home_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached tree whose root layout params are ignored.
    return ViewDataBinding.<ActivityHomeNewsDetailBinding>inflateInternal(inflater, R.layout.activity_home_news_detail, null, false, component);
  }

  public static ActivityHomeNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeNewsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_home_news_detail, since the result of ViewDataBinding.bind
    // is cast directly to this type.
    return (ActivityHomeNewsDetailBinding)bind(component, view, R.layout.activity_home_news_detail);
  }
}
