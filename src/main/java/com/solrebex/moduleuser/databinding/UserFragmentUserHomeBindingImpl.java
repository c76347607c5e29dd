/*
 * Concrete binding for the user home layout: it locates the 25 views of the layout, copies the
 * user model into the avatar, nickname, exam line and ID text, and keeps the remaining views as
 * plain references. Setting the model through setUserInfo or setVariable marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and pushes values into the views. The constructor calls invalidateAll, so the first rebind runs
 * even if no model is ever set.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

import bindingadapter.ImageBindings;

public class UserFragmentUserHomeBindingImpl extends UserFragmentUserHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 5 through 24 of the bindings array that mapBindings fills, and
        // the constructor reads each view from these same slots, so a slot number changed here
        // must change there too. Slots 0 to 4, the root and the four views that show model data,
        // have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_sv_root, 5);
        sViewsWithIds.put(R.id.user_iv_user_home_message, 6);
        sViewsWithIds.put(R.id.user_iv_user_home_setting, 7);
        sViewsWithIds.put(R.id.user_iv_copy_user_id, 8);
        sViewsWithIds.put(R.id.user_iv_modify_user_info, 9);
        sViewsWithIds.put(R.id.user_fl_user_home_order_list, 10);
        sViewsWithIds.put(R.id.user_fl_user_home_coupon_list, 11);
        sViewsWithIds.put(R.id.user_fl_user_home_express_delivery, 12);
        sViewsWithIds.put(R.id.user_fl_my_collect, 13);
        sViewsWithIds.put(R.id.user_fl_my_course, 14);
        sViewsWithIds.put(R.id.user_banner_view_pager, 15);
        sViewsWithIds.put(R.id.user_fl_course_upgrade, 16);
        sViewsWithIds.put(R.id.user_fl_agreement, 17);
        sViewsWithIds.put(R.id.user_fl_share_app, 18);
        sViewsWithIds.put(R.id.user_fl_study_card, 19);
        sViewsWithIds.put(R.id.user_fl_custom_service, 20);
        sViewsWithIds.put(R.id.user_fl_give_me_star, 21);
        sViewsWithIds.put(R.id.user_fl_user_home_setting, 22);
        sViewsWithIds.put(R.id.user_fl_problem_feedback, 23);
        sViewsWithIds.put(R.id.user_fl_user_home_logout, 24);
    }
    /**
     * Root FrameLayout from slot 0; the parent class has no field for it.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Sizes the bindings array at 25, one slot for each index 0 to 24 read below.
     */
    public UserFragmentUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public UserFragmentUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and the views in the parent constructor's parameter order, not
        // slot order: slot 15, the banner pager, comes first, and slot 1, the avatar, sits among
        // the image views.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and the four model-driven views once they are mapped.
        this.mboundView0.setTag(null);
        this.userAvatar.setTag(null);
        this.nickName.setTag(null);
        this.examInfo.setTag(null);
        this.userIdText.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find the existing binding
        // for that view.
        setRootTag(root);
        // Runs after the field initialiser, so it replaces the all-ones start value of mDirtyFlags
        // with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full refresh. Assigning instead of ORing drops a pending 0x1, which
            // does no harm because executeBindings treats both bits the same through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings takes the flags;
            // reading under the lock pairs with the locked writes in those methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ItemCodes.model is the only variable id accepted. Any other id returns false, so
        // callers can tell the variable does not belong to this layout.
        if (ItemCodes.model == variableId) {
            // A value of another type passed under ItemCodes.model throws ClassCastException at
            // this cast.
            setUserInfo((com.solrebex.moduleuser.model.UserInfoModel.UserInfoInnerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.solrebex.moduleuser.model.UserInfoModel.UserInfoInnerModel UserInfo) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; ORing keeps any 0x2 already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id ItemCodes.model changed, the
        // same id setVariable accepts.
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the model object reach the
        // views only after setUserInfo or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit
        // again and requests another rebind, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoStuImage = null;
        java.lang.String userInfoNickName = null;
        java.lang.String mUserInfoExamTimeMajor = null;
        java.lang.String userInfoStuId = null;
        com.solrebex.moduleuser.model.UserInfoModel.UserInfoInnerModel userInfo = mUserInfo;
        android.graphics.drawable.Drawable userIconDefaultHeadeUserInfoDrawable = null;
        java.lang.String userInfoExamTimeUserInfoMajor = null;
        java.lang.String mUserInfoExamTime = null;
        java.lang.String mUserInfoStuIdJavaLangStringUID = null;
        java.lang.String userInfoMajor = null;

        // Bits 0x1 and 0x2 lead to the same full refresh; with a null model the getters are
        // skipped and the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.stuImage
                    userInfoStuImage = userInfo.getStuImage();
                    // read userInfo.examTime
                    mUserInfoExamTime = userInfo.getExamTime();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                    // read userInfo.stuId
                    userInfoStuId = userInfo.getStuId();
                    // read userInfo.major
                    userInfoMajor = userInfo.getMajor();
                }
                // read @mipmap/user_icon_default_head
                userIconDefaultHeadeUserInfoDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.user_icon_default_head);
            // Builds the composed texts; for example, examTime E and major M give "E 丨 M", and
            // stuId 42 gives "UID:42".
            if((dirtyFlags & 0x3L) != 0) {
                    // read (userInfo.examTime) + (" 丨 ")
                mUserInfoExamTimeMajor = (mUserInfoExamTime) + (" 丨 ");
                    // read ("UID:") + (userInfo.stuId)
                mUserInfoStuIdJavaLangStringUID = ("UID:") + (userInfoStuId);
                    // read (userInfo.examTime) + (" 丨 ") + (userInfo.major)
                userInfoExamTimeUserInfoMajor = (mUserInfoExamTimeMajor) + (userInfoMajor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the avatar view the model's image string and the default head drawable, which
            // is fetched again from the root view's context on every refresh.
            ImageBindings.loadImage(this.userAvatar, userInfoStuImage, userIconDefaultHeadeUserInfoDrawable, null);
            // TextViewBindingAdapter.setText skips views whose text is unchanged, so refreshes
            // with equal strings do not reset them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examInfo, userInfoExamTimeUserInfoMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, mUserInfoStuIdJavaLangStringUID);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
