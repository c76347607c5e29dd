/*
 * Renders one syllabus row from a CommonCourseSyllabusItemModel: name text and color, a background
 * color that depends on playing, an expand or collapse icon picked by itemExpand, and the
 * visibility of three marker views chosen by the type string and the free field. setModel and
 * onFieldChange raise flag 0x1, and invalidateAll raises 0x2. executeBindings snapshots and clears
 * the dirty word, then adds local bits from 0x4 to 0x200 so that it loads a drawable, reads a
 * palette color, compares type with "5" or reads free only on the branch that uses it. All views
 * are then written together whenever either base flag was set.
 */
package com.solrebex.modulestudy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel;
import com.solrebex.modulestudy.R;

import app.constants.ItemCodes;

import app.theme.ColorPalette;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;

public class StudyItemCourseDetailCourseOtherLevelBindingImpl extends StudyItemCourseDetailCourseOtherLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Row views without public fields: the root frame from slot 0, an ImageView from slot 2 driven
     * by the free marker, a ShadowLayout from slot 3 shown for type "4", and the catalog icon
     * ImageView from slot 5 shown for type "2".
     */
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ShadowLayout mboundView2;
    @NonNull
    public final ImageView mboundView5;

    public StudyItemCourseDetailCourseOtherLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no includes or id map; slot 1 becomes the public shadowLayout and slot 4
        // the nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StudyItemCourseDetailCourseOtherLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, used for the model.
        super(bindingComponent, root, 1
            , (ShadowLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShadowLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.shadowLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; executeBindings treats 0x1 and 0x2 alike through the 0x3
                // mask.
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
            // Only ItemCodes.model is handled; other ids return false.
            if (ItemCodes.model == variableId) {
                setModel((CommonCourseSyllabusItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonCourseSyllabusItemModel Model) {
        // Moves the change listener to the new model so its later notifications reach
        // onFieldChange with slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonCourseSyllabusItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as ItemCodes.all redoes the whole row; any other field id returns false
     * and schedules nothing.
     */
    public final boolean onChangeModel(CommonCourseSyllabusItemModel Model, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model shows: no free marker, no type markers, the
        // collapsed icon, the transparent background color and a text color of 0.
        CommonCourseSyllabusItemModel model = mModel;
        boolean modelItemExpand = false;
        boolean modelPlaying = false;
        java.lang.String modelType = null;
        java.lang.String modelName = null;
        java.lang.String modelFree = null;
        int modelCourseNameStrColor = 0;
        boolean modelTypeEquals2 = false;
        boolean modelTypeEquals3 = false;
        boolean modelTypeEquals4 = false;
        boolean modelTypeEquals5 = false;
        boolean modelFreeEquals1 = false;
        boolean showFreeMarker = false;
        boolean freeMarkerVisible = false;
        Drawable catalogUpDrawable = null;
        Drawable catalogDownDrawable = null;
        Drawable catalogDrawable = null;
        int playingColor = 0;
        int normalColor = 0;
        int shadowColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each model value is read once per pass; the bits added below live only in the
                // local dirtyFlags and never reach mDirtyFlags.
                if (model != null) {
                    // read model.itemExpand
                    modelItemExpand = model.getItemExpand();
                    // read model.type
                    modelType = model.getType();
                    // read model.name
                    modelName = model.getName();
                    // read model.playing
                    modelPlaying = model.getPlaying();
                    // read model.courseNameStrColor()
                    modelCourseNameStrColor = model.courseNameStrColor();
                }
                // 0x200: expanded icon, 0x100: collapsed icon
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelItemExpand) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x20: playing color, 0x10: normal color
                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelPlaying) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null type leaves all three comparisons false, so no type marker is shown.
                if (modelType != null) {
                    // read model.type.equals("2")
                    modelTypeEquals2 = modelType.equals("2");
                    // read model.type.equals("3")
                    modelTypeEquals3 = modelType.equals("3");
                    // read model.type.equals("4")
                    modelTypeEquals4 = modelType.equals("4");
                }
                // 0x40: type is not "3", so "5" still has to be checked
                if ((dirtyFlags & 0x3L) != 0) {
                    // 0x80 marks type "3", for which the later "5" comparison is not made.
                    if (modelTypeEquals3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Only the drawable that will be displayed is loaded; a collapsed row sets only 0x100, so
        // the up icon is not fetched.
        if ((dirtyFlags & 0x200L) != 0) {
                catalogUpDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_catalog_up);
        }
        // The palette is read only for the state in use: a playing row sets 0x20, so the shadow
        // takes getRed and getTransparent is not called.
        if ((dirtyFlags & 0x20L) != 0) {
                playingColor = ColorPalette.INSTANCE.getRed();
        }
        if ((dirtyFlags & 0x100L) != 0) {
                catalogDownDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_catalog_down);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                normalColor = ColorPalette.INSTANCE.getTransparent();
        }
        // For type "7", 0x40 is set and the "5" comparison is false, so showFreeMarker ends false;
        // for type "5" it ends true.
        if ((dirtyFlags & 0x40L) != 0) {
                if (modelType != null) {
                    // read model.type.equals("5")
                    modelTypeEquals5 = modelType.equals("5");
                }
        }
        // Example: type "5", not playing, expanded gives shadowColor from normalColor,
        // showFreeMarker true through the "5" comparison, and the up icon as catalogDrawable.
        if ((dirtyFlags & 0x3L) != 0) {
                shadowColor = modelPlaying ? playingColor : normalColor;
                // items of type "3" or "5" may show the free marker
                showFreeMarker = modelTypeEquals3 ? true : modelTypeEquals5;
                catalogDrawable = modelItemExpand ? catalogUpDrawable : catalogDownDrawable;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 gates the read of model.free below, so free is consulted for no other types.
                if (showFreeMarker) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // A null model or a null free leaves modelFreeEquals1 false, which hides the marker even
        // for type "3" or "5".
        if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    // read model.free
                    modelFree = model.getFree();
                }
                if (modelFree != null) {
                    // read model.free.equals("1")
                    modelFreeEquals1 = modelFree.equals("1");
                }
        }
        // Worked cases: type "3" with free "1" shows the marker; type "3" with free "0", or type
        // "2" with free "1", hides it.
        if ((dirtyFlags & 0x3L) != 0) {
                freeMarkerVisible = showFreeMarker ? modelFreeEquals1 : false;
        }
        // The view writes run together whenever 0x1 or 0x2 was set, so a change to any model
        // property rewrites every view in the row.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisible(this.mboundView1, freeMarkerVisible);
            ViewUtils.setVisible(this.mboundView2, modelTypeEquals4);
            ViewUtils.setVisible(this.mboundView5, modelTypeEquals2);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, catalogDrawable);
            ColorBindingHelper.setBackgroundColor(this.shadowLayout, shadowColor);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            // The color comes straight from courseNameStrColor(); with no model it is 0, which as
            // an ARGB int is fully transparent text.
            this.nameText.setTextColor(modelCourseNameStrColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
