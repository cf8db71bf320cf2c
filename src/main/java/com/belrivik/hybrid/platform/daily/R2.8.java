package com.belrivik.hybrid.platform.daily;

/**
 * Every field in this file is a public static final int set from a literal, so each one is a
 * compile-time constant. The Java compiler copies the number into every class that reads it. That
 * is why these names can be used in annotation attributes and in switch case labels. It also means
 * a changed number here does not reach already-compiled callers until they are rebuilt, and a
 * partial rebuild leaves old and new numbers mixed.
 */
public final class R2 {

    /**
     * Fields are declared in name order. Inserting a new name at its sorted place while keeping
     * the numbers consecutive shifts every later value, here and in the groups after it. Each
     * shifted value then needs every caller recompiled.
     */
    public static final class anim {

        /**
         * Numbering starts at 1 and rises by exactly one per field, in declaration order, up to
         * 69. No field in this file holds 0.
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

        public static final int anim_edit_experience_in = 14;

        public static final int anim_edit_experience_out = 15;

        public static final int appear_top_in = 16;

        public static final int appear_top_out = 17;

        public static final int appear_top_right_in = 18;

        public static final int appear_top_right_out = 19;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;

        public static final int btn_checkbox_to_checked_icon_null_animation = 22;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;

        public static final int crop_fade_in = 32;

        public static final int decelerate_cubic = 33;

        public static final int design_bottom_sheet_slide_in = 34;

        public static final int design_bottom_sheet_slide_out = 35;

        public static final int design_snackbar_in = 36;

        public static final int design_snackbar_out = 37;

        public static final int fade_in_center = 38;

        public static final int fade_out_center = 39;

        public static final int feedpopupwindow_left = 40;

        public static final int feedpopupwindow_right = 41;

        public static final int fragment_fast_out_extra_slow_in = 42;

        /**
         * h_fragment_enter, h_fragment_exit, h_fragment_pop_enter and h_fragment_pop_exit hold 43
         * to 46 only because of where their names sort. The v_fragment entries hold 66 to 69 for
         * the same reason. Nothing here fixes either set as a block, so refer to each by name
         * rather than by an offset from the first.
         */
        public static final int h_fragment_enter = 43;

        public static final int h_fragment_exit = 44;

        public static final int h_fragment_pop_enter = 45;

        public static final int h_fragment_pop_exit = 46;

        public static final int mtrl_bottom_sheet_slide_in = 47;

        public static final int mtrl_bottom_sheet_slide_out = 48;

        public static final int mtrl_card_lowers_interpolator = 49;

        /**
         * no_anim is an ordinary entry with the value 50. It is not zero or any other marker, so a
         * check that treats 0 as "no animation" will not match it. pop_exit_no_anim is a separate
         * id, 51, and is not interchangeable with it.
         */
        public static final int no_anim = 50;

        public static final int pop_exit_no_anim = 51;

        public static final int popup_enter = 52;

        public static final int popup_exit = 53;

        public static final int push_bottom_in = 54;

        public static final int push_bottom_out = 55;

        public static final int slide_in_bottom = 56;

        public static final int slide_in_from_bottom = 57;

        public static final int slide_in_from_top = 58;

        public static final int slide_in_right = 59;

        public static final int slide_in_top = 60;

        public static final int slide_out_bottom = 61;

        public static final int slide_out_right = 62;

        public static final int slide_out_to_bottom = 63;

        public static final int slide_out_to_top = 64;

        public static final int slide_out_top = 65;

        public static final int v_fragment_enter = 66;

        public static final int v_fragment_exit = 67;

        public static final int v_fragment_pop_enter = 68;

        public static final int v_fragment_pop_exit = 69;
    }

    /**
     * Numbering continues from anim instead of restarting, giving 70 through 74. A new anim entry
     * therefore cannot take 70 without colliding with color_round_array.
     */
    public static final class array {

        public static final int color_round_array = 70;

        public static final int daily_calendar_month_lables = 71;

        public static final int daily_calendar_week_lables = 72;

