/*
 * Declares the two view handles of activity_exhibition_file_check and the static entry points that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_exhibition_file_check. Every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The forms without a component argument pass DataBindingUtil's default
 * component, and ActivityExhibitionFileCheckBindingImpl fills the concrete views.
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
 * Typed handles for the activity_exhibition_file_check views.
 */
public abstract class ActivityExhibitionFileCheckBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the Impl's array, the view with id mg_search.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mgSearch;
    /**
     * Filled from slot 2 of the Impl's array, the view with id vp_search.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpSearch;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExhibitionFileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator mgSearch
        , androidx.viewpager.widget.ViewPager vpSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgSearch = mgSearch;
        this.vpSearch = vpSearch;
    }

    @NonNull
    public static ActivityExhibitionFileCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was set through DataBindingUtil.setDefaultComponent, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionFileCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExhibitionFileCheckBinding>inflateInternal(inflater, R.layout.activity_exhibition_file_check, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionFileCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionFileCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so LayoutInflater does not turn the
        // root's layout_ attributes into layout params; whoever adds the view later supplies them.
        return ViewDataBinding.<ActivityExhibitionFileCheckBinding>inflateInternal(inflater, R.layout.activity_exhibition_file_check, null, false, component);
    }

    public static ActivityExhibitionFileCheckBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so both paths see one
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionFileCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_exhibition_file_check, or the cast fails.
        return (ActivityExhibitionFileCheckBinding)bind(component, view, R.layout.activity_exhibition_file_check);
    }
}
