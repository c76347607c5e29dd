/*
 * Builds the app's dependency-injection graph as nested scopes: the singleton graph creates
 * service and activity-retained graphs, a retained graph creates activity graphs, and an activity
 * graph creates fragment, view and view-model graphs. Each builder below the root takes that
 * scope's required inputs, rejects null, refuses to build until they are set, and hands its
 * ancestor graphs down by reference. The view-model scope holds 56 index-switched providers that
 * construct view models from a SavedStateHandle, some with a new repository. Activities and
 * fragments get a view-model factory by pairing a class-name key map with a builder bound to the
 * retained graph.
 */
package com.privorix.jbsd.cc;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.privorix.jbsd.cc.ui.guide.GuideActivity;
import com.privorix.jbsd.cc.ui.splash.SplashActivity;
import com.privorix.update.ui.main.MainActivity;
import com.privorix.update.ui.main.MainViewModel;
import com.privorix.update.ui.main.NetworkDiagnosticsActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListViewModel;
import com.solrebex.modulebook.ui.detail.BookDetailActivity;
import com.solrebex.modulebook.ui.detail.BookDetailViewModel;
import com.solrebex.modulebook.ui.home.BookHomeFragment;
import com.solrebex.modulebook.ui.home.BookHomeViewModel;
import com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListActivity;
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity;
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel;
import com.solrebex.modulecourse.ui.detail.LivingDetailActivity;
import com.solrebex.modulecourse.ui.detail.item.CourseDetailBuyNeedNowFragment;
import com.solrebex.modulecourse.ui.detail.item.CourseDetailCatalogFragment;
import com.solrebex.modulecourse.ui.detail.item.CourseDetailInfoFragment;
import com.solrebex.modulecourse.ui.detail.item.CourseDetailRecommendFragment;
import com.solrebex.modulecourse.ui.home.CourseHomeFragment;
import com.solrebex.modulecourse.ui.home.CourseHomeViewModel;
import com.solrebex.modulecourse.ui.home.item.CourseHomeItemFragment;
import com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModel;
import com.solrebex.modulecourse.ui.my.MyCourseActivity;
import com.solrebex.modulecourse.ui.my.MyCourseViewModel;
import com.solrebex.modulecourse.ui.my.item.MyCourseCourseFragment;
import com.solrebex.modulecourse.ui.my.item.MyCourseLivingFragment;
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivity;
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModel;
import com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailActivity;
import com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModel;
import com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListActivity;
import com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModel;
import com.solrebex.modulehome.repository.HomeRepository;
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivity;
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModel;
import com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemFragment;
import com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModel;
import com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivity;
import com.solrebex.modulehome.ui.featured_course.FeaturedViewModel;
import com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreActivity;
import com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel;
import com.solrebex.modulehome.ui.home.HomeFragment;
import com.solrebex.modulehome.ui.home.HomeViewModel;
import com.solrebex.modulehome.ui.home.HomeViewModelHiltModule;
import com.solrebex.modulehome.ui.home.HomeViewModelHolder;
import com.solrebex.modulehome.ui.home.HomeViewModelRefHolder;
import com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreActivity;
import com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModel;
import com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreActivity;
import com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModel;
import com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreActivity;
import com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModel;
import com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailActivity;
import com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel;
import com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListActivity;
import com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModel;
import com.solrebex.modulehome.ui.search.SearchActivity;
import com.solrebex.modulehome.ui.search.SearchViewModel;
import com.solrebex.moduleorder.repository.OrderRepository;
import com.solrebex.moduleorder.ui.confirm.book.ConfirmBookActivity;
import com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel;
import com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseActivity;
import com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel;
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity;
import com.solrebex.moduleorder.ui.detail.OrderDetailViewModel;
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryActivity;
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryDetailActivity;
import com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModel;
import com.solrebex.moduleorder.ui.expressdelivery.item.ExpressDeliveryShippedFragment;
import com.solrebex.moduleorder.ui.expressdelivery.item.ExpressDeliveryUnshippedFragment;
import com.solrebex.moduleorder.ui.list.OrderListActivity;
import com.solrebex.moduleorder.ui.list.OrderListViewModel;
import com.solrebex.moduleorder.ui.list.OrderListViewModelHolder;
import com.solrebex.moduleorder.ui.pay_result.PayResultActivity;
import com.solrebex.modulestudy.repository.StudyRepository;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModelHolder;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModelModules;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModelRegistry;
import com.solrebex.modulestudy.ui.download_manage.DownloadManageActivity;
import com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel;
import com.solrebex.modulestudy.ui.home.StudyHomeFragment;
import com.solrebex.modulestudy.ui.home.StudyHomeViewModel;
import com.solrebex.modulestudy.ui.home.item.StudyHomeCourseFragment;
import com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModel;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingFragment;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModel;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModelHolder;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModelModule;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModelRegistry;
import com.solrebex.modulestudy.ui.month_living.MonthLivingActivity;
import com.solrebex.modulestudy.ui.month_living.MonthLivingViewModel;
import com.solrebex.modulestudy.ui.recently_study.RecentlyStudyActivity;
import com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModel;
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListActivity;
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel;
import com.solrebex.moduleuser.repository.UserRepository;
import com.solrebex.moduleuser.ui.address.add.AddAddressActivity;
import com.solrebex.moduleuser.ui.address.add.AddAddressViewModel;
import com.solrebex.moduleuser.ui.address.list.AddressListActivity;
import com.solrebex.moduleuser.ui.address.list.AddressListViewModel;
import com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressActivity;
import com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModel;
import com.solrebex.moduleuser.ui.agreement.AgreementActivity;
import com.solrebex.moduleuser.ui.agreement.AgreementViewModel;
import com.solrebex.moduleuser.ui.agreement.AgreementViewModelKeyHolder;
import com.solrebex.moduleuser.ui.clear_cache.ClearCacheActivity;
import com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel;
import com.solrebex.moduleuser.ui.collect_list.CollectListActivity;
import com.solrebex.moduleuser.ui.collect_list.CollectListViewModel;
import com.solrebex.moduleuser.ui.collect_list.item.CollectCourseListFragment;
import com.solrebex.moduleuser.ui.collect_list.item.CollectFreeCourseListFragment;
import com.solrebex.moduleuser.ui.coupon_list.CouponListActivity;
import com.solrebex.moduleuser.ui.coupon_list.CouponListViewModel;
import com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterActivity;
import com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModel;
import com.solrebex.moduleuser.ui.home.UserHomeFragment;
import com.solrebex.moduleuser.ui.home.UserHomeViewModel;
import com.solrebex.moduleuser.ui.home.UserHomeViewModelMetadata;
import com.solrebex.moduleuser.ui.home.UserHomeViewModelRegistry;
import com.solrebex.moduleuser.ui.login.LoginBindPhoneActivity;
import com.solrebex.moduleuser.ui.login.LoginViewModel;
import com.solrebex.moduleuser.ui.login.PhoneLoginActivity;
import com.solrebex.moduleuser.ui.login.PwdLoginActivity;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneActivity;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneCommitFragment;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneVerifyPwdFragment;
import com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivity;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdCommitFragment;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdVerifyPhoneFragment;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHolder;
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoActivity;
import com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel;
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivity;
import com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackActivity;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitFragment;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackResultFragment;
import com.solrebex.moduleuser.ui.register.RegisterActivity;
import com.solrebex.moduleuser.ui.register.RegisterViewModel;
import com.solrebex.moduleuser.ui.resetting_pwd.ResettingPwdActivity;
import com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel;
import com.solrebex.moduleuser.ui.setting.SettingActivity;
import com.solrebex.moduleuser.ui.setting_push.SettingPushActivity;
import com.solrebex.moduleuser.ui.setting_push.SettingPushViewModel;
import com.solrebex.moduleuser.ui.site_message.SideMessageActivity;
import com.solrebex.moduleuser.ui.site_message.SideMessageDetailActivity;
import com.solrebex.moduleuser.ui.site_message.SideMessageViewModel;
import com.solrebex.moduleuser.ui.study_card.StudyCardViewModel;
import com.solrebex.moduleuser.ui.study_card.exchange.StudyCardExchangeActivity;
import com.solrebex.moduleuser.ui.study_card.list.StudyCardListActivity;
import com.solrebex.modulepdf.ui.viewer.PdfViewerActivity;
import com.solrebex.moduleweb.ui.web.DocumentWebActivity;
import com.solrebex.moduleweb.ui.web.HelpRelatedWebActivity;
import com.solrebex.moduleweb.ui.web.WebActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Has no instance state of its own: the static builder() and create() methods plus the nested
 * static classes carry all behaviour. Because each nested graph class is public and static and
 * takes its ancestors as constructor arguments, any scope can be built directly from the graphs
 * above it without going through this outer class.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a new AppComponentBuilder on each call. That builder needs no inputs before build(),
   * and every build() makes a new SingletonCImpl, so two calls here lead to two independent root
   * graphs that share no objects.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Same result as builder().build(); each call makes a separate singleton graph, so call it once
   * per process.
   */
  public static HiltComponents.SingletonComponent create() {
    return new AppComponentBuilder().build();
  }

  /**
   * Graph for one activity. It keeps references to the singleton and retained graphs it was built
   * under and hands them, together with itself, to the fragment, view and view-model builders it
   * creates. It owns no providers; its main job is supplying the key map and builder that make up
   * the view-model factory used by the activity and, through FragmentCImpl, by its fragments.
   */
  @SuppressWarnings("unchecked")
  public static final class ActivityCImpl extends HiltComponents.ActivityComponent {
    /**
     * Root graph, kept only so it can be passed unchanged to every child builder created from this
     * activity graph.
     */
    public final SingletonCImpl singleton;

    /**
     * Parent retained graph. The view-model builders made here receive this reference rather than
     * the activity graph, so view-model graphs created for this activity hang off the retained
     * scope.
     */
    public final ActivityRetainedCImpl activityRetained;

    /**
     * Points at this same object, so code that builds child graphs passes the activity scope
     * through a named field, the same pattern every scope here uses for itself.
     */
    public final ActivityCImpl activity;

    /**
     * ActivityCBuilder.build() calls this after checking that an activity was supplied, so the
     * activity argument is non-null on that path.
     */
    public ActivityCImpl(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        Activity activityParam) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = this;
    }

    /**
     * Member-injection entry point for this activity type. The body is empty, so calling it
     * assigns nothing on the activity and has no effect whether it runs before or after the
     * activity is set up.
     */
    @Override
    public void inject(ConfirmCourseActivity confirmCourseActivity) {
    }

    /**
     * inject is overloaded across many activity types in this class; Java picks the overload from
     * the argument's compile-time type, so a caller holding only an Activity reference has to cast
     * to the concrete class to reach one of these methods.
     */
    @Override
    public void inject(StudyInfoListActivity studyInfoListActivity) {
    }

    @Override
    public void inject(OfflineInstitutionsListActivity offlineInstitutionsListActivity) {
    }

    @Override
    public void inject(AddressListActivity addressListActivity) {
    }

    @Override
    public void injectHelpRelatedWebActivity(HelpRelatedWebActivity helpRelatedWebActivity) {
    }

    /**
     * Takes the course-module CouponCanUseListActivity imported at the top of the file; the
     * book-module class with the same simple name goes through a separate injectActivity overload
     * further down, so the two same-named types resolve to different methods.
     */
    @Override
    public void injectCouponCanUseListActivity(CouponCanUseListActivity couponCanUseListActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    /**
     * injectActivity is another overloaded name shared by several unrelated activity types; as
     * with inject, the argument's static type chooses which body runs, and each of those bodies is
     * empty.
     */
    @Override
    public void injectActivity(ModifyPhoneActivity modifyPhoneActivity) {
    }

    @Override
    public void injectStudyCardExchangeActivity(StudyCardExchangeActivity studyCardExchangeActivity) {
    }

    @Override
    public void injectResettingPwdActivity(ResettingPwdActivity resettingPwdActivity) {
    }

    @Override
    public void injectCollectListActivity(CollectListActivity collectListActivity) {
    }

    /**
     * Written with the fully qualified type because the simple name CouponCanUseListActivity
     * already means the course-module class in this file; without the qualifier this overload
     * would clash with the method that takes that class.
     */
    @Override
    public void injectActivity(com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListActivity couponCanUseListActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @Override
    public void injectDocumentWebActivity(DocumentWebActivity documentWebActivity) {
    }

    @Override
    public void inject(PdfViewerActivity pdfViewerActivity) {
    }

    @Override
    public void inject(RecentlyStudyActivity recentlyStudyActivity) {
    }

    @Override
    public void inject(CourseUpgradeListActivity courseUpgradeListActivity) {
    }

    @Override
    public void injectLoginBindPhoneActivity(LoginBindPhoneActivity loginBindPhoneActivity) {
    }

    @Override
    public void injectFeaturedCourseActivity(FeaturedCourseActivity featuredCourseActivity) {
    }

    /**
     * Same overloaded name as the other injectActivity methods; adding a new overload with a type
     * that already has one would be a compile error, which keeps each activity type mapped to at
     * most one injectActivity method.
     */
    @Override
    public void injectActivity(CategoryCourseListActivity categoryCourseListActivity) {
    }

    @Override
    public void inject(ModifyUserInfoActivity modifyUserInfoActivity) {
    }

    @Override
    public void injectActivity(ConfirmBookActivity confirmBookActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void inject(SideMessageActivity sideMessageActivity) {
    }

    @Override
    public void inject(PerfectUserInfoActivity perfectUserInfoActivity) {
    }

    @Override
    public void injectKillCourseMoreActivity(KillCourseMoreActivity killCourseMoreActivity) {
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity phoneLoginActivity) {
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
    }

    @Override
    public void inject(TeacherDetailActivity teacherDetailActivity) {
    }

    @Override
    public void inject(FreeLivingMoreActivity freeLivingMoreActivity) {
    }

    @Override
    public void injectNetworkDiagnosticsActivity(NetworkDiagnosticsActivity networkDiagnosticsActivity) {
    }

    @Override
    public void inject(SettingPushActivity settingPushActivity) {
    }

    @Override
    public void inject(MonthLivingActivity monthLivingActivity) {
    }

    @Override
    public void injectActivity(BookDetailActivity bookDetailActivity) {
    }

    @Override
    public void injectClearCacheActivity(ClearCacheActivity clearCacheActivity) {
    }

    @Override
    public void inject(CouponListActivity couponListActivity) {
    }

    @Override
    public void inject(OfflineInstitutionsDetailActivity offlineInstitutionsDetailActivity) {
    }

    @Override
    public void inject(OrderChangeAddressActivity orderChangeAddressActivity) {
    }

    @Override
    public void injectStudyCardListActivity(StudyCardListActivity studyCardListActivity) {
    }

    @Override
    public void inject(ExpressDeliveryDetailActivity expressDeliveryDetailActivity) {
    }

    @Override
    public void injectAgreementActivity(AgreementActivity agreementActivity) {
    }

    @Override
    public void injectFreeCourseMoreActivity(FreeCourseMoreActivity freeCourseMoreActivity) {
    }

    @Override
    public void injectPayResultActivity(PayResultActivity payResultActivity) {
    }

    @Override
    public void injectActivity(MyCourseActivity myCourseActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectDownloadManageActivity(DownloadManageActivity downloadManageActivity) {
    }

    @Override
    public void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
    }

    @Override
    public void inject(SideMessageDetailActivity sideMessageDetailActivity) {
    }

    @Override
    public void injectOrderListActivity(OrderListActivity orderListActivity) {
    }

    /**
     * Like the other activity inject methods, this has no body; the CoursePlayViewModel this
     * screen uses reaches its StudyRepository through the view-model provider, not through this
     * method.
     */
    @Override
    public void injectCoursePlayActivity(CoursePlayActivity coursePlayActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectPwdLoginActivity(PwdLoginActivity pwdLoginActivity) {
    }

    @Override
    public void inject(CourseUpgradeDetailActivity courseUpgradeDetailActivity) {
    }

    @Override
    public void inject(GetCouponCenterActivity getCouponCenterActivity) {
    }

    @Override
    public void injectActivity(ProblemFeedbackActivity problemFeedbackActivity) {
    }

    @Override
    public void inject(ExpressDeliveryActivity expressDeliveryActivity) {
    }

    @Override
    public void injectActivity(ModifyPwdActivity modifyPwdActivity) {
    }

    @Override
    public void injectLivingDetailActivity(LivingDetailActivity livingDetailActivity) {
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
    }

    @Override
    public void injectAddAddressActivity(AddAddressActivity addAddressActivity) {
    }

    /**
     * Pairs the key set from getViewModelKeys() with a new view-model builder, so the key set here and the
     * provider map in ViewModelCImpl.getHiltViewModelMap() must list the same view models or lookups will miss.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // getViewModelKeys() builds a new map on every call and a new ViewModelCBuilder is created
      // here too, so two factories obtained from the same activity graph share only the singleton
      // and retained graphs, not any map or builder object.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singleton, activityRetained));
    }

    @Override
    public void injectFreeTrialMoreActivity(FreeTrialMoreActivity freeTrialMoreActivity) {
    }

    /**
     * Returns a fresh, unconfigured builder on each call; the caller must supply both a
     * SavedStateHandle and a ViewModelLifecycle before build(), otherwise build() throws
     * IllegalStateException for whichever is missing first.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singleton, activityRetained);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity graph down so the fragment graph can delegate its view-model factory
      // back to this activity and can hand the activity scope on to views inside the fragment.
      return new FragmentCBuilder(singleton, activityRetained, activity);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Graphs made here are for views attached to the activity itself; views inside a fragment
      // get their graph from FragmentCImpl.viewWithFragmentComponentBuilder(), which also records
      // the fragment scope.
      return new ViewCBuilder(singleton, activityRetained, activity);
    }

    /**
     * Returns a map from view-model class names to Boolean values, each value taken from that view
     * model's module method. Keys are held as strings, and LazyClassKeyMap.of lets callers query
     * with Class objects by matching the class name, so the view-model classes do not have to be
     * loaded to build the map.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // 56 matches the 56 put calls below and the 56 providers (indices 0 to 55) in
      // ViewModelCImpl; it only pre-sizes the builder, so a new entry still works if the number is
      // not raised. build() throws IllegalArgumentException if two put calls use the same name
      // string. Entries follow the same alphabetical order as the provider indices, which makes
      // pairing a key with its provider easier.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(56)
          .put(com.solrebex.moduleuser.ui.address.add.AddAddressViewModelKeyHolder.viewModelClassName, com.solrebex.moduleuser.ui.address.add.AddAddressViewModelModule.KeySetModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.address.list.AddressListViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.address.list.AddressListViewModelHiltModule.ViewModelKeySetModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.agreement.AgreementViewModelStateHolder.viewModelClassName, com.solrebex.moduleuser.ui.agreement.AgreementViewModelModule.AgreementViewModelFlagModule.provideEnabled())
          .put(com.solrebex.modulebook.ui.detail.BookDetailViewModelRef.cachedViewModelName, com.solrebex.modulebook.ui.detail.BookDetailModule.BookDetailKeySetModule.provideEnabled())
          .put(com.solrebex.modulebook.ui.home.BookHomeViewModelRef.cachedViewModelName, com.solrebex.modulebook.ui.home.BookHomeModule.BookHomeKeySetModule.provideEnabled())
          .put(com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelKeyHolder.viewModelClassName, com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelModule.CategoryCourseItemKeyModule.provideViewModelEnabled())
          .put(com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModelCache.viewModelClassName, com.solrebex.modulehome.ui.category_course_list.CategoryCourseListModule.ViewModelKeyModule.provide())
          .put(com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelStateHolder.viewModelClassName, com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelModule.ClearCacheViewModelFlagModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.collect_list.CollectListViewModelStateHolder.viewModelClassName, com.solrebex.moduleuser.ui.collect_list.CollectListViewModelModule.CollectListViewModelFlagModule.provideEnabled())
          .put(com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelKeyHolder.viewModelClassNameField, com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelModule.KeySetModule.provideKeySetEnabled())
          .put(com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelKeyHolder.viewModelClassName, com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelModule.KeySetModule.provide())
          .put(com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListViewModelRef.cachedViewModelName, com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListModule.HiltKeySetModule.provideEnabled())
          .put(com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelReference.viewModelClassName, com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModule.ViewModelKeySetModule.providesViewModelEnabled())
          .put(com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelModule.CouponListKeySetModule.provideEnabled())
          .put(com.solrebex.modulecourse.ui.detail.CourseDetailViewModelReference.viewModelClassName, com.solrebex.modulecourse.ui.detail.CourseDetailViewModelHiltModule.ViewModelKeySetModule.providesViewModelEnabled())
          .put(com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelRegistry.viewModelName, com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelModule.ViewModelEnabledModule.provideEnabled())
          .put(com.solrebex.modulecourse.ui.home.CourseHomeViewModelInstanceHolder.viewModelClassName, com.solrebex.modulecourse.ui.home.CourseHomeViewModelModule.ViewModelEnabledModule.enabled())
          .put(CoursePlayViewModelRegistry.viewModelClassName, CoursePlayViewModelModules.KeyModule.provide())
          .put(com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelTag.viewModelClassName, com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelModule.HiltViewModelEnabledModule.enabled())
          .put(com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelTag.viewModelClassName, com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelModule.HiltViewModelEnabledModule.enabled())
          .put(com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelRegistry.viewModelClassName, com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelModules.KeyModule.provide())
          .put(com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelKeyHolder.viewModelClassName, com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelModule.KeySetModule.provide())
          .put(com.solrebex.modulehome.ui.featured_course.FeaturedViewModelKeyRef.viewModelClassName, com.solrebex.modulehome.ui.featured_course.FeaturedViewModelModule.FeaturedKeyModule.provideViewModelEnabled())
          .put(com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelKeyRef.viewModelClassName, com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelModule.FreeCourseMoreKeyModule.provideViewModelEnabled())
          .put(com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreRefHolder.className, com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModelHiltModule.FreeLivingMoreKeySetModule.provide())
          .put(com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelMembers.className, com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelModule.FreeTrialMoreKeyModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelModule.GetCouponCenterKeySetModule.provideEnabled())
          .put(HomeViewModelRefHolder.className, HomeViewModelHiltModule.HomeViewModelKeySetModule.provide())
          .put(com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelMembers.className, com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelModule.KillCourseMoreKeyModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.login.LoginViewModelRegistry.className, com.solrebex.moduleuser.ui.login.LoginViewModelModule.EnablerModule.isEnabled())
          .put(com.privorix.update.ui.main.MainViewModelBackupMetadata.viewModelClassName, com.privorix.update.ui.main.MainViewModelModule.ViewModelKeyModule.provideMainViewModelEnabled())
          .put(com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelCache.viewModelClassName, com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelModule.FlagModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHolderCopy.viewModelClassName, com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHiltModule.KeySetModule.provideKeySetEnabled())
          .put(com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoModule.ViewModelKeySetModule.provide())
          .put(com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelKeyHolder.viewModelClassName, com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelModule.KeySetModule.provide())
          .put(com.solrebex.modulecourse.ui.my.MyCourseViewModelRegistry.viewModelName, com.solrebex.modulecourse.ui.my.MyCourseViewModelModule.ViewModelEnabledModule.provideEnabled())
          .put(com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModelRef.viewModelClassName, com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailModule.KeySetEnablementModule.provideEnabled())
          .put(com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModelRef.viewModelClassName, com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListModule.KeySetEnablementModule.provideEnabled())
          .put(com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelHiltModule.ViewModelKeySetModule.provideEnabled())
          .put(com.solrebex.moduleorder.ui.detail.OrderDetailViewModelKeyHolder.viewModelClassName, com.solrebex.moduleorder.ui.detail.OrderDetailViewModelModule.KeySetModule.provide())
          .put(com.solrebex.moduleorder.ui.list.OrderListViewModelMirror.viewModelClassName, com.solrebex.moduleorder.ui.list.OrderListViewModelModule.KeyModule.provide())
          .put(com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoModule.ViewModelKeySetModule.provide())
          .put(com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModelRegistry.viewModelClassName, com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModelModule.ViewModelKeySetModule.provideEnabled())
          .put(com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelKeyHolder.viewModelClassName, com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelModule.KeySetModule.provide())
          .put(com.solrebex.moduleuser.ui.register.RegisterViewModelNameHolder.classNameRef, com.solrebex.moduleuser.ui.register.RegisterViewModelModule.RegisterViewModelEnabledModule.contribute())
          .put(com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModelNameHolder.classNameRef, com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModelModule.ResettingViewModelEnabledModule.contribute())
          .put(com.solrebex.modulehome.ui.search.SearchViewModelBindingHolder.viewModelClassName, com.solrebex.modulehome.ui.search.SearchViewModelModule.ViewModelKeySetModule.provideKeySetEnabled())
          .put(com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelKeeper.viewModelClassName, com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelModule.SettingPushKeySetModule.isEnabled())
          .put(com.solrebex.moduleuser.ui.site_message.SideMessageViewModelKeeper.viewModelClassName, com.solrebex.moduleuser.ui.site_message.SideMessageViewModelModule.SideMessageKeySetModule.isEnabled())
          .put(com.solrebex.moduleuser.ui.study_card.StudyCardViewModelKeys.viewModelClassName, com.solrebex.moduleuser.ui.study_card.StudyCardViewModelModule.StudyCardEnabledModule.provideEnabled())
          .put(com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelRegistry.viewModelClassName, com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelModule.ViewModelKeyModule.provide())
          .put(StudyHomeLivingViewModelRegistry.viewModelClassName, StudyHomeLivingViewModelModule.ViewModelKeyModule.provide())
          .put(com.solrebex.modulestudy.ui.home.StudyHomeViewModelRegistry.viewModelClassName, com.solrebex.modulestudy.ui.home.StudyHomeViewModelModule.ViewModelKeyModule.provide())
          .put(com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelKeyHolder.viewModelClassName, com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelModule.KeySetModule.provide())
          .put(com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelTag.viewModelClassName, com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelModule.HiltViewModelEnabledModule.enabled())
          .put(UserHomeViewModelRegistry.className, com.solrebex.moduleuser.ui.home.UserHomeViewModelModule.EnablerModule.isEnabled())
          .build());
    }
  }

  /**
   * Collects the activity that an activity graph needs. The two parent graphs are fixed at
   * construction by ActivityRetainedCImpl.activityComponentBuilder(), so only activity(...) has to
   * be called before build().
   */
  @SuppressWarnings("unchecked")
  public static final class ActivityCBuilder implements HiltComponents.ActivityComponent.ActivityComponentBuilder {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    /**
     * Null until activity(...) is called. build() checks it again instead of trusting the setter,
     * so a builder whose setter was skipped fails at build() rather than producing a graph without
     * an activity.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity at once with NullPointerException, so the error points at the
      // caller that passed null rather than surfacing later inside build().
      this.activity = Preconditions.checkNotNull(activity);
      // Returning this lets the setter and build() be chained in one expression.
      return this;
    }

    @Override
    public HiltComponents.ActivityComponent build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new ActivityCImpl. The builder is not cleared, so calling build()
      // twice yields two graphs for the same activity, and a later activity(...) call only affects
      // graphs built after it.
      return new ActivityCImpl(singleton, activityRetained, activity);
    }
  }

  /**
   * Graph that holds the single cached value returned by getActivityRetainedLifecycle(), shared by every activity graph built
   * from it.
   */
  @SuppressWarnings("unchecked")
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedComponent {
    /**
     * Root graph, passed on to the activity builders and to the switching provider created in
     * initialize().
     */
    public final SingletonCImpl singleton;

    /**
     * Points at this same object so the switching provider and activity builders receive the
     * retained graph through a named field rather than through this.
     */
    public final ActivityRetainedCImpl activityRetained;

    /**
     * Assigned exactly once by initialize() during construction; it is only null while the
     * constructor is still running.
     */
    public Provider<dagger.hilt.android.ActivityRetainedLifecycle> cache;

    /**
     * The SavedStateHandleHolder goes straight to initialize(), which runs inside the constructor
     * so cache is set before any caller can reach getActivityRetainedLifecycle().
     */
    public ActivityRetainedCImpl(SingletonCImpl singleton,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singleton = singleton;
      this.activityRetained = this;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the value lazy and memoized: the first getActivityRetainedLifecycle() creates it and later calls
      // return the same instance, with thread-safe initialization.
      this.cache = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singleton, activityRetained, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return cache.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, but all of them carry this same retained graph, which is
      // how several activity graphs end up sharing one retained scope and one lifecycle object.
      return new ActivityCBuilder(singleton, activityRetained);
    }

    /**
     * Chooses what to build from the index fixed at construction, so a single class can stand in
     * for every binding of this scope; index 0, the ActivityRetainedLifecycle, is the only case
     * defined.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singleton;

      public final ActivityRetainedCImpl activityRetained;

      /**
       * Selects the switch branch in get(); any value without a matching case makes get() throw
       * AssertionError instead of returning null.
       */
      public final int index;

      public ActivityRetainedSwitchingProvider(SingletonCImpl singleton,
          ActivityRetainedCImpl activityRetained, int index) {
        this.singleton = singleton;
        this.activityRetained = activityRetained;
        this.index = index;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // get() keeps no state and returns whatever its case produces; memoizing is done by the
        // DoubleCheck wrapper that initialize() puts around this provider.
        switch (index) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only for an index other than 0, and the one instance created in initialize()
          // uses 0, so this branch guards against a future provider being registered with the
          // wrong number.
          default: throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Graph for one fragment, nested under an activity graph. It keeps all three ancestors plus
   * itself, delegates view-model factory creation to its activity, and builds graphs for views
   * that live inside the fragment.
   */
  @SuppressWarnings("unchecked")
  public static final class FragmentCImpl extends HiltComponents.FragmentComponent {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    public final ActivityCImpl activity;

    /**
     * Points at this same object so the view-inside-fragment builder can be given the fragment
     * scope through a named field.
     */
    public final FragmentCImpl fragment;

    /**
     * FragmentCBuilder.build() calls this after checking that a fragment was set, so the fragment
     * argument is non-null on that path.
     */
    public FragmentCImpl(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        ActivityCImpl activity, Fragment fragmentParam) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = activity;
      this.fragment = this;
    }

    /**
     * injectCommitFragment is overloaded for three fragment types from different screens (phone
     * change, password change and feedback); the argument's static type picks the method, and like
     * the other fragment inject methods its body is empty.
     */
    @Override
    public void injectCommitFragment(ModifyPhoneCommitFragment modifyPhoneCommitFragment) {
    }

    @Override
    public void injectCategoryCourseItemFragment(CategoryCourseItemFragment categoryCourseItemFragment) {
    }

    @Override
    public void inject(StudyHomeCourseFragment studyHomeCourseFragment) {
    }

    @Override
    public void injectShippedFragment(ExpressDeliveryShippedFragment expressDeliveryShippedFragment) {
    }

    @Override
    public void injectCatalogFragment(CourseDetailCatalogFragment courseDetailCatalogFragment) {
    }

    @Override
    public void injectFragment(MyCourseCourseFragment myCourseCourseFragment) {
    }

    @Override
    public void inject(StudyHomeFragment studyHomeFragment) {
    }

    @Override
    public void injectVerifyPhoneFragment(ModifyPwdVerifyPhoneFragment modifyPwdVerifyPhoneFragment) {
    }

    @Override
    public void injectRecommendFragment(CourseDetailRecommendFragment courseDetailRecommendFragment) {
    }

    @Override
    public void inject(CollectCourseListFragment collectCourseListFragment) {
    }

    @Override
    public void inject(StudyHomeLivingFragment studyHomeLivingFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory, so a fragment and its host activity resolve view
      // models against identical key maps and through view-model builders bound to the same
      // retained graph.
      return activity.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(HomeFragment homeFragment) {
    }

    @Override
    public void injectUserHomeFragment(UserHomeFragment userHomeFragment) {
    }

    @Override
    public void injectCommitFragment(ModifyPwdCommitFragment modifyPwdCommitFragment) {
    }

    @Override
    public void injectUnshippedFragment(ExpressDeliveryUnshippedFragment expressDeliveryUnshippedFragment) {
    }

    @Override
    public void injectCommitFragment(ProblemFeedbackCommitFragment problemFeedbackCommitFragment) {
    }

    @Override
    public void injectBuyNeedNowFragment(CourseDetailBuyNeedNowFragment courseDetailBuyNeedNowFragment) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands over this fragment graph together with its three ancestors, so a view inside the
      // fragment gets a graph that can reach the fragment scope; views attached to the activity
      // use ViewCBuilder instead.
      return new ViewFragmentCBuilder(singleton, activityRetained, activity, fragment);
    }

    @Override
    public void injectResultFragment(ProblemFeedbackResultFragment problemFeedbackResultFragment) {
    }

    /**
     * injectFragment is overloaded for several fragment types; as with the other fragment methods,
     * overload choice depends on the argument's static type and the body assigns nothing.
     */
    @Override
    public void injectFragment(CourseHomeItemFragment courseHomeItemFragment) {
    }

    @Override
    public void injectInfoFragment(CourseDetailInfoFragment courseDetailInfoFragment) {
    }

    @Override
    public void inject(CollectFreeCourseListFragment collectFreeCourseListFragment) {
    }

    @Override
    public void injectVerifyPwdFragment(ModifyPhoneVerifyPwdFragment modifyPhoneVerifyPwdFragment) {
    }

    @Override
    public void injectFragment(MyCourseLivingFragment myCourseLivingFragment) {
    }

    @Override
    public void injectFragment(BookHomeFragment bookHomeFragment) {
    }

    @Override
    public void injectCourseHomeFragment(CourseHomeFragment courseHomeFragment) {
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(); only the fragment has to be supplied,
   * since the three parent graphs come in through the constructor and cannot change.
   */
  @SuppressWarnings("unchecked")
  public static final class FragmentCBuilder implements HiltComponents.FragmentComponent.FragmentComponentBuilder {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    public final ActivityCImpl activity;

    /**
     * Null until fragment(...) is called; build() checks it so a skipped setter is reported as a
     * missing requirement.
     */
    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        ActivityCImpl activity) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = activity;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment immediately with NullPointerException instead of leaving the
      // failure for build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponent build() {
      // Throws IllegalStateException naming Fragment when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() creates a separate fragment graph; the stored fragment stays in the builder,
      // so repeated builds reuse it unless fragment(...) is called again.
      return new FragmentCImpl(singleton, activityRetained, activity, fragment);
    }
  }

  /**
   * Graph for a view attached directly to an activity. It holds no bindings and only records its
   * ancestor graphs and itself.
   */
  @SuppressWarnings("unchecked")
  public static final class ViewCImpl extends HiltComponents.ViewComponent {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    public final ActivityCImpl activity;

    /**
     * Points at this same object, following the self-reference pattern of the other scopes.
     */
    public final ViewCImpl view;

    public ViewCImpl(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        ActivityCImpl activity, View viewParam) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = activity;
      this.view = this;
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder(); the caller supplies only the view, and the
   * three parent graphs are fixed at construction.
   */
  @SuppressWarnings("unchecked")
  public static final class ViewCBuilder implements HiltComponents.ViewComponent.ViewComponentBuilder {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    public final ActivityCImpl activity;

    /**
     * Null until view(...) is called; build() checks it before creating the graph.
     */
    public View view;

    public ViewCBuilder(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        ActivityCImpl activity) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = activity;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewComponent build() {
      // Throws IllegalStateException naming View when view(...) was never called; otherwise a new
      // ViewCImpl is made on each build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singleton, activityRetained, activity, view);
    }
  }

  /**
   * Graph for a view that sits inside a fragment. Unlike ViewCImpl it also keeps the FragmentCImpl
   * it was created from, so it can reach the fragment scope as well as the activity and retained
   * scopes.
   */
  @SuppressWarnings("unchecked")
  public static final class ViewFragmentCImpl extends HiltComponents.ViewWithFragmentComponent {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    public final ActivityCImpl activity;

    public final FragmentCImpl fragment;

    /**
     * Self reference for this scope, named differently from the fragment field so both scopes stay
     * reachable from this graph.
     */
    public final ViewFragmentCImpl viewFragmentC;

    public ViewFragmentCImpl(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        ActivityCImpl activity, FragmentCImpl fragment, View viewParam) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = activity;
      this.fragment = fragment;
      this.viewFragmentC = this;
    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder(); all four ancestor graphs are
   * fixed in the constructor and only the view has to be set.
   */
  @SuppressWarnings("unchecked")
  public static final class ViewFragmentCBuilder implements HiltComponents.ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    public final ActivityCImpl activity;

    public final FragmentCImpl fragment;

    /**
     * Null until view(...) is called; build() checks it before creating the graph.
     */
    public View view;

    public ViewFragmentCBuilder(SingletonCImpl singleton,
        ActivityRetainedCImpl activityRetained, ActivityCImpl activity, FragmentCImpl fragment) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      this.activity = activity;
      this.fragment = fragment;
    }

    @Override
    public ViewFragmentCBuilder view(View view) {
      // Rejects a null view at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentComponent build() {
      // Throws IllegalStateException naming View when view(...) was never called; each successful
      // build() makes a new ViewFragmentCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewFragmentCImpl(singleton, activityRetained, activity, fragment, view);
    }
  }

  /**
   * Graph built by ViewModelCBuilder for one SavedStateHandle. It holds 56 providers, one per
   * view-model class, all created in the constructor, and exposes them through
   * getHiltViewModelMap(). The providers read the handle through this graph, so view models
   * obtained from the same graph receive the same SavedStateHandle object.
   */
  @SuppressWarnings("unchecked")
  public static final class ViewModelCImpl extends HiltComponents.ViewModelComponent {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    /**
     * Self reference handed to every switching provider so that get() can read savedStateHandle
     * from the graph that created it.
     */
    public final ViewModelCImpl viewModelC;

    /**
     * The handle passed to the constructor; the providers read it each time get() runs, so it is
     * the one every view model from this graph receives.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The provider fields are not final because the initialize methods assign them after the
     * constructor has started; each is a ViewModelSwitchingProvider whose index selects the
     * matching case in get(), index 0 for this one.
     */
    public Provider<AddAddressViewModel> addAddressViewModel;

    public Provider<AddressListViewModel> addressListViewModel;

    public Provider<AgreementViewModel> agreementViewModel;

    public Provider<BookDetailViewModel> bookDetailViewModel;

    public Provider<BookHomeViewModel> bookHomeViewModel;

    public Provider<CategoryCourseItemViewModel> categoryCourseItemViewModel;

    public Provider<CategoryCourseListViewModel> categoryCourseListViewModel;

    public Provider<ClearCacheViewModel> clearCacheViewModel;

    public Provider<CollectListViewModel> collectListViewModel;

    public Provider<ConfirmBookViewModel> confirmBookViewModel;

    public Provider<ConfirmCourseViewModel> confirmCourseViewModel;

    /**
     * Holds the book-module CouponCanUseListViewModel (index 11); the same simple name in the
     * course module is held by couponCanUseListViewModel2.
     */
    public Provider<CouponCanUseListViewModel> couponCanUseListViewModel;

    /**
     * Holds the course-module CouponCanUseListViewModel (index 12), separated from the book-module
     * field by the suffix because both classes share a simple name.
     */
    public Provider<com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModel> couponCanUseListViewModel2;

    public Provider<CouponListViewModel> couponListViewModel;

    public Provider<CourseDetailViewModel> courseDetailViewModel;

    public Provider<CourseHomeItemViewModel> courseHomeItemViewModel;

    public Provider<CourseHomeViewModel> courseHomeViewModel;

    /**
     * Index 17; unlike most view models here, the instance it builds also gets a new
     * StudyRepository.
     */
    public Provider<CoursePlayViewModel> coursePlayViewModel;

    public Provider<CourseUpgradeDetailViewModel> courseUpgradeDetailViewModel;

    public Provider<CourseUpgradeListViewModel> courseUpgradeListViewModel;

    public Provider<DownloadManageViewModel> downloadManageViewModel;

    public Provider<ExpressDeliveryViewModel> expressDeliveryViewModel;

    public Provider<FeaturedViewModel> featuredViewModel;

    public Provider<FreeCourseMoreViewModel> freeCourseMoreViewModel;

    public Provider<FreeLivingMoreViewModel> freeLivingMoreViewModel;

    public Provider<FreeTrialMoreViewModel> freeTrialMoreViewModel;

    public Provider<GetCouponCenterViewModel> getCouponCenterViewModel;

    /**
     * Index 27; the HomeViewModel it builds receives the SavedStateHandle and a new
     * HomeRepository.
     */
    public Provider<HomeViewModel> homeViewModel;

    public Provider<KillCourseMoreViewModel> killCourseMoreViewModel;

    public Provider<LoginViewModel> loginViewModel;

    public Provider<MainViewModel> mainViewModel;

    public Provider<ModifyPhoneViewModel> modifyPhoneViewModel;

    public Provider<ModifyPwdViewModel> modifyPwdViewModel;

    public Provider<ModifyUserInfoViewModel> modifyUserInfoViewModel;

    public Provider<MonthLivingViewModel> monthLivingViewModel;

    public Provider<MyCourseViewModel> myCourseViewModel;

    public Provider<OfflineInstitutionsDetailViewModel> offlineInstitutionsDetailViewModel;

    public Provider<OfflineInstitutionsListViewModel> offlineInstitutionsListViewModel;

    public Provider<OrderChangeAddressViewModel> orderChangeAddressViewModel;

    public Provider<OrderDetailViewModel> orderDetailViewModel;

    public Provider<OrderListViewModel> orderListViewModel;

    public Provider<PerfectUserInfoViewModel> perfectUserInfoViewModel;

    public Provider<ProblemFeedbackCommitViewModel> problemFeedbackCommitViewModel;

    public Provider<RecentlyStudyViewModel> recentlyStudyViewModel;

    public Provider<RegisterViewModel> registerViewModel;

    public Provider<ResettingViewModel> resettingViewModel;

    public Provider<SearchViewModel> searchViewModel;

    public Provider<SettingPushViewModel> settingPushViewModel;

    public Provider<SideMessageViewModel> sideMessageViewModel;

    public Provider<StudyCardViewModel> studyCardViewModel;

    public Provider<StudyHomeCourseViewModel> studyHomeCourseViewModel;

    public Provider<StudyHomeLivingViewModel> studyHomeLivingViewModel;

    public Provider<StudyHomeViewModel> studyHomeViewModel;

    public Provider<StudyInfoListViewModel> studyInfoListViewModel;

    public Provider<TeacherDetailViewModel> teacherDetailViewModel;

    public Provider<UserHomeViewModel> userHomeViewModel;

    /**
     * ViewModelCBuilder.build() calls this only after both the handle and the lifecycle have been
     * set, so neither argument is null on that path.
     */
    public ViewModelCImpl(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
        SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
      // Assigned before the initialize calls; the providers capture only viewModelC and read
      // savedStateHandle from it when get() runs, so this order keeps the handle set before any
      // provider can be used.
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelC = this;
      // Provider setup is split across three methods only to keep each method short; all three
      // must run before getHiltViewModelMap() is used, or its map would hold null providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // The index given to each field here must match the case label in
      // ViewModelSwitchingProvider.get() for the same class; changing a number on one side makes
      // the field return a different view model than its type says, and the unchecked cast in
      // get() does not catch the mismatch.
      this.addAddressViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 0);
      this.addressListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 1);
      this.agreementViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 2);
      this.bookDetailViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 3);
      this.bookHomeViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 4);
      this.categoryCourseItemViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 5);
      this.categoryCourseListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 6);
      this.clearCacheViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 7);
      this.collectListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 8);
      this.confirmBookViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 9);
      this.confirmCourseViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 10);
      this.couponCanUseListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 11);
      // Index 12 goes to the course-module CouponCanUseListViewModel and 11 to the book-module
      // one; swapping them would give each screen the other module's view model.
      this.couponCanUseListViewModel2 = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 12);
      this.couponListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 13);
      this.courseDetailViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 14);
      this.courseHomeItemViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 15);
      this.courseHomeViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 16);
      this.coursePlayViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 17);
      this.courseUpgradeDetailViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 18);
      this.courseUpgradeListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 19);
      this.downloadManageViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 20);
      this.expressDeliveryViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 21);
      this.featuredViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 22);
      this.freeCourseMoreViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 23);
      // initialize stops at index 24; initialize2 continues at 25 and initialize3 at 50, so
      // indices 0 to 55 are each assigned exactly once across the three methods.
      this.freeLivingMoreViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 24);
    }

    @SuppressWarnings("unchecked")
    public final void initialize2(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // Second block, indices 25 to 49, in the same alphabetical order as the fields and the key
      // map.
      this.freeTrialMoreViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 25);
      this.getCouponCenterViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 26);
      this.homeViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 27);
      this.killCourseMoreViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 28);
      this.loginViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 29);
      this.mainViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 30);
      this.modifyPhoneViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 31);
      this.modifyPwdViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 32);
      this.modifyUserInfoViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 33);
      this.monthLivingViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 34);
      this.myCourseViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 35);
      this.offlineInstitutionsDetailViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 36);
      this.offlineInstitutionsListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 37);
      this.orderChangeAddressViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 38);
      this.orderDetailViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 39);
      this.orderListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 40);
      this.perfectUserInfoViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 41);
      this.problemFeedbackCommitViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 42);
      this.recentlyStudyViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 43);
      this.registerViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 44);
      this.resettingViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 45);
      this.searchViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 46);
      this.settingPushViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 47);
      this.sideMessageViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 48);
      this.studyCardViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 49);
    }

    @SuppressWarnings("unchecked")
    public final void initialize3(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // Last block, indices 50 to 55; 55 is also the highest case in get(), so a new view model
      // needs both a new index here and a new case there.
      this.studyHomeCourseViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 50);
      this.studyHomeLivingViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 51);
      this.studyHomeViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 52);
      this.studyInfoListViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 53);
      this.teacherDetailViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 54);
      this.userHomeViewModel = new ViewModelSwitchingProvider<>(singleton, activityRetained, viewModelC, 55);
    }

    /**
     * Maps each view-model class name to its provider. Every name here must also appear in the key
     * set from ActivityCImpl.getViewModelKeys(), and a repeated name makes build() throw
     * IllegalArgumentException.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // the providers are typed per view model, so the key map is built untyped
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(56)
          .put(com.solrebex.moduleuser.ui.address.add.AddAddressViewModelKeyHolder.viewModelClassName, addAddressViewModel)
          .put(com.solrebex.moduleuser.ui.address.list.AddressListViewModelHolder.viewModelClassName, addressListViewModel)
          .put(AgreementViewModelKeyHolder.viewModelClassName, agreementViewModel)
          .put(com.solrebex.modulebook.ui.detail.BookDetailViewModelHolder.viewModelClassName, bookDetailViewModel)
          .put(com.solrebex.modulebook.ui.home.BookHomeViewModelHolder.viewModelClassName, bookHomeViewModel)
          .put(com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelKeyHolder.viewModelClassName, categoryCourseItemViewModel)
          .put(com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModelHolder.viewModelClassName, categoryCourseListViewModel)
          .put(com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelKeyHolder.viewModelClassName, clearCacheViewModel)
          .put(com.solrebex.moduleuser.ui.collect_list.CollectListViewModelKeyHolder.viewModelClassName, collectListViewModel)
          .put(com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelHolder.viewModelClassName, confirmBookViewModel)
          .put(com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelHolder.viewModelClassName, confirmCourseViewModel)
          .put(com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListViewModelHolder.viewModelClassName, couponCanUseListViewModel)
          .put(com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelHolder.viewModelClassName, couponCanUseListViewModel2)
          .put(com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelKeys.viewModelClassName, couponListViewModel)
          .put(com.solrebex.modulecourse.ui.detail.CourseDetailViewModelHolder.viewModelClassName, courseDetailViewModel)
          .put(com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelHolder.viewModelName, courseHomeItemViewModel)
          .put(com.solrebex.modulecourse.ui.home.CourseHomeViewModelKeyHolder.viewModelClassName, courseHomeViewModel)
          .put(CoursePlayViewModelHolder.viewModelClassName, coursePlayViewModel)
          .put(com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelHolder.viewModelClassName, courseUpgradeDetailViewModel)
          .put(com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelHolder.viewModelClassName, courseUpgradeListViewModel)
          .put(com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelHolder.viewModelClassName, downloadManageViewModel)
          .put(com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelHolder.viewModelClassName, expressDeliveryViewModel)
          .put(com.solrebex.modulehome.ui.featured_course.FeaturedViewModelKeyRef.viewModelClassName, featuredViewModel)
          .put(com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelKeyRef.viewModelClassName, freeCourseMoreViewModel)
          .put(com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreHolder.className, freeLivingMoreViewModel)
          .put(com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelMembers.className, freeTrialMoreViewModel)
          .put(com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelKeys.viewModelClassName, getCouponCenterViewModel)
          .put(HomeViewModelHolder.className, homeViewModel)
          .put(com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelMembers.className, killCourseMoreViewModel)
          .put(com.solrebex.moduleuser.ui.login.LoginViewModelMetadata.className, loginViewModel)
          .put(com.privorix.update.ui.main.MainViewModelMetadata.viewModelClassName, mainViewModel)
          .put(com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelHolder.viewModelClassName, modifyPhoneViewModel)
          .put(ModifyPwdViewModelHolder.viewModelClassName, modifyPwdViewModel)
          .put(com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModelHolder.viewModelClassName, modifyUserInfoViewModel)
          .put(com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelHolder.viewModelClassName, monthLivingViewModel)
          .put(com.solrebex.modulecourse.ui.my.MyCourseViewModelHolder.viewModelName, myCourseViewModel)
          .put(com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModelHolder.viewModelClassName, offlineInstitutionsDetailViewModel)
          .put(com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModelHolder.viewModelClassName, offlineInstitutionsListViewModel)
          .put(com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelHolder.viewModelClassName, orderChangeAddressViewModel)
          .put(com.solrebex.moduleorder.ui.detail.OrderDetailViewModelHolder.viewModelClassName, orderDetailViewModel)
          .put(OrderListViewModelHolder.viewModelClassName, orderListViewModel)
          .put(com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModelHolder.viewModelClassName, perfectUserInfoViewModel)
          .put(com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModelHolder.viewModelClassName, problemFeedbackCommitViewModel)
          .put(com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelHolder.viewModelClassName, recentlyStudyViewModel)
          .put(com.solrebex.moduleuser.ui.register.RegisterViewModelKeyHolder.className, registerViewModel)
          .put(com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModelKeyHolder.className, resettingViewModel)
          .put(com.solrebex.modulehome.ui.search.SearchViewModelKeyHolder.viewModelClassName, searchViewModel)
          .put(com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelHolder.viewModelClassName, settingPushViewModel)
          .put(com.solrebex.moduleuser.ui.site_message.SideMessageViewModelHolder.viewModelClassName, sideMessageViewModel)
          .put(com.solrebex.moduleuser.ui.study_card.StudyCardViewModelRegistry.viewModelClassName, studyCardViewModel)
          .put(com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelHolder.viewModelClassName, studyHomeCourseViewModel)
          .put(StudyHomeLivingViewModelHolder.viewModelClassName, studyHomeLivingViewModel)
          .put(com.solrebex.modulestudy.ui.home.StudyHomeViewModelHolder.viewModelClassName, studyHomeViewModel)
          .put(com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelHolder.viewModelClassName, studyInfoListViewModel)
          .put(com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelHolder.viewModelClassName, teacherDetailViewModel)
          .put(UserHomeViewModelMetadata.className, userHomeViewModel)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty immutable map, so no view model here is built through an assisted
      // factory; all 56 come from the providers in getHiltViewModelMap().
      return ImmutableMap.of();
    }

    /**
     * One class stands in for all 56 view-model bindings: the index fixed in the initialize
     * methods selects which constructor get() calls. Nothing caches the result, so each get()
     * builds a new view model, and the repositories created inline are new objects too.
     */
    @SuppressWarnings("unchecked")
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singleton;

      public final ActivityRetainedCImpl activityRetained;

      public final ViewModelCImpl viewModelC;

      /**
       * Chooses the case in get(); values outside 0 to 55 throw AssertionError.
       */
      public final int index;

      public ViewModelSwitchingProvider(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained,
          ViewModelCImpl viewModelC, int index) {
        this.singleton = singleton;
        this.activityRetained = activityRetained;
        this.viewModelC = viewModelC;
        this.index = index;
      }

      @Override
      public T get() {
        // Each case reads viewModelC.savedStateHandle at call time rather than storing it in the
        // provider, so all providers of one graph see the graph's handle.
        switch (index) {
          case 0: // com.solrebex.moduleuser.ui.address.add.AddAddressViewModel 
          // Most cases pass only the SavedStateHandle; the exceptions below add a repository, take
          // only a repository, or take no arguments.
          return (T) new AddAddressViewModel(viewModelC.savedStateHandle);

          case 1: // com.solrebex.moduleuser.ui.address.list.AddressListViewModel 
          return (T) new AddressListViewModel(viewModelC.savedStateHandle);

          case 2: // com.solrebex.moduleuser.ui.agreement.AgreementViewModel 
          return (T) new AgreementViewModel(viewModelC.savedStateHandle);

          case 3: // com.solrebex.modulebook.ui.detail.BookDetailViewModel 
          return (T) new BookDetailViewModel(viewModelC.savedStateHandle);

          case 4: // com.solrebex.modulebook.ui.home.BookHomeViewModel 
          return (T) new BookHomeViewModel(viewModelC.savedStateHandle);

          case 5: // com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModel 
          return (T) new CategoryCourseItemViewModel(viewModelC.savedStateHandle);

          case 6: // com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModel 
          return (T) new CategoryCourseListViewModel(viewModelC.savedStateHandle);

          case 7: // com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModel 
          return (T) new ClearCacheViewModel(viewModelC.savedStateHandle);

          case 8: // com.solrebex.moduleuser.ui.collect_list.CollectListViewModel 
          return (T) new CollectListViewModel(viewModelC.savedStateHandle);

          case 9: // com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel 
          return (T) new ConfirmBookViewModel(viewModelC.savedStateHandle);

          case 10: // com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel 
          return (T) new ConfirmCourseViewModel(viewModelC.savedStateHandle);

          case 11: // com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListViewModel 
          return (T) new CouponCanUseListViewModel(viewModelC.savedStateHandle);

          case 12: // com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModel 
          // Written with the full package name because CouponCanUseListViewModel alone refers to
          // the book-module class in this file.
          return (T) new com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModel(viewModelC.savedStateHandle);

          case 13: // com.solrebex.moduleuser.ui.coupon_list.CouponListViewModel 
          return (T) new CouponListViewModel(viewModelC.savedStateHandle);

          case 14: // com.solrebex.modulecourse.ui.detail.CourseDetailViewModel 
          return (T) new CourseDetailViewModel(viewModelC.savedStateHandle);

          case 15: // com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModel 
          return (T) new CourseHomeItemViewModel(viewModelC.savedStateHandle);

          case 16: // com.solrebex.modulecourse.ui.home.CourseHomeViewModel 
          return (T) new CourseHomeViewModel(viewModelC.savedStateHandle);

          case 17: // com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModel 
          // Also receives a StudyRepository made here with new, so two CoursePlayViewModel
          // instances built through this provider do not share a repository object.
          return (T) new CoursePlayViewModel(viewModelC.savedStateHandle, new StudyRepository());

          case 18: // com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModel 
          return (T) new CourseUpgradeDetailViewModel(viewModelC.savedStateHandle);

          case 19: // com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModel 
          return (T) new CourseUpgradeListViewModel(viewModelC.savedStateHandle);

          case 20: // com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel 
          return (T) new DownloadManageViewModel(viewModelC.savedStateHandle);

          case 21: // com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModel 
          // Gets a new OrderRepository per instance, like the order detail and order list view
          // models at indices 39 and 40.
          return (T) new ExpressDeliveryViewModel(viewModelC.savedStateHandle, new OrderRepository());

          case 22: // com.solrebex.modulehome.ui.featured_course.FeaturedViewModel 
          return (T) new FeaturedViewModel(viewModelC.savedStateHandle);

          case 23: // com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModel 
          return (T) new FreeCourseMoreViewModel(viewModelC.savedStateHandle);

          case 24: // com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModel 
          // FreeLivingMoreViewModel and FreeTrialMoreViewModel (index 25) are built with no
          // arguments, so the graph's SavedStateHandle is not passed to them.
          return (T) new FreeLivingMoreViewModel();

          case 25: // com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModel 
          return (T) new FreeTrialMoreViewModel();

          case 26: // com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModel 
          return (T) new GetCouponCenterViewModel(viewModelC.savedStateHandle);

          case 27: // com.solrebex.modulehome.ui.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelC.savedStateHandle, new HomeRepository());

          case 28: // com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModel 
          // Receives only a new HomeRepository; it is the one case here with a repository but no
          // SavedStateHandle.
          return (T) new KillCourseMoreViewModel(new HomeRepository());

          case 29: // com.solrebex.moduleuser.ui.login.LoginViewModel 
          // Gets a new UserRepository per instance; the phone, password, profile, reset and
          // user-home view models follow the same pattern with their own repositories.
          return (T) new LoginViewModel(viewModelC.savedStateHandle, new UserRepository());

          case 30: // com.privorix.update.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelC.savedStateHandle);

          case 31: // com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModel 
          return (T) new ModifyPhoneViewModel(viewModelC.savedStateHandle, new UserRepository());

          case 32: // com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel 
          return (T) new ModifyPwdViewModel(viewModelC.savedStateHandle, new UserRepository());

          case 33: // com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModel 
          return (T) new ModifyUserInfoViewModel(viewModelC.savedStateHandle, new UserRepository());

          case 34: // com.solrebex.modulestudy.ui.month_living.MonthLivingViewModel 
          return (T) new MonthLivingViewModel(viewModelC.savedStateHandle, new StudyRepository());

          case 35: // com.solrebex.modulecourse.ui.my.MyCourseViewModel 
          return (T) new MyCourseViewModel(viewModelC.savedStateHandle);

          case 36: // com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModel 
          return (T) new OfflineInstitutionsDetailViewModel(viewModelC.savedStateHandle);

          case 37: // com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModel 
          return (T) new OfflineInstitutionsListViewModel(viewModelC.savedStateHandle, new HomeRepository());

          case 38: // com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModel 
          return (T) new OrderChangeAddressViewModel(viewModelC.savedStateHandle);

          case 39: // com.solrebex.moduleorder.ui.detail.OrderDetailViewModel 
          return (T) new OrderDetailViewModel(viewModelC.savedStateHandle, new OrderRepository());

          case 40: // com.solrebex.moduleorder.ui.list.OrderListViewModel 
          return (T) new OrderListViewModel(viewModelC.savedStateHandle, new OrderRepository());

          case 41: // com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModel 
          return (T) new PerfectUserInfoViewModel(viewModelC.savedStateHandle, new UserRepository());

          case 42: // com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel 
          return (T) new ProblemFeedbackCommitViewModel(viewModelC.savedStateHandle);

          case 43: // com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModel 
          return (T) new RecentlyStudyViewModel(viewModelC.savedStateHandle);

          case 44: // com.solrebex.moduleuser.ui.register.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelC.savedStateHandle);

          case 45: // com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModel 
          return (T) new ResettingViewModel(viewModelC.savedStateHandle, new UserRepository());

          case 46: // com.solrebex.modulehome.ui.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelC.savedStateHandle);

          case 47: // com.solrebex.moduleuser.ui.setting_push.SettingPushViewModel 
          return (T) new SettingPushViewModel(viewModelC.savedStateHandle);

          case 48: // com.solrebex.moduleuser.ui.site_message.SideMessageViewModel 
          return (T) new SideMessageViewModel(viewModelC.savedStateHandle);

          case 49: // com.solrebex.moduleuser.ui.study_card.StudyCardViewModel 
          return (T) new StudyCardViewModel(viewModelC.savedStateHandle);

          case 50: // com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModel 
          return (T) new StudyHomeCourseViewModel(viewModelC.savedStateHandle);

          case 51: // com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModel 
          // StudyHomeLivingViewModel and StudyHomeViewModel (index 52) each get their own new
          // StudyRepository, so the two do not share one through this provider.
          return (T) new StudyHomeLivingViewModel(viewModelC.savedStateHandle, new StudyRepository());

          case 52: // com.solrebex.modulestudy.ui.home.StudyHomeViewModel 
          return (T) new StudyHomeViewModel(viewModelC.savedStateHandle, new StudyRepository());

          case 53: // com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel 
          return (T) new StudyInfoListViewModel(viewModelC.savedStateHandle);

          case 54: // com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModel 
          return (T) new TeacherDetailViewModel(viewModelC.savedStateHandle);

          case 55: // com.solrebex.moduleuser.ui.home.UserHomeViewModel 
          return (T) new UserHomeViewModel(viewModelC.savedStateHandle, new UserRepository());

          // Reached only for an index outside 0 to 55, which the initialize methods never assign;
          // it throws instead of returning null so a bad index fails where the provider is used.
          default: throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Created by ActivityCImpl for each factory and each getViewModelComponentBuilder() call. The
   * parent graphs are fixed at construction; the SavedStateHandle and ViewModelLifecycle are
   * per-graph inputs that must both be set before build().
   */
  @SuppressWarnings("unchecked")
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelComponent.ViewModelComponentBuilder {
    public final SingletonCImpl singleton;

    public final ActivityRetainedCImpl activityRetained;

    /**
     * Null until savedStateHandle(...) is called; build() checks it first.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; build() checks it after the handle.
     */
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singleton, ActivityRetainedCImpl activityRetained) {
      this.singleton = singleton;
      this.activityRetained = activityRetained;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle at once with NullPointerException, so a null never reaches the view
      // models that read it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle at once with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponent build() {
      // The handle is checked before the lifecycle, so when both are missing the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // A new ViewModelCImpl, with all 56 providers, is made on every build(); the builder keeps
      // its inputs, so a second build() reuses the same handle and lifecycle.
      return new ViewModelCImpl(singleton, activityRetained, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Graph for one service, attached directly to the singleton graph with no retained or activity
   * scope between them; it has no bindings and only records the root and itself.
   */
  @SuppressWarnings("unchecked")
  public static final class ServiceCImpl extends HiltComponents.ServiceComponent {
    public final SingletonCImpl singleton;

    /**
     * Self reference, following the same pattern as the other scopes.
     */
    public final ServiceCImpl serviceC;

    public ServiceCImpl(SingletonCImpl singleton, Service serviceParam) {
      this.singleton = singleton;
      this.serviceC = this;
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(); only the service has to be supplied
   * before build().
   */
  @SuppressWarnings("unchecked")
  public static final class ServiceCBuilder implements HiltComponents.ServiceComponent.ServiceComponentBuilder {
    public final SingletonCImpl singleton;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singleton) {
      this.singleton = singleton;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null service at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      // Throws IllegalStateException naming Service when service(...) was never called; each
      // successful build() makes a new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singleton, service);
    }
  }

  /**
   * Root of the graph tree. It holds no providers itself; it creates service and activity-retained
   * builders, each given this same instance, so every graph below can reach the one root.
   */
  @SuppressWarnings("unchecked")
  public static final class SingletonCImpl extends HiltComponents.SingletonComponent {
    /**
     * Points at this same object so child builders receive the root through a named field.
     */
    public final SingletonCImpl singleton;

    public SingletonCImpl() {
      this.singleton = this;
    }

    /**
     * Application member injection; the body is empty, so no fields of App are set here.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, so any reader of this flag set sees no contributed values.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder tied to this root; services get no scopes between them and
      // the singleton graph.
      return new ServiceCBuilder(singleton);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained-graph builder, and each retained graph built from it gets
      // its own memoized lifecycle while sharing this singleton graph.
      return new ActivityRetainedCBuilder(singleton);
    }
  }

  /**
   * Created by SingletonCImpl.retainedComponentBuilder(); the SavedStateHandleHolder is its only
   * required input.
   */
  @SuppressWarnings("unchecked")
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    public final SingletonCImpl singleton;

    /**
     * Null until savedStateHandleHolder(...) is called; build() checks it before creating the
     * graph.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singleton) {
      this.singleton = singleton;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects a null holder at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // A new ActivityRetainedCImpl per build(), each with its own DoubleCheck cache, so two
      // builds do not share a lifecycle object.
      return new ActivityRetainedCImpl(singleton, savedStateHandleHolder);
    }
  }

  /**
   * Builds the root graph; it requires no inputs, so build() can be called right after
   * construction.
   */
  public static final class AppComponentBuilder {
    public AppComponentBuilder() {
    }

    @Deprecated
    public AppComponentBuilder applicationContextModule(
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      // A null module is rejected with NullPointerException; the method then returns this so calls
      // can be chained, and build() reads nothing from it.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HiltComponents.SingletonComponent build() {
      // A new SingletonCImpl on every call; the builder keeps no reference to the graph it
      // returns.
      return new SingletonCImpl();
    }
  }
}
