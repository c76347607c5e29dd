package com.privorix.jbsd.cc;

import com.solrebex.modulecourse.ui.detail.LivingDetailActivityComponent;
import com.solrebex.modulecourse.ui.my.item.MyCourseLivingFragmentSubcomponent;
import com.solrebex.modulehome.ui.home.HomeFragmentComponent;
import com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModelHiltModule;
import com.solrebex.modulehome.ui.home.HomeViewModelHiltModule;
import com.solrebex.moduleorder.ui.expressdelivery.item.UnshippedFragmentInjector;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivityInjector;
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayViewModelModules;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingFragmentSubcomponent;
import com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModelModule;
import com.solrebex.moduleuser.ui.collect_list.item.CollectFreeCourseListFragmentComponent;
import com.solrebex.moduleuser.ui.home.UserHomeFragmentSubcomponent;
import com.solrebex.moduleuser.ui.login.PhoneLoginActivitySubcomponent;
import com.solrebex.moduleuser.ui.login.PwdLoginActivitySubcomponent;
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdVerifyPhoneFragmentComponent;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackResultFragmentSubcomponent;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The application's Dagger component hierarchy: one subcomponent per Android scope under the singleton component.
 */
public final class HiltComponents {

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements
      com.privorix.jbsd.cc.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder extends the top-level interface, so code outside this class can depend on that
     * type instead of on this nested one.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentComponentBuilder extends com.privorix.jbsd.cc.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Every fragment that receives injection needs its injector or subcomponent interface in this
   * list. Injection casts this component to that interface, so a missing entry fails only when the
   * fragment is injected.
   */
  @Subcomponent(
      modules = ViewWithFragmentComponentBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements
      com.solrebex.modulebook.ui.home.BookHomeFragmentComponent,
      com.solrebex.modulecourse.ui.detail.item.BuyNeedNowFragmentComponent,
      com.solrebex.modulecourse.ui.detail.item.CatalogFragmentComponent,
      com.solrebex.modulecourse.ui.detail.item.InfoFragmentComponent,
      com.solrebex.modulecourse.ui.detail.item.RecommendFragmentComponent,
      com.solrebex.modulecourse.ui.home.CourseHomeFragmentComponent,
      com.solrebex.modulecourse.ui.home.item.CourseHomeItemSubcomponent,
      com.solrebex.modulecourse.ui.my.item.MyCourseCourseFragmentSubcomponent,
      MyCourseLivingFragmentSubcomponent,
      com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemFragmentComponent,
      HomeFragmentComponent,
      com.solrebex.moduleorder.ui.expressdelivery.item.ShippedFragmentInjector,
      UnshippedFragmentInjector,
      com.solrebex.modulestudy.ui.home.StudyHomeFragmentSubcomponent,
      com.solrebex.modulestudy.ui.home.item.StudyHomeCourseFragmentSubcomponent,
      StudyHomeLivingFragmentSubcomponent,
      com.solrebex.moduleuser.ui.collect_list.item.CollectCourseListFragmentComponent,
      CollectFreeCourseListFragmentComponent,
      UserHomeFragmentSubcomponent,
      com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneCommitFragmentSubcomponent,
      com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneVerifyPwdFragmentSubcomponent,
      com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdCommitFragmentComponent,
      ModifyPwdVerifyPhoneFragmentComponent,
      com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitFragmentSubcomponent,
      ProblemFeedbackResultFragmentSubcomponent,
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // This nested builder is reachable only through FragmentComponentBuilderModule's binding.
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends com.privorix.jbsd.cc.FragmentComponentBuilder {
    }
  }

