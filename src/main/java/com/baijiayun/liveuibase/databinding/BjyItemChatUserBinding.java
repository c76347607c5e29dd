/*
 * Holds typed references to the views of the bjy_item_chat_user layout: a RelativeLayout root with
 * an avatar, a name text and two tag texts. Callers either inflate the layout with one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by id and builds the holder only when every one is found. The first
 * missing id stops the lookup with a NullPointerException that names that resource. All fields are
 * final, so a holder keeps the same views for its whole lifetime.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.RoundImageView;
import com.baijiayun.liveuibase.R;

public final class BjyItemChatUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChatUserAssistTag;

  @NonNull
  public final RoundImageView itemChatUserAvatar;

  @NonNull
  public final TextView itemChatUserName;

  @NonNull
  public final TextView itemChatUserTeacherTag;

  /**
   * This is the same object as the root view; bind assigns the cast root here instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout itemPrivateChatUser;

  private BjyItemChatUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChatUserAssistTag, @NonNull RoundImageView itemChatUserAvatar,
      @NonNull TextView itemChatUserName, @NonNull TextView itemChatUserTeacherTag,
      @NonNull RelativeLayout itemPrivateChatUser) {
    this.rootView = rootView;
    this.itemChatUserAssistTag = itemChatUserAssistTag;
    this.itemChatUserAvatar = itemChatUserAvatar;
    this.itemChatUserName = itemChatUserName;
    this.itemChatUserTeacherTag = itemChatUserTeacherTag;
    this.itemPrivateChatUser = itemPrivateChatUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching,
    // when asked for, is done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bjy_item_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemChatUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. When
    // several views are missing, the order of the lookups decides which one the error reports.
    missingId: {
      id = R.id.item_chat_user_assist_tag;
      TextView itemChatUserAssistTag = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserAssistTag == null) {
        break missingId;
      }

      id = R.id.item_chat_user_avatar;
      RoundImageView itemChatUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_user_name;
      TextView itemChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserName == null) {
        break missingId;
      }

      id = R.id.item_chat_user_teacher_tag;
      TextView itemChatUserTeacherTag = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserTeacherTag == null) {
        break missingId;
      }

      // The root is the item container itself, so it is cast rather than looked up. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemPrivateChatUser = (RelativeLayout) rootView;

      return new BjyItemChatUserBinding((RelativeLayout) rootView, itemChatUserAssistTag,
          itemChatUserAvatar, itemChatUserName, itemChatUserTeacherTag, itemPrivateChatUser);
    }
    // This is reached only through a break. The numeric id is turned into its resource name so the
    // message shows a readable layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
