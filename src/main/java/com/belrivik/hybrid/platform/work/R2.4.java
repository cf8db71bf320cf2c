package com.belrivik.hybrid.platform.work;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is public static
 * final with a literal value, so it is a compile-time constant. Java copies such values into each
 * class that reads them, so a class compiled against an older value keeps that value until it is
 * recompiled. Because they are constants, these fields may also be used as switch case labels and
 * annotation arguments, which plain int fields cannot.
 */
public final class R2 {

    /**
     * Values run from 7009 to 7053 in declaration order, rising by one with no gaps and no
     * repeats. They never overlap the 4605–4847 range used by the style class below, so no int
     * here equals one there. An entry added between two existing ones has no free value. Keeping
     * the unbroken run means renumbering every later constant, and any class built against the old
     * numbers must be rebuilt.
     */
    public static final class styleable {
        /**
         * Each name joins a group prefix and an attribute name with an underscore. Here the group
         * is UnderlinePageIndicator and the attribute is fades. Entries with the same prefix sit
         * together with consecutive values; UnderlinePageIndicator takes 7009 and 7010.
         */
        public static final int UnderlinePageIndicator_fades = 7009;
        public static final int UnderlinePageIndicator_selectedColor = 7010;
        public static final int Variant_constraints = 7011;
        public static final int Variant_region_heightLessThan = 7012;
        public static final int Variant_region_heightMoreThan = 7013;
        public static final int Variant_region_widthLessThan = 7014;
        public static final int Variant_region_widthMoreThan = 7015;
        /**
         * The View group comes before ViewBackgroundHelper even though plain character order puts
         * 'B' before '_'. This part is therefore ordered by group name first, then by attribute
         * within the group, not by the whole field name. Where an entry sits shows which group it
         * belongs to; the number alone does not.
         */
        public static final int View_android_focusable = 7016;
        public static final int View_android_theme = 7017;
        public static final int View_paddingEnd = 7018;
        public static final int View_paddingStart = 7019;
        public static final int View_theme = 7020;
        public static final int ViewBackgroundHelper_android_background = 7021;
        public static final int ViewBackgroundHelper_backgroundTint = 7022;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7023;
        public static final int ViewPager2_android_orientation = 7024;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7025;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7026;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7027;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7028;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7029;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7030;
        /**
         * Names that carry android_ before the attribute are separate constants from similarly
         * named ones without it. View_android_theme is 7017 and View_theme is 7020. Changing one
         * of them does not change the other.
         */
        public static final int ViewStubCompat_android_id = 7031;
        public static final int ViewStubCompat_android_inflatedId = 7032;
        public static final int ViewStubCompat_android_layout = 7033;
        /**
         * The lowercase prefixes scaleStyle, timeline_style and ucrop_UCropView come after every
         * uppercase one, as in character-code order. The underscores inside a prefix such as
         * timeline_style make it unclear where the group name ends and the attribute begins. Read
         * these names as they stand and do not split them at the first underscore.
         */
        public static final int scaleStyle_scalableType = 7034;
        public static final int timeline_style_line = 7035;
        public static final int timeline_style_line_orientation = 7036;
        public static final int timeline_style_line_size = 7037;
        public static final int timeline_style_marker = 7038;
        public static final int timeline_style_markerInCenter = 7039;
        public static final int timeline_style_marker_size = 7040;
        /**
         * The thirteen ucrop_UCropView_ entries are the last block and take 7041 through 7053.
         * Adding an entry after 7053 is the only place a value can be added without renumbering
         * anything in this class.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7041;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7042;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7043;
        public static final int ucrop_UCropView_ucrop_frame_color = 7044;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7045;
        public static final int ucrop_UCropView_ucrop_grid_color = 7046;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7047;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7048;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7049;
        public static final int ucrop_UCropView_ucrop_oval_dimmed_layer = 7050;
        public static final int ucrop_UCropView_ucrop_show_frame = 7051;
        public static final int ucrop_UCropView_ucrop_show_grid = 7052;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7053;
    }

    /**
     * Values run from 4605 to 4847 in declaration order, rising by one with no gaps. Unlike the
     * class above, these names are in plain character-code order across the whole field name.
     * Inserting a name in its sorted place means renumbering every entry after it, and rebuilding
     * any class that copied the old numbers.
     */
    public static final class style {
        /**
         * A name that extends another one, such as AVLoadingIndicatorView_Large after
         * AVLoadingIndicatorView, is a separate constant with its own value (4606 against 4605).
         * No value is derived from another, so each must be kept by itself.
         */
        public static final int AVLoadingIndicatorView = 4605;
        public static final int AVLoadingIndicatorView_Large = 4606;
        public static final int AVLoadingIndicatorView_Small = 4607;
        public static final int AlertDialog_AppCompat = 4608;
        public static final int AlertDialog_AppCompat_Light = 4609;
        public static final int AnimBottom = 4610;
        public static final int Animation_AppCompat_Dialog = 4611;
        public static final int Animation_AppCompat_DropDownUp = 4612;
        public static final int Animation_AppCompat_Tooltip = 4613;
        public static final int Animation_Design_BottomSheetDialog = 4614;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4615;
        public static final int AppTheme = 4616;
        public static final int Base_AlertDialog_AppCompat = 4617;
        public static final int Base_AlertDialog_AppCompat_Light = 4618;
        public static final int Base_Animation_AppCompat_Dialog = 4619;
        public static final int Base_Animation_AppCompat_DropDownUp = 4620;
        public static final int Base_Animation_AppCompat_Tooltip = 4621;
        public static final int Base_CardView = 4622;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4623;
        public static final int Base_DialogWindowTitle_AppCompat = 4624;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4625;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4626;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4627;
        public static final int Base_TextAppearance_AppCompat = 4628;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4629;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4630;
        public static final int Base_TextAppearance_AppCompat_Button = 4631;
        public static final int Base_TextAppearance_AppCompat_Caption = 4632;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4633;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4634;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4635;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4636;
        public static final int Base_TextAppearance_AppCompat_Headline = 4637;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4638;
        public static final int Base_TextAppearance_AppCompat_Large = 4639;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4640;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4641;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4642;
        public static final int Base_TextAppearance_AppCompat_Medium = 4643;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4644;
        public static final int Base_TextAppearance_AppCompat_Menu = 4645;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4646;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4647;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4648;
        public static final int Base_TextAppearance_AppCompat_Small = 4649;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4650;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4651;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4652;
        public static final int Base_TextAppearance_AppCompat_Title = 4653;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4654;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4655;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4656;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4657;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4658;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4659;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4660;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4661;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4662;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4663;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4664;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4665;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4666;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4667;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4668;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4669;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4670;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4671;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4672;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4673;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4674;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4675;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4676;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4677;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4678;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4679;
        /**
         * ThemeOverlay sorts before Theme_ because 'O' has a lower character code than '_'. That
         * is why every Base_ThemeOverlay_ entry (4680–4689) comes before Base_Theme_AppCompat
         * (4690), even though "Theme" is the shorter name.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4680;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4681;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4682;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4683;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4684;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4685;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4686;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4687;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4688;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4689;
        public static final int Base_Theme_AppCompat = 4690;
        public static final int Base_Theme_AppCompat_CompactMenu = 4691;
        public static final int Base_Theme_AppCompat_Dialog = 4692;
        /**
         * DialogWhenLarge comes before Dialog_Alert for the same reason: 'W' sorts before '_'. As
         * a result, names that share the prefix Dialog are not all next to each other.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4693;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4694;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4695;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4696;
        public static final int Base_Theme_AppCompat_Light = 4697;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4698;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4699;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4700;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4701;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4702;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4703;
        public static final int Base_Theme_MaterialComponents = 4704;
        public static final int Base_Theme_MaterialComponents_Bridge = 4705;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4706;
        public static final int Base_Theme_MaterialComponents_Dialog = 4707;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4708;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4709;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4710;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4711;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4712;
        public static final int Base_Theme_MaterialComponents_Light = 4713;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4714;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4715;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4716;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4717;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4718;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4719;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4720;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4721;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4722;
        /**
         * The V-numbered groups follow string order, not numeric order. V11, V12 and V14 come
         * first, then V21 through V28, and V7 comes last at 4754–4761. Someone looking for a
         * V-number by numeric order will look in the wrong place; the value must be read from the
         * field itself.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 4723;
        public static final int Base_V11_Theme_AppCompat_Dialog = 4724;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 4725;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 4726;
        public static final int Base_V12_Widget_AppCompat_EditText = 4727;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4728;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4729;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4730;
        public static final int Base_V14_Theme_MaterialComponents = 4731;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4732;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4733;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4734;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4735;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4736;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4737;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4738;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4739;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4740;
        public static final int Base_V21_Theme_AppCompat = 4741;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4742;
        public static final int Base_V21_Theme_AppCompat_Light = 4743;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4744;
        public static final int Base_V22_Theme_AppCompat = 4745;
        public static final int Base_V22_Theme_AppCompat_Light = 4746;
        public static final int Base_V23_Theme_AppCompat = 4747;
        public static final int Base_V23_Theme_AppCompat_Light = 4748;
        public static final int Base_V26_Theme_AppCompat = 4749;
        public static final int Base_V26_Theme_AppCompat_Light = 4750;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4751;
        public static final int Base_V28_Theme_AppCompat = 4752;
        public static final int Base_V28_Theme_AppCompat_Light = 4753;
        /**
         * The V7 entries take 4754 to 4761 and are placed after V28 (4752–4753) because '7' has a
         * higher character code than '2'.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4754;
        public static final int Base_V7_Theme_AppCompat = 4755;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4756;
        public static final int Base_V7_Theme_AppCompat_Light = 4757;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4758;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4759;
        public static final int Base_V7_Widget_AppCompat_EditText = 4760;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4761;
        /**
         * The Base_Widget_ entries run from 4762 to 4830, and the groups inside follow the same
         * whole-name order. Base_Widget_AppCompat_ButtonBar (4774) comes before
         * Base_Widget_AppCompat_Button_Borderless (4776) because 'B' sorts before '_'.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4762;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4763;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4764;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4765;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4766;
        public static final int Base_Widget_AppCompat_ActionButton = 4767;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4768;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4769;
        public static final int Base_Widget_AppCompat_ActionMode = 4770;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4771;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4772;
        public static final int Base_Widget_AppCompat_Button = 4773;
        public static final int Base_Widget_AppCompat_ButtonBar = 4774;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4775;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4776;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4777;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4778;
        public static final int Base_Widget_AppCompat_Button_Colored = 4779;
        public static final int Base_Widget_AppCompat_Button_Small = 4780;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4781;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4782;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4783;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4784;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4785;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4786;
        public static final int Base_Widget_AppCompat_EditText = 4787;
        public static final int Base_Widget_AppCompat_ImageButton = 4788;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4789;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4790;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4791;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4792;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4793;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4794;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4795;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4796;
        public static final int Base_Widget_AppCompat_ListMenuView = 4797;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4798;
        public static final int Base_Widget_AppCompat_ListView = 4799;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4800;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4801;
        public static final int Base_Widget_AppCompat_PopupMenu = 4802;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4803;
        public static final int Base_Widget_AppCompat_PopupWindow = 4804;
        public static final int Base_Widget_AppCompat_ProgressBar = 4805;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4806;
        public static final int Base_Widget_AppCompat_RatingBar = 4807;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4808;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4809;
        public static final int Base_Widget_AppCompat_SearchView = 4810;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4811;
        public static final int Base_Widget_AppCompat_SeekBar = 4812;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4813;
        public static final int Base_Widget_AppCompat_Spinner = 4814;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4815;
        public static final int Base_Widget_AppCompat_TextView = 4816;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4817;
        public static final int Base_Widget_AppCompat_Toolbar = 4818;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4819;
        public static final int Base_Widget_Design_TabLayout = 4820;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4821;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4822;
        public static final int Base_Widget_MaterialComponents_Chip = 4823;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4824;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4825;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4826;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4827;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4828;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4829;
        public static final int Base_Widget_MaterialComponents_TextView = 4830;
        /**
         * From here on the names have no Base_ prefix. Uppercase prefixes again sort by character
         * code, so BelrivikComponentDialog (4831) comes before CardView (4832).
         */
        public static final int BelrivikComponentDialog = 4831;
        public static final int CardView = 4832;
        public static final int CardView_Dark = 4833;
        public static final int CardView_Light = 4834;
        public static final int Dexter_Internal_Theme_Transparent = 4835;
        public static final int EmptyTheme = 4836;
        public static final int HeadPopupAnimation = 4837;
        public static final int JPushTheme = 4838;
        /**
         * The MD_ entries come before MaterialAlertDialog_ because 'D' sorts before 'a'. The last
         * shown value is 4847, so a name sorting after
         * MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar can take 4848 without
         * renumbering anything shown.
         */
        public static final int MD_ActionButton = 4839;
        public static final int MD_ActionButtonStacked = 4840;
        public static final int MD_ActionButton_Text = 4841;
        public static final int MD_Dark = 4842;
        public static final int MD_Light = 4843;
        public static final int MD_WindowAnimation = 4844;
        public static final int MaterialAlertDialog_MaterialComponents = 4845;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4846;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 4847;
    }
}
