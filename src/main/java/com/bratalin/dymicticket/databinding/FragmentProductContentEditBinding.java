/*
 * Binds fragment_product_content_edit, exposing its single EditText and no bindable variables. The
 * inflate overloads without a component argument pass the default binding component to the ones
 * that take one. Those end in ViewDataBinding.inflateInternal with this layout id, while bind
 * attaches to a view that is already inflated.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public abstract class FragmentProductContentEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    /**
     * The subclass supplies the EditText located in the inflated layout and the number of observed
     * fields.
     */
    protected FragmentProductContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
    }

    @NonNull
    public static FragmentProductContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // params.
        return ViewDataBinding.<FragmentProductContentEditBinding>inflateInternal(inflater, R.layout.fragment_product_content_edit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductContentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it anywhere.
        return ViewDataBinding.<FragmentProductContentEditBinding>inflateInternal(inflater, R.layout.fragment_product_content_edit, null, false, component);
    }
    public static FragmentProductContentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductContentEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_product_content_edit.
        return (FragmentProductContentEditBinding)bind(component, view, R.layout.fragment_product_content_edit);
    }
}
