package com.belrivik.hybrid.platform.plan;

/**
 * Holder of int constants grouped by the nested class name, so a value is read as R2.string.X or
 * R2.style.X. Every field is static final and set from a literal, which makes each one a
 * compile-time constant. The Java compiler copies such values into every class that reads them.
 * Changing a number here therefore has no effect on callers until they are recompiled too.
 */
public final class R2 {

    /**
     * Entries are numbered with no gaps, from 4680 for the first name to 4812 for the last, giving
     * 133 names. Each value is one more than the value on the line before. Any edit that adds,
     * drops or moves a name shifts every later number, so callers compiled against the old numbers
     * would then read a different name's value.
     */
    public static final class string {
        /**
         * Names are listed in ASCII order, not in case-insensitive order. Uppercase names come
         * first, then the names starting with an underscore, then lowercase names. Two examples:
         * Commen_PullDownToRefresh precedes Commen_PullDown_Refresh_String because 'T' sorts below
         * '_', and __picker_all_image follows Upgrade_Next.
         */
        public static final int Calendar_Android = 4680;
        public static final int Camera_Android = 4681;
        public static final int Commen_Agree = 4682;
        public static final int Commen_AllVisible = 4683;
        public static final int Commen_Cancel = 4684;
        public static final int Commen_Confirm = 4685;
        public static final int Commen_Delete = 4686;
        public static final int Commen_DepartmentVisible = 4687;
        public static final int Commen_Disagree = 4688;
        public static final int Commen_Feedback = 4689;
        public static final int Commen_FileManager = 4690;
        public static final int Commen_Finish = 4691;
        public static final int Commen_Friday = 4692;
        public static final int Commen_LeaderVisible = 4693;
        public static final int Commen_Monday = 4694;
        public static final int Commen_No_Data = 4695;
        public static final int Commen_NotRemind = 4696;
        public static final int Commen_PhotoAlbum = 4697;
        public static final int Commen_PullDownToRefresh = 4698;
        public static final int Commen_PullDown_Refresh_String = 4699;
        public static final int Commen_Refresh = 4700;
        public static final int Commen_RefreshLoading = 4701;
        public static final int Commen_ReleaseToRefresh = 4702;
        public static final int Commen_Release_Refresh_String = 4703;
        public static final int Commen_Saturday = 4704;
        public static final int Commen_Setting = 4705;
        public static final int Commen_Submit = 4706;
        public static final int Commen_Submiting_Tip = 4707;
        public static final int Commen_Sunday = 4708;
        public static final int Commen_TakePictures = 4709;
        public static final int Commen_Thursday = 4710;
        public static final int Commen_Tuesday = 4711;
        public static final int Commen_Wednesday = 4712;
        public static final int Device_Status_Android = 4713;
        public static final int Home_Loading = 4714;
        public static final int Home_More1 = 4715;
        public static final int Home_More2 = 4716;
        public static final int Location_Android = 4717;
        public static final int Main_Bottom_Nav_Info = 4718;
        public static final int Main_Bottom_Nav_My = 4719;
        public static final int Main_Bottom_Nav_StaffList = 4720;
        public static final int Main_Bottom_Nav_Work = 4721;
        public static final int Policy_Disagree = 4722;
        public static final int Policy_Msg1 = 4723;
        public static final int Policy_Msg_Service = 4724;
        public static final int Read_Write_SDCard_Android = 4725;
        public static final int Record_Android = 4726;
        public static final int Reply_Tip_ImagePicker_MaxNum = 4727;
        public static final int Reply_Tip_Image_MaxSize = 4728;

