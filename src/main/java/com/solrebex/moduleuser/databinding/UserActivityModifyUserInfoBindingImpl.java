/*
 * Connects the modify-user-info screen's views to a ModifyUserInfoViewModel in both directions.
 * executeBindings copies six LiveData strings (exam season, target school, nickname, head URL,
 * major, QQ) into text fields and the avatar image. Four InverseBindingListener fields copy edited
 * text back into the matching MutableLiveData. setViewModel and invalidateAll set bits in the
 * shared mDirtyFlags under the object lock and request a rebind, while onFieldChange only sets the
 * bit for the LiveData that changed. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks they hit.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel;

import app.constants.ItemCodes;

import bindingadapter.ImageBindings;
import bindingadapter.ViewUtils;

public class UserActivityModifyUserInfoBindingImpl extends UserActivityModifyUserInfoBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here and relies on the id map below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to their slot in the bindings array. Views without a data expression
     * get slots 8 to 15, above the root at 0 and the bound views at 1 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Each index here must match the cast used for that slot in the three-argument
        // constructor, e.g. slot 14 is cast to ShadowLayout.
        viewIdMap.put(R.id.user_textview11, 8);
        viewIdMap.put(R.id.user_textview14, 9);
        viewIdMap.put(R.id.user_textview15, 10);
        viewIdMap.put(R.id.user_textview16, 11);
        viewIdMap.put(R.id.user_textview17, 12);
        viewIdMap.put(R.id.user_textview18, 13);
        viewIdMap.put(R.id.user_sl_commit, 14);
        viewIdMap.put(R.id.user_tv_commit, 15);
    }

    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    // Inverse Binding Event Handlers
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the nickname field's current text whenever its watcher fires and stores it in
            // viewModel.getNickName(). Nothing is written when no view model is set yet or its
            // LiveData is null, so that text is dropped rather than causing a failure.
            String textString = TextViewBindingAdapter.getTextString(UserActivityModifyUserInfoBindingImpl.this.userNickname);
            ModifyUserInfoViewModel viewModel = UserActivityModifyUserInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> nickName = viewModel.getNickName();
                if (nickName != null) {
                    nickName.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for major: the text of userTextview12 goes into getMajor(), with the
            // same null checks.
            String textString = TextViewBindingAdapter.getTextString(UserActivityModifyUserInfoBindingImpl.this.userTextview12);
            ModifyUserInfoViewModel viewModel = UserActivityModifyUserInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> major = viewModel.getMajor();
                if (major != null) {
                    major.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text of userTextview13 goes into getTargetSchool(), with the same null checks.
            String textString = TextViewBindingAdapter.getTextString(UserActivityModifyUserInfoBindingImpl.this.userTextview13);
            ModifyUserInfoViewModel viewModel = UserActivityModifyUserInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> targetSchool = viewModel.getTargetSchool();
                if (targetSchool != null) {
                    targetSchool.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text of userTextview19 goes into getQq(). Exam season and head URL have no
            // listener, so they flow only from the view model to the view.
            String textString = TextViewBindingAdapter.getTextString(UserActivityModifyUserInfoBindingImpl.this.userTextview19);
            ModifyUserInfoViewModel viewModel = UserActivityModifyUserInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> qq = viewModel.getQq();
                if (qq != null) {
                    qq.setValue(textString);
                }
            }
        }
    };

    /**
     * Finds the 16 views (the root plus slots 1 to 15) in the inflated tree using viewIdMap, then
     * hands the array to the main constructor.
     */
    public UserActivityModifyUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    public UserActivityModifyUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot per observed LiveData (ids 0 to 5 in
        // onFieldChange). Each cast must match the view type at that index, e.g. index 4 is the
        // exam-season TextView and index 15 the commit text.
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
        // Index 0 is the ScrollView root. Its tag and the tags of the seven bound views are
        // cleared after mapping.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.userIvHead.setTag(null);
        this.userAvatarTest.setTag(null);
        this.userNickname.setTag(null);
        this.userTextview12.setTag(null);
        this.userTextview13.setTag(null);
        this.userTextview19.setTag(null);
        this.userTvExamSeason.setTag(null);
        // invalidateAll runs last, so the first executeBindings sees the 0x80 bit, installs the
        // text watchers and loads every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is the all bit, and every mask checked in
            // executeBindings includes it, so this one bit is enough to refresh everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding untouched, and a value of the wrong type for this id fails at the cast.
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel ViewModel) {
        // The field is stored before bit 0x40 is set. 0x40 appears in every per-property mask, so
        // a new or null view model makes executeBindings re-read all six LiveData and re-register
        // on the new instances.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings: 0 exam season, 1 target
        // school, 2 nickname, 3 head URL, 4 major, 5 QQ. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onFirstChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onSecondChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onThirdChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onFourthChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onFifthChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onSixthChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onFirstChanged(MutableLiveData<String> vm, int fieldId) {
        // Marks exam season dirty (bit 0x1) only for ItemCodes.flag0 notifications. It returns
        // true to report a change and false to ignore any other field id.
        switch (fieldId) {
            case ItemCodes.flag0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSecondChanged(MutableLiveData<String> vm, int fieldId) {
        // Bit 0x2, target school.
        switch (fieldId) {
            case ItemCodes.flag0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onThirdChanged(MutableLiveData<String> vm, int fieldId) {
        // Bit 0x4, nickname.
        switch (fieldId) {
            case ItemCodes.flag0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFourthChanged(MutableLiveData<String> vm, int fieldId) {
        // Bit 0x8, head URL.
        switch (fieldId) {
            case ItemCodes.flag0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFifthChanged(MutableLiveData<String> vm, int fieldId) {
        // Bit 0x10, major.
        switch (fieldId) {
            case ItemCodes.flag0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSixthChanged(MutableLiveData<String> vm, int fieldId) {
        // Bit 0x20, QQ.
        switch (fieldId) {
            case ItemCodes.flag0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelExamSeason2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTargetSchool2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName2 = null;
        com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeadUrl2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMajor2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQq2 = null;
        java.lang.String viewModelExamSeason2GetValue = null;
        android.graphics.drawable.Drawable android_graphics_drawable_DrawableUserAvatarAndroidDrawableDrawable = null;
        java.lang.String viewModelTargetSchool2GetValue = null;
        java.lang.String viewModelNickName2GetValue = null;
        java.lang.String viewModelHeadUrl2GetValue = null;
        java.lang.String viewModelMajor2GetValue = null;
        java.lang.String viewModelQq2GetValue = null;

        // 0xff covers all eight bits. When none is set, no view model values are read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so exam season is re-read on full invalidation, on a new
            // view model, or when its own LiveData changes. Each block below follows the same
            // pattern with its own bit, e.g. 0xd0 = 0x80 | 0x40 | 0x10 for major.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.examSeason2
                viewModelExamSeason2 = null;
                if (viewModel != null) {
                    viewModelExamSeason2 = viewModel.getExamSeason();
                }
                // Points local field 0 at the current LiveData, so later changes to it reach
                // onFirstChanged. When the view model is null, the value stays null and the text
                // view is later cleared.
                updateLiveDataRegistration(0, viewModelExamSeason2);


                if (viewModelExamSeason2 != null) {
                    // read viewModel.examSeason2.getValue()
                    viewModelExamSeason2GetValue = viewModelExamSeason2.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.targetSchool2
                viewModelTargetSchool2 = null;
                if (viewModel != null) {
                    viewModelTargetSchool2 = viewModel.getTargetSchool();
                }
                updateLiveDataRegistration(1, viewModelTargetSchool2);


                if (viewModelTargetSchool2 != null) {
                    // read viewModel.targetSchool2.getValue()
                    viewModelTargetSchool2GetValue = viewModelTargetSchool2.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.nickName2
                viewModelNickName2 = null;
                if (viewModel != null) {
                    viewModelNickName2 = viewModel.getNickName();
                }
                updateLiveDataRegistration(2, viewModelNickName2);


                if (viewModelNickName2 != null) {
                    // read viewModel.nickName2.getValue()
                    viewModelNickName2GetValue = viewModelNickName2.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.headUrl2
                viewModelHeadUrl2 = null;
                if (viewModel != null) {
                    viewModelHeadUrl2 = viewModel.getHeadUrl();
                }
                // Registration 3 is the head URL. The placeholder drawable is fetched in the same
                // block, so it is only built when the image is about to be reloaded.
                updateLiveDataRegistration(3, viewModelHeadUrl2);


                if (viewModelHeadUrl2 != null) {
                    // read viewModel.headUrl2.getValue()
                    viewModelHeadUrl2GetValue = viewModelHeadUrl2.getValue();
                }


                // placeholder drawable for the avatar image
                android_graphics_drawable_DrawableUserAvatarAndroidDrawableDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.user_icon_default_head);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.major2
                viewModelMajor2 = null;
                if (viewModel != null) {
                    viewModelMajor2 = viewModel.getMajor();
                }
                updateLiveDataRegistration(4, viewModelMajor2);


                if (viewModelMajor2 != null) {
                    // read viewModel.major2.getValue()
                    viewModelMajor2GetValue = viewModelMajor2.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.qq2
                viewModelQq2 = null;
                if (viewModel != null) {
                    viewModelQq2 = viewModel.getQq();
                }
                updateLiveDataRegistration(5, viewModelQq2);


                if (viewModelQq2 != null) {
                    // read viewModel.qq2.getValue()
                    viewModelQq2GetValue = viewModelQq2.getValue();
                }
            }
        }
        // The text watchers and ignoreDoubleClick are applied only when the all bit is set, i.e.
        // after invalidateAll, not on every value change. The listeners are fields, so the same
        // instances are reused.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewUtils.ignoreDoubleClick(this.userIvHead, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTextview12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , secondInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTextview13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , thirdInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userTextview19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , fourthInputListener);
        }
        // Values read above are applied in a separate pass, each guarded by the same mask that
        // read it.
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the current URL, which may be null, together with the default-head
            // placeholder to ImageBindings.loadImage.
            ImageBindings.loadImage(this.userAvatarTest, viewModelHeadUrl2GetValue, android_graphics_drawable_DrawableUserAvatarAndroidDrawableDrawable, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, viewModelNickName2GetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTextview12, viewModelMajor2GetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTextview13, viewModelTargetSchool2GetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTextview19, viewModelQq2GetValue);
        }
        // Exam season is display-only: it has no inverse listener, so this one-way write is its
        // only binding.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvExamSeason, viewModelExamSeason2GetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.examSeason2
        0x2L: viewModel.targetSchool2
        0x4L: viewModel.nickName2
        0x8L: viewModel.headUrl2
        0x10L: viewModel.major2
        0x20L: viewModel.qq2
        0x40L: viewModel
        0x80L: all
    */
}
