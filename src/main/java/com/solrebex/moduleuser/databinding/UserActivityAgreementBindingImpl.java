/*
 * Keeps the agreement screen's search box and AgreementViewModel.getSearchKeyWords() in step in
 * both directions. setViewModel, or setVariable with ItemCodes.viewModel, stores the model and
 * sets a dirty bit; a LiveData change arrives through onFieldChange and sets another. Each of
 * these requests a rebind. executeBindings then re-registers the LiveData in local field slot 0
 * and copies its value into the edit text. On the first full pass it also attaches
 * editTextandroidTextAttrChanged as the text watcher, and typing runs that listener, which writes
 * the text back into the same LiveData. Reads and writes of mDirtyFlags are done while holding the
 * binding's own monitor.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.agreement.AgreementViewModel;

import app.constants.ItemCodes;

public class UserActivityAgreementBindingImpl extends UserActivityAgreementBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views that need ids are listed here; the edit text fills slot 1 and the
        // root slot 0.
        sViewsWithIds.put(R.id.user_sl_agreement_filter, 2);
        sViewsWithIds.put(R.id.user_page_refresh_layout, 3);
        sViewsWithIds.put(R.id.user_recycler_view, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Writes the edit text's content back into the view model's search keywords
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached this listener as the
            // watcher.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            AgreementViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData, the typed text is not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchKeyWords5 = viewModel.getSearchKeyWords();
                if (viewModelSearchKeyWords5 != null) {
                    // setValue updates at once, so onFieldChange sets bit 0x1 and the next pass
                    // writes the same text back; TextViewBindingAdapter.setText skips unchanged
                    // text, which ends the round trip there.
                    viewModelSearchKeyWords5.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Index of the only observed field, matching the localFieldCount of 1 passed to the parent
     * constructor.
     */
    static final int VM_SEARCH_KEY_WORDS5 = 0;

    // dirty bits: 0x1 search keywords, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public UserActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the edit text, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots and must cover VM_SEARCH_KEY_WORDS5.
        super(bindingComponent, root, 1
            , (com.solrebex.libprovider.widget.JbsdEditText) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit text is also a bound view, so its layout tag is cleared like the root's.
        this.editText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the full pass, in which executeBindings both sets the text and
                // attaches the inverse listener; later partial passes skip attaching the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, which tells the caller
        // that the variable is not part of this layout.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleuser.ui.agreement.AgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.agreement.AgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough: executeBindings' 0x7 mask re-reads the keywords but leaves
            // the watcher in place.
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change listeners on this binding, then requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 0 is the only one, so
        // other ids report no change.
        switch (localFieldId) {
            case VM_SEARCH_KEY_WORDS5 :
                return onChangeViewModelSearchKeyWords5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyWords5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeyWords5, int fieldId) {
        // A LiveData change arrives with ItemCodes._all as fieldId; returning true tells the base
        // class to schedule a rebind, and other ids are ignored.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during
            // binding sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeyWords5GetValue = null;
        com.solrebex.moduleuser.ui.agreement.AgreementViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKeyWords5 = null;

        // 0x7 covers all three bits, so a model swap, a keyword change or a full rebind each
        // re-read the keywords; after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKeyWords5
                    viewModelSearchKeyWords5 = viewModel.getSearchKeyWords();
                }
                // Moves the observer from any earlier LiveData to this one, or drops it when this
                // is null; LiveData updates only reach the binding while it has a lifecycle owner.
                updateLiveDataRegistration(VM_SEARCH_KEY_WORDS5, viewModelSearchKeyWords5);

                if (viewModelSearchKeyWords5 != null) {
                    // read viewModel.searchKeyWords5.getValue()
                    viewModelSearchKeyWords5GetValue = viewModelSearchKeyWords5.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, no LiveData or no value, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchKeyWords5GetValue);
        }
        // The constructor leaves 0x4, so 0x4 & 0x4 is non-zero and the watcher is attached; a
        // later pass with 0x2 or 0x1 gives 0 here and keeps the existing watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change inverse listener is supplied; the three null callbacks install
            // no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
