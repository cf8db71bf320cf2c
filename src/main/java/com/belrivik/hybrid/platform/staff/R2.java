/*
 * Declares the final class R2, which holds thirteen nested static classes: styleable, menu,
 * plurals, string, integer, layout, id, attr, color, bool, dimen, array and anim. Each nested
 * class contains only public static final int fields set from literals. There are no methods, no
 * mutable state and no required call order. Code reads a field such as R2.anim.no_anim directly,
 * and because the nested classes are static no R2 instance is needed. No value appears twice
 * anywhere in R2, so each number names exactly one field. The lowest value of each class rises in
 * class-name order: anim 1, array 66, attr 68, bool 1100, color 1120, dimen 1817, id 2485, integer
 * 3356, layout 3385, menu 3643, plurals 3647, string 3648 and styleable 4691.
 */
package com.belrivik.hybrid.platform.staff;

/**
 * R2 is final and holds no state or behaviour, only the nested constant holder below. Every field
 * is a static final int set from a literal, so each is a compile-time constant. Java copies the
 * value into any class that reads it, so a changed number here does not reach already compiled
 * callers until they are rebuilt as well.
 *
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it, which means a changed number only takes
 * effect once every reader is recompiled. That same property is what allows these fields as switch
 * case labels and as annotation element values.
 *
 * Every field below is a compile-time constant, so javac copies each value into any class that
 * reads it. Changing a number here has no effect on already compiled callers until they are
 * recompiled too. Because the fields are constants, they can also serve as switch case labels and
 * annotation values. Giving any of them a value computed at run time would break those uses.
 *
 * Holds int constants grouped by nested class. Every field is static final with a literal
 * initializer, so each is a compile-time constant. Java copies such values into any class that
 * reads them when that class is compiled. Changing a number here therefore takes effect elsewhere
 * only after the referencing code is recompiled. Being constants, the fields can also appear as
 * annotation arguments and as switch case labels.
 *
  * Holds only int constants grouped into nested classes, and nothing here is ever instantiated or
  * changed. Every field is static final with a literal initializer, so each is a compile-time
  * constant. It can be used as a switch case label or an annotation value, and javac copies its
  * number into each class that reads it. A changed number only reaches classes that are recompiled
  * against this file. No two fields in the three classes share a value, so any of them can sit
  * together in one switch without a duplicate case label error.
 *
 * Holds named int constants grouped by resource kind in nested classes. Each field is static final
 * with a literal initializer, so it is a compile-time constant. Java inlines such constants into
 * every class that reads them, which lets them appear in annotation arguments and switch case
 * labels. It also means that changing a value here has no effect on code compiled earlier until
 * that code is recompiled.
 *
 * Holds the int resource identifiers as compile-time constants, grouped by resource type into
 * nested classes. Every field is a static final int set from a literal, so javac copies the number
 * into each class that reads it rather than looking it up here. A changed value therefore reaches
 * only the classes that are recompiled against this file; anything built earlier keeps the old
 * number. None of the nested classes has state or methods, so they act only as namespaces, e.g.
 * R2.anim.no_anim.
 */
public final class R2 {

    /**
     * Each name reads as a prefix such as ActionBar or CameraView_Layout followed by an attribute
     * name. Because the fields are constant expressions, they can serve as switch case labels and
     * annotation element values. A switch only compiles while its labels are distinct. Every value
     * in this class is distinct, from 4691 up to 5034.
     *
     * Names here are sorted by character code, not by number. Capitals sort before lowercase
     * letters, and both sort before the underscore. As a result, a group whose name extends
     * another group's name is listed first even when its numbers are higher. Do not assume that
     * neighbouring lines hold neighbouring values.
     *
   * This class holds 360 fields whose values run from 6016 through 6375 with no gap and no repeat.
   * Two fields sharing a value would cause a compile error in any switch that uses both as case
   * labels.
     */
    public static final class styleable {

        /**
         * AVLoadingIndicatorView takes 4691 to 4696, the bottom of styleable. It comes ahead of
         * every ActionBar name because its second character is a capital V, which sorts before the
         * lowercase c in ActionBar. Inside the group the six names follow the same comparison:
         * indicatorColor, indicatorName, maxHeight, maxWidth, minHeight, minWidth. So
         * indicatorColor is 4691 and minWidth is 4696.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 4691;

        public static final int AVLoadingIndicatorView_indicatorName = 4692;

        public static final int AVLoadingIndicatorView_maxHeight = 4693;

        public static final int AVLoadingIndicatorView_maxWidth = 4694;

        public static final int AVLoadingIndicatorView_minHeight = 4695;

        public static final int AVLoadingIndicatorView_minWidth = 4696;

        /**
         * This is listed above the ActionBar_ fields but numbered after them. ActionBar_ runs 4697
         * to 4725, so this single ActionBarLayout attribute gets 4726, one past
         * ActionBar_titleTextStyle. Values go to the shorter group name first, while the listing
         * puts capital L before the underscore. Taking the neighbour below as a guide would give
         * 4697, which is 29 away.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4726;

        /**
         * ActionBar_ holds 29 attributes on the consecutive values 4697 to 4725, in the same order
         * as listed. Each value is therefore 4697 plus the name's position counted from zero. For
         * example, ActionBar_divider is the twelfth name, position 11, and 4697 + 11 gives its
         * 4708. The arithmetic stops working at the group boundary, as the ActionBarLayout field
         * above shows.
         */
        public static final int ActionBar_background = 4697;

        public static final int ActionBar_backgroundSplit = 4698;

        public static final int ActionBar_backgroundStacked = 4699;

        /**
         * The six contentInset attributes here take 4700 to 4705. Toolbar_ repeats the same six
         * names at 6323 to 6328, so each pair is exactly 1623 apart. That distance comes only from
         * both runs being consecutive and in the same name order, so code should name the field it
         * wants rather than add 1623.
         */
        public static final int ActionBar_contentInsetEnd = 4700;

        public static final int ActionBar_contentInsetEndWithActions = 4701;

        public static final int ActionBar_contentInsetLeft = 4702;

        public static final int ActionBar_contentInsetRight = 4703;

        public static final int ActionBar_contentInsetStart = 4704;

        public static final int ActionBar_contentInsetStartWithNavigation = 4705;

        public static final int ActionBar_customNavigationLayout = 4706;

        public static final int ActionBar_displayOptions = 4707;

        public static final int ActionBar_divider = 4708;

        public static final int ActionBar_elevation = 4709;

        /**
         * ActionBar_height (4710) and ActionMode_height (4731) share a suffix but not a value.
         * Because no number repeats in R2, two fields with the same suffix under different
         * prefixes can never be equal, and a switch can list both as separate case labels.
         */
        public static final int ActionBar_height = 4710;

        public static final int ActionBar_hideOnContentScroll = 4711;

        public static final int ActionBar_homeAsUpIndicator = 4712;

        public static final int ActionBar_homeLayout = 4713;

        public static final int ActionBar_icon = 4714;

        public static final int ActionBar_indeterminateProgressStyle = 4715;

        public static final int ActionBar_itemPadding = 4716;

        public static final int ActionBar_logo = 4717;

        public static final int ActionBar_navigationMode = 4718;

        public static final int ActionBar_popupTheme = 4719;

        public static final int ActionBar_progressBarPadding = 4720;

        public static final int ActionBar_progressBarStyle = 4721;

        public static final int ActionBar_subtitle = 4722;

        public static final int ActionBar_subtitleTextStyle = 4723;

        public static final int ActionBar_title = 4724;

        public static final int ActionBar_titleTextStyle = 4725;

        /**
         * ActionMenuItemView sorts between ActionBarLayout and ActionMode because, after the
         * shared Action, the letters M-e come before M-o. Its lone android_minWidth attribute
         * therefore gets 4727, one past ActionBarLayout's 4726 and one below ActionMode_background
         * at 4728.
         */
        public static final int ActionMenuItemView_android_minWidth = 4727;

        /**
         * ActionMode_ covers six attributes on 4728 to 4733. Five of them (background,
         * backgroundSplit, height, subtitleTextStyle, titleTextStyle) also exist under ActionBar_,
         * and closeItemLayout is the sixth. Because the two name sets differ, the distance between
         * matching names changes: 31 for background (4728 against 4697) but 8 for titleTextStyle
         * (4733 against 4725).
         */
        public static final int ActionMode_background = 4728;

        public static final int ActionMode_backgroundSplit = 4729;

        public static final int ActionMode_closeItemLayout = 4730;

        public static final int ActionMode_height = 4731;

        public static final int ActionMode_subtitleTextStyle = 4732;

        public static final int ActionMode_titleTextStyle = 4733;

        /**
         * ActivityChooserView comes after every Action name because, after the shared Acti, Action
         * continues with o and this name with v. Its two attributes,
         * expandActivityOverflowButtonDrawable and initialActivityCount, take 4734 and 4735 in
         * that alphabetical order.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4734;

        public static final int ActivityChooserView_initialActivityCount = 4735;

        /**
         * AlertDialog_ holds eight attributes on 4736 to 4743. android_layout sorts first because
         * its leading a precedes the b, l, m and s that begin the other names. The android_ prefix
         * does not form a separate block; it is simply compared as text with the rest.
         */
        public static final int AlertDialog_android_layout = 4736;

        public static final int AlertDialog_buttonIconDimen = 4737;

        public static final int AlertDialog_buttonPanelSideLayout = 4738;

        public static final int AlertDialog_listItemLayout = 4739;

        public static final int AlertDialog_listLayout = 4740;

        public static final int AlertDialog_multiChoiceItemLayout = 4741;

        public static final int AlertDialog_showTitle = 4742;

        public static final int AlertDialog_singleChoiceItemLayout = 4743;

        /**
         * The six AnimatedStateListDrawableCompat attributes (4744 to 4749) have the same names,
         * in the same order, as the six StateListDrawable_ ones (6075 to 6080). Each pair is
         * therefore 1331 apart, for example android_constantSize 4744 against 6075 and
         * android_visible 4749 against 6080. A switch that handles both groups needs twelve
         * separate cases.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4744;

        public static final int AnimatedStateListDrawableCompat_android_dither = 4745;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4746;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4747;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4748;

        public static final int AnimatedStateListDrawableCompat_android_visible = 4749;

        public static final int AnimatedStateListDrawableItem_android_drawable = 4750;

        public static final int AnimatedStateListDrawableItem_android_id = 4751;

        /**
         * The four Transition attributes take 4752 to 4755 in the text order of their endings:
         * drawable, fromId, reversible, toId. As a result, fromId (4753) and toId (4755) are
         * separated by android_reversible (4754).
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4752;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 4753;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 4754;

        public static final int AnimatedStateListDrawableTransition_android_toId = 4755;

        /**
         * AppBarLayout_ has eight attributes on 4756 to 4763. Unlike ActionBarLayout above, the
         * shorter group name is listed first here and also holds the lower numbers, so for this
         * family listing order and value order agree. The order is AppBarLayout_, then
         * AppBarLayoutStates_ from 4764, then AppBarLayout_Layout_ from 4768.
         */
        public static final int AppBarLayout_android_background = 4756;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 4757;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4758;

        public static final int AppBarLayout_elevation = 4759;

        public static final int AppBarLayout_expanded = 4760;

        public static final int AppBarLayout_liftOnScroll = 4761;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 4762;

        public static final int AppBarLayout_statusBarForeground = 4763;

        /**
         * The four state attributes take 4764 to 4767. In attr the same names are state_collapsed
         * 928, state_collapsible 929, state_liftable 931 and state_lifted 932, with state_dragged
         * at 930 between them. The distance is therefore 3836 for the first two but 3835 for the
         * last two, so no single offset converts these attr values into their styleable ones.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4764;

        public static final int AppBarLayoutStates_state_collapsible = 4765;

        public static final int AppBarLayoutStates_state_liftable = 4766;

        public static final int AppBarLayoutStates_state_lifted = 4767;

        /**
         * AppBarLayout_Layout_ takes 4768 and 4769, after the States group. The two group names
         * differ at the character after AppBarLayout, where capital S (83) sorts before underscore
         * (95). layout_scrollFlags precedes layout_scrollInterpolator because F precedes I.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4768;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4769;

        /**
         * The four image attributes run 4770 to 4773. android_src comes first because a sorts
         * before s and t, followed by srcCompat, tint and tintMode. tint (4772) precedes tintMode
         * (4773) because a name sorts before any longer name that begins with it.
         */
        public static final int AppCompatImageView_android_src = 4770;

        public static final int AppCompatImageView_srcCompat = 4771;

        public static final int AppCompatImageView_tint = 4772;

        public static final int AppCompatImageView_tintMode = 4773;

        /**
         * The SeekBar group has the same shape as the image group. One android_ attribute,
         * android_thumb, takes 4774. Then tickMark, tickMarkTint and tickMarkTintMode take 4775 to
         * 4777, each longer name directly after the name it extends.
         */
        public static final int AppCompatSeekBar_android_thumb = 4774;

        public static final int AppCompatSeekBar_tickMark = 4775;

        public static final int AppCompatSeekBar_tickMarkTint = 4776;

        public static final int AppCompatSeekBar_tickMarkTintMode = 4777;

        /**
         * The seven TextHelper attributes run 4778 to 4784. The six drawable sides appear as
         * Bottom, End, Left, Right, Start, Top, which is letter order rather than any on-screen
         * order, so android_drawableTop is 4783 rather than first. android_textAppearance closes
         * the group at 4784 because t follows d.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4778;

        public static final int AppCompatTextHelper_android_drawableEnd = 4779;

        public static final int AppCompatTextHelper_android_drawableLeft = 4780;

        public static final int AppCompatTextHelper_android_drawableRight = 4781;

        public static final int AppCompatTextHelper_android_drawableStart = 4782;

        public static final int AppCompatTextHelper_android_drawableTop = 4783;

        public static final int AppCompatTextHelper_android_textAppearance = 4784;

        /**
         * AppCompatTextView_ has 22 attributes on 4785 to 4806. It follows TextHelper because
         * capital H sorts before capital V after the shared AppCompatText. That is why
         * AppCompatTextHelper_android_textAppearance is 4784 and
         * AppCompatTextView_android_textAppearance is 4785: adjacent numbers in different groups.
         */
        public static final int AppCompatTextView_android_textAppearance = 4785;

        /**
         * The five autoSize attributes take 4786 to 4790. attr declares the same five names at 122
         * to 126, so within this block the styleable value equals the attr value plus 4664; for
         * example, autoSizeTextType gives 126 + 4664 = 4790. The offset holds only because both
         * blocks are consecutive and in the same order.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4786;

        public static final int AppCompatTextView_autoSizeMinTextSize = 4787;

        public static final int AppCompatTextView_autoSizePresetSizes = 4788;

        public static final int AppCompatTextView_autoSizeStepGranularity = 4789;

        public static final int AppCompatTextView_autoSizeTextType = 4790;

        /**
         * The drawable compat attributes run 4791 to 4798. drawableTint (4796) and
         * drawableTintMode (4797) fall between drawableStartCompat (4795) and drawableTopCompat
         * (4798), because drawableTi sorts before drawableTo. A range test from 4791 to 4798
         * therefore also matches the two tint fields.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 4791;

        public static final int AppCompatTextView_drawableEndCompat = 4792;

        public static final int AppCompatTextView_drawableLeftCompat = 4793;

        public static final int AppCompatTextView_drawableRightCompat = 4794;

        public static final int AppCompatTextView_drawableStartCompat = 4795;

        public static final int AppCompatTextView_drawableTint = 4796;

        public static final int AppCompatTextView_drawableTintMode = 4797;

        public static final int AppCompatTextView_drawableTopCompat = 4798;

        public static final int AppCompatTextView_emojiCompatEnabled = 4799;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 4800;

        public static final int AppCompatTextView_fontFamily = 4801;

        /**
         * fontVariationSettings appears under three groups with the values 4802, 5547
         * (FontFamilyFont_) and 6139 (TextAppearance_). Each group is numbered on its own, so the
         * three numbers are unrelated, and code that reads this attribute through different groups
         * needs each field by name.
         */
        public static final int AppCompatTextView_fontVariationSettings = 4802;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4803;

        public static final int AppCompatTextView_lineHeight = 4804;

        public static final int AppCompatTextView_textAllCaps = 4805;

        public static final int AppCompatTextView_textLocale = 4806;

        /**
         * AppCompatTheme_ is the largest group in styleable, with 127 attributes on 4807 to 4933.
         * Theme_ further down shares many of these names, but the distance between matching names
         * is not fixed. actionBarDivider is 4807 here and 6192 there (1385 apart), while
         * colorAccent is 4857 and 6240 (1383 apart). The change comes from
         * actionModeCloseContentDescription and actionModeTheme, which appear here with no Theme_
         * twin.
         */
        public static final int AppCompatTheme_actionBarDivider = 4807;

