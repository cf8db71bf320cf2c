package com.belrivik.hybrid.platform.staff;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it, which means a changed number only takes
 * effect once every reader is recompiled. That same property is what allows these fields as switch
 * case labels and as annotation element values.
 */
public final class R2 {

    /**
     * Names here are sorted by character code, not by number. Capitals sort before lowercase
     * letters, and both sort before the underscore. As a result, a group whose name extends
     * another group's name is listed first even when its numbers are higher. Do not assume that
     * neighbouring lines hold neighbouring values.
     */
    public static final class styleable {

        /**
         * This group runs from 5438 to 5473, which is 36 entries. Each name also appears after the
         * Constraint_ prefix with a number exactly 206 lower, for example 5438 here against 5232
         * for Constraint_layout_constraintHorizontal_bias. That gap is only how the numbers fall.
         * Nothing here relies on it, so never compute one field from another.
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
         * The Constraint group runs from 5159 to 5268, 110 entries, and sorts after ConstraintSet
         * because S comes before _. Constraint_visibilityMode has no ConstraintSet counterpart in
         * this class.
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
        public final static int Constraint_visibilityMode = 5268;
        /**
         * The nested CoordinatorLayout_Layout names sort first because L comes before k. Their
         * numbers, 5476 to 5482, still come after CoordinatorLayout_keylines and
         * statusBarBackground at 5474 and 5475.
         */
        public final static int CoordinatorLayout_Layout_android_layout_gravity = 5476;
        public final static int CoordinatorLayout_Layout_layout_anchor = 5477;
        public final static int CoordinatorLayout_Layout_layout_anchorGravity = 5478;
        public final static int CoordinatorLayout_Layout_layout_behavior = 5479;
        public final static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5480;
        public final static int CoordinatorLayout_Layout_layout_insetEdge = 5481;
        public final static int CoordinatorLayout_Layout_layout_keyline = 5482;
        /**
         * keylines and statusBarBackground are the base CoordinatorLayout entries at 5474 and
         * 5475. They sit directly after ConstraintSet_transitionPathRotate at 5473, even though
         * seven Layout entries are listed before them.
         */
        public final static int CoordinatorLayout_keylines = 5474;
        public final static int CoordinatorLayout_statusBarBackground = 5475;
        public final static int CustomAttribute_attributeName = 5483;
        public final static int CustomAttribute_customBoolean = 5484;
        public final static int CustomAttribute_customColorDrawableValue = 5485;
        public final static int CustomAttribute_customColorValue = 5486;
        public final static int CustomAttribute_customDimension = 5487;
        public final static int CustomAttribute_customFloatValue = 5488;
        public final static int CustomAttribute_customIntegerValue = 5489;
        public final static int CustomAttribute_customPixelDimension = 5490;
        public final static int CustomAttribute_customStringValue = 5491;
        public final static int DashView_dashOrientation = 5492;
        public final static int DashView_dashWidth = 5493;
        public final static int DashView_lineDashColor = 5494;
        public final static int DashView_lineDashHeight = 5495;
        public final static int DashView_lineDashWidth = 5496;
        public final static int DesignTheme_bottomSheetDialogTheme = 5497;
        public final static int DesignTheme_bottomSheetStyle = 5498;
        public final static int DrawerArrowToggle_arrowHeadLength = 5499;
        public final static int DrawerArrowToggle_arrowShaftLength = 5500;
        public final static int DrawerArrowToggle_barLength = 5501;
        public final static int DrawerArrowToggle_color = 5502;
        public final static int DrawerArrowToggle_drawableSize = 5503;
        public final static int DrawerArrowToggle_gapBetweenBars = 5504;
        public final static int DrawerArrowToggle_spinBars = 5505;
        public final static int DrawerArrowToggle_thickness = 5506;
        /**
         * The Behavior_Layout entries sort ahead of _elevation because B comes before e. They take
         * 5512 and 5513, after the group's own 5507 to 5511.
         */
        public final static int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5512;
        public final static int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5513;
        /**
         * ExtendedFloatingActionButton_elevation (5507) and FloatingActionButton_elevation (5517)
         * share a suffix but not a number. The same holds for hideMotionSpec (5509 against 5521)
         * and showMotionSpec (5510 against 5528).
         */
        public final static int ExtendedFloatingActionButton_elevation = 5507;
        public final static int ExtendedFloatingActionButton_extendMotionSpec = 5508;
        public final static int ExtendedFloatingActionButton_hideMotionSpec = 5509;
        public final static int ExtendedFloatingActionButton_showMotionSpec = 5510;
        public final static int ExtendedFloatingActionButton_shrinkMotionSpec = 5511;
        /**
         * This single Behavior_Layout entry holds 5530. That is above every other
         * FloatingActionButton value (5514 to 5529), even though it is listed first.
         */
        public final static int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5530;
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
        public final static int FlowLayout_itemSpacing = 5531;
        public final static int FlowLayout_lineSpacing = 5532;
        /**
         * FontFamilyFont (5540 to 5549) is listed before FontFamily (5533 to 5539) because F comes
         * before _. The android_ and plain forms of the same attribute are separate numbers, for
         * example android_font at 5540 and font at 5545. Code that matches one will not match the
         * other.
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
        public final static int FontFamily_fontProviderAuthority = 5533;
        public final static int FontFamily_fontProviderCerts = 5534;
        public final static int FontFamily_fontProviderFetchStrategy = 5535;
        public final static int FontFamily_fontProviderFetchTimeout = 5536;
        public final static int FontFamily_fontProviderPackage = 5537;
        public final static int FontFamily_fontProviderQuery = 5538;
        public final static int FontFamily_fontProviderSystemFontFamily = 5539;
        public final static int ForegroundLinearLayout_android_foreground = 5550;
        public final static int ForegroundLinearLayout_android_foregroundGravity = 5551;
        public final static int ForegroundLinearLayout_foregroundInsidePadding = 5552;
        /**
         * FragmentContainerView takes 5556 and 5557. It is listed before Fragment_, which takes
         * 5553 to 5555, and the shared suffixes android_name and android_tag have different
         * numbers in each group.
         */
        public final static int FragmentContainerView_android_name = 5556;
        public final static int FragmentContainerView_android_tag = 5557;
        public final static int Fragment_android_id = 5553;
        public final static int Fragment_android_name = 5554;
        public final static int Fragment_android_tag = 5555;
        /**
         * GradientColorItem (5570, 5571) is listed before GradientColor_ (5558 to 5569).
         * android_color here is not the same constant as GradientColor_android_startColor,
         * centerColor or endColor.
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
         * IRecyclerView sorts before ImageFilterView because the capital R comes before the
         * lowercase m. Its values, 5572 to 5576, also come first here.
         */
        public final static int IRecyclerView_loadMoreEnabled = 5572;
        public final static int IRecyclerView_loadMoreFooterLayout = 5573;
        public final static int IRecyclerView_refreshEnabled = 5574;
        public final static int IRecyclerView_refreshFinalMoveOffset = 5575;
        public final static int IRecyclerView_refreshHeaderLayout = 5576;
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
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many suffixes, such as android_alpha at
         * 5586, 5604 and 5636. Each name has its own number, so a reader must use the field for
         * the group it is handling.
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
        /**
         * KeyCycle ends with the wave entries at 5620 to 5623, after the shared motion entries.
         * KeyTimeCycle at 5652 to 5655 adds waveDecay and has no waveVariesBy, so the two wave
         * sets do not match name for name.
         */
        public final static int KeyCycle_waveOffset = 5620;
        public final static int KeyCycle_wavePeriod = 5621;
        public final static int KeyCycle_waveShape = 5622;
        public final static int KeyCycle_waveVariesBy = 5623;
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
         * The KeyTrigger entries (5656 to 5665) share only framePosition and motionTarget with the
         * other Key groups. Every other name here is unique to this group.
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
         * Layout_ repeats several Constraint_ suffixes, but with no fixed gap between them.
         * android_layout_height is 5666 against 5162, a gap of 504, while barrierAllowsGoneWidgets
         * is 5675 against 5187, a gap of 488.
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
        /**
         * From 5438 up to this final 5676, each integer is used exactly once, and the Constraint
         * group at 5159 to 5268 overlaps none of them. A switch over these fields therefore
         * compiles, since Java rejects duplicate case labels. Any new or changed value must stay
         * distinct to keep such a switch valid.
         */
        public final static int Layout_barrierDirection = 5676;
    }

}
