/*
 * Defines named int constants in six public nested classes (styleable, style, attr, bool, color
 * and id) with no methods and no runtime state. Callers read a value through a qualified name such
 * as R2.color.white. Each nested class keeps its own numeric band, and the bands never overlap:
 * attr 66 to 194, bool 1069 to 1088, color 1089 to 1352, style 3772 to 3988, styleable 4500 to
 * 6191, and id 7001 to 7010. Because of that, fields from different groups can share one switch
 * without a duplicate case label, and reading them needs no set-up call and no call order.
 */
package com.belrivik.hyibrid.platform.extra;

/**
 * Holds only int constants in the nested styleable class and has no instance state. Every field is
 * a compile-time constant, so javac copies the number into each class that reads it. Changing a
 * value here has no effect on callers that are already compiled until they are rebuilt.
 *
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. The Java compiler copies such values straight into any class that reads
 * them. If a value here changes, classes already compiled against the old value keep it until they
 * are recompiled too.
 *
 * Every field here is a static final int with a literal value, so each one is a compile-time
 * constant. That lets a field appear in annotation arguments and in switch case labels. It also
 * means javac copies the number into each class that reads it, so a changed value only reaches
 * those classes after they are recompiled.
 *
 * Holds named int constants in three nested groups. Each constant is a static final int set from a
 * literal, so Java treats it as a compile-time constant and copies its value into every class that
 * uses it. Changing a number here has no effect on already compiled callers until they are rebuilt
 * too. Mixing old and new builds leaves callers holding the old number with no error.
 */
