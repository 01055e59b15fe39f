/*
 * Abstract binding for the activity_exhibitor_licence layout that exposes three views. The first
 * is an included layout wrapped in its own RyUserCenterCouponListBinding, and the other two are a
 * MagicIndicator and a ViewPager. Every static inflate and bind overload reaches ViewDataBinding
 * with this layout's id, and the non-deprecated overloads pass DataBindingUtil's default
 * component. The concrete subclass locates the views and hands them to the protected constructor,
 * which stores them in the public final fields.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityExhibitorLicenceBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout; the views inside it are reached through this object's
   * own fields.
   */
  @NonNull
  public final RyUserCenterCouponListBinding include;

  /**
   * mgHome and vpHome are plain view references, and nothing here connects the indicator to the
   * pager.
   */
  @NonNull
  public final MagicIndicator mgHome;

  @NonNull
  public final ViewPager vpHome;

  @NonNull
  public static ActivityExhibitorLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityExhibitorLicenceBinding>inflateInternal(inflater, R.layout.activity_exhibitor_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityExhibitorLicenceBinding>inflateInternal(inflater, R.layout.activity_exhibitor_licence, null, false, component);
  }

  public static ActivityExhibitorLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorLicenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to an ActivityExhibitorLicenceBinding.
    return (ActivityExhibitorLicenceBinding)bind(component, view, R.layout.activity_exhibitor_licence);
  }

  /**
   * The argument order must match the subclass's super call, because the views arrive here already
   * located and cast.
   */
  protected ActivityExhibitorLicenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RyUserCenterCouponListBinding include, MagicIndicator mgHome,
      ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mgHome = mgHome;
    this.vpHome = vpHome;
  }
}
