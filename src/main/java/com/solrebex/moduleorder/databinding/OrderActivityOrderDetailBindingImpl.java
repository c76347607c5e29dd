/*
 * Maps the order detail layout's views into fields, and on each rebind turns the order model's
 * string properties into view text and visibility. setDetailInfo and the observable callback set
 * dirty bits in mDirtyFlags under the object lock. The base class later runs executeBindings,
 * which takes and clears those bits, reads the getters and derives flags such as the order's
 * status or reference type. Most flags come from comparing strings with fixed values such as "0",
 * "1", "6" or "7". Every view is written in one final block whenever bit 0x1 or 0x2 was dirty.
 */
package com.solrebex.moduleorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;

import app.constants.ItemCodes;

import bindingadapter.ImageBindings;
import bindingadapter.ViewUtils;

public class OrderActivityOrderDetailBindingImpl extends OrderActivityOrderDetailBinding {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the id-mapped
     * views below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the static block fills slots 36 to 40.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the detail model changed and 0x2 means a full rebind was asked for; the other
     * bits are set and read only inside executeBindings to choose branches. The initial -1L marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array; executeBindings
     * writes text or visibility to these views, but they are not exposed through the base class.
     */
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final ShadowLayout mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final ShadowLayout mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final ShadowLayout mboundView23;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final ShadowLayout mboundView25;
    @NonNull
    public final LinearLayout mboundView27;
    @NonNull
    public final TextView mboundView28;
    @NonNull
    public final TextView mboundView29;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView35;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ShadowLayout mboundView5;
    @NonNull
    public final TextView mboundView9;

    static {
        sViewsWithIds.put(R.id.order_header_bar, 36);
        sViewsWithIds.put(R.id.order_src_image_view, 37);
        sViewsWithIds.put(R.id.order_src_tv_name2, 38);
        sViewsWithIds.put(R.id.order_image_view, 39);
        sViewsWithIds.put(R.id.order_tv_copy_order_id, 40);
    }

