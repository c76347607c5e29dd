/*
 * Abstract binding for a PDF-list dialog row. It holds the container, the open-PDF shadow layout
 * and the document-name text view, and it declares no bindable variable. The static inflate
 * methods inflate study_item_dialog_pdf_list through ViewDataBinding.inflateInternal, and the bind
 * methods attach to an existing view of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;

public abstract class StudyItemDialogPdfListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ShadowLayout slOpenPdf;

    @NonNull
    public final TextView tvDocumentName;

    /**
     * Receives views that a subclass has already looked up, and stores them in final fields so
     * callers can reach them directly.
     */
    public StudyItemDialogPdfListBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flContainer, ShadowLayout slOpenPdf, TextView tvDocumentName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.slOpenPdf = slOpenPdf;
        this.tvDocumentName = tvDocumentName;
    }
    @NonNull
    public static StudyItemDialogPdfListBinding inflatePdfList(@NonNull LayoutInflater inflater) {
        return inflatePdfListWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyItemDialogPdfListBinding inflatePdfListWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent , boolean attachToParent) {
        return inflatePdfListWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyItemDialogPdfListBinding inflatePdfListWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object bindingComponent) {
        return (StudyItemDialogPdfListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_item_dialog_pdf_list, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyItemDialogPdfListBinding inflatePdfListWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (StudyItemDialogPdfListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_item_dialog_pdf_list, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from study_item_dialog_pdf_list; the cast relies on bind returning
     * this layout's binding type.
     */
    public static StudyItemDialogPdfListBinding bindPdfList(@NonNull View view) {
        return bindPdfListWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyItemDialogPdfListBinding bindPdfListWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StudyItemDialogPdfListBinding)bind(bindingComponent, view, R.layout.study_item_dialog_pdf_list);
    }
}
