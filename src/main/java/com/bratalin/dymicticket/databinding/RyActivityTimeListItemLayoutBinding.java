/*
 * Binds ry_activity_time_list_item_layout: two EditTexts, et_cn_text and et_en_text, and a time
 * TextView under a LinearLayout root. bind checks the three children in that order and returns a
 * binding only if all exist, otherwise throws with the first missing ID's name; both inflate
 * overloads delegate to it.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyActivityTimeListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCnText;

    @NonNull
    public final EditText etEnText;

    @NonNull
    public final TextView tvTime;

    private RyActivityTimeListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCnText, @NonNull EditText etEnText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etCnText = etCnText;
        this.etEnText = etEnText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyActivityTimeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyActivityTimeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately by addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.ry_activity_time_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyActivityTimeListItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks run et_cn_text, et_en_text, tv_time; a tree with only tv_time absent breaks at
        // the last check and id is R.id.tv_time.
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

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new RyActivityTimeListItemLayoutBinding((LinearLayout) rootView, etCnText,
                    etEnText, tvTime);
        }
        // Converts the stored ID to its resource name so the message identifies the view rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
