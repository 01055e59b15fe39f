/*
 * Abstract binding for the activity_exhibitor_manager_edit layout that gives callers typed
 * references to 29 of its views. These include EditTexts, Buttons, FrameLayouts, ImageViews,
 * LinearLayouts, RecyclerViews, TextViews, a ClickWebView and a VideoView. The toolbar comes from
 * an included layout, so it is exposed as a nested CommonToolbarBinding rather than as a view.
 * Every static inflate and bind overload reaches ViewDataBinding with this layout's id, and the
 * non-deprecated overloads supply the default component. The protected constructor copies each
 * located view into its public final field, and after that no field changes.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.bratalin.dymicticket.weight.ClickWebView;

import me.goldze.mvvmhabit.databinding.CommonToolbarBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityExhibitorManagerEditBinding extends ViewDataBinding {
  /**
   * btnPreview and btnSubmit are plain Button references, and no click listeners are attached
   * here.
   */
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four EditTexts are only references; reading and validating their text is left to the
   * caller.
   */
  @NonNull
  public final EditText etAcLink;

  @NonNull
  public final EditText etCnTitle;

  @NonNull
  public final EditText etDemoLink;

  @NonNull
  public final EditText etEnTitle;

  /**
   * flAddVideo and flLogoChoose are FrameLayouts, so any click handling on them has to be set by
   * the caller.
   */
  @NonNull
  public final FrameLayout flAddVideo;

  @NonNull
  public final FrameLayout flLogoChoose;

  /**
   * This field is typed as a FrameLayout despite its iv prefix, so treat it as a container, not an
   * ImageView.
   */
  @NonNull
  public final FrameLayout ivDeleteVideo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Seven LinearLayout fields follow, split between ll and ly prefixes; both groups are the same
   * type.
   */
  @NonNull
  public final LinearLayout llAddTag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyActivityLink;

  @NonNull
  public final LinearLayout lyActivityTime;

  @NonNull
  public final LinearLayout lyAddDetail;

  @NonNull
  public final LinearLayout lyDemoLink;

  @NonNull
  public final LinearLayout lyTag;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager in this binding.
   */
  @NonNull
  public final RecyclerView ryPicture;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final RecyclerView ryTimeSelect;

  /**
   * Nested binding for the included toolbar layout; reach the toolbar's views through this
   * object's fields.
   */
  @NonNull
  public final CommonToolbarBinding title;

  @NonNull
  public final TextView tvAddDetail;

  @NonNull
  public final TextView tvAddTime;

  /**
   * This field is typed as ClickWebView rather than TextView, despite its tv prefix.
   */
  @NonNull
  public final ClickWebView tvRich;

  @NonNull
  public final TextView tvSelfTitle;

  /**
   * VideoView from the xyz.doikki videoplayer library. This binding does not start, pause or
   * release it, so playback lifecycle stays with the caller.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public static ActivityExhibitorManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityExhibitorManagerEditBinding>inflateInternal(inflater, R.layout.activity_exhibitor_manager_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitorManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitorManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityExhibitorManagerEditBinding>inflateInternal(inflater, R.layout.activity_exhibitor_manager_edit, null, false, component);
  }

  public static ActivityExhibitorManagerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitorManagerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to an ActivityExhibitorManagerEditBinding.
    return (ActivityExhibitorManagerEditBinding)bind(component, view, R.layout.activity_exhibitor_manager_edit);
  }

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. The subclass must pass
   * each view in exactly this sequence, because several adjacent parameters share a type and a
   * swap would still compile.
   */
  protected ActivityExhibitorManagerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPreview, Button btnSubmit, EditText etAcLink,
      EditText etCnTitle, EditText etDemoLink, EditText etEnTitle, FrameLayout flAddVideo,
      FrameLayout flLogoChoose, FrameLayout ivDeleteVideo, ImageView ivLogo, ImageView ivPlay,
      ImageView ivThumb, LinearLayout llAddTag, LinearLayout llBottom, LinearLayout lyActivityLink,
      LinearLayout lyActivityTime, LinearLayout lyAddDetail, LinearLayout lyDemoLink,
      LinearLayout lyTag, RelativeLayout rlVideo, RecyclerView ryPicture, RecyclerView ryTag,
      RecyclerView ryTimeSelect, CommonToolbarBinding title, TextView tvAddDetail,
      TextView tvAddTime, ClickWebView tvRich, TextView tvSelfTitle, VideoView videoView) {
    // _localFieldCount comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.etAcLink = etAcLink;
    this.etCnTitle = etCnTitle;
    this.etDemoLink = etDemoLink;
    this.etEnTitle = etEnTitle;
    this.flAddVideo = flAddVideo;
    this.flLogoChoose = flLogoChoose;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.llAddTag = llAddTag;
    this.llBottom = llBottom;
    this.lyActivityLink = lyActivityLink;
    this.lyActivityTime = lyActivityTime;
    this.lyAddDetail = lyAddDetail;
    this.lyDemoLink = lyDemoLink;
    this.lyTag = lyTag;
    this.rlVideo = rlVideo;
    this.ryPicture = ryPicture;
    this.ryTag = ryTag;
    this.ryTimeSelect = ryTimeSelect;
    // title is the nested toolbar binding, which the subclass creates from the include's root
    // view.
    this.title = title;
    this.tvAddDetail = tvAddDetail;
    this.tvAddTime = tvAddTime;
    this.tvRich = tvRich;
    this.tvSelfTitle = tvSelfTitle;
    this.videoView = videoView;
  }
}