        public static final int AppCompatTheme_actionBarItemBackground = 4808;

        public static final int AppCompatTheme_actionBarPopupTheme = 4809;

        public static final int AppCompatTheme_actionBarSize = 4810;

        public static final int AppCompatTheme_actionBarSplitStyle = 4811;

        public static final int AppCompatTheme_actionBarStyle = 4812;

        public static final int AppCompatTheme_actionBarTabBarStyle = 4813;

        public static final int AppCompatTheme_actionBarTabStyle = 4814;

        public static final int AppCompatTheme_actionBarTabTextStyle = 4815;

        public static final int AppCompatTheme_actionBarTheme = 4816;

        public static final int AppCompatTheme_actionBarWidgetTheme = 4817;

        public static final int AppCompatTheme_actionButtonStyle = 4818;

        public static final int AppCompatTheme_actionDropDownStyle = 4819;

        public static final int AppCompatTheme_actionMenuTextAppearance = 4820;

        public static final int AppCompatTheme_actionMenuTextColor = 4821;

        public static final int AppCompatTheme_actionModeBackground = 4822;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4823;

        /**
         * actionModeCloseContentDescription (4824) falls between actionModeCloseButtonStyle (4823)
         * and actionModeCloseDrawable (4825). Its place is set by the letters B, C and D that
         * follow Close in the three names.
         */
        public static final int AppCompatTheme_actionModeCloseContentDescription = 4824;

        public static final int AppCompatTheme_actionModeCloseDrawable = 4825;

        public static final int AppCompatTheme_actionModeCopyDrawable = 4826;

        public static final int AppCompatTheme_actionModeCutDrawable = 4827;

        public static final int AppCompatTheme_actionModeFindDrawable = 4828;

        public static final int AppCompatTheme_actionModePasteDrawable = 4829;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 4830;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4831;

        public static final int AppCompatTheme_actionModeShareDrawable = 4832;

        public static final int AppCompatTheme_actionModeSplitBackground = 4833;

        public static final int AppCompatTheme_actionModeStyle = 4834;

        public static final int AppCompatTheme_actionModeTheme = 4835;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4836;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 4837;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 4838;

        public static final int AppCompatTheme_activityChooserViewStyle = 4839;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4840;

        public static final int AppCompatTheme_alertDialogCenterButtons = 4841;

        public static final int AppCompatTheme_alertDialogStyle = 4842;

        public static final int AppCompatTheme_alertDialogTheme = 4843;

        /**
         * The two android_ theme attributes, android_windowAnimationStyle 4844 and
         * android_windowIsFloating 4845, sit between alertDialogTheme and
         * autoCompleteTextViewStyle, because alertD < android < autoC letter by letter. The window
         * names without the prefix are at 4924 to 4933, far from these two.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4844;

        public static final int AppCompatTheme_android_windowIsFloating = 4845;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4846;

        public static final int AppCompatTheme_borderlessButtonStyle = 4847;

        public static final int AppCompatTheme_buttonBarButtonStyle = 4848;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4849;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4850;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4851;

        public static final int AppCompatTheme_buttonBarStyle = 4852;

        public static final int AppCompatTheme_buttonStyle = 4853;

        public static final int AppCompatTheme_buttonStyleSmall = 4854;

        public static final int AppCompatTheme_checkboxStyle = 4855;

        public static final int AppCompatTheme_checkedTextViewStyle = 4856;

        public static final int AppCompatTheme_colorAccent = 4857;

        public static final int AppCompatTheme_colorBackgroundFloating = 4858;

        public static final int AppCompatTheme_colorButtonNormal = 4859;

        public static final int AppCompatTheme_colorControlActivated = 4860;

        public static final int AppCompatTheme_colorControlHighlight = 4861;

        public static final int AppCompatTheme_colorControlNormal = 4862;

        public static final int AppCompatTheme_colorError = 4863;

        public static final int AppCompatTheme_colorPrimary = 4864;

        public static final int AppCompatTheme_colorPrimaryDark = 4865;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 4866;

        public static final int AppCompatTheme_controlBackground = 4867;

        public static final int AppCompatTheme_dialogCornerRadius = 4868;

        public static final int AppCompatTheme_dialogPreferredPadding = 4869;

        public static final int AppCompatTheme_dialogTheme = 4870;

        public static final int AppCompatTheme_dividerHorizontal = 4871;

        public static final int AppCompatTheme_dividerVertical = 4872;

        public static final int AppCompatTheme_dropDownListViewStyle = 4873;

        /**
         * dropdownListPreferredItemHeight (4874) follows dropDownListViewStyle (4873) because, at
         * the fifth character, capital D (68) sorts before lowercase d (100). A case-insensitive
         * comparison would put them the other way round and point to the wrong neighbour.
         */
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4874;

        public static final int AppCompatTheme_editTextBackground = 4875;

        public static final int AppCompatTheme_editTextColor = 4876;

        public static final int AppCompatTheme_editTextStyle = 4877;

        public static final int AppCompatTheme_homeAsUpIndicator = 4878;

        public static final int AppCompatTheme_imageButtonStyle = 4879;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4880;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4881;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4882;

        public static final int AppCompatTheme_listDividerAlertDialog = 4883;

        public static final int AppCompatTheme_listMenuViewStyle = 4884;

        public static final int AppCompatTheme_listPopupWindowStyle = 4885;

        /**
         * The three listPreferredItemHeight names take 4886, 4887 and 4888 (plain, Large, Small).
         * Four padding names follow as End, Left, Right, Start on 4889 to 4892. Theme_ has only
         * the Left and Right padding names, at 6265 and 6266.
         */
        public static final int AppCompatTheme_listPreferredItemHeight = 4886;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4887;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4888;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4889;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4890;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4891;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4892;

        public static final int AppCompatTheme_panelBackground = 4893;

        public static final int AppCompatTheme_panelMenuListTheme = 4894;

        public static final int AppCompatTheme_panelMenuListWidth = 4895;

        public static final int AppCompatTheme_popupMenuStyle = 4896;

        public static final int AppCompatTheme_popupWindowStyle = 4897;

        public static final int AppCompatTheme_radioButtonStyle = 4898;

        public static final int AppCompatTheme_ratingBarStyle = 4899;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 4900;

        public static final int AppCompatTheme_ratingBarStyleSmall = 4901;

        public static final int AppCompatTheme_searchViewStyle = 4902;

        public static final int AppCompatTheme_seekBarStyle = 4903;

        public static final int AppCompatTheme_selectableItemBackground = 4904;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4905;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4906;

        public static final int AppCompatTheme_spinnerStyle = 4907;

        public static final int AppCompatTheme_switchStyle = 4908;

        /**
         * The eight textAppearance theme attributes run 4909 to 4916, starting with LargePopupMenu
         * and ending with SmallPopupMenu. ListItem, ListItemSecondary and ListItemSmall take 4910
         * to 4912, each longer name directly after the one it extends.
         */
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4909;

        public static final int AppCompatTheme_textAppearanceListItem = 4910;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4911;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 4912;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4913;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4914;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4915;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4916;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 4917;

        public static final int AppCompatTheme_textColorSearchUrl = 4918;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4919;

        public static final int AppCompatTheme_toolbarStyle = 4920;

        public static final int AppCompatTheme_tooltipForegroundColor = 4921;

        public static final int AppCompatTheme_tooltipFrameBackground = 4922;

        public static final int AppCompatTheme_viewInflaterClass = 4923;

        /**
         * windowActionBar (4924) precedes windowActionBarOverlay (4925) and
         * windowActionModeOverlay (4926). windowNoTitle at 4933 closes AppCompatTheme_, and the
         * very next number, 4934, goes to BSRoundImageView_borderRadius.
         */
        public static final int AppCompatTheme_windowActionBar = 4924;

        public static final int AppCompatTheme_windowActionBarOverlay = 4925;

        public static final int AppCompatTheme_windowActionModeOverlay = 4926;

        public static final int AppCompatTheme_windowFixedHeightMajor = 4927;

        public static final int AppCompatTheme_windowFixedHeightMinor = 4928;

        public static final int AppCompatTheme_windowFixedWidthMajor = 4929;

        public static final int AppCompatTheme_windowFixedWidthMinor = 4930;

        public static final int AppCompatTheme_windowMinWidthMajor = 4931;

        public static final int AppCompatTheme_windowMinWidthMinor = 4932;

        public static final int AppCompatTheme_windowNoTitle = 4933;

        /**
         * BSRoundImageView sorts before Badge because, in the second character, capital S (83) is
         * lower than lowercase a (97). Its two attributes therefore take 4934 and 4935 right after
         * the theme group, and the five Badge attributes start at 4936.
         */
        public static final int BSRoundImageView_borderRadius = 4934;

        public static final int BSRoundImageView_type = 4935;

        public static final int Badge_backgroundColor = 4936;

        public static final int Badge_badgeGravity = 4937;

        public static final int Badge_badgeTextColor = 4938;

        public static final int Badge_maxCharacterCount = 4939;

        /**
         * Badge_number (4940) closes the Badge group. attr.number (781) is a separate constant
         * with a different value, so the two cannot be used interchangeably.
         */
        public static final int Badge_number = 4940;

        /**
         * BottomAppBar_ runs 4941 to 4948, BottomNavigationView_ 4949 to 4960 and
         * BottomSheetBehavior_Layout_ 4961 to 4971, following the letters A, N and S after Bottom.
         * An elevation attribute appears in all three groups, at 4942, 4950 and 4961 (the last as
         * android_elevation).
         */
        public static final int BottomAppBar_backgroundTint = 4941;

        public static final int BottomAppBar_elevation = 4942;

        public static final int BottomAppBar_fabAlignmentMode = 4943;

        public static final int BottomAppBar_fabAnimationMode = 4944;

        public static final int BottomAppBar_fabCradleMargin = 4945;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4946;

        public static final int BottomAppBar_fabCradleVerticalOffset = 4947;

        public static final int BottomAppBar_hideOnScroll = 4948;

        public static final int BottomNavigationView_backgroundTint = 4949;

        public static final int BottomNavigationView_elevation = 4950;

        public static final int BottomNavigationView_itemBackground = 4951;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4952;

        public static final int BottomNavigationView_itemIconSize = 4953;

        public static final int BottomNavigationView_itemIconTint = 4954;

        public static final int BottomNavigationView_itemRippleColor = 4955;

        public static final int BottomNavigationView_itemTextAppearanceActive = 4956;

        public static final int BottomNavigationView_itemTextAppearanceInactive = 4957;

        public static final int BottomNavigationView_itemTextColor = 4958;

        public static final int BottomNavigationView_labelVisibilityMode = 4959;

        public static final int BottomNavigationView_menu = 4960;

        /**
         * The eleven bottom-sheet attributes take 4961 to 4971. Seven of them match attr names
         * from behavior_expandedOffset to behavior_skipCollapsed. attr also has
         * behavior_overlapTop (152) between behavior_hideable (151) and behavior_peekHeight (153),
         * so the distance is 4815 up to hideable and 4814 from peekHeight on.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4961;

        public static final int BottomSheetBehavior_Layout_backgroundTint = 4962;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4963;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4964;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4965;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4966;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4967;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4968;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4969;

        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4970;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4971;

        /**
         * ButtonBarLayout_allowStacking is a one-field group at 4972, while attr.allowStacking is
         * 109. The group sorts after every Bottom name because u follows o in the second
         * character.
         */
        public static final int ButtonBarLayout_allowStacking = 4972;

        /**
         * CameraView_ has 37 attributes on 4973 to 5009. attr holds the first seven of them,
         * cameraAudio through cameraEngine, at 189 to 195. For those seven the styleable value is
         * the attr value plus 4784; for example, cameraEngine gives 195 + 4784 = 4979.
         */
        public static final int CameraView_cameraAudio = 4973;

        public static final int CameraView_cameraAudioBitRate = 4974;

        public static final int CameraView_cameraAudioCodec = 4975;

        public static final int CameraView_cameraAutoFocusMarker = 4976;

        public static final int CameraView_cameraAutoFocusResetDelay = 4977;

        public static final int CameraView_cameraDrawHardwareOverlays = 4978;

        public static final int CameraView_cameraEngine = 4979;

        public static final int CameraView_cameraExperimental = 4980;

        public static final int CameraView_cameraFacing = 4981;

        public static final int CameraView_cameraFilter = 4982;

        public static final int CameraView_cameraFlash = 4983;

        public static final int CameraView_cameraFrameProcessingExecutors = 4984;

        public static final int CameraView_cameraFrameProcessingFormat = 4985;

        public static final int CameraView_cameraFrameProcessingMaxHeight = 4986;

        public static final int CameraView_cameraFrameProcessingMaxWidth = 4987;

        public static final int CameraView_cameraFrameProcessingPoolSize = 4988;

        public static final int CameraView_cameraGestureLongTap = 4989;

        public static final int CameraView_cameraGesturePinch = 4990;

        public static final int CameraView_cameraGestureScrollHorizontal = 4991;

        public static final int CameraView_cameraGestureScrollVertical = 4992;

        public static final int CameraView_cameraGestureTap = 4993;

        public static final int CameraView_cameraGrid = 4994;

        public static final int CameraView_cameraGridColor = 4995;

        public static final int CameraView_cameraHdr = 4996;

        public static final int CameraView_cameraMode = 4997;

        public static final int CameraView_cameraPictureFormat = 4998;

        public static final int CameraView_cameraPictureMetering = 4999;

        /**
         * The picture-size attributes run 5000 to 5008: AspectRatio, Biggest, MaxArea, MaxHeight,
         * MaxWidth, MinArea, MinHeight, MinWidth, Smallest. Max and Min each order Area, Height,
         * Width alphabetically, so MaxWidth is 5004 and MinArea is 5005.
         */
        public static final int CameraView_cameraPictureSizeAspectRatio = 5000;

        public static final int CameraView_cameraPictureSizeBiggest = 5001;

        public static final int CameraView_cameraPictureSizeMaxArea = 5002;

        public static final int CameraView_cameraPictureSizeMaxHeight = 5003;

        public static final int CameraView_cameraPictureSizeMaxWidth = 5004;

        public static final int CameraView_cameraPictureSizeMinArea = 5005;

        public static final int CameraView_cameraPictureSizeMinHeight = 5006;

        public static final int CameraView_cameraPictureSizeMinWidth = 5007;

        public static final int CameraView_cameraPictureSizeSmallest = 5008;

        public static final int CameraView_cameraPictureSnapshotMetering = 5009;

        /**
         * CameraView_Layout_ jumps to 5032 through 5034, and no styleable field takes 5010 to
         * 5031. These three are listed after the CameraView_camera fields even though capital L
         * sorts before lowercase c. Because the listing does not follow one rule throughout, read
         * each value from its field rather than inferring it from neighbours.
         */
        public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 5032;

        public static final int CameraView_Layout_layout_drawOnPreview = 5033;

        public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 5034;

