/*
 * Maps resource names to int identifiers, one nested holder per kind: styleable, string, style,
 * menu, plurals, layout, integer, id, drawable, anim, array and attr. There are no methods, no
 * instances and nothing that changes; other code only reads the static final int fields by their
 * qualified names. The numbers sit in bands stacked one above another: anim starts at 1, then come
 * array, attr, drawable, the first id bands, integer, layout, menu, plurals, string, style and
 * styleable. A last id band starts at 7658, one past the top styleable value 7657. Literals are
 * written partly in decimal and partly in hex, sometimes within one run, so adjacent values have
 * to be compared as numbers rather than by how they look.
 */
package com.belrivik.hybrid.platform.plan;

// This file is an excerpt of a larger resource-ID class. It shows the nested attr, array and anim
// constant holders.
// Styleable index constants for camera, card, chip, indicator and constraint layout views.
/**
 * Holds only static int constants and no state, so nothing here needs an instance; callers read
 * every value as R2.styleable.Name. Because each field is static final and set from an int
 * literal, Java treats it as a compile-time constant: its value is copied into every class that
 * reads it. Changing a number here does not reach callers that were already compiled until they
 * are rebuilt too.
 *
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values into every class that reads them, so a changed number only
 * takes effect in classes that are recompiled against this file.
 *
 * Holds only nested constant groups and is final, so nothing can subclass it to add or shadow
 * fields.
 *
 * Holder of int constants grouped by the nested class name, so a value is read as R2.string.X or
 * R2.style.X. Every field is static final and set from a literal, which makes each one a
 * compile-time constant. The Java compiler copies such values into every class that reads them.
 * Changing a number here therefore has no effect on callers until they are recompiled too.
 *
 * Nested constant groups for string, plurals and menu resource identifiers.
 *
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. The Java compiler copies the number into every class that reads it. Changing a value
 * here does not reach already compiled callers until they are rebuilt too.
 *
 * Holds int constants grouped by kind in nested classes. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. javac copies the number into every
 * class that reads it, so a changed value only reaches callers once they are recompiled too.
 */
public final class R2 {

    /**
     * The lowercase nested class name is part of every reference (R2.styleable.X), so renaming it,
     * or any field below, breaks each caller at compile time rather than at run time. Since the
     * fields are constant expressions, they can serve as switch case labels and annotation
     * arguments. That only works while every value that shares one switch stays distinct, because
     * two equal case labels do not compile.
     *
     * Every field is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the value into every class that uses it, and reading a field never
     * loads or initializes this class. A changed value therefore reaches a user only after that
     * user is recompiled. Because they are constants, the fields can also serve as switch case
     * labels and as annotation element values.
     *
     * The 340 fields in this class take every value from 6959 to 7298 exactly once (7298 - 6959 +
     * 1 = 340). A new entry or a renumbering has to keep the values distinct. Two names that
     * shared a number could not both appear as case labels in one switch, and a lookup by value
     * could not tell them apart.
     *
   * Every field here is a compile-time constant, so the compiler copies the number into each class
   * that uses it. Changing a value here does not reach classes that are already compiled; they
   * keep the old number until they are rebuilt.
     */
    public static final class styleable {
        /**
         * The lowest value in this holder is 5974, exactly one above
         * style.task_quick_menu_activity_animation at 5973, so the style band and this band meet
         * with no gap and no shared number. The six AVLoadingIndicatorView_ names take 5974
         * through 5979 in the order listed. All fields here are plain int, so the compiler accepts
         * any of them wherever another int is expected. Only the name ties a value to its group.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 5974;
        public static final int AVLoadingIndicatorView_indicatorName = 5975;
        public static final int AVLoadingIndicatorView_maxHeight = 5976;
        public static final int AVLoadingIndicatorView_maxWidth = 5977;
        public static final int AVLoadingIndicatorView_minHeight = 5978;
        public static final int AVLoadingIndicatorView_minWidth = 5979;
        /**
         * This name is listed ahead of the ActionBar_ names but holds 6009, one past
         * ActionBar_titleTextStyle at 6008. The numbers go through every ActionBar_ name first and
         * only then reach this one. In this holder the position of a line therefore does not give
         * its value, and the value has to be read from the literal. A new ActionBar_ entry placed
         * in the 5980 run would reach 6009 and clash with this field unless this field moved too.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6009;
        /**
         * ActionBar_ names take 5980 through 6008, which is 29 values (6008 − 5980 + 1) for 29
         * lines. Several of these suffixes also occur under other prefixes with other numbers:
         * ActionBar_background is 5980, ActionMode_background is 6011 and
         * AppBarLayout_android_background is 6039. Copying a line to another group and keeping its
         * number would make two names share a value, and a reader could not tell them apart.
         */
        public static final int ActionBar_background = 5980;
        public static final int ActionBar_backgroundSplit = 5981;
        public static final int ActionBar_backgroundStacked = 5982;
        public static final int ActionBar_contentInsetEnd = 5983;
        public static final int ActionBar_contentInsetEndWithActions = 5984;
        public static final int ActionBar_contentInsetLeft = 5985;
        public static final int ActionBar_contentInsetRight = 5986;
        public static final int ActionBar_contentInsetStart = 5987;
        public static final int ActionBar_contentInsetStartWithNavigation = 5988;
        public static final int ActionBar_customNavigationLayout = 5989;
        public static final int ActionBar_displayOptions = 5990;
        public static final int ActionBar_divider = 5991;
        /**
         * ActionBar_elevation is 5992. The same suffix appears as AppBarLayout_elevation 6042,
         * BottomAppBar_elevation 6225, BottomNavigationView_elevation 6233,
         * MaterialButton_elevation 7036, NavigationView_elevation 7194 and
         * SnackbarLayout_elevation 7323. That is seven names with seven different values, so code
         * written for one component has to use that component's own constant. Swapping in a
         * neighbour's still compiles.
         */
        public static final int ActionBar_elevation = 5992;
        public static final int ActionBar_height = 5993;
        public static final int ActionBar_hideOnContentScroll = 5994;
        public static final int ActionBar_homeAsUpIndicator = 5995;
        public static final int ActionBar_homeLayout = 5996;
        public static final int ActionBar_icon = 5997;
        public static final int ActionBar_indeterminateProgressStyle = 5998;
        public static final int ActionBar_itemPadding = 5999;
        public static final int ActionBar_logo = 6000;
        public static final int ActionBar_navigationMode = 6001;
        /**
         * ActionBar_popupTheme is 6002. Spinner_popupTheme is 7329, Toolbar_popupTheme is 7592,
         * and attr.popupTheme, in another holder, is 815. The attr holder numbers bare names
         * between 696 and 1093, while this holder numbers prefixed names from 5974 up. For the
         * same suffix the two therefore never give the same value.
         */
        public static final int ActionBar_popupTheme = 6002;
        public static final int ActionBar_progressBarPadding = 6003;
        public static final int ActionBar_progressBarStyle = 6004;
        public static final int ActionBar_subtitle = 6005;
        public static final int ActionBar_subtitleTextStyle = 6006;
        public static final int ActionBar_title = 6007;
        public static final int ActionBar_titleTextStyle = 6008;
        /**
         * A group with a single name: ActionMenuItemView_android_minWidth alone takes 6010,
         * between ActionBarLayout's 6009 and ActionMode_background's 6011. Other minWidth entries
         * carry their own numbers. AVLoadingIndicatorView_minWidth is 5979,
         * CardView_android_minWidth is 0x18b1 (6321) and Layout_minWidth is 6990.
         */
        public static final int ActionMenuItemView_android_minWidth = 6010;
        /**
         * ActionMode_ names run from 6011 to 6016. Their suffixes repeat part of the ActionBar_
         * list: background, backgroundSplit, height, subtitleTextStyle and titleTextStyle. Each
         * copy still has its own value, for example ActionBar_height is 5993 and ActionMode_height
         * is 6014, a difference of 21 that follows from list positions only.
         */
        public static final int ActionMode_background = 6011;
        public static final int ActionMode_backgroundSplit = 6012;
        public static final int ActionMode_closeItemLayout = 6013;
        public static final int ActionMode_height = 6014;
        public static final int ActionMode_subtitleTextStyle = 6015;
        public static final int ActionMode_titleTextStyle = 6016;
        /**
         * The two ActivityChooserView_ names take 6017 and 6018, and AlertDialog_android_layout
         * follows at 6019. To keep this stretch unbroken, a name inserted here would push every
         * later value up by one, and code compiled earlier would keep the old numbers.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6017;
        public static final int ActivityChooserView_initialActivityCount = 6018;
        /**
         * Eight AlertDialog_ names cover 6019 through 6026. AlertDialog_showTitle (6025) shares
         * its suffix with attr.showTitle (902), and AlertDialog_singleChoiceItemLayout (6026)
         * shares its suffix with attr.singleChoiceItemLayout (904). The two holders number the
         * same words differently, so one cannot stand in for the other.
         */
        public static final int AlertDialog_android_layout = 6019;
        public static final int AlertDialog_buttonIconDimen = 6020;
        public static final int AlertDialog_buttonPanelSideLayout = 6021;
        public static final int AlertDialog_listItemLayout = 6022;
        public static final int AlertDialog_listLayout = 6023;
        public static final int AlertDialog_multiChoiceItemLayout = 6024;
        public static final int AlertDialog_showTitle = 6025;
        public static final int AlertDialog_singleChoiceItemLayout = 6026;
        /**
         * AnimatedStateListDrawableCompat_ names take 6027 to 6032. AnimatedStateListDrawableItem_
         * follows at 6033 and 6034, and AnimatedStateListDrawableTransition_ at 6035 to 6038. The
         * six Compat suffixes reappear in the same order as StateListDrawable_ at 7332 to 7337, so
         * each pair is exactly 1305 apart (7332 − 6027). Deriving one value from the other by that
         * offset would stop working as soon as either run shifts.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6027;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6028;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6029;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6030;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6031;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6032;
        /**
         * AnimatedStateListDrawableItem_android_drawable is 6033 and
         * AnimatedStateListDrawableTransition_android_drawable is 6035. They are two apart because
         * Item_android_id (6034) sits between them. StateListDrawableItem_android_drawable is
         * 7338, so three fields with the same trailing name carry three values.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6033;
        public static final int AnimatedStateListDrawableItem_android_id = 6034;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6035;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6036;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6037;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6038;
        /**
         * AppBarLayoutStates_ comes first in the listing but holds 6047 to 6050, after the eight
         * AppBarLayout_ names at 6039 to 6046. The numbering goes through AppBarLayout_, then
         * AppBarLayoutStates_, then AppBarLayout_Layout_ (6051, 6052). Each state_ suffix also
         * exists in attr with a low number; attr.state_collapsed is 925 while this field is 6047.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6047;
        public static final int AppBarLayoutStates_state_collapsible = 6048;
        public static final int AppBarLayoutStates_state_liftable = 6049;
        public static final int AppBarLayoutStates_state_lifted = 6050;
        /**
         * AppBarLayout_ starts at 6039, one past AnimatedStateListDrawableTransition_android_toId
         * at 6038, and runs to AppBarLayout_statusBarForeground at 6046. attr.statusBarForeground
         * is 931, a separate number in a separate holder.
         */
        public static final int AppBarLayout_android_background = 6039;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6040;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6041;
        public static final int AppBarLayout_elevation = 6042;
        public static final int AppBarLayout_expanded = 6043;
        public static final int AppBarLayout_liftOnScroll = 6044;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6045;
        public static final int AppBarLayout_statusBarForeground = 6046;
        /**
         * AppBarLayout_Layout_ takes 6051 and 6052, directly after the four AppBarLayoutStates_
         * values, and AppCompatImageView_ begins at 6053. As with CollapsingToolbarLayout_Layout_
         * and BottomSheetBehavior_Layout_ further down, the _Layout_ infix is part of the field
         * name, so callers write the whole of R2.styleable.AppBarLayout_Layout_layout_scrollFlags.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6051;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6052;
        /**
         * AppCompatImageView_ holds 6053 to 6056. Its tint and tintMode entries (6055, 6056) are
         * distinct from attr.tint (1014) and attr.tintMode (1015). They are also distinct from
         * MaterialProgressBar_android_tint (7113), even though all of these names end in tint.
         */
        public static final int AppCompatImageView_android_src = 6053;
        public static final int AppCompatImageView_srcCompat = 6054;
        public static final int AppCompatImageView_tint = 6055;
        public static final int AppCompatImageView_tintMode = 6056;
        /**
         * AppCompatSeekBar_ takes 6057 through 6060. The tickMark names here (6058 to 6060) pair
         * with attr.tickMark, attr.tickMarkTint and attr.tickMarkTintMode at 1011 to 1013. The
         * offset is 5047 for each of these three pairs, but that is only because both runs list
         * the names in the same order.
         */
        public static final int AppCompatSeekBar_android_thumb = 6057;
        public static final int AppCompatSeekBar_tickMark = 6058;
        public static final int AppCompatSeekBar_tickMarkTint = 6059;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6060;
        /**
         * AppCompatTextHelper_ covers 6061 to 6067, and its last name, android_textAppearance at
         * 6067, is followed at 6068 by AppCompatTextView_android_textAppearance. The two fields
         * differ by one and both are int. Passing the wrong one compiles without a warning and
         * hands over the neighbouring index.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6061;
        public static final int AppCompatTextHelper_android_drawableEnd = 6062;
        public static final int AppCompatTextHelper_android_drawableLeft = 6063;
        public static final int AppCompatTextHelper_android_drawableRight = 6064;
        public static final int AppCompatTextHelper_android_drawableStart = 6065;
        public static final int AppCompatTextHelper_android_drawableTop = 6066;
        public static final int AppCompatTextHelper_android_textAppearance = 6067;
        /**
         * AppCompatTextView_ takes 22 values, 6068 through 6089. Its drawable*Compat names are
         * interleaved with drawableTint and drawableTintMode because the run follows name order.
         * drawableStartCompat is 6078, drawableTint 6079, drawableTintMode 6080 and
         * drawableTopCompat 6081, since "Start" sorts before "Tint" and "Tint" before "TopCompat".
         */
        public static final int AppCompatTextView_android_textAppearance = 6068;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6069;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6070;
        public static final int AppCompatTextView_autoSizePresetSizes = 6071;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6072;
        public static final int AppCompatTextView_autoSizeTextType = 6073;
        public static final int AppCompatTextView_drawableBottomCompat = 6074;
        public static final int AppCompatTextView_drawableEndCompat = 6075;
        public static final int AppCompatTextView_drawableLeftCompat = 6076;
        public static final int AppCompatTextView_drawableRightCompat = 6077;
        public static final int AppCompatTextView_drawableStartCompat = 6078;
        public static final int AppCompatTextView_drawableTint = 6079;
        public static final int AppCompatTextView_drawableTintMode = 6080;
        public static final int AppCompatTextView_drawableTopCompat = 6081;
        public static final int AppCompatTextView_emojiCompatEnabled = 6082;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6083;
        public static final int AppCompatTextView_fontFamily = 6084;
        public static final int AppCompatTextView_fontVariationSettings = 6085;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6086;
        public static final int AppCompatTextView_lineHeight = 6087;
        public static final int AppCompatTextView_textAllCaps = 6088;
        public static final int AppCompatTextView_textLocale = 6089;
        /**
         * This name is listed first among the AppCompatTheme_ names, yet its value is 6127. That
         * value sits between AppCompatTheme_alertDialogTheme at 6126 and
         * AppCompatTheme_autoCompleteTextViewStyle at 6129, the place the part after the prefix
         * takes in letter order: "alertDialog", "android_window", "autoComplete". Its partner
         * android_windowIsFloating takes 6128.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6127;
        public static final int AppCompatTheme_android_windowIsFloating = 6128;
        /**
         * AppCompatTheme_ is the longest run in the first half of this holder: 127 names spanning
         * 6090 to 6216 (6216 − 6090 + 1 = 127). The names from actionBarDivider to
         * alertDialogTheme fill 6090 to 6126 without a break. The two android_ entries fill 6127
         * and 6128, and the rest continue from 6129.
         */
        public static final int AppCompatTheme_actionBarDivider = 6090;
        public static final int AppCompatTheme_actionBarItemBackground = 6091;
        public static final int AppCompatTheme_actionBarPopupTheme = 6092;
        public static final int AppCompatTheme_actionBarSize = 6093;
        public static final int AppCompatTheme_actionBarSplitStyle = 6094;
        public static final int AppCompatTheme_actionBarStyle = 6095;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6096;
        public static final int AppCompatTheme_actionBarTabStyle = 6097;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6098;
        public static final int AppCompatTheme_actionBarTheme = 6099;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6100;
        public static final int AppCompatTheme_actionButtonStyle = 6101;
        public static final int AppCompatTheme_actionDropDownStyle = 6102;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6103;
        public static final int AppCompatTheme_actionMenuTextColor = 6104;
        public static final int AppCompatTheme_actionModeBackground = 6105;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6106;
        /**
         * AppCompatTheme_actionModeCloseContentDescription (6107) has no Theme_ counterpart in
         * this holder. That is one reason the offset between matching names drifts.
         * AppCompatTheme_actionBarDivider 6090 and Theme_actionBarDivider 7449 are 1359 apart,
         * while AppCompatTheme_actionModeCloseDrawable 6108 and Theme_actionModeCloseDrawable 7466
         * are only 1358 apart.
         */
        public static final int AppCompatTheme_actionModeCloseContentDescription = 6107;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6108;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6109;
        public static final int AppCompatTheme_actionModeCutDrawable = 6110;
        public static final int AppCompatTheme_actionModeFindDrawable = 6111;
        public static final int AppCompatTheme_actionModePasteDrawable = 6112;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6113;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6114;
        public static final int AppCompatTheme_actionModeShareDrawable = 6115;
        public static final int AppCompatTheme_actionModeSplitBackground = 6116;
        public static final int AppCompatTheme_actionModeStyle = 6117;
        public static final int AppCompatTheme_actionModeTheme = 6118;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6119;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6120;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6121;
        public static final int AppCompatTheme_activityChooserViewStyle = 6122;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6123;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6124;
        public static final int AppCompatTheme_alertDialogStyle = 6125;
        public static final int AppCompatTheme_alertDialogTheme = 6126;
        /**
         * Value 6129 resumes the AppCompatTheme_ run right after the two android_ entries at 6127
         * and 6128. Every AppCompatTheme_ line from here down to windowNoTitle is one above the
         * line before, with 88 lines ending at 6216.
         */
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6129;
        public static final int AppCompatTheme_borderlessButtonStyle = 6130;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6131;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6132;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6133;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6134;
        public static final int AppCompatTheme_buttonBarStyle = 6135;
        public static final int AppCompatTheme_buttonStyle = 6136;
        public static final int AppCompatTheme_buttonStyleSmall = 6137;
        public static final int AppCompatTheme_checkboxStyle = 6138;
        public static final int AppCompatTheme_checkedTextViewStyle = 6139;
        /**
         * AppCompatTheme_colorAccent is 6140. MaterialComponentsTheme_colorAccent is 7086 and
         * Theme_colorAccent is 7497. Three fields end in colorAccent, and picking the one from the
         * wrong theme prefix silently yields a different index.
         */
        public static final int AppCompatTheme_colorAccent = 6140;
        public static final int AppCompatTheme_colorBackgroundFloating = 6141;
        public static final int AppCompatTheme_colorButtonNormal = 6142;
        public static final int AppCompatTheme_colorControlActivated = 6143;
        public static final int AppCompatTheme_colorControlHighlight = 6144;
        public static final int AppCompatTheme_colorControlNormal = 6145;
        public static final int AppCompatTheme_colorError = 6146;
        public static final int AppCompatTheme_colorPrimary = 6147;
        public static final int AppCompatTheme_colorPrimaryDark = 6148;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6149;
        public static final int AppCompatTheme_controlBackground = 6150;
        /**
         * AppCompatTheme_dialogCornerRadius (6151) is another name with no Theme_ counterpart in
         * this holder. Theme_dialogPreferredPadding is 7506 while
         * AppCompatTheme_dialogPreferredPadding is 6152, a gap of 1354, which is smaller again
         * than the 1359 at the start of the two runs.
         */
        public static final int AppCompatTheme_dialogCornerRadius = 6151;
        public static final int AppCompatTheme_dialogPreferredPadding = 6152;
        public static final int AppCompatTheme_dialogTheme = 6153;
        public static final int AppCompatTheme_dividerHorizontal = 6154;
        public static final int AppCompatTheme_dividerVertical = 6155;
        public static final int AppCompatTheme_dropDownListViewStyle = 6156;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6157;
        public static final int AppCompatTheme_editTextBackground = 6158;
        public static final int AppCompatTheme_editTextColor = 6159;
        public static final int AppCompatTheme_editTextStyle = 6160;
        public static final int AppCompatTheme_homeAsUpIndicator = 6161;
        public static final int AppCompatTheme_imageButtonStyle = 6162;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6163;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6164;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6165;
        public static final int AppCompatTheme_listDividerAlertDialog = 6166;
        public static final int AppCompatTheme_listMenuViewStyle = 6167;
        public static final int AppCompatTheme_listPopupWindowStyle = 6168;
        public static final int AppCompatTheme_listPreferredItemHeight = 6169;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6170;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6171;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6172;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6173;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6174;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6175;
        public static final int AppCompatTheme_panelBackground = 6176;
        public static final int AppCompatTheme_panelMenuListTheme = 6177;
        public static final int AppCompatTheme_panelMenuListWidth = 6178;
        public static final int AppCompatTheme_popupMenuStyle = 6179;
        public static final int AppCompatTheme_popupWindowStyle = 6180;
        public static final int AppCompatTheme_radioButtonStyle = 6181;
        public static final int AppCompatTheme_ratingBarStyle = 6182;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6183;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6184;
        public static final int AppCompatTheme_searchViewStyle = 6185;
        public static final int AppCompatTheme_seekBarStyle = 6186;
        public static final int AppCompatTheme_selectableItemBackground = 6187;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6188;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6189;
        public static final int AppCompatTheme_spinnerStyle = 6190;
        public static final int AppCompatTheme_switchStyle = 6191;
        /**
         * AppCompatTheme_textAppearanceLargePopupMenu is 6192. The same suffix is
         * Theme_textAppearanceLargePopupMenu at 7537 and attr.textAppearanceLargePopupMenu at 987.
         * The attr value lies in the low band, between 696 and 1093.
         */
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6192;
        public static final int AppCompatTheme_textAppearanceListItem = 6193;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6194;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6195;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6196;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6197;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6198;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6199;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6200;
        public static final int AppCompatTheme_textColorSearchUrl = 6201;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6202;
        public static final int AppCompatTheme_toolbarStyle = 6203;
        public static final int AppCompatTheme_tooltipForegroundColor = 6204;
        public static final int AppCompatTheme_tooltipFrameBackground = 6205;
        /**
         * AppCompatTheme_viewInflaterClass holds 6206, while attr.viewInflaterClass, a separate
         * field in a separate holder, holds 1066. The two holders are never keyed to each other by
         * arithmetic here; each value stands on its own.
         */
        public static final int AppCompatTheme_viewInflaterClass = 6206;
        public static final int AppCompatTheme_windowActionBar = 6207;
        public static final int AppCompatTheme_windowActionBarOverlay = 6208;
        public static final int AppCompatTheme_windowActionModeOverlay = 6209;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6210;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6211;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6212;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6213;
        public static final int AppCompatTheme_windowMinWidthMajor = 6214;
        public static final int AppCompatTheme_windowMinWidthMinor = 6215;
        /**
         * AppCompatTheme_windowNoTitle closes the run at 6216, and BSRoundImageView_borderRadius
         * starts the next one at 6217. Theme_windowNoTitle is 7556 and attr.windowNoTitle is 1090,
         * so the suffix appears three times with three values.
         */
        public static final int AppCompatTheme_windowNoTitle = 6216;
        /**
         * BSRoundImageView_ takes 6217 and 6218. BSRoundImageView_type (6218) and attr.type (1049)
         * share a trailing name but not a number.
         */
        public static final int BSRoundImageView_borderRadius = 6217;
        public static final int BSRoundImageView_type = 6218;
        /**
         * Badge_ names take 6219 to 6223. Badge_maxCharacterCount (6222) also has
         * attr.maxCharacterCount at 714 and integer.mtrl_badge_max_character_count at 0x10b1
         * (4273). Badge_number (6223) has attr.number at 781.
         */
        public static final int Badge_backgroundColor = 6219;
        public static final int Badge_badgeGravity = 6220;
        public static final int Badge_badgeTextColor = 6221;
        public static final int Badge_maxCharacterCount = 6222;
        public static final int Badge_number = 6223;
        /**
         * BottomAppBar_ covers 6224 to 6231, eight names. backgroundTint appears here at 6224, in
         * BottomNavigationView_ at 6232, in BottomSheetBehavior_Layout_ at 6245, in
         * MaterialButton_ at 7033 and in ViewBackgroundHelper_ at 7643. The prefix is what selects
         * the value.
         */
        public static final int BottomAppBar_backgroundTint = 6224;
        public static final int BottomAppBar_elevation = 6225;
        public static final int BottomAppBar_fabAlignmentMode = 6226;
        public static final int BottomAppBar_fabAnimationMode = 6227;
        public static final int BottomAppBar_fabCradleMargin = 6228;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6229;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6230;
        public static final int BottomAppBar_hideOnScroll = 6231;
        /**
         * BottomNavigationView_ spans 6232 through 6243, twelve names. Its last,
         * BottomNavigationView_menu at 6243, shares a suffix with NavigationView_menu 7211,
         * Toolbar_menu 7589 and attr.menu 749.
         */
        public static final int BottomNavigationView_backgroundTint = 6232;
        public static final int BottomNavigationView_elevation = 6233;
        public static final int BottomNavigationView_itemBackground = 6234;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6235;
        public static final int BottomNavigationView_itemIconSize = 6236;
        public static final int BottomNavigationView_itemIconTint = 6237;
        public static final int BottomNavigationView_itemRippleColor = 6238;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6239;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6240;
        public static final int BottomNavigationView_itemTextColor = 6241;
        public static final int BottomNavigationView_labelVisibilityMode = 6242;
        public static final int BottomNavigationView_menu = 6243;
        /**
         * BottomSheetBehavior_Layout_ takes eleven values, 6244 to 6254. It has both
         * android_elevation (6244) and, in other groups, plain elevation suffixes.
         * BottomSheetBehavior_Layout_android_elevation and BottomAppBar_elevation (6225) are
         * separate fields.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6244;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6245;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6246;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6247;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6248;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6249;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6250;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6251;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6252;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6253;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6254;
        /**
         * ButtonBarLayout_allowStacking is a one-name group at 6255. It sits between
         * BottomSheetBehavior_Layout_shapeAppearanceOverlay at 6254 and CameraView_cameraAudio at
         * 6256.
         */
        public static final int ButtonBarLayout_allowStacking = 6255;
        /**
         * CameraView_ begins at 6256. The decimal literals run through
         * cameraPictureSnapshotMetering at 6292, 37 names in all (6292 − 6256 + 1). The run then
         * carries on in hex from cameraPlaySounds, so the CameraView_ names are split across two
         * notations and are one run only when read as numbers.
         */
        public static final int CameraView_cameraAudio = 6256;
        public static final int CameraView_cameraAudioBitRate = 6257;
        public static final int CameraView_cameraAudioCodec = 6258;
        public static final int CameraView_cameraAutoFocusMarker = 6259;
        public static final int CameraView_cameraAutoFocusResetDelay = 6260;
        public static final int CameraView_cameraDrawHardwareOverlays = 6261;
        public static final int CameraView_cameraEngine = 6262;
        public static final int CameraView_cameraExperimental = 6263;
        public static final int CameraView_cameraFacing = 6264;
        public static final int CameraView_cameraFilter = 6265;
        public static final int CameraView_cameraFlash = 6266;
        public static final int CameraView_cameraFrameProcessingExecutors = 6267;
        public static final int CameraView_cameraFrameProcessingFormat = 6268;
        public static final int CameraView_cameraFrameProcessingMaxHeight = 6269;
        public static final int CameraView_cameraFrameProcessingMaxWidth = 6270;
        public static final int CameraView_cameraFrameProcessingPoolSize = 6271;
        /**
         * The five gesture names take 6272 through 6276: LongTap, Pinch, ScrollHorizontal,
         * ScrollVertical, Tap. ScrollHorizontal comes before ScrollVertical and both before Tap
         * purely by letter order, which is also the order of their numbers.
         */
        public static final int CameraView_cameraGestureLongTap = 6272;
        public static final int CameraView_cameraGesturePinch = 6273;
        public static final int CameraView_cameraGestureScrollHorizontal = 6274;
        public static final int CameraView_cameraGestureScrollVertical = 6275;
        public static final int CameraView_cameraGestureTap = 6276;
        public static final int CameraView_cameraGrid = 6277;
        public static final int CameraView_cameraGridColor = 6278;
        public static final int CameraView_cameraHdr = 6279;
        public static final int CameraView_cameraMode = 6280;
        public static final int CameraView_cameraPictureFormat = 6281;
        public static final int CameraView_cameraPictureMetering = 6282;
        /**
         * The nine cameraPictureSize names take 6283 to 6291, and the nine cameraVideoSize names
         * with the same endings take 0x18a1 to 0x18a9 (6305 to 6313). Each pair is therefore 22
         * apart. For example, cameraPictureSizeBiggest is 6284 and cameraVideoSizeBiggest is
         * 0x18a2 = 6306.
         */
        public static final int CameraView_cameraPictureSizeAspectRatio = 6283;
        public static final int CameraView_cameraPictureSizeBiggest = 6284;
        public static final int CameraView_cameraPictureSizeMaxArea = 6285;
        public static final int CameraView_cameraPictureSizeMaxHeight = 6286;
        public static final int CameraView_cameraPictureSizeMaxWidth = 6287;
        public static final int CameraView_cameraPictureSizeMinArea = 6288;
        public static final int CameraView_cameraPictureSizeMinHeight = 6289;
        public static final int CameraView_cameraPictureSizeMinWidth = 6290;
        public static final int CameraView_cameraPictureSizeSmallest = 6291;
        public static final int CameraView_cameraPictureSnapshotMetering = 6292;
        /**
         * CameraView_Layout_ is listed among the CameraView_ decimals but holds 6315 to 6317.
         * Those values come after the last hex CameraView_ value 0x18aa (6314). They also fill the
         * space below Capability_queryPatterns at 0x18ae (6318), so the three decimals close what
         * would otherwise look like a hole in the hex series.
         */
        public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 6315;
        public static final int CameraView_Layout_layout_drawOnPreview = 6316;
        public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 6317;

