package com.belrivik.hybrid.platform.work;

/**
 * Every field here is a static final int set from a constant, so Java copies the number into each
 * class that reads it at compile time. Changing a value has no effect on classes compiled earlier
 * until they are rebuilt, and those classes go on comparing against the old number. Because the
 * fields are constants, they can also serve as switch case labels.
 */
public final class R2 {
    /**
     * The anim values are 1 to 66, one per name in name order, for 66 entries. Within this class
     * each number appears only once.
     */
    public static final class anim {
        /**
         * No constant in this file equals 0, so a 0 value never matches any of these fields in an
         * equality check or a switch.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int activity_fromtop_out = 13;
        public static final int appear_top_in = 14;
        public static final int appear_top_out = 15;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        public static final int crop_fade_in = 28;
        public static final int decelerate_cubic = 29;
        public static final int design_bottom_sheet_slide_in = 30;
        public static final int design_bottom_sheet_slide_out = 31;
        public static final int design_snackbar_in = 32;
        public static final int design_snackbar_out = 33;
        public static final int fade_in_center = 34;
        public static final int fade_out_center = 35;
        public static final int feedpopupwindow_left = 36;
        public static final int feedpopupwindow_right = 37;
        public static final int fragment_fast_out_extra_slow_in = 38;
        public static final int h_fragment_enter = 39;
        public static final int h_fragment_exit = 40;
        public static final int h_fragment_pop_enter = 41;
        public static final int h_fragment_pop_exit = 42;
        public static final int mtrl_bottom_sheet_slide_in = 43;
        public static final int mtrl_bottom_sheet_slide_out = 44;
        public static final int mtrl_card_lowers_interpolator = 45;
        public static final int no_anim = 46;
        public static final int pop_exit_no_anim = 47;
        public static final int popup_enter = 48;
        public static final int popup_exit = 49;
        public static final int push_bottom_in = 50;
        public static final int push_bottom_out = 51;
        public static final int slide_in_bottom = 52;
        public static final int slide_in_from_bottom = 53;
        public static final int slide_in_from_top = 54;
        public static final int slide_in_right = 55;
        public static final int slide_in_top = 56;
        public static final int slide_out_bottom = 57;
        public static final int slide_out_right = 58;
        /**
         * Names are ordered by character code, not by word. "slide_out_to_bottom" (59) comes
         * before "slide_out_top" (61) because '_' sorts before 'p'. To insert a name, find its
         * slot by this rule, give it the next number, and shift every later value up by one.
         * Because callers inline these values, that shift changes numbers held by every class that
         * reads the later fields.
         */
        public static final int slide_out_to_bottom = 59;
        public static final int slide_out_to_top = 60;
        public static final int slide_out_top = 61;
        public static final int v_fragment_enter = 62;
        public static final int v_fragment_exit = 63;
        public static final int v_fragment_pop_enter = 64;
        public static final int v_fragment_pop_exit = 65;
        /**
         * This is the last anim value, 66. The array class continues at 67, so a new anim entry
         * numbered 67 would share its number with color_round_array.
         */
        public static final int work_head_right = 66;
    }
    /**
     * The array values continue directly after anim's last value: 66 + 1 = 67 and 68. They belong
     * to the same numbering sequence as anim, not to a separate one.
     */
    public static final class array {
        /**
         * color_round_array (67) comes before header_img_colors (68), which matches the name order
         * used in the other classes.
         */
        public static final int color_round_array=67;
        public static final int header_img_colors =68;
    }