        /**
         * public final static declares the same thing as public static final, since Java accepts
         * modifiers in any order, so these remain compile-time constants. The 36 ConstraintSet_
         * fields listed here run 5438 to 5473. Each one is exactly 206 above the Constraint_ field
         * with the same suffix; for example, layout_constraintHorizontal_bias is 5232 there and
         * 5438 here.
         */
        public final static int ConstraintSet_layout_constraintHorizontal_bias = 5438;
        public final static int ConstraintSet_layout_constraintHorizontal_chainStyle = 5439;
        public final static int ConstraintSet_layout_constraintHorizontal_weight = 5440;
        public final static int ConstraintSet_layout_constraintLeft_creator = 5441;
        public final static int ConstraintSet_layout_constraintLeft_toLeftOf = 5442;
        public final static int ConstraintSet_layout_constraintLeft_toRightOf = 5443;
        public final static int ConstraintSet_layout_constraintRight_creator = 5444;
        public final static int ConstraintSet_layout_constraintRight_toLeftOf = 5445;
        public final static int ConstraintSet_layout_constraintRight_toRightOf = 5446;
        public final static int ConstraintSet_layout_constraintStart_toEndOf = 5447;
        public final static int ConstraintSet_layout_constraintStart_toStartOf = 5448;
        public final static int ConstraintSet_layout_constraintTag = 5449;
        public final static int ConstraintSet_layout_constraintTop_creator = 5450;
        public final static int ConstraintSet_layout_constraintTop_toBottomOf = 5451;
        public final static int ConstraintSet_layout_constraintTop_toTopOf = 5452;
        public final static int ConstraintSet_layout_constraintVertical_bias = 5453;
        public final static int ConstraintSet_layout_constraintVertical_chainStyle = 5454;
        public final static int ConstraintSet_layout_constraintVertical_weight = 5455;
        public final static int ConstraintSet_layout_constraintWidth_default = 5456;
        public final static int ConstraintSet_layout_constraintWidth_max = 5457;
        public final static int ConstraintSet_layout_constraintWidth_min = 5458;
        public final static int ConstraintSet_layout_constraintWidth_percent = 5459;
        public final static int ConstraintSet_layout_editor_absoluteX = 5460;
        public final static int ConstraintSet_layout_editor_absoluteY = 5461;
        public final static int ConstraintSet_layout_goneMarginBottom = 5462;
        public final static int ConstraintSet_layout_goneMarginEnd = 5463;
        public final static int ConstraintSet_layout_goneMarginLeft = 5464;
        public final static int ConstraintSet_layout_goneMarginRight = 5465;
        public final static int ConstraintSet_layout_goneMarginStart = 5466;
        public final static int ConstraintSet_layout_goneMarginTop = 5467;
        public final static int ConstraintSet_motionProgress = 5468;
        public final static int ConstraintSet_motionStagger = 5469;
        public final static int ConstraintSet_pathMotionArc = 5470;
        public final static int ConstraintSet_pivotAnchor = 5471;
        public final static int ConstraintSet_transitionEasing = 5472;
        public final static int ConstraintSet_transitionPathRotate = 5473;
        /**
         * Constraint_ holds 110 attributes on 5159 to 5268. They are listed below ConstraintSet_
         * because capital S sorts before underscore after the shared Constraint, yet they carry
         * the lower numbers. The pairing between the two groups is by suffix, with the
         * ConstraintSet_ field 206 higher.
         */
        public final static int Constraint_android_alpha = 5159;
        public final static int Constraint_android_elevation = 5160;
        public final static int Constraint_android_id = 5161;
        public final static int Constraint_android_layout_height = 5162;
        public final static int Constraint_android_layout_marginBottom = 5163;
        public final static int Constraint_android_layout_marginEnd = 5164;
        public final static int Constraint_android_layout_marginLeft = 5165;
        public final static int Constraint_android_layout_marginRight = 5166;
        public final static int Constraint_android_layout_marginStart = 5167;
        public final static int Constraint_android_layout_marginTop = 5168;
        public final static int Constraint_android_layout_width = 5169;
        public final static int Constraint_android_maxHeight = 5170;
        public final static int Constraint_android_maxWidth = 5171;
        public final static int Constraint_android_minHeight = 5172;
        public final static int Constraint_android_minWidth = 5173;
        public final static int Constraint_android_orientation = 5174;
        public final static int Constraint_android_rotation = 5175;
        public final static int Constraint_android_rotationX = 5176;
        public final static int Constraint_android_rotationY = 5177;
        public final static int Constraint_android_scaleX = 5178;
        public final static int Constraint_android_scaleY = 5179;
        public final static int Constraint_android_transformPivotX = 5180;
        public final static int Constraint_android_transformPivotY = 5181;
        public final static int Constraint_android_translationX = 5182;
        public final static int Constraint_android_translationY = 5183;
        public final static int Constraint_android_translationZ = 5184;
        public final static int Constraint_android_visibility = 5185;
        public final static int Constraint_animate_relativeTo = 5186;
        public final static int Constraint_barrierAllowsGoneWidgets = 5187;
        public final static int Constraint_barrierDirection = 5188;
        public final static int Constraint_barrierMargin = 5189;
        public final static int Constraint_chainUseRtl = 5190;
        public final static int Constraint_constraint_referenced_ids = 5191;
        public final static int Constraint_constraint_referenced_tags = 5192;
        public final static int Constraint_drawPath = 5193;
        /**
         * The eighteen flow_ attributes take 5194 to 5211. The first and last Bias/Style pairs are
         * one apart (5194 and 5195, 5202 and 5203). By contrast, horizontalBias (5199) and
         * horizontalStyle (5201) have horizontalGap between them, and verticalBias (5208) and
         * verticalStyle (5210) have verticalGap.
         */
        public final static int Constraint_flow_firstHorizontalBias = 5194;
        public final static int Constraint_flow_firstHorizontalStyle = 5195;
        public final static int Constraint_flow_firstVerticalBias = 5196;
        public final static int Constraint_flow_firstVerticalStyle = 5197;
        public final static int Constraint_flow_horizontalAlign = 5198;
        public final static int Constraint_flow_horizontalBias = 5199;
        public final static int Constraint_flow_horizontalGap = 5200;
        public final static int Constraint_flow_horizontalStyle = 5201;
        public final static int Constraint_flow_lastHorizontalBias = 5202;
        public final static int Constraint_flow_lastHorizontalStyle = 5203;
        public final static int Constraint_flow_lastVerticalBias = 5204;
        public final static int Constraint_flow_lastVerticalStyle = 5205;
        public final static int Constraint_flow_maxElementsWrap = 5206;
        public final static int Constraint_flow_verticalAlign = 5207;
        public final static int Constraint_flow_verticalBias = 5208;
        public final static int Constraint_flow_verticalGap = 5209;
        public final static int Constraint_flow_verticalStyle = 5210;
        public final static int Constraint_flow_wrapMode = 5211;
        /**
         * layout_constrainedHeight (5212) and layout_constrainedWidth (5213) come before every
         * layout_constraint name. After the shared constrain, e sorts before t, so they are not
         * part of the constraint block that starts at 5214.
         */
        public final static int Constraint_layout_constrainedHeight = 5212;
        public final static int Constraint_layout_constrainedWidth = 5213;
        public final static int Constraint_layout_constraintBaseline_creator = 5214;
        public final static int Constraint_layout_constraintBaseline_toBaselineOf = 5215;
        public final static int Constraint_layout_constraintBottom_creator = 5216;
        public final static int Constraint_layout_constraintBottom_toBottomOf = 5217;
        public final static int Constraint_layout_constraintBottom_toTopOf = 5218;
        public final static int Constraint_layout_constraintCircle = 5219;
        public final static int Constraint_layout_constraintCircleAngle = 5220;
        public final static int Constraint_layout_constraintCircleRadius = 5221;
        public final static int Constraint_layout_constraintDimensionRatio = 5222;
        public final static int Constraint_layout_constraintEnd_toEndOf = 5223;
        public final static int Constraint_layout_constraintEnd_toStartOf = 5224;
        public final static int Constraint_layout_constraintGuide_begin = 5225;
        public final static int Constraint_layout_constraintGuide_end = 5226;
        public final static int Constraint_layout_constraintGuide_percent = 5227;
        public final static int Constraint_layout_constraintHeight_default = 5228;
        public final static int Constraint_layout_constraintHeight_max = 5229;
        public final static int Constraint_layout_constraintHeight_min = 5230;
        public final static int Constraint_layout_constraintHeight_percent = 5231;
        public final static int Constraint_layout_constraintHorizontal_bias = 5232;
        public final static int Constraint_layout_constraintHorizontal_chainStyle = 5233;
        public final static int Constraint_layout_constraintHorizontal_weight = 5234;
        public final static int Constraint_layout_constraintLeft_creator = 5235;
        public final static int Constraint_layout_constraintLeft_toLeftOf = 5236;
        public final static int Constraint_layout_constraintLeft_toRightOf = 5237;
        public final static int Constraint_layout_constraintRight_creator = 5238;
        public final static int Constraint_layout_constraintRight_toLeftOf = 5239;
        public final static int Constraint_layout_constraintRight_toRightOf = 5240;
        public final static int Constraint_layout_constraintStart_toEndOf = 5241;
        public final static int Constraint_layout_constraintStart_toStartOf = 5242;
        public final static int Constraint_layout_constraintTag = 5243;
        public final static int Constraint_layout_constraintTop_creator = 5244;
        public final static int Constraint_layout_constraintTop_toBottomOf = 5245;
        public final static int Constraint_layout_constraintTop_toTopOf = 5246;
        public final static int Constraint_layout_constraintVertical_bias = 5247;
        public final static int Constraint_layout_constraintVertical_chainStyle = 5248;
        public final static int Constraint_layout_constraintVertical_weight = 5249;
        public final static int Constraint_layout_constraintWidth_default = 5250;
        public final static int Constraint_layout_constraintWidth_max = 5251;
        public final static int Constraint_layout_constraintWidth_min = 5252;
        public final static int Constraint_layout_constraintWidth_percent = 5253;
        public final static int Constraint_layout_editor_absoluteX = 5254;
        public final static int Constraint_layout_editor_absoluteY = 5255;
        public final static int Constraint_layout_goneMarginBottom = 5256;
        public final static int Constraint_layout_goneMarginEnd = 5257;
        public final static int Constraint_layout_goneMarginLeft = 5258;
        public final static int Constraint_layout_goneMarginRight = 5259;
        public final static int Constraint_layout_goneMarginStart = 5260;
        public final static int Constraint_layout_goneMarginTop = 5261;
        public final static int Constraint_motionProgress = 5262;
        public final static int Constraint_motionStagger = 5263;
        public final static int Constraint_pathMotionArc = 5264;
        public final static int Constraint_pivotAnchor = 5265;
        public final static int Constraint_transitionEasing = 5266;
        public final static int Constraint_transitionPathRotate = 5267;
        /**
         * visibilityMode (5268) closes Constraint_. Adding 206 gives 5474, which belongs to
         * CoordinatorLayout_keylines rather than a ConstraintSet_ field, so the 206 relation
         * cannot be applied without checking the name.
         */
        public final static int Constraint_visibilityMode = 5268;
        /**
         * CoordinatorLayout_Layout_ takes 5476 to 5482, yet it is listed before the group's own
         * keylines (5474) and statusBarBackground (5475), because capital L sorts before lowercase
         * k and s. Its android_layout_gravity (5476) is unrelated to
         * ActionBarLayout_android_layout_gravity (4726).
         */
        public final static int CoordinatorLayout_Layout_android_layout_gravity = 5476;
        public final static int CoordinatorLayout_Layout_layout_anchor = 5477;
        public final static int CoordinatorLayout_Layout_layout_anchorGravity = 5478;
        public final static int CoordinatorLayout_Layout_layout_behavior = 5479;
        public final static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5480;
        public final static int CoordinatorLayout_Layout_layout_insetEdge = 5481;
        public final static int CoordinatorLayout_Layout_layout_keyline = 5482;
        public final static int CoordinatorLayout_keylines = 5474;
        public final static int CoordinatorLayout_statusBarBackground = 5475;
        /**
         * CustomAttribute_ runs 5483 to 5491: attributeName first, then eight custom names.
         * customColorDrawableValue (5485) precedes customColorValue (5486) because capital D sorts
         * before capital V.
         */
        public final static int CustomAttribute_attributeName = 5483;
        public final static int CustomAttribute_customBoolean = 5484;
        public final static int CustomAttribute_customColorDrawableValue = 5485;
        public final static int CustomAttribute_customColorValue = 5486;
        public final static int CustomAttribute_customDimension = 5487;
        public final static int CustomAttribute_customFloatValue = 5488;
        public final static int CustomAttribute_customIntegerValue = 5489;
        public final static int CustomAttribute_customPixelDimension = 5490;
        public final static int CustomAttribute_customStringValue = 5491;
        /**
         * DashView_ takes 5492 to 5496: the two dash names first, then the three lineDash names,
         * because d sorts before l. As a result, dashWidth is 5493 and lineDashWidth is 5496.
         */
        public final static int DashView_dashOrientation = 5492;
        public final static int DashView_dashWidth = 5493;
        public final static int DashView_lineDashColor = 5494;
        public final static int DashView_lineDashHeight = 5495;
        public final static int DashView_lineDashWidth = 5496;
        public final static int DesignTheme_bottomSheetDialogTheme = 5497;
        public final static int DesignTheme_bottomSheetStyle = 5498;
        /**
         * DrawerArrowToggle_ runs 5499 to 5506. Several of its names also appear in attr at
         * scattered values (arrowHeadLength 118, arrowShaftLength 119, barLength 142, spinBars
         * 915, thickness 1013), so no shared offset links the two sets.
         */
        public final static int DrawerArrowToggle_arrowHeadLength = 5499;
        public final static int DrawerArrowToggle_arrowShaftLength = 5500;
        public final static int DrawerArrowToggle_barLength = 5501;
        public final static int DrawerArrowToggle_color = 5502;
        public final static int DrawerArrowToggle_drawableSize = 5503;
        public final static int DrawerArrowToggle_gapBetweenBars = 5504;
        public final static int DrawerArrowToggle_spinBars = 5505;
        public final static int DrawerArrowToggle_thickness = 5506;
        /**
         * The two Behavior_Layout attributes are numbered 5512 and 5513, after the five plain
         * ExtendedFloatingActionButton_ fields at 5507 to 5511, even though capital B puts them
         * first in the listing.
         */
        public final static int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5512;
        public final static int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5513;
        public final static int ExtendedFloatingActionButton_elevation = 5507;
        public final static int ExtendedFloatingActionButton_extendMotionSpec = 5508;
        public final static int ExtendedFloatingActionButton_hideMotionSpec = 5509;
        public final static int ExtendedFloatingActionButton_showMotionSpec = 5510;
        public final static int ExtendedFloatingActionButton_shrinkMotionSpec = 5511;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (5530) and
         * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide (5512) differ only by the
         * Extended prefix and are 18 apart. Each sits just after its parent group's last plain
         * attribute.
         */
        public final static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5530;
        /**
         * FloatingActionButton_ has sixteen plain attributes on 5514 to 5529, from backgroundTint
         * to useCompatPadding. ensureMinTouchTargetSize (5518) falls between elevation and
         * fabCustomSize because ens sorts after ele and before f.
         */
        public final static int FloatingActionButton_backgroundTint = 5514;
        public final static int FloatingActionButton_backgroundTintMode = 5515;
        public final static int FloatingActionButton_borderWidth = 5516;
        public final static int FloatingActionButton_elevation = 5517;
        public final static int FloatingActionButton_ensureMinTouchTargetSize = 5518;
        public final static int FloatingActionButton_fabCustomSize = 5519;
        public final static int FloatingActionButton_fabSize = 5520;
        public final static int FloatingActionButton_hideMotionSpec = 5521;
        public final static int FloatingActionButton_hoveredFocusedTranslationZ = 5522;
        public final static int FloatingActionButton_maxImageSize = 5523;
        public final static int FloatingActionButton_pressedTranslationZ = 5524;
        public final static int FloatingActionButton_rippleColor = 5525;
        public final static int FloatingActionButton_shapeAppearance = 5526;
        public final static int FloatingActionButton_shapeAppearanceOverlay = 5527;
        public final static int FloatingActionButton_showMotionSpec = 5528;
        public final static int FloatingActionButton_useCompatPadding = 5529;
        /**
         * FlowLayout_ holds itemSpacing at 5531 and lineSpacing at 5532. It sorts after
         * FloatingActionButton because the fourth character is w here and a there.
         */
        public final static int FlowLayout_itemSpacing = 5531;
        public final static int FlowLayout_lineSpacing = 5532;
        /**
         * FontFamilyFont_ has ten attributes on 5540 to 5549. Five android_ names (font,
         * fontStyle, fontVariationSettings, fontWeight, ttcIndex) take 5540 to 5544, and the same
         * five without the prefix take 5545 to 5549. Each plain name is therefore its android_
         * twin plus 5, for example android_ttcIndex 5544 and ttcIndex 5549.
         */
        public final static int FontFamilyFont_android_font = 5540;
        public final static int FontFamilyFont_android_fontStyle = 5541;
        public final static int FontFamilyFont_android_fontVariationSettings = 5542;
        public final static int FontFamilyFont_android_fontWeight = 5543;
        public final static int FontFamilyFont_android_ttcIndex = 5544;
        public final static int FontFamilyFont_font = 5545;
        public final static int FontFamilyFont_fontStyle = 5546;
        public final static int FontFamilyFont_fontVariationSettings = 5547;
        public final static int FontFamilyFont_fontWeight = 5548;
        public final static int FontFamilyFont_ttcIndex = 5549;
        /**
         * FontFamily_ holds seven fontProvider attributes on 5533 to 5539. They are numbered
         * before FontFamilyFont_ even though they are listed after it, the same
         * shorter-group-first numbering seen with ActionBar and ActionBarLayout.
         */
        public final static int FontFamily_fontProviderAuthority = 5533;
        public final static int FontFamily_fontProviderCerts = 5534;
        public final static int FontFamily_fontProviderFetchStrategy = 5535;
        public final static int FontFamily_fontProviderFetchTimeout = 5536;
        public final static int FontFamily_fontProviderPackage = 5537;
        public final static int FontFamily_fontProviderQuery = 5538;
        public final static int FontFamily_fontProviderSystemFontFamily = 5539;
        /**
         * ForegroundLinearLayout_ takes 5550 to 5552. android_foreground and
         * android_foregroundGravity are adjacent because the second name extends the first.
         * foregroundInsidePadding comes last because f sorts after a.
         */
        public final static int ForegroundLinearLayout_android_foreground = 5550;
        public final static int ForegroundLinearLayout_android_foregroundGravity = 5551;
        public final static int ForegroundLinearLayout_foregroundInsidePadding = 5552;
        /**
         * FragmentContainerView_ (5556, 5557) is listed before Fragment_ (5553 to 5555) but
         * numbered after it. android_name and android_tag appear in both groups with different
         * values: 5554 against 5556 and 5555 against 5557.
         */
        public final static int FragmentContainerView_android_name = 5556;
        public final static int FragmentContainerView_android_tag = 5557;
        public final static int Fragment_android_id = 5553;
        public final static int Fragment_android_name = 5554;
        public final static int Fragment_android_tag = 5555;
        /**
         * By value, GradientColorItem_ (5570, 5571) follows the twelve GradientColor_ attributes
         * on 5558 to 5569. Those run centerColor, centerX, centerY, endColor, endX, endY,
         * gradientRadius, startColor, startX, startY, tileMode, type.
         */
        public final static int GradientColorItem_android_color = 5570;
        public final static int GradientColorItem_android_offset = 5571;
        public final static int GradientColor_android_centerColor = 5558;
        public final static int GradientColor_android_centerX = 5559;
        public final static int GradientColor_android_centerY = 5560;
        public final static int GradientColor_android_endColor = 5561;
        public final static int GradientColor_android_endX = 5562;
        public final static int GradientColor_android_endY = 5563;
        public final static int GradientColor_android_gradientRadius = 5564;
        public final static int GradientColor_android_startColor = 5565;
        public final static int GradientColor_android_startX = 5566;
        public final static int GradientColor_android_startY = 5567;
        public final static int GradientColor_android_tileMode = 5568;
        public final static int GradientColor_android_type = 5569;
        /**
         * IRecyclerView_ sorts before ImageFilterView because capital R sorts before lowercase m,
         * which gives its five attributes 5572 to 5576. attr spreads the same five names over two
         * places: loadMoreEnabled and loadMoreFooterLayout at 683 and 684, and the three refresh
         * names at 850 to 852.
         */
        public final static int IRecyclerView_loadMoreEnabled = 5572;
        public final static int IRecyclerView_loadMoreFooterLayout = 5573;
        public final static int IRecyclerView_refreshEnabled = 5574;
        public final static int IRecyclerView_refreshFinalMoveOffset = 5575;
        public final static int IRecyclerView_refreshHeaderLayout = 5576;
        /**
         * ImageFilterView_ covers nine attributes on 5577 to 5585. round (5582) comes before
         * roundPercent (5583) by the prefix rule, and attr holds the same pair at 859 and 860.
         */
        public final static int ImageFilterView_altSrc = 5577;
        public final static int ImageFilterView_brightness = 5578;
        public final static int ImageFilterView_contrast = 5579;
        public final static int ImageFilterView_crossfade = 5580;
        public final static int ImageFilterView_overlay = 5581;
        public final static int ImageFilterView_round = 5582;
        public final static int ImageFilterView_roundPercent = 5583;
        public final static int ImageFilterView_saturation = 5584;
        public final static int ImageFilterView_warmth = 5585;
        /**
         * KeyAttribute_ has eighteen attributes on 5586 to 5603: twelve android_ transform names,
         * then curveFit, framePosition, motionProgress, motionTarget, transitionEasing and
         * transitionPathRotate. Because the group includes android_transformPivotX and
         * android_transformPivotY, android_translationX is android_alpha plus 9 (5595 against
         * 5586).
         */
        public final static int KeyAttribute_android_alpha = 5586;
        public final static int KeyAttribute_android_elevation = 5587;
        public final static int KeyAttribute_android_rotation = 5588;
        public final static int KeyAttribute_android_rotationX = 5589;
        public final static int KeyAttribute_android_rotationY = 5590;
        public final static int KeyAttribute_android_scaleX = 5591;
        public final static int KeyAttribute_android_scaleY = 5592;
        public final static int KeyAttribute_android_transformPivotX = 5593;
        public final static int KeyAttribute_android_transformPivotY = 5594;
        public final static int KeyAttribute_android_translationX = 5595;
        public final static int KeyAttribute_android_translationY = 5596;
        public final static int KeyAttribute_android_translationZ = 5597;
        public final static int KeyAttribute_curveFit = 5598;
        public final static int KeyAttribute_framePosition = 5599;
        public final static int KeyAttribute_motionProgress = 5600;
        public final static int KeyAttribute_motionTarget = 5601;
        public final static int KeyAttribute_transitionEasing = 5602;
        public final static int KeyAttribute_transitionPathRotate = 5603;
        /**
         * KeyCycle_ (5604 to 5623) has ten android_ names and lacks the two transformPivot
         * entries. Its android_translationX is therefore android_alpha plus 7 (5611 against 5604),
         * not plus 9 as in KeyAttribute_. The group ends with four wave names at 5620 to 5623.
         */
        public final static int KeyCycle_android_alpha = 5604;
        public final static int KeyCycle_android_elevation = 5605;
        public final static int KeyCycle_android_rotation = 5606;
        public final static int KeyCycle_android_rotationX = 5607;
        public final static int KeyCycle_android_rotationY = 5608;
        public final static int KeyCycle_android_scaleX = 5609;
        public final static int KeyCycle_android_scaleY = 5610;
        public final static int KeyCycle_android_translationX = 5611;
        public final static int KeyCycle_android_translationY = 5612;
        public final static int KeyCycle_android_translationZ = 5613;
        public final static int KeyCycle_curveFit = 5614;
        public final static int KeyCycle_framePosition = 5615;
        public final static int KeyCycle_motionProgress = 5616;
        public final static int KeyCycle_motionTarget = 5617;
        public final static int KeyCycle_transitionEasing = 5618;
        public final static int KeyCycle_transitionPathRotate = 5619;
        public final static int KeyCycle_waveOffset = 5620;
        public final static int KeyCycle_wavePeriod = 5621;
        public final static int KeyCycle_waveShape = 5622;
        public final static int KeyCycle_waveVariesBy = 5623;
        /**
         * KeyPosition_ runs 5624 to 5635 and has no android_ names. The four percent attributes
         * take 5630 to 5633 (Height, Width, X, Y), and attr has the same four at 806 to 809, so
         * here each styleable value is the attr value plus 4824.
         */
        public final static int KeyPosition_curveFit = 5624;
        public final static int KeyPosition_drawPath = 5625;
        public final static int KeyPosition_framePosition = 5626;
        public final static int KeyPosition_keyPositionType = 5627;
        public final static int KeyPosition_motionTarget = 5628;
        public final static int KeyPosition_pathMotionArc = 5629;
        public final static int KeyPosition_percentHeight = 5630;
        public final static int KeyPosition_percentWidth = 5631;
        public final static int KeyPosition_percentX = 5632;
        public final static int KeyPosition_percentY = 5633;
        public final static int KeyPosition_sizePercent = 5634;
        public final static int KeyPosition_transitionEasing = 5635;
        /**
         * KeyTimeCycle_ also has twenty attributes (5636 to 5655) and the same ten android_ names
         * as KeyCycle_. Its wave block is waveDecay, waveOffset, wavePeriod, waveShape, with no
         * waveVariesBy. Same-named fields in the two groups are 32 apart up to
         * transitionPathRotate; for example, KeyCycle_curveFit is 5614 and KeyTimeCycle_curveFit
         * is 5646.
         */
        public final static int KeyTimeCycle_android_alpha = 5636;
        public final static int KeyTimeCycle_android_elevation = 5637;
        public final static int KeyTimeCycle_android_rotation = 5638;
        public final static int KeyTimeCycle_android_rotationX = 5639;
        public final static int KeyTimeCycle_android_rotationY = 5640;
        public final static int KeyTimeCycle_android_scaleX = 5641;
        public final static int KeyTimeCycle_android_scaleY = 5642;
        public final static int KeyTimeCycle_android_translationX = 5643;
        public final static int KeyTimeCycle_android_translationY = 5644;
        public final static int KeyTimeCycle_android_translationZ = 5645;
        public final static int KeyTimeCycle_curveFit = 5646;
        public final static int KeyTimeCycle_framePosition = 5647;
        public final static int KeyTimeCycle_motionProgress = 5648;
        public final static int KeyTimeCycle_motionTarget = 5649;
        public final static int KeyTimeCycle_transitionEasing = 5650;
        public final static int KeyTimeCycle_transitionPathRotate = 5651;
        public final static int KeyTimeCycle_waveDecay = 5652;
        public final static int KeyTimeCycle_waveOffset = 5653;
        public final static int KeyTimeCycle_wavePeriod = 5654;
        public final static int KeyTimeCycle_waveShape = 5655;
        /**
         * KeyTrigger_ covers 5656 to 5665. motion_postLayoutCollision (5658) follows motionTarget
         * (5657) because capital T sorts before underscore. onCross, onNegativeCross and
         * onPositiveCross are consecutive here (5660 to 5662), whereas attr separates them with
         * onHide.
         */
        public final static int KeyTrigger_framePosition = 5656;
        public final static int KeyTrigger_motionTarget = 5657;
        public final static int KeyTrigger_motion_postLayoutCollision = 5658;
        public final static int KeyTrigger_motion_triggerOnCollision = 5659;
        public final static int KeyTrigger_onCross = 5660;
        public final static int KeyTrigger_onNegativeCross = 5661;
        public final static int KeyTrigger_onPositiveCross = 5662;
        public final static int KeyTrigger_triggerId = 5663;
        public final static int KeyTrigger_triggerReceiver = 5664;
        public final static int KeyTrigger_triggerSlack = 5665;
        /**
         * Layout_ holds eleven attributes on 5666 to 5676, the last styleable values before the
         * numbering jumps to SearchView_ at 6016. Layout_barrierAllowsGoneWidgets (5675) and
         * Constraint_barrierAllowsGoneWidgets (5187) share a suffix but are different numbers.
         */
        public final static int Layout_android_layout_height = 5666;
        public final static int Layout_android_layout_marginBottom = 5667;
        public final static int Layout_android_layout_marginEnd = 5668;
        public final static int Layout_android_layout_marginLeft = 5669;
        public final static int Layout_android_layout_marginRight = 5670;
        public final static int Layout_android_layout_marginStart = 5671;
        public final static int Layout_android_layout_marginTop = 5672;
        public final static int Layout_android_layout_width = 5673;
        public final static int Layout_android_orientation = 5674;
        public final static int Layout_barrierAllowsGoneWidgets = 5675;
        public final static int Layout_barrierDirection = 5676;
    /**
     * Although indented less, this field and every one down to Variant_constraints are still
     * members of styleable, because styleable's closing brace comes only after
     * Variant_constraints; Java ignores indentation. SearchView_ takes 6016 to 6029, but these
     * fields are not listed in value order, so read each value rather than counting positions.
     */
    public static final int SearchView_android_maxWidth = 6016;
    public static final int SearchView_closeIcon = 6017;
    public static final int SearchView_commitIcon = 6018;
    public static final int SearchView_defaultQueryHint = 6019;
    public static final int SearchView_goIcon = 6020;
    public static final int SearchView_searchIcon = 6026;
    public static final int SearchView_searchHintIcon = 6025;
    /**
     * voiceIcon is eighth in this listing but holds 6029, the highest SearchView_ value, because v
     * is the last starting letter among the fourteen names. iconifiedByDefault, listed just below
     * it, is 6021.
     */
    public static final int SearchView_voiceIcon = 6029;
    public static final int SearchView_iconifiedByDefault = 6021;
    public static final int SearchView_layout = 6022;
    public static final int SearchView_queryHint = 6024;
    public static final int SearchView_queryBackground = 6023;
    public static final int SearchView_submitBackground = 6027;
    public static final int SearchView_suggestionRowLayout = 6028;
    /**
     * ShapeAppearance_ runs 6030 to 6039: cornerFamily and its four corners, then cornerSize and
     * its four corners. Each corner set is ordered BottomLeft, BottomRight, TopLeft, TopRight, so
     * cornerSizeTopLeft is 6038, five above cornerFamilyTopLeft at 6033.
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
     * ShimmerFrameLayout_ has twenty attributes on 6040 to 6059. attr has the same twenty shimmer_
     * names on 879 to 898 in the same order, so for this group the styleable value equals the attr
     * value plus 5161; for example, shimmer_tilt gives 897 + 5161 = 6058.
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
     * Snackbar_ (6060, 6061) is numbered before SnackbarLayout_ (6062 to 6067) and is also listed
     * first, even though capital L sorts before underscore. As with CameraView_Layout_, listing
     * position is not a reliable guide to value.
     */
    public static final int Snackbar_snackbarButtonStyle = 6060;
    public static final int Snackbar_snackbarStyle = 6061;
    /**
     * android_maxWidth (6063) is listed above actionTextColorAlpha (6062), but the values follow
     * name order, where ac sorts before an. SnackbarLayout_ therefore starts at
     * actionTextColorAlpha, not at the first field listed in the group.
     */
    public static final int SnackbarLayout_android_maxWidth = 6063;
    public static final int SnackbarLayout_actionTextColorAlpha = 6062;
    public static final int SnackbarLayout_animationMode = 6064;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6065;
    public static final int SnackbarLayout_elevation = 6066;
    public static final int SnackbarLayout_maxActionInlineWidth = 6067;
    /**
     * Spinner_ runs 6068 to 6072: four android_ names (dropDownWidth, entries, popupBackground,
     * prompt) and then popupTheme. Spinner_popupTheme (6072), Toolbar_popupTheme (6335),
     * ActionBar_popupTheme (4719) and attr.popupTheme (815) are four distinct numbers for one
     * attribute name.
     */
    public static final int Spinner_android_dropDownWidth = 6068;
    public static final int Spinner_android_entries = 6069;
    public static final int Spinner_android_popupBackground = 6070;
    public static final int Spinner_android_prompt = 6071;
    public static final int Spinner_popupTheme = 6072;
    /**
     * State_ (6073, 6074) starts a run of related groups numbered State, StateListDrawable,
     * StateListDrawableItem, StateSet: a shorter name comes before its extensions, and capital L
     * before capital S. State_constraints (6074) and Variant_constraints (6375) share only their
     * suffix.
     */
    public static final int State_android_id = 6073;
    public static final int State_constraints = 6074;
    /**
     * StateListDrawable_ takes 6075 to 6080, with the same six names as
     * AnimatedStateListDrawableCompat_. The item group holds android_drawable at 6081, and
     * StateSet_defaultState follows at 6082.
     */
    public static final int StateListDrawable_android_constantSize = 6075;
    public static final int StateListDrawable_android_dither = 6076;
    public static final int StateListDrawable_android_enterFadeDuration = 6077;
    public static final int StateListDrawable_android_exitFadeDuration = 6078;
    public static final int StateListDrawable_android_variablePadding = 6079;
    public static final int StateListDrawable_android_visible = 6080;
    public static final int StateListDrawableItem_android_drawable = 6081;
    public static final int StateSet_defaultState = 6082;
    /**
     * SwitchCompat_ holds fourteen attributes on 6083 to 6096: three android_ names first, then
     * showText, splitTrack, the four switch names, the thumb names and the track names.
     * thumbTextPadding (6091) precedes thumbTint (6092) because e sorts before i.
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
    /**
     * SwitchMaterial_useMaterialThemeColors (6097) and attr.useMaterialThemeColors (1071) are
     * unrelated numbers. SwitchMaterial sorts after SwitchCompat because M follows C.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 6097;
    public static final int TabItem_android_icon = 6098;
    public static final int TabItem_android_layout = 6099;
    public static final int TabItem_android_text = 6100;
    /**
     * TabLayout_ has 25 attributes on 6101 to 6125. attr has the same names plus tabStyle (974).
     * The distance from attr to here is therefore 5149 up to tabSelectedTextColor (973 to 6122)
     * and 5148 from tabTextAppearance on (975 to 6123). One extra name in either list shifts the
     * offset for every name after it.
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
     * TextAppearance_ holds sixteen attributes on 6126 to 6141. Both android_fontFamily (6126) and
     * fontFamily (6138) appear, twelve apart, because all twelve android_ names sort before f. The
     * four unprefixed names fontFamily, fontVariationSettings, textAllCaps and textLocale close
     * the group.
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
     * TextInputLayout_ holds fifty attributes on 6142 to 6191. Its ten box names at 6144 to 6153
     * match attr's box names at 165 to 174 one for one, at a constant distance of 5979.
     * boxStrokeWidth (6152) precedes boxStrokeWidthFocused (6153) by the prefix rule.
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
    /**
     * The six endIcon names run 6160 to 6165, including endIconMode at 6163. The five startIcon
     * names at 6187 to 6191 have no Mode entry, so startIconTint is 6190 and endIconTint is 6164:
     * the two sets do not line up by a fixed step.
     */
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
    /**
     * The five passwordToggle names take 6180 to 6184. attr holds them at 799 to 803, so here each
     * is the attr value plus 5381. The startIcon block below relates to attr's 922 to 926 by plus
     * 5265 instead, which shows the distance depends on which block is compared.
     */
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
     * Theme_ holds 108 attributes on 6192 to 6299. colorAccent (6240) is followed directly by
     * colorButtonNormal (6241). AppCompatTheme_ puts colorBackgroundFloating between them (4857,
     * 4858, 4859), which is one reason the two groups drift apart in value.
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
    /**
     * Theme_android_windowAnimationStyle (6227) and Theme_android_windowIsFloating (6228) sit
     * among the a names exactly as in AppCompatTheme_, between alertDialogTheme and
     * autoCompleteTextViewStyle.
     */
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
    /**
     * windowNoTitle closes Theme_ at 6299. The same name is 4933 in AppCompatTheme_ and 1096 in
     * attr: three separate constants that a switch can use side by side.
     */
    public static final int Theme_windowNoTitle = 6299;
    /**
     * ThemeEnforcement_ (6300 to 6302) is numbered and listed after Theme_, although capital E
     * sorts before underscore. Its android_textAppearance at 6300 is distinct from the TextHelper
     * (4784) and TextView (4785) versions.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6300;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6301;
    public static final int ThemeEnforcement_enforceTextAppearance = 6302;
    /**
     * TitlePageIndicator_ has fifteen attributes on 6303 to 6317. Its selectedColor (6315),
     * UnderlinePageIndicator_selectedColor (6374) and attr.selectedColor (873) are three separate
     * values.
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
     * Toolbar_ holds thirty attributes on 6318 to 6347. The six titleMargin names run 6340 to
     * 6345, and attr has them at 1024 to 1029, a distance of 5316. titleMarginTop (6344) precedes
     * titleMargins (6345) because capital T sorts before lowercase s.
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
     * Transform_ (6348 to 6358) consists of eleven android_ names with no alpha, so
     * android_elevation holds its first value rather than android_alpha, unlike KeyAttribute_ and
     * KeyCycle_.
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
     * Transition_ runs 6359 to 6369. constraintSetEnd (6361) comes before constraintSetStart
     * (6362) because E precedes S, so numeric order here does not match a start-to-end reading of
     * the names.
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
     * UnderlinePageIndicator_ takes 6370 to 6374. fadeDelay, fadeLength and fades are consecutive
     * because fadeD < fadeL < fades in character order (D 68, L 76, s 115).
     */
    public static final int UnderlinePageIndicator_android_background = 6370;
    public static final int UnderlinePageIndicator_fadeDelay = 6371;
    public static final int UnderlinePageIndicator_fadeLength = 6372;
    public static final int UnderlinePageIndicator_fades = 6373;
    public static final int UnderlinePageIndicator_selectedColor = 6374;
    /**
     * Variant_constraints is 6375, the highest styleable value, and styleable's closing brace
     * follows it. Any new styleable field needs a number unused anywhere in R2, so that a switch
     * mixing it with fields from other classes still has distinct labels.
     */
    public static final int Variant_constraints = 6375;
    }

