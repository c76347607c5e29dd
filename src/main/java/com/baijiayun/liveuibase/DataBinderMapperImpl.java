package com.baijiayun.liveuibase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveuibase.databinding.UibaseFragmentErrorBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-class base's data-binding mapper: its one data-binding layout in the build is the
 * camera activity's error screen (the online-user row's binding has no layout that anything
 * inflates); other layouts go to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The tag that the error layout's processed root carries.
     */
    private static final String ERROR_TAG = "layout/uibase_fragment_error_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.uibase_fragment_error) {
            // Null for other layouts, so the dependency mappers are tried.
            return null;
        }
        // A view without the tag wasn't inflated from this layout's processed form, so it can't be
        // bound.
        if (!ERROR_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for uibase_fragment_error is invalid. Received: " + view.getTag());
        }
        return new UibaseFragmentErrorBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has more than one root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0.
        return ERROR_TAG.equals(tag) ? R.layout.uibase_fragment_error : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // _all and unknown ids give null.
        return localId == BR.errorFragment ? "errorFragment" : localId == BR.errorModel ? "errorModel" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Layouts not known here are passed to the base adapters' mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