        public static final int daily_calendar_year_lables = 73;

        public static final int header_img_colors = 74;
    }

    /**
     * These values run consecutively from 665 to 1078 in declaration order, one per field, 414
     * fields in all. They do not follow on from array's 74. Check the ranges of all three groups
     * together before any number is added or moved.
     */
    public static final class attr {

        public static final int listPreferredItemHeightLarge = 665;

        public static final int listPreferredItemHeightSmall = 666;

        public static final int listPreferredItemPaddingEnd = 667;

        public static final int listPreferredItemPaddingLeft = 668;

        public static final int listPreferredItemPaddingRight = 669;

        public static final int listPreferredItemPaddingStart = 670;

        public static final int loadingText = 671;

        public static final int loadingTextAppearance = 672;

        public static final int loadingType = 673;

        public static final int logo = 674;

        public static final int logoDescription = 675;

        public static final int materialAlertDialogBodyTextStyle = 676;

        public static final int materialAlertDialogTheme = 677;

        public static final int materialAlertDialogTitleIconStyle = 678;

        public static final int materialAlertDialogTitlePanelStyle = 679;

        public static final int materialAlertDialogTitleTextStyle = 680;

        public static final int materialButtonOutlinedStyle = 681;

        public static final int materialButtonStyle = 682;

        public static final int materialButtonToggleGroupStyle = 683;

        public static final int materialCalendarDay = 684;

        public static final int materialCalendarFullscreenTheme = 685;

        public static final int materialCalendarHeaderConfirmButton = 686;

        public static final int materialCalendarHeaderDivider = 687;

        public static final int materialCalendarHeaderLayout = 688;

        public static final int materialCalendarHeaderSelection = 689;

        public static final int materialCalendarHeaderTitle = 690;

        public static final int materialCalendarHeaderToggleButton = 691;

        public static final int materialCalendarStyle = 692;

        public static final int materialCalendarTheme = 693;

        public static final int materialCardViewStyle = 694;

        public static final int materialThemeOverlay = 695;

        public static final int maxAcceleration = 696;

        public static final int maxActionInlineWidth = 697;

        public static final int maxButtonHeight = 698;

        public static final int maxCharacterCount = 699;

        public static final int maxHeight = 700;

        public static final int maxImageSize = 701;

        public static final int maxVelocity = 702;

        public static final int maxWidth = 703;

        public static final int md_background_color = 704;

        public static final int md_btn_negative_selector = 705;

        public static final int md_btn_neutral_selector = 706;

        public static final int md_btn_positive_selector = 707;

        public static final int md_btn_ripple_color = 708;

        public static final int md_btn_stacked_selector = 709;

        public static final int md_btnstacked_gravity = 710;

        public static final int md_buttons_gravity = 711;

        public static final int md_content_color = 712;

        public static final int md_content_gravity = 713;

        public static final int md_dark_theme = 714;

        public static final int md_divider = 715;

        public static final int md_divider_color = 716;

        public static final int md_icon = 717;

        public static final int md_icon_limit_icon_to_default_size = 718;

        public static final int md_icon_max_size = 719;

        public static final int md_item_color = 720;

        public static final int md_items_gravity = 721;

        public static final int md_link_color = 722;

        public static final int md_list_selector = 723;

        public static final int md_medium_font = 724;

        public static final int md_negative_color = 725;

        public static final int md_neutral_color = 726;

        public static final int md_positive_color = 727;

        public static final int md_reduce_padding_no_title_no_buttons = 728;

        public static final int md_regular_font = 729;

        public static final int md_title_color = 730;

        public static final int md_title_gravity = 731;

        public static final int md_widget_color = 732;

        public static final int measureWithLargestChild = 733;

        public static final int menu = 734;

        public static final int minHeight = 735;

        public static final int minTouchTargetSize = 736;

        public static final int minWidth = 737;

        public static final int mock_diagonalsColor = 738;

        public static final int mock_label = 739;

        public static final int mock_labelBackgroundColor = 740;

        public static final int mock_labelColor = 741;

        public static final int mock_showDiagonals = 742;

