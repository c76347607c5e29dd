package com.solrebex.libcommonres;

public final class R {

    public static final class anim extends com.privorix.jbsd.cc.aapt.R.anim {

        private anim() {
        }
    }

    public static final class color extends com.privorix.jbsd.cc.aapt.R.color {
        public static int common_black = 2131099861;
        public static int common_blue = 2131099862;
        public static int common_cyan = 2131099876;
        public static int common_dialog_mask = 2131099877;
        public static int common_gray_8E8E93 = 2131099878;
        public static int common_gray_C7C7CC = 2131099879;
        public static int common_gray_D1D1D6 = 2131099880;
        public static int common_gray_E5E5EA = 2131099881;
        public static int common_gray_EFEFF4 = 2131099882;
        public static int common_gray_FAFAFA = 2131099883;
        public static int common_green = 2131099884;
        public static int common_pink = 2131099885;
        public static int common_primary = 2131099886;
        public static int common_purple = 2131099887;
        public static int common_red = 2131099888;
        public static int common_red_light = 2131099889;
        public static int common_text_primary = 2131099890;
        public static int common_text_secondary = 2131099891;
        public static int common_text_tertiary = 2131099892;
        public static int common_transparent = 2131099893;
        public static int common_white = 2131099894;
        public static int common_yellow = 2131099895;
        public static int common_yellow_1 = 2131099896;

        private color() {
        }
    }

    public static final class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {
        public static int common_tab_indicator_line = 2131231556;

        private drawable() {
        }
    }

    public static final class id extends com.privorix.jbsd.cc.aapt.R.id {
        public static int common_fl_root = 2131362524;
        public static int common_horizontalscrollview = 2131362525;
        public static int common_imageview = 2131362526;
        public static int common_imageview2 = 2131362527;
        public static int common_iv_banner = 2131362528;
        public static int common_iv_close = 2131362529;
        public static int common_iv_item_course_teacher_head = 2131362530;
        public static int common_iv_share_pyq = 2131362531;
        public static int common_iv_share_wx = 2131362532;
        public static int common_ll_item_tag_root = 2131362533;
        public static int common_ll_item_teacher_root = 2131362534;
        public static int common_rv_list = 2131362536;
        public static int common_shadowlayout = 2131362537;
        public static int common_sl_custom_service_after_sales = 2131362539;
        public static int common_sl_custom_service_consult = 2131362540;
        public static int common_sl_offline_cancel = 2131362541;
        public static int common_sl_offline_login_again = 2131362542;
        public static int common_sl_root = 2131362543;
        public static int common_textview = 2131362544;
        public static int common_textview2 = 2131362545;
        public static int common_textview3 = 2131362546;
        public static int common_textview4 = 2131362547;
        public static int common_textview5 = 2131362548;
        public static int common_textview6 = 2131362549;
        public static int common_tv_commit = 2131362550;
        public static int common_tv_course_detail_item_tag = 2131362551;
        public static int common_tv_item_category = 2131362552;
        public static int common_tv_item_course_name = 2131362553;
        public static int common_tv_item_course_old_price = 2131362554;
        public static int common_tv_item_course_price = 2131362555;
        public static int common_tv_item_course_tag = 2131362556;
        public static int common_tv_item_course_teacher_name = 2131362557;
        public static int common_tv_item_date = 2131362558;
        public static int common_tv_offline_message = 2131362559;
        public static int common_tv_title = 2131362560;

        private id() {
        }
    }

    public static final class integer extends com.privorix.jbsd.cc.aapt.R.integer {
        public static int common_nav_anim_duration = 2131427335;

        private integer() {
        }
    }

    public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {
        public static int common_dialog_bottom_list = 2131558687;
        public static int common_dialog_custom_service = 2131558688;
        public static int common_dialog_offline = 2131558689;
        public static int common_dialog_play_offline = 2131558690;
        public static int common_dialog_share = 2131558691;
        public static int common_item_association = 2131558692;
        public static int common_item_book = 2131558693;
        public static int common_item_bottom_list = 2131558694;
        public static int common_item_category_third = 2131558695;
        public static int common_item_course = 2131558696;
        public static int common_item_course_1 = 2131558697;
        public static int common_item_course_tag = 2131558698;
        public static int common_item_course_teacher = 2131558699;
        public static int common_item_living = 2131558700;
        public static int common_item_living_1 = 2131558701;
        public static int common_search_box = 2131558702;
        public static int common_view_banner = 2131558703;
        public static int common_view_commit_button = 2131558704;
        public static int common_view_item_course_detail_tag = 2131558705;
        public static int common_view_list_empty = 2131558706;

        private layout() {
        }
    }

    public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {
        public static int common_arrow_more = 2131755012;
        public static int common_arrow_right = 2131755013;
        public static int common_bg_coupon = 2131755014;
        public static int common_bg_coupon_gray = 2131755015;
        public static int common_bg_dialog_custom_service = 2131755016;
        public static int common_collect_default = 2131755017;
        public static int common_collected = 2131755018;
        public static int common_custom_service = 2131755019;
        public static int common_custom_service_gray = 2131755020;
        public static int common_dialog_close = 2131755021;
        public static int common_icon_check_checked = 2131755022;
        public static int common_icon_check_default = 2131755023;
        public static int common_icon_clear = 2131755024;
        public static int common_icon_clear_big = 2131755025;
        public static int common_icon_coupon_item = 2131755026;
        public static int common_icon_custom_service_float = 2131755027;
        public static int common_icon_filter = 2131755028;
        public static int common_icon_item_swipe_delete = 2131755029;
        public static int common_icon_living_teacher_start = 2131755030;
        public static int common_icon_share_wx = 2131755031;
        public static int common_icon_share_wx_pyq = 2131755032;
        public static int common_placeholder_ad = 2131755033;
        public static int common_placeholder_banner = 2131755034;
        public static int common_placeholder_course = 2131755035;
        public static int common_placeholder_live_or_book = 2131755036;
        public static int common_placeholder_live_small = 2131755037;
        public static int common_placeholder_teacher_head = 2131755038;
        public static int common_placeholder_teacher_head_new = 2131755039;
        public static int common_search = 2131755040;
        public static int common_share = 2131755041;
        public static int common_teacher_qr_code_title = 2131755042;
        public static int common_title_back = 2131755043;

        private mipmap() {
        }
    }
    public static final class animator extends com.privorix.jbsd.cc.aapt.R.animator {}
    public static final class attr extends com.privorix.jbsd.cc.aapt.R.attr {}
    public static final class bool extends com.privorix.jbsd.cc.aapt.R.bool {}
    public static final class dimen extends com.privorix.jbsd.cc.aapt.R.dimen {}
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
