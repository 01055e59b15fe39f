/*
 * Holds typed references to the RelativeLayout root of shanyan_demo_other_login_item_a and to its
 * four LinearLayouts and one ImageView. Either inflate overload creates the tree and passes it to
 * bind. bind can also be applied to a tree that already exists. bind finds each of the five ids in
 * field order and constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratalin.dymicticket.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} objects of #shanyan_demo_other_login_item_a
 */
public final class ShanyanDemoOtherLoginItemABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llShower;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final ImageView shanyanDemoWeixin;

  /**
   * Only bind calls this constructor, after all five lookups succeeded.
   */
  private ShanyanDemoOtherLoginItemABinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llEmail, @NonNull LinearLayout llShower,
      @NonNull LinearLayout llTel, @NonNull ImageView shanyanDemoWeixin) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.llShower = llShower;
    this.llTel = llTel;
    this.shanyanDemoWeixin = shanyanDemoWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout parameters and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attach is kept false so the inflater
    // returns this layout's root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.shanyan_demo_other_login_item_a, parent, false);
    // Setting attachToParent to true with a null parent fails, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanDemoOtherLoginItemABinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves the missing view's id here for the
    // error message.
    int id;
    // Each null lookup breaks out of this block. For example, if ll_tel and shanyan_demo_weixin
    // are both absent, the error names ll_tel, because that lookup comes first.
    missingId: {
      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_shower;
      LinearLayout llShower = rootView.findViewById(id);
      if (llShower == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_weixin;
      ImageView shanyanDemoWeixin = rootView.findViewById(id);
      if (shanyanDemoWeixin == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ShanyanDemoOtherLoginItemABinding((RelativeLayout) rootView, llCode, llEmail,
          llShower, llTel, shanyanDemoWeixin);
    }
    // Reached only through a break. getResourceName turns the failed id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
