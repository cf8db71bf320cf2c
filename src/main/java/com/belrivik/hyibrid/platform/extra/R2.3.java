package com.belrivik.hyibrid.platform.extra;

/**
 * Every field here is a static final int with a literal value, so each one is a compile-time
 * constant. That lets a field appear in annotation arguments and in switch case labels. It also
 * means javac copies the number into each class that reads it, so a changed value only reaches
 * those classes after they are recompiled.
 */
public final class R2 {
    /**
     * The 65 values here run without gaps or repeats from 6127 to 6191. Numbers rise with the
     * field names in case-sensitive ASCII order, not with their position in this file. Because of
     * that order, a name inserted in the middle would shift every value after it.
     */
    public static final class styleable {
        /**
         * This field is declared first but has the highest value, 6191. Its name sorts last: after
         * ucrop_UCropView_ucrop_show_grid (6190), "show_o" follows "show_g".
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6191;

        /**
         * The ucrop entries take 6179 to 6191 in sorted-name order. aspect_ratio_x and
         * aspect_ratio_y come first, and show_oval_crop_frame comes last.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6179;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6180;
        public static final int ucrop_UCropView_ucrop_show_grid = 6190;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 6186;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 6185;
        public static final int ucrop_UCropView_ucrop_grid_color = 6184;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6187;
        public static final int ucrop_UCropView_ucrop_show_frame = 6189;
        public static final int ucrop_UCropView_ucrop_frame_color = 6182;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6183;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 6181;
        public static final int ucrop_UCropView_ucrop_oval_dimmed_layer = 6188;
        /**
         * The entries below are grouped by prefix, but their values are not monotonic down the
         * page. ViewPager2 (6168) comes before ViewBackgroundHelper (6165), since '2' sorts after
         * 'B'.
         */
        public static final int ViewPager2_android_orientation = 6168;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 6169;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 6170;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 6171;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 6172;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 6173;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6174;
        public static final int ViewStubCompat_android_id = 6175;
        public static final int ViewStubCompat_android_inflatedId = 6176;
        public static final int ViewStubCompat_android_layout = 6177;
        /**
         * ViewBackgroundHelper (6165–6167) lies between View_theme (6164) and
         * ViewPager2_android_orientation (6168). In name order, "View_" sorts before "ViewB"
         * because '_' (95) is above 'B' (66).
         */
        public static final int ViewBackgroundHelper_android_background = 6165;
        public static final int ViewBackgroundHelper_backgroundTint = 6166;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6167;
        /**
         * UnderlinePageIndicator, Variant and View fill 6150–6164 in that order.
         */
        public static final int UnderlinePageIndicator_android_background = 6150;
        public static final int UnderlinePageIndicator_fadeDelay = 6151;
        public static final int UnderlinePageIndicator_fadeLength = 6152;
        public static final int UnderlinePageIndicator_fades = 6153;
        public static final int UnderlinePageIndicator_selectedColor = 6154;
        public static final int Variant_constraints = 6155;
        public static final int Variant_region_heightLessThan = 6156;
        public static final int Variant_region_heightMoreThan = 6157;
        public static final int Variant_region_widthLessThan = 6158;
        public static final int Variant_region_widthMoreThan = 6159;
        public static final int View_android_focusable = 6160;
        public static final int View_android_theme = 6161;
        public static final int View_paddingEnd = 6162;
        public static final int View_paddingStart = 6163;
        public static final int View_theme = 6164;
        /**
         * Under ASCII order, a lowercase first letter sorts after every uppercase one. That places
         * scaleStyle at 6178, above all the capitalised names and just below the ucrop block.
         */
        public static final int scaleStyle_scalableType = 6178;
        /**
         * The lowest value in this class belongs here. Toolbar_titleTextColor is 6127, followed by
         * Transform at 6128–6138 and Transition at 6139–6149.
         */
        public static final int Toolbar_titleTextColor = 6127;
        public static final int Transform_android_elevation = 6128;
        public static final int Transform_android_rotation = 6129;
        public static final int Transform_android_rotationX = 6130;
        public static final int Transform_android_rotationY = 6131;
        public static final int Transform_android_scaleX = 6132;
        public static final int Transform_android_scaleY = 6133;
        public static final int Transform_android_transformPivotX = 6134;
        public static final int Transform_android_transformPivotY = 6135;
        public static final int Transform_android_translationX = 6136;
        public static final int Transform_android_translationY = 6137;
        public static final int Transform_android_translationZ = 6138;
        /**
         * Transition_android_id sorts first in its group because the "android_" prefix comes
         * before the lowercase attribute names.
         */
        public static final int Transition_android_id = 6139;
        public static final int Transition_autoTransition = 6140;
        public static final int Transition_constraintSetEnd = 6141;
        public static final int Transition_constraintSetStart = 6142;
        public static final int Transition_duration = 6143;
        public static final int Transition_layoutDuringTransition = 6144;
        public static final int Transition_motionInterpolator = 6145;
        public static final int Transition_pathMotionArc = 6146;
        public static final int Transition_staggered = 6147;
        public static final int Transition_transitionDisable = 6148;
        public static final int Transition_transitionFlags = 6149;

    }

