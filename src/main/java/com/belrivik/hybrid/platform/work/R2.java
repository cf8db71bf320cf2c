/*
 * Maps almost three thousand names to fixed int values, with one nested holder per kind:
 * styleable, style, plurals, menu, string, bool, color, attr, anim, array and id. There are no
 * methods, constructors or mutable fields, so no data or control passes between members; a caller
 * reads a value by naming the holder and the field. The holders are linked only by their
 * numbering. Their ranges never overlap, running from anim at 1 up to id at 8178, so each number
 * here belongs to one name. The order in which holders are declared has nothing to do with their
 * ranges, which matters when one of them grows.
 */
package com.belrivik.hybrid.platform.work;

/**
 * Every field is a static final int set from an int literal, so each one is a compile-time
 * constant. That lets it appear in annotation values and switch case labels, and it is copied into
 * the class files of any code that reads it. A changed number here only reaches a caller once that
 * caller is recompiled.
 *
 * Styleable attribute indices of the work module, exposed under {@link R2.styleable}.
 *
 * Holds only compile-time int constants. Nothing here runs code or keeps state, and the class is
 * final, so no subclass can add or shadow members.
 *
 * Holds int constants grouped by resource kind in nested classes. Every field is public static
 * final with a literal value, so it is a compile-time constant. Java copies such values into each
 * class that reads them, so a class compiled against an older value keeps that value until it is
 * recompiled. Because they are constants, these fields may also be used as switch case labels and
 * annotation arguments, which plain int fields cannot.
 *
 * A final class that only holds nested constant holders, so no subclass can add to or hide its
 * members. Callers refer to the constants by qualified name, for example
 * R2.style.Widget_AppCompat_Button.
 *
 * Holds int constants grouped by kind in nested classes. Every field is public static final with a
 * literal value, so each is a compile-time constant. The compiler copies the number into every
 * class that reads it, and the field may be used in switch labels and annotation values. Editing a
 * number here changes nothing in already-compiled callers until they are rebuilt as well.
 *
 * Resource constants, grouped by type in nested classes. This file holds the
 * color, bool and attr groups.
 *
 * Every field here is a static final int set from a constant, so Java copies the number into each
 * class that reads it at compile time. Changing a value has no effect on classes compiled earlier
 * until they are rebuilt, and those classes go on comparing against the old number. Because the
 * fields are constants, they can also serve as switch case labels.
 */
public final class R2 {
  /**
   * Every value shown is distinct, so each number names exactly one entry. A new entry must keep
   * this. If two names shared a value, a switch that used both as case labels would fail to
   * compile with duplicate labels.
   *
     * Styleable attribute indices. Each {@code X_Y} constant is the index of attribute
     * {@code Y} of styleable {@code X}; {@code X_android_Y} constants refer to platform
     * attributes.
   *
   * Every member is public static final int with a literal value, which makes it a constant
   * expression in Java. Each one can therefore serve as an annotation element value or a switch
   * case label. The compiler copies such values into every class that reads them, so a changed
   * number reaches those classes only after they are recompiled too.
   *
     * Values run from 7009 to 7053 in declaration order, rising by one with no gaps and no
     * repeats. They never overlap the 4605–4847 range used by the style class below, so no int
     * here equals one there. An entry added between two existing ones has no free value. Keeping
     * the unbroken run means renumbering every later constant, and any class built against the old
     * numbers must be rebuilt.
   */
  public static final class styleable {
    /**
     * The values in this first stretch run without a break from 5337 here to 5786 at
     * CompoundButton_buttonTintMode: 5786 − 5337 + 1 = 450 numbers for 450 fields. The start is
     * one above style.work_status_text at 5336, so any styleable number from 5123 to 5336 would
     * repeat a style value. Entries that share a leading name take one unbroken block each. The
     * six here fill 5337 to 5342, and the next leading name starts at 5343.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 5337;
    public static final int AVLoadingIndicatorView_indicatorName = 5338;
    public static final int AVLoadingIndicatorView_maxHeight = 5339;
    public static final int AVLoadingIndicatorView_maxWidth = 5340;
    public static final int AVLoadingIndicatorView_minHeight = 5341;
    public static final int AVLoadingIndicatorView_minWidth = 5342;
    /**
     * The ActionBar block covers 5343 to 5371, twenty-nine numbers, with its suffixes in sorted
     * order. So contentInsetEnd (5346) comes before contentInsetEndWithActions (5347), which comes
     * before contentInsetLeft (5348). A new ActionBar suffix placed in sorted position would take
     * a number already in use. Every entry after it up to 5786 would then move up by one, into the
     * unused span that starts at 5787.
     */
    public static final int ActionBar_background = 5343;
    public static final int ActionBar_backgroundSplit = 5344;
    public static final int ActionBar_backgroundStacked = 5345;
    public static final int ActionBar_contentInsetEnd = 5346;
    public static final int ActionBar_contentInsetEndWithActions = 5347;
    public static final int ActionBar_contentInsetLeft = 5348;
    public static final int ActionBar_contentInsetRight = 5349;
    public static final int ActionBar_contentInsetStart = 5350;
    public static final int ActionBar_contentInsetStartWithNavigation = 5351;
    public static final int ActionBar_customNavigationLayout = 5352;
    public static final int ActionBar_displayOptions = 5353;
    public static final int ActionBar_divider = 5354;
    public static final int ActionBar_elevation = 5355;
    public static final int ActionBar_height = 5356;
    public static final int ActionBar_hideOnContentScroll = 5357;
    public static final int ActionBar_homeAsUpIndicator = 5358;
    public static final int ActionBar_homeLayout = 5359;
    public static final int ActionBar_icon = 5360;
    public static final int ActionBar_indeterminateProgressStyle = 5361;
    public static final int ActionBar_itemPadding = 5362;
    public static final int ActionBar_logo = 5363;
    public static final int ActionBar_navigationMode = 5364;
    public static final int ActionBar_popupTheme = 5365;
    public static final int ActionBar_progressBarPadding = 5366;
    public static final int ActionBar_progressBarStyle = 5367;
    public static final int ActionBar_subtitle = 5368;
    public static final int ActionBar_subtitleTextStyle = 5369;
    public static final int ActionBar_title = 5370;
    public static final int ActionBar_titleTextStyle = 5371;
    /**
     * Character-code order would put ActionBarLayout_ ahead of ActionBar_, since 'L' is below '_'.
     * Yet this entry follows the ActionBar_ block both in the source and in value: 5372 is simply
     * the next number after ActionBar_titleTextStyle at 5371. Names that contain an android_ part
     * share the same numbering as the rest, and nothing in the number sets them apart.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5372;
    public static final int ActionMenuItemView_android_minWidth = 5373;
    /**
     * Five of the six ActionMode suffixes (background, backgroundSplit, height, subtitleTextStyle,
     * titleTextStyle) also occur under ActionBar, with different numbers: ActionBar_height is 5356
     * and ActionMode_height is 5377. A shared suffix does not mean a shared value in this holder,
     * so code that reads one leading name's fields cannot use another leading name's constant in
     * its place.
     */
    public static final int ActionMode_background = 5374;
    public static final int ActionMode_backgroundSplit = 5375;
    public static final int ActionMode_closeItemLayout = 5376;
    public static final int ActionMode_height = 5377;
    public static final int ActionMode_subtitleTextStyle = 5378;
    public static final int ActionMode_titleTextStyle = 5379;
    /**
     * The two ActivityChooserView entries take 5380 and 5381. expandActivityOverflowButtonDrawable
     * sorts before initialActivityCount because 'e' is below 'i'.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5380;
    public static final int ActivityChooserView_initialActivityCount = 5381;
    /**
     * AlertDialog_android_layout gets 5382, ahead of buttonIconDimen at 5383, because the android_
     * part is sorted as plain text with the other suffixes ("an" sorts before "bu"). The eight
     * AlertDialog numbers end at singleChoiceItemLayout, 5389.
     */
    public static final int AlertDialog_android_layout = 5382;
    public static final int AlertDialog_buttonIconDimen = 5383;
    public static final int AlertDialog_buttonPanelSideLayout = 5384;
    public static final int AlertDialog_listItemLayout = 5385;
    public static final int AlertDialog_listLayout = 5386;
    public static final int AlertDialog_multiChoiceItemLayout = 5387;
    public static final int AlertDialog_showTitle = 5388;
    public static final int AlertDialog_singleChoiceItemLayout = 5389;
    /**
     * Three related leading names follow one another here: six Compat entries (5390 to 5395), two
     * Item entries (5396, 5397) and four Transition entries (5398 to 5401), twelve numbers in all.
     * Every suffix in these three blocks carries the android_ part.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5390;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5391;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5392;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5393;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5394;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5395;
    public static final int AnimatedStateListDrawableItem_android_drawable = 5396;
    public static final int AnimatedStateListDrawableItem_android_id = 5397;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5398;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5399;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5400;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5401;
    /**
     * Source order and value order diverge in the AppBarLayout family. AppBarLayoutStates_ and
     * AppBarLayout_Layout_ are declared first, because 'S' and 'L' sort below '_' and 'a'. Their
     * numbers, however, come after the plain AppBarLayout_ entries. For example, state_collapsed
     * is 5410, which is 5402 plus the eight plain entries numbered before it.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5410;
    public static final int AppBarLayoutStates_state_collapsible = 5411;
    public static final int AppBarLayoutStates_state_liftable = 5412;
    public static final int AppBarLayoutStates_state_lifted = 5413;
    /**
     * The two _Layout_ entries close the family at 5414 and 5415, the last of the fourteen numbers
     * 5402 to 5415. Reading these fields in source order gives 5410, 5411, 5412, 5413, 5414, 5415
     * and then 5402. Code that collects them in declaration order therefore cannot assume the
     * values rise.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5414;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5415;
    /**
     * Numbering for the family restarts here at 5402, one above
     * AnimatedStateListDrawableTransition_android_toId at 5401. Sorted by value, this entry and
     * the seven after it come before the six declared above them.
     */
    public static final int AppBarLayout_android_background = 5402;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5403;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5404;
    public static final int AppBarLayout_elevation = 5405;
    public static final int AppBarLayout_expanded = 5406;
    public static final int AppBarLayout_liftOnScroll = 5407;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5408;
    public static final int AppBarLayout_statusBarForeground = 5409;
    /**
     * With AppCompatImageView the run resumes at 5416, right after the last AppBarLayout_Layout
     * value (5415), so no number between the two families is left unused.
     */
    public static final int AppCompatImageView_android_src = 5416;
    public static final int AppCompatImageView_srcCompat = 5417;
    public static final int AppCompatImageView_tint = 5418;
    public static final int AppCompatImageView_tintMode = 5419;
    public static final int AppCompatSeekBar_android_thumb = 5420;
    public static final int AppCompatSeekBar_tickMark = 5421;
    public static final int AppCompatSeekBar_tickMarkTint = 5422;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5423;
    /**
     * All seven AppCompatTextHelper entries carry the android_ part and fill 5424 to 5430. The
     * next field, AppCompatTextView_android_textAppearance, takes 5431. It is adjacent to
     * AppCompatTextHelper_android_textAppearance at 5430 but is a separate constant, so mixing the
     * two up gives the neighbouring number.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 5424;
    public static final int AppCompatTextHelper_android_drawableEnd = 5425;
    public static final int AppCompatTextHelper_android_drawableLeft = 5426;
    public static final int AppCompatTextHelper_android_drawableRight = 5427;
    public static final int AppCompatTextHelper_android_drawableStart = 5428;
    public static final int AppCompatTextHelper_android_drawableTop = 5429;
    public static final int AppCompatTextHelper_android_textAppearance = 5430;
    /**
     * AppCompatTextView has twenty-two entries, 5431 to 5452. drawableStartCompat (5441) directly
     * follows drawableRightCompat (5440). However, drawableTint and drawableTintMode (5442, 5443)
     * sort between it and drawableTopCompat, which lands at 5444, away from the other
     * compound-drawable suffixes.
     */
    public static final int AppCompatTextView_android_textAppearance = 5431;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5432;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5433;
    public static final int AppCompatTextView_autoSizePresetSizes = 5434;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5435;
    public static final int AppCompatTextView_autoSizeTextType = 5436;
    public static final int AppCompatTextView_drawableBottomCompat = 5437;
    public static final int AppCompatTextView_drawableEndCompat = 5438;
    public static final int AppCompatTextView_drawableLeftCompat = 5439;
    public static final int AppCompatTextView_drawableRightCompat = 5440;
    public static final int AppCompatTextView_drawableStartCompat = 5441;
    public static final int AppCompatTextView_drawableTint = 5442;
    public static final int AppCompatTextView_drawableTintMode = 5443;
    public static final int AppCompatTextView_drawableTopCompat = 5444;
    public static final int AppCompatTextView_emojiCompatEnabled = 5445;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5446;
    public static final int AppCompatTextView_fontFamily = 5447;
    public static final int AppCompatTextView_fontVariationSettings = 5448;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5449;
    public static final int AppCompatTextView_lineHeight = 5450;
    public static final int AppCompatTextView_textAllCaps = 5451;
    public static final int AppCompatTextView_textLocale = 5452;
    /**
     * AppCompatTheme is the largest leading name in the first stretch, with 127 entries from 5453
     * to 5579. Many of its suffixes match attr fields, but the distance between twins varies. It
     * is 5384 for actionButtonStyle (attr 80, here 5464) and 5383 for actionMenuTextAppearance
     * (attr 83, here 5466), so one number cannot be worked out from the other.
     */
    public static final int AppCompatTheme_actionBarDivider = 5453;
    public static final int AppCompatTheme_actionBarItemBackground = 5454;
    public static final int AppCompatTheme_actionBarPopupTheme = 5455;
    public static final int AppCompatTheme_actionBarSize = 5456;
    public static final int AppCompatTheme_actionBarSplitStyle = 5457;
    public static final int AppCompatTheme_actionBarStyle = 5458;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5459;
    public static final int AppCompatTheme_actionBarTabStyle = 5460;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5461;
    public static final int AppCompatTheme_actionBarTheme = 5462;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5463;
    public static final int AppCompatTheme_actionButtonStyle = 5464;
    public static final int AppCompatTheme_actionDropDownStyle = 5465;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5466;
    public static final int AppCompatTheme_actionMenuTextColor = 5467;
    public static final int AppCompatTheme_actionModeBackground = 5468;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5469;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 5470;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5471;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5472;
    public static final int AppCompatTheme_actionModeCutDrawable = 5473;
    public static final int AppCompatTheme_actionModeFindDrawable = 5474;
    public static final int AppCompatTheme_actionModePasteDrawable = 5475;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5476;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5477;
    public static final int AppCompatTheme_actionModeShareDrawable = 5478;
    public static final int AppCompatTheme_actionModeSplitBackground = 5479;
    public static final int AppCompatTheme_actionModeStyle = 5480;
    public static final int AppCompatTheme_actionModeTheme = 5481;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5482;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5483;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5484;
    public static final int AppCompatTheme_activityChooserViewStyle = 5485;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5486;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5487;
    public static final int AppCompatTheme_alertDialogStyle = 5488;
    public static final int AppCompatTheme_alertDialogTheme = 5489;
    /**
     * AppCompatTheme_android_windowAnimationStyle (5490) falls after alertDialogTheme and before
     * autoCompleteTextViewStyle, because suffixes are compared as text: "al" < "an" < "au". As a
     * result, the platform-prefixed suffixes are scattered through the block rather than grouped
     * at one end.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 5490;
    public static final int AppCompatTheme_android_windowIsFloating = 5491;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5492;
    public static final int AppCompatTheme_borderlessButtonStyle = 5493;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5494;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5495;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5496;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5497;
    public static final int AppCompatTheme_buttonBarStyle = 5498;
    public static final int AppCompatTheme_buttonStyle = 5499;
    public static final int AppCompatTheme_buttonStyleSmall = 5500;
    public static final int AppCompatTheme_checkboxStyle = 5501;
    public static final int AppCompatTheme_checkedTextViewStyle = 5502;
    /**
     * The colour suffixes in this block, colorAccent through colorSwitchThumbNormal, take 5503 to
     * 5512. The color holder further down has its own colorAccent at 1174. The two share a name
     * but not a value, so the holder named in a reference decides which number is read.
     */
    public static final int AppCompatTheme_colorAccent = 5503;
    public static final int AppCompatTheme_colorBackgroundFloating = 5504;
    public static final int AppCompatTheme_colorButtonNormal = 5505;
    public static final int AppCompatTheme_colorControlActivated = 5506;
    public static final int AppCompatTheme_colorControlHighlight = 5507;
    public static final int AppCompatTheme_colorControlNormal = 5508;
    public static final int AppCompatTheme_colorError = 5509;
    public static final int AppCompatTheme_colorPrimary = 5510;
    public static final int AppCompatTheme_colorPrimaryDark = 5511;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5512;
    public static final int AppCompatTheme_controlBackground = 5513;
    public static final int AppCompatTheme_dialogCornerRadius = 5514;
    public static final int AppCompatTheme_dialogPreferredPadding = 5515;
    public static final int AppCompatTheme_dialogTheme = 5516;
    public static final int AppCompatTheme_dividerHorizontal = 5517;
    public static final int AppCompatTheme_dividerVertical = 5518;
    public static final int AppCompatTheme_dropDownListViewStyle = 5519;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5520;
    public static final int AppCompatTheme_editTextBackground = 5521;
    public static final int AppCompatTheme_editTextColor = 5522;
    public static final int AppCompatTheme_editTextStyle = 5523;
    public static final int AppCompatTheme_homeAsUpIndicator = 5524;
    public static final int AppCompatTheme_imageButtonStyle = 5525;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5526;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5527;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5528;
    public static final int AppCompatTheme_listDividerAlertDialog = 5529;
    public static final int AppCompatTheme_listMenuViewStyle = 5530;
    public static final int AppCompatTheme_listPopupWindowStyle = 5531;
    public static final int AppCompatTheme_listPreferredItemHeight = 5532;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5533;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5534;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5535;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5536;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5537;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5538;
    public static final int AppCompatTheme_panelBackground = 5539;
    public static final int AppCompatTheme_panelMenuListTheme = 5540;
    public static final int AppCompatTheme_panelMenuListWidth = 5541;
    public static final int AppCompatTheme_popupMenuStyle = 5542;
    public static final int AppCompatTheme_popupWindowStyle = 5543;
    public static final int AppCompatTheme_radioButtonStyle = 5544;
    public static final int AppCompatTheme_ratingBarStyle = 5545;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5546;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5547;
    public static final int AppCompatTheme_searchViewStyle = 5548;
    public static final int AppCompatTheme_seekBarStyle = 5549;
    public static final int AppCompatTheme_selectableItemBackground = 5550;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5551;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5552;
    public static final int AppCompatTheme_spinnerStyle = 5553;
    public static final int AppCompatTheme_switchStyle = 5554;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5555;
    public static final int AppCompatTheme_textAppearanceListItem = 5556;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5557;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5558;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5559;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5560;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5561;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5562;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5563;
    public static final int AppCompatTheme_textColorSearchUrl = 5564;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5565;
    public static final int AppCompatTheme_toolbarStyle = 5566;
    public static final int AppCompatTheme_tooltipForegroundColor = 5567;
    public static final int AppCompatTheme_tooltipFrameBackground = 5568;
    public static final int AppCompatTheme_viewInflaterClass = 5569;
    public static final int AppCompatTheme_windowActionBar = 5570;
    public static final int AppCompatTheme_windowActionBarOverlay = 5571;
    public static final int AppCompatTheme_windowActionModeOverlay = 5572;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5573;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5574;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5575;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5576;
    public static final int AppCompatTheme_windowMinWidthMajor = 5577;
    public static final int AppCompatTheme_windowMinWidthMinor = 5578;
    public static final int AppCompatTheme_windowNoTitle = 5579;
    /**
     * BSRoundImageView takes 5580 and 5581, right after AppCompatTheme_windowNoTitle at 5579 and
     * before Badge at 5582. Under character-code order 'S' is below 'a', which puts this two-entry
     * block ahead of Badge.
     */
    public static final int BSRoundImageView_borderRadius = 5580;
    public static final int BSRoundImageView_type = 5581;
    /**
     * Badge holds five entries, 5582 to 5586. Its number suffix is unrelated to attr.number (767)
     * and to plurals.mtrl_badge_content_description (4248); only the holder and the full field
     * name identify a value.
     */
    public static final int Badge_backgroundColor = 5582;
    public static final int Badge_badgeGravity = 5583;
    public static final int Badge_badgeTextColor = 5584;
    public static final int Badge_maxCharacterCount = 5585;
    public static final int Badge_number = 5586;
    /**
     * BottomAppBar, BottomNavigationView and BottomSheetBehavior_Layout follow one another in
     * value: 5587 to 5594, 5595 to 5606, and 5607 to 5617. Each has its own elevation entry (5588,
     * 5596) or android_elevation entry (5607): three distinct numbers for similar suffixes.
     */
    public static final int BottomAppBar_backgroundTint = 5587;
    public static final int BottomAppBar_elevation = 5588;
    public static final int BottomAppBar_fabAlignmentMode = 5589;
    public static final int BottomAppBar_fabAnimationMode = 5590;
    public static final int BottomAppBar_fabCradleMargin = 5591;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5592;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5593;
    public static final int BottomAppBar_hideOnScroll = 5594;
    /**
     * The twelve BottomNavigationView suffixes end with menu at 5606. NavigationView_menu later is
     * 6572 and attr.menu is 735, so code must use the constant that matches the leading name it
     * reads.
     */
    public static final int BottomNavigationView_backgroundTint = 5595;
    public static final int BottomNavigationView_elevation = 5596;
    public static final int BottomNavigationView_itemBackground = 5597;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5598;
    public static final int BottomNavigationView_itemIconSize = 5599;
    public static final int BottomNavigationView_itemIconTint = 5600;
    public static final int BottomNavigationView_itemRippleColor = 5601;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5602;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5603;
    public static final int BottomNavigationView_itemTextColor = 5604;
    public static final int BottomNavigationView_labelVisibilityMode = 5605;
    public static final int BottomNavigationView_menu = 5606;
    /**
     * There is no plain BottomSheetBehavior_ entry, so the _Layout_ entries here are numbered in
     * declaration order, 5607 to 5617, without the reordering seen in the AppBarLayout family.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 5607;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5608;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5609;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5610;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5611;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5612;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5613;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5614;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5615;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5616;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5617;
    /**
     * ButtonBarLayout_allowStacking is a single entry at 5618, just below the CameraView block;
     * attr.allowStacking is 110.
     */
    public static final int ButtonBarLayout_allowStacking = 5618;
    /**
     * As with AppBarLayout, the three CameraView_Layout_ entries are declared before the plain
     * CameraView_ ones ('L' sorts below 'c') but numbered after them. The plain block holds
     * fifty-nine entries starting at 5619, so the first _Layout_ entry gets 5619 + 59 = 5678.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 5678;
    public static final int CameraView_Layout_layout_drawOnPreview = 5679;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 5680;
    /**
     * cameraAudio at 5619 starts the plain CameraView block immediately after
     * ButtonBarLayout_allowStacking at 5618. attr.cameraAudio is 188, a different number for the
     * same suffix.
     */
    public static final int CameraView_cameraAudio = 5619;
    public static final int CameraView_cameraAudioBitRate = 5620;
    public static final int CameraView_cameraAudioCodec = 5621;
    public static final int CameraView_cameraAutoFocusMarker = 5622;
    public static final int CameraView_cameraAutoFocusResetDelay = 5623;
    public static final int CameraView_cameraDrawHardwareOverlays = 5624;
    public static final int CameraView_cameraEngine = 5625;
    public static final int CameraView_cameraExperimental = 5626;
    public static final int CameraView_cameraFacing = 5627;
    public static final int CameraView_cameraFilter = 5628;
    public static final int CameraView_cameraFlash = 5629;
    public static final int CameraView_cameraFrameProcessingExecutors = 5630;
    public static final int CameraView_cameraFrameProcessingFormat = 5631;
    public static final int CameraView_cameraFrameProcessingMaxHeight = 5632;
    public static final int CameraView_cameraFrameProcessingMaxWidth = 5633;
    public static final int CameraView_cameraFrameProcessingPoolSize = 5634;
    public static final int CameraView_cameraGestureLongTap = 5635;
    public static final int CameraView_cameraGesturePinch = 5636;
    public static final int CameraView_cameraGestureScrollHorizontal = 5637;
    public static final int CameraView_cameraGestureScrollVertical = 5638;
    public static final int CameraView_cameraGestureTap = 5639;
    public static final int CameraView_cameraGrid = 5640;
    public static final int CameraView_cameraGridColor = 5641;
    public static final int CameraView_cameraHdr = 5642;
    public static final int CameraView_cameraMode = 5643;
    public static final int CameraView_cameraPictureFormat = 5644;
    public static final int CameraView_cameraPictureMetering = 5645;
    /**
     * The nine PictureSize suffixes (5646 to 5654) and the nine VideoSize suffixes (5668 to 5676)
     * are in the same order, so each video entry is its picture twin plus 22. For example,
     * cameraPictureSizeMaxArea is 5648 and cameraVideoSizeMaxArea is 5670. Adding an entry between
     * the two runs would raise that distance to 23 for every pair.
     */
    public static final int CameraView_cameraPictureSizeAspectRatio = 5646;
    public static final int CameraView_cameraPictureSizeBiggest = 5647;
    public static final int CameraView_cameraPictureSizeMaxArea = 5648;
    public static final int CameraView_cameraPictureSizeMaxHeight = 5649;
    public static final int CameraView_cameraPictureSizeMaxWidth = 5650;
    public static final int CameraView_cameraPictureSizeMinArea = 5651;
    public static final int CameraView_cameraPictureSizeMinHeight = 5652;
    public static final int CameraView_cameraPictureSizeMinWidth = 5653;
    public static final int CameraView_cameraPictureSizeSmallest = 5654;

