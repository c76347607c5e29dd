/*
 * Fills the upgrade-detail item from a CommonCourseItemModel. setCourseItem stores the model, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later reads the category name, name, effect
 * time and lessons and writes three TextViews. mDirtyFlags is shared by these methods and touched
 * only under a lock on this; executeBindings takes a snapshot and clears the flags before it reads
 * the model. invalidateAll sets bit 0x2, which also passes the 0x3 mask, so a full refresh redraws
 * from whatever model is current.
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

public class CourseItemCourseUpgradeDetailBindingImpl extends CourseItemCourseUpgradeDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 belong to the root and the three text views that carry expressions, so
        // these ids without expressions fill slots 4 to 7.
        sViewsWithIds.put(R.id.course_ll_item_tag_root, 4);
        sViewsWithIds.put(R.id.course_ll_item_teacher_root, 5);
        sViewsWithIds.put(R.id.course_sl_upgrade_now, 6);
        sViewsWithIds.put(R.id.course_tv_upgrade_price, 7);
    }

    public CourseItemCourseUpgradeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // 8 is the slot count: four expression views plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CourseItemCourseUpgradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must line up with the superclass constructor: 0 is the root ShadowLayout, 1
        // to 3 the category, name and lessons TextViews, and 4 to 7 the views found by id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
        );
        this.rootShadowLayout.setTag(null);
        this.categoryNameView.setTag(null);
        this.nameView.setTag(null);
        this.lessonsView.setTag(null);
        setRootTag(root);
        // The first rebind therefore writes the text views even if setCourseItem is never called,
        // working from a null model.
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
          // Any id other than ItemCodes.courseItem returns false and ignores the value; a matching
          // id with a value that is not a CommonCourseItemModel throws ClassCastException in the
          // cast.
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
        // Bit 0x1 marks the model as changed; OR-ing keeps any bit already pending, such as 0x2
        // from invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told of the change before the rebind is scheduled.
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
            // Snapshot and clear happen together under the lock, so a setCourseItem arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.libcommonres.model.CommonCourseItemModel courseItem = mCourseItem;
        java.lang.String courseItemLessons = null;
        java.lang.String courseItemCategoryName = null;
        java.lang.String courseItemName = null;
        java.lang.String courseItemEffectTime = null;
        java.lang.String courseItemLessonsJavaLangStringCourse = null;

        // Either bit, 0x1 for a model change or 0x2 for a full invalidate, recomputes the text, so
        // both cases take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, but the concatenation below still
                // runs.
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
        // The lessons text joins effectTime, a fixed separator, lessons and a fixed suffix; with
        // effectTime E and lessons 12 it reads E, separator, 12, suffix. Java writes a null part
        // as the text null, so a null model shows null twice in this view while the other two
        // views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so unchanged values cause no extra layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, courseItemCategoryName);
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