  /**
   * This is a child of ActivityComponent only. Views built here see activity bindings but no
   * fragment bindings, even when they are later attached inside a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements
      com.privorix.jbsd.cc.ViewComponent,
      GeneratedComponent {
    /**
     * This nested builder is reachable only through ViewComponentBuilderModule's binding.
     */
    @Subcomponent.Builder
    public interface ViewComponentBuilder extends com.privorix.jbsd.cc.ViewComponentBuilder {
    }
  }

  /**
   * Every view model class needs its BindsModule listed here and its matching KeyModule listed on
   * ActivityRetainedComponent. The two lists must stay in step. A BindsModule without its key
   * leaves the view model unreachable through the Hilt factory. A key without its BindsModule
   * leaves a key with no binding behind it.
   */
  @Subcomponent(
      modules = {
          about.AboutViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.address.list.AddressListViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.agreement.AgreementViewModelHiltModules.BindsModule.class,
          com.solrebex.modulebook.ui.detail.BookDetailViewModelHiltModules.BindsModule.class,
          com.solrebex.modulebook.ui.home.BookHomeViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.collect_list.CollectListViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelHiltModules.BindsModule.class,
          com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.detail.CourseDetailViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.home.CourseHomeViewModelHiltModules.BindsModule.class,
          CoursePlayViewModelModules.BindsModule.class,
          com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelHiltModules.BindsModule.class,
          com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.featured_course.FeaturedCourseViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelHiltModules.BindsModule.class,
          FreeLivingMoreViewModelHiltModule.BindsModule.class,
          com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelHiltModules.BindsModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModelHiltModule.BindsModule.class,
          com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.login.LoginViewModelHiltModules.BindsModule.class,
          com.privorix.update.ui.main.MainViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModelHiltModules.BindsModule.class,
          com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.my.MyCourseViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleorder.ui.detail.OrderDetailViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleorder.ui.list.OrderListViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackViewModelHiltModules.BindsModule.class,
          com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.register.RegisterViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.resetting_pwd.ResettingPwdViewModelHiltModules.BindsModule.class,
          com.solrebex.modulehome.ui.search.SearchViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.site_message.SiteMessageViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.study_card.StudyCardViewModelHiltModules.BindsModule.class,
          com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelHiltModules.BindsModule.class,
          StudyHomeLivingViewModelModule.BindsModule.class,
          com.solrebex.modulestudy.ui.home.StudyHomeViewModelHiltModules.BindsModule.class,
          com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelHiltModules.BindsModule.class,
          com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelHiltModules.BindsModule.class,
          com.solrebex.moduleuser.ui.home.UserHomeViewModelHiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements
      dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The view model factory entry point on this class is how the Hilt factory reaches the bound
    // view models. Removing it breaks every @HiltViewModel lookup.
    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends com.privorix.jbsd.cc.ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped bindings are one instance per activity. Fragments and views created under this
   * component share them.
   */
  @Subcomponent(
      modules = {
          FragmentComponentBuilderModule.class,
          ViewComponentBuilderModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements
      entry.EntryActivityInjector,
      com.privorix.update.ui.main.MainActivityInjector,
      com.privorix.update.ui.main.MainTabActivityInjector,
      com.privorix.jbsd.cc.ui.splash.SplashActivityInjector,
      com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListActivityInjector,
      com.solrebex.modulebook.ui.detail.BookDetailActivityInjector,
      com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListActivityInjector,
      com.solrebex.modulecourse.ui.detail.CourseDetailActivityInjector,
      LivingDetailActivityComponent,
      com.solrebex.modulecourse.ui.my.MyCourseActivityInjector,
      com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivityInjector,
      com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailActivityInjector,
      com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListActivityInjector,
      com.solrebex.modulehome.ui.category_course_list.CategoryCourseListActivityInjector,
      com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivityInjector,
      com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreActivityInjector,
      com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreActivityInjector,
      com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreActivityInjector,
      com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreActivityInjector,
      com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailActivityInjector,
      com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListActivityInjector,
      com.solrebex.modulehome.ui.search.SearchActivityInjector,
      com.solrebex.moduleorder.ui.confirm.book.ConfirmBookActivityInjector,
      com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseActivityInjector,
      com.solrebex.moduleorder.ui.detail.OrderDetailActivityInjector,
      com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryActivityInjector,
      com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryDetailActivityInjector,
      com.solrebex.moduleorder.ui.list.OrderListActivityInjector,
      com.solrebex.moduleorder.ui.pay_result.PayResultActivityInjector,
      CoursePlayActivityInjector,
      com.solrebex.modulestudy.ui.download_manage.DownloadManageActivityInjector,
      com.solrebex.modulestudy.ui.month_living.MonthLivingActivityInjector,
      com.solrebex.modulestudy.ui.recently_study.RecentlyStudyActivityInjector,
      com.solrebex.modulestudy.ui.study_info_list.StudyInfoListActivityInjector,
      about.AboutActivityInjector,
      com.solrebex.moduleuser.ui.address.list.AddressListActivityInjector,
      com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressActivityInjector,
      com.solrebex.moduleuser.ui.agreement.AgreementActivityInjector,
      com.solrebex.moduleuser.ui.clear_cache.ClearCacheActivityInjector,
      com.solrebex.moduleuser.ui.collect_list.CollectListActivityInjector,
      com.solrebex.moduleuser.ui.coupon_list.CouponListActivityInjector,
      com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterActivityInjector,
      com.solrebex.moduleuser.ui.login.LoginActivityInjector,
      PhoneLoginActivitySubcomponent,
      PwdLoginActivitySubcomponent,
      com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneActivityInjector,
      com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivityInjector,
      com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoActivityInjector,
      com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivityInjector,
      com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackActivityInjector,
      com.solrebex.moduleuser.ui.register.RegisterActivityInjector,
      com.solrebex.moduleuser.ui.resetting_pwd.ResettingPwdActivityInjector,
      com.solrebex.moduleuser.ui.setting.SettingActivityInjector,
      com.solrebex.moduleuser.ui.setting_push.SettingPushActivityInjector,
      com.solrebex.moduleuser.ui.site_message.SiteMessageActivityInjector,
      com.solrebex.moduleuser.ui.site_message.SiteMessageDetailActivityInjector,
      com.solrebex.moduleuser.ui.study_card.exchange.StudyCardExchangeActivityInjector,
      com.solrebex.moduleuser.ui.study_card.list.StudyCardListActivityInjector,
      com.solrebex.moduleweb.ui.web.WebActivityInjector,
      com.solrebex.moduleweb.ui.web.WebPageActivityInjector,
      com.solrebex.moduleweb.ui.web.WebViewActivityInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This nested builder is reachable only through ActivityComponentBuilderModule's binding.
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends com.privorix.jbsd.cc.ActivityComponentBuilder {
    }
  }

  /**
   * ViewModelComponentBuilderModule is installed here, not on ActivityComponent. That makes view
   * models children of the retained component, so they survive activity recreation and can never
   * depend on activity-scoped or fragment-scoped bindings.
   */
  @Subcomponent(
      modules = {
          about.AboutViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.address.list.AddressListViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.agreement.AgreementViewModelHiltModules.KeyModule.class,
          ActivityComponentBuilderModule.class,
          ViewModelComponentBuilderModule.class,
          com.solrebex.modulebook.ui.detail.BookDetailViewModelHiltModules.KeyModule.class,
          com.solrebex.modulebook.ui.home.BookHomeViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.collect_list.CollectListViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelHiltModules.KeyModule.class,
          com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.detail.CourseDetailViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.home.CourseHomeViewModelHiltModules.KeyModule.class,
          CoursePlayViewModelModules.KeyModule.class,
          com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelHiltModules.KeyModule.class,
          com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.featured_course.FeaturedCourseViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelHiltModules.KeyModule.class,
          FreeLivingMoreViewModelHiltModule.KeyModule.class,
          com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelHiltModules.KeyModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
          HomeViewModelHiltModule.KeyModule.class,
          com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.login.LoginViewModelHiltModules.KeyModule.class,
          com.privorix.update.ui.main.MainViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoViewModelHiltModules.KeyModule.class,
          com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.my.MyCourseViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleorder.ui.detail.OrderDetailViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleorder.ui.list.OrderListViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackViewModelHiltModules.KeyModule.class,
          com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.register.RegisterViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.resetting_pwd.ResettingPwdViewModelHiltModules.KeyModule.class,
          com.solrebex.modulehome.ui.search.SearchViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.site_message.SiteMessageViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.study_card.StudyCardViewModelHiltModules.KeyModule.class,
          com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelHiltModules.KeyModule.class,
          StudyHomeLivingViewModelModule.KeyModule.class,
          com.solrebex.modulestudy.ui.home.StudyHomeViewModelHiltModules.KeyModule.class,
          com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelHiltModules.KeyModule.class,
          com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelHiltModules.KeyModule.class,
          com.solrebex.moduleuser.ui.home.UserHomeViewModelHiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements
      com.privorix.jbsd.cc.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The retained component is built through this builder, which the singleton component exposes
    // as an entry point. One instance is kept per activity across configuration changes.
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends com.privorix.jbsd.cc.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is a direct child of the singleton component. Service-scoped bindings are one instance
   * per service and never see activity bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements
      com.privorix.jbsd.cc.ServiceComponent,
      GeneratedComponent {
    /**
     * This nested builder is reachable only through ServiceComponentBuilderModule's binding.
     */
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends com.privorix.jbsd.cc.ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ActivityRetainedComponentBuilderModule.class,
          ServiceComponentBuilderModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonComponent implements
      app.ApplicationInjector,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentComponent.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentComponentBuilderModule {
    /**
     * This exposes the nested builder under the top-level builder type, which is the type the view
     * component manager asks for. Without this binding that request has no provider.
     */
    @Binds
    com.privorix.jbsd.cc.ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder impl);
  }

  /**
   * This module's presence in ActivityComponent's module list is what makes FragmentComponent a
   * child of the activity.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    /**
     * This maps the nested builder to the top-level FragmentComponentBuilder type that the
     * fragment component manager requests.
     */
    @Binds
    com.privorix.jbsd.cc.FragmentComponentBuilder bind(FragmentComponent.FragmentComponentBuilder impl);
  }

  /**
   * This is installed on ActivityComponent, so plain views get their component from the activity.
   */
  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    /**
     * This maps the nested builder to the top-level ViewComponentBuilder type that the view
     * component manager requests.
     */
    @Binds
    com.privorix.jbsd.cc.ViewComponentBuilder bind(ViewComponent.ViewComponentBuilder impl);
  }

  /**
   * This is installed on ActivityRetainedComponent. Moving it changes the parent, and with it the
   * lifetime, of every view model.
   */
  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    /**
     * This maps the nested builder to the top-level ViewModelComponentBuilder type that the Hilt
     * view model factory uses for each view model.
     */
    @Binds
    com.privorix.jbsd.cc.ViewModelComponentBuilder bind(ViewModelComponent.ViewModelComponentBuilder impl);
  }

  /**
   * This is installed on ActivityRetainedComponent, so each activity component is created inside
   * its retained parent.
   */
  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityComponentBuilderModule {
    /**
     * This maps the nested builder to the top-level ActivityComponentBuilder type that the
     * activity component manager requests.
     */
    @Binds
    com.privorix.jbsd.cc.ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder impl);
  }

  /**
   * This is installed on SingletonComponent, which makes the retained component a child of the
   * application scope.
   */
  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedComponentBuilderModule {
    /**
     * This maps the nested builder to the top-level ActivityRetainedComponentBuilder type that the
     * retained component manager requests.
     */
    @Binds
    com.privorix.jbsd.cc.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder impl);
  }

  /**
   * This is installed on SingletonComponent, so services get their component directly from the
   * application.
   */
  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceComponentBuilderModule {
    /**
     * This maps the nested builder to the top-level ServiceComponentBuilder type that the service
     * component manager requests.
     */
    @Binds
    com.privorix.jbsd.cc.ServiceComponentBuilder bind(ServiceComponent.ServiceComponentBuilder impl);
  }
}
