package com.baijiayun.bjyutils;

public final class R {
    private R() {
    }

    public static final class color extends com.privorix.jbsd.cc.aapt.R.color {
        public static int black = 2131099827;
        public static int purple_200 = 2131100744;
        public static int purple_500 = 2131100745;
        public static int purple_700 = 2131100746;
        public static int teal_200 = 2131100762;
        public static int teal_700 = 2131100763;
        public static int white = 2131100798;

        private color() {
        }
    }

    public static final class string extends com.privorix.jbsd.cc.aapt.R.string {
        public static int app_name = 2132017187;
        public static int bjy_util_screen_type = 2132017878;

        private string() {
        }
    }

    public static final class style extends com.privorix.jbsd.cc.aapt.R.style {
        public static int Theme_Bjyutils = 2132083377;

        private style() {
        }
    }
    public static final class anim extends com.privorix.jbsd.cc.aapt.R.anim {}
    public static final class animator extends com.privorix.jbsd.cc.aapt.R.animator {}
    public static final class attr extends com.privorix.jbsd.cc.aapt.R.attr {}
    public static final class bool extends com.privorix.jbsd.cc.aapt.R.bool {}
    public static final class dimen extends com.privorix.jbsd.cc.aapt.R.dimen {}
    public static final class drawable extends com.privorix.jbsd.cc.aapt.R.drawable {}
    public static final class id extends com.privorix.jbsd.cc.aapt.R.id {}
    public static final class integer extends com.privorix.jbsd.cc.aapt.R.integer {}
    public static final class interpolator extends com.privorix.jbsd.cc.aapt.R.interpolator {}
    public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {}
    public static final class menu extends com.privorix.jbsd.cc.aapt.R.menu {}
    public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {}
    public static final class navigation extends com.privorix.jbsd.cc.aapt.R.navigation {}
    public static final class plurals extends com.privorix.jbsd.cc.aapt.R.plurals {}
    public static final class xml extends com.privorix.jbsd.cc.aapt.R.xml {}
    public static final class styleable extends com.privorix.jbsd.cc.aapt.R.styleable {}
    public static final class raw extends com.privorix.jbsd.cc.aapt.R.raw {}
}
