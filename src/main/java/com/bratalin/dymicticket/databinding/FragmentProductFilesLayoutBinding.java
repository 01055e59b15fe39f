/*
 * Binds fragment_product_files_layout, exposing a RecyclerView and a TextView with no bindable
 * variables. The inflate overloads without a component argument hand the default binding component
 * to the overloads that take one. Those pass this layout id to ViewDataBinding.inflateInternal.
 * bind wraps an existing view that was inflated from the same layout.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;

public abstract class FragmentProductFilesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ryProductFiles;
    @NonNull
    public final TextView tvEdit;

    /**
     * Both views come from the subclass after it maps the inflated tree; they are final and never
     * reassigned.
     */
    protected FragmentProductFilesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryProductFiles, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryProductFiles = ryProductFiles;
        this.tvEdit = tvEdit;
    }

    @NonNull
    public static FragmentProductFilesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductFilesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return ViewDataBinding.<FragmentProductFilesLayoutBinding>inflateInternal(inflater, R.layout.fragment_product_files_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductFilesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductFilesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent view, so no container layout params are applied.
        return ViewDataBinding.<FragmentProductFilesLayoutBinding>inflateInternal(inflater, R.layout.fragment_product_files_layout, null, false, component);
    }
    public static FragmentProductFilesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductFilesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view built from fragment_product_files_layout, or the cast fails.
        return (FragmentProductFilesLayoutBinding)bind(component, view, R.layout.fragment_product_files_layout);
    }
}
