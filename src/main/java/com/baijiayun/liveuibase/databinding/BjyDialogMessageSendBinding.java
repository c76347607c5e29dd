/*
 * Wraps the views of the bjy_dialog_message_send layout in typed, non-null fields so callers need
 * no lookups of their own. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required descendant by id, builds the nested reference layout through
 * that layout's own binding class, and hands everything to the private constructor. Fields are
 * final and set once. If any required view is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.chat.MsgEditText;

/**
 * Holds one inflated instance of the message-send layout; every field and getRoot refer to views
 * in that single tree.
 */
public final class BjyDialogMessageSendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogDividerLine;

  @NonNull
  public final View dialogIntervalLine;

  @NonNull
  public final AppCompatImageView dialogMessageEmoji;

  @NonNull
  public final TextView dialogMessageSendBtn;

  @NonNull
  public final RelativeLayout dialogMessageSendContainer;

  @NonNull
  public final FrameLayout dialogMessageSendEmoji;

  @NonNull
  public final MsgEditText dialogMessageSendEt;

  @NonNull
  public final AppCompatImageView dialogMessageSendPic;

  @NonNull
  public final TextView dialogPrivateChatBtn;

  @NonNull
  public final FrameLayout dialogPrivateChatUsers;

  @NonNull
  public final LinearLayout dialogQuickReplyContainer;

  @NonNull
  public final HorizontalScrollView dialogQuickReplySclv;

  /**
   * A nested binding for the included reference layout rather than a plain view, so that layout's
   * children are reached as its own fields.
   */
  @NonNull
  public final BjyBaseLayoutMessageReferenceBinding layoutReference;

  /**
   * Private so instances come only from bind, which has already found every argument in the same
   * tree.
   */
  private BjyDialogMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogDividerLine, @NonNull View dialogIntervalLine,
      @NonNull AppCompatImageView dialogMessageEmoji, @NonNull TextView dialogMessageSendBtn,
      @NonNull RelativeLayout dialogMessageSendContainer,
      @NonNull FrameLayout dialogMessageSendEmoji, @NonNull MsgEditText dialogMessageSendEt,
      @NonNull AppCompatImageView dialogMessageSendPic, @NonNull TextView dialogPrivateChatBtn,
      @NonNull FrameLayout dialogPrivateChatUsers,
      @NonNull LinearLayout dialogQuickReplyContainer,
      @NonNull HorizontalScrollView dialogQuickReplySclv,
      @NonNull BjyBaseLayoutMessageReferenceBinding layoutReference) {
    this.rootView = rootView;
    this.dialogDividerLine = dialogDividerLine;
    this.dialogIntervalLine = dialogIntervalLine;
    this.dialogMessageEmoji = dialogMessageEmoji;
    this.dialogMessageSendBtn = dialogMessageSendBtn;
    this.dialogMessageSendContainer = dialogMessageSendContainer;
    this.dialogMessageSendEmoji = dialogMessageSendEmoji;
    this.dialogMessageSendEt = dialogMessageSendEt;
    this.dialogMessageSendPic = dialogMessageSendPic;
    this.dialogPrivateChatBtn = dialogPrivateChatBtn;
    this.dialogPrivateChatUsers = dialogPrivateChatUsers;
    this.dialogQuickReplyContainer = dialogQuickReplyContainer;
    this.dialogQuickReplySclv = dialogQuickReplySclv;
    this.layoutReference = layoutReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static BjyDialogMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyDialogMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params and
    // inflate returns the layout's own root; had it attached, inflate would return the parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.bjy_dialog_message_send, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogMessageSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so id always names the view that
      // caused the break; e.g. if only dialog_message_send_et is absent, the six lookups before it
      // succeed and that id is reported.
      id = R.id.dialog_divider_line;
      View dialogDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogDividerLine == null) {
        break missingId;
      }

      id = R.id.dialog_interval_line;
      View dialogIntervalLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogIntervalLine == null) {
        break missingId;
      }

      id = R.id.dialog_message_emoji;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // throws ClassCastException here instead of taking the missing-id path.
      AppCompatImageView dialogMessageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageEmoji == null) {
        break missingId;
      }

      id = R.id.dialog_message_send_btn;
      TextView dialogMessageSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSendBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message_send_container;
      RelativeLayout dialogMessageSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSendContainer == null) {
        break missingId;
      }

      id = R.id.dialog_message_send_emoji;
      FrameLayout dialogMessageSendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSendEmoji == null) {
        break missingId;
      }

      id = R.id.dialog_message_send_et;
      MsgEditText dialogMessageSendEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSendEt == null) {
        break missingId;
      }

      id = R.id.dialog_message_send_pic;
      AppCompatImageView dialogMessageSendPic = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageSendPic == null) {
        break missingId;
      }

      id = R.id.dialog_private_chat_btn;
      TextView dialogPrivateChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivateChatBtn == null) {
        break missingId;
      }

      id = R.id.dialog_private_chat_users;
      FrameLayout dialogPrivateChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivateChatUsers == null) {
        break missingId;
      }

      id = R.id.dialog_quick_reply_container;
      LinearLayout dialogQuickReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuickReplyContainer == null) {
        break missingId;
      }

      id = R.id.dialog_quick_reply_sclv;
      HorizontalScrollView dialogQuickReplySclv = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuickReplySclv == null) {
        break missingId;
      }

      id = R.id.layout_reference;
      View layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding's own bind, which builds
      // layoutReference from that subtree rather than from rootView.
      BjyBaseLayoutMessageReferenceBinding binding_layoutReference = BjyBaseLayoutMessageReferenceBinding.bind(layoutReference);

      // This cast is reached only after every lookup succeeds; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new BjyDialogMessageSendBinding((LinearLayout) rootView, dialogDividerLine,
          dialogIntervalLine, dialogMessageEmoji, dialogMessageSendBtn, dialogMessageSendContainer,
          dialogMessageSendEmoji, dialogMessageSendEt, dialogMessageSendPic, dialogPrivateChatBtn,
          dialogPrivateChatUsers, dialogQuickReplyContainer, dialogQuickReplySclv,
          binding_layoutReference);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
