/*
 * Keeps editText and the MutableLiveData<String> returned by the view model's getSearchKeyWords()
 * in sync both ways. setViewModel, the LiveData observer through onFieldChange, and invalidateAll
 * each raise a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears the
 * bits under the same lock and pushes the current value into editText. Typed text flows back
 * through editTextandroidTextAttrChanged, whose watcher is installed only on a full rebind.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ItemCodes;

import com.solrebex.modulehome.R;

import bindingadapter.ViewUtils;

public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills slots 0 to 2 from the tagged views (the root, ivGgBack and editText),
        // whose tags the constructor later clears. These ids take slots 3 to 12, for 13 slots in
        // all.
        sViewsWithIds.put(R.id.home_linearlayout, 3);
        sViewsWithIds.put(R.id.home_iv_search, 4);
        sViewsWithIds.put(R.id.home_iv_custom_service, 5);
        sViewsWithIds.put(R.id.home_dtl_home_search, 6);
        sViewsWithIds.put(R.id.home_page_refresh_layout, 7);
        sViewsWithIds.put(R.id.home_recycler_view, 8);
        sViewsWithIds.put(R.id.home_ll_search_start_root, 9);
        sViewsWithIds.put(R.id.home_tv_clear_history, 10);
        sViewsWithIds.put(R.id.home_rv_search_history, 11);
        sViewsWithIds.put(R.id.home_rv_search_hot, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Becomes active only after executeBindings attaches it to editText on a full rebind.
     */
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyWords2: writes the edited text back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.solrebex.modulehome.ui.search.SearchViewModel viewModel = mViewModel;
            boolean viewModelSearchKeyWords2JavaLangObjectNull = false;
            viewModelSearchKeyWords2JavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchKeyWords2JavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyWords2 = viewModel.getSearchKeyWords();
                if (viewModelSearchKeyWords2 != null) {
                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. When the binding observes this LiveData, the change returns as bit 0
                    // and a rebind pushes the same text back. TextViewBindingAdapter.setText skips
                    // unchanged text, so typing does not loop.
                    viewModelSearchKeyWords2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0: searchKeyWords2 changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    
    public HomeActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HomeActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.angcyo.tablayout.DslTabLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.editText.setTag(null);
        this.ivGgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings both sets
        // the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 2 alone passes both the 0x7 and 0x4
                // checks, so any overwritten bit would be covered anyway.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable is cast to SearchViewModel, so passing another type under this id throws
        // ClassCastException.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.modulehome.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.modulehome.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read getSearchKeyWords() from the new model and move the
            // slot 0 registration there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyWords2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchKeyWords2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeyWords2, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification is handled. Returning true tells the library to
            // request a rebind, while other field ids return false and leave the flags unchanged.
            case ItemCodes._all: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeyWords2GetValue = null;
        com.solrebex.modulehome.ui.search.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyWords2 = null;

        // Example: setViewModel(null) sets bit 1. viewModel is null, so the LiveData stays null,
        // slot 0 drops its old registration and editText receives null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchKeyWords2
                    viewModelSearchKeyWords2 = viewModel.getSearchKeyWords();
                }
                // Observation starts only once a lifecycle owner has been set on the binding with
                // setLifecycleOwner. Without one, later LiveData values do not dirty the binding.
                updateLiveDataRegistration(0, viewModelSearchKeyWords2);


                if (viewModelSearchKeyWords2 != null) {
                    // read viewModel.searchKeyWords2.getValue()
                    viewModelSearchKeyWords2GetValue = viewModelSearchKeyWords2.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchKeyWords2GetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // With three null callbacks only the inverse listener is notified. setTextWatcher
            // removes the watcher it installed earlier, so repeated full rebinds do not stack
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            ViewUtils.ignoreDoubleClick(this.ivGgBack, true);
        }
    }
}
