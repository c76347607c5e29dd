/*
 * Fills the upgrade-list item from a CommonCourseItemModel. setCourseItem stores the model, ORs
 * dirty bit 0x1 into mDirtyFlags and requests a rebind; executeBindings snapshots and clears the
 * flags, then writes the category name, name and a combined lessons line into three TextViews.
 * invalidateAll sets bit 0x2, which executeBindings treats the same as a model change. Every read
 * or write of mDirtyFlags happens inside a block synchronized on this.
 */
package com.solrebex.modulecourse.databinding;

import app.constants.ItemCodes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.model.CommonCourseItemModel;
import com.solrebex.modulecourse.R;

public class CourseItemCourseUpgradeListBindingImpl extends CourseItemCourseUpgradeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two layouts without expressions are listed; the root and the three text views
        // take slots 0 to 3.
        sViewsWithIds.put(R.id.course_ll_item_tag_root, 4);
        sViewsWithIds.put(R.id.course_ll_item_teacher_root, 5);
    }

    public CourseItemCourseUpgradeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // 6 slots: the root, three expression TextViews and the two LinearLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CourseItemCourseUpgradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ShadowLayout, 1 to 3 the category, name and lessons views, and 4 and
        // 5 the tag and teacher layouts.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootShadowLayout.setTag(null);
        this.categoryNameView.setTag(null);
        this.nameView.setTag(null);
        this.lessonsView.setTag(null);
        setRootTag(root);
        // Because bit 0x2 is set at construction, the first rebind writes the text views even
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // An unknown id returns false and ignores the value; the matching id with a value of the
          // wrong type throws ClassCastException in the cast.
          if (ItemCodes.courseItem == variableId) {
            setCourseItem((CommonCourseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseItem(@Nullable CommonCourseItemModel CourseItem) {
        this.mCourseItem = CourseItem;
        synchronized(this) {
            // OR-ing bit 0x1 keeps a pending 0x2 from invalidateAll, so neither request is
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.courseItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a model set during this pass sets a
            // new bit and triggers one more pass.
            mDirtyFlags = 0;
        }
        com.solrebex.libcommonres.model.CommonCourseItemModel courseItem = mCourseItem;
        java.lang.String courseItemLessons = null;
        java.lang.String courseItemCategoryName = null;
        java.lang.String courseItemName = null;
        java.lang.String courseItemEffectTime = null;
        java.lang.String courseItemLessonsJavaLangStringCourse = null;

        // The 0x3 mask covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null, and the lessons text is still
                // built below.
                if (courseItem != null) {
                    // read courseItem.lessons
                    courseItemLessons = courseItem.getLessons();
                    // read courseItem.categoryName
                    courseItemCategoryName = courseItem.getCategoryName();
                    // read courseItem.name
                    courseItemName = courseItem.getName();
                    // read courseItem.effectTime
                    courseItemEffectTime = courseItem.getEffectTime();
                }


                // read (courseItem.effectTime) + ("    总")
                courseItemLessonsJavaLangStringCourse = (courseItemEffectTime) + ("    总");
                // read ((courseItem.effectTime) + ("    总")) + (courseItem.lessons)
                courseItemLessonsJavaLangStringCourse = (courseItemLessonsJavaLangStringCourse) + (courseItemLessons);
                // read (((courseItem.effectTime) + ("    总")) + (courseItem.lessons)) + ("课时")
                courseItemLessonsJavaLangStringCourse = (courseItemLessonsJavaLangStringCourse) + ("课时");
        }
        // The lessons text joins effectTime, a fixed separator, lessons and a fixed suffix;
        // effectTime E and lessons 12 give E, separator, 12, suffix. A null part is written as the
        // text null by Java string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, courseItemCategoryName);
            // setText leaves the view unchanged when the text is equal, so a rebind with the same
            // model causes no extra layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, courseItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonsView, courseItemLessonsJavaLangStringCourse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseItem
        flag 1 (0x2L): null
    flag mapping end*/
}
