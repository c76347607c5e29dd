/*
 * Keeps the register screen's three text fields and agreement icon in step with a
 * RegisterViewModel, and writes field edits back into its LiveData. setViewModel, invalidateAll
 * and the LiveData callbacks routed through onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock. Masks then decide
 * which of the four LiveData are re-read, re-registered and written to their views. The three
 * inverse listeners read mViewModel each time they fire, so they follow whichever model is
 * current.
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
 * Layout of mDirtyFlags: 0x1 agree-protocol, 0x2 getPwd, 0x4 getVerify, 0x8 getPhone, 0x10 a
 * replaced view model and 0x20 a full rebind. 0x40 and 0x80 exist only on the local copy in
 * executeBindings, where they choose the no or yes icon.
 */
public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding {

    /**
     * Assigned null in the static block, so mapBindings is given no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 5 through 19. Slots 0 to 4 are the root and the four views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies userTvPhone's text into getPhone(), which raises bit 0x8 and in turn a setText on
        // the same field. That call returns early when the text is equal.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.getPhone().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userTvPhone);
            // localize variables for thread safety
            com.solrebex.moduleuser.ui.register.RegisterViewModel viewModel = mViewModel;
            // A null view model or LiveData drops the edit silently.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads userTvPassword and writes getPwd(), raising bit 0x2. This is the same pair that
        // the 0x32 mask drives in the forward direction.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPwd()
            //         is viewModel.getPwd().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userTvPassword);
            // localize variables for thread safety
            com.solrebex.moduleuser.ui.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = viewModel.getPwd();
                if (viewModelPwd != null) {
                    viewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads userTvCode and writes getVerify(), raising bit 0x4. This is the pair driven
        // forward by the 0x34 mask.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerify()
            //         is viewModel.getVerify().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userTvCode);
            // localize variables for thread safety
            com.solrebex.moduleuser.ui.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerify = viewModel.getVerify();
                if (viewModelVerify != null) {
                    viewModelVerify.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then narrows this to 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts sIncludesLocal = null;
        sIncludes = sIncludesLocal;
        android.util.SparseIntArray sViewsWithIdsLocal = new android.util.SparseIntArray();
        // The numbers must match the casts in the constructor. For example, user_count_down goes
        // to 13, and bindings[13] is cast to CountDownView.
        sViewsWithIdsLocal.put(R.id.user_imageview, 5);
        sViewsWithIdsLocal.put(R.id.user_imageview2, 6);
        sViewsWithIdsLocal.put(R.id.user_textview, 7);
        sViewsWithIdsLocal.put(R.id.user_textview2, 8);
        sViewsWithIdsLocal.put(R.id.user_iv_close, 9);
        sViewsWithIdsLocal.put(R.id.user_textview3, 10);
        sViewsWithIdsLocal.put(R.id.user_textview4, 11);
        sViewsWithIdsLocal.put(R.id.user_view, 12);
        sViewsWithIdsLocal.put(R.id.user_count_down, 13);
        sViewsWithIdsLocal.put(R.id.user_textview5, 14);
        sViewsWithIdsLocal.put(R.id.user_sl_register, 15);
        sViewsWithIdsLocal.put(R.id.user_tv_register, 16);
        sViewsWithIdsLocal.put(R.id.user_linearlayout1, 17);
        sViewsWithIdsLocal.put(R.id.user_tv_login_now, 18);
        sViewsWithIdsLocal.put(R.id.user_tv_protocol, 19);
        sViewsWithIds = sViewsWithIdsLocal;
    }

    public UserActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, indices 0 to 19, from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public UserActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the slot count: 0 agree-protocol, 1 getPwd, 2 getVerify, 3 getPhone. It must
        // match updateLiveDataRegistration and onFieldChange. bindings[3] becomes userTvPassword
        // and bindings[2] becomes userTvCode.
        super(bindingComponent, root, 4
            , (com.solrebex.moduleuser.widget.CountDownView) bindings[13]
            , (com.solrebex.libprovider.widget.ClearEditText) bindings[1]
            , (com.solrebex.libprovider.widget.ClearEditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userTvPhone.setTag(null);
        this.userTvPassword.setTag(null);
        this.userTvCode.setTag(null);
        this.userIvProtocol.setTag(null);
        // Stores this binding on the root so that later lookups from that view return this object.
        this.setRootTag(root);
        // Queues the first full pass; until executeBindings runs, the fields show only what the
        // layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.solrebex.moduleuser.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.register.RegisterViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the next pass reads it. 0x10 is in masks
        // 0x31, 0x32, 0x34 and 0x38, so all four LiveData are re-registered on the new model. With
        // null, every field gets null text and the icon shows the no variant.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
                return onChangeViewModelVerify((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only ItemCodes._all sets the dirty bit and returns true; any other fieldId is ignored.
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
     * Bit 0x2 feeds the 0x32 mask, which re-reads getPwd into userTvPassword.
     */
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x34 mask, which re-reads getVerify into userTvCode.
     */
    private boolean onChangeViewModelVerify(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerify, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x38 mask, which re-reads getPhone into userTvPhone.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block keeps a bit set concurrently for the
            // following pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdGetValue = null;
        java.lang.String viewModelVerifyGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        com.solrebex.moduleuser.ui.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelAgreeProtocolGetValue = false;
        Drawable protocolNoDrawable = null;
        Drawable protocolYesDrawable = null;
        Drawable protocolDrawable = null;


        // 0x3f covers every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Boolean> viewModelAgreeProtocol = null;
                    if (viewModel != null) {
                        // read viewModel.getAgreeProtocol()
                        viewModelAgreeProtocol = viewModel.getAgreeProtocol();
                    }
                    // Slot 0; registering a different LiveData, or null, drops the observer on
                    // whatever this slot held before.
                    updateLiveDataRegistration(0, viewModelAgreeProtocol);
                    // A null model, a null LiveData or a null value all unbox to false, which
                    // selects the no icon.
                    viewModelAgreeProtocolGetValue = ViewDataBinding.safeUnbox(viewModelAgreeProtocol != null ? viewModelAgreeProtocol.getValue() : null);
                    // mark which protocol icon has to be loaded
                    if (viewModelAgreeProtocolGetValue) {
                        // Added only to the local snapshot, so icon bits never remain in
                        // mDirtyFlags.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<String> viewModelPwd = null;
                    if (viewModel != null) {
                        // read viewModel.getPwd()
                        viewModelPwd = viewModel.getPwd();
                    }
                    // Slot 1; without a LiveData the value stays null and the field is set to null
                    // text below.
                    updateLiveDataRegistration(1, viewModelPwd);
                    if (viewModelPwd != null) {
                        viewModelPwdGetValue = viewModelPwd.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<String> viewModelVerify = null;
                    if (viewModel != null) {
                        // read viewModel.getVerify()
                        viewModelVerify = viewModel.getVerify();
                    }
                    // Slot 2, registered the same way for getVerify.
                    updateLiveDataRegistration(2, viewModelVerify);
                    if (viewModelVerify != null) {
                        viewModelVerifyGetValue = viewModelVerify.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    LiveData<String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Slot 3, registered the same way for getPhone.
                    updateLiveDataRegistration(3, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                }
        }
        // Only the icon that will be shown is loaded; the other stays null. The choice below tests
        // the same boolean that set these bits, so the null one is never selected.
        if ((dirtyFlags & 0x40L) != 0) {
            protocolNoDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.user_icon_login_protocol_no);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            protocolYesDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.user_icon_login_protocol_yes);
        }
        // Example: agree-protocol is true, so 0x80 was added, protocolYesDrawable was loaded, and
        // the true branch returns it.
        if ((dirtyFlags & 0x31L) != 0) {
            protocolDrawable = viewModelAgreeProtocolGetValue ? protocolYesDrawable : protocolNoDrawable;
        }

        // Runs on a phone change, a new model or a full pass.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvPhone, viewModelPhoneGetValue);
        }
        // Attached only on full invalidation. The before, on and after callbacks are null, so each
        // field reports edits only through its inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTvPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // userTvPassword shows getPwd (slot 1, bit 0x2), and codeandroidTextAttrChanged writes back
            // to getPwd. userTvCode is paired with getVerify the same way, so change both
            // directions together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvPassword, viewModelPwdGetValue);
        }
        // Mask 0x34 is getVerify's bit 0x4 together with the model and full-pass bits; the value
        // read earlier in the same pass is written here.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvCode, viewModelVerifyGetValue);
        }
        // Runs for an agree-protocol change, a new model or a full pass, each of which also ran
        // the icon selection earlier in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userIvProtocol, protocolDrawable);
        }
    }
}
