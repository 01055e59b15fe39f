/*
 * Holds final references to the ten views of the activity_chat_search layout and offers three ways
 * to get them: inflate the layout under a parent, inflate it alone, or bind a root that is already
 * inflated. Every route ends in ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_chat_search and passes the views to the protected constructor, where each
 * field is set once. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so both forms give the same result when no custom
 * component is installed.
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
 * Typed handles for the activity_chat_search views.
 */
public abstract class ActivityChatSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.LinearLayout llResult;
    @NonNull
    public final android.widget.LinearLayout llTag;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mgSearch;
    @NonNull
    public final android.widget.RelativeLayout rlHistory;
    /**
     * Both keyword clouds share one type, so swapping their constructor arguments would still
     * compile but would wire history and hot keywords to the wrong views; the subclass must pass
     * history first.
     */
    @NonNull
    public final com.bratalin.dymicticket.weight.TagCloudView tagHistoryKeyword;
    @NonNull
    public final com.bratalin.dymicticket.weight.TagCloudView tagHotKeyword;
    @NonNull
    public final android.widget.Button tvSearch;
    @NonNull
    public final android.widget.TextView tvSearchHistory;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpSearch;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.LinearLayout llResult
        , android.widget.LinearLayout llTag
        , net.lucode.hackware.magicindicator.MagicIndicator mgSearch
        , android.widget.RelativeLayout rlHistory
        , com.bratalin.dymicticket.weight.TagCloudView tagHistoryKeyword
        , com.bratalin.dymicticket.weight.TagCloudView tagHotKeyword
        , android.widget.Button tvSearch
        , android.widget.TextView tvSearchHistory
        , androidx.viewpager.widget.ViewPager vpSearch
    ) {
        // Hands the component, the root and the number of observed local fields to ViewDataBinding
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.llResult = llResult;
        this.llTag = llTag;
        this.mgSearch = mgSearch;
        this.rlHistory = rlHistory;
        this.tagHistoryKeyword = tagHistoryKeyword;
        this.tagHotKeyword = tagHotKeyword;
        this.tvSearch = tvSearch;
        this.tvSearchHistory = tvSearchHistory;
        this.vpSearch = vpSearch;
    }

    @NonNull
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only lends layout parameters to the inflated root;
        // with true, the root is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatSearchBinding>inflateInternal(inflater, R.layout.activity_chat_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the inflated root has no layout parameters from a
        // container until the caller adds it somewhere.
        return ViewDataBinding.<ActivityChatSearchBinding>inflateInternal(inflater, R.layout.activity_chat_search, null, false, component);
    }

    public static ActivityChatSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_chat_search, or the cast fails.
        return (ActivityChatSearchBinding)bind(component, view, R.layout.activity_chat_search);
    }
}
