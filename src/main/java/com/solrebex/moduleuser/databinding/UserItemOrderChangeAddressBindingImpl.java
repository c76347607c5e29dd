/*
 * Binds an AddressDetailModel to an address row. The setter stores the model, sets dirty bit 0x1
 * and requests a rebind, and executeBindings turns the model into two text lines plus the fill and
 * stroke colors of the root ShadowLayout. dirtyFlags is guarded by synchronizing on this, and it
 * is snapshotted and cleared at the start of each pass. When selected is true the row gets a light
 * red fill and a red stroke; otherwise it gets a light gray fill and a transparent stroke.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

import bindingadapter.ColorBindingHelper;
import app.constants.ItemCodes;

public class UserItemOrderChangeAddressBindingImpl extends UserItemOrderChangeAddressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 is found by view id rather than by binding tag; it holds the modify-address
        // layout, which has no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_sl_modify_address, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public UserItemOrderChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the id-mapped layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserItemOrderChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[3]
            );
        // Tags are cleared only on the views that carry binding expressions; the slot 3 view is
        // left as it is.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the row is filled even if no model is ever set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, which passes both 0x3 checks and forces a full recompute and
     * rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the ItemCodes.model id is accepted; any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.model == variableId) {
            setAddressDetail((com.solrebex.moduleuser.model.AddressDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the model before marking 0x1, so the scheduled pass reads the new value.
     */
    @Override
    public void setAddressDetail(@Nullable com.solrebex.moduleuser.model.AddressDetailModel AddressDetail) {
        this.mAddressDetail = AddressDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never lead to a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Because the flags are cleared inside the lock, a setter call during this pass sets new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String addressDetailPhone = null;
        java.lang.String mboundView2AndroidStringBuilderToString = null;
        java.lang.String addressDetailAddress = null;
        int addressDetailSelectedTrueRootLayoutAndroidColorParseString = 0;
        int addressDetailSelectedRootLayoutAndroidColorParseString = 0;
        java.lang.String mboundView1AndroidStringBuilderToString = null;
        java.lang.String addressDetailAddtional = null;
        java.lang.String addressDetailName = null;
        boolean addressDetailSelectedTrue = false;
        com.solrebex.moduleuser.model.AddressDetailModel addressDetail = mAddressDetail;

        // Each text line is built in two steps: address plus one space plus the additional field,
        // and name plus two spaces plus phone, so name "N" and phone "P" give "N  P".
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, selected is false and both strings stay null, which blanks
                // the row's text.
                if (addressDetail != null) {
                    // read addressDetail.phone
                    addressDetailPhone = addressDetail.getPhone();
                    // read addressDetail.address
                    addressDetailAddress = addressDetail.getAddress();
                    // read addressDetail.name
                    addressDetailName = addressDetail.getName();
                    // read addressDetail.addtional
                    addressDetailAddtional = addressDetail.getAddtional();
                    // read addressDetail.selected
                    addressDetailSelectedTrue = addressDetail.getSelected();
                }


                // read (addressDetail.address) + (" ")
                mboundView1AndroidStringBuilderToString = (addressDetailAddress) + (" ");
                // read (addressDetail.name) + ("  ")
                mboundView2AndroidStringBuilderToString = (addressDetailName) + ("  ");
            if((dirtyFlags & 0x3L) != 0) {
                if(addressDetailSelectedTrue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((addressDetail.address) + (" ")) + (addressDetail.addtional)
                mboundView1AndroidStringBuilderToString = ((addressDetail != null) ? ((mboundView1AndroidStringBuilderToString) + (addressDetailAddtional)) : (null));
                // read ((addressDetail.name) + ("  ")) + (addressDetail.phone)
                mboundView2AndroidStringBuilderToString = ((addressDetail != null) ? ((mboundView2AndroidStringBuilderToString) + (addressDetailPhone)) : (null));

                // read addressDetail.selected ? ("#FFF5F5") : ("#EFEFEF")
                addressDetailSelectedRootLayoutAndroidColorParseString = android.graphics.Color.parseColor((addressDetailSelectedTrue) ? ("#FFF5F5") : ("#EFEFEF"));
                // read addressDetail.selected ? ("#FF0000") : ("#00000000")
                addressDetailSelectedTrueRootLayoutAndroidColorParseString = android.graphics.Color.parseColor((addressDetailSelectedTrue) ? ("#FF0000") : ("#00000000"));
        }
        // mboundView1 receives the name-and-phone line and mboundView2 the address line. The root
        // gets fill #FFF5F5 or #EFEFEF and stroke #FF0000 or #00000000, whose alpha of 00 makes it
        // fully transparent; each color is parsed by Color.parseColor and passed to
        // ColorBindingHelper.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView2AndroidStringBuilderToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView1AndroidStringBuilderToString);
            ColorBindingHelper.setBackgroundColor(this.rootLayout, addressDetailSelectedRootLayoutAndroidColorParseString);
            ColorBindingHelper.setStrokeColor(this.rootLayout, addressDetailSelectedTrueRootLayoutAndroidColorParseString);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: addressDetail
        0x2L: null
        0x4L / 0x8L: addressDetail.selected false / true
        0x10L / 0x20L: addressDetail.selected false / true
    flag mapping end*/
}
