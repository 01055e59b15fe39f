/*
 * Binds the pop_user_tag_layout layout: a close icon, a TextView named name and a RecyclerView
 * menu under a LinearLayout root. bind checks each in turn and either returns the filled binding
 * or throws a NullPointerException naming the missing ID; the inflate overloads only create the
 * tree and delegate to bind.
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

public final class PopUserTagLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView ryMenu;

    private PopUserTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView name, @NonNull RecyclerView ryMenu) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.name = name;
        this.ryMenu = ryMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false, leaving the root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; addView below attaches it only on request,
        // and needs a non-null parent then.
        View root = inflater.inflate(R.layout.pop_user_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserTagLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order is close icon, name, then menu; a tree lacking only ry_menu passes two checks and
        // breaks with id set to R.id.ry_menu.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ry_menu;
            RecyclerView ryMenu = rootView.findViewById(id);
            if (ryMenu == null) {
                break missingId;
            }

            // Root is cast to LinearLayout, so another root type throws ClassCastException.
            return new PopUserTagLayoutBinding((LinearLayout) rootView, ivClose, name, ryMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
