/*
 * Binds fragment_shop_owner_layout, exposing a RecyclerView and the SmartRefreshLayout from the
 * SmartRefreshLayout library, with no bindable variables. The inflate overloads without a
 * component argument supply the default binding component to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal with this layout id. bind attaches to a view that already
 * exists.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShopOwnerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ryDatalist;
    @NonNull
    public final SmartRefreshLayout smlData;

    /**
     * The subclass supplies the list view and the refresh container after mapping the inflated
     * layout; both fields are final.
     */
    protected FragmentShopOwnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryDatalist, SmartRefreshLayout smlData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryDatalist = ryDatalist;
        this.smlData = smlData;
    }

    @NonNull
    public static FragmentShopOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params and, when attachToRoot is true, as the parent the view is
        // added to.
        return ViewDataBinding.<FragmentShopOwnerLayoutBinding>inflateInternal(inflater, R.layout.fragment_shop_owner_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentShopOwnerLayoutBinding>inflateInternal(inflater, R.layout.fragment_shop_owner_layout, null, false, component);
    }
    public static FragmentShopOwnerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopOwnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_shop_owner_layout.
        return (FragmentShopOwnerLayoutBinding)bind(component, view, R.layout.fragment_shop_owner_layout);
    }
}
