/*
 * Keeps the bind-phone screen's phone and code fields in two-way sync with the LoginViewModel's
 * phone and code LiveData. Changes on the model side arrive through setViewModel or through
 * onPhoneChanged and onCodeChanged. Each of these sets a bit in mDirtyFlags and leads to a rebind,
 * and executeBindings then snapshots and clears the bits and pushes only the affected values into
 * the EditTexts. Edits in the other direction travel through the two InverseBindingListeners,
 * which text watchers installed on the first full bind call after text changes. mDirtyFlags is the
 * shared state, guarded by synchronizing on the binding.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.login.LoginViewModel;

import app.constants.ItemCodes;

public class UserActivityLoginBindPhoneBindingImpl extends UserActivityLoginBindPhoneBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;


  /**
   * Copies the phone field's text into the model's phone LiveData; it does nothing while there is
   * no view model or getPhone returns null.
   */
  public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String phoneEditTextGetText = TextViewBindingAdapter.getTextString(phoneEditText);
      LoginViewModel viewModel = mViewModel;

      if (viewModel != null) {
        MutableLiveData<String> phoneData = viewModel.getPhone();
        if (phoneData != null) {
          // LiveData.setValue must be called on the main thread; the binding's own observer on
          // this LiveData then marks bit 0x1 for the next pass.
          phoneData.setValue(phoneEditTextGetText);
        }
      }
    }
  };
  /**
   * Same as the phone listener, but reads the code field and writes to getCode.
   */
  public InverseBindingListener codeChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String codeEditTextGetText = TextViewBindingAdapter.getTextString(codeEditText);
      LoginViewModel viewModel = mViewModel;

      if (viewModel != null) {
        MutableLiveData<String> codeData = viewModel.getCode();
        if (codeData != null) {
          codeData.setValue(codeEditTextGetText);
        }
      }
    }
  };
  // Stale state flags for reuse
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    // The layout has no included layouts.
    sIncludes = null;

    // Maps each view that is found only by its id to a slot in the bindings array; slots 0 to 2
    // are left for the root and the two edit texts, which are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_imageview, 3);
    sViewsWithIds.put(R.id.user_imageview2, 4);
    sViewsWithIds.put(R.id.user_textview1, 5);
    sViewsWithIds.put(R.id.user_iv_back, 6);
    sViewsWithIds.put(R.id.user_textview3, 7);
    sViewsWithIds.put(R.id.user_textview4, 8);
    sViewsWithIds.put(R.id.user_view, 9);
    sViewsWithIds.put(R.id.user_count_down, 10);
    sViewsWithIds.put(R.id.user_sl_login, 11);
    sViewsWithIds.put(R.id.user_tv_login, 12);
  }

  public UserActivityLoginBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the view tree once and fills a 13-slot array: root at 0, phone and code edit texts at
    // 1 and 2, and the id views at 3 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public UserActivityLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observer slots, 0 for the phone LiveData and 1 for the code LiveData,
    // matching the ids used in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (com.solrebex.moduleuser.widget.CountDownView) bindings[10]
        , (com.solrebex.libprovider.widget.ClearEditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.lihang.ShadowLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[9]
        );
    // Clears the tags that were used to find these views during mapping.
    this.phoneEditText.setTag(null);
    this.codeEditText.setTag(null);

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    // Stores this binding on the root so that DataBindingUtil.getBinding on that view can find it.
    setRootTag(root);
    // Schedules the first full bind, the only pass that installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x8 alone passes every mask in executeBindings (0xd, 0xe and
        // 0x8), so all three branches run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a field change, a new view model or a full invalidation, means
      // executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; for any other id the method returns false and stores
    // nothing.
    if (ItemCodes.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-reads and re-registers both
      // LiveData and rewrites both fields, but leaves the watchers in place.
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of the @Bindable viewModel property before the rebind is requested.
    notifyPropertyChanged(ItemCodes.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, 0 for phone and 1 for code;
    // any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone, int fieldId) {
    // Only a change of the LiveData value counts; returning true tells ViewDataBinding to schedule
    // a rebind.
    if (fieldId == ItemCodes.value) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode, int fieldId) {
    // Same rule for the code LiveData, marking bit 0x2.
    if (fieldId == ItemCodes.value) {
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
      // Snapshots and clears under the lock, so a change that arrives during binding sets fresh
      // bits and is handled on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneValue = null;
    java.lang.String viewModelCodeValue = null;
    com.solrebex.moduleuser.ui.login.LoginViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

    // 0xf covers all four bits, so the model is not read when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd means a phone change, a new model or a full bind; a code-only change gives 0x2 & 0xd =
      // 0 and skips the phone.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getPhone()
          viewModelPhone = viewModel.getPhone();
        }
        // Runs even when viewModelPhone is null, which drops the observer on a previous model's
        // LiveData; slot 0 matches onFieldChange.
        updateLiveDataRegistration(0, viewModelPhone);


        if (viewModelPhone != null) {
          // read viewModel.getPhone().getValue()
          viewModelPhoneValue = viewModelPhone.getValue();
        }
      }
      // 0xe means a code change, a new model or a full bind; a phone-only change gives 0x1 & 0xe =
      // 0 and skips this.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getCode()
          viewModelCode = viewModel.getCode();
        }
        // Same registration for slot 1 and the code LiveData.
        updateLiveDataRegistration(1, viewModelCode);


        if (viewModelCode != null) {
          // read viewModel.getCode().getValue()
          viewModelCodeValue = viewModelCode.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneValue);
    }
    // Watchers are installed only on a full bind; later model or field changes leave them as they
    // are.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
    }
    // On a full bind this runs after the watchers are set.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getPhone()
      flag 1 (0x2L): viewModel.getCode()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
