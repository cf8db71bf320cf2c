package com.belrivik.hybrid.platform.staff;

/**
 * Holds the int resource identifiers as compile-time constants, grouped by resource type into
 * nested classes. Every field is a static final int set from a literal, so javac copies the number
 * into each class that reads it rather than looking it up here. A changed value therefore reaches
 * only the classes that are recompiled against this file; anything built earlier keeps the old
 * number. None of the nested classes has state or methods, so they act only as namespaces, e.g.
 * R2.anim.no_anim.
 */
public final class R2 {

  /**
   * Numbered after the anim group even though it is written first: anim takes 1 to 65 and this
   * group continues with 66 and 67. Numbering across the three groups follows the group names in
   * sorted order (anim, array, attr), not the order they appear in this file.
   */
  public static final class array {
    /**
     * The two values here, 66 and 67, do not collide with any anim value (1 to 65) or attr value
     * (683 to 1099). Every identifier shown in this file is distinct across all groups, so a
     * number alone is enough to tell which field it came from.
     */
    public static final int color_round_array = 66;

    public static final int header_img_colors = 67;
  }

  /**
   * Names are sorted by character code and values go up by exactly one from 1. Sixty-five names
   * give 1 to 65. Inserting a name in sorted position would shift every later value, and every
   * value in the groups that follow it. Because the constants are inlined, callers compiled before
   * the change would then refer to different entries.
   */
  public static final class anim {
    /**
     * First entry of the anim run, which starts at 1, so no identifier in this file is 0.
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

    /**
     * The long names wrap onto a second line but are ordinary constants. Their values, 16 and 17,
     * still follow the step-by-one pattern of the lines around them.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation =
        16;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation =
        17;

    public static final int btn_checkbox_to_checked_icon_null_animation = 18;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation =
        19;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation =
        20;

    public static final int btn_checkbox_to_unchecked_icon_null_animation =
        21;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation =
        24;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation =
        27;

    public static final int crop_fade_in = 28;

    public static final int decelerate_cubic = 29;

    public static final int design_bottom_sheet_slide_in = 30;

    public static final int design_bottom_sheet_slide_out = 31;

    public static final int design_snackbar_in = 32;

    public static final int design_snackbar_out = 33;

    public static final int fade_in_center = 34;

    public static final int fade_out_center = 35;

    public static final int fragment_fast_out_extra_slow_in = 36;

    public static final int h_fragment_enter = 37;

    public static final int h_fragment_exit = 38;

    public static final int h_fragment_pop_enter = 39;

    public static final int h_fragment_pop_exit = 40;

    public static final int mtrl_bottom_sheet_slide_in = 41;

    public static final int mtrl_bottom_sheet_slide_out = 42;

    public static final int mtrl_card_lowers_interpolator = 43;

    public static final int no_anim = 44;

    public static final int pop_exit_no_anim = 45;

    public static final int popup_enter = 46;

    public static final int popup_exit = 47;

    public static final int push_bottom_in = 48;

    public static final int push_bottom_out = 49;

    public static final int rotate_down = 50;

    public static final int rotate_up = 51;

    public static final int slide_in_bottom = 52;

    public static final int slide_in_from_bottom = 53;

    public static final int slide_in_from_top = 54;

    public static final int slide_in_right = 55;

    public static final int slide_in_top = 56;

    public static final int slide_out_bottom = 57;

    public static final int slide_out_right = 58;

    public static final int slide_out_to_bottom = 59;

    public static final int slide_out_to_top = 60;

    public static final int slide_out_top = 61;

    public static final int v_fragment_enter = 62;

    public static final int v_fragment_exit = 63;

    public static final int v_fragment_pop_enter = 64;

    public static final int v_fragment_pop_exit = 65;
  }

  /**
   * Runs from 683 to 1099 without a gap, which makes 417 names: 1099 minus 683 plus 1. The same
   * two rules hold here. Names are sorted by character code and each value is one more than the
   * one above it. If a name is added or removed anywhere in this run, every constant after it
   * changes value.
   */
  public static final class attr {
    /**
     * Sorting compares raw character codes, so upper case comes before underscore and underscore
     * comes before lower case. That is why loadMoreFooterLayout comes before loadingText, since M
     * sorts before i. It is also why maxWidth precedes max_value and motionTarget precedes
     * motion_postLayoutCollision.
     */
    public static final int loadMoreEnabled = 683;

    public static final int loadMoreFooterLayout = 684;

    public static final int loadingText = 685;

    public static final int loadingTextAppearance = 686;

    public static final int loadingType = 687;

    public static final int logo = 688;

    public static final int logoDescription = 689;

    public static final int materialAlertDialogBodyTextStyle = 690;