        public static final int mock_showLabel = 743;

        public static final int motionDebug = 744;

        public static final int motionInterpolator = 745;

        public static final int motionPathRotate = 746;

        public static final int motionProgress = 747;

        public static final int motionStagger = 748;

        public static final int motionTarget = 749;

        /**
         * The order compares character codes rather than ignoring case. motionTarget (749) comes
         * before motion_postLayoutCollision (750) because uppercase T sorts below the underscore.
         * pathMotionArc (789) comes before path_percent (790) for the same reason.
         */
        public static final int motion_postLayoutCollision = 750;

        public static final int motion_triggerOnCollision = 751;

        public static final int moveWhenScrollAtTop = 752;

        public static final int movingHeight = 753;

        public static final int mpb_progressStyle = 754;

        public static final int mpb_setBothDrawables = 755;

        public static final int mpb_showTrack = 756;

        public static final int mpb_tintMode = 757;

        public static final int mpb_useIntrinsicPadding = 758;

        public static final int multiChoiceItemLayout = 759;

        public static final int navigationContentDescription = 760;

        public static final int navigationIcon = 761;

        public static final int navigationMode = 762;

        public static final int navigationViewStyle = 763;

        public static final int nestedScrollFlags = 764;

        public static final int nestedScrollViewStyle = 765;

        /**
         * Short names such as number, type, title and theme are unique only inside attr. Java
         * allows another nested class to declare the same simple name, so references keep the
         * R2.attr qualifier.
         */
        public static final int number = 766;

        public static final int numericModifiers = 767;

        public static final int onCross = 768;

        public static final int onHide = 769;

        public static final int onNegativeCross = 770;

        public static final int onPositiveCross = 771;

        public static final int onShow = 772;

        public static final int onTouchUp = 773;

        public static final int overlapAnchor = 774;

        public static final int overlay = 775;

        public static final int paddingBottomNoButtons = 776;

        public static final int paddingEnd = 777;

        public static final int paddingStart = 778;

        public static final int paddingTopNoTitle = 779;

        public static final int pageColor = 780;

        public static final int panelBackground = 781;

        public static final int panelMenuListTheme = 782;

        public static final int panelMenuListWidth = 783;

        public static final int passwordToggleContentDescription = 784;

        public static final int passwordToggleDrawable = 785;

        public static final int passwordToggleEnabled = 786;

        public static final int passwordToggleTint = 787;

        public static final int passwordToggleTintMode = 788;

        public static final int pathMotionArc = 789;

        public static final int path_percent = 790;

        public static final int percentHeight = 791;

        public static final int percentWidth = 792;

        public static final int percentX = 793;

        public static final int percentY = 794;

        public static final int perpendicularPath_percent = 795;

        public static final int pivotAnchor = 796;

        public static final int placeholder_emptyVisibility = 797;

        public static final int popupMenuBackground = 798;

        public static final int popupMenuStyle = 799;

        public static final int popupTheme = 800;

        public static final int popupWindowStyle = 801;

        public static final int preserveIconSpacing = 802;

        public static final int pressedTranslationZ = 803;

        public static final int progressBarPadding = 804;

        public static final int progressBarStyle = 805;

        public static final int ptrAdapterViewBackground = 806;

        public static final int ptrAnimationStyle = 807;

        public static final int ptrDrawable = 808;

        public static final int ptrDrawableBottom = 809;

        public static final int ptrDrawableEnd = 810;

        public static final int ptrDrawableStart = 811;

        public static final int ptrDrawableTop = 812;

        public static final int ptrHeaderBackground = 813;

        public static final int ptrHeaderSubTextColor = 814;

        public static final int ptrHeaderTextAppearance = 815;

        public static final int ptrHeaderTextColor = 816;

        public static final int ptrListViewExtrasEnabled = 817;

        public static final int ptrMode = 818;

        public static final int ptrOverScroll = 819;

        public static final int ptrRefreshableViewBackground = 820;

        public static final int ptrRotateDrawableWhilePulling = 821;

