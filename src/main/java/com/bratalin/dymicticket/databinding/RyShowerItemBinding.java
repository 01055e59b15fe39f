/*
 * Gives typed access to the ten child views of the ry_shower_item layout, a LinearLayout row
 * holding two ImageViews, two nested LinearLayouts, five TextViews and a RecyclerView. inflate
 * builds the tree from the layout resource and passes it to bind, which looks up each child by ID
 * in a fixed order and builds the binding only once every one is found. The first ID that finds
 * nothing is turned into a resource name and reported in a NullPointerException. A layout edit
 * that drops or renames a view therefore fails at bind time rather than on first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class RyShowerItemBinding implements ViewBinding {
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
    public final TextView tvArea;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RecyclerView xrvGroup;

    private RyShowerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivLive, @NonNull LinearLayout llChat,
            @NonNull LinearLayout llLiving, @NonNull TextView tvArea, @NonNull TextView tvCode,
            @NonNull TextView tvContent, @NonNull TextView tvLive, @NonNull TextView tvName,
            @NonNull RecyclerView xrvGroup) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLive = ivLive;
        this.llChat = llChat;
        this.llLiving = llLiving;
        this.tvArea = tvArea;
        this.tvCode = tvCode;
        this.tvContent = tvContent;
        this.tvLive = tvLive;
        this.tvName = tvName;
        this.xrvGroup = xrvGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyShowerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a row with no parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyShowerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is left to the addView below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.ry_shower_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyShowerItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any missing view jump straight to the error code below. Because
        // id is set before each lookup, after a break it holds exactly the ID that was not found.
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

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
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

            // This ID is camelCase, unlike the snake_case ones above, and renaming it in the
            // layout means changing R.id.xrvGroup here too.
            id = R.id.xrvGroup;
            RecyclerView xrvGroup = rootView.findViewById(id);
            if (xrvGroup == null) {
                break missingId;
            }

            return new RyShowerItemBinding((LinearLayout) rootView, ivAvatar, ivLive, llChat,
                    llLiving, tvArea, tvCode, tvContent, tvLive, tvName, xrvGroup);
        }
        // getResourceName yields the full package:type/entry name. For example, a missing tv_area
        // gives a message ending in id/tv_area.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
