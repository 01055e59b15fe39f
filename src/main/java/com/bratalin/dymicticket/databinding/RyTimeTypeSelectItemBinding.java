/*
 * Gives typed access to the ry_time_type_select_item layout, whose RelativeLayout root is exposed
 * both through getRoot() and as llContent, alongside two TextViews and a plain View. inflate
 * creates the tree from the layout and calls bind, which casts the root and then finds tv_count,
 * tv_time and viewBorder by ID. Binding stops with a NullPointerException that names the first one
 * absent.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyTimeTypeSelectItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView, because bind casts the root rather than
     * searching for this view.
     */
    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewBorder;

    private RyTimeTypeSelectItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llContent, @NonNull TextView tvCount, @NonNull TextView tvTime,
            @NonNull View viewBorder) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyTimeTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyTimeTypeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ry_time_type_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyTimeTypeSelectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a RelativeLayout fails this cast with ClassCastException before
            // any lookup, so the missing-view message cannot appear in that case.
            RelativeLayout llContent = (RelativeLayout) rootView;

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // This ID is written in camelCase, so it must be renamed here and in the layout
            // together.
            id = R.id.viewBorder;
            View viewBorder = rootView.findViewById(id);
            if (viewBorder == null) {
                break missingId;
            }

            return new RyTimeTypeSelectItemBinding((RelativeLayout) rootView, llContent, tvCount,
                    tvTime, viewBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
