/*
 * Holds typed references to the root and the named child views of the bjy_ee_activity_live_room
 * layout, so callers reach them without their own id lookups. inflate builds the view tree from
 * that layout and hands it to bind, which finds each required child under the root by id and, once
 * all are found, passes them to the private constructor, which only stores them. getRoot returns
 * the same ConstraintLayout that bind received. If any child is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null on any instance.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.base.BaseLayer;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryCommandBubbleView;
import com.baijiayun.liveuibase.widgets.AwardView;
import com.baijiayun.videoplayer.ui.widget.DragFrameLayout;
import com.baijiayun.liveuibase.widgets.LiveCountdownView;
import com.baijiayun.liveuiee.R;
import com.baijiayun.liveuiee.widget.ClickFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class BjyEeActivityLiveRoomBinding implements ViewBinding {
  /**
   * The same object as activityLiveEeRoomRootContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View activityClassEyeCareLayer;

  @NonNull
  public final DragFrameLayout activityDialogTimerPad;

  @NonNull
  public final LiveCountdownView activityLiveCountdownView;

  /**
   * Not a child of the root but the root itself, exposed under its own layout name.
   */
  @NonNull
  public final ConstraintLayout activityLiveEeRoomRootContainer;

  @NonNull
  public final FrameLayout activityLiveRoomLotteryPad;

  @NonNull
  public final FrameLayout activityLiveRoomPadRoomErrorContainer;

  @NonNull
  public final FrameLayout activityLiveRoomPadShopContainer;

  @NonNull
  public final FrameLayout activityLiveRoomPadShopExplainContainer;

  @NonNull
  public final AwardView awardView;

  @NonNull
  public final FrameLayout branchHallFragmentContainer;

  @NonNull
  public final FrameLayout discussionFragmentContainer;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final FrameLayout interactionFragmentContainer;

  /**
   * One of three BaseLayer fields, with liveToolboxLayer and responderButtonContainer, which
   * differ only in the id they were found by.
   */
  @NonNull
  public final BaseLayer liveAnswerLayer;

  @NonNull
  public final BaseLayer liveToolboxLayer;

  @NonNull
  public final FrameLayout liveToolboxShadowContainer;

  @NonNull
  public final LotteryCommandBubbleView lotteryCommandBubbleView;

  @NonNull
  public final ClickFrameLayout mainVideoFragmentContainer;

  @NonNull
  public final AppCompatImageView moreItemIv;

  @NonNull
  public final TextView msgWallTv;

  @NonNull
  public final BaseLayer responderButtonContainer;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final SVGAImageView shopMenuIv;

  @NonNull
  public final FrameLayout speakContainer;

  @NonNull
  public final RelativeLayout timerShowyContainer;

  @NonNull
  public final FrameLayout toolsFragmentContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor checks nothing itself.
   */
  private BjyEeActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activityClassEyeCareLayer, @NonNull DragFrameLayout activityDialogTimerPad,
      @NonNull LiveCountdownView activityLiveCountdownView,
      @NonNull ConstraintLayout activityLiveEeRoomRootContainer,
      @NonNull FrameLayout activityLiveRoomLotteryPad,
      @NonNull FrameLayout activityLiveRoomPadRoomErrorContainer,
      @NonNull FrameLayout activityLiveRoomPadShopContainer,
      @NonNull FrameLayout activityLiveRoomPadShopExplainContainer, @NonNull AwardView awardView,
      @NonNull FrameLayout branchHallFragmentContainer,
      @NonNull FrameLayout discussionFragmentContainer, @NonNull FrameLayout fullscreenContainer,
      @NonNull FrameLayout interactionFragmentContainer, @NonNull BaseLayer liveAnswerLayer,
      @NonNull BaseLayer liveToolboxLayer, @NonNull FrameLayout liveToolboxShadowContainer,
      @NonNull LotteryCommandBubbleView lotteryCommandBubbleView,
      @NonNull ClickFrameLayout mainVideoFragmentContainer, @NonNull AppCompatImageView moreItemIv,
      @NonNull TextView msgWallTv, @NonNull BaseLayer responderButtonContainer,
      @NonNull TextView roomTitleTv, @NonNull SVGAImageView shopMenuIv,
      @NonNull FrameLayout speakContainer, @NonNull RelativeLayout timerShowyContainer,
      @NonNull FrameLayout toolsFragmentContainer) {
    this.rootView = rootView;
    this.activityClassEyeCareLayer = activityClassEyeCareLayer;
    this.activityDialogTimerPad = activityDialogTimerPad;
    this.activityLiveCountdownView = activityLiveCountdownView;
    this.activityLiveEeRoomRootContainer = activityLiveEeRoomRootContainer;
    this.activityLiveRoomLotteryPad = activityLiveRoomLotteryPad;
    this.activityLiveRoomPadRoomErrorContainer = activityLiveRoomPadRoomErrorContainer;
    this.activityLiveRoomPadShopContainer = activityLiveRoomPadShopContainer;
    this.activityLiveRoomPadShopExplainContainer = activityLiveRoomPadShopExplainContainer;
    this.awardView = awardView;
    this.branchHallFragmentContainer = branchHallFragmentContainer;
    this.discussionFragmentContainer = discussionFragmentContainer;
    this.fullscreenContainer = fullscreenContainer;
    this.interactionFragmentContainer = interactionFragmentContainer;
    this.liveAnswerLayer = liveAnswerLayer;
    this.liveToolboxLayer = liveToolboxLayer;
    this.liveToolboxShadowContainer = liveToolboxShadowContainer;
    this.lotteryCommandBubbleView = lotteryCommandBubbleView;
    this.mainVideoFragmentContainer = mainVideoFragmentContainer;
    this.moreItemIv = moreItemIv;
    this.msgWallTv = msgWallTv;
    this.responderButtonContainer = responderButtonContainer;
    this.roomTitleTv = roomTitleTv;
    this.shopMenuIv = shopMenuIv;
    this.speakContainer = speakContainer;
    this.timerShowyContainer = timerShowyContainer;
    this.toolsFragmentContainer = toolsFragmentContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * attaches it, for example with setContentView.
   */
  @NonNull
  public static BjyEeActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so inflate returns the layout's own root rather than parent; a given
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bjy_ee_activity_live_room, parent, false);
    // Attaching is done here after inflation; a true flag needs a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, no binding is returned, yet with attachToParent true the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere from the same layout; rootView must be a ConstraintLayout,
   * or the cast for the root container throws ClassCastException.
   */
  @NonNull
  public static BjyEeActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // A break leaves this block and skips the return, so reaching the return means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed.
      id = R.id.activity_class_eye_care_layer;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared variable type, so a view of another class under this id
      // throws ClassCastException rather than giving null.
      View activityClassEyeCareLayer = ViewBindings.findChildViewById(rootView, id);
      if (activityClassEyeCareLayer == null) {
        break missingId;
      }

      id = R.id.activity_dialog_timer_pad;
      // Typed by the variable: the same call returns DragFrameLayout here and LiveCountdownView
      // just below, with no explicit cast.
      DragFrameLayout activityDialogTimerPad = ViewBindings.findChildViewById(rootView, id);
      if (activityDialogTimerPad == null) {
        break missingId;
      }

      id = R.id.activity_live_countdown_view;
      LiveCountdownView activityLiveCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveCountdownView == null) {
        break missingId;
      }

      // The root is not looked up, since a child search would not match it; the cast rootView is
      // reused, so this local and the root are one object. Example: if the root is a FrameLayout
      // and the three lookups above succeed, this cast throws before any later id is checked.
      ConstraintLayout activityLiveEeRoomRootContainer = (ConstraintLayout) rootView;

      // Checks run in this fixed order and stop at the first miss, so when several children are
      // missing, only the earliest one in this sequence is named in the error.
      id = R.id.activity_live_room_lottery_pad;
      FrameLayout activityLiveRoomLotteryPad = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveRoomLotteryPad == null) {
        break missingId;
      }

      id = R.id.activity_live_room_pad_room_error_container;
      FrameLayout activityLiveRoomPadRoomErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveRoomPadRoomErrorContainer == null) {
        break missingId;
      }

      id = R.id.activity_live_room_pad_shop_container;
      FrameLayout activityLiveRoomPadShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveRoomPadShopContainer == null) {
        break missingId;
      }

      id = R.id.activity_live_room_pad_shop_explain_container;
      FrameLayout activityLiveRoomPadShopExplainContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveRoomPadShopExplainContainer == null) {
        break missingId;
      }

      id = R.id.award_view;
      AwardView awardView = ViewBindings.findChildViewById(rootView, id);
      if (awardView == null) {
        break missingId;
      }

      id = R.id.branch_hall_fragment_container;
      FrameLayout branchHallFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchHallFragmentContainer == null) {
        break missingId;
      }

      id = R.id.discussion_fragment_container;
      FrameLayout discussionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_container;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.interaction_fragment_container;
      FrameLayout interactionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.live_answer_layer;
      BaseLayer liveAnswerLayer = ViewBindings.findChildViewById(rootView, id);
      if (liveAnswerLayer == null) {
        break missingId;
      }

      id = R.id.live_toolbox_layer;
      BaseLayer liveToolboxLayer = ViewBindings.findChildViewById(rootView, id);
      if (liveToolboxLayer == null) {
        break missingId;
      }

      id = R.id.live_toolbox_shadow_container;
      FrameLayout liveToolboxShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveToolboxShadowContainer == null) {
        break missingId;
      }

      id = R.id.lottery_command_bubble_view;
      LotteryCommandBubbleView lotteryCommandBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCommandBubbleView == null) {
        break missingId;
      }

      // Looked up as ClickFrameLayout, so the view under this id must be that class or a subclass.
      id = R.id.main_video_fragment_container;
      ClickFrameLayout mainVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.more_item_iv;
      AppCompatImageView moreItemIv = ViewBindings.findChildViewById(rootView, id);
      if (moreItemIv == null) {
        break missingId;
      }

      id = R.id.msg_wall_tv;
      TextView msgWallTv = ViewBindings.findChildViewById(rootView, id);
      if (msgWallTv == null) {
        break missingId;
      }

      id = R.id.responder_button_container;
      BaseLayer responderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (responderButtonContainer == null) {
        break missingId;
      }

      id = R.id.room_title_tv;
      TextView roomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTv == null) {
        break missingId;
      }

      // Looked up as SVGAImageView, so the view under this id must be that class or a subclass.
      id = R.id.shop_menu_iv;
      SVGAImageView shopMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (shopMenuIv == null) {
        break missingId;
      }

      id = R.id.speak_container;
      FrameLayout speakContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakContainer == null) {
        break missingId;
      }

      id = R.id.timer_showy_container;
      RelativeLayout timerShowyContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerShowyContainer == null) {
        break missingId;
      }

      // Last check; getting past it means all child lookups returned a view.
      id = R.id.tools_fragment_container;
      FrameLayout toolsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsFragmentContainer == null) {
        break missingId;
      }

      // The cast root is passed twice, as the root and as activityLiveEeRoomRootContainer. The
      // argument order must match the constructor's parameters exactly, because many neighbours
      // share a type such as FrameLayout or BaseLayer, and a swap would still compile while
      // binding the wrong view to a field.
      return new BjyEeActivityLiveRoomBinding((ConstraintLayout) rootView,
          activityClassEyeCareLayer, activityDialogTimerPad, activityLiveCountdownView,
          activityLiveEeRoomRootContainer, activityLiveRoomLotteryPad,
          activityLiveRoomPadRoomErrorContainer, activityLiveRoomPadShopContainer,
          activityLiveRoomPadShopExplainContainer, awardView, branchHallFragmentContainer,
          discussionFragmentContainer, fullscreenContainer, interactionFragmentContainer,
          liveAnswerLayer, liveToolboxLayer, liveToolboxShadowContainer, lotteryCommandBubbleView,
          mainVideoFragmentContainer, moreItemIv, msgWallTv, responderButtonContainer, roomTitleTv,
          shopMenuIv, speakContainer, timerShowyContainer, toolsFragmentContainer);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/speak_container when that child is missing. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads, naming the one view that stopped the
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
