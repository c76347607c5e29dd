/*
 * Concrete binding for the message detail layout, with no variables and no observed fields.
 * mapBindings fills a five-slot array: slot 0 is the root FrameLayout and slots 1 to 4 come from
 * sViewsWithIds. The three-argument constructor casts them into the base fields, then
 * invalidateAll queues a rebind that only clears the flag.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;

public class UserActivitySideMessageDetailBindingImpl extends UserActivitySideMessageDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which cast in the array constructor receives each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_tv_title, 1);
        sViewsWithIds.put(R.id.user_tv_content, 2);
        sViewsWithIds.put(R.id.user_tv_status, 3);
        sViewsWithIds.put(R.id.user_sl_delete, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public UserActivitySideMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserActivitySideMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the base constructor: slot 4 becomes
        // userSlDelete, slot 2 contentTextView, slot 3 statusTextView and slot 1 titleTextView, so
        // user_tv_title ends up in titleTextView.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Keeps no value and reports true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply; zeroing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
