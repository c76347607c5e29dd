/*
 * Binds one agreement row: it reads course name, protocol name, URL and size from an
 * AgreementItemModel and pushes text and visibility into the row's views. Setting the item or
 * invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock, derives the display values and writes them to the
 * views. The check icon and the agreement layout get opposite visibility flags from the same URL
 * test, and the size line gets its own flag from the size test.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class UserItemAgreementBindingImpl extends UserItemAgreementBinding  {

    /**
     * No layouts are included in this row, so the include table stays null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the root shadow layout's id in slot 6 of the bindings array so it is captured even
        // though no expression uses it; the constructor hands it to the parent as its third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_sl_root, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView courseNameView;
    @NonNull
    public final android.widget.TextView protocolNameView;
    @NonNull
    public final android.widget.TextView protocolSizeView;

    public UserItemAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 are the views that carry expressions, and index 6 is the
        // id-only shadow layout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserItemAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, so the item is not watched for field
        // changes; only setAgreementItem or invalidateAll lead to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            );
        this.checkIcon.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.courseNameView = (android.widget.TextView) bindings[1];
        this.courseNameView.setTag(null);
        this.protocolNameView = (android.widget.TextView) bindings[2];
        this.protocolNameView.setTag(null);
        this.protocolSizeView = (android.widget.TextView) bindings[3];
        this.protocolSizeView.setTag(null);
        this.agreementLayout.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first pass write every view even before an item
        // is set; with a null item the texts become null, the agreement layout gets true and the
        // icon and size line get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces the current bits rather than adding to
                // them, and it falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet run
            // and cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ItemCodes.item is accepted; any other id returns false and leaves the binding
        // unchanged, so a caller can tell that the variable was not taken.
        if (ItemCodes.item == variableId) {
            setAgreementItem((com.solrebex.moduleuser.model.AgreementModel.AgreementItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementItem(@Nullable com.solrebex.moduleuser.model.AgreementModel.AgreementItemModel AgreementItem) {
        // The reference is stored before the bit is raised, so a pass that sees 0x1 reads the new
        // item.
        this.agreementItem = AgreementItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local field is registered (count 0 in the constructor), so no
        // outside change notice can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside the lock means a setAgreementItem call that
            // arrives mid-pass raises a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleuser.model.AgreementModel.AgreementItemModel agreementItem = this.agreementItem;
        java.lang.String agreementItemProtocolUrl = null;
        java.lang.String agreementItemProtocolName = null;
        java.lang.String agreementItemCourseName = null;
        java.lang.String agreementItemProtocolSize = null;
        java.lang.String pdfStringProtocolSize = null;
        boolean agreementItemProtocolUrlIsNull = false;
        boolean agreementItemProtocolUrlIsNotNull = false;
        boolean agreementItemProtocolSizeIsNotNull = false;
        boolean agreementItemProtocolUrlIsEmpty = false;
        boolean agreementItemProtocolUrlIsNotEmpty = false;
        boolean agreementItemProtocolSizeIsEmpty = false;
        boolean agreementItemProtocolSizeIsNotEmpty = false;
        boolean checkIconVisible = false;
        boolean agreementLayoutVisible = false;
        boolean protocolSizeVisible = false;

        // Bit 0x1 (new item) and bit 0x2 (full refresh) both require every value to be recomputed;
        // with neither set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, which later reads as a null URL and a
                // null size.
                if (agreementItem != null) {
                    // read agreementItem.protocolName
                    agreementItemProtocolName = agreementItem.getProtocolName();
                    // read agreementItem.protocolUrl
                    agreementItemProtocolUrl = agreementItem.getProtocolUrl();
                    // read agreementItem.courseName
                    agreementItemCourseName = agreementItem.getCourseName();
                    // read agreementItem.protocolSize
                    agreementItemProtocolSize = agreementItem.getProtocolSize();
                }


                // read agreementItem.protocolUrl == null
                agreementItemProtocolUrlIsNull = agreementItemProtocolUrl == null;
                // read agreementItem.protocolUrl != null
                agreementItemProtocolUrlIsNotNull = agreementItemProtocolUrl != null;
                // read "PDF · " + agreementItem.protocolSize
                pdfStringProtocolSize = ("PDF · ") + (agreementItemProtocolSize);
                // read agreementItem.protocolSize != null
                agreementItemProtocolSizeIsNotNull = agreementItemProtocolSize != null;
            // These three blocks record which branch each null test took, in bits 0x4 to 0x80, so
            // the later blocks check emptiness only on non-null strings; for example, URL "" sets
            // 0x4 and 0x20, and a null size sets 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(agreementItemProtocolUrlIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(agreementItemProtocolUrlIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(agreementItemProtocolSizeIsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x24 is the URL-not-null pair (0x4 from the first test, 0x20 from the second); only then
        // is calling isEmpty on the URL possible without a null reference.
        if ((dirtyFlags & 0x24L) != 0) {

                if (agreementItemProtocolUrl != null) {
                    // read agreementItem.protocolUrl.empty
                    agreementItemProtocolUrlIsEmpty = agreementItemProtocolUrl.isEmpty();
                }
            if((dirtyFlags & 0x20L) != 0) {
                // read !agreementItem.protocolUrl.empty
                agreementItemProtocolUrlIsNotEmpty = !agreementItemProtocolUrlIsEmpty;
            }
        }

        // 0x80 means the size is non-null, so its emptiness can be read; for a null size this
        // block is skipped and protocolSizeVisible stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (agreementItemProtocolSize != null) {
                    // read agreementItem.protocolSize.empty
                    agreementItemProtocolSizeIsEmpty = agreementItemProtocolSize.isEmpty();
                }
                // read !agreementItem.protocolSize.empty
                agreementItemProtocolSizeIsNotEmpty = !agreementItemProtocolSizeIsEmpty;
        }

        // Trace: URL "a.pdf" gives agreementLayoutVisible false and checkIconVisible true, while
        // URL "" or null gives true and false; the two flags are always opposite.
        if ((dirtyFlags & 0x3L) != 0) {
                // read agreementItem.protocolUrl == null ? true : agreementItem.protocolUrl.empty
                agreementLayoutVisible = ((agreementItemProtocolUrlIsNull) ? (true) : (agreementItemProtocolUrlIsEmpty));
                // read agreementItem.protocolUrl != null ? !agreementItem.protocolUrl.empty : false
                checkIconVisible = ((agreementItemProtocolUrlIsNotNull) ? (agreementItemProtocolUrlIsNotEmpty) : (false));
                // read agreementItem.protocolSize != null ? !agreementItem.protocolSize.empty : false
                protocolSizeVisible = ((agreementItemProtocolSizeIsNotNull) ? (agreementItemProtocolSizeIsNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Size text example: a size of "2MB" yields "PDF · 2MB", with the prefix taken from
            // the literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameView, agreementItemCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolNameView, agreementItemProtocolName);
            // The flag passed here is false whenever the size is null or empty, and it comes from
            // the same pass as the text set on the next line.
            ViewUtils.setVisible(this.protocolSizeView, protocolSizeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolSizeView, pdfStringProtocolSize);
            ViewUtils.setVisible(this.checkIcon, checkIconVisible);
            ViewUtils.setVisible(this.agreementLayout, agreementLayoutVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreementItem
        flag 1 (0x2L): null
        flag 2 (0x4L): agreementItem.protocolUrl == null is false
        flag 3 (0x8L): agreementItem.protocolUrl == null is true
        flag 4 (0x10L): agreementItem.protocolUrl != null is false
        flag 5 (0x20L): agreementItem.protocolUrl != null is true
        flag 6 (0x40L): agreementItem.protocolSize != null is false
        flag 7 (0x80L): agreementItem.protocolSize != null is true
    flag mapping end*/
}
