package com.solrebex.moduleweb;

public final class R {
    public static final class id {
        private id() {}

        public static int web_document_download = 2131364713;
        public static int web_fl_root = 2131364714;
        public static int web_header_bar = 2131364715;
        public static int web_progress = 2131364716;
    }

    public static final class layout {
        private layout() {}

        public static int web_activity_document = 2131559107;
        public static int web_activity_web = 2131559108;
    }
}
