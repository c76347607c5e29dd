/*
 * Connects the teacher item layout to its two values. The constructor maps the layout into a
 * two-slot view array, keeps the image and text views, and marks everything dirty. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears the bits under the object lock and pushes only the changed values to the views.
 * setVariable routes generic variable ids to the typed setters.
 */
package com.solrebex.modulecourse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseViewItemCourseTeacherBindingImpl extends CourseViewItemCourseTeacherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    @NonNull
    public final android.widget.TextView tvTeacherName;

    public CourseViewItemCourseTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: index 0 is the avatar image and index 1 the name text, with no included
        // layouts and no views found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public CourseViewItemCourseTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            );
        this.ivAvatar = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0];
        // Clearing the tag removes the marker used to locate the view, so the view's tag is free
        // once mapped.
        this.ivAvatar.setTag(null);
        this.tvTeacherName = (android.widget.TextView) bindings[1];
        this.tvTeacherName.setTag(null);
        setRootTag(roots);
        // Forces the first pass to write both views before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; bit 0x4 alone passes both masks in
                // executeBindings, so every view is refreshed.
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
        // Unknown ids return false so the caller can tell the variable is not used here; a value
        // of the wrong type fails at the String cast.
        if (app.constants.ItemCodes.teacherName == variableId) {
            setTeacherName((String) variable);
        }
        else if (app.constants.ItemCodes.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.constants.ItemCodes.avatarUrl);
        super.requestRebind();
    }
    @Override
    public void setTeacherName(@Nullable String TeacherName) {
        this.mTeacherName = TeacherName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.constants.ItemCodes.teacherName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs after this point sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String teacherName = mTeacherName;
        java.lang.String avatarUrl = mAvatarUrl;
        android.graphics.drawable.Drawable placeholderDrawable = null;
        // Mask 0x6 is avatarUrl or invalidateAll: calling only setTeacherName leaves 0x1, and 0x1
        // & 0x6 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
                // read images.DefaultDrawables.INSTANCE.getPlaceholder()
                placeholderDrawable = images.DefaultDrawables.INSTANCE.getPlaceholder();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                bindingadapter.ImageBindings.loadImage(this.ivAvatar, avatarUrl, placeholderDrawable, null);
        }
        // Mask 0x5 is teacherName or invalidateAll, so a new avatar URL alone (0x2) leaves the
        // name text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, teacherName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherName
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
