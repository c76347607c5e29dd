/*
 * Binds the bjy_dialog_share_room layout, a LinearLayout root with one required RecyclerView, so
 * callers reach the list without their own lookup. inflate creates the tree and bind looks for the
 * list by id, throwing a NullPointerException naming that id if it is absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyDialogShareRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; bind throws rather than leave it null.
   */
  @NonNull
  public final RecyclerView lpDialogShareRecycler;

  private BjyDialogShareRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lpDialogShareRecycler) {
    this.rootView = rootView;
    this.lpDialogShareRecycler = lpDialogShareRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyDialogShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyDialogShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_dialog_share_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyDialogShareRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the exception below.
    int id;
    missingId: {
      // findChildViewById skips the root itself, so this id must belong to a descendant of the
      // root.
      id = R.id.lp_dialog_share_recycler;
      RecyclerView lpDialogShareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lpDialogShareRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyDialogShareRoomBinding((LinearLayout) rootView, lpDialogShareRecycler);
    }
    // id can only be lp_dialog_share_recycler here, since it is the single lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
