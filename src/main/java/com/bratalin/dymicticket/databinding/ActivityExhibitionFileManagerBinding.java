/*
 * Declares the thirteen view handles of activity_exhibition_file_manager and the static inflate
 * and bind entry points for that layout. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind, both with
 * R.layout.activity_exhibition_file_manager. The forms without a component argument pass
 * DataBindingUtil's default one. ActivityExhibitionFileManagerBindingImpl supplies the views from
 * its slot array, and since the fields are final they hold the views of that one inflation for the
 * binding's lifetime.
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
 * Typed handles for the activity_exhibition_file_manager views.
 */
public abstract class ActivityExhibitionFileManagerBinding extends ViewDataBinding {
    /**
     * Slot 2 in the Impl's array, the view with id iv_picture.
     */
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.RelativeLayout rlActivity;
    /**
     * Slot 1, id rl_exhibitor. The other RelativeLayout handles come from slots 10, 12, 6 and 8
     * (rl_activity, rl_living, rl_product, rl_project).
     */
    @NonNull
    public final android.widget.RelativeLayout rlExhibitor;
    @NonNull
    public final android.widget.RelativeLayout rlLiving;
    @NonNull
    public final android.widget.RelativeLayout rlProduct;
    @NonNull
    public final android.widget.RelativeLayout rlProject;
    /**
     * tvACount, tvMCount and tvSCount come from slots 11, 7 and 9, the views with ids tv_a_count,
     * tv_m_count and tv_s_count.
     */
    @NonNull
    public final android.widget.TextView tvACount;
    @NonNull
    public final android.widget.TextView tvExhibitorCode;
    @NonNull
    public final android.widget.TextView tvExhibitorName;
    @NonNull
    public final android.widget.TextView tvLive;
    @NonNull
    public final android.widget.TextView tvMCount;
    @NonNull
    public final android.widget.TextView tvSCount;
    /**
     * Slot 5, id tv_switch. It is the last constructor argument even though it is only the fifth
     * id in the Impl's list.
     */
    @NonNull
    public final android.widget.TextView tvSwitch;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExhibitionFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPicture
        , android.widget.RelativeLayout rlActivity
        , android.widget.RelativeLayout rlExhibitor
        , android.widget.RelativeLayout rlLiving
        , android.widget.RelativeLayout rlProduct
        , android.widget.RelativeLayout rlProject
        , android.widget.TextView tvACount
        , android.widget.TextView tvExhibitorCode
        , android.widget.TextView tvExhibitorName
        , android.widget.TextView tvLive
        , android.widget.TextView tvMCount
        , android.widget.TextView tvSCount
        , android.widget.TextView tvSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.rlActivity = rlActivity;
        this.rlExhibitor = rlExhibitor;
        this.rlLiving = rlLiving;
        this.rlProduct = rlProduct;
        this.rlProject = rlProject;
        this.tvACount = tvACount;
        this.tvExhibitorCode = tvExhibitorCode;
        this.tvExhibitorName = tvExhibitorName;
        this.tvLive = tvLive;
        this.tvMCount = tvMCount;
        this.tvSCount = tvSCount;
        this.tvSwitch = tvSwitch;
    }

    @NonNull
    public static ActivityExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExhibitionFileManagerBinding>inflateInternal(inflater, R.layout.activity_exhibition_file_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionFileManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the result has no parent, and the root's
        // layout_ attributes are not turned into layout params.
        return ViewDataBinding.<ActivityExhibitionFileManagerBinding>inflateInternal(inflater, R.layout.activity_exhibition_file_manager, null, false, component);
    }

    public static ActivityExhibitionFileManagerBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_exhibition_file_manager, or the cast fails.
        return (ActivityExhibitionFileManagerBinding)bind(component, view, R.layout.activity_exhibition_file_manager);
    }
}