public final class R2 {
  /**
   * Fields are listed by name, not by value. Moving a line changes nothing, because each number is
   * fixed to its name. The values shown run from 4500 to 4843, and no two fields share a number.
   * Keep new values distinct as well. Two equal names would be indistinguishable, and a switch
   * using both as case labels would not compile.
   *
     * The lowercase nested class name makes references read as R2.styleable.Name. Each field name
     * has the form Owner_attribute, for example TabLayout_tabMode. Owner groups sit in name order,
     * with a shorter owner before a longer one that starts the same way: Snackbar before
     * SnackbarLayout, State before StateListDrawable, and Theme before ThemeEnforcement. Within an
     * owner, attributes are in name order, and android_ ones sort as ordinary names.
   *
     * The 65 values here run without gaps or repeats from 6127 to 6191. Numbers rise with the
     * field names in case-sensitive ASCII order, not with their position in this file. Because of
     * that order, a name inserted in the middle would shift every value after it.
   */
  public static final class styleable {
    /**
     * The six AVLoadingIndicatorView fields take 4500 to 4505, the lowest styleable numbers, one
     * per attribute in name order: indicatorColor, indicatorName, maxHeight, maxWidth, minHeight,
     * minWidth. This owner comes ahead of ActionBar because names compare by character code, and
     * uppercase V (86) is smaller than lowercase c (99). At the same position a capital letter
     * therefore always sorts before a small one. Java itself checks none of this ordering; it
     * holds only because each literal was written to fit it.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 4500;
    public static final int AVLoadingIndicatorView_indicatorName = 4501;
    public static final int AVLoadingIndicatorView_maxHeight = 4502;
    public static final int AVLoadingIndicatorView_maxWidth = 4503;
    public static final int AVLoadingIndicatorView_minHeight = 4504;
    public static final int AVLoadingIndicatorView_minWidth = 4505;
    /**
     * Sits above the ActionBar group in the text, yet its value 4535 follows
     * ActionBar_titleTextStyle at 4534. The text order compares whole field names, and uppercase L
     * (76) sorts before the underscore (95), so ActionBarLayout_ is written first. The numbers
     * instead finish every ActionBar attribute before starting the longer owner ActionBarLayout.
     * Reading a field's position as its value gives the wrong answer here, so always check the
     * literal.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4535;
    /**
     * ActionBar takes 29 consecutive values, from 4506 for background up to 4534 for
     * titleTextStyle. Attributes rise in case-sensitive spelling order, and a name that is a
     * prefix of another sorts first. That is why background, backgroundSplit and backgroundStacked
     * sit side by side, and why contentInsetEnd (4509) precedes contentInsetEndWithActions (4510).
     * A new attribute placed between two of these, such as one between divider and elevation, has
     * no free number unless every later field is renumbered.
     */
    public static final int ActionBar_background = 4506;
    public static final int ActionBar_backgroundSplit = 4507;
    public static final int ActionBar_backgroundStacked = 4508;
    public static final int ActionBar_contentInsetEnd = 4509;
    public static final int ActionBar_contentInsetEndWithActions = 4510;
    public static final int ActionBar_contentInsetLeft = 4511;
    public static final int ActionBar_contentInsetRight = 4512;
    public static final int ActionBar_contentInsetStart = 4513;
    public static final int ActionBar_contentInsetStartWithNavigation = 4514;
    public static final int ActionBar_customNavigationLayout = 4515;
    public static final int ActionBar_displayOptions = 4516;
    public static final int ActionBar_divider = 4517;
    public static final int ActionBar_elevation = 4518;
    public static final int ActionBar_height = 4519;
    public static final int ActionBar_hideOnContentScroll = 4520;
    public static final int ActionBar_homeAsUpIndicator = 4521;
    public static final int ActionBar_homeLayout = 4522;
    public static final int ActionBar_icon = 4523;
    public static final int ActionBar_indeterminateProgressStyle = 4524;
    public static final int ActionBar_itemPadding = 4525;
    public static final int ActionBar_logo = 4526;
    public static final int ActionBar_navigationMode = 4527;
    public static final int ActionBar_popupTheme = 4528;
    public static final int ActionBar_progressBarPadding = 4529;
    public static final int ActionBar_progressBarStyle = 4530;
    public static final int ActionBar_subtitle = 4531;
    public static final int ActionBar_subtitleTextStyle = 4532;
    public static final int ActionBar_title = 4533;
    public static final int ActionBar_titleTextStyle = 4534;
    /**
     * Takes 4536, right after ActionBarLayout's 4535, because the owner names compare as
     * ActionBar, ActionBarLayout, ActionMenuItemView, and B (66) is below M (77). It is the only
     * attribute of its owner, so its android_ prefix decides nothing here.
     */
    public static final int ActionMenuItemView_android_minWidth = 4536;
    /**
     * ActionMode reuses several attribute spellings from ActionBar, such as background, height and
     * titleTextStyle, but every pair has its own number: ActionBar_height is 4519 and
     * ActionMode_height is 4540. Only the owner prefix tells them apart. Writing one in place of
     * the other still compiles and quietly yields a different value.
     */
    public static final int ActionMode_background = 4537;
    public static final int ActionMode_backgroundSplit = 4538;
    public static final int ActionMode_closeItemLayout = 4539;
    public static final int ActionMode_height = 4540;
    public static final int ActionMode_subtitleTextStyle = 4541;
    public static final int ActionMode_titleTextStyle = 4542;
    /**
     * The owner names match up to Acti, then compare o (111) in ActionMode with v (118) here,
     * which is why this pair takes 4543 and 4544 after ActionMode's 4542.
     * expandActivityOverflowButtonDrawable comes before initialActivityCount only because e sorts
     * before i.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4543;
    public static final int ActivityChooserView_initialActivityCount = 4544;
    /**
     * AlertDialog spans 4545 to 4552. Its android_layout attribute leads because a sorts before b
     * in buttonIconDimen. The android_ segment is compared letter by letter like any other
     * attribute text, not grouped apart.
     */
    public static final int AlertDialog_android_layout = 4545;
    public static final int AlertDialog_buttonIconDimen = 4546;
    public static final int AlertDialog_buttonPanelSideLayout = 4547;
    public static final int AlertDialog_listItemLayout = 4548;
    public static final int AlertDialog_listLayout = 4549;
    public static final int AlertDialog_multiChoiceItemLayout = 4550;
    public static final int AlertDialog_showTitle = 4551;
    public static final int AlertDialog_singleChoiceItemLayout = 4552;
    /**
     * Three owners share the AnimatedStateListDrawable stem: Compat (4553 to 4558), Item (4559 to
     * 4560) and Transition (4561 to 4564), in C, I, T order. The Compat attribute names recur
     * under StateListDrawable further down, but with unrelated numbers. For example,
     * android_constantSize is 4553 here and 0x16df, which is 5855, there.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4553;
    public static final int AnimatedStateListDrawableCompat_android_dither = 4554;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4555;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4556;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4557;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4558;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4559;
    public static final int AnimatedStateListDrawableItem_android_id = 4560;
    /**
     * Every attribute of this owner starts with android_, so the word after it sets the order:
     * drawable 4561, fromId 4562, reversible 4563, toId 4564 (d, f, r, t). The Item owner above
     * also has android_drawable, at 4559, which shows that one attribute spelling gets a separate
     * number under each owner.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4561;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4562;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4563;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4564;
    /**
     * Text order and number order split apart here. In the text, AppBarLayoutStates_ comes first
     * because S (83) is below _ (95), then AppBarLayout_Layout_ because L (76) is below a (97),
     * then the plain AppBarLayout_ attributes. By value the plain owner is first (4565 to 4572),
     * then AppBarLayoutStates (4573 to 4576), then AppBarLayout_Layout (4577 to 4578). Reading
     * down, the numbers jump from 4564 to 4573 and later fall back to 4565.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4573;
    public static final int AppBarLayoutStates_state_collapsible = 4574;
    public static final int AppBarLayoutStates_state_liftable = 4575;
    public static final int AppBarLayoutStates_state_lifted = 4576;
    /**
     * Here the owner is AppBarLayout_Layout and the attributes are layout_scrollFlags and
     * layout_scrollInterpolator, so the field name carries two segments before the attribute.
     * Owner names compare as whole strings, which puts AppBarLayout_Layout after
     * AppBarLayoutStates and gives it the last two values of the cluster.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4577;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4578;
    /**
     * Starts the plain AppBarLayout owner at 4565, directly after the
     * AnimatedStateListDrawableTransition values end at 4564. Its eight attributes run to
     * statusBarForeground at 4572. The three android_ ones lead and follow b, k, t among
     * themselves: background, keyboardNavigationCluster, touchscreenBlocksFocus.
     */
    public static final int AppBarLayout_android_background = 4565;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4566;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4567;
    public static final int AppBarLayout_elevation = 4568;
    public static final int AppBarLayout_expanded = 4569;
    public static final int AppBarLayout_liftOnScroll = 4570;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 4571;
    public static final int AppBarLayout_statusBarForeground = 4572;
    /**
     * AppCompatImageView begins at 4579, one past AppBarLayout_Layout's 4578. This confirms that
     * the whole AppBarLayout family is numbered before any AppCompat owner, since AppB sorts
     * before AppC. Its four attributes run android_src, srcCompat, tint, tintMode.
     */
    public static final int AppCompatImageView_android_src = 4579;
    public static final int AppCompatImageView_srcCompat = 4580;
    public static final int AppCompatImageView_tint = 4581;
    public static final int AppCompatImageView_tintMode = 4582;
    /**
     * AppCompatSeekBar holds 4583 to 4586. After android_thumb come tickMark, tickMarkTint and
     * tickMarkTintMode, each name extending the one before, which is why they stay in that order.
     * SwitchCompat_android_thumb further down is a separate field with its own number, 0x16e9
     * (5865).
     */
    public static final int AppCompatSeekBar_android_thumb = 4583;
    public static final int AppCompatSeekBar_tickMark = 4584;
    public static final int AppCompatSeekBar_tickMarkTint = 4585;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4586;
    /**
     * Every attribute of AppCompatTextHelper starts with android_, so the order follows the rest
     * of the name: drawableBottom, End, Left, Right, Start, Top, then textAppearance, over 4587 to
     * 4593. The next field, AppCompatTextView_android_textAppearance, is 4594. The two spellings
     * differ only in the owner, so choosing the wrong one compiles and returns the neighbouring
     * number.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 4587;
    public static final int AppCompatTextHelper_android_drawableEnd = 4588;
    public static final int AppCompatTextHelper_android_drawableLeft = 4589;
    public static final int AppCompatTextHelper_android_drawableRight = 4590;
    public static final int AppCompatTextHelper_android_drawableStart = 4591;
    public static final int AppCompatTextHelper_android_drawableTop = 4592;
    public static final int AppCompatTextHelper_android_textAppearance = 4593;
    /**
     * AppCompatTextView spans 22 values, 4594 to 4615. Its Compat-suffixed drawable names fall
     * among drawableTint and drawableTintMode purely by spelling. drawableStartCompat (4604)
     * precedes drawableTint (4605) because S (83) is below T (84). drawableTintMode (4606)
     * precedes drawableTopCompat (4607) because i (105) is below o (111).
     */
    public static final int AppCompatTextView_android_textAppearance = 4594;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 4595;
    public static final int AppCompatTextView_autoSizeMinTextSize = 4596;
    public static final int AppCompatTextView_autoSizePresetSizes = 4597;
    public static final int AppCompatTextView_autoSizeStepGranularity = 4598;
    public static final int AppCompatTextView_autoSizeTextType = 4599;
    public static final int AppCompatTextView_drawableBottomCompat = 4600;
    public static final int AppCompatTextView_drawableEndCompat = 4601;
    public static final int AppCompatTextView_drawableLeftCompat = 4602;
    public static final int AppCompatTextView_drawableRightCompat = 4603;
    public static final int AppCompatTextView_drawableStartCompat = 4604;
    public static final int AppCompatTextView_drawableTint = 4605;
    public static final int AppCompatTextView_drawableTintMode = 4606;
    public static final int AppCompatTextView_drawableTopCompat = 4607;
    public static final int AppCompatTextView_emojiCompatEnabled = 4608;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4609;
    /**
     * This attribute spelling also appears as TextAppearance_fontFamily at 0x171e (5918), and the
     * two numbers are unrelated. Code that reads font settings under both owners must use the
     * field that matches each owner, or it gets the other owner's slot.
     */
    public static final int AppCompatTextView_fontFamily = 4610;
    public static final int AppCompatTextView_fontVariationSettings = 4611;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4612;
    public static final int AppCompatTextView_lineHeight = 4613;
    public static final int AppCompatTextView_textAllCaps = 4614;
    public static final int AppCompatTextView_textLocale = 4615;
    /**
     * AppCompatTheme is the largest owner, with 127 fields from 4616 to 4742. The Theme owner
     * further down reuses 108 of these attribute names with numbers of its own, so one spelling
     * can map to three values. actionBarDivider, for instance, is 4616 here, 0x1754 (5972) under
     * Theme, and 66 in the attr class. Only the owner prefix and the nested class decide which
     * number a caller gets.
     */
    public static final int AppCompatTheme_actionBarDivider = 4616;
    public static final int AppCompatTheme_actionBarItemBackground = 4617;
    public static final int AppCompatTheme_actionBarPopupTheme = 4618;
    public static final int AppCompatTheme_actionBarSize = 4619;
    public static final int AppCompatTheme_actionBarSplitStyle = 4620;
    public static final int AppCompatTheme_actionBarStyle = 4621;
    public static final int AppCompatTheme_actionBarTabBarStyle = 4622;
    public static final int AppCompatTheme_actionBarTabStyle = 4623;
    public static final int AppCompatTheme_actionBarTabTextStyle = 4624;
    public static final int AppCompatTheme_actionBarTheme = 4625;
    public static final int AppCompatTheme_actionBarWidgetTheme = 4626;
    public static final int AppCompatTheme_actionButtonStyle = 4627;
    public static final int AppCompatTheme_actionDropDownStyle = 4628;
    public static final int AppCompatTheme_actionMenuTextAppearance = 4629;
    public static final int AppCompatTheme_actionMenuTextColor = 4630;
    public static final int AppCompatTheme_actionModeBackground = 4631;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 4632;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 4633;
    public static final int AppCompatTheme_actionModeCloseDrawable = 4634;
    public static final int AppCompatTheme_actionModeCopyDrawable = 4635;
    public static final int AppCompatTheme_actionModeCutDrawable = 4636;
    public static final int AppCompatTheme_actionModeFindDrawable = 4637;
    public static final int AppCompatTheme_actionModePasteDrawable = 4638;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 4639;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 4640;
    public static final int AppCompatTheme_actionModeShareDrawable = 4641;
    public static final int AppCompatTheme_actionModeSplitBackground = 4642;
    public static final int AppCompatTheme_actionModeStyle = 4643;
    public static final int AppCompatTheme_actionModeTheme = 4644;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 4645;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 4646;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 4647;
    public static final int AppCompatTheme_activityChooserViewStyle = 4648;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4649;
    public static final int AppCompatTheme_alertDialogCenterButtons = 4650;
    public static final int AppCompatTheme_alertDialogStyle = 4651;
    public static final int AppCompatTheme_alertDialogTheme = 4652;
    /**
     * android_windowAnimationStyle (4653) falls between alertDialogTheme (4652) and
     * autoCompleteTextViewStyle (4655). The reason is letter order: al sorts before an (l < n),
     * and an sorts before au (n < u). Its partner android_windowIsFloating takes 4654. Under Theme
     * the same pair sits at 0x1777 and 0x1778, which are 6007 and 6008.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 4653;
    public static final int AppCompatTheme_android_windowIsFloating = 4654;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 4655;
    public static final int AppCompatTheme_borderlessButtonStyle = 4656;
    public static final int AppCompatTheme_buttonBarButtonStyle = 4657;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4658;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4659;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4660;
    public static final int AppCompatTheme_buttonBarStyle = 4661;
    public static final int AppCompatTheme_buttonStyle = 4662;
    public static final int AppCompatTheme_buttonStyleSmall = 4663;
    public static final int AppCompatTheme_checkboxStyle = 4664;
    public static final int AppCompatTheme_checkedTextViewStyle = 4665;
    public static final int AppCompatTheme_colorAccent = 4666;
    public static final int AppCompatTheme_colorBackgroundFloating = 4667;
    public static final int AppCompatTheme_colorButtonNormal = 4668;
    public static final int AppCompatTheme_colorControlActivated = 4669;
    public static final int AppCompatTheme_colorControlHighlight = 4670;
    public static final int AppCompatTheme_colorControlNormal = 4671;
    public static final int AppCompatTheme_colorError = 4672;
    public static final int AppCompatTheme_colorPrimary = 4673;
    public static final int AppCompatTheme_colorPrimaryDark = 4674;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 4675;
    public static final int AppCompatTheme_controlBackground = 4676;
    /**
     * dialogCornerRadius (4677) has no Theme counterpart. By name, 19 attributes occur only under
     * AppCompatTheme, among them colorBackgroundFloating, colorError, imageButtonStyle,
     * seekBarStyle, tooltipFrameBackground and viewInflaterClass. Together with the 108 shared
     * names, these account for all 127 fields. Swapping an AppCompatTheme_ prefix for Theme_ on
     * one of these 19 does not compile.
     */
    public static final int AppCompatTheme_dialogCornerRadius = 4677;
    public static final int AppCompatTheme_dialogPreferredPadding = 4678;
    public static final int AppCompatTheme_dialogTheme = 4679;
    public static final int AppCompatTheme_dividerHorizontal = 4680;
    public static final int AppCompatTheme_dividerVertical = 4681;
    public static final int AppCompatTheme_dropDownListViewStyle = 4682;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4683;
    public static final int AppCompatTheme_editTextBackground = 4684;
    public static final int AppCompatTheme_editTextColor = 4685;
    public static final int AppCompatTheme_editTextStyle = 4686;
    public static final int AppCompatTheme_homeAsUpIndicator = 4687;
    public static final int AppCompatTheme_imageButtonStyle = 4688;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4689;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4690;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4691;
    public static final int AppCompatTheme_listDividerAlertDialog = 4692;
    public static final int AppCompatTheme_listMenuViewStyle = 4693;
    public static final int AppCompatTheme_listPopupWindowStyle = 4694;
    public static final int AppCompatTheme_listPreferredItemHeight = 4695;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 4696;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 4697;
    /**
     * The padding names run End, Left, Right, Start (4698 to 4701) because E < L < R < S. Theme
     * has only the Left and Right variants, so the relative-direction ones, End and Start, exist
     * under this owner alone.
     */
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4698;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4699;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 4700;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 4701;
    public static final int AppCompatTheme_panelBackground = 4702;
    public static final int AppCompatTheme_panelMenuListTheme = 4703;
    public static final int AppCompatTheme_panelMenuListWidth = 4704;
    public static final int AppCompatTheme_popupMenuStyle = 4705;
    public static final int AppCompatTheme_popupWindowStyle = 4706;
    public static final int AppCompatTheme_radioButtonStyle = 4707;
    public static final int AppCompatTheme_ratingBarStyle = 4708;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 4709;
    public static final int AppCompatTheme_ratingBarStyleSmall = 4710;
    public static final int AppCompatTheme_searchViewStyle = 4711;
    public static final int AppCompatTheme_seekBarStyle = 4712;
    public static final int AppCompatTheme_selectableItemBackground = 4713;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4714;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 4715;
    public static final int AppCompatTheme_spinnerStyle = 4716;
    public static final int AppCompatTheme_switchStyle = 4717;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4718;
    public static final int AppCompatTheme_textAppearanceListItem = 4719;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 4720;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 4721;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4722;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4723;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4724;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4725;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 4726;
    public static final int AppCompatTheme_textColorSearchUrl = 4727;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4728;
    public static final int AppCompatTheme_toolbarStyle = 4729;
    public static final int AppCompatTheme_tooltipForegroundColor = 4730;
    public static final int AppCompatTheme_tooltipFrameBackground = 4731;
    public static final int AppCompatTheme_viewInflaterClass = 4732;
    public static final int AppCompatTheme_windowActionBar = 4733;
    public static final int AppCompatTheme_windowActionBarOverlay = 4734;
    public static final int AppCompatTheme_windowActionModeOverlay = 4735;
    /**
     * These window names are ordered entirely by spelling. FixedHeight comes before FixedWidth (H
     * < W), Fixed before Min (F < M), and Major before Minor (a < i), giving 4736 to 4741.
     * windowNoTitle then closes AppCompatTheme at 4742 because N follows M. Before these come
     * windowActionBar, windowActionBarOverlay and windowActionModeOverlay, since A precedes F.
     */
    public static final int AppCompatTheme_windowFixedHeightMajor = 4736;
    public static final int AppCompatTheme_windowFixedHeightMinor = 4737;
    public static final int AppCompatTheme_windowFixedWidthMajor = 4738;
    public static final int AppCompatTheme_windowFixedWidthMinor = 4739;
    public static final int AppCompatTheme_windowMinWidthMajor = 4740;
    public static final int AppCompatTheme_windowMinWidthMinor = 4741;
    public static final int AppCompatTheme_windowNoTitle = 4742;
    /**
     * BSRoundImageView takes 4743 and 4744, just after AppCompatTheme ends. It sorts ahead of
     * Badge because the second characters compare S (83) against a (97), the same capital-first
     * rule seen with AVLoadingIndicatorView. Its borderRadius is a separate field from
     * attr.borderRadius, which is 154.
     */
    public static final int BSRoundImageView_borderRadius = 4743;
    public static final int BSRoundImageView_type = 4744;
    /**
     * Badge holds 4745 to 4749: backgroundColor, badgeGravity, badgeTextColor, maxCharacterCount
     * and number. backgroundColor leads badgeGravity because at the third character c (99) is
     * smaller than d (100).
     */
    public static final int Badge_backgroundColor = 4745;
    public static final int Badge_badgeGravity = 4746;
    public static final int Badge_badgeTextColor = 4747;
    public static final int Badge_maxCharacterCount = 4748;
    public static final int Badge_number = 4749;
    /**
     * BottomNavigationView is written before BottomAppBar here, but the numbers put BottomAppBar
     * first (4750 to 4757) and BottomNavigationView after it (4758 to 4769), matching A < N. The
     * compiler ignores where a field is written, so only the literals count. The twelve attributes
     * go from backgroundTint to menu, with the item* names grouped between elevation and
     * labelVisibilityMode.
     */
    public static final int BottomNavigationView_backgroundTint = 4758;
    public static final int BottomNavigationView_elevation = 4759;
    public static final int BottomNavigationView_itemBackground = 4760;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4761;
    public static final int BottomNavigationView_itemIconSize = 4762;
    public static final int BottomNavigationView_itemIconTint = 4763;
    public static final int BottomNavigationView_itemRippleColor = 4764;
    public static final int BottomNavigationView_itemTextAppearanceActive = 4765;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 4766;
    public static final int BottomNavigationView_itemTextColor = 4767;
    public static final int BottomNavigationView_labelVisibilityMode = 4768;
    public static final int BottomNavigationView_menu = 4769;
    /**
     * BottomAppBar starts at 4750, one past Badge's 4749, so in numbering it is the first Bottom
     * owner. The three fabCradle names rise by the word after Cradle: Margin, RoundedCornerRadius,
     * VerticalOffset. hideOnScroll ends the owner at 4757.
     */
    public static final int BottomAppBar_backgroundTint = 4750;
    public static final int BottomAppBar_elevation = 4751;
    public static final int BottomAppBar_fabAlignmentMode = 4752;
    public static final int BottomAppBar_fabAnimationMode = 4753;
    public static final int BottomAppBar_fabCradleMargin = 4754;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4755;
    public static final int BottomAppBar_fabCradleVerticalOffset = 4756;
    public static final int BottomAppBar_hideOnScroll = 4757;
    /**
     * BottomSheetBehavior_Layout takes 4770 to 4780 and mixes attribute styles: android_elevation,
     * backgroundTint, seven behavior_ names, then shapeAppearance and shapeAppearanceOverlay.
     * android leads because a is smallest. backgroundTint precedes behavior_ because, after the
     * shared b, a (97) is below e (101). The behavior_ attribute names also exist in the attr
     * class, at 146 to 153, with no numeric link to these.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 4770;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 4771;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4772;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4773;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4774;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4775;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4776;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4777;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4778;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 4779;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4780;
    /**
     * ButtonBarLayout_allowStacking takes the single value 4781. Its owner follows every Bottom
     * owner because the second letters compare o (111) against u (117). The attr class has its own
     * allowStacking at 107.
     */
    public static final int ButtonBarLayout_allowStacking = 4781;
    /**
     * The three CameraView_Layout fields are written above the plain CameraView ones because L
     * (76) sorts before c (99). Their values, 4841 to 4843, are still above every plain CameraView
     * value. The numbers put the shorter owner CameraView first, as with ActionBar and
     * ActionBarLayout.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 4841;
    public static final int CameraView_Layout_layout_drawOnPreview = 4842;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 4843;
    /**
     * Plain CameraView begins at 4782, right after ButtonBarLayout's 4781. Every attribute starts
     * with camera, so the order depends on the letters after it. cameraAudio, cameraAudioBitRate
     * and cameraAudioCodec come first because a name sorts before its own extensions. The attr
     * class repeats the first ten of these names, cameraAudio through cameraFilter, at 185 to 194.
     */
    public static final int CameraView_cameraAudio = 4782;
    public static final int CameraView_cameraAudioBitRate = 4783;
    public static final int CameraView_cameraAudioCodec = 4784;
    public static final int CameraView_cameraAutoFocusMarker = 4785;
    public static final int CameraView_cameraAutoFocusResetDelay = 4786;
    public static final int CameraView_cameraDrawHardwareOverlays = 4787;
    public static final int CameraView_cameraEngine = 4788;
    public static final int CameraView_cameraExperimental = 4789;
    public static final int CameraView_cameraFacing = 4790;
    public static final int CameraView_cameraFilter = 4791;
    public static final int CameraView_cameraFlash = 4792;
    /**
     * The frame-processing names rise by their last word: Executors (4793), Format, MaxHeight,
     * MaxWidth, PoolSize (4797), since E < F < M < P and H < W. A new frame-processing attribute
     * slotted in by spelling would push every later CameraView number up by one.
     */
    public static final int CameraView_cameraFrameProcessingExecutors = 4793;
    public static final int CameraView_cameraFrameProcessingFormat = 4794;
    public static final int CameraView_cameraFrameProcessingMaxHeight = 4795;
    public static final int CameraView_cameraFrameProcessingMaxWidth = 4796;
    public static final int CameraView_cameraFrameProcessingPoolSize = 4797;
    /**
     * The gesture names run LongTap (4798), Pinch, ScrollHorizontal, ScrollVertical, Tap (4802).
     * Tap comes last even though it is the shortest, because ordering looks at the first differing
     * letter, not at length. Length only matters when one name is a prefix of another.
     */
    public static final int CameraView_cameraGestureLongTap = 4798;
    public static final int CameraView_cameraGesturePinch = 4799;
    public static final int CameraView_cameraGestureScrollHorizontal = 4800;
    public static final int CameraView_cameraGestureScrollVertical = 4801;
    public static final int CameraView_cameraGestureTap = 4802;
    /**
     * cameraGrid (4803) comes directly before cameraGridColor (4804), because a name that is a
     * prefix of another sorts first. cameraHdr and cameraMode then follow at 4805 and 4806.
     */
    public static final int CameraView_cameraGrid = 4803;
    public static final int CameraView_cameraGridColor = 4804;
    public static final int CameraView_cameraHdr = 4805;
    public static final int CameraView_cameraMode = 4806;
    /**
     * cameraPictureSizeAspectRatio at 4809 is the highest plain CameraView value in the class. The
     * decimal block above ends here, and the next literal, written in hexadecimal, does not
     * continue from 4809 or 4843.
     */
    public static final int CameraView_cameraPictureFormat = 4807;
    public static final int CameraView_cameraPictureMetering = 4808;
    public static final int CameraView_cameraPictureSizeAspectRatio = 4809;
        /**
         * From here the literals switch to hexadecimal. 0x1697 is 5783 in decimal (22 × 256 +
         * 151), and the block advances by one per field up to 0x17ee, which is 6126: 344 values
         * for 344 fields. A hex literal has the same int type and value as its decimal spelling,
         * so a comparison of this field with 5783 is true, and callers see no difference between
         * the two styles.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x1697;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x1698;
        /**
         * The four fastScroll names first split on Horizontal against Vertical (H < V), then on
         * Thumb against Track (h < r). That gives 0x1697 and 0x1698 for Horizontal, and 0x1699 and
         * 0x169a (5786) for Vertical.
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x1699;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x169a;
        /**
         * The remaining RecyclerView attributes follow in plain order, layoutManager,
         * reverseLayout, spanCount and stackFromEnd, ending the owner at 0x169e (5790). Eight
         * fields in all, with the four fastScroll names first because f sorts before l.
         */
        public static final int RecyclerView_layoutManager = 0x169b;
        public static final int RecyclerView_reverseLayout = 0x169c;
        public static final int RecyclerView_spanCount = 0x169d;
        public static final int RecyclerView_stackFromEnd = 0x169e;
        /**
         * ScrimInsetsFrameLayout takes 0x169f, and ScrollingViewBehavior_Layout takes the next
         * value, 0x16a0. The two owners first differ at the fourth character, i (105) against o
         * (111), which decides their order.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x169f;
        /**
         * This attribute spelling is also attr.behavior_overlapTop, which is 150. The field here,
         * 0x16a0 (5792), has an unrelated value. The owner-prefixed field and the bare attr field
         * are not interchangeable.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x16a0;
        /**
         * SearchView holds 17 fields, 0x16a1 to 0x16b1. The four android_ ones lead in the order
         * focusable, imeOptions, inputType, maxWidth. The icon and background names follow
         * alphabetically, from closeIcon to voiceIcon. SnackbarLayout_android_maxWidth and
         * AVLoadingIndicatorView_maxWidth are separate fields with their own numbers.
         */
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
         * ShapeAppearance takes 0x16b2 to 0x16bb. cornerFamily precedes its four corner variants
         * because it is their prefix, and the variants follow BottomLeft, BottomRight, TopLeft,
         * TopRight. The cornerSize group repeats the same pattern after them, since F (70) is
         * below S (83). The shapeAppearance attributes under BottomSheetBehavior_Layout and
         * TextInputLayout are distinct fields.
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
         * ShimmerFrameLayout holds 20 fields, 0x16bc to 0x16cf, and each attribute carries a
         * lowercase shimmer_ prefix. The order comes from the text after that prefix.
         * clip_to_children precedes colored (l < o), and direction, dropoff and duration follow i
         * < r < u. The last field, width_ratio, is 0x16cf (5839).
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
         * Snackbar (0x16d0 and 0x16d1, that is 5840 and 5841) is both written and numbered before
         * SnackbarLayout. The numbers treat owner names as whole strings, so the shorter owner
         * goes first. Sorting the full field names instead would put SnackbarLayout_ first, since
         * L is below _.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x16d0;
        public static final int Snackbar_snackbarStyle = 0x16d1;
        /**
         * SnackbarLayout's six attributes run from 0x16d2 to 0x16d7. actionTextColorAlpha and
         * backgroundOverlayColorAlpha also exist bare in the attr class, at 100 and 132, and those
         * values have nothing to do with the ones here.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x16d2;
        public static final int SnackbarLayout_android_maxWidth = 0x16d3;
        public static final int SnackbarLayout_animationMode = 0x16d4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x16d5;
        public static final int SnackbarLayout_elevation = 0x16d6;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x16d7;
        /**
         * Spinner spans 0x16d8 to 0x16dc, four android_ names, then popupTheme. The popupTheme
         * spelling also belongs to ActionBar (4528) and Toolbar (0x17e3, 6115). Spinner's copy is
         * 0x16dc, or 5852.
         */
        public static final int Spinner_android_dropDownWidth = 0x16d8;
        public static final int Spinner_android_entries = 0x16d9;
        public static final int Spinner_android_popupBackground = 0x16da;
        public static final int Spinner_android_prompt = 0x16db;
        public static final int Spinner_popupTheme = 0x16dc;
        /**
         * State (0x16dd and 0x16de) opens four related owners, numbered State, StateListDrawable,
         * StateListDrawableItem, StateSet. The shorter name comes first, and StateListDrawable
         * precedes StateSet because L (76) is below S (83). StateListDrawable's six android_
         * attributes repeat the AnimatedStateListDrawableCompat names.
         */
        public static final int State_android_id = 0x16dd;
        public static final int State_constraints = 0x16de;
        public static final int StateListDrawable_android_constantSize = 0x16df;
        public static final int StateListDrawable_android_dither = 0x16e0;
        public static final int StateListDrawable_android_enterFadeDuration = 0x16e1;
        public static final int StateListDrawable_android_exitFadeDuration = 0x16e2;
        public static final int StateListDrawable_android_variablePadding = 0x16e3;
        public static final int StateListDrawable_android_visible = 0x16e4;
        /**
         * StateListDrawableItem_android_drawable (0x16e5) follows the six StateListDrawable
         * values, as a longer owner with the same stem. StateSet_defaultState then takes 0x16e6,
         * the last of the State family.
         */
        public static final int StateListDrawableItem_android_drawable = 0x16e5;
        public static final int StateSet_defaultState = 0x16e6;
        /**
         * SwitchCompat uses 14 values, 0x16e7 to 0x16f4. thumbTextPadding, thumbTint and
         * thumbTintMode sort ahead of track, trackTint and trackTintMode because h is below r.
         * Within each group, the base name leads its Tint and TintMode extensions.
         */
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
        /**
         * SwitchMaterial's single field, 0x16f5, follows SwitchCompat because C sorts before M.
         * TabItem (0x16f6 to 0x16f8) comes next, and holds only android_icon, android_layout and
         * android_text.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x16f5;
        public static final int TabItem_android_icon = 0x16f6;
        public static final int TabItem_android_layout = 0x16f7;
        public static final int TabItem_android_text = 0x16f8;
        public static final int TabLayout_tabBackground = 0x16f9;
        public static final int TabLayout_tabContentStart = 0x16fa;
        public static final int TabLayout_tabGravity = 0x16fb;
        public static final int TabLayout_tabIconTint = 0x16fc;
        public static final int TabLayout_tabIconTintMode = 0x16fd;
        public static final int TabLayout_tabIndicator = 0x16fe;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x16ff;
        /**
         * The value moves from 0x16ff (5887) on the line above to 0x1700 (5888) here. The change
         * in the leading hex digits is an ordinary carry and does not mark a new owner or group.
         */
        public static final int TabLayout_tabIndicatorColor = 0x1700;
        public static final int TabLayout_tabIndicatorFullWidth = 0x1701;
        public static final int TabLayout_tabIndicatorGravity = 0x1702;
        public static final int TabLayout_tabIndicatorHeight = 0x1703;
        public static final int TabLayout_tabInlineLabel = 0x1704;
        public static final int TabLayout_tabMaxWidth = 0x1705;
        public static final int TabLayout_tabMinWidth = 0x1706;
        public static final int TabLayout_tabMode = 0x1707;
        /**
         * tabPadding is 0x1708, and its four direction variants follow in spelling order, Bottom,
         * End, Start, Top, up to 0x170c. Code that reads the general value and a side-specific one
         * must name both fields, since they hold separate numbers.
         */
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
         * TextAppearance spans 16 values, 0x1712 to 0x1721. Twelve android_ attributes come first,
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale, because a is
         * smallest. The last four names also occur under AppCompatTextView, at 4610, 4611, 4614
         * and 4615, with unrelated numbers.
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
         * TextInputLayout is the largest hex owner before Theme, with 50 fields from 0x1722 to
         * 0x1753. The box attributes run from BackgroundColor to StrokeWidthFocused. Within them,
         * CornerRadius takes four slots ordered BottomEnd, BottomStart, TopEnd, TopStart.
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
        /**
         * The counter names order by what follows counter: Enabled, MaxLength,
         * OverflowTextAppearance, OverflowTextColor, TextAppearance, TextColor (0x172e to 0x1733).
         * Overflow precedes Text because O is below T, and within each pair Appearance precedes
         * Color.
         */
        public static final int TextInputLayout_counterEnabled = 0x172e;
        public static final int TextInputLayout_counterMaxLength = 0x172f;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x1730;
        public static final int TextInputLayout_counterOverflowTextColor = 0x1731;
        public static final int TextInputLayout_counterTextAppearance = 0x1732;
        public static final int TextInputLayout_counterTextColor = 0x1733;
        /**
         * The endIcon group has six names (Checkable, ContentDescription, Drawable, Mode, Tint,
         * TintMode), while the startIcon group further down at 0x174f has five and no Mode. The
         * two groups are not parallel field for field. endIconCheckable is 0x1734 and
         * startIconCheckable is 0x174f, 27 apart.
         */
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
        /**
         * The passwordToggle attributes take 0x1748 to 0x174c, after hintTextColor because p
         * follows h. shapeAppearance and shapeAppearanceOverlay come next, then the startIcon
         * group closes the owner at 0x1753.
         */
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
         * Theme covers 108 fields, 0x1754 to 0x17bf (5972 to 6079). Every attribute name here also
         * appears under AppCompatTheme, but each number here is separate. A caller reading through
         * Theme_ gets the values in this range and never the 4616 to 4742 values.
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
         * The two android_ window attributes sit at 0x1777 and 0x1778 (6007 and 6008), between
         * alertDialogTheme and autoCompleteTextViewStyle. This is the same position by spelling
         * that they hold under AppCompatTheme, at 4653 and 4654.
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
        /**
         * Only the Left and Right padding variants exist for Theme, so
         * listPreferredItemPaddingRight at 0x179e is followed at once by panelBackground. Under
         * AppCompatTheme, End and Start flank these names.
         */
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
        /**
         * The window attributes close Theme in the same spelling order as under AppCompatTheme.
         * windowNoTitle at 0x17bf (6079) is the last Theme value.
         */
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
         * ThemeEnforcement (0x17c0 to 0x17c2) comes right after Theme because the shorter owner is
         * numbered first. Its android_textAppearance is yet another field with that attribute
         * spelling, at 6080, separate from the AppCompatTextHelper, AppCompatTextView and
         * TextAppearance ones.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x17c0;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x17c1;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x17c2;
        /**
         * TitlePageIndicator holds 15 fields, 0x17c3 to 0x17d1. It follows ThemeEnforcement
         * because h (104) is below i (105) at the second character. Its selectedColor differs from
         * UnderlinePageIndicator_selectedColor, which is 6154.
         */
        public static final int TitlePageIndicator_android_background = 0x17c3;
        public static final int TitlePageIndicator_android_textColor = 0x17c4;
        public static final int TitlePageIndicator_android_textSize = 0x17c5;
        public static final int TitlePageIndicator_clipPadding = 0x17c6;
        /**
         * The footer names rise by the word after footer: Color, IndicatorHeight, IndicatorStyle,
         * IndicatorUnderlinePadding, LineHeight, Padding (0x17c7 to 0x17cc). The three Indicator
         * names form a run because they share that longer prefix.
         */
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
         * Toolbar begins at 0x17d2 (6098). Its fields run through the rest of the hex block and
         * continue in decimal on a separate line below as Toolbar_titleTextColor = 6127. A search
         * for Toolbar values has to cover both places.
         */
        public static final int Toolbar_android_gravity = 0x17d2;
        public static final int Toolbar_android_minHeight = 0x17d3;
        public static final int Toolbar_buttonGravity = 0x17d4;
        public static final int Toolbar_collapseContentDescription = 0x17d5;
        public static final int Toolbar_collapseIcon = 0x17d6;
        /**
         * The six contentInset names repeat ActionBar's set in the same order, but here they take
         * 0x17d7 to 0x17dc (6103 to 6108). Under ActionBar they are 4509 to 4514. The owner prefix
         * is all that selects between them.
         */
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
        /**
         * titleMargin (0x17e8) leads its side variants Bottom, End, Start, Top, and titleMargins
         * comes after all of them at 0x17ed. The reason is that uppercase T (84) is below
         * lowercase s (115), so titleMarginTop sorts before titleMargins.
         */
        public static final int Toolbar_titleMargin = 0x17e8;
        public static final int Toolbar_titleMarginBottom = 0x17e9;
        public static final int Toolbar_titleMarginEnd = 0x17ea;
        public static final int Toolbar_titleMarginStart = 0x17eb;
        public static final int Toolbar_titleMarginTop = 0x17ec;
        public static final int Toolbar_titleMargins = 0x17ed;
        /**
         * 0x17ee is 6126, the last hex literal. The Toolbar owner picks up at 6127 with
         * titleTextColor in the decimal block below, so numbering continues without a break across
         * the two literal styles.
         */
        public static final int Toolbar_titleTextAppearance = 0x17ee;
        /**
         * At 6191 this is the highest styleable value. The owner ucrop_UCropView starts with a
         * lowercase letter, and lowercase letters sort after every uppercase one. It also comes
         * after scaleStyle, because s (115) is below u (117). The whole ucrop_UCropView group
         * therefore takes the top of the range, 6179 to 6191.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6191;

        /**
         * The ucrop fields are written in no spelling order, yet their numbers still follow the
         * attribute names. aspect_ratio_x is 6179, then aspect_ratio_y, dimmed_color, frame_color,
         * frame_stroke_size, the four grid names, oval_dimmed_layer, show_frame, show_grid, and
         * show_oval_crop_frame at 6191. To find the next free value or a neighbour, sort the names
         * rather than reading down the lines.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6179;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6180;
        public static final int ucrop_UCropView_ucrop_show_grid = 6190;
        /**
         * Under the grid prefix the order is color 6184, column_count 6185, row_count 6186,
         * stroke_size 6187. grid_color precedes grid_column_count because after the shared text
         * grid_colo, r (114) is below u (117).
         */
        public static final int ucrop_UCropView_ucrop_grid_row_count = 6186;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 6185;
        public static final int ucrop_UCropView_ucrop_grid_color = 6184;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6187;
        public static final int ucrop_UCropView_ucrop_show_frame = 6189;
        public static final int ucrop_UCropView_ucrop_frame_color = 6182;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6183;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 6181;
        public static final int ucrop_UCropView_ucrop_oval_dimmed_layer = 6188;
        /**
         * ViewPager2 (6168) is numbered before ViewPagerIndicator (6169 to 6174) because the digit
         * 2 (50) is below the letter I (73). The six vpi attribute names then rise by the word
         * after vpi, from Circle to Underline.
         */
        public static final int ViewPager2_android_orientation = 6168;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 6169;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 6170;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 6171;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 6172;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 6173;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6174;
        /**
         * ViewStubCompat takes 6175 to 6177, with android_id, android_inflatedId and
         * android_layout. It comes after ViewPagerIndicator because S follows P. It is the last
         * owner starting with View before the lowercase owners.
         */
        public static final int ViewStubCompat_android_id = 6175;
        public static final int ViewStubCompat_android_inflatedId = 6176;
        public static final int ViewStubCompat_android_layout = 6177;
        /**
         * ViewBackgroundHelper is written after ViewStubCompat, yet its values, 6165 to 6167, come
         * before ViewPager2's 6168. The plain View owner (6160 to 6164) is numbered first as the
         * shorter name, and B is the smallest letter to follow View among these owners.
         */
        public static final int ViewBackgroundHelper_android_background = 6165;
        public static final int ViewBackgroundHelper_backgroundTint = 6166;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6167;
        /**
         * UnderlinePageIndicator holds 6150 to 6154. fadeDelay, fadeLength and fades follow D (68)
         * < L (76) < s (115), which is why the plural comes last even though it is the shortest of
         * the three.
         */
        public static final int UnderlinePageIndicator_android_background = 6150;
        public static final int UnderlinePageIndicator_fadeDelay = 6151;
        public static final int UnderlinePageIndicator_fadeLength = 6152;
        public static final int UnderlinePageIndicator_fades = 6153;
        public static final int UnderlinePageIndicator_selectedColor = 6154;
        /**
         * Variant takes 6155 to 6159. constraints leads the four region_ names, which split on
         * height against width and then on LessThan against MoreThan. State_constraints, at
         * 0x16de, is a separate field with the same attribute spelling.
         */
        public static final int Variant_constraints = 6155;
        public static final int Variant_region_heightLessThan = 6156;
        public static final int Variant_region_heightMoreThan = 6157;
        public static final int Variant_region_widthLessThan = 6158;
        public static final int Variant_region_widthMoreThan = 6159;
        /**
         * View holds 6160 to 6164. View_android_theme (6161) and View_theme (6164) are different
         * attributes and keep separate values. The android_ names lead because a is below p and t.
         */
        public static final int View_android_focusable = 6160;
        public static final int View_android_theme = 6161;
        public static final int View_paddingEnd = 6162;
        public static final int View_paddingStart = 6163;
        public static final int View_theme = 6164;
        /**
         * scaleStyle_scalableType at 6178 is one of two lowercase owners. It sorts after every
         * uppercase owner, so it follows ViewStubCompat's 6177, and before ucrop because s is
         * below u.
         */
        public static final int scaleStyle_scalableType = 6178;
        /**
         * This is the Toolbar owner's last field, numbered 6127 so that it continues from
         * titleTextAppearance at 0x17ee (6126). It is written apart from the other Toolbar fields,
         * but the numbering treats it as part of the same owner.
         */
        public static final int Toolbar_titleTextColor = 6127;
        /**
         * Transform takes 6128 to 6138, and every attribute is an android_ name. transformPivotX
         * precedes translationX because after trans, f (102) is below l (108). Within each name,
         * the X, Y, Z suffixes rise in letter order.
         */
        public static final int Transform_android_elevation = 6128;
        public static final int Transform_android_rotation = 6129;
        public static final int Transform_android_rotationX = 6130;
        public static final int Transform_android_rotationY = 6131;
        public static final int Transform_android_scaleX = 6132;
        public static final int Transform_android_scaleY = 6133;
        public static final int Transform_android_transformPivotX = 6134;
        public static final int Transform_android_transformPivotY = 6135;
        public static final int Transform_android_translationX = 6136;
        public static final int Transform_android_translationY = 6137;
        public static final int Transform_android_translationZ = 6138;
        /**
         * Transition spans 6139 to 6149. android_id leads autoTransition because n (110) is below
         * u (117) at the second character. transitionDisable and transitionFlags close the owner,
         * with 6149 just under UnderlinePageIndicator's first value.
         */
        public static final int Transition_android_id = 6139;
        public static final int Transition_autoTransition = 6140;
        public static final int Transition_constraintSetEnd = 6141;
        public static final int Transition_constraintSetStart = 6142;
        public static final int Transition_duration = 6143;
        public static final int Transition_layoutDuringTransition = 6144;
        public static final int Transition_motionInterpolator = 6145;
        public static final int Transition_pathMotionArc = 6146;
        public static final int Transition_staggered = 6147;
        public static final int Transition_transitionDisable = 6148;
        public static final int Transition_transitionFlags = 6149;

  }

