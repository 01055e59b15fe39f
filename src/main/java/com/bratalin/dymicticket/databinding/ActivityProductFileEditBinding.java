/*
 * Exposes the views of the activity_product_file_edit layout as final public fields: buttons, name
 * inputs, a TagFlowLayout, image views, SquareLayout containers, RecyclerViews and title text
 * views. Static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). ActivityProductFileEditBindingImpl is the subclass that
 * looks the views up and hands them to the protected constructor.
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

public abstract class ActivityProductFileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEnName;

  @NonNull
  public final EditText etZnName;

  /**
   * Tag container from the com.zhy flowlayout library; the Impl fills it from bindings slot 9,
   * which sViewsWithIds keys to R.id.id_flowlayout.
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
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final LinearLayout llAddTag;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * SquareLayout comes from the app's own weight package; the three SquareLayout fields are filled
   * from slots 18, 16 and 14, in declaration order.
   */
  @NonNull
  public final SquareLayout rlAddPicture;

  @NonNull
  public final SquareLayout rlAddVideo;

  @NonNull
  public final SquareLayout rlTextAdd;

  /**
   * ryEdit, ryPicture and ryTag arrive as plain RecyclerViews; nothing in this class sets a layout
   * manager or adapter on them, so the caller must.
   */
  @NonNull
  public final RecyclerView ryEdit;

  @NonNull
  public final RecyclerView ryPicture;

  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final TextView tvGuestAvatar;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Parameters follow alphabetical field order rather than layout order, so the Impl passes slots
   * out of sequence, for example btnPreview from slot 21 and etEnName from slot 7. Adding,
   * removing or renaming a view means changing this signature, the assignments and the Impl's
   * argument list together.
   */
  protected ActivityProductFileEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPreview, Button btnSubmit, EditText etEnName,
      EditText etZnName, TagFlowLayout idFlowlayout, ImageView ivContentAdd,
      ImageView ivDeleteVideo, ImageView ivPictureAdd, ImageView ivProduct, ImageView ivVideo,
      ImageView ivVideoAdd, LinearLayout llAddTag, LinearLayout llBottom,
      SquareLayout rlAddPicture, SquareLayout rlAddVideo, SquareLayout rlTextAdd,
      RecyclerView ryEdit, RecyclerView ryPicture, RecyclerView ryTag, TextView tvGuestAvatar,
      TextView tvSelfTitle, TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.etEnName = etEnName;
    this.etZnName = etZnName;
    this.idFlowlayout = idFlowlayout;
    this.ivContentAdd = ivContentAdd;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivPictureAdd = ivPictureAdd;
    this.ivProduct = ivProduct;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
    this.llAddTag = llAddTag;
    this.llBottom = llBottom;
    this.rlAddPicture = rlAddPicture;
    this.rlAddVideo = rlAddVideo;
    this.rlTextAdd = rlTextAdd;
    this.ryEdit = ryEdit;
    this.ryPicture = ryPicture;
    this.ryTag = ryTag;
    this.tvGuestAvatar = tvGuestAvatar;
    this.tvSelfTitle = tvSelfTitle;
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ActivityProductFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload and the four-argument form share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) with R.layout.activity_product_file_edit
   */
  @NonNull
  @Deprecated
  public static ActivityProductFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true attaches nothing; with a root and attachToRoot false,
    // root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_file_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductFileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   * with R.layout.activity_product_file_edit
   */
  @NonNull
  @Deprecated
  public static ActivityProductFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned binding's root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_file_edit, null, false, component);
  }

  public static ActivityProductFileEditBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_product_file_edit, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int)
   * with R.layout.activity_product_file_edit
   */
  @Deprecated
  public static ActivityProductFileEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through ViewDataBinding.bind with the layout id so the binding for this layout is built
    // over view, then narrows the result to this type.
    return (ActivityProductFileEditBinding)bind(component, view, R.layout.activity_product_file_edit);
  }
}