        /**
         * 0x1895 is 6144 + 149 = 6293, exactly one above cameraPictureSnapshotMetering at 6292.
         * The switch from decimal to hex does not restart anything: cameraPlaySounds is simply the
         * next number in the same CameraView_ run.
         */
        public static final int CameraView_cameraPlaySounds = 0x1895;
        public static final int CameraView_cameraPreview = 0x1896;
        public static final int CameraView_cameraPreviewFrameRate = 0x1897;
        public static final int CameraView_cameraPreviewFrameRateExact = 0x1898;

        /**
         * 0x1899 is 6297, four above 0x1895 (6293) after cameraPreview, cameraPreviewFrameRate and
         * cameraPreviewFrameRateExact. The blank lines between these groups of four carry no
         * meaning; the hex values keep rising by one straight across them.
         */
        public static final int CameraView_cameraRequestPermissions = 0x1899;
        public static final int CameraView_cameraSnapshotMaxHeight = 0x189a;
        public static final int CameraView_cameraSnapshotMaxWidth = 0x189b;
        public static final int CameraView_cameraUseDeviceOrientation = 0x189c;

        /**
         * cameraVideoBitRate is 0x189d = 6301, while cameraAudioBitRate near the start of the run
         * is 6256 + 1 = 6257. The two bit-rate names are 44 apart because they are placed by
         * letter order, "Audio" near the front and "Video" near the back.
         */
        public static final int CameraView_cameraVideoBitRate = 0x189d;
        public static final int CameraView_cameraVideoCodec = 0x189e;
        public static final int CameraView_cameraVideoMaxDuration = 0x189f;
        public static final int CameraView_cameraVideoMaxSize = 0x18a0;

        /**
         * 0x18a1 is 6305. It opens the nine cameraVideoSize names, which mirror the
         * cameraPictureSize names at 6283 to 6291 at an offset of 22.
         */
        public static final int CameraView_cameraVideoSizeAspectRatio = 0x18a1;
        public static final int CameraView_cameraVideoSizeBiggest = 0x18a2;
        public static final int CameraView_cameraVideoSizeMaxArea = 0x18a3;
        public static final int CameraView_cameraVideoSizeMaxHeight = 0x18a4;

        /**
         * 0x18a5 converts to 6309, cameraVideoSizeMaxWidth. cameraPictureSizeMaxWidth is 6287,
         * which keeps the offset of 22 between the two size families.
         */
        public static final int CameraView_cameraVideoSizeMaxWidth = 0x18a5;
        public static final int CameraView_cameraVideoSizeMinArea = 0x18a6;
        public static final int CameraView_cameraVideoSizeMinHeight = 0x18a7;

        /**
         * cameraVideoSizeMinWidth is 0x18a8 = 6312 and cameraVideoSizeSmallest 0x18a9 = 6313. The
         * matching picture names are 6290 and 6291, so the offset of 22 holds to the end of both
         * families.
         */
        public static final int CameraView_cameraVideoSizeMinWidth = 0x18a8;
        public static final int CameraView_cameraVideoSizeSmallest = 0x18a9;

        /**
         * 0x18aa = 6314 is the last CameraView_ attribute value. The three CameraView_Layout_
         * decimals 6315 to 6317 come after it, and then Capability_ starts at 0x18ae, which is why
         * the hex series jumps from aa straight to ae.
         */
        public static final int CameraView_cameraWhiteBalance = 0x18aa;

        /**
         * Capability_queryPatterns is 0x18ae (6318) and Capability_shortcutMatchRequired is 0x18af
         * (6319). Their suffixes have attr counterparts at 842 and 896, which are not neighbours
         * there because attr sorts by the bare name alone.
         */
        public static final int Capability_queryPatterns = 0x18ae;
        public static final int Capability_shortcutMatchRequired = 0x18af;

        /**
         * CardView_ runs from 0x18b0 (6320) to 0x18bc (6332), thirteen names.
         * CardView_android_minHeight and CardView_android_minWidth (6320, 6321) are distinct from
         * the ConstraintLayout_Layout_android_min* entries at 0x198b and 0x198c (6539, 6540).
         */
        public static final int CardView_android_minHeight = 0x18b0;
        public static final int CardView_android_minWidth = 0x18b1;
        public static final int CardView_cardBackgroundColor = 0x18b2;
        public static final int CardView_cardCornerRadius = 0x18b3;
        public static final int CardView_cardElevation = 0x18b4;
        public static final int CardView_cardMaxElevation = 0x18b5;
        public static final int CardView_cardPreventCornerOverlap = 0x18b6;
        public static final int CardView_cardUseCompatPadding = 0x18b7;
        public static final int CardView_contentPadding = 0x18b8;

        /**
         * 0x18b9 is 6329, CardView_contentPaddingBottom. It comes one after
         * CardView_contentPadding (0x18b8 = 6328), because a name sorts before any longer name
         * that starts with it.
         */
        public static final int CardView_contentPaddingBottom = 0x18b9;
        public static final int CardView_contentPaddingLeft = 0x18ba;
        public static final int CardView_contentPaddingRight = 0x18bb;
        public static final int CardView_contentPaddingTop = 0x18bc;
        /**
         * CheckedTextView_ takes 0x18bd to 0x18c0, that is 6333 to 6336.
         * CheckedTextView_checkMarkTint (6335) and CheckedTextView_checkMarkTintMode (6336) follow
         * the same tint-then-tintMode pattern as the AppCompatImageView_ and AppCompatSeekBar_
         * groups.
         */
        public static final int CheckedTextView_android_checkMark = 0x18bd;
        public static final int CheckedTextView_checkMarkCompat = 0x18be;
        public static final int CheckedTextView_checkMarkTint = 0x18bf;
        public static final int CheckedTextView_checkMarkTintMode = 0x18c0;
        /**
         * Chip_ spans 0x18c1 to 0x18e8 (6337 to 6376), forty names. ChipGroup_ starts at 0x18e9
         * right after Chip_textStartPadding. The numbering puts all of Chip_ before ChipGroup_,
         * matching the order in which the lines appear.
         */
        public static final int Chip_android_checkable = 0x18c1;
        public static final int Chip_android_ellipsize = 0x18c2;
        public static final int Chip_android_maxWidth = 0x18c3;
        public static final int Chip_android_text = 0x18c4;
        public static final int Chip_android_textAppearance = 0x18c5;
        public static final int Chip_android_textColor = 0x18c6;
        public static final int Chip_checkedIcon = 0x18c7;
        public static final int Chip_checkedIconEnabled = 0x18c8;
        public static final int Chip_checkedIconVisible = 0x18c9;
        /**
         * Chip_chipBackgroundColor is 0x18ca, which is 6346. CardView_cardBackgroundColor is
         * 0x18b2 (6322). The background-colour suffixes differ by prefix and by value.
         */
        public static final int Chip_chipBackgroundColor = 0x18ca;
        public static final int Chip_chipCornerRadius = 0x18cb;
        public static final int Chip_chipEndPadding = 0x18cc;
        public static final int Chip_chipIcon = 0x18cd;
        public static final int Chip_chipIconEnabled = 0x18ce;
        public static final int Chip_chipIconSize = 0x18cf;
        public static final int Chip_chipIconTint = 0x18d0;
        public static final int Chip_chipIconVisible = 0x18d1;
        public static final int Chip_chipMinHeight = 0x18d2;
        public static final int Chip_chipMinTouchTargetSize = 0x18d3;
        public static final int Chip_chipStartPadding = 0x18d4;
        public static final int Chip_chipStrokeColor = 0x18d5;
        public static final int Chip_chipStrokeWidth = 0x18d6;
        public static final int Chip_chipSurfaceColor = 0x18d7;
        /**
         * Chip_closeIcon is 0x18d8 = 6360. SearchView_closeIcon is 7274, far away in the decimal
         * part of this holder. The hex and decimal notations mark different stretches of the
         * numbering, not different kinds of value.
         */
        public static final int Chip_closeIcon = 0x18d8;
        public static final int Chip_closeIconEnabled = 0x18d9;
        public static final int Chip_closeIconEndPadding = 0x18da;
        public static final int Chip_closeIconSize = 0x18db;
        public static final int Chip_closeIconStartPadding = 0x18dc;
        public static final int Chip_closeIconTint = 0x18dd;
        public static final int Chip_closeIconVisible = 0x18de;
        public static final int Chip_ensureMinTouchTargetSize = 0x18df;
        public static final int Chip_hideMotionSpec = 0x18e0;
        public static final int Chip_iconEndPadding = 0x18e1;
        public static final int Chip_iconStartPadding = 0x18e2;
        /**
         * Chip_rippleColor is 0x18e3 (6371). MaterialButton_rippleColor is 7043,
         * MaterialCardView_rippleColor 7073 and attr.rippleColor 855. Code that reads one
         * component's ripple entry has to use that component's constant.
         */
        public static final int Chip_rippleColor = 0x18e3;
        public static final int Chip_shapeAppearance = 0x18e4;
        public static final int Chip_shapeAppearanceOverlay = 0x18e5;
        public static final int Chip_showMotionSpec = 0x18e6;
        public static final int Chip_textEndPadding = 0x18e7;
        public static final int Chip_textStartPadding = 0x18e8;
        /**
         * ChipGroup_ covers 0x18e9 to 0x18ee (6377 to 6382). ChipGroup_singleSelection at 6382
         * shares its suffix with MaterialButtonToggleGroup_singleSelection at 7049 and
         * attr.singleSelection at 906.
         */
        public static final int ChipGroup_checkedChip = 0x18e9;
        public static final int ChipGroup_chipSpacing = 0x18ea;
        public static final int ChipGroup_chipSpacingHorizontal = 0x18eb;
        public static final int ChipGroup_chipSpacingVertical = 0x18ec;
        public static final int ChipGroup_singleLine = 0x18ed;
        public static final int ChipGroup_singleSelection = 0x18ee;
        /**
         * CircleButton_ holds 0x18ef and 0x18f0, which are 6383 and 6384. The cb_ inside these
         * names is part of the name as written and is not an abbreviation that code can expand.
         */
        public static final int CircleButton_cb_color = 0x18ef;
        public static final int CircleButton_cb_pressedRingWidth = 0x18f0;

        /**
         * CircleImageView_ covers 0x18f1 to 0x18f5 (6385 to 6389). civ_circle_background_color at
         * 0x18f4 follows civ_border_width at 0x18f3 because "border" sorts before "circle".
         * civ_fill_color at 0x18f5 comes last.
         */
        public static final int CircleImageView_civ_border_color = 0x18f1;
        public static final int CircleImageView_civ_border_overlay = 0x18f2;
        public static final int CircleImageView_civ_border_width = 0x18f3;

        public static final int CircleImageView_civ_circle_background_color = 0x18f4;
        public static final int CircleImageView_civ_fill_color = 0x18f5;

        /**
         * CirclePageIndicator_ takes 0x18f6 to 0x18fe (6390 to 6398). Its strokeWidth at 6398 is
         * separate from LinePageIndicator_strokeWidth at 6996, Chip_chipStrokeWidth at 0x18d6
         * (6358) and attr.strokeWidth at 934.
         */
        public static final int CirclePageIndicator_android_background = 0x18f6;
        public static final int CirclePageIndicator_android_orientation = 0x18f7;
        public static final int CirclePageIndicator_centered = 0x18f8;
        public static final int CirclePageIndicator_fillColor = 0x18f9;
        public static final int CirclePageIndicator_pageColor = 0x18fa;
        public static final int CirclePageIndicator_radius = 0x18fb;
        public static final int CirclePageIndicator_snap = 0x18fc;
        public static final int CirclePageIndicator_strokeColor = 0x18fd;
        public static final int CirclePageIndicator_strokeWidth = 0x18fe;
        /**
         * CollapsingToolbarLayout_ starts at 0x18ff = 6399 and the next line is 0x1900 = 6400. The
         * low two hex digits roll over from ff to 00 and the third digit steps up, so the run is
         * still consecutive even though the literals look unrelated.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x18ff;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1900;
        public static final int CollapsingToolbarLayout_contentScrim = 0x1901;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1902;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x1903;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x1904;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1905;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1906;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1907;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1908;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1909;

        /**
         * 0x190a is 6410. The CollapsingToolbarLayout_ names go on to toolbarId at 0x190e (6414),
         * sixteen names from 6399. CollapsingToolbarLayout_title (6412) is a different field from
         * ActionBar_title (6007) and Toolbar_title (7596).
         */
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x190a;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x190b;
        public static final int CollapsingToolbarLayout_title = 0x190c;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x190d;
        public static final int CollapsingToolbarLayout_toolbarId = 0x190e;
        /**
         * CollapsingToolbarLayout_Layout_ takes 0x190f (6415) and 0x1910 (6416). These two values
         * sit directly after the sixteen CollapsingToolbarLayout_ values, just as
         * AppBarLayout_Layout_ follows AppBarLayout_ and AppBarLayoutStates_.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x190f;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1910;
        /**
         * ColorStateListItem_ takes 0x1911 to 0x1915 (6417 to 6421). alpha (6417) and
         * android_alpha (6418) are two separate fields, as are android_lStar (6420) and lStar
         * (6421). The android_ form sorts between the plain ones here only because of letter
         * order.
         */
        public static final int ColorStateListItem_alpha = 0x1911;
        public static final int ColorStateListItem_android_alpha = 0x1912;
        public static final int ColorStateListItem_android_color = 0x1913;
        public static final int ColorStateListItem_android_lStar = 0x1914;
        public static final int ColorStateListItem_lStar = 0x1915;
        /**
         * CompoundButton_ holds 0x1916 to 0x1919 (6422 to 6425). After 0x1919 the next value in
         * this holder's listing is 0x1988 (6536). The numbers 6426 through 6535 are not taken by
         * any field in this holder.
         */
        public static final int CompoundButton_android_button = 0x1916;
        public static final int CompoundButton_buttonCompat = 0x1917;
        public static final int CompoundButton_buttonTint = 0x1918;
        public static final int CompoundButton_buttonTintMode = 0x1919;

        /**
         * ConstraintLayout_Layout_ starts at 0x1988, which is 6400 + 136 = 6536, and runs to
         * 0x19e2 (6626), 91 names. The android_ names come first, 0x1988 to 0x1995 (6536 to 6549),
         * before the plain ones.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x1988;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x1989;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x198a;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x198b;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x198c;
        public static final int ConstraintLayout_Layout_android_orientation = 0x198d;
        public static final int ConstraintLayout_Layout_android_padding = 0x198e;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x198f;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1990;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1991;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x1992;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x1993;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x1994;
        public static final int ConstraintLayout_Layout_android_visibility = 0x1995;
        /**
         * barrierAllowsGoneWidgets is 0x1996 = 6550, the first non-android_
         * ConstraintLayout_Layout_ name. ConstraintSet_barrierAllowsGoneWidgets is 0x1a03 (6659),
         * 109 higher.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1996;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1997;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1998;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1999;
        /**
         * ConstraintLayout_Layout_constraintSet is 0x199a (6554). The constraint_referenced_ids
         * and _tags entries follow at 0x199b and 0x199c (6555, 6556). ConstraintSet_ has its own
         * referenced_ids at 0x1a07 (6663), so the two are not interchangeable.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 0x199a;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x199b;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x199c;
        /**
         * The flow_ names here run from 0x199d (6557) to 0x19ae (6574). The matching
         * ConstraintSet_flow_ names run from 0x1a0b (6667) to 0x1a1c (6684), so each pair is 110
         * apart. That is one more than the 109 between matching layout_ names further down.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x199d;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x199e;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x199f;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x19a0;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x19a1;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x19a2;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x19a3;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x19a4;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x19a5;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x19a6;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x19a7;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x19a8;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x19a9;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x19aa;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x19ab;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x19ac;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x19ad;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x19ae;
        /**
         * ConstraintLayout_Layout_layoutDescription at 0x19af (6575) sits between flow_wrapMode
         * (6574) and layout_constrainedHeight (6576). ConstraintSet_ has no layoutDescription,
         * which is why matching pairs are 110 apart before this point and 109 apart after it.
         * MotionLayout_layoutDescription is 7181.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 0x19af;

        /**
         * layout_constrainedHeight is 0x19b0 = 6576 and ConstraintSet_layout_constrainedHeight is
         * 0x1a1d = 6685, 109 apart. Layout_ at 6959 also repeats some of these names with yet
         * another offset, so no formula links the three families.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x19b0;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x19b1;
        /**
         * The constraintBaseline_ names are 0x19b2 (6578) for creator and 0x19b3 (6579) for
         * toBaselineOf. In the layout_ names, "creator" sorts before the to...Of forms throughout
         * because 'c' comes before 't'.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x19b2;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x19b3;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x19b4;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x19b5;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x19b6;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x19b7;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x19b8;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x19b9;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x19ba;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x19bb;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x19bc;
        /**
         * The three constraintGuide_ entries take 0x19bd to 0x19bf (6589 to 6591): begin, end,
         * percent. ConstraintSet_layout_constraintGuide_begin is 0x1a2a (6698), 109 higher, and
         * ConstraintSet has the same three in the same order.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x19bd;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x19be;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x19bf;

        /**
         * The constraintHeight_ names take 0x19c0 to 0x19c3 (6592 to 6595): default, max, min,
         * percent. The constraintWidth_ names at 0x19d6 to 0x19d9 (6614 to 6617) repeat those four
         * endings 22 places later.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x19c0;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x19c1;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x19c2;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x19c3;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x19c4;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x19c5;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x19c6;

        /**
         * The constraintLeft_ group starts at 0x19c7 (6599). Left_ and Right_ (0x19ca to 0x19cc)
         * appear alongside Start_ and End_ as separate fields. Each has its own value and none is
         * computed from another.
         */
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x19c7;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x19c8;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x19c9;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x19ca;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x19cb;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x19cc;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x19cd;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x19ce;

