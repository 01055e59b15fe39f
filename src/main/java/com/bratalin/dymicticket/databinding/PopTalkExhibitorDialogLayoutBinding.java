/*
 * Binds the pop_talk_exhibitor_dialog_layout dialog, rooted in a CardView, exposing its list,
 * cancel and confirm texts, tips text and title. Inflation and externally built trees both pass
 * through bind, which checks five required views in a fixed order and builds the binding only when
 * all are present. A failed lookup is reported by resource name in a NullPointerException, and no
 * partial binding is returned.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class PopTalkExhibitorDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView ryList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private PopTalkExhibitorDialogLayoutBinding(@NonNull CardView rootView,
            @NonNull RecyclerView ryList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ryList = ryList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTalkExhibitorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent layout params are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTalkExhibitorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only while attachToParent is false; otherwise addView is called on
        // it.
        View root = inflater.inflate(R.layout.pop_talk_exhibitor_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTalkExhibitorDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Because id is overwritten before each lookup, it names the view that failed: if ry_list
        // and tv_cancel are found but tv_confirm is not, id holds R.id.tv_confirm and tv_tips and
        // tv_title are skipped.
        missingId: {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a CardView root; another root type raises ClassCastException.
            return new PopTalkExhibitorDialogLayoutBinding((CardView) rootView, ryList, tvCancel,
                    tvConfirm, tvTips, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
