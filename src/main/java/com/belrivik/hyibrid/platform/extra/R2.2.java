package com.belrivik.hyibrid.platform.extra;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. The Java compiler copies such values straight into any class that reads
 * them. If a value here changes, classes already compiled against the old value keep it until they
 * are recompiled too.
 */
public final class R2 {
    /**
     * The lowercase nested class name makes references read as R2.styleable.Name. Each field name
     * has the form Owner_attribute, for example TabLayout_tabMode. Owner groups sit in name order,
     * with a shorter owner before a longer one that starts the same way: Snackbar before
     * SnackbarLayout, State before StateListDrawable, and Theme before ThemeEnforcement. Within an
     * owner, attributes are in name order, and android_ ones sort as ordinary names.
     */
    public static final class styleable {
        /**
         * The values rise by exactly one per line, from 0x1697 (5783) here to 0x17ee (6126) on the
         * last field, which is 6126 - 5783 + 1 = 344 fields with no gaps. Adding a name in the
         * middle while keeping this pattern shifts every later value by one. Every class that
         * reads any of the shifted fields would then need recompiling.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x1697;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x1698;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x1699;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x169a;
        public static final int RecyclerView_layoutManager = 0x169b;
        public static final int RecyclerView_reverseLayout = 0x169c;
        public static final int RecyclerView_spanCount = 0x169d;
        public static final int RecyclerView_stackFromEnd = 0x169e;
        /**
         * This single-field owner takes 0x169f (5791), one past the last RecyclerView value
         * 0x169e. Moving a field to another owner group without renumbering would break the
         * ascending order that runs through the rest of the class.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x169f;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x16a0;
        public static final int SearchView_android_focusable = 0x16a1;
        public static final int SearchView_android_imeOptions = 0x16a2;
        public static final int SearchView_android_inputType = 0x16a3;
        public static final int SearchView_android_maxWidth = 0x16a4;
        public static final int SearchView_closeIcon = 0x16a5;
        public static final int SearchView_commitIcon = 0x16a6;
        public static final int SearchView_defaultQueryHint = 0x16a7;
        public static final int SearchView_goIcon = 0x16a8;
        public static final int SearchView_iconifiedByDefault = 0x16a9;
        public static final int SearchView_layout = 0x16aa;
        public static final int SearchView_queryBackground = 0x16ab;
        public static final int SearchView_queryHint = 0x16ac;
        public static final int SearchView_searchHintIcon = 0x16ad;
        public static final int SearchView_searchIcon = 0x16ae;
        public static final int SearchView_submitBackground = 0x16af;
        public static final int SearchView_suggestionRowLayout = 0x16b0;
        public static final int SearchView_voiceIcon = 0x16b1;
        /**
         * The ShapeAppearance fields run from 0x16b2 to 0x16bb, which is 10 values. Within the
         * group, the plain cornerFamily and cornerSize come before their four per-corner variants.
         */
        public static final int ShapeAppearance_cornerFamily = 0x16b2;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x16b3;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x16b4;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x16b5;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x16b6;
        public static final int ShapeAppearance_cornerSize = 0x16b7;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x16b8;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x16b9;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x16ba;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x16bb;
        /**
         * The ShimmerFrameLayout fields run from 0x16bc (5820) to 0x16cf (5839), which is 0x16cf -
         * 0x16bc + 1 = 20 values.
         */
        public static final int ShimmerFrameLayout_shimmer_auto_start = 0x16bc;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 0x16bd;
        public static final int ShimmerFrameLayout_shimmer_base_color = 0x16be;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 0x16bf;
        public static final int ShimmerFrameLayout_shimmer_colored = 0x16c0;
        public static final int ShimmerFrameLayout_shimmer_direction = 0x16c1;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 0x16c2;
        public static final int ShimmerFrameLayout_shimmer_duration = 0x16c3;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 0x16c4;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 0x16c5;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 0x16c6;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 0x16c7;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 0x16c8;
        public static final int ShimmerFrameLayout_shimmer_intensity = 0x16c9;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 0x16ca;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 0x16cb;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 0x16cc;
        public static final int ShimmerFrameLayout_shimmer_shape = 0x16cd;
        public static final int ShimmerFrameLayout_shimmer_tilt = 0x16ce;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 0x16cf;
        /**
         * Snackbar ends at 0x16d1, and SnackbarLayout starts at 0x16d2 on the next line. The two
         * owners are separate groups even though one name starts with the other.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x16d0;
        public static final int Snackbar_snackbarStyle = 0x16d1;
        public static final int SnackbarLayout_actionTextColorAlpha = 0x16d2;
        public static final int SnackbarLayout_android_maxWidth = 0x16d3;
        public static final int SnackbarLayout_animationMode = 0x16d4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x16d5;
        public static final int SnackbarLayout_elevation = 0x16d6;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x16d7;
        public static final int Spinner_android_dropDownWidth = 0x16d8;
        public static final int Spinner_android_entries = 0x16d9;
        public static final int Spinner_android_popupBackground = 0x16da;
        public static final int Spinner_android_prompt = 0x16db;
        public static final int Spinner_popupTheme = 0x16dc;
        /**
         * State (0x16dd to 0x16de), StateListDrawable (0x16df to 0x16e4), StateListDrawableItem
         * (0x16e5) and StateSet (0x16e6) follow one another with no gap, in name order.
         */
        public static final int State_android_id = 0x16dd;
        public static final int State_constraints = 0x16de;
        public static final int StateListDrawable_android_constantSize = 0x16df;
        public static final int StateListDrawable_android_dither = 0x16e0;
        public static final int StateListDrawable_android_enterFadeDuration = 0x16e1;
        public static final int StateListDrawable_android_exitFadeDuration = 0x16e2;
        public static final int StateListDrawable_android_variablePadding = 0x16e3;
        public static final int StateListDrawable_android_visible = 0x16e4;
        public static final int StateListDrawableItem_android_drawable = 0x16e5;
        public static final int StateSet_defaultState = 0x16e6;
        public static final int SwitchCompat_android_textOff = 0x16e7;
        public static final int SwitchCompat_android_textOn = 0x16e8;
        public static final int SwitchCompat_android_thumb = 0x16e9;
        public static final int SwitchCompat_showText = 0x16ea;
        public static final int SwitchCompat_splitTrack = 0x16eb;
        public static final int SwitchCompat_switchMinWidth = 0x16ec;
        public static final int SwitchCompat_switchPadding = 0x16ed;
        public static final int SwitchCompat_switchTextAppearance = 0x16ee;
        public static final int SwitchCompat_thumbTextPadding = 0x16ef;
        public static final int SwitchCompat_thumbTint = 0x16f0;
        public static final int SwitchCompat_thumbTintMode = 0x16f1;
        public static final int SwitchCompat_track = 0x16f2;
        public static final int SwitchCompat_trackTint = 0x16f3;
        public static final int SwitchCompat_trackTintMode = 0x16f4;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x16f5;
        public static final int TabItem_android_icon = 0x16f6;
        public static final int TabItem_android_layout = 0x16f7;
        public static final int TabItem_android_text = 0x16f8;
        /**
         * The TabLayout fields run from 0x16f9 to 0x1711, which is 0x18 + 1 = 25 values. This
         * group crosses from 0x16ff to 0x1700 on its eighth field; the step is still one.
         */
        public static final int TabLayout_tabBackground = 0x16f9;
        public static final int TabLayout_tabContentStart = 0x16fa;
        public static final int TabLayout_tabGravity = 0x16fb;
        public static final int TabLayout_tabIconTint = 0x16fc;
        public static final int TabLayout_tabIconTintMode = 0x16fd;
        public static final int TabLayout_tabIndicator = 0x16fe;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x16ff;
        public static final int TabLayout_tabIndicatorColor = 0x1700;
        public static final int TabLayout_tabIndicatorFullWidth = 0x1701;
        public static final int TabLayout_tabIndicatorGravity = 0x1702;
        public static final int TabLayout_tabIndicatorHeight = 0x1703;
        public static final int TabLayout_tabInlineLabel = 0x1704;
        public static final int TabLayout_tabMaxWidth = 0x1705;
        public static final int TabLayout_tabMinWidth = 0x1706;
        public static final int TabLayout_tabMode = 0x1707;
        public static final int TabLayout_tabPadding = 0x1708;
        public static final int TabLayout_tabPaddingBottom = 0x1709;
        public static final int TabLayout_tabPaddingEnd = 0x170a;
        public static final int TabLayout_tabPaddingStart = 0x170b;
        public static final int TabLayout_tabPaddingTop = 0x170c;
        public static final int TabLayout_tabRippleColor = 0x170d;
        public static final int TabLayout_tabSelectedTextColor = 0x170e;
        public static final int TabLayout_tabTextAppearance = 0x170f;
        public static final int TabLayout_tabTextColor = 0x1710;
        public static final int TabLayout_tabUnboundedRipple = 0x1711;
        /**
         * The TextAppearance fields start at 0x1712. Its android_ attributes sort before
         * fontFamily, so they take the lower values 0x1712 to 0x171d.
         */
        public static final int TextAppearance_android_fontFamily = 0x1712;
        public static final int TextAppearance_android_shadowColor = 0x1713;
        public static final int TextAppearance_android_shadowDx = 0x1714;
        public static final int TextAppearance_android_shadowDy = 0x1715;
        public static final int TextAppearance_android_shadowRadius = 0x1716;
        public static final int TextAppearance_android_textColor = 0x1717;
        public static final int TextAppearance_android_textColorHint = 0x1718;
        public static final int TextAppearance_android_textColorLink = 0x1719;
        public static final int TextAppearance_android_textFontWeight = 0x171a;
        public static final int TextAppearance_android_textSize = 0x171b;
        public static final int TextAppearance_android_textStyle = 0x171c;
        public static final int TextAppearance_android_typeface = 0x171d;
        public static final int TextAppearance_fontFamily = 0x171e;
        public static final int TextAppearance_fontVariationSettings = 0x171f;
        public static final int TextAppearance_textAllCaps = 0x1720;
        public static final int TextAppearance_textLocale = 0x1721;
        /**
         * The TextInputLayout fields run from 0x1722 (5922) to 0x1753 (5971), which is 50 values.
         * The group ends one below the first Theme value.
         */
        public static final int TextInputLayout_android_hint = 0x1722;
        public static final int TextInputLayout_android_textColorHint = 0x1723;
        public static final int TextInputLayout_boxBackgroundColor = 0x1724;
        public static final int TextInputLayout_boxBackgroundMode = 0x1725;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x1726;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x1727;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x1728;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x1729;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x172a;
        public static final int TextInputLayout_boxStrokeColor = 0x172b;
        public static final int TextInputLayout_boxStrokeWidth = 0x172c;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x172d;
        public static final int TextInputLayout_counterEnabled = 0x172e;
        public static final int TextInputLayout_counterMaxLength = 0x172f;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x1730;
        public static final int TextInputLayout_counterOverflowTextColor = 0x1731;
        public static final int TextInputLayout_counterTextAppearance = 0x1732;
        public static final int TextInputLayout_counterTextColor = 0x1733;
        public static final int TextInputLayout_endIconCheckable = 0x1734;
        public static final int TextInputLayout_endIconContentDescription = 0x1735;
        public static final int TextInputLayout_endIconDrawable = 0x1736;
        public static final int TextInputLayout_endIconMode = 0x1737;
        public static final int TextInputLayout_endIconTint = 0x1738;
        public static final int TextInputLayout_endIconTintMode = 0x1739;
        public static final int TextInputLayout_errorEnabled = 0x173a;
        public static final int TextInputLayout_errorIconDrawable = 0x173b;
        public static final int TextInputLayout_errorIconTint = 0x173c;
        public static final int TextInputLayout_errorIconTintMode = 0x173d;
        public static final int TextInputLayout_errorTextAppearance = 0x173e;
        public static final int TextInputLayout_errorTextColor = 0x173f;
        public static final int TextInputLayout_helperText = 0x1740;
        public static final int TextInputLayout_helperTextEnabled = 0x1741;
        public static final int TextInputLayout_helperTextTextAppearance = 0x1742;
        public static final int TextInputLayout_helperTextTextColor = 0x1743;
        public static final int TextInputLayout_hintAnimationEnabled = 0x1744;
        public static final int TextInputLayout_hintEnabled = 0x1745;
        public static final int TextInputLayout_hintTextAppearance = 0x1746;
        public static final int TextInputLayout_hintTextColor = 0x1747;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x1748;
        public static final int TextInputLayout_passwordToggleDrawable = 0x1749;
        public static final int TextInputLayout_passwordToggleEnabled = 0x174a;
        public static final int TextInputLayout_passwordToggleTint = 0x174b;
        public static final int TextInputLayout_passwordToggleTintMode = 0x174c;
        public static final int TextInputLayout_shapeAppearance = 0x174d;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x174e;
        public static final int TextInputLayout_startIconCheckable = 0x174f;
        public static final int TextInputLayout_startIconContentDescription = 0x1750;
        public static final int TextInputLayout_startIconDrawable = 0x1751;
        public static final int TextInputLayout_startIconTint = 0x1752;
        public static final int TextInputLayout_startIconTintMode = 0x1753;
        /**
         * The Theme fields form the largest group here, from 0x1754 (5972) to 0x17bf (6079), which
         * is 6079 - 5972 + 1 = 108 values.
         */
        public static final int Theme_actionBarDivider = 0x1754;
        public static final int Theme_actionBarItemBackground = 0x1755;
        public static final int Theme_actionBarPopupTheme = 0x1756;
        public static final int Theme_actionBarSize = 0x1757;
        public static final int Theme_actionBarSplitStyle = 0x1758;
        public static final int Theme_actionBarStyle = 0x1759;
        public static final int Theme_actionBarTabBarStyle = 0x175a;
        public static final int Theme_actionBarTabStyle = 0x175b;
        public static final int Theme_actionBarTabTextStyle = 0x175c;
        public static final int Theme_actionBarTheme = 0x175d;
        public static final int Theme_actionBarWidgetTheme = 0x175e;
        public static final int Theme_actionButtonStyle = 0x175f;
        public static final int Theme_actionDropDownStyle = 0x1760;
        public static final int Theme_actionMenuTextAppearance = 0x1761;
        public static final int Theme_actionMenuTextColor = 0x1762;
        public static final int Theme_actionModeBackground = 0x1763;
        public static final int Theme_actionModeCloseButtonStyle = 0x1764;
        public static final int Theme_actionModeCloseDrawable = 0x1765;
        public static final int Theme_actionModeCopyDrawable = 0x1766;
        public static final int Theme_actionModeCutDrawable = 0x1767;
        public static final int Theme_actionModeFindDrawable = 0x1768;
        public static final int Theme_actionModePasteDrawable = 0x1769;
        public static final int Theme_actionModePopupWindowStyle = 0x176a;
        public static final int Theme_actionModeSelectAllDrawable = 0x176b;
        public static final int Theme_actionModeShareDrawable = 0x176c;
        public static final int Theme_actionModeSplitBackground = 0x176d;
        public static final int Theme_actionModeStyle = 0x176e;
        public static final int Theme_actionModeWebSearchDrawable = 0x176f;
        public static final int Theme_actionOverflowButtonStyle = 0x1770;
        public static final int Theme_actionOverflowMenuStyle = 0x1771;
        public static final int Theme_activityChooserViewStyle = 0x1772;
        public static final int Theme_alertDialogButtonGroupStyle = 0x1773;
        public static final int Theme_alertDialogCenterButtons = 0x1774;
        public static final int Theme_alertDialogStyle = 0x1775;
        public static final int Theme_alertDialogTheme = 0x1776;
        /**
         * Theme_android_windowAnimationStyle and Theme_android_windowIsFloating sit between
         * alertDialogTheme and autoCompleteTextViewStyle. That is the position "android_" takes in
         * plain name order.
         */
        public static final int Theme_android_windowAnimationStyle = 0x1777;
        public static final int Theme_android_windowIsFloating = 0x1778;
        public static final int Theme_autoCompleteTextViewStyle = 0x1779;
        public static final int Theme_borderlessButtonStyle = 0x177a;
        public static final int Theme_buttonBarButtonStyle = 0x177b;
        public static final int Theme_buttonBarNegativeButtonStyle = 0x177c;
        public static final int Theme_buttonBarNeutralButtonStyle = 0x177d;
        public static final int Theme_buttonBarPositiveButtonStyle = 0x177e;
        public static final int Theme_buttonBarStyle = 0x177f;
        public static final int Theme_buttonStyle = 0x1780;
        public static final int Theme_buttonStyleSmall = 0x1781;
        public static final int Theme_checkboxStyle = 0x1782;
        public static final int Theme_checkedTextViewStyle = 0x1783;
        public static final int Theme_colorAccent = 0x1784;
        public static final int Theme_colorButtonNormal = 0x1785;
        public static final int Theme_colorControlActivated = 0x1786;
        public static final int Theme_colorControlHighlight = 0x1787;
        public static final int Theme_colorControlNormal = 0x1788;
        public static final int Theme_colorPrimary = 0x1789;
        public static final int Theme_colorPrimaryDark = 0x178a;
        public static final int Theme_colorSwitchThumbNormal = 0x178b;
        public static final int Theme_controlBackground = 0x178c;
        public static final int Theme_dialogPreferredPadding = 0x178d;
        public static final int Theme_dialogTheme = 0x178e;
        public static final int Theme_dividerHorizontal = 0x178f;
        public static final int Theme_dividerVertical = 0x1790;
        public static final int Theme_dropDownListViewStyle = 0x1791;
        public static final int Theme_dropdownListPreferredItemHeight = 0x1792;
        public static final int Theme_editTextBackground = 0x1793;
        public static final int Theme_editTextColor = 0x1794;
        public static final int Theme_editTextStyle = 0x1795;
        public static final int Theme_homeAsUpIndicator = 0x1796;
        public static final int Theme_listChoiceBackgroundIndicator = 0x1797;
        public static final int Theme_listDividerAlertDialog = 0x1798;
        public static final int Theme_listPopupWindowStyle = 0x1799;
        public static final int Theme_listPreferredItemHeight = 0x179a;
        public static final int Theme_listPreferredItemHeightLarge = 0x179b;
        public static final int Theme_listPreferredItemHeightSmall = 0x179c;
        public static final int Theme_listPreferredItemPaddingLeft = 0x179d;
        public static final int Theme_listPreferredItemPaddingRight = 0x179e;
        public static final int Theme_panelBackground = 0x179f;
        public static final int Theme_panelMenuListTheme = 0x17a0;
        public static final int Theme_panelMenuListWidth = 0x17a1;
        public static final int Theme_popupMenuStyle = 0x17a2;
        public static final int Theme_popupWindowStyle = 0x17a3;
        public static final int Theme_radioButtonStyle = 0x17a4;
        public static final int Theme_ratingBarStyle = 0x17a5;
        public static final int Theme_searchViewStyle = 0x17a6;
        public static final int Theme_selectableItemBackground = 0x17a7;
        public static final int Theme_selectableItemBackgroundBorderless = 0x17a8;
        public static final int Theme_spinnerDropDownItemStyle = 0x17a9;
        public static final int Theme_spinnerStyle = 0x17aa;
        public static final int Theme_switchStyle = 0x17ab;
        public static final int Theme_textAppearanceLargePopupMenu = 0x17ac;
        public static final int Theme_textAppearanceListItem = 0x17ad;
        public static final int Theme_textAppearanceListItemSmall = 0x17ae;
        public static final int Theme_textAppearanceSearchResultSubtitle = 0x17af;
        public static final int Theme_textAppearanceSearchResultTitle = 0x17b0;
        public static final int Theme_textAppearanceSmallPopupMenu = 0x17b1;
        public static final int Theme_textColorAlertDialogListItem = 0x17b2;
        public static final int Theme_textColorSearchUrl = 0x17b3;
        public static final int Theme_toolbarNavigationButtonStyle = 0x17b4;
        public static final int Theme_toolbarStyle = 0x17b5;
        public static final int Theme_windowActionBar = 0x17b6;
        public static final int Theme_windowActionBarOverlay = 0x17b7;
        public static final int Theme_windowActionModeOverlay = 0x17b8;
        public static final int Theme_windowFixedHeightMajor = 0x17b9;
        public static final int Theme_windowFixedHeightMinor = 0x17ba;
        public static final int Theme_windowFixedWidthMajor = 0x17bb;
        public static final int Theme_windowFixedWidthMinor = 0x17bc;
        public static final int Theme_windowMinWidthMajor = 0x17bd;
        public static final int Theme_windowMinWidthMinor = 0x17be;
        public static final int Theme_windowNoTitle = 0x17bf;
        /**
         * ThemeEnforcement comes after every Theme field, at 0x17c0, one past Theme_windowNoTitle
         * (0x17bf).
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x17c0;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x17c1;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x17c2;
        /**
         * The TitlePageIndicator fields run from 0x17c3 to 0x17d1, which is 15 values, with the
         * android_ attributes first.
         */
        public static final int TitlePageIndicator_android_background = 0x17c3;
        public static final int TitlePageIndicator_android_textColor = 0x17c4;
        public static final int TitlePageIndicator_android_textSize = 0x17c5;
        public static final int TitlePageIndicator_clipPadding = 0x17c6;
        public static final int TitlePageIndicator_footerColor = 0x17c7;
        public static final int TitlePageIndicator_footerIndicatorHeight = 0x17c8;
        public static final int TitlePageIndicator_footerIndicatorStyle = 0x17c9;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 0x17ca;
        public static final int TitlePageIndicator_footerLineHeight = 0x17cb;
        public static final int TitlePageIndicator_footerPadding = 0x17cc;
        public static final int TitlePageIndicator_linePosition = 0x17cd;
        public static final int TitlePageIndicator_selectedBold = 0x17ce;
        public static final int TitlePageIndicator_selectedColor = 0x17cf;
        public static final int TitlePageIndicator_titlePadding = 0x17d0;
        public static final int TitlePageIndicator_topPadding = 0x17d1;
        /**
         * The Toolbar fields run from 0x17d2 (6098) to 0x17ee (6126), which is 29 values.
         * Toolbar_titleMargin and Toolbar_titleMargins are separate fields with adjacent values,
         * 0x17e8 and 0x17ed. Only the trailing letter tells them apart.
         */
        public static final int Toolbar_android_gravity = 0x17d2;
        public static final int Toolbar_android_minHeight = 0x17d3;
        public static final int Toolbar_buttonGravity = 0x17d4;
        public static final int Toolbar_collapseContentDescription = 0x17d5;
        public static final int Toolbar_collapseIcon = 0x17d6;
        public static final int Toolbar_contentInsetEnd = 0x17d7;
        public static final int Toolbar_contentInsetEndWithActions = 0x17d8;
        public static final int Toolbar_contentInsetLeft = 0x17d9;
        public static final int Toolbar_contentInsetRight = 0x17da;
        public static final int Toolbar_contentInsetStart = 0x17db;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x17dc;
        public static final int Toolbar_logo = 0x17dd;
        public static final int Toolbar_logoDescription = 0x17de;
        public static final int Toolbar_maxButtonHeight = 0x17df;
        public static final int Toolbar_menu = 0x17e0;
        public static final int Toolbar_navigationContentDescription = 0x17e1;
        public static final int Toolbar_navigationIcon = 0x17e2;
        public static final int Toolbar_popupTheme = 0x17e3;
        public static final int Toolbar_subtitle = 0x17e4;
        public static final int Toolbar_subtitleTextAppearance = 0x17e5;
        public static final int Toolbar_subtitleTextColor = 0x17e6;
        public static final int Toolbar_title = 0x17e7;
        public static final int Toolbar_titleMargin = 0x17e8;
        public static final int Toolbar_titleMarginBottom = 0x17e9;
        public static final int Toolbar_titleMarginEnd = 0x17ea;
        public static final int Toolbar_titleMarginStart = 0x17eb;
        public static final int Toolbar_titleMarginTop = 0x17ec;
        public static final int Toolbar_titleMargins = 0x17ed;
        /**
         * This is the highest value in the class, 0x17ee (6126). A field added after it keeps the
         * pattern at 0x17ef.
         */
        public static final int Toolbar_titleTextAppearance = 0x17ee;
    }
}
