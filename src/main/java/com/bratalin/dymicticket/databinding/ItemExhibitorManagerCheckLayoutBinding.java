/*
 * Wraps the inflated item_exhibitor_manager_check_layout view tree and exposes fourteen of its
 * views as fields, so callers can reach them without calling findViewById themselves. Control runs
 * from inflate to bind to the private constructor. inflate builds the tree from the layout
 * resource. bind looks up every required id under the root and either builds the binding or throws
 * on the first id it cannot find. Once built, the fields are final and all point into the same
 * tree that getRoot returns.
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

public final class ItemExhibitorManagerCheckLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the item; it is private and reachable only through getRoot,
   * while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyApplyReject;

  @NonNull
  public final LinearLayout lyCenter;

  @NonNull
  public final LinearLayout lyReason;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIsofficial;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLtd;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final RecyclerView xrvTag;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each field is
   * non-null as its annotation states.
   */
  private ItemExhibitorManagerCheckLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull View line, @NonNull LinearLayout lyApplyReject,
      @NonNull LinearLayout lyCenter, @NonNull LinearLayout lyReason, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvIsofficial, @NonNull TextView tvLocation,
      @NonNull TextView tvLtd, @NonNull TextView tvReason, @NonNull TextView tvTitle,
      @NonNull TextView tvUp, @NonNull RecyclerView xrvTag) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.line = line;
    this.lyApplyReject = lyApplyReject;
    this.lyCenter = lyCenter;
    this.lyReason = lyReason;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvIsofficial = tvIsofficial;
    this.tvLocation = tvLocation;
    this.tvLtd = tvLtd;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
    this.xrvTag = xrvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitorManagerCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not built for any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitorManagerCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root instead of the parent. A
    // non-null parent still lets the inflater create matching layout params, and attaching is done
    // by the next lines.
    View root = inflater.inflate(R.layout.item_exhibitor_manager_check_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitorManagerCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that was just searched. For example, if tv_edit is absent, the first six
    // lookups succeed, id equals R.id.tv_edit, and the exception names that id.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ly_apply_reject;
      LinearLayout lyApplyReject = (LinearLayout) rootView.findViewById(id);
      if (lyApplyReject == null) {
        break missingId;
      }

      id = R.id.ly_center;
      LinearLayout lyCenter = (LinearLayout) rootView.findViewById(id);
      if (lyCenter == null) {
        break missingId;
      }

      id = R.id.ly_reason;
      LinearLayout lyReason = (LinearLayout) rootView.findViewById(id);
      if (lyReason == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_isofficial;
      TextView tvIsofficial = (TextView) rootView.findViewById(id);
      if (tvIsofficial == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ltd;
      TextView tvLtd = (TextView) rootView.findViewById(id);
      if (tvLtd == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = (TextView) rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.xrvTag;
      RecyclerView xrvTag = (RecyclerView) rootView.findViewById(id);
      if (xrvTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here even when all children were found.
      return new ItemExhibitorManagerCheckLayoutBinding((LinearLayout) rootView, ivPicture, line,
          lyApplyReject, lyCenter, lyReason, tvDelete, tvEdit, tvIsofficial, tvLocation, tvLtd,
          tvReason, tvTitle, tvUp, xrvTag);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example
    // com.bratalin.dymicticket:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
