/*
 * Exposes the title label of the negotiation detail layout, plus static factories that inflate
 * that layout or attach to an existing root. The inflate overloads end in inflateInternal with the
 * same layout id, and the bind overloads end in the base bind. Whichever subclass the library
 * creates sets tvTitle once through the protected constructor.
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

import com.bratalin.dymicticket.R;

public abstract class ActivityNegotiationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The single view argument is stored once in a final field that is marked non-null.
   */
  protected ActivityNegotiationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNegotiationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegotiationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNegotiationDetailBinding>inflateInternal(inflater, R.layout.activity_negotiation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNegotiationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegotiationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityNegotiationDetailBinding>inflateInternal(inflater, R.layout.activity_negotiation_detail, null, false, component);
  }

  public static ActivityNegotiationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNegotiationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of the negotiation detail layout, because the cast relies on the lookup
    // returning this type.
    return (ActivityNegotiationDetailBinding)bind(component, view, R.layout.activity_negotiation_detail);
  }
}
