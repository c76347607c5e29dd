package com.solrebex.modulecourse;

public final class R {

    public final static class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {

        private drawable() {
        }

        public static int course_shape_recommend_divider_line = 2131231559;

    }

    public final static class id extends com.privorix.jbsd.cc.aapt.R.id {
        private id() {
        }

        public static int common_sl_course_root = 2131362538;
        public static int common_sl_root = 2131362543;
        public static int course_banner_view_pager = 2131362583;
        public static int course_cdaiv_detail_info = 2131362584;
        public static int course_cdatv_course_detail_teacher = 2131362585;
        public static int course_cscdtl_my_course = 2131362586;
        public static int course_dsltablayout = 2131362587;
        public static int course_dtl_first_category = 2131362588;
        public static int course_dtl_second_category = 2131362589;
        public static int course_fl_course_detail_collect = 2131362590;
        public static int course_fl_course_detail_custom_server = 2131362591;
        public static int course_fl_course_detail_share = 2131362592;
        public static int course_fl_root = 2131362593;
        public static int course_horizontalscrollview = 2131362594;
        public static int course_imageview = 2131362595;
        public static int course_iv_close = 2131362596;
        public static int course_iv_course_detail_main = 2131362597;
        public static int course_iv_custom_service = 2131362598;
        public static int course_iv_qr_code = 2131362599;
        public static int course_iv_teacher_head = 2131362600;
        public static int course_ll_course_detail_tag_root = 2131362601;
        public static int course_ll_course_detail_teacher_root = 2131362602;
        public static int course_ll_item_tag_root = 2131362603;
        public static int course_ll_item_teacher_root = 2131362604;
        public static int course_ll_tag_root = 2131362605;
        public static int course_ll_teacher_root = 2131362606;
        public static int course_page_refresh_layout = 2131362607;
        public static int course_recycler_view = 2131362608;
        public static int course_recycler_view_first = 2131362609;
        public static int course_recycler_view_second = 2131362610;
        public static int course_search_box = 2131362611;
        public static int course_shadowlayout = 2131362612;
        public static int course_sl_audition_course = 2131362613;
        public static int course_sl_buy_now = 2131362614;
        public static int course_sl_course_list = 2131362615;
        public static int course_sl_root = 2131362616;
        public static int course_sl_teacher_info_root = 2131362617;
        public static int course_sl_upgrade_now = 2131362618;
        public static int course_textview = 2131362619;
        public static int course_textview2 = 2131362620;
        public static int course_textview3 = 2131362621;
        public static int course_textview4 = 2131362622;
        public static int course_textview7 = 2131362623;
        public static int course_textview8 = 2131362624;
        public static int course_tv_audition_course = 2131362625;
        public static int course_tv_buy_now = 2131362626;
        public static int course_tv_category = 2131362627;
        public static int course_tv_coupon_expired_time = 2131362628;
        public static int course_tv_coupon_name = 2131362629;
        public static int course_tv_coupon_rob_now = 2131362630;
        public static int course_tv_coupon_use_condition = 2131362631;
        public static int course_tv_coupon_value = 2131362632;
        public static int course_tv_course_name = 2131362633;
        public static int course_tv_date = 2131362634;
        public static int course_tv_item_category = 2131362635;
        public static int course_tv_item_course_name = 2131362636;
        public static int course_tv_item_date = 2131362637;
        public static int course_tv_lessons = 2131362638;
        public static int course_tv_teacher_name = 2131362639;
        public static int course_tv_upgrade_price = 2131362640;
        public static int course_view_pager = 2131362641;

    }

    public final static class layout extends com.privorix.jbsd.cc.aapt.R.layout {
        private layout() {
        }

        public static int course_activity_coupon_can_use_list = 2131558707;
        public static int course_activity_course_detail = 2131558708;
        public static int course_activity_course_upgrade_detail = 2131558709;
        public static int course_activity_course_upgrade_list = 2131558710;
        public static int course_activity_living_detail = 2131558711;
        public static int course_activity_my_course = 2131558712;
        public static int course_activity_teacher_detail = 2131558713;
        public static int course_dialog_custom_service_bottom = 2131558714;
        public static int course_dialog_free_course_bought_qr = 2131558715;
        public static int course_fragment_course_detail_vp_item_common = 2131558716;
        public static int course_fragment_course_home = 2131558717;
        public static int course_fragment_course_home_item = 2131558718;
        public static int course_fragment_my_course = 2131558719;
        public static int course_item_course_upgrade_detail = 2131558720;
        public static int course_item_course_upgrade_list = 2131558721;
        public static int course_item_my_course_category_first = 2131558722;
        public static int course_item_my_course_category_second = 2131558723;
        public static int course_view_course_detail_info = 2131558724;
        public static int course_view_course_detail_teacher = 2131558725;
        public static int course_view_item_course_teacher = 2131558726;
        public static int course_view_living_detail_info = 2131558727;
    }

    public final static class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {
        private mipmap() {
        }

        public static int course_icon_teacher_detail_head = 2131755044;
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
