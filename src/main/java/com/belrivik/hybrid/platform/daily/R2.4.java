package com.belrivik.hybrid.platform.daily;

/**
 * Each field is a static final int set from a literal, which makes it a constant variable. It can
 * therefore appear in annotation arguments and switch case labels. Classes compiled against it
 * keep their own copy of the number, so a changed value reaches them only when they are recompiled
 * as well. "unused" silences warnings for fields that nothing reads. "RedundantSuppression" is an
 * IDE inspection name, and javac ignores names it does not recognise.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R2 {

    // This repeats the suppression already on R2. The outer "RedundantSuppression" entry keeps the
    // repeat from being reported.
    @SuppressWarnings("unused")
    public static final class integer {
        /**
         * This block holds 29 constants, 3756 to 3784, one step per name in sorted order. Any
         * entry's value is 3756 plus its position, counting from zero. For example,
         * google_play_services_version is sixteenth, so it is 3756 + 15 = 3771.
         */
        public static final int abc_config_activityDefaultDur = 3756;
        public static final int abc_config_activityShortDur = 3757;
        public static final int abc_max_action_buttons = 3758;
        public static final int app_bar_elevation_anim_duration = 3759;
        public static final int bottom_sheet_slide_duration = 3760;
        public static final int cancel_button_image_alpha = 3761;
        public static final int config_tooltipAnimTime = 3762;
        public static final int default_circle_indicator_orientation = 3763;
        public static final int default_title_indicator_footer_indicator_style = 3764;
        public static final int default_title_indicator_line_position = 3765;
        public static final int default_underline_indicator_fade_delay = 3766;
        public static final int default_underline_indicator_fade_length = 3767;
        public static final int design_snackbar_text_max_lines = 3768;
        public static final int design_tab_indicator_anim_duration_ms = 3769;
        public static final int dialogplus_animation_default_duration = 3770;
        public static final int google_play_services_version = 3771;
        public static final int hide_password_duration = 3772;
        public static final int mtrl_badge_max_character_count = 3773;
        public static final int mtrl_btn_anim_delay_ms = 3774;
        public static final int mtrl_btn_anim_duration_ms = 3775;
        public static final int mtrl_calendar_header_orientation = 3776;
        public static final int mtrl_calendar_selection_text_lines = 3777;
        public static final int mtrl_calendar_year_selector_span = 3778;
        public static final int mtrl_card_anim_delay_ms = 3779;
        public static final int mtrl_card_anim_duration_ms = 3780;
        public static final int mtrl_chip_anim_duration = 3781;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3782;
        public static final int show_password_duration = 3783;
        /**
         * This is the last value of the block, 3784. The next number, 3785, is already the first
         * layout entry. Adding a name here without moving every layout value up would give two
         * constants the same number.
         */
        public static final int status_bar_notification_info_maxnum = 3784;
    }

    // This block holds 135 constants, 2610 to 2744, numbered in the same sorted order. No value
    // here overlaps the integer or layout ranges.
    @SuppressWarnings("unused")
    public static final class id {
        /**
         * The all-uppercase names open the block for the same reason: every uppercase letter sorts
         * before every lowercase one. So TOP_START takes 2620 and aac follows at 2621.
         */
        public static final int BOTTOM_END = 2610;
        public static final int BOTTOM_START = 2611;
        public static final int BaseQuickAdapter_dragging_support = 2612;
        public static final int BaseQuickAdapter_swiping_support = 2613;
        public static final int BaseQuickAdapter_viewholder_support = 2614;
        public static final int NO_DEBUG = 2615;
        public static final int SHOW_ALL = 2616;
        public static final int SHOW_PATH = 2617;
        public static final int SHOW_PROGRESS = 2618;
        public static final int TOP_END = 2619;
        public static final int TOP_START = 2620;
        /**
         * A name that is a prefix of another sorts first, so aac (2621) comes before aacEld
         * (2622).
         */
        public static final int aac = 2621;
        public static final int aacEld = 2622;
        public static final int accelerate = 2623;
        public static final int accessibility_action_clickable_span = 2624;
        public static final int accessibility_custom_action_0 = 2625;
        public static final int accessibility_custom_action_1 = 2626;
        /**
         * Names are sorted as plain strings, not by their numeric suffix, so _10 to _19 fall
         * between _1 and _2. With _0 at 2625 and _1 at 2626, _10 gets 2627, not the 2635 that
         * numeric order would give.
         */
        public static final int accessibility_custom_action_10 = 2627;
        public static final int accessibility_custom_action_11 = 2628;
        public static final int accessibility_custom_action_12 = 2629;
        public static final int accessibility_custom_action_13 = 2630;
        public static final int accessibility_custom_action_14 = 2631;
        public static final int accessibility_custom_action_15 = 2632;
        public static final int accessibility_custom_action_16 = 2633;
        public static final int accessibility_custom_action_17 = 2634;
        public static final int accessibility_custom_action_18 = 2635;
        public static final int accessibility_custom_action_19 = 2636;
        /**
         * In that string order, _2 comes only after all ten of _10 to _19, so it sits at 2637,
         * eleven past _1 at 2626.
         */
        public static final int accessibility_custom_action_2 = 2637;
        public static final int accessibility_custom_action_20 = 2638;
        public static final int accessibility_custom_action_21 = 2639;
        public static final int accessibility_custom_action_22 = 2640;
        public static final int accessibility_custom_action_23 = 2641;
        public static final int accessibility_custom_action_24 = 2642;
        public static final int accessibility_custom_action_25 = 2643;
        public static final int accessibility_custom_action_26 = 2644;
        public static final int accessibility_custom_action_27 = 2645;
        public static final int accessibility_custom_action_28 = 2646;
        public static final int accessibility_custom_action_29 = 2647;
        public static final int accessibility_custom_action_3 = 2648;
        public static final int accessibility_custom_action_30 = 2649;
        public static final int accessibility_custom_action_31 = 2650;
        public static final int accessibility_custom_action_4 = 2651;
        public static final int accessibility_custom_action_5 = 2652;
        public static final int accessibility_custom_action_6 = 2653;
        public static final int accessibility_custom_action_7 = 2654;
        public static final int accessibility_custom_action_8 = 2655;
        public static final int accessibility_custom_action_9 = 2656;
        public static final int accountItem = 2657;
        public static final int action0 = 2658;
        public static final int action_bar = 2659;
        public static final int action_bar_activity_content = 2660;
        public static final int action_bar_container = 2661;
        public static final int action_bar_root = 2662;
        public static final int action_bar_spinner = 2663;
        public static final int action_bar_subtitle = 2664;
        public static final int action_bar_title = 2665;
        public static final int action_container = 2666;
        public static final int action_context_bar = 2667;
        public static final int action_divider = 2668;
        public static final int action_image = 2669;
        public static final int action_menu_divider = 2670;
        public static final int action_menu_presenter = 2671;
        public static final int action_mode_bar = 2672;
        public static final int action_mode_bar_stub = 2673;
        public static final int action_mode_close_button = 2674;
        public static final int action_text = 2675;
        /**
         * The underscore sorts before 'b', so every action_ name precedes actionbarLayoutId.
         * Likewise '0' sorts before '_', which puts action0 ahead of action_bar.
         */
        public static final int actionbarLayoutId = 2676;
        public static final int actions = 2677;
        public static final int activity_chooser_view_content = 2678;
        /**
         * The same name is declared in layout with 3827. The nested class decides the number, so
         * R2.id.activity_daily_detail (2679) and R2.layout.activity_daily_detail are not
         * interchangeable.
         */
        public static final int activity_daily_detail = 2679;
        /**
         * Also declared in layout, as 3829. Only the id version is 2680.
         */
        public static final int activity_daily_remind_user = 2680;
        public static final int add = 2681;
        public static final int agree = 2682;
        public static final int alertTitle = 2683;
        public static final int aligned = 2684;
        public static final int always = 2685;
        public static final int animateToEnd = 2686;
        public static final int animateToStart = 2687;
        public static final int apply = 2688;
        public static final int approval_right_text = 2689;
        public static final int approval_right_text_choose = 2690;
        public static final int approval_right_text_second = 2691;
        public static final int approval_right_text_time = 2692;
        public static final int arrow_line_left = 2693;
        public static final int arrow_line_right = 2694;
        public static final int asConfigured = 2695;
        public static final int async = 2696;
        public static final int attach_layout = 2697;
        public static final int auto = 2698;
        public static final int autoComplete = 2699;
        public static final int autoCompleteToEnd = 2700;
        public static final int autoCompleteToStart = 2701;
        public static final int autoFocus = 2702;
        public static final int back = 2703;
        public static final int background_pic = 2704;
        public static final int backtop = 2705;
        public static final int ball = 2706;
        public static final int banner_body = 2707;
        public static final int banner_content_root = 2708;
        public static final int banner_image = 2709;
        public static final int banner_image_only = 2710;
        public static final int banner_root = 2711;
        public static final int banner_text_container = 2712;
        public static final int banner_title = 2713;
        public static final int base = 2714;
        public static final int base_pop_center_line = 2715;
        public static final int base_popup_content_root = 2716;
        public static final int baseline = 2717;
        public static final int beginning = 2718;
        public static final int bgaqrcode_camera_preview = 2719;
        public static final int blocking = 2720;
        public static final int bottom = 2721;
        public static final int bottomBar = 2722;
        public static final int bottom_line = 2723;
        public static final int bottom_to_top = 2724;
        public static final int bounce = 2725;
        public static final int btn = 2726;
        public static final int btnAgreeUpgrade = 2727;
        public static final int btnAt = 2728;
        public static final int btnCamera = 2729;
        public static final int btnForceUpgrade = 2730;
        public static final int btnLeft = 2731;
        public static final int btnRefuseUpgrade = 2732;
        public static final int btnSend = 2733;
        /**
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. That is why btnAgreeUpgrade and btnSend come before btn_Signin, and btn_Signin
         * comes before btn_back.
         */
        public static final int btn_Signin = 2734;
        public static final int btn_back = 2735;
        public static final int btn_call_emoji_image = 2736;
        public static final int btn_cancel = 2737;
        public static final int btn_center_share = 2738;
        public static final int btn_daily_detail_eva_img = 2739;
        public static final int btn_daily_news_majordomo_title_center_group = 2740;
        public static final int btn_daily_news_majordomo_title_center_mine = 2741;
        public static final int btn_daily_news_majordomo_title_type_selector_lable = 2742;
        public static final int btn_del = 2743;
        /**
         * This is the last id value, 2744. integer starts at 3756, so adding a few entries at the
         * end of this block does not collide with it. Inserting a name mid-list still shifts every
         * later value by one.
         */
        public static final int btn_done = 2744;
    }

    // This block holds 284 constants, 3785 to 4068. It continues straight on from integer's last
    // value, 3784, so the two blocks form one unbroken run.
    @SuppressWarnings("unused")
    public static final class layout {
        /**
         * The leading double underscore places these names ahead of every lowercase name, so
         * __head_item_directory takes the first value of the block, 3785.
         */
        public static final int __head_item_directory = 3785;
        public static final int __picker_activity_photo_pager = 3786;
        public static final int __picker_activity_photo_picker = 3787;
        public static final int __picker_fragment_photo_head = 3788;
        public static final int __picker_fragment_photo_picker = 3789;
        public static final int __picker_item_directory = 3790;
        public static final int __picker_item_photo = 3791;
        public static final int __picker_picker_fragment_image_pager = 3792;
        public static final int __picker_picker_fragment_image_pager_head = 3793;
        public static final int __picker_picker_item_pager = 3794;
        public static final int __picker_toolbar = 3795;
        /**
         * The abc_ names follow the double-underscore ones because '_' sorts before 'a'.
         * abc_action_bar_title_item is 3785 + 11 = 3796.
         */
        public static final int abc_action_bar_title_item = 3796;
        public static final int abc_action_bar_up_container = 3797;
        public static final int abc_action_bar_view_list_nav_layout = 3798;
        public static final int abc_action_menu_item_layout = 3799;
        public static final int abc_action_menu_layout = 3800;
        public static final int abc_action_mode_bar = 3801;
        public static final int abc_action_mode_close_item_material = 3802;
        public static final int abc_activity_chooser_view = 3803;
        public static final int abc_activity_chooser_view_list_item = 3804;
        public static final int abc_alert_dialog_button_bar_material = 3805;
        public static final int abc_alert_dialog_material = 3806;
        public static final int abc_alert_dialog_title_material = 3807;
        public static final int abc_cascading_menu_item_layout = 3808;
        public static final int abc_dialog_title_material = 3809;
        public static final int abc_expanded_menu_layout = 3810;
        public static final int abc_list_menu_item_checkbox = 3811;
        public static final int abc_list_menu_item_icon = 3812;
        public static final int abc_list_menu_item_layout = 3813;
        public static final int abc_list_menu_item_radio = 3814;
        public static final int abc_popup_menu_header_item_layout = 3815;
        public static final int abc_popup_menu_item_layout = 3816;
        public static final int abc_screen_content_include = 3817;
        public static final int abc_screen_simple = 3818;
        public static final int abc_screen_simple_overlay_action_mode = 3819;
        public static final int abc_screen_toolbar = 3820;
        public static final int abc_search_dropdown_item_icons_2line = 3821;
        public static final int abc_search_view = 3822;
        public static final int abc_select_dialog_material = 3823;
        public static final int abc_tooltip = 3824;
        public static final int activity_app_upgrade_dialog = 3825;
        public static final int activity_crop = 3826;
        /**
         * Shares its name with id.activity_daily_detail, which is 2679. Referring to it through
         * the wrong nested class gives a different number without any compile error.
         */
        public static final int activity_daily_detail = 3827;
        public static final int activity_daily_news_majordomo = 3828;
        /**
         * Same pairing as above: this is 3829, while id.activity_daily_remind_user is 2680.
         */
        public static final int activity_daily_remind_user = 3829;
        public static final int activity_face_preview = 3830;
        public static final int activity_tita_commen_editor = 3831;
        public static final int activity_web_dialog = 3832;
        public static final int activity_write_daily = 3833;
        public static final int base_container = 3834;
        public static final int bsm_form_textarea = 3835;
        public static final int cameraview_gl_view = 3836;
        public static final int cameraview_layout_focus_marker = 3837;
        public static final int cameraview_surface_view = 3838;
        public static final int cameraview_texture_view = 3839;
        public static final int component_dialog_single_button = 3840;
        public static final int component_dialog_two_button = 3841;
        public static final int custem_emoji_view = 3842;
        public static final int custom_dialog = 3843;
        public static final int custom_emoji_fragment = 3844;
        public static final int custom_emoji_grid_item = 3845;
        public static final int custom_reply_emoji_image_pop = 3846;
        public static final int custom_view_bstoast_layout = 3847;
        public static final int daily_share = 3848;
        public static final int daily_share_head = 3849;
        public static final int date_selector_layout = 3850;
        public static final int def_loading = 3851;
        public static final int design_bottom_navigation_item = 3852;
        public static final int design_bottom_sheet_dialog = 3853;
        public static final int design_layout_snackbar = 3854;
        public static final int design_layout_snackbar_include = 3855;
        public static final int design_layout_tab_icon = 3856;
        public static final int design_layout_tab_text = 3857;
        public static final int design_menu_item_action_area = 3858;
        public static final int design_navigation_item = 3859;
        public static final int design_navigation_item_header = 3860;
        public static final int design_navigation_item_separator = 3861;
        public static final int design_navigation_item_subheader = 3862;
        public static final int design_navigation_menu = 3863;
        public static final int design_navigation_menu_item = 3864;
        public static final int design_text_input_end_icon = 3865;
        public static final int design_text_input_password_icon = 3866;
        public static final int design_text_input_start_icon = 3867;
        public static final int dialog_app = 3868;
        public static final int dialog_attach_confirm_with_redownload_ = 3869;
        public static final int dialog_attach_download_confirm = 3870;
        public static final int dialog_attach_download_pro = 3871;
        public static final int dialog_first_open_daily_tips = 3872;
        public static final int dialog_grid = 3873;
        public static final int dialog_header_daily_editor = 3874;
        public static final int dialog_list = 3875;
        public static final int dialog_loading = 3876;
        public static final int dialog_my = 3877;
        public static final int dialog_new_select_file = 3878;
        public static final int dialog_review_daily_news_tips = 3879;
        public static final int dialog_staffewarn = 3880;
        public static final int dialog_view = 3881;
        public static final int dialog_web_filter_bottom = 3882;
        public static final int f_activity_listview_delete_slide_view_merge = 3883;
        public static final int f_new_share_left = 3884;
        public static final int f_plan_notice_head = 3885;
        public static final int f_share_item = 3886;
        public static final int feedlist_comment = 3887;
        public static final int finger_dialog_layout = 3888;
        /**
         * The prefix rule places finger_dialog_layout1 directly after finger_dialog_layout, one
         * number later.
         */
        public static final int finger_dialog_layout1 = 3889;
        public static final int fragment_ads_page = 3890;
        public static final int fragment_daily_feed_datail_frament = 3891;
        public static final int fragment_daily_list = 3892;
        public static final int fragment_daily_overview_task = 3893;
        public static final int fragment_guide = 3894;
        public static final int fragment_guide_item = 3895;
        public static final int fragment_team_daily_info = 3896;
        public static final int hour_dialog = 3897;
        public static final int imagepager_head_layout = 3898;
        public static final int include_common_task_count_analyze = 3899;
        public static final int include_common_task_count_analyze_for_feed = 3900;
        public static final int include_daily_majordomo = 3901;
        public static final int include_single_title = 3902;
        public static final int include_tita_commen_editor_base = 3903;
        public static final int include_tita_title_editor = 3904;
        public static final int include_title_daily_info = 3905;
        public static final int include_write_daily_content = 3906;
        public static final int item_attach_layout = 3907;
        public static final int item_daily_date_list = 3908;
        public static final int item_daily_date_list_daily_parent = 3909;
        public static final int item_daily_editor_attach = 3910;
        public static final int item_daily_feed_new = 3911;
        public static final int item_detail_daily_at_user = 3912;
        public static final int item_eva_daily_multi_dimen = 3913;
        public static final int item_gridview_photo = 3914;
        public static final int item_header_simple_task = 3915;
        public static final int item_project_action_menu = 3916;
        public static final int item_simple_task_info = 3917;
        public static final int item_team_daily_member = 3918;
        public static final int item_web_menu = 3919;
        public static final int item_write_daily_at_user = 3920;
        public static final int item_write_daily_visiable = 3921;
        public static final int item_write_daily_visiable_header = 3922;
        public static final int item_wv_header_right = 3923;
        public static final int item_wv_header_title = 3924;
        public static final int jpush_inapp_banner = 3925;
        public static final int jpush_popwin_layout = 3926;
        public static final int jpush_webview_layout = 3927;
        public static final int load_view = 3928;
        public static final int md_dialog_basic = 3929;
        public static final int md_dialog_custom = 3930;
        public static final int md_dialog_input = 3931;
        public static final int md_dialog_list = 3932;
        public static final int md_dialog_progress = 3933;
        public static final int md_dialog_progress_indeterminate = 3934;
        public static final int md_dialog_progress_indeterminate_horizontal = 3935;
        public static final int md_listitem = 3936;
        public static final int md_listitem_multichoice = 3937;
        public static final int md_listitem_singlechoice = 3938;
        public static final int md_stub_actionbuttons = 3939;
        public static final int md_stub_progress = 3940;
        public static final int md_stub_progress_indeterminate = 3941;
        public static final int md_stub_progress_indeterminate_horizontal = 3942;
        public static final int md_stub_titleframe = 3943;
        public static final int md_stub_titleframe_lesspadding = 3944;
        public static final int mt_daily_detail_attach_item = 3945;
        public static final int mt_daily_detail_cmm_operation_title = 3946;
        public static final int mt_daily_detail_communication_part = 3947;
        public static final int mt_daily_detail_content_part = 3948;
        public static final int mt_daily_detail_eva_part = 3949;
        public static final int mt_daily_detail_operation_note = 3950;
        public static final int mtrl_alert_dialog = 3951;
        public static final int mtrl_alert_dialog_actions = 3952;
        public static final int mtrl_alert_dialog_title = 3953;
        public static final int mtrl_alert_select_dialog_item = 3954;
        public static final int mtrl_alert_select_dialog_multichoice = 3955;
        public static final int mtrl_alert_select_dialog_singlechoice = 3956;
        public static final int mtrl_calendar_day = 3957;
        public static final int mtrl_calendar_day_of_week = 3958;
        public static final int mtrl_calendar_days_of_week = 3959;
        public static final int mtrl_calendar_horizontal = 3960;
        public static final int mtrl_calendar_month = 3961;
        public static final int mtrl_calendar_month_labeled = 3962;
        public static final int mtrl_calendar_month_navigation = 3963;
        public static final int mtrl_calendar_months = 3964;
        public static final int mtrl_calendar_vertical = 3965;
        public static final int mtrl_calendar_year = 3966;
        public static final int mtrl_layout_snackbar = 3967;
        public static final int mtrl_layout_snackbar_include = 3968;
        public static final int mtrl_picker_actions = 3969;
        public static final int mtrl_picker_dialog = 3970;
        public static final int mtrl_picker_fullscreen = 3971;
        public static final int mtrl_picker_header_dialog = 3972;
        public static final int mtrl_picker_header_fullscreen = 3973;
        public static final int mtrl_picker_header_selection_text = 3974;
        public static final int mtrl_picker_header_title_text = 3975;
        public static final int mtrl_picker_header_toggle = 3976;
        public static final int mtrl_picker_text_input_date = 3977;
        public static final int mtrl_picker_text_input_date_range = 3978;
        public static final int new_bottom_child_center = 3979;
        public static final int new_bottom_child_mine = 3980;
        public static final int new_bottom_child_msg = 3981;
        public static final int new_bottom_child_schedule = 3982;
        public static final int new_bottom_child_staff = 3983;
        public static final int new_bottom_child_temp = 3984;
        public static final int new_bottom_child_temp_work = 3985;
        public static final int new_bottom_layout_container = 3986;
        public static final int new_bottom_view_layout = 3987;
        public static final int newtab_center_view = 3988;
        public static final int newtab_message_view = 3989;
        public static final int newtab_mine_view = 3990;
        public static final int newtab_schedule_view = 3991;
        public static final int newtab_staff_view = 3992;
        public static final int nim_easy_progress_dialog = 3993;
        public static final int notification_action = 3994;
        public static final int notification_action_tombstone = 3995;
        public static final int notification_media_action = 3996;
        public static final int notification_media_cancel_action = 3997;
        public static final int notification_template_big_media = 3998;
        public static final int notification_template_big_media_custom = 3999;
        public static final int notification_template_big_media_narrow = 4000;
        public static final int notification_template_big_media_narrow_custom = 4001;
        public static final int notification_template_custom_big = 4002;
        public static final int notification_template_icon_group = 4003;
        public static final int notification_template_lines = 4004;
        public static final int notification_template_lines_media = 4005;
        public static final int notification_template_media = 4006;
        public static final int notification_template_media_custom = 4007;
        public static final int notification_template_part_chronometer = 4008;
        public static final int notification_template_part_time = 4009;
        public static final int overview_load_end = 4010;
        public static final int overview_load_more = 4011;
        public static final int plan_share = 4012;
        public static final int plan_subordinat = 4013;
        public static final int pop_copy_selection_text = 4014;
        public static final int pop_daily_editor_date_select = 4015;
        public static final int pop_daily_type_chooser = 4016;
        public static final int pop_feed_action = 4017;
        public static final int pop_nav_menu = 4018;
        public static final int pop_nav_right = 4019;
        public static final int pop_picker_directory = 4020;
        public static final int pop_staff_more_menu = 4021;
        public static final int pop_webview_menu = 4022;
        public static final int popup_base = 4023;
        public static final int popup_bubble = 4024;
        public static final int popup_upgrade_dialog_cmp = 4025;
        public static final int pull_to_refresh_footer_vertical = 4026;
        public static final int pull_to_refresh_header = 4027;
        public static final int pull_to_refresh_header_horizontal = 4028;
        public static final int pull_to_refresh_header_vertical = 4029;
        public static final int push_download_notification_layout = 4030;
        public static final int push_notification = 4031;
        public static final int push_notification_large = 4032;
        public static final int push_notification_middle = 4033;
        public static final int refresh_load_view = 4034;
        public static final int remindteamwritedaily = 4035;
        public static final int reply_layout = 4036;
        public static final int replyattachlayout_1 = 4037;
        public static final int select_dialog_item_material = 4038;
        public static final int select_dialog_multichoice_material = 4039;
        public static final int select_dialog_singlechoice_material = 4040;
        public static final int select_pic_popupwindow = 4041;
        public static final int select_user_item = 4042;
        public static final int sign_dialog_layout = 4043;
        public static final int star_list_view1 = 4044;
        public static final int support_simple_spinner_dropdown_item = 4045;
        public static final int teamdaily_star_item = 4046;
        /**
         * test sorts before every test_ name by the prefix rule. That is why it takes 4047 and
         * test_action_chip takes 4048.
         */
        public static final int test = 4047;
        public static final int test_action_chip = 4048;
        public static final int test_design_checkbox = 4049;
        public static final int test_reflow_chipgroup = 4050;
        public static final int test_toolbar = 4051;
        public static final int test_toolbar_custom_background = 4052;
        public static final int test_toolbar_elevation = 4053;
        public static final int test_toolbar_surface = 4054;
        public static final int text_view_with_line_height_from_appearance = 4055;
        public static final int text_view_with_line_height_from_layout = 4056;
        public static final int text_view_with_line_height_from_style = 4057;
        public static final int text_view_with_theme_line_height = 4058;
        public static final int text_view_without_line_height = 4059;
        public static final int time_dialog = 4060;
        public static final int time_dialog_for_newtask = 4061;
        public static final int toolbar_layout = 4062;
        public static final int ucrop_view = 4063;
        public static final int view_dot = 4064;
        public static final int view_privacy_policy = 4065;
        public static final int watermark_layout = 4066;
        public static final int weekandmonthselect = 4067;
        /**
         * This is the last layout value, 4068. An inserted name anywhere above it shifts every
         * following value by one, including this one.
         */
        public static final int work_doc_item1 = 4068;
    }
}