        /**
         * ConstraintLayout_Layout_layout_constraintTag is 0x19cf = 6607. Layout_ lacks a
         * constraintTag entry. So Layout_ values sit 362 above these for the names before this
         * point and 361 above for the names after it: Start_toStartOf is 0x19ce (6606) against
         * 6968, and Top_creator is 0x19d0 (6608) against 6969.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x19cf;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x19d0;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x19d1;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x19d2;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x19d3;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x19d4;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x19d5;

        /**
         * The constraintWidth_ names are 0x19d6 to 0x19d9 (6614 to 6617).
         * Layout_layout_constraintWidth_default is 6975, which is 361 higher, matching the offset
         * that holds after constraintTag.
         */
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x19d6;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x19d7;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x19d8;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x19d9;
        /**
         * editor_absoluteX and editor_absoluteY are 0x19da and 0x19db (6618, 6619).
         * Layout_layout_editor_absoluteX is 6979, again 361 higher.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x19da;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x19db;
        /**
         * The goneMargin names span 0x19dc to 0x19e1 (6620 to 6625): Bottom, End, Left, Right,
         * Start, Top in letter order. That is not the order of the sides around a box, so the side
         * cannot be computed from the value.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x19dc;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x19dd;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x19de;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x19df;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x19e0;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x19e1;
        /**
         * layout_optimizationLevel closes the ConstraintLayout_Layout_ run at 0x19e2 = 6626. The
         * two ConstraintLayout_placeholder_ names follow at 6627 and 6628.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x19e2;
        /**
         * ConstraintLayout_placeholder_ holds 0x19e3 (6627) and 0x19e4 (6628).
         * placeholder_emptyVisibility matches attr.placeholder_emptyVisibility at 812 by name
         * only.
         */
        public static final int ConstraintLayout_placeholder_content = 0x19e3;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x19e4;
        /**
         * ConstraintSet_ spans 0x19e5 (6629) to 0x1a3d (6717), 89 names. It begins with the
         * android_ entries, as ConstraintLayout_Layout_ does, but it has many more of them:
         * transforms, margins and pivots.
         */
        public static final int ConstraintSet_android_alpha = 0x19e5;
        public static final int ConstraintSet_android_elevation = 0x19e6;
        public static final int ConstraintSet_android_id = 0x19e7;
        public static final int ConstraintSet_android_layout_height = 0x19e8;
        public static final int ConstraintSet_android_layout_marginBottom = 0x19e9;
        public static final int ConstraintSet_android_layout_marginEnd = 0x19ea;
        public static final int ConstraintSet_android_layout_marginLeft = 0x19eb;
        public static final int ConstraintSet_android_layout_marginRight = 0x19ec;
        public static final int ConstraintSet_android_layout_marginStart = 0x19ed;
        public static final int ConstraintSet_android_layout_marginTop = 0x19ee;
        public static final int ConstraintSet_android_layout_width = 0x19ef;
        public static final int ConstraintSet_android_maxHeight = 0x19f0;
        public static final int ConstraintSet_android_maxWidth = 0x19f1;
        public static final int ConstraintSet_android_minHeight = 0x19f2;
        public static final int ConstraintSet_android_minWidth = 0x19f3;
        public static final int ConstraintSet_android_orientation = 0x19f4;
        /**
         * ConstraintSet_android_pivotX is 0x19f5 = 6645, while
         * ConstraintSet_android_transformPivotX is 0x19fc = 6652. They are different fields seven
         * apart, with rotation and scale names between them.
         */
        public static final int ConstraintSet_android_pivotX = 0x19f5;
        public static final int ConstraintSet_android_pivotY = 0x19f6;
        public static final int ConstraintSet_android_rotation = 0x19f7;
        public static final int ConstraintSet_android_rotationX = 0x19f8;
        public static final int ConstraintSet_android_rotationY = 0x19f9;
        public static final int ConstraintSet_android_scaleX = 0x19fa;
        public static final int ConstraintSet_android_scaleY = 0x19fb;
        public static final int ConstraintSet_android_transformPivotX = 0x19fc;
        public static final int ConstraintSet_android_transformPivotY = 0x19fd;
        public static final int ConstraintSet_android_translationX = 0x19fe;
        public static final int ConstraintSet_android_translationY = 0x19ff;
        /**
         * 0x1a00 = 6656 is ConstraintSet_android_translationZ. It follows 0x19ff (6655) with the
         * same digit rollover seen at 0x1900. Transform_android_translationZ is 7615, a separate
         * field.
         */
        public static final int ConstraintSet_android_translationZ = 0x1a00;
        public static final int ConstraintSet_android_visibility = 0x1a01;
        /**
         * ConstraintSet_animate_relativeTo is 0x1a02 (6658) and Motion_animate_relativeTo is 7171.
         * Both carry the same suffix under different prefixes.
         */
        public static final int ConstraintSet_animate_relativeTo = 0x1a02;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1a03;
        public static final int ConstraintSet_barrierDirection = 0x1a04;
        public static final int ConstraintSet_barrierMargin = 0x1a05;
        public static final int ConstraintSet_chainUseRtl = 0x1a06;
        public static final int ConstraintSet_constraint_referenced_ids = 0x1a07;
        public static final int ConstraintSet_constraint_referenced_tags = 0x1a08;
        /**
         * ConstraintSet_deriveConstraintsFrom (0x1a09 = 6665) and drawPath (0x1a0a = 6666) have no
         * ConstraintLayout_Layout_ counterparts. They sit between constraint_referenced_tags and
         * the flow_ names, and they push the ConstraintSet_ flow_ values to 110 above their
         * ConstraintLayout_Layout_ twins.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1a09;
        public static final int ConstraintSet_drawPath = 0x1a0a;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x1a0b;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x1a0c;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x1a0d;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x1a0e;
        public static final int ConstraintSet_flow_horizontalAlign = 0x1a0f;
        public static final int ConstraintSet_flow_horizontalBias = 0x1a10;
        public static final int ConstraintSet_flow_horizontalGap = 0x1a11;
        public static final int ConstraintSet_flow_horizontalStyle = 0x1a12;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x1a13;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1a14;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x1a15;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x1a16;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x1a17;
        public static final int ConstraintSet_flow_verticalAlign = 0x1a18;
        public static final int ConstraintSet_flow_verticalBias = 0x1a19;
        public static final int ConstraintSet_flow_verticalGap = 0x1a1a;
        public static final int ConstraintSet_flow_verticalStyle = 0x1a1b;
        public static final int ConstraintSet_flow_wrapMode = 0x1a1c;
        /**
         * ConstraintSet_layout_constrainedHeight is 0x1a1d = 6685, the first layout_ name in this
         * group. From here to the end every layout_ name is 109 above the ConstraintLayout_Layout_
         * name with the same ending. For example, constraintTop_creator is 0x1a3d (6717) against
         * 0x19d0 (6608).
         */
        public static final int ConstraintSet_layout_constrainedHeight = 0x1a1d;
        public static final int ConstraintSet_layout_constrainedWidth = 0x1a1e;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x1a1f;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x1a20;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x1a21;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1a22;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1a23;
        public static final int ConstraintSet_layout_constraintCircle = 0x1a24;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x1a25;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x1a26;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x1a27;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x1a28;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x1a29;
        /**
         * The constraintGuide_ names here are 0x1a2a to 0x1a2c (6698 to 6700). 6698 − 6589 = 109,
         * the same offset as for the other layout_ names in this group.
         */
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x1a2a;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x1a2b;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x1a2c;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x1a2d;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x1a2e;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x1a2f;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x1a30;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x1a31;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x1a32;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x1a33;
        /**
         * constraintLeft_creator is 0x1a34 = 6708. The Left_, Right_ and Start_ names from here to
         * 0x1a3b mirror the ConstraintLayout_Layout_ block at 0x19c7 to 0x19ce, keeping the offset
         * of 109.
         */
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x1a34;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1a35;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x1a36;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x1a37;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x1a38;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x1a39;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1a3a;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x1a3b;
        /**
         * ConstraintSet_layout_constraintTag is 0x1a3c = 6716.
         * ConstraintLayout_Layout_layout_constraintTag is 0x19cf (6607) and
         * PropertySet_layout_constraintTag is 7232. Three tag fields, three values.
         */
        public static final int ConstraintSet_layout_constraintTag = 0x1a3c;
        /**
         * 0x1a3d = 6717 is the highest hex literal in this holder. The next value, on
         * Layout_layout_constraintHorizontal_chainStyle, is 6959. The numbers 6718 to 6958 are not
         * used by any field here.
         */
        public static final int ConstraintSet_layout_constraintTop_creator = 0x1a3d;

        /**
         * Layout_layout_constraintHorizontal_chainStyle resumes the holder in decimal at 6959. The
         * same ending appears as ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle at
         * 0x19c5 (6597) and as ConstraintSet_layout_constraintHorizontal_chainStyle at 0x1a32
         * (6706).
         */
        public static final int Layout_layout_constraintHorizontal_chainStyle = 6959;

        public static final int Layout_layout_constraintHorizontal_weight = 6960;

        /**
         * Layout_layout_constraintLeft_creator is 6961, two above chainStyle, following the same
         * Horizontal_weight-then-Left_ order as the hex groups. Compared with 0x19c7 (6599) the
         * offset is 362.
         */
        public static final int Layout_layout_constraintLeft_creator = 6961;

        public static final int Layout_layout_constraintLeft_toLeftOf = 6962;

        public static final int Layout_layout_constraintLeft_toRightOf = 6963;

        public static final int Layout_layout_constraintRight_creator = 6964;

        public static final int Layout_layout_constraintRight_toLeftOf = 6965;

        public static final int Layout_layout_constraintRight_toRightOf = 6966;

        public static final int Layout_layout_constraintStart_toEndOf = 6967;

        public static final int Layout_layout_constraintStart_toStartOf = 6968;

        /**
         * Layout_layout_constraintTop_creator is 6969. It directly follows Start_toStartOf at 6968
         * because Layout_ has no constraintTag between them. This is where the offset to the
         * ConstraintLayout_Layout_ twin drops from 362 to 361 (6969 − 6608).
         */
        public static final int Layout_layout_constraintTop_creator = 6969;

        public static final int Layout_layout_constraintTop_toBottomOf = 6970;

        public static final int Layout_layout_constraintTop_toTopOf = 6971;

        public static final int Layout_layout_constraintVertical_bias = 6972;

        public static final int Layout_layout_constraintVertical_chainStyle = 6973;

        public static final int Layout_layout_constraintVertical_weight = 6974;

        /**
         * Layout_layout_constraintWidth_default is 6975, the first of four constraintWidth_ names
         * ending at 6978. Layout_ has no constraintHeight_ names in this stretch; its first entry
         * is already the Horizontal_ chain style.
         */
        public static final int Layout_layout_constraintWidth_default = 6975;

        public static final int Layout_layout_constraintWidth_max = 6976;

        public static final int Layout_layout_constraintWidth_min = 6977;

        public static final int Layout_layout_constraintWidth_percent = 6978;

        public static final int Layout_layout_editor_absoluteX = 6979;

        public static final int Layout_layout_editor_absoluteY = 6980;

        /**
         * The six Layout_layout_goneMargin names occupy 6981 to 6986, in the same Bottom, End,
         * Left, Right, Start, Top order as 0x19dc to 0x19e1.
         */
        public static final int Layout_layout_goneMarginBottom = 6981;

        public static final int Layout_layout_goneMarginEnd = 6982;

        public static final int Layout_layout_goneMarginLeft = 6983;

        public static final int Layout_layout_goneMarginRight = 6984;

        public static final int Layout_layout_goneMarginStart = 6985;

        public static final int Layout_layout_goneMarginTop = 6986;

        /**
         * Layout_maxHeight is 6987, AVLoadingIndicatorView_maxHeight is 5976 and attr.maxHeight is
         * 715. The four plain Layout_ size names run from 6987 to 6990 and close the Layout_
         * group.
         */
        public static final int Layout_maxHeight = 6987;

        public static final int Layout_maxWidth = 6988;

        public static final int Layout_minHeight = 6989;

        public static final int Layout_minWidth = 6990;

        /**
         * LinePageIndicator_ takes 6991 through 6997. Its selectedColor (6995) has matches in
         * TitlePageIndicator_selectedColor (7572), UnderlinePageIndicator_selectedColor (7631) and
         * attr.selectedColor (870).
         */
        public static final int LinePageIndicator_android_background = 6991;

        public static final int LinePageIndicator_centered = 6992;

        public static final int LinePageIndicator_gapWidth = 6993;

        public static final int LinePageIndicator_lineWidth = 6994;

        public static final int LinePageIndicator_selectedColor = 6995;

        public static final int LinePageIndicator_strokeWidth = 6996;

        public static final int LinePageIndicator_unselectedColor = 6997;

        /**
         * LinearLayoutCompat_Layout_ is listed before LinearLayoutCompat_ but holds 7007 to 7010,
         * after LinearLayoutCompat_showDividers at 7006. The numbers follow the same pattern as
         * AppBarLayout: the plain group first, then the _Layout_ group.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7007;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 7008;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7009;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 7010;

        /**
         * LinearLayoutCompat_ holds 6998 to 7006, directly after LinePageIndicator_unselectedColor
         * at 6997. LinearLayoutCompat_measureWithLargestChild (7005) and
         * attr.measureWithLargestChild (748) are separate fields.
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

        /**
         * ListPopupWindow_ takes 7011 and 7012, right after the four LinearLayoutCompat_Layout_
         * values 7007 to 7010.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7011;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7012;

        /**
         * LoadingView_ runs 7013 to 7017. LoadingView_movingHeight at 7017 shares its ending with
         * attr.movingHeight at 768.
         */
        public static final int LoadingView_delay = 7013;

        public static final int LoadingView_loadingText = 7014;

        public static final int LoadingView_loadingTextAppearance = 7015;

        public static final int LoadingView_loadingType = 7016;

        public static final int LoadingView_movingHeight = 7017;

        /**
         * MDRootLayout_md_reduce_padding_no_title_no_buttons is 7018, a one-name group. Its suffix
         * is attr.md_reduce_padding_no_title_no_buttons at 743.
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 7018;

        /**
         * MaterialAlertDialog_ takes 7019 to 7022, the four backgroundInset names in letter order:
         * Bottom, End, Start, Top. MaterialAlertDialogTheme_ follows at 7023.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7019;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 7020;

        public static final int MaterialAlertDialog_backgroundInsetStart = 7021;

        public static final int MaterialAlertDialog_backgroundInsetTop = 7022;

        /**
         * MaterialAlertDialogTheme_ holds 7023 to 7027. It comes after MaterialAlertDialog_
         * because a shorter name sorts before a longer one that begins with it.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7023;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7024;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7025;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7026;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7027;

        /**
         * MaterialButton_ spans 7028 to 7047, twenty names. Its android_inset names (7029 to 7032)
         * have counterparts in MaterialCalendarItem_ at 7059 to 7062, exactly 30 higher here
         * because both groups list them in the same order.
         */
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

        /**
         * MaterialButtonToggleGroup_ holds 7048 and 7049. Its checkedButton (7048) and
         * ChipGroup_checkedChip (0x18e9 = 6377) are separate fields with separate values.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7048;

        public static final int MaterialButtonToggleGroup_singleSelection = 7049;

        /**
         * MaterialCalendar_ takes 7050 to 7058, nine names. The year styles at 7056 to 7058 pair
         * with attr.yearSelectedStyle, attr.yearStyle and attr.yearTodayStyle at 1091 to 1093.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7050;

        public static final int MaterialCalendar_dayInvalidStyle = 7051;

        public static final int MaterialCalendar_daySelectedStyle = 7052;

        public static final int MaterialCalendar_dayStyle = 7053;

        public static final int MaterialCalendar_dayTodayStyle = 7054;

        public static final int MaterialCalendar_rangeFillColor = 7055;

        public static final int MaterialCalendar_yearSelectedStyle = 7056;

        public static final int MaterialCalendar_yearStyle = 7057;

        public static final int MaterialCalendar_yearTodayStyle = 7058;

        /**
         * MaterialCalendarItem_ covers 7059 to 7068, ten names. itemShapeAppearance (7064) is
         * separate from NavigationView_itemShapeAppearance (7202).
         */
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

        /**
         * MaterialCardView_ holds 7069 to 7078. MaterialCardView_state_dragged (7076) matches
         * attr.state_dragged (927) by name only. MaterialCardView_checkedIcon (7071) and
         * Chip_checkedIcon (0x18c7 = 6343) are likewise separate.
         */
        public static final int MaterialCardView_android_checkable = 7069;

        public static final int MaterialCardView_cardForegroundColor = 7070;

        public static final int MaterialCardView_checkedIcon = 7071;

        public static final int MaterialCardView_checkedIconTint = 7072;

        public static final int MaterialCardView_rippleColor = 7073;

        public static final int MaterialCardView_shapeAppearance = 7074;

        public static final int MaterialCardView_shapeAppearanceOverlay = 7075;

        public static final int MaterialCardView_state_dragged = 7076;

        public static final int MaterialCardView_strokeColor = 7077;

        public static final int MaterialCardView_strokeWidth = 7078;

        /**
         * MaterialCheckBox_ takes 7079 and 7080. useMaterialThemeColors appears here at 7080, in
         * MaterialRadioButton_ at 7119 and in SwitchMaterial_ at 7354, and as
         * attr.useMaterialThemeColors at 1065.
         */
        public static final int MaterialCheckBox_buttonTint = 7079;

        public static final int MaterialCheckBox_useMaterialThemeColors = 7080;

        /**
         * MaterialComponentsTheme_ spans 7081 to 7112, 32 names. It starts with
         * bottomSheetDialogTheme and ends with textInputStyle, following letter order throughout.
         */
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

        /**
         * MaterialComponentsTheme_textAppearanceBody1 is 7099. attr.textAppearanceBody1 is 977,
         * and the twelve textAppearance names here (7099 to 7111 without textAppearanceOverline's
         * neighbours out of order) rise by one just as attr's do from 977.
         */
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

        /**
         * MaterialProgressBar_ covers 7113 to 7118. Its five mpb_ names (7114 to 7118) pair with
         * attr.mpb_progressStyle to attr.mpb_useIntrinsicPadding at 769 to 773. The gap between
         * each pair is 6345.
         */
        public static final int MaterialProgressBar_android_tint = 7113;

        public static final int MaterialProgressBar_mpb_progressStyle = 7114;

        public static final int MaterialProgressBar_mpb_setBothDrawables = 7115;

        public static final int MaterialProgressBar_mpb_showTrack = 7116;

        public static final int MaterialProgressBar_mpb_tintMode = 7117;

        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 7118;

        /**
         * MaterialRadioButton_useMaterialThemeColors is 7119, one of four fields with this suffix.
         * MaterialShape_ follows at 7120.
         */
        public static final int MaterialRadioButton_useMaterialThemeColors = 7119;

        /**
         * MaterialShape_ holds 7120 and 7121, shapeAppearance and shapeAppearanceOverlay. The same
         * pair also appears under BottomSheetBehavior_Layout_, Chip_, MaterialButton_,
         * MaterialCardView_ and TextInputLayout_, each with its own two numbers.
         */
        public static final int MaterialShape_shapeAppearance = 7120;

        public static final int MaterialShape_shapeAppearanceOverlay = 7121;

        /**
         * MaterialTextAppearance_ takes 7122 and 7123, and MaterialTextView_ 7124 to 7126. Within
         * each, android_lineHeight comes before plain lineHeight because "android_" sorts before
         * "lineHeight". The two forms are separate fields.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 7122;

        public static final int MaterialTextAppearance_lineHeight = 7123;

        public static final int MaterialTextView_android_lineHeight = 7124;

        public static final int MaterialTextView_android_textAppearance = 7125;

        public static final int MaterialTextView_lineHeight = 7126;

        /**
         * MenuGroup_ holds 7127 to 7132, six android_ names. MenuItem_ repeats several of them
         * (android_enabled, android_id, android_visible) at higher values, so the group prefix
         * decides which one is read.
         */
        public static final int MenuGroup_android_checkableBehavior = 7127;

        public static final int MenuGroup_android_enabled = 7128;

        public static final int MenuGroup_android_id = 7129;

        public static final int MenuGroup_android_menuCategory = 7130;

        public static final int MenuGroup_android_orderInCategory = 7131;

        public static final int MenuGroup_android_visible = 7132;

        /**
         * MenuItem_ takes 23 values, 7133 to 7155. The plain names and the android_ names are
         * interleaved in letter order: alphabeticModifiers is 7136 and android_alphabeticShortcut
         * is 7137, because "al" sorts before "an".
         */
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

        /**
         * MenuView_ spans 7156 to 7164. It ends one below MockView_mock_diagonalsColor at 7165,
         * even though MockView_ is listed after the Motion and MultiLanguageTextView lines.
         */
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
         * Motion_ starts at 7171, one past MockView_mock_showLabel at 7170. It is listed before
         * MockView_ but numbered after it, so adjacent lines here are not adjacent values.
         */
        public static final int Motion_animate_relativeTo = 7171;

        public static final int Motion_drawPath = 7172;

        public static final int Motion_motionPathRotate = 7173;

        public static final int Motion_motionStagger = 7174;

        public static final int Motion_pathMotionArc = 7175;

        public static final int Motion_transitionEasing = 7176;

        /**
         * MotionHelper_ takes 7177 and 7178, onHide and onShow. The attr fields with the same
         * names are 784 and 787, with other names between them there.
         */
        public static final int MotionHelper_onHide = 7177;

        public static final int MotionHelper_onShow = 7178;

        /**
         * MotionLayout_ holds 7179 to 7184. MotionLayout_layoutDescription (7181) and
         * ConstraintLayout_Layout_layoutDescription (0x19af = 6575) are separate fields.
         */
        public static final int MotionLayout_applyMotionScene = 7179;

        public static final int MotionLayout_currentState = 7180;

        public static final int MotionLayout_layoutDescription = 7181;

        public static final int MotionLayout_motionDebug = 7182;

        public static final int MotionLayout_motionProgress = 7183;

        public static final int MotionLayout_showPaths = 7184;

        /**
         * MotionScene_ takes 7185 and 7186. MotionScene_layoutDuringTransition (7186) and
         * Transition_layoutDuringTransition (7621) share a suffix but not a value.
         */
        public static final int MotionScene_defaultDuration = 7185;

        public static final int MotionScene_layoutDuringTransition = 7186;

        /**
         * MotionTelltales_ holds 7187 to 7189. The attr fields telltales_tailColor to
         * telltales_velocityMode are 973 to 975, an offset of 6214 that exists only because both
         * lists keep the same order.
         */
        public static final int MotionTelltales_telltales_tailColor = 7187;

        public static final int MotionTelltales_telltales_tailScale = 7188;

        public static final int MotionTelltales_telltales_velocityMode = 7189;

        /**
         * A one-name group at 7190, the last value before NavigationView_ starts at 7191. The
         * MockView_ lines below it hold smaller numbers.
         */
        public static final int MultiLanguageTextView_i18nStringResId = 7190;

        /**
         * MockView_ holds 7165 to 7170 despite sitting here in the listing. These six values fill
         * the place between MenuView_subMenuArrow (7164) and Motion_animate_relativeTo (7171). The
         * matching attr names mock_diagonalsColor to mock_showLabel are 753 to 758.
         */
        public static final int MockView_mock_diagonalsColor = 7165;

        public static final int MockView_mock_label = 7166;

        public static final int MockView_mock_labelBackgroundColor = 7167;

        public static final int MockView_mock_labelColor = 7168;

        public static final int MockView_mock_showDiagonals = 7169;

        public static final int MockView_mock_showLabel = 7170;

        /**
         * NavigationView_ covers 7191 to 7211, twenty-one names. The itemShapeInset names at 7205
         * to 7208 are Bottom, End, Start, Top, the same letter order used by
         * MaterialAlertDialog_'s backgroundInset names.
         */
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

        /**
         * OnClick_ takes 7212 and 7213. OnClick_targetId (7213) matches attr.targetId (972) by
         * name only.
         */
        public static final int OnClick_clickAction = 7212;

