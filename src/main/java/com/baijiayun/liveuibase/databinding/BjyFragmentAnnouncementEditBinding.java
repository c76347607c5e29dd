/*
 * Gives typed access to the announcement editing layout, a LinearLayout root holding two EditText
 * fields and one TextView. The inflate overloads create the view tree and hand its root to bind.
 * bind looks up the three children in order and either returns a fully populated binding or
 * throws, naming the first missing id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyFragmentAnnouncementEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnnouncementEditInfo;

  @NonNull
  public final EditText etAnnouncementEditUrl;

  @NonNull
  public final TextView tvAnnouncementEditInfoCount;

  /**
   * Only bind calls this, after checking that each of the three children exists.
   */
  private BjyFragmentAnnouncementEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnnouncementEditInfo, @NonNull EditText etAnnouncementEditUrl,
      @NonNull TextView tvAnnouncementEditInfoCount) {
    this.rootView = rootView;
    this.etAnnouncementEditInfo = etAnnouncementEditInfo;
    this.etAnnouncementEditUrl = etAnnouncementEditUrl;
    this.tvAnnouncementEditInfoCount = tvAnnouncementEditInfoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentAnnouncementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the value handed to bind is
    // always the inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.bjy_fragment_announcement_edit, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentAnnouncementEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block is left early at the first absent child, so later ids are not looked up and the
    // message names only that first one.
    missingId: {
      id = R.id.et_announcement_edit_info;
      EditText etAnnouncementEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncementEditInfo == null) {
        break missingId;
      }

      id = R.id.et_announcement_edit_url;
      EditText etAnnouncementEditUrl = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncementEditUrl == null) {
        break missingId;
      }

      id = R.id.tv_announcement_edit_info_count;
      TextView tvAnnouncementEditInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementEditInfoCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and a layout with another root type throws
      // ClassCastException at this cast.
      return new BjyFragmentAnnouncementEditBinding((LinearLayout) rootView, etAnnouncementEditInfo,
          etAnnouncementEditUrl, tvAnnouncementEditInfoCount);
    }
    // Only the id that broke out is named, as in a layout lacking et_announcement_edit_url, whose
    // entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