        public static final int ptrScrollingWhileRefreshingEnabled = 822;

        public static final int ptrShowIndicator = 823;

        public static final int ptrSubHeaderTextAppearance = 824;

        public static final int queryBackground = 825;

        public static final int queryHint = 826;

        public static final int queryPatterns = 827;

        public static final int radioButtonStyle = 828;

        public static final int radius = 829;

        public static final int rangeFillColor = 830;

        public static final int ratingBarStyle = 831;

        public static final int ratingBarStyleIndicator = 832;

        public static final int ratingBarStyleSmall = 833;

        public static final int recyclerViewStyle = 834;

        public static final int region_heightLessThan = 835;

        public static final int region_heightMoreThan = 836;

        public static final int region_widthLessThan = 837;

        public static final int region_widthMoreThan = 838;

        public static final int reverseLayout = 839;

        public static final int rippleColor = 840;

        public static final int round = 841;

        public static final int roundPercent = 842;

        public static final int saturation = 843;

        public static final int scalableType = 844;

        public static final int scrimAnimationDuration = 845;

        public static final int scrimBackground = 846;

        public static final int scrimVisibleHeightTrigger = 847;

        public static final int searchHintIcon = 848;

        public static final int searchIcon = 849;

        public static final int searchViewStyle = 850;

        public static final int seekBarStyle = 851;

        public static final int selectableItemBackground = 852;

        public static final int selectableItemBackgroundBorderless = 853;

        public static final int selectedBold = 854;

        public static final int selectedColor = 855;

        public static final int shapeAppearance = 856;

        public static final int shapeAppearanceLargeComponent = 857;

        public static final int shapeAppearanceMediumComponent = 858;

        public static final int shapeAppearanceOverlay = 859;

        public static final int shapeAppearanceSmallComponent = 860;

        public static final int shimmer_auto_start = 861;

        public static final int shimmer_base_alpha = 862;

        public static final int shimmer_base_color = 863;

        public static final int shimmer_clip_to_children = 864;

        public static final int shimmer_colored = 865;

        public static final int shimmer_direction = 866;

        public static final int shimmer_dropoff = 867;

        public static final int shimmer_duration = 868;

        public static final int shimmer_fixed_height = 869;

        public static final int shimmer_fixed_width = 870;

        public static final int shimmer_height_ratio = 871;

        public static final int shimmer_highlight_alpha = 872;

        public static final int shimmer_highlight_color = 873;

        public static final int shimmer_intensity = 874;

        public static final int shimmer_repeat_count = 875;

        public static final int shimmer_repeat_delay = 876;

        public static final int shimmer_repeat_mode = 877;

        public static final int shimmer_shape = 878;

        public static final int shimmer_tilt = 879;

        public static final int shimmer_width_ratio = 880;

        public static final int shortcutMatchRequired = 881;

        public static final int showAsAction = 882;

        public static final int showDividers = 883;

        public static final int showMotionSpec = 884;

        public static final int showPaths = 885;

        public static final int showText = 886;

        public static final int showTitle = 887;

        public static final int shrinkMotionSpec = 888;

        public static final int singleChoiceItemLayout = 889;

        public static final int singleLine = 890;

        public static final int singleSelection = 891;

        public static final int sizePercent = 892;

        public static final int snackbarButtonStyle = 893;

        public static final int snackbarStyle = 894;

        public static final int snap = 895;

        public static final int spanCount = 896;

        public static final int spinBars = 897;

        public static final int spinnerDropDownItemStyle = 898;

        public static final int spinnerStyle = 899;

        public static final int splitTrack = 900;

        public static final int srcCompat = 901;

        public static final int stackFromEnd = 902;

        public static final int staggered = 903;

        public static final int startIconCheckable = 904;

        public static final int startIconContentDescription = 905;

        public static final int startIconDrawable = 906;

        public static final int startIconTint = 907;

        public static final int startIconTintMode = 908;

        public static final int state_above_anchor = 909;

        public static final int state_collapsed = 910;

        public static final int state_collapsible = 911;

        public static final int state_dragged = 912;

