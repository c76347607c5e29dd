/*
 * Binds the bjy_item_online_user layout: a RelativeLayout root with a circular avatar, a name,
 * three role tag TextViews and an award container that holds an icon and a count. The inflate
 * overloads build the tree and delegate to bind. bind checks eight child ids in a fixed order and
 * builds the holder only when all eight are present. The root is exposed twice, as getRoot and as
 * itemPrivateChatUser, and both refer to the same RelativeLayout.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BjyItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The award container is bound on its own field as well as through its icon and count children,
   * so callers can show or hide the group as a whole.
   */
  @NonNull
  public final LinearLayout itemAwardContainer;

  @NonNull
  public final TextView itemAwardCount;

  @NonNull
  public final AppCompatImageView itemAwardIcon;

  @NonNull
  public final TextView itemOnlineUserAssistTag;

  /**
   * This avatar is a CircleImageView from the hdodenhof circleimageview library, so the view under
   * this id must be of that class.
   */
  @NonNull
  public final CircleImageView itemOnlineUserAvatar;

  @NonNull
  public final TextView itemOnlineUserName;

  @NonNull
  public final TextView itemOnlineUserPresenterTag;

  @NonNull
  public final TextView itemOnlineUserTeacherTag;

  /**
   * Holds the same object as rootView; the binding does no separate lookup for it.
   */
  @NonNull
  public final RelativeLayout itemPrivateChatUser;

  private BjyItemOnlineUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemAwardContainer, @NonNull TextView itemAwardCount,
      @NonNull AppCompatImageView itemAwardIcon, @NonNull TextView itemOnlineUserAssistTag,
      @NonNull CircleImageView itemOnlineUserAvatar, @NonNull TextView itemOnlineUserName,
      @NonNull TextView itemOnlineUserPresenterTag, @NonNull TextView itemOnlineUserTeacherTag,
      @NonNull RelativeLayout itemPrivateChatUser) {
    this.rootView = rootView;
    this.itemAwardContainer = itemAwardContainer;
    this.itemAwardCount = itemAwardCount;
    this.itemAwardIcon = itemAwardIcon;
    this.itemOnlineUserAssistTag = itemOnlineUserAssistTag;
    this.itemOnlineUserAvatar = itemOnlineUserAvatar;
    this.itemOnlineUserName = itemOnlineUserName;
    this.itemOnlineUserPresenterTag = itemOnlineUserPresenterTag;
    this.itemOnlineUserTeacherTag = itemOnlineUserTeacherTag;
    this.itemPrivateChatUser = itemPrivateChatUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bjy_item_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemOnlineUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run award container, count, icon, assist tag, avatar, name, presenter tag,
    // teacher tag. For example, if only the avatar and the name are missing, the error names
    // item_online_user_avatar, because that lookup runs first.
    missingId: {
      id = R.id.item_award_container;
      LinearLayout itemAwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAwardContainer == null) {
        break missingId;
      }

      id = R.id.item_award_count;
      TextView itemAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAwardCount == null) {
        break missingId;
      }

      id = R.id.item_award_icon;
      AppCompatImageView itemAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAwardIcon == null) {
        break missingId;
      }

      id = R.id.item_online_user_assist_tag;
      TextView itemOnlineUserAssistTag = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineUserAssistTag == null) {
        break missingId;
      }

      id = R.id.item_online_user_avatar;
      CircleImageView itemOnlineUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_online_user_name;
      TextView itemOnlineUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineUserName == null) {
        break missingId;
      }

      id = R.id.item_online_user_presenter_tag;
      TextView itemOnlineUserPresenterTag = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineUserPresenterTag == null) {
        break missingId;
      }

      id = R.id.item_online_user_teacher_tag;
      TextView itemOnlineUserTeacherTag = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineUserTeacherTag == null) {
        break missingId;
      }

      // The root is reused as the item container. A root of any other type fails here with
      // ClassCastException, before the constructor runs.
      RelativeLayout itemPrivateChatUser = (RelativeLayout) rootView;

      return new BjyItemOnlineUserBinding((RelativeLayout) rootView, itemAwardContainer,
          itemAwardCount, itemAwardIcon, itemOnlineUserAssistTag, itemOnlineUserAvatar,
          itemOnlineUserName, itemOnlineUserPresenterTag, itemOnlineUserTeacherTag,
          itemPrivateChatUser);
    }
    // This is reached only through a break. id then holds the first id that had no matching view
    // under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