        public static final int OnClick_targetId = 7213;

        /**
         * OnSwipe_ spans 7214 to 7225, twelve names. Several of them, such as maxAcceleration
         * (7218) and maxVelocity (7219), have attr twins at 711 and 717, which are not adjacent
         * there.
         */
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
         * PopupWindow_ holds 7226 to 7228. PopupWindowBackgroundState_state_above_anchor is 7229
         * and attr.state_above_anchor is 924.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7226;

        public static final int PopupWindow_android_popupBackground = 7227;

        public static final int PopupWindow_overlapAnchor = 7228;

        public static final int PopupWindowBackgroundState_state_above_anchor = 7229;

        /**
         * PropertySet_ takes 7230 to 7234. PropertySet_android_alpha (7230) is separate from
         * ColorStateListItem_android_alpha (0x1912 = 6418) and ConstraintSet_android_alpha (0x19e5
         * = 6629).
         */
        public static final int PropertySet_android_alpha = 7230;

        public static final int PropertySet_android_visibility = 7231;

        public static final int PropertySet_layout_constraintTag = 7232;

        public static final int PropertySet_motionProgress = 7233;

        public static final int PropertySet_visibilityMode = 7234;

        /**
         * PullToRefresh_ holds 7235 to 7253, nineteen ptr names. attr lists the same nineteen
         * names in the same order at 821 to 839, so each pair is 6414 apart. The offset is a
         * coincidence of the two layouts, and nothing here depends on it.
         */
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

        /**
         * PullToRefresh_ptrMode is 7247 and attr.ptrMode is 833. 7247 − 833 = 6414, the same gap
         * as every other ptr pair.
         */
        public static final int PullToRefresh_ptrMode = 7247;

        public static final int PullToRefresh_ptrOverScroll = 7248;

        public static final int PullToRefresh_ptrRefreshableViewBackground = 7249;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 7250;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 7251;

        public static final int PullToRefresh_ptrShowIndicator = 7252;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 7253;

        /**
         * RecycleListView_ holds 7254 and 7255. Its two padding names match
         * attr.paddingBottomNoButtons (791) and attr.paddingTopNoTitle (794).
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7254;

        public static final int RecycleListView_paddingTopNoTitle = 7255;

        /**
         * RecyclerView_ covers 7256 to 7267, twelve names. RecyclerView_android_orientation (7258)
         * is separate from LinearLayoutCompat_android_orientation (7001),
         * CirclePageIndicator_android_orientation (0x18f7 = 6391) and
         * ViewPager2_android_orientation (7645).
         */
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

        /**
         * ScrimInsetsFrameLayout_insetForeground is 7268.
         * ScrollingViewBehavior_Layout_behavior_overlapTop follows at 7269, each a group of one.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7268;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7269;

        /**
         * SearchView_ spans 7270 to 7286, seventeen names. SearchView_android_maxWidth (7273) is
         * one of several maxWidth fields, together with CardView-free
         * AVLoadingIndicatorView_maxWidth 5977, Chip_android_maxWidth 0x18c3 (6339),
         * NavigationView_android_maxWidth 7193 and SnackbarLayout_android_maxWidth 7320.
         */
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

        /**
         * ShapeAppearance_ holds 7287 to 7296. The four cornerFamily corners (7288 to 7291) and
         * the four cornerSize corners (7293 to 7296) use the same letter order: BottomLeft,
         * BottomRight, TopLeft, TopRight.
         */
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

        /**
         * ShimmerFrameLayout_ starts at 7297 and continues to 7316, twenty names. attr lists the
         * same twenty shimmer_ names in the same order at 876 to 895, so each pair is 6421 apart.
         */
        public static final int ShimmerFrameLayout_shimmer_auto_start = 7297;

        public static final int ShimmerFrameLayout_shimmer_base_alpha = 7298;
	/**
	 * Value 7299 continues the ShimmerFrameLayout_ run from 7298 above. The different indentation
	 * from here on does not leave the holder; these fields stay members of it until its closing
	 * brace.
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
	 * Snackbar_ holds 7317 and 7318, and SnackbarLayout_ holds 7319 to 7324.
	 * Snackbar_snackbarButtonStyle (7317) is separate from
	 * MaterialComponentsTheme_snackbarButtonStyle (7097) and attr.snackbarButtonStyle (908).
	 */
	public static final int Snackbar_snackbarButtonStyle = 7317;
	public static final int Snackbar_snackbarStyle = 7318;
	public static final int SnackbarLayout_actionTextColorAlpha = 7319;
	public static final int SnackbarLayout_android_maxWidth = 7320;
	public static final int SnackbarLayout_animationMode = 7321;
	public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7322;
	public static final int SnackbarLayout_elevation = 7323;
	public static final int SnackbarLayout_maxActionInlineWidth = 7324;
	/**
	 * Spinner_ covers 7325 to 7329. Spinner_android_popupBackground (7327) and
	 * PopupWindow_android_popupBackground (7227) are exactly 100 apart, and that is a coincidence
	 * of their positions.
	 */
	public static final int Spinner_android_dropDownWidth = 7325;
	public static final int Spinner_android_entries = 7326;
	public static final int Spinner_android_popupBackground = 7327;
	public static final int Spinner_android_prompt = 7328;
	public static final int Spinner_popupTheme = 7329;
	/**
	 * State_ takes 7330 and 7331. State_constraints (7331) and Variant_constraints (7632) are
	 * separate fields.
	 */
	public static final int State_android_id = 7330;
	public static final int State_constraints = 7331;
	/**
	 * StateListDrawable_ holds 7332 to 7337, the six names of AnimatedStateListDrawableCompat_ in
	 * the same order. That gives the fixed gap of 1305 between matching pairs.
	 */
	public static final int StateListDrawable_android_constantSize = 7332;
	public static final int StateListDrawable_android_dither = 7333;
	public static final int StateListDrawable_android_enterFadeDuration = 7334;
	public static final int StateListDrawable_android_exitFadeDuration = 7335;
	public static final int StateListDrawable_android_variablePadding = 7336;
	public static final int StateListDrawable_android_visible = 7337;
	public static final int StateListDrawableItem_android_drawable = 7338;
	/**
	 * StateSet_defaultState is 7339, a group of one between StateListDrawableItem_android_drawable
	 * (7338) and SwitchCompat_android_textOff (7340).
	 */
	public static final int StateSet_defaultState = 7339;
	/**
	 * SwitchCompat_ spans 7340 to 7353, fourteen names. SwitchCompat_android_thumb (7342) and
	 * AppCompatSeekBar_android_thumb (6057) are separate fields.
	 */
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
	/**
	 * TabItem_ holds 7355 to 7357. TabItem_android_layout (7356) and AlertDialog_android_layout
	 * (6019) are separate fields.
	 */
	public static final int TabItem_android_icon = 7355;
	public static final int TabItem_android_layout = 7356;
	public static final int TabItem_android_text = 7357;
	/**
	 * TabLayout_ takes 7358 to 7382, twenty-five names. The attr tab names start at
	 * attr.tabBackground 946, a gap of 6412. attr also has tabStyle at 968, which TabLayout_
	 * lacks, so from tabTextAppearance on the gap shrinks to 6411 (7380 − 969).
	 */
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
	 * TextAppearance_ covers 7383 to 7398, sixteen names. Its android_fontFamily (7383) and plain
	 * fontFamily (7395) are different fields twelve apart, because every android_ name sorts ahead
	 * of the plain ones.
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
	/**
	 * TextInputLayout_ spans 7399 to 7448, fifty names, the largest group after the two theme
	 * groups. The passwordToggle names at 7437 to 7441 match attr.passwordToggleContentDescription
	 * to attr.passwordToggleTintMode at 799 to 803.
	 */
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
	 * Theme_ holds 108 names, 7449 to 7556. That is 19 fewer than AppCompatTheme_'s 127, so
	 * matching pairs drift. actionBarDivider is 1359 apart, while windowNoTitle is 7556 − 6216 =
	 * 1340 apart.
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
	/**
	 * Here Theme_android_windowAnimationStyle is listed where its value puts it. It sits at 7484,
	 * between Theme_alertDialogTheme at 7483 and Theme_autoCompleteTextViewStyle at 7486, with
	 * android_windowIsFloating at 7485. In the AppCompatTheme_ group, by contrast, the matching
	 * line is moved to the top.
	 */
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
	 * ThemeEnforcement_ takes 7557 to 7559. ThemeEnforcement_android_textAppearance (7557) is one
	 * of several android_textAppearance fields, together with AppCompatTextHelper_ 6067,
	 * AppCompatTextView_ 6068, Chip_ 0x18c5 (6341) and MaterialTextView_ 7125.
	 */
	public static final int ThemeEnforcement_android_textAppearance = 7557;
	public static final int ThemeEnforcement_enforceMaterialTheme = 7558;
	public static final int ThemeEnforcement_enforceTextAppearance = 7559;
	/**
	 * TitlePageIndicator_ covers 7560 to 7574, fifteen names. TitlePageIndicator_topPadding (7574)
	 * matches attr.topPadding (1034) by name only.
	 */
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
	/**
	 * Toolbar_ spans 7575 to 7604, thirty names. Its contentInset names at 7580 to 7585 repeat
	 * ActionBar_'s at 5983 to 5988, a gap of 1597 that holds only while both lists stay the same.
	 */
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
	/**
	 * Transform_ holds 7605 to 7615, eleven android_ names. ConstraintSet_ has the same eleven
	 * transform names among its android_ entries, for example ConstraintSet_android_rotation at
	 * 0x19f7 (6647) against Transform_android_rotation at 7606.
	 */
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
	/**
	 * Transition_ covers 7616 to 7626. Transition_pathMotionArc (7623) is separate from
	 * Motion_pathMotionArc (7175) and attr.pathMotionArc (804).
	 */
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
	/**
	 * UnderlinePageIndicator_ takes 7627 to 7631. Its fadeDelay and fadeLength (7628, 7629) match
	 * integer.default_underline_indicator_fade_delay and _fade_length at 0x10aa and 0x10ab (4266,
	 * 4267) by wording only.
	 */
	public static final int UnderlinePageIndicator_android_background = 7627;
	public static final int UnderlinePageIndicator_fadeDelay = 7628;
	public static final int UnderlinePageIndicator_fadeLength = 7629;
	public static final int UnderlinePageIndicator_fades = 7630;
	public static final int UnderlinePageIndicator_selectedColor = 7631;
	/**
	 * Variant_ holds 7632 to 7636. Its four region_ names match attr.region_heightLessThan to
	 * attr.region_widthMoreThan at 850 to 853.
	 */
	public static final int Variant_constraints = 7632;
	public static final int Variant_region_heightLessThan = 7633;
	public static final int Variant_region_heightMoreThan = 7634;
	public static final int Variant_region_widthLessThan = 7635;
	public static final int Variant_region_widthMoreThan = 7636;
	/**
	 * View_ spans 7637 to 7641. View_android_theme (7638) and View_theme (7641) are two fields,
	 * and attr.theme (1005) is a third.
	 */
	public static final int View_android_focusable = 7637;
	public static final int View_android_theme = 7638;
	public static final int View_paddingEnd = 7639;
	public static final int View_paddingStart = 7640;
	public static final int View_theme = 7641;
	/**
	 * ViewBackgroundHelper_ holds 7642 to 7644. ViewPager2_android_orientation is a one-name group
	 * at 7645.
	 */
	public static final int ViewBackgroundHelper_android_background = 7642;
	public static final int ViewBackgroundHelper_backgroundTint = 7643;
	public static final int ViewBackgroundHelper_backgroundTintMode = 7644;
	public static final int ViewPager2_android_orientation = 7645;
	/**
	 * ViewPagerIndicator_ takes 7646 to 7651, six vpi names. The attr fields
	 * vpiCirclePageIndicatorStyle to vpiUnderlinePageIndicatorStyle are 1069 to 1074, so each pair
	 * is 6577 apart.
	 */
	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7646;
	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7647;
	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7648;
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7649;
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7650;
	public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7651;
	/**
	 * ViewStubCompat_ holds 7652 to 7654. ViewStubCompat_android_id (7652) is one of several
	 * android_id fields, with AnimatedStateListDrawableItem_ 6033, ConstraintSet_ 0x19e7 (6631),
	 * MenuGroup_ 7129, MenuItem_ 7142, State_ 7330 and Transition_ 7616.
	 */
	public static final int ViewStubCompat_android_id = 7652;
	public static final int ViewStubCompat_android_inflatedId = 7653;
	public static final int ViewStubCompat_android_layout = 7654;
	/**
	 * scaleStyle_scalableType is 7655. Names that start with a lowercase letter come after every
	 * uppercase-initial name both in the listing and in the numbering. attr.scalableType is 859.
	 */
	public static final int scaleStyle_scalableType = 7655;
	/**
	 * ucrop_UCropView_ takes 7656 and 7657. 7657 is the highest value in this holder; the id band
	 * that begins at 7658 picks up directly above it.
	 */
	public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7656;
	public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7657;
    }

    /**
     * Entries are numbered with no gaps, from 4680 for the first name to 4812 for the last, giving
     * 133 names. Each value is one more than the value on the line before. Any edit that adds,
     * drops or moves a name shifts every later number, so callers compiled against the old numbers
     * would then read a different name's value.
     *
     * Ids in this group run without a gap from 4813 to 5236, one per constant in the order listed.
     * That makes 424 entries (5236 − 4813 + 1). Every later entry sits exactly one above the one
     * before, so adding a name mid-list while keeping both the order and the unbroken run would
     * shift every value after it.
     */
    public static final class string {
        /**
         * Calendar_Android is 4680, one above plurals.mtrl_badge_content_description at 4679. The
         * string values continue the band that runs through layout, menu and plurals without a
         * gap.
         */
        public static final int Calendar_Android = 4680;
        public static final int Camera_Android = 4681;
        /**
         * The Commen_ names take 4682 through 4712, thirty-one values. Weekday names appear here
         * as Commen_Monday (4694) and Commen_Friday (4692), and again in lowercase groups such as
         * monday (5029) and friday (4986). These are separate fields with separate values.
         */
        public static final int Commen_Agree = 4682;
        public static final int Commen_AllVisible = 4683;
        public static final int Commen_Cancel = 4684;
        public static final int Commen_Confirm = 4685;
        public static final int Commen_Delete = 4686;
        public static final int Commen_DepartmentVisible = 4687;
        public static final int Commen_Disagree = 4688;
        public static final int Commen_Feedback = 4689;
        public static final int Commen_FileManager = 4690;
        public static final int Commen_Finish = 4691;
        public static final int Commen_Friday = 4692;
        public static final int Commen_LeaderVisible = 4693;
        public static final int Commen_Monday = 4694;
        public static final int Commen_No_Data = 4695;
        public static final int Commen_NotRemind = 4696;
        public static final int Commen_PhotoAlbum = 4697;
        /**
         * Commen_PullDownToRefresh (4698) comes before Commen_PullDown_Refresh_String (4699)
         * because 'T' (84) sorts before '_' (95). The values follow that character order.
         * Commen_ReleaseToRefresh and Commen_Release_Refresh_String at 4702 and 4703 follow the
         * same rule.
         */
        public static final int Commen_PullDownToRefresh = 4698;
        public static final int Commen_PullDown_Refresh_String = 4699;
        public static final int Commen_Refresh = 4700;
        public static final int Commen_RefreshLoading = 4701;
        public static final int Commen_ReleaseToRefresh = 4702;
        public static final int Commen_Release_Refresh_String = 4703;
        public static final int Commen_Saturday = 4704;
        public static final int Commen_Setting = 4705;
        public static final int Commen_Submit = 4706;
        public static final int Commen_Submiting_Tip = 4707;
        public static final int Commen_Sunday = 4708;
        public static final int Commen_TakePictures = 4709;
        public static final int Commen_Thursday = 4710;
        public static final int Commen_Tuesday = 4711;
        public static final int Commen_Wednesday = 4712;
        /**
         * Device_Status_Android is 4713, placed after all Commen_ names because 'D' follows 'C'.
         * The names ending in _Android (4680, 4681, 4713, 4717, 4725, 4726, 4732, 4777) are
         * scattered by their first letters, not grouped by that ending.
         */
        public static final int Device_Status_Android = 4713;
        public static final int Home_Loading = 4714;
        public static final int Home_More1 = 4715;
        public static final int Home_More2 = 4716;
        public static final int Location_Android = 4717;
        public static final int Main_Bottom_Nav_Info = 4718;
        public static final int Main_Bottom_Nav_My = 4719;
        public static final int Main_Bottom_Nav_StaffList = 4720;
        public static final int Main_Bottom_Nav_Work = 4721;
        /**
         * Policy_ names take 4722 to 4724. Policy_Disagree (4722) and Commen_Disagree (4688) are
         * separate fields.
         */
        public static final int Policy_Disagree = 4722;
        public static final int Policy_Msg1 = 4723;
        public static final int Policy_Msg_Service = 4724;
        public static final int Read_Write_SDCard_Android = 4725;
        public static final int Record_Android = 4726;
        public static final int Reply_Tip_ImagePicker_MaxNum = 4727;
        public static final int Reply_Tip_Image_MaxSize = 4728;