    public static final int materialAlertDialogTheme = 691;

    public static final int materialAlertDialogTitleIconStyle = 692;

    public static final int materialAlertDialogTitlePanelStyle = 693;

    public static final int materialAlertDialogTitleTextStyle = 694;

    public static final int materialButtonOutlinedStyle = 695;

    public static final int materialButtonStyle = 696;

    public static final int materialButtonToggleGroupStyle = 697;

    public static final int materialCalendarDay = 698;

    public static final int materialCalendarFullscreenTheme = 699;

    public static final int materialCalendarHeaderConfirmButton = 700;

    public static final int materialCalendarHeaderDivider = 701;

    public static final int materialCalendarHeaderLayout = 702;

    public static final int materialCalendarHeaderSelection = 703;

    public static final int materialCalendarHeaderTitle = 704;

    public static final int materialCalendarHeaderToggleButton = 705;

    public static final int materialCalendarStyle = 706;

    public static final int materialCalendarTheme = 707;

    public static final int materialCardViewStyle = 708;

    public static final int materialThemeOverlay = 709;

    public static final int maxAcceleration = 710;

    public static final int maxActionInlineWidth = 711;

    public static final int maxButtonHeight = 712;

    public static final int maxCharacterCount = 713;

    public static final int maxHeight = 714;

    public static final int maxImageSize = 715;

    public static final int maxVelocity = 716;

    public static final int maxWidth = 717;

    /**
     * Mixed snake case and camel case names sit side by side in this group. The name is used as it
     * stands, and its slot comes purely from character-code order, not from any naming convention.
     */
    public static final int max_value = 718;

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

    public static final int pathMotionArc = 804;

    public static final int path_percent = 805;

    public static final int percentHeight = 806;

    public static final int percentWidth = 807;

    public static final int percentX = 808;

    public static final int percentY = 809;

    /**
     * Placed after percentY because "perc" sorts before "perp". A name's position comes from
     * comparing characters, not from which names have related meanings.
     */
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

    public static final int refreshEnabled = 850;

    public static final int refreshFinalMoveOffset = 851;

    public static final int refreshHeaderLayout = 852;

    public static final int region_heightLessThan = 853;

    public static final int region_heightMoreThan = 854;

    public static final int region_widthLessThan = 855;

    public static final int region_widthMoreThan = 856;

    public static final int reverseLayout = 857;

    public static final int rippleColor = 858;

    public static final int round = 859;

    public static final int roundPercent = 860;

    public static final int saturation = 861;

    public static final int scalableType = 862;

    public static final int scrimAnimationDuration = 863;

    public static final int scrimBackground = 864;

    public static final int scrimVisibleHeightTrigger = 865;

    public static final int searchHintIcon = 866;

    public static final int searchIcon = 867;

    public static final int searchViewStyle = 868;

    public static final int seekBarStyle = 869;

    public static final int selectableItemBackground = 870;

    public static final int selectableItemBackgroundBorderless = 871;

    public static final int selectedBold = 872;

    public static final int selectedColor = 873;

    public static final int shapeAppearance = 874;

    public static final int shapeAppearanceLargeComponent = 875;

    public static final int shapeAppearanceMediumComponent = 876;

    public static final int shapeAppearanceOverlay = 877;

    public static final int shapeAppearanceSmallComponent = 878;

    public static final int shimmer_auto_start = 879;

    public static final int shimmer_base_alpha = 880;

    public static final int shimmer_base_color = 881;

    public static final int shimmer_clip_to_children = 882;

    public static final int shimmer_colored = 883;

    public static final int shimmer_direction = 884;

    public static final int shimmer_dropoff = 885;

    public static final int shimmer_duration = 886;

    public static final int shimmer_fixed_height = 887;

    public static final int shimmer_fixed_width = 888;

    public static final int shimmer_height_ratio = 889;

    public static final int shimmer_highlight_alpha = 890;

    public static final int shimmer_highlight_color = 891;

    public static final int shimmer_intensity = 892;

    public static final int shimmer_repeat_count = 893;

    public static final int shimmer_repeat_delay = 894;

    public static final int shimmer_repeat_mode = 895;

    public static final int shimmer_shape = 896;

    public static final int shimmer_tilt = 897;

    public static final int shimmer_width_ratio = 898;

    public static final int shortcutMatchRequired = 899;

    public static final int showAsAction = 900;

    public static final int showDividers = 901;

    public static final int showMotionSpec = 902;

    public static final int showPaths = 903;

    public static final int showText = 904;

    public static final int showTitle = 905;

    public static final int shrinkMotionSpec = 906;

    public static final int singleChoiceItemLayout = 907;

    public static final int singleLine = 908;

