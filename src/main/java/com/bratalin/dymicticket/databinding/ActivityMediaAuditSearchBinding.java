/*
 * Exposes the eight id'd views of the activity_media_audit_search layout: two ImageViews, an
 * EditText, a TextView, a LinearLayout, a MagicIndicator, a NestedScrollView and a
 * NoScrollViewPager. Callers get an instance through the inflate overloads, which create the
 * layout, or through bind, which attaches to a view already inflated from it. The concrete
 * subclass fills the final fields from its scan of the view tree. All overloads are keyed on
 * R.layout.activity_media_audit_search.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMediaAuditSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final MagicIndicator mgSearch;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NoScrollViewPager vpAudit;

  protected ActivityMediaAuditSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivBack, ImageView ivSearch,
      LinearLayout llResult, MagicIndicator mgSearch, NestedScrollView nsContainer,
      TextView tvSearch, NoScrollViewPager vpAudit) {
    // Parameter order is fixed because the subclass passes views by position. Swapping two
    // arguments of the same type, such as ivBack and ivSearch (both ImageView), would still
    // compile but would bind each field to the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llResult = llResult;
    this.mgSearch = mgSearch;
    this.nsContainer = nsContainer;
    this.tvSearch = tvSearch;
    this.vpAudit = vpAudit;
  }

  @NonNull
  public static ActivityMediaAuditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true,
    // the inflated tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAuditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaAuditSearchBinding>inflateInternal(inflater, R.layout.activity_media_audit_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaAuditSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not turned into
    // layout params until the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAuditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaAuditSearchBinding>inflateInternal(inflater, R.layout.activity_media_audit_search, null, false, component);
  }

  public static ActivityMediaAuditSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaAuditSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by this layout id, so the view must come from
    // activity_media_audit_search.
    return (ActivityMediaAuditSearchBinding)bind(component, view, R.layout.activity_media_audit_search);
  }
}
