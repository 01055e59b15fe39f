/*
 * Holds the tab indicator and the pager of the negotiation schedule layout, plus static factories
 * that inflate that layout or wrap a root that already exists. Every inflate overload reaches
 * inflateInternal with the schedule layout id, and every bind overload reaches the base bind. The
 * subclass that the library returns assigns both views once through the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityNegotiationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mgSearch;

  @NonNull
  public final NoScrollViewPager vpSearch;

  /**
   * The indicator comes first and the pager second, and a subclass must pass them in that order.
   */
  protected ActivityNegotiationScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator mgSearch, NoScrollViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgSearch = mgSearch;
    this.vpSearch = vpSearch;
  }

  @NonNull
  public static ActivityNegotiationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegotiationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNegotiationScheduleBinding>inflateInternal(inflater, R.layout.activity_negotiation_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNegotiationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegotiationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and not attached, so the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityNegotiationScheduleBinding>inflateInternal(inflater, R.layout.activity_negotiation_schedule, null, false, component);
  }

  public static ActivityNegotiationScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNegotiationScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of the schedule layout, because the cast assumes that the lookup by
    // this layout id gives this type.
    return (ActivityNegotiationScheduleBinding)bind(component, view, R.layout.activity_negotiation_schedule);
  }
}
