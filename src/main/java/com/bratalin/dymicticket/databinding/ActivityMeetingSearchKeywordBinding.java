/*
 * Gives typed access to the views of the activity_meeting_search_keyword layout. The static
 * inflate methods build the view tree from R.layout.activity_meeting_search_keyword, and bind
 * wraps a tree that already exists; both return an instance whose final fields point at the views
 * found there. A concrete subclass resolves those views and passes them to the protected
 * constructor, so each field is set once, at construction, and never changes. The overloads
 * without a component argument forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Typed handles for the activity_meeting_search_keyword views.
 */
public abstract class ActivityMeetingSearchKeywordBinding extends ViewDataBinding {
    /**
     * The included search layout is held as its own binding rather than as a bare view, so its
     * inner views are reached through this object.
     */
    @NonNull
    public final com.bratalin.dymicticket.databinding.CommonSearchLayoutBinding include;
    @NonNull
    public final android.widget.FrameLayout ivDelete;
    @NonNull
    public final android.widget.LinearLayout llResult;
    @NonNull
    public final android.widget.LinearLayout llTag;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mgSearch;
    @NonNull
    public final android.widget.RelativeLayout rlHistory;
    /**
     * tagHistoryKeyword and tagHotKeyword share the TagCloudView type and are told apart only by
     * the ids the subclass found them under, so swapping their constructor arguments would compile
     * and still wire the wrong views.
     */
    @NonNull
    public final com.bratalin.dymicticket.weight.TagCloudView tagHistoryKeyword;
    @NonNull
    public final com.bratalin.dymicticket.weight.TagCloudView tagHotKeyword;
    @NonNull
    public final android.widget.TextView tvSearchHistory;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpSearch;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityMeetingSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bratalin.dymicticket.databinding.CommonSearchLayoutBinding include
        , android.widget.FrameLayout ivDelete
        , android.widget.LinearLayout llResult
        , android.widget.LinearLayout llTag
        , net.lucode.hackware.magicindicator.MagicIndicator mgSearch
        , android.widget.RelativeLayout rlHistory
        , com.bratalin.dymicticket.weight.TagCloudView tagHistoryKeyword
        , com.bratalin.dymicticket.weight.TagCloudView tagHotKeyword
        , android.widget.TextView tvSearchHistory
        , androidx.viewpager.widget.ViewPager vpSearch
    ) {
        // The third argument is the count of observed local fields kept by the base class; the
        // subclass passes 0, so no observable is tracked for this layout.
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
     * Inflates under the given parent; with attachToRoot false the parent only supplies layout
     * parameters, following LayoutInflater's usual contract.
     */
    @NonNull
    public static ActivityMeetingSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding always describes
        // activity_meeting_search_keyword; the component is handed on unchanged and may be null.
        return ViewDataBinding.<ActivityMeetingSearchKeywordBinding>inflateInternal(inflater, R.layout.activity_meeting_search_keyword, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetingSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeetingSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached and the caller must
        // add it to a hierarchy, for example with setContentView.
        return ViewDataBinding.<ActivityMeetingSearchKeywordBinding>inflateInternal(inflater, R.layout.activity_meeting_search_keyword, null, false, component);
    }

    /**
     * For a root inflated elsewhere; it forwards with the default component.
     */
    public static ActivityMeetingSearchKeywordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_meeting_search_keyword, or the cast fails.
        return (ActivityMeetingSearchKeywordBinding)bind(component, view, R.layout.activity_meeting_search_keyword);
    }
}
