/*
 * Implements the shipped-detail item binding by writing a date line and a context line into two
 * text views. setItem or setVariable stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later snapshots and clears mDirtyFlags, reads
 * the item once, and updates both TextViews when either bit is set. mDirtyFlags is the state
 * shared between the setters and executeBindings, and each of them touches it only inside
 * synchronized(this).
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.moduleorder.R;

import app.constants.ItemCodes;

public class OrderItemExpressDeliveryShippedDetailBindingImpl extends OrderItemExpressDeliveryShippedDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and given slots 3 to 5; slots 0 to 2
        // (root, dateText, contextText) are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_shadowlayout, 3);
        sViewsWithIds.put(R.id.order_view_line_top, 4);
        sViewsWithIds.put(R.id.order_view_line_bottom, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderItemExpressDeliveryShippedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderItemExpressDeliveryShippedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match sViewsWithIds and the layout tags: 3 is the shadow, 1 and 2 are the
        // date and context texts, 5 is the bottom line and 4 the top line. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could locate these views, so they are reset
        // once the fields hold the references.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.contextText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both texts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: bit 0x2 alone marks a full refresh, and
                // it falls inside the 0x3 mask that executeBindings checks.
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
        // Only the item variable id is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (ItemCodes.item == variableId) {
            setItem((com.solrebex.moduleorder.model.ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrebex.moduleorder.model.ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        // The rebind is requested after the flag is set, so the scheduled executeBindings sees bit
        // 0x1.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItem that arrives during the
        // update sets a fresh bit and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solrebex.moduleorder.model.ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel Item = mItem;
        java.lang.String itemContext = null;
        java.lang.String itemYearString = null;
        java.lang.String itemTimeString = null;
        java.lang.String itemYearString3 = null;
        java.lang.String itemTime = null;
        java.lang.String itemDay = null;
        java.lang.String itemYear = null;
        java.lang.String itemYearString2 = null;

        // Builds year + "-" + day + " " + time; for year "Y", day "D" and time "T" the date text
        // becomes "Y-D T".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four parts stay null, and Java concatenation prints them as
                // the text null, giving "null-null null" for the date and a null context.
                if (Item != null) {
                    // read item.day
                    itemDay = Item.getDay();
                    // read item.context
                    itemContext = Item.getContext();
                    // read item.year
                    itemYear = Item.getYear();
                    // read item.time
                    itemTime = Item.getTime();
                }


                // read item.year + "-"
                itemYearString = itemYear + "-";


                // read item.year + "-" + item.day
                itemYearString2 = itemYearString + itemDay;


                // read (item.year + "-" + item.day) + " "
                itemYearString3 = itemYearString2 + " ";


                // read (item.year + "-" + item.day + " ") + item.time
                itemTimeString = itemYearString3 + itemTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written only when the item changed or everything was invalidated.
            TextViewBindingAdapter.setText(this.dateText, itemTimeString);
            TextViewBindingAdapter.setText(this.contextText, itemContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
