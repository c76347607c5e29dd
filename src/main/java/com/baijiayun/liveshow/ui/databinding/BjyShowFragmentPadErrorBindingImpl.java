/*
 * Binds the pad error layout. fragmentErrorReason shows the model's content, tvLogo is VISIBLE or
 * INVISIBLE according to the fragment's showTechSupport(), and the back and retry views forward
 * clicks to the fragment. Each setter sets its own dirty bit and invalidateAll sets a third, so
 * executeBindings can do only the work those bits cover. Click listeners are installed on a full
 * invalidation and look up mErrorFragment when clicked, so swapping the fragment needs no listener
 * rebinding.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveshow.ui.BR;
import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.error.LiveShowErrorFragment;

public class BjyShowFragmentPadErrorBindingImpl extends BjyShowFragmentPadErrorBinding implements com.baijiayun.liveshow.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and suggestion have ids but no expressions, so they take slots 5 and 6. Slot 0 is
        // the root and slots 1 to 4 are the bound views.
        sViewsWithIds.put(R.id.fragment_error_title, 5);
        sViewsWithIds.put(R.id.fragment_error_suggestion, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BjyShowFragmentPadErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexed as the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BjyShowFragmentPadErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.fragmentErrorBack.setTag(null);
        this.fragmentErrorReason.setTag(null);
        this.fragmentErrorRetry.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogo.setTag(null);
        setRootTag(root);
        // Each listener carries a source id; a click arrives in _internalCallbackOnClick with 1
        // for back and 2 for retry.
        mCallback1 = new com.baijiayun.liveshow.ui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.baijiayun.liveshow.ui.generated.callback.OnClickListener(this, 2);
        // Sets bit 2 so the first pass installs both listeners and applies text and visibility,
        // even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // matching cast.
        if (BR.errorModel == variableId) {
            setErrorModel((com.baijiayun.liveuibase.error.ErrorFragmentModel) variable);
        }
        else if (BR.errorFragment == variableId) {
            setErrorFragment((com.baijiayun.liveshow.ui.error.LiveShowErrorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable com.baijiayun.liveuibase.error.ErrorFragmentModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            // Bit 0 triggers only the reason-text work in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }
    @Override
    public void setErrorFragment(@Nullable com.baijiayun.liveshow.ui.error.LiveShowErrorFragment ErrorFragment) {
        this.mErrorFragment = ErrorFragment;
        synchronized(this) {
            // Bit 1 triggers only the logo visibility work in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorFragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit afresh and is handled next time.
            mDirtyFlags = 0;
        }
        com.baijiayun.liveuibase.error.ErrorFragmentModel errorModel = mErrorModel;
        java.lang.String errorModelContent = null;
        com.baijiayun.liveshow.ui.error.LiveShowErrorFragment errorFragment = mErrorFragment;
        boolean errorFragmentShowTechSupport = false;
        int errorFragmentShowTechSupportViewVISIBLETvLogoInvisible = 0;

        // Mask 0x5 is bit 0 (errorModel) or bit 2 (invalidateAll), so the model is read only when
        // it could have changed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (errorModel != null) {
                    // read errorModel.content
                    errorModelContent = errorModel.getContent();
                }
        }
        // Mask 0x6 is bit 1 or bit 2. After only setErrorFragment the flags are 0x2: 0x2 & 0x5 is
        // 0, so the text is left alone. 0x2 & 0x6 is nonzero, so visibility is recomputed, and 0x2
        // & 0x4 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (errorFragment != null) {
                    // read errorFragment.showTechSupport()
                    errorFragmentShowTechSupport = errorFragment.showTechSupport();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(errorFragmentShowTechSupport) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read errorFragment.showTechSupport() ? View.VISIBLE : View.INVISIBLE
            errorFragmentShowTechSupportViewVISIBLETvLogoInvisible = ((errorFragmentShowTechSupport) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only a full invalidation reaches here, because the listeners depend on no variable
        // value.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentErrorBack.setOnClickListener(mCallback1);
            this.fragmentErrorRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model or null content passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentErrorReason, errorModelContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvLogo.setVisibility(errorFragmentShowTechSupportViewVISIBLETvLogoInvisible);
        }
    }

    /**
     * Dispatches on the source id fixed when the listeners were created; any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // back button
                LiveShowErrorFragment errorFragment = mErrorFragment;
                if (errorFragment != null) {
                    errorFragment.onBack();
                }
                break;
            }
            case 2: {
                // retry button
                LiveShowErrorFragment errorFragment = mErrorFragment;
                if (errorFragment != null) {
                    errorFragment.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorModel
        flag 1 (0x2L): errorFragment
        flag 2 (0x4L): null
        flag 3 (0x8L): errorFragment.showTechSupport() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): errorFragment.showTechSupport() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
