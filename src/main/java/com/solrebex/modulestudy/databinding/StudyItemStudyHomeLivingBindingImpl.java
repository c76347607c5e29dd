/*
 * Binds one live-lesson list row to a StudyLivingChildItemModel and to the observable child model
 * returned by its getM(). Setting the item, or a whole-object change on m, only records bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the models and writes text, colours, drawables and visibility to the views.
 * Action-button styling is recomputed only when the item itself or everything is dirty, while the
 * lesson text is refreshed on any dirty bit. The listener on m sits at local field 0 and is
 * re-pointed at the current m on every pass that refreshes the text.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libcommonres.model.CommonLivingItemModel;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.StudyLivingChildItemModel;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;

public class StudyItemStudyHomeLivingBindingImpl extends StudyItemStudyHomeLivingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id study_shadowlayout is found by its id and stored in slot 11 of the
        // bindings array, which the constructor then passes to the parent as one of its
        // ShadowLayout views.
        sViewsWithIds.put(R.id.study_shadowlayout, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView textDay;
    @NonNull
    public final android.widget.TextView textDownloadState;
    @NonNull
    public final android.widget.TextView textWeek;
    @NonNull
    public final com.lihang.ShadowLayout shadowActionButton;
    @NonNull
    public final android.widget.TextView textStartTime;
    @NonNull
    public final android.widget.TextView textActionButton;

    public StudyItemStudyHomeLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 12 slots, indices 0 to 11, so
        // the count has to cover the highest slot cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StudyItemStudyHomeLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // that executeBindings uses for m; the casts decide which slot becomes each view held by
        // the parent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared once the view is taken from the array, because mapBindings
        // used the tags to locate the views.
        this.textDay = (android.widget.TextView) bindings[1];
        this.textDay.setTag(null);
        this.textDownloadState = (android.widget.TextView) bindings[10];
        this.textDownloadState.setTag(null);
        this.textWeek = (android.widget.TextView) bindings[2];
        this.textWeek.setTag(null);
        this.shadowActionButton = (com.lihang.ShadowLayout) bindings[3];
        this.shadowActionButton.setTag(null);
        this.textStartTime = (android.widget.TextView) bindings[6];
        this.textStartTime.setTag(null);
        this.textActionButton = (android.widget.TextView) bindings[8];
        this.textActionButton.setTag(null);
        this.root.setTag(null);
        this.centerShadow.setTag(null);
        this.rightShadow.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's initial all-ones value with 0x4, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, which changes nothing here
                // because 0x4 alone passes both masks executeBindings tests: 0x4 & 0x7 and 0x4 &
                // 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether set by invalidateAll, setLivingItem or a
            // change on m, until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ItemCodes.model id is accepted, and its value is cast to
        // StudyLivingChildItemModel, so a value of another type throws ClassCastException. Any
        // other id returns false and leaves the state unchanged.
        if (ItemCodes.model == variableId) {
            setLivingItem((com.solrebex.modulestudy.model.StudyLivingChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivingItem(@Nullable com.solrebex.modulestudy.model.StudyLivingChildItemModel LivingItem) {
        // A null item is accepted. executeBindings then uses zero colours and drawable resource,
        // passes false for centerShadow's visibility and removes the listener on m.
        this.mLivingItem = LivingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that the model property changed, and requestRebind then
        // schedules executeBindings to apply bit 0x2.
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered on m in executeBindings, is the only observed field; every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLivingItemM((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivingItemM(com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel LivingItemM, int fieldId) {
        // m notifies through notifyChange, so the whole-object id sets 0x1; any other property id
        // is ignored and returns false.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyLivingChildItemModel livingItem = mLivingItem;
        // The locals start at defaults, so a null item or a null m still leaves a defined value to
        // write to each view.
        int livingItemActionButtonTextBackgroundColorInStudy = 0;
        int livingItemActionButtonTextColorInStudy = 0;
        int livingItemActionButtonDrawableEndResource = 0;
        int livingItemActionButtonTextBorderColorInStudy = 0;
        boolean livingItemInCoursePlayAct = false;
        String livingItemActionButtonTextInStudy = null;
        CommonLivingItemModel.CommonLivingChildItemModel livingItemM = null;
        String livingItemMTitle = null;
        String livingItemMCategoryName = null;
        String livingItemMStartTime = null;
        boolean livingItemMDownloaded = false;
        String livingItemMWeek = null;
        String livingItemMStartDate = null;
        String livingItemMTeacherName = null;
        String downloadStateText = null;
        String categoryAndTeacherText = null;
        String startDayText = null;
        boolean showWatchReplay = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The button values depend only on the item. When only m reported a change (dirtyFlags
            // 0x1), 0x1 & 0x6 is 0, so this block and the button writes below are both skipped and
            // the button keeps its previous look.
            if ((dirtyFlags & 0x6L) != 0) {
                if (livingItem != null) {
                    livingItemActionButtonTextBackgroundColorInStudy = livingItem.actionButtonTextBackgroundColorInStudy();
                    livingItemActionButtonTextInStudy = livingItem.actionButtonTextInStudy();
                    livingItemInCoursePlayAct = livingItem.getInCoursePlayAct();
                    livingItemActionButtonTextColorInStudy = livingItem.actionButtonTextColorInStudy();
                    livingItemActionButtonDrawableEndResource = livingItem.actionButtonDrawableEndResource();
                    livingItemActionButtonTextBorderColorInStudy = livingItem.actionButtonTextBorderColorInStudy();
                }
                // The 0x8 and 0x10 bits exist only in the local copy and record which branch of
                // inCoursePlayAct applies; 0x10 gates the replay check below.
                if(livingItemInCoursePlayAct) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (livingItem != null) {
                livingItemM = livingItem.getM();
            }

            // The listener in slot 0 is moved to the current m, or removed when m is null, so
            // later notifyChange calls on a replaced m no longer reach onChangeLivingItemM.
            updateRegistration(0, livingItemM);

            if (livingItemM != null) {
                livingItemMTitle = livingItemM.getTitle();
                livingItemMCategoryName = livingItemM.getCategoryName();
                livingItemMStartTime = livingItemM.getStartTime();
                livingItemMDownloaded = livingItemM.getDownloaded();
                livingItemMWeek = livingItemM.getWeek();
                livingItemMStartDate = livingItemM.getStartDate();
                livingItemMTeacherName = livingItemM.getTeacherName();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(livingItemMDownloaded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The label is one of two fixed strings chosen by getDownloaded(); a null m counts as
            // not downloaded.
            downloadStateText = ((livingItemMDownloaded) ? ("已下载") : ("下载回放"));

            // start date is "year-month-day"; the day part is shown on its own
            String[] startDateParts = null;
            if (livingItemMStartDate != null) {
                startDateParts = livingItemMStartDate.split("-");
            }
            categoryAndTeacherText = livingItemMCategoryName + " · " + livingItemMTeacherName;
            if (startDateParts != null) {
                // getFromArray returns null when the index is out of range, so "a-b-c" shows "c",
                // while "a-b" or a null start date leaves the day text null instead of throwing.
                startDayText = ViewDataBinding.getFromArray(startDateParts, 2);
            }
        }
        // Trace: the item is dirty, inCoursePlayAct is true (so 0x10 is set) and the button text
        // equals the replay label, which makes showWatchReplay true. A null button text skips
        // equals and leaves it false.
        if ((dirtyFlags & 0x10L) != 0 && livingItemActionButtonTextInStudy != null) {
            showWatchReplay = livingItemActionButtonTextInStudy.equals("观看回放");
        }
        // This reset keeps showWatchReplay false unless the item pass ran with inCoursePlayAct
        // true, so centerShadow is hidden even when the text matches but inCoursePlayAct is false.
        if ((dirtyFlags & 0x6L) == 0 || !livingItemInCoursePlayAct) {
            showWatchReplay = false;
        }
        // The lesson fields are written on any dirty bit, so a whole-object change on m refreshes
        // them without the item being set again.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textDay, startDayText);
            TextViewBindingAdapter.setText(this.textDownloadState, downloadStateText);
            TextViewBindingAdapter.setText(this.textWeek, livingItemMWeek);
            TextViewBindingAdapter.setText(this.textStartTime, livingItemMStartTime);
            TextViewBindingAdapter.setText(this.titleText, livingItemMTitle);
            TextViewBindingAdapter.setText(this.durationText, categoryAndTeacherText);
        }
        // The border colour is used twice, as shadowActionButton's background and as rightShadow's
        // stroke, while rightShadow's fill takes the background colour. centerShadow's visibility
        // is updated only here, so it changes only when the item or everything is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingHelper.setBackgroundColor(this.shadowActionButton, livingItemActionButtonTextBorderColorInStudy);
            TextViewBindingAdapter.setText(this.textActionButton, livingItemActionButtonTextInStudy);
            this.textActionButton.setTextColor(livingItemActionButtonTextColorInStudy);
            ViewUtils.setDrawables(this.textActionButton, 0, 0, livingItemActionButtonDrawableEndResource, 0);
            ViewUtils.setVisible(this.centerShadow, showWatchReplay);
            ColorBindingHelper.setBackgroundColor(this.rightShadow, livingItemActionButtonTextBackgroundColorInStudy);
            ColorBindingHelper.setStrokeColor(this.rightShadow, livingItemActionButtonTextBorderColorInStudy);
        }
    }
    // dirty flags: 0x1 livingItem.m, 0x2 livingItem, 0x4 all,
    // 0x8/0x10 inCoursePlayAct false/true, 0x20/0x40 m.downloaded false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
