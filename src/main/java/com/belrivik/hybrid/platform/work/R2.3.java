package com.belrivik.hybrid.platform.work;

/**
 * Holds only compile-time int constants. Nothing here runs code or keeps state, and the class is
 * final, so no subclass can add or shadow members.
 */
public final class R2 {
  /**
   * Every member is public static final int with a literal value, which makes it a constant
   * expression in Java. Each one can therefore serve as an annotation element value or a switch
   * case label. The compiler copies such values into every class that reads them, so a changed
   * number reaches those classes only after they are recompiled too.
   */
  public static final class styleable {
    /**
     * The values in this class run from 6317 to 6650, rising by exactly one in declaration order.
     * That gives 334 constants with no gaps and no repeated numbers. Any value added by hand must
     * stay unique: code that switches on these numbers could not tell two equal constants apart,
     * and Java rejects duplicate case labels at compile time.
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
     * The Layout entries here run from 6317 to 6351. The last four, 6348 to 6351, carry no layout_
     * segment in their names but still belong to the same run.
     */
    public static final int Layout_maxHeight = 6348;

    public static final int Layout_maxWidth = 6349;

    public static final int Layout_minHeight = 6350;

    public static final int Layout_minWidth = 6351;

    /**
     * The name part before the first underscore groups the entries. LinePageIndicator spans 6352
     * to 6358, which is seven entries.
     */
    public static final int LinePageIndicator_android_background = 6352;

    public static final int LinePageIndicator_centered = 6353;

    public static final int LinePageIndicator_gapWidth = 6354;

    public static final int LinePageIndicator_lineWidth = 6355;

    public static final int LinePageIndicator_selectedColor = 6356;

    public static final int LinePageIndicator_strokeWidth = 6357;

    public static final int LinePageIndicator_unselectedColor = 6358;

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
     * A name with a second group part, such as LinearLayoutCompat_Layout_, forms its own run of
     * 6368 to 6371. It follows the plain LinearLayoutCompat run, which ends at 6367, so the two
     * prefixes must not be mixed up when picking a constant.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6368;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 6369;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6370;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 6371;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6372;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6373;

    public static final int LoadingView_delay = 6374;

    public static final int LoadingView_loadingText = 6375;

    public static final int LoadingView_loadingTextAppearance = 6376;

    public static final int LoadingView_loadingType = 6377;

    public static final int LoadingView_movingHeight = 6378;

    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 6379;

    /**
     * MaterialAlertDialog (6380 to 6383) and MaterialAlertDialogTheme (6384 to 6388) are separate
     * groups even though one name starts with the other.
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
     * The same attribute name under different groups gets different numbers.
     * MaterialButton_android_checkable is 6389, MaterialCardView_android_checkable is 6430 and
     * MenuItem_android_checkable is 6499. A value stands for one group-and-name pair, so a
     * like-named constant from another group is not a drop-in replacement.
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

    /**
     * MaterialButton_rippleColor is 6404 while MaterialCardView_rippleColor is 6434. This is the
     * same name split across groups, so the numbers differ.
     */
    public static final int MaterialButton_rippleColor = 6404;

    public static final int MaterialButton_shapeAppearance = 6405;

    public static final int MaterialButton_shapeAppearanceOverlay = 6406;

    public static final int MaterialButton_strokeColor = 6407;

    public static final int MaterialButton_strokeWidth = 6408;

    public static final int MaterialButtonToggleGroup_checkedButton = 6409;

    public static final int MaterialButtonToggleGroup_singleSelection = 6410;

    public static final int MaterialCalendar_android_windowFullscreen = 6411;

    public static final int MaterialCalendar_dayInvalidStyle = 6412;

    public static final int MaterialCalendar_daySelectedStyle = 6413;

    public static final int MaterialCalendar_dayStyle = 6414;

    public static final int MaterialCalendar_dayTodayStyle = 6415;

    public static final int MaterialCalendar_rangeFillColor = 6416;

    public static final int MaterialCalendar_yearSelectedStyle = 6417;

    public static final int MaterialCalendar_yearStyle = 6418;

    public static final int MaterialCalendar_yearTodayStyle = 6419;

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

    public static final int MaterialCheckBox_buttonTint = 6440;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6441;

    /**
     * MaterialComponentsTheme is the largest run in this class, spanning 6442 to 6473, which is 32
     * entries.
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
     * The mpb_ part is kept as written inside these MaterialProgressBar names. The run spans 6474
     * to 6479.
     */
    public static final int MaterialProgressBar_android_tint = 6474;

    public static final int MaterialProgressBar_mpb_progressStyle = 6475;

    public static final int MaterialProgressBar_mpb_setBothDrawables = 6476;

    public static final int MaterialProgressBar_mpb_showTrack = 6477;

    public static final int MaterialProgressBar_mpb_tintMode = 6478;

    public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 6479;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6480;

    public static final int MaterialShape_shapeAppearance = 6481;

    public static final int MaterialShape_shapeAppearanceOverlay = 6482;

    public static final int MaterialTextAppearance_android_lineHeight = 6483;

    public static final int MaterialTextAppearance_lineHeight = 6484;