    /**
     * menu holds four fields, 3643 to 3646, directly after layout's last value 3642 and before
     * plurals' 3647. attr also has a field named menu (749), but Java keeps nested classes and
     * fields in separate namespaces, so R2.menu and R2.attr.menu do not clash.
     */
    public static final class menu {
        public static final int __picker_menu_picker = 3643;
        public static final int __picker_menu_preview = 3644;
        /**
         * example_menu (3645) precedes example_menu2 (3646) because a name sorts before any longer
         * name that begins with it. The two __picker names take 3643 and 3644 because underscore
         * sorts before lowercase e.
         */
        public static final int example_menu = 3645;
        public static final int example_menu2 = 3646;
    }

    /**
     * plurals has one field. Its value 3647 sits between menu's last value 3646 and string's first
     * 3648, so integer, layout, menu, plurals and string together fill one unbroken run from 3356
     * to 3961.
     */
    public static final class plurals {
        /**
         * mtrl_badge_content_description here (3647) and
         * string.mtrl_badge_numberless_content_description (3913) belong to different classes.
         * Each is reached through its own class name, and their numbers come from different parts
         * of the run.
         */
        public static final int mtrl_badge_content_description = 3647;
    }

    public static final class string {
        public static final int Calendar_Android = 3648;
        public static final int Camera_Android = 3649;
        public static final int Commen_Agree = 3650;
        public static final int Commen_AllVisible = 3651;
        public static final int Commen_Cancel = 3652;
        public static final int Commen_Confirm = 3653;
        public static final int Commen_Delete = 3654;
        public static final int Commen_DepartmentVisible = 3655;
        public static final int Commen_Disagree = 3656;
        public static final int Commen_Feedback = 3657;
        public static final int Commen_FileManager = 3658;
        public static final int Commen_Finish = 3659;
        public static final int Commen_Friday = 3660;
        public static final int Commen_LeaderVisible = 3661;
        public static final int Commen_Monday = 3662;
        public static final int Commen_No_Data = 3663;
        public static final int Commen_NotRemind = 3664;
        public static final int Commen_PhotoAlbum = 3665;
        public static final int Commen_PullDownToRefresh = 3666;
        public static final int Commen_PullDown_Refresh_String = 3667;
        public static final int Commen_Refresh = 3668;
        public static final int Commen_RefreshLoading = 3669;
        public static final int Commen_ReleaseToRefresh = 3670;
        public static final int Commen_Release_Refresh_String = 3671;
        public static final int Commen_Saturday = 3672;
        public static final int Commen_Setting = 3673;
        public static final int Commen_Submit = 3674;
        public static final int Commen_Submiting_Tip = 3675;
        public static final int Commen_Sunday = 3676;
        public static final int Commen_TakePictures = 3677;
        public static final int Commen_Thursday = 3678;
        public static final int Commen_Tip_Error_Page_Refresh = 3679;
        public static final int Commen_Tuesday = 3680;
        public static final int Commen_Wednesday = 3681;
        public static final int Device_Status_Android = 3682;
        public static final int Home_Loading = 3683;
        public static final int Home_More1 = 3684;
        public static final int Home_More2 = 3685;
        public static final int Location_Android = 3686;
        public static final int Main_Bottom_Nav_Info = 3687;
        public static final int Main_Bottom_Nav_My = 3688;
        public static final int Main_Bottom_Nav_StaffList = 3689;
        public static final int Main_Bottom_Nav_Work = 3690;
        public static final int Policy_Disagree = 3691;
        public static final int Policy_Msg1 = 3692;
        public static final int Policy_Msg_Service = 3693;
        public static final int Read_Write_SDCard_Android = 3694;
        public static final int Record_Android = 3695;
        public static final int Reply_Tip_ImagePicker_MaxNum = 3696;
        public static final int Reply_Tip_Image_MaxSize = 3697;
        public static final int Scanner_GoSetting = 3698;
        public static final int Scanner_Setting_Camera_Tip = 3699;
        public static final int Scanner_Setting_Camera_Title_Tip = 3700;
        public static final int Send_Message_Android = 3701;
        public static final int Sign_Face_Collect = 3702;
        public static final int Sign_Face_Collect_Agree = 3703;
        public static final int Sign_Face_Collect_Agreement = 3704;
        public static final int Sign_Face_Collect_Checkbox_1 = 3705;
        public static final int Sign_Face_Collect_Checkbox_3 = 3706;
        public static final int Sign_Face_Collect_Checkbox_4 = 3707;
        public static final int Sign_Face_Collect_Checkbox_5 = 3708;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 3709;
        public static final int Sign_Face_Collect_Features = 3710;
        public static final int Sign_Face_Collect_FeaturesInfo = 3711;
        public static final int Sign_Face_Collect_Go = 3712;
        public static final int Sign_Face_Collect_Not = 3713;
        public static final int Sign_Face_Collect_Reset = 3714;
        public static final int Sign_Face_Collect_Reset_Leader = 3715;
        public static final int Sign_Face_Collect_Tip = 3716;
        public static final int Sign_Face_Collect_Tip_Advance = 3717;
        public static final int Sign_Face_Collect_Tip_Agree = 3718;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 3719;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 3720;
        public static final int Sign_Face_Collect_Tip_And_Text = 3721;
        public static final int Sign_Face_Collect_Tip_Fail = 3722;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 3723;
        public static final int Sign_Face_Collect_Tip_Required = 3724;
        public static final int Sign_Face_Collect_Tip_Success = 3725;
        public static final int Sign_Face_Collected = 3726;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 3727;
        public static final int Sign_Face_Verify = 3728;
        public static final int Sign_Face_Verify_Reset = 3729;
        public static final int Sign_Face_Verify_Tip = 3730;
        public static final int Sign_Face_Verify_Tip_Fail = 3731;
        public static final int Sign_Home_Approval_Msg = 3732;
        public static final int Sign_Home_Approval_Title = 3733;
        public static final int Sign_Home_Know = 3734;
        public static final int Sign_Home_Tip_NoNet = 3735;
        public static final int Sign_Home_Tip_NoNetERROR = 3736;
        public static final int Sign_Home_Tip_ServerBusy = 3737;
        public static final int Sign_TextArea_Max_Tip = 3738;
        public static final int Staff_AddressBook = 3739;
        public static final int Staff_AllDepartments = 3740;
        public static final int Staff_Back = 3741;
        public static final int Staff_Call_Phone = 3742;
        public static final int Staff_ClearSearchRecord = 3743;
        public static final int Staff_Communication = 3744;
        public static final int Staff_Contact = 3745;
        public static final int Staff_Contacts = 3746;
        public static final int Staff_Continue = 3747;
        public static final int Staff_Department = 3748;
        public static final int Staff_EnterKey = 3749;
        public static final int Staff_Group = 3750;
        public static final int Staff_HighLevel = 3751;
        public static final int Staff_Label_AddWifiExample = 3752;
        public static final int Staff_Label_AddWifiMaxWord = 3753;
        public static final int Staff_Label_ChooseColleagues = 3754;
        public static final int Staff_Label_ImportingData = 3755;
        public static final int Staff_Landline = 3756;
        public static final int Staff_Message = 3757;
        public static final int Staff_MobilePhone = 3758;
        public static final int Staff_No_Employees = 3759;
        public static final int Staff_Relationships = 3760;
        public static final int Staff_Reload = 3761;
        public static final int Staff_Search = 3762;
        public static final int Staff_SendSMS = 3763;
        public static final int Staff_Tag_Leader = 3764;
        public static final int Staff_Tag_M = 3765;
        public static final int Staff_Tag_PT = 3766;
        public static final int Staff_Tip_AddContacts = 3767;
        public static final int Staff_Tip_AddWifi = 3768;
        public static final int Staff_Tip_HR = 3769;
        public static final int Staff_Tip_HereToTry = 3770;
        public static final int Staff_Tip_Limit = 3771;
        public static final int Staff_Tip_NoLocalResults = 3772;
        public static final int Staff_Tip_NoOne_Department = 3773;
        public static final int Staff_Tip_NoSearchResults = 3774;
        public static final int Staff_Tip_Refesh = 3775;
        public static final int Staff_Tip_SearchKeyNotNil = 3776;
        public static final int Staff_Tip_SetNumber = 3777;
        public static final int Staff_Tip_Sync = 3778;
        public static final int Staff_Tip_SyncFail = 3779;
        public static final int Staff_Tip_SyncSuccess = 3780;
        public static final int Staff_Tip_Wait1 = 3781;
        public static final int Staff_Tip_Wait2 = 3782;
        public static final int Staff_Tip_Wait3 = 3783;
        public static final int Staff_Total = 3784;
        public static final int Staff_Total_Person = 3785;
        public static final int Staff_Update = 3786;
        public static final int TextArea_Input = 3787;
        public static final int TextArea_Max_Tip = 3788;
        public static final int TextArea_Min_Tip = 3789;
        public static final int Tip_NoAuth_Android = 3790;
        public static final int Tips_Data_Load_Fail_Refresh = 3791;
        public static final int Tips_Share_Save_Image_Failed = 3792;
        public static final int Tips_Share_Save_Image_Success = 3793;
        public static final int Upgrade_Force = 3794;
        public static final int Upgrade_New_Version = 3795;
        public static final int Upgrade_Next = 3796;
        public static final int __picker_all_image = 3797;
        public static final int __picker_cancel = 3798;
        public static final int __picker_confirm_to_delete = 3799;
        public static final int __picker_delete = 3800;
        public static final int __picker_deleted_a_photo = 3801;
        public static final int __picker_done = 3802;
        public static final int __picker_done_with_count = 3803;
        public static final int __picker_image_count = 3804;
        public static final int __picker_image_index = 3805;
        public static final int __picker_over_max_count_tips = 3806;
        public static final int __picker_title = 3807;
        public static final int __picker_undo = 3808;
        public static final int __picker_yes = 3809;
        public static final int abc_action_bar_home_description = 3810;
        public static final int abc_action_bar_home_description_format = 3811;
        public static final int abc_action_bar_home_subtitle_description_format = 3812;
        public static final int abc_action_bar_up_description = 3813;
        public static final int abc_action_menu_overflow_description = 3814;
        public static final int abc_action_mode_done = 3815;
        public static final int abc_activity_chooser_view_see_all = 3816;
        public static final int abc_activitychooserview_choose_application = 3817;
        public static final int abc_capital_off = 3818;
        public static final int abc_capital_on = 3819;
        public static final int abc_font_family_body_1_material = 3820;
        public static final int abc_font_family_body_2_material = 3821;
        public static final int abc_font_family_button_material = 3822;
        public static final int abc_font_family_caption_material = 3823;
        public static final int abc_font_family_display_1_material = 3824;
        public static final int abc_font_family_display_2_material = 3825;
        public static final int abc_font_family_display_3_material = 3826;
        public static final int abc_font_family_display_4_material = 3827;
        public static final int abc_font_family_headline_material = 3828;
        public static final int abc_font_family_menu_material = 3829;
        public static final int abc_font_family_subhead_material = 3830;
        public static final int abc_font_family_title_material = 3831;
        public static final int abc_menu_alt_shortcut_label = 3832;
        public static final int abc_menu_ctrl_shortcut_label = 3833;
        public static final int abc_menu_delete_shortcut_label = 3834;
        public static final int abc_menu_enter_shortcut_label = 3835;
        public static final int abc_menu_function_shortcut_label = 3836;
        public static final int abc_menu_meta_shortcut_label = 3837;
        public static final int abc_menu_shift_shortcut_label = 3838;
        public static final int abc_menu_space_shortcut_label = 3839;
        public static final int abc_menu_sym_shortcut_label = 3840;
        public static final int abc_prepend_shortcut_label = 3841;
        public static final int abc_search_hint = 3842;
        public static final int abc_searchview_description_clear = 3843;
        public static final int abc_searchview_description_query = 3844;
        public static final int abc_searchview_description_search = 3845;
        public static final int abc_searchview_description_submit = 3846;
        public static final int abc_searchview_description_voice = 3847;
        public static final int abc_shareactionprovider_share_with = 3848;
        public static final int abc_shareactionprovider_share_with_application = 3849;
        public static final int abc_toolbar_collapse_description = 3850;
        public static final int app_name = 3851;
        public static final int appbar_scrolling_view_behavior = 3852;
        public static final int basepopup_error_decorview = 3853;
        public static final int basepopup_error_destroyed = 3854;
        public static final int basepopup_error_non_act_context = 3855;
        public static final int basepopup_error_thread = 3856;
        public static final int basepopup_has_been_shown = 3857;
        public static final int basepopup_host = 3858;
        public static final int basepopup_shown_successful = 3859;
        public static final int basepopup_window_not_prepare = 3860;
        public static final int basepopup_window_prepared = 3861;
        public static final int bottom_sheet_behavior = 3862;
        public static final int cameraview_default_autofocus_marker = 3863;
        public static final int cameraview_filter_autofix = 3864;
        public static final int cameraview_filter_black_and_white = 3865;
        public static final int cameraview_filter_brightness = 3866;
        public static final int cameraview_filter_contrast = 3867;
        public static final int cameraview_filter_cross_process = 3868;
        public static final int cameraview_filter_documentary = 3869;
        public static final int cameraview_filter_duotone = 3870;
        public static final int cameraview_filter_fill_light = 3871;
        public static final int cameraview_filter_gamma = 3872;
        public static final int cameraview_filter_grain = 3873;
        public static final int cameraview_filter_grayscale = 3874;
        public static final int cameraview_filter_hue = 3875;
        public static final int cameraview_filter_invert_colors = 3876;
        public static final int cameraview_filter_lomoish = 3877;
        public static final int cameraview_filter_none = 3878;
        public static final int cameraview_filter_posterize = 3879;
        public static final int cameraview_filter_saturation = 3880;
        public static final int cameraview_filter_sepia = 3881;
        public static final int cameraview_filter_sharpness = 3882;
        public static final int cameraview_filter_temperature = 3883;
        public static final int cameraview_filter_tint = 3884;
        public static final int cameraview_filter_vignette = 3885;
        public static final int character_counter_content_description = 3886;
        public static final int character_counter_overflowed_content_description = 3887;
        public static final int character_counter_pattern = 3888;
        public static final int chip_text = 3889;
        public static final int clear_text_end_icon_content_description = 3890;
        public static final int common_google_play_services_unknown_issue = 3891;
        public static final int error_icon_content_description = 3892;
        public static final int exposed_dropdown_menu_content_description = 3893;
        public static final int f_newtask_alert_title = 3894;
        public static final int fab_transformation_scrim_behavior = 3895;
        public static final int fab_transformation_sheet_behavior = 3896;
        public static final int fragmentation_stack_help = 3897;
        public static final int fragmentation_stack_view = 3898;
        public static final int hide_bottom_view_on_scroll_behavior = 3899;
        public static final int icon_content_description = 3900;
        public static final int italent_touch_id = 3901;
        public static final int jg_channel_name_p_default = 3902;
        public static final int jg_channel_name_p_high = 3903;
        public static final int jg_channel_name_p_low = 3904;
        public static final int jg_channel_name_p_min = 3905;
        public static final int label_cancel = 3906;
        public static final int label_ok = 3907;
        public static final int lable_emoji_rb_tab_big = 3908;
        public static final int lable_emoji_rb_tab_classic = 3909;
        public static final int loading = 3910;
        public static final int long_term_project = 3911;
        public static final int long_term_task = 3912;
        public static final int mtrl_badge_numberless_content_description = 3913;
        public static final int mtrl_chip_close_icon_content_description = 3914;
        public static final int mtrl_exceed_max_badge_number_suffix = 3915;
        public static final int mtrl_picker_a11y_next_month = 3916;
        public static final int mtrl_picker_a11y_prev_month = 3917;
        public static final int mtrl_picker_announce_current_selection = 3918;
        public static final int mtrl_picker_cancel = 3919;
        public static final int mtrl_picker_confirm = 3920;
        public static final int mtrl_picker_date_header_selected = 3921;
        public static final int mtrl_picker_date_header_title = 3922;
        public static final int mtrl_picker_date_header_unselected = 3923;
        public static final int mtrl_picker_day_of_week_column_header = 3924;
        public static final int mtrl_picker_invalid_format = 3925;
        public static final int mtrl_picker_invalid_format_example = 3926;
        public static final int mtrl_picker_invalid_format_use = 3927;
        public static final int mtrl_picker_invalid_range = 3928;
        public static final int mtrl_picker_navigate_to_year_description = 3929;
        public static final int mtrl_picker_out_of_range = 3930;
        public static final int mtrl_picker_range_header_only_end_selected = 3931;
        public static final int mtrl_picker_range_header_only_start_selected = 3932;
        public static final int mtrl_picker_range_header_selected = 3933;
        public static final int mtrl_picker_range_header_title = 3934;
        public static final int mtrl_picker_range_header_unselected = 3935;
        public static final int mtrl_picker_save = 3936;
        public static final int mtrl_picker_text_input_date_hint = 3937;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3938;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3939;
        public static final int mtrl_picker_text_input_day_abbr = 3940;
        public static final int mtrl_picker_text_input_month_abbr = 3941;
        public static final int mtrl_picker_text_input_year_abbr = 3942;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3943;
        public static final int mtrl_picker_toggle_to_day_selection = 3944;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3945;
        public static final int mtrl_picker_toggle_to_year_selection = 3946;
        public static final int password_toggle_content_description = 3947;
        public static final int path_password_eye = 3948;
        public static final int path_password_eye_mask_strike_through = 3949;
        public static final int path_password_eye_mask_visible = 3950;
        public static final int path_password_strike_through = 3951;
        public static final int permission_read_storage_rationale = 3952;
        public static final int permission_title_rationale = 3953;
        public static final int permission_write_storage_rationale = 3954;
        public static final int pull_to_refresh_pull_label = 3955;
        public static final int pull_to_refresh_refreshing_label = 3956;
        public static final int pull_to_refresh_release_label = 3957;
        public static final int pull_to_refresh_tap_label = 3958;
        public static final int search_menu_title = 3959;
        public static final int status_bar_notification_info_overflow = 3960;
        public static final int toast_text_time_picker = 3961;
    }

