/*
 * Links searchEdit two ways to the view model's search-keyword LiveData: executeBindings copies
 * the LiveData value into the field, and the inverse listener copies typed text back. mDirtyFlags
 * records why a rebind is due, 0x1 for a LiveData emission, 0x2 for a new view model and 0x4 for a
 * full invalidation, and executeBindings snapshots and clears it under the lock. The LiveData is
 * observed as local field 0, so its emissions return through onFieldChange.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel;

import app.constants.ItemCodes;

public class StudyActivityStudyInfoListBindingImpl extends StudyActivityStudyInfoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    // Writes text typed into the search field back to viewModel.searchKeyWords
    public androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its keyword LiveData is null, the typed text is dropped rather
            // than stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel.searchKeyWords != null
            boolean viewModelSearchKeyWordsJavaLangObjectNull = false;
            // viewModel.searchKeyWords
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyWords = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKeyWords = viewModel.getSearchKeyWords();

                viewModelSearchKeyWordsJavaLangObjectNull = (viewModelSearchKeyWords) != (null);
                if (viewModelSearchKeyWordsJavaLangObjectNull) {




                    // The write makes the LiveData emit, which sets 0x1 and schedules a rebind
                    // that hands the same text back to searchEdit.
                    viewModelSearchKeyWords.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Ids map to slots 2 to 4 of the bindings array; slots 0 and 1, the root and searchEdit,
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.study_page_refresh_layout, 2);
        sViewsWithIds.put(R.id.study_recycler_view, 3);
        sViewsWithIds.put(R.id.study_sl_study_info_filter, 4);
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * rebind runs.
     */
    public long mDirtyFlags = -1L;

    public StudyActivityStudyInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StudyActivityStudyInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (JbsdEditText) bindings[1]
                , (com.drake.brv.PageRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (ShadowLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing: 0x4 alone passes the 0x7 mask to redo the text and
            // also reattaches the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller learns this layout has no such variable.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((StudyInfoListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyInfoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchTextChanged(
                        (MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onSearchTextChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            // Only ItemCodes._all marks 0x1; returning true makes ViewDataBinding request a
            // rebind.
            case ItemCodes._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a change arriving mid-bind sets fresh
            // bits and gets its own pass.
            mDirtyFlags = 0;
        }
        StudyInfoListViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        // viewModel.searchText.getValue()
        java.lang.String viewModelSearchTextGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchKeyWords();
            }

            // Moves observation to the current LiveData, or stops observing when it is null;
            // LiveData only delivers while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextGetValue1 = viewModelSearchText.getValue();
            }


            viewModelSearchTextGetValue = viewModelSearchTextGetValue1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or LiveData value passes null, which empties the field;
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the echo from
            // the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, so view-model or keyword changes alone leave the existing
            // watcher in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchEditandroidTextAttrChanged);
        }
    }

}
