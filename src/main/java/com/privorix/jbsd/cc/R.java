package com.privorix.jbsd.cc;

/** @noinspection all */
public final class R {

  public static final class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {
    public static int bg_dialog_check_update = 0x7f080178;
    public static int selector_main_bottom_navigation_book = 0x7f0804dc;
    public static int selector_main_bottom_navigation_course = 0x7f0804dd;
    public static int selector_main_bottom_navigation_home = 0x7f0804de;
    public static int selector_main_bottom_navigation_mine = 0x7f0804df;
    public static int selector_main_bottom_navigation_study = 0x7f0804e0;
    public static int selector_main_bottom_navigation_text_color = 0x7f0804e1;
    private drawable() {}
  }

  public static final class id extends com.privorix.jbsd.cc.aapt.R.id {
    public static int bottom_navigation_main = 0x7f0a024e;
    public static int countdown_round_view = 0x7f0a0315;
    public static int fragment_container = 0x7f0a048e;
    public static int image_view = 0x7f0a0506;
    public static int iv_close = 0x7f0a058c;
    public static int main_bottom_navigation_book = 0x7f0a0638;
    public static int main_bottom_navigation_course = 0x7f0a0639;
    public static int main_bottom_navigation_home = 0x7f0a063a;
    public static int main_bottom_navigation_mine = 0x7f0a063b;
    public static int main_bottom_navigation_study = 0x7f0a063c;
    public static int sl_update = 0x7f0a0869;
    public static int splash_iv = 0x7f0a0893;
    public static int tv_desc = 0x7f0a09d2;
    public static int view_pager = 0x7f0a0b53;
    private id() {}
  }

  public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {
    public static int activity_guide = 0x7f0d001d;
    public static int activity_main = 0x7f0d0020;
    public static int activity_network_diagnostics = 0x7f0d0021;
    public static int activity_splash = 0x7f0d0025;
    public static int dialog_check_update = 0x7f0d0159;
    public static int item_guide = 0x7f0d018d;
    private layout() {}
  }

  public static final class menu extends com.privorix.jbsd.cc.aapt.R.menu {
    public static int main_bottom_nav = 0x7f0f0000;
    private menu() {}
  }

  public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {
    public static int bg_guide_1 = 0x7f100000;
    public static int bg_guide_2 = 0x7f100001;
    public static int bg_guide_3 = 0x7f100002;
    public static int bg_splash = 0x7f100003;
    public static int ic_launcher = 0x7f100031;
    public static int ic_launcher_round = 0x7f100032;
    public static int ic_splash_branding = 0x7f100033;
    public static int icon_check_update_dialog_close = 0x7f100037;
    public static int icon_guide_arrow_left = 0x7f100038;
    public static int icon_main_book_checked = 0x7f100039;
    public static int icon_main_book_default = 0x7f10003a;
    public static int icon_main_course_checked = 0x7f10003b;
    public static int icon_main_course_default = 0x7f10003c;
    public static int icon_main_home_checked = 0x7f10003d;
    public static int icon_main_home_default = 0x7f10003e;
    public static int icon_main_mine_checked = 0x7f10003f;
    public static int icon_main_mine_default = 0x7f100040;
    public static int icon_main_study_checked = 0x7f100041;
    public static int icon_main_study_default = 0x7f100042;
    private mipmap() {}
  }

  public static final class string extends com.privorix.jbsd.cc.aapt.R.string {
    public static int app_name = 0x7f140023;
    private string() {}
  }

  public static final class style extends com.privorix.jbsd.cc.aapt.R.style {
    public static int Theme_Jbsd_Start = 0x7f1502b9;
    public static int bottom_tab_title_active = 0x7f15050b;
    public static int bottom_tab_title_inactive = 0x7f15050c;
    private style() {}
  }

  public static final class xml extends com.privorix.jbsd.cc.aapt.R.xml {
    public static int app_provider_paths = 0x7f170000;
    public static int backup_rules = 0x7f170001;
    public static int data_extraction_rules = 0x7f170004;
    public static int network_security_config = 0x7f170006;
    private xml() {}
  }
  public static final class anim extends com.privorix.jbsd.cc.aapt.R.anim {}
  public static final class animator extends com.privorix.jbsd.cc.aapt.R.animator {}
  public static final class attr extends com.privorix.jbsd.cc.aapt.R.attr {}
  public static final class bool extends com.privorix.jbsd.cc.aapt.R.bool {}
  public static final class color extends com.privorix.jbsd.cc.aapt.R.color {}
  public static final class dimen extends com.privorix.jbsd.cc.aapt.R.dimen {}
  public static final class integer extends com.privorix.jbsd.cc.aapt.R.integer {}
  public static final class interpolator extends com.privorix.jbsd.cc.aapt.R.interpolator {}
  public static final class navigation extends com.privorix.jbsd.cc.aapt.R.navigation {}
  public static final class plurals extends com.privorix.jbsd.cc.aapt.R.plurals {}
  public static final class styleable extends com.privorix.jbsd.cc.aapt.R.styleable {}
  public static final class raw extends com.privorix.jbsd.cc.aapt.R.raw {}
}
