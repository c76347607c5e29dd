/*
 * Holds typed references to the views of the user home layout and to the user model shown on it,
 * and offers static ways to create or attach such a holder. The inflate overloads load
 * R.layout.user_fragment_user_home through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from that layout. In each pair the shorter form only adds
 * DataBindingUtil's default component. The view fields are fixed once in the constructor, while
 * mUserInfo is written by the abstract setUserInfo, which a subclass implements to refresh the
 * bound views.
 */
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

public abstract class UserFragmentUserHomeBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager userBannerViewPager;
    @NonNull
    public final FrameLayout userFlAgreement;
    @NonNull
    public final FrameLayout userFlCourseUpgrade;
    @NonNull
    public final ImageView userIvCopyUserId;
    @NonNull
    public final FrameLayout userFlUserHomeCouponList;
    @NonNull
    public final FrameLayout userFlCustomService;
    @NonNull
    public final FrameLayout userFlUserHomeExpressDelivery;
    @NonNull
    public final TextView examInfo;
    @NonNull
    public final FrameLayout userFlGiveMeStar;
    @NonNull
    public final FrameLayout userFlUserHomeLogout;
    @NonNull
    public final ImageView userIvUserHomeMessage;
    /**
     * The model currently shown; getUserInfo returns it as is, and it is null until a model is
     * set. It is public and not final, so writing it directly skips the dirty flag and rebind that
     * setUserInfo triggers in the subclass.
     */
    @Bindable
    public UserInfoModel.UserInfoInnerModel mUserInfo;
    @NonNull
    public final FrameLayout userFlMyCollect;
    @NonNull
    public final FrameLayout userFlMyCourse;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ImageView userIvModifyUserInfo;
    @NonNull
    public final FrameLayout userFlUserHomeOrderList;
    @NonNull
    public final FrameLayout userFlProblemFeedback;
    @NonNull
    public final FrameLayout userFlUserHomeSetting;
    @NonNull
    public final ImageView userIvUserHomeSetting;
    @NonNull
    public final ScrollView userSvRoot;
    @NonNull
    public final FrameLayout userFlShareApp;
    @NonNull
    public final FrameLayout userFlStudyCard;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final ImageFilterView userAvatar;

    /**
     * Takes the views grouped by type (banner pager, frame layouts, image views, scroll view, text
     * views), an order that differs from the field order. Callers pass the views by position, so
     * two frame layouts swapped in a call would compile and wire the wrong views; moving or adding
     * a parameter means changing every call that supplies the views.
     */
    public UserFragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager userBannerViewPager, FrameLayout userFlAgreement,
                                          FrameLayout userFlCourseUpgrade, FrameLayout userFlCustomService, FrameLayout userFlGiveMeStar,
                                          FrameLayout userFlMyCollect, FrameLayout userFlMyCourse, FrameLayout userFlProblemFeedback,
                                          FrameLayout userFlShareApp,
                                          FrameLayout userFlStudyCard, FrameLayout userFlUserHomeCouponList, FrameLayout userFlUserHomeExpressDelivery,
                                          FrameLayout userFlUserHomeLogout, FrameLayout userFlUserHomeOrderList, FrameLayout userFlUserHomeSetting,
                                          ImageView userIvCopyUserId, ImageFilterView userAvatar, ImageView userIvModifyUserInfo,
                                          ImageView userIvUserHomeMessage, ImageView userIvUserHomeSetting, ScrollView userSvRoot, TextView nickName,
                                          TextView examInfo, TextView userIdText) {
        // The base class is set up first because it owns the root view and the rebind machinery
        // the setters later use.
        super(_bindingComponent, _root, _localFieldCount);
        this.userBannerViewPager = userBannerViewPager;
        this.userFlAgreement = userFlAgreement;
        this.userFlCourseUpgrade = userFlCourseUpgrade;
        this.userIvCopyUserId = userIvCopyUserId;
        this.userFlUserHomeCouponList = userFlUserHomeCouponList;
        this.userFlCustomService = userFlCustomService;
        // The parameter is named userFlUserHomeExpressDelivery, but it fills userFlUserHomeExpressDelivery.
        this.userFlUserHomeExpressDelivery = userFlUserHomeExpressDelivery;
        this.examInfo = examInfo;
        this.userFlGiveMeStar = userFlGiveMeStar;
        this.userFlUserHomeLogout = userFlUserHomeLogout;
        this.userIvUserHomeMessage = userIvUserHomeMessage;
        this.userFlMyCollect = userFlMyCollect;
        this.userFlMyCourse = userFlMyCourse;
        this.nickName = nickName;
        this.userIvModifyUserInfo = userIvModifyUserInfo;
        this.userFlUserHomeOrderList = userFlUserHomeOrderList;
        this.userFlProblemFeedback = userFlProblemFeedback;
        this.userFlUserHomeSetting = userFlUserHomeSetting;
        this.userIvUserHomeSetting = userIvUserHomeSetting;
        this.userSvRoot = userSvRoot;
        this.userFlShareApp = userFlShareApp;
        this.userFlStudyCard = userFlStudyCard;
        this.userIdText = userIdText;
        this.userAvatar = userAvatar;
    }

    /**
     * Implementations store the model in mUserInfo, mark it dirty and request a rebind; a null
     * argument is accepted.
     */
    public abstract void setUserInfo(@Nullable UserInfoModel.UserInfoInnerModel userInfo);

    @Nullable
    public UserInfoModel.UserInfoInnerModel getUserInfo() {
        return mUserInfo;
    }

    /**
     * Inflates with no parent and no attachment, so the root takes no layout parameters from a
     * container.
     */
    @NonNull
    public static UserFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but with an explicit component; still a null parent and false.
     */
    @Deprecated
    @NonNull
    public static UserFragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<UserFragmentUserHomeBinding>inflateInternal(inflater,
                R.layout.user_fragment_user_home, null, false, component);
    }

    /**
     * Inflates against parent so the root's layout parameters come from it; attachToParent decides
     * whether the root is also added to parent.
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
     * Wraps a view that was already inflated from R.layout.user_fragment_user_home, using the
     * default component.
     */
    public static UserFragmentUserHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentUserHomeBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The base bind is keyed to this layout id and returns the general ViewDataBinding type,
        // hence the cast; view must come from that layout.
        return (UserFragmentUserHomeBinding) bind(component, view, R.layout.user_fragment_user_home);
    }
}
