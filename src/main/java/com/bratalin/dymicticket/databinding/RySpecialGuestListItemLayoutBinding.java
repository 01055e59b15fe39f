/*
 * Exposes the ry_special_guest_list_item_layout row through twelve public view fields, and its
 * LinearLayout root appears twice: as getRoot() and as llItem. inflate turns the layout resource
 * into a view tree, and bind resolves the children in a fixed order: two FrameLayouts, three
 * ImageViews, two more LinearLayouts and four TextViews. Any child that cannot be found stops
 * binding with a NullPointerException naming that ID. A binding instance is therefore only built
 * with every field set.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RySpecialGuestListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fyDelete;

    @NonNull
    public final FrameLayout fyEdit;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llDownload;

    /**
     * Same object as rootView, since bind takes it from the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llMettingDetail;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsername;

    private RySpecialGuestListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fyDelete, @NonNull FrameLayout fyEdit,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llDownload, @NonNull LinearLayout llItem,
            @NonNull LinearLayout llMettingDetail, @NonNull TextView tvJob,
            @NonNull TextView tvTheme, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.fyDelete = fyDelete;
        this.fyEdit = fyEdit;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llDownload = llDownload;
        this.llItem = llItem;
        this.llMettingDetail = llMettingDetail;
        this.tvJob = tvJob;
        this.tvTheme = tvTheme;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RySpecialGuestListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RySpecialGuestListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params from it.
        // When attachToParent is true, the addView below attaches it, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.ry_special_guest_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RySpecialGuestListItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID about to be searched, so when a lookup returns null the break carries
        // that ID to the error code after the block.
        missingId: {
            id = R.id.fy_delete;
            FrameLayout fyDelete = rootView.findViewById(id);
            if (fyDelete == null) {
                break missingId;
            }

            id = R.id.fy_edit;
            FrameLayout fyEdit = rootView.findViewById(id);
            if (fyEdit == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = rootView.findViewById(id);
            if (llDownload == null) {
                break missingId;
            }

            // llItem is the root itself, cast rather than found, so it neither sets id nor can
            // break out. A root of another type throws ClassCastException here before the
            // remaining lookups run.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_metting_detail;
            // The ID spelling ll_metting_detail must match the layout exactly. A differently
            // spelled ID in the XML leaves this null and ends binding here.
            LinearLayout llMettingDetail = rootView.findViewById(id);
            if (llMettingDetail == null) {
                break missingId;
            }

            id = R.id.tv_job;
            TextView tvJob = rootView.findViewById(id);
            if (tvJob == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = rootView.findViewById(id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            return new RySpecialGuestListItemLayoutBinding((LinearLayout) rootView, fyDelete, fyEdit,
                    ivAvatar, ivDelete, ivEdit, llDownload, llItem, llMettingDetail, tvJob, tvTheme,
                    tvTime, tvUsername);
        }
        // Only the first missing ID is reported. For example, with both iv_edit and tv_job absent,
        // the message names iv_edit because lookups stop at the first break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
