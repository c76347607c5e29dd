/*
 * Binds one child item model to a list-row layout by reading its start date, time, label, room
 * image, names, buys count and action-button colors into an image view, a shadow layout and eight
 * text views. Setting the item, or an ItemCodes.all notification from it, raises bit 0x1 in
 * mDirtyFlags, and invalidateAll raises 0x2. requestRebind then leads to executeBindings, which
 * takes and clears the flags under the object lock. Within one pass, local bits 0x4 to 0x20 record
 * whether each label tag exists, and later steps use them to pick bracketed tag text or empty
 * text.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libcommonres.R;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ImageBindings;

import app.constants.ItemCodes;

import images.DefaultDrawables;

public class CommonItemLiving1BindingImpl extends CommonItemLiving1Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root shadow layout is found by its id rather than by a binding tag, and it fills
        // slot 11 of the 12-slot bindings array that the constructor reads.
        sViewsWithIds.put(R.id.common_sl_root, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView9;

    public CommonItemLiving1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array, one slot per bound
        // or id-carrying view; the other constructor turns those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommonItemLiving1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observable slot 0 for the item model; the
        // array indexes fix which view each base-class field refers to.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers the layout used to locate these views; slot 11 is
        // not cleared here because it was found by id.
        this.imageView.setTag(null);
        this.shadowLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get placeholder and empty-tag values even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already forces every binding
                // step in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings is the only place that
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the item untouched; for ItemCodes.item, a value of
        // another type makes the cast throw ClassCastException.
        if (ItemCodes.item == variableId) {
            setItem((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel item) {
        // Re-registering slot 0 stops observing the previous model and starts observing this one,
        // so the old model no longer triggers rebinds.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost between executeBindings'
            // read and its clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, so notifications for any other slot return false
            // and cause no rebind.
            case 0 :
                return onChangeItem((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a ItemCodes.all notification marks the item dirty. Changes to any individual field are ignored
     * and return false.
     */
    public final boolean onChangeItem(com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel Item, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives during this bind
        // sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemActionButtonTextColor = 0;
        int itemActionButtonTextBackgroundColor = 0;
        java.lang.String itemBuys = null;
        java.lang.String itemLabel = null;
        com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel item = mItem;
        java.lang.String itemStartTime = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemActionButtonText = null;
        java.lang.String itemRoomImg = null;
        java.lang.String itemTeacherName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCategoryName = null;
        java.lang.String[] itemLabelParts = null;
        java.lang.String firstTag = null;
        java.lang.String secondTag = null;
        boolean firstTagNotNull = false;
        boolean secondTagNotNull = false;
        java.lang.String firstTagText = null;
        java.lang.String secondTagText = null;
        java.lang.String categoryDateText = null;
        java.lang.String buysText = null;
        android.graphics.drawable.Drawable placeholderDrawable = null;

        // 0x3 covers both the item-set bit and the invalidate-all bit, so either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                placeholderDrawable = DefaultDrawables.INSTANCE.getPlaceholder();
                // Registering again at bind time keeps the observer attached to whatever model is
                // current when the values are read.
                updateRegistration(0, item);

                // With a null item every value stays at its default of null or 0, so the texts and
                // image source are set from those defaults.
                if (item != null) {
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.buys
                    itemBuys = item.getBuys();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.actionButtonText()
                    itemActionButtonText = item.actionButtonText();
                    // read item.actionButtonTextColor()
                    itemActionButtonTextColor = item.actionButtonTextColor();
                    // read item.roomImg
                    itemRoomImg = item.getRoomImg();
                    // read item.teacherName
                    itemTeacherName = item.getTeacherName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.actionButtonTextBackgroundColor()
                    itemActionButtonTextBackgroundColor = item.actionButtonTextBackgroundColor();
                }

                // read item.buys + sign-up suffix
                buysText = itemBuys + "\u4eba\u5df2\u62a5\u540d";
                // read item.label.split("#")
                if (itemLabel != null) {
                    // Example: label "Hot#New" splits to ["Hot", "New"] and "Hot" splits to
                    // ["Hot"]; String.split drops trailing empty strings, so "Hot#" also gives
                    // ["Hot"].
                    itemLabelParts = itemLabel.split("#");
                }
                // read ((item.categoryName) + ">") + (item.startDate)
                categoryDateText = ((itemCategoryName) + (">")) + (itemStartDate);
                if (itemLabelParts != null) {
                    // getFromArray returns null for an index past the end, so a one-part label
                    // gives a null second tag instead of throwing.
                    firstTag = getFromArray(itemLabelParts, 0);
                    secondTag = getFromArray(itemLabelParts, 1);
                }
                firstTagNotNull = (firstTag) != (null);
                secondTagNotNull = (secondTag) != (null);
            // These branch bits live only in the local copy: 0x20 means the first tag is non-null
            // and 0x10 that it is null, while 0x8 and 0x4 mean the same for the second tag.
            if((dirtyFlags & 0x3L) != 0) {
                if(firstTagNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondTagNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Example: second tag "New" becomes "New" placed between the two fixed bracket
                // characters.
                secondTagText = ("\u3010" + secondTag) + "\u3011";
        }
        if ((dirtyFlags & 0x20L) != 0) {
                firstTagText = ("\u3010" + firstTag) + "\u3011";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // missing tags are shown as empty text
                secondTagText = secondTagNotNull ? secondTagText : "";
                // Only null counts as missing, so an empty-string tag such as the first part of
                // "#New" still gets the two bracket characters with nothing between them.
                firstTagText = firstTagNotNull ? firstTagText : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder from DefaultDrawables is handed to ImageBindings.loadImage together
            // with roomImg, and the last argument is null.
            ImageBindings.loadImage(this.imageView, itemRoomImg, placeholderDrawable, null);
            ColorBindingHelper.setBackgroundColor(this.shadowLayout, itemActionButtonTextBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, firstTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, secondTagText);
            // Category and start date are joined by ">", so "Math" and "05-01" give "Math>05-01".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryDateText);
            // The buys value is followed by a fixed suffix, so buys "12" gives "12" plus that
            // suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, buysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemActionButtonText);
            // The text color is the model's actionButtonTextColor; a null item leaves it at 0,
            // which as an ARGB color int is fully transparent.
            this.mboundView9.setTextColor(itemActionButtonTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
