/*
 * Binds two password edit texts to the ModifyPwdViewModel's getPwd() and getRePwd() LiveData in
 * both directions. Observed LiveData changes, a new model and the initial bind each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * rereads only the LiveData whose bits are set. The password LiveData is local field 1 and the
 * confirmation LiveData is local field 0, and onFieldChange must keep that same mapping. Typed
 * text returns through the two inverse listeners, whose LiveData writes come back as field
 * changes.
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
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel;

import app.constants.ItemCodes;

public class UserFragmentModifyPwdCommitBindingImpl extends UserFragmentModifyPwdCommitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the ShadowLayout and TextView are found by id, in slots 3 and 4. Slots 0 to 2 are
        // the root and the two edit texts, read in the constructor.
        sViewsWithIds.put(R.id.user_sl_commit, 3);
        sViewsWithIds.put(R.id.user_tv_commit, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final JbsdEditText etPwd;
    @NonNull
    public final JbsdEditText etConfirmPwd;
    // Writes the edited password back into the view model
    public InverseBindingListener etPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text at the moment of the edit; with no model or no LiveData the edit is
            // not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            ModifyPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPwd2 = viewModel.getPwd();
                if (viewModelPwd2 != null) {
                    viewModelPwd2.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited confirmation password back into the view model
    public InverseBindingListener etConfirmPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPwd);
            ModifyPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelRePwd2 = viewModel.getRePwd();
                if (viewModelRePwd2 != null) {
                    viewModelRePwd2.setValue(callbackArg_0);
                }
            }
        }
    };
    // bit 0: confirmation password data, bit 1: password data, bit 2: view model, bit 3: initial bind
    public long mDirtyFlags = -1L;

    public UserFragmentModifyPwdCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserFragmentModifyPwdCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2
                , (ShadowLayout) bindings[3]
                , (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPwd = (JbsdEditText) bindings[1];
        this.etPwd.setTag(null);
        this.etConfirmPwd = (JbsdEditText) bindings[2];
        this.etConfirmPwd.setTag(null);
        setRootTag(root);
        // Leaves only bit 3 set, so the first pass reads both LiveData and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Any other id is reported as not set, and the value is ignored.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((ModifyPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both masks, 0xd and 0xe, so a new model rereads both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration: 0 for the
        // confirmation, 1 for the password.
        switch (localFieldId) {
            case 0:
                return onConfirmPwdChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onPwdChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onConfirmPwdChanged(MutableLiveData<java.lang.String> viewModelRePwd2, int fieldId) {
        // Only a whole-object change marks bit 0; other field ids return false.
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPwdChanged(MutableLiveData<java.lang.String> viewModelPwd2, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelRePwd2GetValue = null;
        String viewModelPwd2GetValue = null;
        synchronized (this) {
            // The bits are taken and cleared together under the lock, so bits set during this pass
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPwdViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3. For example, a password-only change leaves 0x2, which fails
            // this test, so the confirmation is neither reread nor written to its edit text.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.rePwd2
                MutableLiveData<java.lang.String> viewModelRePwd2JavaLangObject = null;
                if (viewModel != null) {
                    viewModelRePwd2JavaLangObject = viewModel.getRePwd();
                }
                // Replaces the observer in slot 0, or drops it when there is no model or LiveData.
                // Updates arrive only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelRePwd2JavaLangObject);

                if (viewModelRePwd2JavaLangObject != null) {
                    viewModelRePwd2GetValue = viewModelRePwd2JavaLangObject.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3, so a confirmation-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.pwd2
                MutableLiveData<java.lang.String> viewModelPwd2JavaLangObject = null;
                if (viewModel != null) {
                    viewModelPwd2JavaLangObject = viewModel.getPwd();
                }
                updateLiveDataRegistration(1, viewModelPwd2JavaLangObject);

                if (viewModelPwd2JavaLangObject != null) {
                    viewModelPwd2GetValue = viewModelPwd2JavaLangObject.getValue();
                }
            }
        }
        // The adapter skips text that already matches, so an edit echoed back through the LiveData
        // does not rewrite the field.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, viewModelPwd2GetValue);
        }
        // Watchers are attached only on the initial bind; they read mViewModel when they fire, so
        // a later model swap needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdListener);
        }
        // Uses the same mask as the read above, so the confirmation field is written only in a
        // pass that reread its value.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelRePwd2GetValue);
        }
    }
}
