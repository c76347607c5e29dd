/*
 * Binds the pad chat list layout, rooted in a RelativeLayout, to one final field per child view
 * the chat screen uses. These cover the message list and refresh layout, the input row and send
 * buttons, the private-chat status bar, the filter bar, the sticky-message area, the command
 * countdown and the floating list. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind; both paths end in bind, which resolves
 * every ID in a fixed order and hands the results to the private constructor. The included
 * message-reference layout is stored as its own binding rather than as a plain view. Any absent ID
 * stops binding with a NullPointerException naming the resource, so either all fields are set or
 * no instance exists.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class FragmentPadChatListBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout because bind casts the passed root to that
   * type, so a layout whose root is another ViewGroup cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityLiveRoomNewMessageReminderContainer;

  @NonNull
  public final LinearLayout bjyBaseSomeoneAtYouContainer;

  @NonNull
  public final LinearLayout chatInputLl;

  @NonNull
  public final TextView chatNoMessageTv;

  @NonNull
  public final TextView chatPrivateStart;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout floatingContainer;

  @NonNull
  public final RecyclerView floatingRecycler;

  @NonNull
  public final ConstraintLayout fragmentChatCommandBubbleContainer;

  @NonNull
  public final ConstraintLayout fragmentChatCommandCountdownContainer;

  @NonNull
  public final TextView fragmentChatCommandCountdownTv;

  @NonNull
  public final RelativeLayout fragmentChatFilter;

  @NonNull
  public final TextView fragmentChatFilterClose;

  @NonNull
  public final View fragmentChatLineBottom;

  @NonNull
  public final View fragmentChatLineTop;

  @NonNull
  public final TextView fragmentChatPrivateEndBtn;

  @NonNull
  public final RelativeLayout fragmentChatPrivateStatusContainer;

  @NonNull
  public final TextView fragmentChatPrivateUser;

  @NonNull
  public final ConstraintLayout fragmentChatStickyContainer;

  @NonNull
  public final LinearLayout fragmentChatStickyItemContainer;

  @NonNull
  public final TextView fragmentChatStickyOutOf3;

  @NonNull
  public final AppCompatImageView fragmentChatStickyPackUp;

  @NonNull
  public final ScrollView fragmentChatStickyScrollContainer;

  @NonNull
  public final ImageView languageSelectBtn;

  /**
   * Unlike the other fields, this holds a nested binding that bind builds from the view with ID
   * layout_reference. The included layout's views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final BjyBaseLayoutMessageReferenceBinding layoutReference;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView sendMessageBtn;

  @NonNull
  public final TextView sendMessageBtnBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final View viewDiv;

  /**
   * Shortcut for inflating without a parent: no layout parameters come from a container and
   * nothing is attached, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentPadChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // stops the inflater from attaching. Attachment then happens only in the branch below, and
    // bind runs either way.
    View root = inflater.inflate(R.layout.fragment_pad_chat_list, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so callers that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received; after inflating without attaching, this is the view to
    // place into a container.
    return rootView;
  }

  /**
   * Only bind calls this, passing views in the exact order of the parameter list. Many
   * neighbouring parameters share a type, such as several TextViews or LinearLayouts in a row, so
   * reordering them here or in the call would still compile but wire fields to the wrong views.
   */
  private FragmentPadChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityLiveRoomNewMessageReminderContainer,
      @NonNull LinearLayout bjyBaseSomeoneAtYouContainer, @NonNull LinearLayout chatInputLl,
      @NonNull TextView chatNoMessageTv, @NonNull TextView chatPrivateStart,
      @NonNull RecyclerView chatRecyclerView, @NonNull ConstraintLayout floatingContainer,
      @NonNull RecyclerView floatingRecycler,
      @NonNull ConstraintLayout fragmentChatCommandBubbleContainer,
      @NonNull ConstraintLayout fragmentChatCommandCountdownContainer,
      @NonNull TextView fragmentChatCommandCountdownTv, @NonNull RelativeLayout fragmentChatFilter,
      @NonNull TextView fragmentChatFilterClose, @NonNull View fragmentChatLineBottom,
      @NonNull View fragmentChatLineTop, @NonNull TextView fragmentChatPrivateEndBtn,
      @NonNull RelativeLayout fragmentChatPrivateStatusContainer,
      @NonNull TextView fragmentChatPrivateUser,
      @NonNull ConstraintLayout fragmentChatStickyContainer,
      @NonNull LinearLayout fragmentChatStickyItemContainer,
      @NonNull TextView fragmentChatStickyOutOf3,
      @NonNull AppCompatImageView fragmentChatStickyPackUp,
      @NonNull ScrollView fragmentChatStickyScrollContainer, @NonNull ImageView languageSelectBtn,
      @NonNull BjyBaseLayoutMessageReferenceBinding layoutReference,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView sendMessageBtn,
      @NonNull TextView sendMessageBtnBack, @NonNull TextView tv, @NonNull TextView tvCommand,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.activityLiveRoomNewMessageReminderContainer = activityLiveRoomNewMessageReminderContainer;
    this.bjyBaseSomeoneAtYouContainer = bjyBaseSomeoneAtYouContainer;
    this.chatInputLl = chatInputLl;
    this.chatNoMessageTv = chatNoMessageTv;
    this.chatPrivateStart = chatPrivateStart;
    this.chatRecyclerView = chatRecyclerView;
    this.floatingContainer = floatingContainer;
    this.floatingRecycler = floatingRecycler;
    this.fragmentChatCommandBubbleContainer = fragmentChatCommandBubbleContainer;
    this.fragmentChatCommandCountdownContainer = fragmentChatCommandCountdownContainer;
    this.fragmentChatCommandCountdownTv = fragmentChatCommandCountdownTv;
    this.fragmentChatFilter = fragmentChatFilter;
    this.fragmentChatFilterClose = fragmentChatFilterClose;
    this.fragmentChatLineBottom = fragmentChatLineBottom;
    this.fragmentChatLineTop = fragmentChatLineTop;
    this.fragmentChatPrivateEndBtn = fragmentChatPrivateEndBtn;
    this.fragmentChatPrivateStatusContainer = fragmentChatPrivateStatusContainer;
    this.fragmentChatPrivateUser = fragmentChatPrivateUser;
    this.fragmentChatStickyContainer = fragmentChatStickyContainer;
    this.fragmentChatStickyItemContainer = fragmentChatStickyItemContainer;
    this.fragmentChatStickyOutOf3 = fragmentChatStickyOutOf3;
    this.fragmentChatStickyPackUp = fragmentChatStickyPackUp;
    this.fragmentChatStickyScrollContainer = fragmentChatStickyScrollContainer;
    this.languageSelectBtn = languageSelectBtn;
    this.layoutReference = layoutReference;
    this.refreshLayout = refreshLayout;
    this.sendMessageBtn = sendMessageBtn;
    this.sendMessageBtnBack = sendMessageBtnBack;
    this.tv = tv;
    this.tvCommand = tvCommand;
    this.viewDiv = viewDiv;
  }

  @NonNull
  public static FragmentPadChatListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; it is declared outside the labeled block so the
    // failure path after the block can still read it.
    int id;
    // Each break leaves the labeled block with id set to the first lookup that returned null, and
    // the lookups after it are skipped, so only one missing ID is reported even if several are
    // absent. For example, if chat_recycler_view is missing, the five lookups before it succeed,
    // the sixth breaks, and the message names chat_recycler_view.
    missingId: {
      id = R.id.activity_live_room_new_message_reminder_container;
      // The generic result is assigned straight to the declared type, so a view found under this
      // ID but of another class fails with ClassCastException at this assignment rather than
      // returning null.
      LinearLayout activityLiveRoomNewMessageReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveRoomNewMessageReminderContainer == null) {
        break missingId;
      }

      id = R.id.bjy_base_someone_at_you_container;
      LinearLayout bjyBaseSomeoneAtYouContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyBaseSomeoneAtYouContainer == null) {
        break missingId;
      }

      id = R.id.chat_input_ll;
      LinearLayout chatInputLl = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLl == null) {
        break missingId;
      }

      id = R.id.chat_no_message_tv;
      TextView chatNoMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (chatNoMessageTv == null) {
        break missingId;
      }

      id = R.id.chat_private_start;
      TextView chatPrivateStart = ViewBindings.findChildViewById(rootView, id);
      if (chatPrivateStart == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.floating_container;
      ConstraintLayout floatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingContainer == null) {
        break missingId;
      }

      id = R.id.floating_recycler;
      RecyclerView floatingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (floatingRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_chat_command_bubble_container;
      ConstraintLayout fragmentChatCommandBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatCommandBubbleContainer == null) {
        break missingId;
      }

      id = R.id.fragment_chat_command_countdown_container;
      ConstraintLayout fragmentChatCommandCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatCommandCountdownContainer == null) {
        break missingId;
      }

      id = R.id.fragment_chat_command_countdown_tv;
      TextView fragmentChatCommandCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatCommandCountdownTv == null) {
        break missingId;
      }

      id = R.id.fragment_chat_filter;
      RelativeLayout fragmentChatFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatFilter == null) {
        break missingId;
      }

      id = R.id.fragment_chat_filter_close;
      TextView fragmentChatFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatFilterClose == null) {
        break missingId;
      }

      id = R.id.fragment_chat_line_bottom;
      View fragmentChatLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatLineBottom == null) {
        break missingId;
      }

      id = R.id.fragment_chat_line_top;
      View fragmentChatLineTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatLineTop == null) {
        break missingId;
      }

      id = R.id.fragment_chat_private_end_btn;
      TextView fragmentChatPrivateEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatPrivateEndBtn == null) {
        break missingId;
      }

      id = R.id.fragment_chat_private_status_container;
      RelativeLayout fragmentChatPrivateStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatPrivateStatusContainer == null) {
        break missingId;
      }

      id = R.id.fragment_chat_private_user;
      TextView fragmentChatPrivateUser = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatPrivateUser == null) {
        break missingId;
      }

      id = R.id.fragment_chat_sticky_container;
      ConstraintLayout fragmentChatStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatStickyContainer == null) {
        break missingId;
      }

      id = R.id.fragment_chat_sticky_item_container;
      LinearLayout fragmentChatStickyItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatStickyItemContainer == null) {
        break missingId;
      }

      id = R.id.fragment_chat_sticky_out_of_3;
      TextView fragmentChatStickyOutOf3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatStickyOutOf3 == null) {
        break missingId;
      }

      id = R.id.fragment_chat_sticky_pack_up;
      AppCompatImageView fragmentChatStickyPackUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatStickyPackUp == null) {
        break missingId;
      }

      id = R.id.fragment_chat_sticky_scroll_container;
      ScrollView fragmentChatStickyScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatStickyScrollContainer == null) {
        break missingId;
      }

      id = R.id.language_select_btn;
      ImageView languageSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectBtn == null) {
        break missingId;
      }

      id = R.id.layout_reference;
      // The include's root is first looked up as a plain View and null-checked like every other
      // entry, so a layout without the include reports layout_reference rather than failing inside
      // the nested bind.
      View layoutReference = ViewBindings.findChildViewById(rootView, id);
      if (layoutReference == null) {
        break missingId;
      }
      // The found view is passed to the reference layout's own bind, and only the resulting
      // binding is kept. This call runs before refresh_layout and the later IDs are checked, so
      // any error it raises surfaces ahead of theirs.
      BjyBaseLayoutMessageReferenceBinding binding_layoutReference = BjyBaseLayoutMessageReferenceBinding.bind(layoutReference);

      // From here the last six lookups run. The order of the checks only decides which ID is
      // reported when several are missing; it does not change the result when all are present.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      TextView sendMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.send_message_btn_back;
      TextView sendMessageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtnBack == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCommand;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when every lookup above produced a non-null view, so each @NonNull field is
      // satisfied. The cast makes a root that is not a RelativeLayout fail with ClassCastException
      // here, after all child lookups have already passed.
      return new FragmentPadChatListBinding((RelativeLayout) rootView,
          activityLiveRoomNewMessageReminderContainer, bjyBaseSomeoneAtYouContainer, chatInputLl,
          chatNoMessageTv, chatPrivateStart, chatRecyclerView, floatingContainer, floatingRecycler,
          fragmentChatCommandBubbleContainer, fragmentChatCommandCountdownContainer,
          fragmentChatCommandCountdownTv, fragmentChatFilter, fragmentChatFilterClose,
          fragmentChatLineBottom, fragmentChatLineTop, fragmentChatPrivateEndBtn,
          fragmentChatPrivateStatusContainer, fragmentChatPrivateUser, fragmentChatStickyContainer,
          fragmentChatStickyItemContainer, fragmentChatStickyOutOf3, fragmentChatStickyPackUp,
          fragmentChatStickyScrollContainer, languageSelectBtn, binding_layoutReference,
          refreshLayout, sendMessageBtn, sendMessageBtnBack, tv, tvCommand, viewDiv);
    }
    // Converts the numeric ID left by the break into its resource name, in package:type/entry
    // form, so the message is readable. getResourceName throws Resources.NotFoundException instead
    // if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and of both inflate methods
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
