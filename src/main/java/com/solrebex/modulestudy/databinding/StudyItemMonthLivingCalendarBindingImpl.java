/*
 * Shows one day cell of a month calendar from a MonthLivingCalendarItemModel. The day name goes to
 * a TextView, a colored dot appears according to havePoint, and the shadowLayout background
 * switches between red and white with checked while the text color switches the opposite way. The
 * model itself is observed as local field 0, so a whole-object change from it sets bit 0x1 just as
 * setModel does; invalidateAll uses 0x2. executeBindings turns checked into extra local bits from
 * 0x4 to 0x20 that decide which palette colors are read.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;
import app.constants.ItemCodes;
import app.theme.ColorPalette;

public class StudyItemMonthLivingCalendarBindingImpl extends StudyItemMonthLivingCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.lihang.ShadowLayout mboundView3;

    public StudyItemMonthLivingCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indices 0 to 3; index 0 becomes frameContainer and index 1 becomes
        // shadowLayout in the superclass, while 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StudyItemMonthLivingCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.frameContainer.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own passes every 0x3 test, so an invalidation rebinds all values.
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
        if (ItemCodes.model == variableId) {
            setModel((com.solrebex.modulestudy.model.MonthLivingCalendarItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulestudy.model.MonthLivingCalendarItemModel Model) {
        // Registering before storing moves the observer from the previous model to the new one; a
        // null model only removes the old registration.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((com.solrebex.modulestudy.model.MonthLivingCalendarItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(com.solrebex.modulestudy.model.MonthLivingCalendarItemModel Model, int fieldId) {
        // Only a whole-object notification marks the model dirty; a change under a single property
        // id returns false and is not rebound.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during binding set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        boolean modelChecked = false;
        java.lang.String modelMonthDayName = null;
        int colorPaletteTextPrimary = 0;
        int colorPaletteWhite = 0;
        int modelPointColor = 0;
        int colorPaletteRed = 0;
        boolean modelHavePoint = false;
        com.solrebex.modulestudy.model.MonthLivingCalendarItemModel Model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read model.checked
                    modelChecked = Model.getChecked();
                    // read model.monthDayName
                    modelMonthDayName = Model.getMonthDayName();
                    // read model.pointColor
                    modelPointColor = Model.getPointColor();
                    // read model.havePoint
                    modelHavePoint = Model.getHavePoint();
                }
            // Checked adds 0x8 and 0x20, unchecked adds 0x4 and 0x10. These bits exist only in the
            // local copy and select the palette colors fetched below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // 0x18 covers one bit from each branch, so white is read whether or not the cell is
        // checked; primary text is read only when unchecked (0x4) and red only when checked
        // (0x20).
        if((dirtyFlags & 0x18L) != 0) {

                colorPaletteWhite = ColorPalette.INSTANCE.getWhite();
        }
        if((dirtyFlags & 0x4L) != 0) {

                colorPaletteTextPrimary = ColorPalette.INSTANCE.getTextPrimary();
        }
        if((dirtyFlags & 0x20L) != 0) {

                colorPaletteRed = ColorPalette.INSTANCE.getRed();
        }

        // The palette locals are reused for the results: afterwards colorPaletteRed holds the
        // background color and colorPaletteWhite the text color, which is what the view writes
        // below rely on.
        if((dirtyFlags & 0x3L) != 0) {

                // background: red when checked, white otherwise
                colorPaletteRed = ((modelChecked) ? (colorPaletteRed) : (colorPaletteWhite));
                // text: white when checked, primary text color otherwise
                colorPaletteWhite = ((modelChecked) ? (colorPaletteWhite) : (colorPaletteTextPrimary));
        }
        }
        // With a null model, checked and havePoint are false and the name is null. The cell then
        // gets no text, false for the dot's visibility, point color 0, a white background and
        // primary-color text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMonthDayName);
            this.mboundView2.setTextColor(colorPaletteWhite);
            ViewUtils.setVisible(this.mboundView3, modelHavePoint);
            ColorBindingHelper.setBackgroundColor(this.mboundView3, modelPointColor);
            ColorBindingHelper.setBackgroundColor(this.shadowLayout, colorPaletteRed);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
