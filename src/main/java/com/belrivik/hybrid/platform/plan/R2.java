package com.belrivik.hybrid.platform.plan;

/**
 * Holds only static int constants and no state, so nothing here needs an instance; callers read
 * every value as R2.styleable.Name. Because each field is static final and set from an int
 * literal, Java treats it as a compile-time constant: its value is copied into every class that
 * reads it. Changing a number here does not reach callers that were already compiled until they
 * are rebuilt too.
 */
public final class R2 {

    /**
     * The lowercase nested class name is part of every reference (R2.styleable.X), so renaming it,
     * or any field below, breaks each caller at compile time rather than at run time. Since the
     * fields are constant expressions, they can serve as switch case labels and annotation
     * arguments. That only works while every value that shares one switch stays distinct, because
     * two equal case labels do not compile.
     */
    public static final class styleable {
        /**
         * Values are handed out in runs, one run per name prefix, and each run starts right after
         * the previous one ends. AVLoadingIndicatorView takes 5974 to 5979, six entries, and
         * ActionBar continues at 5980. Within a run, the values rise in the order of the full
         * attribute name after the prefix.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 5974;
        public static final int AVLoadingIndicatorView_indicatorName = 5975;
        public static final int AVLoadingIndicatorView_maxHeight = 5976;
        public static final int AVLoadingIndicatorView_maxWidth = 5977;
        public static final int AVLoadingIndicatorView_minHeight = 5978;
        public static final int AVLoadingIndicatorView_minWidth = 5979;
        /**
         * Listed here by name, but its value comes after the ActionBar run, not before it.
         * ActionBar_ covers 5980 to 6008, twenty-nine entries, and ActionBarLayout takes 6009.
         * Line position therefore does not predict the number, so read the value rather than
         * inferring it from the neighbouring lines.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6009;
        /**
         * First of the ActionBar run, 5980, which is one past AVLoadingIndicatorView_minWidth at
         * 5979. The run ends at ActionBar_titleTextStyle, 6008, before the ActionBarLayout entry
         * listed above it.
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
        public static final int ActionBar_popupTheme = 6002;
        public static final int ActionBar_progressBarPadding = 6003;
        public static final int ActionBar_progressBarStyle = 6004;
        public static final int ActionBar_subtitle = 6005;
        public static final int ActionBar_subtitleTextStyle = 6006;
        public static final int ActionBar_title = 6007;
        public static final int ActionBar_titleTextStyle = 6008;
        public static final int ActionMenuItemView_android_minWidth = 6010;
        public static final int ActionMode_background = 6011;
        public static final int ActionMode_backgroundSplit = 6012;
        public static final int ActionMode_closeItemLayout = 6013;
        public static final int ActionMode_height = 6014;
        public static final int ActionMode_subtitleTextStyle = 6015;
        public static final int ActionMode_titleTextStyle = 6016;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6017;
        public static final int ActivityChooserView_initialActivityCount = 6018;
        public static final int AlertDialog_android_layout = 6019;
        public static final int AlertDialog_buttonIconDimen = 6020;
        public static final int AlertDialog_buttonPanelSideLayout = 6021;
        public static final int AlertDialog_listItemLayout = 6022;
        public static final int AlertDialog_listLayout = 6023;
        public static final int AlertDialog_multiChoiceItemLayout = 6024;
        public static final int AlertDialog_showTitle = 6025;
        public static final int AlertDialog_singleChoiceItemLayout = 6026;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6027;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6028;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6029;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6030;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6031;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6032;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6033;
        public static final int AnimatedStateListDrawableItem_android_id = 6034;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6035;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6036;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6037;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6038;
        /**
         * The AppBarLayoutStates entries, 6047 to 6050, are listed before AppBarLayout, but
         * numerically they come after it. AppBarLayout takes 6039 to 6046, then AppBarLayoutStates
         * takes 6047 to 6050, then AppBarLayout_Layout takes 6051 and 6052.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6047;
        public static final int AppBarLayoutStates_state_collapsible = 6048;
        public static final int AppBarLayoutStates_state_liftable = 6049;
        public static final int AppBarLayoutStates_state_lifted = 6050;
        /**
         * AppBarLayout starts at 6039, right after
         * AnimatedStateListDrawableTransition_android_toId at 6038. Its eight entries end at 6046,
         * with statusBarForeground.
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
         * AppBarLayout_Layout picks up at 6051, after the last AppBarLayoutStates value 6050, even
         * though it is listed after the AppBarLayout entries at 6039 to 6046.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6051;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6052;
        public static final int AppCompatImageView_android_src = 6053;
        public static final int AppCompatImageView_srcCompat = 6054;
        public static final int AppCompatImageView_tint = 6055;
        public static final int AppCompatImageView_tintMode = 6056;
        public static final int AppCompatSeekBar_android_thumb = 6057;
        public static final int AppCompatSeekBar_tickMark = 6058;
        public static final int AppCompatSeekBar_tickMarkTint = 6059;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6060;
        public static final int AppCompatTextHelper_android_drawableBottom = 6061;
        public static final int AppCompatTextHelper_android_drawableEnd = 6062;
        public static final int AppCompatTextHelper_android_drawableLeft = 6063;
        public static final int AppCompatTextHelper_android_drawableRight = 6064;
        public static final int AppCompatTextHelper_android_drawableStart = 6065;
        public static final int AppCompatTextHelper_android_drawableTop = 6066;
        public static final int AppCompatTextHelper_android_textAppearance = 6067;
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
         * These two android_ entries are listed first in the AppCompatTheme group, but their
         * values follow the attribute name order within the run. android_windowAnimationStyle is
         * 6127, which falls between alertDialogTheme at 6126 and autoCompleteTextViewStyle at
         * 6129. Keep that in mind before assuming the first line of a group holds its smallest
         * value.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6127;
        public static final int AppCompatTheme_android_windowIsFloating = 6128;
        /**
         * The AppCompatTheme run proper starts at 6090, one past AppCompatTextView_textLocale at
         * 6089. It runs to windowNoTitle at 6216, with the two android_ entries above filling 6127
         * and 6128.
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
         * Resumes at 6129 after the two android_ values 6127 and 6128, which are listed at the
         * head of the group.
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
        public static final int AppCompatTheme_windowNoTitle = 6216;
        /**
         * BSRoundImageView, 6217 and 6218, sits ahead of Badge, which starts at 6219. Both the
         * line order and the numbers treat the uppercase S in the prefix as coming before the
         * lowercase a.
         */
        public static final int BSRoundImageView_borderRadius = 6217;
        public static final int BSRoundImageView_type = 6218;
        /**
         * Badge covers 6219 to 6223, five entries, and BottomAppBar continues at 6224.
         */
        public static final int Badge_backgroundColor = 6219;
        public static final int Badge_badgeGravity = 6220;
        public static final int Badge_badgeTextColor = 6221;
        public static final int Badge_maxCharacterCount = 6222;
        public static final int Badge_number = 6223;
        public static final int BottomAppBar_backgroundTint = 6224;
        public static final int BottomAppBar_elevation = 6225;
        public static final int BottomAppBar_fabAlignmentMode = 6226;
        public static final int BottomAppBar_fabAnimationMode = 6227;
        public static final int BottomAppBar_fabCradleMargin = 6228;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6229;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6230;
        public static final int BottomAppBar_hideOnScroll = 6231;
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
         * BottomSheetBehavior_Layout takes eleven values, 6244 to 6254.
         * ButtonBarLayout_allowStacking follows at 6255 as a one-entry run.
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
        public static final int ButtonBarLayout_allowStacking = 6255;
        /**
         * The CameraView run covers 6256 to 6292, thirty-seven entries, in name order after the
         * CameraView_ prefix. For example, cameraAudio is 6256 and cameraPictureSnapshotMetering
         * is 6292.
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
         * The numbers jump here from 6292 to 6315, so a new entry cannot be numbered by adding one
         * to the line above it. CameraView_Layout takes 6315 to 6317, and any added value must
         * avoid every number already used in this class.
         */
        public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 6315;
        public static final int CameraView_Layout_layout_drawOnPreview = 6316;
        public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 6317;
    }
}
