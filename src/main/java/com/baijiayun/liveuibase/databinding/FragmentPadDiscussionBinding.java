/*
 * Binds the discussion panel layout, rooted in a ConstraintLayout, and exposes the frame that
 * holds discussion content, the exit icon and the title text. Both inflate overloads end in bind,
 * which resolves the three IDs in order and builds an instance only when all are present;
 * otherwise it throws with the missing ID's name.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class FragmentPadDiscussionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout discussionContainer;

  @NonNull
  public final AppCompatImageView ivDiscussionExit;

  @NonNull
  public final TextView tvDiscussionTitle;

  @NonNull
  public static FragmentPadDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pad_discussion, parent, false);
    // An attachToParent of true requires a non-null parent, since the root is attached by hand
    // here rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentPadDiscussionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout discussionContainer, @NonNull AppCompatImageView ivDiscussionExit,
      @NonNull TextView tvDiscussionTitle) {
    this.rootView = rootView;
    this.discussionContainer = discussionContainer;
    this.ivDiscussionExit = ivDiscussionExit;
    this.tvDiscussionTitle = tvDiscussionTitle;
  }

  @NonNull
  public static FragmentPadDiscussionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the absent view. If only
    // tv_discussion_title is missing, the first two lookups pass and the message names
    // tv_discussion_title.
    missingId: {
      id = R.id.discussion_container;
      FrameLayout discussionContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussionContainer == null) {
        break missingId;
      }

      id = R.id.iv_discussion_exit;
      AppCompatImageView ivDiscussionExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussionExit == null) {
        break missingId;
      }

      id = R.id.tv_discussion_title;
      TextView tvDiscussionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and this line is reached only after all three
      // lookups return non-null.
      return new FragmentPadDiscussionBinding((ConstraintLayout) rootView, discussionContainer,
          ivDiscussionExit, tvDiscussionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
