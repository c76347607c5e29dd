package com.solrebex.moduleorder;

public final class R {
  public static final class id extends com.privorix.jbsd.cc.aapt.R.id {
    private id() {}

    public static int order_cl_root = 2131363547;

    public static int order_cscdtl_express_delivery = 2131363548;

    public static int order_dsltablayout = 2131363549;

    public static int order_fl_pay_ali = 2131363550;

    public static int order_fl_pay_ali_fq = 2131363551;

    public static int order_fl_pay_wechat = 2131363552;

    public static int order_header_bar = 2131363553;

    public static int order_image_view = 2131363554;

    public static int order_imageview = 2131363555;

    public static int order_iv_close = 2131363556;

    public static int order_iv_custom_service = 2131363557;

    public static int order_iv_qr_code = 2131363558;

    public static int order_ll_book_name = 2131363559;

    public static int order_ll_stages_12 = 2131363560;

    public static int order_ll_stages_3 = 2131363561;

    public static int order_ll_stages_6 = 2131363562;

    public static int order_page_refresh_layout = 2131363563;

    public static int order_recycler_view = 2131363564;

    public static int order_shadowlayout = 2131363565;

    public static int order_sl_address_root = 2131363566;

    public static int order_sl_back = 2131363567;

    public static int order_sl_cancel = 2131363568;

    public static int order_sl_cancel_order = 2131363569;

    public static int order_sl_delete_order = 2131363570;

    public static int order_sl_express_confirm = 2131363571;

    public static int order_sl_express_see = 2131363572;

    public static int order_sl_ok = 2131363573;

    public static int order_sl_pay = 2131363574;

    public static int order_sl_pay_now = 2131363575;

    public static int order_sl_qr_code_root = 2131363576;

    public static int order_sl_re_buy = 2131363577;

    public static int order_sl_replace_address = 2131363578;

    public static int order_sl_root = 2131363579;

    public static int order_sl_select_address = 2131363580;

    public static int order_sl_show_course_arrange = 2131363581;

    public static int order_src_image_view = 2131363582;

    public static int order_src_tv_name = 2131363583;

    public static int order_src_tv_name2 = 2131363584;

    public static int order_src_tv_real_price = 2131363585;

    public static int order_src_tv_sub_name = 2131363586;

    public static int order_textview = 2131363587;

    public static int order_textview10 = 2131363588;

    public static int order_textview11 = 2131363589;

    public static int order_textview12 = 2131363590;

    public static int order_textview13 = 2131363591;

    public static int order_textview14 = 2131363592;

    public static int order_textview15 = 2131363593;

    public static int order_textview16 = 2131363594;

    public static int order_textview2 = 2131363595;

    public static int order_textview3 = 2131363596;

    public static int order_textview4 = 2131363597;

    public static int order_textview5 = 2131363598;

    public static int order_textview6 = 2131363599;

    public static int order_textview7 = 2131363600;

    public static int order_textview8 = 2131363601;

    public static int order_textview9 = 2131363602;

    public static int order_tv_add = 2131363603;

    public static int order_tv_copy_express = 2131363604;

    public static int order_tv_copy_order_id = 2131363605;

    public static int order_tv_coupon_price = 2131363606;

    public static int order_tv_express_book_name = 2131363607;

    public static int order_tv_express_name = 2131363608;

    public static int order_tv_minus = 2131363609;

    public static int order_tv_name = 2131363610;

    public static int order_tv_name2 = 2131363611;

    public static int order_tv_name4 = 2131363612;

    public static int order_tv_name6 = 2131363613;

    public static int order_tv_ok = 2131363614;

    public static int order_tv_pay_price = 2131363615;

    public static int order_tv_pay_price2 = 2131363616;

    public static int order_tv_pay_type = 2131363617;

    public static int order_tv_price = 2131363618;

    public static int order_tv_real_price = 2131363619;

    public static int order_tv_stages_12 = 2131363620;

    public static int order_tv_stages_3 = 2131363621;

    public static int order_tv_stages_6 = 2131363622;

    public static int order_tv_sub_name = 2131363623;

    public static int order_tv_time = 2131363624;

    public static int order_view = 2131363625;

    public static int order_view_line_bottom = 2131363626;

    public static int order_view_line_top = 2131363627;

    public static int order_view_pager = 2131363628;
  }

  public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {
    private layout() {}

    public static int order_activity_confirm_book = 2131558901;

    public static int order_activity_confirm_course = 2131558902;

    public static int order_activity_express_delivery = 2131558903;

    public static int order_activity_express_delivery_detail = 2131558904;

    public static int order_activity_order_detail = 2131558905;

    public static int order_activity_order_list = 2131558906;

    public static int order_activity_pay_result = 2131558907;

    public static int order_dialog_cancel_order = 2131558908;

    public static int order_dialog_pay_type = 2131558909;

    public static int order_dialog_stages = 2131558910;

    public static int order_fragment_express_delivery_item = 2131558911;

    public static int order_item_express_book = 2131558912;

    public static int order_item_express_delivery_shipped = 2131558913;

    public static int order_item_express_delivery_shipped_detail = 2131558914;

    public static int order_item_express_delivery_unshipped = 2131558915;

    public static int order_item_order_list = 2131558916;
  }

  public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {
    private mipmap() {}

    public static int order_confirm_address = 2131755080;

    public static int order_icon_list_book = 2131755081;

    public static int order_icon_list_course = 2131755082;

    public static int order_pay_ali = 2131755083;

    public static int order_pay_ali_fq = 2131755084;

    public static int order_pay_wechat = 2131755085;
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
  public static final class navigation extends com.privorix.jbsd.cc.aapt.R.navigation {}
  public static final class plurals extends com.privorix.jbsd.cc.aapt.R.plurals {}
  public static final class string extends com.privorix.jbsd.cc.aapt.R.string {}
  public static final class style extends com.privorix.jbsd.cc.aapt.R.style {}
  public static final class xml extends com.privorix.jbsd.cc.aapt.R.xml {}
  public static final class styleable extends com.privorix.jbsd.cc.aapt.R.styleable {}
  public static final class raw extends com.privorix.jbsd.cc.aapt.R.raw {}
}