    public OrderActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 41-slot array, placing each view by its
        // tag number or, for the id-only views, by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public OrderActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable variable detailInfo
        // tracked at local field 0. The casts fix which slot backs each base-class field, for
        // example slot 26 for orderIvQrCode and slot 2 for orderSlAddressRoot.
        super(bindingComponent, root, 1
            , (com.solrebex.libprovider.widget.HeaderBar) bindings[36]
            , (ImageFilterView) bindings[39]
            , (android.widget.ImageView) bindings[26]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[33]
            , (com.lihang.ShadowLayout) bindings[30]
            , (com.lihang.ShadowLayout) bindings[34]
            , (com.lihang.ShadowLayout) bindings[31]
            , (com.lihang.ShadowLayout) bindings[32]
            , (ImageFilterView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each looked-up view has its tag cleared once its slot is known, so the layout's lookup
        // tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.lihang.ShadowLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.lihang.ShadowLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.lihang.ShadowLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.lihang.ShadowLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderIvQrCode.setTag(null);
        this.orderSlAddressRoot.setTag(null);
        this.orderSlCancelOrder.setTag(null);
        this.orderSlDeleteOrder.setTag(null);
        this.orderSlPayNow.setTag(null);
        this.orderSlReBuy.setTag(null);
        this.orderSlShowCourseArrange.setTag(null);
        this.srcNameText.setTag(null);
        this.srcPriceText.setTag(null);
        this.srcCategoryText.setTag(null);
        this.referenceNameText.setTag(null);
        this.upgradePriceText.setTag(null);
        this.referPriceText.setTag(null);
        this.categoryNameText.setTag(null);
        // setRootTag stores this binding on the root so a later lookup on the same view finds it;
        // invalidateAll must follow so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any earlier bits. That is enough because
                // every derived bit is recomputed whenever 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero value means a rebind is
        // still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ItemCodes.detailInfo; any other id leaves the binding unchanged. A
     * value of the wrong type for that id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.detailInfo == variableId) {
            setDetailInfo((com.solrebex.moduleorder.model.OrderDetailModel.OrderDetailInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailInfo(@Nullable com.solrebex.moduleorder.model.OrderDetailModel.OrderDetailInfoModel DetailInfo) {
        // updateRegistration moves the listener at local field 0 from the old model to the new
        // one. Then bit 0x1 is set under the lock, observers of the detailInfo property are
        // notified and a rebind is requested.
        updateRegistration(0, DetailInfo);
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.detailInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which tells the base class that
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailInfo((com.solrebex.moduleorder.model.OrderDetailModel.OrderDetailInfoModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailInfo(com.solrebex.moduleorder.model.OrderDetailModel.OrderDetailInfoModel DetailInfo, int fieldId) {
        // Only a notification carrying ItemCodes._all marks the model dirty; a change reported for
        // one specific property id returns false and does not refresh the views.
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
        // The flags are copied and zeroed inside the lock, so a change arriving while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleorder.model.OrderDetailModel.OrderDetailInfoModel detailInfo = mDetailInfo;
        // Bits set in dirtyFlags record which branches of the binding expressions still need evaluation.
        boolean statusIs1;
        boolean notStatus4;
        String closeTimeText;
        String detailInfoRealPrice;
        String detailInfoReferenceName;
        String detailInfoCouponValue;
        String backTypeText;
        String detailInfoSrcCourseCategory;
        String detailInfoSrcCoursePrice;
        String priceLabel;
        String detailInfoCategoryName;
        String detailInfoCreateTime;
        boolean statusIs7;
        String detailInfoBackPrice;
        String detailInfoOrderId;
        String detailInfoSrcCourseName;
        String detailInfoTotalPrice;
        boolean referenceTypeIs2;
        boolean couponValueIs0;
        boolean statusIs0;
        boolean addressVisible;
        String detailInfoQcode;
        String detailInfoStatus;
        String fullAddress;
        String detailInfoReferenceType;
        String payText;
        String nameAndPhone;
        boolean referenceTypeIs3;
        boolean statusIs6;
        // All getters are read here when the model changed or a full rebind was asked for. A null
        // model leaves every value null, so the texts become null and each status and type check
        // below is false.
        if ((dirtyFlags & 0x3L) != 0) {
            String detailInfoExpireTime;
            String detailInfoAddressAdditional;
            String detailInfoAddressPhone;
            String detailInfoBackType;
            String detailInfoAddressVal;
            String detailInfoAddressName;
            if (detailInfo != null) {
                detailInfoBackPrice = detailInfo.getBackPrice();
                detailInfoSrcCourseName = detailInfo.getSrcCourseName();
                detailInfoStatus = detailInfo.getStatus();
                detailInfoBackType = detailInfo.getBackType();
                detailInfoReferenceName = detailInfo.getReferenceName();
                detailInfoCouponValue = detailInfo.getCouponValue();
                detailInfoOrderId = detailInfo.getOrderId();
                detailInfoQcode = detailInfo.getQcode();
                detailInfoAddressAdditional = detailInfo.getAddressAdditional();
                detailInfoCategoryName = detailInfo.getCategoryName();
                detailInfoAddressPhone = detailInfo.getAddressPhone();
                detailInfoCreateTime = detailInfo.getCreateTime();
                detailInfoTotalPrice = detailInfo.getTotalPrice();
                detailInfoReferenceType = detailInfo.getReferenceType();
                detailInfoAddressName = detailInfo.getAddressName();
                detailInfoSrcCourseCategory = detailInfo.getSrcCourseCategory();
                detailInfoExpireTime = detailInfo.getExpireTime();
                detailInfoAddressVal = detailInfo.getAddressVal();
                detailInfoRealPrice = detailInfo.getRealPrice();
                detailInfoSrcCoursePrice = detailInfo.getSrcCoursePrice();
            } else {
                detailInfoExpireTime = null;
                detailInfoAddressVal = null;
                detailInfoRealPrice = null;
                detailInfoAddressName = null;
                detailInfoBackPrice = null;
                detailInfoStatus = null;
                detailInfoBackType = null;
                detailInfoCouponValue = null;
                detailInfoOrderId = null;
                detailInfoAddressAdditional = null;
                detailInfoCategoryName = null;
                detailInfoAddressPhone = null;
                detailInfoCreateTime = null;
                detailInfoReferenceType = null;
                detailInfoSrcCourseName = null;
                detailInfoReferenceName = null;
                detailInfoQcode = null;
                detailInfoTotalPrice = null;
                detailInfoSrcCourseCategory = null;
                detailInfoSrcCoursePrice = null;
            }
            boolean statusIs4;
            // Status checks use String.equals against fixed strings, so a null status or a value
            // such as "07" matches none of them.
            if (detailInfoStatus != null) {
                statusIs7 = detailInfoStatus.equals("7");
                statusIs6 = detailInfoStatus.equals("6");
                statusIs0 = detailInfoStatus.equals("0");
                statusIs4 = detailInfoStatus.equals("4");
                statusIs1 = detailInfoStatus.equals("1");
            } else {
                statusIs0 = false;
                statusIs1 = false;
                statusIs7 = false;
                statusIs6 = false;
                statusIs4 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x200 and 0x100 record whether the status is "0"; the 0x103 mask used below
                // is true whenever 0x1 or 0x2 is set.
                dirtyFlags |= statusIs0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                // Bit 0x10 means the status is not "1", which makes the later block test for "2";
                // 0x20 records "1".
                if (statusIs1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            boolean backTypeIs0;
            if (detailInfoBackType != null) {
                backTypeIs0 = detailInfoBackType.equals("0");
            } else {
                backTypeIs0 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8000000 records backType "0" and 0x4000000 any other value, including
                // null; backTypeText below chooses between its two labels by the same test.
                dirtyFlags |= backTypeIs0 ? 0x8000000L : 0x4000000L;
            }
            if (detailInfoCouponValue != null) {
                couponValueIs0 = detailInfoCouponValue.equals("0");
            } else {
                couponValueIs0 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10000 (coupon is not "0") allows the later comparison with "0.0".
                if (couponValueIs0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The derived strings join raw fields with fixed separators; for example, an address
            // name "A" and phone "B" give nameAndPhone "A  B", with two spaces.
            String addressNameWithSpace = detailInfoAddressName + "  ";
            // payText and closeTimeText both embed the expiry time after different fixed prefixes,
            // and closeTimeText also appends a fixed suffix after a space.
            payText = "\u53bb\u652f\u4ed8 " + detailInfoExpireTime;
            String remainingTimeText = "\u5269 " + detailInfoExpireTime;
            String addressValWithSpace = detailInfoAddressVal + " ";
            if (detailInfoReferenceType != null) {
                referenceTypeIs3 = detailInfoReferenceType.equals("3");
                referenceTypeIs2 = detailInfoReferenceType.equals("2");
            } else {
                referenceTypeIs3 = false;
                referenceTypeIs2 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (referenceTypeIs3) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (referenceTypeIs2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // For reference type "2", bits 0x2000 and 0x200000 request the quantity text and
            // getReferPrice below; for any other type, 0x1000 and 0x100000 are set instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (referenceTypeIs2) {
                    dirtyFlags |= 0x202000L;
                } else {
                    dirtyFlags |= 0x101000L;
                }
            }
            // A null address name counts as not empty, so the address card is hidden only when the
            // name is exactly the empty string.
            boolean addressNameEmpty = detailInfoAddressName != null ? detailInfoAddressName.isEmpty() : false;
            notStatus4 = !statusIs4;
            backTypeText = backTypeIs0 ? "\u9000\u8d27\u9000\u6b3e" : "\u4ec5\u9000\u6b3e";
            nameAndPhone = addressNameWithSpace + detailInfoAddressPhone;
            closeTimeText = remainingTimeText + " \u652f\u4ed8\u5173\u95ed";
            fullAddress = addressValWithSpace + detailInfoAddressAdditional;
            // Reference type "3" gets one fixed label, and every other type gets a shorter one.
            priceLabel = referenceTypeIs3 ? "\u5347\u7ea7\u4ed8\uffe5" : "\uffe5";
            addressVisible = !addressNameEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (!statusIs4) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            addressVisible = false;
            statusIs0 = false;
            statusIs7 = false;
            referenceTypeIs2 = false;
            couponValueIs0 = false;
            statusIs1 = false;
            notStatus4 = false;
            referenceTypeIs3 = false;
            statusIs6 = false;
            closeTimeText = null;
            detailInfoOrderId = null;
            fullAddress = null;
            detailInfoRealPrice = null;
            nameAndPhone = null;
            payText = null;
            detailInfoQcode = null;
            detailInfoTotalPrice = null;
            detailInfoBackPrice = null;
            detailInfoCreateTime = null;
            backTypeText = null;
            detailInfoCouponValue = null;
            detailInfoStatus = null;
            detailInfoReferenceType = null;
            detailInfoCategoryName = null;
            priceLabel = null;
            detailInfoReferenceName = null;
            detailInfoSrcCourseName = null;
            detailInfoSrcCourseCategory = null;
            detailInfoSrcCoursePrice = null;
        }
        // notStatus4Or7 starts as "status is not 7" only when bit 0x8000 (status not "4") is set,
        // and the block below forces it false for "4". The view bound to it therefore shows only
        // when the status is neither "4" nor "7".
        boolean notStatus4Or7 = (dirtyFlags & 0x8000L) != 0 ? !statusIs7 : false;
        boolean statusIs1Or2;
        // Reached when the status is not "1" (bit 0x10); the status is re-read from the model and
        // tested for "2".
        if ((dirtyFlags & 0x10L) != 0) {
            if (detailInfo != null) {
                detailInfoStatus = detailInfo.getStatus();
            }
            if (detailInfoStatus != null) {
                statusIs1Or2 = detailInfoStatus.equals("2");
            } else {
                statusIs1Or2 = false;
            }
        } else {
            statusIs1Or2 = false;
        }
        boolean couponValueZero;
        // The coupon is compared with "0.0" only when it is not "0", so couponValueZero ends true
        // for either text.
        if ((dirtyFlags & 0x10000L) != 0 && detailInfoCouponValue != null) {
            couponValueZero = detailInfoCouponValue.equals("0.0");
        } else {
            couponValueZero = false;
        }
        // This folds in status "1", so statusIs1Or2 is true for "1" or "2"; bit 0x400 then asks
        // the next step to test for "3".
        if ((dirtyFlags & 0x103L) != 0) {
            if (statusIs1) {
                statusIs1Or2 = true;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (statusIs1Or2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            statusIs1Or2 = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notStatus4) {
                notStatus4Or7 = false;
            }
            if (couponValueIs0) {
                couponValueZero = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponValueZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            notStatus4Or7 = false;
            couponValueZero = false;
        }
        String statusValue;
        boolean statusIs1Or2Or3;
        // Evaluated only when the status is neither "1" nor "2"; the status is re-read from the
        // model, falling back to the earlier value when the model is null.
        if ((dirtyFlags & 0x400L) != 0 && (statusValue = detailInfo != null ? detailInfo.getStatus() : detailInfoStatus) != null) {
            statusIs1Or2Or3 = statusValue.equals("3");
        } else {
            statusIs1Or2Or3 = false;
        }
        // Checked only when the coupon was neither "0" nor "0.0" (bit 0x4). For example, "0.00"
        // gives couponVisible false, while "5" or null gives true.
        boolean couponValueIs0_00 = (dirtyFlags & 0x4L) != 0 && detailInfoCouponValue != null ? detailInfoCouponValue.equals("0.00") : false;
        boolean couponVisible = (dirtyFlags & 0x3L) != 0 ? !(couponValueZero ? true : couponValueIs0_00) : false;
        // After this block, statusIs1Or2Or3 is true exactly for status "1", "2" or "3". Bit
        // 0x80000 then enables the reference-type "2" test, and 0x2000000 enables the type
        // "2"-or-"3" test.
        if ((dirtyFlags & 0x103L) != 0) {
            if (statusIs1Or2) {
                statusIs1Or2Or3 = true;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (statusIs1Or2Or3) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (statusIs1Or2Or3) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            statusIs1Or2Or3 = false;
        }
        boolean closedNotType2;
        // The reference type is re-read so that closedNotType2 can be derived; it becomes true
        // only for status "1", "2" or "3" with a reference type other than "2".
        if ((dirtyFlags & 0x2080000L) != 0) {
            detailInfoReferenceType = detailInfo != null ? detailInfo.getReferenceType() : detailInfoReferenceType;
            if (detailInfoReferenceType != null) {
                referenceTypeIs2 = detailInfoReferenceType.equals("2");
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (referenceTypeIs2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = referenceTypeIs2 ? dirtyFlags | 0x202000L : dirtyFlags | 0x101000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                closedNotType2 = !referenceTypeIs2;
            } else {
                closedNotType2 = false;
            }
        } else {
            closedNotType2 = false;
        }
        boolean showPriceViews;
        // showPriceViews is true for status "0" or when closedNotType2 holds. For example, status
        // "2" with type "3" gives true, while status "2" with type "2" gives false.
        if ((dirtyFlags & 0x103L) != 0) {
            if (!statusIs1Or2Or3) {
                closedNotType2 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                showPriceViews = statusIs0 ? true : closedNotType2;
            } else {
                showPriceViews = false;
            }
        } else {
            showPriceViews = false;
            closedNotType2 = false;
        }
        // Bit 0x40 is set only for status "1", "2" or "3" with a type other than "2"; here the
        // type-"3" flag is rechecked against the re-read value.
        if ((dirtyFlags & 0x40L) != 0) {
            if (detailInfoReferenceType != null) {
                referenceTypeIs3 = detailInfoReferenceType.equals("3");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (referenceTypeIs3) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        String quantityText;
        // Only reference type "2" gets the fixed prefix plus getNum(); the block below blanks this
        // text for every other type.
        if ((dirtyFlags & 0x2000L) != 0) {
            quantityText = "\u6570\u91cf\uff1a" + (detailInfo != null ? detailInfo.getNum() : null);
        } else {
            quantityText = null;
        }
        // Type "2" shows getReferPrice() in the refer price view; every other type falls back to
        // the real price.
        String referPrice = (dirtyFlags & 0x200000L) != 0 && detailInfo != null ? detailInfo.getReferPrice() : null;
        boolean notType2Or3 = (dirtyFlags & 0x2000000L) != 0 ? !(referenceTypeIs2 ? true : referenceTypeIs3) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!referenceTypeIs2) {
                quantityText = "";
            }
            if (!referenceTypeIs2) {
                referPrice = detailInfoRealPrice;
            }
        } else {
            quantityText = null;
            referPrice = null;
        }
        // The course-arrange button shows only for status "1", "2" or "3" with a reference type
        // that is neither "2" nor "3".
        boolean closedNotType2Or3 = (dirtyFlags & 0x3L) != 0 && statusIs1Or2Or3 ? notType2Or3 : false;
        // Every view is rewritten on each pass that had 0x1 or 0x2 set. ViewUtils.setVisible
        // receives the booleans derived above, and TextViewBindingAdapter.setText receives the
        // strings, including nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.mboundView1, statusIs0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, closeTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailInfoTotalPrice);
            ViewUtils.setVisible(this.mboundView16, couponVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, detailInfoCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, detailInfoRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, detailInfoOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, detailInfoCreateTime);
            ViewUtils.setVisible(this.mboundView21, statusIs7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, backTypeText);
            ViewUtils.setVisible(this.mboundView23, statusIs7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, detailInfoBackPrice);
            ViewUtils.setVisible(this.mboundView25, closedNotType2);
            // This view hides for status "4" and for status "7"; for "7", the two views tied to
            // statusIs7 appear instead.
            ViewUtils.setVisible(this.mboundView27, notStatus4Or7);
            ViewUtils.setVisible(this.mboundView28, showPriceViews);
            ViewUtils.setVisible(this.mboundView29, showPriceViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, detailInfoRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameAndPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, payText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fullAddress);
            // Two views depend only on reference type "3", the same test that chose priceLabel.
            ViewUtils.setVisible(this.mboundView5, referenceTypeIs3);
            ViewUtils.setVisible(this.mboundView9, referenceTypeIs3);
            // loadImage receives the QR code string, with null for its other two arguments.
            ImageBindings.loadImage(this.orderIvQrCode, detailInfoQcode, null, null);
            ViewUtils.setVisible(this.orderSlAddressRoot, addressVisible);
            // Cancel and pay-now show only for status "0"; delete and re-buy show only for status
            // "6".
            ViewUtils.setVisible(this.orderSlCancelOrder, statusIs0);
            ViewUtils.setVisible(this.orderSlDeleteOrder, statusIs6);
            ViewUtils.setVisible(this.orderSlPayNow, statusIs0);
            ViewUtils.setVisible(this.orderSlReBuy, statusIs6);
            ViewUtils.setVisible(this.orderSlShowCourseArrange, closedNotType2Or3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcNameText, detailInfoSrcCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcPriceText, detailInfoSrcCoursePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcCategoryText, detailInfoSrcCourseCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNameText, detailInfoReferenceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradePriceText, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referPriceText, referPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameText, detailInfoCategoryName);
        }
    }
}
