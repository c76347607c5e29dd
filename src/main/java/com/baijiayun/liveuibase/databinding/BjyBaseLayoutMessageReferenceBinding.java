/*
 * Binds the quoted-message bar's layout to typed fields: a name text, a content text and a close
 * icon under a LinearLayout root. inflate builds the view tree and hands it to bind, which looks
 * each child up by id and raises an error that names the first one missing, so a binding is only
 * made when all three views exist.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/** View binding of R.layout.bjy_base_layout_message_reference (generated from the layout). */
public final class BjyBaseLayoutMessageReferenceBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.ImageView closeIv;

  private BjyBaseLayoutMessageReferenceBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nameTv, @NonNull android.widget.TextView contentTv, @NonNull android.widget.ImageView closeIv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.contentTv = contentTv;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutMessageReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutMessageReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. The parent still supplies layout
    // parameters to the root, but it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_base_layout_message_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutMessageReferenceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.name_tv;
      android.widget.TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      android.widget.TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      android.widget.ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyBaseLayoutMessageReferenceBinding((android.widget.LinearLayout) rootView, nameTv, contentTv, closeIv);
    }
    // Example: if close_iv is absent, id is still R.id.close_iv, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
