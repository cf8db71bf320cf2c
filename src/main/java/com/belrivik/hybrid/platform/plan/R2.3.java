package com.belrivik.hybrid.platform.plan;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values into every class that reads them, so a changed number only
 * takes effect in classes that are recompiled against this file.
 */
public final class R2 {

    /**
     * The 340 fields in this class take every value from 6959 to 7298 exactly once (7298 - 6959 +
     * 1 = 340). A new entry or a renumbering has to keep the values distinct. Two names that
     * shared a number could not both appear as case labels in one switch, and a lookup by value
     * could not tell them apart.
     */
    public static final class styleable {

        /**
         * Being constant expressions, these fields can be used in annotation arguments and switch
         * case labels, where a field that is not final, or is set at run time, would be rejected.
         * The values count upward by one per name, mostly in declaration order. This first field
         * holds the lowest value, 6959.
         */
        public static final int Layout_layout_constraintHorizontal_chainStyle = 6959;

        public static final int Layout_layout_constraintHorizontal_weight = 6960;

        public static final int Layout_layout_constraintLeft_creator = 6961;

        public static final int Layout_layout_constraintLeft_toLeftOf = 6962;

        public static final int Layout_layout_constraintLeft_toRightOf = 6963;

        public static final int Layout_layout_constraintRight_creator = 6964;

        public static final int Layout_layout_constraintRight_toLeftOf = 6965;

        public static final int Layout_layout_constraintRight_toRightOf = 6966;

        public static final int Layout_layout_constraintStart_toEndOf = 6967;

        public static final int Layout_layout_constraintStart_toStartOf = 6968;

        public static final int Layout_layout_constraintTop_creator = 6969;

        public static final int Layout_layout_constraintTop_toBottomOf = 6970;

        public static final int Layout_layout_constraintTop_toTopOf = 6971;

        public static final int Layout_layout_constraintVertical_bias = 6972;

        public static final int Layout_layout_constraintVertical_chainStyle = 6973;

        public static final int Layout_layout_constraintVertical_weight = 6974;

        public static final int Layout_layout_constraintWidth_default = 6975;

        public static final int Layout_layout_constraintWidth_max = 6976;

        public static final int Layout_layout_constraintWidth_min = 6977;

        public static final int Layout_layout_constraintWidth_percent = 6978;

        public static final int Layout_layout_editor_absoluteX = 6979;

        public static final int Layout_layout_editor_absoluteY = 6980;

        public static final int Layout_layout_goneMarginBottom = 6981;

        public static final int Layout_layout_goneMarginEnd = 6982;

        public static final int Layout_layout_goneMarginLeft = 6983;

        public static final int Layout_layout_goneMarginRight = 6984;

        public static final int Layout_layout_goneMarginStart = 6985;

        public static final int Layout_layout_goneMarginTop = 6986;

        public static final int Layout_maxHeight = 6987;

        public static final int Layout_maxWidth = 6988;

        public static final int Layout_minHeight = 6989;

        public static final int Layout_minWidth = 6990;

        public static final int LinePageIndicator_android_background = 6991;

        public static final int LinePageIndicator_centered = 6992;

        public static final int LinePageIndicator_gapWidth = 6993;

        public static final int LinePageIndicator_lineWidth = 6994;

        public static final int LinePageIndicator_selectedColor = 6995;

        public static final int LinePageIndicator_strokeWidth = 6996;

        public static final int LinePageIndicator_unselectedColor = 6997;

