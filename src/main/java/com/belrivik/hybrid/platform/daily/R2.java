package com.belrivik.hybrid.platform.daily;

/**
 * Holds only static int constants, grouped under one nested class. Every value is a compile-time
 * constant, so any class that reads one copies the number into its own bytecode when it is
 * compiled. After a value here changes, each class that uses it must be recompiled, or it keeps
 * the old number.
 */
public final class R2 {

    /**
     * The lowercase nested class name is kept as it stands, because callers refer to it by that
     * exact spelling. Each field is a constant expression, so it can serve as a switch case label
     * or an annotation value. No two fields in this class share a value. If two ever did, a switch
     * that names both as cases would fail to compile with a duplicate label.
     */
    public static final class styleable {

        /**
         * The CameraView run goes from 5518 to 5535, each value one more than the line before:
         * 5535 - 5518 + 1 = 18 constants.
         */
        public static final int CameraView_cameraRequestPermissions = 5518;
        public static final int CameraView_cameraSnapshotMaxHeight = 5519;
        public static final int CameraView_cameraSnapshotMaxWidth = 5520;
        public static final int CameraView_cameraUseDeviceOrientation = 5521;
        public static final int CameraView_cameraVideoBitRate = 5522;
        public static final int CameraView_cameraVideoCodec = 5523;
        public static final int CameraView_cameraVideoMaxDuration = 5524;
        public static final int CameraView_cameraVideoMaxSize = 5525;
        public static final int CameraView_cameraVideoSizeAspectRatio = 5526;
        public static final int CameraView_cameraVideoSizeBiggest = 5527;
        public static final int CameraView_cameraVideoSizeMaxArea = 5528;
        public static final int CameraView_cameraVideoSizeMaxHeight = 5529;
        public static final int CameraView_cameraVideoSizeMaxWidth = 5530;
        public static final int CameraView_cameraVideoSizeMinArea = 5531;
        public static final int CameraView_cameraVideoSizeMinHeight = 5532;
        public static final int CameraView_cameraVideoSizeMinWidth = 5533;
        public static final int CameraView_cameraVideoSizeSmallest = 5534;
        public static final int CameraView_cameraWhiteBalance = 5535;
        /**
         * No constant in this class holds 5536 to 5538, so the numbering jumps by 4, from 5535 to
         * 5539, where the Capability run starts.
         */
        public static final int Capability_queryPatterns = 5539;
        public static final int Capability_shortcutMatchRequired = 5540;
        /**
         * Constants with the same suffix under different prefixes have different values.
         * CardView_android_minHeight is 5541, ConstraintLayout_Layout_android_minHeight is 5758
         * and ConstraintSet_android_minHeight is 5861. A lookup must use the full prefixed name,
         * not just the suffix.
         */
        public static final int CardView_android_minHeight = 5541;
        public static final int CardView_android_minWidth = 5542;
        public static final int CardView_cardBackgroundColor = 5543;
        public static final int CardView_cardCornerRadius = 5544;
        public static final int CardView_cardElevation = 5545;
        public static final int CardView_cardMaxElevation = 5546;
        public static final int CardView_cardPreventCornerOverlap = 5547;
        public static final int CardView_cardUseCompatPadding = 5548;
        public static final int CardView_contentPadding = 5549;
        public static final int CardView_contentPaddingBottom = 5550;
        public static final int CardView_contentPaddingLeft = 5551;
        public static final int CardView_contentPaddingRight = 5552;
        public static final int CardView_contentPaddingTop = 5553;
        public static final int CheckedTextView_android_checkMark = 5554;
        public static final int CheckedTextView_checkMarkCompat = 5555;
        public static final int CheckedTextView_checkMarkTint = 5556;
        public static final int CheckedTextView_checkMarkTintMode = 5557;
        /**
         * The Chip run covers 5558 to 5597, which is 40 constants. ChipGroup starts at 5598 with
         * no free number between them. Adding a value inside the Chip run would therefore collide
         * with ChipGroup_checkedChip unless every following value were renumbered.
         */
        public static final int Chip_android_checkable = 5558;
        public static final int Chip_android_ellipsize = 5559;
        public static final int Chip_android_maxWidth = 5560;
        public static final int Chip_android_text = 5561;
        public static final int Chip_android_textAppearance = 5562;
        public static final int Chip_android_textColor = 5563;
        public static final int Chip_checkedIcon = 5564;
        public static final int Chip_checkedIconEnabled = 5565;
        public static final int Chip_checkedIconVisible = 5566;
        public static final int Chip_chipBackgroundColor = 5567;
        public static final int Chip_chipCornerRadius = 5568;
        public static final int Chip_chipEndPadding = 5569;
        public static final int Chip_chipIcon = 5570;
        public static final int Chip_chipIconEnabled = 5571;
        public static final int Chip_chipIconSize = 5572;
        public static final int Chip_chipIconTint = 5573;
        public static final int Chip_chipIconVisible = 5574;
        public static final int Chip_chipMinHeight = 5575;
        public static final int Chip_chipMinTouchTargetSize = 5576;
        public static final int Chip_chipStartPadding = 5577;
        public static final int Chip_chipStrokeColor = 5578;
        public static final int Chip_chipStrokeWidth = 5579;
        public static final int Chip_chipSurfaceColor = 5580;
        public static final int Chip_closeIcon = 5581;
        public static final int Chip_closeIconEnabled = 5582;
        public static final int Chip_closeIconEndPadding = 5583;
        public static final int Chip_closeIconSize = 5584;
        public static final int Chip_closeIconStartPadding = 5585;
        public static final int Chip_closeIconTint = 5586;
        public static final int Chip_closeIconVisible = 5587;
        public static final int Chip_ensureMinTouchTargetSize = 5588;
        public static final int Chip_hideMotionSpec = 5589;
        public static final int Chip_iconEndPadding = 5590;
        public static final int Chip_iconStartPadding = 5591;
        public static final int Chip_rippleColor = 5592;
        public static final int Chip_shapeAppearance = 5593;
        public static final int Chip_shapeAppearanceOverlay = 5594;
        public static final int Chip_showMotionSpec = 5595;
        public static final int Chip_textEndPadding = 5596;
        public static final int Chip_textStartPadding = 5597;
        /**
         * ChipGroup is its own prefix, separate from Chip. Its six values, 5598 to 5603, run
         * straight on into CircleImageView at 5604.
         */
        public static final int ChipGroup_checkedChip = 5598;
        public static final int ChipGroup_chipSpacing = 5599;
        public static final int ChipGroup_chipSpacingHorizontal = 5600;
        public static final int ChipGroup_chipSpacingVertical = 5601;
        public static final int ChipGroup_singleLine = 5602;
        public static final int ChipGroup_singleSelection = 5603;
        public static final int CircleImageView_civ_border_color = 5604;
        public static final int CircleImageView_civ_border_overlay = 5605;
        public static final int CircleImageView_civ_border_width = 5606;
        public static final int CircleImageView_civ_circle_background_color = 5607;
        public static final int CircleImageView_civ_fill_color = 5608;
        public static final int CirclePageIndicator_android_background = 5609;
        public static final int CirclePageIndicator_android_orientation = 5610;
        public static final int CirclePageIndicator_centered = 5611;
        public static final int CirclePageIndicator_fillColor = 5612;
        public static final int CirclePageIndicator_pageColor = 5613;
        public static final int CirclePageIndicator_radius = 5614;
        public static final int CirclePageIndicator_snap = 5615;
        public static final int CirclePageIndicator_strokeColor = 5616;
        public static final int CirclePageIndicator_strokeWidth = 5617;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5618;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5619;
        public static final int CollapsingToolbarLayout_contentScrim = 5620;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5621;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5622;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5623;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5624;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5625;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5626;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5627;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5628;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5629;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5630;
        public static final int CollapsingToolbarLayout_title = 5631;
        public static final int CollapsingToolbarLayout_titleEnabled = 5632;
        public static final int CollapsingToolbarLayout_toolbarId = 5633;
        /**
         * The CollapsingToolbarLayout_Layout_ names come after CollapsingToolbarLayout_toolbarId,
         * even though plain character order would put "Layout" before "title" and "toolbarId".
         * Find an entry by its full name, not by assuming the lines are sorted.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5634;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5635;
        /**
         * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two distinct
         * constants, 5636 and 5637. The lStar pair is split the same way, with android_lStar at
         * 5639 and lStar at 5640.
         */
        public static final int ColorStateListItem_alpha = 5636;
        public static final int ColorStateListItem_android_alpha = 5637;
        public static final int ColorStateListItem_android_color = 5638;
        public static final int ColorStateListItem_android_lStar = 5639;
        public static final int ColorStateListItem_lStar = 5640;
        public static final int CompoundButton_android_button = 5641;
        public static final int CompoundButton_buttonCompat = 5642;
        public static final int CompoundButton_buttonTint = 5643;
        public static final int CompoundButton_buttonTintMode = 5644;
        /**
         * The numbering jumps from 5644 to 5755 here. The 5755 - 5644 - 1 = 110 values in between
         * belong to no constant in this class. From this line, the ConstraintLayout_Layout run
         * climbs by one to 5845: 5845 - 5755 + 1 = 91 constants.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 5755;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5756;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5757;
        public static final int ConstraintLayout_Layout_android_minHeight = 5758;
        public static final int ConstraintLayout_Layout_android_minWidth = 5759;
        public static final int ConstraintLayout_Layout_android_orientation = 5760;
        public static final int ConstraintLayout_Layout_android_padding = 5761;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5762;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5763;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5764;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5765;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5766;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5767;
        public static final int ConstraintLayout_Layout_android_visibility = 5768;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5769;
        public static final int ConstraintLayout_Layout_barrierDirection = 5770;
        public static final int ConstraintLayout_Layout_barrierMargin = 5771;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5772;
        public static final int ConstraintLayout_Layout_constraintSet = 5773;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5774;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5775;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5776;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5777;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5778;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5779;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5780;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5781;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5782;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5783;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5784;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5785;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5786;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5787;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5788;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5789;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5790;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5791;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5792;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5793;
        public static final int ConstraintLayout_Layout_layoutDescription = 5794;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5795;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5796;
        /**
         * Each side has a _creator constant next to its _to...Of constants. They are separate
         * values, 5797 for the baseline creator and 5798 for toBaselineOf. One cannot stand in for
         * the other.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5797;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5798;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5799;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5800;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5801;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5802;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5803;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5804;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5805;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5806;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5807;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5808;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5809;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5810;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5811;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5812;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5813;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5814;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5815;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5816;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5817;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5818;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5819;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5820;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5821;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5822;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5823;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5824;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5825;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5826;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5827;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5828;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5829;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5830;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5831;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5832;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5833;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5834;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5835;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5836;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5837;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5838;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5839;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5840;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5841;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5842;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5843;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5844;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5845;
        /**
         * The placeholder constants carry on directly after layout_optimizationLevel at 5845. They
         * take 5846 and 5847, so the Layout run has no spare number at its end.
         */
        public static final int ConstraintLayout_placeholder_content = 5846;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5847;
        /**
         * The ConstraintSet run goes from 5848 to 5944, which is 97 constants. Many suffixes
         * repeat names from the ConstraintLayout_Layout run, but the distance between the twins is
         * not fixed. flow_firstHorizontalBias goes from 5776 to 5886, which is +110, while
         * constraintWidth_min goes from 5835 to 5944, which is +109. Never compute one constant
         * from its twin by adding an offset.
         */
        public static final int ConstraintSet_android_alpha = 5848;
        public static final int ConstraintSet_android_elevation = 5849;
        public static final int ConstraintSet_android_id = 5850;
        public static final int ConstraintSet_android_layout_height = 5851;
        public static final int ConstraintSet_android_layout_marginBottom = 5852;
        public static final int ConstraintSet_android_layout_marginEnd = 5853;
        public static final int ConstraintSet_android_layout_marginLeft = 5854;
        public static final int ConstraintSet_android_layout_marginRight = 5855;
        public static final int ConstraintSet_android_layout_marginStart = 5856;
        public static final int ConstraintSet_android_layout_marginTop = 5857;
        public static final int ConstraintSet_android_layout_width = 5858;
        public static final int ConstraintSet_android_maxHeight = 5859;
        public static final int ConstraintSet_android_maxWidth = 5860;
        public static final int ConstraintSet_android_minHeight = 5861;
        public static final int ConstraintSet_android_minWidth = 5862;
        public static final int ConstraintSet_android_orientation = 5863;
        public static final int ConstraintSet_android_pivotX = 5864;
        public static final int ConstraintSet_android_pivotY = 5865;
        public static final int ConstraintSet_android_rotation = 5866;
        public static final int ConstraintSet_android_rotationX = 5867;
        public static final int ConstraintSet_android_rotationY = 5868;
        public static final int ConstraintSet_android_scaleX = 5869;
        public static final int ConstraintSet_android_scaleY = 5870;
        public static final int ConstraintSet_android_transformPivotX = 5871;
        public static final int ConstraintSet_android_transformPivotY = 5872;
        public static final int ConstraintSet_android_translationX = 5873;
        public static final int ConstraintSet_android_translationY = 5874;
        public static final int ConstraintSet_android_translationZ = 5875;
        public static final int ConstraintSet_android_visibility = 5876;
        /**
         * animate_relativeTo sits in the ConstraintSet run between android_visibility at 5876 and
         * barrierAllowsGoneWidgets at 5878. It has no ConstraintLayout_Layout counterpart in this
         * class, and neither do deriveConstraintsFrom and drawPath below it.
         */
        public static final int ConstraintSet_animate_relativeTo = 5877;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5878;
        public static final int ConstraintSet_barrierDirection = 5879;
        public static final int ConstraintSet_barrierMargin = 5880;
        public static final int ConstraintSet_chainUseRtl = 5881;
        public static final int ConstraintSet_constraint_referenced_ids = 5882;
        public static final int ConstraintSet_constraint_referenced_tags = 5883;
        /**
         * deriveConstraintsFrom (5884) and drawPath (5885) come between the referenced_tags and
         * flow_ constants. Because of them, the ConstraintSet flow_ values start two numbers later
         * than they would if the run held only the shared suffixes.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 5884;
        public static final int ConstraintSet_drawPath = 5885;
        public static final int ConstraintSet_flow_firstHorizontalBias = 5886;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 5887;
        public static final int ConstraintSet_flow_firstVerticalBias = 5888;
        public static final int ConstraintSet_flow_firstVerticalStyle = 5889;
        public static final int ConstraintSet_flow_horizontalAlign = 5890;
        public static final int ConstraintSet_flow_horizontalBias = 5891;
        public static final int ConstraintSet_flow_horizontalGap = 5892;
        public static final int ConstraintSet_flow_horizontalStyle = 5893;
        public static final int ConstraintSet_flow_lastHorizontalBias = 5894;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 5895;
        public static final int ConstraintSet_flow_lastVerticalBias = 5896;
        public static final int ConstraintSet_flow_lastVerticalStyle = 5897;
        public static final int ConstraintSet_flow_maxElementsWrap = 5898;
        public static final int ConstraintSet_flow_verticalAlign = 5899;
        public static final int ConstraintSet_flow_verticalBias = 5900;
        public static final int ConstraintSet_flow_verticalGap = 5901;
        public static final int ConstraintSet_flow_verticalStyle = 5902;
        public static final int ConstraintSet_flow_wrapMode = 5903;
        /**
         * From here the layout_ entries in ConstraintSet drop the extra "Layout_" found in the
         * ConstraintLayout_Layout names. For example, ConstraintSet_layout_constrainedHeight is
         * 5904, while ConstraintLayout_Layout_layout_constrainedHeight is 5795.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 5904;
        public static final int ConstraintSet_layout_constrainedWidth = 5905;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5906;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5907;
        public static final int ConstraintSet_layout_constraintBottom_creator = 5908;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5909;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5910;
        public static final int ConstraintSet_layout_constraintCircle = 5911;
        public static final int ConstraintSet_layout_constraintCircleAngle = 5912;
        public static final int ConstraintSet_layout_constraintCircleRadius = 5913;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5914;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5915;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5916;
        public static final int ConstraintSet_layout_constraintGuide_begin = 5917;
        public static final int ConstraintSet_layout_constraintGuide_end = 5918;
        public static final int ConstraintSet_layout_constraintGuide_percent = 5919;
        public static final int ConstraintSet_layout_constraintHeight_default = 5920;
        public static final int ConstraintSet_layout_constraintHeight_max = 5921;
        public static final int ConstraintSet_layout_constraintHeight_min = 5922;
        public static final int ConstraintSet_layout_constraintHeight_percent = 5923;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5924;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5925;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5926;
        public static final int ConstraintSet_layout_constraintLeft_creator = 5927;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5928;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5929;
        public static final int ConstraintSet_layout_constraintRight_creator = 5930;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5931;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5932;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5933;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5934;
        public static final int ConstraintSet_layout_constraintTag = 5935;
        public static final int ConstraintSet_layout_constraintTop_creator = 5936;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5937;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5938;
        public static final int ConstraintSet_layout_constraintVertical_bias = 5939;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5940;
        public static final int ConstraintSet_layout_constraintVertical_weight = 5941;
        public static final int ConstraintSet_layout_constraintWidth_default = 5942;
        public static final int ConstraintSet_layout_constraintWidth_max = 5943;
        /**
         * This is the highest value in the class, 5944. A new constant appended after it would
         * take 5945 without clashing with any value already here.
         */
        public static final int ConstraintSet_layout_constraintWidth_min = 5944;
    }
}