 public static final class integer {
    public static final int abc_config_activityDefaultDur = 3356;
    public static final int abc_config_activityShortDur = 3357;
    public static final int abc_max_action_buttons = 3358;
    public static final int app_bar_elevation_anim_duration = 3359;
    public static final int bottom_sheet_slide_duration = 3360;
    public static final int cancel_button_image_alpha = 3361;
    public static final int config_tooltipAnimTime = 3362;
    public static final int default_circle_indicator_orientation = 3363;
    public static final int default_title_indicator_footer_indicator_style = 3364;
    public static final int default_title_indicator_line_position = 3365;
    public static final int default_underline_indicator_fade_delay = 3366;
    public static final int default_underline_indicator_fade_length = 3367;
    public static final int design_snackbar_text_max_lines = 3368;
    public static final int design_tab_indicator_anim_duration_ms = 3369;
    public static final int dialogplus_animation_default_duration = 3370;
    public static final int google_play_services_version = 3371;
    public static final int hide_password_duration = 3372;
    public static final int mtrl_badge_max_character_count = 3373;
    public static final int mtrl_btn_anim_delay_ms = 3374;
    public static final int mtrl_btn_anim_duration_ms = 3375;
    public static final int mtrl_calendar_header_orientation = 3376;
    public static final int mtrl_calendar_selection_text_lines = 3377;
    public static final int mtrl_calendar_year_selector_span = 3378;
    public static final int mtrl_card_anim_delay_ms = 3379;
    public static final int mtrl_card_anim_duration_ms = 3380;
    public static final int mtrl_chip_anim_duration = 3381;
    public static final int mtrl_tab_indicator_anim_duration_ms = 3382;
    public static final int show_password_duration = 3383;
    public static final int status_bar_notification_info_maxnum = 3384;
 }

