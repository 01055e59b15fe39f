/*
 * Binds the pop_special_choose_menu_layout layout, whose only required child is a RecyclerView
 * under a LinearLayout root; bind returns a binding once that list is found and throws naming its
 * ID otherwise, and both inflate overloads route through bind.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopSpecialChooseMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView ryList;

    private PopSpecialChooseMenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView ryList) {
        this.rootView = rootView;
        this.ryList = ryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSpecialChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSpecialChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; attachment happens only
        // through the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_special_choose_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSpecialChooseMenuLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here can only mean ry_list is absent, so id is
        // R.id.ry_list when the exception is built.
        missingId: {
            id = R.id.ry_list;
            RecyclerView ryList = rootView.findViewById(id);
            if (ryList == null) {
                break missingId;
            }

            // Root must be a LinearLayout or the cast throws ClassCastException.
            return new PopSpecialChooseMenuLayoutBinding((LinearLayout) rootView, ryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
