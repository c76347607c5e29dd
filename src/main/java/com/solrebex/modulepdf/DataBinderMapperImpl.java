/*
 * Tells the data binding runtime how to build bindings for this module's layouts and which other
 * modules' mappers to consult. A layout resource ID is mapped through layoutIds to a small
 * internal number. The root view's tag is then checked, and the matching binding implementation is
 * created. The lookup classes at the bottom give the reverse mappings, from tag to layout and from
 * variable number to name.
 */
package com.solrebex.modulepdf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulepdf.databinding.PdfActivityPdfViewerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int pdfActivityPdfViewerLayoutId = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.pdf_activity_pdf_viewer, pdfActivityPdfViewerLayoutId);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for a missing key, so layouts from other modules fail the id >
        // 0 test and yield null here.
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case pdfActivityPdfViewerLayoutId: {
                    // The tag is matched exactly, so a view carrying any other tag is rejected
                    // rather than bound.
                    if("layout/pdf_activity_pdf_viewer_0".equals(tag)) {
                        return new PdfActivityPdfViewerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pdf_activity_pdf_viewer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        // For the one known layout a tagged view array still returns null, and only the tag
        // requirement is enforced here.
        if(id > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags map to 0, the same value used above for an unregistered layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any number other than 0 or 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the mappers added, and these library mappers let layouts
        // outside this module be resolved by their own modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.solrebex.libbase.DataBinderMapperImpl());
        result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
        result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "model");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/pdf_activity_pdf_viewer_0", R.layout.pdf_activity_pdf_viewer);
        }
    }
}
