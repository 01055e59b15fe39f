/*
 * Gives typed access to the activity_extribitor_file_webview layout: eighteen views held as final
 * fields, including a toolbar, back and menu images, a WebView from com.tencent.smtt.sdk rather
 * than android.webkit, and several LinearLayout groups with their TextViews. It also carries one
 * bindable WebViewModel variable. The setter is abstract, so a subclass decides how the model is
 * stored, while the getter reads mWebViewModel directly. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads use the inherited
 * bind. Each overload lacking a component uses DataBindingUtil.getDefaultComponent().
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.WebViewModel;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityExtribitorFileWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyApprove;

  @NonNull
  public final LinearLayout lyUn;

  @NonNull
  public final LinearLayout lyWait;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvApproveEdit;

  @NonNull
  public final TextView tvDong;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ImageView tvMenu;

  @NonNull
  public final TextView tvPreEdit;

  @NonNull
  public final TextView tvPreJie;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final WebView webView;

  /**
   * Holds whatever setWebViewModel last stored in the subclass; it is null until a model is set.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  /**
   * Stores the eighteen views in parameter order. Many parameters share the TextView or
   * LinearLayout type, so a caller that swaps two arguments still compiles but wires the wrong
   * views to the fields.
   */
  protected ActivityExtribitorFileWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llBottom, LinearLayout lyApprove,
      LinearLayout lyUn, LinearLayout lyWait, RelativeLayout rlToolbar, TextView tvApprove,
      TextView tvApproveEdit, TextView tvDong, TextView tvEdit, ImageView tvMenu,
      TextView tvPreEdit, TextView tvPreJie, TextView tvReason, TextView tvReject, TextView tvTitle,
      TextView tvUp, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.lyApprove = lyApprove;
    this.lyUn = lyUn;
    this.lyWait = lyWait;
    this.rlToolbar = rlToolbar;
    this.tvApprove = tvApprove;
    this.tvApproveEdit = tvApproveEdit;
    this.tvDong = tvDong;
    this.tvEdit = tvEdit;
    this.tvMenu = tvMenu;
    this.tvPreEdit = tvPreEdit;
    this.tvPreJie = tvPreJie;
    this.tvReason = tvReason;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides how the model is kept and whether assigning it
   * schedules a rebind.
   */
  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    // Reads the protected field directly, so the result is null before any setWebViewModel call.
    return mWebViewModel;
  }

  @NonNull
  public static ActivityExtribitorFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtribitorFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to a non-null root; false leaves it detached and allows root
    // to be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_extribitor_file_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtribitorFileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut to the detached two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtribitorFileWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a free-standing tree for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_extribitor_file_webview, null, false, component);
  }

  public static ActivityExtribitorFileWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtribitorFileWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout id.
    return (ActivityExtribitorFileWebviewBinding)bind(component, view, R.layout.activity_extribitor_file_webview);
  }
}
