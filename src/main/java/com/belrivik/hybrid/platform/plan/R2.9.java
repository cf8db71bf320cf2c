package com.belrivik.hybrid.platform.plan;

// This file is an excerpt of a larger resource-ID class. It shows the nested attr, array and anim
// constant holders.
public final class R2 {
	/**
	 * Each nested holder keeps int IDs for one resource kind under the kind's lowercase name.
	 * Every field is a compile-time constant, so javac copies the number into any class that reads
	 * it. Such fields also work as switch labels and annotation values. After a value changes,
	 * every reader must be recompiled, or it keeps the old number.
	 */
	public static final class anim {
		/**
		 * Numbering starts at 1, and no holder here assigns 0. A 0 can therefore never be mistaken
		 * for one of these IDs.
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
		/**
		 * Within anim, names run in byte order and values rise by one with no gaps, from
		 * abc_fade_in (1) to v_fragment_pop_exit (77). A name inserted mid-list either breaks that
		 * order or shifts every later value up by one.
		 */
		public static final int activity_fromtop_out = 13;
		public static final int activity_slide_left_out = 14;
		public static final int appear_top_in = 15;
		public static final int appear_top_out = 16;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
		public static final int btn_checkbox_to_checked_icon_null_animation = 19;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
		public static final int crop_fade_in = 29;
		public static final int decelerate_cubic = 30;
		public static final int design_bottom_sheet_slide_in = 31;
		public static final int design_bottom_sheet_slide_out = 32;
		public static final int design_snackbar_in = 33;
		public static final int design_snackbar_out = 34;
		public static final int fade_in = 35;
		public static final int fade_in_center = 36;
		public static final int fade_out = 37;
		public static final int fade_out_center = 38;
		public static final int fragment_fast_out_extra_slow_in = 39;
		/**
		 * These four h_fragment entries (40 to 43) and the four v_fragment entries (74 to 77) use
		 * the same order: enter, exit, pop_enter, pop_exit.
		 */
		public static final int h_fragment_enter = 40;
		public static final int h_fragment_exit = 41;
		public static final int h_fragment_pop_enter = 42;
		public static final int h_fragment_pop_exit = 43;
		public static final int menu_in = 44;
		public static final int menu_out = 45;
		public static final int mtrl_bottom_sheet_slide_in = 46;
		public static final int mtrl_bottom_sheet_slide_out = 47;
		public static final int mtrl_card_lowers_interpolator = 48;
		/**
		 * 无动画
		 */
		public static final int no_anim = 49;
		public static final int pop_exit_no_anim = 50;
		public static final int popup_enter = 51;
		public static final int popup_exit = 52;
		public static final int push_bottom_in = 53;
		public static final int push_bottom_out = 54;
		public static final int push_down_in1 = 55;
		public static final int push_down_out = 56;
		public static final int push_down_out1 = 57;
		public static final int push_left_in = 58;
		public static final int push_left_out = 59;
		public static final int push_right_in = 60;
		public static final int push_right_out = 61;
		public static final int slide_in_bottom = 62;
		public static final int slide_in_from_bottom = 63;
		/**
		 * Byte order puts '_' (0x5F) before 'p'. So slide_out_to_bottom (69) and slide_out_to_top
		 * (70) come before slide_out_top (71).
		 */
		public static final int slide_in_from_top = 64;
		public static final int slide_in_right = 65;
		public static final int slide_in_top = 66;
		public static final int slide_out_bottom = 67;
		public static final int slide_out_right = 68;
		public static final int slide_out_to_bottom = 69;
		public static final int slide_out_to_top = 70;
		public static final int slide_out_top = 71;
		public static final int top_in = 72;
		public static final int top_out = 73;
		public static final int v_fragment_enter = 74;
		public static final int v_fragment_exit = 75;
		public static final int v_fragment_pop_enter = 76;
		/**
		 * This is the highest anim value. The next free number, 78, already belongs to
		 * array.color_round_array, so a new anim entry here would also require moving every array
		 * value up.
		 */
		public static final int v_fragment_pop_exit = 77;
	}

