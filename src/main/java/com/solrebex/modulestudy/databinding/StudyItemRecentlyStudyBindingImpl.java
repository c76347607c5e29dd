/*
 * Fills the recently-studied course row from a RecentlyStudyItemModel. The course name is shown as
 * is, the teacher name gets a fixed prefix, the category and lesson count are joined with " · "
 * plus a fixed suffix, and a period line is built from the begin and end times with "-" replaced
 * by ".". The item is not observed, so views change only when setItem (bit 0x1) or invalidateAll
 * (bit 0x2) marks them dirty and executeBindings runs. Three views are found by id rather than by
 * tag and are only handed to the superclass.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulestudy.R;

import app.constants.ItemCodes;

public class StudyItemRecentlyStudyBindingImpl extends StudyItemRecentlyStudyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three ids map to slots 5, 6 and 7, after the root at 0 and the tagged text views at
        // 1 to 4, which gives the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.study_sl_root, 5);
        sViewsWithIds.put(R.id.study_sl_watch_course, 6);
        sViewsWithIds.put(R.id.study_iv_delete_recently, 7);
    }
    @NonNull
    public final android.widget.TextView periodView;

    public StudyItemRecentlyStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public StudyItemRecentlyStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Slots 7, 5 and 6 become the delete button and the two
        // ShadowLayouts, 1 to 3 the course, lesson and teacher views, and 0 the swipe layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.solrebex.libprovider.widget.SwipeMenuLayout) bindings[0]
            );
        this.periodView = (android.widget.TextView) bindings[4];
        // Only the tagged views have their tags cleared; the id-mapped views at 5 to 7 carry no
        // binding tag.
        this.periodView.setTag(null);
        this.courseNameView.setTag(null);
        this.lessonInfoView.setTag(null);
        this.teacherView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own passes the 0x3 mask, so an invalidation rewrites all four
                // texts.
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
        // The item is accepted under the id ItemCodes.model, and the change is also
        // announced under that id.
        if (ItemCodes.model == variableId) {
            setItem((com.solrebex.modulestudy.model.RecentlyStudyModel.RecentlyStudyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrebex.modulestudy.model.RecentlyStudyModel.RecentlyStudyItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is the only bit setItem sets; setting it under the lock keeps it from racing
            // the snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change callback is expected and any that arrives
        // is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets an item set during binding request another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCourseName = null;
        com.solrebex.modulestudy.model.RecentlyStudyModel.RecentlyStudyItemModel Item = this.item;
        java.lang.String itemEndTime = null;
        java.lang.String itemLessonsTeacher = null;
        java.lang.String itemCategoryName = null;
        java.lang.String itemLessons = null;
        java.lang.String itemTeacherTeacher = null;
        java.lang.String itemBeginTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.courseName
                    itemCourseName = Item.getCourseName();
                    // read item.endTime
                    itemEndTime = Item.getEndTime();
                    // read item.teacherName
                    itemTeacherTeacher = Item.getTeacherName();
                    // read item.categoryName
                    itemCategoryName = Item.getCategoryName();
                    // read item.beginTime
                    itemBeginTime = Item.getBeginTime();
                    // read item.lessons
                    itemLessons = Item.getLessons();
                }

                // itemLessonsTeacher is reused to hold the converted end time; when endTime is
                // null it stays null.
                if (itemEndTime != null) {
                    // read item.endTime.replace("-", ".")
                    itemLessonsTeacher = itemEndTime.replace("-", ".");
                }
                itemTeacherTeacher = ("讲师：") + (itemTeacherTeacher);
                // Example: category "Math" with lessons "12" gives "Math · 12", and the lesson
                // suffix is appended further down.
                itemCategoryName = (itemCategoryName) + " · ";
                itemCategoryName = (itemCategoryName) + (itemLessons);
                if (itemBeginTime != null) {
                    // read item.beginTime.replace("-", ".")
                    itemBeginTime = itemBeginTime.replace("-", ".");
                }
                itemCategoryName = (itemCategoryName) + ("课时");
                // The begin time is converted before this prefix is added, so only the date digits
                // have "-" replaced, not the separator appended next.
                itemBeginTime = ("期限：") + (itemBeginTime);
                itemBeginTime = (itemBeginTime) + ("-");
                // itemEndTime now holds the whole period text; with begin "1-2" and end "3-4" it
                // becomes the prefix followed by "1.2-3.4".
                itemEndTime = (itemBeginTime) + (itemLessonsTeacher);
        }
        // Same mask as the computation above, so every pass that builds the texts also writes all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodView, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameView, itemCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonInfoView, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, itemTeacherTeacher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
