/*
 * Maps the ry_shower_tab_list_item layout onto nine typed fields under a LinearLayout root: two
 * ImageViews, two LinearLayouts, a TagCloudView from the app's weight package and four TextViews.
 * Inflation always ends in bind, which resolves each ID in declaration order and constructs the
 * binding only when all nine are present. Unlike RyShowerItemBinding, it has a TagCloudView where
 * that row has a RecyclerView and an area TextView, so code that fills one row type cannot reuse
 * the other's fields.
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
import com.bratalin.dymicticket.weight.TagCloudView;

public final class RyShowerTabListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llLiving;

    @NonNull
    public final TagCloudView tagGroup;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvName;

    private RyShowerTabListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivLive, @NonNull LinearLayout llChat,
            @NonNull LinearLayout llLiving, @NonNull TagCloudView tagGroup,
            @NonNull TextView tvCode, @NonNull TextView tvContent, @NonNull TextView tvLive,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLive = ivLive;
        this.llChat = llChat;
        this.llLiving = llLiving;
        this.tagGroup = tagGroup;
        this.tvCode = tvCode;
        this.tvContent = tvContent;
        this.tvLive = tvLive;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyShowerTabListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyShowerTabListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here even when asked, so the addView below is the only
        // attach step. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.ry_shower_tab_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyShowerTabListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // absent view. IDs after that one are not examined at all.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_live;
            ImageView ivLive = rootView.findViewById(id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout llChat = rootView.findViewById(id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.ll_living;
            LinearLayout llLiving = rootView.findViewById(id);
            if (llLiving == null) {
                break missingId;
            }

            id = R.id.tag_group;
            // findViewById is generic, so a view with this ID that is not a TagCloudView fails
            // with ClassCastException here rather than with the missing-view message.
            TagCloudView tagGroup = rootView.findViewById(id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = rootView.findViewById(id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws ClassCastException even after every child was found.
            return new RyShowerTabListItemBinding((LinearLayout) rootView, ivAvatar, ivLive, llChat,
                    llLiving, tagGroup, tvCode, tvContent, tvLive, tvName);
        }
        // Turning the numeric ID into its resource name gives a readable message. For example, a
        // missing tag_group reports the entry name tag_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
