/*
 * Binds a row with a RelativeLayout root and one required TextView, tv_time. inflate creates the
 * tree and passes the root to bind. bind does a single lookup, and on success casts the root and
 * stores both views in final fields. If tv_time is absent, the result is a NullPointerException
 * naming it.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

public final class LyMediaAuditHistoryTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  private LyMediaAuditHistoryTimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyMediaAuditHistoryTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored until a container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyMediaAuditHistoryTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this RelativeLayout; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ly_media_audit_history_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyMediaAuditHistoryTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any failure always reports tv_time. findViewById also matches the root
    // itself if it carries that ID.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LyMediaAuditHistoryTimeItemBinding((RelativeLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
