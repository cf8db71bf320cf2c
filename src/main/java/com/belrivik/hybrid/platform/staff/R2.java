package com.belrivik.hybrid.platform.staff;

/**
 * R2 is final and holds no state or behaviour, only the nested constant holder below. Every field
 * is a static final int set from a literal, so each is a compile-time constant. Java copies the
 * value into any class that reads it, so a changed number here does not reach already compiled
 * callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * Each name reads as a prefix such as ActionBar or CameraView_Layout followed by an attribute
     * name. Because the fields are constant expressions, they can serve as switch case labels and
     * annotation element values. A switch only compiles while its labels are distinct. Every value
     * in this class is distinct, from 4691 up to 5034.
     */
    public static final class styleable {

        /**
         * AVLoadingIndicatorView holds six consecutive values, 4691 through 4696, the lowest in
         * the class.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 4691;

        public static final int AVLoadingIndicatorView_indicatorName = 4692;

        public static final int AVLoadingIndicatorView_maxHeight = 4693;

        public static final int AVLoadingIndicatorView_maxWidth = 4694;

        public static final int AVLoadingIndicatorView_minHeight = 4695;

        public static final int AVLoadingIndicatorView_minWidth = 4696;

        /**
         * This is declared before the ActionBar_ fields, yet its value 4726 comes after
         * ActionBar_titleTextStyle (4725) and before ActionMenuItemView_android_minWidth (4727).
         * Source order is not numeric order, so a value cannot be found by counting lines from a
         * neighbour.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4726;

        /**
         * The ActionBar_ fields form one unbroken run, 4697 through 4725, which is 29 values for
         * 29 fields.
         */
        public static final int ActionBar_background = 4697;

        public static final int ActionBar_backgroundSplit = 4698;

        public static final int ActionBar_backgroundStacked = 4699;

        public static final int ActionBar_contentInsetEnd = 4700;

        public static final int ActionBar_contentInsetEndWithActions = 4701;

        public static final int ActionBar_contentInsetLeft = 4702;

        public static final int ActionBar_contentInsetRight = 4703;

        public static final int ActionBar_contentInsetStart = 4704;

        public static final int ActionBar_contentInsetStartWithNavigation = 4705;

        public static final int ActionBar_customNavigationLayout = 4706;

        public static final int ActionBar_displayOptions = 4707;

        public static final int ActionBar_divider = 4708;

        /**
         * The same attribute name carries a different number under each prefix. Elevation is 4709
         * here, 4759 for AppBarLayout, 4942 for BottomAppBar, 4950 for BottomNavigationView and
         * 4961 for BottomSheetBehavior_Layout. A constant from one prefix cannot stand in for
         * another.
         */
        public static final int ActionBar_elevation = 4709;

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

        public static final int ActionMenuItemView_android_minWidth = 4727;

        public static final int ActionMode_background = 4728;

        public static final int ActionMode_backgroundSplit = 4729;

        public static final int ActionMode_closeItemLayout = 4730;

        public static final int ActionMode_height = 4731;

        public static final int ActionMode_subtitleTextStyle = 4732;

        public static final int ActionMode_titleTextStyle = 4733;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4734;

        public static final int ActivityChooserView_initialActivityCount = 4735;

        public static final int AlertDialog_android_layout = 4736;

        public static final int AlertDialog_buttonIconDimen = 4737;

        public static final int AlertDialog_buttonPanelSideLayout = 4738;

        public static final int AlertDialog_listItemLayout = 4739;

        public static final int AlertDialog_listLayout = 4740;

        public static final int AlertDialog_multiChoiceItemLayout = 4741;

        public static final int AlertDialog_showTitle = 4742;

        public static final int AlertDialog_singleChoiceItemLayout = 4743;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4744;

        public static final int AnimatedStateListDrawableCompat_android_dither = 4745;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4746;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4747;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4748;

        public static final int AnimatedStateListDrawableCompat_android_visible = 4749;

        public static final int AnimatedStateListDrawableItem_android_drawable = 4750;

        public static final int AnimatedStateListDrawableItem_android_id = 4751;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 4752;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 4753;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 4754;

        public static final int AnimatedStateListDrawableTransition_android_toId = 4755;

        public static final int AppBarLayout_android_background = 4756;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 4757;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4758;

        public static final int AppBarLayout_elevation = 4759;

        public static final int AppBarLayout_expanded = 4760;

        public static final int AppBarLayout_liftOnScroll = 4761;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 4762;

        public static final int AppBarLayout_statusBarForeground = 4763;

        /**
         * AppBarLayout_, AppBarLayoutStates_ and AppBarLayout_Layout_ are three separate groups
         * that share a leading word. They hold 4756–4763, 4764–4767 and 4768–4769, so a search on
         * "AppBarLayout" matches all three.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4764;

        public static final int AppBarLayoutStates_state_collapsible = 4765;

        public static final int AppBarLayoutStates_state_liftable = 4766;

        public static final int AppBarLayoutStates_state_lifted = 4767;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 4768;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4769;

        public static final int AppCompatImageView_android_src = 4770;

        public static final int AppCompatImageView_srcCompat = 4771;

        public static final int AppCompatImageView_tint = 4772;

        public static final int AppCompatImageView_tintMode = 4773;

        public static final int AppCompatSeekBar_android_thumb = 4774;

        public static final int AppCompatSeekBar_tickMark = 4775;

        public static final int AppCompatSeekBar_tickMarkTint = 4776;

        public static final int AppCompatSeekBar_tickMarkTintMode = 4777;

        public static final int AppCompatTextHelper_android_drawableBottom = 4778;

        public static final int AppCompatTextHelper_android_drawableEnd = 4779;

        public static final int AppCompatTextHelper_android_drawableLeft = 4780;

        public static final int AppCompatTextHelper_android_drawableRight = 4781;

        public static final int AppCompatTextHelper_android_drawableStart = 4782;

        public static final int AppCompatTextHelper_android_drawableTop = 4783;

        public static final int AppCompatTextHelper_android_textAppearance = 4784;

        public static final int AppCompatTextView_android_textAppearance = 4785;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 4786;

        public static final int AppCompatTextView_autoSizeMinTextSize = 4787;

        public static final int AppCompatTextView_autoSizePresetSizes = 4788;

        public static final int AppCompatTextView_autoSizeStepGranularity = 4789;

        public static final int AppCompatTextView_autoSizeTextType = 4790;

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

        public static final int AppCompatTextView_fontVariationSettings = 4802;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4803;

        public static final int AppCompatTextView_lineHeight = 4804;

        public static final int AppCompatTextView_textAllCaps = 4805;

        public static final int AppCompatTextView_textLocale = 4806;

        /**
         * AppCompatTheme is the largest run, 4807 through 4933, which is 127 values for 127 fields
         * with no gaps. Its android_ entries, such as windowAnimationStyle, sit among the others
         * in name order rather than in a block of their own.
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
         * Ordering by name is case-sensitive, so BSRoundImageView comes before Badge because upper
         * case sorts first. Its values 4934 and 4935 continue directly from
         * AppCompatTheme_windowNoTitle at 4933.
         */
        public static final int BSRoundImageView_borderRadius = 4934;

        public static final int BSRoundImageView_type = 4935;

        public static final int Badge_backgroundColor = 4936;

        public static final int Badge_badgeGravity = 4937;

        public static final int Badge_badgeTextColor = 4938;

        public static final int Badge_maxCharacterCount = 4939;

        public static final int Badge_number = 4940;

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
         * This group mixes an android_ attribute, plain attributes and behavior_ attributes under
         * one prefix, all in the contiguous range 4961 to 4971.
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

        public static final int ButtonBarLayout_allowStacking = 4972;

        /**
         * CameraView_ holds 37 values, 4973 through 5009, in the same order as the names.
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
         * Numbering jumps here from 5009 to 5032. No field in this class holds 5010 through 5031,
         * so the span of values is wider than the number of fields. The CameraView_Layout group,
         * 5032 to 5034, holds the highest values in the class.
         */
        public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 5032;

        public static final int CameraView_Layout_layout_drawOnPreview = 5033;

        public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 5034;
    }

}
