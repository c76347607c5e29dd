/*
 * Binds one course list row to a CommonCourseItemModel. setItem stores the model, marks it dirty
 * and asks for a rebind. executeBindings then reads the model's fields once, works out the display
 * strings and visibility flags, and writes them to the views. Prices of exactly "0", "0.0" or
 * "0.00" count as free. A free real price is shown as "免费", and a free old price is hidden.
 * mDirtyFlags is shared state guarded by synchronized(this). Bit 0x1 means the item changed, bit
 * 0x2 means a full rebind, and higher bits are only set on a local copy during one binding pass.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonCourseItemModel;

import bindingadapter.ViewUtils;

import app.constants.ItemCodes;

public class CommonItemCourseBindingImpl extends CommonItemCourseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 6 to 9 of the 10-slot bindings array, which the second
        // constructor casts to the scroll view, two LinearLayouts and a TextView; no expression
        // writes to these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_horizontalscrollview, 6);
        sViewsWithIds.put(R.id.common_ll_item_tag_root, 7);
        sViewsWithIds.put(R.id.common_ll_item_teacher_root, 8);
        sViewsWithIds.put(R.id.common_textview6, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView4;

    public CommonItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-entry array: slots 0 to 5 are the views
        // written by executeBindings, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommonItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.commonSlRoot.setTag(null);
        this.categoryName.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.realPrice.setTag(null);
        // The ImageView in slot 4 has no field in the base class, so it is kept here;
        // executeBindings shows it only when the coupon id is not empty.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first pass binds everything,
        // including the strike-through that only a full rebind applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with 0x2 alone, the bit
                // executeBindings reads as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ItemCodes.item is accepted; its value is cast, so a non-CommonCourseItemModel
        // throws ClassCastException, and any other id returns false and changes nothing.
        if (ItemCodes.item == variableId) {
            setItem((CommonCourseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommonCourseItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item changed; requestRebind below schedules executeBindings rather
            // than writing the views now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so edits to a model already set show only after
        // another setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setItem arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonCourseItemModel item = mItem;
        boolean realPriceNotFree = false;
        java.lang.String itemOldPrice;
        java.lang.String itemRealPrice;
        java.lang.String oldPriceText;
        boolean itemOldPrice0;
        boolean itemRealPrice0;
        boolean couponVisible;
        java.lang.String lessonsText;
        java.lang.String itemName;

        // 0x3 means item changed or full rebind; otherwise every derived value stays null or false
        // and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemCouponId;
            java.lang.String itemLessons;
            java.lang.String itemEndTime;
            java.lang.String itemBeginTime;
            if (item != null) {
                // read item.endTime
                itemEndTime = item.getEndTime();
                // read item.oldPrice
                itemOldPrice = item.getOldPrice();
                // read item.couponId
                itemCouponId = item.getCouponId();
                // read item.name
                itemName = item.getName();
                // read item.realPrice
                itemRealPrice = item.getRealPrice();
                // read item.beginTime
                itemBeginTime = item.getBeginTime();
                // read item.lessons
                itemLessons = item.getLessons();
            } else {
                itemLessons = null;
                itemEndTime = null;
                itemOldPrice = null;
                itemRealPrice = null;
                itemBeginTime = null;
                itemCouponId = null;
                itemName = null;
            }
            // read item.endTime.replace("-", ".")
            java.lang.String itemEndTimeReplace = itemEndTime != null ? itemEndTime.replace("-", ".") : null;
            // read ("￥"+item.oldPrice)
            oldPriceText = ("￥"+itemOldPrice);
            // read item.oldPrice.equals("0")
            if (itemOldPrice != null) {
                itemOldPrice0 = itemOldPrice.equals("0");
            } else {
                itemOldPrice0 = false;
            }
            // Bits from 0x4 upward are set only on the local copy to record which price checks
            // ran: 0x80 or 0x40 for old price "0" or not, and 0x8 or 0x4 for real price.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemOldPrice0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read item.couponId.isEmpty()
            boolean itemCouponIdEmpty = itemCouponId != null ? itemCouponId.isEmpty() : false;
            // read item.realPrice.equals("0")
            if (itemRealPrice != null) {
                itemRealPrice0 = itemRealPrice.equals("0");
            } else {
                itemRealPrice0 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemRealPrice0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read item.beginTime.replace("-", ".")
            java.lang.String itemBeginTimeReplace = itemBeginTime != null ? itemBeginTime.replace("-", ".") : null;
            couponVisible = !itemCouponIdEmpty;
            java.lang.String beginTimeWithDash = (itemBeginTimeReplace+"-");
            java.lang.String timeRange = (beginTimeWithDash+itemEndTimeReplace);
            java.lang.String timeRangeWithTotal = (timeRange+"    总");
            java.lang.String timeRangeWithLessons = (timeRangeWithTotal+itemLessons);
            // Hyphens in both times become dots, then the text is built as begin + "-" + end +
            // four spaces + "总" + lessons + "课时"; with lessons "12" it ends in "总12课时".
            lessonsText = (timeRangeWithLessons+"课时");
        } else {
            couponVisible = false;
            itemOldPrice0 = false;
            itemRealPrice0 = false;
            lessonsText = null;
            itemName = null;
            itemOldPrice = null;
            itemRealPrice = null;
            oldPriceText = null;
        }
        boolean itemRealPriceZero;
        // read item.realPrice.equals("0.0")
        if ((dirtyFlags & 0x4L) != 0 && itemRealPrice != null) {
            itemRealPriceZero = itemRealPrice.equals("0.0");
        } else {
            itemRealPriceZero = false;
        }
        boolean itemOldPriceZero;
        // read item.oldPrice.equals("0.0")
        if ((dirtyFlags & 0x40L) != 0 && itemOldPrice != null) {
            itemOldPriceZero = itemOldPrice.equals("0.0");
        } else {
            itemOldPriceZero = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Folds the earlier "0" result in, so the zero flag is true if either "0" or "0.0"
            // matched.
            if (itemRealPrice0) {
                itemRealPriceZero = true;
            }
            if (itemOldPrice0) {
                itemOldPriceZero = true;
            }
            if (itemRealPriceZero) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (itemOldPriceZero) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            itemRealPriceZero = false;
            itemOldPriceZero = false;
        }
        // read item.oldPrice.equals("0.00")
        boolean itemOldPriceFree = (dirtyFlags & 0x100L) != 0 && itemOldPrice != null ? itemOldPrice.equals("0.00") : false;
        boolean itemRealPriceFree;
        // read item.realPrice.equals("0.00")
        if ((dirtyFlags & 0x400L) != 0 && itemRealPrice != null) {
            itemRealPriceFree = itemRealPrice.equals("0.00");
        } else {
            itemRealPriceFree = false;
        }
        boolean oldPriceVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemOldPriceZero) {
                itemOldPriceFree = true;
            }
            if (itemRealPriceZero) {
                itemRealPriceFree = true;
            }
            // Matching is exact string equality, so "0.000" or " 0" are not free; the old price
            // view is hidden when its price is free.
            oldPriceVisible = !itemOldPriceFree;
            realPriceNotFree = !itemRealPriceFree;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !itemRealPriceFree ? 0x20L : 0x10L;
            }
        } else {
            oldPriceVisible = false;
        }
        // a zero real price is shown as "免费"
        java.lang.String realPriceText = (dirtyFlags & 0x3L) != 0 ? (!realPriceNotFree ? "免费" : itemRealPrice) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Views receive values as the code pairs them: categoryName gets the item name, name
            // gets the "￥" old price, oldPrice gets the real price text and realPrice gets the
            // time and lessons line.
            TextViewBindingAdapter.setText(this.categoryName, itemName);
            ViewUtils.setVisible(this.name, oldPriceVisible);
            TextViewBindingAdapter.setText(this.name, oldPriceText);
            TextViewBindingAdapter.setText(this.oldPrice, realPriceText);
            TextViewBindingAdapter.setText(this.realPrice, lessonsText);
            ViewUtils.setVisible(this.mboundView4, couponVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, that is after invalidateAll; a plain setItem does not reapply
            // the strike-through.
            ViewUtils.setStrikeThrough(this.name, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
