/*
 * Binds a phone-verification layout to a ModifyPwdViewModel. A text view shows the model's
 * getPhoneShow value, and an edit text shows and edits its getVerify value. setViewModel, the two
 * LiveData observers in onFieldChange and invalidateAll each set a bit in dirtyFlags and lead to
 * executeBindings. executeBindings takes the mask, re-registers observers on the current LiveData
 * and updates only the views whose bits are set. Typed text flows the other way through
 * inputListener, which writes the edit text back into getVerify.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel;

import app.constants.ItemCodes;

public class UserFragmentModifyPwdVerifyPhoneBindingImpl extends UserFragmentModifyPwdVerifyPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each number is the view's index in the
        // array from mapBindings, which is why 3 to 5 follow the bound views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_cdv_send_verify_code, 3);
        sViewsWithIds.put(R.id.user_sl_verify_phone, 4);
        sViewsWithIds.put(R.id.user_tv_verify_phone, 5);
    }
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.solrebex.libprovider.widget.JbsdEditText editText;
    // Writes the edited text back into the view model
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is stored in getVerify, which is observed in slot 0. That setValue sets bit
            // 0x1, and the next pass writes the same text back through
            // TextViewBindingAdapter.setText, which leaves the field alone when the text is
            // unchanged. While no view model is set, the typed text is dropped.
            String verify2 = TextViewBindingAdapter.getTextString(editText);
            ModifyPwdViewModel viewModel = UserFragmentModifyPwdVerifyPhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveDataVerify2 = viewModel.getVerify();
                if (liveDataVerify2 != null) {
                    liveDataVerify2.setValue(verify2);
                }
            }
        }
    };
    /**
     * Slot numbers passed to updateLiveDataRegistration and returned as localFieldId in
     * onFieldChange. Two slots match the 2 passed to the super constructor.
     */
    private static final int LIVEDATA_VIEW_MODEL_INPUT_WITH_TYPE_EQ = 0;
    private static final int LIVEDATA_VIEW_MODEL_HINT_WITH_TYPE_EQ = 1;
    /**
     * Pending-work mask: 0x1 means the getVerify value changed, 0x2 the getPhoneShow value
     * changed, 0x4 the view model was replaced and 0x8 a full rebind is due. -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1;
    public UserFragmentModifyPwdVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserFragmentModifyPwdVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.solrebex.moduleuser.widget.CountDownView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.editText = (com.solrebex.libprovider.widget.JbsdEditText) bindings[2];
        this.editText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, which fills both views and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller knows that
        // variable is not used by this layout.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xe, so both views refresh from the new
            // model. It lies outside 0x8, so inputListener is not attached again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVEDATA_VIEW_MODEL_INPUT_WITH_TYPE_EQ :
                return __getViewModelInput((MutableLiveData<String>) object, fieldId);
            case LIVEDATA_VIEW_MODEL_HINT_WITH_TYPE_EQ :
                return __getViewModelHint((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean __getViewModelInput(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            // Only a change of the LiveData value sets bit 0x1; any other fieldId is ignored and
            // returns false.
            case ItemCodes.value :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean __getViewModelHint(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case ItemCodes.value :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under one lock. A change that arrives while the views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the verify value is reread after its own change, a new
            // model or a full rebind. A mask of 0x2 skips this block and leaves the edit text
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelInput = viewModel.getVerify();
                }
                // Points slot 0 at the current model's LiveData. With no model, null is passed and
                // the edit text gets null text.
                updateLiveDataRegistration(LIVEDATA_VIEW_MODEL_INPUT_WITH_TYPE_EQ, viewModelInput);
                if (viewModelInput != null) {
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelHint = viewModel.getPhoneShow();
                }
                updateLiveDataRegistration(LIVEDATA_VIEW_MODEL_HINT_WITH_TYPE_EQ, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputGetValue);
        }
        // The watcher is attached only on a full rebind, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
}
