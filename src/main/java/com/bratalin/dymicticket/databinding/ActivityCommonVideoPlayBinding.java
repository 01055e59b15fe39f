/*
 * Wraps the activity_common_video_play layout with a single typed field, its BaseVideoView, so
 * that view can be reached directly. inflate creates the layout and bind wraps an existing root.
 * The component-free overloads use DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work in ViewDataBinding.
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
import com.kk.taurus.playerbase.widget.BaseVideoView;

public abstract class ActivityCommonVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final BaseVideoView videoView;

  /**
   * Holds only the video view; the layout's root stays reachable through the base class's getRoot.
   */
  protected ActivityCommonVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCommonVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVideoPlayBinding>inflateInternal(inflater, R.layout.activity_common_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is returned unattached.
    return ViewDataBinding.<ActivityCommonVideoPlayBinding>inflateInternal(inflater, R.layout.activity_common_video_play, null, false, component);
  }

  public static ActivityCommonVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the base result is cast to this type.
    return (ActivityCommonVideoPlayBinding)bind(component, view, R.layout.activity_common_video_play);
  }
}
