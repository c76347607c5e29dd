package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.model.UserInfoModel;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base type for the user home screen binding. The generated subclass fills the view fields, and
 * setUserInfo pushes the model into them on the next binding pass.
 */
public abstract class UserFragmentUserHomeBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final FrameLayout agreementLayout;
    @NonNull
    public final FrameLayout courseUpgradeLayout;
    @NonNull
    public final ImageView copyUserIdIcon;
    @NonNull
    public final FrameLayout couponListLayout;
    @NonNull
    public final FrameLayout customServiceLayout;
    @NonNull
    public final FrameLayout expressDeliveryLayout;
    @NonNull
    public final TextView examInfo;
    @NonNull
    public final FrameLayout giveStarLayout;
    @NonNull
    public final FrameLayout logoutLayout;
    @NonNull
    public final ImageView messageIcon;
    @Bindable
    public UserInfoModel.UserInfoInnerModel mUserInfo;
    @NonNull
    public final FrameLayout myCollectLayout;
    @NonNull
    public final FrameLayout myCourseLayout;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ImageView modifyUserInfoIcon;
    @NonNull
    public final FrameLayout orderListLayout;
    @NonNull
    public final FrameLayout problemFeedbackLayout;
    @NonNull
    public final FrameLayout settingLayout;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final ScrollView rootScrollView;
    @NonNull
    public final FrameLayout shareAppLayout;
    @NonNull
    public final FrameLayout studyCardLayout;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final ImageFilterView userAvatar;

    /**
     * The argument order here differs from the field order below. The subclass passes views
     * positionally, so reordering these parameters silently swaps views of the same type.
     */
    public UserFragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerViewPager, FrameLayout agreementLayout,
                                          FrameLayout courseUpgradeLayout, FrameLayout customServiceLayout, FrameLayout giveStarLayout,
                                          FrameLayout myCollectLayout, FrameLayout myCourseLayout, FrameLayout problemFeedbackLayout,
                                          FrameLayout shareAppLayout,
                                          FrameLayout studyCardLayout, FrameLayout couponListLayout, FrameLayout expressDelivery,
                                          FrameLayout logoutLayout, FrameLayout orderListLayout, FrameLayout settingLayout,
                                          ImageView copyUserIdIcon, ImageFilterView userAvatar, ImageView modifyUserInfoIcon,
                                          ImageView messageIcon, ImageView settingIcon, ScrollView rootScrollView, TextView nickName,
                                          TextView examInfo, TextView userIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.agreementLayout = agreementLayout;
        this.courseUpgradeLayout = courseUpgradeLayout;
        this.copyUserIdIcon = copyUserIdIcon;
        this.couponListLayout = couponListLayout;
        this.customServiceLayout = customServiceLayout;
        // The parameter is named expressDelivery, but it fills expressDeliveryLayout.
        this.expressDeliveryLayout = expressDelivery;
        this.examInfo = examInfo;
        this.giveStarLayout = giveStarLayout;
        this.logoutLayout = logoutLayout;
        this.messageIcon = messageIcon;
        this.myCollectLayout = myCollectLayout;
        this.myCourseLayout = myCourseLayout;
        this.nickName = nickName;
        this.modifyUserInfoIcon = modifyUserInfoIcon;
        this.orderListLayout = orderListLayout;
        this.problemFeedbackLayout = problemFeedbackLayout;
        this.settingLayout = settingLayout;
        this.settingIcon = settingIcon;
        this.rootScrollView = rootScrollView;
        this.shareAppLayout = shareAppLayout;
        this.studyCardLayout = studyCardLayout;
        this.userIdText = userIdText;
        this.userAvatar = userAvatar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is allowed and
     * clears the bound views.
     */
    public abstract void setUserInfo(@Nullable UserInfoModel.UserInfoInnerModel userInfo);

    @Nullable
    public UserInfoModel.UserInfoInnerModel getUserInfo() {
        return mUserInfo;
    }

    /**
     * Inflates without a parent, so layout params from the root tag are not applied.
     */
    @NonNull
    public static UserFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<UserFragmentUserHomeBinding>inflateInternal(inflater,
                R.layout.user_fragment_user_home, null, false, component);
    }

    /**
     * With attachToParent true, the inflated root is added to parent immediately. Adapters must
     * pass false.
     */
    @NonNull
    public static UserFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentUserHomeBinding>inflateInternal(inflater,
                R.layout.user_fragment_user_home, parent, attachToParent, component);
    }

    /**
     * The view must be the root of user_fragment_user_home; the layout id is checked against it.
     */
    public static UserFragmentUserHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentUserHomeBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (UserFragmentUserHomeBinding) bind(component, view, R.layout.user_fragment_user_home);
    }
}
