/*
 * Binds a dialog layout in which three stage options, 3, 6 and 12, each show a check icon, all
 * driven by one ObservableInt stage variable. setStage or setVariable stores the observable, moves
 * a listener onto it and sets dirty bit 0x1; a later change of its value reaches onFieldChange and
 * onStageChanged, which set the same bit, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock, reads the value once, and gives the
 * checked icon to the view whose stage matches and the default icon to the other two.
 */
package com.solrebex.moduleorder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.solrebex.moduleorder.R;

import app.constants.ItemCodes;

public class OrderDialogStagesBindingImpl extends OrderDialogStagesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_iv_close, 4);
        sViewsWithIds.put(R.id.order_imageview, 5);
        sViewsWithIds.put(R.id.order_textview10, 6);
        sViewsWithIds.put(R.id.order_textview11, 7);
        sViewsWithIds.put(R.id.order_textview12, 8);
        sViewsWithIds.put(R.id.order_textview13, 9);
        sViewsWithIds.put(R.id.order_textview14, 10);
        sViewsWithIds.put(R.id.order_textview15, 11);
        sViewsWithIds.put(R.id.order_textview16, 12);
        sViewsWithIds.put(R.id.order_ll_stages_3, 13);
        sViewsWithIds.put(R.id.order_tv_stages_3, 14);
        sViewsWithIds.put(R.id.order_ll_stages_6, 15);
        sViewsWithIds.put(R.id.order_tv_stages_6, 16);
        sViewsWithIds.put(R.id.order_ll_stages_12, 17);
        sViewsWithIds.put(R.id.order_tv_stages_12, 18);
        sViewsWithIds.put(R.id.order_sl_pay_now, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ImageView stageIconA;
    @NonNull
    public final android.widget.ImageView stageIconB;
    @NonNull
    public final android.widget.ImageView stageIconC;

    public OrderDialogStagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots so that indexes 0 through 19 all exist; mapBindings walks the view
        // tree under root and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public OrderDialogStagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the stage, is watched through
        // slot 0 in setStage; the other views go to the base class in the order its constructor
        // declares.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // setTag(null) drops the tag that mapBindings used to find each view; setRootTag then
        // stores this binding on root so it can be fetched from that view.
        this.rootFrame.setTag(null);
        this.stageIconA = (android.widget.ImageView) bindings[1];
        this.stageIconA.setTag(null);
        this.stageIconB = (android.widget.ImageView) bindings[2];
        this.stageIconB.setTag(null);
        this.stageIconC = (android.widget.ImageView) bindings[3];
        this.stageIconC.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass sees
        // all views and paints the icons even before any stage is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x2 alone is enough, because executeBindings
                // treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (ItemCodes.stage == variableId) {
            setStage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable androidx.databinding.ObservableInt Stage) {
        // Moves the listener in local slot 0 to the new observable, so value changes of the old
        // one no longer reach onFieldChange; passing null only drops the listener.
        updateRegistration(0, Stage);
        this.stage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.stage);
        // notifyPropertyChanged lets callbacks watching this binding see the new variable;
        // requestRebind then schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStageChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the stageValue id sets the dirty bit and returns true, which
     * makes the base class schedule a rebind; any other id is ignored and returns false.
     */
    public final boolean onStageChanged(androidx.databinding.ObservableInt Stage, int fieldId) {
        if (fieldId == ItemCodes.stageValue) {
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a stage change that lands while this
            // pass runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt stage = this.stage;

        int stageValue = 0;
        boolean stageValue3 = false;
        boolean stageValue6 = false;
        boolean stageValue12 = false;
        Drawable checkDefaultDrawable = null;
        Drawable checkCheckedDrawable = null;
        Drawable stageIconADrawable = null;
        Drawable stageIconBDrawable = null;
        Drawable stageIconCDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null observable leaves stageValue at 0, which matches none of 3, 6 or 12, so
                // all three icons fall back to the default drawable.
                if (stage != null) {
                    // read stage.get()
                    stageValue = stage.get();
                }

                // Each comparison is exact, so a value such as 4 checks no option, and each option
                // then sets exactly one of its two bits below.
                stageValue12 = stageValue == 12;
                stageValue3 = stageValue == 3;
                stageValue6 = stageValue == 6;

                // 0x4/0x8: stage 3, 0x10/0x20: stage 12, 0x40/0x80: stage 6 (unchecked/checked)
                if(stageValue12) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(stageValue3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(stageValue6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // 0x54 is the three unchecked bits 0x4, 0x10 and 0x40 together, and 0xa8 the three checked
        // bits, so each drawable is loaded only when some icon will show it. For stage 6 the flags
        // gain 0x10, 0x4 and 0x80, so both drawables load.
        if ((dirtyFlags & 0x54L) != 0) {
            checkDefaultDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_icon_check_default);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            checkCheckedDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_icon_check_checked);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                    // Every drawable picked here was loaded above because its bit was set. Icon A
                    // follows stage 3, icon C stage 12 and icon B stage 6, so stage 6 gives B the
                    // checked icon and A and C the default.
                    stageIconADrawable = stageValue3 ? checkCheckedDrawable : checkDefaultDrawable;
                    stageIconCDrawable = stageValue12 ? checkCheckedDrawable : checkDefaultDrawable;
                    stageIconBDrawable = stageValue6 ? checkCheckedDrawable : checkDefaultDrawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Icons are assigned only when bit 0x1 or 0x2 was set; otherwise the views keep what
            // they last showed.
            ImageViewBindingAdapter.setImageDrawable(this.stageIconA, stageIconADrawable);
            ImageViewBindingAdapter.setImageDrawable(this.stageIconB, stageIconBDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.stageIconC, stageIconCDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
