/*
 * Looks up data binding classes for this module's layouts from three static tables that the static
 * block fills once. NAMES and BINDERS are keyed by layout id, and TAGS is keyed by root tag.
 * getDataBinder checks the view's tag against the layout name before building the binding, and
 * getLayoutId goes the other way, from tag to id. Multi-view roots and BR id names get null here,
 * and collectDependencies lists the library mappers that cover their own layouts.
 */
package com.solrebex.modulestudy;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Maps this module's data-binding layouts to their binding classes; a view must carry its
 * layout's root tag "layout/NAME_0". Layouts of other modules go to collectDependencies' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout id to layout name; a missing id marks a layout that this mapper does not own.
   */
  private static final SparseArray<String> NAMES = new SparseArray<>();

  /**
   * Layout id to the binding constructor, as a BiFunction taking the component and the root view.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS =
      new SparseArray<>();

  /**
   * Root tag to layout id, the reverse lookup used by getLayoutId; a HashMap because tags are
   * strings, not int keys.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  /**
   * Writes one layout into all three tables at once so they stay in step; for
   * study_item_month_living the tag key becomes "layout/study_item_month_living_0".
   */
  private static void put(int layoutId, String name,
      BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
    NAMES.put(layoutId, name);
    BINDERS.put(layoutId, binder);
    TAGS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // Runs once when the class loads. Each line pairs a layout with its BindingImpl constructor,
    // and a second put for the same id replaces its name and binder.
    put(R.layout.study_activity_course_play, "study_activity_course_play", StudyActivityCoursePlayBindingImpl::new);
    put(R.layout.study_activity_course_play_v2, "study_activity_course_play_v2", StudyActivityCoursePlayV2BindingImpl::new);
    put(R.layout.study_activity_download_manage, "study_activity_download_manage", StudyActivityDownloadManageBindingImpl::new);
    put(R.layout.study_activity_month_living, "study_activity_month_living", StudyActivityMonthLivingBindingImpl::new);
    put(R.layout.study_activity_recently_study, "study_activity_recently_study", StudyActivityRecentlyStudyBindingImpl::new);
    put(R.layout.study_activity_study_info_list, "study_activity_study_info_list", StudyActivityStudyInfoListBindingImpl::new);
    put(R.layout.study_dialog_add_teacher, "study_dialog_add_teacher", StudyDialogAddTeacherBindingImpl::new);
    put(R.layout.study_dialog_course_play_select_first_level, "study_dialog_course_play_select_first_level", StudyDialogCoursePlaySelectFirstLevelBindingImpl::new);
    put(R.layout.study_dialog_document_list, "study_dialog_document_list", StudyDialogDocumentListBindingImpl::new);
    put(R.layout.study_dialog_no_sign_agreement, "study_dialog_no_sign_agreement", StudyDialogNoSignAgreementBindingImpl::new);
    put(R.layout.study_fragment_course_play_course, "study_fragment_course_play_course", StudyFragmentCoursePlayCourseBindingImpl::new);
    put(R.layout.study_fragment_course_play_living, "study_fragment_course_play_living", StudyFragmentCoursePlayLivingBindingImpl::new);
    put(R.layout.study_fragment_study_home, "study_fragment_study_home", StudyFragmentStudyHomeBindingImpl::new);
    put(R.layout.study_fragment_study_home_course, "study_fragment_study_home_course", StudyFragmentStudyHomeCourseBindingImpl::new);
    put(R.layout.study_fragment_study_home_living, "study_fragment_study_home_living", StudyFragmentStudyHomeLivingBindingImpl::new);
    put(R.layout.study_item_course_association, "study_item_course_association", StudyItemCourseAssociationBindingImpl::new);
    put(R.layout.study_item_course_detail_course_other_level, "study_item_course_detail_course_other_level", StudyItemCourseDetailCourseOtherLevelBindingImpl::new);
    put(R.layout.study_item_course_play_course_first_level, "study_item_course_play_course_first_level", StudyItemCoursePlayCourseFirstLevelBindingImpl::new);
    put(R.layout.study_item_course_play_course_other_level, "study_item_course_play_course_other_level", StudyItemCoursePlayCourseOtherLevelBindingImpl::new);
    put(R.layout.study_item_course_play_first_level, "study_item_course_play_first_level", StudyItemCoursePlayFirstLevelBindingImpl::new);
    put(R.layout.study_item_course_play_living, "study_item_course_play_living", StudyItemCoursePlayLivingBindingImpl::new);
    put(R.layout.study_item_course_play_second_level, "study_item_course_play_second_level", StudyItemCoursePlaySecondLevelBindingImpl::new);
    put(R.layout.study_item_course_play_third_level, "study_item_course_play_third_level", StudyItemCoursePlayThirdLevelBindingImpl::new);
    put(R.layout.study_item_dialog_pdf_list, "study_item_dialog_pdf_list", StudyItemDialogPdfListBindingImpl::new);
    put(R.layout.study_item_download_manage, "study_item_download_manage", StudyItemDownloadManageBindingImpl::new);
    put(R.layout.study_item_month_living, "study_item_month_living", StudyItemMonthLivingBindingImpl::new);
    put(R.layout.study_item_month_living_calendar, "study_item_month_living_calendar", StudyItemMonthLivingCalendarBindingImpl::new);
    put(R.layout.study_item_recently_study, "study_item_recently_study", StudyItemRecentlyStudyBindingImpl::new);
    put(R.layout.study_item_recently_study_title, "study_item_recently_study_title", StudyItemRecentlyStudyTitleBindingImpl::new);
    put(R.layout.study_item_select_category, "study_item_select_category", StudyItemSelectCategoryBindingImpl::new);
    put(R.layout.study_item_study_home_course, "study_item_study_home_course", StudyItemStudyHomeCourseBindingImpl::new);
    put(R.layout.study_item_study_home_living, "study_item_study_home_living", StudyItemStudyHomeLivingBindingImpl::new);
    put(R.layout.study_item_study_home_living_calendar, "study_item_study_home_living_calendar", StudyItemStudyHomeLivingCalendarBindingImpl::new);
    put(R.layout.study_item_study_home_living_title, "study_item_study_home_living_title", StudyItemStudyHomeLivingTitleBindingImpl::new);
    put(R.layout.study_item_study_home_week_calendar, "study_item_study_home_week_calendar", StudyItemStudyHomeWeekCalendarBindingImpl::new);
    put(R.layout.study_item_study_info, "study_item_study_info", StudyItemStudyInfoBindingImpl::new);
    put(R.layout.study_item_study_info_title, "study_item_study_info_title", StudyItemStudyInfoTitleBindingImpl::new);
    put(R.layout.study_view_home_list_empty, "study_view_home_list_empty", StudyViewHomeListEmptyBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id returns null, which signals that the layout is not this module's.
    String name = NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    // Only the root view's tag is checked, and it must have the "_0" form this table expects, so a
    // view inflated from another layout fails fast here.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A tag naming another layout raises IllegalArgumentException naming both the expected layout
    // and the received tag.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // put() gives BINDERS the same keys as NAMES, so a non-null name guarantees a binder here.
    return BINDERS.get(layoutId).apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts that need several root views are not mapped by this class, so null is returned for
    // every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one absent from TAGS, yields 0, the value meaning no layout;
    // "layout/study_item_study_info_0" returns R.layout.study_item_study_info.
    Integer layoutId = tag == null ? null : TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper supplies no BR id names, whatever localId is passed.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // These cover the data binding adapters, the BRV library and the app's libbase, libcommonres
    // and libprovider modules, whose layouts this mapper does not map itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    return result;
  }
}