 public static final class layout {
    public static final int __head_item_directory = 3385;
    public static final int __picker_activity_photo_pager = 3386;
    public static final int __picker_activity_photo_picker = 3387;
    public static final int __picker_fragment_photo_head = 3388;
    public static final int __picker_fragment_photo_picker = 3389;
    public static final int __picker_item_directory = 3390;
    public static final int __picker_item_photo = 3391;
    public static final int __picker_picker_fragment_image_pager = 3392;
    public static final int __picker_picker_fragment_image_pager_head = 3393;
    public static final int __picker_picker_item_pager = 3394;
    public static final int __picker_toolbar = 3395;
    public static final int abc_action_bar_title_item = 3396;
    public static final int abc_action_bar_up_container = 3397;
    public static final int abc_action_bar_view_list_nav_layout = 3398;
    public static final int abc_action_menu_item_layout = 3399;
    public static final int abc_action_menu_layout = 3400;
    public static final int abc_action_mode_bar = 3401;
    public static final int abc_action_mode_close_item_material = 3402;
    public static final int abc_activity_chooser_view = 3403;
    public static final int abc_activity_chooser_view_list_item = 3404;
    public static final int abc_alert_dialog_button_bar_material = 3405;
    public static final int abc_alert_dialog_material = 3406;
    public static final int abc_alert_dialog_title_material = 3407;
    public static final int abc_cascading_menu_item_layout = 3408;
    public static final int abc_dialog_title_material = 3409;
    public static final int abc_expanded_menu_layout = 3410;
    public static final int abc_list_menu_item_checkbox = 3411;
    public static final int abc_list_menu_item_icon = 3412;
    public static final int abc_list_menu_item_layout = 3413;
    public static final int abc_list_menu_item_radio = 3414;
    public static final int abc_popup_menu_header_item_layout = 3415;
    public static final int abc_popup_menu_item_layout = 3416;
    public static final int abc_screen_content_include = 3417;
    public static final int abc_screen_simple = 3418;
    public static final int abc_screen_simple_overlay_action_mode = 3419;
    public static final int abc_screen_toolbar = 3420;
    public static final int abc_search_dropdown_item_icons_2line = 3421;
    public static final int abc_search_view = 3422;
    public static final int abc_select_dialog_material = 3423;
    public static final int abc_tooltip = 3424;
    public static final int act_searchstaff = 3425;
    public static final int activity_app_upgrade_dialog = 3426;
    public static final int activity_crop = 3427;
    public static final int activity_face_preview = 3428;
    public static final int activity_organizationa_structure = 3429;
    public static final int activity_staff = 3430;
    public static final int activity_web_dialog = 3431;
    public static final int base_container = 3432;
    public static final int bsm_form_textarea = 3433;
    public static final int cameraview_gl_view = 3434;
    public static final int cameraview_layout_focus_marker = 3435;
    public static final int cameraview_surface_view = 3436;
    public static final int cameraview_texture_view = 3437;
    public static final int commen_empty_view = 3438;
    public static final int common_net_error = 3439;
    public static final int component_dialog_single_button = 3440;
    public static final int component_dialog_two_button = 3441;
    public static final int custem_emoji_view = 3442;
    public static final int custom_dialog = 3443;
    public static final int custom_emoji_fragment = 3444;
    public static final int custom_emoji_grid_item = 3445;
    public static final int custom_view_bstoast_layout = 3446;
    public static final int date_selector_layout = 3447;
    public static final int def_loading = 3448;
    public static final int design_bottom_navigation_item = 3449;
    public static final int design_bottom_sheet_dialog = 3450;
    public static final int design_layout_snackbar = 3451;
    public static final int design_layout_snackbar_include = 3452;
    public static final int design_layout_tab_icon = 3453;
    public static final int design_layout_tab_text = 3454;
    public static final int design_menu_item_action_area = 3455;
    public static final int design_navigation_item = 3456;
    public static final int design_navigation_item_header = 3457;
    public static final int design_navigation_item_separator = 3458;
    public static final int design_navigation_item_subheader = 3459;
    public static final int design_navigation_menu = 3460;
    public static final int design_navigation_menu_item = 3461;
    public static final int design_text_input_end_icon = 3462;
    public static final int design_text_input_password_icon = 3463;
    public static final int design_text_input_start_icon = 3464;
    public static final int dialog_app = 3465;
    public static final int dialog_attach_confirm_with_redownload_ = 3466;
    public static final int dialog_attach_download_confirm = 3467;
    public static final int dialog_attach_download_pro = 3468;
    public static final int dialog_grid = 3469;
    public static final int dialog_list = 3470;
    public static final int dialog_loading = 3471;
    public static final int dialog_my = 3472;
    public static final int dialog_new_select_file = 3473;
    public static final int dialog_staffewarn = 3474;
    public static final int dialog_view = 3475;
    public static final int dialog_web_filter_bottom = 3476;
    public static final int f_activity_listview_delete_slide_view_merge = 3477;
    public static final int finger_dialog_layout = 3478;
    public static final int finger_dialog_layout1 = 3479;
    public static final int fragment_ads_page = 3480;
    public static final int fragment_guide = 3481;
    public static final int fragment_guide_item = 3482;
    public static final int fragment_staff_department = 3483;
    public static final int hour_dialog = 3484;
    public static final int imagepager_head_layout = 3485;
    public static final int imageviewsmall = 3486;
    public static final int include_organization_structure = 3487;
    public static final int item_attach_layout = 3488;
    public static final int item_gridview_photo = 3489;
    public static final int item_project_action_menu = 3490;
    public static final int item_staff_big = 3491;
    public static final int item_staff_small = 3492;
    public static final int item_web_menu = 3493;
    public static final int item_wv_header_right = 3494;
    public static final int item_wv_header_title = 3495;
    public static final int jpush_inapp_banner = 3496;
    public static final int jpush_popwin_layout = 3497;
    public static final int jpush_webview_layout = 3498;
    public static final int layout_irecyclerview_load_more_footer = 3499;
    public static final int layout_irecyclerview_refresh_header = 3500;
    public static final int load_view = 3501;
    public static final int md_dialog_basic = 3502;
    public static final int md_dialog_custom = 3503;
    public static final int md_dialog_input = 3504;
    public static final int md_dialog_list = 3505;
    public static final int md_dialog_progress = 3506;
    public static final int md_dialog_progress_indeterminate = 3507;
    public static final int md_dialog_progress_indeterminate_horizontal = 3508;
    public static final int md_listitem = 3509;
    public static final int md_listitem_multichoice = 3510;
    public static final int md_listitem_singlechoice = 3511;
    public static final int md_stub_actionbuttons = 3512;
    public static final int md_stub_progress = 3513;
    public static final int md_stub_progress_indeterminate = 3514;
    public static final int md_stub_progress_indeterminate_horizontal = 3515;
    public static final int md_stub_titleframe = 3516;
    public static final int md_stub_titleframe_lesspadding = 3517;
    public static final int mtrl_alert_dialog = 3518;
    public static final int mtrl_alert_dialog_actions = 3519;
    public static final int mtrl_alert_dialog_title = 3520;
    public static final int mtrl_alert_select_dialog_item = 3521;
    public static final int mtrl_alert_select_dialog_multichoice = 3522;
    public static final int mtrl_alert_select_dialog_singlechoice = 3523;
    public static final int mtrl_calendar_day = 3524;
    public static final int mtrl_calendar_day_of_week = 3525;
    public static final int mtrl_calendar_days_of_week = 3526;
    public static final int mtrl_calendar_horizontal = 3527;
    public static final int mtrl_calendar_month = 3528;
    public static final int mtrl_calendar_month_labeled = 3529;
    public static final int mtrl_calendar_month_navigation = 3530;
    public static final int mtrl_calendar_months = 3531;
    public static final int mtrl_calendar_vertical = 3532;
    public static final int mtrl_calendar_year = 3533;
    public static final int mtrl_layout_snackbar = 3534;
    public static final int mtrl_layout_snackbar_include = 3535;
    public static final int mtrl_picker_actions = 3536;
    public static final int mtrl_picker_dialog = 3537;
    public static final int mtrl_picker_fullscreen = 3538;
    public static final int mtrl_picker_header_dialog = 3539;
    public static final int mtrl_picker_header_fullscreen = 3540;
    public static final int mtrl_picker_header_selection_text = 3541;
    public static final int mtrl_picker_header_title_text = 3542;
    public static final int mtrl_picker_header_toggle = 3543;
    public static final int mtrl_picker_text_input_date = 3544;
    public static final int mtrl_picker_text_input_date_range = 3545;
    public static final int new_bottom_child_center = 3546;
    public static final int new_bottom_child_mine = 3547;
    public static final int new_bottom_child_msg = 3548;
    public static final int new_bottom_child_schedule = 3549;
    public static final int new_bottom_child_staff = 3550;
    public static final int new_bottom_child_temp = 3551;
    public static final int new_bottom_child_temp_work = 3552;
    public static final int new_bottom_layout_container = 3553;
    public static final int new_bottom_view_layout = 3554;
    public static final int newtab_center_view = 3555;
    public static final int newtab_message_view = 3556;
    public static final int newtab_mine_view = 3557;
    public static final int newtab_schedule_view = 3558;
    public static final int newtab_staff_view = 3559;
    public static final int nim_easy_progress_dialog = 3560;
    public static final int notification_action = 3561;
    public static final int notification_action_tombstone = 3562;
    public static final int notification_media_action = 3563;
    public static final int notification_media_cancel_action = 3564;
    public static final int notification_template_big_media = 3565;
    public static final int notification_template_big_media_custom = 3566;
    public static final int notification_template_big_media_narrow = 3567;
    public static final int notification_template_big_media_narrow_custom = 3568;
    public static final int notification_template_custom_big = 3569;
    public static final int notification_template_icon_group = 3570;
    public static final int notification_template_lines = 3571;
    public static final int notification_template_lines_media = 3572;
    public static final int notification_template_media = 3573;
    public static final int notification_template_media_custom = 3574;
    public static final int notification_template_part_chronometer = 3575;
    public static final int notification_template_part_time = 3576;
    public static final int pop_copy_selection_text = 3577;
    public static final int pop_nav_menu = 3578;
    public static final int pop_nav_right = 3579;
    public static final int pop_picker_directory = 3580;
    public static final int pop_staff_more_menu = 3581;
    public static final int pop_webview_menu = 3582;
    public static final int popup_base = 3583;
    public static final int popup_bubble = 3584;
    public static final int popup_upgrade_dialog_cmp = 3585;
    public static final int pull_to_irefresh_footer_vertical = 3586;
    public static final int pull_to_refresh_footer_vertical = 3587;
    public static final int pull_to_refresh_header = 3588;
    public static final int pull_to_refresh_header_horizontal = 3589;
    public static final int pull_to_refresh_header_vertical = 3590;
    public static final int pull_to_refresh_header_vertical_new = 3591;
    public static final int push_download_notification_layout = 3592;
    public static final int push_notification = 3593;
    public static final int push_notification_large = 3594;
    public static final int push_notification_middle = 3595;
    public static final int refresh_load_view = 3596;
    public static final int refrsh_staff_dialog = 3597;
    public static final int search_history_item_layout = 3598;
    public static final int searchhistoryresult_layout = 3599;
    public static final int select_dialog_item_material = 3600;
    public static final int select_dialog_multichoice_material = 3601;
    public static final int select_dialog_singlechoice_material = 3602;
    public static final int select_pic_popupwindow = 3603;
    public static final int sign_dialog_layout = 3604;
    public static final int staff_connection_layout = 3605;
    public static final int staff_dialog_my = 3606;
    public static final int staff_fragment_layout = 3607;
    public static final int staff_group_structore = 3608;
    public static final int staff_italent_item_cell = 3609;
    public static final int staff_item_layout = 3610;
    public static final int staff_search_layout = 3611;
    public static final int staff_structure_item_layout = 3612;
    public static final int staff_structure_layout = 3613;
    public static final int staff_structure_no_result = 3614;
    public static final int staff_structure_space = 3615;
    public static final int staff_structure_total = 3616;
    public static final int staffquick_control = 3617;
    public static final int structure_title_cell = 3618;
    public static final int sub_current_big = 3619;
    public static final int support_simple_spinner_dropdown_item = 3620;
    public static final int test = 3621;
    public static final int test_action_chip = 3622;
    public static final int test_design_checkbox = 3623;
    public static final int test_reflow_chipgroup = 3624;
    public static final int test_toolbar = 3625;
    public static final int test_toolbar_custom_background = 3626;
    public static final int test_toolbar_elevation = 3627;
    public static final int test_toolbar_surface = 3628;
    public static final int text_view_with_line_height_from_appearance = 3629;
    public static final int text_view_with_line_height_from_layout = 3630;
    public static final int text_view_with_line_height_from_style = 3631;
    public static final int text_view_with_theme_line_height = 3632;
    public static final int text_view_without_line_height = 3633;
    public static final int time_dialog = 3634;
    public static final int time_dialog_for_newtask = 3635;
    public static final int toolbar_layout = 3636;
    public static final int ucrop_view = 3637;
    public static final int view_dot = 3638;
    public static final int view_guide = 3639;
    public static final int view_privacy_policy = 3640;
    public static final int watermark_layout = 3641;
    public static final int weekandmonthselect = 3642;
 }

