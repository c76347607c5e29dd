/*
 * Gives typed access to the views of the red packet fragment layout: inflate builds the view tree
 * and calls bind, bind looks up each child by ID, and the private constructor stores the results
 * in public final fields. Three views are looked up without a check and may be null; every other
 * looked-up view must be present, and the first one found missing makes bind throw a
 * NullPointerException naming its resource. The root itself is cast to RelativeLayout and exposed
 * both through getRoot and the rlRedPacket field. The title container is stored as a nested
 * binding rather than as a plain view.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.TransparentSurfaceView;

/**
 * Instances come only from bind, called directly or through inflate, since the constructor is
 * private, and the fields never change after that.
 */
public final class BjyBaseFragmentRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final AppCompatImageView baseRedPacketResultCloseIv;

  @Nullable
  public final View baseRedPacketResultDividerView;

  @Nullable
  public final TextView baseRedPacketResultTitleTv;

  /**
   * Fields from here on were checked non-null by bind before the constructor ran, except
   * rlRedPacket, which is the root itself.
   */
  @NonNull
  public final RelativeLayout bjyRedPacketResultContainer;

  @NonNull
  public final AppCompatImageView bjyRedPacketResultImg;

  @NonNull
  public final TextView bjyRedPacketResultMessage;

  @NonNull
  public final TextView bjyRedPacketResultRepublish;

  /**
   * Holds the nested binding built from the title container view, not the container view itself.
   */
  @NonNull
  public final UibaseWindowCommonTitleLayoutBinding bjyRedPacketResultTitleContainer;

  @NonNull
  public final TextView bjyRedPacketResultWatch;

  @NonNull
  public final ImageView btnRebPhbClose;

  @NonNull
  public final ImageView ivPhbBg;

  @NonNull
  public final ImageView ivRedNoneIcon;

  @NonNull
  public final ImageView ivRedNotIcon;

  @NonNull
  public final ImageView ivRedPacketBgStart;

  @NonNull
  public final ImageView ivRedPacketBgStartBubble;

  @NonNull
  public final LinearLayout llFragmentRedTitle;

  @NonNull
  public final LinearLayout llRedCredit;

  @NonNull
  public final ListView lvFragmentTop;

  @NonNull
  public final TextView redPocketGoTv;

  @NonNull
  public final RelativeLayout rlFragmentRedpacketPhb;

  @NonNull
  public final RelativeLayout rlFragmentRedpacketTime;

  @NonNull
  public final RelativeLayout rlLpUiRedpackNone;

  @NonNull
  public final RelativeLayout rlNotRed;

  /**
   * Same object as rootView, so this field and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlRedRob;

  @NonNull
  public final TransparentSurfaceView tsfRedPacket;

  @NonNull
  public final TextView tvRedHaveButton;

  @NonNull
  public final TextView tvRedNotNext;

  @NonNull
  public final TextView tvRedPacketTimeStart;

  @NonNull
  public final TextView tvRedRobCredit;

  @NonNull
  public static BjyBaseFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the inflated layout and not the parent,
    // while a given parent still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.bjy_base_fragment_red_packet, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here after the root may already have been added
    // to parent, and nothing removes it again.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind took from the view it was given.
    return rootView;
  }

  private BjyBaseFragmentRedPacketBinding(@NonNull RelativeLayout rootView,
      @Nullable AppCompatImageView baseRedPacketResultCloseIv,
      @Nullable View baseRedPacketResultDividerView, @Nullable TextView baseRedPacketResultTitleTv,
      @NonNull RelativeLayout bjyRedPacketResultContainer,
      @NonNull AppCompatImageView bjyRedPacketResultImg,
      @NonNull TextView bjyRedPacketResultMessage, @NonNull TextView bjyRedPacketResultRepublish,
      @NonNull UibaseWindowCommonTitleLayoutBinding bjyRedPacketResultTitleContainer,
      @NonNull TextView bjyRedPacketResultWatch, @NonNull ImageView btnRebPhbClose,
      @NonNull ImageView ivPhbBg, @NonNull ImageView ivRedNoneIcon,
      @NonNull ImageView ivRedNotIcon, @NonNull ImageView ivRedPacketBgStart,
      @NonNull ImageView ivRedPacketBgStartBubble, @NonNull LinearLayout llFragmentRedTitle,
      @NonNull LinearLayout llRedCredit, @NonNull ListView lvFragmentTop,
      @NonNull TextView redPocketGoTv, @NonNull RelativeLayout rlFragmentRedpacketPhb,
      @NonNull RelativeLayout rlFragmentRedpacketTime,
      @NonNull RelativeLayout rlLpUiRedpackNone, @NonNull RelativeLayout rlNotRed,
      @NonNull RelativeLayout rlRedPacket, @NonNull RelativeLayout rlRedRob,
      @NonNull TransparentSurfaceView tsfRedPacket, @NonNull TextView tvRedHaveButton,
      @NonNull TextView tvRedNotNext, @NonNull TextView tvRedPacketTimeStart,
      @NonNull TextView tvRedRobCredit) {
    // Fields are final and set once here; the binding keeps references to the views.
    this.rootView = rootView;
    this.baseRedPacketResultCloseIv = baseRedPacketResultCloseIv;
    this.baseRedPacketResultDividerView = baseRedPacketResultDividerView;
    this.baseRedPacketResultTitleTv = baseRedPacketResultTitleTv;
    this.bjyRedPacketResultContainer = bjyRedPacketResultContainer;
    this.bjyRedPacketResultImg = bjyRedPacketResultImg;
    this.bjyRedPacketResultMessage = bjyRedPacketResultMessage;
    this.bjyRedPacketResultRepublish = bjyRedPacketResultRepublish;
    this.bjyRedPacketResultTitleContainer = bjyRedPacketResultTitleContainer;
    this.bjyRedPacketResultWatch = bjyRedPacketResultWatch;
    this.btnRebPhbClose = btnRebPhbClose;
    this.ivPhbBg = ivPhbBg;
    this.ivRedNoneIcon = ivRedNoneIcon;
    this.ivRedNotIcon = ivRedNotIcon;
    this.ivRedPacketBgStart = ivRedPacketBgStart;
    this.ivRedPacketBgStartBubble = ivRedPacketBgStartBubble;
    this.llFragmentRedTitle = llFragmentRedTitle;
    this.llRedCredit = llRedCredit;
    this.lvFragmentTop = lvFragmentTop;
    this.redPocketGoTv = redPocketGoTv;
    this.rlFragmentRedpacketPhb = rlFragmentRedpacketPhb;
    this.rlFragmentRedpacketTime = rlFragmentRedpacketTime;
    this.rlLpUiRedpackNone = rlLpUiRedpackNone;
    this.rlNotRed = rlNotRed;
    this.rlRedPacket = rlRedPacket;
    this.rlRedRob = rlRedRob;
    this.tsfRedPacket = tsfRedPacket;
    this.tvRedHaveButton = tvRedHaveButton;
    this.tvRedNotNext = tvRedNotNext;
    this.tvRedPacketTimeStart = tvRedPacketTimeStart;
    this.tvRedRobCredit = tvRedRobCredit;
  }

  /**
   * Works on any already inflated view; rootView must be a RelativeLayout and contain every
   * required child with a matching ID.
   */
  @NonNull
  public static BjyBaseFragmentRedPacketBinding bind(@NonNull View rootView) {
    // These three views are optional and may be null.
    AppCompatImageView baseRedPacketResultCloseIv = ViewBindings.findChildViewById(rootView,
        R.id.base_red_packet_result_close_iv);
    View baseRedPacketResultDividerView = ViewBindings.findChildViewById(rootView,
        R.id.base_red_packet_result_divider_view);
    TextView baseRedPacketResultTitleTv = ViewBindings.findChildViewById(rootView,
        R.id.base_red_packet_result_title_tv);

    // The first required view that is missing leaves the block with its ID in id.
    int id;
    // Checks run in field order, so if both iv_phb_bg and tv_red_not_next are missing, id ends as
    // iv_phb_bg and the lookups after it never run.
    missingId: {
      id = R.id.bjy_red_packet_result_container;
      // findChildViewById searches the views beneath rootView at any depth, which is why the root
      // itself is not found this way.
      RelativeLayout bjyRedPacketResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultContainer == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_img;
      AppCompatImageView bjyRedPacketResultImg = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultImg == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_message;
      TextView bjyRedPacketResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultMessage == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_republish;
      TextView bjyRedPacketResultRepublish = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultRepublish == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_title_container;
      View bjyRedPacketResultTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultTitleContainer == null) {
        break missingId;
      }
      // The container reaches the nested binding's bind only after the null check above, and it is
      // the nested binding, not the raw view, that goes to the constructor.
      UibaseWindowCommonTitleLayoutBinding bindingBjyRedPacketResultTitleContainer = UibaseWindowCommonTitleLayoutBinding.bind(bjyRedPacketResultTitleContainer);

      id = R.id.bjy_red_packet_result_watch;
      TextView bjyRedPacketResultWatch = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultWatch == null) {
        break missingId;
      }

      id = R.id.btn_reb_phb_close;
      ImageView btnRebPhbClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRebPhbClose == null) {
        break missingId;
      }

      id = R.id.iv_phb_bg;
      ImageView ivPhbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhbBg == null) {
        break missingId;
      }

      id = R.id.iv_red_none_icon;
      ImageView ivRedNoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedNoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_not_icon;
      ImageView ivRedNotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedNotIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_bg_start;
      ImageView ivRedPacketBgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBgStart == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_bg_start_bubble;
      ImageView ivRedPacketBgStartBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBgStartBubble == null) {
        break missingId;
      }

      id = R.id.ll_fragment_red_title;
      LinearLayout llFragmentRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentRedTitle == null) {
        break missingId;
      }

      id = R.id.ll_red_credit;
      LinearLayout llRedCredit = ViewBindings.findChildViewById(rootView, id);
      if (llRedCredit == null) {
        break missingId;
      }

      id = R.id.lv_fragment_top;
      ListView lvFragmentTop = ViewBindings.findChildViewById(rootView, id);
      if (lvFragmentTop == null) {
        break missingId;
      }

      id = R.id.red_pocket_go_tv;
      TextView redPocketGoTv = ViewBindings.findChildViewById(rootView, id);
      if (redPocketGoTv == null) {
        break missingId;
      }

      id = R.id.rl_fragment_redpacket_phb;
      RelativeLayout rlFragmentRedpacketPhb = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentRedpacketPhb == null) {
        break missingId;
      }

      id = R.id.rl_fragment_redpacket_time;
      RelativeLayout rlFragmentRedpacketTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentRedpacketTime == null) {
        break missingId;
      }

      id = R.id.rl_lp_ui_redpack_none;
      RelativeLayout rlLpUiRedpackNone = ViewBindings.findChildViewById(rootView, id);
      if (rlLpUiRedpackNone == null) {
        break missingId;
      }

      id = R.id.rl_not_red;
      RelativeLayout rlNotRed = ViewBindings.findChildViewById(rootView, id);
      if (rlNotRed == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup and no id is set, so a root that is not a
      // RelativeLayout fails here with ClassCastException, but only if every view checked above it
      // was found.
      RelativeLayout rlRedPacket = (RelativeLayout) rootView;

      id = R.id.rl_red_rob;
      RelativeLayout rlRedRob = ViewBindings.findChildViewById(rootView, id);
      if (rlRedRob == null) {
        break missingId;
      }

      id = R.id.tsf_red_packet;
      TransparentSurfaceView tsfRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tsfRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_have_button;
      TextView tvRedHaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHaveButton == null) {
        break missingId;
      }

      id = R.id.tv_red_not_next;
      TextView tvRedNotNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNotNext == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_time_start;
      TextView tvRedPacketTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_red_rob_credit;
      TextView tvRedRobCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRobCredit == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the three optional views are passed as
      // found, possibly null.
      return new BjyBaseFragmentRedPacketBinding((RelativeLayout) rootView, baseRedPacketResultCloseIv,
          baseRedPacketResultDividerView, baseRedPacketResultTitleTv, bjyRedPacketResultContainer,
          bjyRedPacketResultImg, bjyRedPacketResultMessage, bjyRedPacketResultRepublish,
          bindingBjyRedPacketResultTitleContainer, bjyRedPacketResultWatch, btnRebPhbClose, ivPhbBg,
          ivRedNoneIcon, ivRedNotIcon, ivRedPacketBgStart, ivRedPacketBgStartBubble,
          llFragmentRedTitle, llRedCredit, lvFragmentTop, redPocketGoTv, rlFragmentRedpacketPhb,
          rlFragmentRedpacketTime, rlLpUiRedpackNone, rlNotRed, rlRedPacket, rlRedRob, tsfRedPacket,
          tvRedHaveButton, tvRedNotNext, tvRedPacketTimeStart, tvRedRobCredit);
    }
    // Only a break reaches this line, so id holds the resource ID of the first missing view, and
    // getResourceName turns it into the full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