        // ---- styleable.CameraView ----
        public static final int CameraView_cameraPictureSnapshotMetering = 5655;
        /**
         * The divider line above only splits the CameraView block visually; numbering continues
         * from cameraPictureSnapshotMetering at 5655 to 5656 here. The deeper indent from this
         * point means nothing to Java, and every field still belongs to the styleable holder.
         */
        public static final int CameraView_cameraPlaySounds = 5656;
        public static final int CameraView_cameraPreview = 5657;
        public static final int CameraView_cameraPreviewFrameRate = 5658;
        public static final int CameraView_cameraPreviewFrameRateExact = 5659;
        public static final int CameraView_cameraRequestPermissions = 5660;
        public static final int CameraView_cameraSnapshotMaxHeight = 5661;
        public static final int CameraView_cameraSnapshotMaxWidth = 5662;
        public static final int CameraView_cameraUseDeviceOrientation = 5663;
        public static final int CameraView_cameraVideoBitRate = 5664;
        public static final int CameraView_cameraVideoCodec = 5665;
        public static final int CameraView_cameraVideoMaxDuration = 5666;
        public static final int CameraView_cameraVideoMaxSize = 5667;
        public static final int CameraView_cameraVideoSizeAspectRatio = 5668;
        public static final int CameraView_cameraVideoSizeBiggest = 5669;
        public static final int CameraView_cameraVideoSizeMaxArea = 5670;
        public static final int CameraView_cameraVideoSizeMaxHeight = 5671;
        public static final int CameraView_cameraVideoSizeMaxWidth = 5672;
        public static final int CameraView_cameraVideoSizeMinArea = 5673;
        public static final int CameraView_cameraVideoSizeMinHeight = 5674;
        public static final int CameraView_cameraVideoSizeMinWidth = 5675;
        public static final int CameraView_cameraVideoSizeSmallest = 5676;
        /**
         * cameraWhiteBalance at 5677 is the last plain CameraView entry. The three _Layout_
         * entries declared earlier fill 5678 to 5680, and Capability continues the run at 5681.
         */
        public static final int CameraView_cameraWhiteBalance = 5677;

        // ---- styleable.Capability ----
        // Attributes that can be used with a Capability:
        //   queryPatterns, shortcutMatchRequired
        public static final int Capability_queryPatterns = 5681;
        /**
         * The two Capability entries, 5681 and 5682, have attr counterparts queryPatterns (842)
         * and shortcutMatchRequired (896). The attr pair is 54 apart, while these two are
         * adjacent.
         */
        public static final int Capability_shortcutMatchRequired = 5682;

        // ---- styleable.CardView ----
        // Attributes that can be used with a CardView:
        //   android:minWidth, android:minHeight, cardBackgroundColor, cardCornerRadius,
        //   cardElevation, cardMaxElevation, cardPreventCornerOverlap, cardUseCompatPadding,
        //   contentPadding, contentPaddingBottom/Left/Right/Top
        public static final int CardView_android_minHeight = 5683;
        /**
         * CardView_android_minHeight (5683) sorts before CardView_android_minWidth (5684) because
         * 'H' is below 'W'. The thirteen CardView numbers follow that sorted suffix order through
         * contentPaddingTop at 5695.
         */
        public static final int CardView_android_minWidth = 5684;
        public static final int CardView_cardBackgroundColor = 5685;
        public static final int CardView_cardCornerRadius = 5686;
        public static final int CardView_cardElevation = 5687;
        public static final int CardView_cardMaxElevation = 5688;
        public static final int CardView_cardPreventCornerOverlap = 5689;
        public static final int CardView_cardUseCompatPadding = 5690;
        /**
         * contentPadding at 5691 gets a smaller number than its Bottom, Left, Right and Top
         * variants (5692 to 5695), because a name that is a prefix of another sorts first.
         */
        public static final int CardView_contentPadding = 5691;
        public static final int CardView_contentPaddingBottom = 5692;
        public static final int CardView_contentPaddingLeft = 5693;
        public static final int CardView_contentPaddingRight = 5694;
        public static final int CardView_contentPaddingTop = 5695;

        // ---- styleable.CheckedTextView ----
        // Attributes that can be used with a CheckedTextView:
        //   android:checkMark, checkMarkCompat, checkMarkTint, checkMarkTintMode
        public static final int CheckedTextView_android_checkMark = 5696;
        /**
         * CheckedTextView fills 5696 to 5699, with its one android_ entry first since "an" sorts
         * before "ch".
         */
        public static final int CheckedTextView_checkMarkCompat = 5697;
        public static final int CheckedTextView_checkMarkTint = 5698;
        public static final int CheckedTextView_checkMarkTintMode = 5699;

        // ---- styleable.Chip ----
        // Attributes that can be used with a Chip:
        //   android:checkable, android:ellipsize, android:maxWidth, android:text,
        //   android:textAppearance, android:textColor, checkedIcon, checkedIconEnabled,
        //   checkedIconVisible, chipBackgroundColor, chipCornerRadius, chipEndPadding,
        //   chipIcon, chipIconEnabled, chipIconSize, chipIconTint, chipIconVisible,
        //   chipMinHeight, chipMinTouchTargetSize, chipStartPadding, chipStrokeColor,
        //   chipStrokeWidth, chipSurfaceColor, closeIcon, closeIconEnabled, closeIconEndPadding,
        //   closeIconSize, closeIconStartPadding, closeIconTint, closeIconVisible,
        //   ensureMinTouchTargetSize, hideMotionSpec, iconEndPadding, iconStartPadding,
        //   rippleColor, shapeAppearance, shapeAppearanceOverlay, showMotionSpec,
        //   textEndPadding, textStartPadding
        public static final int Chip_android_checkable = 5700;
        /**
         * Chip holds forty entries, 5700 to 5739, starting with six android_ suffixes at 5700 to
         * 5705 because 'a' sorts below 'c'. Its suffixes rippleColor, shapeAppearance and
         * shapeAppearanceOverlay (5734 to 5736) recur under MaterialButton and MaterialCardView
         * with other numbers, for example rippleColor at 6404 and 6434.
         */
        public static final int Chip_android_ellipsize = 5701;
        public static final int Chip_android_maxWidth = 5702;
        public static final int Chip_android_text = 5703;
        public static final int Chip_android_textAppearance = 5704;
        public static final int Chip_android_textColor = 5705;
        public static final int Chip_checkedIcon = 5706;
        public static final int Chip_checkedIconEnabled = 5707;
        public static final int Chip_checkedIconVisible = 5708;
        public static final int Chip_chipBackgroundColor = 5709;
        public static final int Chip_chipCornerRadius = 5710;
        public static final int Chip_chipEndPadding = 5711;
        public static final int Chip_chipIcon = 5712;
        public static final int Chip_chipIconEnabled = 5713;
        public static final int Chip_chipIconSize = 5714;
        public static final int Chip_chipIconTint = 5715;
        public static final int Chip_chipIconVisible = 5716;
        public static final int Chip_chipMinHeight = 5717;
        public static final int Chip_chipMinTouchTargetSize = 5718;
        public static final int Chip_chipStartPadding = 5719;
        public static final int Chip_chipStrokeColor = 5720;
        public static final int Chip_chipStrokeWidth = 5721;
        public static final int Chip_chipSurfaceColor = 5722;
        public static final int Chip_closeIcon = 5723;
        public static final int Chip_closeIconEnabled = 5724;
        public static final int Chip_closeIconEndPadding = 5725;
        public static final int Chip_closeIconSize = 5726;
        public static final int Chip_closeIconStartPadding = 5727;
        public static final int Chip_closeIconTint = 5728;
        public static final int Chip_closeIconVisible = 5729;
        public static final int Chip_ensureMinTouchTargetSize = 5730;
        public static final int Chip_hideMotionSpec = 5731;
        public static final int Chip_iconEndPadding = 5732;
        public static final int Chip_iconStartPadding = 5733;
        public static final int Chip_rippleColor = 5734;
        public static final int Chip_shapeAppearance = 5735;
        public static final int Chip_shapeAppearanceOverlay = 5736;
        public static final int Chip_showMotionSpec = 5737;
        public static final int Chip_textEndPadding = 5738;
        public static final int Chip_textStartPadding = 5739;

        // ---- styleable.ChipGroup ----
        // Attributes that can be used with a ChipGroup:
        //   checkedChip, chipSpacing, chipSpacingHorizontal, chipSpacingVertical,
        //   singleLine, singleSelection
        public static final int ChipGroup_checkedChip = 5740;
        /**
         * ChipGroup follows every Chip_ entry, at 5740 to 5745, even though character-code order
         * would put "ChipG" before "Chip_" ('G' is below '_'). ActionBar and ActionBarLayout show
         * the same arrangement, with the shorter leading name first.
         */
        public static final int ChipGroup_chipSpacing = 5741;
        public static final int ChipGroup_chipSpacingHorizontal = 5742;
        public static final int ChipGroup_chipSpacingVertical = 5743;
        public static final int ChipGroup_singleLine = 5744;
        public static final int ChipGroup_singleSelection = 5745;

        // ---- styleable.CircleImageView ----
        // Attributes that can be used with a CircleImageView:
        //   civ_border_color, civ_border_overlay, civ_border_width,
        //   civ_circle_background_color, civ_fill_color
        public static final int CircleImageView_civ_border_color = 5746;
        /**
         * CircleImageView (5746 to 5750) comes before CirclePageIndicator (5751 to 5759) because
         * 'I' is below 'P'. Its five suffixes share a leading part, so their order is set by
         * border_color, border_overlay, border_width, circle_background_color and fill_color
         * compared as text.
         */
        public static final int CircleImageView_civ_border_overlay = 5747;
        public static final int CircleImageView_civ_border_width = 5748;
        public static final int CircleImageView_civ_circle_background_color = 5749;
        public static final int CircleImageView_civ_fill_color = 5750;

        // ---- styleable.CirclePageIndicator ----
        // Attributes that can be used with a CirclePageIndicator:
        //   android:background, android:orientation, centered, fillColor, pageColor,
        //   radius, snap, strokeColor, strokeWidth
        public static final int CirclePageIndicator_android_background = 5751;
        /**
         * CirclePageIndicator opens with android_background and android_orientation (5751, 5752),
         * followed by seven more suffixes through strokeWidth at 5759. LinePageIndicator later
         * reuses centered and strokeWidth at 6353 and 6357.
         */
        public static final int CirclePageIndicator_android_orientation = 5752;
        public static final int CirclePageIndicator_centered = 5753;
        public static final int CirclePageIndicator_fillColor = 5754;
        public static final int CirclePageIndicator_pageColor = 5755;
        public static final int CirclePageIndicator_radius = 5756;
        public static final int CirclePageIndicator_snap = 5757;
        public static final int CirclePageIndicator_strokeColor = 5758;
        public static final int CirclePageIndicator_strokeWidth = 5759;

        // ---- styleable.CollapsingToolbarLayout ----
        // Attributes that can be used with a CollapsingToolbarLayout:
        //   collapsedTitleGravity, collapsedTitleTextAppearance, contentScrim,
        //   expandedTitleGravity, expandedTitleMargin*, expandedTitleTextAppearance,
        //   scrimAnimationDuration, scrimVisibleHeightTrigger, statusBarScrim, title,
        //   titleEnabled, toolbarId; its children use layout_collapseMode and
        //   layout_collapseParallaxMultiplier
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5776;
        /**
         * Here too the _Layout_ entries are declared first but numbered last. The sixteen plain
         * CollapsingToolbarLayout entries take 5760 to 5775, so layout_collapseMode gets 5776 and
         * layout_collapseParallaxMultiplier gets 5777.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5777;
        /**
         * collapsedTitleGravity at 5760 opens the plain block, one above
         * CirclePageIndicator_strokeWidth at 5759, so the family leaves no gap in the run.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5760;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5761;
        public static final int CollapsingToolbarLayout_contentScrim = 5762;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5763;
        /**
         * expandedTitleMargin at 5764 comes before its Bottom, End, Start and Top forms (5765 to
         * 5768). End precedes Start because 'E' is below 'S', not because of position.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5764;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5765;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5766;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5767;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5768;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5769;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5770;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5771;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5772;
        public static final int CollapsingToolbarLayout_title = 5773;
        public static final int CollapsingToolbarLayout_titleEnabled = 5774;
        public static final int CollapsingToolbarLayout_toolbarId = 5775;

        // ---- styleable.ColorStateListItem ----
        // Attributes that can be used with a ColorStateListItem:
        //   alpha, android:alpha, android:color, android:lStar, lStar
        public static final int ColorStateListItem_alpha = 5778;
        /**
         * ColorStateListItem shows suffixes sorting as plain text. alpha (5778) comes before
         * android_alpha (5779) because 'l' is below 'n', and lStar (5782) comes after every
         * android_ entry because 'l' is above 'a'. android_lStar and lStar are two numbers for
         * similar suffixes.
         */
        public static final int ColorStateListItem_android_alpha = 5779;
        public static final int ColorStateListItem_android_color = 5780;
        public static final int ColorStateListItem_android_lStar = 5781;
        public static final int ColorStateListItem_lStar = 5782;

        // ---- styleable.CompoundButton ----
        // Attributes that can be used with a CompoundButton:
        //   android:button, buttonCompat, buttonTint, buttonTintMode
        public static final int CompoundButton_android_button = 5783;
        /**
         * CompoundButton ends the first unbroken stretch at 5786. No field in this file holds 5787
         * to 5896 (110 numbers); the next value is ConstraintLayout_Layout_android_elevation at
         * 5897.
         */
        public static final int CompoundButton_buttonCompat = 5784;
        public static final int CompoundButton_buttonTint = 5785;
        public static final int CompoundButton_buttonTintMode = 5786;

        // ---- styleable.ConstraintLayout ----
        // Attributes of ConstraintLayout and its children (android:*, barrier*, flow_*,
        // layout_constraint*, layout_goneMargin*, ...) and of its placeholders.
        public static final int ConstraintLayout_Layout_android_elevation = 5897;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5898;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5899;
        public static final int ConstraintLayout_Layout_android_minHeight = 5900;
        public static final int ConstraintLayout_Layout_android_minWidth = 5901;
        public static final int ConstraintLayout_Layout_android_orientation = 5902;
        public static final int ConstraintLayout_Layout_android_padding = 5903;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5904;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5905;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5906;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5907;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5908;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5909;
        public static final int ConstraintLayout_Layout_android_visibility = 5910;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5911;
        public static final int ConstraintLayout_Layout_barrierDirection = 5912;
        public static final int ConstraintLayout_Layout_barrierMargin = 5913;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5914;
        public static final int ConstraintLayout_Layout_constraintSet = 5915;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5916;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5917;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5918;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5919;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5920;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5921;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5922;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5923;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5924;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5925;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5926;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5927;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5928;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5929;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5930;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5931;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5932;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5933;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5934;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5935;
        public static final int ConstraintLayout_Layout_layoutDescription = 5936;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5937;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5938;
        /**
         * Each side has a _creator entry beside its target entries: Baseline_creator 5939,
         * Bottom_creator 5941, Left_creator 5960, Right_creator 5963, Top_creator 5969. Because of
         * text sorting, a creator entry comes before the _to entries for the same side, and the
         * sides do not occupy equal-sized steps.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5939;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5940;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5941;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5942;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5943;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5944;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5945;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5946;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5947;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5948;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5949;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5950;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5951;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5952;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5953;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5954;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5955;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5956;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5957;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5958;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5959;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5960;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5961;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5962;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5963;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5964;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5965;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5966;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5967;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5968;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5969;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5970;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5971;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5972;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5973;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5974;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5975;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5976;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5977;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5978;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5979;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5980;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5981;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5982;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5983;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5984;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5985;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5986;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5987;
        /**
         * The two placeholder entries, 5988 and 5989, follow the ninety-one _Layout_ entries in
         * value as well as in the source, consistent with 'L' sorting below 'p'. Unlike the
         * AppBarLayout family, no entry declared later here has a smaller number.
         */
        public static final int ConstraintLayout_placeholder_content = 5988;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5989;