        /**
         * These four are declared first in their group, but they hold the highest numbers in it,
         * 7007 to 7010. They follow LinearLayoutCompat_showDividers (7006) numerically.
         * Declaration order is therefore not numeric order, so look a value up by its name, not by
         * its position in the file.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7007;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 7008;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7009;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 7010;

        /**
         * This is the lowest value of the LinearLayoutCompat group, 6998, one past
         * LinePageIndicator_unselectedColor (6997). The non-Layout names in this group run 6998 to
         * 7006.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6998;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6999;

        public static final int LinearLayoutCompat_android_gravity = 7000;

        public static final int LinearLayoutCompat_android_orientation = 7001;

        public static final int LinearLayoutCompat_android_weightSum = 7002;

        public static final int LinearLayoutCompat_divider = 7003;

        public static final int LinearLayoutCompat_dividerPadding = 7004;

        public static final int LinearLayoutCompat_measureWithLargestChild = 7005;

        public static final int LinearLayoutCompat_showDividers = 7006;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7011;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7012;

        public static final int LoadingView_delay = 7013;

        public static final int LoadingView_loadingText = 7014;

        public static final int LoadingView_loadingTextAppearance = 7015;

        public static final int LoadingView_loadingType = 7016;

        public static final int LoadingView_movingHeight = 7017;

        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 7018;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 7019;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 7020;

        public static final int MaterialAlertDialog_backgroundInsetStart = 7021;

        public static final int MaterialAlertDialog_backgroundInsetTop = 7022;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7023;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7024;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7025;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7026;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7027;

        public static final int MaterialButton_android_checkable = 7028;

        public static final int MaterialButton_android_insetBottom = 7029;

        public static final int MaterialButton_android_insetLeft = 7030;

        public static final int MaterialButton_android_insetRight = 7031;

        public static final int MaterialButton_android_insetTop = 7032;

        public static final int MaterialButton_backgroundTint = 7033;

        public static final int MaterialButton_backgroundTintMode = 7034;

        public static final int MaterialButton_cornerRadius = 7035;

        public static final int MaterialButton_elevation = 7036;

        public static final int MaterialButton_icon = 7037;

        public static final int MaterialButton_iconGravity = 7038;

        public static final int MaterialButton_iconPadding = 7039;

        public static final int MaterialButton_iconSize = 7040;

        public static final int MaterialButton_iconTint = 7041;

        public static final int MaterialButton_iconTintMode = 7042;

        public static final int MaterialButton_rippleColor = 7043;

        public static final int MaterialButton_shapeAppearance = 7044;

        public static final int MaterialButton_shapeAppearanceOverlay = 7045;

        public static final int MaterialButton_strokeColor = 7046;

        public static final int MaterialButton_strokeWidth = 7047;

        public static final int MaterialButtonToggleGroup_checkedButton = 7048;

        public static final int MaterialButtonToggleGroup_singleSelection = 7049;

        public static final int MaterialCalendar_android_windowFullscreen = 7050;

        public static final int MaterialCalendar_dayInvalidStyle = 7051;

        public static final int MaterialCalendar_daySelectedStyle = 7052;

        public static final int MaterialCalendar_dayStyle = 7053;

        public static final int MaterialCalendar_dayTodayStyle = 7054;

        public static final int MaterialCalendar_rangeFillColor = 7055;

        public static final int MaterialCalendar_yearSelectedStyle = 7056;

        public static final int MaterialCalendar_yearStyle = 7057;

        public static final int MaterialCalendar_yearTodayStyle = 7058;

        public static final int MaterialCalendarItem_android_insetBottom = 7059;

        public static final int MaterialCalendarItem_android_insetLeft = 7060;

        public static final int MaterialCalendarItem_android_insetRight = 7061;

        public static final int MaterialCalendarItem_android_insetTop = 7062;

        public static final int MaterialCalendarItem_itemFillColor = 7063;

        public static final int MaterialCalendarItem_itemShapeAppearance = 7064;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7065;

        public static final int MaterialCalendarItem_itemStrokeColor = 7066;

        public static final int MaterialCalendarItem_itemStrokeWidth = 7067;

        public static final int MaterialCalendarItem_itemTextColor = 7068;

        public static final int MaterialCardView_android_checkable = 7069;

        public static final int MaterialCardView_cardForegroundColor = 7070;

        public static final int MaterialCardView_checkedIcon = 7071;

        public static final int MaterialCardView_checkedIconTint = 7072;

        /**
         * The same attribute name under another prefix is a separate constant. For example,
         * rippleColor is 7043 under MaterialButton and 7073 here, so the prefix decides which
         * value a caller gets.
         */
        public static final int MaterialCardView_rippleColor = 7073;

        public static final int MaterialCardView_shapeAppearance = 7074;

        public static final int MaterialCardView_shapeAppearanceOverlay = 7075;

        public static final int MaterialCardView_state_dragged = 7076;

        public static final int MaterialCardView_strokeColor = 7077;

        public static final int MaterialCardView_strokeWidth = 7078;

        public static final int MaterialCheckBox_buttonTint = 7079;

        public static final int MaterialCheckBox_useMaterialThemeColors = 7080;

        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7081;

        public static final int MaterialComponentsTheme_bottomSheetStyle = 7082;

        public static final int MaterialComponentsTheme_chipGroupStyle = 7083;

        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7084;

        public static final int MaterialComponentsTheme_chipStyle = 7085;

