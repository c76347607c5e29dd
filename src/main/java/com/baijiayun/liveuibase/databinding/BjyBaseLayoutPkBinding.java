/*
 * Binds the PK layout under a LinearLayout root: an avatar, a user name and a vote count for each
 * of a left and a right side, plus a PKView. inflate creates the tree, and bind resolves the seven
 * children in the order they are declared, storing each one in a public final field that callers
 * read directly. If any id is absent, bind throws a NullPointerException naming it, so a binding
 * object only ever exists with every field non-null.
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

/** View binding of R.layout.bjy_base_layout_pk (generated from the layout). */
public final class BjyBaseLayoutPkBinding implements ViewBinding {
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

  /**
   * The only custom widget in this binding; the view found under pk_view must be of this class, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.baijiayun.liveuibase.widgets.PKView pkView;

  @NonNull
  public final android.widget.TextView leftVoteTv;

  @NonNull
  public final android.widget.TextView rightVoteTv;

  private BjyBaseLayoutPkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView leftAvatarIv, @NonNull android.widget.TextView leftUsernameTv, @NonNull android.widget.TextView rightUsernameTv, @NonNull android.widget.ImageView rightAvatarIv, @NonNull com.baijiayun.liveuibase.widgets.PKView pkView, @NonNull android.widget.TextView leftVoteTv, @NonNull android.widget.TextView rightVoteTv) {
    this.rootView = rootView;
    this.leftAvatarIv = leftAvatarIv;
    this.leftUsernameTv = leftUsernameTv;
    this.rightUsernameTv = rightUsernameTv;
    this.rightAvatarIv = rightAvatarIv;
    this.pkView = pkView;
    this.leftVoteTv = leftVoteTv;
    this.rightVoteTv = rightVoteTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand after inflation, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.bjy_base_layout_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutPkBinding bind(@NonNull View rootView) {
    // id tracks which lookup is in progress, so the error below can name the view that failed.
    int id;
    missingId: {
      id = R.id.left_avatar_iv;
      android.widget.ImageView leftAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarIv == null) {
        break missingId;
      }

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

      id = R.id.right_avatar_iv;
      android.widget.ImageView rightAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatarIv == null) {
        break missingId;
      }

      // Example: if the two avatars and two names are found but pk_view is absent, the break
      // leaves id at R.id.pk_view, and the message reads "Missing required view with ID: "
      // followed by that resource's name.
      id = R.id.pk_view;
      com.baijiayun.liveuibase.widgets.PKView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.left_vote_tv;
      android.widget.TextView leftVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (leftVoteTv == null) {
        break missingId;
      }

      // The right vote count is looked up last; any earlier gap stops bind before this point.
      id = R.id.right_vote_tv;
      android.widget.TextView rightVoteTv = ViewBindings.findChildViewById(rootView, id);
      if (rightVoteTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyBaseLayoutPkBinding((android.widget.LinearLayout) rootView, leftAvatarIv, leftUsernameTv, rightUsernameTv, rightAvatarIv, pkView, leftVoteTv, rightVoteTv);
    }
    // The message uses the resource name rather than the raw id number, which does not name the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
