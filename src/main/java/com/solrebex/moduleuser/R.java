package com.solrebex.moduleuser;

public final class R {
    public static final class id extends com.privorix.jbsd.cc.aapt.R.id
    {
        private id() {}

        public static int action_modifyPhoneVerifyPwdFragment_to_modifyPhoneCommitFragment = 2131361894;

        public static int action_modifyPwdVerifyPhoneFragment_to_modifyPwdCommitFragment = 2131361895;

        public static int action_problemFeedbackCommitFragment_to_problemFeedbackResultFragment = 2131361896;

        public static int modifyPhoneCommitFragment = 2131363448;

        public static int modifyPhoneVerifyPwdFragment = 2131363449;

        public static int modifyPwdCommitFragment = 2131363450;

        public static int modifyPwdVerifyPhoneFragment = 2131363451;

        public static int problemFeedbackCommitFragment = 2131363697;

        public static int problemFeedbackResultFragment = 2131363698;

        public static int user_banner_view_pager = 2131364484;

        public static int user_ccb_commit_feedback = 2131364485;

        public static int user_ccb_exchange = 2131364486;

        public static int user_ccb_exchange_study_card = 2131364487;

        public static int user_cdv_send_verify_code = 2131364488;

        public static int user_cl_root = 2131364491;

        public static int user_count_down = 2131364492;

        public static int user_cscdtl_collect_list = 2131364494;

        public static int user_cscdtl_coupon_list = 2131364495;

        public static int user_et_agreement = 2131364496;

        public static int user_et_agreement_sign_name = 2131364497;

        public static int user_et_agreement_sign_phone = 2131364498;

        public static int user_et_dialog_add_address_addtional = 2131364499;

        public static int user_et_dialog_add_address_name = 2131364500;

        public static int user_et_dialog_add_address_phone = 2131364501;

        public static int user_et_phone = 2131364502;

        public static int user_et_pwd = 2131364503;

        public static int user_et_verify = 2131364504;

        public static int user_fl_about = 2131364505;

        public static int user_fl_agreement = 2131364506;

        public static int user_fl_clean_video = 2131364507;

        public static int user_fl_clean_web = 2131364508;

        public static int user_fl_course_upgrade = 2131364509;

        public static int user_fl_custom_service = 2131364510;

        public static int user_fl_dialog_add_address_select_area = 2131364511;

        public static int user_fl_give_me_star = 2131364512;

        public static int user_fl_my_collect = 2131364513;

        public static int user_fl_my_course = 2131364514;

        public static int user_fl_privacy = 2131364515;

        public static int user_fl_problem_feedback = 2131364516;

        public static int user_fl_root = 2131364517;

        public static int user_fl_setting_address = 2131364518;

        public static int user_fl_setting_allow_mobile_network_download_root = 2131364519;

        public static int user_fl_setting_allow_mobile_network_play_root = 2131364520;

        public static int user_fl_setting_clear_cache_root = 2131364521;

        public static int user_fl_setting_embedding = 2131364522;

        public static int user_fl_setting_logoff = 2131364523;

        public static int user_fl_setting_modify_phone_root = 2131364524;

        public static int user_fl_setting_modify_pwd_root = 2131364525;

        public static int user_fl_setting_push_root = 2131364526;

        public static int user_fl_share_app = 2131364527;

        public static int user_fl_study_card = 2131364528;

        public static int user_fl_user_home_coupon_list = 2131364529;

        public static int user_fl_user_home_express_delivery = 2131364530;

        public static int user_fl_user_home_logout = 2131364531;

        public static int user_fl_user_home_order_list = 2131364532;

        public static int user_fl_user_home_setting = 2131364533;

        public static int user_fragment_container_view = 2131364534;

        public static int user_header_bar = 2131364535;

        public static int user_imageview = 2131364536;

        public static int user_imageview2 = 2131364537;

        public static int user_include = 2131364538;

