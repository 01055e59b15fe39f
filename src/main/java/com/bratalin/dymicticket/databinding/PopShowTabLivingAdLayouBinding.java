/*
 * Wraps the pop_show_tab_living_ad_layou layout so callers reach its ad image, close icon, content
 * container and title through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds every required view once and either returns a binding holding all of them or
 * throws naming the first ID it could not find.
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

public final class PopShowTabLivingAdLayouBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlAdContent;

    @NonNull
    public final TextView tvAdTitle;

    private PopShowTabLivingAdLayouBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAd, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlAdContent, @NonNull TextView tvAdTitle) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.ivClose = ivClose;
        this.rlAdContent = rlAdContent;
        this.tvAdTitle = tvAdTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopShowTabLivingAdLayouBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment yields a detached view inflated without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShowTabLivingAdLayouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // and the addView below does the attaching; attachToParent true with a null parent fails
        // at that call.
        View root = inflater.inflate(R.layout.pop_show_tab_living_ad_layou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShowTabLivingAdLayouBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before the null check, so a break leaves id holding the
        // first missing view's ID, checked in the order below.
        missingId: {
            id = R.id.iv_ad;
            ImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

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

            id = R.id.tv_ad_title;
            TextView tvAdTitle = rootView.findViewById(id);
            if (tvAdTitle == null) {
                break missingId;
            }

            // Assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new PopShowTabLivingAdLayouBinding((RelativeLayout) rootView, ivAd, ivClose,
                    rlAdContent, tvAdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
