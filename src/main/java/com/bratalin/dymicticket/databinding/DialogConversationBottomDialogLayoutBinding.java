/*
 * Binds dialog_conversation_bottom_dialog_layout, a RelativeLayout root with a single LinearLayout
 * child exposed as llBottom. inflate creates the tree and hands it to bind, which finds that child
 * by id and wraps both views, or throws when it is absent.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class DialogConversationBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  private DialogConversationBottomDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's RelativeLayout for bind's cast.
    View root = inflater.inflate(R.layout.dialog_conversation_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationBottomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, only a missing ll_bottom can break out of this block and reach the
    // throw below.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new DialogConversationBottomDialogLayoutBinding((RelativeLayout) rootView, llBottom);
    }
    // Names the missing ll_bottom resource in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
