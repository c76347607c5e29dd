/*
 * Keeps the password-login screen's phone field, password field and agreement icon in step with a
 * LoginViewModel, and writes edits in the two fields back into it. Pending work is held as bits in
 * mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks that arrive through
 * onFieldChange each set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the object's lock, and uses masks to decide which LiveData to re-read, re-register and
 * push into views. A change to one value therefore leaves the other views alone. The inverse
 * listeners and the forward updates both read mViewModel at the moment they run.
 */
package com.solrebex.moduleuser.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

/**
 * Layout of mDirtyFlags: 0x1 is the agree-protocol LiveData, 0x2 the password, 0x4 the phone, 0x8
 * a replaced view model and 0x10 a full rebind. 0x20 and 0x40 are only ever set on the local copy
 * inside executeBindings, where they choose the no or yes icon.
 */
public class UserActivityPwdLoginBindingImpl extends UserActivityPwdLoginBinding {

    /**
     * Assigned null in the static block and never changed, so mapBindings is given no included
     * layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 4 through 21 of the bindings array. Slots 0 to 3 are absent here;
     * they hold the root and the three views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes and copies that text into viewModel.getPhone().
        // Setting that LiveData sets bit 0x4 through onFieldChange, which leads back to setText on
        // the same field. TextViewBindingAdapter.setText returns early when the text is unchanged,
        // so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.getPhone().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtPhone);
            // localize variables for thread safety
            com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData, the edit is dropped: the field keeps its
            // text but no state changes.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the phone listener, but from the password field into
     * viewModel.getPassword(), which raises bit 0x2.
     */
    public androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtPwd);
            // localize variables for thread safety
            com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = viewModel.getPassword();
                if (viewModelPwd != null) {
                    viewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then narrows it to exactly 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts sIncludesLocal = null;
        sIncludes = sIncludesLocal;
        // Each put pairs an ID with a fixed slot, and the constructor reads the views back by
        // those numbers. For example, user_iv_close goes to slot 8, and bindings[8] is cast to
        // ImageView as the fifth view argument.
        android.util.SparseIntArray sViewsWithIdsLocal = new android.util.SparseIntArray();
        sViewsWithIdsLocal.put(R.id.user_imageview, 4);
        sViewsWithIdsLocal.put(R.id.user_imageview2, 5);
        sViewsWithIdsLocal.put(R.id.user_textview, 6);
        sViewsWithIdsLocal.put(R.id.user_textview2, 7);
        sViewsWithIdsLocal.put(R.id.user_iv_close, 8);
        sViewsWithIdsLocal.put(R.id.user_textview3, 9);
        sViewsWithIdsLocal.put(R.id.user_textview4, 10);
        sViewsWithIdsLocal.put(R.id.user_linearlayout, 11);
        sViewsWithIdsLocal.put(R.id.user_tv_find_pwd, 12);
        sViewsWithIdsLocal.put(R.id.user_tv_verify_login, 13);
        sViewsWithIdsLocal.put(R.id.user_sl_login, 14);
        sViewsWithIdsLocal.put(R.id.user_tv_login, 15);
        sViewsWithIdsLocal.put(R.id.user_linearlayout1, 16);
        sViewsWithIdsLocal.put(R.id.user_tv_register_now, 17);
        sViewsWithIdsLocal.put(R.id.user_tv_protocol, 18);
        sViewsWithIdsLocal.put(R.id.user_textview5, 19);
        sViewsWithIdsLocal.put(R.id.user_iv_login_wx, 20);
        sViewsWithIdsLocal.put(R.id.user_iv_login_qq, 21);
        sViewsWithIds = sViewsWithIdsLocal;
    }

    /**
     * mapBindings walks the tree under root into a 22-slot array, indices 0 to 21, using view tags
     * and sViewsWithIds.
     */
    public UserActivityPwdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public UserActivityPwdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for agree-protocol, 1 for password and 2 for
        // phone. It must match the slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.solrebex.libprovider.widget.ClearEditText) bindings[1]
            , (com.solrebex.libprovider.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userEtPhone.setTag(null);
        this.userEtPwd.setTag(null);
        this.userIvProtocol.setTag(null);
        // setRootTag stores this binding on the root view so that later lookups of the binding
        // from that view find this object.
        this.setRootTag(root);
        // Queues the first full bind; the views show view-model data only after executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleuser.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.login.LoginViewModel ViewModel) {
        // The field is stored before bit 0x8 is raised, so the next executeBindings reads the new
        // model. 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three LiveData are fetched again
        // and their registrations replaced. null is accepted: the fields then get null text and
        // the icon falls back to the no variant.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeProtocol((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the ItemCodes._all notification marks the value dirty. Returning true tells the base
     * class to schedule a rebind, while any other fieldId is ignored.
     */
    private boolean onChangeViewModelAgreeProtocol(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeProtocol, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which the 0x1a mask picks up to re-read the password and set userEtPwd's
     * text.
     */
    public final boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which the 0x1c mask picks up to re-read the phone and set userEtPhone's text.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked block, so a bit set by another caller during
            // this pass stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAgreeProtocolGetValue = false;
        java.lang.String viewModelPwdGetValue = null;
        com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        Drawable protocolNoDrawable = null;
        Drawable protocolYesDrawable = null;
        Drawable protocolDrawable = null;


        // 0x1f covers every bit that can be set from outside; the icon bits cannot be set yet at
        // this point.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<Boolean> viewModelAgreeProtocol = null;
                    if (viewModel != null) {
                        // read viewModel.getAgreeProtocol()
                        viewModelAgreeProtocol = viewModel.getAgreeProtocol();
                    }
                    // Slot 0. Passing a new LiveData, or null, replaces the observer on whatever
                    // this slot held before.
                    updateLiveDataRegistration(0, viewModelAgreeProtocol);
                    // A null view model, a null LiveData and a null value all unbox to false,
                    // which selects the no-agreement icon.
                    viewModelAgreeProtocolGetValue = ViewDataBinding.safeUnbox(viewModelAgreeProtocol != null ? viewModelAgreeProtocol.getValue() : null);
                    // mark which protocol icon has to be loaded
                    if (viewModelAgreeProtocolGetValue) {
                        // 0x40 and 0x20 are added only to the local copy, so icon bits never
                        // persist in mDirtyFlags.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<String> viewModelPwd = null;
                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPwd = viewModel.getPassword();
                    }
                    // Slot 1; the value stays null if the LiveData is missing, and setText below
                    // then receives null.
                    updateLiveDataRegistration(1, viewModelPwd);
                    if (viewModelPwd != null) {
                        viewModelPwdGetValue = viewModelPwd.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Slot 2, registered the same way for the phone value.
                    updateLiveDataRegistration(2, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                }
        }
        // Only the icon for the current state is loaded; the other stays null. The selection below
        // tests the same boolean that set these bits, so the null one is never picked.
        if ((dirtyFlags & 0x20L) != 0) {
            protocolNoDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.user_icon_login_protocol_no);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            protocolYesDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.user_icon_login_protocol_yes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: if agree-protocol is false, 0x20 was added, protocolNoDrawable was loaded,
            // and the else branch here returns it.
            protocolDrawable = viewModelAgreeProtocolGetValue ? protocolYesDrawable : protocolNoDrawable;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtPhone, viewModelPhoneGetValue);
        }
        // The watchers are attached only on a full invalidation, never on a value change. The
        // before, on and after callbacks are null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtPwd, viewModelPwdGetValue);
        }
        // Runs for an agree-protocol change, a new view model or a full rebind; each of these also
        // ran the icon selection above in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userIvProtocol, protocolDrawable);
        }
    }
}
