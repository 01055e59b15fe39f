/*
 * Exposes the views of fragment_user_layout as typed fields and carries a UserViewModel for an
 * implementing subclass to bind. Callers inflate the layout through the static inflate overloads
 * or wrap an existing view with bind. Each path goes through ViewDataBinding, which returns the
 * implementation for that layout. The model is handed over through the abstract setUserViewModel
 * and read back through getUserViewModel, which returns whatever mUserViewModel holds.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.UserViewModel;
import com.bratalin.dymicticket.weight.CircleImageView;

public abstract class FragmentUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEntry;

  @NonNull
  public final TextView entryCode;

  @NonNull
  public final FrameLayout fyScan;

  @NonNull
  public final FrameLayout fyTranslate;

  @NonNull
  public final ImageView ivArrow;

  /**
   * CircleImageView is this app's own view class from its weight package, not a platform widget.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as a plain View, so only View methods can be called on it.
   */
  @NonNull
  public final View lineVaccin;

  @NonNull
  public final LinearLayout llBuyTicket;

  @NonNull
  public final LinearLayout llMyTicket;

  @NonNull
  public final LinearLayout llPhysicalTicket;

  /**
   * A RecyclerView, so it shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView llTag;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEntryCode;

  @NonNull
  public final LinearLayout lyEpidemic;

  @NonNull
  public final LinearLayout lyExhibitor;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout lyManager;

  /**
   * ryCenter, ryExhibition and ryManager are also RecyclerViews, and each needs its own adapter
   * and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView ryCenter;

  @NonNull
  public final RecyclerView ryExhibition;

  @NonNull
  public final RecyclerView ryManager;

  @NonNull
  public final RelativeLayout ryTitle;

  @NonNull
  public final RelativeLayout ryVaccin;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout titleMenu;

  @NonNull
  public final TextView tvMyTickets;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVaccine;

  @NonNull
  public final TextView wode;

  /**
   * Null until a model is stored in it; getUserViewModel returns the field as is.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  /**
   * Receives views the subclass already found. Many parameters share a type, so a swapped argument
   * would give a field the wrong view without failing at build time.
   */
  protected FragmentUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEntry, TextView entryCode, FrameLayout fyScan, FrameLayout fyTranslate,
      ImageView ivArrow, CircleImageView ivAvatar, View lineVaccin, LinearLayout llBuyTicket,
      LinearLayout llMyTicket, LinearLayout llPhysicalTicket, RecyclerView llTag,
      LinearLayout lyContent, LinearLayout lyEntryCode, LinearLayout lyEpidemic,
      LinearLayout lyExhibitor, LinearLayout lyHeader, LinearLayout lyManager, RecyclerView ryCenter,
      RecyclerView ryExhibition, RecyclerView ryManager, RelativeLayout ryTitle,
      RelativeLayout ryVaccin, NestedScrollView scrollContent, LinearLayout titleMenu,
      TextView tvMyTickets, TextView tvUsername, TextView tvVaccine, TextView wode) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEntry = btnEntry;
    this.entryCode = entryCode;
    this.fyScan = fyScan;
    this.fyTranslate = fyTranslate;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.lineVaccin = lineVaccin;
    this.llBuyTicket = llBuyTicket;
    this.llMyTicket = llMyTicket;
    this.llPhysicalTicket = llPhysicalTicket;
    this.llTag = llTag;
    this.lyContent = lyContent;
    this.lyEntryCode = lyEntryCode;
    this.lyEpidemic = lyEpidemic;
    this.lyExhibitor = lyExhibitor;
    this.lyHeader = lyHeader;
    this.lyManager = lyManager;
    this.ryCenter = ryCenter;
    this.ryExhibition = ryExhibition;
    this.ryManager = ryManager;
    this.ryTitle = ryTitle;
    this.ryVaccin = ryVaccin;
    this.scrollContent = scrollContent;
    this.titleMenu = titleMenu;
    this.tvMyTickets = tvMyTickets;
    this.tvUsername = tvUsername;
    this.tvVaccine = tvVaccine;
    this.wode = wode;
  }

  /**
   * Left to the implementing subclass. getUserViewModel reads only mUserViewModel, so an
   * implementation must assign that field for the getter to see the new model.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * A parent with attachToRoot false supplies layout params to the root without adding it as a
   * child.
   */
  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. The non-deprecated overloads pass
   * DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this form never attaches the root to any container.
    return ViewDataBinding.<FragmentUserLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_layout, null, false, component);
  }

  /**
   * The view must be the root of fragment_user_layout; the binding found for it is cast to this
   * type.
   */
  public static FragmentUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view against fragment_user_layout, and the cast narrows it
    // to this class.
    return (FragmentUserLayoutBinding)bind(component, view, R.layout.fragment_user_layout);
  }
}