        public static int user_item_address_list_delete = 2131364539;

        public static int user_item_address_list_update = 2131364540;

        public static int user_item_address_list_use = 2131364541;

        public static int user_iv_back = 2131364542;

        public static int user_iv_close = 2131364543;

        public static int user_iv_copy_user_id = 2131364544;

        public static int user_iv_delete_collect = 2131364545;

        public static int user_iv_dialog_add_address_close = 2131364546;

        public static int user_iv_download = 2131364547;

        public static int user_iv_feedback = 2131364548;

        public static int user_iv_feedback_delete = 2131364549;

        public static int user_iv_head = 2131364550;

        public static int user_iv_login_qq = 2131364551;

        public static int user_iv_login_wx = 2131364552;

        public static int user_iv_modify_user_info = 2131364553;

        public static int user_iv_protocol = 2131364554;

        public static int user_iv_setting_allow_mobile_network_download = 2131364555;

        public static int user_iv_setting_allow_mobile_network_play = 2131364556;

        public static int user_iv_setting_embedding = 2131364557;

        public static int user_iv_user_home_message = 2131364558;

        public static int user_iv_user_home_setting = 2131364559;

        public static int user_jbsdedittext = 2131364560;

        public static int user_jbsdedittext2 = 2131364561;

        public static int user_jbsdedittext3 = 2131364562;

        public static int user_jbsdedittext4 = 2131364563;

        public static int user_linearlayout = 2131364564;

        public static int user_linearlayout1 = 2131364565;

        public static int user_linearlayout2 = 2131364566;

        public static int user_nav_modify_phone = 2131364568;

        public static int user_nav_problem_feedback = 2131364569;

        public static int user_page_refresh_layout = 2131364570;

        public static int user_recycler_view = 2131364571;

        public static int user_recycler_view_0 = 2131364572;

        public static int user_recycler_view_1 = 2131364573;

        public static int user_recycler_view_2 = 2131364574;

        public static int user_rv_address_list = 2131364576;

        public static int user_sl_add_address = 2131364579;

        public static int user_sl_address_commit_add = 2131364580;

        public static int user_sl_address_item_root = 2131364581;

        public static int user_sl_agreement_filter = 2131364582;

        public static int user_sl_agreement_sign = 2131364583;

        public static int user_sl_agreement_sign_commit = 2131364584;

        public static int user_sl_back_home = 2131364585;

        public static int user_sl_clean = 2131364586;

        public static int user_sl_commit = 2131364587;

        public static int user_sl_delete = 2131364588;

        public static int user_sl_login = 2131364589;

        public static int user_sl_modify_address = 2131364590;

        public static int user_sl_receive_coupon = 2131364591;

        public static int user_sl_register = 2131364592;

        public static int user_sl_resetting = 2131364593;

        public static int user_sl_root = 2131364594;

        public static int user_sl_root_address_footer = 2131364595;

        public static int user_sl_select_problem_feedback_type_root = 2131364596;

        public static int user_sl_setting_embedding = 2131364597;

        public static int user_sl_submit_change = 2131364598;

        public static int user_sl_verify_phone = 2131364599;

        public static int user_sl_verify_pwd = 2131364600;

        public static int user_sml_root = 2131364601;

        public static int user_sv_root = 2131364602;

        public static int user_textview = 2131364603;

        public static int user_textview1 = 2131364604;

        public static int user_textview10 = 2131364605;

        public static int user_textview11 = 2131364606;

        public static int user_textview12 = 2131364607;

        public static int user_textview13 = 2131364608;

        public static int user_textview14 = 2131364609;

        public static int user_textview15 = 2131364610;

        public static int user_textview16 = 2131364611;

        public static int user_textview17 = 2131364612;

        public static int user_textview18 = 2131364613;

        public static int user_textview19 = 2131364614;

        public static int user_textview2 = 2131364615;

        public static int user_textview3 = 2131364616;

        public static int user_textview4 = 2131364617;

