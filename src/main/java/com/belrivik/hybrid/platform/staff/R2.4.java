package com.belrivik.hybrid.platform.staff;

/**
 * Holds int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. Java copies such values into any class that
 * reads them when that class is compiled. Changing a number here therefore takes effect elsewhere
 * only after the referencing code is recompiled. Being constants, the fields can also appear as
 * annotation arguments and as switch case labels.
 */
public final class R2 {

    /**
     * Values here run from 3643 to 3646, one per entry in name order. The next group picks up at
     * 3647.
     */
    public static final class menu {
        /**
         * This is the lowest number in the class. Every later field, across all nested classes, is
         * exactly one above the field before it.
         */
        public static final int __picker_menu_picker = 3643;
        public static final int __picker_menu_preview = 3644;
        public static final int example_menu = 3645;
        public static final int example_menu2 = 3646;
    }

    /**
     * Holds a single entry, 3647. It sits between the last menu value, 3646, and the first string
     * value, 3648, so there is no free number here to add a second entry without renumbering.
     */
    public static final class plurals {
        /**
         * No other field in the class shares this number. The same holds for every field, so an
         * int alone is enough to tell which entry and which group it came from.
         */
        public static final int mtrl_badge_content_description = 3647;
    }

    /**
     * Entries are sorted by the character codes of their names: names starting with an uppercase
     * letter first, then names starting with an underscore, then lowercase names. Numbers are
     * assigned in that same order, one apart, from 3648 to 3961, which makes 314 entries. A new
     * name inserted in sorted position can't reuse a neighbour's number. Giving it the same number
     * as a neighbour would make two fields equal, and any switch that lists both would fail to
     * compile.
     */
    public static final class string {
        /**
         * First string value, one above the only plurals entry, 3647.
         */
        public static final int Calendar_Android = 3648;
        public static final int Camera_Android = 3649;
        /**
         * The Commen_ prefix is part of the field name. Code elsewhere refers to it by this exact
         * spelling, so renaming it here breaks every reference.
         */
        public static final int Commen_Agree = 3650;
        public static final int Commen_AllVisible = 3651;
        public static final int Commen_Cancel = 3652;
        public static final int Commen_Confirm = 3653;
        public static final int Commen_Delete = 3654;
        public static final int Commen_DepartmentVisible = 3655;
        public static final int Commen_Disagree = 3656;
        public static final int Commen_Feedback = 3657;
        public static final int Commen_FileManager = 3658;
        public static final int Commen_Finish = 3659;
        public static final int Commen_Friday = 3660;
        public static final int Commen_LeaderVisible = 3661;
        public static final int Commen_Monday = 3662;
        public static final int Commen_No_Data = 3663;
        public static final int Commen_NotRemind = 3664;
        public static final int Commen_PhotoAlbum = 3665;
        public static final int Commen_PullDownToRefresh = 3666;
        public static final int Commen_PullDown_Refresh_String = 3667;
        public static final int Commen_Refresh = 3668;
        public static final int Commen_RefreshLoading = 3669;
        public static final int Commen_ReleaseToRefresh = 3670;
        public static final int Commen_Release_Refresh_String = 3671;
        public static final int Commen_Saturday = 3672;
        public static final int Commen_Setting = 3673;
        public static final int Commen_Submit = 3674;
        public static final int Commen_Submiting_Tip = 3675;
        public static final int Commen_Sunday = 3676;
        public static final int Commen_TakePictures = 3677;
        public static final int Commen_Thursday = 3678;
        public static final int Commen_Tip_Error_Page_Refresh = 3679;
        public static final int Commen_Tuesday = 3680;
        public static final int Commen_Wednesday = 3681;
        public static final int Device_Status_Android = 3682;
        public static final int Home_Loading = 3683;
        public static final int Home_More1 = 3684;
        public static final int Home_More2 = 3685;
        public static final int Location_Android = 3686;
        public static final int Main_Bottom_Nav_Info = 3687;
        public static final int Main_Bottom_Nav_My = 3688;
        public static final int Main_Bottom_Nav_StaffList = 3689;
        public static final int Main_Bottom_Nav_Work = 3690;
        public static final int Policy_Disagree = 3691;
        public static final int Policy_Msg1 = 3692;
        public static final int Policy_Msg_Service = 3693;
        public static final int Read_Write_SDCard_Android = 3694;
        public static final int Record_Android = 3695;
        public static final int Reply_Tip_ImagePicker_MaxNum = 3696;
        public static final int Reply_Tip_Image_MaxSize = 3697;
        public static final int Scanner_GoSetting = 3698;
        public static final int Scanner_Setting_Camera_Tip = 3699;
        public static final int Scanner_Setting_Camera_Title_Tip = 3700;
        public static final int Send_Message_Android = 3701;
        public static final int Sign_Face_Collect = 3702;
        public static final int Sign_Face_Collect_Agree = 3703;
        public static final int Sign_Face_Collect_Agreement = 3704;
        public static final int Sign_Face_Collect_Checkbox_1 = 3705;
        public static final int Sign_Face_Collect_Checkbox_3 = 3706;
        public static final int Sign_Face_Collect_Checkbox_4 = 3707;
        public static final int Sign_Face_Collect_Checkbox_5 = 3708;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 3709;
        public static final int Sign_Face_Collect_Features = 3710;
        public static final int Sign_Face_Collect_FeaturesInfo = 3711;
        public static final int Sign_Face_Collect_Go = 3712;
        public static final int Sign_Face_Collect_Not = 3713;
        public static final int Sign_Face_Collect_Reset = 3714;
        public static final int Sign_Face_Collect_Reset_Leader = 3715;
        public static final int Sign_Face_Collect_Tip = 3716;
        public static final int Sign_Face_Collect_Tip_Advance = 3717;
        public static final int Sign_Face_Collect_Tip_Agree = 3718;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 3719;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 3720;
        public static final int Sign_Face_Collect_Tip_And_Text = 3721;
        public static final int Sign_Face_Collect_Tip_Fail = 3722;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 3723;
        public static final int Sign_Face_Collect_Tip_Required = 3724;
        public static final int Sign_Face_Collect_Tip_Success = 3725;
        public static final int Sign_Face_Collected = 3726;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 3727;
        public static final int Sign_Face_Verify = 3728;
        public static final int Sign_Face_Verify_Reset = 3729;
        public static final int Sign_Face_Verify_Tip = 3730;
        public static final int Sign_Face_Verify_Tip_Fail = 3731;
        public static final int Sign_Home_Approval_Msg = 3732;
        public static final int Sign_Home_Approval_Title = 3733;
        public static final int Sign_Home_Know = 3734;
        public static final int Sign_Home_Tip_NoNet = 3735;
        public static final int Sign_Home_Tip_NoNetERROR = 3736;
        public static final int Sign_Home_Tip_ServerBusy = 3737;
        public static final int Sign_TextArea_Max_Tip = 3738;
        public static final int Staff_AddressBook = 3739;
        public static final int Staff_AllDepartments = 3740;
        public static final int Staff_Back = 3741;
        public static final int Staff_Call_Phone = 3742;
        public static final int Staff_ClearSearchRecord = 3743;
        public static final int Staff_Communication = 3744;
        public static final int Staff_Contact = 3745;
        public static final int Staff_Contacts = 3746;
        public static final int Staff_Continue = 3747;
        public static final int Staff_Department = 3748;
        public static final int Staff_EnterKey = 3749;
        public static final int Staff_Group = 3750;
        public static final int Staff_HighLevel = 3751;
        public static final int Staff_Label_AddWifiExample = 3752;
        public static final int Staff_Label_AddWifiMaxWord = 3753;
        public static final int Staff_Label_ChooseColleagues = 3754;
        public static final int Staff_Label_ImportingData = 3755;
        public static final int Staff_Landline = 3756;
        public static final int Staff_Message = 3757;
        public static final int Staff_MobilePhone = 3758;
        public static final int Staff_No_Employees = 3759;
        public static final int Staff_Relationships = 3760;
        public static final int Staff_Reload = 3761;
        public static final int Staff_Search = 3762;
        public static final int Staff_SendSMS = 3763;
        public static final int Staff_Tag_Leader = 3764;
        public static final int Staff_Tag_M = 3765;
        public static final int Staff_Tag_PT = 3766;
        public static final int Staff_Tip_AddContacts = 3767;
        public static final int Staff_Tip_AddWifi = 3768;
        public static final int Staff_Tip_HR = 3769;
        public static final int Staff_Tip_HereToTry = 3770;
        public static final int Staff_Tip_Limit = 3771;
        public static final int Staff_Tip_NoLocalResults = 3772;
        public static final int Staff_Tip_NoOne_Department = 3773;
        public static final int Staff_Tip_NoSearchResults = 3774;
        /**
         * The name is spelled Refesh. References must use that spelling.
         */
        public static final int Staff_Tip_Refesh = 3775;
        public static final int Staff_Tip_SearchKeyNotNil = 3776;
        public static final int Staff_Tip_SetNumber = 3777;
        public static final int Staff_Tip_Sync = 3778;
        public static final int Staff_Tip_SyncFail = 3779;
        public static final int Staff_Tip_SyncSuccess = 3780;
        public static final int Staff_Tip_Wait1 = 3781;
        public static final int Staff_Tip_Wait2 = 3782;
        public static final int Staff_Tip_Wait3 = 3783;
        public static final int Staff_Total = 3784;
        public static final int Staff_Total_Person = 3785;
        public static final int Staff_Update = 3786;
        public static final int TextArea_Input = 3787;
        public static final int TextArea_Max_Tip = 3788;
        public static final int TextArea_Min_Tip = 3789;
        public static final int Tip_NoAuth_Android = 3790;
        public static final int Tips_Data_Load_Fail_Refresh = 3791;
        public static final int Tips_Share_Save_Image_Failed = 3792;
        public static final int Tips_Share_Save_Image_Success = 3793;
        /**
         * Upgrade_Next, 3796, is the last name starting with an uppercase letter. The
         * underscore-prefixed names follow directly.
         */
        public static final int Upgrade_Force = 3794;
        public static final int Upgrade_New_Version = 3795;
        public static final int Upgrade_Next = 3796;
        /**
         * The underscore, character code 95, sorts after every uppercase letter (65 to 90) and
         * before every lowercase letter (97 to 122). That is why the __picker entries start right
         * after Upgrade_Next at 3797 and end before abc_action_bar_home_description at 3810.
         */
        public static final int __picker_all_image = 3797;
        public static final int __picker_cancel = 3798;
        public static final int __picker_confirm_to_delete = 3799;
        public static final int __picker_delete = 3800;
        public static final int __picker_deleted_a_photo = 3801;
        public static final int __picker_done = 3802;
        public static final int __picker_done_with_count = 3803;
        public static final int __picker_image_count = 3804;
        public static final int __picker_image_index = 3805;
        public static final int __picker_over_max_count_tips = 3806;
        public static final int __picker_title = 3807;
        public static final int __picker_undo = 3808;
        public static final int __picker_yes = 3809;
        /**
         * First lowercase name. From here to the end of the group, numbers keep rising by one in
         * alphabetical order.
         */
        public static final int abc_action_bar_home_description = 3810;
        public static final int abc_action_bar_home_description_format = 3811;
        public static final int abc_action_bar_home_subtitle_description_format = 3812;
        public static final int abc_action_bar_up_description = 3813;
        public static final int abc_action_menu_overflow_description = 3814;
        public static final int abc_action_mode_done = 3815;
        public static final int abc_activity_chooser_view_see_all = 3816;
        public static final int abc_activitychooserview_choose_application = 3817;
        public static final int abc_capital_off = 3818;
        public static final int abc_capital_on = 3819;
        public static final int abc_font_family_body_1_material = 3820;
        public static final int abc_font_family_body_2_material = 3821;
        public static final int abc_font_family_button_material = 3822;
        public static final int abc_font_family_caption_material = 3823;
        public static final int abc_font_family_display_1_material = 3824;
        public static final int abc_font_family_display_2_material = 3825;
        public static final int abc_font_family_display_3_material = 3826;
        public static final int abc_font_family_display_4_material = 3827;
        public static final int abc_font_family_headline_material = 3828;
        public static final int abc_font_family_menu_material = 3829;
        public static final int abc_font_family_subhead_material = 3830;
        public static final int abc_font_family_title_material = 3831;
        public static final int abc_menu_alt_shortcut_label = 3832;
        public static final int abc_menu_ctrl_shortcut_label = 3833;
        public static final int abc_menu_delete_shortcut_label = 3834;
        public static final int abc_menu_enter_shortcut_label = 3835;
        public static final int abc_menu_function_shortcut_label = 3836;
        public static final int abc_menu_meta_shortcut_label = 3837;
        public static final int abc_menu_shift_shortcut_label = 3838;
        public static final int abc_menu_space_shortcut_label = 3839;
        public static final int abc_menu_sym_shortcut_label = 3840;
        public static final int abc_prepend_shortcut_label = 3841;
        public static final int abc_search_hint = 3842;
        public static final int abc_searchview_description_clear = 3843;
        public static final int abc_searchview_description_query = 3844;
        public static final int abc_searchview_description_search = 3845;
        public static final int abc_searchview_description_submit = 3846;
        public static final int abc_searchview_description_voice = 3847;
        public static final int abc_shareactionprovider_share_with = 3848;
        public static final int abc_shareactionprovider_share_with_application = 3849;
        public static final int abc_toolbar_collapse_description = 3850;
        public static final int app_name = 3851;
        public static final int appbar_scrolling_view_behavior = 3852;
        public static final int basepopup_error_decorview = 3853;
        public static final int basepopup_error_destroyed = 3854;
        public static final int basepopup_error_non_act_context = 3855;
        public static final int basepopup_error_thread = 3856;
        public static final int basepopup_has_been_shown = 3857;
        public static final int basepopup_host = 3858;
        public static final int basepopup_shown_successful = 3859;
        public static final int basepopup_window_not_prepare = 3860;
        public static final int basepopup_window_prepared = 3861;
        public static final int bottom_sheet_behavior = 3862;
        public static final int cameraview_default_autofocus_marker = 3863;
        public static final int cameraview_filter_autofix = 3864;
        public static final int cameraview_filter_black_and_white = 3865;
        public static final int cameraview_filter_brightness = 3866;
        public static final int cameraview_filter_contrast = 3867;
        public static final int cameraview_filter_cross_process = 3868;
        public static final int cameraview_filter_documentary = 3869;
        public static final int cameraview_filter_duotone = 3870;
        public static final int cameraview_filter_fill_light = 3871;
        public static final int cameraview_filter_gamma = 3872;
        public static final int cameraview_filter_grain = 3873;
        public static final int cameraview_filter_grayscale = 3874;
        public static final int cameraview_filter_hue = 3875;
        public static final int cameraview_filter_invert_colors = 3876;
        public static final int cameraview_filter_lomoish = 3877;
        public static final int cameraview_filter_none = 3878;
        public static final int cameraview_filter_posterize = 3879;
        public static final int cameraview_filter_saturation = 3880;
        public static final int cameraview_filter_sepia = 3881;
        public static final int cameraview_filter_sharpness = 3882;
        public static final int cameraview_filter_temperature = 3883;
        public static final int cameraview_filter_tint = 3884;
        public static final int cameraview_filter_vignette = 3885;
        public static final int character_counter_content_description = 3886;
        public static final int character_counter_overflowed_content_description = 3887;
        public static final int character_counter_pattern = 3888;
        public static final int chip_text = 3889;
        public static final int clear_text_end_icon_content_description = 3890;
        public static final int common_google_play_services_unknown_issue = 3891;
        public static final int error_icon_content_description = 3892;
        public static final int exposed_dropdown_menu_content_description = 3893;
        public static final int f_newtask_alert_title = 3894;
        public static final int fab_transformation_scrim_behavior = 3895;
        public static final int fab_transformation_sheet_behavior = 3896;
        public static final int fragmentation_stack_help = 3897;
        public static final int fragmentation_stack_view = 3898;
        public static final int hide_bottom_view_on_scroll_behavior = 3899;
        public static final int icon_content_description = 3900;
        public static final int italent_touch_id = 3901;
        public static final int jg_channel_name_p_default = 3902;
        public static final int jg_channel_name_p_high = 3903;
        public static final int jg_channel_name_p_low = 3904;
        public static final int jg_channel_name_p_min = 3905;
        public static final int label_cancel = 3906;
        public static final int label_ok = 3907;
        public static final int lable_emoji_rb_tab_big = 3908;
        public static final int lable_emoji_rb_tab_classic = 3909;
        public static final int loading = 3910;
        public static final int long_term_project = 3911;
        public static final int long_term_task = 3912;
        public static final int mtrl_badge_numberless_content_description = 3913;
        public static final int mtrl_chip_close_icon_content_description = 3914;
        public static final int mtrl_exceed_max_badge_number_suffix = 3915;
        public static final int mtrl_picker_a11y_next_month = 3916;
        public static final int mtrl_picker_a11y_prev_month = 3917;
        public static final int mtrl_picker_announce_current_selection = 3918;
        public static final int mtrl_picker_cancel = 3919;
        public static final int mtrl_picker_confirm = 3920;
        public static final int mtrl_picker_date_header_selected = 3921;
        public static final int mtrl_picker_date_header_title = 3922;
        public static final int mtrl_picker_date_header_unselected = 3923;
        public static final int mtrl_picker_day_of_week_column_header = 3924;
        public static final int mtrl_picker_invalid_format = 3925;
        public static final int mtrl_picker_invalid_format_example = 3926;
        public static final int mtrl_picker_invalid_format_use = 3927;
        public static final int mtrl_picker_invalid_range = 3928;
        public static final int mtrl_picker_navigate_to_year_description = 3929;
        public static final int mtrl_picker_out_of_range = 3930;
        public static final int mtrl_picker_range_header_only_end_selected = 3931;
        public static final int mtrl_picker_range_header_only_start_selected = 3932;
        public static final int mtrl_picker_range_header_selected = 3933;
        public static final int mtrl_picker_range_header_title = 3934;
        public static final int mtrl_picker_range_header_unselected = 3935;
        public static final int mtrl_picker_save = 3936;
        public static final int mtrl_picker_text_input_date_hint = 3937;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3938;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3939;
        public static final int mtrl_picker_text_input_day_abbr = 3940;
        public static final int mtrl_picker_text_input_month_abbr = 3941;
        public static final int mtrl_picker_text_input_year_abbr = 3942;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3943;
        public static final int mtrl_picker_toggle_to_day_selection = 3944;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3945;
        public static final int mtrl_picker_toggle_to_year_selection = 3946;
        public static final int password_toggle_content_description = 3947;
        public static final int path_password_eye = 3948;
        public static final int path_password_eye_mask_strike_through = 3949;
        public static final int path_password_eye_mask_visible = 3950;
        public static final int path_password_strike_through = 3951;
        public static final int permission_read_storage_rationale = 3952;
        public static final int permission_title_rationale = 3953;
        public static final int permission_write_storage_rationale = 3954;
        public static final int pull_to_refresh_pull_label = 3955;
        public static final int pull_to_refresh_refreshing_label = 3956;
        public static final int pull_to_refresh_release_label = 3957;
        public static final int pull_to_refresh_tap_label = 3958;
        public static final int search_menu_title = 3959;
        public static final int status_bar_notification_info_overflow = 3960;
        /**
         * Last and highest value in the class. Across all three groups, 3643 to 3961 covers 319
         * fields: 4 menu, 1 plurals, 314 string.
         */
        public static final int toast_text_time_picker = 3961;
    }
}
