/*
 * Binds the living course detail screen. It shows the model's action button text, text color and
 * background color, and swaps a collect icon depending on whether the view model's collect id
 * LiveData holds "0". Setters and the LiveData observer only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one step, reads the current view
 * model and model, and writes only the views whose bits are set. Bit 0x10 from invalidateAll falls
 * in both masks, so the first pass after construction fills every bound view.
 */
package com.solrebex.modulecourse.databinding;

import app.constants.ItemCodes;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.model.CourseDetailModel;
import com.solrebex.modulecourse.ui.detail.CourseDetailActivityTeacherView;
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel;
import com.solrebex.modulecourse.ui.detail.LivingDetailInfoView;

import bindingadapter.ColorBindingHelper;

public class CourseActivityLivingDetailBindingImpl extends CourseActivityLivingDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Dirty flags: 0x1 collect state, 0x4 view model, 0x8 model, 0x10 full rebind, 0x20/0x40 collect icon choice
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    // views
    @NonNull
    public final TextView actionButtonTextView;
    @NonNull
    public final ImageView collectIconView;

    static {
        // Only views reached by id are listed, at slots 4 to 10. Slots 1 to 3 (the ShadowLayout,
        // the action text and the collect icon) are found through their layout tags, and slot 0 is
        // the root, which gives the 11 slots requested from mapBindings.
        viewIdMap.put(R.id.course_cdaiv_detail_info, 4);
        viewIdMap.put(R.id.course_cdatv_course_detail_teacher, 5);
        viewIdMap.put(R.id.course_dsltablayout, 6);
        viewIdMap.put(R.id.course_view_pager, 7);
        viewIdMap.put(R.id.course_fl_course_detail_share, 8);
        viewIdMap.put(R.id.course_fl_course_detail_collect, 9);
        viewIdMap.put(R.id.course_fl_course_detail_custom_server, 10);
    }
    public CourseActivityLivingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    public CourseActivityLivingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the collect id
        // LiveData. The frame arguments are passed out of index order (9, 10, 8) to match the
        // parent constructor's parameter list.
        super(bindingComponent, root, 1
            , (LivingDetailInfoView) bindings[4]
            , (CourseDetailActivityTeacherView) bindings[5]
            , (DslTabLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[8]
            , (ShadowLayout) bindings[1]
            , (ViewPager2) bindings[7]
            );
        this.courseShadowlayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButtonTextView = (TextView) bindings[2];
        this.actionButtonTextView.setTag(null);
        this.collectIconView = (ImageView) bindings[3];
        this.collectIconView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x10, so the first executeBindings takes both
        // the collect-icon branch and the model branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the value by its ItemCodes id. An id that matches none of the three returns
        // false, telling the caller this layout has no such variable.
        if (ItemCodes.detailInfo == variableId) {
            setDetailInfo((com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo) variable);
        }
        else if (ItemCodes.viewModel == variableId) {
            setViewModel((com.solrebex.modulecourse.ui.detail.CourseDetailViewModel) variable);
        }
        else if (ItemCodes.model == variableId) {
            setModel((com.solrebex.modulecourse.model.CourseDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailInfo(@Nullable com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo DetailInfo) {
        this.mDetailInfo = DetailInfo;
    }
    @Override
    public void setViewModel(@Nullable com.solrebex.modulecourse.ui.detail.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Observers are notified first, then executeBindings is scheduled. requestRebind defers
        // the pass, so setting the view model and then the model leads to one pass carrying bits
        // 0x4 and 0x8.
        notifyPropertyChanged(ItemCodes.viewModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.solrebex.modulecourse.model.CourseDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers it for the collect id
        // LiveData. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onCollectChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onCollectChanged(MutableLiveData<String> object, int fieldId) {
        // A LiveData change arrives with the catch-all field id and marks bit 0x1; any other field
        // id is reported as unhandled.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelActionButtonTextJavaLangString = null;
        int modelActionButtonTextBackgroundColor = 0;
        String viewModelCollectIdGet = null;
        boolean viewModelCollectIdEqualsZero = false;
        Drawable collectIconDrawable = null;
        Drawable collectDefaultDrawable = null;
        Drawable collectedDrawable = null;
        LiveData<String> viewModelCollectId = null;
        CourseDetailViewModel viewModel = mViewModel;
        CourseDetailModel model = mModel;
        int modelActionButtonTextColor = 0;

        // Mask 0x15 covers a collect change, a view-model change or a full rebind. The LiveData is
        // read again on each pass, so a replaced view model changes which LiveData is observed.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelCollectId = viewModel.getCollectId();
                }
                // Ties slot 0 to this LiveData so its changes come back through onFieldChange.
                // Passing null when there is no view model clears the slot, so an old LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelCollectId);

                if (viewModelCollectId != null) {
                    viewModelCollectIdGet = viewModelCollectId.getValue();
                }

                // "0" means not collected yet
                viewModelCollectIdEqualsZero = ((viewModelCollectIdGet) != null) ? (viewModelCollectIdGet.equals("0")) : false;
            if((dirtyFlags & 0x15L) != 0) {
                // Exactly one of 0x40 or 0x20 is added, so only the drawable that will be shown is
                // loaded. A value of "0" gives 0x40 and the default icon; "12" or a null value
                // gives 0x20 and the collected icon.
                if(viewModelCollectIdEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x18 covers a model change or a full rebind. With a null model the defaults stay:
        // the button text is set to null, and both color values passed on are 0, which as an ARGB
        // int is fully transparent.
        if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.actionButtonTextBackgroundColor()
                    modelActionButtonTextBackgroundColor = model.actionButtonTextBackgroundColor();
                    // read model.actionButtonTextColor()
                    modelActionButtonTextColor = model.actionButtonTextColor();
                    // read model.actionButtonText()
                    modelActionButtonTextJavaLangString = model.actionButtonText();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                collectDefaultDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_collect_default);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                collectedDrawable = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_collected);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // The drawable that was not loaded is still null here, and it is never the one
                // selected.
                collectIconDrawable = viewModelCollectIdEqualsZero ? collectDefaultDrawable : collectedDrawable;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ColorBindingHelper.setBackgroundColor(this.courseShadowlayout, modelActionButtonTextBackgroundColor);
            TextViewBindingAdapter.setText(this.actionButtonTextView, modelActionButtonTextJavaLangString);
            this.actionButtonTextView.setTextColor(modelActionButtonTextColor);
        }
        // Uses the same mask as the icon computation above, so the icon is rewritten only when its
        // inputs could have changed.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collectIconView, collectIconDrawable);
        }
    }
}
