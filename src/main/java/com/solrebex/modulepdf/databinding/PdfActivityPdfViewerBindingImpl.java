/*
 * Implements the PDF viewer binding for a layout that has no binding expressions. The constructor
 * collects the root and the two children with IDs into a three-slot array and passes them to the
 * base class. It then tags the root and marks everything dirty, and executeBindings only clears
 * that dirty state.
 */
package com.solrebex.modulepdf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.modulepdf.R;

public class PdfActivityPdfViewerBindingImpl extends PdfActivityPdfViewerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array filled by mapBindings: 0 is the root, and 1 and 2 are these
        // children.
        sViewsWithIds.put(R.id.pdf_header_bar, 1);
        sViewsWithIds.put(R.id.pdf_viewer, 2);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public PdfActivityPdfViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PdfActivityPdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderBar) bindings[1]
            , (PDFView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags are read and written under the object's lock, which hasPendingBindings and
                // executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the initializer runs right after the super constructor, so
     * invalidateAll in the constructor then narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
