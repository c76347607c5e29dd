package com.solrebex.modulestudy;

public final class R {

    public static final class id extends com.privorix.jbsd.cc.aapt.R.id {
        public static int study_add_teacher_wechat = 2131364029;
        public static int study_bjy_video_view = 2131364030;
        public static int study_cl_info_root = 2131364031;
        public static int study_cl_root = 2131364032;
        public static int study_course_play_add_teacher = 2131364033;
        public static int study_dsl_tablayout = 2131364034;
        public static int study_et_search = 2131364035;
        public static int study_fl_recently = 2131364036;
        public static int study_fl_root = 2131364037;
        public static int study_fl_study_download = 2131364038;
        public static int study_fl_study_info = 2131364039;
        public static int study_fl_video_view_root = 2131364040;
        public static int study_framelayout = 2131364041;
        public static int study_header_bar = 2131364042;
        public static int study_hsv_tag = 2131364043;
        public static int study_imageview = 2131364044;
        public static int study_imageview2 = 2131364045;
        public static int study_iv_add_teacher_qrcode = 2131364046;
        public static int study_iv_close = 2131364047;
        public static int study_iv_course_play = 2131364048;
        public static int study_iv_custom_service = 2131364049;
        public static int study_iv_delete_download_course = 2131364050;
        public static int study_iv_delete_recently = 2131364051;
        public static int study_iv_document = 2131364052;
        public static int study_iv_download = 2131364053;
        public static int study_iv_download_course = 2131364054;
        public static int study_iv_filter = 2131364055;
        public static int study_ll_tag_root = 2131364056;
        public static int study_no_course_ask = 2131364057;
        public static int study_no_course_select_course = 2131364058;
        public static int study_page_refresh_layout = 2131364059;
        public static int study_pb_course_scan_rate = 2131364060;
        public static int study_recycler_view = 2131364061;
        public static int study_rv_course_play = 2131364062;
        public static int study_rv_course_play_first_level = 2131364063;
        public static int study_rv_course_play_group = 2131364064;
        public static int study_rv_course_play_second_level = 2131364065;
        public static int study_rv_item_course_play_course = 2131364066;
        public static int study_rv_month_calendar = 2131364067;
        public static int study_rv_month_calendar_living_data = 2131364068;
        public static int study_rv_pdf = 2131364069;
        public static int study_rv_study_home_live_course_today = 2131364070;
        public static int study_rv_study_home_week_calendar = 2131364071;
        public static int study_shadowlayout = 2131364072;
        public static int study_sl_category_root = 2131364073;
        public static int study_sl_download_playback = 2131364074;
        public static int study_sl_first_level_root = 2131364075;
        public static int study_sl_go_to_sign = 2131364076;
        public static int study_sl_item_course_play_third_level_download_doc = 2131364077;
        public static int study_sl_item_course_play_third_level_download_video = 2131364078;
        public static int study_sl_open_pdf = 2131364079;
        public static int study_sl_root = 2131364080;
        public static int study_sl_root_association = 2131364081;
        public static int study_sl_root_first_level = 2131364082;
        public static int study_sl_root_other_level = 2131364083;
        public static int study_sl_search = 2131364084;
        public static int study_sl_second_level_root = 2131364085;
        public static int study_sl_status = 2131364086;
        public static int study_sl_study_home_live_today_no_data = 2131364087;
        public static int study_sl_study_info_filter = 2131364088;
        public static int study_sl_watch_course = 2131364089;
        public static int study_sl_watch_living = 2131364090;
        public static int study_sml_root = 2131364091;
        public static int study_space = 2131364092;
        public static int study_state_layout = 2131364093;
        public static int study_textview = 2131364094;
        public static int study_textview10 = 2131364095;
        public static int study_textview11 = 2131364096;
        public static int study_textview12 = 2131364097;
        public static int study_textview2 = 2131364098;
        public static int study_textview3 = 2131364099;
        public static int study_textview4 = 2131364100;
        public static int study_textview5 = 2131364101;
        public static int study_textview6 = 2131364102;
        public static int study_textview7 = 2131364103;
        public static int study_textview8 = 2131364104;
        public static int study_textview9 = 2131364105;
        public static int study_tv_document_name = 2131364106;
        public static int study_tv_item_course_play_first_level_name = 2131364107;
        public static int study_tv_item_course_play_second_level_name = 2131364108;
        public static int study_tv_lessons = 2131364109;
        public static int study_tv_month_living_date = 2131364110;
        public static int study_tv_other_level_name = 2131364111;
        public static int study_tv_playback = 2131364112;
        public static int study_tv_status = 2131364113;
        public static int study_tv_study_home_month_live_more = 2131364114;
        public static int study_view = 2131364115;
        public static int study_view_course_play = 2131364116;
        public static int study_view_divider = 2131364117;
        public static int study_vp_course_play = 2131364118;
        public static int study_vp_study_home = 2131364119;
        public static int user_sml_root = 2131364601;

        private id() {
        }
    }

    public static final class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {
        public static int study_shape_course_play_third_level_study_progress = 2131232024;
        public static int study_shape_course_play_third_level_study_progress_tint = 2131232025;

        private drawable() {
        }
    }

