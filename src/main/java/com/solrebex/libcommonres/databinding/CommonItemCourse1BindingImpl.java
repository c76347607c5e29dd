/*
 * Fills a course card from a CommonCourseItemModel: category name, title, a period-and-lessons
 * line, real and old prices, the price label and the cover image's visibility. The item is not
 * observed, so only setItem, setVariable or invalidateAll mark dirtyFlags and request a rebind;
 * later changes inside the item appear only after another set call. executeBindings snapshots and
 * clears the flags, reads every item field, then runs a chain of string comparisons whose outcomes
 * are recorded as extra bits in the local copy, each bit deciding whether the next comparison is
 * needed, before writing all views at once.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonCourseItemModel;

import bindingadapter.ViewUtils;

import app.constants.ItemCodes;

public class CommonItemCourse1BindingImpl extends CommonItemCourse1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 to 11 have ids but no bound values; mapBindings stores them at these indexes so
        // the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_sl_root, 8);
        sViewsWithIds.put(R.id.common_horizontalscrollview, 9);
        sViewsWithIds.put(R.id.common_ll_item_tag_root, 10);
        sViewsWithIds.put(R.id.common_ll_item_teacher_root, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final ImageView coverImage;

    // bit 0: item changed, bit 1: full rebind; higher bits record which price checks are needed
    public long dirtyFlags = -1L;
    public CommonItemCourse1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0, the seven bound views at 1 to 7 and the four id-only
        // views at 8 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommonItemCourse1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means no change listener is attached to the item, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared after mapping; the id-only views are left untouched.
        this.priceLabel.setTag(null);
        this.categoryName.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.realPrice.setTag(null);
        this.lessonCount.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[6];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.item == variableId) {
            setItem((com.solrebex.libcommonres.model.CommonCourseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration here, so each change inside the model needs a fresh setItem
     * call to be shown.
     */
    public void setItem(@Nullable com.solrebex.libcommonres.model.CommonCourseItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock that setItem and invalidateAll also take, so
        // a setItem arriving mid-pass leaves bit 0 set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemOldPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowPrice = false;
        java.lang.String itemBeginTime = null;
        java.lang.String itemCategoryName = null;
        CommonCourseItemModel item = this.mItem;
        java.lang.String itemRealPrice = null;
        java.lang.String itemName = null;
        java.lang.String itemEndTime = null;
        java.lang.String totalStr = null;
        java.lang.String itemLessons = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemRealPriceEquals0 = false;
        java.lang.String endStrHyphen = null;
        java.lang.String itemCouponId = null;
        java.lang.String beginStrHyphen = null;
        java.lang.String beginStrHyphenPlusEndStrHyphen = null;
        java.lang.String beginStrHyphenPlusEndStrHyphenPlus = null;
        boolean showOldPrice = false;
        java.lang.String realStr = null;
        boolean itemCouponIdEqualsAn = false;
        boolean itemRealPriceEquals0Dot0 = false;
        java.lang.String lessonCountStrLesson = null;
        java.lang.String oldStr = null;
        java.lang.String beginStrHyphenPlus = null;
        boolean itemRealPriceEquals0Dot00 = false;
        boolean itemOldPriceEquals0 = false;
        boolean itemOldPriceEquals0Dot0 = false;
        boolean itemOldPriceEquals0Dot00 = false;

        // Bit 0 (new item) or bit 1 (full rebind) reads every field at once; a null item leaves
        // all strings null and showPrice false, which hides the price label, the real price and
        // the old price.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                    // read item.couponId
                    itemCouponId = item.getCouponId();
                    // read item.showPrice
                    androidxDatabindingViewDataBindingSafeUnboxItemShowPrice = item.getShowPrice();
                    // read item.name
                    itemName = item.getName();
                    // read item.realPrice
                    itemRealPrice = item.getRealPrice();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.beginTime
                    itemBeginTime = item.getBeginTime();
                    // read item.lessons
                    itemLessons = item.getLessons();
                }
            // 0x800 records showPrice true and gates every old-price comparison below; 0x400
            // records false.
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemShowPrice) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
                if (itemEndTime != null) {
                    // read item.endTime.replace("-", ".")
                    endStrHyphen = itemEndTime.replace("-", ".");
                }
                // read "￥" + item.oldPrice
                oldStr = "￥" + itemOldPrice;
                // The isEmpty result is inverted a few steps later, so the cover image shows when
                // couponId is non-empty and also when it is null, since this test then never runs
                // and false gets inverted; only an empty string hides it.
                if (itemCouponId != null) {
                    // read item.couponId.isEmpty()
                    itemCouponIdEqualsAn = itemCouponId.isEmpty();
                }
                if (itemRealPrice != null) {
                    // read item.realPrice.equals("0")
                    androidxDatabindingViewDataBindingSafeUnboxItemRealPriceEquals0 = itemRealPrice.equals("0");
                }
            // 0x4 means realPrice is not "0", so the "0.0" comparison must still run; 0x8 means it
            // is "0".
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemRealPriceEquals0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // Hyphens inside both times become dots, so the single '-' added next is the only
                // range separator; the line then reads begin-end, four spaces, and the lesson
                // count between the two fixed labels.
                if (itemBeginTime != null) {
                    // read item.beginTime.replace("-", ".")
                    beginStrHyphen = itemBeginTime.replace("-", ".");
                }
                // read !item.couponId.isEmpty()
                itemCouponIdEqualsAn = !itemCouponIdEqualsAn;
                // read item.beginTime.replace("-", ".") + "-"
                beginStrHyphenPlus = beginStrHyphen + "-";
                // read item.beginTime.replace("-", ".") + "-" + item.endTime.replace("-", ".")
                beginStrHyphenPlusEndStrHyphen = beginStrHyphenPlus + endStrHyphen;
                // read item.beginTime.replace("-", ".") + "-" + item.endTime.replace("-", ".") + "    总"
                beginStrHyphenPlusEndStrHyphenPlus = beginStrHyphenPlusEndStrHyphen + "    总";
                // read item.beginTime.replace("-", ".") + "-" + item.endTime.replace("-", ".") + "    总" + item.lessons
                totalStr = beginStrHyphenPlusEndStrHyphenPlus + itemLessons;
                // read item.beginTime.replace("-", ".") + "-" + item.endTime.replace("-", ".") + "    总" + item.lessons + "课时"
                lessonCountStrLesson = totalStr + "课时";
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                }
                if (itemOldPrice != null) {
                    // read item.oldPrice.equals("0")
                    itemOldPriceEquals0 = itemOldPrice.equals("0");
                }
            if((dirtyFlags & 0x800L) != 0) {
                    if(itemOldPriceEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when realPrice is not "0"; a null realPrice leaves every zero flag
                // false and realStr null.
                if (itemRealPrice != null) {
                    // read item.realPrice.equals("0.0")
                    itemRealPriceEquals0Dot0 = itemRealPrice.equals("0.0");
                }
        }
        // realPrice counts as "0.0" when it equals either "0" or "0.0"; 0x1000 (neither) triggers
        // the "0.00" test, 0x2000 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxItemRealPriceEquals0) {
                    itemRealPriceEquals0Dot0 = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemRealPriceEquals0Dot0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (itemRealPrice != null) {
                    // read item.realPrice.equals("0.00")
                    itemRealPriceEquals0Dot00 = itemRealPrice.equals("0.00");
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (itemOldPrice != null) {
                    // read item.oldPrice.equals("0.0")
                    itemOldPriceEquals0Dot0 = itemOldPrice.equals("0.0");
                }
        }
        // The old price follows the same cascade, but only when showPrice set 0x800: "0" forces
        // the "0.0" flag, and 0x100 (neither) runs the "0.00" test at the next step.
        if ((dirtyFlags & 0x800L) != 0) {

                if(itemOldPriceEquals0) {
                    itemOldPriceEquals0Dot0 = true;
                }
            if((dirtyFlags & 0x800L) != 0) {
                    if(itemOldPriceEquals0Dot0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
        }
        // Any earlier zero match also sets the "0.00" flag, so after this step
        // itemRealPriceEquals0Dot00 is true for "0", "0.0" or "0.00".
        if ((dirtyFlags & 0x3L) != 0) {

                if(itemRealPriceEquals0Dot0) {
                    itemRealPriceEquals0Dot00 = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(!itemRealPriceEquals0Dot00) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (itemOldPrice != null) {
                    // read item.oldPrice.equals("0.00")
                    itemOldPriceEquals0Dot00 = itemOldPrice.equals("0.00");
                }
        }
        // Worked example: realPrice "0.0" fails the "0" test, sets 0x4, matches "0.0", sets 0x2000
        // and is shown as the free label; "12.5" fails all three tests and is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {

                // a zero real price is shown as free
                realStr = itemRealPriceEquals0Dot00 ? "免费" : itemRealPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxItemShowPrice) {
                    // The old price is visible only when showPrice is true and oldPrice matches
                    // none of "0", "0.0" and "0.00"; the 0x800 test repeats the showPrice
                    // condition.
                    showOldPrice = (dirtyFlags & 0x800L) != 0 ? !(itemOldPriceEquals0Dot0 || itemOldPriceEquals0Dot00) : false;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The price label and the real price share showPrice directly; the old price text
                // is set even while that view is hidden.
                ViewUtils.setVisible(this.priceLabel, androidxDatabindingViewDataBindingSafeUnboxItemShowPrice);
                TextViewBindingAdapter.setText(this.categoryName, itemCategoryName);
                TextViewBindingAdapter.setText(this.name, itemName);
                ViewUtils.setVisible(this.oldPrice, showOldPrice);
                TextViewBindingAdapter.setText(this.oldPrice, oldStr);
                ViewUtils.setVisible(this.realPrice, androidxDatabindingViewDataBindingSafeUnboxItemShowPrice);
                TextViewBindingAdapter.setText(this.realPrice, realStr);
                TextViewBindingAdapter.setText(this.lessonCount, lessonCountStrLesson);
                ViewUtils.setVisible(this.coverImage, itemCouponIdEqualsAn);
        }
        // Strike-through is applied only on a full rebind, after construction or invalidateAll,
        // since it never depends on the item.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewUtils.setStrikeThrough(this.oldPrice, true);
        }
    }
}
