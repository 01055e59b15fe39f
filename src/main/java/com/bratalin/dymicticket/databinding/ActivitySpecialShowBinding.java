/*
 * Gives typed, final access to the twelve views of the activity_special_show layout and holds one
 * bindable ChatGroupViewModel variable. The views are six EditTexts paired by Cn and En prefixes,
 * two RoundImageViews, a Button, two LinearLayouts and a RelativeLayout. The constructor assigns
 * each view field once. The variable is set through an abstract setter that the concrete binding
 * implements, and it is read through getChatGroupViewModel. Static inflate and bind factories
 * create instances, the short forms adding DataBindingUtil's default component before this
 * layout's id is handed to ViewDataBinding.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.weight.RoundImageView;

public abstract class ActivitySpecialShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final EditText etCnAddress;

  @NonNull
  public final EditText etCnName;

  @NonNull
  public final EditText etCnTitle;

  @NonNull
  public final EditText etEnAddress;

  @NonNull
  public final EditText etEnName;

  @NonNull
  public final EditText etEnTitle;

  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final RoundImageView ivSpecialPicture;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final RelativeLayout rlMeetingList;

  @Bindable
  protected ChatGroupViewModel mChatGroupViewModel;

  protected ActivitySpecialShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview, EditText etCnAddress, EditText etCnName, EditText etCnTitle,
      EditText etEnAddress, EditText etEnName, EditText etEnTitle, RoundImageView ivPicture,
      RoundImageView ivSpecialPicture, LinearLayout llBottom, LinearLayout llChooseTime,
      RelativeLayout rlMeetingList) {
    // The super call must precede the assignments; each of the twelve final fields is then set
    // once, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.etCnAddress = etCnAddress;
    this.etCnName = etCnName;
    this.etCnTitle = etCnTitle;
    this.etEnAddress = etEnAddress;
    this.etEnName = etEnName;
    this.etEnTitle = etEnTitle;
    this.ivPicture = ivPicture;
    this.ivSpecialPicture = ivSpecialPicture;
    this.llBottom = llBottom;
    this.llChooseTime = llChooseTime;
    this.rlMeetingList = rlMeetingList;
  }

  /**
   * Left abstract so the concrete subclass decides how the variable is stored and whether any view
   * reacts to it.
   */
  public abstract void setChatGroupViewModel(@Nullable ChatGroupViewModel chatGroupViewModel);

  @Nullable
  public ChatGroupViewModel getChatGroupViewModel() {
    // Returns the stored reference, or null if no setter call has happened.
    return mChatGroupViewModel;
  }

  @NonNull
  public static ActivitySpecialShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.activity_special_show, which keeps
    // the inflated views consistent with these fields.
    return (ActivitySpecialShowBinding)ViewDataBinding.<ActivitySpecialShowBinding>inflateInternal(inflater, R.layout.activity_special_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, for example with
    // setContentView.
    return (ActivitySpecialShowBinding)ViewDataBinding.<ActivitySpecialShowBinding>inflateInternal(inflater, R.layout.activity_special_show, null, false, component);
  }

  public static ActivitySpecialShowBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; it builds no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySpecialShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpecialShowBinding)bind(component, view, R.layout.activity_special_show);
  }
}
