package com.belrivik.hybrid.platform.staff;

 /**
  * Holds only int constants grouped into nested classes, and nothing here is ever instantiated or
  * changed. Every field is static final with a literal initializer, so each is a compile-time
  * constant. It can be used as a switch case label or an annotation value, and javac copies its
  * number into each class that reads it. A changed number only reaches classes that are recompiled
  * against this file. No two fields in the three classes share a value, so any of them can sit
  * together in one switch without a duplicate case label error.
  */
 public  final class R2 {

 /**
  * Values run from 3356 to 3384 with no gaps, one per field: 3384 - 3356 + 1 = 29 fields. The
  * lowercase class name is a legal identifier because int is a keyword and integer is not.
  */
 public static final class integer {
    /**
     * Entries are ordered by name, and each number is one more than the number above it. A field
     * inserted between two existing ones has no free number there unless every field below it is
     * renumbered.
     */
    public static final int abc_config_activityDefaultDur = 3356;
    public static final int abc_config_activityShortDur = 3357;
    public static final int abc_max_action_buttons = 3358;
    public static final int app_bar_elevation_anim_duration = 3359;
    public static final int bottom_sheet_slide_duration = 3360;
    public static final int cancel_button_image_alpha = 3361;
    public static final int config_tooltipAnimTime = 3362;
    public static final int default_circle_indicator_orientation = 3363;
    public static final int default_title_indicator_footer_indicator_style = 3364;
    public static final int default_title_indicator_line_position = 3365;
    public static final int default_underline_indicator_fade_delay = 3366;
    public static final int default_underline_indicator_fade_length = 3367;
    public static final int design_snackbar_text_max_lines = 3368;
    public static final int design_tab_indicator_anim_duration_ms = 3369;
    public static final int dialogplus_animation_default_duration = 3370;
    public static final int google_play_services_version = 3371;
    public static final int hide_password_duration = 3372;
    public static final int mtrl_badge_max_character_count = 3373;
    public static final int mtrl_btn_anim_delay_ms = 3374;
    public static final int mtrl_btn_anim_duration_ms = 3375;
    public static final int mtrl_calendar_header_orientation = 3376;
    public static final int mtrl_calendar_selection_text_lines = 3377;
    public static final int mtrl_calendar_year_selector_span = 3378;
    public static final int mtrl_card_anim_delay_ms = 3379;
    public static final int mtrl_card_anim_duration_ms = 3380;
    public static final int mtrl_chip_anim_duration = 3381;
    public static final int mtrl_tab_indicator_anim_duration_ms = 3382;
    public static final int show_password_duration = 3383;
    /**
     * The last value, 3384, is followed directly by the first layout value, 3385. The two ranges
     * touch but do not overlap, so adding a field here clashes with layout unless the layout
     * numbers are shifted as well.
     */
    public static final int status_bar_notification_info_maxnum = 3384;
 }

 /**
  * Values run from 3385 to 3642 with no gaps: 3642 - 3385 + 1 = 258 fields.
  */
 public static final class layout {
    /**
     * Names that start with two underscores sort first because '_' (95) comes before the lowercase
     * letters ('a' is 97) in character order.
     */
    public static final int __head_item_directory = 3385;
    public static final int __picker_activity_photo_pager = 3386;
    public static final int __picker_activity_photo_picker = 3387;
    public static final int __picker_fragment_photo_head = 3388;
    public static final int __picker_fragment_photo_picker = 3389;
    public static final int __picker_item_directory = 3390;
    public static final int __picker_item_photo = 3391;
    public static final int __picker_picker_fragment_image_pager = 3392;
    public static final int __picker_picker_fragment_image_pager_head = 3393;
    public static final int __picker_picker_item_pager = 3394;
    public static final int __picker_toolbar = 3395;
    public static final int abc_action_bar_title_item = 3396;
    public static final int abc_action_bar_up_container = 3397;
    public static final int abc_action_bar_view_list_nav_layout = 3398;
    public static final int abc_action_menu_item_layout = 3399;
    public static final int abc_action_menu_layout = 3400;
    public static final int abc_action_mode_bar = 3401;
    public static final int abc_action_mode_close_item_material = 3402;
    public static final int abc_activity_chooser_view = 3403;
    public static final int abc_activity_chooser_view_list_item = 3404;
    public static final int abc_alert_dialog_button_bar_material = 3405;
    public static final int abc_alert_dialog_material = 3406;
    public static final int abc_alert_dialog_title_material = 3407;
    public static final int abc_cascading_menu_item_layout = 3408;
    public static final int abc_dialog_title_material = 3409;
    public static final int abc_expanded_menu_layout = 3410;
    public static final int abc_list_menu_item_checkbox = 3411;
    public static final int abc_list_menu_item_icon = 3412;
    public static final int abc_list_menu_item_layout = 3413;
    public static final int abc_list_menu_item_radio = 3414;
    public static final int abc_popup_menu_header_item_layout = 3415;
    public static final int abc_popup_menu_item_layout = 3416;
    public static final int abc_screen_content_include = 3417;
    public static final int abc_screen_simple = 3418;
    public static final int abc_screen_simple_overlay_action_mode = 3419;
    public static final int abc_screen_toolbar = 3420;
    public static final int abc_search_dropdown_item_icons_2line = 3421;
    public static final int abc_search_view = 3422;
    public static final int abc_select_dialog_material = 3423;
    public static final int abc_tooltip = 3424;
    public static final int act_searchstaff = 3425;
    public static final int activity_app_upgrade_dialog = 3426;
    public static final int activity_crop = 3427;
    public static final int activity_face_preview = 3428;
    public static final int activity_organizationa_structure = 3429;
    public static final int activity_staff = 3430;
    public static final int activity_web_dialog = 3431;
    public static final int base_container = 3432;
    public static final int bsm_form_textarea = 3433;
    public static final int cameraview_gl_view = 3434;
    public static final int cameraview_layout_focus_marker = 3435;
    public static final int cameraview_surface_view = 3436;
    public static final int cameraview_texture_view = 3437;
    public static final int commen_empty_view = 3438;
    public static final int common_net_error = 3439;
    public static final int component_dialog_single_button = 3440;
    public static final int component_dialog_two_button = 3441;
    public static final int custem_emoji_view = 3442;
    public static final int custom_dialog = 3443;
    public static final int custom_emoji_fragment = 3444;
    public static final int custom_emoji_grid_item = 3445;
    public static final int custom_view_bstoast_layout = 3446;
    public static final int date_selector_layout = 3447;
    public static final int def_loading = 3448;
    public static final int design_bottom_navigation_item = 3449;
    public static final int design_bottom_sheet_dialog = 3450;
    public static final int design_layout_snackbar = 3451;
    public static final int design_layout_snackbar_include = 3452;
    public static final int design_layout_tab_icon = 3453;
    public static final int design_layout_tab_text = 3454;
    public static final int design_menu_item_action_area = 3455;
    public static final int design_navigation_item = 3456;
    public static final int design_navigation_item_header = 3457;
    public static final int design_navigation_item_separator = 3458;
    public static final int design_navigation_item_subheader = 3459;
    public static final int design_navigation_menu = 3460;
    public static final int design_navigation_menu_item = 3461;
    public static final int design_text_input_end_icon = 3462;
    public static final int design_text_input_password_icon = 3463;
    public static final int design_text_input_start_icon = 3464;
    public static final int dialog_app = 3465;
    /**
     * References must use field names exactly as spelled here, including a trailing underscore
     * like this one. Renaming any field breaks every reference to it.
     */
    public static final int dialog_attach_confirm_with_redownload_ = 3466;
    public static final int dialog_attach_download_confirm = 3467;
    public static final int dialog_attach_download_pro = 3468;
    public static final int dialog_grid = 3469;
    public static final int dialog_list = 3470;
    public static final int dialog_loading = 3471;
    public static final int dialog_my = 3472;
    public static final int dialog_new_select_file = 3473;
    public static final int dialog_staffewarn = 3474;
    public static final int dialog_view = 3475;
    public static final int dialog_web_filter_bottom = 3476;
    public static final int f_activity_listview_delete_slide_view_merge = 3477;
    public static final int finger_dialog_layout = 3478;
    public static final int finger_dialog_layout1 = 3479;
    public static final int fragment_ads_page = 3480;
    public static final int fragment_guide = 3481;
    public static final int fragment_guide_item = 3482;
    public static final int fragment_staff_department = 3483;
    public static final int hour_dialog = 3484;
    public static final int imagepager_head_layout = 3485;
    public static final int imageviewsmall = 3486;
    public static final int include_organization_structure = 3487;
    public static final int item_attach_layout = 3488;
    public static final int item_gridview_photo = 3489;
    public static final int item_project_action_menu = 3490;
    public static final int item_staff_big = 3491;
    public static final int item_staff_small = 3492;
    public static final int item_web_menu = 3493;
    public static final int item_wv_header_right = 3494;
    public static final int item_wv_header_title = 3495;
    public static final int jpush_inapp_banner = 3496;
    public static final int jpush_popwin_layout = 3497;
    public static final int jpush_webview_layout = 3498;
    public static final int layout_irecyclerview_load_more_footer = 3499;
    public static final int layout_irecyclerview_refresh_header = 3500;
    public static final int load_view = 3501;
    public static final int md_dialog_basic = 3502;
    public static final int md_dialog_custom = 3503;
    public static final int md_dialog_input = 3504;
    public static final int md_dialog_list = 3505;
    public static final int md_dialog_progress = 3506;
    public static final int md_dialog_progress_indeterminate = 3507;
    public static final int md_dialog_progress_indeterminate_horizontal = 3508;
    public static final int md_listitem = 3509;
    public static final int md_listitem_multichoice = 3510;
    public static final int md_listitem_singlechoice = 3511;
    public static final int md_stub_actionbuttons = 3512;
    public static final int md_stub_progress = 3513;
    public static final int md_stub_progress_indeterminate = 3514;
    public static final int md_stub_progress_indeterminate_horizontal = 3515;
    public static final int md_stub_titleframe = 3516;
    public static final int md_stub_titleframe_lesspadding = 3517;
    public static final int mtrl_alert_dialog = 3518;
    public static final int mtrl_alert_dialog_actions = 3519;
    public static final int mtrl_alert_dialog_title = 3520;
    public static final int mtrl_alert_select_dialog_item = 3521;
    public static final int mtrl_alert_select_dialog_multichoice = 3522;
    public static final int mtrl_alert_select_dialog_singlechoice = 3523;
    public static final int mtrl_calendar_day = 3524;
    public static final int mtrl_calendar_day_of_week = 3525;
    public static final int mtrl_calendar_days_of_week = 3526;
    public static final int mtrl_calendar_horizontal = 3527;
    public static final int mtrl_calendar_month = 3528;
    public static final int mtrl_calendar_month_labeled = 3529;
    public static final int mtrl_calendar_month_navigation = 3530;
    public static final int mtrl_calendar_months = 3531;
    public static final int mtrl_calendar_vertical = 3532;
    public static final int mtrl_calendar_year = 3533;
    public static final int mtrl_layout_snackbar = 3534;
    public static final int mtrl_layout_snackbar_include = 3535;
    public static final int mtrl_picker_actions = 3536;
    public static final int mtrl_picker_dialog = 3537;
    public static final int mtrl_picker_fullscreen = 3538;
    public static final int mtrl_picker_header_dialog = 3539;
    public static final int mtrl_picker_header_fullscreen = 3540;
    public static final int mtrl_picker_header_selection_text = 3541;
    public static final int mtrl_picker_header_title_text = 3542;
    public static final int mtrl_picker_header_toggle = 3543;
    public static final int mtrl_picker_text_input_date = 3544;
    public static final int mtrl_picker_text_input_date_range = 3545;
    public static final int new_bottom_child_center = 3546;
    public static final int new_bottom_child_mine = 3547;
    public static final int new_bottom_child_msg = 3548;
    public static final int new_bottom_child_schedule = 3549;
    public static final int new_bottom_child_staff = 3550;
    public static final int new_bottom_child_temp = 3551;
    public static final int new_bottom_child_temp_work = 3552;
    public static final int new_bottom_layout_container = 3553;
    public static final int new_bottom_view_layout = 3554;
    public static final int newtab_center_view = 3555;
    public static final int newtab_message_view = 3556;
    public static final int newtab_mine_view = 3557;
    public static final int newtab_schedule_view = 3558;
    public static final int newtab_staff_view = 3559;
    public static final int nim_easy_progress_dialog = 3560;
    public static final int notification_action = 3561;
    public static final int notification_action_tombstone = 3562;
    public static final int notification_media_action = 3563;
    public static final int notification_media_cancel_action = 3564;
    public static final int notification_template_big_media = 3565;
    public static final int notification_template_big_media_custom = 3566;
    public static final int notification_template_big_media_narrow = 3567;
    public static final int notification_template_big_media_narrow_custom = 3568;
    public static final int notification_template_custom_big = 3569;
    public static final int notification_template_icon_group = 3570;
    public static final int notification_template_lines = 3571;
    public static final int notification_template_lines_media = 3572;
    public static final int notification_template_media = 3573;
    public static final int notification_template_media_custom = 3574;
    public static final int notification_template_part_chronometer = 3575;
    public static final int notification_template_part_time = 3576;
    public static final int pop_copy_selection_text = 3577;
    public static final int pop_nav_menu = 3578;
    public static final int pop_nav_right = 3579;
    public static final int pop_picker_directory = 3580;
    public static final int pop_staff_more_menu = 3581;
    public static final int pop_webview_menu = 3582;
    public static final int popup_base = 3583;
    public static final int popup_bubble = 3584;
    public static final int popup_upgrade_dialog_cmp = 3585;
    public static final int pull_to_irefresh_footer_vertical = 3586;
    public static final int pull_to_refresh_footer_vertical = 3587;
    public static final int pull_to_refresh_header = 3588;
    public static final int pull_to_refresh_header_horizontal = 3589;
    public static final int pull_to_refresh_header_vertical = 3590;
    public static final int pull_to_refresh_header_vertical_new = 3591;
    public static final int push_download_notification_layout = 3592;
    public static final int push_notification = 3593;
    public static final int push_notification_large = 3594;
    public static final int push_notification_middle = 3595;
    public static final int refresh_load_view = 3596;
    public static final int refrsh_staff_dialog = 3597;
    public static final int search_history_item_layout = 3598;
    public static final int searchhistoryresult_layout = 3599;
    public static final int select_dialog_item_material = 3600;
    public static final int select_dialog_multichoice_material = 3601;
    public static final int select_dialog_singlechoice_material = 3602;
    public static final int select_pic_popupwindow = 3603;
    public static final int sign_dialog_layout = 3604;
    public static final int staff_connection_layout = 3605;
    public static final int staff_dialog_my = 3606;
    public static final int staff_fragment_layout = 3607;
    public static final int staff_group_structore = 3608;
    public static final int staff_italent_item_cell = 3609;
    public static final int staff_item_layout = 3610;
    public static final int staff_search_layout = 3611;
    public static final int staff_structure_item_layout = 3612;
    public static final int staff_structure_layout = 3613;
    public static final int staff_structure_no_result = 3614;
    public static final int staff_structure_space = 3615;
    public static final int staff_structure_total = 3616;
    public static final int staffquick_control = 3617;
    public static final int structure_title_cell = 3618;
    public static final int sub_current_big = 3619;
    public static final int support_simple_spinner_dropdown_item = 3620;
    public static final int test = 3621;
    public static final int test_action_chip = 3622;
    public static final int test_design_checkbox = 3623;
    public static final int test_reflow_chipgroup = 3624;
    public static final int test_toolbar = 3625;
    public static final int test_toolbar_custom_background = 3626;
    public static final int test_toolbar_elevation = 3627;
    public static final int test_toolbar_surface = 3628;
    public static final int text_view_with_line_height_from_appearance = 3629;
    public static final int text_view_with_line_height_from_layout = 3630;
    public static final int text_view_with_line_height_from_style = 3631;
    public static final int text_view_with_theme_line_height = 3632;
    public static final int text_view_without_line_height = 3633;
    public static final int time_dialog = 3634;
    public static final int time_dialog_for_newtask = 3635;
    public static final int toolbar_layout = 3636;
    public static final int ucrop_view = 3637;
    public static final int view_dot = 3638;
    public static final int view_guide = 3639;
    public static final int view_privacy_policy = 3640;
    public static final int watermark_layout = 3641;
    /**
     * 3642 is the highest value in this file, so a field added after it can take 3643 without
     * clashing with any value here.
     */
    public static final int weekandmonthselect = 3642;
 }

 /**
  * Values run from 2485 to 2654 with no gaps: 2654 - 2485 + 1 = 170 fields. This range lies below
  * both integer and layout, and no field in this file uses the values 2655 to 3355.
  */
 public static final class id {
    /**
     * Uppercase names sort before lowercase ones, so BOTTOM_END through TOP_START get the lowest
     * numbers in this class.
     */
    public static final int BOTTOM_END = 2485;
    public static final int BOTTOM_START = 2486;
    /**
     * The order is case-sensitive, so BaseQuickAdapter_dragging_support comes after BOTTOM_START
     * because 'O' (79) sorts before 'a' (97).
     */
    public static final int BaseQuickAdapter_dragging_support = 2487;
    public static final int BaseQuickAdapter_swiping_support = 2488;
    public static final int BaseQuickAdapter_viewholder_support = 2489;
    public static final int NO_DEBUG = 2490;
    public static final int SHOW_ALL = 2491;
    public static final int SHOW_PATH = 2492;
    public static final int SHOW_PROGRESS = 2493;
    public static final int TOP_END = 2494;
    public static final int TOP_START = 2495;
    public static final int aac = 2496;
    public static final int aacEld = 2497;
    public static final int accelerate = 2498;
    public static final int accessibility_action_clickable_span = 2499;
    public static final int accessibility_custom_action_0 = 2500;
    public static final int accessibility_custom_action_1 = 2501;
    public static final int accessibility_custom_action_10 = 2502;
    public static final int accessibility_custom_action_11 = 2503;
    public static final int accessibility_custom_action_12 = 2504;
    public static final int accessibility_custom_action_13 = 2505;
    public static final int accessibility_custom_action_14 = 2506;
    public static final int accessibility_custom_action_15 = 2507;
    public static final int accessibility_custom_action_16 = 2508;
    public static final int accessibility_custom_action_17 = 2509;
    public static final int accessibility_custom_action_18 = 2510;
    public static final int accessibility_custom_action_19 = 2511;
    /**
     * Numeric suffixes sort as text, not as numbers: _10 to _19 fall between _1 and _2. So
     * accessibility_custom_action_2 is 2512, while 2500 + 2 = 2502 is
     * accessibility_custom_action_10. Look these fields up by name instead of computing them from
     * the suffix.
     */
    public static final int accessibility_custom_action_2 = 2512;
    public static final int accessibility_custom_action_20 = 2513;
    public static final int accessibility_custom_action_21 = 2514;
    public static final int accessibility_custom_action_22 = 2515;
    public static final int accessibility_custom_action_23 = 2516;
    public static final int accessibility_custom_action_24 = 2517;
    public static final int accessibility_custom_action_25 = 2518;
    public static final int accessibility_custom_action_26 = 2519;
    public static final int accessibility_custom_action_27 = 2520;
    public static final int accessibility_custom_action_28 = 2521;
    public static final int accessibility_custom_action_29 = 2522;
    public static final int accessibility_custom_action_3 = 2523;
    public static final int accessibility_custom_action_30 = 2524;
    public static final int accessibility_custom_action_31 = 2525;
    public static final int accessibility_custom_action_4 = 2526;
    public static final int accessibility_custom_action_5 = 2527;
    public static final int accessibility_custom_action_6 = 2528;
    public static final int accessibility_custom_action_7 = 2529;
    public static final int accessibility_custom_action_8 = 2530;
    public static final int accessibility_custom_action_9 = 2531;
    public static final int accountItem = 2532;
    public static final int action0 = 2533;
    public static final int action_bar = 2534;
    public static final int action_bar_activity_content = 2535;
    public static final int action_bar_container = 2536;
    public static final int action_bar_root = 2537;
    public static final int action_bar_spinner = 2538;
    public static final int action_bar_subtitle = 2539;
    public static final int action_bar_title = 2540;
    public static final int action_container = 2541;
    public static final int action_context_bar = 2542;
    public static final int action_divider = 2543;
    public static final int action_image = 2544;
    public static final int action_menu_divider = 2545;
    public static final int action_menu_presenter = 2546;
    public static final int action_mode_bar = 2547;
    public static final int action_mode_bar_stub = 2548;
    public static final int action_mode_close_button = 2549;
    public static final int action_text = 2550;
    public static final int actionbarLayoutId = 2551;
    public static final int actions = 2552;
    public static final int activity_chooser_view_content = 2553;
    public static final int add = 2554;
    public static final int agree = 2555;
    public static final int alertTitle = 2556;
    public static final int aligned = 2557;
    public static final int always = 2558;
    public static final int animateToEnd = 2559;
    public static final int animateToStart = 2560;
    public static final int approval_right_text = 2561;
    public static final int approval_right_text_choose = 2562;
    public static final int approval_right_text_second = 2563;
    public static final int approval_right_text_time = 2564;
    public static final int arrow_line_left = 2565;
    public static final int arrow_line_right = 2566;
    public static final int asConfigured = 2567;
    public static final int async = 2568;
    public static final int auto = 2569;
    public static final int autoComplete = 2570;
    public static final int autoCompleteToEnd = 2571;
    public static final int autoCompleteToStart = 2572;
    public static final int autoFocus = 2573;
    public static final int back = 2574;
    public static final int background_pic = 2575;
    public static final int banner_body = 2576;
    public static final int banner_content_root = 2577;
    public static final int banner_image = 2578;
    public static final int banner_image_only = 2579;
    public static final int banner_root = 2580;
    public static final int banner_text_container = 2581;
    public static final int banner_title = 2582;
    public static final int base = 2583;
    public static final int base_pop_center_line = 2584;
    public static final int base_popup_content_root = 2585;
    public static final int baseline = 2586;
    public static final int beginning = 2587;
    public static final int bgaqrcode_camera_preview = 2588;
    public static final int blocking = 2589;
    public static final int bottom = 2590;
    public static final int bottomBar = 2591;
    public static final int bottom_to_top = 2592;
    public static final int bounce = 2593;
    public static final int btn = 2594;
    public static final int btnAgreeUpgrade = 2595;
    public static final int btnAt = 2596;
    public static final int btnCamera = 2597;
    public static final int btnForceUpgrade = 2598;
    public static final int btnLeft = 2599;
    public static final int btnRefuseUpgrade = 2600;
    public static final int btnSend = 2601;
    public static final int btn_Signin = 2602;
    public static final int btn_back = 2603;
    public static final int btn_cancel = 2604;
    public static final int btn_del = 2605;
    public static final int btn_done = 2606;
    public static final int btn_left = 2607;
    public static final int btn_preview = 2608;
    public static final int btn_recapture = 2609;
    public static final int btn_right = 2610;
    public static final int btn_submit = 2611;
    public static final int btn_sure = 2612;
    public static final int button = 2613;
    public static final int buttonDefaultNegative = 2614;
    public static final int buttonDefaultNeutral = 2615;
    public static final int buttonDefaultPositive = 2616;
    public static final int buttonPanel = 2617;
    public static final int camera = 2618;
    public static final int camera1 = 2619;
    public static final int camera2 = 2620;
    public static final int cancel = 2621;
    public static final int cancel_action = 2622;
    public static final int cancel_button = 2623;
    public static final int center = 2624;
    public static final int centerBottom = 2625;
    public static final int centerBottomCrop = 2626;
    public static final int centerCrop = 2627;
    public static final int centerInside = 2628;
    public static final int centerTop = 2629;
    public static final int centerTopCrop = 2630;
    public static final int chain = 2631;
    public static final int checkbox = 2632;
    public static final int checked = 2633;
    public static final int chip = 2634;
    public static final int chip_group = 2635;
    public static final int chronometer = 2636;
    public static final int circle = 2637;
    public static final int circular = 2638;
    public static final int clear_all_records_tv = 2639;
    public static final int clear_text = 2640;
    public static final int cloudy = 2641;
    public static final int collapseActionView = 2642;
    public static final int confirm_button = 2643;
    public static final int container = 2644;
    public static final int content = 2645;
    public static final int contentListView = 2646;
    public static final int contentListViewFrame = 2647;
    public static final int contentPanel = 2648;
    public static final int contentScrollView = 2649;
    public static final int content_lin = 2650;
    public static final int control = 2651;
    public static final int coordinator = 2652;
    public static final int cos = 2653;
    public static final int cover = 2654;
 }
}
