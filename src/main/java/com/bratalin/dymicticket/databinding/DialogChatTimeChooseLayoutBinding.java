/*
 * Binds dialog_chat_time_choose_layout: a RelativeLayout root holding a CheckBox, an inner
 * RelativeLayout, a RecyclerView and cancel and confirm texts. The inflate overloads create the
 * tree and delegate to bind. bind looks up the five children by id in a fixed order and returns a
 * binding only when every one is found; otherwise it throws, naming the first missing id. Users of
 * the binding read the checkbox state and list through the fields and show getRoot.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

/**
 * Instances come only from bind through the private constructor, so the fields are never null.
 */
public final class DialogChatTimeChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCanHas;

  @NonNull
  public final RelativeLayout rlTimeSelect;

  @NonNull
  public final RecyclerView ryTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogChatTimeChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCanHas, @NonNull RelativeLayout rlTimeSelect,
      @NonNull RecyclerView ryTime, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbCanHas = cbCanHas;
    this.rlTimeSelect = rlTimeSelect;
    this.ryTime = ryTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's own root for bind's cast, while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.dialog_chat_time_choose_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTimeChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cb_can_has, rl_time_select, ry_time, tv_cancel, tv_confirm. Each assignment to id
    // comes before its search, so on a break id names the first absent view. The method returns
    // from inside the block on success and reaches the throw only after a break.
    missingId: {
      id = R.id.cb_can_has;
      CheckBox cbCanHas = rootView.findViewById(id);
      if (cbCanHas == null) {
        break missingId;
      }
      id = R.id.rl_time_select;
      RelativeLayout rlTimeSelect = rootView.findViewById(id);
      if (rlTimeSelect == null) {
        break missingId;
      }
      id = R.id.ry_time;
      RecyclerView ryTime = rootView.findViewById(id);
      if (ryTime == null) {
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
      // The outer root must be a RelativeLayout; rlTimeSelect is a separate child found by id
      // above. A root of another type throws ClassCastException here.
      return new DialogChatTimeChooseLayoutBinding((RelativeLayout) rootView, cbCanHas, rlTimeSelect,
          ryTime, tvCancel, tvConfirm);
    }
    // Converts the failing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
