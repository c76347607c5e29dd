/*
 * Holds the add-teacher dialog's three views as final public fields: one text view and two image
 * views. The generated subclass finds them in the inflated tree and passes them in once, through
 * the constructor.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_dialog_add_teacher: the class teacher's QR code, its save button and the close. */
public abstract class StudyDialogAddTeacherBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView studyAddTeacherWechat;

  @NonNull
  public final android.widget.ImageView studyIvAddTeacherQrcode;

  @NonNull
  public final android.widget.ImageView studyIvClose;

  public StudyDialogAddTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView studyAddTeacherWechat,
      android.widget.ImageView studyIvAddTeacherQrcode,
      android.widget.ImageView studyIvClose) {
    // The local field count goes on to ViewDataBinding, which sizes its table of observed fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.studyAddTeacherWechat = studyAddTeacherWechat;
    this.studyIvAddTeacherQrcode = studyIvAddTeacherQrcode;
    this.studyIvClose = studyIvClose;
  }
}
