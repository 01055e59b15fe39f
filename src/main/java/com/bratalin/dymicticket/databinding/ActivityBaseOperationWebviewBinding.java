/*
 * Holds typed references to the views of R.layout.activity_base_operation_webview: a platform
 * WebView plus buttons and reason texts grouped under two LinearLayouts and two RelativeLayouts.
 * The constructor stores each view once in a public final field. Static factories either inflate
 * that layout or bind an existing view. The short inflate and bind forms supply DataBindingUtil's
 * default component and defer to the @Deprecated overloads, which call inflateInternal or bind.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityBaseOperationWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPassEdit;

  @NonNull
  public final Button btnWaitEdit;

  @NonNull
  public final Button btnWaitPass;

  @NonNull
  public final Button btnWaitRefuse;

  @NonNull
  public final RelativeLayout llNoDraft;

  @NonNull
  public final RelativeLayout llNoPass;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llWait;

  /**
   * Typed as Button although its name starts with tv, as are tvNoPassDown, tvPassDelete and
   * tvPassDown; tvWaitEdit below is a plain TextView.
   */
  @NonNull
  public final Button tvDraftEdit;

  @NonNull
  public final TextView tvDraftReason;

  @NonNull
  public final Button tvNoPassDown;

  @NonNull
  public final TextView tvNoPassReason;

  @NonNull
  public final Button tvPassDelete;

  @NonNull
  public final Button tvPassDown;

  @NonNull
  public final TextView tvWaitEdit;

  /**
   * This is android.webkit.WebView from the platform, unlike the web view in
   * ActivityBaseWebviewBinding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters come in the same order as the fields above. Several share a type, so passing two
   * Buttons or two RelativeLayouts in swapped order still compiles but wires the wrong views to
   * the fields.
   */
  protected ActivityBaseOperationWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPassEdit, Button btnWaitEdit, Button btnWaitPass,
      Button btnWaitRefuse, RelativeLayout llNoDraft, RelativeLayout llNoPass, LinearLayout llPass,
      LinearLayout llWait, Button tvDraftEdit, TextView tvDraftReason, Button tvNoPassDown,
      TextView tvNoPassReason, Button tvPassDelete, Button tvPassDown, TextView tvWaitEdit,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPassEdit = btnPassEdit;
    this.btnWaitEdit = btnWaitEdit;
    this.btnWaitPass = btnWaitPass;
    this.btnWaitRefuse = btnWaitRefuse;
    this.llNoDraft = llNoDraft;
    this.llNoPass = llNoPass;
    this.llPass = llPass;
    this.llWait = llWait;
    this.tvDraftEdit = tvDraftEdit;
    this.tvDraftReason = tvDraftReason;
    this.tvNoPassDown = tvNoPassDown;
    this.tvNoPassReason = tvNoPassReason;
    this.tvPassDelete = tvPassDelete;
    this.tvPassDown = tvPassDown;
    this.tvWaitEdit = tvWaitEdit;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseOperationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers need not pass a component; the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseOperationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseOperationWebviewBinding>inflateInternal(inflater, R.layout.activity_base_operation_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseOperationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseOperationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityBaseOperationWebviewBinding>inflateInternal(inflater, R.layout.activity_base_operation_webview, null, false, component);
  }

  public static ActivityBaseOperationWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseOperationWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the runtime returns for this layout id, so the view must come from
    // activity_base_operation_webview.
    return (ActivityBaseOperationWebviewBinding)bind(component, view, R.layout.activity_base_operation_webview);
  }
}
