/*
 * Gives typed access to the twelve views of activity_exhibition_detail, among them three
 * RecyclerViews and four TextViews, and carries exhibitionDetailModel as a layout variable. Views
 * are final and set once by the constructor. The model sits in a protected field that only the
 * abstract setter, implemented by the subclass, writes and that getExhibitionDetailModel reads.
 * Inflation and binding go through static overloads that all resolve to ViewDataBinding with
 * R.layout.activity_exhibition_detail. They use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
 * Typed handles for the activity_exhibition_detail views and its bindable exhibitionDetailModel.
 */
public abstract class ActivityExhibitionDetailBinding extends ViewDataBinding {
    /**
     * Only a handle; this class attaches no listener to it.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.LinearLayout llLiving;
    @NonNull
    public final android.widget.LinearLayout llOfficeNet;
    @NonNull
    public final android.widget.LinearLayout llParent;
    /**
     * The three lists are distinct RecyclerViews; this class sets no adapter on any of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryProduct;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryProject;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.bratalin.dymicticket.busi.show.ExhibitionViewModel mExhibitionDetailModel;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExhibitionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivPicture
        , android.widget.LinearLayout llLiving
        , android.widget.LinearLayout llOfficeNet
        , android.widget.LinearLayout llParent
        , androidx.recyclerview.widget.RecyclerView ryActivity
        , androidx.recyclerview.widget.RecyclerView ryProduct
        , androidx.recyclerview.widget.RecyclerView ryProject
        , android.widget.TextView tvCode
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
    ) {
        // The superclass constructor runs before these assignments, so every view field is still
        // null while ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPicture = ivPicture;
        this.llLiving = llLiving;
        this.llOfficeNet = llOfficeNet;
        this.llParent = llParent;
        this.ryActivity = ryActivity;
        this.ryProduct = ryProduct;
        this.ryProject = ryProject;
        this.tvCode = tvCode;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which decides whether a new model marks the binding dirty.
     */
    public abstract void setExhibitionDetailModel(@Nullable com.bratalin.dymicticket.busi.show.ExhibitionViewModel exhibitionDetailModel);

    @Nullable
    public com.bratalin.dymicticket.busi.show.ExhibitionViewModel getExhibitionDetailModel() {
        // Returns null until a model has been set.
        return mExhibitionDetailModel;
    }

    @NonNull
    public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; same result as the four-argument call with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters; with attachToRoot true the new tree is also added to root.
        return ViewDataBinding.<ActivityExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return ViewDataBinding.<ActivityExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_detail, null, false, component);
    }

    public static ActivityExhibitionDetailBinding bind(@NonNull View view) {
        // Binds an existing activity_exhibition_detail tree; the model stays null until
        // setExhibitionDetailModel is called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_exhibition_detail, or the cast fails.
        return (ActivityExhibitionDetailBinding)bind(component, view, R.layout.activity_exhibition_detail);
    }
}
