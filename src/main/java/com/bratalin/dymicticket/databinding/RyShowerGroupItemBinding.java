/*
 * Wraps the ry_shower_group_item layout, whose root is a single TextView, so callers get that view
 * as both getRoot() and name. Both inflate overloads build the view tree and hand it to bind,
 * which casts the root and needs no child lookups.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyShowerGroupItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView name;

    private RyShowerGroupItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RyShowerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyShowerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can size the root from the parent's layout params,
        // but the root is never attached here. Attaching is done separately below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ry_shower_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyShowerGroupItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView name = (TextView) rootView;

        return new RyShowerGroupItemBinding((TextView) rootView, name);
    }
}
