/*
 * Holds typed references to four views of the activity_child_account_manager layout (a Button, a
 * FrameLayout, a RecyclerView and a TextView), so callers can reach them without view lookups. The
 * static inflate overloads build the view tree from that layout and return a binding whose fields
 * point into it. The bind overloads instead wrap a root view that was inflated earlier. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin, which does the work through ViewDataBinding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;

public abstract class ActivityChildAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewAccount;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView ryAccount;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes views already located in the inflated tree and stores each in a final field, so the
   * references stay fixed for the life of the binding.
   */
  protected ActivityChildAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNewAccount, FrameLayout flBottom, RecyclerView ryAccount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAccount = btnNewAccount;
    this.flBottom = flBottom;
    this.ryAccount = ryAccount;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityChildAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAccountManagerBinding>inflateInternal(inflater, R.layout.activity_child_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityChildAccountManagerBinding>inflateInternal(inflater, R.layout.activity_child_account_manager, null, false, component);
  }

  public static ActivityChildAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildAccountManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_child_account_manager layout; the general binding
    // returned by the base method is cast to this type.
    return (ActivityChildAccountManagerBinding)bind(component, view, R.layout.activity_child_account_manager);
  }
}