        public static final int MaterialComponentsTheme_colorAccent = 7086;

        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7087;

        public static final int MaterialComponentsTheme_colorPrimary = 7088;

        public static final int MaterialComponentsTheme_colorPrimaryDark = 7089;

        public static final int MaterialComponentsTheme_colorSecondary = 7090;

        public static final int MaterialComponentsTheme_editTextStyle = 7091;

        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7092;

        public static final int MaterialComponentsTheme_materialButtonStyle = 7093;

        public static final int MaterialComponentsTheme_materialCardViewStyle = 7094;

        public static final int MaterialComponentsTheme_navigationViewStyle = 7095;

        public static final int MaterialComponentsTheme_scrimBackground = 7096;

        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7097;

        public static final int MaterialComponentsTheme_tabStyle = 7098;

        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7099;

        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7100;

        public static final int MaterialComponentsTheme_textAppearanceButton = 7101;

        public static final int MaterialComponentsTheme_textAppearanceCaption = 7102;

        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7103;

        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7104;

        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7105;

        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7106;

        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7107;

        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7108;

        public static final int MaterialComponentsTheme_textAppearanceOverline = 7109;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7110;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7111;

        public static final int MaterialComponentsTheme_textInputStyle = 7112;

        public static final int MaterialProgressBar_android_tint = 7113;

        public static final int MaterialProgressBar_mpb_progressStyle = 7114;

        public static final int MaterialProgressBar_mpb_setBothDrawables = 7115;

        public static final int MaterialProgressBar_mpb_showTrack = 7116;

        public static final int MaterialProgressBar_mpb_tintMode = 7117;

        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 7118;

        public static final int MaterialRadioButton_useMaterialThemeColors = 7119;

        public static final int MaterialShape_shapeAppearance = 7120;

        public static final int MaterialShape_shapeAppearanceOverlay = 7121;

        public static final int MaterialTextAppearance_android_lineHeight = 7122;

        public static final int MaterialTextAppearance_lineHeight = 7123;

        /**
         * The android_-prefixed name and the plain name are different constants: 7124 here and
         * 7126 for MaterialTextView_lineHeight. They must not be swapped. The same holds for
         * MaterialTextAppearance (7122 and 7123).
         */
        public static final int MaterialTextView_android_lineHeight = 7124;

        public static final int MaterialTextView_android_textAppearance = 7125;

        public static final int MaterialTextView_lineHeight = 7126;

        public static final int MenuGroup_android_checkableBehavior = 7127;

        public static final int MenuGroup_android_enabled = 7128;

        public static final int MenuGroup_android_id = 7129;

        public static final int MenuGroup_android_menuCategory = 7130;

        public static final int MenuGroup_android_orderInCategory = 7131;

        public static final int MenuGroup_android_visible = 7132;

        public static final int MenuItem_actionLayout = 7133;

        public static final int MenuItem_actionProviderClass = 7134;

        public static final int MenuItem_actionViewClass = 7135;

        public static final int MenuItem_alphabeticModifiers = 7136;

        public static final int MenuItem_android_alphabeticShortcut = 7137;

        public static final int MenuItem_android_checkable = 7138;

        public static final int MenuItem_android_checked = 7139;

        public static final int MenuItem_android_enabled = 7140;

        public static final int MenuItem_android_icon = 7141;

        public static final int MenuItem_android_id = 7142;

        public static final int MenuItem_android_menuCategory = 7143;

        public static final int MenuItem_android_numericShortcut = 7144;

        public static final int MenuItem_android_onClick = 7145;

        public static final int MenuItem_android_orderInCategory = 7146;

        public static final int MenuItem_android_title = 7147;

        public static final int MenuItem_android_titleCondensed = 7148;

        public static final int MenuItem_android_visible = 7149;

        public static final int MenuItem_contentDescription = 7150;

        public static final int MenuItem_iconTint = 7151;

        public static final int MenuItem_iconTintMode = 7152;

        public static final int MenuItem_numericModifiers = 7153;

        public static final int MenuItem_showAsAction = 7154;

        public static final int MenuItem_tooltipText = 7155;

        public static final int MenuView_android_headerBackground = 7156;

        public static final int MenuView_android_horizontalDivider = 7157;

        public static final int MenuView_android_itemBackground = 7158;

        public static final int MenuView_android_itemIconDisabledAlpha = 7159;

        public static final int MenuView_android_itemTextAppearance = 7160;

