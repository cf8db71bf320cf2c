package com.belrivik.hybrid.platform.daily;

/**
 * Holder for int constants grouped by resource kind in nested classes. Every field is public
 * static final with a literal value, so each is a compile-time constant. Code that reads one keeps
 * the number itself in its own compiled form. Changing a value here only reaches other classes
 * once they are compiled again. Being constants, the fields can also serve as switch case labels
 * and annotation arguments.
 */
public final class R2 {
    
    /**
     * Holds one entry. Its value 4073 sits directly between the highest menu value (4072) and the
     * lowest string value (4074). Any further plurals entry needs a number outside the range
     * already taken, because the neighbouring blocks leave no gap here.
     */
    public static final class plurals {
        /**
         * The plurals key shares the mtrl_badge prefix with
         * mtrl_badge_numberless_content_description in the string block. The two are separate
         * constants with different values (4073 and 4371), so one cannot be passed in place of the
         * other.
         */
        public static final int mtrl_badge_content_description = 4073;
    }
    
    /**
     * The values run without gaps from 4074 to 4462, one per line, which makes 389 entries (4462 -
     * 4074 + 1). No two constants in this file share a value. A switch over several of these
     * constants therefore never hits a duplicate case label. Keeping the values unique is what
     * lets a single int stand for one entry.
     */
    public static final class string {
        /**
         * Names are ordered by plain character code, not by dictionary order. All names that begin
         * with a capital letter come first, then names that begin with an underscore, then
         * lowercase names. Within the capitals, Commen_PullDownToRefresh comes before
         * Commen_PullDown_Refresh_String because 'T' sorts before '_'. Each value is one more than
         * the line above. Putting a new name into the middle of this order moves every later
         * number up by one. Any class compiled against the old numbers would then point at the
         * wrong entry until it is compiled again.
         */
        public static final int April = 4074;
        public static final int August = 4075;
        public static final int Calendar_Android = 4076;
        public static final int Camera_Android = 4077;
        public static final int Commen_Agree = 4078;
        public static final int Commen_AllVisible = 4079;
        public static final int Commen_Cancel = 4080;
        public static final int Commen_Confirm = 4081;
        public static final int Commen_Delete = 4082;
        public static final int Commen_DepartmentVisible = 4083;
        public static final int Commen_Disagree = 4084;
        public static final int Commen_Feedback = 4085;
        public static final int Commen_FileManager = 4086;
        public static final int Commen_Finish = 4087;
        public static final int Commen_Friday = 4088;
        public static final int Commen_LeaderVisible = 4089;
        public static final int Commen_Monday = 4090;
        public static final int Commen_No_Data = 4091;
        public static final int Commen_NotRemind = 4092;
        public static final int Commen_PhotoAlbum = 4093;
        public static final int Commen_PullDownToRefresh = 4094;
        /**
         * The two PullDown names differ only by the underscores. They are distinct constants, 4094
         * and 4095, and must not be treated as the same key.
         */
        public static final int Commen_PullDown_Refresh_String = 4095;
        public static final int Commen_Refresh = 4096;
        public static final int Commen_RefreshLoading = 4097;
        public static final int Commen_ReleaseToRefresh = 4098;
        public static final int Commen_Release_Refresh_String = 4099;
        public static final int Commen_Saturday = 4100;
        public static final int Commen_Setting = 4101;
        public static final int Commen_Submit = 4102;
        public static final int Commen_Submiting_Tip = 4103;
        public static final int Commen_Sunday = 4104;
        public static final int Commen_TakePictures = 4105;
        public static final int Commen_Thursday = 4106;
        public static final int Commen_Tuesday = 4107;
        public static final int Commen_Wednesday = 4108;
        public static final int December = 4109;
        public static final int Device_Status_Android = 4110;
        public static final int February = 4111;
        public static final int Home_Loading = 4112;
        public static final int Home_More1 = 4113;
        public static final int Home_More2 = 4114;
        public static final int January = 4115;
        public static final int July = 4116;
        public static final int June = 4117;
        public static final int Location_Android = 4118;
        public static final int Main_Bottom_Nav_Info = 4119;
        public static final int Main_Bottom_Nav_My = 4120;
        public static final int Main_Bottom_Nav_StaffList = 4121;
        public static final int Main_Bottom_Nav_Work = 4122;
        public static final int March = 4123;
        public static final int May = 4124;
        public static final int November = 4125;
        public static final int October = 4126;
        public static final int Policy_Disagree = 4127;
        public static final int Policy_Msg1 = 4128;
        public static final int Policy_Msg_Service = 4129;
        public static final int Read_Write_SDCard_Android = 4130;
        public static final int Record_Android = 4131;
        public static final int Reply_Tip_ImagePicker_MaxNum = 4132;
        public static final int Reply_Tip_Image_MaxSize = 4133;
        public static final int Scanner_GoSetting = 4134;
        public static final int Scanner_Setting_Camera_Tip = 4135;
        public static final int Scanner_Setting_Camera_Title_Tip = 4136;
        public static final int Send_Message_Android = 4137;
        public static final int September = 4138;
        public static final int Sign_Face_Collect = 4139;
        public static final int Sign_Face_Collect_Agree = 4140;
        public static final int Sign_Face_Collect_Agreement = 4141;
        public static final int Sign_Face_Collect_Checkbox_1 = 4142;
        public static final int Sign_Face_Collect_Checkbox_3 = 4143;
        public static final int Sign_Face_Collect_Checkbox_4 = 4144;
        public static final int Sign_Face_Collect_Checkbox_5 = 4145;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 4146;
        public static final int Sign_Face_Collect_Features = 4147;
        public static final int Sign_Face_Collect_FeaturesInfo = 4148;
        public static final int Sign_Face_Collect_Go = 4149;
        public static final int Sign_Face_Collect_Not = 4150;
        public static final int Sign_Face_Collect_Reset = 4151;
        public static final int Sign_Face_Collect_Reset_Leader = 4152;
        public static final int Sign_Face_Collect_Tip = 4153;
        public static final int Sign_Face_Collect_Tip_Advance = 4154;
        public static final int Sign_Face_Collect_Tip_Agree = 4155;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 4156;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 4157;
        public static final int Sign_Face_Collect_Tip_And_Text = 4158;
        public static final int Sign_Face_Collect_Tip_Fail = 4159;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 4160;
        public static final int Sign_Face_Collect_Tip_Required = 4161;
        public static final int Sign_Face_Collect_Tip_Success = 4162;
        public static final int Sign_Face_Collected = 4163;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 4164;
        public static final int Sign_Face_Verify = 4165;
        public static final int Sign_Face_Verify_Reset = 4166;
        public static final int Sign_Face_Verify_Tip = 4167;
        public static final int Sign_Face_Verify_Tip_Fail = 4168;
        public static final int Sign_Home_Approval_Msg = 4169;
        public static final int Sign_Home_Approval_Title = 4170;
        public static final int Sign_Home_Know = 4171;
        public static final int Sign_Home_Tip_NoNet = 4172;
        public static final int Sign_Home_Tip_NoNetERROR = 4173;
        public static final int Sign_TextArea_Max_Tip = 4174;
        public static final int Staff_Continue = 4175;
        public static final int Staff_Relationships = 4176;
        public static final int Staff_Tip_HR = 4177;
        public static final int Staff_Tip_Limit = 4178;
        public static final int Staff_Update = 4179;
        public static final int TextArea_Input = 4180;
        public static final int TextArea_Max_Tip = 4181;
        public static final int TextArea_Min_Tip = 4182;
        public static final int Tip_NoAuth_Android = 4183;
        public static final int Tips_Data_Load_Fail_Refresh = 4184;
        public static final int Tips_Share_Save_Image_Failed = 4185;
        public static final int Tips_Share_Save_Image_Success = 4186;
        public static final int Upgrade_Force = 4187;
        public static final int Upgrade_New_Version = 4188;
        public static final int Upgrade_Next = 4189;
        /**
         * The underscore block begins here. '_' sorts after every capital letter and before every
         * lowercase letter, so these entries sit between Upgrade_Next (4189) and the first abc_
         * entry (4203). That span covers 13 values, 4190 through 4202.
         */
        public static final int __picker_all_image = 4190;
        public static final int __picker_cancel = 4191;
        public static final int __picker_confirm_to_delete = 4192;
        public static final int __picker_delete = 4193;
        public static final int __picker_deleted_a_photo = 4194;
        public static final int __picker_done = 4195;
        public static final int __picker_done_with_count = 4196;
        public static final int __picker_image_count = 4197;
        public static final int __picker_image_index = 4198;
        public static final int __picker_over_max_count_tips = 4199;
        public static final int __picker_title = 4200;
        public static final int __picker_undo = 4201;
        public static final int __picker_yes = 4202;
        /**
         * The lowercase block begins here and runs to year1 (4462), which gives 260 entries (4462
         * - 4203 + 1). Names with the same prefix, such as abc_, cameraview_filter_ or
         * mtrl_picker_, stay together only because they sort next to each other, not because of
         * any grouping in the code.
         */
        public static final int abc_action_bar_home_description = 4203;
        public static final int abc_action_bar_home_description_format = 4204;
        public static final int abc_action_bar_home_subtitle_description_format = 4205;
        public static final int abc_action_bar_up_description = 4206;
        public static final int abc_action_menu_overflow_description = 4207;
        public static final int abc_action_mode_done = 4208;
        public static final int abc_activity_chooser_view_see_all = 4209;
        public static final int abc_activitychooserview_choose_application = 4210;
        public static final int abc_capital_off = 4211;
        public static final int abc_capital_on = 4212;
        public static final int abc_font_family_body_1_material = 4213;
        public static final int abc_font_family_body_2_material = 4214;
        public static final int abc_font_family_button_material = 4215;
        public static final int abc_font_family_caption_material = 4216;
        public static final int abc_font_family_display_1_material = 4217;
        public static final int abc_font_family_display_2_material = 4218;
        public static final int abc_font_family_display_3_material = 4219;
        public static final int abc_font_family_display_4_material = 4220;
        public static final int abc_font_family_headline_material = 4221;
        public static final int abc_font_family_menu_material = 4222;
        public static final int abc_font_family_subhead_material = 4223;
        public static final int abc_font_family_title_material = 4224;
        public static final int abc_menu_alt_shortcut_label = 4225;
        public static final int abc_menu_ctrl_shortcut_label = 4226;
        public static final int abc_menu_delete_shortcut_label = 4227;
        public static final int abc_menu_enter_shortcut_label = 4228;
        public static final int abc_menu_function_shortcut_label = 4229;
        public static final int abc_menu_meta_shortcut_label = 4230;
        public static final int abc_menu_shift_shortcut_label = 4231;
        public static final int abc_menu_space_shortcut_label = 4232;
        public static final int abc_menu_sym_shortcut_label = 4233;
        public static final int abc_prepend_shortcut_label = 4234;
        public static final int abc_search_hint = 4235;
        public static final int abc_searchview_description_clear = 4236;
        public static final int abc_searchview_description_query = 4237;
        public static final int abc_searchview_description_search = 4238;
        public static final int abc_searchview_description_submit = 4239;
        public static final int abc_searchview_description_voice = 4240;
        public static final int abc_shareactionprovider_share_with = 4241;
        public static final int abc_shareactionprovider_share_with_application = 4242;
        public static final int abc_toolbar_collapse_description = 4243;
        public static final int add_daily_already = 4244;
        public static final int add_daily_cancel = 4245;
        public static final int add_daily_info = 4246;
        public static final int app_name = 4247;
        public static final int appbar_scrolling_view_behavior = 4248;
        public static final int basepopup_error_decorview = 4249;
        public static final int basepopup_error_destroyed = 4250;
        public static final int basepopup_error_non_act_context = 4251;
        public static final int basepopup_error_thread = 4252;
        public static final int basepopup_has_been_shown = 4253;
        public static final int basepopup_host = 4254;
        public static final int basepopup_shown_successful = 4255;
        public static final int basepopup_window_not_prepare = 4256;
        public static final int basepopup_window_prepared = 4257;
        public static final int bottom_sheet_behavior = 4258;
        public static final int cameraview_default_autofocus_marker = 4259;
        public static final int cameraview_filter_autofix = 4260;
        public static final int cameraview_filter_black_and_white = 4261;
        public static final int cameraview_filter_brightness = 4262;
        public static final int cameraview_filter_contrast = 4263;
        public static final int cameraview_filter_cross_process = 4264;
        public static final int cameraview_filter_documentary = 4265;
        public static final int cameraview_filter_duotone = 4266;
        public static final int cameraview_filter_fill_light = 4267;
        public static final int cameraview_filter_gamma = 4268;
        public static final int cameraview_filter_grain = 4269;
        public static final int cameraview_filter_grayscale = 4270;
        public static final int cameraview_filter_hue = 4271;
        public static final int cameraview_filter_invert_colors = 4272;
        public static final int cameraview_filter_lomoish = 4273;
        /**
         * cameraview_filter_none falls among the other filter names by spelling alone. Its value
         * 4274 carries no meaning of "first" or "default" relative to the other filter entries.
         */
        public static final int cameraview_filter_none = 4274;
        public static final int cameraview_filter_posterize = 4275;
        public static final int cameraview_filter_saturation = 4276;
        public static final int cameraview_filter_sepia = 4277;
        public static final int cameraview_filter_sharpness = 4278;
        public static final int cameraview_filter_temperature = 4279;
        public static final int cameraview_filter_tint = 4280;
        public static final int cameraview_filter_vignette = 4281;
        public static final int character_counter_content_description = 4282;
        public static final int character_counter_overflowed_content_description = 4283;
        public static final int character_counter_pattern = 4284;
        public static final int chip_text = 4285;
        public static final int clear_text_end_icon_content_description = 4286;
        public static final int common_google_play_services_unknown_issue = 4287;
        public static final int daily_editor_title_close_text = 4288;
        public static final int daily_editor_title_save_text = 4289;
        public static final int date_day = 4290;
        public static final int department = 4291;
        public static final int desc_shrinkup = 4292;
        public static final int desc_spread = 4293;
        public static final int download_url_error_check_again = 4294;
        public static final int edit_daily = 4295;
        public static final int edit_experience_fail = 4296;
        public static final int edit_experience_success = 4297;
        public static final int edit_weekly = 4298;
        public static final int error_icon_content_description = 4299;
        public static final int eva_success = 4300;
        public static final int experience_can_not_empty = 4301;
        public static final int exposed_dropdown_menu_content_description = 4302;
        public static final int f_backtop = 4303;
        public static final int f_newtask_alert_title = 4304;
        public static final int f_planinfo_history = 4305;
        public static final int f_planinfo_remind = 4306;
        public static final int f_share = 4307;
        public static final int f_subordinate = 4308;
        public static final int fab_transformation_scrim_behavior = 4309;
        public static final int fab_transformation_sheet_behavior = 4310;
        public static final int four_all = 4311;
        public static final int fragmentation_stack_help = 4312;
        public static final int fragmentation_stack_view = 4313;
        public static final int header_hint_refresh_loading = 4314;
        public static final int header_hint_refresh_normal = 4315;
        public static final int header_hint_refresh_ready = 4316;
        public static final int hide_bottom_view_on_scroll_behavior = 4317;
        public static final int hint_write_daily_of_day = 4318;
        public static final int hint_write_daily_of_month = 4319;
        public static final int hint_write_daily_of_week = 4320;
        public static final int hour = 4321;
        public static final int icon_content_description = 4322;
        public static final int italent_touch_id = 4323;
        public static final int jg_channel_name_p_default = 4324;
        public static final int jg_channel_name_p_high = 4325;
        public static final int jg_channel_name_p_low = 4326;
        public static final int jg_channel_name_p_min = 4327;
        public static final int label_cancel = 4328;
        public static final int label_ok = 4329;
        public static final int lable_daily_day_feed_name = 4330;
        public static final int lable_daily_day_nothing_text = 4331;
        public static final int lable_daily_feed_day_nothing_text = 4332;
        public static final int lable_daily_feed_day_nothing_text_sub = 4333;
        public static final int lable_daily_feed_item_eva_empty = 4334;
        public static final int lable_daily_feed_month_nothing_text = 4335;
        public static final int lable_daily_feed_month_nothing_text_sub = 4336;
        public static final int lable_daily_feed_week_nothing_text = 4337;
        public static final int lable_daily_feed_week_nothing_text_sub = 4338;
        public static final int lable_daily_feed_work_overview_title = 4339;
        public static final int lable_daily_month_nothing_text = 4340;
        public static final int lable_daily_news_editor_attach_at = 4341;
        public static final int lable_daily_news_editor_attach_camare = 4342;
        public static final int lable_daily_news_editor_attach_image = 4343;
        public static final int lable_daily_news_editor_vsb_range_only_depart = 4344;
        public static final int lable_daily_news_editor_vsb_range_only_leader = 4345;
        public static final int lable_daily_news_editor_vsb_range_open = 4346;
        public static final int lable_daily_next_fixed_hint = 4347;
        public static final int lable_daily_next_fixed_title = 4348;
        public static final int lable_daily_summary_hinder_hint = 4349;
        public static final int lable_daily_summary_hinder_title = 4350;
        public static final int lable_daily_week_nothing_text = 4351;
        public static final int lable_detail_day_nothing_text_sub = 4352;
        public static final int lable_detail_day_nothing_text_sub_direct = 4353;
        public static final int lable_detail_month_nothing_text_sub = 4354;
        public static final int lable_detail_month_nothing_text_sub_direct = 4355;
        public static final int lable_detail_week_nothing_text_sub = 4356;
        public static final int lable_detail_week_nothing_text_sub_direct = 4357;
        public static final int lable_emoji_rb_tab_big = 4358;
        public static final int lable_emoji_rb_tab_classic = 4359;
        public static final int lable_tips_network_err = 4360;
        public static final int leader = 4361;
        public static final int loading = 4362;
        public static final int long_term_project = 4363;
        public static final int long_term_task = 4364;
        public static final int menu_reply_msg = 4365;
        public static final int minute = 4366;
        public static final int month = 4367;
        public static final int monthly = 4368;
        public static final int monthly_report = 4369;
        public static final int more = 4370;
        public static final int mtrl_badge_numberless_content_description = 4371;
        public static final int mtrl_chip_close_icon_content_description = 4372;
        public static final int mtrl_exceed_max_badge_number_suffix = 4373;
        public static final int mtrl_picker_a11y_next_month = 4374;
        public static final int mtrl_picker_a11y_prev_month = 4375;
        public static final int mtrl_picker_announce_current_selection = 4376;
        public static final int mtrl_picker_cancel = 4377;
        public static final int mtrl_picker_confirm = 4378;
        public static final int mtrl_picker_date_header_selected = 4379;
        public static final int mtrl_picker_date_header_title = 4380;
        public static final int mtrl_picker_date_header_unselected = 4381;
        public static final int mtrl_picker_day_of_week_column_header = 4382;
        public static final int mtrl_picker_invalid_format = 4383;
        public static final int mtrl_picker_invalid_format_example = 4384;
        public static final int mtrl_picker_invalid_format_use = 4385;
        public static final int mtrl_picker_invalid_range = 4386;
        public static final int mtrl_picker_navigate_to_year_description = 4387;
        public static final int mtrl_picker_out_of_range = 4388;
        public static final int mtrl_picker_range_header_only_end_selected = 4389;
        public static final int mtrl_picker_range_header_only_start_selected = 4390;
        public static final int mtrl_picker_range_header_selected = 4391;
        public static final int mtrl_picker_range_header_title = 4392;
        public static final int mtrl_picker_range_header_unselected = 4393;
        public static final int mtrl_picker_save = 4394;
        public static final int mtrl_picker_text_input_date_hint = 4395;
        public static final int mtrl_picker_text_input_date_range_end_hint = 4396;
        public static final int mtrl_picker_text_input_date_range_start_hint = 4397;
        public static final int mtrl_picker_text_input_day_abbr = 4398;
        public static final int mtrl_picker_text_input_month_abbr = 4399;
        public static final int mtrl_picker_text_input_year_abbr = 4400;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4401;
        public static final int mtrl_picker_toggle_to_day_selection = 4402;
        public static final int mtrl_picker_toggle_to_text_input_mode = 4403;
        public static final int mtrl_picker_toggle_to_year_selection = 4404;
        public static final int my_daily = 4405;
        public static final int my_monthly = 4406;
        public static final int my_weekly = 4407;
        public static final int no_SDcard = 4408;
        public static final int no_planinfo_history = 4409;
        public static final int ones_daily = 4410;
        public static final int ones_monthly = 4411;
        public static final int ones_weekly = 4412;
        public static final int open = 4413;
        public static final int password_toggle_content_description = 4414;
        public static final int path_password_eye = 4415;
        public static final int path_password_eye_mask_strike_through = 4416;
        public static final int path_password_eye_mask_visible = 4417;
        public static final int path_password_strike_through = 4418;
        public static final int permission_read_storage_rationale = 4419;
        public static final int permission_title_rationale = 4420;
        public static final int permission_write_storage_rationale = 4421;
        public static final int photo_erro_album = 4422;
        public static final int photo_error = 4423;
        public static final int photo_error_device = 4424;
        public static final int plan_daily = 4425;
        public static final int plan_goutong = 4426;
        public static final int plan_xiangqing = 4427;
        public static final int please_input_comment_content = 4428;
        public static final int pull_to_refresh_pull_label = 4429;
        public static final int pull_to_refresh_refreshing_label = 4430;
        public static final int pull_to_refresh_release_label = 4431;
        public static final int pull_to_refresh_tap_label = 4432;
        public static final int remark_default = 4433;
        public static final int score_only = 4434;
        public static final int search_menu_title = 4435;
        public static final int share_at_private = 4436;
        public static final int share_files = 4437;
        public static final int share_private = 4438;
        public static final int share_public = 4439;
        public static final int status_bar_notification_info_overflow = 4440;
        public static final int submit_at_time = 4441;
        public static final int submit_overdue = 4442;
        public static final int task_name_can_not_empty = 4443;
        public static final int text_download_attach_msg = 4444;
        public static final int text_download_attach_title = 4445;
        public static final int the = 4446;
        public static final int this_month = 4447;
        public static final int this_year = 4448;
        public static final int toast_copy_text_ok = 4449;
        public static final int toast_text_time_picker = 4450;
        /**
         * value_1, value_2 and value_3 are consecutive (4451 to 4453) only because of their names.
         * Arithmetic on these numbers, for example value_1 + 1, happens to give value_2 here. That
         * result would break as soon as a name is added that sorts between them.
         */
        public static final int value_1 = 4451;
        public static final int value_2 = 4452;
        public static final int value_3 = 4453;
        public static final int view_detail = 4454;
        public static final int wblog_hour = 4455;
        public static final int wblog_minute = 4456;
        public static final int wblog_month = 4457;
        public static final int wblog_year = 4458;
        public static final int week = 4459;
        public static final int weekly = 4460;
        /**
         * year and year1 are separate entries with adjacent values, 4461 and 4462.
         */
        public static final int year = 4461;
        /**
         * This is the highest value in the file. Among the values shown, 4463 is the first unused
         * number above the string block.
         */
        public static final int year1 = 4462;
    }
    
    /**
     * The declaration order differs from the number order. This class is written last but holds
     * the lowest values, 4069 to 4072. The numbers then continue into plurals (4073) and string
     * (4074 onward). Among the values shown, 4068 is the first unused number below this block.
     */
    public static final class menu {
        /**
         * The underscore-prefixed names sort before example_menu, the same way they do in the
         * string block. That order is what gives them the two lowest values, 4069 and 4070.
         */
        public static final int __picker_menu_picker = 4069;
        public static final int __picker_menu_preview = 4070;
        public static final int example_menu = 4071;
        public static final int example_menu2 = 4072;
    }
    
}
