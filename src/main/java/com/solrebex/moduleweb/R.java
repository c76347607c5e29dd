package com.solrebex.moduleweb;

public final class R {
    public static final class id extends com.privorix.jbsd.cc.aapt.R.id {
        private id() {}

        public static int web_document_download = 2131364713;
        public static int web_fl_root = 2131364714;
        public static int web_header_bar = 2131364715;
        public static int web_progress = 2131364716;
    }

    public static final class layout extends com.privorix.jbsd.cc.aapt.R.layout {
        private layout() {}

        public static int web_activity_document = 2131559107;
        public static int web_activity_web = 2131559108;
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
    public static final class mipmap extends com.privorix.jbsd.cc.aapt.R.mipmap {}
    public static final class navigation extends com.privorix.jbsd.cc.aapt.R.navigation {}
    public static final class plurals extends com.privorix.jbsd.cc.aapt.R.plurals {}
    public static final class string extends com.privorix.jbsd.cc.aapt.R.string {}
    public static final class style extends com.privorix.jbsd.cc.aapt.R.style {}
    public static final class xml extends com.privorix.jbsd.cc.aapt.R.xml {}
    public static final class styleable extends com.privorix.jbsd.cc.aapt.R.styleable {}
    public static final class raw extends com.privorix.jbsd.cc.aapt.R.raw {}
}
