/*
 * Binds one lower-level syllabus row from a CommonCourseSyllabusItemModel. The row has a name,
 * card colors, a schedule badge, a document icon, a download icon and an expand arrow, and the
 * item's type string shows or hides each of them. setItem or setVariable watches the item as
 * observed field 0 and sets dirty bit 0x1; a whole-object change (ItemCodes.all) sets the same
 * bit, and invalidateAll sets 0x2. executeBindings takes and clears the flags under a lock and
 * reads each model value once. It then derives extra local bits so that only the chosen drawables
 * are loaded, and writes every view in one block.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.R;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;

public class StudyItemCoursePlayCourseOtherLevelBindingImpl extends StudyItemCoursePlayCourseOtherLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so each of the nine views is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final com.lihang.ShadowLayout mboundView3;
    @NonNull
    public final com.lihang.ShadowLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;

    public StudyItemCoursePlayCourseOtherLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root FrameLayout, and slots 1 to 8 are the views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StudyItemCoursePlayCourseOtherLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 8 is the document icon, 1 the download icon, 2 the card and 4 the name text;
        // slots 3, 5, 6 and 7 become the mboundView fields. The single observed field is the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.documentIcon.setTag(null);
        this.downloadIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, because it alone passes every 0x3 check in
                // executeBindings.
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
        // Only ItemCodes.item is stored; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (ItemCodes.item == variableId) {
            setItem((com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel Item) {
        // Moves the field-0 observer from the previous item to this one, so the old item's events
        // no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel Item, int fieldId) {
        // Only a whole-object change marks the row dirty; a change to a single property id is
        // ignored and returns false.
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
        // Snapshot and clear under the lock, so a change that arrives during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetName = null;
        java.lang.String itemGetType = null;
        com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel item = mItem;
        java.lang.String itemScheduleStr = null;
        int itemScheduleBgColor = 0;
        java.lang.String itemDocUrl = null;
        int itemScheduleStrokeColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemItemExpand = false;
        boolean itemDownloaded = false;
        int itemScheduleStrColor = 0;
        int itemCourseNameStrColor = 0;
        int itemRootStrokeColor = 0;
        int itemRootBgColor = 0;
        boolean itemTypeEquals2 = false;
        boolean itemTypeEquals3 = false;
        boolean itemTypeEquals4 = false;
        boolean itemDocUrlIsEmpty = false;

        // A null item leaves every value at its default: strings are null, flags false and colors
        // 0, so every type check fails and every icon falls to its false branch.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getType()
                    itemGetType = item.getType();
                    // read item.getItemExpand()
                    androidxDatabindingViewDataBindingSafeUnboxItemItemExpand = item.getItemExpand();
                    // read item.scheduleStr()
                    itemScheduleStr = item.scheduleStr();
                    // read item.getDocUrl()
                    itemDocUrl = item.getDocUrl();
                    // read item.getDownloaded()
                    itemDownloaded = item.getDownloaded();
                }

            // Derived local bits: 0x80 or 0x40 for expanded or not, 0x200 or 0x100 for downloaded
            // or not, and 0x20 or 0x10 for an empty or non-empty doc URL. Each pair picks one
            // resource to load further down. For example, type "3", docUrl "", downloaded true and
            // expand false on a 0x1 pass gives 0x1|0x40|0x200|0x8|0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemItemExpand) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDownloaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // The colors are read from the model's methods; when the item is null they stay 0.
            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.scheduleStrokeColor()
                    itemScheduleStrokeColor = item.scheduleStrokeColor();
                }
                if (item != null) {
                    // read item.scheduleBgColor()
                    itemScheduleBgColor = item.scheduleBgColor();
                }
                if (item != null) {
                    // read item.scheduleStrColor()
                    itemScheduleStrColor = item.scheduleStrColor();
                }
                if (item != null) {
                    // read item.courseNameStrColor()
                    itemCourseNameStrColor = item.courseNameStrColor();
                }
                if (item != null) {
                    // read item.rootStrokeColor()
                    itemRootStrokeColor = item.rootStrokeColor();
                }
                if (item != null) {
                    // read item.rootBgColor()
                    itemRootBgColor = item.rootBgColor();
                }
            }

                // read ("2").equals(item.getType())
                itemTypeEquals2 = ("2").equals(itemGetType);
                // read ("3").equals(item.getType())
                itemTypeEquals3 = ("3").equals(itemGetType);
                // read ("4").equals(item.getType())
                itemTypeEquals4 = ("4").equals(itemGetType);

                // The type checks just above call equals on the constant, so a null type yields
                // false for "2", "3" and "4" instead of throwing.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTypeEquals3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (item.getDocUrl()).isEmpty()
                if (itemDocUrl != null) {
                    // A null docUrl skips this check and stays false. It is therefore treated like
                    // a non-empty URL and gets the study_icon_course_document_have drawable.
                    itemDocUrlIsEmpty = itemDocUrl.isEmpty();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDocUrlIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        android.graphics.drawable.Drawable itemDocUrlIsEmptyStudyIconCourseDocument = null;
        if ((dirtyFlags & 0x20L) != 0) {
            itemDocUrlIsEmptyStudyIconCourseDocument = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_course_document);
        }
        android.graphics.drawable.Drawable itemItemExpandStudyIconCatalogUp = null;
        if ((dirtyFlags & 0x80L) != 0) {
            itemItemExpandStudyIconCatalogUp = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_catalog_up);
        }
        int itemDownloadedStudyIconDownloadedCourse = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            // Only the resource id is chosen here; unlike the other icons, the drawable is fetched
            // once, after the choice in the block below.
            itemDownloadedStudyIconDownloadedCourse = R.mipmap.study_icon_downloaded_course;
        }
        android.graphics.drawable.Drawable itemItemExpandStudyIconCatalogDown = null;
        if ((dirtyFlags & 0x40L) != 0) {
            itemItemExpandStudyIconCatalogDown = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_catalog_down);
        }
        int itemDownloadedStudyIconDownloadCourse = 0;
        if ((dirtyFlags & 0x100L) != 0) {
            itemDownloadedStudyIconDownloadCourse = R.mipmap.study_icon_download_course;
        }
        android.graphics.drawable.Drawable itemDocUrlIsEmptyStudyIconCourseDocumentHave = null;
        if ((dirtyFlags & 0x10L) != 0) {
            itemDocUrlIsEmptyStudyIconCourseDocumentHave = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_course_document_have);
        }

        boolean itemTypeEquals3OrEquals4 = false;
        android.graphics.drawable.Drawable itemDocUrlIsEmptyDrawable = null;
        android.graphics.drawable.Drawable itemItemExpandDrawable = null;
        android.graphics.drawable.Drawable itemDownloadedDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read ("3").equals(item.getType()) ? true : ("4").equals(item.getType())
            itemTypeEquals3OrEquals4 = itemTypeEquals3 ? true : itemTypeEquals4;
            // read (item.getDocUrl()).isEmpty() ? @mipmap/study_icon_course_document : @mipmap/study_icon_course_document_have
            itemDocUrlIsEmptyDrawable = itemDocUrlIsEmpty ? itemDocUrlIsEmptyStudyIconCourseDocument : itemDocUrlIsEmptyStudyIconCourseDocumentHave;
            // read item.getItemExpand() ? @mipmap/study_icon_catalog_up : @mipmap/study_icon_catalog_down
            itemItemExpandDrawable = androidxDatabindingViewDataBindingSafeUnboxItemItemExpand ? itemItemExpandStudyIconCatalogUp : itemItemExpandStudyIconCatalogDown;
            // read item.getDownloaded() ? @mipmap/study_icon_downloaded_course : @mipmap/study_icon_download_course
            int itemDownloadedIcon = itemDownloaded ? itemDownloadedStudyIconDownloadedCourse : itemDownloadedStudyIconDownloadCourse;
            // Example: downloaded false sets 0x100, so the id becomes study_icon_download_course
            // and this call loads it. A null item takes the same path because downloaded defaults
            // to false.
            itemDownloadedDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemDownloadedIcon);
        }
        // Visibility by type: "2" shows the arrow in mboundView7. "3" shows the schedule badge
        // mboundView5, the document icon and the download icon. "4" shows mboundView3 and the
        // download icon. Any other type, or null, passes false to all five setVisible calls.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.mboundView3, itemTypeEquals4);
            ViewUtils.setVisible(this.mboundView5, itemTypeEquals3);
            // The schedule badge's background, outline and text colors all come from the item's
            // schedule color methods.
            ColorBindingHelper.setBackgroundColor(this.mboundView5, itemScheduleBgColor);
            ColorBindingHelper.setStrokeColor(this.mboundView5, itemScheduleStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemScheduleStr);
            // setTextColor takes a color int, so a null item sets 0 here and on nameText, which
            // Android treats as fully transparent.
            this.mboundView6.setTextColor(itemScheduleStrColor);
            ViewUtils.setVisible(this.mboundView7, itemTypeEquals2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, itemItemExpandDrawable);
            ViewUtils.setVisible(this.documentIcon, itemTypeEquals3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentIcon, itemDocUrlIsEmptyDrawable);
            ViewUtils.setVisible(this.downloadIcon, itemTypeEquals3OrEquals4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downloadIcon, itemDownloadedDrawable);
            // The card's fill and outline come from rootBgColor and rootStrokeColor and are
            // applied whatever the type.
            ColorBindingHelper.setBackgroundColor(this.rootLayout, itemRootBgColor);
            ColorBindingHelper.setStrokeColor(this.rootLayout, itemRootStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGetName);
            this.nameText.setTextColor(itemCourseNameStrColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
