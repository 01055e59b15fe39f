/*
 * Declares the typed view fields of the meeting index layout and the static entry points that
 * create them. Each inflate overload inflates R.layout.fragment_meeting_index through
 * inflateInternal, and each bind overload attaches to a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The fields
 * are final and set once, by a concrete subclass calling the constructor with the views it has
 * found.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: callers get instances from inflate or bind, which return the concrete subclass the
 * data binding library picks for this layout.
 */
public abstract class FragmentMeetingIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * FragmentMeetingIndexBindingImpl passes slot 0, the root view, into this field.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView ryMeeting;

  @NonNull
  public final RelativeLayout ryTitle;

  @NonNull
  public final SmartRefreshLayout smlMeeting;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMeetingIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, LinearLayout llSearch, RelativeLayout rlContent, RelativeLayout rlSearch,
      RecyclerView ryMeeting, RelativeLayout ryTitle, SmartRefreshLayout smlMeeting,
      TextView tvChange, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The views are then
    // assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rlContent = rlContent;
    this.rlSearch = rlSearch;
    this.ryMeeting = ryMeeting;
    this.ryTitle = ryTitle;
    this.smlMeeting = smlMeeting;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMeetingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. If root is null, LayoutInflater
    // has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingIndexBinding>inflateInternal(inflater, R.layout.fragment_meeting_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingIndexBinding>inflateInternal(inflater, R.layout.fragment_meeting_index, null, false, component);
  }

  public static FragmentMeetingIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_meeting_index.
    return (FragmentMeetingIndexBinding)bind(component, view, R.layout.fragment_meeting_index);
  }
}
