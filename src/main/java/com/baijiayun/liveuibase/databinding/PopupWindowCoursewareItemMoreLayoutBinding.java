/*
 * Binds a ConstraintLayout layout holding two plain divider Views, three LinearLayouts and a
 * TextView to typed final fields. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing root to bind. Both paths end in bind, which resolves all six
 * children by id before constructing the binding. A binding exists only when every child was
 * found, so no field needs a null check.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class PopupWindowCoursewareItemMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View popupWindowDividerLine;

  @NonNull
  public final View popupWindowDividerLine2;

  @NonNull
  public final LinearLayout windowCourseWareDelete;

  @NonNull
  public final LinearLayout windowCourseWareDownload;

  @NonNull
  public final LinearLayout windowCourseWarePlay;

  @NonNull
  public final TextView windowCourseWarePlayName;

  private PopupWindowCoursewareItemMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View popupWindowDividerLine, @NonNull View popupWindowDividerLine2,
      @NonNull LinearLayout windowCourseWareDelete, @NonNull LinearLayout windowCourseWareDownload,
      @NonNull LinearLayout windowCourseWarePlay, @NonNull TextView windowCourseWarePlayName) {
    this.rootView = rootView;
    this.popupWindowDividerLine = popupWindowDividerLine;
    this.popupWindowDividerLine2 = popupWindowDividerLine2;
    this.windowCourseWareDelete = windowCourseWareDelete;
    this.windowCourseWareDownload = windowCourseWareDownload;
    this.windowCourseWarePlay = windowCourseWarePlay;
    this.windowCourseWarePlayName = windowCourseWarePlayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCoursewareItemMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCoursewareItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachment is forced off, and that root is
    // what bind searches.
    View root = inflater.inflate(R.layout.popup_window_courseware_item_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCoursewareItemMoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.popup_window_divider_line;
      // Lookup order fixes the reported id: with both divider lines missing, the error names
      // popup_window_divider_line, the first one tried.
      View popupWindowDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowDividerLine == null) {
        break missingId;
      }

      id = R.id.popup_window_divider_line_2;
      View popupWindowDividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowDividerLine2 == null) {
        break missingId;
      }

      id = R.id.window_course_ware_delete;
      LinearLayout windowCourseWareDelete = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareDelete == null) {
        break missingId;
      }

      id = R.id.window_course_ware_download;
      LinearLayout windowCourseWareDownload = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareDownload == null) {
        break missingId;
      }

      id = R.id.window_course_ware_play;
      LinearLayout windowCourseWarePlay = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWarePlay == null) {
        break missingId;
      }

      id = R.id.window_course_ware_play_name;
      TextView windowCourseWarePlayName = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWarePlayName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new PopupWindowCoursewareItemMoreLayoutBinding((ConstraintLayout) rootView,
          popupWindowDividerLine, popupWindowDividerLine2, windowCourseWareDelete,
          windowCourseWareDownload, windowCourseWarePlay, windowCourseWarePlayName);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/window_course_ware_play_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
