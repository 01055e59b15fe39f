/*
 * Gives typed access to the activity_exhibitor_manager_preview layout: three Buttons, a
 * LinearLayout and an android.webkit WebView, held as final fields that a subclass constructor
 * sets once. The static inflate overloads all route to ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads reach the inherited bind for a view already inflated from it. Each
 * overload lacking a component fills in DataBindingUtil.getDefaultComponent(), and no bindable
 * variable is declared.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityExhibitorManagerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeEs;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final WebView webView;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the view
   * references unchanged.
   */
  protected ActivityExhibitorManagerPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeEs, Button btnEdit, LinearLayout llPass, Button tvSubmit,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEs = btnChangeEs;
    this.btnEdit = btnEdit;
    this.llPass = llPass;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @NonNull
  public static ActivityExhibitorManagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, which then must be non-null; with
    // false, root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_manager_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorManagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which gives a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibitor_manager_preview, null, false, component);
  }

  public static ActivityExhibitorManagerPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorManagerPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout; a view from another layout maps
    // to a different binding class.
    return (ActivityExhibitorManagerPreviewBinding)bind(component, view, R.layout.activity_exhibitor_manager_preview);
  }
}