    public static final int MaterialTextView_android_lineHeight = 6485;

    public static final int MaterialTextView_android_textAppearance = 6486;

    public static final int MaterialTextView_lineHeight = 6487;

    public static final int MenuGroup_android_checkableBehavior = 6488;

    public static final int MenuGroup_android_enabled = 6489;

    /**
     * MenuGroup_android_id is 6490 and MenuItem_android_id is 6503. Code handling both groups must
     * compare against the constant of the matching group.
     */
    public static final int MenuGroup_android_id = 6490;

    public static final int MenuGroup_android_menuCategory = 6491;

    public static final int MenuGroup_android_orderInCategory = 6492;

    public static final int MenuGroup_android_visible = 6493;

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

    public static final int MenuView_android_headerBackground = 6517;

    public static final int MenuView_android_horizontalDivider = 6518;

    public static final int MenuView_android_itemBackground = 6519;

    public static final int MenuView_android_itemIconDisabledAlpha = 6520;

    public static final int MenuView_android_itemTextAppearance = 6521;

    public static final int MenuView_android_verticalDivider = 6522;

    public static final int MenuView_android_windowAnimationStyle = 6523;

    public static final int MenuView_preserveIconSpacing = 6524;

    public static final int MenuView_subMenuArrow = 6525;

    public static final int MockView_mock_diagonalsColor = 6526;

    public static final int MockView_mock_label = 6527;

    public static final int MockView_mock_labelBackgroundColor = 6528;

    public static final int MockView_mock_labelColor = 6529;

    public static final int MockView_mock_showDiagonals = 6530;

    public static final int MockView_mock_showLabel = 6531;

    public static final int Motion_animate_relativeTo = 6532;

    public static final int Motion_drawPath = 6533;

    public static final int Motion_motionPathRotate = 6534;

    public static final int Motion_motionStagger = 6535;

    public static final int Motion_pathMotionArc = 6536;

    public static final int Motion_transitionEasing = 6537;

    public static final int MotionHelper_onHide = 6538;

    public static final int MotionHelper_onShow = 6539;

    public static final int MotionLayout_applyMotionScene = 6540;

    public static final int MotionLayout_currentState = 6541;

    public static final int MotionLayout_layoutDescription = 6542;

    public static final int MotionLayout_motionDebug = 6543;

    public static final int MotionLayout_motionProgress = 6544;

    public static final int MotionLayout_showPaths = 6545;

    public static final int MotionScene_defaultDuration = 6546;

    public static final int MotionScene_layoutDuringTransition = 6547;

    public static final int MotionTelltales_telltales_tailColor = 6548;

    public static final int MotionTelltales_telltales_tailScale = 6549;

    public static final int MotionTelltales_telltales_velocityMode = 6550;

    public static final int MultiLanguageTextView_i18nStringResId = 6551;

    /**
     * NavigationView spans 6552 to 6572, which is 21 entries. Its elevation constant, 6555, is
     * distinct from MaterialButton_elevation, 6397.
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

    public static final int OnClick_clickAction = 6573;

    public static final int OnClick_targetId = 6574;

    /**
     * OnSwipe spans 6575 to 6586. The names keep their mixed casing as written, and every
     * reference must match it exactly, since Java identifiers are case-sensitive.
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
     * The psts part is kept as written in each PagerSlidingTabStrip name. The run spans 6587 to
     * 6600, which is 14 entries.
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

    public static final int PopupWindow_android_popupAnimationStyle = 6601;

    public static final int PopupWindow_android_popupBackground = 6602;

    public static final int PopupWindow_overlapAnchor = 6603;

    public static final int PopupWindowBackgroundState_state_above_anchor = 6604;

    public static final int PropertySet_android_alpha = 6605;

    public static final int PropertySet_android_visibility = 6606;

    public static final int PropertySet_layout_constraintTag = 6607;

    public static final int PropertySet_motionProgress = 6608;

    public static final int PropertySet_visibilityMode = 6609;

    /**
     * The ptr part is kept as written in each PullToRefresh name. The run spans 6610 to 6628,
     * which is 19 entries.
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

    public static final int RecycleListView_paddingBottomNoButtons = 6629;

    public static final int RecycleListView_paddingTopNoTitle = 6630;

    /**
     * RecyclerView_android_orientation is 6633 and LinearLayoutCompat_android_orientation is 6362.
     * These are separate constants despite the shared attribute name.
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

    public static final int ScrimInsetsFrameLayout_insetForeground = 6643;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6644;

    /**
     * SearchView_android_maxWidth is 6648 and NavigationView_android_maxWidth is 6554. The names
     * match after the group part, but the values do not.
     */
    public static final int SearchView_android_focusable = 6645;

    public static final int SearchView_android_imeOptions = 6646;

    public static final int SearchView_android_inputType = 6647;

    public static final int SearchView_android_maxWidth = 6648;

    public static final int SearchView_closeIcon = 6649;

    /**
     * 6650 is the highest value in this class. A constant appended after it would take 6651 if the
     * one-step pattern is kept, and reusing any number from 6317 to 6650 would break the
     * uniqueness the other entries keep.
     */
    public static final int SearchView_commitIcon = 6650;
  }
}
