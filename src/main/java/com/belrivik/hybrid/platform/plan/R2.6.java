package com.belrivik.hybrid.platform.plan;

/**
 * Nested constant groups for string, plurals and menu resource identifiers.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the number into each class that reads it, so a class compiled against an older
     * value keeps that old number until it is recompiled. The same property lets these fields
     * appear in switch case labels and annotation arguments.
     */
    public static final class menu {
        /**
         * Menu ids start at 4675 and climb by one: 4675, 4676, 4677, 4678. The plurals group
         * continues the same run at 4679.
         */
        public static final int __picker_menu_picker = 4675;
        public static final int __picker_menu_preview = 4676;
        public static final int example_menu = 4677;
        public static final int example_menu2 = 4678;
    }

    /**
     * This group holds a single id, 4679, which follows straight on from the last menu id (4678).
     * The string group then starts at 4813, so no field in this class uses 4680 to 4812.
     */
    public static final class plurals {
        /**
         * Across all three groups no value is repeated, so one of these ints identifies one field
         * of this class. Duplicating a value would make two names here indistinguishable to any
         * code that compares or switches on the number.
         */
        public static final int mtrl_badge_content_description = 4679;
    }

    /**
     * Ids in this group run without a gap from 4813 to 5236, one per constant in the order listed.
     * That makes 424 entries (5236 − 4813 + 1). Every later entry sits exactly one above the one
     * before, so adding a name mid-list while keeping both the order and the unbroken run would
     * shift every value after it.
     */
    public static final class string {
        /**
         * This is the first and lowest string id, 4813. Together with the last entry it fixes the
         * range every string constant here falls in.
         */
        public static final int abc_font_family_display_3_material = 4813;
        public static final int abc_font_family_display_4_material = 4814;
        public static final int abc_font_family_headline_material = 4815;
        public static final int abc_font_family_menu_material = 4816;
        public static final int abc_font_family_subhead_material = 4817;
        public static final int abc_font_family_title_material = 4818;
        public static final int abc_menu_alt_shortcut_label = 4819;
        public static final int abc_menu_ctrl_shortcut_label = 4820;
        public static final int abc_menu_delete_shortcut_label = 4821;
        public static final int abc_menu_enter_shortcut_label = 4822;
        public static final int abc_menu_function_shortcut_label = 4823;
        public static final int abc_menu_meta_shortcut_label = 4824;
        public static final int abc_menu_shift_shortcut_label = 4825;
        public static final int abc_menu_space_shortcut_label = 4826;
        public static final int abc_menu_sym_shortcut_label = 4827;
        public static final int abc_prepend_shortcut_label = 4828;
        public static final int abc_search_hint = 4829;
        public static final int abc_searchview_description_clear = 4830;
        public static final int abc_searchview_description_query = 4831;
        public static final int abc_searchview_description_search = 4832;
        public static final int abc_searchview_description_submit = 4833;
        public static final int abc_searchview_description_voice = 4834;
        public static final int abc_shareactionprovider_share_with = 4835;
        public static final int abc_shareactionprovider_share_with_application = 4836;
        public static final int abc_toolbar_collapse_description = 4837;
        public static final int accept_task = 4838;
        public static final int accept_task_title = 4839;
        public static final int add_experience_fail = 4840;
        public static final int add_experience_success = 4841;
        public static final int add_man_hour = 4842;
        public static final int add_new_child_task = 4843;
        public static final int add_pic_4_more = 4844;
        public static final int addexperience = 4845;
        public static final int all_college = 4846;
        public static final int already_exist = 4847;
        public static final int app_name = 4848;
        public static final int appbar_scrolling_view_behavior = 4849;
        public static final int apply_plan = 4850;
        public static final int apply_work = 4851;
        public static final int approval_can_not_responsible = 4852;
        public static final int approval_success = 4853;
        public static final int approvaling_can_not_operation = 4854;
        public static final int at_all_college = 4855;
        public static final int at_college = 4856;
        public static final int attach = 4857;
        public static final int basepopup_error_decorview = 4858;
        public static final int basepopup_error_destroyed = 4859;
        public static final int basepopup_error_non_act_context = 4860;
        public static final int basepopup_error_thread = 4861;
        public static final int basepopup_has_been_shown = 4862;
        public static final int basepopup_host = 4863;
        public static final int basepopup_shown_successful = 4864;
        public static final int basepopup_window_not_prepare = 4865;
        public static final int basepopup_window_prepared = 4866;
        public static final int bottom_sheet_behavior = 4867;
        public static final int cameraview_default_autofocus_marker = 4868;
        public static final int cameraview_filter_autofix = 4869;
        public static final int cameraview_filter_black_and_white = 4870;
        public static final int cameraview_filter_brightness = 4871;
        public static final int cameraview_filter_contrast = 4872;
        public static final int cameraview_filter_cross_process = 4873;
        public static final int cameraview_filter_documentary = 4874;
        public static final int cameraview_filter_duotone = 4875;
        public static final int cameraview_filter_fill_light = 4876;
        public static final int cameraview_filter_gamma = 4877;
        public static final int cameraview_filter_grain = 4878;
        public static final int cameraview_filter_grayscale = 4879;
        public static final int cameraview_filter_hue = 4880;
        public static final int cameraview_filter_invert_colors = 4881;
        public static final int cameraview_filter_lomoish = 4882;
        public static final int cameraview_filter_none = 4883;
        public static final int cameraview_filter_posterize = 4884;
        public static final int cameraview_filter_saturation = 4885;
        public static final int cameraview_filter_sepia = 4886;
        public static final int cameraview_filter_sharpness = 4887;
        public static final int cameraview_filter_temperature = 4888;
        public static final int cameraview_filter_tint = 4889;
        public static final int cameraview_filter_vignette = 4890;
        public static final int change_task_charger_fail = 4891;
        public static final int change_task_charger_success = 4892;
        public static final int change_task_title = 4893;
        public static final int character_counter_content_description = 4894;
        public static final int character_counter_overflowed_content_description = 4895;
        public static final int character_counter_pattern = 4896;
        public static final int child_task = 4897;
        public static final int chip_text = 4898;
        public static final int clear_text_end_icon_content_description = 4899;
        public static final int click_to_load_more = 4900;
        public static final int comment = 4901;
        public static final int common_google_play_services_unknown_issue = 4902;
        public static final int content_can_not_null = 4903;
        public static final int current_plan = 4904;
        public static final int date = 4905;
        public static final int date_day = 4906;
        public static final int day_remind_me = 4907;
        public static final int delete_approval = 4908;
        public static final int delete_reply = 4909;
        public static final int delete_task = 4910;
        public static final int delete_worktime = 4911;
        public static final int deleting_wait = 4912;
        public static final int desc_shrinkup = 4913;
        public static final int desc_spread = 4914;
        public static final int download_url_error_check_again = 4915;
        public static final int edit_experience_fail = 4916;
        public static final int edit_experience_success = 4917;
        public static final int edit_plan_fail = 4918;
        public static final int edit_plan_success = 4919;
        public static final int editexperience = 4920;
        public static final int editexperience_title = 4921;
        /**
         * Within a group, names are in ascending character order, not in the order of the words'
         * meaning. The number words get ids alphabetically: eight is 4922, five 4975, four 4981,
         * nine 5072, one 5082. Code must not assume that a larger numeral has a larger id.
         */
        public static final int eight = 4922;
        public static final int empty_finish_task = 4923;
        public static final int empty_join_task = 4924;
        public static final int empty_labtask = 4925;
        public static final int empty_myplantable = 4926;
        public static final int empty_myplantable1 = 4927;
        public static final int empty_plan_daily = 4928;
        public static final int empty_pricipal_task = 4929;
        public static final int empty_push_task = 4930;
        public static final int empty_taskinfo_unright = 4931;
        public static final int empty_unaccept_task = 4932;
        public static final int end_can_not_before_start = 4933;
        public static final int end_time_can_not_before_start = 4934;
        /**
         * Several near-identical names hold separate ids: end_can_not_before_start (4933),
         * end_time_can_not_before_start (4934) and endtime_can_not_before_starttime (4935). Each
         * is its own constant, and replacing one with another changes which entry is read.
         */
        public static final int endtime_can_not_before_starttime = 4935;
        public static final int error_icon_content_description = 4936;
        public static final int eva_success = 4937;
        public static final int every = 4938;
        public static final int every_month = 4939;
        public static final int every_week = 4940;
        public static final int experience_can_not_empty = 4941;
        public static final int experience_date = 4942;
        public static final int experience_delete_can_not_recover = 4943;
        public static final int exposed_dropdown_menu_content_description = 4944;
        public static final int f_backtop = 4945;
        public static final int f_myplan = 4946;
        public static final int f_newtask_alert_title = 4947;
        public static final int f_plan_myshare = 4948;
        public static final int f_planinfo = 4949;
        public static final int f_planinfo_c = 4950;
        public static final int f_planinfo_cancel = 4951;
        public static final int f_planinfo_d = 4952;
        public static final int f_planinfo_delay = 4953;
        public static final int f_planinfo_delete = 4954;
        public static final int f_planinfo_edit = 4955;
        public static final int f_planinfo_f = 4956;
        public static final int f_planinfo_history = 4957;
        public static final int f_planinfo_pasue = 4958;
        public static final int f_planinfo_principal_accept = 4959;
        public static final int f_planinfo_principal_change = 4960;
        public static final int f_planinfo_quit = 4961;
        public static final int f_planinfo_relation_add = 4962;
        public static final int f_planinfo_relation_cancel = 4963;
        public static final int f_planinfo_relation_change = 4964;
        public static final int f_planinfo_relation_info = 4965;
        public static final int f_planinfo_remind = 4966;
        public static final int f_planinfo_u = 4967;
        public static final int f_share = 4968;
        public static final int f_subordinate = 4969;
        public static final int f_teamplan = 4970;
        public static final int fab_transformation_scrim_behavior = 4971;
        public static final int fab_transformation_sheet_behavior = 4972;
        public static final int feed_follow = 4973;
        public static final int fill_out_task_content = 4974;
        public static final int five = 4975;
        public static final int format_time_1 = 4976;
        public static final int format_time_2 = 4977;
        public static final int format_time_3 = 4978;
        public static final int format_time_4 = 4979;
        public static final int format_time_5 = 4980;
        public static final int four = 4981;
        public static final int four_all = 4982;
        public static final int fragmentation_stack_help = 4983;
        public static final int fragmentation_stack_view = 4984;
        /**
         * A name that is a prefix of another sorts first, so fri (4985) comes before friday
         * (4986), which comes before friday_1 (4987). The other weekday triples follow the same
         * pattern, e.g. mon 5028, monday 5029, monday_1 5030.
         */
        public static final int fri = 4985;
        public static final int friday = 4986;
        public static final int friday_1 = 4987;
        public static final int get_date_error_check_net = 4988;
        public static final int has_been_approval = 4989;
        public static final int has_generate_approval = 4990;
        public static final int has_with = 4991;
        public static final int hide_bottom_view_on_scroll_behavior = 4992;
        public static final int hour = 4993;
        public static final int icon_content_description = 4994;
        public static final int if_need_cycletask_please_choose = 4995;
        public static final int individual = 4996;
        public static final int information_null = 4997;
        public static final int is_delete_the_plan = 4998;
        public static final int italent_touch_id = 4999;
        public static final int jg_channel_name_p_default = 5000;
        public static final int jg_channel_name_p_high = 5001;
        public static final int jg_channel_name_p_low = 5002;
        public static final int jg_channel_name_p_min = 5003;
        public static final int join_task = 5004;
        public static final int join_task_button = 5005;
        public static final int label_cancel = 5006;
        public static final int label_ok = 5007;
        public static final int lable_daily_news_editor_vsb_range_only_depart = 5008;
        public static final int lable_daily_news_editor_vsb_range_only_leader = 5009;
        public static final int lable_daily_news_editor_vsb_range_open = 5010;
        public static final int lable_emoji_rb_tab_big = 5011;
        public static final int lable_emoji_rb_tab_classic = 5012;
        public static final int lable_tips_network_err = 5013;
        public static final int launch_approval = 5014;
        public static final int leader = 5015;
        public static final int loading = 5016;
        public static final int long_term = 5017;
        public static final int long_term_project = 5018;
        public static final int long_term_task = 5019;
        public static final int man_haur_can_not_zero = 5020;
        public static final int man_haur_name_is_empty = 5021;
        public static final int man_haur_setting_error = 5022;
        public static final int menu_reply_msg = 5023;
        public static final int microblog_draft_edit = 5024;
        public static final int microblog_input_broadcast = 5025;
        public static final int microblog_input_choose = 5026;
        public static final int minute = 5027;
        public static final int mon = 5028;
        public static final int monday = 5029;
        public static final int monday_1 = 5030;
        public static final int monthly = 5031;
        public static final int more = 5032;
        public static final int more_attribute = 5033;
        public static final int mtrl_badge_numberless_content_description = 5034;
        public static final int mtrl_chip_close_icon_content_description = 5035;
        public static final int mtrl_exceed_max_badge_number_suffix = 5036;
        public static final int mtrl_picker_a11y_next_month = 5037;
        public static final int mtrl_picker_a11y_prev_month = 5038;
        public static final int mtrl_picker_announce_current_selection = 5039;
        public static final int mtrl_picker_cancel = 5040;
        public static final int mtrl_picker_confirm = 5041;
        public static final int mtrl_picker_date_header_selected = 5042;
        public static final int mtrl_picker_date_header_title = 5043;
        public static final int mtrl_picker_date_header_unselected = 5044;
        public static final int mtrl_picker_day_of_week_column_header = 5045;
        public static final int mtrl_picker_invalid_format = 5046;
        public static final int mtrl_picker_invalid_format_example = 5047;
        public static final int mtrl_picker_invalid_format_use = 5048;
        public static final int mtrl_picker_invalid_range = 5049;
        public static final int mtrl_picker_navigate_to_year_description = 5050;
        public static final int mtrl_picker_out_of_range = 5051;
        public static final int mtrl_picker_range_header_only_end_selected = 5052;
        public static final int mtrl_picker_range_header_only_start_selected = 5053;
        public static final int mtrl_picker_range_header_selected = 5054;
        public static final int mtrl_picker_range_header_title = 5055;
        public static final int mtrl_picker_range_header_unselected = 5056;
        public static final int mtrl_picker_save = 5057;
        public static final int mtrl_picker_text_input_date_hint = 5058;
        public static final int mtrl_picker_text_input_date_range_end_hint = 5059;
        public static final int mtrl_picker_text_input_date_range_start_hint = 5060;
        public static final int mtrl_picker_text_input_day_abbr = 5061;
        public static final int mtrl_picker_text_input_month_abbr = 5062;
        public static final int mtrl_picker_text_input_year_abbr = 5063;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 5064;
        public static final int mtrl_picker_toggle_to_day_selection = 5065;
        public static final int mtrl_picker_toggle_to_text_input_mode = 5066;
        public static final int mtrl_picker_toggle_to_year_selection = 5067;
        public static final int my_task = 5068;
        public static final int my_task_in = 5069;
        public static final int name_can_not_empty = 5070;
        public static final int net_error_text = 5071;
        public static final int nine = 5072;
        public static final int no = 5073;
        /**
         * The sort compares raw character codes, and uppercase letters come before lowercase. That
         * is why no_SDcard (5074) sits after no (5073) but before no_approvaler (5075).
         */
        public static final int no_SDcard = 5074;
        public static final int no_approvaler = 5075;
        public static final int no_approver = 5076;
        public static final int no_classified = 5077;
        public static final int no_planinfo_history = 5078;
        public static final int no_setting = 5079;
        public static final int none = 5080;
        public static final int notify_plan = 5081;
        public static final int one = 5082;
        public static final int ones_plan = 5083;
        public static final int only_mydepartment_vsb = 5084;
        public static final int open = 5085;
        public static final int other_task = 5086;
        public static final int p_closed = 5087;
        public static final int p_open = 5088;
        public static final int pack_up_attribute = 5089;
        public static final int password_toggle_content_description = 5090;
        public static final int path_password_eye = 5091;
        public static final int path_password_eye_mask_strike_through = 5092;
        public static final int path_password_eye_mask_visible = 5093;
        public static final int path_password_strike_through = 5094;
        public static final int permission_read_storage_rationale = 5095;
        public static final int permission_title_rationale = 5096;
        public static final int permission_write_storage_rationale = 5097;
        public static final int photo_album = 5098;
        public static final int photo_erro_album = 5099;
        public static final int photo_error = 5100;
        public static final int photo_error_device = 5101;
        public static final int pic_froom_album = 5102;
        public static final int plan_goutong = 5103;
        public static final int plan_is_applying_can_not_edit = 5104;
        public static final int plan_name_can_not_empty = 5105;
        public static final int plan_share = 5106;
        public static final int plan_subordinat = 5107;
        public static final int plan_xiangqing = 5108;
        public static final int please_add = 5109;
        public static final int please_choose = 5110;
        public static final int please_input_comment_content = 5111;
        public static final int prompt = 5112;
        public static final int pull_to_refresh_pull_label = 5113;
        public static final int pull_to_refresh_refreshing_label = 5114;
        public static final int pull_to_refresh_release_label = 5115;
        public static final int pull_to_refresh_tap_label = 5116;
        public static final int quickapproval_agree = 5117;
        public static final int quickapproval_agree_title = 5118;
        public static final int quickapproval_disagree = 5119;
        public static final int quickapproval_disagree_title = 5120;
        public static final int quit_task = 5121;
        public static final int remark_default = 5122;
        public static final int remind = 5123;
        public static final int remind_every_month = 5124;
        public static final int remind_every_week = 5125;
        public static final int remind_everyday = 5126;
        public static final int remind_list_del = 5127;
        public static final int remind_me = 5128;
        public static final int remind_success = 5129;
        public static final int remind_updata = 5130;
        public static final int remind_updataing = 5131;
        public static final int remind_workday = 5132;
        public static final int reply_at = 5133;
        public static final int reply_content_can_not_empty = 5134;
        public static final int reply_myself = 5135;
        public static final int sat = 5136;
        public static final int saturday = 5137;
        public static final int saturday_1 = 5138;
        public static final int score_only = 5139;
        public static final int search_menu_title = 5140;
        public static final int send_mode_fail = 5141;
        public static final int seven = 5142;
        public static final int share_at_private = 5143;
        public static final int share_files = 5144;
        public static final int share_plan = 5145;
        public static final int share_private = 5146;
        public static final int share_public = 5147;
        public static final int six = 5148;
        public static final int start_can_not_after_end = 5149;
        public static final int start_time_not_set = 5150;
        public static final int status_bar_notification_info_overflow = 5151;
        public static final int sun = 5152;
        public static final int sunday = 5153;
        public static final int sunday_1 = 5154;
        public static final int sure_to_unapproval = 5155;
        public static final int sure_toapproval_1 = 5156;
        public static final int task_actor = 5157;
        public static final int task_add = 5158;
        public static final int task_add_new = 5159;
        public static final int task_annex = 5160;
        public static final int task_approval_change_can_not_same = 5161;
        public static final int task_attach = 5162;
        public static final int task_begin = 5163;
        public static final int task_change = 5164;
        public static final int task_content = 5165;
        public static final int task_date_doing = 5166;
        public static final int task_date_done = 5167;
        public static final int task_date_pass = 5168;
        public static final int task_date_undo = 5169;
        public static final int task_del = 5170;
        public static final int task_deleteatt = 5171;
        public static final int task_description = 5172;
        public static final int task_done = 5173;
        public static final int task_edit = 5174;
        public static final int task_end = 5175;
        public static final int task_end_time = 5176;
        public static final int task_endtime_can_not_before_starttime = 5177;
        public static final int task_error = 5178;
        public static final int task_name = 5179;
        public static final int task_name_can_not_empty = 5180;
        public static final int task_name_edit_hint = 5181;
        public static final int task_name_error = 5182;
        public static final int task_naru = 5183;
        public static final int task_no_end = 5184;
        public static final int task_ping = 5185;
        public static final int task_pm = 5186;
        public static final int task_privacy_1 = 5187;
        public static final int task_proceed = 5188;
        public static final int task_publisher_can_not_participant = 5189;
        public static final int task_responsible_approval_can_not_same = 5190;
        public static final int task_restart = 5191;
        public static final int task_show = 5192;
        public static final int task_start_time = 5193;
        public static final int task_starttime_cannot_after_endtime = 5194;
        public static final int task_state = 5195;
        public static final int task_time_error = 5196;
        public static final int task_unaccept = 5197;
        public static final int ten = 5198;
        public static final int text_download_attach_msg = 5199;
        public static final int text_download_attach_title = 5200;
        public static final int the = 5201;
        public static final int this_month = 5202;
        public static final int this_year = 5203;
        public static final int three = 5204;
        public static final int thu = 5205;
        public static final int thursday = 5206;
        public static final int thursday_1 = 5207;
        public static final int title_shot = 5208;
        public static final int to_sb = 5209;
        public static final int toast_copy_text_ok = 5210;
        public static final int toast_text_time_picker = 5211;
        public static final int tue = 5212;
        public static final int tuesday = 5213;
        public static final int tuesday_1 = 5214;
        public static final int two = 5215;
        public static final int u_sure_delete_other = 5216;
        public static final int unable_plantable = 5217;
        public static final int unjoin_task = 5218;
        public static final int unjoin_task_button = 5219;
        public static final int uploading = 5220;
        public static final int view_detail = 5221;
        public static final int wblog_hour = 5222;
        public static final int wblog_minute = 5223;
        public static final int wblog_month = 5224;
        public static final int wblog_year = 5225;
        public static final int wed = 5226;
        public static final int wednesday = 5227;
        public static final int wednesday_1 = 5228;
        public static final int week = 5229;
        public static final int work_feed = 5230;
        public static final int work_info = 5231;
        public static final int work_task = 5232;
        public static final int work_time = 5233;
        public static final int work_time_detail = 5234;
        public static final int write_person = 5235;
        /**
         * This is the last and highest id in the class, 5236. Any value above it clashes with
         * nothing in this file, and every value from 4675 to 4679 and from 4813 to 5236 is already
         * taken.
         */
        public static final int yes = 5236;
    }
}
