/*
 * Exposes the views of R.layout.activity_base_webview as public final fields: a toolbar
 * RelativeLayout with back and menu images and a title, a FrameLayout named flVideoContainer, and
 * a web view. Static factories inflate that layout or bind an existing view. The convenience forms
 * pass DataBindingUtil's default component to the @Deprecated overloads that do the inflation or
 * binding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is an ImageView despite the tv prefix, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so calls on it resolve
   * against that SDK's class rather than the platform's.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are stored as given in parameter order, so a subclass must pass its views in exactly
   * this order; the two ImageViews could be swapped without a compile error.
   */
  protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoContainer, ImageView ivBack, RelativeLayout rlToolbar, ImageView tvMenu,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, R.layout.activity_base_webview, null, false, component);
  }

  public static ActivityBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_base_webview for this cast to succeed.
    return (ActivityBaseWebviewBinding)bind(component, view, R.layout.activity_base_webview);
  }
}
