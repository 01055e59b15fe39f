package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.SearchPageViewModel;
import com.bratalin.dymicticket.weight.TagCloudView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for activity_search_page. include is the nested binding of an included common
 * search layout, not a plain view.
 */
public abstract class ActivitySearchPageBinding extends ViewDataBinding {
  /**
   * Built from the view in slot 1. The subclass leaves it null when that view is absent.
   */
  @NonNull
  public final CommonSearchLayoutBinding include;

  @NonNull
  public final FrameLayout ivDelete;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final MagicIndicator mgSearch;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TagCloudView tagHistoryKeyword;

  @NonNull
  public final TagCloudView tagHotKeyword;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Bound search view model. It stays null until setSearchModel runs.
   */
  @Bindable
  protected SearchPageViewModel mSearchModel;

  /**
   * The parameter order must match the casts in the subclass constructor, which map each view to
   * its bindings slot.
   */
  protected ActivitySearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSearchLayoutBinding include, FrameLayout ivDelete, LinearLayout llResult,
      LinearLayout llTag, MagicIndicator mgSearch, RelativeLayout rlHistory,
      TagCloudView tagHistoryKeyword, TagCloudView tagHotKeyword, TextView tvSearchHistory,
      ViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivDelete = ivDelete;
    this.llResult = llResult;
    this.llTag = llTag;
    this.mgSearch = mgSearch;
    this.rlHistory = rlHistory;
    this.tagHistoryKeyword = tagHistoryKeyword;
    this.tagHotKeyword = tagHotKeyword;
    this.tvSearchHistory = tvSearchHistory;
    this.vpSearch = vpSearch;
  }

  /**
   * Implementations store the model.
   */
  public abstract void setSearchModel(@Nullable SearchPageViewModel searchModel);

  @Nullable
  public SearchPageViewModel getSearchModel() {
    return mSearchModel;
  }

  @NonNull
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, setDefaultComponent() as null and
   * then use this method.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_page through the library, which builds the concrete binding for
    // that layout.
    return ViewDataBinding.<ActivitySearchPageBinding>inflateInternal(inflater, R.layout.activity_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, don't setDefaultComponent(Null)
   * and  then use this method.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached (null parent, attachToRoot false). The caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<ActivitySearchPageBinding>inflateInternal(inflater, R.layout.activity_search_page, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_search_page, using the global default component.
   */
  public static ActivitySearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide DataBindingComponent for two-way Data Binding.
   * Use DataBindingUtil.setDefaultComponent(DataBindingComponent) to set the global default
   * DataBindingComponent.
   * In case if the default does not suffice and you want to provide a specific
   * DataBindingComponent instance to be used for this binding, setDefaultComponent() as Null
   * and then use this method.
   */
  @Deprecated
  public static ActivitySearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_search_page.
    return (ActivitySearchPageBinding)bind(component, view, R.layout.activity_search_page);
  }
}
