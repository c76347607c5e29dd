/*
 * Binds the confirm-course layout to a ConfirmCourseViewModel by observing six LiveData values and
 * recording each change as a bit in mDirtyFlags. On the next rebind pass it copies only the
 * affected values into views. A pay-type string picks which of three check icons gets the checked
 * drawable. An address id switches between shadowLayout and frameLayout, a boolean drives
 * orderSlAddressRoot, and name, phone and address fill tvPrice and tvSubName. setViewModel and
 * every observer callback set a bit and request a rebind; executeBindings then takes and clears
 * the bits and re-registers observers for the LiveData it reads.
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

import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class OrderActivityConfirmCourseBindingImpl extends OrderActivityConfirmCourseBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to fixed slots 9 to 23 of the bindings
        // array; slots 0 to 8 are the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_cl_root, 9);
        sViewsWithIds.put(R.id.order_image_view, 10);
        sViewsWithIds.put(R.id.order_tv_name, 11);
        sViewsWithIds.put(R.id.order_tv_sub_name, 12);
        sViewsWithIds.put(R.id.order_tv_name2, 13);
        sViewsWithIds.put(R.id.order_tv_real_price, 14);
        sViewsWithIds.put(R.id.order_tv_name4, 15);
        sViewsWithIds.put(R.id.order_tv_coupon_price, 16);
        sViewsWithIds.put(R.id.order_tv_name6, 17);
        sViewsWithIds.put(R.id.order_tv_pay_price, 18);
        sViewsWithIds.put(R.id.order_fl_pay_wechat, 19);
        sViewsWithIds.put(R.id.order_fl_pay_ali, 20);
        sViewsWithIds.put(R.id.order_fl_pay_ali_fq, 21);
        sViewsWithIds.put(R.id.order_tv_pay_price2, 22);
        sViewsWithIds.put(R.id.order_sl_pay_now, 23);
    }
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout4;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSubName;
    @NonNull
    public final android.widget.ImageView ivCheckWechat;
    @NonNull
    public final android.widget.ImageView ivCheckAli;
    @NonNull
    public final android.widget.ImageView ivCheckAliFq;

    /**
     * mapBindings walks the view tree into a 24-element array, one element for each slot 0 to 23
     * used by the next constructor.
     */
    public OrderActivityConfirmCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public OrderActivityConfirmCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, ids 0 to 5, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.orderSlAddressRoot.setTag(null);
        this.rootLayout4 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvSubName = (android.widget.TextView) bindings[5];
        this.tvSubName.setTag(null);
        this.ivCheckWechat = (android.widget.ImageView) bindings[6];
        this.ivCheckWechat.setTag(null);
        this.ivCheckAli = (android.widget.ImageView) bindings[7];
        this.ivCheckAli.setTag(null);
        this.ivCheckAliFq = (android.widget.ImageView) bindings[8];
        this.ivCheckAliFq.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first pass computes
        // every view.
        invalidateAll();
    }

    /**
     * 0x80 is the full-refresh bit and is part of every mask in executeBindings. Assigning it
     * rather than OR-ing it drops other pending bits, which it already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Only ItemCodes.viewModel is accepted; any other id returns false so the caller knows the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so replacing the view model, or setting it to null, recomputes
     * all views. With null, every getter is skipped, each registration is set to null and the
     * views get null text and false flags.
     */
    @Override
    public void setViewModel(@Nullable com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the id given to updateLiveDataRegistration, and each case turns it into
     * the single bit 1 << id. For example, id 3 is the address-id LiveData and sets 0x8. Returning
     * true makes the base class request a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCourseChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPayTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onHasAddressChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onCouponChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is registered to getPayType(), so this runs for pay-type changes; only a
     * change of ItemCodes.value sets bit 0x1.
     */
    private boolean onCourseChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCourse, int fieldId) {
        if (fieldId == ItemCodes.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is registered to getAddressVal(); its value change sets bit 0x2.
     */
    private boolean onPayTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == ItemCodes.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is registered to getAddressName(); its value change sets bit 0x4.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressVal4, int fieldId) {
        if (fieldId == ItemCodes.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered to getAddressId(); its value change sets bit 0x8.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressName4, int fieldId) {
        if (fieldId == ItemCodes.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is registered to getHasAddress(); its value change sets bit 0x10.
     */
    public final boolean onHasAddressChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAddress2, int fieldId) {
        if (fieldId == ItemCodes.value) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is registered to getAddressPhone(); its value change sets bit 0x20.
     */
    private boolean onCouponChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressId4, int fieldId) {
        if (fieldId == ItemCodes.value) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its mask hits the snapshot, and each mask is a field bit plus
     * 0x40 and 0x80. So a single LiveData change recomputes only its own views, while a new view
     * model or invalidateAll recomputes all of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // concurrently.
        ConfirmCourseViewModel viewModel = this.mViewModel;
        boolean viewModelPayTypeEquals0 = false;
        boolean viewModelPayTypeEquals1 = false;
        boolean viewModelPayTypeEquals2 = false;
        java.lang.String viewModelAddressAddresss = null;
        java.lang.String viewModelAddressName4AddressPhone13 = null;
        boolean viewModelAddressIdIsEmpty = false;
        boolean viewModelAddressIdNotEmpty = false;
        boolean viewModelHasAddress2Boolean = false;
        Drawable checkDefaultDrawable = null;
        Drawable checkCheckedDrawable = null;
        Drawable viewModelPayWechatDrawableRoot3 = null;
        Drawable viewModelPayAliDrawableRoot3 = null;
        Drawable viewModelPayAliFqDrawableRoot3 = null;

        // 0xff covers the six field bits plus 0x40 and 0x80; bits above 0xff are set only inside
        // this method.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<String> viewModelPayType = null;
                    if (viewModel != null) {
                        viewModelPayType = viewModel.getPayType();
                    }
                    // Ties local field 0 to this LiveData, replacing any earlier one, so its
                    // changes come back through onFieldChange case 0; null drops the observer.
                    updateLiveDataRegistration(0, viewModelPayType);

                    String viewModelPayTypeValue = viewModelPayType != null ? viewModelPayType.getValue() : null;
                    // A null pay type leaves all three equality flags false, so every icon gets
                    // the default drawable.
                    if (viewModelPayTypeValue != null) {
                        viewModelPayTypeEquals2 = viewModelPayTypeValue.equals("2");
                        viewModelPayTypeEquals0 = viewModelPayTypeValue.equals("0");
                        viewModelPayTypeEquals1 = viewModelPayTypeValue.equals("1");
                    }
                // Each equality sets one bit of a pair so the drawable loads below know which
                // image is needed. For example, "1" sets 0x100, 0x1000 and 0x800.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPayTypeEquals2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPayTypeEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPayTypeEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<String> viewModelAddress = null;
                    if (viewModel != null) {
                        viewModelAddress = viewModel.getAddressVal();
                    }
                    // Local field 1; the value goes to tvSubName.
                    updateLiveDataRegistration(1, viewModelAddress);

                    viewModelAddressAddresss = viewModelAddress != null ? viewModelAddress.getValue() : null;
                }

                if ((dirtyFlags & 0xe4L) != 0) {
                        LiveData<String> viewModelAddressName = null;
                        LiveData<String> viewModelAddressPhone = null;
                        if (viewModel != null) {
                            viewModelAddressName = viewModel.getAddressName();
                            viewModelAddressPhone = viewModel.getAddressPhone();
                        }
                        // Name and phone are fields 2 and 5, and both are re-read whenever either
                        // bit is set, because they share one output string.
                        updateLiveDataRegistration(2, viewModelAddressName);
                        updateLiveDataRegistration(5, viewModelAddressPhone);

                        String viewModelAddressName4 = viewModelAddressName != null ? viewModelAddressName.getValue() : null;
                        String viewModelAddressPhone4 = viewModelAddressPhone != null ? viewModelAddressPhone.getValue() : null;
                        // Two spaces separate the parts, and Java concatenation renders a null
                        // part as the text null: name "A" with a null phone gives "A  null".
                        viewModelAddressName4AddressPhone13 = viewModelAddressName4 + "  " + viewModelAddressPhone4;
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<String> viewModelAddressId = null;
                    if (viewModel != null) {
                        viewModelAddressId = viewModel.getAddressId();
                    }
                    updateLiveDataRegistration(3, viewModelAddressId);

                    String viewModelAddressId4 = viewModelAddressId != null ? viewModelAddressId.getValue() : null;
                    // A null id leaves isEmpty false, so it is treated like a non-empty id; only
                    // "" gives isEmpty true.
                    if (viewModelAddressId4 != null) {
                        viewModelAddressIdIsEmpty = viewModelAddressId4.isEmpty();
                    }
                    viewModelAddressIdNotEmpty = !viewModelAddressIdIsEmpty;
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<Boolean> viewModelHasAddress2 = null;
                        if (viewModel != null) {
                            viewModelHasAddress2 = viewModel.getHasAddress();
                        }
                        updateLiveDataRegistration(4, viewModelHasAddress2);

                        // safeUnbox turns a null value into false, which hides orderSlAddressRoot.
                        viewModelHasAddress2Boolean = ViewDataBinding.safeUnbox(viewModelHasAddress2 != null ? viewModelHasAddress2.getValue() : null);
                }
        }
        // 0x1500 is 0x100 | 0x400 | 0x1000, so the default icon loads only when at least one of
        // the three icons is unchecked.
        if ((dirtyFlags & 0x1500L) != 0) {
            checkDefaultDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_icon_check_default);
        }
        // 0x2a00 is 0x200 | 0x800 | 0x2000. With pay type "1" both drawables load; with null only
        // the default loads, and the null checked drawable is never chosen.
        if ((dirtyFlags & 0x2a00L) != 0) {
            checkCheckedDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_icon_check_checked);
        }
        // pay type "0", "1" and "2" marks the matching check icon as checked
        if ((dirtyFlags & 0xc1L) != 0) {
            viewModelPayWechatDrawableRoot3 = viewModelPayTypeEquals0 ? checkCheckedDrawable : checkDefaultDrawable;
            viewModelPayAliDrawableRoot3 = viewModelPayTypeEquals1 ? checkCheckedDrawable : checkDefaultDrawable;
            viewModelPayAliFqDrawableRoot3 = viewModelPayTypeEquals2 ? checkCheckedDrawable : checkDefaultDrawable;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckWechat, viewModelPayWechatDrawableRoot3);
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckAli, viewModelPayAliDrawableRoot3);
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckAliFq, viewModelPayAliFqDrawableRoot3);
        }
        // The two flags are opposite, so exactly one container gets true. For example, an id of ""
        // gives shadowLayout true and frameLayout false.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewUtils.setVisible(this.shadowLayout, viewModelAddressIdIsEmpty);
            ViewUtils.setVisible(this.frameLayout, viewModelAddressIdNotEmpty);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewUtils.setVisible(this.orderSlAddressRoot, viewModelHasAddress2Boolean);
        }
        // 0xe4 is 0x4 (name) | 0x20 (phone) | 0xc0, so a change to either part rewrites the
        // combined text.
        if ((dirtyFlags & 0xe4L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelAddressName4AddressPhone13);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubName, viewModelAddressAddresss);
        }
    }
    /**
     * Shared between the observer callbacks and executeBindings; every method that touches it
     * holds synchronized(this). The constructor's invalidateAll overwrites this initial value
     * before any pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
