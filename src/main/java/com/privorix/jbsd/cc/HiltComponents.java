/*
 * Lays out the Dagger component tree that Hilt uses at run time: one root singleton component and
 * seven subcomponents, each subcomponent paired with a builder interface and a small module that
 * exposes that builder to its parent. Parent and child are linked only by which builder module a
 * component installs. The singleton component holds the activity-retained and service builders,
 * activity-retained holds activity and ViewModel, activity holds fragment and view, and fragment
 * holds view-with-fragment. Screens get injection because the matching component implements their
 * injector interfaces. ViewModels are wired through paired modules split between the
 * activity-retained and ViewModel components.
 */
package com.privorix.jbsd.cc;

import com.solrebex.modulecourse.ui.detail.LivingDetailActivityComponent;
import com.solrebex.modulecourse.ui.my.item.MyCourseLivingFragmentSubcomponent;
import com.solrebex.modulehome.ui.home.HomeFragment_GeneratedInjector;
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
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackResultFragment_GeneratedInjector;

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
      dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for a view-with-fragment component; it declares nothing itself, so the setter for
     * the view and the build method all come from the Hilt builder interface it extends.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, created from the builder that ActivityComponent exposes, so its
   * bindings see everything the activity graph offers. Each screen interface it implements obliges
   * Dagger to supply that interface's methods, usually member injection for one fragment class,
   * from bindings in this component or its ancestors; adding a fragment injector means adding it
   * to this list. FragmentEntryPoint lets Hilt collect what it needs for the fragment's default
   * ViewModel factory, and ViewWithFragmentComponentBuilderEntryPoint is how Hilt's view manager
   * pulls the child view builder out of a fragment's component.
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
      HomeFragment_GeneratedInjector,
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
      com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitFragment_GeneratedInjector,
      ProblemFeedbackResultFragment_GeneratedInjector,
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed under Hilt's FragmentComponentBuilder type by FragmentComponentBuilderModule; Hilt
    // reaches it through the activity component's FragmentComponentBuilderEntryPoint, sets the
    // fragment and builds a FragmentComponent from it.
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * View component for views hosted directly by an activity. It hangs off ActivityComponent
   * through ViewComponentBuilderModule, so unlike ViewWithFragmentComponent it cannot see any
   * fragment-scoped binding. It lists no modules and implements no screen injectors of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements
      dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewComponent, bound by ViewComponentBuilderModule and fetched by Hilt through
     * ActivityComponent's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * Supplies the providers for the Hilt-built ViewModels. Every screen module in this list has a
   * sibling from the same enclosing class listed on ActivityRetainedComponent, a key, flag or
   * enabler module. HiltWrapper_HiltViewModelFactory_ViewModelModule is the only entry without
   * one, since it belongs to the library. Hilt's ViewModel factory reads the key set from the
   * retained side to decide whether it builds a requested class, and reads this component's
   * bindings to create it. So when a ViewModel is added, renamed or removed, both lists have to
   * change together.
   */
  @Subcomponent(
      modules = {
          com.solrebex.moduleuser.ui.address.add.AddAddressViewModelModule.BindsModule.class,
          com.solrebex.moduleuser.ui.address.list.AddressListViewModelHiltModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.agreement.AgreementViewModelModule.AgreementViewModelBindingModule.class,
          com.solrebex.modulebook.ui.detail.BookDetailModule.BindBookDetailViewModelModule.class,
          com.solrebex.modulebook.ui.home.BookHomeModule.BindBookHomeViewModelModule.class,
          com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelModule.CategoryCourseItemBindsModule.class,
          com.solrebex.modulehome.ui.category_course_list.CategoryCourseListModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelModule.ClearCacheViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.collect_list.CollectListViewModelModule.CollectListViewModelBindingModule.class,
          com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelModule.ViewModelBindingModule.class,
          com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelModule.BindsModule.class,
          com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListModule.BindViewModelModule.class,
          com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelModule.CouponListBindingModule.class,
          com.solrebex.modulecourse.ui.detail.CourseDetailViewModelHiltModule.ViewModelBindingModule.class,
          com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelModule.ViewModelBindingModule.class,
          com.solrebex.modulecourse.ui.home.CourseHomeViewModelModule.BindsModule.class,
          CoursePlayViewModelModules.BindsModule.class,
          com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelModule.ViewModelBindsModule.class,
          com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelModule.ViewModelBindsModule.class,
          com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelModules.BindsModule.class,
          com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelModule.BindsModule.class,
          com.solrebex.modulehome.ui.featured_course.FeaturedViewModelModule.FeaturedBindsModule.class,
          com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelModule.FreeCourseMoreBindsModule.class,
          com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModelHiltModule.FreeLivingMoreBindsModule.class,
          com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelModule.FreeTrialMoreBindsModule.class,
          com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelModule.GetCouponCenterBindingModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.solrebex.modulehome.ui.home.HomeViewModelHiltModule.HomeViewModelBindsModule.class,
          com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelModule.KillCourseMoreBindsModule.class,
          com.solrebex.moduleuser.ui.login.LoginViewModelModule.BindsModule.class,
          com.privorix.update.ui.main.MainViewModelModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelModule.BindsModule.class,
          com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHiltModule.BindsViewModelModule.class,
          com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoModule.ViewModelBindingModule.class,
          com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelModule.ViewModelBindingModule.class,
          com.solrebex.modulecourse.ui.my.MyCourseViewModelModule.ViewModelBindingModule.class,
          com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailModule.BindsModule.class,
          com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListModule.BindsModule.class,
          com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelHiltModule.ViewModelBindingModule.class,
          com.solrebex.moduleorder.ui.detail.OrderDetailViewModelModule.BindsModule.class,
          com.solrebex.moduleorder.ui.list.OrderListViewModelModule.BindsModule.class,
          com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModelModule.BindsModule.class,
          com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.register.RegisterViewModelModule.RegisterViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModelModule.ResettingViewModelBindingModule.class,
          com.solrebex.modulehome.ui.search.SearchViewModelModule.ViewModelBindingModule.class,
          com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelModule.SettingPushBindsModule.class,
          com.solrebex.moduleuser.ui.site_message.SideMessageViewModelModule.SideMessageBindsModule.class,
          com.solrebex.moduleuser.ui.study_card.StudyCardViewModelModule.BindsModule.class,
          com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelModule.StudyHomeCourseViewModelBindsModule.class,
          com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModelModule.StudyHomeLivingViewModelBindsModule.class,
          com.solrebex.modulestudy.ui.home.StudyHomeViewModelModule.StudyHomeViewModelBindsModule.class,
          com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelModule.ViewModelBindingModule.class,
          com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelModule.ViewModelBindsModule.class,
          com.solrebex.moduleuser.ui.home.UserHomeViewModelModule.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements
      dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound by ViewModelComponentBuilderModule, which ActivityRetainedComponent installs.
    // ViewModels can therefore use activity-retained and singleton bindings but never activity,
    // fragment or view ones. Hilt builds one ViewModelComponent per ViewModel it creates, so a
    // @ViewModelScoped binding is shared only inside that ViewModel's graph.
    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. Installing FragmentComponentBuilderModule and
   * ViewComponentBuilderModule is what makes FragmentComponent and ViewComponent its children. The
   * two library modules add the activity binding and the activity's default ViewModel factory
   * inputs. Every activity injector in the implements list becomes a method Dagger must satisfy
   * from this graph, so a new activity screen is wired in by adding its injector here. The builder
   * entry points let Hilt's fragment and view managers fetch child builders from an activity's
   * component instance.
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
      com.privorix.jbsd.cc.ui.guide.GuideActivityComponent,
      com.privorix.update.ui.main.MainActivityInjector,
      com.privorix.update.ui.main.NetworkDiagnosticsInjector,
      com.privorix.jbsd.cc.ui.splash.SplashActivityInjector,
      com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListActivityComponent,
      com.solrebex.modulebook.ui.detail.BookDetailActivityComponent,
      com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListActivityComponent,
      com.solrebex.modulecourse.ui.detail.CourseDetailActivityComponent,
      LivingDetailActivityComponent,
      com.solrebex.modulecourse.ui.my.MyCourseActivitySubcomponent,
      com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivityInjector,
      com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailActivityInjector,
      com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListActivityInjector,
      com.solrebex.modulehome.ui.category_course_list.ActivityInjector,
      com.solrebex.modulehome.ui.featured_course.FeaturedCourseActivityInjector,
      com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreActivityInjector,
      com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreActivity_GeneratedInjector,
      com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreActivityInjector,
      com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreActivityInjector,
      com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailActivityComponent,
      com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListActivityComponent,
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
      com.solrebex.modulestudy.ui.month_living.MonthLivingInjector,
      com.solrebex.modulestudy.ui.recently_study.RecentlyStudyInjector,
      com.solrebex.modulestudy.ui.study_info_list.StudyInfoListInjector,
      com.solrebex.moduleuser.ui.address.add.AddAddressActivity_GeneratedInjector,
      com.solrebex.moduleuser.ui.address.list.AddressListActivitySubcomponent,
      com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressActivitySubcomponent,
      com.solrebex.moduleuser.ui.agreement.AgreementActivityInjector,
      com.solrebex.moduleuser.ui.clear_cache.ClearCacheActivityInjector,
      com.solrebex.moduleuser.ui.collect_list.CollectListActivityInjector,
      com.solrebex.moduleuser.ui.coupon_list.CouponListActivityComponent,
      com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterActivityComponent,
      com.solrebex.moduleuser.ui.login.LoginBindPhoneActivitySubcomponent,
      PhoneLoginActivitySubcomponent,
      PwdLoginActivitySubcomponent,
      com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneActivitySubcomponent,
      com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivityComponent,
      com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoActivityComponent,
      com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoActivityComponent,
      com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackActivity_GeneratedInjector,
      com.solrebex.moduleuser.ui.register.RegisterActivityInjector,
      com.solrebex.moduleuser.ui.resetting_pwd.ResettingPwdActivityInjector,
      com.solrebex.moduleuser.ui.setting.SettingActivityInjector,
      com.solrebex.moduleuser.ui.setting_push.SettingPushActivityComponent,
      com.solrebex.moduleuser.ui.site_message.SideMessageActivityComponent,
      com.solrebex.moduleuser.ui.site_message.SideMessageDetailActivityComponent,
      com.solrebex.moduleuser.ui.study_card.exchange.StudyCardExchangeActivityComponent,
      com.solrebex.moduleuser.ui.study_card.list.StudyCardListActivityComponent,
      com.solrebex.moduleweb.ui.web.WebActivityInjector,
      com.solrebex.moduleweb.ui.web.DocumentWebActivityInjector,
      com.solrebex.moduleweb.ui.web.HelpRelatedWebActivityInjector,
      com.solrebex.modulepdf.ui.viewer.PdfViewerActivityInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound under Hilt's ActivityComponentBuilder type by ActivityComponentBuilderModule. Hilt's
    // activity manager obtains it through ActivityRetainedComponent's
    // ActivityComponentBuilderEntryPoint, so every activity component is created as a child of a
    // retained component.
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.solrebex.moduleuser.ui.address.add.AddAddressViewModelModule.KeySetModule.class,
          com.solrebex.moduleuser.ui.address.list.AddressListViewModelHiltModule.ViewModelKeySetModule.class,
          com.solrebex.moduleuser.ui.agreement.AgreementViewModelModule.AgreementViewModelFlagModule.class,
          ActivityComponentBuilderModule.class,
          ViewModelComponentBuilderModule.class,
          com.solrebex.modulebook.ui.detail.BookDetailModule.BookDetailKeySetModule.class,
          com.solrebex.modulebook.ui.home.BookHomeModule.BookHomeKeySetModule.class,
          com.solrebex.modulehome.ui.category_course_list.item.CategoryCourseItemViewModelModule.CategoryCourseItemKeyModule.class,
          com.solrebex.modulehome.ui.category_course_list.CategoryCourseListModule.ViewModelKeyModule.class,
          com.solrebex.moduleuser.ui.clear_cache.ClearCacheViewModelModule.ClearCacheViewModelFlagModule.class,
          com.solrebex.moduleuser.ui.collect_list.CollectListViewModelModule.CollectListViewModelFlagModule.class,
          com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModelModule.KeySetModule.class,
          com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModelModule.KeySetModule.class,
          com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListModule.HiltKeySetModule.class,
          com.solrebex.modulecourse.ui.coupon_can_use_list.CouponCanUseListViewModelHiltModule.ViewModelKeySetModule.class,
          com.solrebex.moduleuser.ui.coupon_list.CouponListViewModelModule.CouponListKeySetModule.class,
          com.solrebex.modulecourse.ui.detail.CourseDetailViewModelHiltModule.ViewModelKeySetModule.class,
          com.solrebex.modulecourse.ui.home.item.CourseHomeItemViewModelModule.ViewModelEnabledModule.class,
          com.solrebex.modulecourse.ui.home.CourseHomeViewModelModule.ViewModelEnabledModule.class,
          CoursePlayViewModelModules.KeyModule.class,
          com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailViewModelModule.HiltViewModelEnabledModule.class,
          com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModelModule.HiltViewModelEnabledModule.class,
          com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModelModules.KeyModule.class,
          com.solrebex.moduleorder.ui.expressdelivery.ExpressDeliveryViewModelModule.KeySetModule.class,
          com.solrebex.modulehome.ui.featured_course.FeaturedViewModelModule.FeaturedKeyModule.class,
          com.solrebex.modulehome.ui.free_course_more.FreeCourseMoreViewModelModule.FreeCourseMoreKeyModule.class,
          com.solrebex.modulehome.ui.home.free_living_more.FreeLivingMoreViewModelHiltModule.FreeLivingMoreKeySetModule.class,
          com.solrebex.modulehome.ui.home.free_trial_more.FreeTrialMoreViewModelModule.FreeTrialMoreKeyModule.class,
          com.solrebex.moduleuser.ui.get_coupon_center.GetCouponCenterViewModelModule.GetCouponCenterKeySetModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
          com.solrebex.modulehome.ui.home.HomeViewModelHiltModule.HomeViewModelKeySetModule.class,
          com.solrebex.modulehome.ui.home.kill_course_more.KillCourseMoreViewModelModule.KillCourseMoreKeyModule.class,
          com.solrebex.moduleuser.ui.login.LoginViewModelModule.EnablerModule.class,
          com.privorix.update.ui.main.MainViewModelModule.ViewModelKeyModule.class,
          com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneViewModelModule.FlagModule.class,
          com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModelHiltModule.KeySetModule.class,
          com.solrebex.moduleuser.ui.modify_user_info.ModifyUserInfoModule.ViewModelKeySetModule.class,
          com.solrebex.modulestudy.ui.month_living.MonthLivingViewModelModule.KeySetModule.class,
          com.solrebex.modulecourse.ui.my.MyCourseViewModelModule.ViewModelEnabledModule.class,
          com.solrebex.modulehome.ui.offline_institutions.detail.OfflineInstitutionsDetailModule.KeySetEnablementModule.class,
          com.solrebex.modulehome.ui.offline_institutions.list.OfflineInstitutionsListModule.KeySetEnablementModule.class,
          com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModelHiltModule.ViewModelKeySetModule.class,
          com.solrebex.moduleorder.ui.detail.OrderDetailViewModelModule.KeySetModule.class,
          com.solrebex.moduleorder.ui.list.OrderListViewModelModule.KeyModule.class,
          com.solrebex.moduleuser.ui.perfect_user_info.PerfectUserInfoModule.ViewModelKeySetModule.class,
          com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModelModule.ViewModelKeySetModule.class,
          com.solrebex.modulestudy.ui.recently_study.RecentlyStudyViewModelModule.KeySetModule.class,
          com.solrebex.moduleuser.ui.register.RegisterViewModelModule.RegisterViewModelEnabledModule.class,
          com.solrebex.moduleuser.ui.resetting_pwd.ResettingViewModelModule.ResettingViewModelEnabledModule.class,
          com.solrebex.modulehome.ui.search.SearchViewModelModule.ViewModelKeySetModule.class,
          com.solrebex.moduleuser.ui.setting_push.SettingPushViewModelModule.SettingPushKeySetModule.class,
          com.solrebex.moduleuser.ui.site_message.SideMessageViewModelModule.SideMessageKeySetModule.class,
          com.solrebex.moduleuser.ui.study_card.StudyCardViewModelModule.StudyCardEnabledModule.class,
          com.solrebex.modulestudy.ui.home.item.StudyHomeCourseViewModelModule.ViewModelKeyModule.class,
          com.solrebex.modulestudy.ui.home.item.StudyHomeLivingViewModelModule.ViewModelKeyModule.class,
          com.solrebex.modulestudy.ui.home.StudyHomeViewModelModule.ViewModelKeyModule.class,
          com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModelModule.KeySetModule.class,
          com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailViewModelModule.HiltViewModelEnabledModule.class,
          com.solrebex.moduleuser.ui.home.UserHomeViewModelModule.EnablerModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements
      dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedComponentBuilderModule, which only SingletonComponent installs.
    // Hilt's retained-component manager reaches it through the singleton component's
    // ActivityRetainedComponentBuilderEntryPoint. The lifecycle entry point on the component
    // itself gives Hilt access to the retained lifecycle it must clear.
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component and a direct child of SingletonComponent only. Service bindings can
   * use singleton objects but nothing activity-level or below. It lists no modules and implements
   * no service injectors here, so services get only what Hilt's base ServiceComponent interface
   * requires.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements
      dagger.hilt.android.components.ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed under Hilt's ServiceComponentBuilder type by ServiceComponentBuilderModule. Hilt's
     * service manager fetches it through SingletonComponent's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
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
      ComponentFactory,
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
    @Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder impl);
  }

  /**
   * Installed only on ActivityComponent, so that is the one place FragmentComponent attaches.
   * Listing it on a second component would make FragmentComponent a child there as well.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    /**
     * Lets Hilt ask for its own FragmentComponentBuilder type and receive the nested builder of
     * FragmentComponent. The parameter only names the implementation type for Dagger; nothing is
     * passed in at run time.
     */
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentComponent.FragmentComponentBuilder impl);
  }

  /**
   * Declares ViewComponent as a subcomponent of ActivityComponent, the only component that lists
   * this module.
   */
  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    /**
     * Aliases ViewComponent's builder to Hilt's ViewComponentBuilder type, which is the type
     * ActivityComponent's ViewComponentBuilderEntryPoint exposes.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewComponent.ViewComponentBuilder impl);
  }

  /**
   * Installed on ActivityRetainedComponent, not ActivityComponent, which is why ViewModel graphs
   * sit beside activity graphs instead of beneath them.
   */
  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    /**
     * Aliases the ViewModel builder to Hilt's ViewModelComponentBuilder type, the type Hilt's
     * ViewModel factory requests when it needs a new ViewModelComponent.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelComponent.ViewModelComponentBuilder impl);
  }

  /**
   * Makes ActivityComponent a child of ActivityRetainedComponent, the only component that installs
   * this module.
   */
  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityComponentBuilderModule {
    /**
     * Aliases ActivityComponent's builder to Hilt's ActivityComponentBuilder type, which
     * ActivityRetainedComponent hands out through its ActivityComponentBuilderEntryPoint.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder impl);
  }

  /**
   * Installed on SingletonComponent, so ActivityRetainedComponent hangs directly off the root.
   */
  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedComponentBuilderModule {
    /**
     * Aliases the retained builder to Hilt's ActivityRetainedComponentBuilder type, the type
     * SingletonComponent exposes through its retained builder entry point.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder impl);
  }

  /**
   * Installed on SingletonComponent, so ServiceComponent also hangs directly off the root and is a
   * sibling of the activity-retained branch.
   */
  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceComponentBuilderModule {
    /**
     * Aliases ServiceComponent's builder to Hilt's ServiceComponentBuilder type, the one
     * SingletonComponent's ServiceComponentBuilderEntryPoint returns.
     */
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceComponent.ServiceComponentBuilder impl);
  }
}
