package com.socdm.d.adgeneration;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0e001e;

        private string() {
        }
    }

    public static final class layout {
        public static final int adg_native_ad_template_banner_view;
        public static final int adg_native_ad_template_rect_view;

        static {
            adg_native_ad_template_banner_view = 0x7f0c001f;
            adg_native_ad_template_rect_view = 0x7f0c0020;
        }

        private layout() {
        }
    }

    public static final class id {
        public static final int adg_native_ad_template_rect_view = 0x7f090043;
        public static final int adg_native_ad_template_banner_view;
        public static final int adg_native_ad_template_banner_view_cta_text;
        public static final int adg_native_ad_template_banner_view_media_container;
        public static final int adg_native_ad_template_banner_view_sponsored;
        public static final int adg_native_ad_template_banner_view_title;
        public static final int adg_native_ad_template_rect_view_cta_text;
        public static final int adg_native_ad_template_rect_view_media_container;
        public static final int adg_native_ad_template_rect_view_sponsored;
        public static final int adg_native_ad_template_rect_view_title;

        static {
            adg_native_ad_template_banner_view = 0x7f09003e;
            adg_native_ad_template_banner_view_cta_text = 0x7f09003f;
            adg_native_ad_template_banner_view_media_container = 0x7f090040;
            adg_native_ad_template_banner_view_sponsored = 0x7f090041;
            adg_native_ad_template_banner_view_title = 0x7f090042;
            adg_native_ad_template_rect_view_cta_text = 0x7f090044;
            adg_native_ad_template_rect_view_media_container = 0x7f090045;
            adg_native_ad_template_rect_view_sponsored = 0x7f090046;
            adg_native_ad_template_rect_view_title = 0x7f090047;
        }

        private id() {
        }
    }

    public static final class drawable {
        public static final int adg_native_ad_template_banner_cta = 0x7f08005d;
        public static final int adg_native_ad_template_rect_cta = 0x7f08005e;

        private drawable() {
        }
    }
}
