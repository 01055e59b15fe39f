/*
 * Wraps the LinearLayout root of activity_test2 and its single Button, btnPush. inflate builds the
 * tree, attaches it to parent when asked, and then calls bind. bind finds the button or throws
 * with the name of the missing id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class ActivityTest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  private ActivityTest2Binding(@NonNull LinearLayout rootView, @NonNull Button btnPush) {
    this.rootView = rootView;
    this.btnPush = btnPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not parent, is returned and bound.
    // Attachment is done on the next line.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // id is set before the lookup so that the exception after the block can name the view that
      // is missing.
      id = R.id.btn_push;
      Button btnPush = rootView.findViewById(id);
      if (btnPush == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityTest2Binding((LinearLayout) rootView, btnPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
