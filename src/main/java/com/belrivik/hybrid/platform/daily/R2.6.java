package com.belrivik.hybrid.platform.daily;

/**
 * Holder of integer identifiers grouped by kind in nested classes; it has no methods, only
 * constants. Every field is a compile-time constant, so javac copies its value into each class
 * that reads it. If a number here changes, classes compiled against the old one keep the old
 * number until they are rebuilt too.
 */
public final class R2 {

    /**
     * Identifiers for dimension entries, numbered one per field from 1382 to 1420, 39 in all (1420
     * - 1382 + 1). Fields are listed in ascending string order of their names and numbered in that
     * same order, so adding a name in the middle shifts every value after it by one.
     */
    public static final class dimen {
        /**
         * The order follows character codes, not a case-insensitive order: uppercase 'F' (70) and
         * 'S' (83) sort before '_' (95), which sorts before lowercase 'a' (97). That is why the
         * Fs_ and Sp_ entries come first and the __picker_ entries sit between them and the abc_
         * entries.
         */
        public static final int Fs_1 = 1382;
        public static final int Fs_2 = 1383;
        public static final int Fs_3 = 1384;
        public static final int Fs_4 = 1385;
        public static final int Fs_5 = 1386;
        public static final int Fs_6 = 1387;
        public static final int Fs_7 = 1388;
        public static final int Sp_1 = 1389;
        public static final int Sp_2 = 1390;
        public static final int Sp_3 = 1391;
        public static final int Sp_4 = 1392;
        public static final int Sp_5 = 1393;
        public static final int Sp_6 = 1394;
        public static final int Sp_7 = 1395;
        public static final int Sp_8 = 1396;
        public static final int __picker_item_camera_size = 1397;
        public static final int __picker_item_directory_height = 1398;
        public static final int __picker_item_photo_size = 1399;
        public static final int __picker_iwf_actionBarSize = 1400;
        public static final int abc_action_bar_content_inset_material = 1401;
        public static final int abc_action_bar_content_inset_with_nav = 1402;
        public static final int abc_action_bar_default_height_material = 1403;
        public static final int abc_action_bar_default_padding_end_material = 1404;
        public static final int abc_action_bar_default_padding_start_material = 1405;
        public static final int abc_action_bar_elevation_material = 1406;
        public static final int abc_action_bar_icon_vertical_padding_material = 1407;
        public static final int abc_action_bar_overflow_padding_end_material = 1408;
        public static final int abc_action_bar_overflow_padding_start_material = 1409;
        public static final int abc_action_bar_progress_bar_size = 1410;
        public static final int abc_action_bar_stacked_max_height = 1411;
        public static final int abc_action_bar_stacked_tab_max_width = 1412;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1413;
        public static final int abc_action_bar_subtitle_top_margin_material = 1414;
        public static final int abc_action_button_min_height_material = 1415;
        public static final int abc_action_button_min_width_material = 1416;
        public static final int abc_action_button_min_width_overflow_material = 1417;
        public static final int abc_alert_dialog_button_bar_height = 1418;
        public static final int abc_alert_dialog_button_dimen = 1419;
        /**
         * Last dimension value, 1420. The drawable numbers begin at 2213, so the two ranges do not
         * overlap and no number in this file is used twice.
         */
        public static final int abc_button_inset_horizontal_material = 1420;
    }


