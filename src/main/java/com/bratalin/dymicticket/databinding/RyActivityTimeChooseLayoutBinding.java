/*
 * Binds ry_activity_time_choose_layout, whose root is itself a TextView, so getRoot and tvTime
 * return the same object and bind performs no child lookups.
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

public final class RyActivityTimeChooseLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTime;

    private RyActivityTimeChooseLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RyActivityTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the TextView detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyActivityTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView below does that when asked and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ry_activity_time_choose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyActivityTimeChooseLayoutBinding bind(@NonNull View rootView) {
        // The only failure checked is a null argument; no ID lookup is needed because the root is
        // the sole view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        TextView tvTime = (TextView) rootView;

        return new RyActivityTimeChooseLayoutBinding((TextView) rootView, tvTime);
    }
}
