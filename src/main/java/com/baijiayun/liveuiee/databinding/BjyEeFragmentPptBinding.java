/*
 * Gives typed access to the bjy_ee_fragment_ppt view tree, whose root must be a ConstraintLayout,
 * through 25 final public fields. Both inflate overloads hand the inflated root to bind, which
 * resolves 24 fields by id lookup below the root and takes pptFragmentContainer from the root
 * itself. The lookups run in a fixed order and stop at the first absent id, which is reported by
 * name in a NullPointerException. A view of the wrong class fails with ClassCastException instead.
 * Nothing is looked up again later, so callers read the fields directly after one bind.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.widgets.common.CheckImageView;
import com.baijiayun.liveuibase.widgets.common.ProgressCircleView;
import com.baijiayun.liveuibase.widgets.toolbar.DragConstraintLayout;
import com.baijiayun.liveuiee.R;

public final class BjyEeFragmentPptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, unlike the CheckImageView fields below, so the layout must
   * give ciClearAll a view of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ciClearAll;

  @NonNull
  public final CheckImageView ciGraph;

  /**
   * ciGraph, ciMark, ciPen and ciWord each come with a RelativeLayout named ...Container and a
   * plain View named ...Preview. bind fills each three-field group by consecutive lookups.
   */
  @NonNull
  public final RelativeLayout ciGraphContainer;

  /**
   * Typed as View, so any view class under ciGraphPreview satisfies the lookup; the same holds for
   * ciMarkPreview, ciPenPreview and ciWordPreview.
   */
  @NonNull
  public final View ciGraphPreview;

  @NonNull
  public final CheckImageView ciLaser;

  @NonNull
  public final CheckImageView ciMark;

  @NonNull
  public final RelativeLayout ciMarkContainer;

  @NonNull
  public final View ciMarkPreview;

  @NonNull
  public final CheckImageView ciPen;

  @NonNull
  public final CheckImageView ciPenClear;

  @NonNull
  public final RelativeLayout ciPenContainer;

  @NonNull
  public final View ciPenPreview;

  @NonNull
  public final CheckImageView ciSelect;

  @NonNull
  public final CheckImageView ciWord;

  @NonNull
  public final RelativeLayout ciWordContainer;

  @NonNull
  public final View ciWordPreview;

  @NonNull
  public final CheckImageView ivPPTAuth;

  @NonNull
  public final DragConstraintLayout llPenMenu;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final FrameLayout pptContainer;

  /**
   * Refers to the same object as rootView and getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout pptFragmentContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final RelativeLayout writingboardBleContainer;

  @NonNull
  public final ImageView writingboardBleIcon;

  @NonNull
  public final ProgressCircleView writingboardBleProgress;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null. The
   * constructor stores each argument as is and does no other work.
   */
  private BjyEeFragmentPptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ciClearAll, @NonNull CheckImageView ciGraph,
      @NonNull RelativeLayout ciGraphContainer, @NonNull View ciGraphPreview,
      @NonNull CheckImageView ciLaser, @NonNull CheckImageView ciMark,
      @NonNull RelativeLayout ciMarkContainer, @NonNull View ciMarkPreview,
      @NonNull CheckImageView ciPen, @NonNull CheckImageView ciPenClear,
      @NonNull RelativeLayout ciPenContainer, @NonNull View ciPenPreview,
      @NonNull CheckImageView ciSelect, @NonNull CheckImageView ciWord,
      @NonNull RelativeLayout ciWordContainer, @NonNull View ciWordPreview,
      @NonNull CheckImageView ivPPTAuth, @NonNull DragConstraintLayout llPenMenu,
      @NonNull ConstraintLayout menuContainer, @NonNull FrameLayout pptContainer,
      @NonNull ConstraintLayout pptFragmentContainer, @NonNull ConstraintLayout rightContainer,
      @NonNull RelativeLayout writingboardBleContainer, @NonNull ImageView writingboardBleIcon,
      @NonNull ProgressCircleView writingboardBleProgress) {
    this.rootView = rootView;
    this.ciClearAll = ciClearAll;
    this.ciGraph = ciGraph;
    this.ciGraphContainer = ciGraphContainer;
    this.ciGraphPreview = ciGraphPreview;
    this.ciLaser = ciLaser;
    this.ciMark = ciMark;
    this.ciMarkContainer = ciMarkContainer;
    this.ciMarkPreview = ciMarkPreview;
    this.ciPen = ciPen;
    this.ciPenClear = ciPenClear;
    this.ciPenContainer = ciPenContainer;
    this.ciPenPreview = ciPenPreview;
    this.ciSelect = ciSelect;
    this.ciWord = ciWord;
    this.ciWordContainer = ciWordContainer;
    this.ciWordPreview = ciWordPreview;
    this.ivPPTAuth = ivPPTAuth;
    this.llPenMenu = llPenMenu;
    this.menuContainer = menuContainer;
    this.pptContainer = pptContainer;
    this.pptFragmentContainer = pptFragmentContainer;
    this.rightContainer = rightContainer;
    this.writingboardBleContainer = writingboardBleContainer;
    this.writingboardBleIcon = writingboardBleIcon;
    this.writingboardBleProgress = writingboardBleProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEeFragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeFragmentPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than parent. When
    // attachToParent is true the root is added on the next line, and a null parent then makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bjy_ee_fragment_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEeFragmentPptBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a break leaves this labelled block, id names the
    // first view not found. For example, with ciLaser and ciPen both absent, ciLaser is reported
    // because it is searched first.
    missingId: {
      id = R.id.ciClearAll;
      // findChildViewById returns its result as whatever type it is assigned to, so a view of
      // another class under this id throws ClassCastException here rather than the
      // NullPointerException below.
      AppCompatImageView ciClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ciClearAll == null) {
        break missingId;
      }

      id = R.id.ciGraph;
      CheckImageView ciGraph = ViewBindings.findChildViewById(rootView, id);
      if (ciGraph == null) {
        break missingId;
      }

      id = R.id.ciGraphContainer;
      RelativeLayout ciGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciGraphContainer == null) {
        break missingId;
      }

      id = R.id.ciGraphPreview;
      View ciGraphPreview = ViewBindings.findChildViewById(rootView, id);
      if (ciGraphPreview == null) {
        break missingId;
      }

      id = R.id.ciLaser;
      CheckImageView ciLaser = ViewBindings.findChildViewById(rootView, id);
      if (ciLaser == null) {
        break missingId;
      }

      id = R.id.ciMark;
      CheckImageView ciMark = ViewBindings.findChildViewById(rootView, id);
      if (ciMark == null) {
        break missingId;
      }

      id = R.id.ciMarkContainer;
      RelativeLayout ciMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciMarkContainer == null) {
        break missingId;
      }

      id = R.id.ciMarkPreview;
      View ciMarkPreview = ViewBindings.findChildViewById(rootView, id);
      if (ciMarkPreview == null) {
        break missingId;
      }

      id = R.id.ciPen;
      CheckImageView ciPen = ViewBindings.findChildViewById(rootView, id);
      if (ciPen == null) {
        break missingId;
      }

      id = R.id.ciPenClear;
      CheckImageView ciPenClear = ViewBindings.findChildViewById(rootView, id);
      if (ciPenClear == null) {
        break missingId;
      }

      id = R.id.ciPenContainer;
      RelativeLayout ciPenContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciPenContainer == null) {
        break missingId;
      }

      id = R.id.ciPenPreview;
      View ciPenPreview = ViewBindings.findChildViewById(rootView, id);
      if (ciPenPreview == null) {
        break missingId;
      }

      id = R.id.ciSelect;
      CheckImageView ciSelect = ViewBindings.findChildViewById(rootView, id);
      if (ciSelect == null) {
        break missingId;
      }

      id = R.id.ciWord;
      CheckImageView ciWord = ViewBindings.findChildViewById(rootView, id);
      if (ciWord == null) {
        break missingId;
      }

      id = R.id.ciWordContainer;
      RelativeLayout ciWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciWordContainer == null) {
        break missingId;
      }

      id = R.id.ciWordPreview;
      View ciWordPreview = ViewBindings.findChildViewById(rootView, id);
      if (ciWordPreview == null) {
        break missingId;
      }

      id = R.id.ivPPTAuth;
      CheckImageView ivPPTAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPPTAuth == null) {
        break missingId;
      }

      id = R.id.llPenMenu;
      DragConstraintLayout llPenMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPenMenu == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      ConstraintLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.ppt_container;
      FrameLayout pptContainer = ViewBindings.findChildViewById(rootView, id);
      if (pptContainer == null) {
        break missingId;
      }

      // The root itself is used because the lookup helper searches only below rootView. A root of
      // another ViewGroup class that holds all 20 earlier views throws ClassCastException at this
      // cast.
      ConstraintLayout pptFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.right_container;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The three writingboard_ble views are the last lookups, so a missing one is reported only
      // when every earlier id resolved.
      id = R.id.writingboard_ble_container;
      RelativeLayout writingboardBleContainer = ViewBindings.findChildViewById(rootView, id);
      if (writingboardBleContainer == null) {
        break missingId;
      }

      id = R.id.writingboard_ble_icon;
      ImageView writingboardBleIcon = ViewBindings.findChildViewById(rootView, id);
      if (writingboardBleIcon == null) {
        break missingId;
      }

      id = R.id.writingboard_ble_progress;
      ProgressCircleView writingboardBleProgress = ViewBindings.findChildViewById(rootView, id);
      if (writingboardBleProgress == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object as
      // pptFragmentContainer, so the holder keeps two references to the root.
      return new BjyEeFragmentPptBinding((ConstraintLayout) rootView, ciClearAll, ciGraph,
          ciGraphContainer, ciGraphPreview, ciLaser, ciMark, ciMarkContainer, ciMarkPreview, ciPen,
          ciPenClear, ciPenContainer, ciPenPreview, ciSelect, ciWord, ciWordContainer,
          ciWordPreview, ivPPTAuth, llPenMenu, menuContainer, pptContainer, pptFragmentContainer,
          rightContainer, writingboardBleContainer, writingboardBleIcon, writingboardBleProgress);
    }
    // Runs only after a break, since success returns from inside the block; getResourceName turns
    // the int id into the resource's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