    /**
     * Identifiers for drawable entries, numbered one per field from 2213 to 2609, 397 in all,
     * again in ascending string order of name.
     */
    public static final class drawable {
        /**
         * Each field is a static final int with a constant initializer, so it may serve as a
         * switch case label or an annotation argument. Two labels in one switch must differ, and
         * that holds for any mix of fields here because every number is distinct.
         */
        public static final int f_share_left_white = 2213;
        public static final int f_share_left_white1 = 2214;
        public static final int f_share_more_d = 2215;
        public static final int f_share_right_white = 2216;
        public static final int f_share_right_white1 = 2217;
        public static final int f_time = 2218;
        public static final int f_time_pressed = 2219;
        public static final int f_work_delete_btn = 2220;
        public static final int face_bg_oval = 2221;
        public static final int face_cb_checked = 2222;
        public static final int face_cb_unchecked = 2223;
        public static final int feed_comm_down = 2224;
        public static final int feed_comm_up = 2225;
        public static final int feed_img_reply = 2226;
        public static final int feed_reply_favorite = 2227;
        public static final int feedbottom_btn = 2228;
        public static final int feedbottom_btn_green = 2229;
        public static final int feedbottom_edit = 2230;
        public static final int file = 2231;
        public static final int flac = 2232;
        public static final int flv = 2233;
        public static final int footprint_calendar_icon = 2234;
        public static final int fragmentation_help = 2235;
        public static final int fragmentation_ic_expandable = 2236;
        public static final int fragmentation_ic_right = 2237;
        public static final int fragmentation_ic_stack = 2238;
        public static final int guide_selector = 2239;
        public static final int guide_skip_nomal = 2240;
        public static final int guide_skip_press = 2241;
        /**
         * The six hf_ groups, from here to 2307, each hold the same eleven suffixes in the same
         * order. The same suffix in neighbouring groups therefore differs by 11:
         * ic_staff_title_huibao is 2242, 2253, 2264, 2275, 2286 and 2297. This spacing comes only
         * from the name order, and renaming or adding a suffix in one group breaks it.
         */
        public static final int hf_jinxing__ic_staff_title_huibao = 2242;
        public static final int hf_jinxing__newtab_center_normal = 2243;
        public static final int hf_jinxing__newtab_center_selected = 2244;
        public static final int hf_jinxing__newtab_message_normal = 2245;
        public static final int hf_jinxing__newtab_message_selected = 2246;
        public static final int hf_jinxing__newtab_mine_normal = 2247;
        public static final int hf_jinxing__newtab_mine_selected = 2248;
        public static final int hf_jinxing__newtab_schedule_normal = 2249;
        public static final int hf_jinxing__newtab_schedule_selected = 2250;
        public static final int hf_jinxing__newtab_staff_normal = 2251;
        public static final int hf_jinxing__newtab_staff_selected = 2252;
        public static final int hf_tianji__ic_staff_title_huibao = 2253;
        public static final int hf_tianji__newtab_center_normal = 2254;
        public static final int hf_tianji__newtab_center_selected = 2255;
        public static final int hf_tianji__newtab_message_normal = 2256;
        public static final int hf_tianji__newtab_message_selected = 2257;
        public static final int hf_tianji__newtab_mine_normal = 2258;
        public static final int hf_tianji__newtab_mine_selected = 2259;
        public static final int hf_tianji__newtab_schedule_normal = 2260;
        public static final int hf_tianji__newtab_schedule_selected = 2261;
        public static final int hf_tianji__newtab_staff_normal = 2262;
        public static final int hf_tianji__newtab_staff_selected = 2263;
        public static final int hf_xingye__ic_staff_title_huibao = 2264;
        public static final int hf_xingye__newtab_center_normal = 2265;
        public static final int hf_xingye__newtab_center_selected = 2266;
        public static final int hf_xingye__newtab_message_normal = 2267;
        public static final int hf_xingye__newtab_message_selected = 2268;
        public static final int hf_xingye__newtab_mine_normal = 2269;
        public static final int hf_xingye__newtab_mine_selected = 2270;
        public static final int hf_xingye__newtab_schedule_normal = 2271;
        public static final int hf_xingye__newtab_schedule_selected = 2272;
        public static final int hf_xingye__newtab_staff_normal = 2273;
        public static final int hf_xingye__newtab_staff_selected = 2274;
        public static final int hf_xuri__ic_staff_title_huibao = 2275;
        public static final int hf_xuri__newtab_center_normal = 2276;
        public static final int hf_xuri__newtab_center_selected = 2277;
        public static final int hf_xuri__newtab_message_normal = 2278;
        public static final int hf_xuri__newtab_message_selected = 2279;
        public static final int hf_xuri__newtab_mine_normal = 2280;
        public static final int hf_xuri__newtab_mine_selected = 2281;
        public static final int hf_xuri__newtab_schedule_normal = 2282;
        public static final int hf_xuri__newtab_schedule_selected = 2283;
        public static final int hf_xuri__newtab_staff_normal = 2284;
        public static final int hf_xuri__newtab_staff_selected = 2285;
        public static final int hf_yingcao__ic_staff_title_huibao = 2286;
        public static final int hf_yingcao__newtab_center_normal = 2287;
        public static final int hf_yingcao__newtab_center_selected = 2288;
        public static final int hf_yingcao__newtab_message_normal = 2289;
        public static final int hf_yingcao__newtab_message_selected = 2290;
        public static final int hf_yingcao__newtab_mine_normal = 2291;
        public static final int hf_yingcao__newtab_mine_selected = 2292;
        public static final int hf_yingcao__newtab_schedule_normal = 2293;
        public static final int hf_yingcao__newtab_schedule_selected = 2294;
        public static final int hf_yingcao__newtab_staff_normal = 2295;
        public static final int hf_yingcao__newtab_staff_selected = 2296;
        public static final int hf_yuangyang__ic_staff_title_huibao = 2297;
        public static final int hf_yuangyang__newtab_center_normal = 2298;
        public static final int hf_yuangyang__newtab_center_selected = 2299;
        public static final int hf_yuangyang__newtab_message_normal = 2300;
        public static final int hf_yuangyang__newtab_message_selected = 2301;
        public static final int hf_yuangyang__newtab_mine_normal = 2302;
        public static final int hf_yuangyang__newtab_mine_selected = 2303;
        public static final int hf_yuangyang__newtab_schedule_normal = 2304;
        public static final int hf_yuangyang__newtab_schedule_selected = 2305;
        public static final int hf_yuangyang__newtab_staff_normal = 2306;
        public static final int hf_yuangyang__newtab_staff_selected = 2307;
        public static final int history = 2308;
        public static final int i_blue = 2309;
        public static final int i_white = 2310;
        public static final int ic_calendar_black_24dp = 2311;
        public static final int ic_clear_black_24dp = 2312;
        public static final int ic_daily_auto_summary_left_pressad = 2313;
        public static final int ic_daily_day_nothing = 2314;
        public static final int ic_daily_del_bottom = 2315;
        public static final int ic_daily_eiit_bottom = 2316;
        public static final int ic_daily_month_nothing = 2317;
        public static final int ic_daily_news_auto_unsummaried = 2318;
        public static final int ic_daily_news_auto_unsummary = 2319;
        public static final int ic_daily_open_type_pop_arrow_dwon = 2320;
        public static final int ic_daily_open_type_pop_arrow_dwon_pressed = 2321;
        public static final int ic_daily_open_type_pop_arrow_ip_pressed = 2322;
        public static final int ic_daily_open_type_pop_arrow_up = 2323;
        public static final int ic_daily_reply_bottom = 2324;
        public static final int ic_daily_sys_comment = 2325;
        public static final int ic_daily_sys_comment_pressed = 2326;
        public static final int ic_daily_week_nothing = 2327;
        public static final int ic_edit_black_24dp = 2328;
        public static final int ic_feed_action_pop_collection_normal = 2329;
        public static final int ic_feed_action_pop_collection_selected = 2330;
        public static final int ic_feed_action_pop_collection_selector = 2331;
        public static final int ic_feed_action_pop_comment_normal = 2332;
        public static final int ic_feed_action_pop_comment_selected = 2333;
        public static final int ic_feed_action_pop_comment_selector = 2334;
        public static final int ic_feed_action_pop_for_gratuity_normal = 2335;
        public static final int ic_feed_action_pop_for_gratuity_selected = 2336;
        public static final int ic_feed_action_pop_for_gratuity_selector = 2337;
        public static final int ic_feed_action_pop_gratuity_normal = 2338;
        public static final int ic_feed_action_pop_gratuity_selected = 2339;
        public static final int ic_feed_action_pop_gratuity_selector = 2340;
        public static final int ic_keyboard_arrow_left_black_24dp = 2341;
        public static final int ic_keyboard_arrow_right_black_24dp = 2342;
        public static final int ic_launcher_background = 2343;
        public static final int ic_menu_arrow_down_black_24dp = 2344;
        public static final int ic_menu_arrow_up_black_24dp = 2345;
        public static final int ic_mtrl_checked_circle = 2346;
        public static final int ic_mtrl_chip_checked_black = 2347;
        public static final int ic_mtrl_chip_checked_circle = 2348;
        public static final int ic_mtrl_chip_close_circle = 2349;
        public static final int ic_pulltorefresh_arrow = 2350;
        public static final int ic_simple_task_header = 2351;
        public static final int ic_small_triangle = 2352;
        public static final int ic_staff_title_huibao = 2353;
        public static final int ic_staff_title_menu_huibao = 2354;
        public static final int ic_staff_title_more = 2355;
        public static final int ic_staff_title_right = 2356;
        public static final int ic_staff_update = 2357;
        public static final int ic_tab_bg = 2358;
        public static final int ic_tab_bg_cover = 2359;
        public static final int ic_tab_center_bule = 2360;
        public static final int ic_task_experice_list_item_edit = 2361;
        public static final int ic_task_experice_list_item_remove = 2362;
        public static final int ic_task_expire = 2363;
        public static final int ic_task_not_expire = 2364;
        public static final int ic_webwindow_close = 2365;
        public static final int ic_work_appstore = 2366;
        public static final int ic_work_dayview = 2367;
        public static final int ic_work_listview = 2368;
        public static final int ic_work_qrscanner = 2369;
        public static final int ic_work_setting = 2370;
        public static final int ic_work_xiaosen = 2371;
        public static final int icon_add_dark = 2372;
        public static final int icon_add_light = 2373;
        public static final int icon_back_dark = 2374;
        public static final int icon_back_light = 2375;
        public static final int icon_clock_dark = 2376;
        public static final int icon_clock_light = 2377;
        public static final int icon_close_dark = 2378;
        public static final int icon_close_light = 2379;
        public static final int icon_comment_dark = 2380;
        public static final int icon_comment_light = 2381;
        public static final int icon_error_data_load = 2382;
        public static final int icon_finger = 2383;
        public static final int icon_more_dark = 2384;
        public static final int icon_more_light = 2385;
        public static final int icon_required = 2386;
        public static final int icon_search_dark = 2387;
        public static final int icon_search_light = 2388;
        public static final int icon_set_dark = 2389;
        public static final int icon_set_light = 2390;
        public static final int icon_share_dark = 2391;
        public static final int icon_share_ligth = 2392;
        public static final int icon_signlist_face_used = 2393;
        public static final int icon_toast_msg_fail = 2394;
        public static final int icon_write_daily = 2395;
        public static final int img_3gp = 2396;
        public static final int img_alarm = 2397;
        public static final int img_close = 2398;
        public static final int img_cursor = 2399;
        public static final int img_daily_choose_day = 2400;
        public static final int img_daily_choose_month = 2401;
        public static final int img_daily_choose_week = 2402;
        public static final int img_daily_error = 2403;
        public static final int img_daily_guide = 2404;
        public static final int img_daily_latest = 2405;
        public static final int img_daily_ok = 2406;
        public static final int img_dashang_icon_ = 2407;
        public static final int img_face_model = 2408;
        public static final int img_face_takepic = 2409;
        public static final int img_feed_down = 2410;
        public static final int img_feed_open = 2411;
        public static final int img_good = 2412;
        public static final int img_good_big = 2413;
        public static final int img_hand = 2414;
        public static final int img_hand_big = 2415;
        public static final int img_heart = 2416;
        public static final int img_heart_big = 2417;
        public static final int img_lvl_1 = 2418;
        public static final int img_lvl_2 = 2419;
        public static final int img_more_btn = 2420;
        public static final int img_more_btn_1 = 2421;
        public static final int img_open = 2422;
        public static final int img_overview_task_sub = 2423;
        public static final int img_photo_del = 2424;
        public static final int img_pop_copy = 2425;
        public static final int img_private_depart = 2426;
        /**
         * img_private_leade_1 sorts before img_private_leader because '_' (95) is below 'r' (114),
         * so the pair is numbered 2428 and 2429 in that order. References must use the names
         * exactly as spelled here.
         */
        public static final int img_private_depart_1 = 2427;
        public static final int img_private_leade_1 = 2428;
        public static final int img_private_leader = 2429;
        public static final int img_private_open = 2430;
        public static final int img_private_open_1 = 2431;
        public static final int img_root_1 = 2432;
        public static final int img_root_2 = 2433;
        public static final int img_score = 2434;
        public static final int img_select_dir_arrow_down = 2435;
        public static final int img_select_dir_arrow_up = 2436;
        public static final int img_select_yes = 2437;
        public static final int img_shrinkup = 2438;
        public static final int img_spread = 2439;
        public static final int img_star_2 = 2440;
        public static final int img_taoshang_icon_ = 2441;
        public static final int img_upgrade_pop_top = 2442;
        public static final int indicator_arrow = 2443;
        public static final int indicator_bg_bottom = 2444;
        public static final int indicator_bg_top = 2445;
        public static final int italent_structure_right_icon = 2446;
        public static final int job_task = 2447;
        public static final int jpush_btn_bg_green_playable = 2448;
        public static final int jpush_ic_action_cancle = 2449;
        public static final int jpush_ic_action_close = 2450;
        public static final int jpush_ic_action_close2 = 2451;
        public static final int jpush_ic_richpush_actionbar_back = 2452;
        public static final int jpush_ic_richpush_actionbar_divider = 2453;
        public static final int jpush_richpush_btn_selector = 2454;
        public static final int jpush_richpush_progressbar = 2455;
        public static final int left_drawable_daily_news_auto_summarize_selector = 2456;
        public static final int loading = 2457;
        public static final int loading_0 = 2458;
        public static final int loading_minus20 = 2459;
        public static final int loading_plus20 = 2460;
        public static final int loading_plus30 = 2461;
        public static final int m4a = 2462;
        public static final int m4v = 2463;
        public static final int md_btn_selected = 2464;
        public static final int md_btn_selected_dark = 2465;
        public static final int md_btn_selector = 2466;
        public static final int md_btn_selector_dark = 2467;
        public static final int md_btn_selector_ripple = 2468;
        public static final int md_btn_selector_ripple_dark = 2469;
        public static final int md_btn_shape = 2470;
        public static final int md_item_selected = 2471;
        public static final int md_item_selected_dark = 2472;
        public static final int md_nav_back = 2473;
        public static final int md_selector = 2474;
        public static final int md_selector_dark = 2475;
        public static final int md_transparent = 2476;
        public static final int mkv = 2477;
        public static final int mov = 2478;
        public static final int mp3 = 2479;
        public static final int mp4 = 2480;
        public static final int mpeg = 2481;
        public static final int mpg = 2482;
        public static final int msg = 2483;
        public static final int mtrl_dialog_background = 2484;
        public static final int mtrl_dropdown_arrow = 2485;
        public static final int mtrl_ic_arrow_drop_down = 2486;
        public static final int mtrl_ic_arrow_drop_up = 2487;
        public static final int mtrl_ic_cancel = 2488;
        public static final int mtrl_ic_error = 2489;
        public static final int mtrl_popupmenu_background = 2490;
        public static final int mtrl_popupmenu_background_dark = 2491;
        public static final int mtrl_snackbar_background = 2492;
        public static final int mtrl_tabs_default_indicator = 2493;
        public static final int nav_back = 2494;
        public static final int navigation_empty_icon = 2495;
        public static final int new_launcher = 2496;
        public static final int new_staff_search_icon = 2497;
        public static final int new_staff_search_null = 2498;
        /**
         * The unprefixed newtab_ set has the ten newtab_ suffixes of the hf_ groups plus
         * newtab_msg_badge. The badge sorts between the mine_ and schedule_ pairs at 2505, which
         * pushes the schedule_ and staff_ pairs one step later than their positions in a hf_
         * group. The unprefixed ic_staff_title_huibao sits apart, at 2353.
         */
        public static final int newtab_center_normal = 2499;
        public static final int newtab_center_selected = 2500;
        public static final int newtab_message_normal = 2501;
        public static final int newtab_message_selected = 2502;
        public static final int newtab_mine_normal = 2503;
        public static final int newtab_mine_selected = 2504;
        public static final int newtab_msg_badge = 2505;
        public static final int newtab_schedule_normal = 2506;
        public static final int newtab_schedule_selected = 2507;
        public static final int newtab_staff_normal = 2508;
        public static final int newtab_staff_selected = 2509;
        public static final int nim_dialog_toast_bg = 2510;
        public static final int notification_action_background = 2511;
        public static final int notification_bg = 2512;
        public static final int notification_bg_low = 2513;
        public static final int notification_bg_low_normal = 2514;
        public static final int notification_bg_low_pressed = 2515;
        public static final int notification_bg_normal = 2516;
        public static final int notification_bg_normal_pressed = 2517;
        public static final int notification_icon_background = 2518;
        public static final int notification_template_icon_bg = 2519;
        public static final int notification_template_icon_low_bg = 2520;
        public static final int notification_tile_bg = 2521;
        public static final int notify_panel_notification_icon_bg = 2522;
        public static final int ogg = 2523;
        public static final int oval_splash = 2524;
        public static final int pb_tita_commen_loading = 2525;
        public static final int pdf = 2526;
        public static final int photo_default = 2527;
        public static final int photo_failed = 2528;
        public static final int plan_cancel_g_1 = 2529;
        public static final int plan_follow_sb = 2530;
        public static final int plan_secret_pic = 2531;
        public static final int ppt = 2532;
        public static final int pptx = 2533;
        public static final int ptr_flip = 2534;
        public static final int radiobutton_selected_state = 2535;
        public static final int rar = 2536;
        public static final int refesh_loading_0 = 2537;
        public static final int refesh_loading_minus20 = 2538;
        public static final int refesh_loading_plus20 = 2539;
        public static final int refesh_loading_plus30 = 2540;
        public static final int rm = 2541;
        public static final int rmvb = 2542;
        public static final int rounded_transparent_all = 2543;
        public static final int rounded_transparent_all_1 = 2544;
        public static final int sample_footer_loading = 2545;
        public static final int sample_footer_loading_progress = 2546;
        public static final int shadow = 2547;
        public static final int shape_face_stroke = 2548;
        public static final int sign_btn_italent_selector = 2549;
        public static final int sign_img_dialog_top_icon = 2550;
        public static final int sign_start_italent_end = 2551;
        public static final int signvisible_select = 2552;
        public static final int src_pages_project_assets_arrow = 2553;
        public static final int staff_forbid = 2554;
        public static final int staff_search_delete_icon = 2555;
        public static final int staff_title_back_icon = 2556;
        public static final int staff_title_load = 2557;
        public static final int staff_warning = 2558;
        public static final int star_01 = 2559;
        public static final int star_02 = 2560;
        public static final int star_11 = 2561;
        public static final int star_22 = 2562;
        /**
         * Its value, 2563, follows from its position after star_22 (2562), not from the digits in
         * its name.
         */
        public static final int star_563 = 2563;
        public static final int start_page = 2564;
        public static final int start_page_logo = 2565;
        public static final int test_custom_background = 2566;
        public static final int test_level_drawable = 2567;
        public static final int tita_commen_loading = 2568;
        public static final int title_daily_delete = 2569;
        public static final int title_daily_edit = 2570;
        public static final int title_work_time_delete = 2571;
        public static final int tooltip_frame_dark = 2572;
        public static final int tooltip_frame_light = 2573;
        public static final int ts = 2574;
        public static final int txt = 2575;
        public static final int upaas_icon_share = 2576;
        public static final int vein_bg4 = 2577;
        public static final int vein_bg4_repeat = 2578;
        public static final int vpi__tab_indicator = 2579;
        public static final int vpi__tab_selected_focused_holo = 2580;
        public static final int vpi__tab_selected_holo = 2581;
        public static final int vpi__tab_selected_pressed_holo = 2582;
        public static final int vpi__tab_unselected_focused_holo = 2583;
        public static final int vpi__tab_unselected_holo = 2584;
        public static final int vpi__tab_unselected_pressed_holo = 2585;
        public static final int wav = 2586;
        public static final int wheel_bg = 2587;
        public static final int wheel_val = 2588;
        public static final int wma = 2589;
        public static final int wmv = 2590;
        public static final int worktime_info_background = 2591;
        public static final int wps = 2592;
        public static final int xls = 2593;
        public static final int xlsx = 2594;
        public static final int xmind = 2595;
        /**
         * Names compare as strings, not as numbers, so xt_emoji10 to xt_emoji12 (2597 to 2599)
         * come between xt_emoji1 (2596) and xt_emoji2 (2600). An emoji's value cannot be worked
         * out from the digit in its name.
         */
        public static final int xt_emoji1 = 2596;
        public static final int xt_emoji10 = 2597;
        public static final int xt_emoji11 = 2598;
        public static final int xt_emoji12 = 2599;
        public static final int xt_emoji2 = 2600;
        public static final int xt_emoji3 = 2601;
        public static final int xt_emoji4 = 2602;
        public static final int xt_emoji5 = 2603;
        public static final int xt_emoji6 = 2604;
        public static final int xt_emoji7 = 2605;
        public static final int xt_emoji8 = 2606;
        public static final int xt_emoji9 = 2607;
        /**
         * z comes before zip because a name that is a prefix of another sorts first, so the list
         * ends at 2608 and 2609.
         */
        public static final int z = 2608;
        public static final int zip = 2609;
    }
}