        public static int user_textview5 = 2131364618;

        public static int user_textview6 = 2131364619;

        public static int user_textview7 = 2131364620;

        public static int user_textview8 = 2131364621;

        public static int user_textview9 = 2131364622;

        public static int user_tv_all_downloaded_video_size = 2131364623;

        public static int user_tv_clear_cache_download_course = 2131364624;

        public static int user_tv_commit = 2131364625;

        public static int user_tv_content = 2131364626;

        public static int user_tv_dialog_add_address_area = 2131364627;

        public static int user_tv_dialog_add_address_title = 2131364628;

        public static int user_tv_exam_season = 2131364629;

        public static int user_tv_find_pwd = 2131364630;

        public static int user_tv_login = 2131364631;

        public static int user_tv_login_now = 2131364632;

        public static int user_tv_original_address_detail = 2131364633;

        public static int user_tv_original_address_name_phone = 2131364634;

        public static int user_tv_phone = 2131364635;

        public static int user_tv_problem_feedback_type = 2131364636;

        public static int user_tv_protocol = 2131364637;

        public static int user_tv_pwd_login = 2131364638;

        public static int user_tv_register = 2131364639;

        public static int user_tv_register_now = 2131364640;

        public static int user_tv_resetting = 2131364641;

        public static int user_tv_setting_embedding = 2131364642;

        public static int user_tv_status = 2131364643;

        public static int user_tv_title = 2131364644;

        public static int user_tv_verify_login = 2131364645;

        public static int user_tv_verify_phone = 2131364646;

        public static int user_tv_verify_pwd = 2131364647;

        public static int user_tv_web_cache_size = 2131364648;

        public static int user_view = 2131364649;

        public static int user_view_pager = 2131364650;
    }

    public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout
    {
        private layout() {}

        public static int user_activity_add_address = 2131559061;

        public static int user_activity_address_list = 2131559062;

        public static int user_activity_agreement = 2131559063;

        public static int user_activity_clear_cache = 2131559064;

        public static int user_activity_collect_list = 2131559065;

        public static int user_activity_coupon_list = 2131559066;

        public static int user_activity_get_coupon_center = 2131559067;

        public static int user_activity_login_bind_phone = 2131559068;

        public static int user_activity_modify_phone = 2131559069;

        public static int user_activity_modify_pwd = 2131559070;

        public static int user_activity_modify_user_info = 2131559071;

        public static int user_activity_order_change_address = 2131559072;

        public static int user_activity_perfect_user_info = 2131559073;

        public static int user_activity_phone_login = 2131559074;

        public static int user_activity_problem_feedback = 2131559075;

        public static int user_activity_pwd_login = 2131559076;

        public static int user_activity_register = 2131559077;

        public static int user_activity_resetting_pwd = 2131559078;

        public static int user_activity_setting = 2131559079;

        public static int user_activity_setting_push = 2131559080;

        public static int user_activity_side_message = 2131559081;

        public static int user_activity_side_message_detail = 2131559082;

        public static int user_activity_study_card_exchange = 2131559083;

        public static int user_activity_study_card_list = 2131559084;

        public static int user_dialog_add_address = 2131559085;

        public static int user_dialog_agreement_sign = 2131559086;

        public static int user_fragment_collect_list = 2131559087;

        public static int user_fragment_modify_phone_commit = 2131559088;

        public static int user_fragment_modify_phone_verify_pwd = 2131559089;

        public static int user_fragment_modify_pwd_commit = 2131559090;

        public static int user_fragment_modify_pwd_verify_phone = 2131559091;

        public static int user_fragment_problem_feedback_commit = 2131559092;

        public static int user_fragment_problem_feedback_result = 2131559093;

        public static int user_fragment_user_home = 2131559094;

        public static int user_item_address_list = 2131559095;

        public static int user_item_agreement = 2131559096;

        public static int user_item_collect_course = 2131559097;

        public static int user_item_collect_free_course = 2131559098;

        public static int user_item_coupon_list = 2131559099;

        public static int user_item_order_change_address = 2131559100;

        public static int user_item_select_area = 2131559101;

        public static int user_item_setting_push = 2131559102;

        public static int user_item_side_message = 2131559103;

        public static int user_item_study_card = 2131559104;

        public static int user_view_address_list_footer_add = 2131559105;
    }

