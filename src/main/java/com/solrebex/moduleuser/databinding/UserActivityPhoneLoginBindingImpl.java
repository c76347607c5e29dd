/*
 * Binds a LoginViewModel to the phone-login screen. The phone and password LiveData flow both ways
 * through userEtPhone and userEtVerify, and the agree-protocol Boolean picks one of two mipmaps
 * for userIvProtocol. Observer callbacks, setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-reads the
 * affected LiveData and updates only the matching views. Bits 5 and 6 are derived: executeBindings
 * sets one of them on its local copy to choose which drawable to load.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

public class UserActivityPhoneLoginBindingImpl extends UserActivityPhoneLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 21 hold views with no binding expression. Slots 0 to 3 are the root,
        // userEtPhone, userEtVerify and userIvProtocol.
        sViewsWithIds.put(R.id.user_imageview, 4);
        sViewsWithIds.put(R.id.user_imageview2, 5);
        sViewsWithIds.put(R.id.user_textview, 6);
        sViewsWithIds.put(R.id.user_textview2, 7);
        sViewsWithIds.put(R.id.user_iv_close, 8);
        sViewsWithIds.put(R.id.user_textview3, 9);
        sViewsWithIds.put(R.id.user_textview4, 10);
        sViewsWithIds.put(R.id.user_view, 11);
        sViewsWithIds.put(R.id.user_count_down, 12);
        sViewsWithIds.put(R.id.user_tv_pwd_login, 13);
        sViewsWithIds.put(R.id.user_sl_login, 14);
        sViewsWithIds.put(R.id.user_tv_login, 15);
        sViewsWithIds.put(R.id.user_linearlayout1, 16);
        sViewsWithIds.put(R.id.user_tv_register_now, 17);
        sViewsWithIds.put(R.id.user_tv_protocol, 18);
        sViewsWithIds.put(R.id.user_textview5, 19);
        sViewsWithIds.put(R.id.user_iv_login_wx, 20);
        sViewsWithIds.put(R.id.user_iv_login_qq, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public UserActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData fields: id 0 agree-protocol, 1 password, 2
        // phone. The slot casts must match the indices in sViewsWithIds and the tagged views in
        // slots 1 to 3.
        super(bindingComponent, root, 3
            , (com.solrebex.moduleuser.widget.CountDownView) bindings[12]
            , (com.solrebex.libprovider.widget.ClearEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userEtPhone.setTag(null);
        this.userEtVerify.setTag(null);
        this.userIvProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 alone triggers a full pass, because every mask tested in executeBindings (0x1f,
        // 0x19, 0x1a, 0x1c) includes bit 4. The 0x10 block is also the only place that attaches
        // the two text watchers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, whether it came from an observer, setViewModel or invalidateAll.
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
        // Any id other than viewModel returns false and changes nothing.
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
        // Bit 3 sits in the 0x19, 0x1a and 0x1c masks, so all three LiveData are fetched again
        // from the new view model and their observers are moved over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must match the id n used with updateLiveDataRegistration for the same LiveData. A
        // true return makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Field0, int fieldId) {
        // Only ItemCodes._all marks a bit; other ids return false. Bit 0 feeds only the 0x19
        // masks, so an agree-protocol change recomputes the icon and nothing else.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field1, int fieldId) {
        // Bit 1 feeds only the 0x1a masks, which rewrite userEtVerify.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field2, int fieldId) {
        // Bit 2 feeds only the 0x1c masks, which rewrite userEtPhone.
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
        // Take-and-clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps the whole pass on one view model.
        com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProtocolAgreed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProtocolAgreedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        android.graphics.drawable.Drawable protocolIconDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        android.graphics.drawable.Drawable protocolYesDrawable = null;
        android.graphics.drawable.Drawable protocolNoDrawable = null;
        java.lang.Boolean viewModelProtocolAgreedGetValue = null;

        // 0x1f covers bits 0 to 4, every input bit. Bits 5 and 6 are not inputs; they are set on
        // the local copy inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAgreeProtocol()
                            viewModelProtocolAgreed = viewModel.getAgreeProtocol();
                        }
                        updateLiveDataRegistration(0, viewModelProtocolAgreed);

                        if (viewModelProtocolAgreed != null) {
                            // read viewModel.getAgreeProtocol().getValue()
                            viewModelProtocolAgreedGetValue = viewModelProtocolAgreed.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAgreeProtocol().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProtocolAgreedGetValue = ViewDataBinding.safeUnbox(viewModelProtocolAgreedGetValue);
                        // safeUnbox turns a null Boolean into false, so a missing value shows the
                        // no icon. Only one choice bit is set, so only one drawable is fetched.
                        // Example: agree-protocol becomes true with mask 0x1. The value unboxes to
                        // true and the local mask becomes 0x41, so the 0x40 block loads the yes
                        // mipmap, the 0x20 block is skipped and the 0x19 block shows the yes icon.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProtocolAgreedGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                // Skipped fields leave their value locals null. The view writes below test the
                // same masks, so a null is written only when the LiveData or the view model really
                // is null.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPassword()
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(1, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.getPassword().getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPhone()
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateLiveDataRegistration(2, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.getPhone().getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
        }
        // The drawable is looked up from the root view's context each time the choice runs;
        // nothing is cached between passes.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @mipmap/user_icon_login_protocol_no
                protocolNoDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.moduleuser.R.mipmap.user_icon_login_protocol_no);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read @mipmap/user_icon_login_protocol_yes
                protocolYesDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.moduleuser.R.mipmap.user_icon_login_protocol_yes);
        }
        // Uses whichever drawable was just loaded; the other local stays null and is not read.
        if ((dirtyFlags & 0x19L) != 0) {

                // read safeUnbox(viewModel.getAgreeProtocol().getValue()) ? @mipmap/user_icon_login_protocol_yes : @mipmap/user_icon_login_protocol_no
                protocolIconDrawable = androidxDatabindingViewDataBindingSafeUnboxViewModelProtocolAgreedGetValue ? protocolYesDrawable : protocolNoDrawable;
        }

        // In a full pass this write comes before the watcher is attached in the 0x10 block, so it
        // does not call phoneInputListener. Later writes may call it, and
        // TextViewBindingAdapter.setText skips text that is already equal.
        if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputListener);
        }
        // Here the watcher from the 0x10 block is already attached, so a differing password
        // written here calls passwordInputListener, which stores the same string back into the
        // LiveData.
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtVerify, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userIvProtocol, protocolIconDrawable);
        }
    }
    /**
     * Copies userEtPhone's text into the phone LiveData. It does nothing when the view model or
     * that LiveData is null.
     */
    public InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone().getValue()
            //         is viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtPhone);
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getPhone()
                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // This notifies the binding through onField2Changed. The pass that follows
                    // finds the text unchanged and leaves the view as it is.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies userEtVerify's text into the password LiveData. It does nothing when the view model
     * or that LiveData is null.
     */
    public InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().getValue()
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtVerify);
            // viewModel
            com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            if (viewModel != null) {
                // viewModel.getPassword()
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // This notifies the binding through onField1Changed, and the next pass leaves
                    // the equal text alone.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAgreeProtocol()
        flag 1 (0x2L): viewModel.getPassword()
        flag 2 (0x4L): viewModel.getPhone()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.getAgreeProtocol().getValue()) is false: @mipmap/user_icon_login_protocol_no
        flag 6 (0x40L): safeUnbox(viewModel.getAgreeProtocol().getValue()) is true: @mipmap/user_icon_login_protocol_yes
    flag mapping end*/
}