 public static final class id {
    public static final int BOTTOM_END = 2485;
    public static final int BOTTOM_START = 2486;
    public static final int BaseQuickAdapter_dragging_support = 2487;
    public static final int BaseQuickAdapter_swiping_support = 2488;
    public static final int BaseQuickAdapter_viewholder_support = 2489;
    public static final int NO_DEBUG = 2490;
    public static final int SHOW_ALL = 2491;
    public static final int SHOW_PATH = 2492;
    public static final int SHOW_PROGRESS = 2493;
    public static final int TOP_END = 2494;
    public static final int TOP_START = 2495;
    public static final int aac = 2496;
    public static final int aacEld = 2497;
    public static final int accelerate = 2498;
    public static final int accessibility_action_clickable_span = 2499;
    public static final int accessibility_custom_action_0 = 2500;
    public static final int accessibility_custom_action_1 = 2501;
    public static final int accessibility_custom_action_10 = 2502;
    public static final int accessibility_custom_action_11 = 2503;
    public static final int accessibility_custom_action_12 = 2504;
    public static final int accessibility_custom_action_13 = 2505;
    public static final int accessibility_custom_action_14 = 2506;
    public static final int accessibility_custom_action_15 = 2507;
    public static final int accessibility_custom_action_16 = 2508;
    public static final int accessibility_custom_action_17 = 2509;
    public static final int accessibility_custom_action_18 = 2510;
    public static final int accessibility_custom_action_19 = 2511;
    public static final int accessibility_custom_action_2 = 2512;
    public static final int accessibility_custom_action_20 = 2513;
    public static final int accessibility_custom_action_21 = 2514;
    public static final int accessibility_custom_action_22 = 2515;
    public static final int accessibility_custom_action_23 = 2516;
    public static final int accessibility_custom_action_24 = 2517;
    public static final int accessibility_custom_action_25 = 2518;
    public static final int accessibility_custom_action_26 = 2519;
    public static final int accessibility_custom_action_27 = 2520;
    public static final int accessibility_custom_action_28 = 2521;
    public static final int accessibility_custom_action_29 = 2522;
    public static final int accessibility_custom_action_3 = 2523;
    public static final int accessibility_custom_action_30 = 2524;
    public static final int accessibility_custom_action_31 = 2525;
    public static final int accessibility_custom_action_4 = 2526;
    public static final int accessibility_custom_action_5 = 2527;
    public static final int accessibility_custom_action_6 = 2528;
    public static final int accessibility_custom_action_7 = 2529;
    public static final int accessibility_custom_action_8 = 2530;
    public static final int accessibility_custom_action_9 = 2531;
    public static final int accountItem = 2532;
    public static final int action0 = 2533;
    public static final int action_bar = 2534;
    public static final int action_bar_activity_content = 2535;
    public static final int action_bar_container = 2536;
    public static final int action_bar_root = 2537;
    public static final int action_bar_spinner = 2538;
    public static final int action_bar_subtitle = 2539;
    public static final int action_bar_title = 2540;
    public static final int action_container = 2541;
    public static final int action_context_bar = 2542;
    public static final int action_divider = 2543;
    public static final int action_image = 2544;
    public static final int action_menu_divider = 2545;
    public static final int action_menu_presenter = 2546;
    public static final int action_mode_bar = 2547;
    public static final int action_mode_bar_stub = 2548;
    public static final int action_mode_close_button = 2549;
    public static final int action_text = 2550;
    public static final int actionbarLayoutId = 2551;
    public static final int actions = 2552;
    public static final int activity_chooser_view_content = 2553;
    public static final int add = 2554;
    public static final int agree = 2555;
    public static final int alertTitle = 2556;
    public static final int aligned = 2557;
    public static final int always = 2558;
    public static final int animateToEnd = 2559;
    public static final int animateToStart = 2560;
    public static final int approval_right_text = 2561;
    public static final int approval_right_text_choose = 2562;
    public static final int approval_right_text_second = 2563;
    public static final int approval_right_text_time = 2564;
    public static final int arrow_line_left = 2565;
    public static final int arrow_line_right = 2566;
    public static final int asConfigured = 2567;
    public static final int async = 2568;
    public static final int auto = 2569;
    public static final int autoComplete = 2570;
    public static final int autoCompleteToEnd = 2571;
    public static final int autoCompleteToStart = 2572;
    public static final int autoFocus = 2573;
    public static final int back = 2574;
    public static final int background_pic = 2575;
    public static final int banner_body = 2576;
    public static final int banner_content_root = 2577;
    public static final int banner_image = 2578;
    public static final int banner_image_only = 2579;
    public static final int banner_root = 2580;
    public static final int banner_text_container = 2581;
    public static final int banner_title = 2582;
    public static final int base = 2583;
    public static final int base_pop_center_line = 2584;
    public static final int base_popup_content_root = 2585;
    public static final int baseline = 2586;
    public static final int beginning = 2587;
    public static final int bgaqrcode_camera_preview = 2588;
    public static final int blocking = 2589;
    public static final int bottom = 2590;
    public static final int bottomBar = 2591;
    public static final int bottom_to_top = 2592;
    public static final int bounce = 2593;
    public static final int btn = 2594;
    public static final int btnAgreeUpgrade = 2595;
    public static final int btnAt = 2596;
    public static final int btnCamera = 2597;
    public static final int btnForceUpgrade = 2598;
    public static final int btnLeft = 2599;
    public static final int btnRefuseUpgrade = 2600;
    public static final int btnSend = 2601;
    public static final int btn_Signin = 2602;
    public static final int btn_back = 2603;
    public static final int btn_cancel = 2604;
    public static final int btn_del = 2605;
    public static final int btn_done = 2606;
    public static final int btn_left = 2607;
    public static final int btn_preview = 2608;
    public static final int btn_recapture = 2609;
    public static final int btn_right = 2610;
    public static final int btn_submit = 2611;
    public static final int btn_sure = 2612;
    public static final int button = 2613;
    public static final int buttonDefaultNegative = 2614;
    public static final int buttonDefaultNeutral = 2615;
    public static final int buttonDefaultPositive = 2616;
    public static final int buttonPanel = 2617;
    public static final int camera = 2618;
    public static final int camera1 = 2619;
    public static final int camera2 = 2620;
    public static final int cancel = 2621;
    public static final int cancel_action = 2622;
    public static final int cancel_button = 2623;
    public static final int center = 2624;
    public static final int centerBottom = 2625;
    public static final int centerBottomCrop = 2626;
    public static final int centerCrop = 2627;
    public static final int centerInside = 2628;
    public static final int centerTop = 2629;
    public static final int centerTopCrop = 2630;
    public static final int chain = 2631;
    public static final int checkbox = 2632;
    public static final int checked = 2633;
    public static final int chip = 2634;
    public static final int chip_group = 2635;
    public static final int chronometer = 2636;
    public static final int circle = 2637;
    public static final int circular = 2638;
    public static final int clear_all_records_tv = 2639;
    public static final int clear_text = 2640;
    public static final int cloudy = 2641;
    public static final int collapseActionView = 2642;
    public static final int confirm_button = 2643;
    public static final int container = 2644;
    public static final int content = 2645;
    public static final int contentListView = 2646;
    public static final int contentListViewFrame = 2647;
    public static final int contentPanel = 2648;
    public static final int contentScrollView = 2649;
    public static final int content_lin = 2650;
    public static final int control = 2651;
    public static final int coordinator = 2652;
    public static final int cos = 2653;
    public static final int cover = 2654;
    public static final int et_feed_search_box = 6400;
    public static final int et_search_box = 6401;
    public static final int flt_content = 6402;
    public static final int iv_back = 6403;
    public static final int ll_history_search = 6404;
    public static final int mEmptyView = 6405;
    public static final int m_IRecyclerView = 6406;
    public static final int rl_go_leader = 6407;
    public static final int rl_init_content = 6408;
    public static final int rl_progressbar = 6409;
    public static final int rv_staff = 6410;
    public static final int rv_title = 6411;
    public static final int tpl_loading = 6412;
    public static final int tv_leader = 6413;
    public static final int tv_left = 6414;
    public static final int tv_progressbar = 6415;
    public static final int tv_right_button = 6416;
    public static final int tv_search_cancel = 6417;
    public static final int tv_title = 6418;
    public static final int tvstaff_no_employees = 6419;
    public static final int view_empty = 6420;
 }
    /**
     * Attribute constants run from 68 to 195 with no gaps, one per line in name order: 195 - 68 +
     * 1 = 128 entries. A new entry needs a value not already used in this class.
     *
   * Runs from 683 to 1099 without a gap, which makes 417 names: 1099 minus 683 plus 1. The same
   * two rules hold here. Names are sorted by character code and each value is one more than the
   * one above it. If a name is added or removed anywhere in this run, every constant after it
   * changes value.
     */
    public static final class attr {
      public static final int actionBarDivider=68;
      public static final int actionBarItemBackground=69;
      public static final int actionBarPopupTheme=70;
      public static final int actionBarSize=71;
      public static final int actionBarSplitStyle=72;
      public static final int actionBarStyle=73;
      public static final int actionBarTabBarStyle=74;
      public static final int actionBarTabStyle=75;
      public static final int actionBarTabTextStyle=76;
      public static final int actionBarTheme=77;
      public static final int actionBarWidgetTheme=78;
      public static final int actionButtonStyle=79;
      public static final int actionDropDownStyle=80;
      public static final int actionLayout=81;
      public static final int actionMenuTextAppearance=82;
      public static final int actionMenuTextColor=83;
      public static final int actionModeBackground=84;
      public static final int actionModeCloseButtonStyle=85;
      public static final int actionModeCloseContentDescription=86;
      public static final int actionModeCloseDrawable=87;
      public static final int actionModeCopyDrawable=88;
      public static final int actionModeCutDrawable=89;
      public static final int actionModeFindDrawable=90;
      public static final int actionModePasteDrawable=91;
      public static final int actionModePopupWindowStyle=92;
      public static final int actionModeSelectAllDrawable=93;
      public static final int actionModeShareDrawable=94;
      public static final int actionModeSplitBackground=95;
      public static final int actionModeStyle=96;
      public static final int actionModeTheme=97;
      public static final int actionModeWebSearchDrawable=98;
      public static final int actionOverflowButtonStyle=99;
      public static final int actionOverflowMenuStyle=100;
      public static final int actionProviderClass=101;
      public static final int actionTextColorAlpha=102;
      public static final int actionViewClass=103;
      public static final int activityChooserViewStyle=104;
      public static final int alertDialogButtonGroupStyle=105;
      public static final int alertDialogCenterButtons=106;
      public static final int alertDialogStyle=107;
      public static final int alertDialogTheme=108;
      public static final int allowStacking=109;
      public static final int alpha=110;
      public static final int alphabeticModifiers=111;
      public static final int altSrc=112;
      public static final int animate_relativeTo=113;
      public static final int animationMode=114;
      public static final int appBarLayoutStyle=115;
      public static final int applyMotionScene=116;
      public static final int arcMode=117;
      public static final int arrowHeadLength=118;
      public static final int arrowShaftLength=119;
      public static final int attributeName=120;
      public static final int autoCompleteTextViewStyle=121;
      public static final int autoSizeMaxTextSize=122;
      public static final int autoSizeMinTextSize=123;
      public static final int autoSizePresetSizes=124;
      public static final int autoSizeStepGranularity=125;
      public static final int autoSizeTextType=126;
      public static final int autoTransition=127;
      public static final int background=128;
      public static final int backgroundColor=129;
      public static final int backgroundInsetBottom=130;
      public static final int backgroundInsetEnd=131;
      public static final int backgroundInsetStart=132;
      public static final int backgroundInsetTop=133;
      public static final int backgroundOverlayColorAlpha=134;
      public static final int backgroundSplit=135;
      public static final int backgroundStacked=136;
      public static final int backgroundTint=137;
      public static final int backgroundTintMode=138;
      public static final int badgeGravity=139;
      public static final int badgeStyle=140;
      public static final int badgeTextColor=141;
      public static final int barLength=142;
      public static final int barrierAllowsGoneWidgets=143;
      public static final int barrierDirection=144;
      public static final int barrierMargin=145;
      public static final int behavior_autoHide=146;
      public static final int behavior_autoShrink=147;
      public static final int behavior_expandedOffset=148;
      public static final int behavior_fitToContents=149;
      public static final int behavior_halfExpandedRatio=150;
      public static final int behavior_hideable=151;
      public static final int behavior_overlapTop=152;
      public static final int behavior_peekHeight=153;
      public static final int behavior_saveFlags=154;
      public static final int behavior_skipCollapsed=155;
      public static final int bg_arc_color=156;
      public static final int bg_arc_width=157;
      public static final int borderRadius=158;
      public static final int borderWidth=159;
      public static final int borderlessButtonStyle=160;
      public static final int bottomAppBarStyle=161;
      public static final int bottomNavigationStyle=162;
      public static final int bottomSheetDialogTheme=163;
      public static final int bottomSheetStyle=164;
      public static final int boxBackgroundColor=165;
      public static final int boxBackgroundMode=166;
      public static final int boxCollapsedPaddingTop=167;
      public static final int boxCornerRadiusBottomEnd=168;
      public static final int boxCornerRadiusBottomStart=169;
      public static final int boxCornerRadiusTopEnd=170;
      public static final int boxCornerRadiusTopStart=171;
      public static final int boxStrokeColor=172;
      public static final int boxStrokeWidth=173;
      public static final int boxStrokeWidthFocused=174;
      public static final int brightness=175;
      public static final int buttonBarButtonStyle=176;
      public static final int buttonBarNegativeButtonStyle=177;
      public static final int buttonBarNeutralButtonStyle=178;
      public static final int buttonBarPositiveButtonStyle=179;
      public static final int buttonBarStyle=180;
      public static final int buttonCompat=181;
      public static final int buttonGravity=182;
      public static final int buttonIconDimen=183;
      public static final int buttonPanelSideLayout=184;
      public static final int buttonStyle=185;
      public static final int buttonStyleSmall=186;
      public static final int buttonTint=187;
      public static final int buttonTintMode=188;
      public static final int cameraAudio=189;
      public static final int cameraAudioBitRate=190;
      public static final int cameraAudioCodec=191;
      public static final int cameraAutoFocusMarker=192;
      public static final int cameraAutoFocusResetDelay=193;
      public static final int cameraDrawHardwareOverlays=194;
      public static final int cameraEngine=195;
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

