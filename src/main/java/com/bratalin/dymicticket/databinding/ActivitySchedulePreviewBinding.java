package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;

/**
 * Abstract binding for activity_schedule_preview. The layout declares no variables, so this class
 * only holds view references.
 */
public abstract class ActivitySchedulePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIsCollect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rlAllSchedule;

  @NonNull
  public final RecyclerView ryHeader;

  @NonNull
  public final RecyclerView rySchedule;

  /**
   * _localFieldCount is the number of observable fields tracked. The subclass passes 0.
   */
  protected ActivitySchedulePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbIsCollect, LinearLayout llContent,
      LinearLayout rlAllSchedule, RecyclerView ryHeader, RecyclerView rySchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsCollect = cbIsCollect;
    this.llContent = llContent;
    this.rlAllSchedule = rlAllSchedule;
    this.ryHeader = ryHeader;
    this.rySchedule = rySchedule;
  }

  @NonNull
  public static ActivitySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, setDefaultComponent() as null and
   * then use this method.
   */
  @NonNull
  @Deprecated
  public static ActivitySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_schedule_preview through the library, which builds the concrete binding
    // for that layout.
    return ViewDataBinding.<ActivitySchedulePreviewBinding>inflateInternal(inflater, R.layout.activity_schedule_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, don't setDefaultComponent(Null)
   * and  then use this method.
   */
  @NonNull
  @Deprecated
  public static ActivitySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchedulePreviewBinding>inflateInternal(inflater, R.layout.activity_schedule_preview, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_schedule_preview, using the global default
   * component.
   */
  public static ActivitySchedulePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, setDefaultComponent() as Null
   * and then use this method.
   */
  @Deprecated
  public static ActivitySchedulePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_schedule_preview.
    return (ActivitySchedulePreviewBinding)bind(component, view, R.layout.activity_schedule_preview);
  }
}
