/*
 * Binds ry_activity_time_list_layout, a RelativeLayout holding two EditTexts, a delete icon and
 * two TextViews for time and title. Construction goes through bind, which resolves five views in
 * order, stops at the first that is absent and reports it by resource name; the inflate overloads
 * only produce the tree. Every public field is final and non-null once construction succeeds.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyActivityTimeListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCnText;

    @NonNull
    public final EditText etEnText;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private RyActivityTimeListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCnText, @NonNull EditText etEnText, @NonNull ImageView ivDel,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etCnText = etCnText;
        this.etEnText = etEnText;
        this.ivDel = ivDel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyActivityTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding with no parent layout params applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyActivityTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a parent, when given, contributes layout params only; the
        // addView below attaches, and requires parent to be non-null.
        View root = inflater.inflate(R.layout.ry_activity_time_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyActivityTimeListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order is et_cn_text, et_en_text, iv_del, tv_time, tv_title; if the first two exist but
        // iv_del does not, the break leaves id at R.id.iv_del and the two TextViews are never
        // searched.
        missingId: {
            id = R.id.et_cn_text;
            EditText etCnText = rootView.findViewById(id);
            if (etCnText == null) {
                break missingId;
            }

            id = R.id.et_en_text;
            EditText etEnText = rootView.findViewById(id);
            if (etEnText == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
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

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new RyActivityTimeListLayoutBinding((RelativeLayout) rootView, etCnText, etEnText,
                    ivDel, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
