/*
 * Keeps one password edit text and the view model's getPwd() LiveData in step in both directions.
 * A new model or an observed LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, rereads getPwd(), re-registers an
 * observer on it as local field 0 and writes its value into the edit text. Typing goes the other
 * way through verifyPwdListener, which pushes the text into that same LiveData; its observer then
 * marks bit 0, and the text is written back.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel;

import app.constants.ItemCodes;

public class UserFragmentModifyPhoneVerifyPwdBindingImpl extends UserFragmentModifyPhoneVerifyPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id land in binding slots 2 and 3. Slots 0 and 1, the root and the edit
        // text, are not in this map and are read in the constructor.
        sViewsWithIds.put(R.id.user_sl_verify_pwd, 2);
        sViewsWithIds.put(R.id.user_tv_verify_pwd, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final JbsdEditText etVerifyPwd;
    // Writes the edited text back into the view model's password data
    public InverseBindingListener verifyPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as a String at the moment of the edit; with no view model or no
            // LiveData the edit is not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerifyPwd);
            ModifyPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPwd = viewModel.getPwd();
                if (viewModelPwd != null) {
                    viewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    // bit 0: password data, bit 1: view model, bit 2: initial bind
    public long mDirtyFlags = -1L;

    public UserFragmentModifyPhoneVerifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserFragmentModifyPhoneVerifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, matching the single LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (ShadowLayout) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etVerifyPwd = (JbsdEditText) bindings[1];
        this.etVerifyPwd.setTag(null);
        setRootTag(root);
        // Leaves only the initial-bind bit set, so the first executeBindings reads the model and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (ItemCodes.viewModel == variableId) {
            setViewModel((ModifyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // A new model, even the same one or null, forces a reread. With null, the next pass
            // registers nothing in slot 0 and passes null text to the edit text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelPwdChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelPwdChanged(MutableLiveData<java.lang.String> viewModelPwd, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPwdGetValue = null;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so bits set during this
            // pass start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPhoneViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any change rereads the password; for example, a typed edit sets
        // only 0x1, which still passes.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<java.lang.String> viewModelPwd = null;
            if (viewModel != null) {
                viewModelPwd = viewModel.getPwd();
            }
            // Moves the observer to the current LiveData, or removes it when the model or LiveData
            // is null. LiveData updates reach this binding only once a lifecycle owner is set on
            // it.
            updateLiveDataRegistration(0, viewModelPwd);

            if (viewModelPwd != null) {
                viewModelPwdGetValue = viewModelPwd.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter skips the write when the text already matches, which ends the round trip
            // started by verifyPwdListener.
            TextViewBindingAdapter.setText(this.etVerifyPwd, viewModelPwdGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial bind, since the listener reads whatever model is
            // current when it fires.
            TextViewBindingAdapter.setTextWatcher(this.etVerifyPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyPwdListener);
        }
    }
}
