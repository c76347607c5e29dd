/*
 * Gives typed access to the views of the local speaker item. inflate builds
 * R.layout.bjy_base_item_view_speaker_local and passes the root to bind. bind looks up six
 * children by id: the avatar container, the award count, the name, and the loading container with
 * its image and tip. The private constructor stores them in final fields that stay fixed. Lookups
 * run in that order, and the first one that finds nothing ends binding with a NullPointerException
 * naming its id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseItemViewSpeakerLocalBinding implements ViewBinding {
  /**
   * The root RelativeLayout that getRoot returns; the six public fields are all views beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout itemLocalSpeakerAvatarContainer;

  @NonNull
  public final TextView itemLocalSpeakerAwardCountTv;

  @NonNull
  public final TextView itemLocalSpeakerName;

  @NonNull
  public final LinearLayout itemSpeakSpeakerLoadingContainer;

  @NonNull
  public final ImageView itemSpeakSpeakerLoadingImg;

  @NonNull
  public final TextView itemSpeakSpeakerLoadingTip;

  @NonNull
  public static BjyBaseItemViewSpeakerLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the item is not attached, and its root layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemViewSpeakerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done here so bind gets the item root
    // rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bjy_base_item_view_speaker_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BjyBaseItemViewSpeakerLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemLocalSpeakerAvatarContainer,
      @NonNull TextView itemLocalSpeakerAwardCountTv, @NonNull TextView itemLocalSpeakerName,
      @NonNull LinearLayout itemSpeakSpeakerLoadingContainer,
      @NonNull ImageView itemSpeakSpeakerLoadingImg, @NonNull TextView itemSpeakSpeakerLoadingTip) {
    this.rootView = rootView;
    this.itemLocalSpeakerAvatarContainer = itemLocalSpeakerAvatarContainer;
    this.itemLocalSpeakerAwardCountTv = itemLocalSpeakerAwardCountTv;
    this.itemLocalSpeakerName = itemLocalSpeakerName;
    this.itemSpeakSpeakerLoadingContainer = itemSpeakSpeakerLoadingContainer;
    this.itemSpeakSpeakerLoadingImg = itemSpeakSpeakerLoadingImg;
    this.itemSpeakSpeakerLoadingTip = itemSpeakSpeakerLoadingTip;
  }

  @NonNull
  public static BjyBaseItemViewSpeakerLocalBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.item_local_speaker_avatar_container;
      // The search covers rootView's descendants only, so the root is never matched. When ids
      // repeat, the view under the earliest child wins.
      FrameLayout itemLocalSpeakerAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalSpeakerAvatarContainer == null) {
        break missingId;
      }

      id = R.id.item_local_speaker_award_count_tv;
      TextView itemLocalSpeakerAwardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalSpeakerAwardCountTv == null) {
        break missingId;
      }

      id = R.id.item_local_speaker_name;
      TextView itemLocalSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (itemLocalSpeakerName == null) {
        break missingId;
      }

      id = R.id.item_speak_speaker_loading_container;
      // The loading image and tip below are also looked up from rootView, not from this container,
      // so they bind wherever they sit in the tree.
      LinearLayout itemSpeakSpeakerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeakSpeakerLoadingContainer == null) {
        break missingId;
      }

      id = R.id.item_speak_speaker_loading_img;
      ImageView itemSpeakSpeakerLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeakSpeakerLoadingImg == null) {
        break missingId;
      }

      id = R.id.item_speak_speaker_loading_tip;
      TextView itemSpeakSpeakerLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeakSpeakerLoadingTip == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ViewGroup gets
      // null from the first lookup and fails with the missing avatar-container message instead.
      return new BjyBaseItemViewSpeakerLocalBinding((RelativeLayout) rootView,
          itemLocalSpeakerAvatarContainer, itemLocalSpeakerAwardCountTv, itemLocalSpeakerName,
          itemSpeakSpeakerLoadingContainer, itemSpeakSpeakerLoadingImg, itemSpeakSpeakerLoadingTip);
    }
    // For example, if everything but item_speak_speaker_loading_tip is present, the sixth lookup
    // breaks out and id names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
