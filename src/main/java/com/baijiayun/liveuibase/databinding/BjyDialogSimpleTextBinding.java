/*
 * Binds the bjy_dialog_simple_text layout, whose RelativeLayout root holds a Button and two
 * TextViews, to final typed fields. Callers either inflate through one of the inflate overloads or
 * wrap an existing tree with bind. bind resolves the three children in turn and either returns a
 * full binding or throws NullPointerException with the name of the first id it could not find.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyDialogSimpleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final TextView tvDialogInfo;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private: bind is the only caller, and it calls only after all three views have been found in
   * the same tree.
   */
  private BjyDialogSimpleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogOk, @NonNull TextView tvDialogInfo, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogOk = btnDialogOk;
    this.tvDialogInfo = tvDialogInfo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyDialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyDialogSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_dialog_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogSimpleTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the exception below.
    int id;
    missingId: {
      // Order affects only which error is reported: with btn_dialog_ok and tv_dialog_title both
      // absent, the break happens at btn_dialog_ok and only that id appears in the message.
      id = R.id.btn_dialog_ok;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info;
      TextView tvDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other class throws
      // ClassCastException here.
      return new BjyDialogSimpleTextBinding((RelativeLayout) rootView, btnDialogOk, tvDialogInfo,
          tvDialogTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
