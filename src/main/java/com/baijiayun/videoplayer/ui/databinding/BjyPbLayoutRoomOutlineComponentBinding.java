/*
 * Wraps bjy_pb_layout_room_outline_component: a FrameLayout root holding a RelativeLayout
 * container, a close button, a TabLayout, a plain View and a ViewPager. Either inflate overload
 * loads the layout and passes it to bind. bind finds the five views in a fixed order and throws
 * with the resource name of the first one absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.baijiayun.videoplayer.ui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of bjy_pb_layout_room_outline_component.
 */
public final class BjyPbLayoutRoomOutlineComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bjplayerRlRoomOutlineContainer;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDiv;

  @NonNull
  public final ViewPager viewPager;

  private BjyPbLayoutRoomOutlineComponentBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bjplayerRlRoomOutlineContainer, @NonNull ImageView closeIv, @NonNull TabLayout tabLayout, @NonNull View viewDiv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bjplayerRlRoomOutlineContainer = bjplayerRlRoomOutlineContainer;
    this.closeIv = closeIv;
    this.tabLayout = tabLayout;
    this.viewDiv = viewDiv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutRoomOutlineComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutRoomOutlineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached by addView instead,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bjy_pb_layout_room_outline_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutRoomOutlineComponentBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: container, close_iv, tab_layout, view_div, view_pager; on a miss id holds
    // that view's id, so a layout lacking both the tabs and the pager reports tab_layout.
    missingId: {
      id = R.id.bjplayer_rl_room_outline_container;
      RelativeLayout bjplayerRlRoomOutlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjplayerRlRoomOutlineContainer == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; every field is non-null by the time the constructor runs.
      return new BjyPbLayoutRoomOutlineComponentBinding((FrameLayout) rootView, bjplayerRlRoomOutlineContainer, closeIv, tabLayout, viewDiv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
