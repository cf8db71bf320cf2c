package com.belrivik.hybrid.platform.daily;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it instead of linking to this field. If a value
 * changes, every class that uses it must be recompiled, or it will keep the old number. Being
 * constants also lets these fields serve as switch case labels and annotation arguments, which a
 * non-constant int could not.
 */
public final class R2 {
    /**
     * The values here run without gaps from 1824 to 2212, one more per field, which is 2212 - 1824
     * + 1 = 389 entries. Keeping names sorted and values contiguous means a name added in the
     * middle shifts every later value up by one. For example, an entry placed after aac would take
     * 1840 and push abc_ab_share_pack_mtrl_alpha to 1841, and so on to the end.
     */
    public static final class drawable {
        /**
         * Names are sorted by character code, not alphabetically by reading. The underscore (0x5F)
         * sorts before lowercase letters (0x61 and up), so the __picker_ names come before aac.
         * Any new name starting with an underscore goes in this block.
         */
        public static final int __picker_bg_material_item = 1824;
        public static final int __picker_camera = 1825;
        public static final int __picker_checkbox_bg = 1826;
        public static final int __picker_checkbox_marked = 1827;
        public static final int __picker_checkbox_n = 1828;
        public static final int __picker_delete = 1829;
        public static final int __picker_ic_broken_image_black_48dp = 1830;
        public static final int __picker_ic_camera_n = 1831;
        public static final int __picker_ic_camera_p = 1832;
        public static final int __picker_ic_delete_black_24dp = 1833;
        public static final int __picker_ic_delete_n = 1834;
        public static final int __picker_ic_delete_p = 1835;
        public static final int __picker_ic_photo_black_48dp = 1836;
        public static final int __picker_photo_bg = 1837;
        public static final int __picker_title_checkbox_bg = 1838;
        /**
         * This name sorts before abc_ because the fourth character, c (0x63), is compared with the
         * underscore (0x5F) of abc_ only after "a", "a" and "b" vs "a" already differ at the
         * second character. The first differing character decides the order, and b (0x62) sorts
         * after a (0x61).
         */
        public static final int aac = 1839;
        public static final int abc_ab_share_pack_mtrl_alpha = 1840;
        public static final int abc_action_bar_item_background_material = 1841;
        public static final int abc_btn_borderless_material = 1842;
        public static final int abc_btn_check_material = 1843;
        public static final int abc_btn_check_material_anim = 1844;
        public static final int abc_btn_check_to_on_mtrl_000 = 1845;
        public static final int abc_btn_check_to_on_mtrl_015 = 1846;
        public static final int abc_btn_colored_material = 1847;
        public static final int abc_btn_default_mtrl_shape = 1848;
        public static final int abc_btn_radio_material = 1849;
        public static final int abc_btn_radio_material_anim = 1850;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1851;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1852;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1853;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1854;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1855;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1856;
        public static final int abc_cab_background_internal_bg = 1857;
        public static final int abc_cab_background_top_material = 1858;
        public static final int abc_cab_background_top_mtrl_alpha = 1859;
        public static final int abc_control_background_material = 1860;
        public static final int abc_dialog_material_background = 1861;
        public static final int abc_dialog_material_background_dark = 1862;
        public static final int abc_dialog_material_background_light = 1863;
        public static final int abc_edit_text_material = 1864;
        public static final int abc_ic_ab_back_material = 1865;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1866;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1867;
        public static final int abc_ic_clear_material = 1868;
        public static final int abc_ic_clear_mtrl_alpha = 1869;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1870;
        public static final int abc_ic_go_search_api_material = 1871;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1872;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1873;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1874;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1875;
        public static final int abc_ic_menu_overflow_material = 1876;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1877;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1878;
        public static final int abc_ic_menu_share_mtrl_alpha = 1879;
        public static final int abc_ic_search_api_material = 1880;
        public static final int abc_ic_search_api_mtrl_alpha = 1881;
        public static final int abc_ic_star_black_16dp = 1882;
        public static final int abc_ic_star_black_36dp = 1883;
        public static final int abc_ic_star_black_48dp = 1884;
        public static final int abc_ic_star_half_black_16dp = 1885;
        public static final int abc_ic_star_half_black_36dp = 1886;
        public static final int abc_ic_star_half_black_48dp = 1887;
        public static final int abc_ic_voice_search_api_material = 1888;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1889;
        public static final int abc_item_background_holo_dark = 1890;
        public static final int abc_item_background_holo_light = 1891;
        public static final int abc_list_divider_material = 1892;
        public static final int abc_list_divider_mtrl_alpha = 1893;
        public static final int abc_list_focused_holo = 1894;
        public static final int abc_list_longpressed_holo = 1895;
        public static final int abc_list_pressed_holo_dark = 1896;
        public static final int abc_list_pressed_holo_light = 1897;
        public static final int abc_list_selector_background_transition_holo_dark = 1898;
        public static final int abc_list_selector_background_transition_holo_light = 1899;
        public static final int abc_list_selector_disabled_holo_dark = 1900;
        public static final int abc_list_selector_disabled_holo_light = 1901;
        public static final int abc_list_selector_holo_dark = 1902;
        public static final int abc_list_selector_holo_light = 1903;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1904;
        public static final int abc_popup_background_mtrl_mult = 1905;
        public static final int abc_ratingbar_full_material = 1906;
        public static final int abc_ratingbar_indicator_material = 1907;
        public static final int abc_ratingbar_material = 1908;
        public static final int abc_ratingbar_small_material = 1909;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1910;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1911;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1912;
        public static final int abc_scrubber_primary_mtrl_alpha = 1913;
        public static final int abc_scrubber_track_mtrl_alpha = 1914;
        public static final int abc_seekbar_thumb_material = 1915;
        public static final int abc_seekbar_tick_mark_material = 1916;
        public static final int abc_seekbar_track_material = 1917;
        public static final int abc_spinner_mtrl_am_alpha = 1918;
        public static final int abc_spinner_textfield_background_material = 1919;
        public static final int abc_star_black_48dp = 1920;
        public static final int abc_star_half_black_48dp = 1921;
        public static final int abc_switch_thumb_material = 1922;
        public static final int abc_switch_track_mtrl_alpha = 1923;
        public static final int abc_tab_indicator_material = 1924;
        public static final int abc_tab_indicator_mtrl_alpha = 1925;
        public static final int abc_text_cursor_material = 1926;
        public static final int abc_text_select_handle_left_mtrl = 1927;
        public static final int abc_text_select_handle_left_mtrl_dark = 1928;
        public static final int abc_text_select_handle_left_mtrl_light = 1929;
        public static final int abc_text_select_handle_middle_mtrl = 1930;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1931;
        public static final int abc_text_select_handle_middle_mtrl_light = 1932;
        public static final int abc_text_select_handle_right_mtrl = 1933;
        public static final int abc_text_select_handle_right_mtrl_dark = 1934;
        public static final int abc_text_select_handle_right_mtrl_light = 1935;
        public static final int abc_textfield_activated_mtrl_alpha = 1936;
        public static final int abc_textfield_default_mtrl_alpha = 1937;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1938;
        public static final int abc_textfield_search_default_mtrl_alpha = 1939;
        public static final int abc_textfield_search_material = 1940;
        public static final int abc_vector_test = 1941;
        public static final int add_appler = 1942;
        public static final int ape = 1943;
        public static final int apply_btn = 1944;
        public static final int approvalprocess_nostart = 1945;
        public static final int arrow_down = 1946;
        public static final int arrow_down_alpha = 1947;
        public static final int arrow_right = 1948;
        public static final int arrow_up = 1949;
        public static final int asf = 1950;
        public static final int attach_down = 1951;
        public static final int attach_download_progress_bar = 1952;
        public static final int attach_round_bg = 1953;
        public static final int attendance_map_approval_nomal = 1954;
        public static final int attendance_map_approval_select = 1955;
        public static final int avchat_record_bg = 1956;
        public static final int avd_hide_password = 1957;
        public static final int avd_show_password = 1958;
        public static final int avi = 1959;
        public static final int bg_attach_download_cancle = 1960;
        public static final int bg_attach_download_dialog_base = 1961;
        public static final int bg_attach_download_dialog_start = 1962;
        public static final int bg_attach_download_pro_bar_base = 1963;
        public static final int bg_base_pop = 1964;
        public static final int bg_bottom_center_item = 1965;
        public static final int bg_bottom_center_view = 1966;
        public static final int bg_bottom_center_view_cover = 1967;
        public static final int bg_custom_view_bstoast = 1968;
        public static final int bg_daily_news_auto_summarize_normal = 1969;
        public static final int bg_daily_news_auto_summarize_selector = 1970;
        public static final int bg_daily_news_auto_summarizing_loading = 1971;
        public static final int bg_daily_news_auto_unsummarize_pressed = 1972;
        public static final int bg_daily_write_button = 1973;
        public static final int bg_dl_only_share_title = 1974;
        public static final int bg_load_end_overview = 1975;
        public static final int bg_load_more_overview = 1976;
        public static final int bg_new_tab_center_bottom = 1977;
        public static final int bg_new_tab_center_i = 1978;
        public static final int bg_new_tab_item = 1979;
        public static final int bg_newtab_bottom_normal = 1980;
        public static final int bg_robot_tip_center = 1981;
        public static final int bg_robot_tip_left = 1982;
        public static final int bg_select_picture = 1983;
        public static final int bg_staff_search_delete_icon = 1984;
        public static final int bg_start_page = 1985;
        public static final int bg_tab_center = 1986;
        public static final int bg_team_foot_print_avater = 1987;
        public static final int bg_tv_tip_that_daily = 1988;
        public static final int bg_upgrade_pop = 1989;
        public static final int bg_upgradewarn = 1990;
        public static final int bmp = 1991;
        public static final int bsm_list_item_selector = 1992;
        public static final int bsm_nim_dialog_toast_bg = 1993;
        public static final int bt_1 = 1994;
        public static final int btn_call_image_emoji = 1995;
        public static final int btn_call_keybroad = 1996;
        public static final int btn_checkbox_checked_mtrl = 1997;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1998;
        public static final int btn_checkbox_unchecked_mtrl = 1999;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2000;
        public static final int btn_checked = 2001;
        public static final int btn_common_italent_selector = 2002;
        public static final int btn_daily_eva_img = 2003;
        public static final int btn_daily_write_img = 2004;
        public static final int btn_emoji_del = 2005;
        public static final int btn_face_retake_picture_bg = 2006;
        public static final int btn_face_submit_bg = 2007;
        public static final int btn_radio_off_mtrl = 2008;
        public static final int btn_radio_off_to_on_mtrl_animation = 2009;
        public static final int btn_radio_on_mtrl = 2010;
        public static final int btn_radio_on_to_off_mtrl_animation = 2011;
        public static final int btn_reply_pop_call_at = 2012;
        public static final int btn_reply_pop_call_camare = 2013;
        public static final int btn_reply_pop_call_emoji = 2014;
        public static final int btn_reply_pop_call_image = 2015;
        public static final int btn_unchecked = 2016;
        public static final int cameraview_focus_marker_fill = 2017;
        public static final int cameraview_focus_marker_outline = 2018;
        public static final int cb_face_check_box = 2019;
        public static final int cb_write_daily_send_email_selector = 2020;
        /**
         * Digits are compared one character at a time, so color_0 is followed directly by
         * color_10, not color_1. Here the gap is a real absence: no color_1 through color_9 names
         * appear. A future color_2 would sort between color_19 and comment_arrow, not after
         * color_0.
         */
        public static final int color_0 = 2021;
        public static final int color_10 = 2022;
        public static final int color_11 = 2023;
        public static final int color_12 = 2024;
        public static final int color_13 = 2025;
        public static final int color_14 = 2026;
        public static final int color_15 = 2027;
        public static final int color_16 = 2028;
        public static final int color_17 = 2029;
        public static final int color_18 = 2030;
        public static final int color_19 = 2031;
        public static final int comment_arrow = 2032;
        public static final int common_title_arrow_nomal = 2033;
        public static final int csv = 2034;
        public static final int custom_emoji_keyboard_tab_bg_selector = 2035;
        public static final int custom_toast_fail = 2036;
        public static final int cyc_select = 2037;
        public static final int daily_arrow_close = 2038;
        public static final int daily_arrow_open = 2039;
        public static final int daily_left_corner_bg = 2040;
        public static final int daily_left_corner_bg_1 = 2041;
        public static final int daily_majordomo_title_center_rigth_ic_down_selector = 2042;
        public static final int daily_majordomo_title_center_rigth_ic_up_selector = 2043;
        public static final int daily_right_corner_bg = 2044;
        public static final int daily_right_corner_bg_1 = 2045;
        public static final int daily_submit_1 = 2046;
        public static final int daily_submit_2 = 2047;
        public static final int dash_line = 2048;
        public static final int default_man_middle = 2049;
        public static final int default_ptr_rotate = 2050;
        public static final int design_bottom_navigation_item_background = 2051;
        public static final int design_fab_background = 2052;
        public static final int design_ic_visibility = 2053;
        public static final int design_ic_visibility_off = 2054;
        public static final int design_password_eye = 2055;
        public static final int design_snackbar_background = 2056;
        public static final int dialog_daily_first_open_tips_text_left_ic = 2057;
        public static final int doc = 2058;
        public static final int docx = 2059;
        public static final int dot_selector = 2060;
        public static final int dot_task_count_analyze = 2061;
        public static final int dot_view_nomal = 2062;
        public static final int dot_view_select = 2063;
        public static final int dwg = 2064;
        public static final int eml = 2065;
        public static final int emoji_dashang = 2066;
        /**
         * Numeric suffixes sort as text, so emoji_meep1 is followed by emoji_meep11 through
         * emoji_meep19, then emoji_meep2. Value order therefore does not match suffix order.
         * emoji_meep2 is 2077, while emoji_meep11 is 2068. Code that computes an id by adding a
         * suffix to a base value would pick the wrong entry.
         */
        public static final int emoji_meep1 = 2067;
        public static final int emoji_meep11 = 2068;
        public static final int emoji_meep12 = 2069;
        public static final int emoji_meep13 = 2070;
        public static final int emoji_meep14 = 2071;
        public static final int emoji_meep15 = 2072;
        public static final int emoji_meep16 = 2073;
        public static final int emoji_meep17 = 2074;
        public static final int emoji_meep18 = 2075;
        public static final int emoji_meep19 = 2076;
        public static final int emoji_meep2 = 2077;
        public static final int emoji_meep20 = 2078;
        public static final int emoji_meep21 = 2079;
        public static final int emoji_meep22 = 2080;
        public static final int emoji_meep23 = 2081;
        public static final int emoji_meep24 = 2082;
        public static final int emoji_meep25 = 2083;
        public static final int emoji_meep26 = 2084;
        public static final int emoji_meep27 = 2085;
        public static final int emoji_meep28 = 2086;
        public static final int emoji_meep29 = 2087;
        public static final int emoji_meep3 = 2088;
        public static final int emoji_meep30 = 2089;
        public static final int emoji_meep31 = 2090;
        public static final int emoji_meep32 = 2091;
        public static final int emoji_meep33 = 2092;
        public static final int emoji_meep4 = 2093;
        public static final int emoji_meep5 = 2094;
        public static final int emoji_meep6 = 2095;
        public static final int emoji_meep7 = 2096;
        public static final int emoji_meep8 = 2097;
        public static final int emoji_meep9 = 2098;
        public static final int emoji_taoshang = 2099;
        /**
         * The same text ordering holds for this series. emoji_tita1 (2100) is followed by
         * emoji_tita10 (2101), and emoji_tita2 only comes at 2111. For example, emoji_tita9 is
         * 2188, the last value in this run, not 2108.
         */
        public static final int emoji_tita1 = 2100;
        public static final int emoji_tita10 = 2101;
        public static final int emoji_tita11 = 2102;
        public static final int emoji_tita12 = 2103;
        public static final int emoji_tita13 = 2104;
        public static final int emoji_tita14 = 2105;
        public static final int emoji_tita15 = 2106;
        public static final int emoji_tita16 = 2107;
        public static final int emoji_tita17 = 2108;
        public static final int emoji_tita18 = 2109;
        public static final int emoji_tita19 = 2110;
        public static final int emoji_tita2 = 2111;
        public static final int emoji_tita20 = 2112;
        public static final int emoji_tita21 = 2113;
        public static final int emoji_tita22 = 2114;
        public static final int emoji_tita23 = 2115;
        public static final int emoji_tita24 = 2116;
        public static final int emoji_tita25 = 2117;
        public static final int emoji_tita26 = 2118;
        public static final int emoji_tita27 = 2119;
        public static final int emoji_tita28 = 2120;
        public static final int emoji_tita29 = 2121;
        public static final int emoji_tita3 = 2122;
        public static final int emoji_tita30 = 2123;
        public static final int emoji_tita31 = 2124;
        public static final int emoji_tita32 = 2125;
        public static final int emoji_tita33 = 2126;
        public static final int emoji_tita34 = 2127;
        public static final int emoji_tita35 = 2128;
        public static final int emoji_tita36 = 2129;
        public static final int emoji_tita37 = 2130;
        public static final int emoji_tita38 = 2131;
        public static final int emoji_tita39 = 2132;
        public static final int emoji_tita4 = 2133;
        public static final int emoji_tita40 = 2134;
        public static final int emoji_tita41 = 2135;
        public static final int emoji_tita42 = 2136;
        public static final int emoji_tita43 = 2137;
        public static final int emoji_tita44 = 2138;
        public static final int emoji_tita45 = 2139;
        public static final int emoji_tita46 = 2140;
        public static final int emoji_tita47 = 2141;
        public static final int emoji_tita48 = 2142;
        public static final int emoji_tita49 = 2143;
        public static final int emoji_tita5 = 2144;
        public static final int emoji_tita50 = 2145;
        public static final int emoji_tita51 = 2146;
        public static final int emoji_tita52 = 2147;
        public static final int emoji_tita53 = 2148;
        public static final int emoji_tita54 = 2149;
        public static final int emoji_tita55 = 2150;
        public static final int emoji_tita56 = 2151;
        public static final int emoji_tita57 = 2152;
        public static final int emoji_tita58 = 2153;
        public static final int emoji_tita59 = 2154;
        public static final int emoji_tita6 = 2155;
        public static final int emoji_tita60 = 2156;
        public static final int emoji_tita61 = 2157;
        public static final int emoji_tita62 = 2158;
        public static final int emoji_tita63 = 2159;
        public static final int emoji_tita64 = 2160;
        public static final int emoji_tita65 = 2161;
        public static final int emoji_tita66 = 2162;
        public static final int emoji_tita67 = 2163;
        public static final int emoji_tita68 = 2164;
        public static final int emoji_tita69 = 2165;
        public static final int emoji_tita7 = 2166;
        public static final int emoji_tita70 = 2167;
        public static final int emoji_tita71 = 2168;
        public static final int emoji_tita72 = 2169;
        public static final int emoji_tita73 = 2170;
        public static final int emoji_tita74 = 2171;
        public static final int emoji_tita75 = 2172;
        public static final int emoji_tita76 = 2173;
        public static final int emoji_tita77 = 2174;
        public static final int emoji_tita78 = 2175;
        public static final int emoji_tita79 = 2176;
        public static final int emoji_tita8 = 2177;
        public static final int emoji_tita80 = 2178;
        public static final int emoji_tita81 = 2179;
        public static final int emoji_tita82 = 2180;
        public static final int emoji_tita83 = 2181;
        public static final int emoji_tita84 = 2182;
        public static final int emoji_tita85 = 2183;
        public static final int emoji_tita86 = 2184;
        public static final int emoji_tita87 = 2185;
        public static final int emoji_tita88 = 2186;
        public static final int emoji_tita89 = 2187;
        public static final int emoji_tita9 = 2188;
        public static final int empty_feed_pic = 2189;
        public static final int empty_pic = 2190;
        public static final int exe = 2191;
        /**
         * The f_ names sort after exe because f (0x66) follows e (0x65) at the first character.
         * Within the block, the digit suffixes of f_share_back50, 60, 80 and 81 are again compared
         * as text.
         */
        public static final int f_addsharer = 2192;
        public static final int f_backtop = 2193;
        public static final int f_ball = 2194;
        public static final int f_check_d = 2195;
        public static final int f_check_s = 2196;
        public static final int f_check_s_small = 2197;
        public static final int f_check_u = 2198;
        public static final int f_check_u_small = 2199;
        public static final int f_daily_arrow = 2200;
        public static final int f_delete_shaer = 2201;
        public static final int f_head_back = 2202;
        public static final int f_notice_s = 2203;
        public static final int f_plan_arrow = 2204;
        public static final int f_planuser_selector1 = 2205;
        public static final int f_planusers_selector = 2206;
        public static final int f_search_delete_btn = 2207;
        public static final int f_share_back50 = 2208;
        public static final int f_share_back60 = 2209;
        public static final int f_share_back80 = 2210;
        public static final int f_share_back81 = 2211;
        /**
         * This is the top of the range in this class. The next class starts at 3704, so the two
         * classes never share a value. A lookup that receives a number can tell from its range
         * which class it came from, as long as neither range grows into the other.
         */
        public static final int f_share_backgoudpic = 2212;
    }
    /**
     * The values here run without gaps from 3704 to 3755, which is 3755 - 3704 + 1 = 52 entries.
     * They follow the same rule as the class above: sorted by character code and one more per
     * field. This class holds only names from underline onward, so any name sorting before
     * underline would fall below 3704 and outside this run.
     */
    public static final class id {
        public static final int underline = 3704;
        public static final int uniform = 3705;
        public static final int unlabeled = 3706;
        public static final int up = 3707;
        public static final int upgradeDescText = 3708;
        public static final int upgradeInfoContainer = 3709;
        public static final int upgradeTitle = 3710;
        public static final int useLogo = 3711;
        public static final int user_head = 3712;
        public static final int user_head_select = 3713;
        public static final int user_hor = 3714;
        public static final int user_name = 3715;
        public static final int userinfo = 3716;
        /**
         * A shorter name that is a prefix of a longer one sorts first, so v (3717) comes before
         * v21 (3718). Likewise wv (3750) comes before wvPopwin (3751), and wrap before
         * wrap_content.
         */
        public static final int v = 3717;
        public static final int v21 = 3718;
        public static final int v_bload_line = 3719;
        public static final int v_line = 3720;
        public static final int v_line1 = 3721;
        public static final int v_project_menu_line = 3722;
        public static final int v_red_line = 3723;
        public static final int v_selected = 3724;
        public static final int v_title_bottom_line = 3725;
        public static final int v_write_daily_send_email_line = 3726;
        public static final int v_write_daily_visibility_item_line = 3727;
        public static final int video = 3728;
        public static final int view_content = 3729;
        public static final int view_mid = 3730;
        public static final int view_msg = 3731;
        public static final int view_offset_helper = 3732;
        public static final int view_overlay = 3733;
        public static final int view_point = 3734;
        public static final int view_point1 = 3735;
        public static final int view_skip = 3736;
        /**
         * These three names share the view_tree_ prefix and are ordered by the next character: l,
         * s, v. Their values 3737, 3738 and 3739 follow that order, so each one differs from its
         * neighbours by exactly one.
         */
        public static final int view_tree_lifecycle_owner = 3737;
        public static final int view_tree_saved_state_registry_owner = 3738;
        public static final int view_tree_view_model_store_owner = 3739;
        public static final int visible = 3740;
        public static final int visible_removing_fragment_view_tag = 3741;
        public static final int vp = 3742;
        public static final int vp_emoji_content_page = 3743;
        public static final int vp_photos = 3744;
        public static final int webview = 3745;
        public static final int weixin_act_ucrop = 3746;
        /**
         * withText comes before wrap because i (0x69) sorts before r (0x72) at the second
         * character. The uppercase T inside the name only matters against another name that starts
         * with "with".
         */
        public static final int withText = 3747;
        public static final int wrap = 3748;
        public static final int wrap_content = 3749;
        public static final int wv = 3750;
        public static final int wvPopwin = 3751;
        public static final int zhou_default_image_tag_id = 3752;
        public static final int zhou_glide_image_tag_id = 3753;
        public static final int zoom = 3754;
        /**
         * This is the top of the range in this class, at 3755. A name sorting after zoomview would
         * take 3756, and nothing shown here uses that number.
         */
        public static final int zoomview = 3755;
    }

}
