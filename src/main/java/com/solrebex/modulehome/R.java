package com.solrebex.modulehome;

public final class R {

    public static final class id extends com.privorix.jbsd.cc.aapt.R.id {
        public static int home_bvp_banner = 2131363029;
        public static int home_category_view = 2131363030;
        public static int home_dsltablayout = 2131363031;
        public static int home_dsltablayout2 = 2131363032;
        public static int home_dtl_category_course_list = 2131363033;
        public static int home_dtl_home_search = 2131363034;
        public static int home_et_search = 2131363035;
        public static int home_fl_bvp_banner = 2131363036;
        public static int home_fl_offline_institutions_header = 2131363037;
        public static int home_fl_root = 2131363038;
        public static int home_header_bar = 2131363039;
        public static int home_ifv_offline_institutions_header = 2131363040;
        public static int home_image_filter_view = 2131363041;
        public static int home_iv_back = 2131363042;
        public static int home_iv_bullet = 2131363043;
        public static int home_iv_close = 2131363044;
        public static int home_iv_custom_service = 2131363045;
        public static int home_iv_item_offline_institutions_detail_banner = 2131363046;
        public static int home_iv_search = 2131363047;
        public static int home_linearlayout = 2131363048;
        public static int home_ll_offline_institutions_detail_header_root = 2131363049;
        public static int home_ll_search_start_root = 2131363050;
        public static int home_page_refresh_layout = 2131363051;
        public static int home_recycler_view = 2131363052;
        public static int home_rv_category = 2131363053;
        public static int home_rv_category_course_list_item_category = 2131363054;
        public static int home_rv_category_course_list_item_list = 2131363055;
        public static int home_rv_search_history = 2131363056;
        public static int home_rv_search_hot = 2131363057;
        public static int home_search_box = 2131363058;
        public static int home_sl_root = 2131363059;
        public static int home_tv_clear_history = 2131363060;
        public static int home_tv_item_floor_header_more = 2131363061;
        public static int home_view_pager = 2131363062;

        private id() {
        }
    }

    public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {
        public static int home_activity_category_course_list = 2131558774;
        public static int home_activity_featured_course = 2131558775;
        public static int home_activity_free_course_more = 2131558776;
        public static int home_activity_offline_institutions_detail = 2131558777;
        public static int home_activity_offline_institutions_list = 2131558778;
        public static int home_activity_search = 2131558779;
        public static int home_dialog_home_bullet = 2131558780;
        public static int home_fragment_category_course_item = 2131558781;
        public static int home_header_offline_institutions_detail = 2131558782;
        public static int home_header_offline_institutions_list = 2131558783;
        public static int home_item_free_course_more_time = 2131558784;
        public static int home_item_home_category = 2131558785;
        public static int home_item_home_floor_header = 2131558786;
        public static int home_item_home_free_course_date = 2131558787;
        public static int home_item_offline_institutions_category = 2131558788;
        public static int home_item_offline_institutions_detail = 2131558789;
        public static int home_item_offline_institutions_detail_banner = 2131558790;
        public static int home_item_search_history_and_hot = 2131558791;

        private layout() {
        }
    }

    public static final class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {
        public static int home_bg_kill_price = 2131231654;
        public static int home_bg_kill_price_old = 2131231655;

        private drawable() {
        }
    }

    public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {
        public static int home_bg_gift_pack_dialog = 2131755045;
        public static int home_bg_gift_pack_dialog_coupon = 2131755046;
        public static int home_icon_free_course_teacher = 2131755047;
        public static int home_icon_free_living_course_living = 2131755048;
        public static int home_icon_free_living_course_reserve = 2131755049;
        public static int home_icon_gift_pack_bottom_tip = 2131755050;
        public static int home_icon_gift_pack_dialog_free = 2131755051;
        public static int home_icon_home_free_course = 2131755052;
        public static int home_icon_home_master_living = 2131755053;
        public static int home_icon_home_open_course = 2131755054;
        public static int home_icon_living_status_reserve = 2131755055;
        public static int home_icon_offline_institutions_play = 2131755056;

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
