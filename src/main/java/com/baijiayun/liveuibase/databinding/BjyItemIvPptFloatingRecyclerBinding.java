/*
 * Binds the bjy_item_iv_ppt_floating_recycler layout, a LinearLayout root with a user-name
 * TextView and a CheckImageView. Inflation always passes through bind, which finds the text view
 * first and the image view second. The holder is built only when both exist; otherwise the first
 * missing one is named in a NullPointerException.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;

public final class BjyItemIvPptFloatingRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatChatUserTv;

  @NonNull
  public final CheckImageView floatImgMsgIv;

  private BjyItemIvPptFloatingRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatChatUserTv, @NonNull CheckImageView floatImgMsgIv) {
    this.rootView = rootView;
    this.floatChatUserTv = floatChatUserTv;
    this.floatImgMsgIv = floatImgMsgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemIvPptFloatingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemIvPptFloatingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true and a null parent, the
    // addView call fails.
    View root = inflater.inflate(R.layout.bjy_item_iv_ppt_floating_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemIvPptFloatingRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_chat_user_tv;
      TextView floatChatUserTv = ViewBindings.findChildViewById(rootView, id);
      if (floatChatUserTv == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the shared error path after the block reports the
      // view that was actually not found.
      id = R.id.float_img_msg_iv;
      CheckImageView floatImgMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (floatImgMsgIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyItemIvPptFloatingRecyclerBinding((LinearLayout) rootView, floatChatUserTv,
          floatImgMsgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
