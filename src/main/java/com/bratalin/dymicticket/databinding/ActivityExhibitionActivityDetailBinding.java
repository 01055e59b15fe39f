/*
 * Exposes the activity_exhibition_activity_detail views as six final fields, with four inflate
 * overloads and two bind overloads to create the binding. Every path reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_exhibition_activity_detail. The
 * object returned is the subclass that filled the fields in its constructor. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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
 * Typed handles for the activity_exhibition_activity_detail views.
 */
public abstract class ActivityExhibitionActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivConver;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.LinearLayout llParent;
    /**
     * A RecyclerView handle; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryProduct;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDetail;

    /**
     * Views come in the alphabetical order of the fields; the subclass passes them from its slots.
     */
    protected ActivityExhibitionActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivConver
        , android.widget.ImageView ivPicture
        , android.widget.LinearLayout llParent
        , androidx.recyclerview.widget.RecyclerView ryProduct
        , android.widget.TextView tvContent
        , android.widget.TextView tvDetail
    ) {
        // The subclass passes 0 here, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConver = ivConver;
        this.ivPicture = ivPicture;
        this.llParent = llParent;
        this.ryProduct = ryProduct;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
    }

    @NonNull
    public static ActivityExhibitionActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the result matches the four-argument call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and
        // attachToRoot decides whether the tree is added to it.
        return ViewDataBinding.<ActivityExhibitionActivityDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_activity_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters on the root that need a container are not applied.
        return ViewDataBinding.<ActivityExhibitionActivityDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_activity_detail, null, false, component);
    }

    public static ActivityExhibitionActivityDetailBinding bind(@NonNull View view) {
        // Builds the binding over an existing tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_exhibition_activity_detail, or the cast fails.
        return (ActivityExhibitionActivityDetailBinding)bind(component, view, R.layout.activity_exhibition_activity_detail);
    }
}
