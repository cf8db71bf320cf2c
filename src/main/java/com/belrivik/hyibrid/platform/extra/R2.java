package com.belrivik.hyibrid.platform.extra;

/**
 * Holds only int constants in the nested styleable class and has no instance state. Every field is
 * a compile-time constant, so javac copies the number into each class that reads it. Changing a
 * value here has no effect on callers that are already compiled until they are rebuilt.
 */
public final class R2 {
  /**
   * Fields are listed by name, not by value. Moving a line changes nothing, because each number is
   * fixed to its name. The values shown run from 4500 to 4843, and no two fields share a number.
   * Keep new values distinct as well. Two equal names would be indistinguishable, and a switch
   * using both as case labels would not compile.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class. The six AVLoadingIndicatorView names take 4500 to
     * 4505 in the alphabetical order of their suffixes.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 4500;
    public static final int AVLoadingIndicatorView_indicatorName = 4501;
    public static final int AVLoadingIndicatorView_maxHeight = 4502;
    public static final int AVLoadingIndicatorView_maxWidth = 4503;
    public static final int AVLoadingIndicatorView_minHeight = 4504;
    public static final int AVLoadingIndicatorView_minWidth = 4505;
    /**
     * This line is listed first but numbered after the whole ActionBar block. ActionBar ends at
     * 4534 and this is 4535. Reading the line order as numeric order would misplace it by 29.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4535;
    /**
     * The ActionBar names take 4506 to 4534, which is 29 consecutive values in the alphabetical
     * order of their suffixes. Inserting a name into the middle of this block would mean
     * renumbering every name after it.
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
     * 4536 comes directly after ActionBarLayout's 4535. That means the listed order and the
     * numeric order agree again from here on.
     */
    public static final int ActionMenuItemView_android_minWidth = 4536;
    public static final int ActionMode_background = 4537;
    public static final int ActionMode_backgroundSplit = 4538;
    public static final int ActionMode_closeItemLayout = 4539;
    public static final int ActionMode_height = 4540;
    public static final int ActionMode_subtitleTextStyle = 4541;
    public static final int ActionMode_titleTextStyle = 4542;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4543;
    public static final int ActivityChooserView_initialActivityCount = 4544;
    public static final int AlertDialog_android_layout = 4545;
    public static final int AlertDialog_buttonIconDimen = 4546;
    public static final int AlertDialog_buttonPanelSideLayout = 4547;
    public static final int AlertDialog_listItemLayout = 4548;
    public static final int AlertDialog_listLayout = 4549;
    public static final int AlertDialog_multiChoiceItemLayout = 4550;
    public static final int AlertDialog_showTitle = 4551;
    public static final int AlertDialog_singleChoiceItemLayout = 4552;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4553;
    public static final int AnimatedStateListDrawableCompat_android_dither = 4554;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4555;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4556;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4557;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4558;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4559;
    public static final int AnimatedStateListDrawableItem_android_id = 4560;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4561;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4562;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4563;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4564;
    /**
     * These four lines are listed ahead of the AppBarLayout lines below them but are numbered
     * after those lines. The order is AppBarLayout 4565–4572, then these at 4573–4576, then
     * AppBarLayout_Layout at 4577–4578.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4573;
    public static final int AppBarLayoutStates_state_collapsible = 4574;
    public static final int AppBarLayoutStates_state_liftable = 4575;
    public static final int AppBarLayoutStates_state_lifted = 4576;
    /**
     * These two follow AppBarLayoutStates numerically, at 4577 and 4578, even though the
     * AppBarLayout_android lines below them are lower.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4577;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4578;
    /**
     * 4565 is the lowest value of the three AppBarLayout prefixes, although it appears third in
     * the listing.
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
     * From here the numbering continues at 4579, which is one past
     * AppBarLayout_Layout_layout_scrollInterpolator.
     */
    public static final int AppCompatImageView_android_src = 4579;
    public static final int AppCompatImageView_srcCompat = 4580;
    public static final int AppCompatImageView_tint = 4581;
    public static final int AppCompatImageView_tintMode = 4582;
    public static final int AppCompatSeekBar_android_thumb = 4583;
    public static final int AppCompatSeekBar_tickMark = 4584;
    public static final int AppCompatSeekBar_tickMarkTint = 4585;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4586;
    public static final int AppCompatTextHelper_android_drawableBottom = 4587;
    public static final int AppCompatTextHelper_android_drawableEnd = 4588;
    public static final int AppCompatTextHelper_android_drawableLeft = 4589;
    public static final int AppCompatTextHelper_android_drawableRight = 4590;
    public static final int AppCompatTextHelper_android_drawableStart = 4591;
    public static final int AppCompatTextHelper_android_drawableTop = 4592;
    public static final int AppCompatTextHelper_android_textAppearance = 4593;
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
    public static final int AppCompatTextView_fontFamily = 4610;
    public static final int AppCompatTextView_fontVariationSettings = 4611;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4612;
    public static final int AppCompatTextView_lineHeight = 4613;
    public static final int AppCompatTextView_textAllCaps = 4614;
    public static final int AppCompatTextView_textLocale = 4615;
    /**
     * The AppCompatTheme names fill 4616 to 4742, which is 127 values with none skipped. The two
     * android_ names sit alphabetically between alertDialogTheme and autoCompleteTextViewStyle, at
     * 4653 and 4654. They are not grouped separately.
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
    public static final int AppCompatTheme_windowFixedHeightMajor = 4736;
    public static final int AppCompatTheme_windowFixedHeightMinor = 4737;
    public static final int AppCompatTheme_windowFixedWidthMajor = 4738;
    public static final int AppCompatTheme_windowFixedWidthMinor = 4739;
    public static final int AppCompatTheme_windowMinWidthMajor = 4740;
    public static final int AppCompatTheme_windowMinWidthMinor = 4741;
    public static final int AppCompatTheme_windowNoTitle = 4742;
    /**
     * 4743 follows the last AppCompatTheme value, 4742.
     */
    public static final int BSRoundImageView_borderRadius = 4743;
    public static final int BSRoundImageView_type = 4744;
    /**
     * The Badge names take 4745 to 4749.
     */
    public static final int Badge_backgroundColor = 4745;
    public static final int Badge_badgeGravity = 4746;
    public static final int Badge_badgeTextColor = 4747;
    public static final int Badge_maxCharacterCount = 4748;
    public static final int Badge_number = 4749;
    /**
     * These lines are listed before BottomAppBar but numbered after it. BottomAppBar has
     * 4750–4757, and these twelve have 4758–4769.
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
     * The eight BottomAppBar values, 4750 to 4757, sit directly after Badge_number at 4749 and
     * directly before BottomNavigationView at 4758.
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
     * The numbering resumes at 4770, one past BottomNavigationView_menu.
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
     * 4781 is the last value before the CameraView block, which starts at 4782.
     */
    public static final int ButtonBarLayout_allowStacking = 4781;
    /**
     * These three are listed first among the CameraView names but hold the highest values in the
     * class, 4841 to 4843. The CameraView_camera names that follow are lower, at 4782 to 4809.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 4841;
    public static final int CameraView_Layout_layout_drawOnPreview = 4842;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 4843;
    /**
     * The CameraView_camera names take 4782 to 4809, which is 28 consecutive values in the
     * alphabetical order of their suffixes.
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
    public static final int CameraView_cameraFrameProcessingExecutors = 4793;
    public static final int CameraView_cameraFrameProcessingFormat = 4794;
    public static final int CameraView_cameraFrameProcessingMaxHeight = 4795;
    public static final int CameraView_cameraFrameProcessingMaxWidth = 4796;
    public static final int CameraView_cameraFrameProcessingPoolSize = 4797;
    public static final int CameraView_cameraGestureLongTap = 4798;
    public static final int CameraView_cameraGesturePinch = 4799;
    public static final int CameraView_cameraGestureScrollHorizontal = 4800;
    public static final int CameraView_cameraGestureScrollVertical = 4801;
    public static final int CameraView_cameraGestureTap = 4802;
    public static final int CameraView_cameraGrid = 4803;
    public static final int CameraView_cameraGridColor = 4804;
    public static final int CameraView_cameraHdr = 4805;
    public static final int CameraView_cameraMode = 4806;
    public static final int CameraView_cameraPictureFormat = 4807;
    public static final int CameraView_cameraPictureMetering = 4808;
    /**
     * 4809 is the highest value among the CameraView_camera names. Only the three
     * CameraView_Layout values are higher.
     */
    public static final int CameraView_cameraPictureSizeAspectRatio = 4809;

  }
}
