/*
 * Holds the views of the pop_show_tips_layou popup: a close icon, a content container and two text
 * views for title and body. inflate creates the view tree and hands it to bind, and bind also
 * works on a tree inflated elsewhere; either way the result has all four views or bind throws.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopShowTipsLayouBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlAdContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private PopShowTipsLayouBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlAdContent, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlAdContent = rlAdContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShowTipsLayouBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the returned root is not in
        // any view hierarchy yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShowTipsLayouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_show_tips_layou, parent, false);
        // Attaching by hand after inflating lets one path serve both cases; parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShowTipsLayouBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close icon, container, content, title; the first null breaks out with id
        // still set to that view's ID, so later views are never searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_ad_content;
            RelativeLayout rlAdContent = rootView.findViewById(id);
            if (rlAdContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopShowTipsLayouBinding((RelativeLayout) rootView, ivClose, rlAdContent,
                    tvContent, tvTitle);
        }
        // Resolves the numeric ID to its resource name, one ending in tv_title when only the title
        // is absent, for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
