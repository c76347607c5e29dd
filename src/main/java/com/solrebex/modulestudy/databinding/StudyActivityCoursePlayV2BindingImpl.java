/*
 * Binds the course-play screen's views to two inputs: a course info model and a view model whose
 * showOtherView LiveData is watched through observable slot 0. Each setter, and each change to
 * that LiveData, sets a bit in mDirtyFlags and asks for a rebind. The bits are 0x1 for the
 * LiveData, 0x2 for info, 0x4 for the view model and 0x8 for a full invalidation. executeBindings
 * takes and clears those bits, then recomputes only the values whose masks match. It pushes the
 * results into text, image and visibility adapters, with showOtherView gating the name, period,
 * category and tag views.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.CoursePlayModel;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;
import bindingadapter.ImageBindings;

public class StudyActivityCoursePlayV2BindingImpl extends StudyActivityCoursePlayV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression are placed in slots 7 to 15 of the
        // bindings array. Slots 0 to 6 hold the root and the six views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.study_cl_info_root, 7);
        sViewsWithIds.put(R.id.study_ll_tag_root, 8);
        sViewsWithIds.put(R.id.study_sl_category_root, 9);
        sViewsWithIds.put(R.id.study_view_course_play, 10);
        sViewsWithIds.put(R.id.study_rv_course_play, 11);
        sViewsWithIds.put(R.id.study_rv_course_play_group, 12);
        sViewsWithIds.put(R.id.study_fl_video_view_root, 13);
        sViewsWithIds.put(R.id.study_bjy_video_view, 14);
        sViewsWithIds.put(R.id.study_header_bar, 15);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. Bits
     * 0x10 and 0x20 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public StudyActivityCoursePlayV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array, one entry per tagged view or id-mapped view, and the
        // second constructor reads views back from it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public StudyActivityCoursePlayV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData registered at slot
        // 0 in executeBindings. The casts must match the view types found at those indices, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (com.baijiayun.videoplayer.ui.widget.BJYVideoView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (ShadowLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[13]
                , (com.solrebex.libprovider.widget.HeaderBar) bindings[15]
                , (HorizontalScrollView) bindings[2]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (ShadowLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[10]
        );
        // Clears the layout tags that mapBindings used to find these views, so they no longer
        // carry binding markers.
        this.studyCoursePlayAddTeacher.setTag(null);
        this.studyHsvTag.setTag(null);
        this.studyIvCoursePlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studySlCategoryRoot.setTag(null);
        this.studyTvPeriod.setTag(null);
        this.studyTvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before
        // setInfo or setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because each mask tested in executeBindings (0xa, 0xf, 0xd)
            // includes 0x8, so every block runs.
            mDirtyFlags = 0x8L;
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

    /**
     * An id that matches neither variable returns false and is otherwise ignored. A value of the
     * wrong type for a matching id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ItemCodes.info == variableId) {
            setInfo((CoursePlayModel.CoursePlayInfoModel) variable);
        } else if (ItemCodes.viewModel == variableId) {
            setViewModel((CoursePlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable CoursePlayModel.CoursePlayInfoModel Info) {
        this.mInfo = Info;
        synchronized (this) {
            // 0x2 falls inside the masks 0xa and 0xf but not 0xd. A new info therefore refreshes
            // texts, the image and the tag row, but not the showOtherView-only visibility block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.info);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are coalesced into one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CoursePlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside 0xf and 0xd but not 0xa, so a new view model re-reads showOtherView
            // without recomputing the info strings or reloading the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged(
                        (MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onLiveDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            // Any change on the watched LiveData marks 0x1 and returns true so that a rebind
            // follows. Other field ids are ignored.
            case ItemCodes._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoToEndTime = null;
        CoursePlayModel.CoursePlayInfoModel info = this.mInfo;
        java.lang.String infoToTeacherHeaderQrcode = null;
        android.graphics.drawable.Drawable R_drawableStudy_default_image = null;
        java.lang.String infoImgUrl = null;
        java.lang.String infoToBeginTime = null;
        java.lang.String infoBeginTimeReplaceInfoEndTimeReplaceVar = null;
        boolean showOtherView = false;
        boolean infoLabelIsEmptyVar = false;
        java.lang.String infoName = null;
        boolean showTagViewVisible = false;
        java.lang.String infoBeginTimeReplaceVar = null;
        java.lang.String infoEndTimeReplaceVar = null;
        boolean infoTeacherHeaderQrcodeIsEmptyInfoTeacherHeaderQrcodeIsEmptyVar = false;
        java.lang.String infoLabel = null;
        CoursePlayViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelShowOtherView2Value = null;

        // Runs when info changes or on full invalidation. Dashes in the begin and end times become
        // dots and are joined under the prefix meaning "study validity period". For example, begin
        // "1-2" and end "3-4" give the prefix followed by "1.2-3.4". A null time is concatenated
        // as the text "null".
        if ((dirtyFlags & 0xaL) != 0) {

            R_drawableStudy_default_image = images.DefaultDrawables.INSTANCE.getPlaceholder();

            // read info != null
            boolean infoNotNull = info != null;
            // With null info every field stays null. The qrcode test then yields false for "is
            // empty", so showTagViewVisible ends up true, as it does for any non-empty qrcode.
            // Only an empty string hides the add-teacher view.
            if (infoNotNull) {

                // read info.imgUrl
                infoImgUrl = info.getImgUrl();
                // read info.name
                infoName = info.getName();
                // read info.endTime
                infoToEndTime = info.getEndTime();
                // read info.teacherHeaderQrcode
                infoToTeacherHeaderQrcode = info.getTeacherHeaderQrcode();
                // read info.beginTime
                infoToBeginTime = info.getBeginTime();
            }

            // read info.endTime.replace("-", ".")
            infoEndTimeReplaceVar = (infoToEndTime) != null ? (infoToEndTime).replace("-", ".") : null;
            // read info.teacherHeaderQrcode.isEmpty()
            infoTeacherHeaderQrcodeIsEmptyInfoTeacherHeaderQrcodeIsEmptyVar = (infoToTeacherHeaderQrcode) != null ? (infoToTeacherHeaderQrcode).isEmpty() : false;
            // read info.beginTime.replace("-", ".")
            infoBeginTimeReplaceVar = (infoToBeginTime) != null ? (infoToBeginTime).replace("-", ".") : null;

            // read !info.teacherHeaderQrcode.isEmpty()
            showTagViewVisible = !infoTeacherHeaderQrcodeIsEmptyInfoTeacherHeaderQrcodeIsEmptyVar;
            // read (("学习有效期：") + (info.beginTime.replace("-", "."))) + ("-")
            infoBeginTimeReplaceInfoEndTimeReplaceVar = (("学习有效期：") + (infoBeginTimeReplaceVar)) + ("-");
            // read (("学习有效期：") + (info.beginTime.replace("-", "."))) + ("-") + (info.endTime.replace("-", "."))
            infoBeginTimeReplaceInfoEndTimeReplaceVar = infoBeginTimeReplaceInfoEndTimeReplaceVar + (infoEndTimeReplaceVar);
        }
        // 0xf matches any of the four input bits, so showOtherView is re-read whenever anything
        // changes.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.showOtherView2
            LiveData<java.lang.Boolean> viewModelShowOtherView2 = null;
            if (viewModel != null) {
                viewModelShowOtherView2 = viewModel.getShowOtherView();
            }
            // Moves slot 0's observer to the view model's current LiveData, or drops it when there
            // is no view model or no LiveData. Later changes then arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelShowOtherView2);

            if (viewModelShowOtherView2 != null) {
                // read viewModel.showOtherView2.getValue()
                viewModelShowOtherView2Value = viewModelShowOtherView2.getValue();
            }

            // read safeUnbox(viewModel.showOtherView2.getValue())
            showOtherView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOtherView2Value);

            if ((dirtyFlags & 0xfL) != 0) {
                // Records the chosen branch as 0x20 for true or 0x10 for false. Only 0x20 is
                // tested afterwards, to decide whether the label must be read.
                if (showOtherView) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // The label is read only when showOtherView is true. Otherwise infoLabelIsEmptyVar keeps
        // its false default, and the tag row is hidden either way.
        if ((dirtyFlags & 0x20L) != 0) {

            // read info.label.isEmpty()
            boolean infoLabelIsEmpty = false;
            // A null info or null label leaves infoLabel null. The following test then treats it
            // as not empty, so infoLabelIsEmptyVar becomes true.
            if (info != null) {
                // read info.label
                infoLabel = info.getLabel();
            }

            // read (info.label != null) ? (info.label.isEmpty()) : false
            infoLabelIsEmpty = (infoLabel != null) ? (infoLabel.isEmpty()) : false;

            // read !((info.label != null) ? (info.label.isEmpty()) : false)
            infoLabelIsEmptyVar = !infoLabelIsEmpty;
        }
        // Uses the same 0xa mask as the computation block above, so these views are written only
        // with freshly computed values, never with the null defaults.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible(this.studyCoursePlayAddTeacher, showTagViewVisible);
            ImageBindings.loadImage(this.studyIvCoursePlay, infoImgUrl, R_drawableStudy_default_image, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyTvName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyTvPeriod, infoBeginTimeReplaceInfoEndTimeReplaceVar);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The tag row is visible only when showOtherView is true and the label is non-empty or
            // null. For example, showOtherView true with label "" hides it.
            ViewUtils.setVisible(this.studyHsvTag, ((infoLabelIsEmptyVar) && (showOtherView)));
        }
        // 0xd omits 0x2, because info alone cannot change showOtherView.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setVisible(this.studyTvName, showOtherView);
            ViewUtils.setVisible(this.studyTvPeriod, showOtherView);
            ViewUtils.setVisible(this.studySlCategoryRoot, showOtherView);
        }
    }

}
