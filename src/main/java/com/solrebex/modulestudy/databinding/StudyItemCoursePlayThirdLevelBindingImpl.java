/*
 * Fills one course-play syllabus row from a CoursePlayThirdModel. setModel, or a change on the
 * model's nested syllabus item, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits, reads the model and item, and pushes text, colors, drawables and
 * visibility into the views. Bit 0x1 means the observed item changed, 0x2 that the model was set,
 * and 0x4 a full invalidation. executeBindings also adds higher bits to a local copy of the flags
 * to choose which item getters to call. The item is registered as observable slot 0 inside
 * executeBindings, on each pass where any of the low three bits is set.
 */
package com.solrebex.modulestudy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.CoursePlayModel;
import com.solrebex.modulestudy.model.CoursePlayThirdModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;
import bindingadapter.ColorBindingHelper;

public class StudyItemCoursePlayThirdLevelBindingImpl extends StudyItemCoursePlayThirdLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only study_imageview is looked up by id, into slot 11; the other slots are filled from
     * binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.study_imageview, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView tvScanRate;

    /**
     * Both text views are held here rather than in the base class, and executeBindings writes to
     * both of them.
     */
    @NonNull
    public final TextView tvDownloadText;

    /**
     * mapBindings walks the inflated tree into a 12-slot array, which the next constructor unpacks
     * by index.
     */
    public StudyItemCoursePlayThirdLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StudyItemCoursePlayThirdLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the syllabus item. The casts
        // must stay in the same order as the base constructor's parameters.
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[9]
            , (ShadowLayout) bindings[4]
            , (ShadowLayout) bindings[6]
            , (ShadowLayout) bindings[0]
            , (Space) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.tvScanRate = (TextView) bindings[10];
        // Each bound view's binding tag is cleared after mapping, so the tag is not read as a
        // layout tag again.
        this.tvScanRate.setTag(null);
        this.tvDownloadText = (TextView) bindings[7];
        this.tvDownloadText.setTag(null);
        this.iconImage.setTag(null);
        this.progressBar.setTag(null);
        this.shadowLayoutPrimary.setTag(null);
        this.shadowLayoutSecondary.setTag(null);
        this.shadowLayoutTertiary.setTag(null);
        this.spacer.setTag(null);
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4, so the first executeBindings recomputes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 overwrites rather than ORs, but every mask in executeBindings that tests 0x1 or 0x2
        // also tests 0x4, so the pending work is still covered.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including a bare 0x1 from an item change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ItemCodes.model is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (ItemCodes.model == variableId) {
            setModel((CoursePlayThirdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 only. The nested item is not registered here but in the next executeBindings, after
     * the model's getM() is read.
     */
    @Override
    public void setModel(@Nullable CoursePlayThirdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItem((CoursePlayModel.CoursePlaySyllabusItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to an _all notification, setting 0x1 so the next pass re-reads the item. A
     * change to a single field returns false and schedules nothing.
     */
    public final boolean onChangeModelItem(CoursePlayModel.CoursePlaySyllabusItemModel ModelItem, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursePlayThirdModel currentModel = mModel;
        // modelDirty is nonzero for any of the three low bits (0x7), which gates reading the item
        // and its type.
        long modelDirty = dirtyFlags & 0x7L;
        int downloadStrokeColor;
        String scanRateStr;
        String downloadText;
        int downloadColor;
        Drawable downloadDrawableStart;
        int statusColor;
        String statusStr;
        boolean typeEquals5;
        boolean typeEquals4;
        boolean typeEquals3;
        int scanRateInt;
        String itemName;
        CoursePlayModel.CoursePlaySyllabusItemModel modelItem;
        if (modelDirty != 0) {
            // The computed strings and colors are fetched only for 0x2 or 0x4. An item-only change
            // (0x1) leaves them at defaults, but the block that applies them is skipped for 0x1 as
            // well.
            if ((dirtyFlags & 0x6L) != 0 && currentModel != null) {
                downloadStrokeColor = currentModel.downloadStrokeColor(getRoot().getContext());
                scanRateStr = currentModel.scanRateStr();
                downloadText = currentModel.downloadText();
                scanRateInt = currentModel.scanRateInt();
                downloadColor = currentModel.downloadColor(getRoot().getContext());
                downloadDrawableStart = currentModel.downloadDrawableStart(getRoot().getContext());
                statusColor = currentModel.statusColor(getRoot().getContext());
                statusStr = currentModel.statusStr();
            } else {
                downloadColor = 0;
                statusColor = 0;
                downloadStrokeColor = 0;
                scanRateInt = 0;
                downloadDrawableStart = null;
                statusStr = null;
                scanRateStr = null;
                downloadText = null;
            }
            if (currentModel != null) {
                modelItem = currentModel.getM();
            } else {
                modelItem = null;
            }
            // Registers the current item, or null, as slot 0, so an _all change on it reaches
            // onChangeModelItem.
            updateRegistration(0, modelItem);
            String itemType;
            if (modelItem != null) {
                itemName = modelItem.getName();
                itemType = modelItem.getType();
            } else {
                itemType = null;
                itemName = null;
            }
            // The type is compared as a string. A null type leaves all three flags false, so the
            // row takes the non-3, non-4, non-5 paths below.
            if (itemType != null) {
                typeEquals5 = itemType.equals("5");
                typeEquals4 = itemType.equals("4");
                typeEquals3 = itemType.equals("3");
            } else {
                typeEquals3 = false;
                typeEquals5 = false;
                typeEquals4 = false;
            }
            // mark which item fields have to be read below, depending on the item type
            if (modelDirty != 0) {
                // 272 is 0x110 and asks for the start time and status; 136 includes 0x80 and asks
                // for the duration. For example, type "5" sets 0x110.
                dirtyFlags |= typeEquals5 ? 272L : 136L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 1088 is 0x440 and asks for the doc icon and url; 544 is 0x220 and asks for the
                // play icon and doc url.
                dirtyFlags |= typeEquals4 ? 1088L : 544L;
            }
        } else {
            modelItem = null;
            downloadColor = 0;
            downloadDrawableStart = null;
            statusColor = 0;
            statusStr = null;
            scanRateInt = 0;
            typeEquals3 = false;
            typeEquals5 = false;
            typeEquals4 = false;
            itemName = null;
            downloadStrokeColor = 0;
            scanRateStr = null;
            downloadText = null;
        }
        String itemTime;
        if ((dirtyFlags & 0x80L) != 0 && modelItem != null) {
            itemTime = modelItem.getDuration();
        } else {
            itemTime = null;
        }
        String itemStartTime = (dirtyFlags & 0x100L) != 0 && modelItem != null ? modelItem.getStartTime() : null;
        boolean urlNotEmpty;
        if ((dirtyFlags & 0x40L) != 0) {
            String itemUrl;
            if (modelItem != null) {
                itemUrl = modelItem.getUrl();
            } else {
                itemUrl = null;
            }
            // Only a non-null empty string gives false. A null url gives true, because the null
            // branch feeds false into the negation.
            urlNotEmpty = !(itemUrl != null ? itemUrl.isEmpty() : false);
        } else {
            urlNotEmpty = false;
        }
        boolean docUrlNotEmpty;
        if ((dirtyFlags & 0x20L) != 0) {
            String itemDocUrl;
            if (modelItem != null) {
                itemDocUrl = modelItem.getDocUrl();
            } else {
                itemDocUrl = null;
            }
            // Same rule as the url check: null counts as not empty, and only "" gives false.
            docUrlNotEmpty = !(itemDocUrl != null ? itemDocUrl.isEmpty() : false);
        } else {
            docUrlNotEmpty = false;
        }
        Drawable playDrawable;
        if ((dirtyFlags & 0x200L) != 0) {
            playDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_course_play_third_level_play);
        } else {
            playDrawable = null;
        }
        boolean statusEquals3;
        if ((dirtyFlags & 0x10L) != 0) {
            String itemStatus;
            if (modelItem != null) {
                itemStatus = modelItem.getStatus();
            } else {
                itemStatus = null;
            }
            if (itemStatus != null) {
                statusEquals3 = itemStatus.equals("3");
            } else {
                statusEquals3 = false;
            }
        } else {
            statusEquals3 = false;
        }
        Drawable itemDrawable;
        if ((dirtyFlags & 0x400L) != 0) {
            itemDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.study_icon_course_play_third_level_doc);
        } else {
            itemDrawable = null;
        }
        // The url result is the default, and it is replaced by the doc-url result when the type is
        // not "4".
        boolean hasContentUrl = urlNotEmpty;
        long resolvedDirty = dirtyFlags & 0x7L;
        if (resolvedDirty != 0) {
            // The type picks between the pairs read above. A status of "3" counts only for type
            // "5", type "5" shows the start time instead of the duration, and a type other than
            // "4" uses the doc url and the play icon. Example: type "5" with status "3" gives
            // statusEquals3 true, the start time as the time text, the doc-url check for
            // visibility and the play icon.
            if (!typeEquals5) {
                statusEquals3 = false;
            }
            if (!typeEquals4) {
                hasContentUrl = docUrlNotEmpty;
            }
            if (typeEquals5) {
                itemTime = itemStartTime;
            }
            if (!typeEquals4) {
                itemDrawable = playDrawable;
            }
            if (resolvedDirty != 0) {
                dirtyFlags |= statusEquals3 ? 4096L : 2048L;
            }
        } else {
            hasContentUrl = false;
            itemDrawable = null;
            itemTime = null;
            statusEquals3 = false;
        }
        long visibilityDirty = dirtyFlags & 0x7L;
        boolean downloadVisible;
        if (visibilityDirty != 0) {
            // The download area shows for type "3", or for type "5" with status "3". For example,
            // type "4" with status "3" stays hidden, because statusEquals3 was forced false above.
            downloadVisible = !statusEquals3 ? typeEquals3 : true;
        } else {
            downloadVisible = false;
        }
        // Visibility, the icon, the time text and the title are applied on any low bit, including
        // an item-only change.
        if (visibilityDirty != 0) {
            ViewUtils.setVisible(this.tvScanRate, typeEquals3);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, itemDrawable);
            ViewUtils.setVisible(this.progressBar, typeEquals3);
            ViewUtils.setVisible(this.shadowLayoutPrimary, hasContentUrl);
            ViewUtils.setVisible(this.shadowLayoutSecondary, downloadVisible);
            ViewUtils.setVisible(this.spacer, hasContentUrl);
            TextViewBindingAdapter.setText(this.durationText, itemTime);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        // Model-computed text, colors, progress and stroke are applied only when the model was set
        // or everything was invalidated, matching the condition on the fetch above.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvScanRate, scanRateStr);
            TextViewBindingAdapter.setDrawableStart(this.tvDownloadText, downloadDrawableStart);
            TextViewBindingAdapter.setText(this.tvDownloadText, downloadText);
            this.tvDownloadText.setTextColor(downloadColor);
            this.progressBar.setProgress(scanRateInt);
            ColorBindingHelper.setStrokeColor(this.shadowLayoutSecondary, downloadStrokeColor);
            TextViewBindingAdapter.setText(this.subtitleText, statusStr);
            this.subtitleText.setTextColor(statusColor);
        }
    }
}
