package com.didi.map.sug;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int affirm_ok = 2131624040;
        public static final int app_name = 2131624051;
        public static final int cancel_txt = 2131624078;
        public static final int city_select = 2131624089;
        public static final int city_select_current_city_hint = 2131624090;
        public static final int city_select_current_tip = 2131624091;
        public static final int city_select_edit_text_hint = 2131624092;
        public static final int city_select_title = 2131624093;
        public static final int confirm_cancel = 2131624100;
        public static final int confirm_ok = 2131624101;
        public static final int dialog_know = 2131624236;
        public static final int local_err_network = 2131624433;
        public static final int modify_order_navi_to = 2131624868;
        public static final int no_results_found = 2131624948;
        public static final int please_enter_address = 2131624986;
        public static final int search_dialog_msc = 2131625119;
        public static final int search_dialog_title = 2131625120;
        public static final int search_hint_history = 2131625121;
        public static final int search_hint_reco = 2131625122;
        public static final int sug_no_net_work = 2131625193;
        public static final int wait_net = 2131625267;

        private string() {
        }
    }

    public static final class dimen {
        public static final int city_pick_btn_clear_input_margin_right = 2131166602;
        public static final int city_pick_current_city_text_margin_left = 2131166603;
        public static final int city_pick_current_city_tip_margin_left = 2131166604;
        public static final int city_pick_edit_text_margin_left = 2131166605;
        public static final int city_pick_edit_text_margin_right = 2131166606;
        public static final int city_pick_edit_text_padding_left = 2131166607;
        public static final int city_pick_hot_item_divide_height = 2131166608;
        public static final int city_pick_slide_bar_margin_bottom = 2131166609;
        public static final int city_pick_slide_bar_margin_top = 2131166610;
        public static final int city_pick_slide_bar_width = 2131166611;
        public static final int city_pick_slide_star_padding_top = 2131166612;
        public static final int city_pick_slide_star_width = 2131166613;
        public static final int common_dialog_button_height = 2131166617;
        public static final int common_dialog_marging_top_bottom = 2131166627;
        public static final int common_dialog_text_padding_left = 2131166638;
        public static final int dialog_margin_horizontal = 2131166725;
        public static final int font_size_xx_large = 2131166785;
        public static final int font_size_xxx_small = 2131166787;
        public static final int main_order_fragment_address_text_margin_icon_top = 2131166936;
        public static final int main_order_fragment_extinfo_margin_top = 2131166937;
        public static final int order_address_padding_top = 2131167046;
        public static final int title_height = 2131167150;
        public static final int top_bar_tab_more_item_img_width = 2131167194;
        public static final int upgred_dialog_radius_4 = 2131167213;

        private dimen() {
        }
    }

    public static final class color {
        public static final int bg_half_transparent = 2131099703;
        public static final int color_white_a = 2131099906;
        public static final int color_white_b = 2131099907;
        public static final int color_white_c = 2131099908;
        public static final int color_white_c_bor = 2131099909;
        public static final int gray = 2131100163;
        public static final int menu_item_pressed = 2131100329;
        public static final int select_text_color = 2131100506;
        public static final int select_text_default_color = 2131100507;
        public static final int slide_bar_text_color = 2131100535;
        public static final int slide_bar_text_select_color = 2131100536;
        public static final int white = 2131100557;

        private color() {
        }
    }

    public static final class layout {
        public static final int sug_city_item = 2131493324;
        public static final int sug_city_pick_layout = 2131493325;
        public static final int sug_didi_dialog = 2131493326;
        public static final int sug_didi_ex_dialog_layout = 2131493327;
        public static final int sug_layout_common_toast = 2131493328;
        public static final int sug_search_layout = 2131493329;
        public static final int sug_search_poi_item_view = 2131493330;
        public static final int sug_title_view = 2131493331;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int bg_upgread_title_icon = 2131230859;
        public static final int booking_icn_selectcity_star = 2131230863;
        public static final int btn_bg_white_gray = 2131230867;
        public static final int city_name_cursor_color = 2131230884;
        public static final int city_pick_search_bg = 2131230885;
        public static final int common_icn_searchbox_close = 2131230952;
        public static final int common_toast_round_corner_bg = 2131230974;
        public static final int dialog_bg = 2131231119;
        public static final int dialog_button_cancel_normal = 2131231121;
        public static final int dialog_button_cancel_press = 2131231122;
        public static final int dialog_button_cancel_selector = 2131231123;
        public static final int dialog_button_normal = 2131231124;
        public static final int dialog_button_ok_normal = 2131231125;
        public static final int dialog_button_ok_press = 2131231126;
        public static final int dialog_button_ok_selector = 2131231127;
        public static final int dialog_button_press = 2131231128;
        public static final int dialog_button_selector = 2131231129;
        public static final int dialog_ok = 2131231134;
        public static final int down_icon = 2131231135;
        public static final int icbg = 2131231306;
        public static final int icon_dialog = 2131231323;
        public static final int icon_toast_info = 2131231344;
        public static final int map_setting_back_normal = 2131231533;
        public static final int map_setting_back_pressed = 2131231534;
        public static final int menu_item_selector = 2131231597;
        public static final int search_icon_history = 2131231892;
        public static final int search_icon_recommend = 2131231893;
        public static final int search_no_result = 2131231894;
        public static final int sug_back_arrow_selector = 2131232029;
        public static final int titlebar_icon_arrow_down = 2131232040;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int map_vendor = 2130969114;

        private attr() {
        }
    }

    public static final class style {
        public static final int Dialog = 2131689703;

        private style() {
        }
    }

    public static final class id {
        public static final int allCityList = 2131296366;
        public static final int auto = 2131296381;
        public static final int btn_clear_input = 2131296451;
        public static final int button = 2131296488;
        public static final int cancel_btn = 2131296507;
        public static final int center = 2131296529;
        public static final int cityName = 2131296543;
        public static final int city_letter = 2131296544;
        public static final int city_name = 2131296545;
        public static final int city_pick_arrow = 2131296546;
        public static final int city_pick_current_city = 2131296547;
        public static final int city_pick_current_tip = 2131296548;
        public static final int currentLayout = 2131296594;
        public static final int didi = 2131296686;
        public static final int filterLayout = 2131296783;
        public static final int filter_edit = 2131296784;
        public static final int google = 2131296842;
        public static final int iconTitleLayout = 2131296884;
        public static final int iconTitlebg = 2131296885;
        public static final int item_btn_sep = 2131296933;
        public static final int ivIcon = 2131296943;
        public static final int ivIconTitle = 2131296944;
        public static final int iv_icon = 2131296966;
        public static final int layoutRoot = 2131296995;
        public static final int layout_content = 2131297000;
        public static final int layout_title = 2131297006;
        public static final int ll_icon_root = 2131297052;
        public static final int map_setting_nav_title = 2131297174;
        public static final int msg_layout = 2131297227;
        public static final int none = 2131297369;
        public static final int normal = 2131297370;
        public static final int pick_city = 2131297463;
        public static final int radio = 2131297487;
        public static final int scrollView = 2131297564;
        public static final int search_et = 2131297576;
        public static final int search_lv_suggest = 2131297579;
        public static final int search_no_result = 2131297581;
        public static final int search_poi_item = 2131297583;
        public static final int search_poi_txt_address = 2131297584;
        public static final int search_poi_txt_name = 2131297585;
        public static final int seek_bar = 2131297590;
        public static final int sidebar = 2131297679;
        public static final int standard = 2131297708;
        public static final int submit_btn = 2131297738;
        public static final int sug_title_back = 2131297743;
        public static final int sug_title_text = 2131297744;
        public static final int tencent = 2131297761;
        public static final int text = 2131297767;
        public static final int text2 = 2131297768;
        public static final int title = 2131297801;
        public static final int title_iv_divider = 2131297819;
        public static final int title_layout = 2131297820;
        public static final int title_line = 2131297823;
        public static final int title_tv = 2131297829;
        public static final int tvMsg = 2131297864;
        public static final int tv_desp = 2131297915;
        public static final int tv_msg = 2131297945;
        public static final int wrap_content = 2131298069;

        private id() {
        }
    }

    public static final class styleable {
        public static final int Map_View_map_vendor = 0;
        public static final int[] Map_View = {R.attr.map_vendor};

        private styleable() {
        }
    }
}