        /**
         * Scanner_GoSetting is 4729, one above Reply_Tip_Image_MaxSize at 4728 across the blank
         * line. The blank line has no effect on the numbering.
         */
        public static final int Scanner_GoSetting = 4729;
        public static final int Scanner_Setting_Camera_Tip = 4730;
        public static final int Scanner_Setting_Camera_Title_Tip = 4731;
        public static final int Send_Message_Android = 4732;
        /**
         * The Sign_Face_ names run from 4733 to 4762. Sign_Face_Collect (4733) comes first because
         * a name sorts before any longer name that begins with it. Sign_Face_Collected (4757)
         * comes after every Sign_Face_Collect_ name because '_' (95) sorts before 'e' (101).
         */
        public static final int Sign_Face_Collect = 4733;
        public static final int Sign_Face_Collect_Agree = 4734;
        public static final int Sign_Face_Collect_Agreement = 4735;
        public static final int Sign_Face_Collect_Checkbox_1 = 4736;
        public static final int Sign_Face_Collect_Checkbox_3 = 4737;
        public static final int Sign_Face_Collect_Checkbox_4 = 4738;
        public static final int Sign_Face_Collect_Checkbox_5 = 4739;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 4740;
        public static final int Sign_Face_Collect_Features = 4741;
        public static final int Sign_Face_Collect_FeaturesInfo = 4742;
        public static final int Sign_Face_Collect_Go = 4743;
        public static final int Sign_Face_Collect_Not = 4744;
        public static final int Sign_Face_Collect_Reset = 4745;
        public static final int Sign_Face_Collect_Reset_Leader = 4746;
        public static final int Sign_Face_Collect_Tip = 4747;
        public static final int Sign_Face_Collect_Tip_Advance = 4748;
        public static final int Sign_Face_Collect_Tip_Agree = 4749;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 4750;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 4751;
        public static final int Sign_Face_Collect_Tip_And_Text = 4752;
        public static final int Sign_Face_Collect_Tip_Fail = 4753;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 4754;
        public static final int Sign_Face_Collect_Tip_Required = 4755;
        public static final int Sign_Face_Collect_Tip_Success = 4756;
        public static final int Sign_Face_Collected = 4757;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 4758;
        public static final int Sign_Face_Verify = 4759;
        public static final int Sign_Face_Verify_Reset = 4760;
        public static final int Sign_Face_Verify_Tip = 4761;
        public static final int Sign_Face_Verify_Tip_Fail = 4762;
        /**
         * Sign_Home_ names take 4763 to 4767. Sign_Home_Tip_NoNet (4766) comes before
         * Sign_Home_Tip_NoNetERROR (4767), again shorter before longer with the same start.
         */
        public static final int Sign_Home_Approval_Msg = 4763;
        public static final int Sign_Home_Approval_Title = 4764;
        public static final int Sign_Home_Know = 4765;
        public static final int Sign_Home_Tip_NoNet = 4766;
        public static final int Sign_Home_Tip_NoNetERROR = 4767;
        public static final int Sign_TextArea_Max_Tip = 4768;
        /**
         * Staff_ names hold 4769 to 4773, followed by TextArea_ at 4774 to 4776.
         * Sign_TextArea_Max_Tip (4768) and TextArea_Max_Tip (4775) are separate fields.
         */
        public static final int Staff_Continue = 4769;
        public static final int Staff_Relationships = 4770;
        public static final int Staff_Tip_HR = 4771;
        public static final int Staff_Tip_Limit = 4772;
        public static final int Staff_Update = 4773;
        public static final int TextArea_Input = 4774;
        public static final int TextArea_Max_Tip = 4775;
        public static final int TextArea_Min_Tip = 4776;
        public static final int Tip_NoAuth_Android = 4777;
        public static final int Tips_Data_Load_Fail_Refresh = 4778;
        public static final int Tips_Share_Save_Image_Failed = 4779;
        public static final int Tips_Share_Save_Image_Success = 4780;
        public static final int Upgrade_Force = 4781;
        public static final int Upgrade_New_Version = 4782;
        public static final int Upgrade_Next = 4783;
        /**
         * The __picker_ names take 4784 to 4796. They come after every uppercase-initial name
         * (Upgrade_Next is 4783) and before the lowercase abc_ names (from 4797), because '_' sits
         * between 'Z' and 'a' in character order.
         */
        public static final int __picker_all_image = 4784;
        public static final int __picker_cancel = 4785;
        public static final int __picker_confirm_to_delete = 4786;
        public static final int __picker_delete = 4787;
        public static final int __picker_deleted_a_photo = 4788;
        public static final int __picker_done = 4789;
        public static final int __picker_done_with_count = 4790;
        public static final int __picker_image_count = 4791;
        public static final int __picker_image_index = 4792;
        public static final int __picker_over_max_count_tips = 4793;
        public static final int __picker_title = 4794;
        public static final int __picker_undo = 4795;
        public static final int __picker_yes = 4796;
        /**
         * The abc_ names take 4797 to 4837, forty-one values. The font_family names at 4807 to
         * 4818 include display_1 to display_4 (4811 to 4814), which are ordered by their digit.
         */
        public static final int abc_action_bar_home_description = 4797;
        public static final int abc_action_bar_home_description_format = 4798;
        public static final int abc_action_bar_home_subtitle_description_format = 4799;
        public static final int abc_action_bar_up_description = 4800;
        public static final int abc_action_menu_overflow_description = 4801;
        public static final int abc_action_mode_done = 4802;
        public static final int abc_activity_chooser_view_see_all = 4803;
        public static final int abc_activitychooserview_choose_application = 4804;
        public static final int abc_capital_off = 4805;
        public static final int abc_capital_on = 4806;
        public static final int abc_font_family_body_1_material = 4807;
        public static final int abc_font_family_body_2_material = 4808;
        public static final int abc_font_family_button_material = 4809;
        public static final int abc_font_family_caption_material = 4810;
        public static final int abc_font_family_display_1_material = 4811;
        public static final int abc_font_family_display_2_material = 4812;
        public static final int abc_font_family_display_3_material = 4813;
        public static final int abc_font_family_display_4_material = 4814;
        public static final int abc_font_family_headline_material = 4815;
        public static final int abc_font_family_menu_material = 4816;
        public static final int abc_font_family_subhead_material = 4817;
        public static final int abc_font_family_title_material = 4818;
        public static final int abc_menu_alt_shortcut_label = 4819;
        public static final int abc_menu_ctrl_shortcut_label = 4820;
        public static final int abc_menu_delete_shortcut_label = 4821;
        public static final int abc_menu_enter_shortcut_label = 4822;
        public static final int abc_menu_function_shortcut_label = 4823;
        public static final int abc_menu_meta_shortcut_label = 4824;
        public static final int abc_menu_shift_shortcut_label = 4825;
        public static final int abc_menu_space_shortcut_label = 4826;
        public static final int abc_menu_sym_shortcut_label = 4827;
        public static final int abc_prepend_shortcut_label = 4828;
        public static final int abc_search_hint = 4829;
        public static final int abc_searchview_description_clear = 4830;
        public static final int abc_searchview_description_query = 4831;
        public static final int abc_searchview_description_search = 4832;
        public static final int abc_searchview_description_submit = 4833;
        public static final int abc_searchview_description_voice = 4834;
        public static final int abc_shareactionprovider_share_with = 4835;
        public static final int abc_shareactionprovider_share_with_application = 4836;
        public static final int abc_toolbar_collapse_description = 4837;
        /**
         * From accept_task at 4838 onward the names are lowercase and continue in character order
         * to yes at 5236. accept_task (4838) comes before accept_task_title (4839) because the
         * shorter name sorts first.
         */
        public static final int accept_task = 4838;
        public static final int accept_task_title = 4839;
        public static final int add_experience_fail = 4840;
        public static final int add_experience_success = 4841;
        public static final int add_man_hour = 4842;
        public static final int add_new_child_task = 4843;
        public static final int add_pic_4_more = 4844;
        public static final int addexperience = 4845;
        public static final int all_college = 4846;
        public static final int already_exist = 4847;
        /**
         * app_name is 4848. Like every field here it is an identifier in this band, 4680 + 168,
         * and not the text of a name.
         */
        public static final int app_name = 4848;
        public static final int appbar_scrolling_view_behavior = 4849;
        public static final int apply_plan = 4850;
        public static final int apply_work = 4851;
        public static final int approval_can_not_responsible = 4852;
        public static final int approval_success = 4853;
        public static final int approvaling_can_not_operation = 4854;
        public static final int at_all_college = 4855;
        public static final int at_college = 4856;
        public static final int attach = 4857;
        /**
         * The basepopup_ names take 4858 to 4866, nine values. basepopup_error_ entries come
         * before basepopup_has_been_shown because 'e' sorts before 'h'.
         */
        public static final int basepopup_error_decorview = 4858;
        public static final int basepopup_error_destroyed = 4859;
        public static final int basepopup_error_non_act_context = 4860;
        public static final int basepopup_error_thread = 4861;
        public static final int basepopup_has_been_shown = 4862;
        public static final int basepopup_host = 4863;
        public static final int basepopup_shown_successful = 4864;
        public static final int basepopup_window_not_prepare = 4865;
        public static final int basepopup_window_prepared = 4866;
        public static final int bottom_sheet_behavior = 4867;
        /**
         * cameraview_default_autofocus_marker is 4868, and the twenty-two cameraview_filter_ names
         * follow at 4869 to 4890. The CameraView_ fields in the styleable holder are unrelated
         * numbers from 6256 upward.
         */
        public static final int cameraview_default_autofocus_marker = 4868;
        public static final int cameraview_filter_autofix = 4869;
        public static final int cameraview_filter_black_and_white = 4870;
        public static final int cameraview_filter_brightness = 4871;
        public static final int cameraview_filter_contrast = 4872;
        public static final int cameraview_filter_cross_process = 4873;
        public static final int cameraview_filter_documentary = 4874;
        public static final int cameraview_filter_duotone = 4875;
        public static final int cameraview_filter_fill_light = 4876;
        public static final int cameraview_filter_gamma = 4877;
        public static final int cameraview_filter_grain = 4878;
        public static final int cameraview_filter_grayscale = 4879;
        public static final int cameraview_filter_hue = 4880;
        public static final int cameraview_filter_invert_colors = 4881;
        public static final int cameraview_filter_lomoish = 4882;
        public static final int cameraview_filter_none = 4883;
        public static final int cameraview_filter_posterize = 4884;
        public static final int cameraview_filter_saturation = 4885;
        public static final int cameraview_filter_sepia = 4886;
        public static final int cameraview_filter_sharpness = 4887;
        public static final int cameraview_filter_temperature = 4888;
        public static final int cameraview_filter_tint = 4889;
        public static final int cameraview_filter_vignette = 4890;
        public static final int change_task_charger_fail = 4891;
        public static final int change_task_charger_success = 4892;
        public static final int change_task_title = 4893;
        public static final int character_counter_content_description = 4894;
        public static final int character_counter_overflowed_content_description = 4895;
        public static final int character_counter_pattern = 4896;
        public static final int child_task = 4897;
        public static final int chip_text = 4898;
        public static final int clear_text_end_icon_content_description = 4899;
        public static final int click_to_load_more = 4900;
        public static final int comment = 4901;
        public static final int common_google_play_services_unknown_issue = 4902;
        public static final int content_can_not_null = 4903;
        public static final int current_plan = 4904;
        /**
         * date is 4905 and date_day is 4906. A name and its longer extension sit side by side
         * because nothing sorts between them.
         */
        public static final int date = 4905;
        public static final int date_day = 4906;
        public static final int day_remind_me = 4907;
        public static final int delete_approval = 4908;
        public static final int delete_reply = 4909;
        public static final int delete_task = 4910;
        public static final int delete_worktime = 4911;
        public static final int deleting_wait = 4912;
        public static final int desc_shrinkup = 4913;
        public static final int desc_spread = 4914;
        public static final int download_url_error_check_again = 4915;
        public static final int edit_experience_fail = 4916;
        public static final int edit_experience_success = 4917;
        public static final int edit_plan_fail = 4918;
        public static final int edit_plan_success = 4919;
        public static final int editexperience = 4920;
        public static final int editexperience_title = 4921;
        /**
         * eight is 4922. The number words are spread by spelling, not by the number they name:
         * eight 4922, five 4975, four 4981, nine 5072, one 5082, seven 5142, six 5148, ten 5198,
         * three 5204, two 5215. No arithmetic turns one into another.
         */
        public static final int eight = 4922;
        public static final int empty_finish_task = 4923;
        public static final int empty_join_task = 4924;
        public static final int empty_labtask = 4925;
        public static final int empty_myplantable = 4926;
        public static final int empty_myplantable1 = 4927;
        public static final int empty_plan_daily = 4928;
        public static final int empty_pricipal_task = 4929;
        public static final int empty_push_task = 4930;
        public static final int empty_taskinfo_unright = 4931;
        public static final int empty_unaccept_task = 4932;
        public static final int end_can_not_before_start = 4933;
        public static final int end_time_can_not_before_start = 4934;
        public static final int endtime_can_not_before_starttime = 4935;
        public static final int error_icon_content_description = 4936;
        public static final int eva_success = 4937;
        public static final int every = 4938;
        public static final int every_month = 4939;
        public static final int every_week = 4940;
        public static final int experience_can_not_empty = 4941;
        public static final int experience_date = 4942;
        public static final int experience_delete_can_not_recover = 4943;
        public static final int exposed_dropdown_menu_content_description = 4944;
        /**
         * The f_ names take 4945 to 4970. The f_planinfo_ entries (4949 to 4967) include
         * one-letter suffixes at 4950, 4952, 4956 and 4967, placed by letter among the longer
         * suffixes.
         */
        public static final int f_backtop = 4945;
        public static final int f_myplan = 4946;
        public static final int f_newtask_alert_title = 4947;
        public static final int f_plan_myshare = 4948;
        public static final int f_planinfo = 4949;
        public static final int f_planinfo_c = 4950;
        public static final int f_planinfo_cancel = 4951;
        public static final int f_planinfo_d = 4952;
        public static final int f_planinfo_delay = 4953;
        public static final int f_planinfo_delete = 4954;
        public static final int f_planinfo_edit = 4955;
        public static final int f_planinfo_f = 4956;
        public static final int f_planinfo_history = 4957;
        public static final int f_planinfo_pasue = 4958;
        public static final int f_planinfo_principal_accept = 4959;
        public static final int f_planinfo_principal_change = 4960;
        public static final int f_planinfo_quit = 4961;
        public static final int f_planinfo_relation_add = 4962;
        public static final int f_planinfo_relation_cancel = 4963;
        public static final int f_planinfo_relation_change = 4964;
        public static final int f_planinfo_relation_info = 4965;
        public static final int f_planinfo_remind = 4966;
        public static final int f_planinfo_u = 4967;
        public static final int f_share = 4968;
        public static final int f_subordinate = 4969;
        public static final int f_teamplan = 4970;
        public static final int fab_transformation_scrim_behavior = 4971;
        public static final int fab_transformation_sheet_behavior = 4972;
        public static final int feed_follow = 4973;
        public static final int fill_out_task_content = 4974;
        public static final int five = 4975;
        public static final int format_time_1 = 4976;
        public static final int format_time_2 = 4977;
        public static final int format_time_3 = 4978;
        public static final int format_time_4 = 4979;
        public static final int format_time_5 = 4980;
        public static final int four = 4981;
        public static final int four_all = 4982;
        public static final int fragmentation_stack_help = 4983;
        public static final int fragmentation_stack_view = 4984;
        /**
         * fri, friday and friday_1 take 4985, 4986 and 4987. The same triple pattern holds for
         * mon/monday/monday_1 (5028 to 5030), sat (5136 to 5138), sun (5152 to 5154), thu (5205 to
         * 5207), tue (5212 to 5214) and wed (5226 to 5228), because the short form, the full form
         * and the _1 form sort in that order.
         */
        public static final int fri = 4985;
        public static final int friday = 4986;
        public static final int friday_1 = 4987;
        public static final int get_date_error_check_net = 4988;
        public static final int has_been_approval = 4989;
        public static final int has_generate_approval = 4990;
        public static final int has_with = 4991;
        public static final int hide_bottom_view_on_scroll_behavior = 4992;
        public static final int hour = 4993;
        public static final int icon_content_description = 4994;
        public static final int if_need_cycletask_please_choose = 4995;
        public static final int individual = 4996;
        public static final int information_null = 4997;
        public static final int is_delete_the_plan = 4998;
        public static final int italent_touch_id = 4999;
        /**
         * The jg_channel_name_p_ names take 5000 to 5003: default, high, low, min, in letter
         * order, so the value says nothing about which level is higher.
         */
        public static final int jg_channel_name_p_default = 5000;
        public static final int jg_channel_name_p_high = 5001;
        public static final int jg_channel_name_p_low = 5002;
        public static final int jg_channel_name_p_min = 5003;
        public static final int join_task = 5004;
        public static final int join_task_button = 5005;
        public static final int label_cancel = 5006;
        public static final int label_ok = 5007;
        public static final int lable_daily_news_editor_vsb_range_only_depart = 5008;
        public static final int lable_daily_news_editor_vsb_range_only_leader = 5009;
        public static final int lable_daily_news_editor_vsb_range_open = 5010;
        public static final int lable_emoji_rb_tab_big = 5011;
        public static final int lable_emoji_rb_tab_classic = 5012;
        public static final int lable_tips_network_err = 5013;
        public static final int launch_approval = 5014;
        public static final int leader = 5015;
        public static final int loading = 5016;
        public static final int long_term = 5017;
        public static final int long_term_project = 5018;
        public static final int long_term_task = 5019;
        /**
         * The man_haur_ names hold 5020 to 5022, as spelled. man_haur_can_not_zero (5020) comes
         * before man_haur_name_is_empty (5021) by the letter after the shared start.
         */
        public static final int man_haur_can_not_zero = 5020;
        public static final int man_haur_name_is_empty = 5021;
        public static final int man_haur_setting_error = 5022;
        public static final int menu_reply_msg = 5023;
        public static final int microblog_draft_edit = 5024;
        public static final int microblog_input_broadcast = 5025;
        public static final int microblog_input_choose = 5026;
        public static final int minute = 5027;
        public static final int mon = 5028;
        public static final int monday = 5029;
        public static final int monday_1 = 5030;
        public static final int monthly = 5031;
        public static final int more = 5032;
        public static final int more_attribute = 5033;
        /**
         * The mtrl_ names take 5034 to 5067, thirty-four values.
         * mtrl_badge_numberless_content_description (5034) is a different field from
         * plurals.mtrl_badge_content_description (4679), and the two live in different holders.
         */
        public static final int mtrl_badge_numberless_content_description = 5034;
        public static final int mtrl_chip_close_icon_content_description = 5035;
        public static final int mtrl_exceed_max_badge_number_suffix = 5036;
        public static final int mtrl_picker_a11y_next_month = 5037;
        public static final int mtrl_picker_a11y_prev_month = 5038;
        public static final int mtrl_picker_announce_current_selection = 5039;
        public static final int mtrl_picker_cancel = 5040;
        public static final int mtrl_picker_confirm = 5041;
        public static final int mtrl_picker_date_header_selected = 5042;
        public static final int mtrl_picker_date_header_title = 5043;
        public static final int mtrl_picker_date_header_unselected = 5044;
        public static final int mtrl_picker_day_of_week_column_header = 5045;
        public static final int mtrl_picker_invalid_format = 5046;
        public static final int mtrl_picker_invalid_format_example = 5047;
        public static final int mtrl_picker_invalid_format_use = 5048;
        public static final int mtrl_picker_invalid_range = 5049;
        public static final int mtrl_picker_navigate_to_year_description = 5050;
        public static final int mtrl_picker_out_of_range = 5051;
        public static final int mtrl_picker_range_header_only_end_selected = 5052;
        public static final int mtrl_picker_range_header_only_start_selected = 5053;
        public static final int mtrl_picker_range_header_selected = 5054;
        public static final int mtrl_picker_range_header_title = 5055;
        public static final int mtrl_picker_range_header_unselected = 5056;
        public static final int mtrl_picker_save = 5057;
        public static final int mtrl_picker_text_input_date_hint = 5058;
        public static final int mtrl_picker_text_input_date_range_end_hint = 5059;
        public static final int mtrl_picker_text_input_date_range_start_hint = 5060;
        public static final int mtrl_picker_text_input_day_abbr = 5061;
        public static final int mtrl_picker_text_input_month_abbr = 5062;
        public static final int mtrl_picker_text_input_year_abbr = 5063;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 5064;
        public static final int mtrl_picker_toggle_to_day_selection = 5065;
        public static final int mtrl_picker_toggle_to_text_input_mode = 5066;
        public static final int mtrl_picker_toggle_to_year_selection = 5067;
        public static final int my_task = 5068;
        public static final int my_task_in = 5069;
        public static final int name_can_not_empty = 5070;
        public static final int net_error_text = 5071;
        /**
         * nine is 5072, and no at 5073 follows it because "ni" sorts before "no". The number words
         * are spread through the list by spelling.
         */
        public static final int nine = 5072;
        public static final int no = 5073;
        public static final int no_SDcard = 5074;
        public static final int no_approvaler = 5075;
        public static final int no_approver = 5076;
        public static final int no_classified = 5077;
        public static final int no_planinfo_history = 5078;
        public static final int no_setting = 5079;
        public static final int none = 5080;
        public static final int notify_plan = 5081;
        public static final int one = 5082;
        public static final int ones_plan = 5083;
        public static final int only_mydepartment_vsb = 5084;
        public static final int open = 5085;
        public static final int other_task = 5086;
        public static final int p_closed = 5087;
        public static final int p_open = 5088;
        public static final int pack_up_attribute = 5089;
        public static final int password_toggle_content_description = 5090;
        public static final int path_password_eye = 5091;
        public static final int path_password_eye_mask_strike_through = 5092;
        public static final int path_password_eye_mask_visible = 5093;
        public static final int path_password_strike_through = 5094;
        public static final int permission_read_storage_rationale = 5095;
        public static final int permission_title_rationale = 5096;
        public static final int permission_write_storage_rationale = 5097;
        public static final int photo_album = 5098;
        public static final int photo_erro_album = 5099;
        public static final int photo_error = 5100;
        public static final int photo_error_device = 5101;
        public static final int pic_froom_album = 5102;
        public static final int plan_goutong = 5103;
        public static final int plan_is_applying_can_not_edit = 5104;
        public static final int plan_name_can_not_empty = 5105;
        public static final int plan_share = 5106;
        public static final int plan_subordinat = 5107;
        public static final int plan_xiangqing = 5108;
        public static final int please_add = 5109;
        public static final int please_choose = 5110;
        public static final int please_input_comment_content = 5111;
        public static final int prompt = 5112;
        /**
         * The pull_to_refresh_ names take 5113 to 5116. Commen_PullDownToRefresh (4698) and
         * Commen_ReleaseToRefresh (4702) are other fields near the top of this holder.
         */
        public static final int pull_to_refresh_pull_label = 5113;
        public static final int pull_to_refresh_refreshing_label = 5114;
        public static final int pull_to_refresh_release_label = 5115;
        public static final int pull_to_refresh_tap_label = 5116;
        public static final int quickapproval_agree = 5117;
        public static final int quickapproval_agree_title = 5118;
        public static final int quickapproval_disagree = 5119;
        public static final int quickapproval_disagree_title = 5120;
        public static final int quit_task = 5121;
        public static final int remark_default = 5122;
        public static final int remind = 5123;
        public static final int remind_every_month = 5124;
        public static final int remind_every_week = 5125;
        public static final int remind_everyday = 5126;
        public static final int remind_list_del = 5127;
        public static final int remind_me = 5128;
        public static final int remind_success = 5129;
        public static final int remind_updata = 5130;
        public static final int remind_updataing = 5131;
        public static final int remind_workday = 5132;
        public static final int reply_at = 5133;
        public static final int reply_content_can_not_empty = 5134;
        public static final int reply_myself = 5135;
        public static final int sat = 5136;
        public static final int saturday = 5137;
        public static final int saturday_1 = 5138;
        public static final int score_only = 5139;
        public static final int search_menu_title = 5140;
        public static final int send_mode_fail = 5141;
        public static final int seven = 5142;
        public static final int share_at_private = 5143;
        public static final int share_files = 5144;
        public static final int share_plan = 5145;
        public static final int share_private = 5146;
        public static final int share_public = 5147;
        public static final int six = 5148;
        public static final int start_can_not_after_end = 5149;
        public static final int start_time_not_set = 5150;
        public static final int status_bar_notification_info_overflow = 5151;
        public static final int sun = 5152;
        public static final int sunday = 5153;
        public static final int sunday_1 = 5154;
        public static final int sure_to_unapproval = 5155;
        public static final int sure_toapproval_1 = 5156;
        /**
         * The task_ names run from 5157 to 5197, forty-one values. task_name (5179) is a different
         * field from id.task_name (3903), and task_description (5172) from id.task_description
         * (3900). A static import of both holders' names would clash.
         */
        public static final int task_actor = 5157;
        public static final int task_add = 5158;
        public static final int task_add_new = 5159;
        public static final int task_annex = 5160;
        public static final int task_approval_change_can_not_same = 5161;
        public static final int task_attach = 5162;
        public static final int task_begin = 5163;
        public static final int task_change = 5164;
        public static final int task_content = 5165;
        public static final int task_date_doing = 5166;
        public static final int task_date_done = 5167;
        public static final int task_date_pass = 5168;
        public static final int task_date_undo = 5169;
        public static final int task_del = 5170;
        public static final int task_deleteatt = 5171;
        public static final int task_description = 5172;
        public static final int task_done = 5173;
        public static final int task_edit = 5174;
        public static final int task_end = 5175;
        public static final int task_end_time = 5176;
        public static final int task_endtime_can_not_before_starttime = 5177;
        public static final int task_error = 5178;
        public static final int task_name = 5179;
        public static final int task_name_can_not_empty = 5180;
        public static final int task_name_edit_hint = 5181;
        public static final int task_name_error = 5182;
        public static final int task_naru = 5183;
        public static final int task_no_end = 5184;
        public static final int task_ping = 5185;
        public static final int task_pm = 5186;
        public static final int task_privacy_1 = 5187;
        public static final int task_proceed = 5188;
        public static final int task_publisher_can_not_participant = 5189;
        public static final int task_responsible_approval_can_not_same = 5190;
        public static final int task_restart = 5191;
        public static final int task_show = 5192;
        public static final int task_start_time = 5193;
        public static final int task_starttime_cannot_after_endtime = 5194;
        public static final int task_state = 5195;
        public static final int task_time_error = 5196;
        public static final int task_unaccept = 5197;
        /**
         * ten is 5198. Each number word from one to ten has its own value in this holder, none of
         * them equal to the number it spells.
         */
        public static final int ten = 5198;
        public static final int text_download_attach_msg = 5199;
        public static final int text_download_attach_title = 5200;
        public static final int the = 5201;
        public static final int this_month = 5202;
        public static final int this_year = 5203;
        public static final int three = 5204;
        public static final int thu = 5205;
        public static final int thursday = 5206;
        public static final int thursday_1 = 5207;
        public static final int title_shot = 5208;
        public static final int to_sb = 5209;
        public static final int toast_copy_text_ok = 5210;
        public static final int toast_text_time_picker = 5211;
        public static final int tue = 5212;
        public static final int tuesday = 5213;
        public static final int tuesday_1 = 5214;
        public static final int two = 5215;
        public static final int u_sure_delete_other = 5216;
        public static final int unable_plantable = 5217;
        public static final int unjoin_task = 5218;
        public static final int unjoin_task_button = 5219;
        public static final int uploading = 5220;
        public static final int view_detail = 5221;
        /**
         * The wblog_ names take 5222 to 5225: hour, minute, month, year. The letter order happens
         * to put minute before month, which is not the order of the units by size.
         */
        public static final int wblog_hour = 5222;
        public static final int wblog_minute = 5223;
        public static final int wblog_month = 5224;
        public static final int wblog_year = 5225;
        public static final int wed = 5226;
        public static final int wednesday = 5227;
        public static final int wednesday_1 = 5228;
        /**
         * week is 5229, while id.week is 4234. Same name, different holders, different values.
         */
        public static final int week = 5229;
        public static final int work_feed = 5230;
        public static final int work_info = 5231;
        public static final int work_task = 5232;
        public static final int work_time = 5233;
        public static final int work_time_detail = 5234;
        public static final int write_person = 5235;
        /**
         * yes closes the string holder at 5236. The next band upward in these holders is style,
         * starting at 5785, so the values 5237 through 5784 are not used by any field listed in
         * them.
         */
        public static final int yes = 5236;
    }