        // ---- styleable.ConstraintSet ----
        // Attributes that can be used with a ConstraintSet (android:*, barrier*, flow_*,
        // layout_constraint*, ...).
        public static final int ConstraintSet_android_alpha = 5990;
        /**
         * ConstraintSet holds eighty-eight entries, 5990 to 6077, continuing directly from the
         * placeholder pair. Many suffixes match ConstraintLayout_Layout_ ones, but the distance
         * between twins is not fixed. barrierDirection is 5912 and 6021 (109 apart), while
         * flow_firstHorizontalBias is 5918 and 6028 (110 apart). The difference arises because
         * this block has deriveConstraintsFrom and drawPath where the other has only
         * constraintSet.
         */
        public static final int ConstraintSet_android_elevation = 5991;
        public static final int ConstraintSet_android_id = 5992;
        public static final int ConstraintSet_android_layout_height = 5993;
        public static final int ConstraintSet_android_layout_marginBottom = 5994;
        public static final int ConstraintSet_android_layout_marginEnd = 5995;
        public static final int ConstraintSet_android_layout_marginLeft = 5996;
        public static final int ConstraintSet_android_layout_marginRight = 5997;
        public static final int ConstraintSet_android_layout_marginStart = 5998;
        public static final int ConstraintSet_android_layout_marginTop = 5999;
        public static final int ConstraintSet_android_layout_width = 6000;
        public static final int ConstraintSet_android_maxHeight = 6001;
        public static final int ConstraintSet_android_maxWidth = 6002;
        public static final int ConstraintSet_android_minHeight = 6003;
        public static final int ConstraintSet_android_minWidth = 6004;
        public static final int ConstraintSet_android_orientation = 6005;
        public static final int ConstraintSet_android_pivotX = 6006;
        public static final int ConstraintSet_android_pivotY = 6007;
        public static final int ConstraintSet_android_rotation = 6008;
        public static final int ConstraintSet_android_rotationX = 6009;
        public static final int ConstraintSet_android_rotationY = 6010;
        public static final int ConstraintSet_android_scaleX = 6011;
        public static final int ConstraintSet_android_scaleY = 6012;
        public static final int ConstraintSet_android_transformPivotX = 6013;
        public static final int ConstraintSet_android_transformPivotY = 6014;
        public static final int ConstraintSet_android_translationX = 6015;
        public static final int ConstraintSet_android_translationY = 6016;
        public static final int ConstraintSet_android_translationZ = 6017;
        public static final int ConstraintSet_android_visibility = 6018;
        /**
         * ConstraintSet_animate_relativeTo (6019) has a twin, Motion_animate_relativeTo, at 6532,
         * and attr.animate_relativeTo is 114: three holders, three numbers for one suffix.
         */
        public static final int ConstraintSet_animate_relativeTo = 6019;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6020;
        public static final int ConstraintSet_barrierDirection = 6021;
        public static final int ConstraintSet_barrierMargin = 6022;
        public static final int ConstraintSet_chainUseRtl = 6023;
        public static final int ConstraintSet_constraint_referenced_ids = 6024;
        public static final int ConstraintSet_constraint_referenced_tags = 6025;
        public static final int ConstraintSet_deriveConstraintsFrom = 6026;
        public static final int ConstraintSet_drawPath = 6027;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6028;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6029;
        public static final int ConstraintSet_flow_firstVerticalBias = 6030;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6031;
        public static final int ConstraintSet_flow_horizontalAlign = 6032;
        public static final int ConstraintSet_flow_horizontalBias = 6033;
        public static final int ConstraintSet_flow_horizontalGap = 6034;
        public static final int ConstraintSet_flow_horizontalStyle = 6035;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6036;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6037;
        public static final int ConstraintSet_flow_lastVerticalBias = 6038;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6039;
        public static final int ConstraintSet_flow_maxElementsWrap = 6040;
        public static final int ConstraintSet_flow_verticalAlign = 6041;
        public static final int ConstraintSet_flow_verticalBias = 6042;
        public static final int ConstraintSet_flow_verticalGap = 6043;
        public static final int ConstraintSet_flow_verticalStyle = 6044;
        public static final int ConstraintSet_flow_wrapMode = 6045;
        public static final int ConstraintSet_layout_constrainedHeight = 6046;
        public static final int ConstraintSet_layout_constrainedWidth = 6047;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6048;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6049;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6050;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6051;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6052;
        public static final int ConstraintSet_layout_constraintCircle = 6053;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6054;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6055;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6056;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6057;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6058;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6059;
        public static final int ConstraintSet_layout_constraintGuide_end = 6060;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6061;
        public static final int ConstraintSet_layout_constraintHeight_default = 6062;
        public static final int ConstraintSet_layout_constraintHeight_max = 6063;
        public static final int ConstraintSet_layout_constraintHeight_min = 6064;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6065;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6066;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6067;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6068;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6069;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6070;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6071;
        public static final int ConstraintSet_layout_constraintRight_creator = 6072;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6073;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6074;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6075;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6076;
        /**
         * layout_constraintTag at 6077 ends the ConstraintSet block. The next number used is 6317,
         * so 6078 to 6316 (239 values) are held by no field in this file.
         */
        public static final int ConstraintSet_layout_constraintTag = 6077;
    /**
     * The Layout_ entries restart at 6317, with a shallower indent and blank lines between them;
     * Java attaches no meaning to either. The same suffix now has three numbers:
     * layout_constraintHeight_min is 5955 under ConstraintLayout_Layout_, 6064 under
     * ConstraintSet_ and 6317 here.
     */
    public static final int Layout_layout_constraintHeight_min = 6317;

    public static final int Layout_layout_constraintHeight_percent = 6318;

    public static final int Layout_layout_constraintHorizontal_bias = 6319;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 6320;

    public static final int Layout_layout_constraintHorizontal_weight = 6321;

    public static final int Layout_layout_constraintLeft_creator = 6322;

    public static final int Layout_layout_constraintLeft_toLeftOf = 6323;

    public static final int Layout_layout_constraintLeft_toRightOf = 6324;

    public static final int Layout_layout_constraintRight_creator = 6325;

    public static final int Layout_layout_constraintRight_toLeftOf = 6326;

    public static final int Layout_layout_constraintRight_toRightOf = 6327;

    public static final int Layout_layout_constraintStart_toEndOf = 6328;

    public static final int Layout_layout_constraintStart_toStartOf = 6329;

    public static final int Layout_layout_constraintTop_creator = 6330;

    public static final int Layout_layout_constraintTop_toBottomOf = 6331;

    public static final int Layout_layout_constraintTop_toTopOf = 6332;

    public static final int Layout_layout_constraintVertical_bias = 6333;

    public static final int Layout_layout_constraintVertical_chainStyle = 6334;

    public static final int Layout_layout_constraintVertical_weight = 6335;

    public static final int Layout_layout_constraintWidth_default = 6336;

    public static final int Layout_layout_constraintWidth_max = 6337;

    public static final int Layout_layout_constraintWidth_min = 6338;

    /**
     * Width_percent at 6339 closes the Width group here. The values still step by one per field
     * although a blank line follows each declaration, so line spacing in the source says nothing
     * about the numbers.
     */
    public static final int Layout_layout_constraintWidth_percent = 6339;

    public static final int Layout_layout_editor_absoluteX = 6340;

    public static final int Layout_layout_editor_absoluteY = 6341;

    public static final int Layout_layout_goneMarginBottom = 6342;

    public static final int Layout_layout_goneMarginEnd = 6343;

    public static final int Layout_layout_goneMarginLeft = 6344;

    public static final int Layout_layout_goneMarginRight = 6345;

    public static final int Layout_layout_goneMarginStart = 6346;

    public static final int Layout_layout_goneMarginTop = 6347;

    /**
     * Layout_maxHeight, maxWidth, minHeight and minWidth (6348 to 6351) come after every layout_
     * suffix because 'm' is above 'l'. They are the only Layout_ entries in this run without the
     * layout_ part.
     */
    public static final int Layout_maxHeight = 6348;

    public static final int Layout_maxWidth = 6349;

    public static final int Layout_minHeight = 6350;

    public static final int Layout_minWidth = 6351;

    /**
     * LinePageIndicator takes 6352 to 6358, directly after Layout_minWidth, and sorts before
     * LinearLayoutCompat because 'P' is below 'a'. Its centered and strokeWidth entries (6353,
     * 6357) differ from the CirclePageIndicator ones at 5753 and 5759.
     */
    public static final int LinePageIndicator_android_background = 6352;

    public static final int LinePageIndicator_centered = 6353;

    public static final int LinePageIndicator_gapWidth = 6354;

    public static final int LinePageIndicator_lineWidth = 6355;

    public static final int LinePageIndicator_selectedColor = 6356;

    public static final int LinePageIndicator_strokeWidth = 6357;

    public static final int LinePageIndicator_unselectedColor = 6358;

    /**
     * LinearLayoutCompat has nine plain entries at 6359 to 6367 and four _Layout_ entries at 6368
     * to 6371. Here both the source and the values put the plain block first, the reverse of
     * AppBarLayout, where _Layout_ was declared before the plain entries.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 6359;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6360;

    public static final int LinearLayoutCompat_android_gravity = 6361;

    public static final int LinearLayoutCompat_android_orientation = 6362;

    public static final int LinearLayoutCompat_android_weightSum = 6363;

    public static final int LinearLayoutCompat_divider = 6364;

    public static final int LinearLayoutCompat_dividerPadding = 6365;

    public static final int LinearLayoutCompat_measureWithLargestChild = 6366;

    public static final int LinearLayoutCompat_showDividers = 6367;

    /**
     * All four _Layout_ suffixes here carry android_, so among themselves they sort as gravity,
     * height, weight, width, taking 6368 to 6371.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6368;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 6369;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6370;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 6371;

    /**
     * ListPopupWindow's two offset entries, 6372 and 6373, sort Horizontal before Vertical as
     * text.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6372;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6373;

    /**
     * LoadingView fills 6374 to 6378. loadingText (6375) comes before loadingTextAppearance (6376)
     * because it is the shorter prefix, and movingHeight has an attr twin at 754.
     */
    public static final int LoadingView_delay = 6374;

    public static final int LoadingView_loadingText = 6375;

    public static final int LoadingView_loadingTextAppearance = 6376;

    public static final int LoadingView_loadingType = 6377;

    public static final int LoadingView_movingHeight = 6378;

    /**
     * MDRootLayout has one entry, 6379, and sorts before MaterialAlertDialog because 'D' is below
     * 'a'. attr.md_reduce_padding_no_title_no_buttons is 729 for the matching suffix.
     */
    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6379;

    /**
     * MaterialAlertDialog (6380 to 6383) comes before MaterialAlertDialogTheme (6384 to 6388),
     * shorter leading name first. Its four inset suffixes sort Bottom, End, Start, Top, and attr
     * has the same four at 131 to 134.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 6380;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6381;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6382;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6383;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6384;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6385;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6386;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6387;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6388;

    /**
     * MaterialButton holds twenty entries, 6389 to 6408. Its four android_inset entries (6390 to
     * 6393) sort Bottom, Left, Right, Top, and MaterialCalendarItem repeats those four suffixes at
     * 6420 to 6423.
     */
    public static final int MaterialButton_android_checkable = 6389;

    public static final int MaterialButton_android_insetBottom = 6390;

    public static final int MaterialButton_android_insetLeft = 6391;

    public static final int MaterialButton_android_insetRight = 6392;

    public static final int MaterialButton_android_insetTop = 6393;

    public static final int MaterialButton_backgroundTint = 6394;

    public static final int MaterialButton_backgroundTintMode = 6395;

    public static final int MaterialButton_cornerRadius = 6396;

    public static final int MaterialButton_elevation = 6397;

    public static final int MaterialButton_icon = 6398;

    public static final int MaterialButton_iconGravity = 6399;

    public static final int MaterialButton_iconPadding = 6400;

    public static final int MaterialButton_iconSize = 6401;

    public static final int MaterialButton_iconTint = 6402;

    public static final int MaterialButton_iconTintMode = 6403;

    public static final int MaterialButton_rippleColor = 6404;

    public static final int MaterialButton_shapeAppearance = 6405;

    public static final int MaterialButton_shapeAppearanceOverlay = 6406;

    public static final int MaterialButton_strokeColor = 6407;

    public static final int MaterialButton_strokeWidth = 6408;

    /**
     * The toggle group's two entries, 6409 and 6410, follow the twenty MaterialButton ones.
     * ChipGroup_singleSelection (5745) and attr.singleSelection (906) are separate numbers for the
     * same suffix.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 6409;

    public static final int MaterialButtonToggleGroup_singleSelection = 6410;

    /**
     * MaterialCalendar takes 6411 to 6419, with its android_ entry first. The day suffixes sort as
     * dayInvalidStyle, daySelectedStyle, dayStyle, dayTodayStyle, so dayStyle at 6414 is not the
     * first day entry.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 6411;

    public static final int MaterialCalendar_dayInvalidStyle = 6412;

    public static final int MaterialCalendar_daySelectedStyle = 6413;

    public static final int MaterialCalendar_dayStyle = 6414;

    public static final int MaterialCalendar_dayTodayStyle = 6415;

    public static final int MaterialCalendar_rangeFillColor = 6416;

    public static final int MaterialCalendar_yearSelectedStyle = 6417;

    public static final int MaterialCalendar_yearStyle = 6418;

    public static final int MaterialCalendar_yearTodayStyle = 6419;

    /**
     * MaterialCalendarItem follows MaterialCalendar with ten entries, 6420 to 6429; as with the
     * other such pairs in this holder, the longer leading name comes after the shorter one in
     * value.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 6420;

    public static final int MaterialCalendarItem_android_insetLeft = 6421;

    public static final int MaterialCalendarItem_android_insetRight = 6422;

    public static final int MaterialCalendarItem_android_insetTop = 6423;

    public static final int MaterialCalendarItem_itemFillColor = 6424;

    public static final int MaterialCalendarItem_itemShapeAppearance = 6425;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6426;

    public static final int MaterialCalendarItem_itemStrokeColor = 6427;

    public static final int MaterialCalendarItem_itemStrokeWidth = 6428;

    public static final int MaterialCalendarItem_itemTextColor = 6429;

    /**
     * MaterialCardView holds ten entries, 6430 to 6439. Its state_dragged entry (6437) falls
     * between shapeAppearanceOverlay and strokeColor as text ("sh" < "st" and "sta" < "str");
     * attr.state_dragged is 927.
     */
    public static final int MaterialCardView_android_checkable = 6430;

    public static final int MaterialCardView_cardForegroundColor = 6431;

    public static final int MaterialCardView_checkedIcon = 6432;

    public static final int MaterialCardView_checkedIconTint = 6433;

    public static final int MaterialCardView_rippleColor = 6434;

    public static final int MaterialCardView_shapeAppearance = 6435;

    public static final int MaterialCardView_shapeAppearanceOverlay = 6436;

    public static final int MaterialCardView_state_dragged = 6437;

    public static final int MaterialCardView_strokeColor = 6438;

    public static final int MaterialCardView_strokeWidth = 6439;

    /**
     * useMaterialThemeColors appears twice in this holder, under MaterialCheckBox at 6441 and
     * MaterialRadioButton at 6480, and once in attr at 1066. Each number belongs to its own
     * leading name.
     */
    public static final int MaterialCheckBox_buttonTint = 6440;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6441;

    /**
     * MaterialComponentsTheme holds thirty-two entries, 6442 to 6473. The six headline suffixes
     * sort by their digit and take 6464 to 6469, so textAppearanceHeadlineN is 6463 + N for N from
     * 1 to 6. That relation holds only while nothing is inserted among them.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6442;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 6443;

    public static final int MaterialComponentsTheme_chipGroupStyle = 6444;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 6445;

    public static final int MaterialComponentsTheme_chipStyle = 6446;

    public static final int MaterialComponentsTheme_colorAccent = 6447;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 6448;

    public static final int MaterialComponentsTheme_colorPrimary = 6449;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 6450;

    /**
     * colorSecondary at 6451 has no counterpart in the AppCompatTheme colour run. The other four
     * colour suffixes here (6447 to 6450) repeat AppCompatTheme names that sit at 5503, 5504, 5510
     * and 5511.
     */
    public static final int MaterialComponentsTheme_colorSecondary = 6451;

    public static final int MaterialComponentsTheme_editTextStyle = 6452;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6453;

    public static final int MaterialComponentsTheme_materialButtonStyle = 6454;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 6455;

    public static final int MaterialComponentsTheme_navigationViewStyle = 6456;

    public static final int MaterialComponentsTheme_scrimBackground = 6457;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 6458;

    public static final int MaterialComponentsTheme_tabStyle = 6459;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 6460;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 6461;

    public static final int MaterialComponentsTheme_textAppearanceButton = 6462;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 6463;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6464;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6465;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6466;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6467;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6468;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6469;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 6470;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6471;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6472;

    public static final int MaterialComponentsTheme_textInputStyle = 6473;

    /**
     * MaterialProgressBar_android_tint (6474) sorts ahead of the five suffixes that share a
     * leading part (6475 to 6479) because 'a' is below 'm'. attr has those five at 755 to 759,
     * each 5720 lower.
     */
    public static final int MaterialProgressBar_android_tint = 6474;

    public static final int MaterialProgressBar_mpb_progressStyle = 6475;

    public static final int MaterialProgressBar_mpb_setBothDrawables = 6476;

    public static final int MaterialProgressBar_mpb_showTrack = 6477;

    public static final int MaterialProgressBar_mpb_tintMode = 6478;

    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 6479;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6480;

    /**
     * MaterialShape's two entries, 6481 and 6482, repeat suffixes found under
     * BottomSheetBehavior_Layout, Chip, MaterialButton and MaterialCardView, with other numbers.
     * In attr the same two names sit at 871 and 874, not adjacent, because the Large and Medium
     * component variants sort between them.
     */
    public static final int MaterialShape_shapeAppearance = 6481;

    public static final int MaterialShape_shapeAppearanceOverlay = 6482;

    /**
     * MaterialTextAppearance and MaterialTextView both have android_lineHeight and lineHeight, at
     * 6483/6484 and 6485/6487. MaterialTextView's android_textAppearance (6486) sorts between its
     * two line-height entries, so the two pairs are spaced differently.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 6483;

    public static final int MaterialTextAppearance_lineHeight = 6484;

    public static final int MaterialTextView_android_lineHeight = 6485;

    public static final int MaterialTextView_android_textAppearance = 6486;

    public static final int MaterialTextView_lineHeight = 6487;

    /**
     * MenuGroup's six entries all carry android_ and fill 6488 to 6493. MenuItem shares five of
     * these suffixes (enabled, id, menuCategory, orderInCategory, visible) with other numbers; for
     * example, MenuItem_android_id is 6503.
     */
    public static final int MenuGroup_android_checkableBehavior = 6488;

    public static final int MenuGroup_android_enabled = 6489;

    public static final int MenuGroup_android_id = 6490;

    public static final int MenuGroup_android_menuCategory = 6491;

    public static final int MenuGroup_android_orderInCategory = 6492;

    public static final int MenuGroup_android_visible = 6493;

    /**
     * MenuItem holds twenty-three entries, 6494 to 6516. The android_ suffixes sit in the middle,
     * 6498 to 6510, because actionLayout, actionProviderClass, actionViewClass and
     * alphabeticModifiers sort before "an", and contentDescription sorts after it.
     */
    public static final int MenuItem_actionLayout = 6494;

    public static final int MenuItem_actionProviderClass = 6495;

    public static final int MenuItem_actionViewClass = 6496;

    public static final int MenuItem_alphabeticModifiers = 6497;

    public static final int MenuItem_android_alphabeticShortcut = 6498;

    public static final int MenuItem_android_checkable = 6499;

    public static final int MenuItem_android_checked = 6500;

    public static final int MenuItem_android_enabled = 6501;

    public static final int MenuItem_android_icon = 6502;

    public static final int MenuItem_android_id = 6503;

    public static final int MenuItem_android_menuCategory = 6504;

    public static final int MenuItem_android_numericShortcut = 6505;

    public static final int MenuItem_android_onClick = 6506;

    public static final int MenuItem_android_orderInCategory = 6507;

    public static final int MenuItem_android_title = 6508;

    public static final int MenuItem_android_titleCondensed = 6509;

    public static final int MenuItem_android_visible = 6510;

    public static final int MenuItem_contentDescription = 6511;

    public static final int MenuItem_iconTint = 6512;

    public static final int MenuItem_iconTintMode = 6513;

    public static final int MenuItem_numericModifiers = 6514;

    public static final int MenuItem_showAsAction = 6515;

    public static final int MenuItem_tooltipText = 6516;

