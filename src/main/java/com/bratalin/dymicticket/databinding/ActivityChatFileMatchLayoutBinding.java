/*
 * Gives typed access to four views of activity_chat_file_match_layout: a submit button, a
 * FrameLayout, a content LinearLayout and a RecyclerView. It also provides the static entry points
 * for creating the binding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id and use the default binding component when none is passed. The bind overloads
 * attach to a view that was already inflated. This class declares no bindable variable, so it only
 * exposes views.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;

public abstract class ActivityChatFileMatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitCondition;

  @NonNull
  public final FrameLayout fyBt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView ryMatch;

  /**
   * The subclass supplies the views in this parameter order, and each is assigned once to its
   * final field.
   */
  protected ActivityChatFileMatchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitCondition, FrameLayout fyBt, LinearLayout llContent,
      RecyclerView ryMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitCondition = btnSubmitCondition;
    this.fyBt = fyBt;
    this.llContent = llContent;
    this.ryMatch = ryMatch;
  }

  @NonNull
  public static ActivityChatFileMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so binding adapters resolve through
    // whatever component the app has set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatFileMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityChatFileMatchLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_file_match_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatFileMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatFileMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityChatFileMatchLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_file_match_layout, null, false, component);
  }

  public static ActivityChatFileMatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatFileMatchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_chat_file_match_layout, since that id is what
    // bind uses to match the view.
    return (ActivityChatFileMatchLayoutBinding)bind(component, view, R.layout.activity_chat_file_match_layout);
  }
}