    /**
     * The attr values run from 682 to 1094, one per line and increasing by one with no gaps: 1094
     * − 682 + 1 = 413 entries. None of them reuses a number from anim (1 to 66) or array (67 and
     * 68), so among these classes a value maps back to exactly one name. The compiler does not
     * check this uniqueness. Two names with the same number would both compile, but a switch with
     * cases on both would fail as a duplicate case label.
     */
    public static final class attr {
        /**
         * "materialButtonOutlinedStyle" (682) sorts before "materialButtonStyle" (683) because 'O'
         * comes before 'S'. The entries below keep this order, and the numbers rise along with it.
         */
        public static final int materialButtonOutlinedStyle=682;
        public static final int materialButtonStyle=683;
        public static final int materialButtonToggleGroupStyle=684;
        public static final int materialCalendarDay=685;
        public static final int materialCalendarFullscreenTheme=686;
        public static final int materialCalendarHeaderConfirmButton=687;
        public static final int materialCalendarHeaderDivider=688;
        public static final int materialCalendarHeaderLayout=689;
        public static final int materialCalendarHeaderSelection=690;
        public static final int materialCalendarHeaderTitle=691;
        public static final int materialCalendarHeaderToggleButton=692;
        public static final int materialCalendarStyle=693;
        public static final int materialCalendarTheme=694;
        public static final int materialCardViewStyle=695;
        public static final int materialThemeOverlay=696;
        /**
         * maxAcceleration (697) follows materialThemeOverlay (696) because "max" sorts after "mat"
         * ('x' comes after 't'). The "md_" names then follow "maxWidth" because 'd' sorts after
         * 'a'.
         */
        public static final int maxAcceleration=697;
        public static final int maxActionInlineWidth=698;
        public static final int maxButtonHeight=699;
        public static final int maxCharacterCount=700;
        public static final int maxHeight=701;
        public static final int maxImageSize=702;
        public static final int maxVelocity=703;
        public static final int maxWidth=704;
        public static final int md_background_color=705;
        public static final int md_btn_negative_selector=706;
        public static final int md_btn_neutral_selector=707;
        public static final int md_btn_positive_selector=708;
        public static final int md_btn_ripple_color=709;
        public static final int md_btn_stacked_selector=710;
        public static final int md_btnstacked_gravity=711;
        public static final int md_buttons_gravity=712;
        public static final int md_content_color=713;
        public static final int md_content_gravity=714;
        public static final int md_dark_theme=715;
        public static final int md_divider=716;
        public static final int md_divider_color=717;
        public static final int md_icon=718;
        public static final int md_icon_limit_icon_to_default_size=719;
        public static final int md_icon_max_size=720;
        public static final int md_item_color=721;
        public static final int md_items_gravity=722;
        public static final int md_link_color=723;
        public static final int md_list_selector=724;
        public static final int md_medium_font=725;
        public static final int md_negative_color=726;
        public static final int md_neutral_color=727;
        public static final int md_positive_color=728;
        public static final int md_reduce_padding_no_title_no_buttons=729;
        public static final int md_regular_font=730;
        public static final int md_title_color=731;
        public static final int md_title_gravity=732;
        public static final int md_widget_color=733;
        /**
         * measureWithLargestChild (734) comes after the whole "md_" group because 'e' sorts after
         * 'd'. Its number is one more than md_widget_color (733).
         */
        public static final int measureWithLargestChild=734;
        public static final int menu=735;
        public static final int minHeight=736;
        public static final int minTouchTargetSize=737;
        public static final int minWidth=738;
        public static final int mock_diagonalsColor=739;
        public static final int mock_label=740;
        public static final int mock_labelBackgroundColor=741;
        public static final int mock_labelColor=742;
        public static final int mock_showDiagonals=743;
        public static final int mock_showLabel=744;
        public static final int motionDebug=745;
        public static final int motionInterpolator=746;
        public static final int motionPathRotate=747;
        public static final int motionProgress=748;
        public static final int motionStagger=749;
        public static final int motionTarget=750;
        /**
         * The same character-code order explains why "motion_postLayoutCollision" follows
         * "motionTarget". '_' sorts after every uppercase letter, so underscored names land after
         * camel-case names that share their prefix.
         */
        public static final int motion_postLayoutCollision=751;
        public static final int motion_triggerOnCollision=752;
        public static final int moveWhenScrollAtTop=753;
        public static final int movingHeight=754;
        public static final int mpb_progressStyle=755;
        public static final int mpb_setBothDrawables=756;
        public static final int mpb_showTrack=757;
        public static final int mpb_tintMode=758;
        public static final int mpb_useIntrinsicPadding=759;
        public static final int multiChoiceItemLayout=760;
        public static final int navigationContentDescription=761;
        public static final int navigationIcon=762;
        public static final int navigationMode=763;
        public static final int navigationViewStyle=764;
        public static final int nestedScrollFlags=765;
        public static final int nestedScrollViewStyle=766;
        public static final int number=767;
        public static final int numericModifiers=768;
        public static final int onCross=769;
        public static final int onHide=770;
        public static final int onNegativeCross=771;
        public static final int onPositiveCross=772;
        public static final int onShow=773;
        public static final int onTouchUp=774;
        public static final int overlapAnchor=775;
        public static final int overlay=776;
        public static final int paddingBottomNoButtons=777;
        public static final int paddingEnd=778;
        public static final int paddingStart=779;
        public static final int paddingTopNoTitle=780;
        public static final int pageColor=781;
        public static final int panelBackground=782;
        public static final int panelMenuListTheme=783;
        public static final int panelMenuListWidth=784;
        public static final int passwordToggleContentDescription=785;
        public static final int passwordToggleDrawable=786;
        public static final int passwordToggleEnabled=787;
        public static final int passwordToggleTint=788;
        public static final int passwordToggleTintMode=789;
        public static final int pathMotionArc=790;
        public static final int path_percent=791;
        public static final int percentHeight=792;
        public static final int percentWidth=793;
        public static final int percentX=794;
        public static final int percentY=795;
        public static final int perpendicularPath_percent=796;
        public static final int pivotAnchor=797;
        public static final int placeholder_emptyVisibility=798;
        public static final int popupMenuBackground=799;
        public static final int popupMenuStyle=800;
        public static final int popupTheme=801;
        public static final int popupWindowStyle=802;
        public static final int preserveIconSpacing=803;
        public static final int pressedTranslationZ=804;
        public static final int progressBarPadding=805;
        public static final int progressBarStyle=806;
        public static final int pstsDividerColor=807;
        public static final int pstsDividerPaddingTopBottom=808;
        public static final int pstsIndicatorColor=809;
        public static final int pstsIndicatorHeight=810;
        public static final int pstsScaleZoomMax=811;
        public static final int pstsScrollOffset=812;
        public static final int pstsShouldExpand=813;
        public static final int pstsSmoothScrollWhenClickTab=814;
        public static final int pstsTabBackground=815;
        public static final int pstsTabPaddingLeftRight=816;
        public static final int pstsTextAllCaps=817;
        public static final int pstsTextSelectedColor=818;
        public static final int pstsUnderlineColor=819;
        public static final int pstsUnderlineHeight=820;
        public static final int ptrAdapterViewBackground=821;
        public static final int ptrAnimationStyle=822;
        public static final int ptrDrawable=823;
        public static final int ptrDrawableBottom=824;
        public static final int ptrDrawableEnd=825;
        public static final int ptrDrawableStart=826;
        public static final int ptrDrawableTop=827;
        public static final int ptrHeaderBackground=828;
        public static final int ptrHeaderSubTextColor=829;
        public static final int ptrHeaderTextAppearance=830;
        public static final int ptrHeaderTextColor=831;
        public static final int ptrListViewExtrasEnabled=832;
        public static final int ptrMode=833;
        public static final int ptrOverScroll=834;
        public static final int ptrRefreshableViewBackground=835;
        public static final int ptrRotateDrawableWhilePulling=836;
        public static final int ptrScrollingWhileRefreshingEnabled=837;
        public static final int ptrShowIndicator=838;
        public static final int ptrSubHeaderTextAppearance=839;
        public static final int queryBackground=840;
        public static final int queryHint=841;
        public static final int queryPatterns=842;
        public static final int radioButtonStyle=843;
        public static final int radius=844;
        public static final int rangeFillColor=845;
        public static final int ratingBarStyle=846;
        public static final int ratingBarStyleIndicator=847;
        public static final int ratingBarStyleSmall=848;
        public static final int recyclerViewStyle=849;
        public static final int region_heightLessThan=850;
        public static final int region_heightMoreThan=851;
        public static final int region_widthLessThan=852;
        public static final int region_widthMoreThan=853;
        public static final int reverseLayout=854;
        public static final int rippleColor=855;
        public static final int round=856;
        public static final int roundPercent=857;
        public static final int saturation=858;
        public static final int scalableType=859;
        public static final int scrimAnimationDuration=860;
        public static final int scrimBackground=861;
        public static final int scrimVisibleHeightTrigger=862;
        public static final int searchHintIcon=863;
        public static final int searchIcon=864;
        public static final int searchViewStyle=865;
        public static final int seekBarStyle=866;
        public static final int selectableItemBackground=867;
        public static final int selectableItemBackgroundBorderless=868;
        public static final int selectedBold=869;
        public static final int selectedColor=870;
        public static final int shapeAppearance=871;
        public static final int shapeAppearanceLargeComponent=872;
        public static final int shapeAppearanceMediumComponent=873;
        public static final int shapeAppearanceOverlay=874;
        public static final int shapeAppearanceSmallComponent=875;
        public static final int shimmer_auto_start=876;
        public static final int shimmer_base_alpha=877;
        public static final int shimmer_base_color=878;
        public static final int shimmer_clip_to_children=879;
        public static final int shimmer_colored=880;
        public static final int shimmer_direction=881;
        public static final int shimmer_dropoff=882;
        public static final int shimmer_duration=883;
        public static final int shimmer_fixed_height=884;
        public static final int shimmer_fixed_width=885;
        public static final int shimmer_height_ratio=886;
        public static final int shimmer_highlight_alpha=887;
        public static final int shimmer_highlight_color=888;
        public static final int shimmer_intensity=889;
        public static final int shimmer_repeat_count=890;
        public static final int shimmer_repeat_delay=891;
        public static final int shimmer_repeat_mode=892;
        public static final int shimmer_shape=893;
        public static final int shimmer_tilt=894;
        public static final int shimmer_width_ratio=895;
        public static final int shortcutMatchRequired=896;
        public static final int showAsAction=897;
        public static final int showDividers=898;
        public static final int showMotionSpec=899;
        public static final int showPaths=900;
        public static final int showText=901;
        public static final int showTitle=902;
        public static final int shrinkMotionSpec=903;
        public static final int singleChoiceItemLayout=904;
        public static final int singleLine=905;
        public static final int singleSelection=906;
        public static final int sizePercent=907;
        public static final int snackbarButtonStyle=908;
        public static final int snackbarStyle=909;
        public static final int snap=910;
        public static final int spanCount=911;
        public static final int spinBars=912;
        public static final int spinnerDropDownItemStyle=913;
        public static final int spinnerStyle=914;
        public static final int splitTrack=915;
        public static final int srcCompat=916;
        public static final int stackFromEnd=917;
        public static final int staggered=918;
        public static final int startIconCheckable=919;
        public static final int startIconContentDescription=920;
        public static final int startIconDrawable=921;
        public static final int startIconTint=922;
        public static final int startIconTintMode=923;
        public static final int state_above_anchor=924;
        public static final int state_collapsed=925;
        public static final int state_collapsible=926;
        public static final int state_dragged=927;
        public static final int state_liftable=928;
        public static final int state_lifted=929;
        public static final int statusBarBackground=930;
        public static final int statusBarForeground=931;
        public static final int statusBarScrim=932;
        public static final int stickOffset=933;
        public static final int strokeColor=934;
        public static final int strokeWidth=935;
        public static final int subMenuArrow=936;
        public static final int submitBackground=937;
        public static final int subtitle=938;
        public static final int subtitleTextAppearance=939;
        public static final int subtitleTextColor=940;
        public static final int subtitleTextStyle=941;
        public static final int suggestionRowLayout=942;
        public static final int switchMinWidth=943;
        public static final int switchPadding=944;
        public static final int switchStyle=945;
        public static final int switchTextAppearance=946;
        public static final int tabBackground=947;
        public static final int tabContentStart=948;
        public static final int tabGravity=949;
        public static final int tabIconTint=950;
        public static final int tabIconTintMode=951;
        public static final int tabIndicator=952;
        public static final int tabIndicatorAnimationDuration=953;
        public static final int tabIndicatorColor=954;
        public static final int tabIndicatorFullWidth=955;
        public static final int tabIndicatorGravity=956;
        public static final int tabIndicatorHeight=957;
        public static final int tabInlineLabel=958;
        public static final int tabMaxWidth=959;
        public static final int tabMinWidth=960;
        public static final int tabMode=961;
        public static final int tabPadding=962;
        public static final int tabPaddingBottom=963;
        public static final int tabPaddingEnd=964;
        public static final int tabPaddingStart=965;
        public static final int tabPaddingTop=966;
        public static final int tabRippleColor=967;
        public static final int tabSelectedTextColor=968;
        public static final int tabStyle=969;
        public static final int tabTextAppearance=970;
        public static final int tabTextColor=971;
        public static final int tabUnboundedRipple=972;
        public static final int targetId=973;
        public static final int telltales_tailColor=974;
        public static final int telltales_tailScale=975;
        public static final int telltales_velocityMode=976;
        public static final int textAllCaps=977;
        public static final int textAppearanceBody1=978;
        public static final int textAppearanceBody2=979;
        public static final int textAppearanceButton=980;
        public static final int textAppearanceCaption=981;
        public static final int textAppearanceHeadline1=982;
        public static final int textAppearanceHeadline2=983;
        public static final int textAppearanceHeadline3=984;
        public static final int textAppearanceHeadline4=985;
        public static final int textAppearanceHeadline5=986;
        public static final int textAppearanceHeadline6=987;
        public static final int textAppearanceLargePopupMenu=988;
        public static final int textAppearanceLineHeightEnabled=989;
        public static final int textAppearanceListItem=990;
        public static final int textAppearanceListItemSecondary=991;
        public static final int textAppearanceListItemSmall=992;
        public static final int textAppearanceOverline=993;
        public static final int textAppearancePopupMenuHeader=994;
        public static final int textAppearanceSearchResultSubtitle=995;
        public static final int textAppearanceSearchResultTitle=996;
        public static final int textAppearanceSmallPopupMenu=997;
        public static final int textAppearanceSubtitle1=998;
        public static final int textAppearanceSubtitle2=999;
        public static final int textColorAlertDialogListItem=1000;
        public static final int textColorSearchUrl=1001;
        public static final int textEndPadding=1002;
        public static final int textInputStyle=1003;
        public static final int textLocale=1004;
        public static final int textStartPadding=1005;
        public static final int theme=1006;
        public static final int themeLineHeight=1007;
        public static final int thickness=1008;
        public static final int thumbTextPadding=1009;
        public static final int thumbTint=1010;
        public static final int thumbTintMode=1011;
        public static final int tickMark=1012;
        public static final int tickMarkTint=1013;
        public static final int tickMarkTintMode=1014;
        public static final int tint=1015;
        public static final int tintMode=1016;
        public static final int title=1017;
        public static final int titleEnabled=1018;
        public static final int titleMargin=1019;
        public static final int titleMarginBottom=1020;
        public static final int titleMarginEnd=1021;
        public static final int titleMarginStart=1022;
        public static final int titleMarginTop=1023;
        public static final int titleMargins=1024;
        public static final int titlePadding=1025;
        public static final int titleTextAppearance=1026;
        public static final int titleTextColor=1027;
        public static final int titleTextStyle=1028;
        public static final int toolbarId=1029;
        public static final int toolbarNavigationButtonStyle=1030;
        public static final int toolbarStyle=1031;
        public static final int tooltipForegroundColor=1032;
        public static final int tooltipFrameBackground=1033;
        public static final int tooltipText=1034;
        public static final int topPadding=1035;
        public static final int touchAnchorId=1036;
        public static final int touchAnchorSide=1037;
        public static final int touchRegionId=1038;
        public static final int track=1039;
        public static final int trackTint=1040;
        public static final int trackTintMode=1041;
        public static final int transitionDisable=1042;
        public static final int transitionEasing=1043;
        public static final int transitionFlags=1044;
        public static final int transitionPathRotate=1045;
        public static final int triggerId=1046;
        public static final int triggerReceiver=1047;
        public static final int triggerSlack=1048;
        public static final int ttcIndex=1049;
        public static final int type=1050;
        public static final int ucrop_aspect_ratio_x=1051;
        public static final int ucrop_aspect_ratio_y=1052;
        public static final int ucrop_dimmed_color=1053;
        public static final int ucrop_frame_color=1054;
        public static final int ucrop_frame_stroke_size=1055;
        public static final int ucrop_grid_color=1056;
        public static final int ucrop_grid_column_count=1057;
        public static final int ucrop_grid_row_count=1058;
        public static final int ucrop_grid_stroke_size=1059;
        public static final int ucrop_oval_dimmed_layer=1060;
        public static final int ucrop_show_frame=1061;
        public static final int ucrop_show_grid=1062;
        public static final int ucrop_show_oval_crop_frame=1063;
        public static final int unselectedColor=1064;
        public static final int useCompatPadding=1065;
        public static final int useMaterialThemeColors=1066;
        public static final int viewInflaterClass=1067;
        public static final int visibilityMode=1068;
        public static final int voiceIcon=1069;
        public static final int vpiCirclePageIndicatorStyle=1070;
        public static final int vpiIconPageIndicatorStyle=1071;
        public static final int vpiLinePageIndicatorStyle=1072;
        public static final int vpiTabPageIndicatorStyle=1073;
        public static final int vpiTitlePageIndicatorStyle=1074;
        public static final int vpiUnderlinePageIndicatorStyle=1075;
        public static final int warmth=1076;
        public static final int waveDecay=1077;
        public static final int waveOffset=1078;
        public static final int wavePeriod=1079;
        public static final int waveShape=1080;
        public static final int waveVariesBy=1081;
        public static final int windowActionBar=1082;
        public static final int windowActionBarOverlay=1083;
        public static final int windowActionModeOverlay=1084;
        public static final int windowFixedHeightMajor=1085;
        public static final int windowFixedHeightMinor=1086;
        public static final int windowFixedWidthMajor=1087;
        public static final int windowFixedWidthMinor=1088;
        public static final int windowMinWidthMajor=1089;
        public static final int windowMinWidthMinor=1090;
        public static final int windowNoTitle=1091;
        public static final int yearSelectedStyle=1092;
        public static final int yearStyle=1093;
        /**
         * This is the last and highest attr value, 1094. The next free number after it is 1095,
         * and an entry appended here needs that number to stay unique among the values in this
         * file. An entry inserted in name order instead shifts the values that follow it, as
         * described above.
         */
        public static final int yearTodayStyle=1094;
    }
}
