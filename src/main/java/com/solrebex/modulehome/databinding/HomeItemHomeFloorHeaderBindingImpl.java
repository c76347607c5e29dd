/*
 * Binds a floor header model to a header row: the name goes into a text view, the icon URL goes to
 * one image view, and a second image view is toggled by whether that URL is null. The runtime
 * first builds the view array from the layout. setHeader or setVariable then stores the model and
 * sets a dirty bit. A later executeBindings pass reads the model once and writes to the views. The
 * setters and the bind pass share one long of dirty bits, guarded by synchronizing on the
 * instance.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ItemCodes;

import com.solrebex.modulehome.R;

import bindingadapter.ImageBindings;
import bindingadapter.ViewUtils;

public class HomeItemHomeFloorHeaderBindingImpl extends HomeItemHomeFloorHeaderBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the "more" text view is located by resource id, and it takes index 4, after the
        // four tagged views at indices 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_tv_item_floor_header_more, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public HomeItemHomeFloorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, the highest index 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeItemHomeFloorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so changes made inside an already set header reach the
        // views only when setHeader runs again or invalidateAll is called.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first bind pass fill every view, even
        // when no header has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; 0x2 alone
                // already makes executeBindings refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether from setHeader or from invalidateAll.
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
        // Only ItemCodes.model is accepted and forwarded to setHeader; any other id leaves the
        // binding unchanged and returns false.
        if (ItemCodes.model == variableId) {
            setHeader((com.solrebex.modulehome.model.FloorListModel.FloorHeaderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.solrebex.modulehome.model.FloorListModel.FloorHeaderItemModel Header) {
        this.mHeader = Header;
        // The bit is set under the same lock that executeBindings uses to read and clear the bits,
        // so the update cannot be lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshotting and clearing in one locked step means a setter that runs during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.modulehome.model.FloorListModel.FloorHeaderItemModel header = mHeader;
        java.lang.String headerName = null;
        java.lang.String headerIconUrl = null;
        boolean headerIconUrlNull = false;

        // 0x3 covers both the header bit and the invalidate-all bit, so either one causes a full
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null header, the name and URL both stay null, so headerIconUrlNull ends
                // up true.
                if (header != null) {
                    // read header.name
                    headerName = header.getName();
                    // read header.iconUrl
                    headerIconUrl = header.getIconUrl();
                }


                // read header.iconUrl == null
                headerIconUrlNull = (headerIconUrl) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibleIfNotEmpty(this.mboundView1, headerIconUrl);
            ImageBindings.loadImage(this.mboundView1, headerIconUrl, null, null);
            // mboundView2 is passed true only for a null URL; an empty string gives false here,
            // while the empty URL still goes to mboundView1 unchanged.
            ViewUtils.setVisible(this.mboundView2, headerIconUrlNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
