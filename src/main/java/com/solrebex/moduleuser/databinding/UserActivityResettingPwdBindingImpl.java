/*
 * Binds the password-reset screen two ways: three input views mirror three MutableLiveData<String>
 * fields of ResettingViewModel (phone, verify code, password), and edits flow back into them.
 * Pending work is kept as bits in mDirtyFlags. invalidateAll, setViewModel and LiveData callbacks
 * routed through onFieldChange set bits and request a rebind. executeBindings later snapshots and
 * clears those bits and touches only the views whose bits were set. In the other direction, text
 * watchers attached during a full invalidation call phoneListener, codeListener and
 * passwordListener, which copy the typed text into the view model's LiveData. Every write to
 * mDirtyFlags is done under synchronized(this).
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel;

import app.constants.ItemCodes;

public class UserActivityResettingPwdBindingImpl extends UserActivityResettingPwdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the array that mapBindings fills. The ids listed here take slots 4
   * to 14. Slot 0 is the root, and slots 1 to 3 are the three inputs, which are found by their
   * binding tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_imageview, 4);
    sViewsWithIds.put(R.id.user_imageview2, 5);
    sViewsWithIds.put(R.id.user_textview1, 6);
    sViewsWithIds.put(R.id.user_iv_back, 7);
    sViewsWithIds.put(R.id.user_textview3, 8);
    sViewsWithIds.put(R.id.user_textview4, 9);
    sViewsWithIds.put(R.id.user_view, 10);
    sViewsWithIds.put(R.id.user_count_down, 11);
    sViewsWithIds.put(R.id.user_textview5, 12);
    sViewsWithIds.put(R.id.user_sl_resetting, 13);
    sViewsWithIds.put(R.id.user_tv_resetting, 14);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // Inverse Binding Event Handlers
  public InverseBindingListener phoneListener = new InverseBindingListener() {
    // Copies phone text into viewModel.getPhone(); if there is no view model or b() returns null the edit
    // is dropped silently.
    @Override
    public void onChange() {
      // Inverse of viewModel.getPhone()
      //         is mViewModel.b().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ResettingViewModel viewModel = mViewModel;
      // viewModel.getPhone()
      androidx.lifecycle.MutableLiveData<String> viewModelB = null;
      // viewModel.getPhone() != null
      boolean viewModelBJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelB = viewModel.getPhone();

        viewModelBJavaLangObjectNull = (viewModelB) != (null);
        if (viewModelBJavaLangObjectNull) {




          viewModelB.setValue(((String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same as phoneListener, but for codeInput into viewModel.getVerify().
   */
  public InverseBindingListener codeListener = new InverseBindingListener() {
    // Runs from the watcher on codeInput. Without a view model, or when getVerify returns null,
    // the typed code stays only in the view.
    @Override
    public void onChange() {
      // Inverse of viewModel.getVerify()
      //         is mViewModel.c().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
      // viewModel.getVerify() != null
      boolean viewModelCJavaLangObjectNull = false;
      // viewModel.getVerify()
      androidx.lifecycle.MutableLiveData<String> viewModelC = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelC = viewModel.getVerify();

        viewModelCJavaLangObjectNull = (viewModelC) != (null);
        if (viewModelCJavaLangObjectNull) {




          viewModelC.setValue(((String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same as phoneListener, but for passwordInput into viewModel.getPwd().
   */
  public InverseBindingListener passwordListener = new InverseBindingListener() {
    // Runs from the watcher on passwordInput. A null model or a null getPwd result means the edit
    // never reaches the view model.
    @Override
    public void onChange() {
      // Inverse of viewModel.getPwd()
      //         is mViewModel.d().setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getPwd()
      androidx.lifecycle.MutableLiveData<String> viewModelD = null;
      // viewModel
      com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel viewModel = mViewModel;
      // viewModel.getPwd() != null
      boolean viewModelDJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelD = viewModel.getPwd();

        viewModelDJavaLangObjectNull = (viewModelD) != (null);
        if (viewModelDJavaLangObjectNull) {




          viewModelD.setValue(((String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Pending-update bits as named in the flag mapping after the class. The initial -1 sets every
   * bit, but the constructor's invalidateAll replaces it with 0x10 before any pass runs.
   */
  public long mDirtyFlags = -1L;

  public UserActivityResettingPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills 15 slots: the root, the three tagged inputs
    // and the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public UserActivityResettingPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData registrations, in local fields 0 to 2. Arguments follow the base
    // constructor's order, not slot order: phoneInput is slot 1, passwordInput slot 2 and
    // codeInput slot 3.
    super(bindingComponent, root, 3
        , (com.solrebex.moduleuser.widget.CountDownView) bindings[11]
        , (com.solrebex.libprovider.widget.ClearEditText) bindings[1]
        , (com.solrebex.libprovider.widget.ClearEditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.lihang.ShadowLayout) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the binding tags marks these views as handled. setRootTag then ties this binding to
    // the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    this.phoneInput.setTag(null);
    this.codeInput.setTag(null);
    this.passwordInput.setTag(null);
    setRootTag(root);
    // Schedules the first full pass. No view text is written until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving just 0x10. That bit lies inside every mask in
      // executeBindings, so all three values are re-read and the watchers are attached again.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit remains, meaning executeBindings has not yet consumed the latest
      // changes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view-model id is accepted. Any other id returns false, which tells the caller this
    // layout has no such variable.
    if (ItemCodes.viewModel == variableId) {
      setViewModel((com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x8 falls inside masks 0x19, 0x1a and 0x1c. The next pass therefore re-reads getVerify,
    // getPwd and getPhone from the new model and moves all three LiveData registrations over to
    // it.
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Fires the @Bindable change for observers first, then schedules the binding pass.
    notifyPropertyChanged(ItemCodes.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is verify, 1 is password, 2
    // is phone. Returning true makes the base class request a rebind, and false for unknown ids
    // requests nothing.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChangedAt0((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onLiveDataChangedAt1((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 2 :
        return onLiveDataChangedAt2((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChangedAt0(androidx.lifecycle.MutableLiveData<String> LiveDataChanged, int fieldId) {
    // LiveData changes arrive with ItemCodes._all as fieldId, and any other id is ignored. Only
    // 0x1 is set, so the next pass refreshes codeInput alone.
    if (fieldId == ItemCodes._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onLiveDataChangedAt1(androidx.lifecycle.MutableLiveData<String> LiveDataChanged, int fieldId) {
    // Same rule for the password registration. Setting 0x2 refreshes only passwordInput.
    if (fieldId == ItemCodes._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onLiveDataChangedAt2(androidx.lifecycle.MutableLiveData<String> LiveDataChanged, int fieldId) {
    // Same rule for the phone registration. Setting 0x4 refreshes only phoneInput.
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
    // The snapshot and clear happen together under the lock. A change arriving while views are
    // being updated sets fresh bits and triggers another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDValue = null;
    java.lang.String viewModelCValue = null;
    androidx.lifecycle.LiveData<String> viewModelC = null;
    androidx.lifecycle.MutableLiveData<String> viewModelB = null;
    androidx.lifecycle.LiveData<String> viewModelD = null;
    com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel viewModel = mViewModel;
    java.lang.String viewModelBValue = null;

    // 0x1f covers all five bits. With nothing pending, no LiveData is read or re-registered.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: a password change sets 0x2. 0x2 & 0x19 is 0, so this block is skipped. 0x2 &
        // 0x1a is nonzero, so only getPwd is read and only passwordInput gets new text.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVerify()
                    viewModelC = viewModel.getVerify();
                }
                // Runs even when viewModelC is null, so any registration left on an earlier
                // model's LiveData is dropped. A non-null LiveData is observed only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelC);


                if (viewModelC != null) {
                    // read viewModel.getVerify().getValue()
                    viewModelCValue = viewModelC.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPwd()
                    viewModelD = viewModel.getPwd();
                }
                updateLiveDataRegistration(1, viewModelD);


                if (viewModelD != null) {
                    // read viewModel.getPwd().getValue()
                    viewModelDValue = viewModelD.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelB = viewModel.getPhone();
                }
                updateLiveDataRegistration(2, viewModelB);


                if (viewModelB != null) {
                    // read viewModel.getPhone().getValue()
                    viewModelBValue = viewModelB.getValue();
                }
        }
    }
    // The adapter's setText leaves the view alone when its text already matches. That stops an
    // edit, written back through the watcher and the LiveData, from being pushed into the same
    // EditText again.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelBValue);
    }
    // Watchers are attached only on a full invalidation (0x10), not when the model or a LiveData
    // changes. Each watcher forwards text changes to its inverse listener.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
    }
    // Runs for a verify-LiveData change, a new model or a full invalidation, the same mask that
    // read viewModelCValue above.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCValue);
    }
    // Mirrors the 0x1a block above, so viewModelDValue was read whenever this runs. A null model
    // leaves the value null.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelDValue);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.getVerify()
//   flag 1 (0x2L): viewModel.getPwd()
//   flag 2 (0x4L): viewModel.getPhone()
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
