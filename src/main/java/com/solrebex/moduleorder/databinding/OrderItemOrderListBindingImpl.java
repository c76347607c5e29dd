/*
 * Binds one order list row to an OrderListItemModel. setItem, a field change or invalidateAll sets
 * dirty bits and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock, reads the item's strings, and pushes text, visibility and a leading icon onto the
 * row's views. Bit 0x1 means the item was replaced or all its fields changed, 0x2 means only
 * createTimeShow changed, and 0x4 means a full invalidation. Bits above 0x4 are set and read only
 * inside one executeBindings call, to choose between branches.
 */
package com.solrebex.moduleorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.model.OrderListModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class OrderItemOrderListBindingImpl extends OrderItemOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the array that mapBindings fills. Slots 14 to 16 follow the
        // views in slots 0 to 13, which gives the 17 slots that the first constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_view, 14);
        sViewsWithIds.put(R.id.order_textview7, 15);
        sViewsWithIds.put(R.id.order_textview9, 16);
    }

    @NonNull
    public final TextView referNameText;
    @NonNull
    public final TextView couponLayout;
    /**
     * Guarded by synchronized(this). Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long dirtyFlags = -1;

    public OrderItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into 17 slots, and the second constructor casts
        // them by fixed index, so any layout change must keep these indices in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public OrderItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching slot 0,
        // which setItem uses for the item.
        super(bindingComponent, root, 1
                , (ShadowLayout) bindings[11]
                , (ShadowLayout) bindings[13]
                , (ShadowLayout) bindings[10]
                , (ShadowLayout) bindings[12]
                , (ShadowLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (View) bindings[14]
        );
        this.referNameText = (TextView) bindings[3];
        // Clears the tag that mapBindings used to locate each view; the same is done for every
        // bound view below.
        this.referNameText.setTag(null);
        this.couponLayout = (TextView) bindings[6];
        this.couponLayout.setTag(null);
        cardShadow.setTag(null);
        addressShadow.setTag(null);
        goodsShadow.setTag(null);
        priceShadow.setTag(null);
        actionShadow.setTag(null);
        orderNoText.setTag(null);
        orderTimeText.setTag(null);
        statusText.setTag(null);
        totalText.setTag(null);
        countText.setTag(null);
        cancelText.setTag(null);
        confirmText.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Forces the first pass to fill every view even before an item is set; with a null item,
        // views get null text and false visibility flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the 0x4 from the constructor, so the framework
            // knows a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough: every update block below tests
            // a mask that includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the item registered in setItem; any other id reports
        // no change, so no rebind is scheduled.
        switch (localFieldId) {
            case 0: {
                return onChangeItem((OrderListModel.OrderListItemModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell this layout has no such
        // variable.
        if (ItemCodes.item == variableId) {
            setItem((OrderListModel.OrderListItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderListModel.OrderListItemModel Item) {
        // Registering first moves the change listener from the old item to the new one, so the new
        // item's notifications reach onFieldChange as field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 makes the next pass refresh every view, including the creation time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    public final boolean onChangeItem(OrderListModel.OrderListItemModel Item, int fieldId) {
        // _all refreshes everything, and createTimeShow sets only 0x2, so the next pass rewrites
        // just confirmText; any other field id returns false and triggers no rebind.
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == ItemCodes.createTimeShow) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, so bits added below steer only this pass and never carry
        // into the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderListModel.OrderListItemModel item = this.mItem;
        String itemBackPrice = null;
        String itemStatus = null;
        boolean itemStatusInt7 = false;
        String itemTotalPrice = null;
        boolean itemReferTypeInt2 = false;
        boolean itemStatusInt0 = false;
        boolean itemStatusInt6 = false;
        int referTypeIcon = 0;
        boolean itemCouponValueInt0 = false;
        boolean itemCouponValueOneDecimal = false;
        boolean itemCouponValueTwoDecimals = false;
        boolean itemCouponValueZero = false;
        boolean couponVisible = false;
        String itemCouponValue = null;
        String itemOrderTypeName = null;
        String itemReferName = null;
        String itemCreateTimeShow = null;
        String itemReferType = null;
        String itemRealPrice = null;

        // The inner 0x5 test skips the item getters when only createTimeShow changed; for example,
        // flags of 0x2 fetch only the time string below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemBackPrice = item.getBackPrice();
                    itemStatus = item.getStatus();
                    itemTotalPrice = item.getTotalPrice();
                    itemCouponValue = item.getCouponValue();
                    itemOrderTypeName = item.getOrderTypeName();
                    itemReferName = item.getReferName();
                    itemReferType = item.getReferType();
                    itemRealPrice = item.getRealPrice();
                }

                // Status is compared as a string; a null status or a null item leaves all three
                // flags false.
                if (itemStatus != null) {
                    itemStatusInt7 = itemStatus.equals("7");
                    itemStatusInt6 = itemStatus.equals("6");
                    itemStatusInt0 = itemStatus.equals("0");
                }
                if (itemCouponValue != null) {
                    itemCouponValueInt0 = itemCouponValue.equals("0");
                }
                // Records which branch the coupon check takes: 0x40 when the value is exactly "0",
                // otherwise 0x20, which lets the "0.0" comparison below run.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCouponValueInt0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A referType of "2" picks the book icon through 0x100; any other value, including
                // null, picks the course icon through 0x80.
                if (itemReferType != null) {
                    itemReferTypeInt2 = itemReferType.equals("2");
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemReferTypeInt2) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            // Read whenever any bit is set, so a change to createTimeShow alone still fetches the
            // fresh time string.
            if (item != null) {
                itemCreateTimeShow = item.getCreateTimeShow();
            }
        }

        // The coupon is hidden when its value is zero in any of its formats.
        if ((dirtyFlags & 0x20L) != 0 && itemCouponValue != null) {
            itemCouponValueOneDecimal = itemCouponValue.equals("0.0");
        }
        // Only the icon whose bit was set this pass gets a resource id; the other stays 0.
        int bookIcon = (dirtyFlags & 0x100L) != 0 ? R.mipmap.order_icon_list_book : 0;
        int courseIcon = (dirtyFlags & 0x80L) != 0 ? R.mipmap.order_icon_list_course : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a coupon of "0.0" gives itemCouponValueInt0 false, so bit 0x20 is set and
            // itemCouponValueOneDecimal is true; itemCouponValueZero is then true, bit 0x10 is
            // set, and the "0.00" check is skipped.
            itemCouponValueZero = itemCouponValueInt0 ? true : itemCouponValueOneDecimal;
            referTypeIcon = itemReferTypeInt2 ? bookIcon : courseIcon;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCouponValueZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Reached only when neither "0" nor "0.0" matched.
        if ((dirtyFlags & 0x8L) != 0 && itemCouponValue != null) {
            itemCouponValueTwoDecimals = itemCouponValue.equals("0.00");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: "0.00" makes couponVisible false, while "5" or a null coupon value makes it
            // true, because no comparison matches.
            couponVisible = !(itemCouponValueZero ? true : itemCouponValueTwoDecimals);
        }

        // Runs only for 0x1 or 0x4, so a createTimeShow-only notification leaves these views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.referNameText, itemReferName);
            ViewUtils.setVisible(this.couponLayout, couponVisible);
            // Status "0" shows cardShadow and goodsShadow, "6" shows addressShadow and
            // priceShadow, and "7" shows orderTimeText and statusText; any other status hides all
            // six.
            ViewUtils.setVisible(this.cardShadow, itemStatusInt0);
            ViewUtils.setVisible(this.addressShadow, itemStatusInt6);
            ViewUtils.setVisible(this.goodsShadow, itemStatusInt0);
            ViewUtils.setVisible(this.priceShadow, itemStatusInt6);
            TextViewBindingAdapter.setText(this.orderNoText, itemOrderTypeName);
            ViewUtils.setDrawables(this.orderNoText, referTypeIcon, 0, 0, 0);
            ViewUtils.setVisible(this.orderTimeText, itemStatusInt7);
            TextViewBindingAdapter.setText(this.orderTimeText, itemBackPrice);
            ViewUtils.setVisible(this.statusText, itemStatusInt7);
            TextViewBindingAdapter.setText(this.totalText, itemTotalPrice);
            // countText shares couponLayout's visibility and shows the raw coupon string.
            ViewUtils.setVisible(this.countText, couponVisible);
            TextViewBindingAdapter.setText(this.countText, itemCouponValue);
            TextViewBindingAdapter.setText(this.cancelText, itemRealPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every cause, including 0x2 alone.
            TextViewBindingAdapter.setText(this.confirmText, itemCreateTimeShow);
        }
    }
}
