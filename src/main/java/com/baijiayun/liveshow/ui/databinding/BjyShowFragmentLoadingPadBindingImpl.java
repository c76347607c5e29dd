/*
 * Binds the loading pad layout with one expression: the tech-support LinearLayout is VISIBLE when
 * the bound LoadingPadFragment's showTechSupport() is true, and INVISIBLE otherwise, including
 * when no fragment is set. setLoadingFragment and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the object lock and
 * applies only what they cover.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveshow.ui.BR;
import com.baijiayun.liveshow.ui.R;

public class BjyShowFragmentLoadingPadBindingImpl extends BjyShowFragmentLoadingPadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to fixed slots 2 and 3. Slot 0 is the root
        // RelativeLayout and slot 1 the tech-support view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_loading_back, 2);
        sViewsWithIds.put(R.id.fragment_loading_pb, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BjyShowFragmentLoadingPadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, indexed just as the constructor below reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BjyShowFragmentLoadingPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers used to find bound views during mapping, and
        // setRootTag then lets the root be mapped back to this binding.
        this.tvFragmentLoadingTechSupport.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the visibility even before any fragment is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 1 alone makes executeBindings recompute
                // everything.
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
        // Ids other than BR.loadingFragment return false so callers setting variables by id can
        // tell they are not in this layout. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.loadingFragment == variableId) {
            setLoadingFragment((com.baijiayun.liveshow.ui.loading.LoadingPadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingFragment(@Nullable com.baijiayun.liveshow.ui.loading.LoadingPadFragment LoadingFragment) {
        this.mLoadingFragment = LoadingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter racing this pass sets its bit
            // again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baijiayun.liveshow.ui.loading.LoadingPadFragment loadingFragment = mLoadingFragment;
        boolean loadingFragmentShowTechSupport = false;
        int loadingFragmentShowTechSupportViewVISIBLETvFragmentLoadingTechSupportInvisible = 0;

        // Mask 0x3 covers bit 0 (fragment set) and bit 1 (invalidateAll). For example, after only
        // setLoadingFragment the flags are 0x1, 0x1 & 0x3 is nonzero, and showTechSupport() is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loadingFragment != null) {
                    // read loadingFragment.showTechSupport()
                    loadingFragmentShowTechSupport = loadingFragment.showTechSupport();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingFragmentShowTechSupport) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read loadingFragment.showTechSupport() ? View.VISIBLE : View.INVISIBLE
            loadingFragmentShowTechSupportViewVISIBLETvFragmentLoadingTechSupportInvisible = ((loadingFragmentShowTechSupport) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only INVISIBLE is used for hiding, never GONE, so the layout keeps the view's space
            // either way.
            this.tvFragmentLoadingTechSupport.setVisibility(loadingFragmentShowTechSupportViewVISIBLETvFragmentLoadingTechSupportInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingFragment
        flag 1 (0x2L): null
        flag 2 (0x4L): loadingFragment.showTechSupport() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): loadingFragment.showTechSupport() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
