/*
 * Binds the ry_child_account_seach_result_item layout, a LinearLayout root holding a
 * CircleImageView avatar and nickname and tel text views, to public final fields. inflate builds
 * the view tree and hands its root to bind, which looks up the three children once. bind either
 * returns a full binding or throws, so no field is null on a returned object.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.CircleImageView;

public final class RyChildAccountSeachResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTel;

  private RyChildAccountSeachResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyChildAccountSeachResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching; the root then gets
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyChildAccountSeachResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_child_account_seach_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyChildAccountSeachResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Assigning to a CircleImageView variable means a view with this ID but of another class
      // fails with a ClassCastException instead of being reported as missing.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      return new RyChildAccountSeachResultItemBinding((LinearLayout) rootView, ivAvatar, tvNickname,
          tvTel);
    }
    // Only the first null lookup is named; if both tv_nickname and tv_tel are absent, the message
    // names tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
