/*
 * Ties the announcement layout to typed fields. `bind` looks up a ViewStub and two text views by
 * id, in a fixed order, and keeps them with the ConstraintLayout root. A missing view is reported
 * by its resource name through a NullPointerException, and `inflate` just builds the tree and
 * defers to `bind`.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy,
   * so this field keeps pointing at the detached stub rather than at the layout it produced.
   */
  @NonNull
  public final ViewStub emptyAnnouncementLayout;

  @NonNull
  public final TextView tvAnnouncementNoticeInfo;

  @NonNull
  public final TextView tvAnnouncementNoticeInfoTips;

  private BjyPbAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyAnnouncementLayout, @NonNull TextView tvAnnouncementNoticeInfo,
      @NonNull TextView tvAnnouncementNoticeInfoTips) {
    this.rootView = rootView;
    this.emptyAnnouncementLayout = emptyAnnouncementLayout;
    this.tvAnnouncementNoticeInfo = tvAnnouncementNoticeInfo;
    this.tvAnnouncementNoticeInfoTips = tvAnnouncementNoticeInfoTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below only on request, so a null
    // parent together with `attachToParent` true fails at `addView`.
    View root = inflater.inflate(R.layout.bjy_pb_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbAnnouncementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups stop at the first miss, with `id` still naming it. If all three views are
    // absent, the message names `empty_announcement_layout`, the first id tried.
    missingId: {
      id = R.id.empty_announcement_layout;
      ViewStub emptyAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnnouncementLayout == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_info;
      TextView tvAnnouncementNoticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNoticeInfo == null) {
        break missingId;
      }

      id = R.id.tv_announcement_notice_info_tips;
      TextView tvAnnouncementNoticeInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNoticeInfoTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BjyPbAnnouncementBinding((ConstraintLayout) rootView, emptyAnnouncementLayout,
          tvAnnouncementNoticeInfo, tvAnnouncementNoticeInfoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
