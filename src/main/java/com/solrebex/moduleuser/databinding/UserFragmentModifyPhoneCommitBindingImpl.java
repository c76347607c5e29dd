/*
 * Binds the two edit inputs of the modify-phone commit layout to the view model's getPhone() and
 * getVerify() LiveData in both directions. executeBindings copies the LiveData values into the
 * inputs and registers them as local fields 0 and 1, so onFieldChange marks them dirty when they
 * emit. The two InverseBindingListeners write the user's edits back into the same LiveData. A long
 * bit mask ties this together: 0x1 means the phone value changed, 0x2 the verify value changed,
 * 0x4 the view model was replaced and 0x8 a full invalidation. Each trigger ORs in its bit and
 * requests a rebind, and executeBindings takes and clears the mask under the lock.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

public class UserFragmentModifyPhoneCommitBindingImpl extends UserFragmentModifyPhoneCommitBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 3 to 5 come from ids. The root and the two edit inputs reach slots 0 to 2 without
   * an entry here, which is why the array size passed to mapBindings is 6.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.user_cdv_send_verify_code, 3);
    sViewsWithIds.put(R.id.user_sl_commit, 4);
    sViewsWithIds.put(R.id.user_tv_commit, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  /**
   * Held only in this class; the parent exposes the other three views.
   */
  @NonNull
  public final com.solrebex.libprovider.widget.JbsdEditText firstEditText;
  @NonNull
  public final com.solrebex.libprovider.widget.JbsdEditText secondEditText;
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener firstEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs when the user edits firstEditText. It reads the current text and, only if both the
      // view model and its getPhone() LiveData are non-null, sets that text as the new value;
      // otherwise the edit is not stored. Setting the value makes the LiveData emit, which through
      // registration 0 sets bit 0x1 and rebinds. TextViewBindingAdapter.setText compares the value
      // with the current text first, so the rebind does not loop.
      @Override
      public void onChange() {
          // Inverse of viewModel.firstCode
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.firstCode != null
          boolean viewModelFirstCodeLiveDataSetValueCallbackArg0 = false;
          // viewModel.firstCode
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstCodeLiveData = null;
          // viewModel
          com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel viewModel = UserFragmentModifyPhoneCommitBindingImpl.this.viewModel;

          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          // A null view model means there is nothing to write to, so the edited text stays only in
          // the view.
          if (viewModelJavaLangObjectNull) {
              // viewModel.firstCode
              viewModelFirstCodeLiveData = ((androidx.lifecycle.MutableLiveData<java.lang.String>) viewModel.getPhone());
              // viewModel.firstCode != null
              viewModelFirstCodeLiveDataSetValueCallbackArg0 = ((viewModelFirstCodeLiveData) != (null));

              if (viewModelFirstCodeLiveDataSetValueCallbackArg0) {
                  // viewModel.firstCode.setValue(((java.lang.String) callbackArg_0))
                  viewModelFirstCodeLiveData.setValue(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  public androidx.databinding.InverseBindingListener secondEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Same path as the listener above, but for secondEditText and the getVerify() LiveData,
      // which is registered as slot 1 and sets bit 0x2 when it emits.
      @Override
      public void onChange() {
          // Inverse of viewModel.secondCode
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel viewModel = UserFragmentModifyPhoneCommitBindingImpl.this.viewModel;
          // viewModel.secondCode
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondCodeLiveData = null;
          // viewModel.secondCode != null
          boolean viewModelSecondCodeLiveDataSetValueCallbackArg0JavaLangObjectNull = false;

          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              // viewModel.secondCode
              viewModelSecondCodeLiveData = ((androidx.lifecycle.MutableLiveData<java.lang.String>) viewModel.getVerify());
              // viewModel.secondCode != null
              viewModelSecondCodeLiveDataSetValueCallbackArg0JavaLangObjectNull = ((viewModelSecondCodeLiveData) != (null));

              if (viewModelSecondCodeLiveDataSetValueCallbackArg0JavaLangObjectNull) {
                  // viewModel.secondCode.setValue(((java.lang.String) callbackArg_0))
                  viewModelSecondCodeLiveData.setValue(((java.lang.String) callbackArg_0));
              }
          }
      }
  };
  // Combined Long value
  public long mDirtyFlags = -1L;

  public UserFragmentModifyPhoneCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public UserFragmentModifyPhoneCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 2 covers the two LiveData observed through updateLiveDataRegistration slots 0 and
    // 1.
    super(bindingComponent, root, 2
        , (com.solrebex.moduleuser.widget.CountDownView) bindings[3]
        , (com.lihang.ShadowLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstEditText = (com.solrebex.libprovider.widget.JbsdEditText) bindings[1];
    this.firstEditText.setTag(null);
    this.secondEditText = (com.solrebex.libprovider.widget.JbsdEditText) bindings[2];
    this.secondEditText.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first executeBindings both installs the text watchers and fills both
    // inputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by 0x8. Every mask in
        // executeBindings (0xf, 0xd, 0xe and 0x8) contains 0x8, so the next pass does all of its
        // work.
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
      // Only ItemCodes.viewModel is accepted; any other id returns false, so the caller learns
      // that this binding has no such variable.
      if (ItemCodes.viewModel == variableId) {
          setViewModel((com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel ViewModel) {
      // Replacing the model sets bit 0x4. 0x4 is in both 0xd and 0xe, so the next pass re-reads
      // and re-registers both LiveData and replaces the observers on the old model's LiveData.
      // notifyPropertyChanged tells anyone observing this binding's viewModel property about the
      // change.
      this.viewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(ItemCodes.viewModel);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot used in updateLiveDataRegistration: 0 for getPhone() and 1 for
    // getVerify(). A true result tells the base class the binding is dirty and needs a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelFirstCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelSecondCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFirstCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstCode, int fieldId) {
      // Any fieldId other than ItemCodes._all is ignored. Bit 0x1 limits the following pass to the
      // first input, because 0x1 is in 0xd but not in 0xe.
      if (fieldId == ItemCodes._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelSecondCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondCode, int fieldId) {
      // Bit 0x2 is in 0xe but not in 0xd, so only the second input is refreshed.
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
    // The mask is copied and cleared under the lock, so a change that arrives during this pass
    // sets new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFirstCodeGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelFirstCode = null;
    com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSecondCode = null;
    java.lang.String viewModelSecondCodeGet = null;

    // 0xf is the union of all four bits, so the LiveData reads below are skipped only when nothing
    // is dirty.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8: phone value changed, model replaced or full invalidation. For
        // example, if only the verify LiveData emitted, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so
        // the phone input is neither read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstCode
                    viewModelFirstCode = ((androidx.lifecycle.LiveData<java.lang.String>) viewModel.getPhone());
                }
                // This call is made even when viewModelFirstCode is null. In that case it removes
                // the earlier registration at slot 0, so a dropped model stops triggering rebinds.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) viewModelFirstCode);


                if (viewModelFirstCode != null) {
                    // read viewModel.firstCode.get()
                    viewModelFirstCodeGet = (java.lang.String) viewModelFirstCode.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, the same rule applied to the verify LiveData at slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondCode
                    viewModelSecondCode = ((androidx.lifecycle.LiveData<java.lang.String>) viewModel.getVerify());
                }
                updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) viewModelSecondCode);


                if (viewModelSecondCode != null) {
                    // read viewModel.secondCode.get()
                    viewModelSecondCodeGet = (java.lang.String) viewModelSecondCode.getValue();
                }
        }
    }
    // Uses the value read above. It stays null when the model or its LiveData is null, which
    // clears the input's text.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelFirstCodeGet);
    }
    // The watchers are attached only on bit 0x8, that is, after invalidateAll. The three text
    // callbacks are null and the last argument is the inverse listener, so each edit reaches the
    // InverseBindingListener fields declared above.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Runs on the same condition as the verify read above, so viewModelSecondCodeGet is
        // current whenever this line runs.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelSecondCodeGet);
    }
  }
}
