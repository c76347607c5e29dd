/*
 * Keeps the perfect-user-info screen's views in step with a PerfectUserInfoViewModel through one
 * 8-bit dirty mask held in mDirtyFlags. setViewModel, invalidateAll and the six LiveData observers
 * (reached through onFieldChange) only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the same lock, re-reads only the LiveData whose bits are set,
 * re-registers their observers and pushes the values into the views. In the other direction, the
 * four InverseBindingListener fields copy text typed into the four inputs back into the matching
 * MutableLiveData, which then marks its own bit again.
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

import bindingadapter.ViewUtils;
import bindingadapter.ImageBindings;

public class UserActivityPerfectUserInfoBindingImpl extends UserActivityPerfectUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_textview11, 8);
        sViewsWithIds.put(R.id.user_textview14, 9);
        sViewsWithIds.put(R.id.user_textview15, 10);
        sViewsWithIds.put(R.id.user_textview16, 11);
        sViewsWithIds.put(R.id.user_textview17, 12);
        sViewsWithIds.put(R.id.user_textview18, 13);
        sViewsWithIds.put(R.id.user_sl_commit, 14);
        sViewsWithIds.put(R.id.user_tv_commit, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Builds the bindings array from the inflated root and then delegates to the array
     * constructor. The 16 must stay at least one above the largest slot index used anywhere in
     * this class.
     */
    public UserActivityPerfectUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public UserActivityPerfectUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one per LiveData id 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast indexes a slot that mapBindings
        // filled, so a slot number changed in sViewsWithIds must change here too.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.solrebex.libprovider.widget.JbsdEditText) bindings[3]
            , (com.solrebex.libprovider.widget.JbsdEditText) bindings[5]
            , (com.solrebex.libprovider.widget.JbsdEditText) bindings[6]
            , (com.solrebex.libprovider.widget.JbsdEditText) bindings[7]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // These bound views were located through their tags during mapBindings; once they are cast
        // into fields, those tags are cleared.
        this.userIvHead.setTag(null);
        this.headImage.setTag(null);
        this.firstInput.setTag(null);
        this.fourthInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.userTvExamSeason.setTag(null);
        // setRootTag ties the root view to this binding so a later bind on the same view can find
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x80 alone is enough, because every test in
        // executeBindings includes bit 7, so a full pass re-reads all six LiveData and also
        // attaches the text watchers, which nothing else triggers.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because observer callbacks and setViewModel set bits outside
        // executeBindings. Any nonzero mask counts as pending, including a lone LiveData bit.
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
        // Only the viewModel id is accepted. Any other id leaves state untouched and returns
        // false, so the caller can tell that this layout has no such variable.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel ViewModel) {
        // Bit 6 is in every per-field mask, so a new view model makes all six getters run again
        // and moves the observers to the new LiveData objects. Passing null unregisters them and
        // sets the bound texts to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration for that LiveData.
        // Case n must therefore match the LiveData registered under n: 0 exam season, 1 target
        // school, 2 nick name, 3 head URL, 4 major, 5 the getQq value. A true return makes the
        // caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 (0x1) is tested only by the 0xc1 masks, so an exam-season change refreshes
     * userTvExamSeason alone. Only ItemCodes._all marks the bit; any other field id returns false
     * and leaves the mask unchanged.
     */
    private boolean onField0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field0, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the 0xc2 masks, which reload target school and rewrite thirdInput.
     */
    private boolean onField1Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field1, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the 0xc4 masks, which reload the nick name and rewrite firstInput.
     */
    private boolean onField2Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field2, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds only the 0xc8 masks. These also fetch the default head drawable before
     * calling ImageBindings.loadImage for headImage.
     */
    private boolean onField3Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field3, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds only the 0xd0 masks, which reload major and rewrite secondInput.
     */
    private boolean onField4Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field4, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds only the 0xe0 masks, which reload the getQq value and rewrite
     * fourthInput.
     */
    private boolean onField5Changed(androidx.lifecycle.MutableLiveData<java.lang.String> Field5, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a bit set by an observer while the
        // views are being updated survives for the next pass instead of being lost. Example: a
        // nick-name change leaves 0x4. Because 0x4 & 0xc4 is nonzero, only the nick name is
        // re-read and firstInput rewritten, while 0x4 & 0xc1 and every other mask give zero.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mViewModel once, so every read in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExamSeason3 = null;
        java.lang.String viewModelExamSeason3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTargetSchool3 = null;
        java.lang.String viewModelTargetSchool3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName3 = null;
        java.lang.String viewModelNickName3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadUrl3 = null;
        java.lang.String viewModelHeadUrl3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMajor3 = null;
        java.lang.String viewModelMajor3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQq3 = null;
        java.lang.String viewModelQq3GetValue = null;
        android.graphics.drawable.Drawable headImageDefaultDrawable = null;

        // Each field block fetches its LiveData, re-points observer slot n at it (a null
        // unregisters) and reads the current value. A skipped field keeps null locals, but the
        // matching view update below tests the same mask, so those nulls are never written.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getExamSeason()
                            viewModelExamSeason3 = viewModel.getExamSeason();
                        }
                        updateLiveDataRegistration(0, viewModelExamSeason3);

                        if (viewModelExamSeason3 != null) {
                            // read viewModel.getExamSeason().getValue()
                            viewModelExamSeason3GetValue = viewModelExamSeason3.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTargetSchool()
                            viewModelTargetSchool3 = viewModel.getTargetSchool();
                        }
                        updateLiveDataRegistration(1, viewModelTargetSchool3);

                        if (viewModelTargetSchool3 != null) {
                            // read viewModel.getTargetSchool().getValue()
                            viewModelTargetSchool3GetValue = viewModelTargetSchool3.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getNickName()
                            viewModelNickName3 = viewModel.getNickName();
                        }
                        updateLiveDataRegistration(2, viewModelNickName3);

                        if (viewModelNickName3 != null) {
                            // read viewModel.getNickName().getValue()
                            viewModelNickName3GetValue = viewModelNickName3.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHeadUrl()
                            viewModelHeadUrl3 = viewModel.getHeadUrl();
                        }
                        updateLiveDataRegistration(3, viewModelHeadUrl3);

                        if (viewModelHeadUrl3 != null) {
                            // read viewModel.getHeadUrl().getValue()
                            viewModelHeadUrl3GetValue = viewModelHeadUrl3.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMajor()
                            viewModelMajor3 = viewModel.getMajor();
                        }
                        updateLiveDataRegistration(4, viewModelMajor3);

                        if (viewModelMajor3 != null) {
                            // read viewModel.getMajor().getValue()
                            viewModelMajor3GetValue = viewModelMajor3.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getQq()
                            viewModelQq3 = viewModel.getQq();
                        }
                        updateLiveDataRegistration(5, viewModelQq3);

                        if (viewModelQq3 != null) {
                            // read viewModel.getQq().getValue()
                            viewModelQq3GetValue = viewModelQq3.getValue();
                        }
                }
        }
        // Fetched under the same mask as the head URL, so a freshly looked-up drawable goes along
        // with every head image load.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read @mipmap/user_icon_default_head
                headImageDefaultDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.moduleuser.R.mipmap.user_icon_default_head);
        }
        // Runs only on a full invalidate (bit 7), so the watchers are attached once per
        // invalidateAll and before the text writes below. setViewModel alone does not reattach
        // them; each listener looks up mViewModel at the moment it fires, so it follows a later
        // view model without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {

                ViewUtils.ignoreDoubleClick(this.userIvHead, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthInputListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // The URL value is null whenever the view model or its head-URL LiveData is null.
                // The default drawable is passed alongside it.
                ImageBindings.loadImage(this.headImage, viewModelHeadUrl3GetValue, headImageDefaultDrawable, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when its text is already
                // equal. This stops the round trip from firstInputListener's setValue back to this
                // line from looping.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelNickName3GetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelMajor3GetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, viewModelTargetSchool3GetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, viewModelQq3GetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // userTvExamSeason shows the exam season value and has no inverse listener, so it is
                // one-way only.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvExamSeason, viewModelExamSeason3GetValue);
        }
    }
    /**
     * Fires from the text watcher attached in executeBindings after firstInput changes. Setting
     * the nick-name LiveData triggers onField2Changed, so the next pass writes the same text back
     * and setText skips it. Nothing is stored when the view model or its nick-name LiveData is
     * null.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNickName().getValue()
            //         is viewModel.getNickName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // viewModel
            com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel viewModel = mViewModel;
            // viewModel.getNickName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName3 = null;
            // viewModel.getNickName() != null
            boolean viewModelNickName3JavaLangObjectNull = false;

            if (viewModel != null) {
                // viewModel.getNickName()
                viewModelNickName3 = viewModel.getNickName();

                viewModelNickName3JavaLangObjectNull = (viewModelNickName3) != (null);
                if (viewModelNickName3JavaLangObjectNull) {

                    // setValue is the main-thread LiveData write, which matches the thread that
                    // text watchers are called on.
                    viewModelNickName3.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for secondInput and the major LiveData, which returns through bit 4.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMajor().getValue()
            //         is viewModel.getMajor().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // viewModel
            com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel viewModel = mViewModel;
            // viewModel.getMajor() != null
            boolean viewModelMajor3JavaLangObjectNull = false;
            // viewModel.getMajor()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMajor3 = null;

            if (viewModel != null) {
                // viewModel.getMajor()
                viewModelMajor3 = viewModel.getMajor();

                viewModelMajor3JavaLangObjectNull = (viewModelMajor3) != (null);
                if (viewModelMajor3JavaLangObjectNull) {

                    viewModelMajor3.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for thirdInput and the target-school LiveData, which returns through bit 1.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTargetSchool().getValue()
            //         is viewModel.getTargetSchool().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
            // viewModel.getTargetSchool()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetSchool3 = null;
            // viewModel
            com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel viewModel = mViewModel;
            // viewModel.getTargetSchool() != null
            boolean viewModelTargetSchool3JavaLangObjectNull = false;

            if (viewModel != null) {
                // viewModel.getTargetSchool()
                viewModelTargetSchool3 = viewModel.getTargetSchool();

                viewModelTargetSchool3JavaLangObjectNull = (viewModelTargetSchool3) != (null);
                if (viewModelTargetSchool3JavaLangObjectNull) {

                    viewModelTargetSchool3.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for fourthInput and the getQq LiveData, which returns through bit 5.
     */
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getQq().getValue()
            //         is viewModel.getQq().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput);
            // viewModel.getQq()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQq3 = null;
            // viewModel.getQq() != null
            boolean viewModelQq3JavaLangObjectNull = false;
            // viewModel
            com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getQq()
                viewModelQq3 = viewModel.getQq();

                viewModelQq3JavaLangObjectNull = (viewModelQq3) != (null);
                if (viewModelQq3JavaLangObjectNull) {

                    viewModelQq3.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getExamSeason()
        flag 1 (0x2L): viewModel.getTargetSchool()
        flag 2 (0x4L): viewModel.getNickName()
        flag 3 (0x8L): viewModel.getHeadUrl()
        flag 4 (0x10L): viewModel.getMajor()
        flag 5 (0x20L): viewModel.getQq()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
