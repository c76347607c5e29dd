package com.baijiayun.bjyutils;

public final class R {
    private R() {
    }

    public static final class color {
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

    public static final class string {
        public static int app_name = 2132017187;
        public static int bjy_util_screen_type = 2132017878;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Bjyutils = 2132083377;

        private style() {
        }
    }
}
