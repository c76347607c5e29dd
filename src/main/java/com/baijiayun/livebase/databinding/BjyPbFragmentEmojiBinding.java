/*
 * Binds the emoji fragment layout, a LinearLayout root holding a ViewPager, to a typed reference.
 * inflate creates the view and passes it to bind. bind does one id lookup and either builds the
 * binding or throws NullPointerException naming the missing view.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.livebase.R;

public final class BjyPbFragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentEmojiContainerViewpager;

  @NonNull
  public static BjyPbFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.bjy_pb_fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BjyPbFragmentEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentEmojiContainerViewpager) {
    this.rootView = rootView;
    this.fragmentEmojiContainerViewpager = fragmentEmojiContainerViewpager;
  }

  @NonNull
  public static BjyPbFragmentEmojiBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is a plain if rather than a labelled block.
    int id = R.id.fragment_emoji_container_viewpager;
    ViewPager fragmentEmojiContainerViewpager = ViewBindings.findChildViewById(rootView, id);
    if (fragmentEmojiContainerViewpager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
    return new BjyPbFragmentEmojiBinding((LinearLayout) rootView, fragmentEmojiContainerViewpager);
  }
}