	/**
	 * Array numbering continues where anim stops: 77 + 1 = 78 through 87, ten entries. Values in
	 * the two holders never overlap, so IDs from both can share one switch without duplicate case
	 * labels.
	 */
	public static final class array {
		public static final int color_round_array = 78;
		public static final int header_img_colors = 79;
		public static final int lable_taskdetail_title_more_actions = 80;
		public static final int photo = 81;
		public static final int plan_status_selector = 82;
		/**
		 * select_dialog_comment_items_new (83) and select_dialog_comment_items_new1 (84) are two
		 * separate IDs. Neither one aliases the other.
		 */
		public static final int select_dialog_comment_items_new = 83;
		public static final int select_dialog_comment_items_new1 = 84;
		/**
		 * task_quick_menu_color (85) sorts before task_quick_menu_color_unfull (86) because a name
		 * sorts before any longer name it is a prefix of.
		 */
		public static final int task_quick_menu_color = 85;
		public static final int task_quick_menu_color_unfull = 86;
		public static final int task_quick_menu_lable = 87;
	}

	/**
	 * Attr begins at 696 and runs without gaps to 1093, which is 1093 - 696 + 1 = 398 entries.
	 * Names follow byte order, so an uppercase letter sorts before '_' and '_' sorts before a
	 * lowercase letter.
	 */
	public static final class attr {
		/**
		 * Because the run has no gaps, adding an attr name anywhere inside it moves every later
		 * attr value. For example, a name between maxWidth (718) and md_background_color (719)
		 * would take 719 and push the rest up, ending at 1094.
		 */
		public static final int materialButtonOutlinedStyle = 696;
		public static final int materialButtonStyle = 697;
		public static final int materialButtonToggleGroupStyle = 698;
		public static final int materialCalendarDay = 699;
		public static final int materialCalendarFullscreenTheme = 700;
		public static final int materialCalendarHeaderConfirmButton = 701;
		public static final int materialCalendarHeaderDivider = 702;
		public static final int materialCalendarHeaderLayout = 703;
		public static final int materialCalendarHeaderSelection = 704;
		public static final int materialCalendarHeaderTitle = 705;
		public static final int materialCalendarHeaderToggleButton = 706;
		public static final int materialCalendarStyle = 707;
		public static final int materialCalendarTheme = 708;
		public static final int materialCardViewStyle = 709;
		public static final int materialThemeOverlay = 710;
		public static final int maxAcceleration = 711;
		public static final int maxActionInlineWidth = 712;
		public static final int maxButtonHeight = 713;
		public static final int maxCharacterCount = 714;
		public static final int maxHeight = 715;
		public static final int maxImageSize = 716;
		public static final int maxVelocity = 717;
		public static final int maxWidth = 718;
		/**
		 * The md_ entries fill 719 through 747 as one block only because they sort together.
		 * measureWithLargestChild (748) follows them because 'd' sorts before 'e'.
		 */
		public static final int md_background_color = 719;
		public static final int md_btn_negative_selector = 720;
		public static final int md_btn_neutral_selector = 721;
		public static final int md_btn_positive_selector = 722;
		public static final int md_btn_ripple_color = 723;
		public static final int md_btn_stacked_selector = 724;
		public static final int md_btnstacked_gravity = 725;
		public static final int md_buttons_gravity = 726;
		public static final int md_content_color = 727;
		public static final int md_content_gravity = 728;
		public static final int md_dark_theme = 729;
		public static final int md_divider = 730;
		public static final int md_divider_color = 731;
		public static final int md_icon = 732;
		public static final int md_icon_limit_icon_to_default_size = 733;
		public static final int md_icon_max_size = 734;
		public static final int md_item_color = 735;
		public static final int md_items_gravity = 736;
		public static final int md_link_color = 737;
		public static final int md_list_selector = 738;
		public static final int md_medium_font = 739;
		public static final int md_negative_color = 740;
		public static final int md_neutral_color = 741;
		public static final int md_positive_color = 742;
		public static final int md_reduce_padding_no_title_no_buttons = 743;
		public static final int md_regular_font = 744;
		public static final int md_title_color = 745;
		public static final int md_title_gravity = 746;
		public static final int md_widget_color = 747;
		public static final int measureWithLargestChild = 748;
		public static final int menu = 749;
		public static final int minHeight = 750;
		public static final int minTouchTargetSize = 751;
		public static final int minWidth = 752;
		public static final int mock_diagonalsColor = 753;
		public static final int mock_label = 754;
		public static final int mock_labelBackgroundColor = 755;
		public static final int mock_labelColor = 756;
		public static final int mock_showDiagonals = 757;
		public static final int mock_showLabel = 758;
		public static final int motionDebug = 759;
		public static final int motionInterpolator = 760;
		public static final int motionPathRotate = 761;
		public static final int motionProgress = 762;
		public static final int motionStagger = 763;
		/**
		 * motionTarget (764) sorts before motion_postLayoutCollision (765) because 'T' (0x54)
		 * sorts before '_' (0x5F).
		 */
		public static final int motionTarget = 764;
		public static final int motion_postLayoutCollision = 765;
		public static final int motion_triggerOnCollision = 766;
		public static final int moveWhenScrollAtTop = 767;
		public static final int movingHeight = 768;
		public static final int mpb_progressStyle = 769;
		public static final int mpb_setBothDrawables = 770;
		public static final int mpb_showTrack = 771;
		public static final int mpb_tintMode = 772;
		public static final int mpb_useIntrinsicPadding = 773;
		public static final int multiChoiceItemLayout = 774;
		public static final int navigationContentDescription = 775;
		public static final int navigationIcon = 776;
		public static final int navigationMode = 777;
		public static final int navigationViewStyle = 778;
		public static final int nestedScrollFlags = 779;
		public static final int nestedScrollViewStyle = 780;
		public static final int number = 781;
		public static final int numericModifiers = 782;
		public static final int onCross = 783;
		public static final int onHide = 784;
		public static final int onNegativeCross = 785;
		public static final int onPositiveCross = 786;
		public static final int onShow = 787;
		public static final int onTouchUp = 788;
		public static final int overlapAnchor = 789;
		public static final int overlay = 790;
		public static final int paddingBottomNoButtons = 791;
		public static final int paddingEnd = 792;
		public static final int paddingStart = 793;
		public static final int paddingTopNoTitle = 794;
		public static final int pageColor = 795;
		public static final int panelBackground = 796;
		public static final int panelMenuListTheme = 797;
		public static final int panelMenuListWidth = 798;
		public static final int passwordToggleContentDescription = 799;
		public static final int passwordToggleDrawable = 800;
		public static final int passwordToggleEnabled = 801;
		public static final int passwordToggleTint = 802;
		public static final int passwordToggleTintMode = 803;
		/**
		 * pathMotionArc (804) precedes path_percent (805) for the same reason: 'M' sorts before
		 * '_'.
		 */
		public static final int pathMotionArc = 804;
		public static final int path_percent = 805;
		public static final int percentHeight = 806;
		public static final int percentWidth = 807;
		public static final int percentX = 808;
		public static final int percentY = 809;
		public static final int perpendicularPath_percent = 810;
		public static final int pivotAnchor = 811;
		public static final int placeholder_emptyVisibility = 812;
		public static final int popupMenuBackground = 813;
		public static final int popupMenuStyle = 814;
		public static final int popupTheme = 815;
		public static final int popupWindowStyle = 816;
		public static final int preserveIconSpacing = 817;
		public static final int pressedTranslationZ = 818;
		public static final int progressBarPadding = 819;
		public static final int progressBarStyle = 820;
		/**
		 * The ptr entries hold 821 through 839. A new ptr name lands inside this block and raises
		 * every later attr value by one, from queryBackground (840) onward.
		 */
		public static final int ptrAdapterViewBackground = 821;
		public static final int ptrAnimationStyle = 822;
		public static final int ptrDrawable = 823;
		public static final int ptrDrawableBottom = 824;
		public static final int ptrDrawableEnd = 825;
		public static final int ptrDrawableStart = 826;
		public static final int ptrDrawableTop = 827;
		public static final int ptrHeaderBackground = 828;
		public static final int ptrHeaderSubTextColor = 829;
		public static final int ptrHeaderTextAppearance = 830;
		public static final int ptrHeaderTextColor = 831;
		public static final int ptrListViewExtrasEnabled = 832;
		public static final int ptrMode = 833;
		public static final int ptrOverScroll = 834;
		public static final int ptrRefreshableViewBackground = 835;
		public static final int ptrRotateDrawableWhilePulling = 836;
		public static final int ptrScrollingWhileRefreshingEnabled = 837;
		public static final int ptrShowIndicator = 838;
		public static final int ptrSubHeaderTextAppearance = 839;
		public static final int queryBackground = 840;
		public static final int queryHint = 841;
		public static final int queryPatterns = 842;
		public static final int radioButtonStyle = 843;
		public static final int radius = 844;
		public static final int rangeFillColor = 845;
		public static final int ratingBarStyle = 846;
		public static final int ratingBarStyleIndicator = 847;
		public static final int ratingBarStyleSmall = 848;
		public static final int recyclerViewStyle = 849;
		public static final int region_heightLessThan = 850;
		public static final int region_heightMoreThan = 851;
		public static final int region_widthLessThan = 852;
		public static final int region_widthMoreThan = 853;
		public static final int reverseLayout = 854;
		public static final int rippleColor = 855;
		public static final int round = 856;
		public static final int roundPercent = 857;
		public static final int saturation = 858;
		public static final int scalableType = 859;
		public static final int scrimAnimationDuration = 860;
		public static final int scrimBackground = 861;
		public static final int scrimVisibleHeightTrigger = 862;
		public static final int searchHintIcon = 863;
		public static final int searchIcon = 864;
		public static final int searchViewStyle = 865;
		public static final int seekBarStyle = 866;
		public static final int selectableItemBackground = 867;
		public static final int selectableItemBackgroundBorderless = 868;
		public static final int selectedBold = 869;
		public static final int selectedColor = 870;
		public static final int shapeAppearance = 871;
		public static final int shapeAppearanceLargeComponent = 872;
		public static final int shapeAppearanceMediumComponent = 873;
		public static final int shapeAppearanceOverlay = 874;
		public static final int shapeAppearanceSmallComponent = 875;
		/**
		 * The twenty shimmer_ entries occupy 876 through 895, so shimmer_width_ratio is 876 + 19.
		 */
		public static final int shimmer_auto_start = 876;
		public static final int shimmer_base_alpha = 877;
		public static final int shimmer_base_color = 878;
		public static final int shimmer_clip_to_children = 879;
		public static final int shimmer_colored = 880;
		public static final int shimmer_direction = 881;
		public static final int shimmer_dropoff = 882;
		public static final int shimmer_duration = 883;
		public static final int shimmer_fixed_height = 884;
		public static final int shimmer_fixed_width = 885;
		public static final int shimmer_height_ratio = 886;
		public static final int shimmer_highlight_alpha = 887;
		public static final int shimmer_highlight_color = 888;
		public static final int shimmer_intensity = 889;
		public static final int shimmer_repeat_count = 890;
		public static final int shimmer_repeat_delay = 891;
		public static final int shimmer_repeat_mode = 892;
		public static final int shimmer_shape = 893;
		public static final int shimmer_tilt = 894;
		public static final int shimmer_width_ratio = 895;
		public static final int shortcutMatchRequired = 896;
		public static final int showAsAction = 897;
		public static final int showDividers = 898;
		public static final int showMotionSpec = 899;
		public static final int showPaths = 900;
		public static final int showText = 901;
		public static final int showTitle = 902;
		public static final int shrinkMotionSpec = 903;
		public static final int singleChoiceItemLayout = 904;
		public static final int singleLine = 905;
		public static final int singleSelection = 906;
		public static final int sizePercent = 907;
		public static final int snackbarButtonStyle = 908;
		public static final int snackbarStyle = 909;
		public static final int snap = 910;
		public static final int spanCount = 911;
		public static final int spinBars = 912;
		public static final int spinnerDropDownItemStyle = 913;
		public static final int spinnerStyle = 914;
		public static final int splitTrack = 915;
		public static final int srcCompat = 916;
		public static final int stackFromEnd = 917;
		public static final int staggered = 918;
		public static final int startIconCheckable = 919;
		public static final int startIconContentDescription = 920;
		public static final int startIconDrawable = 921;
		public static final int startIconTint = 922;
		public static final int startIconTintMode = 923;
		/**
		 * state_above_anchor (924) precedes statusBarBackground (930) because "state" and "statu"
		 * first differ at 'e' versus 'u'.
		 */
		public static final int state_above_anchor = 924;
		public static final int state_collapsed = 925;
		public static final int state_collapsible = 926;
		public static final int state_dragged = 927;
		public static final int state_liftable = 928;
		public static final int state_lifted = 929;
		public static final int statusBarBackground = 930;
		public static final int statusBarForeground = 931;
		public static final int statusBarScrim = 932;
		public static final int strokeColor = 933;
		public static final int strokeWidth = 934;
		public static final int subMenuArrow = 935;
		public static final int submitBackground = 936;
		public static final int subtitle = 937;
		public static final int subtitleTextAppearance = 938;
		public static final int subtitleTextColor = 939;
		public static final int subtitleTextStyle = 940;
		public static final int suggestionRowLayout = 941;
		public static final int switchMinWidth = 942;
		public static final int switchPadding = 943;
		public static final int switchStyle = 944;
		public static final int switchTextAppearance = 945;
		public static final int tabBackground = 946;
		public static final int tabContentStart = 947;
		public static final int tabGravity = 948;
		public static final int tabIconTint = 949;
		public static final int tabIconTintMode = 950;
		public static final int tabIndicator = 951;
		public static final int tabIndicatorAnimationDuration = 952;
		public static final int tabIndicatorColor = 953;
		public static final int tabIndicatorFullWidth = 954;
		public static final int tabIndicatorGravity = 955;
		public static final int tabIndicatorHeight = 956;
		public static final int tabInlineLabel = 957;
		public static final int tabMaxWidth = 958;
		public static final int tabMinWidth = 959;
		public static final int tabMode = 960;
		public static final int tabPadding = 961;
		public static final int tabPaddingBottom = 962;
		public static final int tabPaddingEnd = 963;
		public static final int tabPaddingStart = 964;
		public static final int tabPaddingTop = 965;
		public static final int tabRippleColor = 966;
		public static final int tabSelectedTextColor = 967;
		public static final int tabStyle = 968;
		public static final int tabTextAppearance = 969;
		public static final int tabTextColor = 970;
		public static final int tabUnboundedRipple = 971;
		public static final int targetId = 972;
		public static final int telltales_tailColor = 973;
		public static final int telltales_tailScale = 974;
		public static final int telltales_velocityMode = 975;
		/**
		 * textAllCaps (976) sorts before textAppearanceBody1 (977) because 'l' comes before 'p'.
		 */
		public static final int textAllCaps = 976;
		public static final int textAppearanceBody1 = 977;
		public static final int textAppearanceBody2 = 978;
		public static final int textAppearanceButton = 979;
		public static final int textAppearanceCaption = 980;
		public static final int textAppearanceHeadline1 = 981;
		public static final int textAppearanceHeadline2 = 982;
		public static final int textAppearanceHeadline3 = 983;
		public static final int textAppearanceHeadline4 = 984;
		public static final int textAppearanceHeadline5 = 985;
		public static final int textAppearanceHeadline6 = 986;
		public static final int textAppearanceLargePopupMenu = 987;
		public static final int textAppearanceLineHeightEnabled = 988;
		public static final int textAppearanceListItem = 989;
		public static final int textAppearanceListItemSecondary = 990;
		public static final int textAppearanceListItemSmall = 991;
		public static final int textAppearanceOverline = 992;
		public static final int textAppearancePopupMenuHeader = 993;
		public static final int textAppearanceSearchResultSubtitle = 994;
		public static final int textAppearanceSearchResultTitle = 995;
		public static final int textAppearanceSmallPopupMenu = 996;
		public static final int textAppearanceSubtitle1 = 997;
		public static final int textAppearanceSubtitle2 = 998;
		public static final int textColorAlertDialogListItem = 999;
		public static final int textColorSearchUrl = 1000;
		public static final int textEndPadding = 1001;
		public static final int textInputStyle = 1002;
		public static final int textLocale = 1003;
		public static final int textStartPadding = 1004;
		public static final int theme = 1005;
		public static final int themeLineHeight = 1006;
		public static final int thickness = 1007;
		public static final int thumbTextPadding = 1008;
		public static final int thumbTint = 1009;
		public static final int thumbTintMode = 1010;
		public static final int tickMark = 1011;
		public static final int tickMarkTint = 1012;
		public static final int tickMarkTintMode = 1013;
		public static final int tint = 1014;
		public static final int tintMode = 1015;
		public static final int title = 1016;
		public static final int titleEnabled = 1017;
		public static final int titleMargin = 1018;
		public static final int titleMarginBottom = 1019;
		public static final int titleMarginEnd = 1020;
		public static final int titleMarginStart = 1021;
		public static final int titleMarginTop = 1022;
		public static final int titleMargins = 1023;
		public static final int titlePadding = 1024;
		public static final int titleTextAppearance = 1025;
		public static final int titleTextColor = 1026;
		public static final int titleTextStyle = 1027;
		public static final int toolbarId = 1028;
		public static final int toolbarNavigationButtonStyle = 1029;
		public static final int toolbarStyle = 1030;
		public static final int tooltipForegroundColor = 1031;
		public static final int tooltipFrameBackground = 1032;
		public static final int tooltipText = 1033;
		public static final int topPadding = 1034;
		public static final int touchAnchorId = 1035;
		public static final int touchAnchorSide = 1036;
		public static final int touchRegionId = 1037;
		public static final int track = 1038;
		public static final int trackTint = 1039;
		public static final int trackTintMode = 1040;
		public static final int transitionDisable = 1041;
		public static final int transitionEasing = 1042;
		public static final int transitionFlags = 1043;
		public static final int transitionPathRotate = 1044;
		public static final int triggerId = 1045;
		public static final int triggerReceiver = 1046;
		public static final int triggerSlack = 1047;
		public static final int ttcIndex = 1048;
		public static final int type = 1049;
		/**
		 * The ucrop_ entries hold 1050 through 1062, thirteen values, and unselectedColor (1063)
		 * follows because 'c' sorts before 'n'.
		 */
		public static final int ucrop_aspect_ratio_x = 1050;
		public static final int ucrop_aspect_ratio_y = 1051;
		public static final int ucrop_dimmed_color = 1052;
		public static final int ucrop_frame_color = 1053;
		public static final int ucrop_frame_stroke_size = 1054;
		public static final int ucrop_grid_color = 1055;
		public static final int ucrop_grid_column_count = 1056;
		public static final int ucrop_grid_row_count = 1057;
		public static final int ucrop_grid_stroke_size = 1058;
		public static final int ucrop_oval_dimmed_layer = 1059;
		public static final int ucrop_show_frame = 1060;
		public static final int ucrop_show_grid = 1061;
		public static final int ucrop_show_oval_crop_frame = 1062;
		public static final int unselectedColor = 1063;
		public static final int useCompatPadding = 1064;
		public static final int useMaterialThemeColors = 1065;
		public static final int viewInflaterClass = 1066;
		public static final int visibilityMode = 1067;
		public static final int voiceIcon = 1068;
		/**
		 * The six vpi entries hold 1069 through 1074.
		 */
		public static final int vpiCirclePageIndicatorStyle = 1069;
		public static final int vpiIconPageIndicatorStyle = 1070;
		public static final int vpiLinePageIndicatorStyle = 1071;
		public static final int vpiTabPageIndicatorStyle = 1072;
		public static final int vpiTitlePageIndicatorStyle = 1073;
		public static final int vpiUnderlinePageIndicatorStyle = 1074;
		public static final int warmth = 1075;
		public static final int waveDecay = 1076;
		public static final int waveOffset = 1077;
		public static final int wavePeriod = 1078;
		public static final int waveShape = 1079;
		public static final int waveVariesBy = 1080;
		public static final int windowActionBar = 1081;
		public static final int windowActionBarOverlay = 1082;
		public static final int windowActionModeOverlay = 1083;
		public static final int windowFixedHeightMajor = 1084;
		public static final int windowFixedHeightMinor = 1085;
		public static final int windowFixedWidthMajor = 1086;
		public static final int windowFixedWidthMinor = 1087;
		public static final int windowMinWidthMajor = 1088;
		public static final int windowMinWidthMinor = 1089;
		public static final int windowNoTitle = 1090;
		public static final int yearSelectedStyle = 1091;
		public static final int yearStyle = 1092;
		/**
		 * This is the highest value in the holder. A name that sorts after yearTodayStyle can take
		 * 1094 without moving any existing attr value.
		 */
		public static final int yearTodayStyle = 1093;
	}
}