        public static final int MenuView_android_verticalDivider = 7161;

        public static final int MenuView_android_windowAnimationStyle = 7162;

        public static final int MenuView_preserveIconSpacing = 7163;

        public static final int MenuView_subMenuArrow = 7164;

        /**
         * Motion starts at 7171, not right after MenuView_subMenuArrow (7164). The six MockView
         * values, 7165 to 7170, fill that gap even though they are declared further down.
         */
        public static final int Motion_animate_relativeTo = 7171;

        public static final int Motion_drawPath = 7172;

        public static final int Motion_motionPathRotate = 7173;

        public static final int Motion_motionStagger = 7174;

        public static final int Motion_pathMotionArc = 7175;

        public static final int Motion_transitionEasing = 7176;

        public static final int MotionHelper_onHide = 7177;

        public static final int MotionHelper_onShow = 7178;

        public static final int MotionLayout_applyMotionScene = 7179;

        public static final int MotionLayout_currentState = 7180;

        public static final int MotionLayout_layoutDescription = 7181;

        public static final int MotionLayout_motionDebug = 7182;

        public static final int MotionLayout_motionProgress = 7183;

        public static final int MotionLayout_showPaths = 7184;

        public static final int MotionScene_defaultDuration = 7185;

        public static final int MotionScene_layoutDuringTransition = 7186;

        public static final int MotionTelltales_telltales_tailColor = 7187;

        public static final int MotionTelltales_telltales_tailScale = 7188;

        public static final int MotionTelltales_telltales_velocityMode = 7189;

        /**
         * MultiLanguageTextView_i18nStringResId is 7190, the last value before NavigationView
         * begins at 7191. The MockView block declared after it holds lower numbers.
         */
        public static final int MultiLanguageTextView_i18nStringResId = 7190;

        /**
         * These six fields are declared after the Motion and MultiLanguageTextView names, but
         * their values, 7165 to 7170, come before all of those. Anything that walks this class in
         * declaration order will not see the values in ascending order.
         */
        public static final int MockView_mock_diagonalsColor = 7165;

        public static final int MockView_mock_label = 7166;

        public static final int MockView_mock_labelBackgroundColor = 7167;

        public static final int MockView_mock_labelColor = 7168;

        public static final int MockView_mock_showDiagonals = 7169;

        public static final int MockView_mock_showLabel = 7170;

        public static final int NavigationView_android_background = 7191;

        public static final int NavigationView_android_fitsSystemWindows = 7192;

        public static final int NavigationView_android_maxWidth = 7193;

        public static final int NavigationView_elevation = 7194;

        public static final int NavigationView_headerLayout = 7195;

        public static final int NavigationView_itemBackground = 7196;

        public static final int NavigationView_itemHorizontalPadding = 7197;

        public static final int NavigationView_itemIconPadding = 7198;

        public static final int NavigationView_itemIconSize = 7199;

        public static final int NavigationView_itemIconTint = 7200;

        public static final int NavigationView_itemMaxLines = 7201;

        public static final int NavigationView_itemShapeAppearance = 7202;

        public static final int NavigationView_itemShapeAppearanceOverlay = 7203;

        public static final int NavigationView_itemShapeFillColor = 7204;

        public static final int NavigationView_itemShapeInsetBottom = 7205;

        public static final int NavigationView_itemShapeInsetEnd = 7206;

        public static final int NavigationView_itemShapeInsetStart = 7207;

        public static final int NavigationView_itemShapeInsetTop = 7208;

        public static final int NavigationView_itemTextAppearance = 7209;

        public static final int NavigationView_itemTextColor = 7210;

        public static final int NavigationView_menu = 7211;

        public static final int OnClick_clickAction = 7212;

        public static final int OnClick_targetId = 7213;

        public static final int OnSwipe_dragDirection = 7214;

        public static final int OnSwipe_dragScale = 7215;

        public static final int OnSwipe_dragThreshold = 7216;

        public static final int OnSwipe_limitBoundsTo = 7217;

        public static final int OnSwipe_maxAcceleration = 7218;

        public static final int OnSwipe_maxVelocity = 7219;

        public static final int OnSwipe_moveWhenScrollAtTop = 7220;

        public static final int OnSwipe_nestedScrollFlags = 7221;

        public static final int OnSwipe_onTouchUp = 7222;

        public static final int OnSwipe_touchAnchorId = 7223;

        public static final int OnSwipe_touchAnchorSide = 7224;