        /**
         * The blank line above does not break the count. Scanner_GoSetting takes 4729, right after
         * 4728.
         */
        public static final int Scanner_GoSetting = 4729;
        public static final int Scanner_Setting_Camera_Tip = 4730;
        public static final int Scanner_Setting_Camera_Title_Tip = 4731;
        public static final int Send_Message_Android = 4732;
        public static final int Sign_Face_Collect = 4733;
        public static final int Sign_Face_Collect_Agree = 4734;
        public static final int Sign_Face_Collect_Agreement = 4735;
        public static final int Sign_Face_Collect_Checkbox_1 = 4736;
        public static final int Sign_Face_Collect_Checkbox_3 = 4737;
        public static final int Sign_Face_Collect_Checkbox_4 = 4738;
        public static final int Sign_Face_Collect_Checkbox_5 = 4739;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 4740;
        public static final int Sign_Face_Collect_Features = 4741;
        public static final int Sign_Face_Collect_FeaturesInfo = 4742;
        public static final int Sign_Face_Collect_Go = 4743;
        public static final int Sign_Face_Collect_Not = 4744;
        public static final int Sign_Face_Collect_Reset = 4745;
        public static final int Sign_Face_Collect_Reset_Leader = 4746;
        public static final int Sign_Face_Collect_Tip = 4747;
        public static final int Sign_Face_Collect_Tip_Advance = 4748;
        public static final int Sign_Face_Collect_Tip_Agree = 4749;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 4750;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 4751;
        public static final int Sign_Face_Collect_Tip_And_Text = 4752;
        public static final int Sign_Face_Collect_Tip_Fail = 4753;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 4754;
        public static final int Sign_Face_Collect_Tip_Required = 4755;
        public static final int Sign_Face_Collect_Tip_Success = 4756;
        public static final int Sign_Face_Collected = 4757;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 4758;
        public static final int Sign_Face_Verify = 4759;
        public static final int Sign_Face_Verify_Reset = 4760;
        public static final int Sign_Face_Verify_Tip = 4761;
        public static final int Sign_Face_Verify_Tip_Fail = 4762;
        public static final int Sign_Home_Approval_Msg = 4763;
        public static final int Sign_Home_Approval_Title = 4764;
        public static final int Sign_Home_Know = 4765;
        public static final int Sign_Home_Tip_NoNet = 4766;
        public static final int Sign_Home_Tip_NoNetERROR = 4767;
        public static final int Sign_TextArea_Max_Tip = 4768;
        public static final int Staff_Continue = 4769;
        public static final int Staff_Relationships = 4770;
        public static final int Staff_Tip_HR = 4771;
        public static final int Staff_Tip_Limit = 4772;
        public static final int Staff_Update = 4773;
        public static final int TextArea_Input = 4774;
        public static final int TextArea_Max_Tip = 4775;
        public static final int TextArea_Min_Tip = 4776;
        public static final int Tip_NoAuth_Android = 4777;
        public static final int Tips_Data_Load_Fail_Refresh = 4778;
        public static final int Tips_Share_Save_Image_Failed = 4779;
        public static final int Tips_Share_Save_Image_Success = 4780;
        public static final int Upgrade_Force = 4781;
        public static final int Upgrade_New_Version = 4782;
        public static final int Upgrade_Next = 4783;
        /**
         * The double-underscore names sit between Upgrade_Next and abc_action_bar_home_description
         * only because of ASCII order. The run stays consecutive across that boundary, 4783 to
         * 4784 to 4797.
         */
        public static final int __picker_all_image = 4784;
        public static final int __picker_cancel = 4785;
        public static final int __picker_confirm_to_delete = 4786;
        public static final int __picker_delete = 4787;
        public static final int __picker_deleted_a_photo = 4788;
        public static final int __picker_done = 4789;
        public static final int __picker_done_with_count = 4790;
        public static final int __picker_image_count = 4791;
        public static final int __picker_image_index = 4792;
        public static final int __picker_over_max_count_tips = 4793;
        public static final int __picker_title = 4794;
        public static final int __picker_undo = 4795;
        public static final int __picker_yes = 4796;
        /**
         * Values within this class are all distinct. That lets them serve together as case labels
         * in one switch, and as annotation arguments, since both need constant expressions. A
         * repeated value would compile here but break any switch that lists both names.
         */
        public static final int abc_action_bar_home_description = 4797;
        public static final int abc_action_bar_home_description_format = 4798;
        public static final int abc_action_bar_home_subtitle_description_format = 4799;
        public static final int abc_action_bar_up_description = 4800;
        public static final int abc_action_menu_overflow_description = 4801;
        public static final int abc_action_mode_done = 4802;
        public static final int abc_activity_chooser_view_see_all = 4803;
        public static final int abc_activitychooserview_choose_application = 4804;
        public static final int abc_capital_off = 4805;
        public static final int abc_capital_on = 4806;
        public static final int abc_font_family_body_1_material = 4807;
        public static final int abc_font_family_body_2_material = 4808;
        public static final int abc_font_family_button_material = 4809;
        public static final int abc_font_family_caption_material = 4810;
        public static final int abc_font_family_display_1_material = 4811;
        /**
         * This is the highest value in the string group, 4812. The style group starts at 5785, so
         * the two groups do not overlap. A value alone is enough to tell which group it came from.
         */
        public static final int abc_font_family_display_2_material = 4812;
    }

