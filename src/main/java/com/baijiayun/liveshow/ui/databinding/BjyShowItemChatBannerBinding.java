/*
 * Binds a chat banner row, made of a name text view, a content text view and a divider view, to
 * final fields on a ConstraintLayout root. Creation goes through inflate, which inflates the
 * layout and delegates to bind. bind checks the children in the order content, div, name, and
 * throws NullPointerException naming the first one missing.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowItemChatBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View div;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, since bind is the only path that guarantees non-null arguments.
   */
  private BjyShowItemChatBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull View div, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.div = div;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowItemChatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this form never attaches and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowItemChatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the return value is the root itself; the optional addView
    // attaches it afterward. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bjy_show_item_chat_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowItemChatBannerBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.div;
      // The divider is typed only as View, so any view class under this id passes.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new BjyShowItemChatBannerBinding((ConstraintLayout) rootView, contentTv, div, nameTv);
    }
    // getResourceName gives the readable name of the id recorded by the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