    /**
     * The 217 values here run from 3772 to 3988 without gaps or repeats, and this range does not
     * overlap the styleable range. Here the declaration order matches the case-sensitive name
     * order. A value can therefore be checked by counting: the value of a line equals 3772 plus
     * its offset from the first entry.
     */
    public static final class style {
        public static final int AVLoadingIndicatorView = 3772;
        public static final int AVLoadingIndicatorView_Large = 3773;
        public static final int AVLoadingIndicatorView_Small = 3774;
        public static final int AlertDialog_AppCompat = 3775;
        public static final int AlertDialog_AppCompat_Light = 3776;
        public static final int AnimBottom = 3777;
        public static final int Animation_AppCompat_Dialog = 3778;
        public static final int Animation_AppCompat_DropDownUp = 3779;
        public static final int Animation_AppCompat_Tooltip = 3780;
        public static final int Animation_Design_BottomSheetDialog = 3781;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3782;
        public static final int Base_AlertDialog_AppCompat = 3783;
        public static final int Base_AlertDialog_AppCompat_Light = 3784;
        public static final int Base_Animation_AppCompat_Dialog = 3785;
        public static final int Base_Animation_AppCompat_DropDownUp = 3786;
        public static final int Base_Animation_AppCompat_Tooltip = 3787;
        public static final int Base_CardView = 3788;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3789;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3789) comes before this entry because 'B'
         * (66) sorts before '_' (95).
         */
        public static final int Base_DialogWindowTitle_AppCompat = 3790;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3791;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3792;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3793;
        public static final int Base_TextAppearance_AppCompat = 3794;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3795;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3796;
        public static final int Base_TextAppearance_AppCompat_Button = 3797;
        public static final int Base_TextAppearance_AppCompat_Caption = 3798;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3799;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3800;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3801;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3802;
        public static final int Base_TextAppearance_AppCompat_Headline = 3803;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3804;
        public static final int Base_TextAppearance_AppCompat_Large = 3805;
        /**
         * "Large_Inverse" (3806) comes before "Light_..." (3807) because the comparison is made at
         * the second letter, and 'a' sorts before 'i'.
         */
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3806;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3807;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3808;
        public static final int Base_TextAppearance_AppCompat_Medium = 3809;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3810;
        public static final int Base_TextAppearance_AppCompat_Menu = 3811;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3812;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3813;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3814;
        public static final int Base_TextAppearance_AppCompat_Small = 3815;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3816;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3817;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3818;
        public static final int Base_TextAppearance_AppCompat_Title = 3819;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3820;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3821;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3822;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3823;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3824;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3825;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3826;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3827;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3828;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3829;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3830;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3831;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3832;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3833;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3834;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3835;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3836;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3837;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3838;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3839;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3840;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3841;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3842;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3843;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3844;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3845;
        /**
         * ThemeOverlay entries (3846–3855) come before the Theme_ entries (3856 onward) because
         * 'O' (79) sorts before '_' (95).
         */
        public static final int Base_ThemeOverlay_AppCompat = 3846;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3847;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3848;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3849;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3850;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3851;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3852;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3853;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3854;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3855;
        public static final int Base_Theme_AppCompat = 3856;
        public static final int Base_Theme_AppCompat_CompactMenu = 3857;
        public static final int Base_Theme_AppCompat_Dialog = 3858;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3859;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3860;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3861;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3862;
        public static final int Base_Theme_AppCompat_Light = 3863;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3864;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3865;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3866;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3867;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3868;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3869;
        public static final int Base_Theme_MaterialComponents = 3870;
        public static final int Base_Theme_MaterialComponents_Bridge = 3871;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3872;
        public static final int Base_Theme_MaterialComponents_Dialog = 3873;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3874;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3875;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3876;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3877;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3878;
        public static final int Base_Theme_MaterialComponents_Light = 3879;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3880;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3881;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3882;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3883;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3884;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3885;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3886;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3887;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3888;
        /**
         * The V-prefixed names are compared as text, not as numbers. V11, V12, V14, V21, V22, V23,
         * V26 and V28 occupy 3889–3919, and V7 comes last at 3920–3927, since '7' sorts after '2'.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3889;
        public static final int Base_V11_Theme_AppCompat_Dialog = 3890;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3891;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3892;
        public static final int Base_V12_Widget_AppCompat_EditText = 3893;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3894;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3895;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3896;
        public static final int Base_V14_Theme_MaterialComponents = 3897;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3898;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3899;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3900;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3901;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3902;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3903;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3904;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3905;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3906;
        public static final int Base_V21_Theme_AppCompat = 3907;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3908;
        public static final int Base_V21_Theme_AppCompat_Light = 3909;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3910;
        public static final int Base_V22_Theme_AppCompat = 3911;
        public static final int Base_V22_Theme_AppCompat_Light = 3912;
        public static final int Base_V23_Theme_AppCompat = 3913;
        public static final int Base_V23_Theme_AppCompat_Light = 3914;
        public static final int Base_V26_Theme_AppCompat = 3915;
        public static final int Base_V26_Theme_AppCompat_Light = 3916;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3917;
        public static final int Base_V28_Theme_AppCompat = 3918;
        public static final int Base_V28_Theme_AppCompat_Light = 3919;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog (3920) comes before Base_V7_Theme_AppCompat (3921)
         * under the same 'O' before '_' rule that applies at 3846.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3920;
        public static final int Base_V7_Theme_AppCompat = 3921;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3922;
        public static final int Base_V7_Theme_AppCompat_Light = 3923;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3924;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3925;
        public static final int Base_V7_Widget_AppCompat_EditText = 3926;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3927;
        /**
         * Base_Widget entries begin at 3928 and run to the end of this class at 3988. AppCompat
         * comes before Design, which comes before MaterialComponents.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 3928;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3929;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3930;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3931;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3932;
        public static final int Base_Widget_AppCompat_ActionButton = 3933;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3934;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3935;
        public static final int Base_Widget_AppCompat_ActionMode = 3936;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3937;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3938;
        public static final int Base_Widget_AppCompat_Button = 3939;
        /**
         * ButterBar-style names such as Base_Widget_AppCompat_ButtonBar (3940) come before
         * Base_Widget_AppCompat_Button_Borderless (3942), because 'B' sorts before '_'.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 3940;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3941;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3942;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3943;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3944;
        public static final int Base_Widget_AppCompat_Button_Colored = 3945;
        public static final int Base_Widget_AppCompat_Button_Small = 3946;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3947;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3948;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3949;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3950;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3951;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3952;
        public static final int Base_Widget_AppCompat_EditText = 3953;
        public static final int Base_Widget_AppCompat_ImageButton = 3954;
        /**
         * Light_ActionBar entries (3955–3960) come after ImageButton (3954) and are not grouped
         * with the earlier ActionBar entries (3928–3932), because the ordering is by full name.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3955;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3956;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3957;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3958;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3959;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3960;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3961;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3962;
        public static final int Base_Widget_AppCompat_ListMenuView = 3963;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3964;
        public static final int Base_Widget_AppCompat_ListView = 3965;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3966;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3967;
        public static final int Base_Widget_AppCompat_PopupMenu = 3968;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3969;
        public static final int Base_Widget_AppCompat_PopupWindow = 3970;
        public static final int Base_Widget_AppCompat_ProgressBar = 3971;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3972;
        public static final int Base_Widget_AppCompat_RatingBar = 3973;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3974;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3975;
        public static final int Base_Widget_AppCompat_SearchView = 3976;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3977;
        public static final int Base_Widget_AppCompat_SeekBar = 3978;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3979;
        public static final int Base_Widget_AppCompat_Spinner = 3980;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3981;
        public static final int Base_Widget_AppCompat_TextView = 3982;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3983;
        public static final int Base_Widget_AppCompat_Toolbar = 3984;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3985;
        public static final int Base_Widget_Design_TabLayout = 3986;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3987;
        /**
         * This is the highest value in this class. A new name that sorts after it would take 3989
         * without moving any existing value.
         */
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3988;
    }

}
