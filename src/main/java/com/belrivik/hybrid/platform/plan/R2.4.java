package com.belrivik.hybrid.platform.plan;

/**
 * Holds only nested constant groups and is final, so nothing can subclass it to add or shadow
 * fields.
 */
public final class R2 {
  /**
   * Every field here is a compile-time constant, so the compiler copies the number into each class
   * that uses it. Changing a value here does not reach classes that are already compiled; they
   * keep the old number until they are rebuilt.
   */
  public static final class styleable {
	/**
	 * The ShimmerFrameLayout group spans 7299–7316, which is 18 entries. Its first value is not a
	 * round number, so callers must use the field name and not an offset from any base.
	 */
	public static final int ShimmerFrameLayout_shimmer_base_color = 7299;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 7300;
    public static final int ShimmerFrameLayout_shimmer_colored = 7301;
    public static final int ShimmerFrameLayout_shimmer_direction = 7302;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 7303;
    public static final int ShimmerFrameLayout_shimmer_duration = 7304;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 7305;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 7306;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 7307;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 7308;
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 7309;
    public static final int ShimmerFrameLayout_shimmer_intensity = 7310;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 7311;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 7312;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 7313;
    public static final int ShimmerFrameLayout_shimmer_shape = 7314;
    public static final int ShimmerFrameLayout_shimmer_tilt = 7315;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 7316;
	/**
	 * Snackbar and SnackbarLayout are separate groups with separate numbers. A field with the same
	 * attribute name in both groups, such as SnackbarLayout_elevation, would still get two
	 * different values.
	 */
	public static final int Snackbar_snackbarButtonStyle = 7317;
	public static final int Snackbar_snackbarStyle = 7318;
	public static final int SnackbarLayout_actionTextColorAlpha = 7319;
	public static final int SnackbarLayout_android_maxWidth = 7320;
	public static final int SnackbarLayout_animationMode = 7321;
	public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7322;
	public static final int SnackbarLayout_elevation = 7323;
	public static final int SnackbarLayout_maxActionInlineWidth = 7324;
	public static final int Spinner_android_dropDownWidth = 7325;
	public static final int Spinner_android_entries = 7326;
	public static final int Spinner_android_popupBackground = 7327;
	public static final int Spinner_android_prompt = 7328;
	public static final int Spinner_popupTheme = 7329;
	/**
	 * The suffix android_id appears in several groups (State, Transition, ViewStubCompat), each
	 * with its own number: 7330, 7616 and 7652. Look fields up by their full name, never by their
	 * suffix alone.
	 */
	public static final int State_android_id = 7330;
	public static final int State_constraints = 7331;
	public static final int StateListDrawable_android_constantSize = 7332;
	public static final int StateListDrawable_android_dither = 7333;
	public static final int StateListDrawable_android_enterFadeDuration = 7334;
	public static final int StateListDrawable_android_exitFadeDuration = 7335;
	public static final int StateListDrawable_android_variablePadding = 7336;
	public static final int StateListDrawable_android_visible = 7337;
	public static final int StateListDrawableItem_android_drawable = 7338;
	public static final int StateSet_defaultState = 7339;
	public static final int SwitchCompat_android_textOff = 7340;
	public static final int SwitchCompat_android_textOn = 7341;
	public static final int SwitchCompat_android_thumb = 7342;
	public static final int SwitchCompat_showText = 7343;
	public static final int SwitchCompat_splitTrack = 7344;
	public static final int SwitchCompat_switchMinWidth = 7345;
	public static final int SwitchCompat_switchPadding = 7346;
	public static final int SwitchCompat_switchTextAppearance = 7347;
	public static final int SwitchCompat_thumbTextPadding = 7348;
	public static final int SwitchCompat_thumbTint = 7349;
	public static final int SwitchCompat_thumbTintMode = 7350;
	public static final int SwitchCompat_track = 7351;
	public static final int SwitchCompat_trackTint = 7352;
	public static final int SwitchCompat_trackTintMode = 7353;
	public static final int SwitchMaterial_useMaterialThemeColors = 7354;
	public static final int TabItem_android_icon = 7355;
	public static final int TabItem_android_layout = 7356;
	public static final int TabItem_android_text = 7357;
	public static final int TabLayout_tabBackground = 7358;
	public static final int TabLayout_tabContentStart = 7359;
	public static final int TabLayout_tabGravity = 7360;
	public static final int TabLayout_tabIconTint = 7361;
	public static final int TabLayout_tabIconTintMode = 7362;
	public static final int TabLayout_tabIndicator = 7363;
	public static final int TabLayout_tabIndicatorAnimationDuration = 7364;
	public static final int TabLayout_tabIndicatorColor = 7365;
	public static final int TabLayout_tabIndicatorFullWidth = 7366;
	public static final int TabLayout_tabIndicatorGravity = 7367;
	public static final int TabLayout_tabIndicatorHeight = 7368;
	public static final int TabLayout_tabInlineLabel = 7369;
	public static final int TabLayout_tabMaxWidth = 7370;
	public static final int TabLayout_tabMinWidth = 7371;
	public static final int TabLayout_tabMode = 7372;
	public static final int TabLayout_tabPadding = 7373;
	public static final int TabLayout_tabPaddingBottom = 7374;
	public static final int TabLayout_tabPaddingEnd = 7375;
	public static final int TabLayout_tabPaddingStart = 7376;
	public static final int TabLayout_tabPaddingTop = 7377;
	public static final int TabLayout_tabRippleColor = 7378;
	public static final int TabLayout_tabSelectedTextColor = 7379;
	public static final int TabLayout_tabTextAppearance = 7380;
	public static final int TabLayout_tabTextColor = 7381;
	public static final int TabLayout_tabUnboundedRipple = 7382;
	/**
	 * Within a group, android_-prefixed names sort alphabetically with the rest. So
	 * TextAppearance_android_typeface (7394) comes before TextAppearance_fontFamily (7395), which
	 * has no android_ prefix. The two fontFamily entries are separate fields with separate values.
	 */
	public static final int TextAppearance_android_fontFamily = 7383;
	public static final int TextAppearance_android_shadowColor = 7384;
	public static final int TextAppearance_android_shadowDx = 7385;
	public static final int TextAppearance_android_shadowDy = 7386;
	public static final int TextAppearance_android_shadowRadius = 7387;
	public static final int TextAppearance_android_textColor = 7388;
	public static final int TextAppearance_android_textColorHint = 7389;
	public static final int TextAppearance_android_textColorLink = 7390;
	public static final int TextAppearance_android_textFontWeight = 7391;
	public static final int TextAppearance_android_textSize = 7392;
	public static final int TextAppearance_android_textStyle = 7393;
	public static final int TextAppearance_android_typeface = 7394;
	public static final int TextAppearance_fontFamily = 7395;
	public static final int TextAppearance_fontVariationSettings = 7396;
	public static final int TextAppearance_textAllCaps = 7397;
	public static final int TextAppearance_textLocale = 7398;
	public static final int TextInputLayout_android_hint = 7399;
	public static final int TextInputLayout_android_textColorHint = 7400;
	public static final int TextInputLayout_boxBackgroundColor = 7401;
	public static final int TextInputLayout_boxBackgroundMode = 7402;
	public static final int TextInputLayout_boxCollapsedPaddingTop = 7403;
	public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7404;
	public static final int TextInputLayout_boxCornerRadiusBottomStart = 7405;
	public static final int TextInputLayout_boxCornerRadiusTopEnd = 7406;
	public static final int TextInputLayout_boxCornerRadiusTopStart = 7407;
	public static final int TextInputLayout_boxStrokeColor = 7408;
	public static final int TextInputLayout_boxStrokeWidth = 7409;
	public static final int TextInputLayout_boxStrokeWidthFocused = 7410;
	public static final int TextInputLayout_counterEnabled = 7411;
	public static final int TextInputLayout_counterMaxLength = 7412;
	public static final int TextInputLayout_counterOverflowTextAppearance = 7413;
	public static final int TextInputLayout_counterOverflowTextColor = 7414;
	public static final int TextInputLayout_counterTextAppearance = 7415;
	public static final int TextInputLayout_counterTextColor = 7416;
	public static final int TextInputLayout_endIconCheckable = 7417;
	public static final int TextInputLayout_endIconContentDescription = 7418;
	public static final int TextInputLayout_endIconDrawable = 7419;
	public static final int TextInputLayout_endIconMode = 7420;
	public static final int TextInputLayout_endIconTint = 7421;
	public static final int TextInputLayout_endIconTintMode = 7422;
	public static final int TextInputLayout_errorEnabled = 7423;
	public static final int TextInputLayout_errorIconDrawable = 7424;
	public static final int TextInputLayout_errorIconTint = 7425;
	public static final int TextInputLayout_errorIconTintMode = 7426;
	public static final int TextInputLayout_errorTextAppearance = 7427;
	public static final int TextInputLayout_errorTextColor = 7428;
	public static final int TextInputLayout_helperText = 7429;
	public static final int TextInputLayout_helperTextEnabled = 7430;
	public static final int TextInputLayout_helperTextTextAppearance = 7431;
	public static final int TextInputLayout_helperTextTextColor = 7432;
	public static final int TextInputLayout_hintAnimationEnabled = 7433;
	public static final int TextInputLayout_hintEnabled = 7434;
	public static final int TextInputLayout_hintTextAppearance = 7435;
	public static final int TextInputLayout_hintTextColor = 7436;
	public static final int TextInputLayout_passwordToggleContentDescription = 7437;
	public static final int TextInputLayout_passwordToggleDrawable = 7438;
	public static final int TextInputLayout_passwordToggleEnabled = 7439;
	public static final int TextInputLayout_passwordToggleTint = 7440;
	public static final int TextInputLayout_passwordToggleTintMode = 7441;
	public static final int TextInputLayout_shapeAppearance = 7442;
	public static final int TextInputLayout_shapeAppearanceOverlay = 7443;
	public static final int TextInputLayout_startIconCheckable = 7444;
	public static final int TextInputLayout_startIconContentDescription = 7445;
	public static final int TextInputLayout_startIconDrawable = 7446;
	public static final int TextInputLayout_startIconTint = 7447;
	public static final int TextInputLayout_startIconTintMode = 7448;
	/**
	 * Theme is the largest group, running from 7449 to 7556, which is 108 entries. Adding or
	 * removing one field here shifts every Theme field that follows it and every later group.
	 */
	public static final int Theme_actionBarDivider = 7449;
	public static final int Theme_actionBarItemBackground = 7450;
	public static final int Theme_actionBarPopupTheme = 7451;
	public static final int Theme_actionBarSize = 7452;
	public static final int Theme_actionBarSplitStyle = 7453;
	public static final int Theme_actionBarStyle = 7454;
	public static final int Theme_actionBarTabBarStyle = 7455;
	public static final int Theme_actionBarTabStyle = 7456;
	public static final int Theme_actionBarTabTextStyle = 7457;
	public static final int Theme_actionBarTheme = 7458;
	public static final int Theme_actionBarWidgetTheme = 7459;
	public static final int Theme_actionButtonStyle = 7460;
	public static final int Theme_actionDropDownStyle = 7461;
	public static final int Theme_actionMenuTextAppearance = 7462;
	public static final int Theme_actionMenuTextColor = 7463;
	public static final int Theme_actionModeBackground = 7464;
	public static final int Theme_actionModeCloseButtonStyle = 7465;
	public static final int Theme_actionModeCloseDrawable = 7466;
	public static final int Theme_actionModeCopyDrawable = 7467;
	public static final int Theme_actionModeCutDrawable = 7468;
	public static final int Theme_actionModeFindDrawable = 7469;
	public static final int Theme_actionModePasteDrawable = 7470;
	public static final int Theme_actionModePopupWindowStyle = 7471;
	public static final int Theme_actionModeSelectAllDrawable = 7472;
	public static final int Theme_actionModeShareDrawable = 7473;
	public static final int Theme_actionModeSplitBackground = 7474;
	public static final int Theme_actionModeStyle = 7475;
	public static final int Theme_actionModeWebSearchDrawable = 7476;
	public static final int Theme_actionOverflowButtonStyle = 7477;
	public static final int Theme_actionOverflowMenuStyle = 7478;
	public static final int Theme_activityChooserViewStyle = 7479;
	public static final int Theme_alertDialogButtonGroupStyle = 7480;
	public static final int Theme_alertDialogCenterButtons = 7481;
	public static final int Theme_alertDialogStyle = 7482;
	public static final int Theme_alertDialogTheme = 7483;
	public static final int Theme_android_windowAnimationStyle = 7484;
	public static final int Theme_android_windowIsFloating = 7485;
	public static final int Theme_autoCompleteTextViewStyle = 7486;
	public static final int Theme_borderlessButtonStyle = 7487;
	public static final int Theme_buttonBarButtonStyle = 7488;
	public static final int Theme_buttonBarNegativeButtonStyle = 7489;
	public static final int Theme_buttonBarNeutralButtonStyle = 7490;
	public static final int Theme_buttonBarPositiveButtonStyle = 7491;
	public static final int Theme_buttonBarStyle = 7492;
	public static final int Theme_buttonStyle = 7493;
	public static final int Theme_buttonStyleSmall = 7494;
	public static final int Theme_checkboxStyle = 7495;
	public static final int Theme_checkedTextViewStyle = 7496;
	public static final int Theme_colorAccent = 7497;
	public static final int Theme_colorButtonNormal = 7498;
	public static final int Theme_colorControlActivated = 7499;
	public static final int Theme_colorControlHighlight = 7500;
	public static final int Theme_colorControlNormal = 7501;
	public static final int Theme_colorPrimary = 7502;
	public static final int Theme_colorPrimaryDark = 7503;
	public static final int Theme_colorSwitchThumbNormal = 7504;
	public static final int Theme_controlBackground = 7505;
	public static final int Theme_dialogPreferredPadding = 7506;
	public static final int Theme_dialogTheme = 7507;
	public static final int Theme_dividerHorizontal = 7508;
	public static final int Theme_dividerVertical = 7509;
	public static final int Theme_dropDownListViewStyle = 7510;
	public static final int Theme_dropdownListPreferredItemHeight = 7511;
	public static final int Theme_editTextBackground = 7512;
	public static final int Theme_editTextColor = 7513;
	public static final int Theme_editTextStyle = 7514;
	public static final int Theme_homeAsUpIndicator = 7515;
	public static final int Theme_listChoiceBackgroundIndicator = 7516;
	public static final int Theme_listDividerAlertDialog = 7517;
	public static final int Theme_listPopupWindowStyle = 7518;
	public static final int Theme_listPreferredItemHeight = 7519;
	public static final int Theme_listPreferredItemHeightLarge = 7520;
	public static final int Theme_listPreferredItemHeightSmall = 7521;
	public static final int Theme_listPreferredItemPaddingLeft = 7522;
	public static final int Theme_listPreferredItemPaddingRight = 7523;
	public static final int Theme_panelBackground = 7524;
	public static final int Theme_panelMenuListTheme = 7525;
	public static final int Theme_panelMenuListWidth = 7526;
	public static final int Theme_popupMenuStyle = 7527;
	public static final int Theme_popupWindowStyle = 7528;
	public static final int Theme_radioButtonStyle = 7529;
	public static final int Theme_ratingBarStyle = 7530;
	public static final int Theme_searchViewStyle = 7531;
	public static final int Theme_selectableItemBackground = 7532;
	public static final int Theme_selectableItemBackgroundBorderless = 7533;
	public static final int Theme_spinnerDropDownItemStyle = 7534;
	public static final int Theme_spinnerStyle = 7535;
	public static final int Theme_switchStyle = 7536;
	public static final int Theme_textAppearanceLargePopupMenu = 7537;
	public static final int Theme_textAppearanceListItem = 7538;
	public static final int Theme_textAppearanceListItemSmall = 7539;
	public static final int Theme_textAppearanceSearchResultSubtitle = 7540;
	public static final int Theme_textAppearanceSearchResultTitle = 7541;
	public static final int Theme_textAppearanceSmallPopupMenu = 7542;
	public static final int Theme_textColorAlertDialogListItem = 7543;
	public static final int Theme_textColorSearchUrl = 7544;
	public static final int Theme_toolbarNavigationButtonStyle = 7545;
	public static final int Theme_toolbarStyle = 7546;
	public static final int Theme_windowActionBar = 7547;
	public static final int Theme_windowActionBarOverlay = 7548;
	public static final int Theme_windowActionModeOverlay = 7549;
	public static final int Theme_windowFixedHeightMajor = 7550;
	public static final int Theme_windowFixedHeightMinor = 7551;
	public static final int Theme_windowFixedWidthMajor = 7552;
	public static final int Theme_windowFixedWidthMinor = 7553;
	public static final int Theme_windowMinWidthMajor = 7554;
	public static final int Theme_windowMinWidthMinor = 7555;
	public static final int Theme_windowNoTitle = 7556;
	/**
	 * ThemeEnforcement follows Theme because Theme is a prefix of it, in the same way that
	 * Snackbar comes before SnackbarLayout.
	 */
	public static final int ThemeEnforcement_android_textAppearance = 7557;
	public static final int ThemeEnforcement_enforceMaterialTheme = 7558;
	public static final int ThemeEnforcement_enforceTextAppearance = 7559;
	public static final int TitlePageIndicator_android_background = 7560;
	public static final int TitlePageIndicator_android_textColor = 7561;
	public static final int TitlePageIndicator_android_textSize = 7562;
	public static final int TitlePageIndicator_clipPadding = 7563;
	public static final int TitlePageIndicator_footerColor = 7564;
	public static final int TitlePageIndicator_footerIndicatorHeight = 7565;
	public static final int TitlePageIndicator_footerIndicatorStyle = 7566;
	public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7567;
	public static final int TitlePageIndicator_footerLineHeight = 7568;
	public static final int TitlePageIndicator_footerPadding = 7569;
	public static final int TitlePageIndicator_linePosition = 7570;
	public static final int TitlePageIndicator_selectedBold = 7571;
	public static final int TitlePageIndicator_selectedColor = 7572;
	public static final int TitlePageIndicator_titlePadding = 7573;
	public static final int TitlePageIndicator_topPadding = 7574;
	public static final int Toolbar_android_gravity = 7575;
	public static final int Toolbar_android_minHeight = 7576;
	public static final int Toolbar_buttonGravity = 7577;
	public static final int Toolbar_collapseContentDescription = 7578;
	public static final int Toolbar_collapseIcon = 7579;
	public static final int Toolbar_contentInsetEnd = 7580;
	public static final int Toolbar_contentInsetEndWithActions = 7581;
	public static final int Toolbar_contentInsetLeft = 7582;
	public static final int Toolbar_contentInsetRight = 7583;
	public static final int Toolbar_contentInsetStart = 7584;
	public static final int Toolbar_contentInsetStartWithNavigation = 7585;
	public static final int Toolbar_logo = 7586;
	public static final int Toolbar_logoDescription = 7587;
	public static final int Toolbar_maxButtonHeight = 7588;
	public static final int Toolbar_menu = 7589;
	public static final int Toolbar_navigationContentDescription = 7590;
	public static final int Toolbar_navigationIcon = 7591;
	public static final int Toolbar_popupTheme = 7592;
	public static final int Toolbar_subtitle = 7593;
	public static final int Toolbar_subtitleTextAppearance = 7594;
	public static final int Toolbar_subtitleTextColor = 7595;
	public static final int Toolbar_title = 7596;
	public static final int Toolbar_titleMargin = 7597;
	public static final int Toolbar_titleMarginBottom = 7598;
	public static final int Toolbar_titleMarginEnd = 7599;
	public static final int Toolbar_titleMarginStart = 7600;
	public static final int Toolbar_titleMarginTop = 7601;
	public static final int Toolbar_titleMargins = 7602;
	public static final int Toolbar_titleTextAppearance = 7603;
	public static final int Toolbar_titleTextColor = 7604;
	public static final int Transform_android_elevation = 7605;
	public static final int Transform_android_rotation = 7606;
	public static final int Transform_android_rotationX = 7607;
	public static final int Transform_android_rotationY = 7608;
	public static final int Transform_android_scaleX = 7609;
	public static final int Transform_android_scaleY = 7610;
	public static final int Transform_android_transformPivotX = 7611;
	public static final int Transform_android_transformPivotY = 7612;
	public static final int Transform_android_translationX = 7613;
	public static final int Transform_android_translationY = 7614;
	public static final int Transform_android_translationZ = 7615;
	public static final int Transition_android_id = 7616;
	public static final int Transition_autoTransition = 7617;
	public static final int Transition_constraintSetEnd = 7618;
	public static final int Transition_constraintSetStart = 7619;
	public static final int Transition_duration = 7620;
	public static final int Transition_layoutDuringTransition = 7621;
	public static final int Transition_motionInterpolator = 7622;
	public static final int Transition_pathMotionArc = 7623;
	public static final int Transition_staggered = 7624;
	public static final int Transition_transitionDisable = 7625;
	public static final int Transition_transitionFlags = 7626;
	public static final int UnderlinePageIndicator_android_background = 7627;
	public static final int UnderlinePageIndicator_fadeDelay = 7628;
	public static final int UnderlinePageIndicator_fadeLength = 7629;
	public static final int UnderlinePageIndicator_fades = 7630;
	public static final int UnderlinePageIndicator_selectedColor = 7631;
	/**
	 * Variant_constraints (7632) and State_constraints (7331) share a suffix but are separate
	 * fields with different numbers.
	 */
	public static final int Variant_constraints = 7632;
	public static final int Variant_region_heightLessThan = 7633;
	public static final int Variant_region_heightMoreThan = 7634;
	public static final int Variant_region_widthLessThan = 7635;
	public static final int Variant_region_widthMoreThan = 7636;
	public static final int View_android_focusable = 7637;
	public static final int View_android_theme = 7638;
	public static final int View_paddingEnd = 7639;
	public static final int View_paddingStart = 7640;
	public static final int View_theme = 7641;
	public static final int ViewBackgroundHelper_android_background = 7642;
	public static final int ViewBackgroundHelper_backgroundTint = 7643;
	public static final int ViewBackgroundHelper_backgroundTintMode = 7644;
	public static final int ViewPager2_android_orientation = 7645;
	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7646;
	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7647;
	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7648;
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7649;
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7650;
	public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7651;
	public static final int ViewStubCompat_android_id = 7652;
	public static final int ViewStubCompat_android_inflatedId = 7653;
	public static final int ViewStubCompat_android_layout = 7654;
	/**
	 * The groups that start with a lowercase letter come after every uppercase group, which is why
	 * scaleStyle follows ViewStubCompat. It takes the next value in sequence, 7655.
	 */
	public static final int scaleStyle_scalableType = 7655;
	/**
	 * These last two fields carry the highest values, 7656 and 7657. Any field added at the end
	 * must continue from 7658 so that the numbers stay unique.
	 */
	public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7656;
	public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7657;
  }
}
