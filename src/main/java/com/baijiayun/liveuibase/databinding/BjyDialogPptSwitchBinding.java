/*
 * Binds the bjy_dialog_ppt_switch layout to typed fields: a RelativeLayout root holding two
 * RecyclerViews, two ImageViews, several LinearLayouts and a TextView. inflate creates the tree
 * and forwards its root to bind. bind resolves each required child by id and builds the binding
 * through the private constructor; if a view is absent, it throws NullPointerException with the
 * resource name of the first one. Unlike the other fields, rlPptSwitch is not looked up: it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * Instances are read-only references into one inflated tree; nothing here sets listeners or data
 * on the views.
 */
public final class BjyDialogPptSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogSwitchPpt;

  @NonNull
  public final RecyclerView dialogSwitchPptRv;

  @NonNull
  public final ImageView ivBoardAdd;

  @NonNull
  public final ImageView ivPptSwitch;

  @NonNull
  public final LinearLayout llAddPage;

  @NonNull
  public final LinearLayout llPpt;

  @NonNull
  public final LinearLayout llPptOk;

  /**
   * The same object as rootView; bind does no separate lookup for it.
   */
  @NonNull
  public final RelativeLayout rlPptSwitch;

  @NonNull
  public final LinearLayout stuTipsLl;

  @NonNull
  public final TextView tvPptOk;

  private BjyDialogPptSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogSwitchPpt, @NonNull RecyclerView dialogSwitchPptRv,
      @NonNull ImageView ivBoardAdd, @NonNull ImageView ivPptSwitch,
      @NonNull LinearLayout llAddPage, @NonNull LinearLayout llPpt, @NonNull LinearLayout llPptOk,
      @NonNull RelativeLayout rlPptSwitch, @NonNull LinearLayout stuTipsLl,
      @NonNull TextView tvPptOk) {
    this.rootView = rootView;
    this.dialogSwitchPpt = dialogSwitchPpt;
    this.dialogSwitchPptRv = dialogSwitchPptRv;
    this.ivBoardAdd = ivBoardAdd;
    this.ivPptSwitch = ivPptSwitch;
    this.llAddPage = llAddPage;
    this.llPpt = llPpt;
    this.llPptOk = llPptOk;
    this.rlPptSwitch = rlPptSwitch;
    this.stuTipsLl = stuTipsLl;
    this.tvPptOk = tvPptOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyDialogPptSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyDialogPptSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root and not the parent; attaching, when asked
    // for, is done afterwards by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.bjy_dialog_ppt_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogPptSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the exception below.
    int id;
    // Each lookup writes its id before searching, so the exception below always names the view
    // that was missing.
    missingId: {
      id = R.id.dialog_switch_ppt;
      RecyclerView dialogSwitchPpt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitchPpt == null) {
        break missingId;
      }

      id = R.id.dialog_switch_ppt_rv;
      RecyclerView dialogSwitchPptRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitchPptRv == null) {
        break missingId;
      }

      id = R.id.iv_board_add;
      ImageView ivBoardAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardAdd == null) {
        break missingId;
      }

      id = R.id.iv_ppt_switch;
      ImageView ivPptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPptSwitch == null) {
        break missingId;
      }

      id = R.id.ll_add_page;
      LinearLayout llAddPage = ViewBindings.findChildViewById(rootView, id);
      if (llAddPage == null) {
        break missingId;
      }

      id = R.id.ll_ppt;
      LinearLayout llPpt = ViewBindings.findChildViewById(rootView, id);
      if (llPpt == null) {
        break missingId;
      }

      id = R.id.ll_ppt_ok;
      LinearLayout llPptOk = ViewBindings.findChildViewById(rootView, id);
      if (llPptOk == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than findChildViewById, which searches only below the
      // view it is given and so would not find the root. If the root is not a RelativeLayout, this
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout rlPptSwitch = (RelativeLayout) rootView;

      id = R.id.stu_tips_ll;
      LinearLayout stuTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (stuTipsLl == null) {
        break missingId;
      }

      id = R.id.tv_ppt_ok;
      TextView tvPptOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPptOk == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so two constructor arguments are one
      // object.
      return new BjyDialogPptSwitchBinding((RelativeLayout) rootView, dialogSwitchPpt,
          dialogSwitchPptRv, ivBoardAdd, ivPptSwitch, llAddPage, llPpt, llPptOk, rlPptSwitch,
          stuTipsLl, tvPptOk);
    }
    // Only the break paths reach here; e.g. if tv_ppt_ok is missing, the first nine fields resolve
    // and then tv_ppt_ok is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
