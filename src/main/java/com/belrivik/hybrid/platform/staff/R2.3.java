package com.belrivik.hybrid.platform.staff;

/**
 * Every field below is a compile-time constant, so javac copies each value into any class that
 * reads it. Changing a number here has no effect on already compiled callers until they are
 * recompiled too. Because the fields are constants, they can also serve as switch case labels and
 * annotation values. Giving any of them a value computed at run time would break those uses.
 */
public final class R2 {
  /**
   * This class holds 360 fields whose values run from 6016 through 6375 with no gap and no repeat.
   * Two fields sharing a value would cause a compile error in any switch that uses both as case
   * labels.
   */
  public static final class styleable {
    /**
     * The SearchView entries take 6016 through 6029. Numbers follow the attribute names in
     * alphabetical order, not the order of these lines.
     */
    public static final int SearchView_android_maxWidth = 6016;
    public static final int SearchView_closeIcon = 6017;
    public static final int SearchView_commitIcon = 6018;
    public static final int SearchView_defaultQueryHint = 6019;
    public static final int SearchView_goIcon = 6020;
    /**
     * searchIcon (6026) is listed above searchHintIcon (6025) because only the values matter, not
     * where the lines sit. Reordering lines changes nothing.
     */
    public static final int SearchView_searchIcon = 6026;
    public static final int SearchView_searchHintIcon = 6025;
    public static final int SearchView_voiceIcon = 6029;
    /**
     * iconifiedByDefault is 6021 even though it appears after voiceIcon (6029). Working a number
     * out from line position gives wrong answers in this group.
     */
    public static final int SearchView_iconifiedByDefault = 6021;
    public static final int SearchView_layout = 6022;
    public static final int SearchView_queryHint = 6024;
    public static final int SearchView_queryBackground = 6023;
    public static final int SearchView_submitBackground = 6027;
    public static final int SearchView_suggestionRowLayout = 6028;
    /**
     * The ShapeAppearance entries take 6030 through 6039. That is ten entries: cornerFamily and
     * cornerSize, each with four per-corner variants.
     */
    public static final int ShapeAppearance_cornerFamily = 6030;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6031;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 6032;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 6033;
    public static final int ShapeAppearance_cornerFamilyTopRight = 6034;
    public static final int ShapeAppearance_cornerSize = 6035;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 6036;
    public static final int ShapeAppearance_cornerSizeBottomRight = 6037;
    public static final int ShapeAppearance_cornerSizeTopLeft = 6038;
    public static final int ShapeAppearance_cornerSizeTopRight = 6039;
    /**
     * The ShimmerFrameLayout entries take 6040 through 6059, which is twenty entries in
     * alphabetical order.
     */
    public static final int ShimmerFrameLayout_shimmer_auto_start = 6040;
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 6041;
    public static final int ShimmerFrameLayout_shimmer_base_color = 6042;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 6043;
    public static final int ShimmerFrameLayout_shimmer_colored = 6044;
    public static final int ShimmerFrameLayout_shimmer_direction = 6045;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 6046;
    public static final int ShimmerFrameLayout_shimmer_duration = 6047;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 6048;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 6049;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 6050;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 6051;
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 6052;
    public static final int ShimmerFrameLayout_shimmer_intensity = 6053;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 6054;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 6055;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 6056;
    public static final int ShimmerFrameLayout_shimmer_shape = 6057;
    public static final int ShimmerFrameLayout_shimmer_tilt = 6058;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 6059;
    /**
     * Snackbar takes 6060 and 6061. SnackbarLayout continues at 6062, so groups follow one another
     * with no gap.
     */
    public static final int Snackbar_snackbarButtonStyle = 6060;
    public static final int Snackbar_snackbarStyle = 6061;
    /**
     * android_maxWidth is 6063 while actionTextColorAlpha below it is 6062. "actionTextColorAlpha"
     * sorts before "android_maxWidth", so it gets the lower number.
     */
    public static final int SnackbarLayout_android_maxWidth = 6063;
    public static final int SnackbarLayout_actionTextColorAlpha = 6062;
    public static final int SnackbarLayout_animationMode = 6064;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6065;
    public static final int SnackbarLayout_elevation = 6066;
    public static final int SnackbarLayout_maxActionInlineWidth = 6067;
    /**
     * The Spinner entries take 6068 through 6072.
     */
    public static final int Spinner_android_dropDownWidth = 6068;
    public static final int Spinner_android_entries = 6069;
    public static final int Spinner_android_popupBackground = 6070;
    public static final int Spinner_android_prompt = 6071;
    public static final int Spinner_popupTheme = 6072;
    /**
     * State, StateListDrawable, StateListDrawableItem and StateSet together cover 6073 through
     * 6082. Each group sits in the order of its prefix name.
     */
    public static final int State_android_id = 6073;
    public static final int State_constraints = 6074;
    public static final int StateListDrawable_android_constantSize = 6075;
    public static final int StateListDrawable_android_dither = 6076;
    public static final int StateListDrawable_android_enterFadeDuration = 6077;
    public static final int StateListDrawable_android_exitFadeDuration = 6078;
    public static final int StateListDrawable_android_variablePadding = 6079;
    public static final int StateListDrawable_android_visible = 6080;
    public static final int StateListDrawableItem_android_drawable = 6081;
    public static final int StateSet_defaultState = 6082;
    /**
     * SwitchCompat takes 6083 through 6096. SwitchMaterial follows with the single value 6097.
     */
    public static final int SwitchCompat_android_textOff = 6083;
    public static final int SwitchCompat_android_textOn = 6084;
    public static final int SwitchCompat_android_thumb = 6085;
    public static final int SwitchCompat_showText = 6086;
    public static final int SwitchCompat_splitTrack = 6087;
    public static final int SwitchCompat_switchMinWidth = 6088;
    public static final int SwitchCompat_switchPadding = 6089;
    public static final int SwitchCompat_switchTextAppearance = 6090;
    public static final int SwitchCompat_thumbTextPadding = 6091;
    public static final int SwitchCompat_thumbTint = 6092;
    public static final int SwitchCompat_thumbTintMode = 6093;
    public static final int SwitchCompat_track = 6094;
    public static final int SwitchCompat_trackTint = 6095;
    public static final int SwitchCompat_trackTintMode = 6096;
    public static final int SwitchMaterial_useMaterialThemeColors = 6097;
    /**
     * The TabItem entries take 6098 through 6100.
     */
    public static final int TabItem_android_icon = 6098;
    public static final int TabItem_android_layout = 6099;
    public static final int TabItem_android_text = 6100;
    /**
     * The TabLayout entries take 6101 through 6125, which is 25 entries.
     */
    public static final int TabLayout_tabBackground = 6101;
    public static final int TabLayout_tabContentStart = 6102;
    public static final int TabLayout_tabGravity = 6103;
    public static final int TabLayout_tabIconTint = 6104;
    public static final int TabLayout_tabIconTintMode = 6105;
    public static final int TabLayout_tabIndicator = 6106;
    public static final int TabLayout_tabIndicatorAnimationDuration = 6107;
    public static final int TabLayout_tabIndicatorColor = 6108;
    public static final int TabLayout_tabIndicatorFullWidth = 6109;
    public static final int TabLayout_tabIndicatorGravity = 6110;
    public static final int TabLayout_tabIndicatorHeight = 6111;
    public static final int TabLayout_tabInlineLabel = 6112;
    public static final int TabLayout_tabMaxWidth = 6113;
    public static final int TabLayout_tabMinWidth = 6114;
    public static final int TabLayout_tabMode = 6115;
    public static final int TabLayout_tabPadding = 6116;
    public static final int TabLayout_tabPaddingBottom = 6117;
    public static final int TabLayout_tabPaddingEnd = 6118;
    public static final int TabLayout_tabPaddingStart = 6119;
    public static final int TabLayout_tabPaddingTop = 6120;
    public static final int TabLayout_tabRippleColor = 6121;
    public static final int TabLayout_tabSelectedTextColor = 6122;
    public static final int TabLayout_tabTextAppearance = 6123;
    public static final int TabLayout_tabTextColor = 6124;
    public static final int TabLayout_tabUnboundedRipple = 6125;
    /**
     * The TextAppearance entries take 6126 through 6141. The android_ names come first because
     * "android_" sorts ahead of "fontFamily".
     */
    public static final int TextAppearance_android_fontFamily = 6126;
    public static final int TextAppearance_android_shadowColor = 6127;
    public static final int TextAppearance_android_shadowDx = 6128;
    public static final int TextAppearance_android_shadowDy = 6129;
    public static final int TextAppearance_android_shadowRadius = 6130;
    public static final int TextAppearance_android_textColor = 6131;
    public static final int TextAppearance_android_textColorHint = 6132;
    public static final int TextAppearance_android_textColorLink = 6133;
    public static final int TextAppearance_android_textFontWeight = 6134;
    public static final int TextAppearance_android_textSize = 6135;
    public static final int TextAppearance_android_textStyle = 6136;
    public static final int TextAppearance_android_typeface = 6137;
    public static final int TextAppearance_fontFamily = 6138;
    public static final int TextAppearance_fontVariationSettings = 6139;
    public static final int TextAppearance_textAllCaps = 6140;
    public static final int TextAppearance_textLocale = 6141;
    /**
     * The TextInputLayout entries take 6142 through 6191, which is 50 entries.
     */
    public static final int TextInputLayout_android_hint = 6142;
    public static final int TextInputLayout_android_textColorHint = 6143;
    public static final int TextInputLayout_boxBackgroundColor = 6144;
    public static final int TextInputLayout_boxBackgroundMode = 6145;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6146;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6147;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6148;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6149;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6150;
    public static final int TextInputLayout_boxStrokeColor = 6151;
    public static final int TextInputLayout_boxStrokeWidth = 6152;
    public static final int TextInputLayout_boxStrokeWidthFocused = 6153;
    public static final int TextInputLayout_counterEnabled = 6154;
    public static final int TextInputLayout_counterMaxLength = 6155;
    public static final int TextInputLayout_counterOverflowTextAppearance = 6156;
    public static final int TextInputLayout_counterOverflowTextColor = 6157;
    public static final int TextInputLayout_counterTextAppearance = 6158;
    public static final int TextInputLayout_counterTextColor = 6159;
    public static final int TextInputLayout_endIconCheckable = 6160;
    public static final int TextInputLayout_endIconContentDescription = 6161;
    public static final int TextInputLayout_endIconDrawable = 6162;
    public static final int TextInputLayout_endIconMode = 6163;
    public static final int TextInputLayout_endIconTint = 6164;
    public static final int TextInputLayout_endIconTintMode = 6165;
    public static final int TextInputLayout_errorEnabled = 6166;
    public static final int TextInputLayout_errorIconDrawable = 6167;
    public static final int TextInputLayout_errorIconTint = 6168;
    public static final int TextInputLayout_errorIconTintMode = 6169;
    public static final int TextInputLayout_errorTextAppearance = 6170;
    public static final int TextInputLayout_errorTextColor = 6171;
    public static final int TextInputLayout_helperText = 6172;
    public static final int TextInputLayout_helperTextEnabled = 6173;
    public static final int TextInputLayout_helperTextTextAppearance = 6174;
    public static final int TextInputLayout_helperTextTextColor = 6175;
    public static final int TextInputLayout_hintAnimationEnabled = 6176;
    public static final int TextInputLayout_hintEnabled = 6177;
    public static final int TextInputLayout_hintTextAppearance = 6178;
    public static final int TextInputLayout_hintTextColor = 6179;
    public static final int TextInputLayout_passwordToggleContentDescription = 6180;
    public static final int TextInputLayout_passwordToggleDrawable = 6181;
    public static final int TextInputLayout_passwordToggleEnabled = 6182;
    public static final int TextInputLayout_passwordToggleTint = 6183;
    public static final int TextInputLayout_passwordToggleTintMode = 6184;
    public static final int TextInputLayout_shapeAppearance = 6185;
    public static final int TextInputLayout_shapeAppearanceOverlay = 6186;
    public static final int TextInputLayout_startIconCheckable = 6187;
    public static final int TextInputLayout_startIconContentDescription = 6188;
    public static final int TextInputLayout_startIconDrawable = 6189;
    public static final int TextInputLayout_startIconTint = 6190;
    public static final int TextInputLayout_startIconTintMode = 6191;
    /**
     * The Theme entries take 6192 through 6299, which is 108 entries and the largest group here.
     * android_windowAnimationStyle (6227) falls between alertDialogTheme (6226) and
     * autoCompleteTextViewStyle (6229), because the sort uses the whole name, android_ prefix
     * included.
     */
    public static final int Theme_actionBarDivider = 6192;
    public static final int Theme_actionBarItemBackground = 6193;
    public static final int Theme_actionBarPopupTheme = 6194;
    public static final int Theme_actionBarSize = 6195;
    public static final int Theme_actionBarSplitStyle = 6196;
    public static final int Theme_actionBarStyle = 6197;
    public static final int Theme_actionBarTabBarStyle = 6198;
    public static final int Theme_actionBarTabStyle = 6199;
    public static final int Theme_actionBarTabTextStyle = 6200;
    public static final int Theme_actionBarTheme = 6201;
    public static final int Theme_actionBarWidgetTheme = 6202;
    public static final int Theme_actionButtonStyle = 6203;
    public static final int Theme_actionDropDownStyle = 6204;
    public static final int Theme_actionMenuTextAppearance = 6205;
    public static final int Theme_actionMenuTextColor = 6206;
    public static final int Theme_actionModeBackground = 6207;
    public static final int Theme_actionModeCloseButtonStyle = 6208;
    public static final int Theme_actionModeCloseDrawable = 6209;
    public static final int Theme_actionModeCopyDrawable = 6210;
    public static final int Theme_actionModeCutDrawable = 6211;
    public static final int Theme_actionModeFindDrawable = 6212;
    public static final int Theme_actionModePasteDrawable = 6213;
    public static final int Theme_actionModePopupWindowStyle = 6214;
    public static final int Theme_actionModeSelectAllDrawable = 6215;
    public static final int Theme_actionModeShareDrawable = 6216;
    public static final int Theme_actionModeSplitBackground = 6217;
    public static final int Theme_actionModeStyle = 6218;
    public static final int Theme_actionModeWebSearchDrawable = 6219;
    public static final int Theme_actionOverflowButtonStyle = 6220;
    public static final int Theme_actionOverflowMenuStyle = 6221;
    public static final int Theme_activityChooserViewStyle = 6222;
    public static final int Theme_alertDialogButtonGroupStyle = 6223;
    public static final int Theme_alertDialogCenterButtons = 6224;
    public static final int Theme_alertDialogStyle = 6225;
    public static final int Theme_alertDialogTheme = 6226;
    public static final int Theme_android_windowAnimationStyle = 6227;
    public static final int Theme_android_windowIsFloating = 6228;
    public static final int Theme_autoCompleteTextViewStyle = 6229;
    public static final int Theme_borderlessButtonStyle = 6230;
    public static final int Theme_buttonBarButtonStyle = 6231;
    public static final int Theme_buttonBarNegativeButtonStyle = 6232;
    public static final int Theme_buttonBarNeutralButtonStyle = 6233;
    public static final int Theme_buttonBarPositiveButtonStyle = 6234;
    public static final int Theme_buttonBarStyle = 6235;
    public static final int Theme_buttonStyle = 6236;
    public static final int Theme_buttonStyleSmall = 6237;
    public static final int Theme_checkboxStyle = 6238;
    public static final int Theme_checkedTextViewStyle = 6239;
    public static final int Theme_colorAccent = 6240;
    public static final int Theme_colorButtonNormal = 6241;
    public static final int Theme_colorControlActivated = 6242;
    public static final int Theme_colorControlHighlight = 6243;
    public static final int Theme_colorControlNormal = 6244;
    public static final int Theme_colorPrimary = 6245;
    public static final int Theme_colorPrimaryDark = 6246;
    public static final int Theme_colorSwitchThumbNormal = 6247;
    public static final int Theme_controlBackground = 6248;
    public static final int Theme_dialogPreferredPadding = 6249;
    public static final int Theme_dialogTheme = 6250;
    public static final int Theme_dividerHorizontal = 6251;
    public static final int Theme_dividerVertical = 6252;
    public static final int Theme_dropDownListViewStyle = 6253;
    public static final int Theme_dropdownListPreferredItemHeight = 6254;
    public static final int Theme_editTextBackground = 6255;
    public static final int Theme_editTextColor = 6256;
    public static final int Theme_editTextStyle = 6257;
    public static final int Theme_homeAsUpIndicator = 6258;
    public static final int Theme_listChoiceBackgroundIndicator = 6259;
    public static final int Theme_listDividerAlertDialog = 6260;
    public static final int Theme_listPopupWindowStyle = 6261;
    public static final int Theme_listPreferredItemHeight = 6262;
    public static final int Theme_listPreferredItemHeightLarge = 6263;
    public static final int Theme_listPreferredItemHeightSmall = 6264;
    public static final int Theme_listPreferredItemPaddingLeft = 6265;
    public static final int Theme_listPreferredItemPaddingRight = 6266;
    public static final int Theme_panelBackground = 6267;
    public static final int Theme_panelMenuListTheme = 6268;
    public static final int Theme_panelMenuListWidth = 6269;
    public static final int Theme_popupMenuStyle = 6270;
    public static final int Theme_popupWindowStyle = 6271;
    public static final int Theme_radioButtonStyle = 6272;
    public static final int Theme_ratingBarStyle = 6273;
    public static final int Theme_searchViewStyle = 6274;
    public static final int Theme_selectableItemBackground = 6275;
    public static final int Theme_selectableItemBackgroundBorderless = 6276;
    public static final int Theme_spinnerDropDownItemStyle = 6277;
    public static final int Theme_spinnerStyle = 6278;
    public static final int Theme_switchStyle = 6279;
    public static final int Theme_textAppearanceLargePopupMenu = 6280;
    public static final int Theme_textAppearanceListItem = 6281;
    public static final int Theme_textAppearanceListItemSmall = 6282;
    public static final int Theme_textAppearanceSearchResultSubtitle = 6283;
    public static final int Theme_textAppearanceSearchResultTitle = 6284;
    public static final int Theme_textAppearanceSmallPopupMenu = 6285;
    public static final int Theme_textColorAlertDialogListItem = 6286;
    public static final int Theme_textColorSearchUrl = 6287;
    public static final int Theme_toolbarNavigationButtonStyle = 6288;
    public static final int Theme_toolbarStyle = 6289;
    public static final int Theme_windowActionBar = 6290;
    public static final int Theme_windowActionBarOverlay = 6291;
    public static final int Theme_windowActionModeOverlay = 6292;
    public static final int Theme_windowFixedHeightMajor = 6293;
    public static final int Theme_windowFixedHeightMinor = 6294;
    public static final int Theme_windowFixedWidthMajor = 6295;
    public static final int Theme_windowFixedWidthMinor = 6296;
    public static final int Theme_windowMinWidthMajor = 6297;
    public static final int Theme_windowMinWidthMinor = 6298;
    public static final int Theme_windowNoTitle = 6299;
    /**
     * ThemeEnforcement follows Theme and takes 6300 through 6302.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6300;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6301;
    public static final int ThemeEnforcement_enforceTextAppearance = 6302;
    /**
     * The TitlePageIndicator entries take 6303 through 6317.
     */
    public static final int TitlePageIndicator_android_background = 6303;
    public static final int TitlePageIndicator_android_textColor = 6304;
    public static final int TitlePageIndicator_android_textSize = 6305;
    public static final int TitlePageIndicator_clipPadding = 6306;
    public static final int TitlePageIndicator_footerColor = 6307;
    public static final int TitlePageIndicator_footerIndicatorHeight = 6308;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6309;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 6310;
    public static final int TitlePageIndicator_footerLineHeight = 6311;
    public static final int TitlePageIndicator_footerPadding = 6312;
    public static final int TitlePageIndicator_linePosition = 6313;
    public static final int TitlePageIndicator_selectedBold = 6314;
    public static final int TitlePageIndicator_selectedColor = 6315;
    public static final int TitlePageIndicator_titlePadding = 6316;
    public static final int TitlePageIndicator_topPadding = 6317;
    /**
     * The Toolbar entries take 6318 through 6347, which is 30 entries.
     */
    public static final int Toolbar_android_gravity = 6318;
    public static final int Toolbar_android_minHeight = 6319;
    public static final int Toolbar_buttonGravity = 6320;
    public static final int Toolbar_collapseContentDescription = 6321;
    public static final int Toolbar_collapseIcon = 6322;
    public static final int Toolbar_contentInsetEnd = 6323;
    public static final int Toolbar_contentInsetEndWithActions = 6324;
    public static final int Toolbar_contentInsetLeft = 6325;
    public static final int Toolbar_contentInsetRight = 6326;
    public static final int Toolbar_contentInsetStart = 6327;
    public static final int Toolbar_contentInsetStartWithNavigation = 6328;
    public static final int Toolbar_logo = 6329;
    public static final int Toolbar_logoDescription = 6330;
    public static final int Toolbar_maxButtonHeight = 6331;
    public static final int Toolbar_menu = 6332;
    public static final int Toolbar_navigationContentDescription = 6333;
    public static final int Toolbar_navigationIcon = 6334;
    public static final int Toolbar_popupTheme = 6335;
    public static final int Toolbar_subtitle = 6336;
    public static final int Toolbar_subtitleTextAppearance = 6337;
    public static final int Toolbar_subtitleTextColor = 6338;
    public static final int Toolbar_title = 6339;
    public static final int Toolbar_titleMargin = 6340;
    public static final int Toolbar_titleMarginBottom = 6341;
    public static final int Toolbar_titleMarginEnd = 6342;
    public static final int Toolbar_titleMarginStart = 6343;
    public static final int Toolbar_titleMarginTop = 6344;
    public static final int Toolbar_titleMargins = 6345;
    public static final int Toolbar_titleTextAppearance = 6346;
    public static final int Toolbar_titleTextColor = 6347;
    /**
     * The Transform entries take 6348 through 6358. All eleven use android_ names.
     */
    public static final int Transform_android_elevation = 6348;
    public static final int Transform_android_rotation = 6349;
    public static final int Transform_android_rotationX = 6350;
    public static final int Transform_android_rotationY = 6351;
    public static final int Transform_android_scaleX = 6352;
    public static final int Transform_android_scaleY = 6353;
    public static final int Transform_android_transformPivotX = 6354;
    public static final int Transform_android_transformPivotY = 6355;
    public static final int Transform_android_translationX = 6356;
    public static final int Transform_android_translationY = 6357;
    public static final int Transform_android_translationZ = 6358;
    /**
     * The Transition entries take 6359 through 6369.
     */
    public static final int Transition_android_id = 6359;
    public static final int Transition_autoTransition = 6360;
    public static final int Transition_constraintSetEnd = 6361;
    public static final int Transition_constraintSetStart = 6362;
    public static final int Transition_duration = 6363;
    public static final int Transition_layoutDuringTransition = 6364;
    public static final int Transition_motionInterpolator = 6365;
    public static final int Transition_pathMotionArc = 6366;
    public static final int Transition_staggered = 6367;
    public static final int Transition_transitionDisable = 6368;
    public static final int Transition_transitionFlags = 6369;
    /**
     * The UnderlinePageIndicator entries take 6370 through 6374.
     */
    public static final int UnderlinePageIndicator_android_background = 6370;
    public static final int UnderlinePageIndicator_fadeDelay = 6371;
    public static final int UnderlinePageIndicator_fadeLength = 6372;
    public static final int UnderlinePageIndicator_fades = 6373;
    public static final int UnderlinePageIndicator_selectedColor = 6374;
    /**
     * At 6375 this is the highest value in the class. Any new value above it cannot clash with a
     * field shown here.
     */
    public static final int Variant_constraints = 6375;
  }
}
