/*
 * Gives typed access to the eight views of the message conversation layout: a text input, a submit
 * label and a common-letter label in a bottom bar, two recycler lists, a content container and a
 * pull-to-refresh wrapper. All inflate overloads reach inflateInternal with the conversation
 * layout id. Both bind overloads reach the base bind. Each path returns the subclass that the
 * binding library picks, and that subclass's constructor supplies every view.
 */
package com.bratalin.dymicticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageConversationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView ryConversation;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final SmartRefreshLayout smlBox;

  @NonNull
  public final TextView tvCommonLetter;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Order matters here. The implementing subclass passes its array slots by position in exactly
   * this order, so reordering these parameters without matching that subclass would put views in
   * the wrong fields or fail its casts.
   */
  protected ActivityMessageConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, LinearLayout llBottom, LinearLayout llContent,
      RecyclerView ryConversation, RecyclerView ryList, SmartRefreshLayout smlBox,
      TextView tvCommonLetter, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.ryConversation = ryConversation;
    this.ryList = ryList;
    this.smlBox = smlBox;
    this.tvCommonLetter = tvCommonLetter;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageConversationBinding>inflateInternal(inflater, R.layout.activity_message_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached, and no container's layout params
    // are applied to it.
    return ViewDataBinding.<ActivityMessageConversationBinding>inflateInternal(inflater, R.layout.activity_message_conversation, null, false, component);
  }

  public static ActivityMessageConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of the conversation layout, because the cast relies on the lookup by
    // this layout id yielding this type.
    return (ActivityMessageConversationBinding)bind(component, view, R.layout.activity_message_conversation);
  }
}
