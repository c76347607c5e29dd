/*
 * Binds one top-level course row: a ShadowLayout card with a title, a teacher line, an expand
 * arrow and a nested RecyclerView, all filled from a CommonCourseSyllabusItemModel. setModel or
 * setVariable stores the model, watches it as observed field 0 and sets bit 0x1 in mDirtyFlags. A
 * whole-object change reported with ItemCodes.all sets the same bit through onFieldChange, while
 * invalidateAll sets 0x2. After requestRebind, executeBindings takes and clears the flags under a
 * lock, reads the model once and writes text, arrow drawable and stroke color to the views
 * together.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.R;

import app.theme.ColorPalette;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;

public class StudyItemCoursePlayCourseFirstLevelBindingImpl extends StudyItemCoursePlayCourseFirstLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id, and each is mapped to
        // its slot in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.study_view_divider, 4);
        sViewsWithIds.put(R.id.study_rv_item_course_play_course, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public StudyItemCoursePlayCourseFirstLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array. Slots 0 to 3 hold views with expressions, and
        // slots 4 and 5 hold the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StudyItemCoursePlayCourseFirstLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the model at slot 0 is watched.
        // Slot 0 is the root ShadowLayout exposed as shadowLayout, and slot 1 is the title text.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Removes the layout tag that mapBindings used to locate this view.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes every 0x3 check in
                // executeBindings; this also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still in mDirtyFlags, whether from setModel, a field change or
            // invalidateAll, means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ItemCodes.item variable is accepted, and any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (ItemCodes.item == variableId) {
            setModel((com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel Model) {
        // Moves the field-0 observer from the previous model to this one, so events from the old
        // model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the model registered in setModel, is the only one, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel Model, int fieldId) {
        // Only a whole-object change (ItemCodes.all) marks the row dirty. Any other property id
        // returns false and leaves the views unchanged.
        if (fieldId == ItemCodes.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel model = this.mModel;
        java.lang.String modelGetName = null;
        java.lang.String stringValueTeacherNames = null;
        java.lang.String modelTeacherNames = null;
        boolean valueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelItemExpand = false;

        // A mask of 0x3 covers a model change (0x1) or a full invalidation (0x2). With a null
        // model, name and teacherNames stay null and playing and expand stay false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read item.getName()
                    modelGetName = model.getName();
                    // read item.getPlaying()
                    valueBoolean = model.getPlaying();
                    // read item.teacherNames
                    modelTeacherNames = model.getTeacherNames();
                    // read item.getItemExpand()
                    androidxDatabindingViewDataBindingSafeUnboxModelItemExpand = model.getItemExpand();
                }

            // The local copy gains derived bits: 0x20 for expanded, 0x10 for collapsed, 0x8 for
            // playing and 0x4 for not playing. They decide which drawable and which color get
            // loaded, so only one of each pair is fetched. For example, expand false and playing
            // true on a 0x1 pass gives 0x1|0x10|0x8 = 0x19.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelItemExpand) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ("讲师：") + (item.teacherNames)
                stringValueTeacherNames = ("讲师：") + (modelTeacherNames);

                // The teacher text built just above uses string concatenation, so a null
                // teacherNames shows the fixed prefix followed by the word null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(valueBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        android.graphics.drawable.Drawable modelItemExpandStudyIconCatalogUp = null;
        // Drawables are resolved through the root view's Context on every pass that selects them.
        if ((dirtyFlags & 0x20L) != 0) {
            modelItemExpandStudyIconCatalogUp = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_catalog_up);
        }
        android.graphics.drawable.Drawable modelItemExpandStudyIconCatalogDown = null;
        if ((dirtyFlags & 0x10L) != 0) {
            modelItemExpandStudyIconCatalogDown = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_catalog_down);
        }
        int modelGetPlayingColorRedLight = 0;
        if ((dirtyFlags & 0x8L) != 0) {
            // Colors come from the shared ColorPalette.INSTANCE, and only the one the playing flag
            // selected is read.
            modelGetPlayingColorRedLight = ColorPalette.INSTANCE.getRedLight();
        }
        int modelGetPlayingColorTransparent = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            modelGetPlayingColorTransparent = ColorPalette.INSTANCE.getTransparent();
        }

        int modelGetPlayingStrokeColor = 0;
        android.graphics.drawable.Drawable modelItemExpandDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.getPlaying() ? red light : transparent
            modelGetPlayingStrokeColor = valueBoolean ? modelGetPlayingColorRedLight : modelGetPlayingColorTransparent;
            // read item.getItemExpand() ? @mipmap/study_icon_catalog_up : @mipmap/study_icon_catalog_down
            modelItemExpandDrawable = androidxDatabindingViewDataBindingSafeUnboxModelItemExpand ? modelItemExpandStudyIconCatalogUp : modelItemExpandStudyIconCatalogDown;
        }
        // All four views are written together whenever 0x1 or 0x2 is set; none of them is updated
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueTeacherNames);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, modelItemExpandDrawable);
            // The card outline gets the red-light color while the item is playing and the
            // transparent color otherwise.
            ColorBindingHelper.setStrokeColor(this.shadowLayout, modelGetPlayingStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
