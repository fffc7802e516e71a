package com.didi.sdk.store;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = new int[]{2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968923, 2130968931, 2130968932, 2130968933, 2130969449};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131689866;
        public static final int TextAppearance_Compat_Notification_Info = 2131689867;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689868;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689869;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689870;
        public static final int TextAppearance_Compat_Notification_Media = 2131689871;
        public static final int TextAppearance_Compat_Notification_Time = 2131689872;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689873;
        public static final int TextAppearance_Compat_Notification_Title = 2131689874;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689875;
        public static final int Widget_Compat_NotificationActionContainer = 2131690042;
        public static final int Widget_Compat_NotificationActionText = 2131690043;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131625189;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131493221;
        public static final int notification_action_tombstone = 2131493222;
        public static final int notification_media_action = 2131493223;
        public static final int notification_media_cancel_action = 2131493224;
        public static final int notification_template_big_media = 2131493225;
        public static final int notification_template_big_media_custom = 2131493226;
        public static final int notification_template_big_media_narrow = 2131493227;
        public static final int notification_template_big_media_narrow_custom = 2131493228;
        public static final int notification_template_custom_big = 2131493229;
        public static final int notification_template_icon_group = 2131493230;
        public static final int notification_template_lines_media = 2131493231;
        public static final int notification_template_media = 2131493232;
        public static final int notification_template_media_custom = 2131493233;
        public static final int notification_template_part_chronometer = 2131493234;
        public static final int notification_template_part_time = 2131493235;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361818;
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 2131296312;
        public static final int action_container = 2131296322;
        public static final int action_divider = 2131296324;
        public static final int action_image = 2131296325;
        public static final int action_text = 2131296331;
        public static final int actions = 2131296332;
        public static final int async = 2131296378;
        public static final int blocking = 2131296405;
        public static final int cancel_action = 2131296506;
        public static final int chronometer = 2131296542;
        public static final int end_padder = 2131296731;
        public static final int forever = 2131296805;
        public static final int icon = 2131296883;
        public static final int icon_group = 2131296887;
        public static final int info = 2131296922;
        public static final int italic = 2131296930;
        public static final int line1 = 2131297019;
        public static final int line3 = 2131297020;
        public static final int media_actions = 2131297195;
        public static final int normal = 2131297370;
        public static final int notification_background = 2131297374;
        public static final int notification_main_column = 2131297375;
        public static final int notification_main_column_container = 2131297376;
        public static final int right_icon = 2131297522;
        public static final int right_side = 2131297525;
        public static final int status_bar_latest_event_content = 2131297716;
        public static final int text = 2131297767;
        public static final int text2 = 2131297768;
        public static final int time = 2131297792;
        public static final int title = 2131297801;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131231729;
        public static final int notification_bg = 2131231730;
        public static final int notification_bg_low = 2131231731;
        public static final int notification_bg_low_normal = 2131231732;
        public static final int notification_bg_low_pressed = 2131231733;
        public static final int notification_bg_normal = 2131231734;
        public static final int notification_bg_normal_pressed = 2131231735;
        public static final int notification_icon_background = 2131231736;
        public static final int notification_template_icon_bg = 2131231737;
        public static final int notification_template_icon_low_bg = 2131231738;
        public static final int notification_tile_bg = 2131231739;
        public static final int notify_panel_notification_icon_bg = 2131231741;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131166658;
        public static final int compat_button_inset_vertical_material = 2131166659;
        public static final int compat_button_padding_horizontal_material = 2131166660;
        public static final int compat_button_padding_vertical_material = 2131166661;
        public static final int compat_control_corner_material = 2131166662;
        public static final int notification_action_icon_size = 2131167027;
        public static final int notification_action_text_size = 2131167028;
        public static final int notification_big_circle_margin = 2131167029;
        public static final int notification_content_margin_start = 2131167030;
        public static final int notification_large_icon_height = 2131167031;
        public static final int notification_large_icon_width = 2131167032;
        public static final int notification_main_column_padding_top = 2131167033;
        public static final int notification_media_narrow_margin = 2131167034;
        public static final int notification_right_icon_size = 2131167035;
        public static final int notification_right_side_padding_top = 2131167036;
        public static final int notification_small_icon_background_padding = 2131167037;
        public static final int notification_small_icon_size_as_large = 2131167038;
        public static final int notification_subtext_size = 2131167039;
        public static final int notification_top_pad = 2131167040;
        public static final int notification_top_pad_large_text = 2131167041;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131100408;
        public static final int notification_icon_bg_color = 2131100409;
        public static final int notification_material_background_media_default_color = 2131100410;
        public static final int primary_text_default_material_dark = 2131100438;
        public static final int ripple_material_light = 2131100462;
        public static final int secondary_text_default_material_dark = 2131100500;
        public static final int secondary_text_default_material_light = 2131100501;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968923;
        public static final int fontProviderAuthority = 2130968925;
        public static final int fontProviderCerts = 2130968926;
        public static final int fontProviderFetchStrategy = 2130968927;
        public static final int fontProviderFetchTimeout = 2130968928;
        public static final int fontProviderPackage = 2130968929;
        public static final int fontProviderQuery = 2130968930;
        public static final int fontStyle = 2130968931;
        public static final int fontWeight = 2130968933;
    }
}
