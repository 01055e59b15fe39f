/*
 * Gives typed access to the views of the activity_epidemic layout: approve and reject buttons, a
 * search area, several TextViews, two ImageViews, a Space, and nested bindings for two included
 * layouts. As with the other binding classes here, inflate creates the layout and bind wraps an
 * existing tree. The overloads without a component pass DataBindingUtil's default component
 * onward. The implementation class fills every field once, through the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class ActivityEpidemicBinding extends ViewDataBinding {
  @NonNull
  public final Button approveReject;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Space drop;

  /**
   * Nested binding for an included layout. It is marked nullable, so check it before reading the
   * views it holds.
   */
  @Nullable
  public final EpidemicHesuanBinding hesuan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEpidemicUser;

  /**
   * Follows the same rule as hesuan: it may be null, and the included layout's views are reached
   * through this object, not through fields of this class.
   */
  @Nullable
  public final EpidemicRouteBinding route;

  @NonNull
  public final RelativeLayout rySearch;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order follows the alphabetical field list. hesuan and route arrive as finished
   * bindings, not as raw views.
   */
  protected ActivityEpidemicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button approveReject, Button btnReject, Space drop, EpidemicHesuanBinding hesuan,
      ImageView ivPic, ImageView ivSearch, LinearLayout llBottom, LinearLayout llSearch,
      LinearLayout lyContent, LinearLayout lyEpidemicUser, EpidemicRouteBinding route,
      RelativeLayout rySearch, TextView tvCard, TextView tvCount, TextView tvName, TextView tvOcr,
      TextView tvPhone, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveReject = approveReject;
    this.btnReject = btnReject;
    this.drop = drop;
    this.hesuan = hesuan;
    this.ivPic = ivPic;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.lyContent = lyContent;
    this.lyEpidemicUser = lyEpidemicUser;
    this.route = route;
    this.rySearch = rySearch;
    this.tvCard = tvCard;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOcr = tvOcr;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with R.layout.activity_epidemic, and the binding
    // created for that id is cast to this type.
    return ViewDataBinding.<ActivityEpidemicBinding>inflateInternal(inflater, R.layout.activity_epidemic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpidemicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached.
    return ViewDataBinding.<ActivityEpidemicBinding>inflateInternal(inflater, R.layout.activity_epidemic, null, false, component);
  }

  public static ActivityEpidemicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpidemicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_epidemic tree for the cast to hold.
    return (ActivityEpidemicBinding)bind(component, view, R.layout.activity_epidemic);
  }
}
