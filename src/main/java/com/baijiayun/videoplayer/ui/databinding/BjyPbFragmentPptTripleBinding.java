/*
 * Binds a layout with a tab strip and a ViewPager in a LinearLayout root; bind needs both views
 * and reports the first one that is absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binding for the replay's outline and preview tabs over their pager.
 */
public final class BjyPbFragmentPptTripleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  private BjyPbFragmentPptTripleBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbFragmentPptTripleBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, tab then view_pager; the first null leaves the block with id
    // naming it, so a layout lacking both reports tab.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new BjyPbFragmentPptTripleBinding((LinearLayout) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
