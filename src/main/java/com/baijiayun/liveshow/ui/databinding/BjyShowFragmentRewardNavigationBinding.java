/*
 * Binds the bjy_show_fragment_reward_navigation layout and exposes a TabLayout, a ViewPager, an
 * AppCompatImageView and a TextView under a ConstraintLayout root. inflate creates the tree
 * without attaching it and optionally adds it to the parent. It then calls bind, which looks up
 * the four children in order and throws on the first one that is absent.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.liveshow.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class BjyShowFragmentRewardNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout rewardTab;

  @NonNull
  public final ViewPager rewardViewPager;

  @NonNull
  public final AppCompatImageView rewardWindowClose;

  @NonNull
  public final TextView tvBalance;

  private BjyShowFragmentRewardNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout rewardTab, @NonNull ViewPager rewardViewPager,
      @NonNull AppCompatImageView rewardWindowClose, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.rewardTab = rewardTab;
    this.rewardViewPager = rewardViewPager;
    this.rewardWindowClose = rewardWindowClose;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowFragmentRewardNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater creates no layout parameters for the root, so the caller
    // must supply them when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowFragmentRewardNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens separately, so bind is always
    // handed the inflated root.
    View root = inflater.inflate(R.layout.bjy_show_fragment_reward_navigation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowFragmentRewardNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both reward_tab and tv_balance are absent, only
      // reward_tab is named in the error.
      id = R.id.reward_tab;
      TabLayout rewardTab = ViewBindings.findChildViewById(rootView, id);
      if (rewardTab == null) {
        break missingId;
      }

      id = R.id.reward_view_pager;
      ViewPager rewardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rewardViewPager == null) {
        break missingId;
      }

      id = R.id.reward_window_close;
      AppCompatImageView rewardWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardWindowClose == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root. Any other root class throws ClassCastException
      // once all four children have been found.
      return new BjyShowFragmentRewardNavigationBinding((ConstraintLayout) rootView, rewardTab,
          rewardViewPager, rewardWindowClose, tvBalance);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
