/*
 * Gives typed access to three views of the activity_admin_change_exhibition layout: the list and
 * the two QuickSideBar views. The constructor keeps the three views that a subclass found in
 * public final fields. The inflate overloads lead into ViewDataBinding.inflateInternal and the
 * bind overloads into ViewDataBinding.bind, each passing
 * R.layout.activity_admin_change_exhibition. The short forms fill in DataBindingUtil's default
 * component.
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
import com.bratalin.dymicticket.weight.quicksidebar.QuickSideBarTipsView;
import com.bratalin.dymicticket.weight.quicksidebar.QuickSideBarView;

public abstract class ActivityAdminChangeExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RecyclerView ryData;

  protected ActivityAdminChangeExhibitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuickSideBarTipsView quickSideBarTipsView,
      QuickSideBarView quickSideBarView, RecyclerView ryData) {
    // Callers must pass the views in this name order (tips view, side bar, list), whatever order
    // the views have in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.ryData = ryData;
  }

  @NonNull
  public static ActivityAdminChangeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root right away; when root is
    // non-null it supplies layout parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminChangeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminChangeExhibitionBinding>inflateInternal(inflater, R.layout.activity_admin_change_exhibition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminChangeExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminChangeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Yields a detached tree whose root layout_ attributes are ignored, because no parent is
    // given.
    return ViewDataBinding.<ActivityAdminChangeExhibitionBinding>inflateInternal(inflater, R.layout.activity_admin_change_exhibition, null, false, component);
  }

  public static ActivityAdminChangeExhibitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminChangeExhibitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout; the cast narrows the result of
    // ViewDataBinding.bind to this class.
    return (ActivityAdminChangeExhibitionBinding)bind(component, view, R.layout.activity_admin_change_exhibition);
  }
}