    public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {
        public static int study_activity_course_play = 2131558951;
        public static int study_activity_course_play_v2 = 2131558952;
        public static int study_activity_download_manage = 2131558953;
        public static int study_activity_month_living = 2131558954;
        public static int study_activity_recently_study = 2131558955;
        public static int study_activity_study_info_list = 2131558956;
        public static int study_dialog_add_teacher = 2131558957;
        public static int study_dialog_course_play_select_first_level = 2131558958;
        public static int study_dialog_document_list = 2131558959;
        public static int study_dialog_no_sign_agreement = 2131558960;
        public static int study_fragment_course_play_course = 2131558961;
        public static int study_fragment_course_play_living = 2131558962;
        public static int study_fragment_study_home = 2131558963;
        public static int study_fragment_study_home_course = 2131558964;
        public static int study_fragment_study_home_living = 2131558965;
        public static int study_item_course_association = 2131558966;
        public static int study_item_course_detail_course_other_level = 2131558967;
        public static int study_item_course_play_course_first_level = 2131558968;
        public static int study_item_course_play_course_other_level = 2131558969;
        public static int study_item_course_play_first_level = 2131558970;
        public static int study_item_course_play_living = 2131558971;
        public static int study_item_course_play_second_level = 2131558972;
        public static int study_item_course_play_third_level = 2131558973;
        public static int study_item_dialog_pdf_list = 2131558974;
        public static int study_item_download_manage = 2131558975;
        public static int study_item_month_living = 2131558976;
        public static int study_item_month_living_calendar = 2131558977;
        public static int study_item_recently_study = 2131558978;
        public static int study_item_recently_study_title = 2131558979;
        public static int study_item_select_category = 2131558980;
        public static int study_item_study_home_course = 2131558981;
        public static int study_item_study_home_living = 2131558982;
        public static int study_item_study_home_living_calendar = 2131558983;
        public static int study_item_study_home_living_title = 2131558984;
        public static int study_item_study_home_week_calendar = 2131558985;
        public static int study_item_study_info = 2131558986;
        public static int study_item_study_info_title = 2131558987;
        public static int study_view_home_list_empty = 2131558988;

        private layout() {
        }
    }

    public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {
        public static int study_bg_no_sign_agreement_dialog = 2131755086;
        public static int study_icon_catalog_down = 2131755087;
        public static int study_icon_catalog_up = 2131755088;
        public static int study_icon_course_audition = 2131755089;
        public static int study_icon_course_document = 2131755090;
        public static int study_icon_course_document_have = 2131755091;
        public static int study_icon_course_play_first_level_arrow_down = 2131755092;
        public static int study_icon_course_play_first_level_arrow_up = 2131755093;
        public static int study_icon_course_play_first_level_checked = 2131755094;
        public static int study_icon_course_play_second_level_arrow_down = 2131755095;
        public static int study_icon_course_play_second_level_arrow_up = 2131755096;
        public static int study_icon_course_play_third_level_doc = 2131755097;
        public static int study_icon_course_play_third_level_download = 2131755098;
        public static int study_icon_course_play_third_level_downloaded = 2131755099;
        public static int study_icon_course_play_third_level_play = 2131755100;
        public static int study_icon_course_play_third_level_time = 2131755101;
        public static int study_icon_delete_recently = 2131755102;
        public static int study_icon_download_course = 2131755103;
        public static int study_icon_download_study_info = 2131755104;
        public static int study_icon_downloaded_course = 2131755105;
        public static int study_icon_home_download = 2131755106;
        public static int study_icon_home_material = 2131755107;
        public static int study_icon_home_recent = 2131755108;
        public static int study_icon_living_download = 2131755109;
        public static int study_icon_living_notification = 2131755110;
        public static int study_icon_living_time = 2131755111;
        public static int study_icon_no_course_ask = 2131755112;
        public static int study_icon_pdf_dialog_close = 2131755113;
        public static int study_icon_watch_course = 2131755114;

        private mipmap() {
        }
    }
    public static final class anim extends com.privorix.jbsd.cc.aapt.R.anim {}
    public static final class animator extends com.privorix.jbsd.cc.aapt.R.animator {}
    public static final class attr extends com.privorix.jbsd.cc.aapt.R.attr {}
    public static final class bool extends com.privorix.jbsd.cc.aapt.R.bool {}
    public static final class color extends com.privorix.jbsd.cc.aapt.R.color {}
    public static final class dimen extends com.privorix.jbsd.cc.aapt.R.dimen {}
    public static final class integer extends com.privorix.jbsd.cc.aapt.R.integer {}
    public static final class interpolator extends com.privorix.jbsd.cc.aapt.R.interpolator {}
    public static final class menu extends com.privorix.jbsd.cc.aapt.R.menu {}
    public static final class navigation extends com.privorix.jbsd.cc.aapt.R.navigation {}
    public static final class plurals extends com.privorix.jbsd.cc.aapt.R.plurals {}
    public static final class string extends com.privorix.jbsd.cc.aapt.R.string {}
    public static final class style extends com.privorix.jbsd.cc.aapt.R.style {}
    public static final class xml extends com.privorix.jbsd.cc.aapt.R.xml {}
    public static final class styleable extends com.privorix.jbsd.cc.aapt.R.styleable {}
    public static final class raw extends com.privorix.jbsd.cc.aapt.R.raw {}
}
