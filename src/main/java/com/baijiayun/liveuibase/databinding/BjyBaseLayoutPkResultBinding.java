/*
 * Binds the layout for one PK result: an avatar, a user name and a vote count under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks up the three children in order
 * and throws a NullPointerException naming the first id that is missing. Callers reach the views
 * through the public final fields.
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

/** View binding of R.layout.bjy_base_layout_pk_result (generated from the layout). */
public final class BjyBaseLayoutPkResultBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView avatarIv;

  @NonNull
  public final android.widget.TextView usernameTv;

  @NonNull
  public final android.widget.TextView voteCountTv;

  private BjyBaseLayoutPkResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView avatarIv, @NonNull android.widget.TextView usernameTv, @NonNull android.widget.TextView voteCountTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.usernameTv = usernameTv;
    this.voteCountTv = voteCountTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutPkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_base_layout_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutPkResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.avatar_iv;
      android.widget.ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      android.widget.TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The vote count is checked last; if it is missing, the error names vote_count_tv even
      // though the avatar and name were found.
      id = R.id.vote_count_tv;
      android.widget.TextView voteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (voteCountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyBaseLayoutPkResultBinding((android.widget.LinearLayout) rootView, avatarIv, usernameTv, voteCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
