package com.belrivik.hybrid.platform.work;

/**
 * Every field is a static final int set from an int literal, so each one is a compile-time
 * constant. That lets it appear in annotation values and switch case labels, and it is copied into
 * the class files of any code that reads it. A changed number here only reaches a caller once that
 * caller is recompiled.
 */
public final class R2 {
  /**
   * Every value shown is distinct, so each number names exactly one entry. A new entry must keep
   * this. If two names shared a value, a switch that used both as case labels would fail to
   * compile with duplicate labels.
   */
  public static final class styleable {
    /**
     * Inside one prefix, values rise by one in declaration order. The six AVLoadingIndicatorView
     * entries take 5337 to 5342, and the next prefix starts at 5343.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 5337;
    public static final int AVLoadingIndicatorView_indicatorName = 5338;
    public static final int AVLoadingIndicatorView_maxHeight = 5339;
    public static final int AVLoadingIndicatorView_maxWidth = 5340;
    public static final int AVLoadingIndicatorView_minHeight = 5341;
    public static final int AVLoadingIndicatorView_minWidth = 5342;
    /**
     * ActionBar covers 29 entries, from 5343 to 5371. ActionBarLayout_android_layout_gravity
     * continues the count at 5372.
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
     * A name with android_ after the prefix follows the Android convention for an attribute from
     * the platform android namespace. Names without it, such as ActionBar_height, do not carry
     * that marker.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5372;
    public static final int ActionMenuItemView_android_minWidth = 5373;
    public static final int ActionMode_background = 5374;
    public static final int ActionMode_backgroundSplit = 5375;
    public static final int ActionMode_closeItemLayout = 5376;
    public static final int ActionMode_height = 5377;
    public static final int ActionMode_subtitleTextStyle = 5378;
    public static final int ActionMode_titleTextStyle = 5379;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5380;
    public static final int ActivityChooserView_initialActivityCount = 5381;
    public static final int AlertDialog_android_layout = 5382;
    public static final int AlertDialog_buttonIconDimen = 5383;
    public static final int AlertDialog_buttonPanelSideLayout = 5384;
    public static final int AlertDialog_listItemLayout = 5385;
    public static final int AlertDialog_listLayout = 5386;
    public static final int AlertDialog_multiChoiceItemLayout = 5387;
    public static final int AlertDialog_showTitle = 5388;
    public static final int AlertDialog_singleChoiceItemLayout = 5389;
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
     * Declaration order is not value order here. The four AppBarLayoutStates entries hold 5410 to
     * 5413, and the two AppBarLayout_Layout entries hold 5414 and 5415. Yet both groups are
     * declared before the AppBarLayout entries, which hold 5402 to 5409. Code that expects the
     * next declared constant to carry the next value breaks at this point.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5410;
    public static final int AppBarLayoutStates_state_collapsible = 5411;
    public static final int AppBarLayoutStates_state_liftable = 5412;
    public static final int AppBarLayoutStates_state_lifted = 5413;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5414;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5415;
    /**
     * The eight AppBarLayout entries run from 5402 to 5409, directly after
     * AnimatedStateListDrawableTransition_android_toId at 5401. Together with the States and
     * Layout groups above, the AppBarLayout family fills 5402 to 5415 with no gap.
     */
    public static final int AppBarLayout_android_background = 5402;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5403;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5404;
    public static final int AppBarLayout_elevation = 5405;
    public static final int AppBarLayout_expanded = 5406;
    public static final int AppBarLayout_liftOnScroll = 5407;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5408;
    public static final int AppBarLayout_statusBarForeground = 5409;
    public static final int AppCompatImageView_android_src = 5416;
    public static final int AppCompatImageView_srcCompat = 5417;
    public static final int AppCompatImageView_tint = 5418;
    public static final int AppCompatImageView_tintMode = 5419;
    public static final int AppCompatSeekBar_android_thumb = 5420;
    public static final int AppCompatSeekBar_tickMark = 5421;
    public static final int AppCompatSeekBar_tickMarkTint = 5422;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5423;
    public static final int AppCompatTextHelper_android_drawableBottom = 5424;
    public static final int AppCompatTextHelper_android_drawableEnd = 5425;
    public static final int AppCompatTextHelper_android_drawableLeft = 5426;
    public static final int AppCompatTextHelper_android_drawableRight = 5427;
    public static final int AppCompatTextHelper_android_drawableStart = 5428;
    public static final int AppCompatTextHelper_android_drawableTop = 5429;
    public static final int AppCompatTextHelper_android_textAppearance = 5430;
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
     * AppCompatTheme is the largest block here, with 127 entries from 5453 to 5579. If the
     * numbering is kept consecutive, inserting one entry in its middle moves every later value in
     * this class up by one. That includes BSRoundImageView_borderRadius at 5580 and everything
     * after it.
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
     * BSRoundImageView takes 5580 and 5581, and Badge follows with five entries from 5582 to 5586.
     * So the run stays unbroken across the change of prefix.
     */
    public static final int BSRoundImageView_borderRadius = 5580;
    public static final int BSRoundImageView_type = 5581;
    public static final int Badge_backgroundColor = 5582;
    public static final int Badge_badgeGravity = 5583;
    public static final int Badge_badgeTextColor = 5584;
    public static final int Badge_maxCharacterCount = 5585;
    public static final int Badge_number = 5586;
    /**
     * BottomAppBar and BottomNavigationView both have backgroundTint and elevation entries, with
     * different values: 5587 against 5595 for backgroundTint, and 5588 against 5596 for elevation.
     * The same attribute name under two prefixes is two separate constants and cannot be swapped
     * one for the other.
     */
    public static final int BottomAppBar_backgroundTint = 5587;
    public static final int BottomAppBar_elevation = 5588;
    public static final int BottomAppBar_fabAlignmentMode = 5589;
    public static final int BottomAppBar_fabAnimationMode = 5590;
    public static final int BottomAppBar_fabCradleMargin = 5591;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5592;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5593;
    public static final int BottomAppBar_hideOnScroll = 5594;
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
     * BottomSheetBehavior_Layout takes 11 entries, from 5607 to 5617.
     * ButtonBarLayout_allowStacking at 5618 is the last value before the CameraView_camera run.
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
    public static final int ButtonBarLayout_allowStacking = 5618;
    /**
     * The three CameraView_Layout entries hold 5678 to 5680, which is above every
     * CameraView_camera value declared after them. As with AppBarLayout, ordering these lines by
     * name does not order them by value.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 5678;
    public static final int CameraView_Layout_layout_drawOnPreview = 5679;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 5680;
    /**
     * The CameraView_camera entries run from 5619 to 5654, 36 entries in the order shown, starting
     * right after 5618. Their values therefore follow declaration order, even though the
     * CameraView_Layout lines above them hold higher numbers.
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
    public static final int CameraView_cameraPictureSizeAspectRatio = 5646;
    public static final int CameraView_cameraPictureSizeBiggest = 5647;
    public static final int CameraView_cameraPictureSizeMaxArea = 5648;
    public static final int CameraView_cameraPictureSizeMaxHeight = 5649;
    public static final int CameraView_cameraPictureSizeMaxWidth = 5650;
    public static final int CameraView_cameraPictureSizeMinArea = 5651;
    public static final int CameraView_cameraPictureSizeMinHeight = 5652;
    public static final int CameraView_cameraPictureSizeMinWidth = 5653;
    public static final int CameraView_cameraPictureSizeSmallest = 5654;
  }
}
