/*
 * Gives typed access to nineteen views of the activity_audit_search layout. Among them are a
 * CheckBox, an EditText, two TagCloudViews, a RecyclerView and a SmartRefreshLayout, along with
 * several layouts, images, text views and one Button. A subclass finds the views, and the
 * constructor keeps each one in a public final field. All inflate overloads end in
 * ViewDataBinding.inflateInternal and all bind overloads end in ViewDataBinding.bind, using
 * R.layout.activity_audit_search and, when no component is given, DataBindingUtil's default one.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.bratalin.dymicticket.weight.TagCloudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAuditSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etContent;

  /**
   * Despite its icon name, this field is a FrameLayout, not an ImageView.
   */
  @NonNull
  public final FrameLayout iconDeleteSearch;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final ImageView ivSearch;

  /**
   * llResult is a RelativeLayout despite its ll prefix, unlike llTag below, which is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llResult;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlData;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TagCloudView tagHotKeyword;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvPermit;

  @NonNull
  public final TextView tvRefuse;

  /**
   * tvSearch is a Button; because Button extends TextView, TextView calls on it still work.
   */
  @NonNull
  public final Button tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * The nineteen views arrive in alphabetical field order, cbAll first and tvSearchHistory last.
   * Many of them share a type, so a subclass that passes them out of order would still compile and
   * would store the wrong views.
   */
  protected ActivityAuditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, EditText etContent, FrameLayout iconDeleteSearch, ImageView ivDeleteTag,
      ImageView ivSearch, RelativeLayout llResult, LinearLayout llTag, LinearLayout lySearch,
      RelativeLayout rlHistory, RelativeLayout rlVerify, RecyclerView ryList,
      SmartRefreshLayout smlData, TagCloudView tagHistoryKeyword, TagCloudView tagHotKeyword,
      TextView tvImport, TextView tvPermit, TextView tvRefuse, Button tvSearch,
      TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.etContent = etContent;
    this.iconDeleteSearch = iconDeleteSearch;
    this.ivDeleteTag = ivDeleteTag;
    this.ivSearch = ivSearch;
    this.llResult = llResult;
    this.llTag = llTag;
    this.lySearch = lySearch;
    this.rlHistory = rlHistory;
    this.rlVerify = rlVerify;
    this.ryList = ryList;
    this.smlData = smlData;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tagHotKeyword = tagHotKeyword;
    this.tvImport = tvImport;
    this.tvPermit = tvPermit;
    this.tvRefuse = tvRefuse;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @NonNull
  public static ActivityAuditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil was given one, to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditSearchBinding>inflateInternal(inflater, R.layout.activity_audit_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached, so the root's layout_
    // attributes are ignored.
    return ViewDataBinding.<ActivityAuditSearchBinding>inflateInternal(inflater, R.layout.activity_audit_search, null, false, component);
  }

  public static ActivityAuditSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of this layout; the cast narrows the result of ViewDataBinding.bind
    // to this type.
    return (ActivityAuditSearchBinding)bind(component, view, R.layout.activity_audit_search);
  }
}
