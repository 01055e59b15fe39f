/*
 * Binds the inclue_chat_apply_match layout and exposes its submit button, two RecyclerViews, close
 * text and LinearLayout root as final fields. inflate builds the tree and hands it to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding with all four or
 * throws, naming the first id it cannot find. Callers that already hold an inflated view can call
 * bind directly.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class InclueChatApplyMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView ryCondition;

  @NonNull
  public final RecyclerView ryType;

  @NonNull
  public final TextView tvClose;

  private InclueChatApplyMatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView ryCondition, @NonNull RecyclerView ryType, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ryCondition = ryCondition;
    this.ryType = ryType;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueChatApplyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueChatApplyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only so the inflater can derive layout params. The explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inclue_chat_apply_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueChatApplyMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Each lookup overwrites id before it searches, so if ry_condition is absent the thrown
      // message names ry_condition, not btn_submit, which was already found.
      id = R.id.ry_condition;
      RecyclerView ryCondition = rootView.findViewById(id);
      if (ryCondition == null) {
        break missingId;
      }

      id = R.id.ry_type;
      RecyclerView ryType = rootView.findViewById(id);
      if (ryType == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new InclueChatApplyMatchBinding((LinearLayout) rootView, btnSubmit, ryCondition,
          ryType, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
