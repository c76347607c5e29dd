/*
 * Keeps the layout's one ShadowLayout, studySlGoToSign, as a final reference supplied by a
 * subclass; nothing is bindable.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_dialog_no_sign_agreement: asks to sign the course agreement. */
public abstract class StudyDialogNoSignAgreementBinding extends ViewDataBinding {

  @NonNull
  public final com.lihang.ShadowLayout studySlGoToSign;

  /**
   * Only the view is stored; _localFieldCount goes to ViewDataBinding.
   */
  public StudyDialogNoSignAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout studySlGoToSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studySlGoToSign = studySlGoToSign;
  }
}