    /**
     * Holds 189 names from 5785 to 5973 (5973 − 5785 + 1), each one above the line before. The
     * last value 5973 is one below the first styleable value 5974, so the two bands meet exactly.
     */
    public static final class style {
        /**
         * Widget_AppCompat_AutoCompleteTextView is 5785, the first style value. The
         * Widget_AppCompat_ names continue to Widget_AppCompat_Toolbar_Button_Navigation at 5847.
         */
        public static final int Widget_AppCompat_AutoCompleteTextView = 5785;
        public static final int Widget_AppCompat_Button = 5786;
        /**
         * Widget_AppCompat_ButtonBar (5787) and Widget_AppCompat_ButtonBar_AlertDialog (5788) come
         * before Widget_AppCompat_Button_Borderless (5789), because after "Button" the letter 'B'
         * (66) sorts before '_' (95).
         */
        public static final int Widget_AppCompat_ButtonBar = 5787;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5788;
        public static final int Widget_AppCompat_Button_Borderless = 5789;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 5790;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5791;
        public static final int Widget_AppCompat_Button_Colored = 5792;
        public static final int Widget_AppCompat_Button_Small = 5793;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5794;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5795;
        public static final int Widget_AppCompat_CompoundButton_Switch = 5796;
        public static final int Widget_AppCompat_DrawerArrowToggle = 5797;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 5798;
        public static final int Widget_AppCompat_EditText = 5799;
        public static final int Widget_AppCompat_ImageButton = 5800;
        /**
         * The Widget_AppCompat_Light_ names take 5801 to 5822, twenty-two values. Light_ActionBar
         * (5801) and the non-Light names such as Widget_AppCompat_PopupMenu (5828) are separate
         * values.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 5801;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 5802;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5803;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5804;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5805;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 5806;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5807;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 5808;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5809;
        public static final int Widget_AppCompat_Light_ActionButton = 5810;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5811;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5812;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5813;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 5814;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5815;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5816;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 5817;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 5818;
        public static final int Widget_AppCompat_Light_PopupMenu = 5819;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5820;
        public static final int Widget_AppCompat_Light_SearchView = 5821;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5822;
        public static final int Widget_AppCompat_ListMenuView = 5823;
        public static final int Widget_AppCompat_ListPopupWindow = 5824;
        public static final int Widget_AppCompat_ListView = 5825;
        public static final int Widget_AppCompat_ListView_DropDown = 5826;
        public static final int Widget_AppCompat_ListView_Menu = 5827;
        public static final int Widget_AppCompat_PopupMenu = 5828;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 5829;
        public static final int Widget_AppCompat_PopupWindow = 5830;
        public static final int Widget_AppCompat_ProgressBar = 5831;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 5832;
        public static final int Widget_AppCompat_RatingBar = 5833;
        public static final int Widget_AppCompat_RatingBar_Indicator = 5834;
        public static final int Widget_AppCompat_RatingBar_Small = 5835;
        public static final int Widget_AppCompat_SearchView = 5836;
        public static final int Widget_AppCompat_SearchView_ActionBar = 5837;
        public static final int Widget_AppCompat_SeekBar = 5838;
        public static final int Widget_AppCompat_SeekBar_Discrete = 5839;
        public static final int Widget_AppCompat_Spinner = 5840;
        public static final int Widget_AppCompat_Spinner_DropDown = 5841;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5842;
        public static final int Widget_AppCompat_Spinner_Underlined = 5843;
        public static final int Widget_AppCompat_TextView = 5844;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 5845;
        public static final int Widget_AppCompat_Toolbar = 5846;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5847;
        /**
         * Widget_Compat_ takes 5848 and 5849. Widget_Design_ follows at 5850 to 5859, and both sit
         * between AppCompat and IconPageIndicator in letter order.
         */
        public static final int Widget_Compat_NotificationActionContainer = 5848;
        public static final int Widget_Compat_NotificationActionText = 5849;
        public static final int Widget_Design_AppBarLayout = 5850;
        public static final int Widget_Design_BottomNavigationView = 5851;
        public static final int Widget_Design_BottomSheet_Modal = 5852;
        public static final int Widget_Design_CollapsingToolbar = 5853;
        public static final int Widget_Design_FloatingActionButton = 5854;
        public static final int Widget_Design_NavigationView = 5855;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5856;
        public static final int Widget_Design_Snackbar = 5857;
        public static final int Widget_Design_TabLayout = 5858;
        public static final int Widget_Design_TextInputLayout = 5859;
        /**
         * Widget_IconPageIndicator is 5860, one of two indicator styles here;
         * Widget_TabPageIndicator is 5962. The styleable ViewPagerIndicator_vpi names are separate
         * numbers.
         */
        public static final int Widget_IconPageIndicator = 5860;
        /**
         * The Widget_MaterialComponents_ names span 5861 to 5952, ninety-two values.
         * Widget_MaterialComponents_ActionBar_Primary (5861) comes before ActionBar_PrimarySurface
         * (5862), shorter before longer.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 5861;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 5862;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 5863;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 5864;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 5865;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5866;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 5867;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5868;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5869;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5870;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5871;
        public static final int Widget_MaterialComponents_Badge = 5872;
        public static final int Widget_MaterialComponents_BottomAppBar = 5873;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5874;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5875;
        public static final int Widget_MaterialComponents_BottomNavigationView = 5876;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5877;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5878;
        public static final int Widget_MaterialComponents_BottomSheet = 5879;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5880;
        public static final int Widget_MaterialComponents_Button = 5881;
        public static final int Widget_MaterialComponents_Button_Icon = 5882;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5883;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5884;
        public static final int Widget_MaterialComponents_Button_TextButton = 5885;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5886;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5887;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5888;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5889;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5890;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5891;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5892;
        public static final int Widget_MaterialComponents_CardView = 5893;
        public static final int Widget_MaterialComponents_CheckedTextView = 5894;
        /**
         * Widget_MaterialComponents_ChipGroup (5895) comes before
         * Widget_MaterialComponents_Chip_Action (5896) because 'G' (71) sorts before '_' (95). The
         * same rule put ButtonBar before Button_ in the AppCompat names.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 5895;
        public static final int Widget_MaterialComponents_Chip_Action = 5896;
        public static final int Widget_MaterialComponents_Chip_Choice = 5897;
        public static final int Widget_MaterialComponents_Chip_Entry = 5898;
        public static final int Widget_MaterialComponents_Chip_Filter = 5899;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5900;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5901;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5902;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5903;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5904;
        public static final int Widget_MaterialComponents_FloatingActionButton = 5905;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5906;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5907;
        public static final int Widget_MaterialComponents_MaterialCalendar = 5908;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5909;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5910;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5911;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5912;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5913;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5914;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5915;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5916;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5917;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5918;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5919;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5920;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5921;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5922;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5923;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5924;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5925;
        public static final int Widget_MaterialComponents_NavigationView = 5926;
        public static final int Widget_MaterialComponents_PopupMenu = 5927;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5928;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5929;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5930;
        public static final int Widget_MaterialComponents_Snackbar = 5931;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5932;
        public static final int Widget_MaterialComponents_TabLayout = 5933;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5934;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5935;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5936;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5937;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5938;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5939;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5940;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5941;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5942;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5943;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5944;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5945;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5946;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5947;
        public static final int Widget_MaterialComponents_TextView = 5948;
        public static final int Widget_MaterialComponents_Toolbar = 5949;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5950;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5951;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5952;
        /**
         * Widget_MaterialProgressBar_ takes 5953 to 5960, eight values. Each _NoPadding variant
         * follows its base name, for example ProgressBar_Large (5956) and
         * ProgressBar_Large_NoPadding (5957).
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 5953;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 5954;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 5955;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 5956;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 5957;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 5958;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 5959;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 5960;
        public static final int Widget_Support_CoordinatorLayout = 5961;
        public static final int Widget_TabPageIndicator = 5962;
        /**
         * add_task_item is 5963, the first lowercase name. The four add_task_ styles take 5963 to
         * 5966, after every Widget_ name, since uppercase sorts before lowercase.
         */
        public static final int add_task_item = 5963;
        public static final int add_task_left = 5964;
        public static final int add_task_right = 5965;
        public static final int add_task_title = 5966;
        public static final int easy_dialog_style = 5967;
        /**
         * style.fade is 5968, while anim.fade_in is 35 and anim.fade_out is 37. The three live in
         * different holders with unrelated values.
         */
        public static final int fade = 5968;
        public static final int menushow = 5969;
        public static final int photoActionBarTheme = 5970;
        public static final int photoSelectorTheme = 5971;
        /**
         * style.pop_taskdetail_title_more_action_anim1 is 5972.
         * layout.pop_taskdetail_title_more_action is 0x11f9 = 4601, a different field in another
         * holder.
         */
        public static final int pop_taskdetail_title_more_action_anim1 = 5972;
        public static final int task_quick_menu_activity_animation = 5973;
    }

    /**
     * Holds 4675 to 4678, four names directly above layout's top value 0x1242 (4674) and directly
     * below plurals at 4679.
     */
    public static final class menu {
        /**
         * The two __picker_menu_ names take 4675 and 4676, ahead of example_menu (4677) because
         * '_' sorts before 'e'.
         */
        public static final int __picker_menu_picker = 4675;
        public static final int __picker_menu_preview = 4676;
        public static final int example_menu = 4677;
        public static final int example_menu2 = 4678;
    }

    /**
     * A single value, 4679, between menu's 4678 and string's 4680.
     * string.mtrl_badge_numberless_content_description (5034) is a separate field with a similar
     * name.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4679;
    }

    /**
     * Holds 390 names from 0x10bd (4285) to 0x1242 (4674), each one above the previous. All
     * literals here are hex, so 4674 − 4285 + 1 = 390 is easier to check after converting the
     * ends.
     */
    public static final class layout {
        /**
         * 0x10bd is 4096 + 189 = 4285, one above integer.status_bar_notification_info_maxnum at
         * 0x10bc. __head_item_directory comes before __picker_ because 'h' sorts before 'p'.
         */
        public static final int __head_item_directory = 0x10bd;
        public static final int __picker_activity_photo_pager = 0x10be;
        public static final int __picker_activity_photo_picker = 0x10bf;
        public static final int __picker_fragment_photo_head = 0x10c0;
        public static final int __picker_fragment_photo_picker = 0x10c1;
        public static final int __picker_item_directory = 0x10c2;
        public static final int __picker_item_photo = 0x10c3;
        public static final int __picker_picker_fragment_image_pager = 0x10c4;
        public static final int __picker_picker_fragment_image_pager_head = 0x10c5;
        public static final int __picker_picker_item_pager = 0x10c6;
        public static final int __picker_toolbar = 0x10c7;
        /**
         * abc_action_bar_title_item is 0x10c8 = 4296, the first abc_ layout. It follows the eleven
         * underscore-initial names at 4285 to 4295.
         */
        public static final int abc_action_bar_title_item = 0x10c8;
        public static final int abc_action_bar_up_container = 0x10c9;
        public static final int abc_action_bar_view_list_nav_layout = 0x10ca;
        public static final int abc_action_menu_item_layout = 0x10cb;
        public static final int abc_action_menu_layout = 0x10cc;
        public static final int abc_action_mode_bar = 0x10cd;
        public static final int abc_action_mode_close_item_material = 0x10ce;
        public static final int abc_activity_chooser_view = 0x10cf;
        public static final int abc_activity_chooser_view_list_item = 0x10d0;
        public static final int abc_alert_dialog_button_bar_material = 0x10d1;
        public static final int abc_alert_dialog_material = 0x10d2;
        public static final int abc_alert_dialog_title_material = 0x10d3;
        public static final int abc_cascading_menu_item_layout = 0x10d4;
        public static final int abc_dialog_title_material = 0x10d5;
        public static final int abc_expanded_menu_layout = 0x10d6;
        public static final int abc_list_menu_item_checkbox = 0x10d7;
        public static final int abc_list_menu_item_icon = 0x10d8;
        public static final int abc_list_menu_item_layout = 0x10d9;
        public static final int abc_list_menu_item_radio = 0x10da;
        public static final int abc_popup_menu_header_item_layout = 0x10db;
        public static final int abc_popup_menu_item_layout = 0x10dc;
        public static final int abc_screen_content_include = 0x10dd;
        public static final int abc_screen_simple = 0x10de;
        public static final int abc_screen_simple_overlay_action_mode = 0x10df;
        public static final int abc_screen_toolbar = 0x10e0;
        public static final int abc_search_dropdown_item_icons_2line = 0x10e1;
        public static final int abc_search_view = 0x10e2;
        public static final int abc_select_dialog_material = 0x10e3;
        public static final int abc_tooltip = 0x10e4;
        /**
         * activity_app_upgrade_dialog is 0x10e5 = 4325. The activity_ layouts come after
         * abc_tooltip (0x10e4) because "abc" sorts before "act".
         */
        public static final int activity_app_upgrade_dialog = 0x10e5;
        public static final int activity_crop = 0x10e6;
        public static final int activity_face_preview = 0x10e7;
        public static final int activity_task_action_menu = 0x10e8;
        public static final int activity_web_dialog = 0x10e9;
        public static final int add_experience_layout = 0x10ea;
        public static final int add_task_layout = 0x10eb;
        public static final int add_workinghours = 0x10ec;
        public static final int addtasknewclassify_layout = 0x10ed;
        public static final int addtasknewproject_layout = 0x10ee;
        public static final int att_item = 0x10ef;
        public static final int base_container = 0x10f0;
        public static final int bsm_form_textarea = 0x10f1;
        /**
         * The cameraview_ layouts take 0x10f2 to 0x10f5 (4338 to 4341). They are distinct from
         * string.cameraview_default_autofocus_marker (4868) and from the styleable CameraView_
         * values.
         */
        public static final int cameraview_gl_view = 0x10f2;
        public static final int cameraview_layout_focus_marker = 0x10f3;
        public static final int cameraview_surface_view = 0x10f4;
        public static final int cameraview_texture_view = 0x10f5;
        public static final int change_ptask_item = 0x10f6;
        public static final int childtask_item_layout = 0x10f7;
        public static final int classifylist_item = 0x10f8;
        public static final int classifylistchild_item = 0x10f9;
        public static final int classifyproject_layout = 0x10fa;
        public static final int component_dialog_single_button = 0x10fb;
        public static final int component_dialog_two_button = 0x10fc;
        public static final int custem_emoji_view = 0x10fd;
        public static final int custom_dialog = 0x10fe;
        public static final int custom_emoji_fragment = 0x10ff;
        /**
         * custom_emoji_grid_item is 0x1100 = 4352. Its predecessor 0x10ff is 4351, and the hex
         * literal rolls from ff to 00 while the value still rises by one.
         */
        public static final int custom_emoji_grid_item = 0x1100;
        public static final int custom_item_planinfo = 0x1101;
        public static final int custom_reply_emoji_image_pop = 0x1102;
        public static final int custom_view_bstoast_layout = 0x1103;
        public static final int customprogressdialog = 0x1104;
        public static final int cyc_activity_head = 0x1105;
        public static final int daily_attach_item = 0x1106;
        public static final int daily_view = 0x1107;
        public static final int dailygrid_item = 0x1108;
        public static final int date_selector_layout = 0x1109;
        public static final int def_loading = 0x110a;
        /**
         * design_bottom_navigation_item is 0x110b = 4363, the first of fifteen design_ layouts
         * ending at 0x1119 (4377)... then design_text_input_start_icon at 0x111a (4378).
         */
        public static final int design_bottom_navigation_item = 0x110b;
        public static final int design_bottom_sheet_dialog = 0x110c;
        public static final int design_layout_snackbar = 0x110d;
        public static final int design_layout_snackbar_include = 0x110e;
        public static final int design_layout_tab_icon = 0x110f;
        public static final int design_layout_tab_text = 0x1110;
        public static final int design_menu_item_action_area = 0x1111;
        public static final int design_navigation_item = 0x1112;
        public static final int design_navigation_item_header = 0x1113;
        public static final int design_navigation_item_separator = 0x1114;
        public static final int design_navigation_item_subheader = 0x1115;
        public static final int design_navigation_menu = 0x1116;
        public static final int design_navigation_menu_item = 0x1117;
        public static final int design_text_input_end_icon = 0x1118;
        public static final int design_text_input_password_icon = 0x1119;
        public static final int design_text_input_start_icon = 0x111a;
        /**
         * dialog_app is 0x111b = 4379. The dialog_ layouts run to dialog_web_filter_bottom at
         * 0x1128 (4392), fourteen names.
         */
        public static final int dialog_app = 0x111b;
        public static final int dialog_attach_confirm_with_redownload_ = 0x111c;
        public static final int dialog_attach_download_confirm = 0x111d;
        public static final int dialog_attach_download_pro = 0x111e;
        public static final int dialog_grid = 0x111f;
        public static final int dialog_list = 0x1120;
        public static final int dialog_loading = 0x1121;
        public static final int dialog_my = 0x1122;
        public static final int dialog_new = 0x1123;
        public static final int dialog_new_select_file = 0x1124;
        public static final int dialog_new_with_title = 0x1125;
        public static final int dialog_staffewarn = 0x1126;
        public static final int dialog_view = 0x1127;
        public static final int dialog_web_filter_bottom = 0x1128;
        public static final int edit_experience_layout = 0x1129;
        public static final int empty_view = 0x112a;
        public static final int emptyview = 0x112b;
        /**
         * eva_1 to eva_4 take 0x112c to 0x112f (4396 to 4399). eva_go_eva follows at 0x1130, since
         * digits sort before letters.
         */
        public static final int eva_1 = 0x112c;
        public static final int eva_2 = 0x112d;
        public static final int eva_3 = 0x112e;
        public static final int eva_4 = 0x112f;
        public static final int eva_go_eva = 0x1130;
        public static final int eva_item = 0x1131;
        public static final int eva_new = 0x1132;
        public static final int eva_taskinfo = 0x1133;
        public static final int eva_taskinfo_type1 = 0x1134;
        /**
         * The f_ layouts start at 0x1135 = 4405 and end with f_todayplan_head1 at 0x1154 (4436).
         * string.f_share (4968) and layout.f_share_head (0x114d) are separate fields.
         */
        public static final int f_activity_listview_delete_slide_view_merge = 0x1135;
        public static final int f_addplan_activity = 0x1136;
        public static final int f_addplan_head = 0x1137;
        public static final int f_child_item_layout = 0x1138;
        public static final int f_daily_myplan = 0x1139;
        public static final int f_daily_teamplan = 0x113a;
        public static final int f_footerview = 0x113b;
        public static final int f_group_list = 0x113c;
        public static final int f_menu_item = 0x113d;
        public static final int f_myshare = 0x113e;
        public static final int f_new_share = 0x113f;
        public static final int f_new_share_left = 0x1140;
        public static final int f_newtask_item = 0x1141;
        public static final int f_p_3 = 0x1142;
        public static final int f_plan_daily = 0x1143;
        public static final int f_plan_fankui = 0x1144;
        public static final int f_plan_info_feed_bottom = 0x1145;
        public static final int f_plan_notice_head = 0x1146;
        public static final int f_plan_task_item = 0x1147;
        public static final int f_planinf_status_pop = 0x1148;
        public static final int f_planinf_update_pop1 = 0x1149;
        public static final int f_planinfo_head = 0x114a;
        public static final int f_plantable = 0x114b;
        public static final int f_plantable_for_todayplan = 0x114c;
        public static final int f_share_head = 0x114d;
        public static final int f_share_item = 0x114e;
        public static final int f_teamchild = 0x114f;
        public static final int f_teamparent = 0x1150;
        public static final int f_temphead = 0x1151;
        public static final int f_todayplan = 0x1152;
        public static final int f_todayplan_5 = 0x1153;
        public static final int f_todayplan_head1 = 0x1154;
        /**
         * feed_daily_layout is 0x1155 = 4437. The feed_ names run to feed_task_title_layout at
         * 0x1161, and the feedlist_ names follow because "feed_" sorts before "feedl".
         */
        public static final int feed_daily_layout = 0x1155;
        public static final int feed_detail_comment_title = 0x1156;
        public static final int feed_detail_recruit_task = 0x1157;
        public static final int feed_head_text_layout = 0x1158;
        public static final int feed_item_comment = 0x1159;
        public static final int feed_item_content_daily_plan = 0x115a;
        public static final int feed_item_head_daily = 0x115b;
        public static final int feed_project_task = 0x115c;
        public static final int feed_project_task_publisher = 0x115d;
        public static final int feed_recruit_task_layout = 0x115e;
        public static final int feed_reply_btn = 0x115f;
        public static final int feed_task_layout = 0x1160;
        public static final int feed_task_title_layout = 0x1161;
        public static final int feedlist_comment = 0x1162;
        public static final int feedlist_item_system = 0x1163;
        public static final int feedlist_iterm_new = 0x1164;
        public static final int feedlist_iterm_new1 = 0x1165;
        public static final int finger_dialog_layout = 0x1166;
        public static final int finger_dialog_layout1 = 0x1167;
        /**
         * The fragment_ layouts take 0x1168 to 0x116c (4456 to 4460). fragment_guide (0x116a)
         * comes before fragment_guide_item (0x116b), shorter first.
         */
        public static final int fragment_ads_page = 0x1168;
        public static final int fragment_daily_overview_task = 0x1169;
        public static final int fragment_guide = 0x116a;
        public static final int fragment_guide_item = 0x116b;
        public static final int fragment_project_task = 0x116c;
        public static final int goal_lable = 0x116d;
        public static final int hour_dialog = 0x116e;
        public static final int imagepager_head_layout = 0x116f;
        public static final int include_belrivik_add_attach_temp = 0x1170;
        public static final int include_common_task_count_analyze = 0x1171;
        public static final int include_common_task_count_analyze_for_feed = 0x1172;
        public static final int item_attach_layout = 0x1173;
        public static final int item_attachs_task_experience_item = 0x1174;
        public static final int item_common_attach = 0x1175;
        public static final int item_gridview_layout = 0x1176;
        public static final int item_gridview_photo = 0x1177;
        public static final int item_header_simple_task = 0x1178;
        public static final int item_project_action_menu = 0x1179;
        public static final int item_project_task = 0x117a;
        public static final int item_simple_task_info = 0x117b;
        public static final int item_task_action_quick_menu = 0x117c;
        public static final int item_task_experience_list = 0x117d;
        public static final int item_taskdetail_title_action_pop_lable = 0x117e;
        public static final int item_web_menu = 0x117f;
        public static final int item_wv_header_right = 0x1180;
        public static final int item_wv_header_title = 0x1181;
        /**
         * The jpush_ layouts take 0x1182 to 0x1184 (4482 to 4484). The push_ layouts further down
         * at 0x1204 to 0x1207 are separate names that sort under 'p'.
         */
        public static final int jpush_inapp_banner = 0x1182;
        public static final int jpush_popwin_layout = 0x1183;
        public static final int jpush_webview_layout = 0x1184;
        public static final int leftmenu_plan_fragment = 0x1185;
        public static final int list_bottom_more = 0x1186;
        public static final int load_view = 0x1187;
        /**
         * md_dialog_basic is 0x1188 = 4488. Twenty md_ layouts run to
         * md_stub_titleframe_lesspadding at 0x1197 (4503).
         */
        public static final int md_dialog_basic = 0x1188;
        public static final int md_dialog_custom = 0x1189;
        public static final int md_dialog_input = 0x118a;
        public static final int md_dialog_list = 0x118b;
        public static final int md_dialog_progress = 0x118c;
        public static final int md_dialog_progress_indeterminate = 0x118d;
        public static final int md_dialog_progress_indeterminate_horizontal = 0x118e;
        public static final int md_listitem = 0x118f;
        public static final int md_listitem_multichoice = 0x1190;
        public static final int md_listitem_singlechoice = 0x1191;
        public static final int md_stub_actionbuttons = 0x1192;
        public static final int md_stub_progress = 0x1193;
        public static final int md_stub_progress_indeterminate = 0x1194;
        public static final int md_stub_progress_indeterminate_horizontal = 0x1195;
        public static final int md_stub_titleframe = 0x1196;
        public static final int md_stub_titleframe_lesspadding = 0x1197;
        public static final int member_item = 0x1198;
        public static final int menu_add_dailyfaily1 = 0x1199;
        /**
         * mtrl_alert_dialog is 0x119a = 4506. The mtrl_ layouts continue to
         * mtrl_picker_text_input_date_range at 0x11b5 (4533).
         */
        public static final int mtrl_alert_dialog = 0x119a;
        public static final int mtrl_alert_dialog_actions = 0x119b;
        public static final int mtrl_alert_dialog_title = 0x119c;
        public static final int mtrl_alert_select_dialog_item = 0x119d;
        public static final int mtrl_alert_select_dialog_multichoice = 0x119e;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x119f;
        public static final int mtrl_calendar_day = 0x11a0;
        public static final int mtrl_calendar_day_of_week = 0x11a1;
        public static final int mtrl_calendar_days_of_week = 0x11a2;
        public static final int mtrl_calendar_horizontal = 0x11a3;
        public static final int mtrl_calendar_month = 0x11a4;
        public static final int mtrl_calendar_month_labeled = 0x11a5;
        public static final int mtrl_calendar_month_navigation = 0x11a6;
        public static final int mtrl_calendar_months = 0x11a7;
        public static final int mtrl_calendar_vertical = 0x11a8;
        public static final int mtrl_calendar_year = 0x11a9;
        public static final int mtrl_layout_snackbar = 0x11aa;
        public static final int mtrl_layout_snackbar_include = 0x11ab;
        public static final int mtrl_picker_actions = 0x11ac;
        public static final int mtrl_picker_dialog = 0x11ad;
        public static final int mtrl_picker_fullscreen = 0x11ae;
        public static final int mtrl_picker_header_dialog = 0x11af;
        public static final int mtrl_picker_header_fullscreen = 0x11b0;
        public static final int mtrl_picker_header_selection_text = 0x11b1;
        public static final int mtrl_picker_header_title_text = 0x11b2;
        public static final int mtrl_picker_header_toggle = 0x11b3;
        public static final int mtrl_picker_text_input_date = 0x11b4;
        public static final int mtrl_picker_text_input_date_range = 0x11b5;
        /**
         * myplantable_item_layout is 0x11b6 = 4534, directly after the mtrl_ names because "mt"
         * sorts before "my".
         */
        public static final int myplantable_item_layout = 0x11b6;
        public static final int new_bottom_child_center = 0x11b7;
        public static final int new_bottom_child_mine = 0x11b8;
        public static final int new_bottom_child_msg = 0x11b9;
        public static final int new_bottom_child_schedule = 0x11ba;
        public static final int new_bottom_child_staff = 0x11bb;
        public static final int new_bottom_child_temp = 0x11bc;
        public static final int new_bottom_child_temp_work = 0x11bd;
        public static final int new_bottom_layout_container = 0x11be;
        public static final int new_bottom_view_layout = 0x11bf;
        public static final int new_task_add = 0x11c0;
        public static final int new_task_cycactivity = 0x11c1;
        public static final int newtab_center_view = 0x11c2;
        public static final int newtab_message_view = 0x11c3;
        public static final int newtab_mine_view = 0x11c4;
        public static final int newtab_schedule_view = 0x11c5;
        public static final int newtab_staff_view = 0x11c6;
        public static final int nim_easy_progress_dialog = 0x11c7;
        /**
         * notification_action is 0x11c8 = 4552. Sixteen notification_ layouts follow, ending at
         * notification_template_part_time 0x11d7 (4567).
         */
        public static final int notification_action = 0x11c8;
        public static final int notification_action_tombstone = 0x11c9;
        public static final int notification_media_action = 0x11ca;
        public static final int notification_media_cancel_action = 0x11cb;
        public static final int notification_template_big_media = 0x11cc;
        public static final int notification_template_big_media_custom = 0x11cd;
        public static final int notification_template_big_media_narrow = 0x11ce;
        public static final int notification_template_big_media_narrow_custom = 0x11cf;
        public static final int notification_template_custom_big = 0x11d0;
        public static final int notification_template_icon_group = 0x11d1;
        public static final int notification_template_lines = 0x11d2;
        public static final int notification_template_lines_media = 0x11d3;
        public static final int notification_template_media = 0x11d4;
        public static final int notification_template_media_custom = 0x11d5;
        public static final int notification_template_part_chronometer = 0x11d6;
        public static final int notification_template_part_time = 0x11d7;
        /**
         * plan_change_parent_plan is 0x11d8 = 4568. layout.plan_share (0x11df = 4575) and
         * string.plan_share (5106) share a name but are different fields with different values.
         */
        public static final int plan_change_parent_plan = 0x11d8;
        public static final int plan_experience = 0x11d9;
        public static final int plan_head3 = 0x11da;
        public static final int plan_header1 = 0x11db;
        public static final int plan_info_toast = 0x11dc;
        public static final int plan_new_evaluate = 0x11dd;
        public static final int plan_plandetail_list = 0x11de;
        public static final int plan_share = 0x11df;
        public static final int plan_spinner = 0x11e0;
        /**
         * layout.plan_subordinat is 0x11e1 = 4577, while string.plan_subordinat is 5107.
         * Qualifying with the holder name is what separates them.
         */
        public static final int plan_subordinat = 0x11e1;
        public static final int plandetail_task = 0x11e2;
        public static final int planinfo_accept_pop = 0x11e3;
        public static final int planinfo_deleteatt_pop = 0x11e4;
        public static final int planinfo_new_01 = 0x11e5;
        public static final int planinfo_new_02 = 0x11e6;
        public static final int planinfo_new_childtask_item1 = 0x11e7;
        public static final int planinfo_new_childtask_item2 = 0x11e8;
        public static final int planinfo_new_top2_xml = 0x11e9;
        public static final int planinfo_new_worktime_info = 0x11ea;
        public static final int planinfo_quittask = 0x11eb;
        public static final int planinfo_top1 = 0x11ec;
        public static final int plantable = 0x11ed;
        public static final int plantable_5 = 0x11ee;
        public static final int plantable_adpater_group = 0x11ef;
        public static final int plantable_head_new = 0x11f0;
        public static final int plantable_list_child_item = 0x11f1;
        public static final int plantable_list_item_new = 0x11f2;
        public static final int pop_copy_selection_text = 0x11f3;
        public static final int pop_feed_action = 0x11f4;
        public static final int pop_nav_menu = 0x11f5;
        public static final int pop_nav_right = 0x11f6;
        public static final int pop_picker_directory = 0x11f7;
        public static final int pop_staff_more_menu = 0x11f8;
        public static final int pop_taskdetail_title_more_action = 0x11f9;
        public static final int pop_webview_menu = 0x11fa;
        public static final int popup_base = 0x11fb;
        public static final int popup_bubble = 0x11fc;
        public static final int popup_upgrade_dialog_cmp = 0x11fd;
        public static final int project_child_item = 0x11fe;
        public static final int project_group_layout = 0x11ff;
        /**
         * pull_to_refresh_footer_vertical is 0x1200 = 4608, another point where the low hex digits
         * roll over (0x11ff = 4607 before it).
         */
        public static final int pull_to_refresh_footer_vertical = 0x1200;
        public static final int pull_to_refresh_header = 0x1201;
        public static final int pull_to_refresh_header_horizontal = 0x1202;
        public static final int pull_to_refresh_header_vertical = 0x1203;
        public static final int push_download_notification_layout = 0x1204;
        public static final int push_notification = 0x1205;
        public static final int push_notification_large = 0x1206;
        public static final int push_notification_middle = 0x1207;
        public static final int recruit_task_head_layout = 0x1208;
        public static final int recruit_task_title_layout = 0x1209;
        public static final int refresh_load_view = 0x120a;
        public static final int remind_edit_layout = 0x120b;
        public static final int reply_layout = 0x120c;
        public static final int replyattachlayout_1 = 0x120d;
        /**
         * The select_dialog_ layouts take 0x120e to 0x1210 (4622 to 4624). select_pic_popupwindow
         * follows at 0x1211 because 'd' sorts before 'p'.
         */
        public static final int select_dialog_item_material = 0x120e;
        public static final int select_dialog_multichoice_material = 0x120f;
        public static final int select_dialog_singlechoice_material = 0x1210;
        public static final int select_pic_popupwindow = 0x1211;
        public static final int select_user_item = 0x1212;
        public static final int sign_dialog_layout = 0x1213;
        public static final int star_list_view = 0x1214;
        public static final int support_simple_spinner_dropdown_item = 0x1215;
        public static final int task_attach_layout = 0x1216;
        public static final int task_detail = 0x1217;
        public static final int task_detail_maininfo = 0x1218;
        public static final int task_edit_layout = 0x1219;
        public static final int task_experience_list_activity = 0x121a;
        public static final int task_layout = 0x121b;
        public static final int task_layout_addnew = 0x121c;
        public static final int task_list = 0x121d;
        public static final int task_new_addperson = 0x121e;
        public static final int task_status_layout = 0x121f;
        public static final int task_toast_layotu = 0x1220;
        public static final int taskcommentlisthead = 0x1221;
        public static final int taskdetail_layout = 0x1222;
        public static final int taskinfo_name_extends = 0x1223;
        public static final int teamdaily_star_item = 0x1224;
        /**
         * layout.test is 0x1225 = 4645 and id.test is 3925. Eleven test and text_view names follow
         * up to 0x1231 (4657).
         */
        public static final int test = 0x1225;
        public static final int test_action_chip = 0x1226;
        public static final int test_design_checkbox = 0x1227;
        public static final int test_reflow_chipgroup = 0x1228;
        public static final int test_toolbar = 0x1229;
        public static final int test_toolbar_custom_background = 0x122a;
        public static final int test_toolbar_elevation = 0x122b;
        public static final int test_toolbar_surface = 0x122c;
        public static final int text_view_with_line_height_from_appearance = 0x122d;
        public static final int text_view_with_line_height_from_layout = 0x122e;
        public static final int text_view_with_line_height_from_style = 0x122f;
        public static final int text_view_with_theme_line_height = 0x1230;
        public static final int text_view_without_line_height = 0x1231;
        /**
         * time_dialog is 0x1232 = 4658 and time_dialog_for_newtask is 0x1233. toolbar_layout at
         * 0x1234 (4660) is separate from id.toolbar (3957).
         */
        public static final int time_dialog = 0x1232;
        public static final int time_dialog_for_newtask = 0x1233;
        public static final int toolbar_layout = 0x1234;
        public static final int ucrop_view = 0x1235;
        public static final int user_history_layout = 0x1236;
        public static final int view_dot = 0x1237;
        public static final int view_privacy_policy = 0x1238;
        public static final int watermark_layout = 0x1239;
        public static final int weekandmonthselect = 0x123a;
        public static final int work_doc_item1 = 0x123b;
        public static final int work_history_item = 0x123c;
        public static final int work_task1 = 0x123d;
        public static final int work_top_menu_item = 0x123e;
        public static final int workhistory = 0x123f;
        public static final int workhistory_item1 = 0x1240;
        public static final int worktime_item = 0x1241;
        /**
         * write_notification_view_f is 0x1242 = 4674, the top layout value.
         * menu.__picker_menu_picker follows at 4675.
         */
        public static final int write_notification_view_f = 0x1242;
    }

