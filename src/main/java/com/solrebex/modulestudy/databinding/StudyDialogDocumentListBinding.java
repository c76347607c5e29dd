/*
 * Keeps studyIvClose and studyRvPdf as final references supplied by a subclass; no variables or
 * observable fields are declared.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_dialog_document_list: the lesson's documents. */
public abstract class StudyDialogDocumentListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView studyIvClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studyRvPdf;

  /**
   * The two views must arrive in this order, studyIvClose then studyRvPdf, matching the casts in
   * the subclass.
   */
  public StudyDialogDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView studyIvClose,
      androidx.recyclerview.widget.RecyclerView studyRvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyIvClose = studyIvClose;
    this.studyRvPdf = studyRvPdf;
  }
}
