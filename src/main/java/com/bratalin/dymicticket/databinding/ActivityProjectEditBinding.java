/*
 * Exposes the views of the activity_project_edit layout as final public fields: preview and submit
 * buttons, three text inputs, a TagFlowLayout, image views, SquareLayout containers, two
 * RecyclerViews and a title text view. It mirrors ActivityProductFileEditBinding but adds
 * etUrlHost and lacks ivProduct, ryPicture, tvGuestAvatar and tvTagTitle. Static inflate and bind
 * factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityProjectEditBindingImpl supplies the looked-up views to the protected constructor.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.SquareLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityProjectEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEnName;

  /**
   * The only input absent from the product file editor; the Impl fills it from slot 9, between
   * ll_add_tag and ry_edit in the id table.
   */
  @NonNull
  public final EditText etUrlHost;

  @NonNull
  public final EditText etZnName;

  /**
   * Tag container from the com.zhy flowlayout library, filled from slot 5.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivContentAdd;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivPictureAdd;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final LinearLayout llAddTag;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The SquareLayout fields come from slots 15, 13 and 11 in declaration order, each paired with
   * an ImageView add button in the next slot.
   */
  @NonNull
  public final SquareLayout rlAddPicture;

  @NonNull
  public final SquareLayout rlAddVideo;

  @NonNull
  public final SquareLayout rlTextAdd;

  @NonNull
  public final RecyclerView ryEdit;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final TextView tvSelfTitle;

  /**
   * Parameters are in alphabetical field order, not layout order, so the Impl passes slots out of
   * sequence, for example etEnName from slot 4, etUrlHost from 9 and etZnName from 3. Any change
   * to the view set must be made here, in the assignments and in the Impl together.
   */
  protected ActivityProjectEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview, Button btnSubmit, EditText etEnName, EditText etUrlHost,
      EditText etZnName, TagFlowLayout idFlowlayout, ImageView ivContentAdd,
      ImageView ivDeleteVideo, ImageView ivPictureAdd, ImageView ivVideo, ImageView ivVideoAdd,
      LinearLayout llAddTag, LinearLayout llBottom, SquareLayout rlAddPicture,
      SquareLayout rlAddVideo, SquareLayout rlTextAdd, RecyclerView ryEdit, RecyclerView ryTag,
      TextView tvSelfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.etEnName = etEnName;
    this.etUrlHost = etUrlHost;
    this.etZnName = etZnName;
    this.idFlowlayout = idFlowlayout;
    this.ivContentAdd = ivContentAdd;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivPictureAdd = ivPictureAdd;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
    this.llAddTag = llAddTag;
    this.llBottom = llBottom;
    this.rlAddPicture = rlAddPicture;
    this.rlAddVideo = rlAddVideo;
    this.rlTextAdd = rlTextAdd;
    this.ryEdit = ryEdit;
    this.ryTag = ryTag;
    this.tvSelfTitle = tvSelfTitle;
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both root-taking inflations share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) with R.layout.activity_project_edit
   */
  @NonNull
  @Deprecated
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the tree is added to root; with root null, nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   * with R.layout.activity_project_edit
   */
  @NonNull
  @Deprecated
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_edit, null, false, component);
  }

  public static ActivityProjectEditBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_project_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int)
   * with R.layout.activity_project_edit
   */
  @Deprecated
  public static ActivityProjectEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build this layout's binding over view; the result
    // is narrowed to this type.
    return (ActivityProjectEditBinding)bind(component, view, R.layout.activity_project_edit);
  }
}
