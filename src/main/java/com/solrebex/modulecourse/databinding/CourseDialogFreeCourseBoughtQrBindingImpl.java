/*
 * Concrete binding for the free-course QR dialog. It maps the ShadowLayout root and the two
 * ImageViews by id, and keeps the root in its own field. The binding holds no variables, so the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;

public class CourseDialogFreeCourseBoughtQrBindingImpl extends CourseDialogFreeCourseBoughtQrBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These numbers fix where mapBindings puts each view: the QR image goes to slot 1 and the
        // close icon to slot 2, while slot 0 holds the root that the constructor reads.
        sViewsWithIds.put(R.id.course_iv_qr_code, 1);
        sViewsWithIds.put(R.id.course_iv_close, 2);
    }

    /**
     * Root ShadowLayout, kept here because the abstract parent has no field for it.
     */
    @NonNull
    public final ShadowLayout rootLayout;
    /**
     * Starts nonzero and is then set to 1 by the constructor's invalidateAll, so a pass is pending
     * right after construction.
     */
    public long mDirtyFlags = -1;

    public CourseDialogFreeCourseBoughtQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root plus the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CourseDialogFreeCourseBoughtQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the close icon first, so bindings[2] goes before bindings[1]; swapping
        // them would give each field the other view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ShadowLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable field is registered and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag; no view properties are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
