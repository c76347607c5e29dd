/*
 * Gives typed access to the children of the bjy_ee_fragment_tools layout through one final field
 * per view. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves twenty child ids in a fixed order and hands the results, with the root cast to
 * ConstraintLayout, to the private constructor. bind also accepts a tree inflated elsewhere,
 * provided the root is a ConstraintLayout and every id resolves; otherwise it throws rather than
 * returning a partly filled binding. The object keeps no state beyond these references.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.widgets.common.ProgressCircleView;
import com.baijiayun.liveuiee.R;

public final class BjyEeFragmentToolsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this instance so callers can attach it or hand it
   * to a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStartClass;

  @NonNull
  public final ImageView downSeatIv;

  @NonNull
  public final RecyclerView floatingRecycler;

  @NonNull
  public final TextView floatingTv;

  @NonNull
  public final ImageView fullScreenIv;

  @NonNull
  public final ImageView ivHandsUpImg;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final AppCompatImageView menuExpandIv;

  @NonNull
  public final AppCompatImageView menuQaIv;

  @NonNull
  public final AppCompatImageView menuToolboxIv;

  @NonNull
  public final TextView qaTip;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final RelativeLayout rlSpeakWrapper;

  @NonNull
  public final AppCompatImageView screenShotIv;

  @NonNull
  public final TextView toolboxTip;

  @NonNull
  public final CheckedTextView tvAudio;

  /**
   * Typed as ProgressCircleView even though its name starts with tv, so text-view calls do not
   * apply to it.
   */
  @NonNull
  public final ProgressCircleView tvCountDown;

  @NonNull
  public final TextView tvHandsUpCount;

  @NonNull
  public final CheckedTextView tvSpeakApply;

  @NonNull
  public final CheckedTextView tvVideo;

  /**
   * Private so that bind is the only way to build an instance; by then every argument has been
   * looked up and found non-null, which the NonNull field annotations rely on.
   */
  private BjyEeFragmentToolsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btStartClass,
      @NonNull ImageView downSeatIv, @NonNull RecyclerView floatingRecycler,
      @NonNull TextView floatingTv, @NonNull ImageView fullScreenIv, @NonNull ImageView ivHandsUpImg,
      @NonNull ConstraintLayout leftContainer, @NonNull AppCompatImageView menuExpandIv,
      @NonNull AppCompatImageView menuQaIv, @NonNull AppCompatImageView menuToolboxIv,
      @NonNull TextView qaTip, @NonNull ConstraintLayout rightContainer,
      @NonNull RelativeLayout rlSpeakWrapper, @NonNull AppCompatImageView screenShotIv,
      @NonNull TextView toolboxTip, @NonNull CheckedTextView tvAudio,
      @NonNull ProgressCircleView tvCountDown, @NonNull TextView tvHandsUpCount,
      @NonNull CheckedTextView tvSpeakApply, @NonNull CheckedTextView tvVideo) {
    this.rootView = rootView;
    this.btStartClass = btStartClass;
    this.downSeatIv = downSeatIv;
    this.floatingRecycler = floatingRecycler;
    this.floatingTv = floatingTv;
    this.fullScreenIv = fullScreenIv;
    this.ivHandsUpImg = ivHandsUpImg;
    this.leftContainer = leftContainer;
    this.menuExpandIv = menuExpandIv;
    this.menuQaIv = menuQaIv;
    this.menuToolboxIv = menuToolboxIv;
    this.qaTip = qaTip;
    this.rightContainer = rightContainer;
    this.rlSpeakWrapper = rlSpeakWrapper;
    this.screenShotIv = screenShotIv;
    this.toolboxTip = toolboxTip;
    this.tvAudio = tvAudio;
    this.tvCountDown = tvCountDown;
    this.tvHandsUpCount = tvHandsUpCount;
    this.tvSpeakApply = tvSpeakApply;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, already known to be a ConstraintLayout
    // because bind casts it.
    return rootView;
  }

  @NonNull
  public static BjyEeFragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes get no parent to generate
    // LayoutParams from, so the caller must set layout parameters when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeFragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new root when it attaches; the parent is still passed so
    // the root receives matching LayoutParams.
    View root = inflater.inflate(R.layout.bjy_ee_fragment_tools, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEeFragmentToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into one jump to the error path below, so the
    // success path stays a straight run of lookups ending in the constructor call.
    missingId: {
      // Each id is stored in the shared variable before its lookup so that, after a break, id
      // still names the view that could not be found.
      id = R.id.bt_start_class;
      // The lookup searches the descendants of rootView and returns null when no view carries the
      // id; the generic return is cast to the declared type, so a view of a different class with
      // this id throws ClassCastException here.
      Button btStartClass = ViewBindings.findChildViewById(rootView, id);
      if (btStartClass == null) {
        // Breaking out skips every later lookup, so when several ids are absent only the first one
        // in this order is reported.
        break missingId;
      }

      id = R.id.down_seat_iv;
      ImageView downSeatIv = ViewBindings.findChildViewById(rootView, id);
      if (downSeatIv == null) {
        break missingId;
      }

      id = R.id.floating_recycler;
      RecyclerView floatingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (floatingRecycler == null) {
        break missingId;
      }

      id = R.id.floating_tv;
      TextView floatingTv = ViewBindings.findChildViewById(rootView, id);
      if (floatingTv == null) {
        break missingId;
      }

      id = R.id.full_screen_iv;
      ImageView fullScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.ivHandsUpImg;
      ImageView ivHandsUpImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsUpImg == null) {
        break missingId;
      }

      id = R.id.left_container;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.menu_expand_iv;
      AppCompatImageView menuExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (menuExpandIv == null) {
        break missingId;
      }

      id = R.id.menu_qa_iv;
      AppCompatImageView menuQaIv = ViewBindings.findChildViewById(rootView, id);
      if (menuQaIv == null) {
        break missingId;
      }

      id = R.id.menu_toolbox_iv;
      AppCompatImageView menuToolboxIv = ViewBindings.findChildViewById(rootView, id);
      if (menuToolboxIv == null) {
        break missingId;
      }

      id = R.id.qaTip;
      TextView qaTip = ViewBindings.findChildViewById(rootView, id);
      if (qaTip == null) {
        break missingId;
      }

      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rlSpeakWrapper;
      RelativeLayout rlSpeakWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeakWrapper == null) {
        break missingId;
      }

      id = R.id.screen_shot_iv;
      AppCompatImageView screenShotIv = ViewBindings.findChildViewById(rootView, id);
      if (screenShotIv == null) {
        break missingId;
      }

      id = R.id.toolboxTip;
      TextView toolboxTip = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTip == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      CheckedTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      ProgressCircleView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvHandsUpCount;
      TextView tvHandsUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsUpCount == null) {
        break missingId;
      }

      id = R.id.tvSpeakApply;
      CheckedTextView tvSpeakApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakApply == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      CheckedTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; binding a differently typed
      // root fails here with ClassCastException even if all children were found.
      return new BjyEeFragmentToolsBinding((ConstraintLayout) rootView, btStartClass, downSeatIv,
          floatingRecycler, floatingTv, fullScreenIv, ivHandsUpImg, leftContainer, menuExpandIv,
          menuQaIv, menuToolboxIv, qaTip, rightContainer, rlSpeakWrapper, screenShotIv, toolboxTip,
          tvAudio, tvCountDown, tvHandsUpCount, tvSpeakApply, tvVideo);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so a missing view fails at bind time rather than
    // later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