    /**
     * MenuView's seven android_ entries take 6517 to 6523, and preserveIconSpacing and
     * subMenuArrow end the block at 6525.
     */
    public static final int MenuView_android_headerBackground = 6517;

    public static final int MenuView_android_horizontalDivider = 6518;

    public static final int MenuView_android_itemBackground = 6519;

    public static final int MenuView_android_itemIconDisabledAlpha = 6520;

    public static final int MenuView_android_itemTextAppearance = 6521;

    public static final int MenuView_android_verticalDivider = 6522;

    public static final int MenuView_android_windowAnimationStyle = 6523;

    public static final int MenuView_preserveIconSpacing = 6524;

    public static final int MenuView_subMenuArrow = 6525;

    /**
     * The six MockView entries (6526 to 6531) and the six attr fields with the same suffixes (739
     * to 744) are in the same order, each pair 5787 apart. That distance applies to these two runs
     * only: MotionLayout_motionProgress is 6544 while attr.motionProgress is 748, which are 5796
     * apart.
     */
    public static final int MockView_mock_diagonalsColor = 6526;

    public static final int MockView_mock_label = 6527;

    public static final int MockView_mock_labelBackgroundColor = 6528;

    public static final int MockView_mock_labelColor = 6529;

    public static final int MockView_mock_showDiagonals = 6530;

    public static final int MockView_mock_showLabel = 6531;

    /**
     * The plain Motion_ entries (6532 to 6537) come before MotionHelper, MotionLayout, MotionScene
     * and MotionTelltales: shorter leading name first, then the rest ordered 'H', 'L', 'S', 'T'.
     * The five blocks together run unbroken to 6550.
     */
    public static final int Motion_animate_relativeTo = 6532;

    public static final int Motion_drawPath = 6533;

    public static final int Motion_motionPathRotate = 6534;

    public static final int Motion_motionStagger = 6535;

    public static final int Motion_pathMotionArc = 6536;

    public static final int Motion_transitionEasing = 6537;

    public static final int MotionHelper_onHide = 6538;

    public static final int MotionHelper_onShow = 6539;

    /**
     * MotionLayout holds six entries, 6540 to 6545. Its layoutDescription at 6542 is a different
     * number from ConstraintLayout_Layout_layoutDescription at 5936.
     */
    public static final int MotionLayout_applyMotionScene = 6540;

    public static final int MotionLayout_currentState = 6541;

    public static final int MotionLayout_layoutDescription = 6542;

    public static final int MotionLayout_motionDebug = 6543;

    public static final int MotionLayout_motionProgress = 6544;

    public static final int MotionLayout_showPaths = 6545;

    /**
     * MotionScene's two entries, 6546 and 6547, sort defaultDuration ahead of
     * layoutDuringTransition by their first letters.
     */
    public static final int MotionScene_defaultDuration = 6546;

    public static final int MotionScene_layoutDuringTransition = 6547;

    /**
     * MotionTelltales fills 6548 to 6550. Its suffixes share a leading part and differ in
     * tailColor, tailScale and velocityMode, matching attr at 974 to 976.
     */
    public static final int MotionTelltales_telltales_tailColor = 6548;

    public static final int MotionTelltales_telltales_tailScale = 6549;

    public static final int MotionTelltales_telltales_velocityMode = 6550;

    /**
     * MultiLanguageTextView has one entry, 6551, placed between the Motion blocks and
     * NavigationView: 'u' sorts above 'o', and 'M' below 'N'.
     */
    public static final int MultiLanguageTextView_i18nStringResId = 6551;

    /**
     * NavigationView holds twenty-one entries, 6552 to 6572. Its four itemShapeInset suffixes sort
     * Bottom, End, Start, Top (6566 to 6569), the same order as the MaterialAlertDialog inset
     * suffixes.
     */
    public static final int NavigationView_android_background = 6552;

    public static final int NavigationView_android_fitsSystemWindows = 6553;

    public static final int NavigationView_android_maxWidth = 6554;

    public static final int NavigationView_elevation = 6555;

    public static final int NavigationView_headerLayout = 6556;

    public static final int NavigationView_itemBackground = 6557;

    public static final int NavigationView_itemHorizontalPadding = 6558;

    public static final int NavigationView_itemIconPadding = 6559;

    public static final int NavigationView_itemIconSize = 6560;

    public static final int NavigationView_itemIconTint = 6561;

    public static final int NavigationView_itemMaxLines = 6562;

    public static final int NavigationView_itemShapeAppearance = 6563;

    public static final int NavigationView_itemShapeAppearanceOverlay = 6564;

    public static final int NavigationView_itemShapeFillColor = 6565;

    public static final int NavigationView_itemShapeInsetBottom = 6566;

    public static final int NavigationView_itemShapeInsetEnd = 6567;

    public static final int NavigationView_itemShapeInsetStart = 6568;

    public static final int NavigationView_itemShapeInsetTop = 6569;

    public static final int NavigationView_itemTextAppearance = 6570;

    public static final int NavigationView_itemTextColor = 6571;

    public static final int NavigationView_menu = 6572;

    /**
     * OnClick (6573, 6574) comes before OnSwipe (6575 to 6586) because 'C' is below 'S'. OnSwipe's
     * twelve suffixes run from dragDirection to touchRegionId.
     */
    public static final int OnClick_clickAction = 6573;

    public static final int OnClick_targetId = 6574;

    /**
     * Several OnSwipe suffixes repeat in attr at unrelated spacings. maxAcceleration and
     * maxVelocity are 697 and 703 there, because attr sorts other max names between them, but 6579
     * and 6580 here.
     */
    public static final int OnSwipe_dragDirection = 6575;

    public static final int OnSwipe_dragScale = 6576;

    public static final int OnSwipe_dragThreshold = 6577;

    public static final int OnSwipe_limitBoundsTo = 6578;

    public static final int OnSwipe_maxAcceleration = 6579;

    public static final int OnSwipe_maxVelocity = 6580;

    public static final int OnSwipe_moveWhenScrollAtTop = 6581;

    public static final int OnSwipe_nestedScrollFlags = 6582;

    public static final int OnSwipe_onTouchUp = 6583;

    public static final int OnSwipe_touchAnchorId = 6584;

    public static final int OnSwipe_touchAnchorSide = 6585;

    public static final int OnSwipe_touchRegionId = 6586;

    /**
     * The fourteen PagerSlidingTabStrip entries (6587 to 6600) match fourteen attr fields (807 to
     * 820) one for one, each 5780 lower there. As with the MockView pairs, the fixed distance
     * exists only because both runs list the same suffixes in the same order with nothing in
     * between.
     */
    public static final int PagerSlidingTabStrip_pstsDividerColor = 6587;

    public static final int PagerSlidingTabStrip_pstsDividerPaddingTopBottom = 6588;

    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 6589;

    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 6590;

    public static final int PagerSlidingTabStrip_pstsScaleZoomMax = 6591;

    public static final int PagerSlidingTabStrip_pstsScrollOffset = 6592;

    public static final int PagerSlidingTabStrip_pstsShouldExpand = 6593;

    public static final int PagerSlidingTabStrip_pstsSmoothScrollWhenClickTab = 6594;

    public static final int PagerSlidingTabStrip_pstsTabBackground = 6595;

    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6596;

    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 6597;

    public static final int PagerSlidingTabStrip_pstsTextSelectedColor = 6598;

    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 6599;

    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 6600;

    /**
     * PopupWindow takes 6601 to 6603 and PopupWindowBackgroundState takes 6604, shorter leading
     * name first. state_above_anchor has an attr twin at 924.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 6601;

    public static final int PopupWindow_android_popupBackground = 6602;

    public static final int PopupWindow_overlapAnchor = 6603;

    public static final int PopupWindowBackgroundState_state_above_anchor = 6604;

    /**
     * PropertySet fills 6605 to 6609. Its layout_constraintTag is the third number for that suffix
     * in this holder, after ConstraintLayout_Layout_ (5968) and ConstraintSet_ (6077). Its
     * motionProgress (6608) likewise differs from MotionLayout's 6544.
     */
    public static final int PropertySet_android_alpha = 6605;

    public static final int PropertySet_android_visibility = 6606;

    public static final int PropertySet_layout_constraintTag = 6607;

    public static final int PropertySet_motionProgress = 6608;

    public static final int PropertySet_visibilityMode = 6609;

    /**
     * PullToRefresh holds nineteen entries, 6610 to 6628, and attr lists the same nineteen
     * suffixes at 821 to 839, each 5789 lower. The distances seen for such matched runs (5787,
     * 5780, 5789) all differ, so no single offset converts between the two holders.
     */
    public static final int PullToRefresh_ptrAdapterViewBackground = 6610;

    public static final int PullToRefresh_ptrAnimationStyle = 6611;

    public static final int PullToRefresh_ptrDrawable = 6612;

    public static final int PullToRefresh_ptrDrawableBottom = 6613;

    public static final int PullToRefresh_ptrDrawableEnd = 6614;

    public static final int PullToRefresh_ptrDrawableStart = 6615;

    public static final int PullToRefresh_ptrDrawableTop = 6616;

    public static final int PullToRefresh_ptrHeaderBackground = 6617;

    public static final int PullToRefresh_ptrHeaderSubTextColor = 6618;

    public static final int PullToRefresh_ptrHeaderTextAppearance = 6619;

    public static final int PullToRefresh_ptrHeaderTextColor = 6620;

    public static final int PullToRefresh_ptrListViewExtrasEnabled = 6621;

    public static final int PullToRefresh_ptrMode = 6622;

    public static final int PullToRefresh_ptrOverScroll = 6623;

    public static final int PullToRefresh_ptrRefreshableViewBackground = 6624;

    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 6625;

    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 6626;

    public static final int PullToRefresh_ptrShowIndicator = 6627;

    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 6628;

    /**
     * RecycleListView (6629, 6630) comes before RecyclerView because, at the first character where
     * the names differ, 'L' is below 'r'.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 6629;

    public static final int RecycleListView_paddingTopNoTitle = 6630;

    /**
     * RecyclerView holds twelve entries, 6631 to 6642. Its three android_ suffixes come first, and
     * layoutManager, reverseLayout, spanCount and stackFromEnd close the block.
     */
    public static final int RecyclerView_android_clipToPadding = 6631;

    public static final int RecyclerView_android_descendantFocusability = 6632;

    public static final int RecyclerView_android_orientation = 6633;

    public static final int RecyclerView_fastScrollEnabled = 6634;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6635;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6636;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6637;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6638;

    public static final int RecyclerView_layoutManager = 6639;

    public static final int RecyclerView_reverseLayout = 6640;

    public static final int RecyclerView_spanCount = 6641;

    public static final int RecyclerView_stackFromEnd = 6642;

    /**
     * ScrimInsetsFrameLayout (6643) and ScrollingViewBehavior_Layout (6644) each have one entry,
     * ordered by 'i' being below 'o' after the shared "Scr".
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 6643;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6644;

    /**
     * SearchView's entries end at commitIcon, 6650. No field in this file holds 6651 to 7008 (358
     * numbers), and the run resumes at 7009 on the next line.
     */
    public static final int SearchView_android_focusable = 6645;

    public static final int SearchView_android_imeOptions = 6646;

    public static final int SearchView_android_inputType = 6647;

    public static final int SearchView_android_maxWidth = 6648;

    public static final int SearchView_closeIcon = 6649;

