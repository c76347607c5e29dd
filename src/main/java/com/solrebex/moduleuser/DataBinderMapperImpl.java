/*
 * Maps each layout of the user module to the constructor of its binding class and to the tag that
 * layout's root view carries, and answers the data binding runtime's lookups in both directions.
 * The put method fills three static tables together in the static block, and after that they are
 * only read. BINDINGS and TAGS are keyed by layout id, and LAYOUT_IDS is keyed by tag.
 * getDataBinder checks the view's tag against TAGS before calling the stored constructor, and
 * getLayoutId goes the other way through LAYOUT_IDS. collectDependencies names the mappers of four
 * other modules so their layouts can be resolved as well.
 */
package com.solrebex.moduleuser;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.databinding.UserActivityAddAddressBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityAddressListBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityAgreementBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityClearCacheBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityCollectListBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityCouponListBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityGetCouponCenterBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityLoginBindPhoneBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityModifyPhoneBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityModifyPwdBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityModifyUserInfoBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityOrderChangeAddressBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityPerfectUserInfoBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityPhoneLoginBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityProblemFeedbackBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityPwdLoginBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityRegisterBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityResettingPwdBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivitySettingBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivitySettingPushBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivitySideMessageBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivitySideMessageDetailBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityStudyCardExchangeBindingImpl;
import com.solrebex.moduleuser.databinding.UserActivityStudyCardListBindingImpl;
import com.solrebex.moduleuser.databinding.UserDialogAddAddressBindingImpl;
import com.solrebex.moduleuser.databinding.UserDialogAgreementSignBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentCollectListBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentModifyPhoneCommitBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentModifyPhoneVerifyPwdBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentModifyPwdCommitBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentModifyPwdVerifyPhoneBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentProblemFeedbackCommitBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentProblemFeedbackResultBindingImpl;
import com.solrebex.moduleuser.databinding.UserFragmentUserHomeBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemAddressListBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemAgreementBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemCollectCourseBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemCollectFreeCourseBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemCouponListBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemOrderChangeAddressBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemSelectAreaBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemSettingPushBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemSideMessageBindingImpl;
import com.solrebex.moduleuser.databinding.UserItemStudyCardBindingImpl;
import com.solrebex.moduleuser.databinding.UserViewAddressListFooterAddBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a factory taking a component and a root view. Each entry is a
     * constructor reference of the matching BindingImpl, so that class must have a public
     * constructor of that shape.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    /**
     * Maps a layout id to the tag its root must carry; it holds a key exactly when BINDINGS does,
     * since put writes both.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();

    /**
     * Reverse of TAGS, from tag string to layout id, used by getLayoutId.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Writes one entry into all three tables so they stay in step. A second call for the same
     * layout with a new tag would overwrite BINDINGS and TAGS but leave the old tag in LAYOUT_IDS
     * as well. It is called only from the static block.
     */
    private static void put(int layoutId, String tag, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        // The order of the three writes does not matter, as nothing reads the tables until the
        // static block has finished.
        BINDINGS.put(layoutId, binding);
        TAGS.put(layoutId, tag);
        // Every tag in the static block is distinct, so this reverse map ends with one key per
        // layout.
        LAYOUT_IDS.put(tag, layoutId);
    }

    static {
        // Runs once, when the class is first initialised. It registers forty-five layouts, each
        // with its own id and a tag made of layout/, the layout name and _0.
        put(R.layout.user_activity_add_address, "layout/user_activity_add_address_0", UserActivityAddAddressBindingImpl::new);
        put(R.layout.user_activity_address_list, "layout/user_activity_address_list_0", UserActivityAddressListBindingImpl::new);
        put(R.layout.user_activity_agreement, "layout/user_activity_agreement_0", UserActivityAgreementBindingImpl::new);
        put(R.layout.user_activity_clear_cache, "layout/user_activity_clear_cache_0", UserActivityClearCacheBindingImpl::new);
        put(R.layout.user_activity_collect_list, "layout/user_activity_collect_list_0", UserActivityCollectListBindingImpl::new);
        put(R.layout.user_activity_coupon_list, "layout/user_activity_coupon_list_0", UserActivityCouponListBindingImpl::new);
        put(R.layout.user_activity_get_coupon_center, "layout/user_activity_get_coupon_center_0", UserActivityGetCouponCenterBindingImpl::new);
        put(R.layout.user_activity_login_bind_phone, "layout/user_activity_login_bind_phone_0", UserActivityLoginBindPhoneBindingImpl::new);
        put(R.layout.user_activity_modify_phone, "layout/user_activity_modify_phone_0", UserActivityModifyPhoneBindingImpl::new);
        put(R.layout.user_activity_modify_pwd, "layout/user_activity_modify_pwd_0", UserActivityModifyPwdBindingImpl::new);
        put(R.layout.user_activity_modify_user_info, "layout/user_activity_modify_user_info_0", UserActivityModifyUserInfoBindingImpl::new);
        put(R.layout.user_activity_order_change_address, "layout/user_activity_order_change_address_0", UserActivityOrderChangeAddressBindingImpl::new);
        put(R.layout.user_activity_perfect_user_info, "layout/user_activity_perfect_user_info_0", UserActivityPerfectUserInfoBindingImpl::new);
        put(R.layout.user_activity_phone_login, "layout/user_activity_phone_login_0", UserActivityPhoneLoginBindingImpl::new);
        put(R.layout.user_activity_problem_feedback, "layout/user_activity_problem_feedback_0", UserActivityProblemFeedbackBindingImpl::new);
        put(R.layout.user_activity_pwd_login, "layout/user_activity_pwd_login_0", UserActivityPwdLoginBindingImpl::new);
        put(R.layout.user_activity_register, "layout/user_activity_register_0", UserActivityRegisterBindingImpl::new);
        put(R.layout.user_activity_resetting_pwd, "layout/user_activity_resetting_pwd_0", UserActivityResettingPwdBindingImpl::new);
        put(R.layout.user_activity_setting, "layout/user_activity_setting_0", UserActivitySettingBindingImpl::new);
        put(R.layout.user_activity_setting_push, "layout/user_activity_setting_push_0", UserActivitySettingPushBindingImpl::new);
        put(R.layout.user_activity_side_message, "layout/user_activity_side_message_0", UserActivitySideMessageBindingImpl::new);
        put(R.layout.user_activity_side_message_detail, "layout/user_activity_side_message_detail_0", UserActivitySideMessageDetailBindingImpl::new);
        put(R.layout.user_activity_study_card_exchange, "layout/user_activity_study_card_exchange_0", UserActivityStudyCardExchangeBindingImpl::new);
        put(R.layout.user_activity_study_card_list, "layout/user_activity_study_card_list_0", UserActivityStudyCardListBindingImpl::new);
        put(R.layout.user_dialog_add_address, "layout/user_dialog_add_address_0", UserDialogAddAddressBindingImpl::new);
        put(R.layout.user_dialog_agreement_sign, "layout/user_dialog_agreement_sign_0", UserDialogAgreementSignBindingImpl::new);
        put(R.layout.user_fragment_collect_list, "layout/user_fragment_collect_list_0", UserFragmentCollectListBindingImpl::new);
        put(R.layout.user_fragment_modify_phone_commit, "layout/user_fragment_modify_phone_commit_0", UserFragmentModifyPhoneCommitBindingImpl::new);
        put(R.layout.user_fragment_modify_phone_verify_pwd, "layout/user_fragment_modify_phone_verify_pwd_0", UserFragmentModifyPhoneVerifyPwdBindingImpl::new);
        put(R.layout.user_fragment_modify_pwd_commit, "layout/user_fragment_modify_pwd_commit_0", UserFragmentModifyPwdCommitBindingImpl::new);
        put(R.layout.user_fragment_modify_pwd_verify_phone, "layout/user_fragment_modify_pwd_verify_phone_0", UserFragmentModifyPwdVerifyPhoneBindingImpl::new);
        put(R.layout.user_fragment_problem_feedback_commit, "layout/user_fragment_problem_feedback_commit_0", UserFragmentProblemFeedbackCommitBindingImpl::new);
        put(R.layout.user_fragment_problem_feedback_result, "layout/user_fragment_problem_feedback_result_0", UserFragmentProblemFeedbackResultBindingImpl::new);
        put(R.layout.user_fragment_user_home, "layout/user_fragment_user_home_0", UserFragmentUserHomeBindingImpl::new);
        put(R.layout.user_item_address_list, "layout/user_item_address_list_0", UserItemAddressListBindingImpl::new);
        put(R.layout.user_item_agreement, "layout/user_item_agreement_0", UserItemAgreementBindingImpl::new);
        put(R.layout.user_item_collect_course, "layout/user_item_collect_course_0", UserItemCollectCourseBindingImpl::new);
        put(R.layout.user_item_collect_free_course, "layout/user_item_collect_free_course_0", UserItemCollectFreeCourseBindingImpl::new);
        put(R.layout.user_item_coupon_list, "layout/user_item_coupon_list_0", UserItemCouponListBindingImpl::new);
        put(R.layout.user_item_order_change_address, "layout/user_item_order_change_address_0", UserItemOrderChangeAddressBindingImpl::new);
        put(R.layout.user_item_select_area, "layout/user_item_select_area_0", UserItemSelectAreaBindingImpl::new);
        put(R.layout.user_item_setting_push, "layout/user_item_setting_push_0", UserItemSettingPushBindingImpl::new);
        put(R.layout.user_item_side_message, "layout/user_item_side_message_0", UserItemSideMessageBindingImpl::new);
        put(R.layout.user_item_study_card, "layout/user_item_study_card_0", UserItemStudyCardBindingImpl::new);
        put(R.layout.user_view_address_list_footer_add, "layout/user_view_address_list_footer_add_0", UserViewAddressListFooterAddBindingImpl::new);
    }

    /**
     * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of
     * this module's layouts. Example: a view tagged layout/user_activity_register_0, requested as
     * R.layout.user_activity_setting, fails the tag check and throws IllegalArgumentException
     * instead of building a binding of the wrong class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for an unknown key, which the next test catches.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        // This check comes first, so a layout from a dependency never reaches the tag errors
        // below.
        if (binding == null) {
            return null;
        }
        // getTag returns an Object, so the comparison below uses equals on the stored String, and
        // a tag that is not a String never matches.
        final Object tag = view.getTag();
        // A missing tag is an error, not a null result; testing it here gives it its own message
        // instead of a mismatch reporting "Received: null".
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only variant _0 of each layout exists.
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        // Only reached when layout and tag agree; the factory calls the Impl constructor with the
        // same component and view.
        return binding.apply(component, view);
    }

    /**
     * Answers null for every layout id and any array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    /**
     * Turns a root tag back into a layout id, with 0 meaning unknown. Example:
     * layout/user_activity_register_0 gives R.layout.user_activity_register, while null or
     * layout/user_activity_register_1 gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The Integer is unboxed only after the null test on the next line, so a miss returns 0
        // rather than throwing.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns null for every id, since this class keeps no table from BR ids to names.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Lists the mappers of the four modules whose layouts this one builds on, so the runtime can
     * consult them too; each call makes a new instance of each mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.solrebex.libbase.DataBinderMapperImpl());
        result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
        result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
        return result;
    }
}