        public static final int state_liftable = 913;

        public static final int state_lifted = 914;

        public static final int statusBarBackground = 915;

        public static final int statusBarForeground = 916;

        public static final int statusBarScrim = 917;

        public static final int strokeColor = 918;

        public static final int strokeWidth = 919;

        public static final int subMenuArrow = 920;

        public static final int submitBackground = 921;

        public static final int subtitle = 922;

        public static final int subtitleTextAppearance = 923;

        public static final int subtitleTextColor = 924;

        public static final int subtitleTextStyle = 925;

        public static final int suggestionRowLayout = 926;

        public static final int switchMinWidth = 927;

        public static final int switchPadding = 928;

        public static final int switchStyle = 929;

        public static final int switchTextAppearance = 930;

        public static final int tabBackground = 931;

        public static final int tabContentStart = 932;

        public static final int tabGravity = 933;

        public static final int tabIconTint = 934;

        public static final int tabIconTintMode = 935;

        public static final int tabIndicator = 936;

        public static final int tabIndicatorAnimationDuration = 937;

        public static final int tabIndicatorColor = 938;

        public static final int tabIndicatorFullWidth = 939;

        public static final int tabIndicatorGravity = 940;

        public static final int tabIndicatorHeight = 941;

        public static final int tabInlineLabel = 942;

        public static final int tabMaxWidth = 943;

        public static final int tabMinWidth = 944;

        public static final int tabMode = 945;

        public static final int tabPadding = 946;

        public static final int tabPaddingBottom = 947;

        public static final int tabPaddingEnd = 948;

        public static final int tabPaddingStart = 949;

        public static final int tabPaddingTop = 950;

        public static final int tabRippleColor = 951;

        public static final int tabSelectedTextColor = 952;

        public static final int tabStyle = 953;

        public static final int tabTextAppearance = 954;

        public static final int tabTextColor = 955;

        public static final int tabUnboundedRipple = 956;

        public static final int targetId = 957;

        public static final int telltales_tailColor = 958;

        public static final int telltales_tailScale = 959;

        public static final int telltales_velocityMode = 960;

        public static final int textAllCaps = 961;

        public static final int textAppearanceBody1 = 962;

        public static final int textAppearanceBody2 = 963;

        public static final int textAppearanceButton = 964;

        public static final int textAppearanceCaption = 965;

        public static final int textAppearanceHeadline1 = 966;

        public static final int textAppearanceHeadline2 = 967;

        public static final int textAppearanceHeadline3 = 968;

        public static final int textAppearanceHeadline4 = 969;

        public static final int textAppearanceHeadline5 = 970;

        public static final int textAppearanceHeadline6 = 971;

        public static final int textAppearanceLargePopupMenu = 972;

        public static final int textAppearanceLineHeightEnabled = 973;

        public static final int textAppearanceListItem = 974;

        public static final int textAppearanceListItemSecondary = 975;

        public static final int textAppearanceListItemSmall = 976;

        public static final int textAppearanceOverline = 977;

        public static final int textAppearancePopupMenuHeader = 978;

        public static final int textAppearanceSearchResultSubtitle = 979;

        public static final int textAppearanceSearchResultTitle = 980;

        public static final int textAppearanceSmallPopupMenu = 981;

        public static final int textAppearanceSubtitle1 = 982;

        public static final int textAppearanceSubtitle2 = 983;

        public static final int textColorAlertDialogListItem = 984;

        public static final int textColorSearchUrl = 985;

        public static final int textEndPadding = 986;

        public static final int textInputStyle = 987;

        public static final int textLocale = 988;

        public static final int textStartPadding = 989;

        public static final int theme = 990;

        public static final int themeLineHeight = 991;

        public static final int thickness = 992;

        public static final int thumbTextPadding = 993;

        public static final int thumbTint = 994;

        public static final int thumbTintMode = 995;

        public static final int tickMark = 996;

        public static final int tickMarkTint = 997;

        public static final int tickMarkTintMode = 998;

        public static final int tint = 999;