    /**
     * Holds 29 names from 0x10a0 to 0x10bc. 0x10a0 = 4096 + 160 = 4256, exactly one above
     * id.zoomview at 4255, and 0x10bc = 4284 sits one below layout's first value.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur is 0x10a0 (4256) and abc_config_activityShortDur is 0x10a1
         * (4257). Both are identifiers in this band, not durations in any unit.
         */
        public static final int abc_config_activityDefaultDur = 0x10a0;
        public static final int abc_config_activityShortDur = 0x10a1;
        public static final int abc_max_action_buttons = 0x10a2;
        public static final int app_bar_elevation_anim_duration = 0x10a3;
        public static final int bottom_sheet_slide_duration = 0x10a4;
        public static final int cancel_button_image_alpha = 0x10a5;
        public static final int config_tooltipAnimTime = 0x10a6;
        public static final int default_circle_indicator_orientation = 0x10a7;
        public static final int default_title_indicator_footer_indicator_style = 0x10a8;
        public static final int default_title_indicator_line_position = 0x10a9;
        public static final int default_underline_indicator_fade_delay = 0x10aa;
        public static final int default_underline_indicator_fade_length = 0x10ab;
        public static final int design_snackbar_text_max_lines = 0x10ac;
        public static final int design_tab_indicator_anim_duration_ms = 0x10ad;
        public static final int dialogplus_animation_default_duration = 0x10ae;
        /**
         * google_play_services_version is 0x10af = 4271, simply 0x10ae + 1 in this run. The number
         * is a position in the band and carries nothing beyond that.
         */
        public static final int google_play_services_version = 0x10af;
        public static final int hide_password_duration = 0x10b0;
        /**
         * mtrl_badge_max_character_count is 0x10b1 = 4273. It is unrelated to
         * attr.maxCharacterCount (714) and styleable.Badge_maxCharacterCount (6222), which share
         * the wording.
         */
        public static final int mtrl_badge_max_character_count = 0x10b1;
        public static final int mtrl_btn_anim_delay_ms = 0x10b2;
        public static final int mtrl_btn_anim_duration_ms = 0x10b3;
        public static final int mtrl_calendar_header_orientation = 0x10b4;
        public static final int mtrl_calendar_selection_text_lines = 0x10b5;
        public static final int mtrl_calendar_year_selector_span = 0x10b6;
        public static final int mtrl_card_anim_delay_ms = 0x10b7;
        public static final int mtrl_card_anim_duration_ms = 0x10b8;
        public static final int mtrl_chip_anim_duration = 0x10b9;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x10ba;
        public static final int show_password_duration = 0x10bb;
        /**
         * status_bar_notification_info_maxnum is 0x10bc = 4284, the last integer value.
         * string.status_bar_notification_info_overflow (5151) is a different field with a similar
         * name.
         */
        public static final int status_bar_notification_info_maxnum = 0x10bc;
    }

    /**
     * This group holds 27 values from 0x0ad1 to 0x0aeb. That range lies wholly below the integer
     * and layout groups, so no id here equals a value in those groups.
     *
     * Holds 391 entries numbered 3865 through 4255 (3865 + 391 - 1 = 4255). They are consecutive
     * and follow character-code order of the names. Digits sort before uppercase letters,
     * uppercase before '_', and '_' before lowercase. That is why textSpacerNoButtons follows
     * text2, textView2 precedes text_content_up, and textinput_counter comes after both.
     */
    public static final class id {
        /**
         * BOTTOM_END is 0x0ad1 = 2560 + 209 = 2769. The first id band runs to 0x0aeb (2795), far
         * below the band that starts with stop at 3865.
         */
        public static final int BOTTOM_END = 0x0ad1;
        public static final int BOTTOM_START = 0x0ad2;
        /**
         * BaseQuickAdapter_dragging_support is 0x0ad3 = 2771. It follows BOTTOM_START because 'O'
         * (79) sorts before 'a' (97). NO_DEBUG then follows at 0x0ad6 because 'B' sorts before
         * 'N'.
         */
        public static final int BaseQuickAdapter_dragging_support = 0x0ad3;
        public static final int BaseQuickAdapter_swiping_support = 0x0ad4;
        public static final int BaseQuickAdapter_viewholder_support = 0x0ad5;
        public static final int NO_DEBUG = 0x0ad6;
        public static final int SHOW_ALL = 0x0ad7;
        public static final int SHOW_PATH = 0x0ad8;
        public static final int SHOW_PROGRESS = 0x0ad9;
        public static final int TOP_END = 0x0ada;
        public static final int TOP_START = 0x0adb;
        /**
         * id.aac is 0x0adc = 2780 and drawable.aac is 1843. The same name in two holders gives two
         * unrelated values.
         */
        public static final int aac = 0x0adc;
        public static final int aacEld = 0x0add;
        public static final int accelerate = 0x0ade;
        public static final int accept = 0x0adf;
        public static final int accept_base = 0x0ae0;
        public static final int accessibility_action_clickable_span = 0x0ae1;
        /**
         * accessibility_custom_action_0 is 0x0ae2 = 2786. The suffixes sort as text, so _1
         * (0x0ae3) is followed by _10 (0x0ae4) rather than _2. The digits in these names cannot be
         * used to compute the value.
         */
        public static final int accessibility_custom_action_0 = 0x0ae2;
        public static final int accessibility_custom_action_1 = 0x0ae3;
        public static final int accessibility_custom_action_10 = 0x0ae4;
        public static final int accessibility_custom_action_11 = 0x0ae5;
        public static final int accessibility_custom_action_12 = 0x0ae6;
        public static final int accessibility_custom_action_13 = 0x0ae7;
        public static final int accessibility_custom_action_14 = 0x0ae8;
        public static final int accessibility_custom_action_15 = 0x0ae9;
        public static final int accessibility_custom_action_16 = 0x0aea;
        /**
         * accessibility_custom_action_17 is 0x0aeb = 2795, the top of this band. The next id value
         * listed is 3865, leaving 2796 through 3864 unused by the id fields here.
         */
        public static final int accessibility_custom_action_17 = 0x0aeb;
        /**
         * stop is 3865, the start of the 391-name band. Nothing in this holder's listing lies
         * between 2795 and 3865.
         */
        public static final int stop = 3865;
        public static final int stretch = 3866;
        public static final int submenuarrow = 3867;
        public static final int submit_area = 3868;
        public static final int sure = 3869;
        public static final int sure_wrap = 3870;
        public static final int surface = 3871;
        public static final int surface_view = 3872;
        public static final int surface_view_root = 3873;
        public static final int t = 3874;
        public static final int t1 = 3875;
        public static final int t11 = 3876;
        public static final int t2 = 3877;
        public static final int t3 = 3878;
        public static final int tabMode = 3879;
        /**
         * The tag_ names take 3880 to 3894, fifteen values. tag_name (3884) and tag_value (3893)
         * are separate fields nine apart.
         */
        public static final int tag_accessibility_actions = 3880;
        public static final int tag_accessibility_clickable_spans = 3881;
        public static final int tag_accessibility_heading = 3882;
        public static final int tag_accessibility_pane_title = 3883;
        public static final int tag_name = 3884;
        public static final int tag_on_apply_window_listener = 3885;
        public static final int tag_on_receive_content_listener = 3886;
        public static final int tag_on_receive_content_mime_types = 3887;
        public static final int tag_screen_reader_focusable = 3888;
        public static final int tag_state_description = 3889;
        public static final int tag_transition_group = 3890;
        public static final int tag_unhandled_key_event_manager = 3891;
        public static final int tag_unhandled_key_listeners = 3892;
        public static final int tag_value = 3893;
        public static final int tag_window_insets_animation_callback = 3894;
        public static final int takePicture = 3895;
        public static final int takePictureSnapshot = 3896;
        /**
         * The task_ ids run from task at 3897 to task_title_total at 3917. id.task_name (3903) and
         * string.task_name (5179) share a name across holders with different values.
         */
        public static final int task = 3897;
        public static final int task_base = 3898;
        public static final int task_date = 3899;
        public static final int task_description = 3900;
        public static final int task_endtime = 3901;
        public static final int task_listview = 3902;
        public static final int task_name = 3903;
        public static final int task_name_edit = 3904;
        public static final int task_num = 3905;
        public static final int task_participation = 3906;
        public static final int task_plan = 3907;
        public static final int task_plan_name = 3908;
        public static final int task_principal = 3909;
        public static final int task_privacy = 3910;
        public static final int task_proceed = 3911;
        public static final int task_publisher = 3912;
        public static final int task_remind = 3913;
        public static final int task_starttime = 3914;
        public static final int task_state_right = 3915;
        public static final int task_title = 3916;
        public static final int task_title_total = 3917;
        public static final int taskdeliver = 3918;
        public static final int taskedit = 3919;
        public static final int tasking = 3920;
        public static final int taskname = 3921;
        public static final int tasks_wrap = 3922;
        public static final int tasktoplan = 3923;
        public static final int teamplan_base = 3924;
        public static final int test = 3925;
        public static final int test_checkbox_android_button_tint = 3926;
        public static final int test_checkbox_app_button_tint = 3927;
        public static final int text = 3928;
        public static final int text2 = 3929;
        public static final int textSpacerNoButtons = 3930;
        public static final int textSpacerNoTitle = 3931;
        public static final int textView1 = 3932;
        public static final int textView2 = 3933;
        public static final int text_content_up = 3934;
        public static final int text_input_end_icon = 3935;
        public static final int text_input_password_toggle = 3936;
        public static final int text_input_start_icon = 3937;
        public static final int text_time = 3938;
        public static final int textinput_counter = 3939;
        public static final int textinput_error = 3940;
        public static final int textinput_helper_text = 3941;
        public static final int texture = 3942;
        public static final int texture_view = 3943;
        /**
         * time is 3944, time_picker 3945, time_wrap 3946 and timepicker 3947. The underscore forms
         * come before the joined word because '_' sorts before 'p'.
         */
        public static final int time = 3944;
        public static final int time_picker = 3945;
        public static final int time_wrap = 3946;
        public static final int timepicker = 3947;
        public static final int title = 3948;
        public static final int titleDividerNoCustom = 3949;
        public static final int titleFrame = 3950;
        public static final int title_layout = 3951;
        public static final int title_right = 3952;
        public static final int title_right1 = 3953;
        public static final int title_template = 3954;
        public static final int tome = 3955;
        public static final int tome_pic = 3956;
        /**
         * id.toolbar is 3957. layout.toolbar_layout (0x1234) and the Toolbar_ entries in the
         * styleable holder are unrelated numbers.
         */
        public static final int toolbar = 3957;
        public static final int top = 3958;
        /**
         * top1 is 3959 and top11 is 3960, before topMain at 3961 because '1' (49) sorts before 'M'
         * (77). topMain and topPanel come before top_line (3963) because uppercase letters sort
         * before '_'.
         */
        public static final int top1 = 3959;
        public static final int top11 = 3960;
        public static final int topMain = 3961;
        public static final int topPanel = 3962;
        public static final int top_line = 3963;
        public static final int top_scroll = 3964;
        public static final int top_to_bottom = 3965;
        public static final int torch = 3966;
        public static final int total = 3967;
        public static final int total_base = 3968;
        public static final int total_pic = 3969;
        public static final int touch_outside = 3970;
        public static final int transition_current_scene = 3971;
        public static final int transition_layout_save = 3972;
        public static final int transition_position = 3973;
        public static final int transition_scene_layoutid_cache = 3974;
        public static final int transition_transform = 3975;
        public static final int triangle = 3976;
        public static final int triangle_view = 3977;
        public static final int tttt = 3978;
        public static final int tv = 3979;
        /**
         * The camel-case tv names take 3980 to 4004, before tv_1 at 4005, because uppercase
         * letters sort before '_'.
         */
        public static final int tvActionSheetTitle = 3980;
        public static final int tvCancel = 3981;
        public static final int tvCenterTitle = 3982;
        public static final int tvCommenCancel = 3983;
        public static final int tvDelayed = 3984;
        public static final int tvDialogContent = 3985;
        public static final int tvDialogLeftButton = 3986;
        public static final int tvDialogRightButton = 3987;
        public static final int tvDialogSingleButton = 3988;
        public static final int tvDialogTitle = 3989;
        public static final int tvFaceTips = 3990;
        public static final int tvFinish = 3991;
        public static final int tvMsgBadge = 3992;
        public static final int tvMsgEditText = 3993;
        public static final int tvMyPlanSubSingleTitle = 3994;
        public static final int tvNewTabScheduleDate = 3995;
        public static final int tvNoStarted = 3996;
        public static final int tvOnGoing = 3997;
        public static final int tvRichpushTitle = 3998;
        public static final int tvSelectAlbum = 3999;
        public static final int tvSelectFile = 4000;
        public static final int tvSuspended = 4001;
        public static final int tvTabScheduleDate = 4002;
        public static final int tvTakePhoto = 4003;
        public static final int tvTaskLableText = 4004;
        /**
         * tv_1, tv_2 and tv_3 are 4005 to 4007. tv_Sign_Face_Collect_Tip follows at 4008 because
         * 'S' sorts before the lowercase 'a' of tv_ads_time.
         */
        public static final int tv_1 = 4005;
        public static final int tv_2 = 4006;
        public static final int tv_3 = 4007;
        public static final int tv_Sign_Face_Collect_Tip = 4008;
        public static final int tv_ads_time = 4009;
        public static final int tv_append_name = 4010;
        public static final int tv_append_size = 4011;
        public static final int tv_att_delet = 4012;
        public static final int tv_attach_download_dialog_cancle = 4013;
        public static final int tv_attach_download_dialog_file_size = 4014;
        public static final int tv_attach_download_dialog_name = 4015;
        public static final int tv_attach_download_dialog_open = 4016;
        public static final int tv_attach_download_dialog_progress_num = 4017;
        public static final int tv_attach_download_dialog_restart = 4018;
        public static final int tv_attach_download_dialog_start = 4019;
        public static final int tv_attach_lable = 4020;
        public static final int tv_attach_num = 4021;
        public static final int tv_attachs_experience_filename = 4022;
        public static final int tv_back = 4023;
        public static final int tv_base_pop_huibao = 4024;
        public static final int tv_base_pop_update = 4025;
        public static final int tv_cancel = 4026;
        public static final int tv_child_task_num = 4027;
        public static final int tv_commen_NotRemind = 4028;
        public static final int tv_comment_content = 4029;
        public static final int tv_comment_msg = 4030;
        public static final int tv_comment_num = 4031;
        public static final int tv_comment_right_num = 4032;
        public static final int tv_common_attach_name = 4033;
        public static final int tv_content = 4034;
        public static final int tv_content_left = 4035;
        public static final int tv_content_right = 4036;
        public static final int tv_count = 4037;
        /**
         * The nine tv_daily_overview_ ids take 4038 to 4046 in three triples, expire, finish and
         * ongoing, each with count, lable and title. Letter order alone fixes this layout.
         */
        public static final int tv_daily_overview_expire_count = 4038;
        public static final int tv_daily_overview_expire_lable = 4039;
        public static final int tv_daily_overview_expire_title = 4040;
        public static final int tv_daily_overview_finish_count = 4041;
        public static final int tv_daily_overview_finish_lable = 4042;
        public static final int tv_daily_overview_finish_title = 4043;
        public static final int tv_daily_overview_ongoing_count = 4044;
        public static final int tv_daily_overview_ongoing_lable = 4045;
        public static final int tv_daily_overview_ongoing_title = 4046;
        public static final int tv_daily_share = 4047;
        public static final int tv_date = 4048;
        public static final int tv_date_left = 4049;
        public static final int tv_desc = 4050;
        public static final int tv_descript = 4051;
        public static final int tv_description = 4052;
        public static final int tv_description_1 = 4053;
        public static final int tv_dir_count = 4054;
        public static final int tv_dir_item_count = 4055;
        public static final int tv_dir_name = 4056;
        public static final int tv_end_time = 4057;
        public static final int tv_endtime = 4058;
        public static final int tv_feed_collection = 4059;
        public static final int tv_feed_comment = 4060;
        public static final int tv_feed_for_gratuity = 4061;
        public static final int tv_feed_gratuity = 4062;
        public static final int tv_form_textarea_title = 4063;
        public static final int tv_group = 4064;
        public static final int tv_in_project = 4065;
        public static final int tv_input_count = 4066;
        public static final int tv_input_error_tip = 4067;
        public static final int tv_item_content = 4068;
        public static final int tv_left = 4069;
        public static final int tv_left_1 = 4070;
        public static final int tv_left_2 = 4071;
        public static final int tv_max_input_count = 4072;
        public static final int tv_more = 4073;
        public static final int tv_msg = 4074;
        public static final int tv_name = 4075;
        public static final int tv_name1 = 4076;
        public static final int tv_noevalue = 4077;
        public static final int tv_operate_right = 4078;
        public static final int tv_participation = 4079;
        public static final int tv_person_charge = 4080;
        public static final int tv_person_name = 4081;
        public static final int tv_person_name_small = 4082;
        public static final int tv_pop_copy = 4083;
        public static final int tv_principal = 4084;
        public static final int tv_principalname = 4085;
        public static final int tv_privacy = 4086;
        public static final int tv_privacy_add = 4087;
        public static final int tv_pro_task_name = 4088;
        public static final int tv_project_menu_lable = 4089;
        public static final int tv_publisher = 4090;
        public static final int tv_publisher_name = 4091;
        public static final int tv_quick_button_name = 4092;
        public static final int tv_record = 4093;
        public static final int tv_recruiter = 4094;
        public static final int tv_remind = 4095;
        public static final int tv_reminddate = 4096;
        public static final int tv_remindtime = 4097;
        public static final int tv_reply_pop_camare = 4098;
        public static final int tv_reply_pop_dashang = 4099;
        public static final int tv_reply_pop_emoji = 4100;
        public static final int tv_reply_pop_image = 4101;
        public static final int tv_reply_pop_taoshang = 4102;
        public static final int tv_right = 4103;
        public static final int tv_right_name = 4104;
        public static final int tv_right_status = 4105;
        public static final int tv_rootdecr = 4106;
        public static final int tv_selectmonthday = 4107;
        public static final int tv_selectweekday = 4108;
        public static final int tv_simple_task_header_info = 4109;
        public static final int tv_simple_task_info_experience = 4110;
        public static final int tv_simple_task_info_hours = 4111;
        public static final int tv_simple_task_info_name = 4112;
        public static final int tv_spread = 4113;
        public static final int tv_start_time = 4114;
        public static final int tv_starttime = 4115;
        public static final int tv_status = 4116;
        /**
         * tv_task_count_analyze_detail is 4117, and the tv_task_ ids run on to
         * tv_task_ongoing_count_value at 4130. Lable and value pairs such as 4123 and 4124 are
         * adjacent because only their last word differs.
         */
        public static final int tv_task_count_analyze_detail = 4117;
        public static final int tv_task_experience_item_date = 4118;
        public static final int tv_task_experience_item_del = 4119;
        public static final int tv_task_experience_item_edit = 4120;
        public static final int tv_task_experience_item_fillinname = 4121;
        public static final int tv_task_experience_item_text_content = 4122;
        public static final int tv_task_expired_count_lable = 4123;
        public static final int tv_task_expired_count_value = 4124;
        public static final int tv_task_finished_count_lable = 4125;
        public static final int tv_task_finished_count_value = 4126;
        public static final int tv_task_in_project = 4127;
        public static final int tv_task_name = 4128;
        public static final int tv_task_ongoing_count_lable = 4129;
        public static final int tv_task_ongoing_count_value = 4130;
        public static final int tv_taskdetail_action_pop_lable = 4131;
        public static final int tv_taskend = 4132;
        public static final int tv_taskname = 4133;
        public static final int tv_taskpublish = 4134;
        public static final int tv_taskstart = 4135;
        public static final int tv_time = 4136;
        public static final int tv_title = 4137;
        public static final int tv_title_task_experience_list_close = 4138;
        public static final int tv_toast_base = 4139;
        public static final int tv_top_type = 4140;
        public static final int tv_username = 4141;
        public static final int tv_username_app = 4142;
        public static final int tv_username_publisher = 4143;
        public static final int tv_web_dialog_footer_cancel_text = 4144;
        /**
         * tview is 4145, after tv_web_dialog_footer_cancel_text (4144), since '_' sorts before
         * 'i'. txName and txNick follow at 4146 and 4147.
         */
        public static final int tview = 4145;
        public static final int txName = 4146;
        public static final int txNick = 4147;
        public static final int txtTitle = 4148;
        public static final int type1_name = 4149;
        public static final int type1_pic = 4150;
        public static final int type1_star = 4151;
        public static final int type1_wrap = 4152;
        public static final int type2 = 4153;
        public static final int type2_content = 4154;
        public static final int type2_name = 4155;
        public static final int type2_pic = 4156;
        public static final int type2_remark = 4157;
        public static final int type2_wrap = 4158;
        public static final int type4_base = 4159;
        public static final int type4_wrap_ct2 = 4160;
        public static final int type_name = 4161;
        public static final int type_star = 4162;
        public static final int u = 4163;
        /**
         * unaccept is 4164, the first of the ids from 'un' to 'up' at 4164 to 4169.
         * upgradeDescText (4170) follows because "up" followed by 'g' sorts after "up" alone.
         */
        public static final int unaccept = 4164;
        public static final int unchecked = 4165;
        public static final int underline = 4166;
        public static final int uniform = 4167;
        public static final int unlabeled = 4168;
        public static final int up = 4169;
        public static final int upgradeDescText = 4170;
        public static final int upgradeInfoContainer = 4171;
        public static final int upgradeTitle = 4172;
        public static final int useLogo = 4173;
        public static final int user_base = 4174;
        public static final int user_head = 4175;
        public static final int user_head_select = 4176;
        public static final int user_hor = 4177;
        public static final int user_name = 4178;
        public static final int user_pic = 4179;
        public static final int user_pic1 = 4180;
        public static final int userinfo = 4181;
        public static final int v = 4182;
        public static final int v21 = 4183;
        public static final int v_line = 4184;
        public static final int v_line1 = 4185;
        public static final int v_project_menu_line = 4186;
        public static final int v_red_line = 4187;
        public static final int v_selected = 4188;
        public static final int value = 4189;
        /**
         * video is 4190, and view1 and view2 follow at 4191 and 4192. view1 comes before view_01
         * (4193) because '1' sorts before '_'.
         */
        public static final int video = 4190;
        public static final int view1 = 4191;
        public static final int view2 = 4192;
        public static final int view_01 = 4193;
        public static final int view_1 = 4194;
        public static final int view_2 = 4195;
        public static final int view_3 = 4196;
        public static final int view_4 = 4197;
        public static final int view_bottom = 4198;
        public static final int view_content = 4199;
        public static final int view_empty = 4200;
        public static final int view_head = 4201;
        public static final int view_left = 4202;
        public static final int view_left_click = 4203;
        public static final int view_line = 4204;
        public static final int view_line_top = 4205;
        public static final int view_mid = 4206;
        public static final int view_mid_0 = 4207;
        public static final int view_mid_1 = 4208;
        public static final int view_mid_2 = 4209;
        public static final int view_mid_3 = 4210;
        public static final int view_mid_4 = 4211;
        public static final int view_mid_5 = 4212;
        public static final int view_msg = 4213;
        public static final int view_offset_helper = 4214;
        public static final int view_overlay = 4215;
        public static final int view_right = 4216;
        public static final int view_skip = 4217;
        public static final int view_top = 4218;
        /**
         * The three view_tree_ ids take 4219 to 4221: lifecycle_owner, saved_state_registry_owner,
         * view_model_store_owner. The values only record that letter order.
         */
        public static final int view_tree_lifecycle_owner = 4219;
        public static final int view_tree_saved_state_registry_owner = 4220;
        public static final int view_tree_view_model_store_owner = 4221;
        public static final int visible = 4222;
        public static final int visible_removing_fragment_view_tag = 4223;
        public static final int visible_wrap = 4224;
        public static final int visible_wrap1 = 4225;
        public static final int vp = 4226;
        public static final int vp_emoji_content_page = 4227;
        public static final int vp_photos = 4228;
        public static final int w1 = 4229;
        public static final int w2 = 4230;
        public static final int w3 = 4231;
        public static final int w4 = 4232;
        /**
         * webview is 4233 and week is 4234. id.week is unrelated to string.week at 5229.
         */
        public static final int webview = 4233;
        public static final int week = 4234;
        public static final int weixin_act_ucrop = 4235;
        public static final int withText = 4236;
        public static final int work_name = 4237;
        public static final int work_time = 4238;
        public static final int work_time1 = 4239;
        public static final int work_time_name = 4240;
        public static final int worktime = 4241;
        public static final int worktime_base = 4242;
        public static final int worktime_date = 4243;
        public static final int wrap = 4244;
        public static final int wrap1 = 4245;
        public static final int wrap2 = 4246;
        public static final int wrap3 = 4247;
        public static final int wrap4 = 4248;
        /**
         * wrap_content is 4249, an id in this band like its neighbours wrap4 (4248) and wrap_ok
         * (4250). It is a different field from anything else named wrap elsewhere.
         */
        public static final int wrap_content = 4249;
        public static final int wrap_ok = 4250;
        public static final int wv = 4251;
        public static final int wvPopwin = 4252;
        public static final int zhou_default_image_tag_id = 4253;
        public static final int zoom = 4254;
        /**
         * zoomview is 4255, the top of this band. integer.abc_config_activityDefaultDur at 0x10a0
         * = 4256 takes the next value.
         */
        public static final int zoomview = 4255;
        // Fields named by @BindView/@OnClick in TaskDetailActivity and TaskMainActivity
        public static final int applyer = 7658;
        /**
         * att_base is 7659, one above applyer at 7658. That band starts directly above styleable's
         * top value 7657 and runs to status at 7678, twenty-one names in character order.
         */
        public static final int att_base = 7659;
        /**
         * btn_call_emoji_image (7660) and btn_send (7661) sort by 'c' before 's'. custom_wrap
         * follows at 7662.
         */
        public static final int btn_call_emoji_image = 7660;
        public static final int btn_send = 7661;
        public static final int custom_wrap = 7662;
        public static final int cyc_name = 7663;
        public static final int cyc_wrap = 7664;
        public static final int desc = 7665;
        public static final int evaluate_top = 7666;
        public static final int evaluate_wrap = 7667;
        public static final int img_at = 7668;
        public static final int iv_title_more_action = 7669;
        /**
         * left is 7670 and right is 7675. Their values reflect only letter order within this small
         * band, not any placement meaning.
         */
        public static final int left = 7670;
        public static final int list_menu = 7671;
        public static final int ll_emoji_fragment = 7672;
        public static final int more_wrap = 7673;
        public static final int parters = 7674;
        public static final int right = 7675;
        public static final int start = 7676;
        public static final int start_wrap = 7677;
        /**
         * status is 7678, the largest value in any holder here. styleable's top is 7657 and the
         * other id bands stop at 2795 and 4255.
         */
        public static final int status = 7678;
    }
    /**
     * Holds 89 names from 1828 to 1916 (1916 − 1828 + 1), each one above the previous. The closing
     * brace shares a line with the last field.
     */
    public static final class drawable {
        /**
         * __picker_bg_material_item is 1828. The fifteen __picker_ drawables (1828 to 1842) come
         * before aac at 1843 because '_' (95) sorts before 'a' (97).
         */
        public static final int __picker_bg_material_item = 1828;
        public static final int __picker_camera = 1829;
        public static final int __picker_checkbox_bg = 1830;
        public static final int __picker_checkbox_marked = 1831;
        public static final int __picker_checkbox_n = 1832;
        public static final int __picker_delete = 1833;
        public static final int __picker_ic_broken_image_black_48dp = 1834;
        public static final int __picker_ic_camera_n = 1835;
        public static final int __picker_ic_camera_p = 1836;
        public static final int __picker_ic_delete_black_24dp = 1837;
        public static final int __picker_ic_delete_n = 1838;
        public static final int __picker_ic_delete_p = 1839;
        public static final int __picker_ic_photo_black_48dp = 1840;
        public static final int __picker_photo_bg = 1841;
        public static final int __picker_title_checkbox_bg = 1842;
        /**
         * drawable.aac is 1843 and id.aac is 0x0adc (2780). The name appears in both holders with
         * unrelated values.
         */
        public static final int aac = 1843;
        public static final int abc_ab_share_pack_mtrl_alpha = 1844;
        public static final int abc_action_bar_item_background_material = 1845;
        public static final int abc_btn_borderless_material = 1846;
        public static final int abc_btn_check_material = 1847;
        public static final int abc_btn_check_material_anim = 1848;
        /**
         * abc_btn_check_to_on_mtrl_000 (1849) and _015 (1850) are ordered by their digit strings.
         * abc_btn_check_material (1847) and abc_btn_check_material_anim (1848) come before them
         * because 'm' sorts before 't'.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1849;
        public static final int abc_btn_check_to_on_mtrl_015 = 1850;
        public static final int abc_btn_colored_material = 1851;
        public static final int abc_btn_default_mtrl_shape = 1852;
        public static final int abc_btn_radio_material = 1853;
        public static final int abc_btn_radio_material_anim = 1854;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1855;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1856;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1857;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1858;
        /**
         * abc_btn_switch_to_on_mtrl_00001 is 1859 and _00012 is 1860. The five-digit suffixes
         * compare as text, which here matches their numeric order.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1859;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1860;
        public static final int abc_cab_background_internal_bg = 1861;
        public static final int abc_cab_background_top_material = 1862;
        public static final int abc_cab_background_top_mtrl_alpha = 1863;
        public static final int abc_control_background_material = 1864;
        public static final int abc_dialog_material_background = 1865;
        public static final int abc_dialog_material_background_dark = 1866;
        public static final int abc_dialog_material_background_light = 1867;
        public static final int abc_edit_text_material = 1868;
        public static final int abc_ic_ab_back_material = 1869;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1870;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1871;
        public static final int abc_ic_clear_material = 1872;
        public static final int abc_ic_clear_mtrl_alpha = 1873;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1874;
        public static final int abc_ic_go_search_api_material = 1875;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1876;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1877;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1878;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1879;
        public static final int abc_ic_menu_overflow_material = 1880;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1881;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1882;
        public static final int abc_ic_menu_share_mtrl_alpha = 1883;
        public static final int abc_ic_search_api_material = 1884;
        public static final int abc_ic_search_api_mtrl_alpha = 1885;
        /**
         * The six star drawables take 1886 to 1891. abc_ic_star_black_16dp, 36dp and 48dp come
         * before the star_half_ names because "black" sorts before "half".
         */
        public static final int abc_ic_star_black_16dp = 1886;
        public static final int abc_ic_star_black_36dp = 1887;
        public static final int abc_ic_star_black_48dp = 1888;
        public static final int abc_ic_star_half_black_16dp = 1889;
        public static final int abc_ic_star_half_black_36dp = 1890;
        public static final int abc_ic_star_half_black_48dp = 1891;
        public static final int abc_ic_voice_search_api_material = 1892;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1893;
        public static final int abc_item_background_holo_dark = 1894;
        public static final int abc_item_background_holo_light = 1895;
        public static final int abc_list_divider_material = 1896;
        public static final int abc_list_divider_mtrl_alpha = 1897;
        public static final int abc_list_focused_holo = 1898;
        public static final int abc_list_longpressed_holo = 1899;
        public static final int abc_list_pressed_holo_dark = 1900;
        public static final int abc_list_pressed_holo_light = 1901;
        public static final int abc_list_selector_background_transition_holo_dark = 1902;
        public static final int abc_list_selector_background_transition_holo_light = 1903;
        public static final int abc_list_selector_disabled_holo_dark = 1904;
        public static final int abc_list_selector_disabled_holo_light = 1905;
        public static final int abc_list_selector_holo_dark = 1906;
        public static final int abc_list_selector_holo_light = 1907;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1908;
        public static final int abc_popup_background_mtrl_mult = 1909;
        public static final int abc_ratingbar_full_material = 1910;
        public static final int abc_ratingbar_indicator_material = 1911;
        public static final int abc_ratingbar_material = 1912;
        public static final int abc_ratingbar_small_material = 1913;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1914;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1915;
        /**
         * abc_scrubber_control_to_pressed_mtrl_005 is 1916, the last drawable value. The next band
         * up in these holders begins with id at 0x0ad1 (2769).
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1916; }
	/**
	 * Holds 77 names from 1 to 77, the lowest values here. array continues at 78, directly above
	 * this holder's top.
	 */
	public static final class anim {
		/**
		 * abc_fade_in is 1, the smallest value of any field in these holders. No field listed here
		 * holds 0.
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
		 * activity_fromtop_out (13) and activity_slide_left_out (14) follow the twelve abc_
		 * animations. Their names sort after "abc" because 'c' comes before 'c', 't'… in "act".
		 */
		public static final int activity_fromtop_out = 13;
		public static final int activity_slide_left_out = 14;
		public static final int appear_top_in = 15;
		public static final int appear_top_out = 16;
		/**
		 * The six btn_checkbox_ animations take 17 to 22, and the six btn_radio_ animations take
		 * 23 to 28. Within each set, the to_checked/to_on names come before the
		 * to_unchecked/to_off names only where letter order says so.
		 */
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
		/**
		 * fade_in is 35, fade_in_center 36, fade_out 37 and fade_out_center 38. style.fade (5968)
		 * is a separate field in another holder.
		 */
		public static final int fade_in = 35;
		public static final int fade_in_center = 36;
		public static final int fade_out = 37;
		public static final int fade_out_center = 38;
		public static final int fragment_fast_out_extra_slow_in = 39;
		/**
		 * h_fragment_enter to h_fragment_pop_exit take 40 to 43. v_fragment_ has the same four
		 * endings at 74 to 77, so each pair is 34 apart only because of where the names fall in
		 * the list.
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
		/**
		 * pop_exit_no_anim is 50, one above no_anim at 49. Both names mention no_anim but they are
		 * separate fields.
		 */
		public static final int pop_exit_no_anim = 50;
		public static final int popup_enter = 51;
		public static final int popup_exit = 52;
		/**
		 * The push_ animations take 53 to 61: bottom_in, bottom_out, down_in1, down_out,
		 * down_out1, left_in, left_out, right_in, right_out. down_out (56) comes before down_out1
		 * (57), shorter first.
		 */
		public static final int push_bottom_in = 53;
		public static final int push_bottom_out = 54;
		public static final int push_down_in1 = 55;
		public static final int push_down_out = 56;
		public static final int push_down_out1 = 57;
		public static final int push_left_in = 58;
		public static final int push_left_out = 59;
		public static final int push_right_in = 60;
		public static final int push_right_out = 61;
		/**
		 * The slide_ animations run 62 to 71. slide_in_bottom (62) and slide_in_from_bottom (63)
		 * are separate fields, and so are slide_out_bottom (67) and slide_out_to_bottom (69).
		 */
		public static final int slide_in_bottom = 62;
		public static final int slide_in_from_bottom = 63;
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
		 * v_fragment_pop_exit is 77, the top of this holder. array.color_round_array takes 78.
		 */
		public static final int v_fragment_pop_exit = 77;
	}

	/**
	 * Holds ten names from 78 to 87, continuing anim's run. attr starts much higher at 696.
	 */
	public static final class array {
		public static final int color_round_array = 78;
		public static final int header_img_colors = 79;
		/**
		 * lable_taskdetail_title_more_actions is 80. It is separate from
		 * layout.pop_taskdetail_title_more_action (0x11f9) and
		 * style.pop_taskdetail_title_more_action_anim1 (5972).
		 */
		public static final int lable_taskdetail_title_more_actions = 80;
		public static final int photo = 81;
		public static final int plan_status_selector = 82;
		public static final int select_dialog_comment_items_new = 83;
		public static final int select_dialog_comment_items_new1 = 84;
		/**
		 * task_quick_menu_color (85), task_quick_menu_color_unfull (86) and task_quick_menu_lable
		 * (87) close this holder. style.task_quick_menu_activity_animation (5973) is an unrelated
		 * value.
		 */
		public static final int task_quick_menu_color = 85;
		public static final int task_quick_menu_color_unfull = 86;
		public static final int task_quick_menu_lable = 87;
	}

	/**
	 * Holds 398 names from 696 to 1093 (1093 − 696 + 1). The next band up, drawable, starts at
	 * 1828, and the band below, array, ends at 87.
	 */
	public static final class attr {
		/**
		 * materialButtonOutlinedStyle is 696, the lowest attr value. Between array's 87 and this
		 * value, no field in these holders takes a number.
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
		 * The md_ names take 719 to 747, twenty-nine values. md_reduce_padding_no_title_no_buttons
		 * (743) has a styleable counterpart, MDRootLayout_md_reduce_padding_no_title_no_buttons,
		 * at 7018.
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
		/**
		 * measureWithLargestChild is 748 and menu is 749.
		 * LinearLayoutCompat_measureWithLargestChild (7005) and BottomNavigationView_menu (6243)
		 * are the styleable fields with those endings.
		 */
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
		/**
		 * motionTarget (764) comes before motion_postLayoutCollision (765) because 'T' (84) sorts
		 * before '_' (95). moveWhenScrollAtTop (767) then follows because "motion_" sorts before
		 * "move".
		 */
		public static final int motion_postLayoutCollision = 765;
		public static final int motion_triggerOnCollision = 766;
		public static final int moveWhenScrollAtTop = 767;
		public static final int movingHeight = 768;
		/**
		 * The mpb_ names take 769 to 773. The MaterialProgressBar_mpb_ fields in the styleable
		 * holder use the same order at 7114 to 7118.
		 */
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
		 * pathMotionArc (804) comes before path_percent (805) because 'M' sorts before '_'.
		 * percentHeight to percentY follow at 806 to 809.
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
		 * The nineteen ptr names take 821 to 839. The PullToRefresh_ fields list them in the same
		 * order at 7235 to 7253, so each pair is 6414 apart. That is an outcome of both lists, not
		 * a rule either depends on.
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
		 * The twenty shimmer_ names take 876 to 895. ShimmerFrameLayout_ uses the same order at
		 * 7297 to 7316, 6421 higher for each pair.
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
		/**
		 * The tab names here run 946 to 971 and include tabStyle (968), which TabLayout_ lacks.
		 * The gap to TabLayout_ is 6412 for tabBackground (7358 − 946) but 6411 from
		 * tabTextAppearance on (7380 − 969).
		 */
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
		/**
		 * theme is 1005 and themeLineHeight 1006. View_theme (7641) and View_android_theme (7638)
		 * are the styleable fields with this ending.
		 */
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
		 * The ucrop_ names take 1050 to 1062, thirteen values. Only the first two have styleable
		 * counterparts here, ucrop_UCropView_ucrop_aspect_ratio_x and _y at 7656 and 7657.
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
		 * The six vpi names take 1069 to 1074. ViewPagerIndicator_ uses the same order at 7646 to
		 * 7651, each 6577 higher.
		 */
		public static final int vpiCirclePageIndicatorStyle = 1069;
		public static final int vpiIconPageIndicatorStyle = 1070;
		public static final int vpiLinePageIndicatorStyle = 1071;
		public static final int vpiTabPageIndicatorStyle = 1072;
		public static final int vpiTitlePageIndicatorStyle = 1073;
		public static final int vpiUnderlinePageIndicatorStyle = 1074;
		/**
		 * warmth is 1075, and the five wave names follow at 1076 to 1080. windowActionBar at 1081
		 * comes after them because 'a' sorts before 'i'.
		 */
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
		 * yearTodayStyle is 1093, the top attr value. MaterialCalendar_yearTodayStyle (7058) is
		 * the styleable field with the same ending, and drawable starts at 1828.
		 */
		public static final int yearTodayStyle = 1093;
	}
}
