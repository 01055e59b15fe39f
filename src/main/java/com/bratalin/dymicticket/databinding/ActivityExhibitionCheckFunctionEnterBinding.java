/*
 * Holds eight final view fields for the activity_exhibition_check_function_enter layout, four
 * RelativeLayouts and four TextViews, plus the userViewModel variable. The variable sits in a
 * protected field that getUserViewModel reads. Writing goes through the abstract setUserViewModel,
 * so the subclass decides what a new value triggers. The static inflate and bind overloads create
 * the subclass through ViewDataBinding with R.layout.activity_exhibition_check_function_enter.
 * They fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Typed handles for the activity_exhibition_check_function_enter views and its bindable userViewModel.
 */
public abstract class ActivityExhibitionCheckFunctionEnterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlActivity;
    @NonNull
    public final android.widget.RelativeLayout rlPeripheral;
    @NonNull
    public final android.widget.RelativeLayout rlProduct;
    @NonNull
    public final android.widget.RelativeLayout rlProject;
    @NonNull
    public final android.widget.TextView tvACount;
    @NonNull
    public final android.widget.TextView tvMCount;
    @NonNull
    public final android.widget.TextView tvPCount;
    @NonNull
    public final android.widget.TextView tvSCount;

    @Bindable
    protected com.bratalin.dymicticket.busi.user.UserViewModel mUserViewModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExhibitionCheckFunctionEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlActivity
        , android.widget.RelativeLayout rlPeripheral
        , android.widget.RelativeLayout rlProduct
        , android.widget.RelativeLayout rlProject
        , android.widget.TextView tvACount
        , android.widget.TextView tvMCount
        , android.widget.TextView tvPCount
        , android.widget.TextView tvSCount
    ) {
        // The subclass passes 0: the view model is not observed as a field, only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlActivity = rlActivity;
        this.rlPeripheral = rlPeripheral;
        this.rlProduct = rlProduct;
        this.rlProject = rlProject;
        this.tvACount = tvACount;
        this.tvMCount = tvMCount;
        this.tvPCount = tvPCount;
        this.tvSCount = tvSCount;
    }

    /**
     * The only way to change mUserViewModel from outside; setVariable with the matching id also
     * ends here.
     */
    public abstract void setUserViewModel(@Nullable com.bratalin.dymicticket.busi.user.UserViewModel userViewModel);

    @Nullable
    public com.bratalin.dymicticket.busi.user.UserViewModel getUserViewModel() {
        // Null until a view model has been set, and null again if null was passed.
        return mUserViewModel;
    }

    @NonNull
    public static ActivityExhibitionCheckFunctionEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionCheckFunctionEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the tree and the binding together; attachToRoot true also adds the tree to root.
        return ViewDataBinding.<ActivityExhibitionCheckFunctionEnterBinding>inflateInternal(inflater, R.layout.activity_exhibition_check_function_enter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionCheckFunctionEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionCheckFunctionEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root is inflated without layout parameters from a container.
        return ViewDataBinding.<ActivityExhibitionCheckFunctionEnterBinding>inflateInternal(inflater, R.layout.activity_exhibition_check_function_enter, null, false, component);
    }

    public static ActivityExhibitionCheckFunctionEnterBinding bind(@NonNull View view) {
        // Wraps an already-inflated tree; userViewModel stays null afterwards until set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionCheckFunctionEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_exhibition_check_function_enter, or the cast fails.
        return (ActivityExhibitionCheckFunctionEnterBinding)bind(component, view, R.layout.activity_exhibition_check_function_enter);
    }
}