        public static final int tintMode = 1000;

        public static final int title = 1001;

        public static final int titleEnabled = 1002;

        public static final int titleMargin = 1003;

        public static final int titleMarginBottom = 1004;

        public static final int titleMarginEnd = 1005;

        public static final int titleMarginStart = 1006;

        public static final int titleMarginTop = 1007;

        public static final int titleMargins = 1008;

        public static final int titlePadding = 1009;

        public static final int titleTextAppearance = 1010;

        public static final int titleTextColor = 1011;

        public static final int titleTextStyle = 1012;

        public static final int toolbarId = 1013;

        public static final int toolbarNavigationButtonStyle = 1014;

        public static final int toolbarStyle = 1015;

        public static final int tooltipForegroundColor = 1016;

        public static final int tooltipFrameBackground = 1017;

        public static final int tooltipText = 1018;

        public static final int topPadding = 1019;

        public static final int touchAnchorId = 1020;

        public static final int touchAnchorSide = 1021;

        public static final int touchRegionId = 1022;

        public static final int track = 1023;

        public static final int trackTint = 1024;

        public static final int trackTintMode = 1025;

        public static final int transitionDisable = 1026;

        public static final int transitionEasing = 1027;

        public static final int transitionFlags = 1028;

        public static final int transitionPathRotate = 1029;

        public static final int triggerId = 1030;

        public static final int triggerReceiver = 1031;

        public static final int triggerSlack = 1032;

        public static final int ttcIndex = 1033;

        public static final int type = 1034;

        public static final int ucrop_aspect_ratio_x = 1035;

        public static final int ucrop_aspect_ratio_y = 1036;

        public static final int ucrop_dimmed_color = 1037;

        public static final int ucrop_frame_color = 1038;

        public static final int ucrop_frame_stroke_size = 1039;

        public static final int ucrop_grid_color = 1040;

        public static final int ucrop_grid_column_count = 1041;

        public static final int ucrop_grid_row_count = 1042;

        public static final int ucrop_grid_stroke_size = 1043;

        public static final int ucrop_oval_dimmed_layer = 1044;

        public static final int ucrop_show_frame = 1045;

        public static final int ucrop_show_grid = 1046;

        public static final int ucrop_show_oval_crop_frame = 1047;

        public static final int unselectedColor = 1048;

        public static final int useCompatPadding = 1049;

        public static final int useMaterialThemeColors = 1050;

        public static final int viewInflaterClass = 1051;

        public static final int visibilityMode = 1052;

        public static final int voiceIcon = 1053;

        public static final int vpiCirclePageIndicatorStyle = 1054;

        public static final int vpiIconPageIndicatorStyle = 1055;

        public static final int vpiLinePageIndicatorStyle = 1056;

        public static final int vpiTabPageIndicatorStyle = 1057;

        public static final int vpiTitlePageIndicatorStyle = 1058;

        public static final int vpiUnderlinePageIndicatorStyle = 1059;

        public static final int warmth = 1060;

        public static final int waveDecay = 1061;

        public static final int waveOffset = 1062;

        public static final int wavePeriod = 1063;

        public static final int waveShape = 1064;

        public static final int waveVariesBy = 1065;

        public static final int windowActionBar = 1066;

        public static final int windowActionBarOverlay = 1067;

        public static final int windowActionModeOverlay = 1068;

        public static final int windowFixedHeightMajor = 1069;

        public static final int windowFixedHeightMinor = 1070;

        public static final int windowFixedWidthMajor = 1071;

        public static final int windowFixedWidthMinor = 1072;

        public static final int windowMinWidthMajor = 1073;

        public static final int windowMinWidthMinor = 1074;

        public static final int windowNoTitle = 1075;

        public static final int yearSelectedStyle = 1076;

        public static final int yearStyle = 1077;

        /**
         * This is the highest value in the file, 1078. A new attribute appended after it can take
         * 1079 without disturbing any existing number. Inserting it at its sorted place instead
         * would shift every value after that point.
         */
        public static final int yearTodayStyle = 1078;
    }
}
