/*
 * Binds the ConstraintLayout root of bjy_pb_layout_chat_component to a single FrameLayout found by
 * id. inflate creates a detached root, attaches it if asked and hands it to bind, which throws
 * when the FrameLayout is absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutChatComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContentContainer;

  private BjyPbLayoutChatComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatContentContainer) {
    this.rootView = rootView;
    this.chatContentContainer = chatContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutChatComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutChatComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; when attachToParent is true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.bjy_pb_layout_chat_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutChatComponentBinding bind(@NonNull View rootView) {
    // With only one required child, a single null check takes the place of a labeled block, and
    // the message carries the resource name of chat_content_container.
    int id = R.id.chat_content_container;
    FrameLayout chatContentContainer = ViewBindings.findChildViewById(rootView, id);
    if (chatContentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new BjyPbLayoutChatComponentBinding((ConstraintLayout) rootView, chatContentContainer);
  }
}