        public static final int OnSwipe_touchRegionId = 7225;

        /**
         * The numbering is back in declaration order from here: each name is one above the
         * previous field. For example, PopupWindow_android_popupAnimationStyle (7226) follows
         * OnSwipe_touchRegionId (7225).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7226;

        public static final int PopupWindow_android_popupBackground = 7227;

        public static final int PopupWindow_overlapAnchor = 7228;

        public static final int PopupWindowBackgroundState_state_above_anchor = 7229;

        public static final int PropertySet_android_alpha = 7230;

        public static final int PropertySet_android_visibility = 7231;

        public static final int PropertySet_layout_constraintTag = 7232;

        public static final int PropertySet_motionProgress = 7233;

        public static final int PropertySet_visibilityMode = 7234;

        public static final int PullToRefresh_ptrAdapterViewBackground = 7235;

        public static final int PullToRefresh_ptrAnimationStyle = 7236;

        public static final int PullToRefresh_ptrDrawable = 7237;

        public static final int PullToRefresh_ptrDrawableBottom = 7238;

        public static final int PullToRefresh_ptrDrawableEnd = 7239;

        public static final int PullToRefresh_ptrDrawableStart = 7240;

        public static final int PullToRefresh_ptrDrawableTop = 7241;

        public static final int PullToRefresh_ptrHeaderBackground = 7242;

        public static final int PullToRefresh_ptrHeaderSubTextColor = 7243;

        public static final int PullToRefresh_ptrHeaderTextAppearance = 7244;

        public static final int PullToRefresh_ptrHeaderTextColor = 7245;

        public static final int PullToRefresh_ptrListViewExtrasEnabled = 7246;

        public static final int PullToRefresh_ptrMode = 7247;

        public static final int PullToRefresh_ptrOverScroll = 7248;

        public static final int PullToRefresh_ptrRefreshableViewBackground = 7249;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 7250;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 7251;

        public static final int PullToRefresh_ptrShowIndicator = 7252;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 7253;

        public static final int RecycleListView_paddingBottomNoButtons = 7254;

        public static final int RecycleListView_paddingTopNoTitle = 7255;

        public static final int RecyclerView_android_clipToPadding = 7256;

        public static final int RecyclerView_android_descendantFocusability = 7257;

        public static final int RecyclerView_android_orientation = 7258;

        public static final int RecyclerView_fastScrollEnabled = 7259;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7260;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7261;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7262;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7263;

        public static final int RecyclerView_layoutManager = 7264;

        public static final int RecyclerView_reverseLayout = 7265;

        public static final int RecyclerView_spanCount = 7266;

        public static final int RecyclerView_stackFromEnd = 7267;

        public static final int ScrimInsetsFrameLayout_insetForeground = 7268;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7269;

        public static final int SearchView_android_focusable = 7270;

        public static final int SearchView_android_imeOptions = 7271;

        public static final int SearchView_android_inputType = 7272;

        public static final int SearchView_android_maxWidth = 7273;

        public static final int SearchView_closeIcon = 7274;

        public static final int SearchView_commitIcon = 7275;

        public static final int SearchView_defaultQueryHint = 7276;

        public static final int SearchView_goIcon = 7277;

        public static final int SearchView_iconifiedByDefault = 7278;

        public static final int SearchView_layout = 7279;

        public static final int SearchView_queryBackground = 7280;

        public static final int SearchView_queryHint = 7281;

        public static final int SearchView_searchHintIcon = 7282;

        public static final int SearchView_searchIcon = 7283;

        public static final int SearchView_submitBackground = 7284;

        public static final int SearchView_suggestionRowLayout = 7285;

        public static final int SearchView_voiceIcon = 7286;

        public static final int ShapeAppearance_cornerFamily = 7287;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7288;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 7289;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 7290;

        public static final int ShapeAppearance_cornerFamilyTopRight = 7291;

        public static final int ShapeAppearance_cornerSize = 7292;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 7293;

        public static final int ShapeAppearance_cornerSizeBottomRight = 7294;

        public static final int ShapeAppearance_cornerSizeTopLeft = 7295;

        public static final int ShapeAppearance_cornerSizeTopRight = 7296;

        public static final int ShimmerFrameLayout_shimmer_auto_start = 7297;

        /**
         * This is the highest value in the class, 7298. A field added after it without renumbering
         * the others would take 7299 to stay unique.
         */
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 7298;

    }
}