    public static final int yearTodayStyle = 1099;
    }

  public static final class color {
      public static final int __picker_black_40=1120;
      public static final int __picker_common_primary=1121;
      public static final int __picker_item_photo_border_n=1122;
      public static final int __picker_item_photo_border_selected=1123;
      public static final int __picker_pager_bg=1124;
      public static final int __picker_selected_bg=1125;
      public static final int __picker_text_120=1126;
      public static final int __picker_text_40=1127;
      public static final int __picker_text_80=1128;
      public static final int abc_background_cache_hint_selector_material_dark=1129;
      public static final int abc_background_cache_hint_selector_material_light=1130;
      public static final int abc_btn_colored_borderless_text_material=1131;
      public static final int abc_btn_colored_text_material=1132;
      public static final int abc_color_highlight_material=1133;
      public static final int abc_decor_view_status_guard=1134;
      public static final int abc_decor_view_status_guard_light=1135;
      public static final int abc_hint_foreground_material_dark=1136;
      public static final int abc_hint_foreground_material_light=1137;
      public static final int abc_input_method_navigation_guard=1138;
      public static final int abc_primary_text_disable_only_material_dark=1139;
      public static final int abc_primary_text_disable_only_material_light=1140;
      public static final int abc_primary_text_material_dark=1141;
      public static final int abc_primary_text_material_light=1142;
      public static final int abc_search_url_text=1143;
      public static final int abc_search_url_text_normal=1144;
      public static final int abc_search_url_text_pressed=1145;
      public static final int abc_search_url_text_selected=1146;
      public static final int abc_secondary_text_material_dark=1147;
      public static final int abc_secondary_text_material_light=1148;
      public static final int abc_tint_btn_checkable=1149;
      public static final int abc_tint_default=1150;
      public static final int abc_tint_edittext=1151;
      public static final int abc_tint_seek_thumb=1152;
      public static final int abc_tint_spinner=1153;
      public static final int abc_tint_switch_thumb=1154;
      public static final int abc_tint_switch_track=1155;
      public static final int accent_material_dark=1156;
      public static final int accent_material_light=1157;
      public static final int androidx_core_ripple_material_light=1158;
      public static final int androidx_core_secondary_text_default_material_light=1159;
      public static final int background_floating_material_dark=1160;
      public static final int background_floating_material_light=1161;
      public static final int background_material_dark=1162;
      public static final int background_material_light=1163;
      public static final int base_emoji_bg_color=1164;
      public static final int base_emoji_line_color=1165;
      public static final int bright_foreground_disabled_material_dark=1166;
      public static final int bright_foreground_disabled_material_light=1167;
      public static final int bright_foreground_inverse_material_dark=1168;
      public static final int bright_foreground_inverse_material_light=1169;
      public static final int bright_foreground_material_dark=1170;
      public static final int bright_foreground_material_light=1171;
      public static final int button_material_dark=1172;
      public static final int button_material_light=1173;
      public static final int cardview_dark_background=1174;
      public static final int cardview_light_background=1175;
      public static final int cardview_shadow_end_color=1176;
      public static final int cardview_shadow_start_color=1177;
      public static final int checkbox_themeable_attribute_color=1178;
      public static final int color_0=1179;
      public static final int color_1=1180;
      public static final int color_2=1181;
      public static final int color_3=1182;
      public static final int color_4=1183;
      public static final int color_5=1184;
      public static final int color_6=1185;
      public static final int color_7=1186;
      public static final int color_8=1187;
      public static final int color_9=1188;
      public static final int color_emoji_bg_normal=1189;
      public static final int color_emoji_bg_selected=1190;
      public static final int color_emoji_text_normal=1191;
      public static final int color_emoji_text_selected=1192;
      public static final int color_start_page=1193;
      public static final int custom_emoji_keyboard_tab_text_selector=1194;
      public static final int default_circle_indicator_fill_color=1195;
      public static final int default_circle_indicator_page_color=1196;
      public static final int default_circle_indicator_stroke_color=1197;
      public static final int default_color=1198;
      public static final int default_line_indicator_selected_color=1199;
      public static final int default_line_indicator_unselected_color=1200;
      public static final int default_title_indicator_footer_color=1201;
      public static final int default_title_indicator_selected_color=1202;
      public static final int default_title_indicator_text_color=1203;
      public static final int default_underline_indicator_selected_color=1204;
      public static final int design_bottom_navigation_shadow_color=1205;
      public static final int design_box_stroke_color=1206;
      public static final int design_dark_default_color_background=1207;
      public static final int design_dark_default_color_error=1208;
      public static final int design_dark_default_color_on_background=1209;
      public static final int design_dark_default_color_on_error=1210;
      public static final int design_dark_default_color_on_primary=1211;
      public static final int design_dark_default_color_on_secondary=1212;
      public static final int design_dark_default_color_on_surface=1213;
      public static final int design_dark_default_color_primary=1214;
      public static final int design_dark_default_color_primary_dark=1215;
      public static final int design_dark_default_color_primary_variant=1216;
      public static final int design_dark_default_color_secondary=1217;
      public static final int design_dark_default_color_secondary_variant=1218;
      public static final int design_dark_default_color_surface=1219;
      public static final int design_default_color_background=1220;
      public static final int design_default_color_error=1221;
      public static final int design_default_color_on_background=1222;
      public static final int design_default_color_on_error=1223;
      public static final int design_default_color_on_primary=1224;
      public static final int design_default_color_on_secondary=1225;
      public static final int design_default_color_on_surface=1226;
      public static final int design_default_color_primary=1227;
      public static final int design_default_color_primary_dark=1228;
      public static final int design_default_color_primary_variant=1229;
      public static final int design_default_color_secondary=1230;
      public static final int design_default_color_secondary_variant=1231;
      public static final int design_default_color_surface=1232;
      public static final int design_error=1233;
      public static final int design_fab_shadow_end_color=1234;
      public static final int design_fab_shadow_mid_color=1235;
      public static final int design_fab_shadow_start_color=1236;
      public static final int design_fab_stroke_end_inner_color=1237;
      public static final int design_fab_stroke_end_outer_color=1238;
      public static final int design_fab_stroke_top_inner_color=1239;
      public static final int design_fab_stroke_top_outer_color=1240;
      public static final int design_icon_tint=1241;
      public static final int design_snackbar_background_color=1242;
      public static final int design_tint_password_toggle=1243;
      public static final int dialog_bg=1244;
      public static final int dialogplus_black_overlay=1245;
      public static final int dialogplus_card_shadow=1246;
      public static final int dim_foreground_disabled_material_dark=1247;
      public static final int dim_foreground_disabled_material_light=1248;
      public static final int dim_foreground_material_dark=1249;
      public static final int dim_foreground_material_light=1250;
      public static final int error_color_material_dark=1251;
      public static final int error_color_material_light=1252;
      public static final int foreground_material_dark=1253;
      public static final int foreground_material_light=1254;
      public static final int gray_e1e1e1=1255;
      public static final int highlighted_text_material_dark=1256;
      public static final int highlighted_text_material_light=1257;
      public static final int hint_foreground_material_dark=1258;
      public static final int hint_foreground_material_light=1259;
      public static final int material_blue_grey_800=1260;
      public static final int material_blue_grey_900=1261;
      public static final int material_blue_grey_950=1262;
      public static final int material_deep_teal_200=1263;
      public static final int material_deep_teal_500=1264;
      public static final int material_grey_100=1265;
      public static final int material_grey_300=1266;
      public static final int material_grey_50=1267;
      public static final int material_grey_600=1268;
      public static final int material_grey_800=1269;
      public static final int material_grey_850=1270;
      public static final int material_grey_900=1271;
      public static final int material_on_background_disabled=1272;
      public static final int material_on_background_emphasis_high_type=1273;
      public static final int material_on_background_emphasis_medium=1274;
      public static final int material_on_primary_disabled=1275;
      public static final int material_on_primary_emphasis_high_type=1276;
      public static final int material_on_primary_emphasis_medium=1277;
      public static final int material_on_surface_disabled=1278;
      public static final int material_on_surface_emphasis_high_type=1279;
      public static final int material_on_surface_emphasis_medium=1280;
      public static final int md_btn_selected=1281;
      public static final int md_btn_selected_dark=1282;
      public static final int md_divider_black=1283;
      public static final int md_divider_white=1284;
      public static final int md_edittext_error=1285;
      public static final int md_material_blue_600=1286;
      public static final int md_material_blue_800=1287;
      public static final int menu_color_selector=1288;
      public static final int mtrl_bottom_nav_colored_item_tint=1289;
      public static final int mtrl_bottom_nav_colored_ripple_color=1290;
      public static final int mtrl_bottom_nav_item_tint=1291;
      public static final int mtrl_bottom_nav_ripple_color=1292;
      public static final int mtrl_btn_bg_color_disabled=1293;
      public static final int mtrl_btn_bg_color_selector=1294;
      public static final int mtrl_btn_ripple_color=1295;
      public static final int mtrl_btn_stroke_color_selector=1296;
      public static final int mtrl_btn_text_btn_bg_color_selector=1297;
      public static final int mtrl_btn_text_btn_ripple_color=1298;
      public static final int mtrl_btn_text_color_disabled=1299;
      public static final int mtrl_btn_text_color_selector=1300;
      public static final int mtrl_btn_transparent_bg_color=1301;
      public static final int mtrl_calendar_item_stroke_color=1302;
      public static final int mtrl_calendar_selected_range=1303;
      public static final int mtrl_card_view_foreground=1304;
      public static final int mtrl_card_view_ripple=1305;
      public static final int mtrl_chip_background_color=1306;
      public static final int mtrl_chip_close_icon_tint=1307;
      public static final int mtrl_chip_ripple_color=1308;
      public static final int mtrl_chip_surface_color=1309;
      public static final int mtrl_chip_text_color=1310;
      public static final int mtrl_choice_chip_background_color=1311;
      public static final int mtrl_choice_chip_ripple_color=1312;
      public static final int mtrl_choice_chip_text_color=1313;
      public static final int mtrl_error=1314;
      public static final int mtrl_extended_fab_bg_color_selector=1315;
      public static final int mtrl_extended_fab_ripple_color=1316;
      public static final int mtrl_extended_fab_text_color_selector=1317;
      public static final int mtrl_fab_ripple_color=1318;
      public static final int mtrl_filled_background_color=1319;
      public static final int mtrl_filled_icon_tint=1320;
      public static final int mtrl_filled_stroke_color=1321;
      public static final int mtrl_indicator_text_color=1322;
      public static final int mtrl_navigation_item_background_color=1323;
      public static final int mtrl_navigation_item_icon_tint=1324;
      public static final int mtrl_navigation_item_text_color=1325;
      public static final int mtrl_on_primary_text_btn_text_color_selector=1326;
      public static final int mtrl_outlined_icon_tint=1327;
      public static final int mtrl_outlined_stroke_color=1328;
      public static final int mtrl_popupmenu_overlay_color=1329;
      public static final int mtrl_scrim_color=1330;
      public static final int mtrl_tabs_colored_ripple_color=1331;
      public static final int mtrl_tabs_icon_color_selector=1332;
      public static final int mtrl_tabs_icon_color_selector_colored=1333;
      public static final int mtrl_tabs_legacy_text_color_selector=1334;
      public static final int mtrl_tabs_ripple_color=1335;
      public static final int mtrl_text_btn_text_color_selector=1336;
      public static final int mtrl_textinput_default_box_stroke_color=1337;
      public static final int mtrl_textinput_disabled_color=1338;
      public static final int mtrl_textinput_filled_box_default_background_color=1339;
      public static final int mtrl_textinput_focused_box_stroke_color=1340;
      public static final int mtrl_textinput_hovered_box_stroke_color=1341;
      public static final int notification_action_color_filter=1342;
      public static final int notification_icon_bg_color=1343;
      public static final int notification_material_background_media_default_color=1344;
      public static final int primary_dark_material_dark=1345;
      public static final int primary_dark_material_light=1346;
      public static final int primary_material_dark=1347;
      public static final int primary_material_light=1348;
      public static final int primary_text_default_material_dark=1349;
      public static final int primary_text_default_material_light=1350;
      public static final int primary_text_disabled_material_dark=1351;
      public static final int primary_text_disabled_material_light=1352;
      public static final int ripple_material_dark=1353;
      public static final int ripple_material_light=1354;
      public static final int searchstaff_color=1355;
      public static final int secondary_text_default_material_dark=1356;
      public static final int secondary_text_default_material_light=1357;
      public static final int secondary_text_disabled_material_dark=1358;
      public static final int secondary_text_disabled_material_light=1359;
      public static final int seperator=1360;
      public static final int split_line_grey_color_d9d9d9=1361;
      public static final int staff_color_select=1362;
      public static final int switch_thumb_disabled_material_dark=1363;
      public static final int switch_thumb_disabled_material_light=1364;
      public static final int switch_thumb_material_dark=1365;
      public static final int switch_thumb_material_light=1366;
      public static final int switch_thumb_normal_material_dark=1367;
      public static final int switch_thumb_normal_material_light=1368;
      public static final int test_mtrl_calendar_day=1369;
      public static final int test_mtrl_calendar_day_selected=1370;
      public static final int title_text_normal_color=1371;
      public static final int tooltip_background_dark=1372;
      public static final int tooltip_background_light=1373;
      public static final int transparent=1374;
      public static final int ucrop_color_default_crop_frame=1375;
      public static final int ucrop_color_default_crop_grid=1376;
      public static final int ucrop_color_default_dimmed=1377;
      public static final int ucrop_color_default_logo=1378;
      public static final int unread_bgcolor=1379;
      public static final int vpi__background_holo_light=1380;
      public static final int vpi__bright_foreground_disabled_holo_dark=1381;
      public static final int vpi__bright_foreground_holo_dark=1382;
      public static final int vpi__dark_theme=1383;
      public static final int white=1384;
    }

  public static final class bool {
      public static final int abc_action_bar_embed_tabs=1100;
      public static final int abc_action_bar_embed_tabs_pre_jb=1101;
      public static final int abc_action_bar_expanded_action_views_exclusive=1102;
      public static final int abc_allow_stacked_button_bar=1103;
      public static final int abc_config_actionMenuItemAllCaps=1104;
      public static final int abc_config_allowActionMenuItemTextWithIcon=1105;
      public static final int abc_config_closeDialogWhenTouchOutside=1106;
      public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1107;
      public static final int default_circle_indicator_centered=1108;
      public static final int default_circle_indicator_snap=1109;
      public static final int default_line_indicator_centered=1110;
      public static final int default_title_indicator_selected_bold=1111;
      public static final int default_underline_indicator_fades=1112;
      public static final int enable_system_alarm_service_default=1113;
      public static final int enable_system_foreground_service_default=1114;
      public static final int enable_system_job_service_default=1115;
      public static final int md_is_tablet=1116;
      public static final int mtrl_btn_textappearance_all_caps=1117;
      public static final int tbrest_test=1118;
      public static final int workmanager_test_configuration=1119;
    }

  public static final class dimen {
      public static final int tooltip_horizontal_padding=1817;
      public static final int tooltip_margin=1818;
      public static final int tooltip_precise_anchor_extra_offset=1819;
      public static final int tooltip_precise_anchor_threshold=1820;
      public static final int tooltip_vertical_padding=1821;
      public static final int tooltip_y_offset_non_touch=1822;
      public static final int tooltip_y_offset_touch=1823;
      public static final int ucrop_default_crop_frame_stoke_width=1824;
      public static final int ucrop_default_crop_grid_stoke_width=1825;
      public static final int ucrop_padding_crop_frame=1826;
  }

  public static final class array {
    public static final int color_round_array = 66;

    public static final int header_img_colors = 67;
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

}
