/*
 * Fills the shipped express delivery binding from a model: the refer name goes to referText, the
 * order type name goes to typeText, and typeText also gets an icon that depends on the refer type.
 * setModel or setVariable stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits, reads the three model fields once, and writes them to
 * the views. The model is held as a plain reference with no listener, so changes made inside it
 * show only after setModel is called again.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.model.ExpressDeliveryModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class OrderItemExpressDeliveryShippedBindingImpl extends OrderItemExpressDeliveryShippedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by id take slots 3 and 4; slots 0 to 2 hold the root and the two text
        // views that the constructor reads directly.
        sViewsWithIds.put(R.id.order_ll_book_name, 3);
        sViewsWithIds.put(R.id.order_sl_replace_address, 4);
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout replaceAddressLayout2;
    @NonNull
    public final android.widget.TextView referText;

    public OrderItemExpressDeliveryShippedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderItemExpressDeliveryShippedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: setModel registers no observable, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.replaceAddressLayout2 = (com.lihang.ShadowLayout) bindings[0];
        this.replaceAddressLayout2.setTag(null);
        this.referText = (android.widget.TextView) bindings[2];
        this.referText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the model id is accepted; the cast throws ClassCastException if the value is not an
        // ExpressDeliveryItemModel, and any other id returns false without storing anything.
        if (ItemCodes.model == variableId) {
            setModel((com.solrebex.moduleorder.model.ExpressDeliveryModel.ExpressDeliveryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.moduleorder.model.ExpressDeliveryModel.ExpressDeliveryItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to property callbacks, then schedules a pass rather than binding
        // at once.
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpressDeliveryModel.ExpressDeliveryItemModel model = mModel;
        String modelReferName = null;
        String modelOrderTypeName = null;
        String modelReferType = null;
        boolean modelReferTypeEqual2 = false;
        int typeIcon = 0;

        // A null model leaves both texts null and referType null, which counts as not equal to
        // "2".
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.orderTypeName
                    modelOrderTypeName = model.getOrderTypeName();
                    // read model.referName
                    modelReferName = model.getReferName();
                    // read model.referType
                    modelReferType = model.getReferType();
                }

                // read model.referType.equals("2")
                if (modelReferType != null) {
                    // Calling equals after the null check means only the exact text "2" picks the
                    // book icon; "02" or " 2" does not.
                    modelReferTypeEqual2 = modelReferType.equals("2");
                }
                if(modelReferTypeEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // book icon for refer type "2", course icon otherwise
            typeIcon = modelReferTypeEqual2 ? R.mipmap.order_icon_list_book : R.mipmap.order_icon_list_course;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model with referType "2" sets referText to its refer name and typeText to
            // its order type name, and passes the book icon id as the first setDrawables argument
            // with zero for the other three.
            TextViewBindingAdapter.setText(this.referText, modelReferName);
            TextViewBindingAdapter.setText(this.typeText, modelOrderTypeName);
            ViewUtils.setDrawables(this.typeText, typeIcon, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
