/*
 * Binds the layout for a drawn PK: an avatar and a user name for each of a left and a right side
 * under a LinearLayout root, with no vote views. inflate builds the tree and calls bind, which
 * resolves the four children in order and throws a NullPointerException naming the first id it
 * cannot find. The fields are public and final, so callers read them straight from the binding.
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

/** View binding of R.layout.bjy_base_layout_pk_result_draw (generated from the layout). */
public final class BjyBaseLayoutPkResultDrawBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView leftAvatarIv;

  @NonNull
  public final android.widget.TextView leftUsernameTv;

  @NonNull
  public final android.widget.TextView rightUsernameTv;

  @NonNull
  public final android.widget.ImageView rightAvatarIv;

  private BjyBaseLayoutPkResultDrawBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView leftAvatarIv, @NonNull android.widget.TextView leftUsernameTv, @NonNull android.widget.TextView rightUsernameTv, @NonNull android.widget.ImageView rightAvatarIv) {
    this.rootView = rootView;
    this.leftAvatarIv = leftAvatarIv;
    this.leftUsernameTv = leftUsernameTv;
    this.rightUsernameTv = rightUsernameTv;
    this.rightAvatarIv = rightAvatarIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutPkResultDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutPkResultDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached and is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_base_layout_pk_result_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutPkResultDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are also used in the PK layout; because the lookup is limited to rootView, each
      // binding only finds views in its own tree.
      id = R.id.left_avatar_iv;
      android.widget.ImageView leftAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarIv == null) {
        break missingId;
      }

      // id is updated before every lookup, so a break always leaves it on the view that was
      // missing.
      id = R.id.left_username_tv;
      android.widget.TextView leftUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftUsernameTv == null) {
        break missingId;
      }

      id = R.id.right_username_tv;
      android.widget.TextView rightUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (rightUsernameTv == null) {
        break missingId;
      }

      // Example: if only right_avatar_iv is absent, the first three lookups succeed, and the break
      // leaves id at R.id.right_avatar_iv for the message.
      id = R.id.right_avatar_iv;
      android.widget.ImageView rightAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatarIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyBaseLayoutPkResultDrawBinding((android.widget.LinearLayout) rootView, leftAvatarIv, leftUsernameTv, rightUsernameTv, rightAvatarIv);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