    public static final int SearchView_commitIcon = 6650;
        /**
         * From here the indent deepens again and the values restart at 7009. The bool
         * default_underline_indicator_fades (1107) and the color
         * default_underline_indicator_selected_color (1203) have related names but unrelated
         * numbers.
         */
        public static final int UnderlinePageIndicator_fades = 7009;
        public static final int UnderlinePageIndicator_selectedColor = 7010;
        /**
         * Variant's four region suffixes sort heightLessThan, heightMoreThan, widthLessThan,
         * widthMoreThan (7012 to 7015), the same order as attr's 850 to 853. constraints at 7011
         * comes first because 'c' is below 'r'.
         */
        public static final int Variant_constraints = 7011;
        public static final int Variant_region_heightLessThan = 7012;
        public static final int Variant_region_heightMoreThan = 7013;
        public static final int Variant_region_widthLessThan = 7014;
        public static final int Variant_region_widthMoreThan = 7015;
        /**
         * View has five entries, 7016 to 7020: two android_ suffixes, then paddingEnd,
         * paddingStart and theme. android_theme (7017) and theme (7020) are separate numbers, and
         * attr.theme at 1006 is a third.
         */
        public static final int View_android_focusable = 7016;
        public static final int View_android_theme = 7017;
        public static final int View_paddingEnd = 7018;
        public static final int View_paddingStart = 7019;
        public static final int View_theme = 7020;
        /**
         * ViewBackgroundHelper (7021 to 7023) sorts before ViewPager2 because 'B' is below 'P'.
         */
        public static final int ViewBackgroundHelper_android_background = 7021;
        public static final int ViewBackgroundHelper_backgroundTint = 7022;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7023;
        /**
         * ViewPager2 comes before ViewPagerIndicator because the digit '2' is below 'I' in
         * character code; its one entry takes 7024.
         */
        public static final int ViewPager2_android_orientation = 7024;
        /**
         * The six ViewPagerIndicator suffixes (7025 to 7030) match attr's 1070 to 1075 in the same
         * order, each pair 5955 apart.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7025;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7026;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7027;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7028;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7029;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7030;
        /**
         * ViewStubCompat's three android_ entries, 7031 to 7033, are the last with an uppercase
         * leading name. Every name after this starts in lowercase, and 'Z' is below 'a'.
         */
        public static final int ViewStubCompat_android_id = 7031;
        public static final int ViewStubCompat_android_inflatedId = 7032;
        public static final int ViewStubCompat_android_layout = 7033;
        /**
         * scaleStyle_scalableType at 7034 is the first lowercase leading name; attr.scalableType
         * is 859.
         */
        public static final int scaleStyle_scalableType = 7034;
        /**
         * The six timeline_style entries sort as line, line_orientation, line_size, marker,
         * markerInCenter, marker_size. markerInCenter (7039) therefore precedes marker_size
         * (7040), because 'I' is below '_'.
         */
        public static final int timeline_style_line = 7035;
        public static final int timeline_style_line_orientation = 7036;
        public static final int timeline_style_line_size = 7037;
        public static final int timeline_style_marker = 7038;
        public static final int timeline_style_markerInCenter = 7039;
        public static final int timeline_style_marker_size = 7040;
        /**
         * The thirteen entries from here to 7053 match attr's 1051 to 1063 suffix for suffix, each
         * pair 5990 apart. Their grid suffixes sort color, column_count, row_count, stroke_size,
         * and the three show_ suffixes end the block.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7041;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7042;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7043;
        public static final int ucrop_UCropView_ucrop_frame_color = 7044;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7045;
        public static final int ucrop_UCropView_ucrop_grid_color = 7046;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7047;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7048;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7049;
        public static final int ucrop_UCropView_ucrop_oval_dimmed_layer = 7050;
        public static final int ucrop_UCropView_ucrop_show_frame = 7051;
        public static final int ucrop_UCropView_ucrop_show_grid = 7052;
        /**
         * 7053 is the highest styleable number. The next number used anywhere in this file is id's
         * 8000, so the 946 values from 7054 to 7999 belong to no field here.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7053;
  }

    /**
     * Values run from 4605 to 4847 in declaration order, rising by one with no gaps. Unlike the
     * class above, these names are in plain character-code order across the whole field name.
     * Inserting a name in its sorted place means renumbering every entry after it, and rebuilding
     * any class that copied the old numbers.
     *
	 * The lowercase nested class name mirrors the resource kind it groups. Callers spell it
	 * exactly as written here, so renaming it breaks every qualified reference to R2.style. The
	 * semicolon after the closing brace is an empty declaration that Java allows and ignores.
     */
    public static final class style {
        /**
         * 4605 is one above string.work_task at 4604, so menu, plurals, string and this first
         * style block together cover 4244 to 4847 with no gap. This block alone holds 4847 − 4605
         * + 1 = 243 names. A style name may match a styleable leading name, as this one does, but
         * the numbers differ: the styleable entries with this leading part begin at 5337.
         */
        public static final int AVLoadingIndicatorView = 4605;
        public static final int AVLoadingIndicatorView_Large = 4606;
        public static final int AVLoadingIndicatorView_Small = 4607;
        /**
         * AlertDialog_AppCompat (4608) is followed by AlertDialog_AppCompat_Light (4609).
         * Throughout the sorted runs, a name that is a prefix of another gets the smaller number,
         * because the shorter string sorts first.
         */
        public static final int AlertDialog_AppCompat = 4608;
        public static final int AlertDialog_AppCompat_Light = 4609;
        /**
         * AnimBottom (4610) sorts before Animation_AppCompat_Dialog (4611) because, after the
         * shared "Anim", 'B' is below 'a'.
         */
        public static final int AnimBottom = 4610;
        public static final int Animation_AppCompat_Dialog = 4611;
        public static final int Animation_AppCompat_DropDownUp = 4612;
        public static final int Animation_AppCompat_Tooltip = 4613;
        public static final int Animation_Design_BottomSheetDialog = 4614;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 4615;
        /**
         * AppTheme has 4616 and sits between the Animation names and the Base_ names: 'p' is above
         * 'n', and 'A' is below 'B'.
         */
        public static final int AppTheme = 4616;
        /**
         * The Base_ names run from 4617 to 4830, 214 in all. They are grouped by the next part, in
         * this order: AlertDialog, Animation, CardView, DialogWindowTitle, MaterialAlertDialog,
         * TextAppearance, ThemeOverlay, Theme, the version-numbered groups, and Widget.
         */
        public static final int Base_AlertDialog_AppCompat = 4617;
        public static final int Base_AlertDialog_AppCompat_Light = 4618;
        public static final int Base_Animation_AppCompat_Dialog = 4619;
        public static final int Base_Animation_AppCompat_DropDownUp = 4620;
        public static final int Base_Animation_AppCompat_Tooltip = 4621;
        public static final int Base_CardView = 4622;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (4623) comes before
         * Base_DialogWindowTitle_AppCompat (4624). After "Title", 'B' is below '_', so here the
         * longer name sorts first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4623;
        public static final int Base_DialogWindowTitle_AppCompat = 4624;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4625;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4626;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4627;
        /**
         * Base_TextAppearance_AppCompat at 4628 heads a run of forty-five AppCompat text
         * appearance names ending at 4672. Body1 and Body2 (4629, 4630) sort by digit, and
         * Display1 to Display4 sit at 4633 to 4636.
         */
        public static final int Base_TextAppearance_AppCompat = 4628;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4629;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4630;
        public static final int Base_TextAppearance_AppCompat_Button = 4631;
        public static final int Base_TextAppearance_AppCompat_Caption = 4632;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4633;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4634;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4635;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4636;
        public static final int Base_TextAppearance_AppCompat_Headline = 4637;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4638;
        public static final int Base_TextAppearance_AppCompat_Large = 4639;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4640;
        /**
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (4641) sits between
         * Large_Inverse (4640) and Medium (4643). The matching name without Light_ is at 4669, so
         * the Light_ part moves a name to a different place in the sort.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4641;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4642;
        public static final int Base_TextAppearance_AppCompat_Medium = 4643;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4644;
        public static final int Base_TextAppearance_AppCompat_Menu = 4645;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4646;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4647;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4648;
        public static final int Base_TextAppearance_AppCompat_Small = 4649;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4650;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4651;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4652;
        public static final int Base_TextAppearance_AppCompat_Title = 4653;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4654;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4655;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4656;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4657;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4658;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4659;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4660;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4661;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4662;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4663;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4664;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4665;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4666;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4667;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4668;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4669;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4670;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4671;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4672;
        /**
         * Base_TextAppearance_MaterialComponents_ holds four names, 4673 to 4676, right after the
         * AppCompat run. Badge, Button, Headline6 and Subtitle2 sort by first letter.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 4673;
        public static final int Base_TextAppearance_MaterialComponents_Button = 4674;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4675;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4676;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4677;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4678;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4679;
        /**
         * The ten Base_ThemeOverlay_ names (4680 to 4689) come before every Base_Theme_ name (4690
         * onward) because 'O' is below '_'.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4680;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4681;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4682;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4683;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4684;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4685;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4686;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4687;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4688;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4689;
        /**
         * Base_Theme_AppCompat_Dialog (4692) comes before Base_Theme_AppCompat_DialogWhenLarge
         * (4693), which comes before Base_Theme_AppCompat_Dialog_Alert (4694). Since 'W' is below
         * '_', the underscore variants follow the run-on word.
         */
        public static final int Base_Theme_AppCompat = 4690;
        public static final int Base_Theme_AppCompat_CompactMenu = 4691;
        public static final int Base_Theme_AppCompat_Dialog = 4692;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4693;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4694;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4695;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4696;
        public static final int Base_Theme_AppCompat_Light = 4697;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4698;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4699;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4700;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4701;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4702;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4703;
        /**
         * The Base_Theme_MaterialComponents names fill 4704 to 4722, and each Bridge variant sorts
         * after its base name. For example, Base_Theme_MaterialComponents_Dialog_Bridge is at
         * 4710, after Dialog_Alert at 4709.
         */
        public static final int Base_Theme_MaterialComponents = 4704;
        public static final int Base_Theme_MaterialComponents_Bridge = 4705;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4706;
        public static final int Base_Theme_MaterialComponents_Dialog = 4707;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4708;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4709;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4710;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4711;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4712;
        public static final int Base_Theme_MaterialComponents_Light = 4713;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4714;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4715;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4716;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4717;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4718;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4719;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4720;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4721;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4722;
        /**
         * The version-numbered groups sort as text, not as numbers: V11, V12, V14, V21, V22, V23,
         * V26, V28, then V7. Base_V7_ThemeOverlay_AppCompat_Dialog therefore takes 4754, after
         * Base_V28_Theme_AppCompat_Light at 4753, because '7' is above '2'.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 4723;
        public static final int Base_V11_Theme_AppCompat_Dialog = 4724;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 4725;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 4726;
        public static final int Base_V12_Widget_AppCompat_EditText = 4727;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4728;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4729;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4730;
        public static final int Base_V14_Theme_MaterialComponents = 4731;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4732;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4733;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4734;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4735;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4736;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4737;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4738;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4739;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4740;
        public static final int Base_V21_Theme_AppCompat = 4741;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4742;
        public static final int Base_V21_Theme_AppCompat_Light = 4743;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4744;
        public static final int Base_V22_Theme_AppCompat = 4745;
        public static final int Base_V22_Theme_AppCompat_Light = 4746;
        public static final int Base_V23_Theme_AppCompat = 4747;
        public static final int Base_V23_Theme_AppCompat_Light = 4748;
        public static final int Base_V26_Theme_AppCompat = 4749;
        public static final int Base_V26_Theme_AppCompat_Light = 4750;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4751;
        public static final int Base_V28_Theme_AppCompat = 4752;
        public static final int Base_V28_Theme_AppCompat_Light = 4753;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4754;
        public static final int Base_V7_Theme_AppCompat = 4755;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4756;
        public static final int Base_V7_Theme_AppCompat_Light = 4757;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4758;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4759;
        public static final int Base_V7_Widget_AppCompat_EditText = 4760;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4761;
        /**
         * The Base_Widget_AppCompat_ names fill 4762 to 4819. Their Widget_AppCompat_ counterparts
         * mostly sit 382 higher, for example Button at 4773 and 5155. After
         * DrawerArrowToggle_Common, which has no Widget_AppCompat_ twin, the distance drops to 381
         * (Light_ActionBar at 4789 and 5170). Extra names later on change it again.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4762;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4763;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4764;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4765;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4766;
        public static final int Base_Widget_AppCompat_ActionButton = 4767;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4768;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4769;
        public static final int Base_Widget_AppCompat_ActionMode = 4770;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4771;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4772;
        public static final int Base_Widget_AppCompat_Button = 4773;
        /**
         * Base_Widget_AppCompat_ButtonBar (4774) and ButtonBar_AlertDialog (4775) come before
         * Button_Borderless (4776), because after "Button" the 'B' of "Bar" is below '_'.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4774;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4775;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4776;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4777;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4778;
        public static final int Base_Widget_AppCompat_Button_Colored = 4779;
        public static final int Base_Widget_AppCompat_Button_Small = 4780;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4781;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4782;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4783;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4784;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4785;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4786;
        public static final int Base_Widget_AppCompat_EditText = 4787;
        public static final int Base_Widget_AppCompat_ImageButton = 4788;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4789;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4790;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4791;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4792;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4793;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4794;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4795;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4796;
        public static final int Base_Widget_AppCompat_ListMenuView = 4797;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4798;
        public static final int Base_Widget_AppCompat_ListView = 4799;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4800;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4801;
        public static final int Base_Widget_AppCompat_PopupMenu = 4802;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4803;
        public static final int Base_Widget_AppCompat_PopupWindow = 4804;
        public static final int Base_Widget_AppCompat_ProgressBar = 4805;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4806;
        public static final int Base_Widget_AppCompat_RatingBar = 4807;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4808;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4809;
        public static final int Base_Widget_AppCompat_SearchView = 4810;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4811;
        public static final int Base_Widget_AppCompat_SeekBar = 4812;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4813;
        public static final int Base_Widget_AppCompat_Spinner = 4814;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4815;
        public static final int Base_Widget_AppCompat_TextView = 4816;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4817;
        public static final int Base_Widget_AppCompat_Toolbar = 4818;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4819;
        /**
         * Base_Widget_Design_TabLayout at 4820 is the only Design name in the Base_ run. It
         * separates the AppCompat widgets from the ten MaterialComponents widgets at 4821 to 4830.
         */
        public static final int Base_Widget_Design_TabLayout = 4820;
        /**
         * The ten Base_Widget_MaterialComponents_ names end the Base_ run at 4830. PopupMenu
         * (4824) comes before its ContextMenu, ListPopupWindow and Overflow variants (4825 to
         * 4827).
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 4821;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 4822;
        public static final int Base_Widget_MaterialComponents_Chip = 4823;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 4824;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 4825;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4826;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 4827;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4828;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4829;
        public static final int Base_Widget_MaterialComponents_TextView = 4830;
        /**
         * From here on the names have no Base_ prefix. Uppercase prefixes again sort by character
         * code, so BelrivikComponentDialog (4831) comes before CardView (4832).
         */
        public static final int BelrivikComponentDialog = 4831;
        /**
         * The CardView style at 4832 and its Dark and Light variants (4833, 4834) share a name
         * with the styleable CardView_ entries at 5683 to 5695 and with Base_CardView at 4622, but
         * each is a separate number.
         */
        public static final int CardView = 4832;
        public static final int CardView_Dark = 4833;
        public static final int CardView_Light = 4834;
        public static final int Dexter_Internal_Theme_Transparent = 4835;
        public static final int EmptyTheme = 4836;
        public static final int HeadPopupAnimation = 4837;
        public static final int JPushTheme = 4838;
        /**
         * MD_ActionButton (4839), MD_ActionButtonStacked (4840) and MD_ActionButton_Text (4841)
         * follow 'S' being below '_', so the run-on word comes before the underscore variant.
         * Together the MD_ names sort before MaterialAlertDialog because 'D' is below 'a'.
         */
        public static final int MD_ActionButton = 4839;
        public static final int MD_ActionButtonStacked = 4840;
        public static final int MD_ActionButton_Text = 4841;
        public static final int MD_Dark = 4842;
        public static final int MD_Light = 4843;
        public static final int MD_WindowAnimation = 4844;
        public static final int MaterialAlertDialog_MaterialComponents = 4845;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 4846;
        /**
         * 4847 ends the first style block. Style values resume at 5123 on the next line, so the
         * 275 values from 4848 to 5122 are held by no field in this file.
         */
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 4847;
		/**
		 * This second block runs from 5123 to 5336, 214 names, written with tabs and no spaces
		 * around the equals sign; Java reads this the same as the spaced form. Its last value is
		 * directly below the styleable start at 5337, so adding one more name to this block would
		 * reach a value already in use.
		 */
		public static final int Theme_MaterialComponents_Light_Bridge=5123;
		public static final int Theme_MaterialComponents_Light_DarkActionBar=5124;
		public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=5125;
		public static final int Theme_MaterialComponents_Light_Dialog=5126;
		public static final int Theme_MaterialComponents_Light_DialogWhenLarge=5127;
		public static final int Theme_MaterialComponents_Light_Dialog_Alert=5128;
		public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=5129;
		public static final int Theme_MaterialComponents_Light_Dialog_Bridge=5130;
		public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=5131;
		public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=5132;
		public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=5133;
		public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=5134;
		public static final int Theme_MaterialComponents_Light_LargeTouch=5135;
		public static final int Theme_MaterialComponents_Light_NoActionBar=5136;
		public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=5137;
		public static final int Theme_MaterialComponents_NoActionBar=5138;
		public static final int Theme_MaterialComponents_NoActionBar_Bridge=5139;
		/**
		 * Theme_PageIndicatorDefaults (5140), Transparent (5141) and WebDialogActivityTheme (5142)
		 * sit between the Theme_ names and the bare Widget at 5143. As a prefix of every Widget_
		 * name, Widget takes the first number of that group.
		 */
		public static final int Theme_PageIndicatorDefaults=5140;
		public static final int Transparent=5141;
		public static final int WebDialogActivityTheme=5142;
		public static final int Widget=5143;
		/**
		 * The Widget_AppCompat_ names run from 5144 to 5216, seventy-three in all. They include
		 * Light_..._Inverse forms with no Base_ twin, such as
		 * Widget_AppCompat_Light_ActionBar_Solid_Inverse at 5172.
		 */
		public static final int Widget_AppCompat_ActionBar=5144;
		public static final int Widget_AppCompat_ActionBar_Solid=5145;
		public static final int Widget_AppCompat_ActionBar_TabBar=5146;
		public static final int Widget_AppCompat_ActionBar_TabText=5147;
		public static final int Widget_AppCompat_ActionBar_TabView=5148;
		public static final int Widget_AppCompat_ActionButton=5149;
		public static final int Widget_AppCompat_ActionButton_CloseMode=5150;
		public static final int Widget_AppCompat_ActionButton_Overflow=5151;
		public static final int Widget_AppCompat_ActionMode=5152;
		public static final int Widget_AppCompat_ActivityChooserView=5153;
		public static final int Widget_AppCompat_AutoCompleteTextView=5154;
		public static final int Widget_AppCompat_Button=5155;
		public static final int Widget_AppCompat_ButtonBar=5156;
		public static final int Widget_AppCompat_ButtonBar_AlertDialog=5157;
		public static final int Widget_AppCompat_Button_Borderless=5158;
		public static final int Widget_AppCompat_Button_Borderless_Colored=5159;
		public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=5160;
		public static final int Widget_AppCompat_Button_Colored=5161;
		public static final int Widget_AppCompat_Button_Small=5162;
		public static final int Widget_AppCompat_CompoundButton_CheckBox=5163;
		public static final int Widget_AppCompat_CompoundButton_RadioButton=5164;
		public static final int Widget_AppCompat_CompoundButton_Switch=5165;
		public static final int Widget_AppCompat_DrawerArrowToggle=5166;
		public static final int Widget_AppCompat_DropDownItem_Spinner=5167;
		public static final int Widget_AppCompat_EditText=5168;
		public static final int Widget_AppCompat_ImageButton=5169;
		public static final int Widget_AppCompat_Light_ActionBar=5170;
		public static final int Widget_AppCompat_Light_ActionBar_Solid=5171;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=5172;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar=5173;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=5174;
		public static final int Widget_AppCompat_Light_ActionBar_TabText=5175;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=5176;
		public static final int Widget_AppCompat_Light_ActionBar_TabView=5177;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=5178;
		public static final int Widget_AppCompat_Light_ActionButton=5179;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode=5180;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow=5181;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse=5182;
		public static final int Widget_AppCompat_Light_ActivityChooserView=5183;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView=5184;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner=5185;
		public static final int Widget_AppCompat_Light_ListPopupWindow=5186;
		public static final int Widget_AppCompat_Light_ListView_DropDown=5187;
		public static final int Widget_AppCompat_Light_PopupMenu=5188;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow=5189;
		public static final int Widget_AppCompat_Light_SearchView=5190;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=5191;
		public static final int Widget_AppCompat_ListMenuView=5192;
		public static final int Widget_AppCompat_ListPopupWindow=5193;
		public static final int Widget_AppCompat_ListView=5194;
		public static final int Widget_AppCompat_ListView_DropDown=5195;
		public static final int Widget_AppCompat_ListView_Menu=5196;
		public static final int Widget_AppCompat_PopupMenu=5197;
		public static final int Widget_AppCompat_PopupMenu_Overflow=5198;
		public static final int Widget_AppCompat_PopupWindow=5199;
		public static final int Widget_AppCompat_ProgressBar=5200;
		public static final int Widget_AppCompat_ProgressBar_Horizontal=5201;
		public static final int Widget_AppCompat_RatingBar=5202;
		public static final int Widget_AppCompat_RatingBar_Indicator=5203;
		public static final int Widget_AppCompat_RatingBar_Small=5204;
		public static final int Widget_AppCompat_SearchView=5205;
		public static final int Widget_AppCompat_SearchView_ActionBar=5206;
		public static final int Widget_AppCompat_SeekBar=5207;
		public static final int Widget_AppCompat_SeekBar_Discrete=5208;
		public static final int Widget_AppCompat_Spinner=5209;
		public static final int Widget_AppCompat_Spinner_DropDown=5210;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=5211;
		public static final int Widget_AppCompat_Spinner_Underlined=5212;
		public static final int Widget_AppCompat_TextView=5213;
		public static final int Widget_AppCompat_TextView_SpinnerItem=5214;
		public static final int Widget_AppCompat_Toolbar=5215;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation=5216;
		/**
		 * Widget_Compat_NotificationActionContainer (5217) follows all Widget_AppCompat_ names
		 * because, after "Widget_", 'C' is above 'A'.
		 */
		public static final int Widget_Compat_NotificationActionContainer=5217;
		public static final int Widget_Compat_NotificationActionText=5218;
		/**
		 * The ten Widget_Design_ names take 5219 to 5228, ending with TextInputLayout.
		 * Widget_IconPageIndicator at 5229 follows because 'I' is above 'D'.
		 */
		public static final int Widget_Design_AppBarLayout=5219;
		public static final int Widget_Design_BottomNavigationView=5220;
		public static final int Widget_Design_BottomSheet_Modal=5221;
		public static final int Widget_Design_CollapsingToolbar=5222;
		public static final int Widget_Design_FloatingActionButton=5223;
		public static final int Widget_Design_NavigationView=5224;
		public static final int Widget_Design_ScrimInsetsFrameLayout=5225;
		public static final int Widget_Design_Snackbar=5226;
		public static final int Widget_Design_TabLayout=5227;
		public static final int Widget_Design_TextInputLayout=5228;
		public static final int Widget_IconPageIndicator=5229;
		/**
		 * The Widget_MaterialComponents_ names fill 5230 to 5321, ninety-two in all. ChipGroup at
		 * 5264 comes before Chip_Action at 5265 because 'G' is below '_', an order that the
		 * styleable holder does not follow for its Chip and ChipGroup entries.
		 */
		public static final int Widget_MaterialComponents_ActionBar_Primary=5230;
		public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=5231;
		public static final int Widget_MaterialComponents_ActionBar_Solid=5232;
		public static final int Widget_MaterialComponents_ActionBar_Surface=5233;
		public static final int Widget_MaterialComponents_AppBarLayout_Primary=5234;
		public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=5235;
		public static final int Widget_MaterialComponents_AppBarLayout_Surface=5236;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=5237;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5238;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=5239;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5240;
		/**
		 * Widget_MaterialComponents_Badge (5241) sits in the middle of this run, while styleable's
		 * Badge_ entries are at 5582 to 5586; the two holders number related names independently.
		 */
		public static final int Widget_MaterialComponents_Badge=5241;
		public static final int Widget_MaterialComponents_BottomAppBar=5242;
		public static final int Widget_MaterialComponents_BottomAppBar_Colored=5243;
		public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=5244;
		public static final int Widget_MaterialComponents_BottomNavigationView=5245;
		public static final int Widget_MaterialComponents_BottomNavigationView_Colored=5246;
		public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=5247;
		public static final int Widget_MaterialComponents_BottomSheet=5248;
		public static final int Widget_MaterialComponents_BottomSheet_Modal=5249;
		public static final int Widget_MaterialComponents_Button=5250;
		public static final int Widget_MaterialComponents_Button_Icon=5251;
		public static final int Widget_MaterialComponents_Button_OutlinedButton=5252;
		public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=5253;
		public static final int Widget_MaterialComponents_Button_TextButton=5254;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog=5255;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=5256;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=5257;
		public static final int Widget_MaterialComponents_Button_TextButton_Icon=5258;
		public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=5259;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton=5260;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=5261;
		public static final int Widget_MaterialComponents_CardView=5262;
		public static final int Widget_MaterialComponents_CheckedTextView=5263;
		public static final int Widget_MaterialComponents_ChipGroup=5264;
		public static final int Widget_MaterialComponents_Chip_Action=5265;
		public static final int Widget_MaterialComponents_Chip_Choice=5266;
		public static final int Widget_MaterialComponents_Chip_Entry=5267;
		public static final int Widget_MaterialComponents_Chip_Filter=5268;
		public static final int Widget_MaterialComponents_CompoundButton_CheckBox=5269;
		public static final int Widget_MaterialComponents_CompoundButton_RadioButton=5270;
		public static final int Widget_MaterialComponents_CompoundButton_Switch=5271;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=5272;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=5273;
		public static final int Widget_MaterialComponents_FloatingActionButton=5274;
		public static final int Widget_MaterialComponents_Light_ActionBar_Solid=5275;
		public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=5276;
		/**
		 * The eighteen Widget_MaterialComponents_MaterialCalendar_ names take 5277 to 5294. Day
		 * (5278) comes before DayTextView (5279), which comes before Day_Invalid, Day_Selected and
		 * Day_Today (5280 to 5282), since 'T' is below '_'.
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar=5277;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day=5278;
		public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=5279;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=5280;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=5281;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=5282;
		public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=5283;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=5284;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=5285;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=5286;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=5287;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=5288;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=5289;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=5290;
		public static final int Widget_MaterialComponents_MaterialCalendar_Item=5291;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year=5292;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=5293;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=5294;
		public static final int Widget_MaterialComponents_NavigationView=5295;
		public static final int Widget_MaterialComponents_PopupMenu=5296;
		public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=5297;
		public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=5298;
		public static final int Widget_MaterialComponents_PopupMenu_Overflow=5299;
		public static final int Widget_MaterialComponents_Snackbar=5300;
		public static final int Widget_MaterialComponents_Snackbar_FullWidth=5301;
		public static final int Widget_MaterialComponents_TabLayout=5302;
		public static final int Widget_MaterialComponents_TabLayout_Colored=5303;
		public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=5304;
		/**
		 * The TextInputEditText_ and TextInputLayout_ names (5305 to 5316) put FilledBox before
		 * OutlinedBox, each followed by its _Dense form. The ExposedDropdownMenu forms come next,
		 * with Dense_ExposedDropdownMenu (5311) before FilledBox_ExposedDropdownMenu (5312)
		 * because 'D' is below 'E'.
		 */
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=5305;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=5306;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=5307;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5308;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5309;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5310;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5311;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5312;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5313;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5314;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5315;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5316;
		public static final int Widget_MaterialComponents_TextView=5317;
		public static final int Widget_MaterialComponents_Toolbar=5318;
		public static final int Widget_MaterialComponents_Toolbar_Primary=5319;
		public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5320;
		public static final int Widget_MaterialComponents_Toolbar_Surface=5321;
		/**
		 * The eight progress bar names (5322 to 5329) start with the base name, then order the
		 * variants Horizontal, Large, NoPadding, Small, each followed by its NoPadding form where
		 * one exists, as text sorting dictates.
		 */
		public static final int Widget_MaterialProgressBar_ProgressBar=5322;
		public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=5323;
		public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding=5324;
		public static final int Widget_MaterialProgressBar_ProgressBar_Large=5325;
		public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding=5326;
		public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding=5327;
		public static final int Widget_MaterialProgressBar_ProgressBar_Small=5328;
		public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding=5329;
		/**
		 * Widget_Support_CoordinatorLayout (5330) and Widget_TabPageIndicator (5331) close the
		 * uppercase names; 'S' and 'T' both sort after 'M'.
		 */
		public static final int Widget_Support_CoordinatorLayout=5330;
		public static final int Widget_TabPageIndicator=5331;
		/**
		 * easy_dialog_style at 5332 is the first lowercase name, coming after every uppercase one
		 * because 'Z' is below 'a'. Five lowercase names close the holder at 5336.
		 */
		public static final int easy_dialog_style=5332;
		/**
		 * photo相册样式
		 */
		public static final int photoActionBarTheme=5333;
		/**
		 * photoSelectorTheme (5334) follows photoActionBarTheme (5333) because 'S' is above 'A'.
		 * pop_taskdetail_title_more_action_anim1 comes next at 5335 because "po" sorts after "ph".
		 */
		public static final int photoSelectorTheme=5334;
		public static final int pop_taskdetail_title_more_action_anim1=5335;
		/**
		 * work_status_text holds 5336, the last style number and one below the first styleable
		 * number, so the two holders meet with neither a gap nor an overlap.
		 */
		public static final int work_status_text=5336;
    }
    /**
     * The plurals holder is declared before menu, but its single value, 4248, lies between menu's
     * 4247 and string's 4249. The order in which holders are declared has no bearing on their
     * numbers.
     */
    public static final class plurals {
        /**
         * mtrl_badge_content_description shares most of its name with
         * string.mtrl_badge_numberless_content_description (4533); the two live in different
         * holders with different numbers.
         */
        public static final int mtrl_badge_content_description = 4248;
    }

