/*
 * Declares the views of the activity_epidemic_info layout as public final fields: approve and
 * reject buttons, a Space, status, reason and other TextViews, two ImageViews, four LinearLayouts,
 * and nested bindings for two included layouts. It shares many field names with
 * ActivityEpidemicBinding, but it has status and reason views where that class has search views
 * and a count. The two types are separate and cannot stand in for each other. inflate creates the
 * layout and bind wraps an existing tree. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityEpidemicInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button approveReject;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Space drop;

  /**
   * Marked nullable, so callers should check it before reading the included layout's views.
   */
  @Nullable
  public final EpidemicHesuanBinding hesuan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEpidemicStatus;

  @NonNull
  public final LinearLayout lyEpidemicUser;

  /**
   * Nullable like hesuan; check it before reaching into the included layout.
   */
  @Nullable
  public final EpidemicRouteBinding route;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the alphabetical field order, and a subclass must pass views in exactly this
   * order. Several parameters share a type, so a swapped pair would still compile.
   */
  protected ActivityEpidemicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button approveReject, Button btnReject, Space drop, EpidemicHesuanBinding hesuan,
      ImageView ivPic, ImageView ivStatus, LinearLayout llBottom, LinearLayout lyContent,
      LinearLayout lyEpidemicStatus, LinearLayout lyEpidemicUser, EpidemicRouteBinding route,
      TextView tvCard, TextView tvName, TextView tvOcr, TextView tvPhone, TextView tvReason,
      TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveReject = approveReject;
    this.btnReject = btnReject;
    this.drop = drop;
    this.hesuan = hesuan;
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.lyContent = lyContent;
    this.lyEpidemicStatus = lyEpidemicStatus;
    this.lyEpidemicUser = lyEpidemicUser;
    this.route = route;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvOcr = tvOcr;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityEpidemicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.activity_epidemic_info to inflateInternal and casts the binding created for
    // that id to this type.
    return ViewDataBinding.<ActivityEpidemicInfoBinding>inflateInternal(inflater, R.layout.activity_epidemic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpidemicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ActivityEpidemicInfoBinding>inflateInternal(inflater, R.layout.activity_epidemic_info, null, false, component);
  }

  public static ActivityEpidemicInfoBinding bind(@NonNull View view) {
    // Fetches the default component, which the overload below accepts even when it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpidemicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_epidemic_info tree, or the cast fails.
    return (ActivityEpidemicInfoBinding)bind(component, view, R.layout.activity_epidemic_info);
  }
}
