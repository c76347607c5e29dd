/*
 * Keeps the confirm-book screen's views in step with a ConfirmBookViewModel through a bitmask of
 * dirty flags. setViewModel, the six on...Changed callbacks and invalidateAll each set a bit and
 * ask for a rebind. onFieldChange routes a LiveData change by its registration slot to the
 * callback that owns that bit. executeBindings later takes and clears the mask under the object
 * lock, re-reads only the LiveData whose bits are set, and re-registers observers on them. It then
 * pushes text, visibility and check-mark drawables into the views, using the flag mapping at the
 * end of the class to name each bit.
 */
package com.solrebex.moduleorder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class OrderActivityConfirmBookBindingImpl extends OrderActivityConfirmBookBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slots 9 to 27 are
     * filled this way, while slots 0 to 8 are the views the layout binds expressions to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_sl_address_root, 9);
        sViewsWithIds.put(R.id.order_cl_root, 10);
        sViewsWithIds.put(R.id.order_image_view, 11);
        sViewsWithIds.put(R.id.order_tv_name, 12);
        sViewsWithIds.put(R.id.order_tv_sub_name, 13);
        sViewsWithIds.put(R.id.order_tv_name2, 14);
        sViewsWithIds.put(R.id.order_tv_real_price, 15);
        sViewsWithIds.put(R.id.order_tv_add, 16);
        sViewsWithIds.put(R.id.order_tv_minus, 17);
        sViewsWithIds.put(R.id.order_tv_name4, 18);
        sViewsWithIds.put(R.id.order_tv_coupon_price, 19);
        sViewsWithIds.put(R.id.order_textview2, 20);
        sViewsWithIds.put(R.id.order_tv_name6, 21);
        sViewsWithIds.put(R.id.order_tv_pay_price, 22);
        sViewsWithIds.put(R.id.order_fl_pay_wechat, 23);
        sViewsWithIds.put(R.id.order_fl_pay_ali, 24);
        sViewsWithIds.put(R.id.order_fl_pay_ali_fq, 25);
        sViewsWithIds.put(R.id.order_tv_pay_price2, 26);
        sViewsWithIds.put(R.id.order_sl_pay_now, 27);
    }

    /**
     * These views carry binding expressions but no id, so they are reachable only through these
     * fields; the number in each name is its position in the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.lihang.ShadowLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;

    /**
     * Stores the model and then raises bit 0x40. That bit lies in every read mask in
     * executeBindings (0xc1, 0xc2, 0xe4, 0xc8, 0xd0), so the next pass re-reads all six LiveData
     * sources from the new model.
     */
    @Override
    public void setViewModel(@Nullable ConfirmBookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    /**
     * Called for the LiveData in slot 3. Only a whole-object change (ItemCodes._all) sets bit 0x8
     * and returns true, which lets the base class schedule a rebind; any other field id is ignored
     * and returns false.
     */
    public final boolean onCouponChanged(MutableLiveData<String> viewModelCouponObject, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for slot 2, setting bit 0x4, which feeds the combined text shown in
     * mboundView3.
     */
    public final boolean onTitleChanged(MutableLiveData<String> viewModelTitleObject, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 callback. Bit 0x20 is also in the 0xe4 mask, so a change here rebuilds the same
     * combined text as slot 2.
     */
    public final boolean onSuffixChanged(MutableLiveData<String> viewModelSuffixObject, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callback; bit 0x2 drives only the text of mboundView4.
     */
    public final boolean onPriceChanged(MutableLiveData<String> viewModelPriceObject, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 callback; bit 0x10 drives only the count text in orderTextview3.
     */
    public final boolean onBuyCountChanged(MutableLiveData<Integer> viewModelBuyCountObject, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 callback; bit 0x1 makes the next pass recompute all three check icons.
     */
    public final boolean onSelectTypeChanged(MutableLiveData<String> viewModelSelectTypeObject, int fieldId) {
        if (fieldId == ItemCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Lets mapBindings walk the inflated tree once and collect 28 views into one array. Slots 0 to
     * 8 are found by the layout's binding tags and slots 9 to 27 through sViewsWithIds.
     */
    public OrderActivityConfirmBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public OrderActivityConfirmBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots (0 to 5) used by
        // updateLiveDataRegistration. Each array slot handed up must hold the view type cast here,
        // or the cast throws.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[23]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
                , (com.lihang.ShadowLayout) bindings[9]
                , (com.lihang.ShadowLayout) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag left on the view by inflation once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderTextview3.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Raises the 0x80 bit and requests the first binding pass. With no model set yet, that
        // pass reads only nulls and defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces any pending bits with 0x80. Every read
            // mask contains 0x80, so the next pass recomputes everything anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from any source, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ItemCodes.viewModel. Any other id returns false, telling the caller the
        // variable is not part of this layout; a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (ItemCodes.viewModel == variableId) {
            setViewModel((ConfirmBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // getPayType, 1 getAddressVal, 2 getAddressName, 3 getAddressId, 4 getBuyCount, 5
        // getAddressPhone. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onSelectTypeChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onPriceChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onBuyCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onCouponChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onSuffixChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConfirmBookViewModel viewModel = this.mViewModel;
        boolean selectTypeIsAliFq;
        boolean selectTypeIsWechat;
        boolean selectTypeIsAli;
        boolean couponEmpty;
        String buyCountText;
        String titleWithSuffix;
        String priceValue;
        boolean couponNotEmpty;

        // 0xff covers the six source bits plus the model and invalidate bits.
        if ((dirtyFlags & 0xffL) != 0) {
            long selectTypeDirty = dirtyFlags & 0xc1L;
            if (selectTypeDirty != 0) {
                // read viewModel.selectType
                LiveData<String> selectType = viewModel != null ? viewModel.getPayType() : null;
                // Ties slot 0 to the LiveData just read, so its later changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, selectType);
                String selectTypeValue = selectType != null ? selectType.getValue() : null;
                // The value is compared with "2", "0" and "1"; a null value leaves all three
                // checks false.
                if (selectTypeValue != null) {
                    selectTypeIsAliFq = selectTypeValue.equals("2");
                    selectTypeIsWechat = selectTypeValue.equals("0");
                    selectTypeIsAli = selectTypeValue.equals("1");
                } else {
                    selectTypeIsAliFq = false;
                    selectTypeIsAli = false;
                    selectTypeIsWechat = false;
                }
                if (selectTypeDirty != 0) {
                    // Each comparison adds one of two branch bits to the local mask only, and
                    // these bits decide which drawables load below. For "1" the mask gains 0x100,
                    // 0x800 and 0x1000.
                    dirtyFlags |= selectTypeIsAliFq ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= selectTypeIsWechat ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= selectTypeIsAli ? 0x800L : 0x400L;
                }
            } else {
                selectTypeIsAliFq = false;
                selectTypeIsAli = false;
                selectTypeIsWechat = false;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.price.getValue()
                LiveData<String> price = viewModel != null ? viewModel.getAddressVal() : null;
                updateLiveDataRegistration(1, price);
                priceValue = price != null ? price.getValue() : null;
            } else {
                priceValue = null;
            }

            if ((dirtyFlags & 0xe4L) != 0) {
                // read viewModel.title.getValue() and viewModel.suffix.getValue()
                LiveData<String> title = viewModel != null ? viewModel.getAddressName() : null;
                LiveData<String> suffix = viewModel != null ? viewModel.getAddressPhone() : null;
                updateLiveDataRegistration(2, title);
                updateLiveDataRegistration(5, suffix);
                String titleValue = title != null ? title.getValue() : null;
                String suffixValue = suffix != null ? suffix.getValue() : null;
                // Java concatenation turns a null part into the text "null". A title of "Home"
                // with suffix "555" gives "Home  555", with two spaces.
                String titleWithSpace = titleValue + "  ";
                titleWithSuffix = titleWithSpace + suffixValue;
            } else {
                titleWithSuffix = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.coupon.getValue()
                LiveData<String> coupon = viewModel != null ? viewModel.getAddressId() : null;
                updateLiveDataRegistration(3, coupon);
                String couponValue = coupon != null ? coupon.getValue() : null;
                // A null value counts as not empty, so within this branch the two booleans are
                // always opposite: "" gives couponEmpty true, while null or "5" gives false.
                if (couponValue != null) {
                    couponEmpty = couponValue.isEmpty();
                } else {
                    couponEmpty = false;
                }
                couponNotEmpty = !couponEmpty;
            } else {
                couponEmpty = false;
                couponNotEmpty = false;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.buyCount.getValue()
                LiveData<Integer> buyCount = viewModel != null ? viewModel.getBuyCount() : null;
                updateLiveDataRegistration(4, buyCount);
                // safeUnbox turns a null Integer into 0, so a missing count shows "0" and a count
                // of 3 shows "3".
                buyCountText = String.valueOf(ViewDataBinding.safeUnbox(buyCount != null ? buyCount.getValue() : null));
            } else {
                buyCountText = null;
            }
        } else {
            // When no bit in 0xff is set, nothing is read and every setter below is skipped. Their
            // masks all fall inside 0xff, and the branch bits are only added above.
            buyCountText = null;
            selectTypeIsAliFq = false;
            selectTypeIsAli = false;
            couponNotEmpty = false;
            selectTypeIsWechat = false;
            priceValue = null;
            couponEmpty = false;
            titleWithSuffix = null;
        }

        Drawable checkDefaultDrawable;
        // 0x1500 is the three "is not" bits (0x100, 0x400, 0x1000), so the unchecked icon loads
        // only when at least one option is unselected. 0x2a00 below is the three "is" bits for the
        // checked icon.
        if ((dirtyFlags & 0x1500L) != 0) {
            checkDefaultDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                    com.solrebex.libcommonres.R.mipmap.common_icon_check_default);
        } else {
            checkDefaultDrawable = null;
        }
        Drawable checkCheckedDrawable;
        if ((dirtyFlags & 0x2a00L) != 0) {
            checkCheckedDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                    com.solrebex.libcommonres.R.mipmap.common_icon_check_checked);
        } else {
            checkCheckedDrawable = null;
        }
        // Taken again from the local mask, which may now hold branch bits as well; only the low
        // bits count here.
        long selectTypeDirty = dirtyFlags & 0xc1L;
        Drawable aliFqDrawable;
        Drawable aliDrawable;
        Drawable wechatDrawable;
        if (selectTypeDirty != 0) {
            // For pay type "1", bits 0x100, 0x800 and 0x1000 load both icons. aliDrawable (shown
            // in mboundView7) gets the checked icon and the other two get the default one; a null
            // value loads only the default icon.
            aliFqDrawable = selectTypeIsAliFq ? checkCheckedDrawable : checkDefaultDrawable;
            aliDrawable = selectTypeIsAli ? checkCheckedDrawable : checkDefaultDrawable;
            wechatDrawable = selectTypeIsWechat ? checkCheckedDrawable : checkDefaultDrawable;
        } else {
            aliDrawable = null;
            wechatDrawable = null;
            aliFqDrawable = null;
        }
        // Both calls come from one coupon read, so exactly one of mboundView1 and mboundView2
        // receives true.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewUtils.setVisible(this.mboundView1, couponEmpty);
            ViewUtils.setVisible(this.mboundView2, couponNotEmpty);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, titleWithSuffix);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, priceValue);
        }
        // Applied only when pay-type bits are dirty, so the three icons are never cleared to null
        // by an unrelated update.
        if (selectTypeDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, wechatDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, aliDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, aliFqDrawable);
        }
        // The 0xd0 mask matches the read above, so buyCountText is never null when it is applied.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.orderTextview3, buyCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectType
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.coupon
        flag 4 (0x10L): viewModel.buyCount
        flag 5 (0x20L): viewModel.suffix
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): selectType is not "2"
        flag 9 (0x200L): selectType is "2"
        flag 10 (0x400L): selectType is not "1"
        flag 11 (0x800L): selectType is "1"
        flag 12 (0x1000L): selectType is not "0"
        flag 13 (0x2000L): selectType is "0"
    flag mapping end*/
}
