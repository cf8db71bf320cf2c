package com.belrivik.hybrid.platform.daily;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies the number into every class that reads it, and a changed value reaches
 * those classes only when they are compiled again. Being constants also lets these fields appear
 * as switch case labels and as annotation arguments, which a plain static field could not.
 */
public final class R2 {
  /**
   * The values in this class run without gaps from 6532 to 6887, which is 356 distinct numbers for
   * 356 fields. No two fields share a value, so a number maps back to exactly one name. A new
   * field needs a number that no other field in the file uses.
   */
  public static final class styleable {
    /**
     * This first field holds the lowest value in the class. The range therefore starts at 6532,
     * and the four ShimmerFrameLayout fields take 6532 to 6535.
     */
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 6532;
    public static final int ShimmerFrameLayout_shimmer_shape = 6533;
    public static final int ShimmerFrameLayout_shimmer_tilt = 6534;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 6535;
    public static final int Snackbar_snackbarButtonStyle = 6536;
    public static final int Snackbar_snackbarStyle = 6537;
    public static final int SnackbarLayout_actionTextColorAlpha = 6538;
    public static final int SnackbarLayout_android_maxWidth = 6539;
    public static final int SnackbarLayout_animationMode = 6540;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6541;
    public static final int SnackbarLayout_elevation = 6542;
    public static final int SnackbarLayout_maxActionInlineWidth = 6543;
    public static final int Spinner_android_dropDownWidth = 6544;
    public static final int Spinner_android_entries = 6545;
    public static final int Spinner_android_popupBackground = 6546;
    public static final int Spinner_android_prompt = 6547;
    public static final int Spinner_popupTheme = 6548;
    public static final int State_android_id = 6549;
    public static final int State_constraints = 6550;
    /**
     * Declaration order does not match numeric order here. This field holds 6557, yet it comes
     * before the six StateListDrawable fields that hold 6551 to 6556. Code that walks the fields
     * in declaration order meets 6557 first, so any ordering must come from the values, not from
     * the position in the file.
     */
    public static final int StateListDrawableItem_android_drawable = 6557;
    /**
     * The StateListDrawable group holds 6551 to 6556, and the StateListDrawableItem field above it
     * holds the next number, 6557. The two groups are separate names and must keep separate
     * values.
     */
    public static final int StateListDrawable_android_constantSize = 6551;
    public static final int StateListDrawable_android_dither = 6552;
    public static final int StateListDrawable_android_enterFadeDuration = 6553;
    public static final int StateListDrawable_android_exitFadeDuration = 6554;
    public static final int StateListDrawable_android_variablePadding = 6555;
    public static final int StateListDrawable_android_visible = 6556;
    public static final int StateSet_defaultState = 6558;
    public static final int SwitchCompat_android_textOff = 6559;
    public static final int SwitchCompat_android_textOn = 6560;
    public static final int SwitchCompat_android_thumb = 6561;
    public static final int SwitchCompat_showText = 6562;
    public static final int SwitchCompat_splitTrack = 6563;
    public static final int SwitchCompat_switchMinWidth = 6564;
    public static final int SwitchCompat_switchPadding = 6565;
    public static final int SwitchCompat_switchTextAppearance = 6566;
    public static final int SwitchCompat_thumbTextPadding = 6567;
    public static final int SwitchCompat_thumbTint = 6568;
    public static final int SwitchCompat_thumbTintMode = 6569;
    public static final int SwitchCompat_track = 6570;
    public static final int SwitchCompat_trackTint = 6571;
    public static final int SwitchCompat_trackTintMode = 6572;
    public static final int SwitchMaterial_useMaterialThemeColors = 6573;
    public static final int TabItem_android_icon = 6574;
    public static final int TabItem_android_layout = 6575;
    public static final int TabItem_android_text = 6576;
    /**
     * The TabLayout group holds 25 consecutive values, 6577 to 6601. The offset of a field within
     * its group is a plain subtraction: TabLayout_tabMode minus TabLayout_tabBackground is 6591 -
     * 6577 = 14.
     */
    public static final int TabLayout_tabBackground = 6577;
    public static final int TabLayout_tabContentStart = 6578;
    public static final int TabLayout_tabGravity = 6579;
    public static final int TabLayout_tabIconTint = 6580;
    public static final int TabLayout_tabIconTintMode = 6581;
    public static final int TabLayout_tabIndicator = 6582;
    public static final int TabLayout_tabIndicatorAnimationDuration = 6583;
    public static final int TabLayout_tabIndicatorColor = 6584;
    public static final int TabLayout_tabIndicatorFullWidth = 6585;
    public static final int TabLayout_tabIndicatorGravity = 6586;
    public static final int TabLayout_tabIndicatorHeight = 6587;
    public static final int TabLayout_tabInlineLabel = 6588;
    public static final int TabLayout_tabMaxWidth = 6589;
    public static final int TabLayout_tabMinWidth = 6590;
    public static final int TabLayout_tabMode = 6591;
    public static final int TabLayout_tabPadding = 6592;
    public static final int TabLayout_tabPaddingBottom = 6593;
    public static final int TabLayout_tabPaddingEnd = 6594;
    public static final int TabLayout_tabPaddingStart = 6595;
    public static final int TabLayout_tabPaddingTop = 6596;
    public static final int TabLayout_tabRippleColor = 6597;
    public static final int TabLayout_tabSelectedTextColor = 6598;
    public static final int TabLayout_tabTextAppearance = 6599;
    public static final int TabLayout_tabTextColor = 6600;
    public static final int TabLayout_tabUnboundedRipple = 6601;
    /**
     * Names that contain android_ are separate fields from the same name without it. For example,
     * TextAppearance_android_fontFamily is 6602 and TextAppearance_fontFamily further down is
     * 6614. The two must not be merged or swapped.
     */
    public static final int TextAppearance_android_fontFamily = 6602;
    public static final int TextAppearance_android_shadowColor = 6603;
    public static final int TextAppearance_android_shadowDx = 6604;
    public static final int TextAppearance_android_shadowDy = 6605;
    public static final int TextAppearance_android_shadowRadius = 6606;
    public static final int TextAppearance_android_textColor = 6607;
    public static final int TextAppearance_android_textColorHint = 6608;
    public static final int TextAppearance_android_textColorLink = 6609;
    public static final int TextAppearance_android_textFontWeight = 6610;
    public static final int TextAppearance_android_textSize = 6611;
    public static final int TextAppearance_android_textStyle = 6612;
    public static final int TextAppearance_android_typeface = 6613;
    /**
     * This is a different constant from TextAppearance_android_fontFamily. The value here is 6614,
     * not 6602.
     */
    public static final int TextAppearance_fontFamily = 6614;
    public static final int TextAppearance_fontVariationSettings = 6615;
    public static final int TextAppearance_textAllCaps = 6616;
    public static final int TextAppearance_textLocale = 6617;
    /**
     * The TextInputLayout group is one block of 50 values, 6618 to 6667. Adding a field in the
     * middle would shift the numbers after it and clash with the Theme block that starts at 6668.
     */
    public static final int TextInputLayout_android_hint = 6618;
    public static final int TextInputLayout_android_textColorHint = 6619;
    public static final int TextInputLayout_boxBackgroundColor = 6620;
    public static final int TextInputLayout_boxBackgroundMode = 6621;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6622;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6623;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6624;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6625;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6626;
    public static final int TextInputLayout_boxStrokeColor = 6627;
    public static final int TextInputLayout_boxStrokeWidth = 6628;
    public static final int TextInputLayout_boxStrokeWidthFocused = 6629;
    public static final int TextInputLayout_counterEnabled = 6630;
    public static final int TextInputLayout_counterMaxLength = 6631;
    public static final int TextInputLayout_counterOverflowTextAppearance = 6632;
    public static final int TextInputLayout_counterOverflowTextColor = 6633;
    public static final int TextInputLayout_counterTextAppearance = 6634;
    public static final int TextInputLayout_counterTextColor = 6635;
    public static final int TextInputLayout_endIconCheckable = 6636;
    public static final int TextInputLayout_endIconContentDescription = 6637;
    public static final int TextInputLayout_endIconDrawable = 6638;
    public static final int TextInputLayout_endIconMode = 6639;
    public static final int TextInputLayout_endIconTint = 6640;
    public static final int TextInputLayout_endIconTintMode = 6641;
    public static final int TextInputLayout_errorEnabled = 6642;
    public static final int TextInputLayout_errorIconDrawable = 6643;
    public static final int TextInputLayout_errorIconTint = 6644;
    public static final int TextInputLayout_errorIconTintMode = 6645;
    public static final int TextInputLayout_errorTextAppearance = 6646;
    public static final int TextInputLayout_errorTextColor = 6647;
    public static final int TextInputLayout_helperText = 6648;
    public static final int TextInputLayout_helperTextEnabled = 6649;
    public static final int TextInputLayout_helperTextTextAppearance = 6650;
    public static final int TextInputLayout_helperTextTextColor = 6651;
    public static final int TextInputLayout_hintAnimationEnabled = 6652;
    public static final int TextInputLayout_hintEnabled = 6653;
    public static final int TextInputLayout_hintTextAppearance = 6654;
    public static final int TextInputLayout_hintTextColor = 6655;
    public static final int TextInputLayout_passwordToggleContentDescription = 6656;
    public static final int TextInputLayout_passwordToggleDrawable = 6657;
    public static final int TextInputLayout_passwordToggleEnabled = 6658;
    public static final int TextInputLayout_passwordToggleTint = 6659;
    public static final int TextInputLayout_passwordToggleTintMode = 6660;
    public static final int TextInputLayout_shapeAppearance = 6661;
    public static final int TextInputLayout_shapeAppearanceOverlay = 6662;
    public static final int TextInputLayout_startIconCheckable = 6663;
    public static final int TextInputLayout_startIconContentDescription = 6664;
    public static final int TextInputLayout_startIconDrawable = 6665;
    public static final int TextInputLayout_startIconTint = 6666;
    public static final int TextInputLayout_startIconTintMode = 6667;
    /**
     * The Theme group is the largest block in this class, with 108 values from 6668 to 6775.
     * TextInputLayout_startIconTintMode sits just before it at 6667, and ThemeEnforcement starts
     * just after it at 6776.
     */
    public static final int Theme_actionBarDivider = 6668;
    public static final int Theme_actionBarItemBackground = 6669;
    public static final int Theme_actionBarPopupTheme = 6670;
    public static final int Theme_actionBarSize = 6671;
    public static final int Theme_actionBarSplitStyle = 6672;
    public static final int Theme_actionBarStyle = 6673;
    public static final int Theme_actionBarTabBarStyle = 6674;
    public static final int Theme_actionBarTabStyle = 6675;
    public static final int Theme_actionBarTabTextStyle = 6676;
    public static final int Theme_actionBarTheme = 6677;
    public static final int Theme_actionBarWidgetTheme = 6678;
    public static final int Theme_actionButtonStyle = 6679;
    public static final int Theme_actionDropDownStyle = 6680;
    public static final int Theme_actionMenuTextAppearance = 6681;
    public static final int Theme_actionMenuTextColor = 6682;
    public static final int Theme_actionModeBackground = 6683;
    public static final int Theme_actionModeCloseButtonStyle = 6684;
    public static final int Theme_actionModeCloseDrawable = 6685;
    public static final int Theme_actionModeCopyDrawable = 6686;
    public static final int Theme_actionModeCutDrawable = 6687;
    public static final int Theme_actionModeFindDrawable = 6688;
    public static final int Theme_actionModePasteDrawable = 6689;
    public static final int Theme_actionModePopupWindowStyle = 6690;
    public static final int Theme_actionModeSelectAllDrawable = 6691;
    public static final int Theme_actionModeShareDrawable = 6692;
    public static final int Theme_actionModeSplitBackground = 6693;
    public static final int Theme_actionModeStyle = 6694;
    public static final int Theme_actionModeWebSearchDrawable = 6695;
    public static final int Theme_actionOverflowButtonStyle = 6696;
    public static final int Theme_actionOverflowMenuStyle = 6697;
    public static final int Theme_activityChooserViewStyle = 6698;
    public static final int Theme_alertDialogButtonGroupStyle = 6699;
    public static final int Theme_alertDialogCenterButtons = 6700;
    public static final int Theme_alertDialogStyle = 6701;
    public static final int Theme_alertDialogTheme = 6702;
    public static final int Theme_android_windowAnimationStyle = 6703;
    public static final int Theme_android_windowIsFloating = 6704;
    public static final int Theme_autoCompleteTextViewStyle = 6705;
    public static final int Theme_borderlessButtonStyle = 6706;
    public static final int Theme_buttonBarButtonStyle = 6707;
    public static final int Theme_buttonBarNegativeButtonStyle = 6708;
    public static final int Theme_buttonBarNeutralButtonStyle = 6709;
    public static final int Theme_buttonBarPositiveButtonStyle = 6710;
    public static final int Theme_buttonBarStyle = 6711;
    public static final int Theme_buttonStyle = 6712;
    public static final int Theme_buttonStyleSmall = 6713;
    public static final int Theme_checkboxStyle = 6714;
    public static final int Theme_checkedTextViewStyle = 6715;
    public static final int Theme_colorAccent = 6716;
    public static final int Theme_colorButtonNormal = 6717;
    public static final int Theme_colorControlActivated = 6718;
    public static final int Theme_colorControlHighlight = 6719;
    public static final int Theme_colorControlNormal = 6720;
    public static final int Theme_colorPrimary = 6721;
    public static final int Theme_colorPrimaryDark = 6722;
    public static final int Theme_colorSwitchThumbNormal = 6723;
    public static final int Theme_controlBackground = 6724;
    public static final int Theme_dialogPreferredPadding = 6725;
    public static final int Theme_dialogTheme = 6726;
    public static final int Theme_dividerHorizontal = 6727;
    public static final int Theme_dividerVertical = 6728;
    public static final int Theme_dropDownListViewStyle = 6729;
    public static final int Theme_dropdownListPreferredItemHeight = 6730;
    public static final int Theme_editTextBackground = 6731;
    public static final int Theme_editTextColor = 6732;
    public static final int Theme_editTextStyle = 6733;
    public static final int Theme_homeAsUpIndicator = 6734;
    public static final int Theme_listChoiceBackgroundIndicator = 6735;
    public static final int Theme_listDividerAlertDialog = 6736;
    public static final int Theme_listPopupWindowStyle = 6737;
    public static final int Theme_listPreferredItemHeight = 6738;
    public static final int Theme_listPreferredItemHeightLarge = 6739;
    public static final int Theme_listPreferredItemHeightSmall = 6740;
    public static final int Theme_listPreferredItemPaddingLeft = 6741;
    public static final int Theme_listPreferredItemPaddingRight = 6742;
    public static final int Theme_panelBackground = 6743;
    public static final int Theme_panelMenuListTheme = 6744;
    public static final int Theme_panelMenuListWidth = 6745;
    public static final int Theme_popupMenuStyle = 6746;
    public static final int Theme_popupWindowStyle = 6747;
    public static final int Theme_radioButtonStyle = 6748;
    public static final int Theme_ratingBarStyle = 6749;
    public static final int Theme_searchViewStyle = 6750;
    public static final int Theme_selectableItemBackground = 6751;
    public static final int Theme_selectableItemBackgroundBorderless = 6752;
    public static final int Theme_spinnerDropDownItemStyle = 6753;
    public static final int Theme_spinnerStyle = 6754;
    public static final int Theme_switchStyle = 6755;
    public static final int Theme_textAppearanceLargePopupMenu = 6756;
    public static final int Theme_textAppearanceListItem = 6757;
    public static final int Theme_textAppearanceListItemSmall = 6758;
    public static final int Theme_textAppearanceSearchResultSubtitle = 6759;
    public static final int Theme_textAppearanceSearchResultTitle = 6760;
    public static final int Theme_textAppearanceSmallPopupMenu = 6761;
    public static final int Theme_textColorAlertDialogListItem = 6762;
    public static final int Theme_textColorSearchUrl = 6763;
    public static final int Theme_toolbarNavigationButtonStyle = 6764;
    public static final int Theme_toolbarStyle = 6765;
    public static final int Theme_windowActionBar = 6766;
    public static final int Theme_windowActionBarOverlay = 6767;
    public static final int Theme_windowActionModeOverlay = 6768;
    public static final int Theme_windowFixedHeightMajor = 6769;
    public static final int Theme_windowFixedHeightMinor = 6770;
    public static final int Theme_windowFixedWidthMajor = 6771;
    public static final int Theme_windowFixedWidthMinor = 6772;
    public static final int Theme_windowMinWidthMajor = 6773;
    public static final int Theme_windowMinWidthMinor = 6774;
    public static final int Theme_windowNoTitle = 6775;
    /**
     * Only the shared Theme prefix links these fields to the Theme group, and they take their own
     * numbers, 6776 to 6778, right after it.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6776;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6777;
    public static final int ThemeEnforcement_enforceTextAppearance = 6778;
    public static final int TitlePageIndicator_android_background = 6779;
    public static final int TitlePageIndicator_android_textColor = 6780;
    public static final int TitlePageIndicator_android_textSize = 6781;
    public static final int TitlePageIndicator_clipPadding = 6782;
    public static final int TitlePageIndicator_footerColor = 6783;
    public static final int TitlePageIndicator_footerIndicatorHeight = 6784;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6785;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 6786;
    public static final int TitlePageIndicator_footerLineHeight = 6787;
    public static final int TitlePageIndicator_footerPadding = 6788;
    public static final int TitlePageIndicator_linePosition = 6789;
    public static final int TitlePageIndicator_selectedBold = 6790;
    public static final int TitlePageIndicator_selectedColor = 6791;
    public static final int TitlePageIndicator_titlePadding = 6792;
    public static final int TitlePageIndicator_topPadding = 6793;
    public static final int Toolbar_android_gravity = 6794;
    public static final int Toolbar_android_minHeight = 6795;
    public static final int Toolbar_buttonGravity = 6796;
    public static final int Toolbar_collapseContentDescription = 6797;
    public static final int Toolbar_collapseIcon = 6798;
    public static final int Toolbar_contentInsetEnd = 6799;
    public static final int Toolbar_contentInsetEndWithActions = 6800;
    public static final int Toolbar_contentInsetLeft = 6801;
    public static final int Toolbar_contentInsetRight = 6802;
    public static final int Toolbar_contentInsetStart = 6803;
    public static final int Toolbar_contentInsetStartWithNavigation = 6804;
    public static final int Toolbar_logo = 6805;
    public static final int Toolbar_logoDescription = 6806;
    public static final int Toolbar_maxButtonHeight = 6807;
    public static final int Toolbar_menu = 6808;
    public static final int Toolbar_navigationContentDescription = 6809;
    public static final int Toolbar_navigationIcon = 6810;
    public static final int Toolbar_popupTheme = 6811;
    public static final int Toolbar_subtitle = 6812;
    public static final int Toolbar_subtitleTextAppearance = 6813;
    public static final int Toolbar_subtitleTextColor = 6814;
    public static final int Toolbar_title = 6815;
    public static final int Toolbar_titleMargin = 6816;
    public static final int Toolbar_titleMarginBottom = 6817;
    public static final int Toolbar_titleMarginEnd = 6818;
    public static final int Toolbar_titleMarginStart = 6819;
    public static final int Toolbar_titleMarginTop = 6820;
    public static final int Toolbar_titleMargins = 6821;
    public static final int Toolbar_titleTextAppearance = 6822;
    public static final int Toolbar_titleTextColor = 6823;
    public static final int Transform_android_elevation = 6824;
    public static final int Transform_android_rotation = 6825;
    public static final int Transform_android_rotationX = 6826;
    public static final int Transform_android_rotationY = 6827;
    public static final int Transform_android_scaleX = 6828;
    public static final int Transform_android_scaleY = 6829;
    public static final int Transform_android_transformPivotX = 6830;
    public static final int Transform_android_transformPivotY = 6831;
    public static final int Transform_android_translationX = 6832;
    public static final int Transform_android_translationY = 6833;
    public static final int Transform_android_translationZ = 6834;
    public static final int Transition_android_id = 6835;
    public static final int Transition_autoTransition = 6836;
    public static final int Transition_constraintSetEnd = 6837;
    public static final int Transition_constraintSetStart = 6838;
    public static final int Transition_duration = 6839;
    public static final int Transition_layoutDuringTransition = 6840;
    public static final int Transition_motionInterpolator = 6841;
    public static final int Transition_pathMotionArc = 6842;
    public static final int Transition_staggered = 6843;
    public static final int Transition_transitionDisable = 6844;
    public static final int Transition_transitionFlags = 6845;
    public static final int UnderlinePageIndicator_android_background = 6846;
    public static final int UnderlinePageIndicator_fadeDelay = 6847;
    public static final int UnderlinePageIndicator_fadeLength = 6848;
    public static final int UnderlinePageIndicator_fades = 6849;
    public static final int UnderlinePageIndicator_selectedColor = 6850;
    public static final int Variant_constraints = 6851;
    public static final int Variant_region_heightLessThan = 6852;
    public static final int Variant_region_heightMoreThan = 6853;
    public static final int Variant_region_widthLessThan = 6854;
    public static final int Variant_region_widthMoreThan = 6855;
    /**
     * View_android_theme (6857) and View_theme (6860) are two separate constants, like the other
     * android_ pairs in this class.
     */
    public static final int View_android_focusable = 6856;
    public static final int View_android_theme = 6857;
    public static final int View_paddingEnd = 6858;
    public static final int View_paddingStart = 6859;
    public static final int View_theme = 6860;
    public static final int ViewBackgroundHelper_android_background = 6861;
    public static final int ViewBackgroundHelper_backgroundTint = 6862;
    public static final int ViewBackgroundHelper_backgroundTintMode = 6863;
    public static final int ViewPager2_android_orientation = 6864;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 6865;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 6866;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 6867;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 6868;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 6869;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6870;
    public static final int ViewStubCompat_android_id = 6871;
    public static final int ViewStubCompat_android_inflatedId = 6872;
    public static final int ViewStubCompat_android_layout = 6873;
    /**
     * This lowercase name is kept exactly as written. Its value, 6874, sits between the
     * ViewStubCompat block and the ucrop block.
     */
    public static final int scaleStyle_scalableType = 6874;
    /**
     * The ucrop fields keep their lowercase prefix as written and hold the last 13 values of the
     * class, 6875 to 6887.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6875;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6876;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 6877;
    public static final int ucrop_UCropView_ucrop_frame_color = 6878;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6879;
    public static final int ucrop_UCropView_ucrop_grid_color = 6880;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 6881;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 6882;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6883;
    public static final int ucrop_UCropView_ucrop_oval_dimmed_layer = 6884;
    public static final int ucrop_UCropView_ucrop_show_frame = 6885;
    public static final int ucrop_UCropView_ucrop_show_grid = 6886;
    /**
     * This field holds the highest value in the class, 6887. A field added after it would take
     * 6888 only if no other field in the file already uses that number.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6887;
  }

  /**
   * The values in this class run from 4463 to 4470, eight numbers for eight fields. This range
   * does not overlap the 6532 to 6887 range of styleable, so across the two classes a value still
   * maps to a single field.
   */
  public static final class style {
    /**
     * The three AVLoadingIndicatorView fields hold 4463, 4464 and 4465. The _Large and _Small
     * suffixes are part of the name, and a variant's value cannot be worked out from the base
     * name. Each number has to be read from its own field.
     */
    public static final int AVLoadingIndicatorView = 4463;
    public static final int AVLoadingIndicatorView_Large = 4464;
    public static final int AVLoadingIndicatorView_Small = 4465;
    /**
     * Underscores here separate the parts of one Java identifier. AlertDialog_AppCompat (4466) and
     * AlertDialog_AppCompat_Light (4467) are two independent constants, and neither is derived
     * from the other.
     */
    public static final int AlertDialog_AppCompat = 4466;
    public static final int AlertDialog_AppCompat_Light = 4467;
    public static final int AnimBottom = 4468;
    public static final int Animation_AppCompat_Dialog = 4469;
    public static final int Animation_AppCompat_DropDownUp = 4470;
  }
}