    public static final int singleSelection = 909;

    public static final int sizePercent = 910;

    public static final int snackbarButtonStyle = 911;

    public static final int snackbarStyle = 912;

    public static final int snap = 913;

    public static final int spanCount = 914;

    public static final int spinBars = 915;

    public static final int spinnerDropDownItemStyle = 916;

    public static final int spinnerStyle = 917;

    public static final int splitTrack = 918;

    public static final int srcCompat = 919;

    public static final int stackFromEnd = 920;

    public static final int staggered = 921;

    public static final int startIconCheckable = 922;

    public static final int startIconContentDescription = 923;

    public static final int startIconDrawable = 924;

    public static final int startIconTint = 925;

    public static final int startIconTintMode = 926;

    /**
     * The state_ names (927 to 932) fall between startIconTintMode and statusBarBackground.
     * Because "star" sorts before "stat", and "state_" sorts before "status", these blocks
     * interleave by spelling alone.
     */
    public static final int state_above_anchor = 927;

    public static final int state_collapsed = 928;

    public static final int state_collapsible = 929;

    public static final int state_dragged = 930;

    public static final int state_liftable = 931;

    public static final int state_lifted = 932;

    public static final int statusBarBackground = 933;

    public static final int statusBarForeground = 934;

    public static final int statusBarScrim = 935;

    public static final int string_title = 936;

    public static final int string_unit = 937;

    public static final int strokeColor = 938;

    public static final int strokeWidth = 939;

    public static final int subMenuArrow = 940;

    public static final int submitBackground = 941;

    public static final int subtitle = 942;

    public static final int subtitleTextAppearance = 943;

    public static final int subtitleTextColor = 944;

    public static final int subtitleTextStyle = 945;

    public static final int suggestionRowLayout = 946;

    public static final int sweep_angle = 947;

    public static final int switchMinWidth = 948;

    public static final int switchPadding = 949;

    public static final int switchStyle = 950;

    public static final int switchTextAppearance = 951;

    public static final int tabBackground = 952;

    public static final int tabContentStart = 953;

    public static final int tabGravity = 954;

    public static final int tabIconTint = 955;

    public static final int tabIconTintMode = 956;

    public static final int tabIndicator = 957;

    public static final int tabIndicatorAnimationDuration = 958;

    public static final int tabIndicatorColor = 959;

    public static final int tabIndicatorFullWidth = 960;

    public static final int tabIndicatorGravity = 961;

    public static final int tabIndicatorHeight = 962;

    public static final int tabInlineLabel = 963;

    public static final int tabMaxWidth = 964;

    public static final int tabMinWidth = 965;

    public static final int tabMode = 966;

    public static final int tabPadding = 967;

    public static final int tabPaddingBottom = 968;

    public static final int tabPaddingEnd = 969;

    public static final int tabPaddingStart = 970;

    public static final int tabPaddingTop = 971;

    public static final int tabRippleColor = 972;

    public static final int tabSelectedTextColor = 973;

    public static final int tabStyle = 974;

    public static final int tabTextAppearance = 975;

    public static final int tabTextColor = 976;

    public static final int tabUnboundedRipple = 977;

    public static final int targetId = 978;

    public static final int telltales_tailColor = 979;

    public static final int telltales_tailScale = 980;

    public static final int telltales_velocityMode = 981;

    public static final int textAllCaps = 982;

    public static final int textAppearanceBody1 = 983;

    public static final int textAppearanceBody2 = 984;

    public static final int textAppearanceButton = 985;

    public static final int textAppearanceCaption = 986;

    public static final int textAppearanceHeadline1 = 987;

    public static final int textAppearanceHeadline2 = 988;

    public static final int textAppearanceHeadline3 = 989;

    public static final int textAppearanceHeadline4 = 990;

    public static final int textAppearanceHeadline5 = 991;

    public static final int textAppearanceHeadline6 = 992;

    public static final int textAppearanceLargePopupMenu = 993;

    public static final int textAppearanceLineHeightEnabled = 994;

    public static final int textAppearanceListItem = 995;

    public static final int textAppearanceListItemSecondary = 996;

    public static final int textAppearanceListItemSmall = 997;

    public static final int textAppearanceOverline = 998;

    public static final int textAppearancePopupMenuHeader = 999;

    public static final int textAppearanceSearchResultSubtitle = 1000;

    public static final int textAppearanceSearchResultTitle = 1001;

    public static final int textAppearanceSmallPopupMenu = 1002;

    public static final int textAppearanceSubtitle1 = 1003;

    public static final int textAppearanceSubtitle2 = 1004;

    public static final int textColorAlertDialogListItem = 1005;

    public static final int textColorSearchUrl = 1006;