    /**
     * style holds 217 fields numbered 3772 to 3988 with no gaps, one per field, in case-sensitive
     * spelling order of the full field name. Inserting a name partway down shifts every later
     * number by one, and nothing here checks that these values differ from any other group's.
     */
    public static final class style {
        public static final int AVLoadingIndicatorView = 3772;
        public static final int AVLoadingIndicatorView_Large = 3773;
        public static final int AVLoadingIndicatorView_Small = 3774;
        public static final int AlertDialog_AppCompat = 3775;
        public static final int AlertDialog_AppCompat_Light = 3776;
        /**
         * AnimBottom (3777) comes before Animation_AppCompat_Dialog (3778) because after Anim,
         * uppercase B (66) is below lowercase a (97). Apart from letter case, the two names would
         * sort the other way.
         */
        public static final int AnimBottom = 3777;
        public static final int Animation_AppCompat_Dialog = 3778;
        public static final int Animation_AppCompat_DropDownUp = 3779;
        public static final int Animation_AppCompat_Tooltip = 3780;
        public static final int Animation_Design_BottomSheetDialog = 3781;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3782;
        public static final int Base_AlertDialog_AppCompat = 3783;
        public static final int Base_AlertDialog_AppCompat_Light = 3784;
        public static final int Base_Animation_AppCompat_Dialog = 3785;
        public static final int Base_Animation_AppCompat_DropDownUp = 3786;
        public static final int Base_Animation_AppCompat_Tooltip = 3787;
        public static final int Base_CardView = 3788;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3789) precedes
         * Base_DialogWindowTitle_AppCompat (3790) because B (66) is below the underscore (95). A
         * name with an underscore right after a shared stem sorts after any capital-letter
         * continuation of that stem.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3789;
        public static final int Base_DialogWindowTitle_AppCompat = 3790;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3791;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3792;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3793;
        public static final int Base_TextAppearance_AppCompat = 3794;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3795;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3796;
        public static final int Base_TextAppearance_AppCompat_Button = 3797;
        public static final int Base_TextAppearance_AppCompat_Caption = 3798;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3799;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3800;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3801;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3802;
        public static final int Base_TextAppearance_AppCompat_Headline = 3803;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3804;
        public static final int Base_TextAppearance_AppCompat_Large = 3805;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3806;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3807;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3808;
        public static final int Base_TextAppearance_AppCompat_Medium = 3809;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3810;
        public static final int Base_TextAppearance_AppCompat_Menu = 3811;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3812;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3813;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3814;
        public static final int Base_TextAppearance_AppCompat_Small = 3815;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3816;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3817;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3818;
        public static final int Base_TextAppearance_AppCompat_Title = 3819;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3820;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3821;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3822;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3823;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3824;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3825;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3826;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3827;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3828;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3829;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3830;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3831;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3832;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3833;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3834;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3835;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3836;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3837;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3838;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3839;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3840;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3841;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3842;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3843;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3844;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3845;
        /**
         * All Base_ThemeOverlay_ fields (3846 to 3855) come before the Base_Theme_ fields starting
         * at 3856, because after Base_Theme, O (79) sorts below _ (95). The same rule put
         * ActionBar_ after ActionBarLayout_ in the text of styleable.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3846;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3847;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3848;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3849;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3850;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3851;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3852;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3853;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3854;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3855;
        public static final int Base_Theme_AppCompat = 3856;
        public static final int Base_Theme_AppCompat_CompactMenu = 3857;
        public static final int Base_Theme_AppCompat_Dialog = 3858;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3859;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3860;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3861;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3862;
        public static final int Base_Theme_AppCompat_Light = 3863;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3864;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3865;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3866;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3867;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3868;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3869;
        public static final int Base_Theme_MaterialComponents = 3870;
        public static final int Base_Theme_MaterialComponents_Bridge = 3871;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3872;
        public static final int Base_Theme_MaterialComponents_Dialog = 3873;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3874;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3875;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3876;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3877;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3878;
        public static final int Base_Theme_MaterialComponents_Light = 3879;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3880;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3881;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3882;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3883;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3884;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3885;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3886;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3887;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3888;
        /**
         * The Base_V fields compare their digits as characters, not as numbers. V11, V12, V14,
         * V21, V22, V23, V26 and V28 come before V7, since 2 (50) is below 7 (55) at the first
         * differing position. The V7 group therefore sits last, at 3920 to 3927.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3889;
        public static final int Base_V11_Theme_AppCompat_Dialog = 3890;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3891;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3892;
        public static final int Base_V12_Widget_AppCompat_EditText = 3893;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3894;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3895;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3896;
        public static final int Base_V14_Theme_MaterialComponents = 3897;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3898;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3899;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3900;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3901;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3902;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3903;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3904;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3905;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3906;
        public static final int Base_V21_Theme_AppCompat = 3907;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3908;
        public static final int Base_V21_Theme_AppCompat_Light = 3909;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3910;
        public static final int Base_V22_Theme_AppCompat = 3911;
        public static final int Base_V22_Theme_AppCompat_Light = 3912;
        public static final int Base_V23_Theme_AppCompat = 3913;
        public static final int Base_V23_Theme_AppCompat_Light = 3914;
        public static final int Base_V26_Theme_AppCompat = 3915;
        public static final int Base_V26_Theme_AppCompat_Light = 3916;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3917;
        public static final int Base_V28_Theme_AppCompat = 3918;
        public static final int Base_V28_Theme_AppCompat_Light = 3919;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3920;
        public static final int Base_V7_Theme_AppCompat = 3921;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3922;
        public static final int Base_V7_Theme_AppCompat_Light = 3923;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3924;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3925;
        public static final int Base_V7_Widget_AppCompat_EditText = 3926;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3927;
        public static final int Base_Widget_AppCompat_ActionBar = 3928;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3929;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3930;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3931;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3932;
        public static final int Base_Widget_AppCompat_ActionButton = 3933;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3934;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3935;
        public static final int Base_Widget_AppCompat_ActionMode = 3936;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3937;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3938;
        public static final int Base_Widget_AppCompat_Button = 3939;
        /**
         * Base_Widget_AppCompat_ButtonBar (3940) precedes Base_Widget_AppCompat_Button_Borderless
         * (3942) because B is below the underscore, and Base_Widget_AppCompat_Button sits before
         * both at 3939 as their common prefix.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 3940;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3941;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3942;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3943;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3944;
        public static final int Base_Widget_AppCompat_Button_Colored = 3945;
        public static final int Base_Widget_AppCompat_Button_Small = 3946;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3947;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3948;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3949;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3950;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3951;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3952;
        public static final int Base_Widget_AppCompat_EditText = 3953;
        public static final int Base_Widget_AppCompat_ImageButton = 3954;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3955;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3956;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3957;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3958;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3959;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3960;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3961;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3962;
        public static final int Base_Widget_AppCompat_ListMenuView = 3963;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3964;
        public static final int Base_Widget_AppCompat_ListView = 3965;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3966;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3967;
        public static final int Base_Widget_AppCompat_PopupMenu = 3968;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3969;
        public static final int Base_Widget_AppCompat_PopupWindow = 3970;
        public static final int Base_Widget_AppCompat_ProgressBar = 3971;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3972;
        public static final int Base_Widget_AppCompat_RatingBar = 3973;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3974;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3975;
        public static final int Base_Widget_AppCompat_SearchView = 3976;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3977;
        public static final int Base_Widget_AppCompat_SeekBar = 3978;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3979;
        public static final int Base_Widget_AppCompat_Spinner = 3980;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3981;
        public static final int Base_Widget_AppCompat_TextView = 3982;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3983;
        public static final int Base_Widget_AppCompat_Toolbar = 3984;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3985;
        public static final int Base_Widget_Design_TabLayout = 3986;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3987;
        /**
         * At 3988 this is the top style value. It sits more than 500 below the lowest styleable
         * value, 4500, so a switch mixing style and styleable fields cannot collide.
         */
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3988;
    }

    /**
     * attr holds 129 fields numbered 66 to 194, one per name, with no owner prefix. Many names
     * match the attribute part of styleable fields, but the numbers are independent:
     * attr.background is 126, while ActionBar_background is 4506 and
     * AppBarLayout_android_background is 4565.
     */
    public static final class attr {
        public static final int actionBarDivider = 66;
        public static final int actionBarItemBackground = 67;
        public static final int actionBarPopupTheme = 68;
        public static final int actionBarSize = 69;
        public static final int actionBarSplitStyle = 70;
        public static final int actionBarStyle = 71;
        public static final int actionBarTabBarStyle = 72;
        public static final int actionBarTabStyle = 73;
        public static final int actionBarTabTextStyle = 74;
        public static final int actionBarTheme = 75;
        public static final int actionBarWidgetTheme = 76;
        public static final int actionButtonStyle = 77;
        public static final int actionDropDownStyle = 78;
        public static final int actionLayout = 79;
        public static final int actionMenuTextAppearance = 80;
        public static final int actionMenuTextColor = 81;
        public static final int actionModeBackground = 82;
        public static final int actionModeCloseButtonStyle = 83;
        public static final int actionModeCloseContentDescription = 84;
        public static final int actionModeCloseDrawable = 85;
        public static final int actionModeCopyDrawable = 86;
        public static final int actionModeCutDrawable = 87;
        public static final int actionModeFindDrawable = 88;
        public static final int actionModePasteDrawable = 89;
        public static final int actionModePopupWindowStyle = 90;
        public static final int actionModeSelectAllDrawable = 91;
        public static final int actionModeShareDrawable = 92;
        public static final int actionModeSplitBackground = 93;
        public static final int actionModeStyle = 94;
        public static final int actionModeTheme = 95;
        public static final int actionModeWebSearchDrawable = 96;
        public static final int actionOverflowButtonStyle = 97;
        public static final int actionOverflowMenuStyle = 98;
        public static final int actionProviderClass = 99;
        public static final int actionTextColorAlpha = 100;
        public static final int actionViewClass = 101;
        public static final int activityChooserViewStyle = 102;
        public static final int alertDialogButtonGroupStyle = 103;
        public static final int alertDialogCenterButtons = 104;
        public static final int alertDialogStyle = 105;
        public static final int alertDialogTheme = 106;
        public static final int allowStacking = 107;
        /**
         * alpha (108), alphabeticModifiers (109) and altSrc (110) show both ordering rules at
         * once. The prefix alpha sorts before its extension, and alpha... sorts before alt because
         * p is below t.
         */
        public static final int alpha = 108;
        public static final int alphabeticModifiers = 109;
        public static final int altSrc = 110;
        /**
         * animate_relativeTo (111) precedes animationMode (112). After the shared animat, e (101)
         * is below i (105), so the underscore that comes later in the name plays no part in the
         * comparison.
         */
        public static final int animate_relativeTo = 111;
        public static final int animationMode = 112;
        public static final int appBarLayoutStyle = 113;
        public static final int applyMotionScene = 114;
        public static final int arcMode = 115;
        public static final int arrowHeadLength = 116;
        public static final int arrowShaftLength = 117;
        public static final int attributeName = 118;
        public static final int autoCompleteTextViewStyle = 119;
        public static final int autoSizeMaxTextSize = 120;
        public static final int autoSizeMinTextSize = 121;
        public static final int autoSizePresetSizes = 122;
        public static final int autoSizeStepGranularity = 123;
        public static final int autoSizeTextType = 124;
        public static final int autoTransition = 125;
        public static final int background = 126;
        public static final int backgroundColor = 127;
        public static final int backgroundInsetBottom = 128;
        public static final int backgroundInsetEnd = 129;
        public static final int backgroundInsetStart = 130;
        public static final int backgroundInsetTop = 131;
        public static final int backgroundOverlayColorAlpha = 132;
        public static final int backgroundSplit = 133;
        public static final int backgroundStacked = 134;
        public static final int backgroundTint = 135;
        public static final int backgroundTintMode = 136;
        public static final int badgeGravity = 137;
        public static final int badgeStyle = 138;
        public static final int badgeTextColor = 139;
        public static final int barLength = 140;
        public static final int barrierAllowsGoneWidgets = 141;
        public static final int barrierDirection = 142;
        public static final int barrierMargin = 143;
        /**
         * The ten behavior_ names run from 144 to 153. Seven of them also occur as attributes
         * under BottomSheetBehavior_Layout, and behavior_overlapTop occurs under
         * ScrollingViewBehavior_Layout. Those styleable fields hold unrelated numbers, so a value
         * read from one class cannot stand in for the other.
         */
        public static final int behavior_autoHide = 144;
        public static final int behavior_autoShrink = 145;
        public static final int behavior_expandedOffset = 146;
        public static final int behavior_fitToContents = 147;
        public static final int behavior_halfExpandedRatio = 148;
        public static final int behavior_hideable = 149;
        public static final int behavior_overlapTop = 150;
        public static final int behavior_peekHeight = 151;
        public static final int behavior_saveFlags = 152;
        public static final int behavior_skipCollapsed = 153;
        /**
         * borderRadius (154), borderWidth (155) and borderlessButtonStyle (156) are ordered R (82)
         * < W (87) < l (108). The lowercase continuation comes last, even though it is the only
         * one that continues the word border itself.
         */
        public static final int borderRadius = 154;
        public static final int borderWidth = 155;
        public static final int borderlessButtonStyle = 156;
        public static final int bottomAppBarStyle = 157;
        public static final int bottomNavigationStyle = 158;
        public static final int bottomSheetDialogTheme = 159;
        public static final int bottomSheetStyle = 160;
        public static final int boxBackgroundColor = 161;
        public static final int boxBackgroundMode = 162;
        public static final int boxCollapsedPaddingTop = 163;
        public static final int boxCornerRadiusBottomEnd = 164;
        public static final int boxCornerRadiusBottomStart = 165;
        public static final int boxCornerRadiusTopEnd = 166;
        public static final int boxCornerRadiusTopStart = 167;
        public static final int boxStrokeColor = 168;
        public static final int boxStrokeWidth = 169;
        public static final int boxStrokeWidthFocused = 170;
        public static final int brightness = 171;
        public static final int buttonBarButtonStyle = 172;
        public static final int buttonBarNegativeButtonStyle = 173;
        public static final int buttonBarNeutralButtonStyle = 174;
        public static final int buttonBarPositiveButtonStyle = 175;
        public static final int buttonBarStyle = 176;
        public static final int buttonCompat = 177;
        public static final int buttonGravity = 178;
        public static final int buttonIconDimen = 179;
        public static final int buttonPanelSideLayout = 180;
        public static final int buttonStyle = 181;
        public static final int buttonStyleSmall = 182;
        public static final int buttonTint = 183;
        public static final int buttonTintMode = 184;
        /**
         * The ten camera names from cameraAudio (185) to cameraFilter (194) match, in the same
         * order, the first ten attributes of CameraView, whose values are 4782 to 4791. The code
         * must use the class that matches how each number is read.
         */
        public static final int cameraAudio = 185;
        public static final int cameraAudioBitRate = 186;
        public static final int cameraAudioCodec = 187;
        public static final int cameraAutoFocusMarker = 188;
        public static final int cameraAutoFocusResetDelay = 189;
        public static final int cameraDrawHardwareOverlays = 190;
        public static final int cameraEngine = 191;
        public static final int cameraExperimental = 192;
        public static final int cameraFacing = 193;
        public static final int cameraFilter = 194;
    }

    /**
     * bool holds 20 fields, 1069 to 1088. The next group, color, starts at exactly 1089, so the
     * two bands meet with no space between them. Adding a bool field at the end would collide with
     * color.__picker_black_40 unless the color values also shift.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1069;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1070;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1071;
        public static final int abc_allow_stacked_button_bar = 1072;
        public static final int abc_config_actionMenuItemAllCaps = 1073;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1074;
        public static final int abc_config_closeDialogWhenTouchOutside = 1075;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1076;
        public static final int default_circle_indicator_centered = 1077;
        public static final int default_circle_indicator_snap = 1078;
        public static final int default_line_indicator_centered = 1079;
        public static final int default_title_indicator_selected_bold = 1080;
        public static final int default_underline_indicator_fades = 1081;
        /**
         * The three enable_system_ names rise by their middle word, alarm, foreground, job (a < f
         * < j), taking 1082 to 1084. md_is_tablet and the other names that follow pick up from
         * 1085.
         */
        public static final int enable_system_alarm_service_default = 1082;
        public static final int enable_system_foreground_service_default = 1083;
        public static final int enable_system_job_service_default = 1084;
        public static final int md_is_tablet = 1085;
        public static final int mtrl_btn_textappearance_all_caps = 1086;
        public static final int tbrest_test = 1087;
        public static final int workmanager_test_configuration = 1088;
    }

    /**
     * color holds 264 fields, 1089 to 1352, sorted by case-sensitive spelling. The __picker_ names
     * come first because the underscore (95) is below every lowercase letter, starting at a (97).
     * An existing name gives no sign of where a new name fits; the spelling decides.
     */
    public static final class color {
        public static final int __picker_black_40 = 1089;
        public static final int __picker_common_primary = 1090;
        public static final int __picker_item_photo_border_n = 1091;
        public static final int __picker_item_photo_border_selected = 1092;
        public static final int __picker_pager_bg = 1093;
        public static final int __picker_selected_bg = 1094;
        public static final int __picker_text_120 = 1095;
        public static final int __picker_text_40 = 1096;
        public static final int __picker_text_80 = 1097;
        public static final int abc_background_cache_hint_selector_material_dark = 1098;
        public static final int abc_background_cache_hint_selector_material_light = 1099;
        public static final int abc_btn_colored_borderless_text_material = 1100;
        public static final int abc_btn_colored_text_material = 1101;
        public static final int abc_color_highlight_material = 1102;
        public static final int abc_decor_view_status_guard = 1103;
        public static final int abc_decor_view_status_guard_light = 1104;
        public static final int abc_hint_foreground_material_dark = 1105;
        public static final int abc_hint_foreground_material_light = 1106;
        public static final int abc_input_method_navigation_guard = 1107;
        public static final int abc_primary_text_disable_only_material_dark = 1108;
        public static final int abc_primary_text_disable_only_material_light = 1109;
        public static final int abc_primary_text_material_dark = 1110;
        public static final int abc_primary_text_material_light = 1111;
        public static final int abc_search_url_text = 1112;
        public static final int abc_search_url_text_normal = 1113;
        public static final int abc_search_url_text_pressed = 1114;
        public static final int abc_search_url_text_selected = 1115;
        public static final int abc_secondary_text_material_dark = 1116;
        public static final int abc_secondary_text_material_light = 1117;
        public static final int abc_tint_btn_checkable = 1118;
        public static final int abc_tint_default = 1119;
        public static final int abc_tint_edittext = 1120;
        public static final int abc_tint_seek_thumb = 1121;
        public static final int abc_tint_spinner = 1122;
        public static final int abc_tint_switch_thumb = 1123;
        public static final int abc_tint_switch_track = 1124;
        public static final int accent_material_dark = 1125;
        public static final int accent_material_light = 1126;
        public static final int androidx_core_ripple_material_light = 1127;
        public static final int androidx_core_secondary_text_default_material_light = 1128;
        public static final int background_floating_material_dark = 1129;
        public static final int background_floating_material_light = 1130;
        public static final int background_material_dark = 1131;
        public static final int background_material_light = 1132;
        public static final int base_emoji_bg_color = 1133;
        public static final int base_emoji_line_color = 1134;
        public static final int bright_foreground_disabled_material_dark = 1135;
        public static final int bright_foreground_disabled_material_light = 1136;
        public static final int bright_foreground_inverse_material_dark = 1137;
        public static final int bright_foreground_inverse_material_light = 1138;
        public static final int bright_foreground_material_dark = 1139;
        public static final int bright_foreground_material_light = 1140;
        public static final int button_material_dark = 1141;
        public static final int button_material_light = 1142;
        public static final int cardview_dark_background = 1143;
        public static final int cardview_light_background = 1144;
        public static final int cardview_shadow_end_color = 1145;
        public static final int cardview_shadow_start_color = 1146;
        public static final int checkbox_themeable_attribute_color = 1147;
        /**
         * color_0 to color_9 take 1148 to 1157, and color_emoji_bg_normal follows at 1158. Digits
         * (48 to 57) sort below every letter. A color_10 would sort between color_1 and color_2,
         * because names compare character by character.
         */
        public static final int color_0 = 1148;
        public static final int color_1 = 1149;
        public static final int color_2 = 1150;
        public static final int color_3 = 1151;
        public static final int color_4 = 1152;
        public static final int color_5 = 1153;
        public static final int color_6 = 1154;
        public static final int color_7 = 1155;
        public static final int color_8 = 1156;
        public static final int color_9 = 1157;
        public static final int color_emoji_bg_normal = 1158;
        public static final int color_emoji_bg_selected = 1159;
        public static final int color_emoji_text_normal = 1160;
        public static final int color_emoji_text_selected = 1161;
        public static final int color_start_page = 1162;
        public static final int custom_emoji_keyboard_tab_text_selector = 1163;
        public static final int default_circle_indicator_fill_color = 1164;
        public static final int default_circle_indicator_page_color = 1165;
        public static final int default_circle_indicator_stroke_color = 1166;
        public static final int default_color = 1167;
        public static final int default_line_indicator_selected_color = 1168;
        public static final int default_line_indicator_unselected_color = 1169;
        public static final int default_title_indicator_footer_color = 1170;
        public static final int default_title_indicator_selected_color = 1171;
        public static final int default_title_indicator_text_color = 1172;
        public static final int default_underline_indicator_selected_color = 1173;
        public static final int design_bottom_navigation_shadow_color = 1174;
        public static final int design_box_stroke_color = 1175;
        public static final int design_dark_default_color_background = 1176;
        public static final int design_dark_default_color_error = 1177;
        public static final int design_dark_default_color_on_background = 1178;
        public static final int design_dark_default_color_on_error = 1179;
        public static final int design_dark_default_color_on_primary = 1180;
        public static final int design_dark_default_color_on_secondary = 1181;
        public static final int design_dark_default_color_on_surface = 1182;
        public static final int design_dark_default_color_primary = 1183;
        public static final int design_dark_default_color_primary_dark = 1184;
        public static final int design_dark_default_color_primary_variant = 1185;
        public static final int design_dark_default_color_secondary = 1186;
        public static final int design_dark_default_color_secondary_variant = 1187;
        public static final int design_dark_default_color_surface = 1188;
        public static final int design_default_color_background = 1189;
        public static final int design_default_color_error = 1190;
        public static final int design_default_color_on_background = 1191;
        public static final int design_default_color_on_error = 1192;
        public static final int design_default_color_on_primary = 1193;
        public static final int design_default_color_on_secondary = 1194;
        public static final int design_default_color_on_surface = 1195;
        public static final int design_default_color_primary = 1196;
        public static final int design_default_color_primary_dark = 1197;
        public static final int design_default_color_primary_variant = 1198;
        public static final int design_default_color_secondary = 1199;
        public static final int design_default_color_secondary_variant = 1200;
        public static final int design_default_color_surface = 1201;
        public static final int design_error = 1202;
        public static final int design_fab_shadow_end_color = 1203;
        public static final int design_fab_shadow_mid_color = 1204;
        public static final int design_fab_shadow_start_color = 1205;
        public static final int design_fab_stroke_end_inner_color = 1206;
        public static final int design_fab_stroke_end_outer_color = 1207;
        public static final int design_fab_stroke_top_inner_color = 1208;
        public static final int design_fab_stroke_top_outer_color = 1209;
        public static final int design_icon_tint = 1210;
        public static final int design_snackbar_background_color = 1211;
        public static final int design_tint_password_toggle = 1212;
        public static final int dialog_bg = 1213;
        public static final int dialogplus_black_overlay = 1214;
        public static final int dialogplus_card_shadow = 1215;
        public static final int dim_foreground_disabled_material_dark = 1216;
        public static final int dim_foreground_disabled_material_light = 1217;
        public static final int dim_foreground_material_dark = 1218;
        public static final int dim_foreground_material_light = 1219;
        public static final int error_color_material = 1220;
        public static final int error_color_material_dark = 1221;
        public static final int error_color_material_light = 1222;
        public static final int foreground_material_dark = 1223;
        public static final int foreground_material_light = 1224;
        public static final int gray_e1e1e1 = 1225;
        public static final int highlighted_text_material_dark = 1226;
        public static final int highlighted_text_material_light = 1227;
        public static final int hint_foreground_material_dark = 1228;
        public static final int hint_foreground_material_light = 1229;
        /**
         * The grey shades order as text, not as numbers: 100, 300, 50, 600, 800, 850, 900. So
         * material_grey_50 is 1237, between 300 (1236) and 600 (1238), because 5 sorts above 3 and
         * below 6 at the first digit.
         */
        public static final int material_blue_grey_800 = 1230;
        public static final int material_blue_grey_900 = 1231;
        public static final int material_blue_grey_950 = 1232;
        public static final int material_deep_teal_200 = 1233;
        public static final int material_deep_teal_500 = 1234;
        public static final int material_grey_100 = 1235;
        public static final int material_grey_300 = 1236;
        public static final int material_grey_50 = 1237;
        public static final int material_grey_600 = 1238;
        public static final int material_grey_800 = 1239;
        public static final int material_grey_850 = 1240;
        public static final int material_grey_900 = 1241;
        public static final int material_on_background_disabled = 1242;
        public static final int material_on_background_emphasis_high_type = 1243;
        public static final int material_on_background_emphasis_medium = 1244;
        public static final int material_on_primary_disabled = 1245;
        public static final int material_on_primary_emphasis_high_type = 1246;
        public static final int material_on_primary_emphasis_medium = 1247;
        public static final int material_on_surface_disabled = 1248;
        public static final int material_on_surface_emphasis_high_type = 1249;
        public static final int material_on_surface_emphasis_medium = 1250;
        /**
         * The md_ names follow the material_ ones because d (100) is above a (97) at the second
         * character. The menu_ and mtrl_ names come after md_, since d < e < t.
         */
        public static final int md_btn_selected = 1251;
        public static final int md_btn_selected_dark = 1252;
        public static final int md_divider_black = 1253;
        public static final int md_divider_white = 1254;
        public static final int md_edittext_error = 1255;
        public static final int md_material_blue_600 = 1256;
        public static final int md_material_blue_800 = 1257;
        public static final int menu_color_selector = 1258;
        public static final int mtrl_bottom_nav_colored_item_tint = 1259;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1260;
        public static final int mtrl_bottom_nav_item_tint = 1261;
        public static final int mtrl_bottom_nav_ripple_color = 1262;
        public static final int mtrl_btn_bg_color_disabled = 1263;
        public static final int mtrl_btn_bg_color_selector = 1264;
        public static final int mtrl_btn_ripple_color = 1265;
        public static final int mtrl_btn_stroke_color_selector = 1266;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1267;
        public static final int mtrl_btn_text_btn_ripple_color = 1268;
        public static final int mtrl_btn_text_color_disabled = 1269;
        public static final int mtrl_btn_text_color_selector = 1270;
        public static final int mtrl_btn_transparent_bg_color = 1271;
        public static final int mtrl_calendar_item_stroke_color = 1272;
        public static final int mtrl_calendar_selected_range = 1273;
        public static final int mtrl_card_view_foreground = 1274;
        public static final int mtrl_card_view_ripple = 1275;
        public static final int mtrl_chip_background_color = 1276;
        public static final int mtrl_chip_close_icon_tint = 1277;
        public static final int mtrl_chip_ripple_color = 1278;
        public static final int mtrl_chip_surface_color = 1279;
        public static final int mtrl_chip_text_color = 1280;
        public static final int mtrl_choice_chip_background_color = 1281;
        public static final int mtrl_choice_chip_ripple_color = 1282;
        public static final int mtrl_choice_chip_text_color = 1283;
        public static final int mtrl_error = 1284;
        public static final int mtrl_extended_fab_bg_color_selector = 1285;
        public static final int mtrl_extended_fab_ripple_color = 1286;
        public static final int mtrl_extended_fab_text_color_selector = 1287;
        public static final int mtrl_fab_ripple_color = 1288;
        public static final int mtrl_filled_background_color = 1289;
        public static final int mtrl_filled_icon_tint = 1290;
        public static final int mtrl_filled_stroke_color = 1291;
        public static final int mtrl_indicator_text_color = 1292;
        public static final int mtrl_navigation_item_background_color = 1293;
        public static final int mtrl_navigation_item_icon_tint = 1294;
        public static final int mtrl_navigation_item_text_color = 1295;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1296;
        public static final int mtrl_outlined_icon_tint = 1297;
        public static final int mtrl_outlined_stroke_color = 1298;
        public static final int mtrl_popupmenu_overlay_color = 1299;
        public static final int mtrl_scrim_color = 1300;
        public static final int mtrl_tabs_colored_ripple_color = 1301;
        public static final int mtrl_tabs_icon_color_selector = 1302;
        public static final int mtrl_tabs_icon_color_selector_colored = 1303;
        public static final int mtrl_tabs_legacy_text_color_selector = 1304;
        public static final int mtrl_tabs_ripple_color = 1305;
        public static final int mtrl_text_btn_text_color_selector = 1306;
        public static final int mtrl_textinput_default_box_stroke_color = 1307;
        public static final int mtrl_textinput_disabled_color = 1308;
        public static final int mtrl_textinput_filled_box_default_background_color = 1309;
        public static final int mtrl_textinput_focused_box_stroke_color = 1310;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1311;
        public static final int notification_action_color_filter = 1312;
        public static final int notification_icon_bg_color = 1313;
        public static final int notification_material_background_media_default_color = 1314;
        public static final int primary_dark_material_dark = 1315;
        public static final int primary_dark_material_light = 1316;
        public static final int primary_material_dark = 1317;
        public static final int primary_material_light = 1318;
        public static final int primary_text_default_material_dark = 1319;
        public static final int primary_text_default_material_light = 1320;
        public static final int primary_text_disabled_material_dark = 1321;
        public static final int primary_text_disabled_material_light = 1322;
        public static final int ripple_material_dark = 1323;
        public static final int ripple_material_light = 1324;
        public static final int secondary_text_default_material_dark = 1325;
        public static final int secondary_text_default_material_light = 1326;
        public static final int secondary_text_disabled_material_dark = 1327;
        public static final int secondary_text_disabled_material_light = 1328;
        public static final int seperator = 1329;
        public static final int split_line_grey_color_d9d9d9 = 1330;
        public static final int switch_thumb_disabled_material_dark = 1331;
        public static final int switch_thumb_disabled_material_light = 1332;
        public static final int switch_thumb_material_dark = 1333;
        public static final int switch_thumb_material_light = 1334;
        public static final int switch_thumb_normal_material_dark = 1335;
        public static final int switch_thumb_normal_material_light = 1336;
        public static final int test_mtrl_calendar_day = 1337;
        public static final int test_mtrl_calendar_day_selected = 1338;
        public static final int title_text_normal_color = 1339;
        public static final int tooltip_background_dark = 1340;
        public static final int tooltip_background_light = 1341;
        /**
         * transparent (1342) and white (1352) lie near the top of the color band. The last field,
         * white, sets the color ceiling at 1352. Adding a name that sorts after white extends the
         * band upward, away from the style band at 3772.
         */
        public static final int transparent = 1342;
        public static final int ucrop_color_default_crop_frame = 1343;
        public static final int ucrop_color_default_crop_grid = 1344;
        public static final int ucrop_color_default_dimmed = 1345;
        public static final int ucrop_color_default_logo = 1346;
        public static final int unread_bgcolor = 1347;
        public static final int vpi__background_holo_light = 1348;
        public static final int vpi__bright_foreground_disabled_holo_dark = 1349;
        public static final int vpi__bright_foreground_holo_dark = 1350;
        public static final int vpi__dark_theme = 1351;
        public static final int white = 1352;
    }

    /**
     * id holds ten fields, 7001 to 7010, in spelling order: imageView5 precedes iv_ because m is
     * below v, and the mixed-case mRLPayResultContainer sits between the iv_ and rl_ names. This
     * is the highest band in R2, well clear of styleable's 6191.
     */
    public static final class id {
        public static final int imageView5 = 7001;
        public static final int iv_pay_error_close = 7002;
        public static final int iv_pay_ok_dialog_content = 7003;
        public static final int mRLPayResultContainer = 7004;
        public static final int rl_pay_error_container = 7005;
        public static final int rl_pay_ok_container = 7006;
        public static final int tv_pay_ok_cancel = 7007;
        public static final int tv_pay_ok_continue = 7008;
        public static final int view3 = 7009;
        public static final int view4 = 7010;
    }
}
