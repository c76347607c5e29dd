/*
 * Declares the typed binding for the PDF viewer layout, which holds its header bar and PDF view,
 * with static factories for inflating or binding it. Every overload without a component argument
 * supplies the default component. The inflate overloads go through inflateInternal with this
 * layout's ID. bind hands the view to the shared lookup, which for this layout creates the
 * implementation class once the root tag checks out.
 */
package com.solrebex.modulepdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.modulepdf.R;

public abstract class PdfActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final PDFView pdfViewer;

  public PdfActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar, PDFView pdfViewer) {
    // The count is the number of observable fields the subclass tracks, and the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.pdfViewer = pdfViewer;
  }

  @NonNull
  public static PdfActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfActivityPdfViewerBinding>inflateInternal(inflater, R.layout.pdf_activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdfActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfActivityPdfViewerBinding>inflateInternal(inflater, R.layout.pdf_activity_pdf_viewer, null, false, component);
  }

  public static PdfActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the implementation for this layout, since a root
    // with the wrong tag throws before reaching here.
    return (PdfActivityPdfViewerBinding)bind(component, view, R.layout.pdf_activity_pdf_viewer);
  }
}