    public static final int textEndPadding = 1007;

    public static final int textInputStyle = 1008;

    public static final int textLocale = 1009;

    public static final int textStartPadding = 1010;

    public static final int theme = 1011;

    public static final int themeLineHeight = 1012;

    public static final int thickness = 1013;

    public static final int thumbTextPadding = 1014;

    public static final int thumbTint = 1015;

    public static final int thumbTintMode = 1016;

    public static final int tickMark = 1017;

    public static final int tickMarkTint = 1018;

    public static final int tickMarkTintMode = 1019;

    public static final int tint = 1020;

    public static final int tintMode = 1021;

    public static final int title = 1022;

    public static final int titleEnabled = 1023;

    public static final int titleMargin = 1024;

    public static final int titleMarginBottom = 1025;

    public static final int titleMarginEnd = 1026;

    public static final int titleMarginStart = 1027;

    public static final int titleMarginTop = 1028;

    public static final int titleMargins = 1029;

    public static final int titlePadding = 1030;

    public static final int titleTextAppearance = 1031;

    public static final int titleTextColor = 1032;

    public static final int titleTextStyle = 1033;

    public static final int toolbarId = 1034;

    public static final int toolbarNavigationButtonStyle = 1035;

    public static final int toolbarStyle = 1036;

    public static final int tooltipForegroundColor = 1037;

    public static final int tooltipFrameBackground = 1038;

    public static final int tooltipText = 1039;

    /**
     * topPadding follows the tooltip names because "tool" sorts before "topP". Nearby entries are
     * not necessarily related.
     */
    public static final int topPadding = 1040;

    public static final int touchAnchorId = 1041;

    public static final int touchAnchorSide = 1042;

    public static final int touchRegionId = 1043;

    public static final int track = 1044;

    public static final int trackTint = 1045;

    public static final int trackTintMode = 1046;

    public static final int transitionDisable = 1047;

    public static final int transitionEasing = 1048;

    public static final int transitionFlags = 1049;

    public static final int transitionPathRotate = 1050;

    public static final int triggerId = 1051;

    public static final int triggerReceiver = 1052;

    public static final int triggerSlack = 1053;

    public static final int ttcIndex = 1054;

    public static final int type = 1055;

    public static final int ucrop_aspect_ratio_x = 1056;

    public static final int ucrop_aspect_ratio_y = 1057;

    public static final int ucrop_dimmed_color = 1058;

    public static final int ucrop_frame_color = 1059;

    public static final int ucrop_frame_stroke_size = 1060;

    public static final int ucrop_grid_color = 1061;

    public static final int ucrop_grid_column_count = 1062;

    public static final int ucrop_grid_row_count = 1063;

    public static final int ucrop_grid_stroke_size = 1064;

    public static final int ucrop_oval_dimmed_layer = 1065;

    public static final int ucrop_show_frame = 1066;

    public static final int ucrop_show_grid = 1067;

    public static final int ucrop_show_oval_crop_frame = 1068;

    public static final int unselectedColor = 1069;

    public static final int useCompatPadding = 1070;

    public static final int useMaterialThemeColors = 1071;

    public static final int viewInflaterClass = 1072;

    public static final int visibilityMode = 1073;

    public static final int voiceIcon = 1074;

    public static final int vpiCirclePageIndicatorStyle = 1075;

    public static final int vpiIconPageIndicatorStyle = 1076;

    public static final int vpiLinePageIndicatorStyle = 1077;

    public static final int vpiTabPageIndicatorStyle = 1078;

    public static final int vpiTitlePageIndicatorStyle = 1079;

    public static final int vpiUnderlinePageIndicatorStyle = 1080;

    public static final int warmth = 1081;

    public static final int waveDecay = 1082;

    public static final int waveOffset = 1083;

    public static final int wavePeriod = 1084;

    public static final int waveShape = 1085;

    public static final int waveVariesBy = 1086;

    public static final int windowActionBar = 1087;

    public static final int windowActionBarOverlay = 1088;

    public static final int windowActionModeOverlay = 1089;

    public static final int windowFixedHeightMajor = 1090;

    public static final int windowFixedHeightMinor = 1091;

    public static final int windowFixedWidthMajor = 1092;

    public static final int windowFixedWidthMinor = 1093;

    public static final int windowMinWidthMajor = 1094;

    public static final int windowMinWidthMinor = 1095;

    public static final int windowNoTitle = 1096;

    public static final int yearSelectedStyle = 1097;

    public static final int yearStyle = 1098;

    /**
     * Last and highest value in this file, 1099. A name that sorts after it would take 1100
     * without moving any existing value, unlike an insertion earlier in the run.
     */
    public static final int yearTodayStyle = 1099;
  }
}
