/*
 * Binds the ry_shower_group_small_item layout, a lone TextView that is both the root and the name
 * field. Either inflate overload ends in bind, which only checks for null and casts, so any View
 * other than a TextView fails with ClassCastException.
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

public final class RyShowerGroupSmallItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView name;

    private RyShowerGroupSmallItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RyShowerGroupSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyShowerGroupSmallItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ry_shower_group_small_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyShowerGroupSmallItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave the binding holding null views, so this check fails
        // at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView name = (TextView) rootView;

        return new RyShowerGroupSmallItemBinding((TextView) rootView, name);
    }
}
