/*
 * Binds the pop_verify_check_dialog_layout dialog, a CardView holding a text input, a list and
 * three text views for cancel, confirm and tips. The inflate overloads build the tree and pass it
 * to bind; bind looks up five required views and constructs the binding only if none is missing,
 * otherwise raising an exception with the missing view's resource name.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopVerifyCheckDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The first view bind looks for, so a layout without it fails before any other lookup.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView ryList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTips;

    private PopVerifyCheckDialogLayoutBinding(@NonNull CardView rootView,
            @NonNull EditText etContent, @NonNull RecyclerView ryList, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ryList = ryList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVerifyCheckDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVerifyCheckDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attachment is left to addView so
        // it happens once and only when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_verify_check_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVerifyCheckDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw below, with id holding whichever of the five
        // IDs was checked last, which is the missing one.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ry_list;
            RecyclerView ryList = rootView.findViewById(id);
            if (ryList == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a CardView.
            return new PopVerifyCheckDialogLayoutBinding((CardView) rootView, etContent, ryList,
                    tvCancel, tvConfirm, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
