/*
 * Binds ry_avatar_list_item, rooted in SquareRelativeLayout from com.luck.picture.lib, exposing an
 * avatar image and a check image. bind finds both images, in that order, and throws naming the
 * first missing ID; the inflate overloads create the tree and delegate to it.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class RyAvatarListItemBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCheck;

    private RyAvatarListItemBinding(@NonNull SquareRelativeLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivCheck) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RyAvatarListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RyAvatarListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only via addView below, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.ry_avatar_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RyAvatarListItemBinding bind(@NonNull View rootView) {
        int id;
        // If iv_avatar is present but iv_check is not, the second check breaks with id equal to
        // R.id.iv_check.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            // Requires the root to be a SquareRelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new RyAvatarListItemBinding((SquareRelativeLayout) rootView, ivAvatar, ivCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
