/*
 * Binds one child item model to the living-item layout by filling a cover image, an action-button
 * shadow, tag and title texts, a start time, the action-button text and color, and a buys count.
 * setChildItemModel and ItemCodes.all notifications raise bit 0x1, invalidateAll raises 0x2, and
 * executeBindings snapshots and clears the flags under the object lock before reading the model.
 * The label is split on "#" into two tags. Local bits 0x40 to 0x200 record whether each tag is
 * null, and bits 0x4 to 0x20 record whether it is non-empty, so a tag is bracketed only when it is
 * both non-null and non-empty.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ImageBindings;

import app.constants.ItemCodes;

import images.DefaultDrawables;

public class CommonItemLivingBindingImpl extends CommonItemLivingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so every bound view, including the root at slot 0, is located
     * through its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public CommonItemLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, one per bound view; the constructor below reads each index
        // exactly once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommonItemLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root shadow layout itself, and slots 8 and 9 back the views held in
        // mboundView5 and mboundView6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.coverImage.setTag(null);
        this.actionButtonShadow.setTag(null);
        this.rootShadowLayout.setTag(null);
        this.teacherNameView.setTag(null);
        this.titleView.setTag(null);
        this.firstTagView.setTag(null);
        this.secondTagView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[8];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[9];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show placeholder and empty-tag values before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is kept for model changes; either one
                // passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable id is ItemCodes.item even though the setter is named setChildItemModel.
        if (ItemCodes.item == variableId) {
            setChildItemModel((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set, leaving the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildItemModel(@Nullable com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel ChildItemModel) {
        // Observes the new model in slot 0 so that its ItemCodes.all notifications trigger
        // onChangeChildItemModel.
        updateRegistration(0, ChildItemModel);
        this.mChildItemModel = ChildItemModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost between executeBindings'
            // read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other slot reports no change.
                return onChangeChildItemModel((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to ItemCodes.all. Per-field notifications do not cause a rebind.
     */
    private boolean onChangeChildItemModel(com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel ChildItemModel, int fieldId) {
        if (fieldId == ItemCodes.all) {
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
        // Snapshotting and clearing under the lock means changes that arrive during this pass set
        // new bits and cause another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childItemModelBuys = null;
        com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel childItemModel = mChildItemModel;
        java.lang.String childItemModelTeacherName = null;
        java.lang.String childItemModelLabel = null;
        int childItemModelActionButtonTextBackgroundColor = 0;
        int childItemModelActionButtonTextColor = 0;
        java.lang.String childItemModelActionButtonText = null;
        java.lang.String childItemModelRoomImg = null;
        java.lang.String childItemModelTitle = null;
        java.lang.String childItemModelStartTime = null;
        java.lang.String[] childItemModelLabelParts = null;
        java.lang.String firstTag = null;
        java.lang.String secondTag = null;
        boolean firstTagNotNull = false;
        boolean secondTagNotNull = false;
        boolean firstTagNotEmpty = false;
        boolean secondTagNotEmpty = false;
        java.lang.String firstTagText = null;
        java.lang.String secondTagText = null;
        java.lang.String buysText = null;
        android.graphics.drawable.Drawable placeholderDrawable = null;

        // 0x3 covers the model-set and invalidate-all bits, so either one recomputes all values
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                placeholderDrawable = DefaultDrawables.INSTANCE.getPlaceholder();
                // Registering again here keeps the observer on whatever model is current at bind
                // time.
                updateRegistration(0, childItemModel);

                // A null model leaves every value at its null or 0 default.
                if (childItemModel != null) {
                    // read childItemModel.startTime
                    childItemModelStartTime = childItemModel.getStartTime();
                    // read childItemModel.label
                    childItemModelLabel = childItemModel.getLabel();
                    // read childItemModel.actionButtonText()
                    childItemModelActionButtonText = childItemModel.actionButtonText();
                    // read childItemModel.roomImg
                    childItemModelRoomImg = childItemModel.getRoomImg();
                    // read childItemModel.actionButtonTextBackgroundColor()
                    childItemModelActionButtonTextBackgroundColor = childItemModel.actionButtonTextBackgroundColor();
                    // read childItemModel.buys
                    childItemModelBuys = childItemModel.getBuys();
                    // read childItemModel.actionButtonTextColor()
                    childItemModelActionButtonTextColor = childItemModel.actionButtonTextColor();
                    // read childItemModel.teacherName
                    childItemModelTeacherName = childItemModel.getTeacherName();
                    // read childItemModel.title
                    childItemModelTitle = childItemModel.getTitle();
                }

                // read childItemModel.label.split("#")
                if (childItemModelLabel != null) {
                    // Example: "Hot#New" gives ["Hot", "New"] and "#New" gives ["", "New"];
                    // trailing empty parts are dropped by String.split.
                    childItemModelLabelParts = childItemModelLabel.split("#");
                }
                // read childItemModel.buys + sign-up suffix
                buysText = childItemModelBuys + "\u4eba\u5df2\u62a5\u540d";
                if (childItemModelLabelParts != null) {
                    // getFromArray returns null for an index past the end, so a label without "#"
                    // leaves the second tag null.
                    firstTag = getFromArray(childItemModelLabelParts, 0);
                    secondTag = getFromArray(childItemModelLabelParts, 1);
                }
                firstTagNotNull = (firstTag) != (null);
                secondTagNotNull = (secondTag) != (null);
            // Null-check branch bits, kept only in the local copy: 0x80 means the first tag is
            // non-null and 0x40 that it is null, with 0x200 and 0x100 for the second tag.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstTagNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondTagNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Runs only for a non-null tag; "" yields false and "Hot" yields true.
                firstTagNotEmpty = !((firstTag != null) ? firstTag.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                secondTagNotEmpty = !((secondTag != null) ? secondTag.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null tag skipped the emptiness check above, so it is forced to false here.
                firstTagNotEmpty = firstTagNotNull ? firstTagNotEmpty : false;
                secondTagNotEmpty = secondTagNotNull ? secondTagNotEmpty : false;
            // Second set of branch bits: 0x8 and 0x4 mean the first tag is or is not non-empty,
            // and 0x20 and 0x10 mean the same for the second tag.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstTagNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondTagNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: "New" becomes "New" placed between the two fixed bracket characters.
                secondTagText = ("\u3010" + secondTag) + "\u3011";
        }
        if ((dirtyFlags & 0x8L) != 0) {
                firstTagText = ("\u3010" + firstTag) + "\u3011";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // missing or empty tags are shown as empty text
                firstTagText = firstTagNotEmpty ? firstTagText : "";
                // Example: label "#New" leaves the first tag view blank and puts the bracketed
                // "New" in the second.
                secondTagText = secondTagNotEmpty ? secondTagText : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // roomImg and the DefaultDrawables placeholder go to ImageBindings.loadImage, with
            // null as the last argument.
            ImageBindings.loadImage(this.coverImage, childItemModelRoomImg, placeholderDrawable, null);
            ColorBindingHelper.setBackgroundColor(this.actionButtonShadow, childItemModelActionButtonTextBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, childItemModelTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, childItemModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagView, firstTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTagView, secondTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childItemModelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, childItemModelActionButtonText);
            // A null model leaves the text color at 0, which as an ARGB color int is fully
            // transparent.
            this.mboundView5.setTextColor(childItemModelActionButtonTextColor);
            // The buys value is followed by a fixed suffix, so "12" gives "12" plus that suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buysText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
