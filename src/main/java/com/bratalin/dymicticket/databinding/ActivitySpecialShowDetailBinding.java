/*
 * Gives typed access to the views of the activity_special_show_detail layout: a CheckBox, an
 * ImageView, a bottom LinearLayout, a RecyclerView and two TextViews, each a final field set once
 * by the constructor. Callers get an instance from inflate, which builds the view tree from that
 * layout, or from bind, which wraps a tree already inflated from it. The concrete subclass finds
 * the views and fills the fields; this type declares the fields and routes each static factory to
 * ViewDataBinding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;

public abstract class ActivitySpecialShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvBuyTicket;

  @NonNull
  public final TextView tvEditSpecial;

  /**
   * A subclass must pass the views in exactly this parameter order. tvBuyTicket and tvEditSpecial
   * are both TextView, so swapping them would still compile but would attach the wrong view to
   * each field.
   */
  protected ActivitySpecialShowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCollect, ImageView ivPicture, LinearLayout llBottom,
      RecyclerView ry, TextView tvBuyTicket, TextView tvEditSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollect = cbCollect;
    this.ivPicture = ivPicture;
    this.llBottom = llBottom;
    this.ry = ry;
    this.tvBuyTicket = tvBuyTicket;
    this.tvEditSpecial = tvEditSpecial;
  }

  @NonNull
  public static ActivitySpecialShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialShowDetailBinding>inflateInternal(inflater, R.layout.activity_special_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a window or view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialShowDetailBinding>inflateInternal(inflater, R.layout.activity_special_show_detail, null, false, component);
  }

  public static ActivitySpecialShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialShowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_special_show_detail for the cast to
    // the binding type to hold.
    return (ActivitySpecialShowDetailBinding)bind(component, view, R.layout.activity_special_show_detail);
  }
}
