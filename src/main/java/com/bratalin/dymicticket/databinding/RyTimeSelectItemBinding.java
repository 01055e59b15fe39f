/*
 * Binds the ry_time_select_item row: a LinearLayout root that doubles as the llContent field, plus
 * the tv_count and tv_time TextViews. inflate builds the tree and defers to bind, which casts the
 * root and then looks up the two TextViews. If either is missing, bind throws a
 * NullPointerException with the resource name of the first one not found.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyTimeSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTime;

    private RyTimeSelectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView tvCount, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ry_time_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyTimeSelectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llContent is taken from the root before any ID is assigned. That is allowed because
            // id is only read after a break, and every break follows an assignment.
            LinearLayout llContent = (LinearLayout) rootView;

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

            return new RyTimeSelectItemBinding((LinearLayout) rootView, llContent, tvCount, tvTime);
        }
        // For example, if the layout lacks tv_count, id still holds R.id.tv_count and the message
        // names that entry; tv_time is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