    public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap
    {
        private mipmap() {}

        public static int user_bg_get_coupon_center = 2131755115;

        public static int user_bg_home = 2131755116;

        public static int user_bg_home_agreement = 2131755117;

        public static int user_bg_home_upgrade_course = 2131755118;

        public static int user_bg_login_register_bottom = 2131755119;

        public static int user_bg_login_register_top = 2131755120;

        public static int user_confirm_address = 2131755121;

        public static int user_icon_agreement_sign = 2131755122;

        public static int user_icon_agreement_sign_hint = 2131755123;

        public static int user_icon_check_checked = 2131755124;

        public static int user_icon_check_default = 2131755125;

        public static int user_icon_default_head = 2131755126;

        public static int user_icon_delete_collect = 2131755127;

        public static int user_icon_download_agreement = 2131755128;

        public static int user_icon_head_camera = 2131755129;

        public static int user_icon_home_collect = 2131755130;

        public static int user_icon_home_copy_uid = 2131755131;

        public static int user_icon_home_coupon = 2131755132;

        public static int user_icon_home_course = 2131755133;

        public static int user_icon_home_edit_info = 2131755134;

        public static int user_icon_home_express = 2131755135;

        public static int user_icon_home_message = 2131755136;

        public static int user_icon_home_message_new = 2131755137;

        public static int user_icon_home_order = 2131755138;

        public static int user_icon_home_setting = 2131755139;

        public static int user_icon_login_protocol_no = 2131755140;

        public static int user_icon_login_protocol_yes = 2131755141;

        public static int user_icon_login_qq = 2131755142;

        public static int user_icon_login_register_logo = 2131755143;

        public static int user_icon_login_register_phone = 2131755144;

        public static int user_icon_login_register_pwd = 2131755145;

        public static int user_icon_login_register_verify = 2131755146;

        public static int user_icon_login_wechat = 2131755147;
    }

    public static final class navigation extends com.privorix.jbsd.cc.aapt.R.navigation
    {
        private navigation() {}

        public static int user_nav_modify_phone = 2131820544;

        public static int user_nav_modify_pwd = 2131820545;

        public static int user_nav_problem_feedback = 2131820546;
    }
    public static final class anim extends com.privorix.jbsd.cc.aapt.R.anim {}
    public static final class animator extends com.privorix.jbsd.cc.aapt.R.animator {}
    public static final class attr extends com.privorix.jbsd.cc.aapt.R.attr {}
    public static final class bool extends com.privorix.jbsd.cc.aapt.R.bool {}
    public static final class color extends com.privorix.jbsd.cc.aapt.R.color {}
    public static final class dimen extends com.privorix.jbsd.cc.aapt.R.dimen {}
    public static final class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {}
    public static final class integer extends com.privorix.jbsd.cc.aapt.R.integer {}
    public static final class interpolator extends com.privorix.jbsd.cc.aapt.R.interpolator {}
    public static final class menu extends com.privorix.jbsd.cc.aapt.R.menu {}
    public static final class plurals extends com.privorix.jbsd.cc.aapt.R.plurals {}
    public static final class string extends com.privorix.jbsd.cc.aapt.R.string {}
    public static final class style extends com.privorix.jbsd.cc.aapt.R.style {}
    public static final class xml extends com.privorix.jbsd.cc.aapt.R.xml {}
    public static final class styleable extends com.privorix.jbsd.cc.aapt.R.styleable {}
    public static final class raw extends com.privorix.jbsd.cc.aapt.R.raw {}
}
