/*
 * Exposes the children of the bjy_ee_popup_window_cloud_create_layout layout through typed final
 * fields. Both inflate overloads end in bind, which looks up the divider line, the upload
 * container, the image row and the name label in that order. Once all four are found, bind casts
 * the root to ConstraintLayout and builds the binding through the private constructor. If any one
 * is absent, it throws a NullPointerException carrying that id's resource name, so a caller never
 * receives a partly filled binding.
 */
package com.baijiayun.liveuiee.databinding;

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

import com.baijiayun.liveuiee.R;

public final class BjyEePopupWindowCloudCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View popupWindowDividerLine;

  @NonNull
  public final LinearLayout windowCourseWareUpload;

  @NonNull
  public final LinearLayout windowCourseWareUploadImage;

  @NonNull
  public final TextView windowCourseWareUploadName;

  /**
   * Private, so bind is the only source of instances and every field has already passed its null
   * check.
   */
  private BjyEePopupWindowCloudCreateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View popupWindowDividerLine, @NonNull LinearLayout windowCourseWareUpload,
      @NonNull LinearLayout windowCourseWareUploadImage,
      @NonNull TextView windowCourseWareUploadName) {
    this.rootView = rootView;
    this.popupWindowDividerLine = popupWindowDividerLine;
    this.windowCourseWareUpload = windowCourseWareUpload;
    this.windowCourseWareUploadImage = windowCourseWareUploadImage;
    this.windowCourseWareUploadName = windowCourseWareUploadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEePopupWindowCloudCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout_ attributes are dropped until the caller
    // gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEePopupWindowCloudCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root correct LayoutParams and keeps
    // root as the new view rather than the parent.
    View root = inflater.inflate(R.layout.bjy_ee_popup_window_cloud_create_layout, parent, false);
    // When the flag is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEePopupWindowCloudCreateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording the id first lets the code after the labeled block report exactly which lookup
      // failed.
      id = R.id.popup_window_divider_line;
      View popupWindowDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowDividerLine == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one succeeded, because a null result breaks
      // out of the block.
      id = R.id.window_course_ware_upload;
      LinearLayout windowCourseWareUpload = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareUpload == null) {
        break missingId;
      }

      id = R.id.window_course_ware_upload_image;
      LinearLayout windowCourseWareUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareUploadImage == null) {
        break missingId;
      }

      id = R.id.window_course_ware_upload_name;
      TextView windowCourseWareUploadName = ViewBindings.findChildViewById(rootView, id);
      if (windowCourseWareUploadName == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BjyEePopupWindowCloudCreateLayoutBinding((ConstraintLayout) rootView,
          popupWindowDividerLine, windowCourseWareUpload, windowCourseWareUploadImage,
          windowCourseWareUploadName);
    }
    // Maps the failing id to its resource name so the exception text shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
