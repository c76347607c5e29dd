/*
 * Binds a course detail value to the detail info layout, formatting its fields into the image,
 * name, claim count and validity period views. The constructor resolves nine view slots, hands six
 * to the parent, keeps three of its own, and marks all bindings dirty. setCourseDetailInfo stores
 * the value and sets bit 0x1. executeBindings clears the flags under the lock, reads the fields
 * when either bit is set, builds the display strings and writes them to four views. setVariable
 * maps the generic courseDetailInfo id onto that setter.
 */
package com.solrebex.modulecourse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.model.CourseDetailModel;

public class CourseViewLivingDetailInfoBindingImpl extends CourseViewLivingDetailInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tag row is found by id and placed in slot 8; the other slots, 0 to 7, are
        // filled from the layout's binding tags.
        sViewsWithIds.put(R.id.course_ll_course_detail_tag_root, 8);
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView tvClaimCount;
    @NonNull
    public final android.widget.TextView tvValidPeriod;

    public CourseViewLivingDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public CourseViewLivingDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to views as follows: 0 image, 1 shadow layout, 2 price, 3 claim count, 4 name,
        // 5 scroll view, 6 lessons text, 7 validity period, 8 tag row.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on views found through tags; the tag row in slot 8 was found by id and
        // is skipped.
        this.courseHorizontalscrollview.setTag(null);
        this.ivImage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        this.lessonsText.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.tvClaimCount = (android.widget.TextView) bindings[3];
        this.tvClaimCount.setTag(null);
        this.tvValidPeriod = (android.widget.TextView) bindings[7];
        this.tvValidPeriod.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask, so the first pass writes all four views
                // even with no detail value set.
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
        // Any other id returns false; a value that is not a CourseDetailInfo fails at the cast.
        if (app.constants.ItemCodes.courseDetailInfo == variableId) {
            setCourseDetailInfo((com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetailInfo(@Nullable CourseDetailModel.CourseDetailInfo CourseDetailInfo) {
        this.mCourseDetailInfo = CourseDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.constants.ItemCodes.courseDetailInfo);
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
            // Taking and zeroing the flags together keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String courseDetailInfoBeginTime = null;
        java.lang.String courseDetailInfoImageUrl = null;
        java.lang.String courseDetailInfoBuys = null;
        java.lang.String courseDetailInfoName = null;
        java.lang.String joinedText = null;
        java.lang.String claimText = null;
        com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo courseDetailInfo = mCourseDetailInfo;
        java.lang.String courseDetailInfoEndTime = null;
        android.graphics.drawable.Drawable placeholderDrawable = null;

        // joinedText is reused: it first holds the prefix plus the buys count for the claim text,
        // then is rebuilt as the validity text. Dashes in both times become dots, so times 1-2 and
        // 3-4 give the validity prefix followed by 1.2-3.4.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value every field stays null, so the claim text becomes the prefix,
                // the string null and the suffix, and the validity text likewise embeds null for
                // both times.
                if (courseDetailInfo != null) {
                    // read courseDetailInfo.beginTime
                    courseDetailInfoBeginTime = courseDetailInfo.getBeginTime();
                    // read courseDetailInfo.imageUrl
                    courseDetailInfoImageUrl = courseDetailInfo.getImageUrl();
                    // read courseDetailInfo.buys
                    courseDetailInfoBuys = courseDetailInfo.getBuys();
                    // read courseDetailInfo.name
                    courseDetailInfoName = courseDetailInfo.getName();
                    // read courseDetailInfo.endTime
                    courseDetailInfoEndTime = courseDetailInfo.getEndTime();
                }


                // read ("已有") + (courseDetailInfoBuys)
                joinedText = ("已有") + (courseDetailInfoBuys);
                // read (joinedText) + ("人领取")
                claimText = (joinedText) + ("人领取");
                // read (courseDetailInfoEndTime).replace("-", ".")
                courseDetailInfoEndTime = courseDetailInfoEndTime != null ? (courseDetailInfoEndTime).replace("-", ".") : null;
                // read (courseDetailInfoBeginTime).replace("-", ".")
                courseDetailInfoBeginTime = courseDetailInfoBeginTime != null ? (courseDetailInfoBeginTime).replace("-", ".") : null;
                // read ("学习有效期：") + (courseDetailInfoBeginTime)
                joinedText = ("学习有效期：") + (courseDetailInfoBeginTime);
                // read (joinedText) + ("-")
                joinedText = (joinedText) + ("-");
                // read (joinedText) + (courseDetailInfoEndTime)
                joinedText = (joinedText) + (courseDetailInfoEndTime);


                // read images.DefaultDrawables.INSTANCE.getPlaceholder()
                placeholderDrawable = images.DefaultDrawables.INSTANCE.getPlaceholder();
        }
        // This mask matches the one above, so any change rewrites the image, name, claim count and
        // validity views together; price, scroll view, lessons text and shadow layout are never
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {
                // The placeholder is fetched on each pass that reaches here and handed to
                // loadImage along with the possibly null URL.
                bindingadapter.ImageBindings.loadImage(this.ivImage, courseDetailInfoImageUrl, placeholderDrawable, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, courseDetailInfoName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClaimCount, claimText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidPeriod, joinedText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetailInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