    /**
     * Same layout as the string group: consecutive values from 5785 to 5973, which is 189 names,
     * in ASCII name order. The same rule about recompiling callers after any change applies here.
     */
    public static final class style {
        /**
         * Reading one of these fields does not load or initialise this nested class at run time.
         * The value has already been copied into the reading class, so this holder carries no
         * run-time cost for callers.
         */
        public static final int Widget_AppCompat_AutoCompleteTextView = 5785;
        public static final int Widget_AppCompat_Button = 5786;
        public static final int Widget_AppCompat_ButtonBar = 5787;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5788;
        public static final int Widget_AppCompat_Button_Borderless = 5789;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 5790;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5791;
        public static final int Widget_AppCompat_Button_Colored = 5792;
        public static final int Widget_AppCompat_Button_Small = 5793;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5794;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5795;
        public static final int Widget_AppCompat_CompoundButton_Switch = 5796;
        public static final int Widget_AppCompat_DrawerArrowToggle = 5797;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 5798;
        public static final int Widget_AppCompat_EditText = 5799;
        public static final int Widget_AppCompat_ImageButton = 5800;
        public static final int Widget_AppCompat_Light_ActionBar = 5801;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 5802;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5803;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5804;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5805;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 5806;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5807;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 5808;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5809;
        public static final int Widget_AppCompat_Light_ActionButton = 5810;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5811;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5812;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5813;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 5814;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5815;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5816;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 5817;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 5818;
        public static final int Widget_AppCompat_Light_PopupMenu = 5819;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5820;
        public static final int Widget_AppCompat_Light_SearchView = 5821;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5822;
        public static final int Widget_AppCompat_ListMenuView = 5823;
        public static final int Widget_AppCompat_ListPopupWindow = 5824;
        public static final int Widget_AppCompat_ListView = 5825;
        public static final int Widget_AppCompat_ListView_DropDown = 5826;
        public static final int Widget_AppCompat_ListView_Menu = 5827;
        public static final int Widget_AppCompat_PopupMenu = 5828;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 5829;
        public static final int Widget_AppCompat_PopupWindow = 5830;
        public static final int Widget_AppCompat_ProgressBar = 5831;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 5832;
        public static final int Widget_AppCompat_RatingBar = 5833;
        public static final int Widget_AppCompat_RatingBar_Indicator = 5834;
        public static final int Widget_AppCompat_RatingBar_Small = 5835;
        public static final int Widget_AppCompat_SearchView = 5836;
        public static final int Widget_AppCompat_SearchView_ActionBar = 5837;
        public static final int Widget_AppCompat_SeekBar = 5838;
        public static final int Widget_AppCompat_SeekBar_Discrete = 5839;
        public static final int Widget_AppCompat_Spinner = 5840;
        public static final int Widget_AppCompat_Spinner_DropDown = 5841;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5842;
        public static final int Widget_AppCompat_Spinner_Underlined = 5843;
        public static final int Widget_AppCompat_TextView = 5844;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5845;
        public static final int Widget_AppCompat_Toolbar = 5846;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5847;
        public static final int Widget_Compat_NotificationActionContainer = 5848;
        public static final int Widget_Compat_NotificationActionText = 5849;
        public static final int Widget_Design_AppBarLayout = 5850;
        public static final int Widget_Design_BottomNavigationView = 5851;
        public static final int Widget_Design_BottomSheet_Modal = 5852;
        public static final int Widget_Design_CollapsingToolbar = 5853;
        public static final int Widget_Design_FloatingActionButton = 5854;
        public static final int Widget_Design_NavigationView = 5855;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5856;
        public static final int Widget_Design_Snackbar = 5857;
        public static final int Widget_Design_TabLayout = 5858;
        public static final int Widget_Design_TextInputLayout = 5859;
        public static final int Widget_IconPageIndicator = 5860;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 5861;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 5862;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 5863;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 5864;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 5865;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5866;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 5867;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5868;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5869;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5870;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5871;
        public static final int Widget_MaterialComponents_Badge = 5872;
        public static final int Widget_MaterialComponents_BottomAppBar = 5873;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5874;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5875;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5876;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5877;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5878;
        public static final int Widget_MaterialComponents_BottomSheet = 5879;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5880;
        public static final int Widget_MaterialComponents_Button = 5881;
        public static final int Widget_MaterialComponents_Button_Icon = 5882;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5883;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5884;
        public static final int Widget_MaterialComponents_Button_TextButton = 5885;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5886;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5887;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5888;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5889;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5890;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5891;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5892;
        public static final int Widget_MaterialComponents_CardView = 5893;
        public static final int Widget_MaterialComponents_CheckedTextView = 5894;
        /**
         * ChipGroup precedes Chip_Action because 'G' sorts below '_'. The same rule places
         * ButtonBar ahead of Button_Borderless, so new names must follow it to keep the sort.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 5895;
        public static final int Widget_MaterialComponents_Chip_Action = 5896;
        public static final int Widget_MaterialComponents_Chip_Choice = 5897;
        public static final int Widget_MaterialComponents_Chip_Entry = 5898;
        public static final int Widget_MaterialComponents_Chip_Filter = 5899;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5900;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5901;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5902;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5903;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5904;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5905;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5906;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5907;
        public static final int Widget_MaterialComponents_MaterialCalendar = 5908;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5909;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5910;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5911;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5912;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5913;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5914;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5915;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5916;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5917;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5918;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5919;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5920;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5921;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5922;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5923;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5924;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5925;
        public static final int Widget_MaterialComponents_NavigationView = 5926;
        public static final int Widget_MaterialComponents_PopupMenu = 5927;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5928;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5929;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5930;
        public static final int Widget_MaterialComponents_Snackbar = 5931;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5932;
        public static final int Widget_MaterialComponents_TabLayout = 5933;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5934;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5935;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5936;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5937;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5938;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5939;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5940;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5941;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5942;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5943;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5944;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5945;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5946;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5947;
        public static final int Widget_MaterialComponents_TextView = 5948;
        public static final int Widget_MaterialComponents_Toolbar = 5949;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5950;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5951;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5952;
        public static final int Widget_MaterialProgressBar_ProgressBar = 5953;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 5954;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 5955;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 5956;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 5957;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 5958;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 5959;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 5960;
        public static final int Widget_Support_CoordinatorLayout = 5961;
        public static final int Widget_TabPageIndicator = 5962;
        /**
         * Lowercase names begin here, after every Widget_ name, which follows from ASCII order.
         * The numbering continues unbroken from 5962 to 5963.
         */
        public static final int add_task_item = 5963;
        public static final int add_task_left = 5964;
        public static final int add_task_right = 5965;
        public static final int add_task_title = 5966;
        public static final int easy_dialog_style = 5967;
        public static final int fade = 5968;
        public static final int menushow = 5969;
        public static final int photoActionBarTheme = 5970;
        public static final int photoSelectorTheme = 5971;
        public static final int pop_taskdetail_title_more_action_anim1 = 5972;
        /**
         * This is the highest value in the style group, 5973. One past the last name is 5974,
         * which the string group's count of 133 does not reach. The same check applies to any
         * value added at the end of either group.
         */
        public static final int task_quick_menu_activity_animation = 5973;
    }
}
