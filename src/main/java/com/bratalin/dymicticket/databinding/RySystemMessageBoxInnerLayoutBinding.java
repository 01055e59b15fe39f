/*
 * Holds the six child views of the ry_system_message_box_inner_layout block: a banner ImageView,
 * four TextViews and a plain View. inflate produces the tree and bind finds each child by ID in
 * turn. The binding is built only after all six are found; otherwise bind throws a
 * NullPointerException that names the missing ID.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RySystemMessageBoxInnerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any widget with the view_divide ID satisfies bind without a cast
     * failure.
     */
    @NonNull
    public final View viewDivide;

    private RySystemMessageBoxInnerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBanner, @NonNull TextView tvDetail, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewDivide) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvDetail = tvDetail;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RySystemMessageBoxInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the root element are not applied until the
        // caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RySystemMessageBoxInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The explicit addView below does the
        // attaching, so a true flag with a null parent fails at that call.
        View root = inflater.inflate(R.layout.ry_system_message_box_inner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RySystemMessageBoxInnerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return, so control reaches the throw only when some
        // lookup came back null, with id set to that lookup's ID.
        missingId: {
            id = R.id.iv_banner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = rootView.findViewById(id);
            if (viewDivide == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all six lookups, so a root of the
            // wrong type surfaces only after the children were found.
            return new RySystemMessageBoxInnerLayoutBinding((LinearLayout) rootView, ivBanner,
                    tvDetail, tvSubTitle, tvTime, tvTitle, viewDivide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