    /**
     * The menu holder has four names, 4244 to 4247, the lowest numbers in the unbroken chain that
     * continues through plurals, string and style up to 4847.
     */
    public static final class menu {
        /**
         * Names starting with two underscores sort before lowercase letters ('_' is below 'a'), so
         * __picker_menu_picker gets 4244. example_menu (4246) comes before example_menu2 (4247)
         * because it is the prefix.
         */
        public static final int __picker_menu_picker = 4244;
        public static final int __picker_menu_preview = 4245;
        public static final int example_menu = 4246;
        public static final int example_menu2 = 4247;
    }

    /**
     * The string holder has 356 names, 4249 to 4604. Uppercase names come first, then the
     * __picker_ names at 4354 to 4366, then the lowercase ones, which matches character code,
     * where '_' sits between 'Z' and 'a'.
     */
    public static final class string {
        public static final int Calendar_Android = 4249;
        public static final int Camera_Android = 4250;
        /**
         * The Commen_ names run from 4251 to 4281. The weekday names sort alphabetically: Friday
         * 4261, Monday 4263, Saturday 4273, Sunday 4277, Thursday 4279, Tuesday 4280, Wednesday
         * 4281. A weekday's position therefore cannot be computed from its number; Monday minus
         * Friday is 2.
         */
        public static final int Commen_Agree = 4251;
        public static final int Commen_AllVisible = 4252;
        public static final int Commen_Cancel = 4253;
        public static final int Commen_Confirm = 4254;
        public static final int Commen_Delete = 4255;
        public static final int Commen_DepartmentVisible = 4256;
        public static final int Commen_Disagree = 4257;
        public static final int Commen_Feedback = 4258;
        public static final int Commen_FileManager = 4259;
        public static final int Commen_Finish = 4260;
        public static final int Commen_Friday = 4261;
        public static final int Commen_LeaderVisible = 4262;
        public static final int Commen_Monday = 4263;
        public static final int Commen_No_Data = 4264;
        public static final int Commen_NotRemind = 4265;
        public static final int Commen_PhotoAlbum = 4266;
        /**
         * Commen_PullDownToRefresh (4267) comes before Commen_PullDown_Refresh_String (4268)
         * because 'T' is below '_'. The same pattern recurs with Commen_ReleaseToRefresh (4271)
         * and Commen_Release_Refresh_String (4272).
         */
        public static final int Commen_PullDownToRefresh = 4267;
        public static final int Commen_PullDown_Refresh_String = 4268;
        public static final int Commen_Refresh = 4269;
        public static final int Commen_RefreshLoading = 4270;
        public static final int Commen_ReleaseToRefresh = 4271;
        public static final int Commen_Release_Refresh_String = 4272;
        public static final int Commen_Saturday = 4273;
        public static final int Commen_Setting = 4274;
        public static final int Commen_Submit = 4275;
        public static final int Commen_Submiting_Tip = 4276;
        public static final int Commen_Sunday = 4277;
        public static final int Commen_TakePictures = 4278;
        public static final int Commen_Thursday = 4279;
        public static final int Commen_Tuesday = 4280;
        public static final int Commen_Wednesday = 4281;
        /**
         * Device_Status_Android (4282), Location_Android (4286), Read_Write_SDCard_Android (4294)
         * and Record_Android (4295) share an ending, but their leading words spread them through
         * the sort.
         */
        public static final int Device_Status_Android = 4282;
        public static final int Home_Loading = 4283;
        public static final int Home_More1 = 4284;
        public static final int Home_More2 = 4285;
        public static final int Location_Android = 4286;
        public static final int Main_Bottom_Nav_Info = 4287;
        public static final int Main_Bottom_Nav_My = 4288;
        public static final int Main_Bottom_Nav_StaffList = 4289;
        public static final int Main_Bottom_Nav_Work = 4290;
        public static final int Policy_Disagree = 4291;
        public static final int Policy_Msg1 = 4292;
        public static final int Policy_Msg_Service = 4293;
        public static final int Read_Write_SDCard_Android = 4294;
        public static final int Record_Android = 4295;
        public static final int Reply_Tip_ImagePicker_MaxNum = 4296;
        public static final int Reply_Tip_Image_MaxSize = 4297;
        public static final int Scanner_GoSetting = 4298;
        public static final int Scanner_Setting_Camera_Tip = 4299;
        public static final int Scanner_Setting_Camera_Title_Tip = 4300;
        public static final int Send_Message_Android = 4301;
        /**
         * The Sign_Face_Collect_Checkbox_ names carry the digits 1, 3, 4 and 5, with no 2, yet
         * their numbers are consecutive, 4305 to 4308. The digit in a name does not give an
         * offset: Checkbox_3 is 4306, not 4307.
         */
        public static final int Sign_Face_Collect = 4302;
        public static final int Sign_Face_Collect_Agree = 4303;
        public static final int Sign_Face_Collect_Agreement = 4304;
        public static final int Sign_Face_Collect_Checkbox_1 = 4305;
        public static final int Sign_Face_Collect_Checkbox_3 = 4306;
        public static final int Sign_Face_Collect_Checkbox_4 = 4307;
        public static final int Sign_Face_Collect_Checkbox_5 = 4308;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 4309;
        public static final int Sign_Face_Collect_Features = 4310;
        public static final int Sign_Face_Collect_FeaturesInfo = 4311;
        public static final int Sign_Face_Collect_Go = 4312;
        public static final int Sign_Face_Collect_Not = 4313;
        public static final int Sign_Face_Collect_Reset = 4314;
        public static final int Sign_Face_Collect_Reset_Leader = 4315;
        public static final int Sign_Face_Collect_Tip = 4316;
        public static final int Sign_Face_Collect_Tip_Advance = 4317;
        public static final int Sign_Face_Collect_Tip_Agree = 4318;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 4319;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 4320;
        public static final int Sign_Face_Collect_Tip_And_Text = 4321;
        public static final int Sign_Face_Collect_Tip_Fail = 4322;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 4323;
        public static final int Sign_Face_Collect_Tip_Required = 4324;
        public static final int Sign_Face_Collect_Tip_Success = 4325;
        public static final int Sign_Face_Collected = 4326;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 4327;
        public static final int Sign_Face_Verify = 4328;
        public static final int Sign_Face_Verify_Reset = 4329;
        public static final int Sign_Face_Verify_Tip = 4330;
        public static final int Sign_Face_Verify_Tip_Fail = 4331;
        /**
         * The Sign_Home_ names (4332 to 4337) sort as Approval_Msg, Approval_Title, Know, Sign,
         * Tip_NoNet, Tip_NoNetERROR; the last two show a prefix taking the smaller value.
         */
        public static final int Sign_Home_Approval_Msg = 4332;
        public static final int Sign_Home_Approval_Title = 4333;
        public static final int Sign_Home_Know = 4334;
        public static final int Sign_Home_Sign = 4335;
        public static final int Sign_Home_Tip_NoNet = 4336;
        public static final int Sign_Home_Tip_NoNetERROR = 4337;
        /**
         * Sign_TextArea_Max_Tip (4338) and TextArea_Max_Tip (4345) are separate names seven apart,
         * with the Staff_ names and TextArea_Input between them.
         */
        public static final int Sign_TextArea_Max_Tip = 4338;
        public static final int Staff_Continue = 4339;
        public static final int Staff_Relationships = 4340;
        public static final int Staff_Tip_HR = 4341;
        public static final int Staff_Tip_Limit = 4342;
        public static final int Staff_Update = 4343;
        public static final int TextArea_Input = 4344;
        public static final int TextArea_Max_Tip = 4345;
        public static final int TextArea_Min_Tip = 4346;
        public static final int Tip_NoAuth_Android = 4347;
        public static final int Tips_Data_Load_Fail_Refresh = 4348;
        public static final int Tips_Share_Save_Image_Failed = 4349;
        public static final int Tips_Share_Save_Image_Success = 4350;
        public static final int Upgrade_Force = 4351;
        public static final int Upgrade_New_Version = 4352;
        public static final int Upgrade_Next = 4353;
        /**
         * The thirteen __picker_ names (4354 to 4366) sit after Upgrade_Next and before abc_,
         * because '_' is above 'U' and below 'a'. Menu's __picker_ names are in their own holder,
         * at 4244 and 4245.
         */
        public static final int __picker_all_image = 4354;
        public static final int __picker_cancel = 4355;
        public static final int __picker_confirm_to_delete = 4356;
        public static final int __picker_delete = 4357;
        public static final int __picker_deleted_a_photo = 4358;
        public static final int __picker_done = 4359;
        public static final int __picker_done_with_count = 4360;
        public static final int __picker_image_count = 4361;
        public static final int __picker_image_index = 4362;
        public static final int __picker_over_max_count_tips = 4363;
        public static final int __picker_title = 4364;
        public static final int __picker_undo = 4365;
        public static final int __picker_yes = 4366;
        /**
         * The abc_ names fill 4367 to 4407, forty-one entries. Within the abc_font_family_ group,
         * body_1 and body_2 come first at 4377 and 4378, and display_1 to display_4 sit at 4381 to
         * 4384 in digit order.
         */
        public static final int abc_action_bar_home_description = 4367;
        public static final int abc_action_bar_home_description_format = 4368;
        public static final int abc_action_bar_home_subtitle_description_format = 4369;
        public static final int abc_action_bar_up_description = 4370;
        public static final int abc_action_menu_overflow_description = 4371;
        public static final int abc_action_mode_done = 4372;
        public static final int abc_activity_chooser_view_see_all = 4373;
        public static final int abc_activitychooserview_choose_application = 4374;
        public static final int abc_capital_off = 4375;
        public static final int abc_capital_on = 4376;
        public static final int abc_font_family_body_1_material = 4377;
        public static final int abc_font_family_body_2_material = 4378;
        public static final int abc_font_family_button_material = 4379;
        public static final int abc_font_family_caption_material = 4380;
        public static final int abc_font_family_display_1_material = 4381;
        public static final int abc_font_family_display_2_material = 4382;
        public static final int abc_font_family_display_3_material = 4383;
        public static final int abc_font_family_display_4_material = 4384;
        public static final int abc_font_family_headline_material = 4385;
        public static final int abc_font_family_menu_material = 4386;
        public static final int abc_font_family_subhead_material = 4387;
        public static final int abc_font_family_title_material = 4388;
        public static final int abc_menu_alt_shortcut_label = 4389;
        public static final int abc_menu_ctrl_shortcut_label = 4390;
        public static final int abc_menu_delete_shortcut_label = 4391;
        public static final int abc_menu_enter_shortcut_label = 4392;
        public static final int abc_menu_function_shortcut_label = 4393;
        public static final int abc_menu_meta_shortcut_label = 4394;
        public static final int abc_menu_shift_shortcut_label = 4395;
        public static final int abc_menu_space_shortcut_label = 4396;
        public static final int abc_menu_sym_shortcut_label = 4397;
        public static final int abc_prepend_shortcut_label = 4398;
        public static final int abc_search_hint = 4399;
        public static final int abc_searchview_description_clear = 4400;
        public static final int abc_searchview_description_query = 4401;
        public static final int abc_searchview_description_search = 4402;
        public static final int abc_searchview_description_submit = 4403;
        public static final int abc_searchview_description_voice = 4404;
        public static final int abc_shareactionprovider_share_with = 4405;
        public static final int abc_shareactionprovider_share_with_application = 4406;
        public static final int abc_toolbar_collapse_description = 4407;
        /**
         * app_name at 4408 sorts after the abc_ names because 'p' is above 'b', and before
         * appbar_scrolling_view_behavior because app_name's '_' is below 'b'.
         */
        public static final int app_name = 4408;
        public static final int appbar_scrolling_view_behavior = 4409;
        public static final int assessment = 4410;
        /**
         * The nine basepopup_ names (4411 to 4419) put the error_ names first and the window_
         * names last, following the text order of the part after the shared prefix.
         */
        public static final int basepopup_error_decorview = 4411;
        public static final int basepopup_error_destroyed = 4412;
        public static final int basepopup_error_non_act_context = 4413;
        public static final int basepopup_error_thread = 4414;
        public static final int basepopup_has_been_shown = 4415;
        public static final int basepopup_host = 4416;
        public static final int basepopup_shown_successful = 4417;
        public static final int basepopup_window_not_prepare = 4418;
        public static final int basepopup_window_prepared = 4419;
        public static final int bottom_sheet_behavior = 4420;
        /**
         * The cameraview_filter_ names take 4422 to 4443, twenty-two in all. filter_none at 4436
         * sits in its alphabetical place among them, not first.
         */
        public static final int cameraview_default_autofocus_marker = 4421;
        public static final int cameraview_filter_autofix = 4422;
        public static final int cameraview_filter_black_and_white = 4423;
        public static final int cameraview_filter_brightness = 4424;
        public static final int cameraview_filter_contrast = 4425;
        public static final int cameraview_filter_cross_process = 4426;
        public static final int cameraview_filter_documentary = 4427;
        public static final int cameraview_filter_duotone = 4428;
        public static final int cameraview_filter_fill_light = 4429;
        public static final int cameraview_filter_gamma = 4430;
        public static final int cameraview_filter_grain = 4431;
        public static final int cameraview_filter_grayscale = 4432;
        public static final int cameraview_filter_hue = 4433;
        public static final int cameraview_filter_invert_colors = 4434;
        public static final int cameraview_filter_lomoish = 4435;
        public static final int cameraview_filter_none = 4436;
        public static final int cameraview_filter_posterize = 4437;
        public static final int cameraview_filter_saturation = 4438;
        public static final int cameraview_filter_sepia = 4439;
        public static final int cameraview_filter_sharpness = 4440;
        public static final int cameraview_filter_temperature = 4441;
        public static final int cameraview_filter_tint = 4442;
        public static final int cameraview_filter_vignette = 4443;
        public static final int character_counter_content_description = 4444;
        public static final int character_counter_overflowed_content_description = 4445;
        public static final int character_counter_pattern = 4446;
        public static final int chip_text = 4447;
        public static final int clear_text_end_icon_content_description = 4448;
        public static final int common_google_play_services_unknown_issue = 4449;
        /**
         * create_project (4450), edit_project (4457) and establish_project (4466) share a suffix
         * but sort by their first word.
         */
        public static final int create_project = 4450;
        public static final int current_plan = 4451;
        public static final int daily_editor_title_close_text = 4452;
        public static final int daily_editor_title_save_text = 4453;
        public static final int dialog_cancel = 4454;
        public static final int dialog_ok = 4455;
        public static final int download_url_error_check_again = 4456;
        public static final int edit_project = 4457;
        public static final int empty_app_task = 4458;
        public static final int empty_app_work = 4459;
        public static final int empty_labtask = 4460;
        public static final int empty_taskinfo_unright = 4461;
        public static final int empty_work_doing = 4462;
        public static final int empty_work_done = 4463;
        public static final int empty_work_none = 4464;
        public static final int error_icon_content_description = 4465;
        public static final int establish_project = 4466;
        public static final int exposed_dropdown_menu_content_description = 4467;
        /**
         * The f_ names run from 4468 to 4494. f_work_j (4482) and f_work_j_t (4483) show a name
         * taking the value just below its longer form; the same holds for f_work_p and f_work_p_t
         * at 4487 and 4488.
         */
        public static final int f_backtop = 4468;
        public static final int f_newtask_alert_title = 4469;
        public static final int f_plan_myshare = 4470;
        public static final int f_share = 4471;
        public static final int f_subordinate = 4472;
        public static final int f_work_a = 4473;
        public static final int f_work_cancel = 4474;
        public static final int f_work_change = 4475;
        public static final int f_work_delete = 4476;
        public static final int f_work_doc = 4477;
        public static final int f_work_edit = 4478;
        public static final int f_work_f = 4479;
        public static final int f_work_feed = 4480;
        public static final int f_work_finish = 4481;
        public static final int f_work_j = 4482;
        public static final int f_work_j_t = 4483;
        public static final int f_work_o = 4484;
        public static final int f_work_open = 4485;
        public static final int f_work_operation = 4486;
        public static final int f_work_p = 4487;
        public static final int f_work_p_t = 4488;
        public static final int f_work_private = 4489;
        public static final int f_work_recreate = 4490;
        public static final int f_work_restart = 4491;
        public static final int f_work_staff = 4492;
        public static final int f_work_sure = 4493;
        public static final int f_work_task = 4494;
        public static final int fab_transformation_scrim_behavior = 4495;
        public static final int fab_transformation_sheet_behavior = 4496;
        /**
         * For the five format_time_ names, the digit does line up with the value: format_time_N is
         * 4496 + N, so format_time_3 is 4499. Adding format_time_6 in sorted order would give it
         * 4502 and push fragmentation_stack_help off that number.
         */
        public static final int format_time_1 = 4497;
        public static final int format_time_2 = 4498;
        public static final int format_time_3 = 4499;
        public static final int format_time_4 = 4500;
        public static final int format_time_5 = 4501;
        public static final int fragmentation_stack_help = 4502;
        public static final int fragmentation_stack_view = 4503;
        public static final int hide_bottom_view_on_scroll_behavior = 4504;
        public static final int hint_project_approve_remark = 4505;
        public static final int icon_content_description = 4506;
        public static final int italent_touch_id = 4507;
        public static final int jg_channel_name_p_default = 4508;
        public static final int jg_channel_name_p_high = 4509;
        public static final int jg_channel_name_p_low = 4510;
        public static final int jg_channel_name_p_min = 4511;
        public static final int label_cancel = 4512;
        public static final int label_ok = 4513;
        /**
         * The lable_ names, spelled as written, take 4514 to 4526 and come after label_cancel and
         * label_ok (4512, 4513), because after "lab" 'e' is below 'l'.
         */
        public static final int lable_create_project_approver = 4514;
        public static final int lable_create_project_approver_desc = 4515;
        public static final int lable_daily_day_feed_name = 4516;
        public static final int lable_daily_feed_item_eva_empty = 4517;
        public static final int lable_daily_feed_work_overview_title = 4518;
        public static final int lable_daily_next_fixed_title = 4519;
        public static final int lable_daily_summary_hinder_title = 4520;
        public static final int lable_emoji_rb_tab_big = 4521;
        public static final int lable_emoji_rb_tab_classic = 4522;
        public static final int lable_project_approve_name = 4523;
        public static final int lable_project_approve_name_free = 4524;
        public static final int lable_project_approve_remark = 4525;
        public static final int lable_project_approve_value = 4526;
        public static final int leader = 4527;
        public static final int loading = 4528;
        public static final int long_term_project = 4529;
        public static final int long_term_task = 4530;
        public static final int menu_reply_msg = 4531;
        public static final int monthly_report = 4532;
        public static final int mtrl_badge_numberless_content_description = 4533;
        public static final int mtrl_chip_close_icon_content_description = 4534;
        public static final int mtrl_exceed_max_badge_number_suffix = 4535;
        /**
         * The thirty-one mtrl_picker_ names take 4536 to 4566. Within them, the text_input_ group
         * sorts as date_hint, date_range_end_hint, date_range_start_hint, day_abbr, month_abbr,
         * year_abbr (4557 to 4562).
         */
        public static final int mtrl_picker_a11y_next_month = 4536;
        public static final int mtrl_picker_a11y_prev_month = 4537;
        public static final int mtrl_picker_announce_current_selection = 4538;
        public static final int mtrl_picker_cancel = 4539;
        public static final int mtrl_picker_confirm = 4540;
        public static final int mtrl_picker_date_header_selected = 4541;
        public static final int mtrl_picker_date_header_title = 4542;
        public static final int mtrl_picker_date_header_unselected = 4543;
        public static final int mtrl_picker_day_of_week_column_header = 4544;
        public static final int mtrl_picker_invalid_format = 4545;
        public static final int mtrl_picker_invalid_format_example = 4546;
        public static final int mtrl_picker_invalid_format_use = 4547;
        public static final int mtrl_picker_invalid_range = 4548;
        public static final int mtrl_picker_navigate_to_year_description = 4549;
        public static final int mtrl_picker_out_of_range = 4550;
        public static final int mtrl_picker_range_header_only_end_selected = 4551;
        public static final int mtrl_picker_range_header_only_start_selected = 4552;
        public static final int mtrl_picker_range_header_selected = 4553;
        public static final int mtrl_picker_range_header_title = 4554;
        public static final int mtrl_picker_range_header_unselected = 4555;
        public static final int mtrl_picker_save = 4556;
        public static final int mtrl_picker_text_input_date_hint = 4557;
        public static final int mtrl_picker_text_input_date_range_end_hint = 4558;
        public static final int mtrl_picker_text_input_date_range_start_hint = 4559;
        public static final int mtrl_picker_text_input_day_abbr = 4560;
        public static final int mtrl_picker_text_input_month_abbr = 4561;
        public static final int mtrl_picker_text_input_year_abbr = 4562;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4563;
        public static final int mtrl_picker_toggle_to_day_selection = 4564;
        public static final int mtrl_picker_toggle_to_text_input_mode = 4565;
        public static final int mtrl_picker_toggle_to_year_selection = 4566;
        public static final int ones_approval = 4567;
        public static final int ones_assessment = 4568;
        public static final int password_toggle_content_description = 4569;
        public static final int path_password_eye = 4570;
        public static final int path_password_eye_mask_strike_through = 4571;
        public static final int path_password_eye_mask_visible = 4572;
        public static final int path_password_strike_through = 4573;
        public static final int permission_read_storage_rationale = 4574;
        public static final int permission_title_rationale = 4575;
        public static final int permission_write_storage_rationale = 4576;
        public static final int plan_daily = 4577;
        /**
         * The four pull_to_refresh_ labels (4578 to 4581) are unrelated in number to the Commen_
         * refresh names near 4267, though they read alike.
         */
        public static final int pull_to_refresh_pull_label = 4578;
        public static final int pull_to_refresh_refreshing_label = 4579;
        public static final int pull_to_refresh_release_label = 4580;
        public static final int pull_to_refresh_tap_label = 4581;
        public static final int score_only = 4582;
        public static final int search_menu_title = 4583;
        public static final int status_bar_notification_info_overflow = 4584;
        public static final int submit_at_time = 4585;
        public static final int submit_overdue = 4586;
        public static final int task_date_doing = 4587;
        public static final int task_date_done = 4588;
        public static final int task_date_undo = 4589;
        public static final int text_approval_initiate = 4590;
        public static final int text_download_attach_msg = 4591;
        public static final int text_download_attach_title = 4592;
        public static final int toast_text_time_picker = 4593;
        /**
         * value_1 to value_3 follow the same pattern as format_time_: value_N is 4593 + N, from
         * 4594 to 4596.
         */
        public static final int value_1 = 4594;
        public static final int value_2 = 4595;
        public static final int value_3 = 4596;
        public static final int weekly = 4597;
        public static final int work_done = 4598;
        public static final int work_feed = 4599;
        public static final int work_goal = 4600;
        public static final int work_info = 4601;
        public static final int work_out_day = 4602;
        public static final int work_search_empty = 4603;
        /**
         * work_task at 4604 is the last string, and the first style value, 4605, follows it
         * directly.
         */
        public static final int work_task = 4604;
    }
  /**
   * bool is declared after string, but its twenty values, 1095 to 1114, sit between attr's last
   * value (1094) and color's first (1115).
   */
  public static final class bool {
    /**
     * abc_action_bar_embed_tabs (1095) comes before abc_action_bar_embed_tabs_pre_jb (1096); the
     * shorter name takes the smaller number.
     */
    public static final int abc_action_bar_embed_tabs=1095;
    public static final int abc_action_bar_embed_tabs_pre_jb=1096;
    public static final int abc_action_bar_expanded_action_views_exclusive=1097;
    public static final int abc_allow_stacked_button_bar=1098;
    public static final int abc_config_actionMenuItemAllCaps=1099;
    public static final int abc_config_allowActionMenuItemTextWithIcon=1100;
    public static final int abc_config_closeDialogWhenTouchOutside=1101;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1102;
    /**
     * The five default_..._indicator_ names (1103 to 1107) have color counterparts in the default_
     * run at 1194 to 1203. A bool and a color with related names cannot share a number, since the
     * two ranges do not meet.
     */
    public static final int default_circle_indicator_centered=1103;
    public static final int default_circle_indicator_snap=1104;
    public static final int default_line_indicator_centered=1105;
    public static final int default_title_indicator_selected_bold=1106;
    public static final int default_underline_indicator_fades=1107;
    /**
     * The three enable_system_ names take 1108 to 1110, ordered alarm, foreground, job.
     */
    public static final int enable_system_alarm_service_default=1108;
    public static final int enable_system_foreground_service_default=1109;
    public static final int enable_system_job_service_default=1110;
    public static final int md_is_tablet=1111;
    public static final int mtrl_btn_textappearance_all_caps=1112;
    public static final int tbrest_test=1113;
    /**
     * workmanager_test_configuration at 1114 closes bool, and color begins at 1115.
     */
    public static final int workmanager_test_configuration=1114;
  }
  /**
   * The color holder has 274 names, 1115 to 1388, each starting with a lowercase letter or '_'.
   * After its highest value, 1388, no number in this file is used until menu's 4244, so the 2855
   * values from 1389 to 4243 belong to no field here.
   */
  public static final class color {
    /**
     * The nine __picker_ colours take 1115 to 1123, ahead of every abc_ name because '_' is below
     * 'a'. __picker_text_120, _40 and _80 (1121 to 1123) sort as text, so 120 comes before 40.
     */
    public static final int __picker_black_40=1115;
    public static final int __picker_common_primary=1116;
    public static final int __picker_item_photo_border_n=1117;
    public static final int __picker_item_photo_border_selected=1118;
    public static final int __picker_pager_bg=1119;
    public static final int __picker_selected_bg=1120;
    public static final int __picker_text_120=1121;
    public static final int __picker_text_40=1122;
    public static final int __picker_text_80=1123;
    public static final int abc_background_cache_hint_selector_material_dark=1124;
    public static final int abc_background_cache_hint_selector_material_light=1125;
    public static final int abc_btn_colored_borderless_text_material=1126;
    public static final int abc_btn_colored_text_material=1127;
    public static final int abc_color_highlight_material=1128;
    public static final int abc_decor_view_status_guard=1129;
    public static final int abc_decor_view_status_guard_light=1130;
    public static final int abc_hint_foreground_material_dark=1131;
    public static final int abc_hint_foreground_material_light=1132;
    public static final int abc_input_method_navigation_guard=1133;
    public static final int abc_primary_text_disable_only_material_dark=1134;
    public static final int abc_primary_text_disable_only_material_light=1135;
    public static final int abc_primary_text_material_dark=1136;
    public static final int abc_primary_text_material_light=1137;
    public static final int abc_search_url_text=1138;
    public static final int abc_search_url_text_normal=1139;
    public static final int abc_search_url_text_pressed=1140;
    public static final int abc_search_url_text_selected=1141;
    public static final int abc_secondary_text_material_dark=1142;
    public static final int abc_secondary_text_material_light=1143;
    public static final int abc_tint_btn_checkable=1144;
    public static final int abc_tint_default=1145;
    public static final int abc_tint_edittext=1146;
    public static final int abc_tint_seek_thumb=1147;
    public static final int abc_tint_spinner=1148;
    public static final int abc_tint_switch_thumb=1149;
    public static final int abc_tint_switch_track=1150;
    public static final int accent_material_dark=1151;
    public static final int accent_material_light=1152;
    public static final int androidx_core_ripple_material_light=1153;
    public static final int androidx_core_secondary_text_default_material_light=1154;
    public static final int background_floating_material_dark=1155;
    public static final int background_floating_material_light=1156;
    public static final int background_material_dark=1157;
    public static final int background_material_light=1158;
    public static final int base_emoji_bg_color=1159;
    public static final int base_emoji_line_color=1160;
    public static final int bright_foreground_disabled_material_dark=1161;
    public static final int bright_foreground_disabled_material_light=1162;
    public static final int bright_foreground_inverse_material_dark=1163;
    public static final int bright_foreground_inverse_material_light=1164;
    public static final int bright_foreground_material_dark=1165;
    public static final int bright_foreground_material_light=1166;
    public static final int button_material_dark=1167;
    public static final int button_material_light=1168;
    public static final int cardview_dark_background=1169;
    public static final int cardview_light_background=1170;
    public static final int cardview_shadow_end_color=1171;
    public static final int cardview_shadow_start_color=1172;
    public static final int checkbox_themeable_attribute_color=1173;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (1174 to 1176) come before color_0 because
     * 'A' and 'P' are below '_'. The ten color_N names then follow the rule color_N = 1177 + N, so
     * color_9 is 1186.
     */
    public static final int colorAccent=1174;
    public static final int colorPrimary=1175;
    public static final int colorPrimaryDark=1176;
    public static final int color_0=1177;
    public static final int color_1=1178;
    public static final int color_2=1179;
    public static final int color_3=1180;
    public static final int color_4=1181;
    public static final int color_5=1182;
    public static final int color_6=1183;
    public static final int color_7=1184;
    public static final int color_8=1185;
    public static final int color_9=1186;
    /**
     * color_emoji_bg_normal (1187) follows color_9 because 'e' is above '9'; the four color_emoji_
     * names end at 1190.
     */
    public static final int color_emoji_bg_normal=1187;
    public static final int color_emoji_bg_selected=1188;
    public static final int color_emoji_text_normal=1189;
    public static final int color_emoji_text_selected=1190;
    public static final int color_start_page=1191;
    public static final int custom_emoji_keyboard_tab_text_selector=1192;
    public static final int dailyprivateselected=1193;
    /**
     * The default_ colours run from default_circle_indicator_fill_color (1194) to
     * default_underline_indicator_selected_color (1203). default_color (1197) falls after the
     * circle names and before the line names, since "ci" < "co" < "li".
     */
    public static final int default_circle_indicator_fill_color=1194;
    public static final int default_circle_indicator_page_color=1195;
    public static final int default_circle_indicator_stroke_color=1196;
    public static final int default_color=1197;
    public static final int default_line_indicator_selected_color=1198;
    public static final int default_line_indicator_unselected_color=1199;
    public static final int default_title_indicator_footer_color=1200;
    public static final int default_title_indicator_selected_color=1201;
    public static final int default_title_indicator_text_color=1202;
    public static final int default_underline_indicator_selected_color=1203;
    public static final int design_bottom_navigation_shadow_color=1204;
    public static final int design_box_stroke_color=1205;
    /**
     * The thirteen design_dark_default_color_ names (1206 to 1218) and the thirteen
     * design_default_color_ names (1219 to 1231) use the same suffixes in the same order, so each
     * pair is 13 apart. For example, design_dark_default_color_error is 1207 and
     * design_default_color_error is 1220.
     */
    public static final int design_dark_default_color_background=1206;
    public static final int design_dark_default_color_error=1207;
    public static final int design_dark_default_color_on_background=1208;
    public static final int design_dark_default_color_on_error=1209;
    public static final int design_dark_default_color_on_primary=1210;
    public static final int design_dark_default_color_on_secondary=1211;
    public static final int design_dark_default_color_on_surface=1212;
    public static final int design_dark_default_color_primary=1213;
    public static final int design_dark_default_color_primary_dark=1214;
    public static final int design_dark_default_color_primary_variant=1215;
    public static final int design_dark_default_color_secondary=1216;
    public static final int design_dark_default_color_secondary_variant=1217;
    public static final int design_dark_default_color_surface=1218;
    public static final int design_default_color_background=1219;
    public static final int design_default_color_error=1220;
    public static final int design_default_color_on_background=1221;
    public static final int design_default_color_on_error=1222;
    public static final int design_default_color_on_primary=1223;
    public static final int design_default_color_on_secondary=1224;
    public static final int design_default_color_on_surface=1225;
    public static final int design_default_color_primary=1226;
    public static final int design_default_color_primary_dark=1227;
    public static final int design_default_color_primary_variant=1228;
    public static final int design_default_color_secondary=1229;
    public static final int design_default_color_secondary_variant=1230;
    public static final int design_default_color_surface=1231;
    public static final int design_error=1232;
    public static final int design_fab_shadow_end_color=1233;
    public static final int design_fab_shadow_mid_color=1234;
    public static final int design_fab_shadow_start_color=1235;
    public static final int design_fab_stroke_end_inner_color=1236;
    public static final int design_fab_stroke_end_outer_color=1237;
    public static final int design_fab_stroke_top_inner_color=1238;
    public static final int design_fab_stroke_top_outer_color=1239;
    public static final int design_icon_tint=1240;
    public static final int design_snackbar_background_color=1241;
    public static final int design_tint_password_toggle=1242;
    public static final int dialog_bg=1243;
    /**
     * dialogplus_black_overlay (1244) and dialogplus_card_shadow (1245) follow dialog_bg (1243)
     * because '_' is below 'p'.
     */
    public static final int dialogplus_black_overlay=1244;
    public static final int dialogplus_card_shadow=1245;
    public static final int dim_foreground_disabled_material_dark=1246;
    public static final int dim_foreground_disabled_material_light=1247;
    public static final int dim_foreground_material_dark=1248;
    public static final int dim_foreground_material_light=1249;
    public static final int error_color_material_dark=1250;
    public static final int error_color_material_light=1251;
    public static final int f_addtext_selector=1252;
    public static final int feed_action_pop_item_text_color_selector=1253;
    public static final int foreground_material_dark=1254;
    public static final int foreground_material_light=1255;
    public static final int gray_e1e1e1=1256;
    public static final int highlighted_text_material_dark=1257;
    public static final int highlighted_text_material_light=1258;
    public static final int hint_foreground_material_dark=1259;
    public static final int hint_foreground_material_light=1260;
    public static final int leftback_unselected=1261;
    public static final int material_blue_grey_800=1262;
    public static final int material_blue_grey_900=1263;
    public static final int material_blue_grey_950=1264;
    public static final int material_deep_teal_200=1265;
    public static final int material_deep_teal_500=1266;
    /**
     * The material_grey_ names sort as text: 100 (1267), 300 (1268), 50 (1269), 600 (1270), 800,
     * 850 and 900 (1273). So 50 comes after 300, because '5' is above '3'.
     */
    public static final int material_grey_100=1267;
    public static final int material_grey_300=1268;
    public static final int material_grey_50=1269;
    public static final int material_grey_600=1270;
    public static final int material_grey_800=1271;
    public static final int material_grey_850=1272;
    public static final int material_grey_900=1273;
    public static final int material_on_background_disabled=1274;
    public static final int material_on_background_emphasis_high_type=1275;
    public static final int material_on_background_emphasis_medium=1276;
    public static final int material_on_primary_disabled=1277;
    public static final int material_on_primary_emphasis_high_type=1278;
    public static final int material_on_primary_emphasis_medium=1279;
    public static final int material_on_surface_disabled=1280;
    public static final int material_on_surface_emphasis_high_type=1281;
    public static final int material_on_surface_emphasis_medium=1282;
    public static final int md_btn_selected=1283;
    public static final int md_btn_selected_dark=1284;
    public static final int md_divider_black=1285;
    public static final int md_divider_white=1286;
    public static final int md_edittext_error=1287;
    public static final int md_material_blue_600=1288;
    public static final int md_material_blue_800=1289;
    public static final int menu_color_selector=1290;
    /**
     * The mtrl_ colours fill 1291 to 1343, fifty-three names, ordered by the word after mtrl_:
     * bottom_nav, btn, calendar, card_view, chip, choice_chip, error, extended_fab, fab, filled,
     * indicator, navigation, on_primary, outlined, popupmenu, scrim, tabs, text_btn, textinput.
     */
    public static final int mtrl_bottom_nav_colored_item_tint=1291;
    public static final int mtrl_bottom_nav_colored_ripple_color=1292;
    public static final int mtrl_bottom_nav_item_tint=1293;
    public static final int mtrl_bottom_nav_ripple_color=1294;
    public static final int mtrl_btn_bg_color_disabled=1295;
    public static final int mtrl_btn_bg_color_selector=1296;
    public static final int mtrl_btn_ripple_color=1297;
    public static final int mtrl_btn_stroke_color_selector=1298;
    public static final int mtrl_btn_text_btn_bg_color_selector=1299;
    public static final int mtrl_btn_text_btn_ripple_color=1300;
    public static final int mtrl_btn_text_color_disabled=1301;
    public static final int mtrl_btn_text_color_selector=1302;
    public static final int mtrl_btn_transparent_bg_color=1303;
    public static final int mtrl_calendar_item_stroke_color=1304;
    public static final int mtrl_calendar_selected_range=1305;
    public static final int mtrl_card_view_foreground=1306;
    public static final int mtrl_card_view_ripple=1307;
    public static final int mtrl_chip_background_color=1308;
    public static final int mtrl_chip_close_icon_tint=1309;
    public static final int mtrl_chip_ripple_color=1310;
    public static final int mtrl_chip_surface_color=1311;
    public static final int mtrl_chip_text_color=1312;
    public static final int mtrl_choice_chip_background_color=1313;
    public static final int mtrl_choice_chip_ripple_color=1314;
    public static final int mtrl_choice_chip_text_color=1315;
    public static final int mtrl_error=1316;
    public static final int mtrl_extended_fab_bg_color_selector=1317;
    public static final int mtrl_extended_fab_ripple_color=1318;
    public static final int mtrl_extended_fab_text_color_selector=1319;
    public static final int mtrl_fab_ripple_color=1320;
    public static final int mtrl_filled_background_color=1321;
    public static final int mtrl_filled_icon_tint=1322;
    public static final int mtrl_filled_stroke_color=1323;
    public static final int mtrl_indicator_text_color=1324;
    public static final int mtrl_navigation_item_background_color=1325;
    public static final int mtrl_navigation_item_icon_tint=1326;
    public static final int mtrl_navigation_item_text_color=1327;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1328;
    public static final int mtrl_outlined_icon_tint=1329;
    public static final int mtrl_outlined_stroke_color=1330;
    public static final int mtrl_popupmenu_overlay_color=1331;
    public static final int mtrl_scrim_color=1332;
    public static final int mtrl_tabs_colored_ripple_color=1333;
    public static final int mtrl_tabs_icon_color_selector=1334;
    public static final int mtrl_tabs_icon_color_selector_colored=1335;
    public static final int mtrl_tabs_legacy_text_color_selector=1336;
    public static final int mtrl_tabs_ripple_color=1337;
    public static final int mtrl_text_btn_text_color_selector=1338;
    public static final int mtrl_textinput_default_box_stroke_color=1339;
    public static final int mtrl_textinput_disabled_color=1340;
    public static final int mtrl_textinput_filled_box_default_background_color=1341;
    public static final int mtrl_textinput_focused_box_stroke_color=1342;
    public static final int mtrl_textinput_hovered_box_stroke_color=1343;
    public static final int notification_action_color_filter=1344;
    public static final int notification_icon_bg_color=1345;
    public static final int notification_material_background_media_default_color=1346;
    public static final int primary_dark_material_dark=1347;
    public static final int primary_dark_material_light=1348;
    public static final int primary_material_dark=1349;
    public static final int primary_material_light=1350;
    public static final int primary_text_default_material_dark=1351;
    public static final int primary_text_default_material_light=1352;
    public static final int primary_text_disabled_material_dark=1353;
    public static final int primary_text_disabled_material_light=1354;
    public static final int project_record_time_line=1355;
    public static final int project_record_time_line_point=1356;
    public static final int project_time_line=1357;
    public static final int ripple_material_dark=1358;
    public static final int ripple_material_light=1359;
    public static final int secondary_text_default_material_dark=1360;
    public static final int secondary_text_default_material_light=1361;
    public static final int secondary_text_disabled_material_dark=1362;
    public static final int secondary_text_disabled_material_light=1363;
    public static final int seperator=1364;
    public static final int split_line_grey_color_d9d9d9=1365;
    public static final int switch_thumb_disabled_material_dark=1366;
    public static final int switch_thumb_disabled_material_light=1367;
    public static final int switch_thumb_material_dark=1368;
    public static final int switch_thumb_material_light=1369;
    public static final int switch_thumb_normal_material_dark=1370;
    public static final int switch_thumb_normal_material_light=1371;
    public static final int test_mtrl_calendar_day=1372;
    public static final int test_mtrl_calendar_day_selected=1373;
    public static final int title_bg_normal_color=1374;
    public static final int title_text_normal_color=1375;
    public static final int tooltip_background_dark=1376;
    public static final int tooltip_background_light=1377;
    /**
     * transparent at 1378 is lowercase here, while style's Transparent at 5141 is capitalised; the
     * two differ in holder, case and number.
     */
    public static final int transparent=1378;
    public static final int ucrop_color_default_crop_frame=1379;
    public static final int ucrop_color_default_crop_grid=1380;
    public static final int ucrop_color_default_dimmed=1381;
    public static final int ucrop_color_default_logo=1382;
    public static final int unread_bgcolor=1383;
    public static final int vpi__background_holo_light=1384;
    public static final int vpi__bright_foreground_disabled_holo_dark=1385;
    public static final int vpi__bright_foreground_holo_dark=1386;
    public static final int vpi__dark_theme=1387;
    /**
     * white at 1388 is the last color and the top of the chain formed by anim, array, attr, bool
     * and color. Because nothing in this file holds 200 to 681, that chain has one break, inside
     * attr.
     */
    public static final int white=1388;
  }
  /**
   * The attr group uses a separate, lower range, from 69 to 199, giving 131 entries (199 - 69 +
   * 1). It does not overlap the 1095 to 1388 range used by bool and color. Within the group the
   * values also rise by one per name, in the same character-code order.
   *
     * The attr values run from 682 to 1094, one per line and increasing by one with no gaps: 1094
     * − 682 + 1 = 413 entries. None of them reuses a number from anim (1 to 66) or array (67 and
     * 68), so among these classes a value maps back to exactly one name. The compiler does not
     * check this uniqueness. Two names with the same number would both compile, but a switch with
     * cases on both would fail as a duplicate case label.
   */
  public static final class attr {
    /**
     * actionBarDivider at 69 is one above array.header_img_colors at 68, so anim, array and this
     * first attr block form one unbroken run from 1 to 199. Names are sorted by character code
     * here, and the same rule orders the second block, 682 to 1094.
     */
    public static final int actionBarDivider=69;
    public static final int actionBarItemBackground=70;
    public static final int actionBarPopupTheme=71;
    public static final int actionBarSize=72;
    public static final int actionBarSplitStyle=73;
    public static final int actionBarStyle=74;
    public static final int actionBarTabBarStyle=75;
    public static final int actionBarTabStyle=76;
    public static final int actionBarTabTextStyle=77;
    public static final int actionBarTheme=78;
    public static final int actionBarWidgetTheme=79;
    public static final int actionButtonStyle=80;
    public static final int actionDropDownStyle=81;
    public static final int actionLayout=82;
    public static final int actionMenuTextAppearance=83;
    public static final int actionMenuTextColor=84;
    public static final int actionModeBackground=85;
    public static final int actionModeCloseButtonStyle=86;
    public static final int actionModeCloseContentDescription=87;
    public static final int actionModeCloseDrawable=88;
    public static final int actionModeCopyDrawable=89;
    public static final int actionModeCutDrawable=90;
    public static final int actionModeFindDrawable=91;
    public static final int actionModePasteDrawable=92;
    public static final int actionModePopupWindowStyle=93;
    public static final int actionModeSelectAllDrawable=94;
    public static final int actionModeShareDrawable=95;
    public static final int actionModeSplitBackground=96;
    public static final int actionModeStyle=97;
    public static final int actionModeTheme=98;
    public static final int actionModeWebSearchDrawable=99;
    public static final int actionOverflowButtonStyle=100;
    public static final int actionOverflowMenuStyle=101;
    public static final int actionProviderClass=102;
    public static final int actionTextColorAlpha=103;
    public static final int actionViewClass=104;
    public static final int activityChooserViewStyle=105;
    public static final int alertDialogButtonGroupStyle=106;
    public static final int alertDialogCenterButtons=107;
    public static final int alertDialogStyle=108;
    public static final int alertDialogTheme=109;
    public static final int allowStacking=110;
    public static final int alpha=111;
    public static final int alphabeticModifiers=112;
    public static final int altSrc=113;
    public static final int animate_relativeTo=114;
    public static final int animationMode=115;
    public static final int appBarLayoutStyle=116;
    public static final int applyMotionScene=117;
    public static final int arcMode=118;
    public static final int arrowHeadLength=119;
    public static final int arrowShaftLength=120;
    public static final int attributeName=121;
    public static final int autoCompleteTextViewStyle=122;
    public static final int autoSizeMaxTextSize=123;
    public static final int autoSizeMinTextSize=124;
    public static final int autoSizePresetSizes=125;
    public static final int autoSizeStepGranularity=126;
    public static final int autoSizeTextType=127;
    public static final int autoTransition=128;
    /**
     * background at 129 takes the value just below the ten longer names built on it,
     * backgroundColor through backgroundTintMode, at 130 to 139.
     */
    public static final int background=129;
    public static final int backgroundColor=130;
    public static final int backgroundInsetBottom=131;
    public static final int backgroundInsetEnd=132;
    public static final int backgroundInsetStart=133;
    public static final int backgroundInsetTop=134;
    public static final int backgroundOverlayColorAlpha=135;
    public static final int backgroundSplit=136;
    public static final int backgroundStacked=137;
    public static final int backgroundTint=138;
    public static final int backgroundTintMode=139;
    public static final int badgeGravity=140;
    public static final int badgeStyle=141;
    public static final int badgeTextColor=142;
    public static final int barLength=143;
    public static final int barrierAllowsGoneWidgets=144;
    public static final int barrierDirection=145;
    public static final int barrierMargin=146;
    /**
     * The ten behavior_ names take 147 to 156. Since every one of them has the underscore, it does
     * not change their order relative to each other; the word after it decides.
     */
    public static final int behavior_autoHide=147;
    public static final int behavior_autoShrink=148;
    public static final int behavior_expandedOffset=149;
    public static final int behavior_fitToContents=150;
    public static final int behavior_halfExpandedRatio=151;
    public static final int behavior_hideable=152;
    public static final int behavior_overlapTop=153;
    public static final int behavior_peekHeight=154;
    public static final int behavior_saveFlags=155;
    public static final int behavior_skipCollapsed=156;
    /**
     * borderRadius (157), borderWidth (158) and borderlessButtonStyle (159) show character-code
     * order: 'R' and 'W' are below 'l', so the capitalised suffixes come first.
     */
    public static final int borderRadius=157;
    public static final int borderWidth=158;
    public static final int borderlessButtonStyle=159;
    public static final int bottomAppBarStyle=160;
    public static final int bottomNavigationStyle=161;
    public static final int bottomSheetDialogTheme=162;
    public static final int bottomSheetStyle=163;
    public static final int boxBackgroundColor=164;
    public static final int boxBackgroundMode=165;
    public static final int boxCollapsedPaddingTop=166;
    public static final int boxCornerRadiusBottomEnd=167;
    public static final int boxCornerRadiusBottomStart=168;
    public static final int boxCornerRadiusTopEnd=169;
    public static final int boxCornerRadiusTopStart=170;
    public static final int boxStrokeColor=171;
    public static final int boxStrokeWidth=172;
    public static final int boxStrokeWidthFocused=173;
    public static final int brightness=174;
    public static final int buttonBarButtonStyle=175;
    public static final int buttonBarNegativeButtonStyle=176;
    public static final int buttonBarNeutralButtonStyle=177;
    public static final int buttonBarPositiveButtonStyle=178;
    public static final int buttonBarStyle=179;
    public static final int buttonCompat=180;
    public static final int buttonGravity=181;
    public static final int buttonIconDimen=182;
    public static final int buttonPanelSideLayout=183;
    public static final int buttonStyle=184;
    public static final int buttonStyleSmall=185;
    public static final int buttonTint=186;
    public static final int buttonTintMode=187;
    /**
     * The twelve camera names in this block (188 to 199) are the same as the first twelve
     * CameraView_ styleable suffixes, which sit at 5619 to 5630. Each styleable value is 5431
     * above its attr twin, a distance shown only by these twelve pairs.
     */
    public static final int cameraAudio=188;
    public static final int cameraAudioBitRate=189;
    public static final int cameraAudioCodec=190;
    public static final int cameraAutoFocusMarker=191;
    public static final int cameraAutoFocusResetDelay=192;
    public static final int cameraDrawHardwareOverlays=193;
    public static final int cameraEngine=194;
    public static final int cameraExperimental=195;
    public static final int cameraFacing=196;
    public static final int cameraFilter=197;
    public static final int cameraFlash=198;
    /**
     * cameraFrameProcessingExecutors at 199 ends the first attr block. attr resumes at 682 on the
     * next line, so the 482 values from 200 to 681 are held by no field in this file.
     */
    public static final int cameraFrameProcessingExecutors=199;
        /**
         * The second block runs from materialButtonOutlinedStyle at 682 to yearTodayStyle at 1094,
         * ending one below bool's first value, 1095. A name appended here would take 1095 and
         * repeat bool.abc_action_bar_embed_tabs.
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
        public static final int maxAcceleration=697;
        public static final int maxActionInlineWidth=698;
        public static final int maxButtonHeight=699;
        public static final int maxCharacterCount=700;
        public static final int maxHeight=701;
        public static final int maxImageSize=702;
        public static final int maxVelocity=703;
        public static final int maxWidth=704;
        /**
         * The md_ names (705 to 733) follow maxWidth (704) because 'd' is above 'a', and come
         * before measureWithLargestChild (734) because 'd' is below 'e'.
         */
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
        public static final int measureWithLargestChild=734;
        public static final int menu=735;
        public static final int minHeight=736;
        public static final int minTouchTargetSize=737;
        public static final int minWidth=738;
        /**
         * The six mock_ names here (739 to 744) are the MockView styleable suffixes in the same
         * order, each 5787 lower than its styleable twin.
         */
        public static final int mock_diagonalsColor=739;
        public static final int mock_label=740;
        public static final int mock_labelBackgroundColor=741;
        public static final int mock_labelColor=742;
        public static final int mock_showDiagonals=743;
        public static final int mock_showLabel=744;
        /**
         * motion_postLayoutCollision (751) and motion_triggerOnCollision (752) follow motionTarget
         * (750), because '_' is above every uppercase letter and so sorts after all the motionX
         * names.
         */
        public static final int motionDebug=745;
        public static final int motionInterpolator=746;
        public static final int motionPathRotate=747;
        public static final int motionProgress=748;
        public static final int motionStagger=749;
        public static final int motionTarget=750;
        public static final int motion_postLayoutCollision=751;
        public static final int motion_triggerOnCollision=752;
        public static final int moveWhenScrollAtTop=753;
        public static final int movingHeight=754;
        /**
         * The five names from here to 759 match the MaterialProgressBar styleable entries at 6475
         * to 6479, each 5720 higher there.
         */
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
        /**
         * number at 767 comes before numericModifiers at 768, because after "num" 'b' is below
         * 'e'.
         */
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
        /**
         * pathMotionArc (790) comes before path_percent (791) because 'M' is below '_';
         * percentHeight through percentY then take 792 to 795.
         */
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
        /**
         * The fourteen names from here to 820 are the PagerSlidingTabStrip styleable suffixes in
         * the same order, each 5780 lower than its twin.
         */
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
        /**
         * The nineteen names from here to 839 are the PullToRefresh styleable suffixes in the same
         * order, each 5789 lower than its twin.
         */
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
        /**
         * The six state_ names (924 to 929) match suffixes found under PopupWindowBackgroundState,
         * AppBarLayoutStates and MaterialCardView in styleable. Here they are adjacent; there they
         * are spread across three leading names.
         */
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
        /**
         * The twenty-six tab names run from 947 to 972. tabIndicator (952) comes before the five
         * other tabIndicator names (953 to 957), and tabPadding likewise heads its four side
         * variants at 963 to 966.
         */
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
        /**
         * Among the text appearance names, Headline1 to Headline6 sit at 982 to 987. So
         * textAppearanceHeadlineN is 981 + N here, but 6463 + N under the MaterialComponentsTheme
         * styleable entries.
         */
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
        /**
         * theme (1006) and themeLineHeight (1007) follow textStartPadding because 'h' is above
         * 'e'.
         */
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
        public static final int yearTodayStyle=1094;
  }
    public static final class anim {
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
        public static final int slide_out_to_bottom = 59;
        public static final int slide_out_to_top = 60;
        public static final int slide_out_top = 61;
        public static final int v_fragment_enter = 62;
        public static final int v_fragment_exit = 63;
        public static final int v_fragment_pop_enter = 64;
        public static final int v_fragment_pop_exit = 65;
        public static final int work_head_right = 66;
    }
    public static final class array {
        public static final int color_round_array=67;
        public static final int header_img_colors =68;
    }
    public static final class id {
        public static final int activity_department_selector = 8000;
        public static final int activity_project_creator = 8001;
        public static final int activity_project_info = 8002;
        public static final int activity_project_info_container = 8003;
        public static final int activity_project_progress_editor = 8004;
        public static final int activity_project_simple_info = 8005;
        public static final int activity_project_user_editor = 8006;
        public static final int btn_call_emoji_image = 8007;
        public static final int btn_send = 8008;
        public static final int civ_pro_creator_header_avatar = 8009;
        public static final int edittext = 8010;
        public static final int empty_content = 8011;
        public static final int et_pro_creator_name = 8012;
        public static final int et_pro_modify_progress_desc = 8013;
        public static final int et_work_search_box = 8014;
        public static final int fl_common_attach_container = 8015;
        public static final int gif_loadding_square_image_view = 8016;
        public static final int givLoading = 8017;
        public static final int giv_loading = 8018;
        public static final int hsv_attach_scrollview = 8019;
        public static final int id_stick = 8020;
        public static final int id_sticky_idstickynavlayout_indicator = 8021;
        public static final int id_stickynavlayout_innerscrollview = 8022;
        public static final int id_stickynavlayout_topview = 8023;
        public static final int id_stickynavlayout_viewpager = 8024;
        public static final int img_at = 8025;
        public static final int ivPcRigthArrow1 = 8026;
        public static final int ivPcRigthArrow2 = 8027;
        public static final int iv_common_attach_content = 8028;
        public static final int iv_common_attach_content_del = 8029;
        public static final int iv_date = 8030;
        public static final int iv_pc_rigth_arrow1 = 8031;
        public static final int iv_pc_rigth_arrow10 = 8032;
        public static final int iv_pc_rigth_arrow11 = 8033;
        public static final int iv_pc_rigth_arrow2 = 8034;
        public static final int iv_pc_rigth_arrow3 = 8035;
        public static final int iv_pc_rigth_arrow4 = 8036;
        public static final int iv_pc_rigth_arrow5 = 8037;
        public static final int iv_pc_rigth_arrow6 = 8038;
        public static final int iv_pc_rigth_arrow7 = 8039;
        public static final int iv_pc_rigth_arrow9 = 8040;
        public static final int iv_pro_create_feed = 8041;
        public static final int iv_pro_create_task = 8042;
        public static final int iv_progress_icon = 8043;
        public static final int iv_project_approve_rigth_arrow = 8044;
        public static final int iv_project_empty_pic = 8045;
        public static final int iv_right_arrow = 8046;
        public static final int iv_search_history_empty = 8047;
        public static final int iv_tita_single_title_back = 8048;
        public static final int iv_title_back = 8049;
        public static final int iv_title_more = 8050;
        public static final int iv_title_open_chat = 8051;
        public static final int iv_work_search_back = 8052;
        public static final int ll_attachment = 8053;
        public static final int ll_emoji_fragment = 8054;
        public static final int ll_grid = 8055;
        public static final int ll_work_data = 8056;
        public static final int lv_departments = 8057;
        public static final int mWorkSearchContainer = 8058;
        public static final int pb_common_attach_upload = 8059;
        public static final int pb_loading = 8060;
        public static final int pb_title_saving = 8061;
        public static final int pb_work_info_progress = 8062;
        public static final int pic = 8063;
        public static final int progress_bar = 8064;
        public static final int progress_gif = 8065;
        public static final int project_feed_reply = 8066;
        public static final int rl_attach_down = 8067;
        public static final int rl_common_attach_add = 8068;
        public static final int rl_common_attach_container = 8069;
        public static final int rl_empty_container = 8070;
        public static final int rl_empty_view = 8071;
        public static final int rl_emptyview_container = 8072;
        public static final int rl_grid = 8073;
        public static final int rl_pro_attachs_none = 8074;
        public static final int rl_pro_creator_approver_container = 8075;
        public static final int rl_pro_creator_category_container = 8076;
        public static final int rl_pro_creator_depart_container = 8077;
        public static final int rl_pro_creator_end_time_container = 8078;
        public static final int rl_pro_creator_followers_container = 8079;
        public static final int rl_pro_creator_header_container = 8080;
        public static final int rl_pro_creator_leaders_container = 8081;
        public static final int rl_pro_creator_member_container = 8082;
        public static final int rl_pro_creator_start_time_container = 8083;
        public static final int rl_pro_creator_supervisor_container = 8084;
        public static final int rl_pro_creator_target_container = 8085;
        public static final int rl_pro_creator_users = 8086;
        public static final int rl_pro_creator_visibility_container = 8087;
        public static final int rl_pro_modify_progress_container = 8088;
        public static final int rl_pro_progress_none = 8089;
        public static final int rl_pro_simple_info_container = 8090;
        public static final int rl_project_approve_buildin_container = 8091;
        public static final int rl_project_approve_free_container = 8092;
        public static final int rl_project_approve_free_lable_container = 8093;
        public static final int rl_project_approve_mode_container = 8094;
        public static final int rl_search_history_empty = 8095;
        public static final int rl_tab_parent = 8096;
        public static final int rl_tita_single_title_container = 8097;
        public static final int rl_title_commen_container = 8098;
        public static final int rl_work_search_title_container = 8099;
        public static final int rv_pro_creator_followers = 8100;
        public static final int rv_pro_creator_leaders = 8101;
        public static final int rv_pro_creator_members = 8102;
        public static final int rv_pro_creator_supervisor = 8103;
        public static final int rv_pro_simple_info_content = 8104;
        public static final int rv_project_approve_attach_container = 8105;
        public static final int rv_project_approve_attachs = 8106;
        public static final int rv_project_approve_persons = 8107;
        public static final int rv_project_approve_remark_container = 8108;
        public static final int rv_work_search_content = 8109;
        public static final int sv_project_creator_parent = 8110;
        public static final int tvTipNoOperation = 8111;
        public static final int tv_add_pro_progress_button = 8112;
        public static final int tv_commen_editor_content_num = 8113;
        public static final int tv_common_attach_name = 8114;
        public static final int tv_date = 8115;
        public static final int tv_name = 8116;
        public static final int tv_pro_attachs_none_text = 8117;
        public static final int tv_pro_creator_category_lable = 8118;
        public static final int tv_pro_creator_category_value = 8119;
        public static final int tv_pro_creator_depart_lable = 8120;
        public static final int tv_pro_creator_depart_value = 8121;
        public static final int tv_pro_creator_end_time_lable = 8122;
        public static final int tv_pro_creator_end_time_value = 8123;
        public static final int tv_pro_creator_followers_lable = 8124;
        public static final int tv_pro_creator_followers_value = 8125;
        public static final int tv_pro_creator_header_lable = 8126;
        public static final int tv_pro_creator_header_value = 8127;
        public static final int tv_pro_creator_leaders_lable = 8128;
        public static final int tv_pro_creator_leaders_value = 8129;
        public static final int tv_pro_creator_member_lable = 8130;
        public static final int tv_pro_creator_member_value = 8131;
        public static final int tv_pro_creator_start_time_lable = 8132;
        public static final int tv_pro_creator_start_time_value = 8133;
        public static final int tv_pro_creator_supervisor_lable = 8134;
        public static final int tv_pro_creator_supervisor_value = 8135;
        public static final int tv_pro_creator_target_lable = 8136;
        public static final int tv_pro_creator_target_value = 8137;
        public static final int tv_pro_creator_visibility_lable = 8138;
        public static final int tv_pro_creator_visibility_value = 8139;
        public static final int tv_pro_modify_progress_lable = 8140;
        public static final int tv_pro_modify_progress_value = 8141;
        public static final int tv_pro_name = 8142;
        public static final int tv_pro_progress_none_text = 8143;
        public static final int tv_pro_simple_info_more = 8144;
        public static final int tv_pro_user_avatar = 8145;
        public static final int tv_pro_user_container = 8146;
        public static final int tv_pro_user_name = 8147;
        public static final int tv_progress_percent = 8148;
        public static final int tv_progress_rate_num = 8149;
        public static final int tv_project_approve_attach_lable = 8150;
        public static final int tv_project_approve_name_free_desc = 8151;
        public static final int tv_project_approve_name_free_lable = 8152;
        public static final int tv_project_approve_name_lable = 8153;
        public static final int tv_project_approve_remark_content = 8154;
        public static final int tv_project_approve_remark_lable = 8155;
        public static final int tv_project_approve_unselector = 8156;
        public static final int tv_project_empty_content = 8157;
        public static final int tv_project_info_status = 8158;
        public static final int tv_read_over = 8159;
        public static final int tv_search_action = 8160;
        public static final int tv_search_history_empty_text = 8161;
        public static final int tv_start_end_time = 8162;
        public static final int tv_tita_single_title_center = 8163;
        public static final int tv_title_commen_center = 8164;
        public static final int tv_title_commen_close = 8165;
        public static final int tv_title_commen_save = 8166;
        public static final int tv_title_work_info_container = 8167;
        public static final int vTabsTop = 8168;
        public static final int v_blod_line = 8169;
        public static final int v_blod_line1 = 8170;
        public static final int v_blod_line2 = 8171;
        public static final int v_blod_line3 = 8172;
        public static final int v_blod_line4 = 8173;
        public static final int v_blod_line5 = 8174;
        public static final int tv_empty_pic = 8175;
        public static final int tv_empty_content = 8176;
        public static final int rl_empty_view_container = 8177;
        public static final int rl_rate_of_progress = 8178;
    }
}
