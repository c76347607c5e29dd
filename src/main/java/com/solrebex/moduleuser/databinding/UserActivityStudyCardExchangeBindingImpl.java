/*
 * Two-way binds the card number and password fields of the exchange layout to the view model's
 * MutableLiveData values. Setting a view model or changing either LiveData sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the values those bits cover,
 * re-registers observers on LiveData slots 0 and 1, and writes the values into the two
 * JbsdEditText fields. Text watchers attached on the first pass call the two
 * InverseBindingListener fields on each edit, pushing the text back into the same LiveData.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.libcommonres.widget.CommonCommitButton;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.study_card.StudyCardViewModel;

import app.constants.ItemCodes;

public class UserActivityStudyCardExchangeBindingImpl extends UserActivityStudyCardExchangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id; the edit fields in slots 1 and 2 are located by
        // mapBindings without an entry here.
        sViewsWithIds.put(R.id.user_ccb_exchange, 3);
    }
    // Writes the edited card number back into the view model
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change; reads the current text, and does nothing if no view model
            // is set or its LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            StudyCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStudyCardNumber2 = viewModel.getStudyCardNumber();
                if (viewModelStudyCardNumber2 != null) {
                    // If slot 1 is observing this LiveData, setValue leads to onFieldChange
                    // setting bit 0x2 and a rebind; TextViewBindingAdapter.setText then finds the
                    // same text and leaves the field alone, so the round trip does not loop.
                    viewModelStudyCardNumber2.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited card password back into the view model
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            StudyCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStudyCardPwd2 = viewModel.getStudyCardPwd();
                if (viewModelStudyCardPwd2 != null) {
                    viewModelStudyCardPwd2.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1 password data, 0x2 number data, 0x4 view model, 0x8 initial binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final JbsdEditText mboundView1;
    @NonNull
    public final JbsdEditText mboundView2;

    public UserActivityStudyCardExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserActivityStudyCardExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the password LiveData and slot 1 the number LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CommonCommitButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (JbsdEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (JbsdEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone rather than adding to them; because the 0xd
                // and 0xe masks both contain 0x8, the next executeBindings reads both values as
                // well as attaching the watchers.
                mDirtyFlags = 0x8L;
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
            setViewModel((StudyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model makes the next pass fetch
            // both LiveData objects and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStudyCardPwd2((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStudyCardNumber2((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStudyCardPwd2(MutableLiveData<String> viewModelStudyCardPwd2, int fieldId) {
        // Only a change reported with fieldId ItemCodes._all sets bit 0x1; any other fieldId is
        // ignored and reports no change.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStudyCardNumber2(MutableLiveData<String> viewModelStudyCardNumber2, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelStudyCardPwd2 = null;
        String viewModelStudyCardPwd2GetValue = null;
        StudyCardViewModel viewModel = mViewModel;
        String viewModelStudyCardNumber2GetValue = null;
        MutableLiveData<String> viewModelStudyCardNumber2 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers password data, view model and initial bind. Example: a password
            // LiveData update alone leaves the flags at 0x1, so this block runs but the 0xe block
            // does not, and only mboundView2 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStudyCardPwd()
                    viewModelStudyCardPwd2 = viewModel.getStudyCardPwd();
                }
                // Moves observer slot 0 onto the current password LiveData; with a null model this
                // passes null and drops the old observation.
                updateLiveDataRegistration(0, viewModelStudyCardPwd2);

                if (viewModelStudyCardPwd2 != null) {
                    // read viewModel.getStudyCardPwd().getValue()
                    viewModelStudyCardPwd2GetValue = viewModelStudyCardPwd2.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStudyCardNumber()
                    viewModelStudyCardNumber2 = viewModel.getStudyCardNumber();
                }
                updateLiveDataRegistration(1, viewModelStudyCardNumber2);

                if (viewModelStudyCardNumber2 != null) {
                    // read viewModel.getStudyCardNumber().getValue()
                    viewModelStudyCardNumber2GetValue = viewModelStudyCardNumber2.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStudyCardNumber2GetValue);
        }
        // Watchers are attached only on the initial bind, because they read mViewModel at each
        // edit and need no refresh when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStudyCardPwd2GetValue);
        }
    }
}
