/*
 * Names int constants in nested classes, one per kind: anim, array, attr, bool, color, dimen,
 * drawable, id, integer, layout, menu, plurals, string, style and styleable, with no methods and
 * no state beyond the constants. Code elsewhere reads a value by its qualified name, such as
 * R2.id.btn_done, and the compiler places the number itself into that code. Each kind owns its own
 * blocks of numbers, and the lowest block of each kind rises with the kind's name in alphabetical
 * order: anim from 1, array from 70, and so on up to style from 4463 and styleable from 5518, with
 * a further id block from 7001. No number in the file is held by two fields, even across kinds, so
 * a bare int can be traced back to exactly one name.
 */
package com.belrivik.hybrid.platform.daily;

/**
 * Holds only static int constants, grouped under one nested class. Every value is a compile-time
 * constant, so any class that reads one copies the number into its own bytecode when it is
 * compiled. After a value here changes, each class that uses it must be recompiled, or it keeps
 * the old number.
 *
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies the number into every class that reads it, and a changed value reaches
 * those classes only when they are compiled again. Being constants also lets these fields appear
 * as switch case labels and as annotation arguments, which a plain static field could not.
 *
 * Holder for int constants grouped by resource kind in nested classes. Every field is public
 * static final with a literal value, so each is a compile-time constant. Code that reads one keeps
 * the number itself in its own compiled form. Changing a value here only reaches other classes
 * once they are compiled again. Being constants, the fields can also serve as switch case labels
 * and annotation arguments.
 *
 * Each field is a static final int set from a literal, which makes it a constant variable. It can
 * therefore appear in annotation arguments and switch case labels. Classes compiled against it
 * keep their own copy of the number, so a changed value reaches them only when they are recompiled
 * as well. "unused" silences warnings for fields that nothing reads. "RedundantSuppression" is an
 * IDE inspection name, and javac ignores names it does not recognise.
 *
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it instead of linking to this field. If a value
 * changes, every class that uses it must be recompiled, or it will keep the old number. Being
 * constants also lets these fields serve as switch case labels and annotation arguments, which a
 * non-constant int could not.
 *
 * Holder of integer identifiers grouped by kind in nested classes; it has no methods, only
 * constants. Every field is a compile-time constant, so javac copies its value into each class
 * that reads it. If a number here changes, classes compiled against the old one keep the old
 * number until they are rebuilt too.
 *
 * Holds integer identifiers grouped by resource kind, one nested class per kind. Every field is a
 * static final int with a literal initializer, so each is a compile-time constant and can be used
 * in annotation arguments and switch case labels. Java copies these values into every class that
 * reads them. Changing a number here therefore has no effect on already compiled callers until
 * they are rebuilt as well. All of them are plain ints, so passing a bool identifier where a color
 * identifier is expected still compiles.
 *
 * Every field in this file is a public static final int set from a literal, so each one is a
 * compile-time constant. The Java compiler copies the number into every class that reads it. That
 * is why these names can be used in annotation attributes and in switch case labels. It also means
 * a changed number here does not reach already-compiled callers until they are rebuilt, and a
 * partial rebuild leaves old and new numbers mixed.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R2 {

    /**
     * The lowercase nested class name is kept as it stands, because callers refer to it by that
     * exact spelling. Each field is a constant expression, so it can serve as a switch case label
     * or an annotation value. No two fields in this class share a value. If two ever did, a switch
     * that names both as cases would fail to compile with a duplicate label.
     *
   * The values in this class run without gaps from 6532 to 6887, which is 356 distinct numbers for
   * 356 fields. No two fields share a value, so a number maps back to exactly one name. A new
   * field needs a number that no other field in the file uses.
     */
    public static final class styleable {

        /**
         * The CameraView_ fields here take 5518 to 5535, one per field in declaration order, 18
         * fields in all (5518 + 17 = 5535). Within the group the part after the underscore is in
         * character order, so cameraSnapshotMaxHeight (5519) comes before cameraSnapshotMaxWidth
         * (5520) because H sorts before W.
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
         * The value steps from 5535 to 5539 here, so 5536, 5537 and 5538 are held by no field in
         * this file. They are the only free numbers between 5518 and 5644. Any field added to the
         * file must also avoid every value used in the other nested classes, not just those in
         * this one.
         */
        public static final int Capability_queryPatterns = 5539;
        public static final int Capability_shortcutMatchRequired = 5540;
        /**
         * The 13 CardView_ fields take 5541 to 5553. The two android_ entries come first because a
         * sorts before the c of card and content.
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
        /**
         * CheckedTextView_ holds four fields, 5554 to 5557. CheckedTextView_android_checkMark and
         * CheckedTextView_checkMarkCompat are different constants one apart, so code that handles
         * one does not pick up the other.
         */
        public static final int CheckedTextView_android_checkMark = 5554;
        public static final int CheckedTextView_checkMarkCompat = 5555;
        public static final int CheckedTextView_checkMarkTint = 5556;
        public static final int CheckedTextView_checkMarkTintMode = 5557;
        /**
         * The 40 Chip_ fields take 5558 to 5597, and the six ChipGroup_ fields follow at 5598 to
         * 5603. By pure character code ChipGroup_ would come first, since G (71) sorts below the
         * underscore (95). In this class the group name decides the order first and the attribute
         * name second, which is why Chip_ leads.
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
         * ChipGroup_ values continue straight on from Chip_textStartPadding at 5597, with no spare
         * number between the two groups.
         */
        public static final int ChipGroup_checkedChip = 5598;
        public static final int ChipGroup_chipSpacing = 5599;
        public static final int ChipGroup_chipSpacingHorizontal = 5600;
        public static final int ChipGroup_chipSpacingVertical = 5601;
        public static final int ChipGroup_singleLine = 5602;
        public static final int ChipGroup_singleSelection = 5603;
        /**
         * CircleImageView_ keeps its civ_ attribute names as they stand and takes five values,
         * 5604 to 5608.
         */
        public static final int CircleImageView_civ_border_color = 5604;
        public static final int CircleImageView_civ_border_overlay = 5605;
        public static final int CircleImageView_civ_border_width = 5606;
        public static final int CircleImageView_civ_circle_background_color = 5607;
        public static final int CircleImageView_civ_fill_color = 5608;
        /**
         * CirclePageIndicator_ takes 5609 to 5617. Several of its attribute names also appear in
         * attr with unrelated numbers: CirclePageIndicator_radius is 5614 while attr.radius is
         * 829, and CirclePageIndicator_strokeColor is 5616 while attr.strokeColor is 918. A value
         * from one class cannot stand in for the same-named value in the other.
         */
        public static final int CirclePageIndicator_android_background = 5609;
        public static final int CirclePageIndicator_android_orientation = 5610;
        public static final int CirclePageIndicator_centered = 5611;
        public static final int CirclePageIndicator_fillColor = 5612;
        public static final int CirclePageIndicator_pageColor = 5613;
        public static final int CirclePageIndicator_radius = 5614;
        public static final int CirclePageIndicator_snap = 5615;
        public static final int CirclePageIndicator_strokeColor = 5616;
        public static final int CirclePageIndicator_strokeWidth = 5617;
        /**
         * The 16 CollapsingToolbarLayout_ fields take 5618 to 5633, and the two
         * CollapsingToolbarLayout_Layout_ fields follow at 5634 and 5635.
         */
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
         * The _Layout_ group comes after the whole plain group even though L (76) sorts below the
         * lowercase letters of names such as toolbarId. The same group-first rule as Chip and
         * ChipGroup applies.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5634;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5635;
        /**
         * ColorStateListItem_ has both alpha (5636) and android_alpha (5637), and both lStar
         * (5640) and android_lStar (5639). Each pair is two separate constants, and attr.alpha, at
         * 117, is a third number for the alpha name.
         */
        public static final int ColorStateListItem_alpha = 5636;
        public static final int ColorStateListItem_android_alpha = 5637;
        public static final int ColorStateListItem_android_color = 5638;
        public static final int ColorStateListItem_android_lStar = 5639;
        public static final int ColorStateListItem_lStar = 5640;
        /**
         * CompoundButton_ holds 5641 to 5644, the last run before the values jump.
         */
        public static final int CompoundButton_android_button = 5641;
        public static final int CompoundButton_buttonCompat = 5642;
        public static final int CompoundButton_buttonTint = 5643;
        public static final int CompoundButton_buttonTintMode = 5644;
        /**
         * After 5644 the next value is 5755, so 110 numbers, 5645 to 5754, are held by no field in
         * this file. The 91 ConstraintLayout_Layout_ fields take 5755 to 5845, the first 14 of
         * them with the android_ prefix at 5755 to 5768.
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
        /**
         * These three barrier fields are 5769 to 5771. The same attribute names appear under
         * ConstraintSet_ at 5878 to 5880, 109 higher, and in attr at 150 to 152.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5769;
        public static final int ConstraintLayout_Layout_barrierDirection = 5770;
        public static final int ConstraintLayout_Layout_barrierMargin = 5771;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5772;
        /**
         * There is no ConstraintSet_constraintSet field in this file, which is one reason the
         * distance between matching names in the two groups is not fixed. chainUseRtl differs by
         * 109 (5772 and 5881), constraint_referenced_ids by 108 (5774 and 5882) and
         * flow_firstHorizontalBias by 110 (5776 and 5886). Code cannot convert between the two
         * groups by adding one offset.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 5773;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5774;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5775;
        /**
         * The 18 flow_ fields run from 5776 to 5793 in the same order as the ConstraintSet_flow_
         * fields at 5886 to 5903, each one exactly 110 higher there.
         */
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
        /**
         * layoutDescription (5794) sorts before layout_constrainedHeight (5795) because D (68)
         * comes before the underscore (95).
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 5794;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5795;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5796;
        /**
         * From here to layout_constraintWidth_min the fields run 5797 to 5835, and each
         * ConstraintSet_layout_ namesake is 109 higher. For example constraintBaseline_creator is
         * 5797 here and 5906 there, and constraintWidth_min is 5835 here and 5944 there.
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
        /**
         * editor_absoluteX and editor_absoluteY (5837, 5838) and the goneMargin fields after them
         * have no ConstraintSet_ counterpart in this file.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5837;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5838;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5839;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5840;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5841;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5842;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5843;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5844;
        /**
         * layout_optimizationLevel, 5845, ends the _Layout_ group. The two
         * ConstraintLayout_placeholder_ fields take 5846 and 5847 and come after _Layout_ because
         * L (76) sorts below p (112).
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5845;
        public static final int ConstraintLayout_placeholder_content = 5846;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5847;
        /**
         * The ConstraintSet_ fields in this file run from 5848 to 5944, 97 in all, starting with
         * 29 android_ fields at 5848 to 5876.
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
        /**
         * pivotX and pivotY (5864, 5865) are separate constants from transformPivotX and
         * transformPivotY (5871, 5872). Transform_android_transformPivotX, at 6830, is yet another
         * number.
         */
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
         * animate_relativeTo (5877) and drawPath (5885) are among the ConstraintSet_ names that
         * have no ConstraintLayout_Layout_ namesake. Each such name moves the offset between
         * matching names in the two groups.
         */
        public static final int ConstraintSet_animate_relativeTo = 5877;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5878;
        public static final int ConstraintSet_barrierDirection = 5879;
        public static final int ConstraintSet_barrierMargin = 5880;
        public static final int ConstraintSet_chainUseRtl = 5881;
        public static final int ConstraintSet_constraint_referenced_ids = 5882;
        public static final int ConstraintSet_constraint_referenced_tags = 5883;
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
         * This field, at 5944, is the highest value of the stretch that began at 5755.
         */
        public static final int ConstraintSet_layout_constraintWidth_min = 5944;
    /**
     * Values jump from 5944 to 6532, so 587 numbers, 5945 to 6531, belong to no field in this
     * file. The four ShimmerFrameLayout_ fields take 6532 to 6535 and match
     * attr.shimmer_repeat_mode through attr.shimmer_width_ratio (877 to 880) name for name, each
     * 5655 higher.
     */
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 6532;
    public static final int ShimmerFrameLayout_shimmer_shape = 6533;
    public static final int ShimmerFrameLayout_shimmer_tilt = 6534;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 6535;
    /**
     * Snackbar_ (6536, 6537) is declared before SnackbarLayout_ (6538 to 6543), again by group
     * name. By pure character code SnackbarLayout_ would sort first, since L (76) is below the
     * underscore (95).
     */
    public static final int Snackbar_snackbarButtonStyle = 6536;
    public static final int Snackbar_snackbarStyle = 6537;
    public static final int SnackbarLayout_actionTextColorAlpha = 6538;
    public static final int SnackbarLayout_android_maxWidth = 6539;
    public static final int SnackbarLayout_animationMode = 6540;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6541;
    public static final int SnackbarLayout_elevation = 6542;
    public static final int SnackbarLayout_maxActionInlineWidth = 6543;
    /**
     * Spinner_ takes 6544 to 6548, and State_ takes 6549 and 6550.
     */
    public static final int Spinner_android_dropDownWidth = 6544;
    public static final int Spinner_android_entries = 6545;
    public static final int Spinner_android_popupBackground = 6546;
    public static final int Spinner_android_prompt = 6547;
    public static final int Spinner_popupTheme = 6548;
    public static final int State_android_id = 6549;
    public static final int State_constraints = 6550;
    /**
     * Declaration order and numeric order part here. StateListDrawableItem_android_drawable is
     * 6557, while the six StateListDrawable_ fields declared after it take 6551 to 6556. Code that
     * walks these fields expecting each one to be one above the last will meet 6557 followed by
     * 6551.
     */
    public static final int StateListDrawableItem_android_drawable = 6557;
    public static final int StateListDrawable_android_constantSize = 6551;
    public static final int StateListDrawable_android_dither = 6552;
    public static final int StateListDrawable_android_enterFadeDuration = 6553;
    public static final int StateListDrawable_android_exitFadeDuration = 6554;
    public static final int StateListDrawable_android_variablePadding = 6555;
    public static final int StateListDrawable_android_visible = 6556;
    /**
     * StateSet_defaultState, 6558, continues one above the StateListDrawableItem_ value, not one
     * above the field declared just before it.
     */
    public static final int StateSet_defaultState = 6558;
    /**
     * SwitchCompat_ takes 14 values, 6559 to 6572, and SwitchMaterial_useMaterialThemeColors
     * follows at 6573.
     */
    public static final int SwitchCompat_android_textOff = 6559;
    public static final int SwitchCompat_android_textOn = 6560;
    public static final int SwitchCompat_android_thumb = 6561;
    public static final int SwitchCompat_showText = 6562;
    public static final int SwitchCompat_splitTrack = 6563;
    public static final int SwitchCompat_switchMinWidth = 6564;
    public static final int SwitchCompat_switchPadding = 6565;
    public static final int SwitchCompat_switchTextAppearance = 6566;
    public static final int SwitchCompat_thumbTextPadding = 6567;
    public static final int SwitchCompat_thumbTint = 6568;
    public static final int SwitchCompat_thumbTintMode = 6569;
    public static final int SwitchCompat_track = 6570;
    public static final int SwitchCompat_trackTint = 6571;
    public static final int SwitchCompat_trackTintMode = 6572;
    public static final int SwitchMaterial_useMaterialThemeColors = 6573;
    /**
     * TabItem_ takes 6574 to 6576, and the 25 TabLayout_ fields take 6577 to 6601.
     */
    public static final int TabItem_android_icon = 6574;
    public static final int TabItem_android_layout = 6575;
    public static final int TabItem_android_text = 6576;
    /**
     * TabLayout_ names match attr names, but the offset shifts. TabLayout_tabBackground is 6577
     * and attr.tabBackground is 931, a distance of 5646. attr.tabStyle (953) has no TabLayout_
     * field here, so after it TabLayout_tabTextAppearance is 6599 against attr's 954, a distance
     * of 5645.
     */
    public static final int TabLayout_tabBackground = 6577;
    public static final int TabLayout_tabContentStart = 6578;
    public static final int TabLayout_tabGravity = 6579;
    public static final int TabLayout_tabIconTint = 6580;
    public static final int TabLayout_tabIconTintMode = 6581;
    public static final int TabLayout_tabIndicator = 6582;
    public static final int TabLayout_tabIndicatorAnimationDuration = 6583;
    public static final int TabLayout_tabIndicatorColor = 6584;
    public static final int TabLayout_tabIndicatorFullWidth = 6585;
    public static final int TabLayout_tabIndicatorGravity = 6586;
    public static final int TabLayout_tabIndicatorHeight = 6587;
    public static final int TabLayout_tabInlineLabel = 6588;
    public static final int TabLayout_tabMaxWidth = 6589;
    public static final int TabLayout_tabMinWidth = 6590;
    public static final int TabLayout_tabMode = 6591;
    public static final int TabLayout_tabPadding = 6592;
    public static final int TabLayout_tabPaddingBottom = 6593;
    public static final int TabLayout_tabPaddingEnd = 6594;
    public static final int TabLayout_tabPaddingStart = 6595;
    public static final int TabLayout_tabPaddingTop = 6596;
    public static final int TabLayout_tabRippleColor = 6597;
    public static final int TabLayout_tabSelectedTextColor = 6598;
    public static final int TabLayout_tabTextAppearance = 6599;
    public static final int TabLayout_tabTextColor = 6600;
    public static final int TabLayout_tabUnboundedRipple = 6601;
    /**
     * The 16 TextAppearance_ fields take 6602 to 6617, with the 12 android_ entries (6602 to 6613)
     * ahead of fontFamily at 6614.
     */
    public static final int TextAppearance_android_fontFamily = 6602;
    public static final int TextAppearance_android_shadowColor = 6603;
    public static final int TextAppearance_android_shadowDx = 6604;
    public static final int TextAppearance_android_shadowDy = 6605;
    public static final int TextAppearance_android_shadowRadius = 6606;
    public static final int TextAppearance_android_textColor = 6607;
    public static final int TextAppearance_android_textColorHint = 6608;
    public static final int TextAppearance_android_textColorLink = 6609;
    public static final int TextAppearance_android_textFontWeight = 6610;
    public static final int TextAppearance_android_textSize = 6611;
    public static final int TextAppearance_android_textStyle = 6612;
    public static final int TextAppearance_android_typeface = 6613;
    public static final int TextAppearance_fontFamily = 6614;
    public static final int TextAppearance_fontVariationSettings = 6615;
    public static final int TextAppearance_textAllCaps = 6616;
    public static final int TextAppearance_textLocale = 6617;
    /**
     * The 50 TextInputLayout_ fields take 6618 to 6667 (6618 + 49).
     */
    public static final int TextInputLayout_android_hint = 6618;
    public static final int TextInputLayout_android_textColorHint = 6619;
    public static final int TextInputLayout_boxBackgroundColor = 6620;
    public static final int TextInputLayout_boxBackgroundMode = 6621;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6622;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6623;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6624;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6625;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6626;
    public static final int TextInputLayout_boxStrokeColor = 6627;
    public static final int TextInputLayout_boxStrokeWidth = 6628;
    public static final int TextInputLayout_boxStrokeWidthFocused = 6629;
    public static final int TextInputLayout_counterEnabled = 6630;
    public static final int TextInputLayout_counterMaxLength = 6631;
    public static final int TextInputLayout_counterOverflowTextAppearance = 6632;
    public static final int TextInputLayout_counterOverflowTextColor = 6633;
    public static final int TextInputLayout_counterTextAppearance = 6634;
    public static final int TextInputLayout_counterTextColor = 6635;
    public static final int TextInputLayout_endIconCheckable = 6636;
    public static final int TextInputLayout_endIconContentDescription = 6637;
    public static final int TextInputLayout_endIconDrawable = 6638;
    public static final int TextInputLayout_endIconMode = 6639;
    public static final int TextInputLayout_endIconTint = 6640;
    public static final int TextInputLayout_endIconTintMode = 6641;
    public static final int TextInputLayout_errorEnabled = 6642;
    public static final int TextInputLayout_errorIconDrawable = 6643;
    public static final int TextInputLayout_errorIconTint = 6644;
    public static final int TextInputLayout_errorIconTintMode = 6645;
    public static final int TextInputLayout_errorTextAppearance = 6646;
    public static final int TextInputLayout_errorTextColor = 6647;
    /**
     * helperText (6648) comes before helperTextEnabled (6649) because a name that is a prefix of
     * another sorts first.
     */
    public static final int TextInputLayout_helperText = 6648;
    public static final int TextInputLayout_helperTextEnabled = 6649;
    public static final int TextInputLayout_helperTextTextAppearance = 6650;
    public static final int TextInputLayout_helperTextTextColor = 6651;
    public static final int TextInputLayout_hintAnimationEnabled = 6652;
    public static final int TextInputLayout_hintEnabled = 6653;
    public static final int TextInputLayout_hintTextAppearance = 6654;
    public static final int TextInputLayout_hintTextColor = 6655;
    /**
     * The five passwordToggle fields, 6656 to 6660, match attr.passwordToggleContentDescription
     * through attr.passwordToggleTintMode (784 to 788), each 5872 higher.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 6656;
    public static final int TextInputLayout_passwordToggleDrawable = 6657;
    public static final int TextInputLayout_passwordToggleEnabled = 6658;
    public static final int TextInputLayout_passwordToggleTint = 6659;
    public static final int TextInputLayout_passwordToggleTintMode = 6660;
    public static final int TextInputLayout_shapeAppearance = 6661;
    public static final int TextInputLayout_shapeAppearanceOverlay = 6662;
    public static final int TextInputLayout_startIconCheckable = 6663;
    public static final int TextInputLayout_startIconContentDescription = 6664;
    public static final int TextInputLayout_startIconDrawable = 6665;
    public static final int TextInputLayout_startIconTint = 6666;
    public static final int TextInputLayout_startIconTintMode = 6667;
    /**
     * The 108 Theme_ fields take 6668 to 6775. They share names with attr fields, but no single
     * offset links the two. Theme_actionBarDivider is 6668 against attr's 75, a gap of 6593, while
     * Theme_windowNoTitle is 6775 against attr's 1075, a gap of 5700.
     */
    public static final int Theme_actionBarDivider = 6668;
    public static final int Theme_actionBarItemBackground = 6669;
    public static final int Theme_actionBarPopupTheme = 6670;
    public static final int Theme_actionBarSize = 6671;
    public static final int Theme_actionBarSplitStyle = 6672;
    public static final int Theme_actionBarStyle = 6673;
    public static final int Theme_actionBarTabBarStyle = 6674;
    public static final int Theme_actionBarTabStyle = 6675;
    public static final int Theme_actionBarTabTextStyle = 6676;
    public static final int Theme_actionBarTheme = 6677;
    public static final int Theme_actionBarWidgetTheme = 6678;
    public static final int Theme_actionButtonStyle = 6679;
    public static final int Theme_actionDropDownStyle = 6680;
    public static final int Theme_actionMenuTextAppearance = 6681;
    public static final int Theme_actionMenuTextColor = 6682;
    public static final int Theme_actionModeBackground = 6683;
    public static final int Theme_actionModeCloseButtonStyle = 6684;
    public static final int Theme_actionModeCloseDrawable = 6685;
    public static final int Theme_actionModeCopyDrawable = 6686;
    public static final int Theme_actionModeCutDrawable = 6687;
    public static final int Theme_actionModeFindDrawable = 6688;
    public static final int Theme_actionModePasteDrawable = 6689;
    public static final int Theme_actionModePopupWindowStyle = 6690;
    public static final int Theme_actionModeSelectAllDrawable = 6691;
    public static final int Theme_actionModeShareDrawable = 6692;
    public static final int Theme_actionModeSplitBackground = 6693;
    public static final int Theme_actionModeStyle = 6694;
    public static final int Theme_actionModeWebSearchDrawable = 6695;
    public static final int Theme_actionOverflowButtonStyle = 6696;
    public static final int Theme_actionOverflowMenuStyle = 6697;
    public static final int Theme_activityChooserViewStyle = 6698;
    public static final int Theme_alertDialogButtonGroupStyle = 6699;
    public static final int Theme_alertDialogCenterButtons = 6700;
    public static final int Theme_alertDialogStyle = 6701;
    public static final int Theme_alertDialogTheme = 6702;
    /**
     * The two android_ entries sit among the others by character code: alertDialogTheme (6702)
     * comes before android_windowAnimationStyle (6703) because l (108) is below n (110).
     */
    public static final int Theme_android_windowAnimationStyle = 6703;
    public static final int Theme_android_windowIsFloating = 6704;
    public static final int Theme_autoCompleteTextViewStyle = 6705;
    public static final int Theme_borderlessButtonStyle = 6706;
    public static final int Theme_buttonBarButtonStyle = 6707;
    public static final int Theme_buttonBarNegativeButtonStyle = 6708;
    public static final int Theme_buttonBarNeutralButtonStyle = 6709;
    public static final int Theme_buttonBarPositiveButtonStyle = 6710;
    public static final int Theme_buttonBarStyle = 6711;
    public static final int Theme_buttonStyle = 6712;
    public static final int Theme_buttonStyleSmall = 6713;
    public static final int Theme_checkboxStyle = 6714;
    public static final int Theme_checkedTextViewStyle = 6715;
    public static final int Theme_colorAccent = 6716;
    public static final int Theme_colorButtonNormal = 6717;
    public static final int Theme_colorControlActivated = 6718;
    public static final int Theme_colorControlHighlight = 6719;
    public static final int Theme_colorControlNormal = 6720;
    public static final int Theme_colorPrimary = 6721;
    public static final int Theme_colorPrimaryDark = 6722;
    public static final int Theme_colorSwitchThumbNormal = 6723;
    public static final int Theme_controlBackground = 6724;
    public static final int Theme_dialogPreferredPadding = 6725;
    public static final int Theme_dialogTheme = 6726;
    public static final int Theme_dividerHorizontal = 6727;
    public static final int Theme_dividerVertical = 6728;
    public static final int Theme_dropDownListViewStyle = 6729;
    public static final int Theme_dropdownListPreferredItemHeight = 6730;
    public static final int Theme_editTextBackground = 6731;
    public static final int Theme_editTextColor = 6732;
    public static final int Theme_editTextStyle = 6733;
    public static final int Theme_homeAsUpIndicator = 6734;
    public static final int Theme_listChoiceBackgroundIndicator = 6735;
    public static final int Theme_listDividerAlertDialog = 6736;
    public static final int Theme_listPopupWindowStyle = 6737;
    public static final int Theme_listPreferredItemHeight = 6738;
    public static final int Theme_listPreferredItemHeightLarge = 6739;
    public static final int Theme_listPreferredItemHeightSmall = 6740;
    public static final int Theme_listPreferredItemPaddingLeft = 6741;
    public static final int Theme_listPreferredItemPaddingRight = 6742;
    public static final int Theme_panelBackground = 6743;
    public static final int Theme_panelMenuListTheme = 6744;
    public static final int Theme_panelMenuListWidth = 6745;
    public static final int Theme_popupMenuStyle = 6746;
    public static final int Theme_popupWindowStyle = 6747;
    public static final int Theme_radioButtonStyle = 6748;
    public static final int Theme_ratingBarStyle = 6749;
    public static final int Theme_searchViewStyle = 6750;
    public static final int Theme_selectableItemBackground = 6751;
    public static final int Theme_selectableItemBackgroundBorderless = 6752;
    public static final int Theme_spinnerDropDownItemStyle = 6753;
    public static final int Theme_spinnerStyle = 6754;
    public static final int Theme_switchStyle = 6755;
    public static final int Theme_textAppearanceLargePopupMenu = 6756;
    public static final int Theme_textAppearanceListItem = 6757;
    public static final int Theme_textAppearanceListItemSmall = 6758;
    public static final int Theme_textAppearanceSearchResultSubtitle = 6759;
    public static final int Theme_textAppearanceSearchResultTitle = 6760;
    public static final int Theme_textAppearanceSmallPopupMenu = 6761;
    public static final int Theme_textColorAlertDialogListItem = 6762;
    public static final int Theme_textColorSearchUrl = 6763;
    public static final int Theme_toolbarNavigationButtonStyle = 6764;
    public static final int Theme_toolbarStyle = 6765;
    public static final int Theme_windowActionBar = 6766;
    public static final int Theme_windowActionBarOverlay = 6767;
    public static final int Theme_windowActionModeOverlay = 6768;
    public static final int Theme_windowFixedHeightMajor = 6769;
    public static final int Theme_windowFixedHeightMinor = 6770;
    public static final int Theme_windowFixedWidthMajor = 6771;
    public static final int Theme_windowFixedWidthMinor = 6772;
    public static final int Theme_windowMinWidthMajor = 6773;
    public static final int Theme_windowMinWidthMinor = 6774;
    public static final int Theme_windowNoTitle = 6775;
    /**
     * ThemeEnforcement_ (6776 to 6778) comes after all Theme_ fields even though E (69) sorts
     * below the underscore. The group-first order applies here too.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6776;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6777;
    public static final int ThemeEnforcement_enforceTextAppearance = 6778;
    /**
     * TitlePageIndicator_ takes 15 values, 6779 to 6793.
     */
    public static final int TitlePageIndicator_android_background = 6779;
    public static final int TitlePageIndicator_android_textColor = 6780;
    public static final int TitlePageIndicator_android_textSize = 6781;
    public static final int TitlePageIndicator_clipPadding = 6782;
    public static final int TitlePageIndicator_footerColor = 6783;
    public static final int TitlePageIndicator_footerIndicatorHeight = 6784;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6785;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 6786;
    public static final int TitlePageIndicator_footerLineHeight = 6787;
    public static final int TitlePageIndicator_footerPadding = 6788;
    public static final int TitlePageIndicator_linePosition = 6789;
    public static final int TitlePageIndicator_selectedBold = 6790;
    public static final int TitlePageIndicator_selectedColor = 6791;
    public static final int TitlePageIndicator_titlePadding = 6792;
    public static final int TitlePageIndicator_topPadding = 6793;
    /**
     * The 30 Toolbar_ fields take 6794 to 6823.
     */
    public static final int Toolbar_android_gravity = 6794;
    public static final int Toolbar_android_minHeight = 6795;
    public static final int Toolbar_buttonGravity = 6796;
    public static final int Toolbar_collapseContentDescription = 6797;
    public static final int Toolbar_collapseIcon = 6798;
    public static final int Toolbar_contentInsetEnd = 6799;
    public static final int Toolbar_contentInsetEndWithActions = 6800;
    public static final int Toolbar_contentInsetLeft = 6801;
    public static final int Toolbar_contentInsetRight = 6802;
    public static final int Toolbar_contentInsetStart = 6803;
    public static final int Toolbar_contentInsetStartWithNavigation = 6804;
    public static final int Toolbar_logo = 6805;
    public static final int Toolbar_logoDescription = 6806;
    public static final int Toolbar_maxButtonHeight = 6807;
    public static final int Toolbar_menu = 6808;
    public static final int Toolbar_navigationContentDescription = 6809;
    public static final int Toolbar_navigationIcon = 6810;
    public static final int Toolbar_popupTheme = 6811;
    public static final int Toolbar_subtitle = 6812;
    public static final int Toolbar_subtitleTextAppearance = 6813;
    public static final int Toolbar_subtitleTextColor = 6814;
    public static final int Toolbar_title = 6815;
    public static final int Toolbar_titleMargin = 6816;
    public static final int Toolbar_titleMarginBottom = 6817;
    public static final int Toolbar_titleMarginEnd = 6818;
    public static final int Toolbar_titleMarginStart = 6819;
    public static final int Toolbar_titleMarginTop = 6820;
    /**
     * Toolbar_titleMargins (6821) and Toolbar_titleMargin (6816) differ only by the final s and
     * are unrelated constants five apart.
     */
    public static final int Toolbar_titleMargins = 6821;
    public static final int Toolbar_titleTextAppearance = 6822;
    public static final int Toolbar_titleTextColor = 6823;
    /**
     * Transform_ holds 11 values, 6824 to 6834, and Transition_ holds another 11, 6835 to 6845.
     */
    public static final int Transform_android_elevation = 6824;
    public static final int Transform_android_rotation = 6825;
    public static final int Transform_android_rotationX = 6826;
    public static final int Transform_android_rotationY = 6827;
    public static final int Transform_android_scaleX = 6828;
    public static final int Transform_android_scaleY = 6829;
    public static final int Transform_android_transformPivotX = 6830;
    public static final int Transform_android_transformPivotY = 6831;
    public static final int Transform_android_translationX = 6832;
    public static final int Transform_android_translationY = 6833;
    public static final int Transform_android_translationZ = 6834;
    public static final int Transition_android_id = 6835;
    public static final int Transition_autoTransition = 6836;
    public static final int Transition_constraintSetEnd = 6837;
    public static final int Transition_constraintSetStart = 6838;
    public static final int Transition_duration = 6839;
    public static final int Transition_layoutDuringTransition = 6840;
    public static final int Transition_motionInterpolator = 6841;
    public static final int Transition_pathMotionArc = 6842;
    public static final int Transition_staggered = 6843;
    public static final int Transition_transitionDisable = 6844;
    public static final int Transition_transitionFlags = 6845;
    /**
     * UnderlinePageIndicator_ takes 6846 to 6850, and Variant_ takes 6851 to 6855.
     */
    public static final int UnderlinePageIndicator_android_background = 6846;
    public static final int UnderlinePageIndicator_fadeDelay = 6847;
    public static final int UnderlinePageIndicator_fadeLength = 6848;
    public static final int UnderlinePageIndicator_fades = 6849;
    public static final int UnderlinePageIndicator_selectedColor = 6850;
    public static final int Variant_constraints = 6851;
    public static final int Variant_region_heightLessThan = 6852;
    public static final int Variant_region_heightMoreThan = 6853;
    public static final int Variant_region_widthLessThan = 6854;
    public static final int Variant_region_widthMoreThan = 6855;
    /**
     * View_ takes 6856 to 6860. View_android_theme (6857) and View_theme (6860) are two separate
     * constants.
     */
    public static final int View_android_focusable = 6856;
    public static final int View_android_theme = 6857;
    public static final int View_paddingEnd = 6858;
    public static final int View_paddingStart = 6859;
    public static final int View_theme = 6860;
    /**
     * ViewBackgroundHelper_ (6861 to 6863) follows View_ even though B (66) sorts below the
     * underscore, the same group-first order seen above.
     */
    public static final int ViewBackgroundHelper_android_background = 6861;
    public static final int ViewBackgroundHelper_backgroundTint = 6862;
    public static final int ViewBackgroundHelper_backgroundTintMode = 6863;
    /**
     * ViewPager2_android_orientation (6864) comes before ViewPagerIndicator_ (6865 to 6870)
     * because the digit 2 (50) sorts below I (73). ViewStubCompat_ follows at 6871 to 6873.
     */
    public static final int ViewPager2_android_orientation = 6864;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 6865;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 6866;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 6867;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 6868;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 6869;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6870;
    public static final int ViewStubCompat_android_id = 6871;
    public static final int ViewStubCompat_android_inflatedId = 6872;
    public static final int ViewStubCompat_android_layout = 6873;
    /**
     * scaleStyle_scalableType, at 6874, is the first group whose name starts with a lowercase
     * letter, so it follows every uppercase group. attr.scalableType is 844.
     */
    public static final int scaleStyle_scalableType = 6874;
    /**
     * The 13 ucrop_UCropView_ fields take 6875 to 6887, the highest styleable values here. They
     * match attr.ucrop_aspect_ratio_x through attr.ucrop_show_oval_crop_frame (1035 to 1047) name
     * for name, each 5840 higher.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6875;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6876;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 6877;
    public static final int ucrop_UCropView_ucrop_frame_color = 6878;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6879;
    public static final int ucrop_UCropView_ucrop_grid_color = 6880;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 6881;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 6882;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6883;
    public static final int ucrop_UCropView_ucrop_oval_dimmed_layer = 6884;
    public static final int ucrop_UCropView_ucrop_show_frame = 6885;
    public static final int ucrop_UCropView_ucrop_show_grid = 6886;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6887;
    }

  // Eight values, 4463 to 4470, following on from string's last value, 4462. No field in this file
  // holds any of the numbers 4471 to 5517 between this class and styleable's first value. Names
  // sort by character code, so AVLoadingIndicatorView comes before AlertDialog_AppCompat because V
  // (86) is below l (108).
  public static final class style {
    public static final int AVLoadingIndicatorView = 4463;
    public static final int AVLoadingIndicatorView_Large = 4464;
    public static final int AVLoadingIndicatorView_Small = 4465;
    public static final int AlertDialog_AppCompat = 4466;
    public static final int AlertDialog_AppCompat_Light = 4467;
    /**
     * AnimBottom (4468) sits between AlertDialog_AppCompat_Light and Animation_AppCompat_Dialog.
     * Al sorts before An, and within Anim the B (66) sorts below a (97).
     */
    public static final int AnimBottom = 4468;
    public static final int Animation_AppCompat_Dialog = 4469;
    public static final int Animation_AppCompat_DropDownUp = 4470;
  }
    
    // One value, 4073, between menu's 4072 and string's 4074.
    // string.mtrl_badge_numberless_content_description (4371) is a different constant in a
    // different class.
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4073;
    }
    
    public static final class string {
        /**
         * The 389 fields here take 4074 to 4462. Month names are in alphabetical order, not
         * calendar order: January is 4115 and February is 4111, so subtracting one month constant
         * from another gives no month distance.
         */
        public static final int April = 4074;
        public static final int August = 4075;
        public static final int Calendar_Android = 4076;
        public static final int Camera_Android = 4077;
        /**
         * The 31 Commen_ fields (4078 to 4108) keep that spelling, and code must use it exactly.
         * Weekday names also follow the alphabet: Commen_Friday is 4088, Commen_Monday 4090 and
         * Commen_Sunday 4104.
         */
        public static final int Commen_Agree = 4078;
        public static final int Commen_AllVisible = 4079;
        public static final int Commen_Cancel = 4080;
        public static final int Commen_Confirm = 4081;
        public static final int Commen_Delete = 4082;
        public static final int Commen_DepartmentVisible = 4083;
        public static final int Commen_Disagree = 4084;
        public static final int Commen_Feedback = 4085;
        public static final int Commen_FileManager = 4086;
        public static final int Commen_Finish = 4087;
        public static final int Commen_Friday = 4088;
        public static final int Commen_LeaderVisible = 4089;
        public static final int Commen_Monday = 4090;
        public static final int Commen_No_Data = 4091;
        public static final int Commen_NotRemind = 4092;
        public static final int Commen_PhotoAlbum = 4093;
        public static final int Commen_PullDownToRefresh = 4094;
        public static final int Commen_PullDown_Refresh_String = 4095;
        public static final int Commen_Refresh = 4096;
        public static final int Commen_RefreshLoading = 4097;
        public static final int Commen_ReleaseToRefresh = 4098;
        public static final int Commen_Release_Refresh_String = 4099;
        public static final int Commen_Saturday = 4100;
        public static final int Commen_Setting = 4101;
        public static final int Commen_Submit = 4102;
        public static final int Commen_Submiting_Tip = 4103;
        public static final int Commen_Sunday = 4104;
        public static final int Commen_TakePictures = 4105;
        public static final int Commen_Thursday = 4106;
        public static final int Commen_Tuesday = 4107;
        public static final int Commen_Wednesday = 4108;
        public static final int December = 4109;
        public static final int Device_Status_Android = 4110;
        public static final int February = 4111;
        /**
         * Home_Loading (4112) and the lowercase loading (4362) are two separate string constants.
         */
        public static final int Home_Loading = 4112;
        public static final int Home_More1 = 4113;
        public static final int Home_More2 = 4114;
        public static final int January = 4115;
        public static final int July = 4116;
        public static final int June = 4117;
        public static final int Location_Android = 4118;
        public static final int Main_Bottom_Nav_Info = 4119;
        public static final int Main_Bottom_Nav_My = 4120;
        public static final int Main_Bottom_Nav_StaffList = 4121;
        public static final int Main_Bottom_Nav_Work = 4122;
        public static final int March = 4123;
        public static final int May = 4124;
        public static final int November = 4125;
        public static final int October = 4126;
        public static final int Policy_Disagree = 4127;
        public static final int Policy_Msg1 = 4128;
        public static final int Policy_Msg_Service = 4129;
        public static final int Read_Write_SDCard_Android = 4130;
        public static final int Record_Android = 4131;
        public static final int Reply_Tip_ImagePicker_MaxNum = 4132;
        public static final int Reply_Tip_Image_MaxSize = 4133;
        public static final int Scanner_GoSetting = 4134;
        public static final int Scanner_Setting_Camera_Tip = 4135;
        public static final int Scanner_Setting_Camera_Title_Tip = 4136;
        public static final int Send_Message_Android = 4137;
        public static final int September = 4138;
        public static final int Sign_Face_Collect = 4139;
        public static final int Sign_Face_Collect_Agree = 4140;
        public static final int Sign_Face_Collect_Agreement = 4141;
        /**
         * The digit in these names does not match the value. Sign_Face_Collect_Checkbox_1 is 4142
         * and Sign_Face_Collect_Checkbox_3 is 4143, one apart, because values follow the names
         * present, one per field.
         */
        public static final int Sign_Face_Collect_Checkbox_1 = 4142;
        public static final int Sign_Face_Collect_Checkbox_3 = 4143;
        public static final int Sign_Face_Collect_Checkbox_4 = 4144;
        public static final int Sign_Face_Collect_Checkbox_5 = 4145;
        public static final int Sign_Face_Collect_Checkbox_Uncheck_Tip = 4146;
        public static final int Sign_Face_Collect_Features = 4147;
        public static final int Sign_Face_Collect_FeaturesInfo = 4148;
        public static final int Sign_Face_Collect_Go = 4149;
        public static final int Sign_Face_Collect_Not = 4150;
        public static final int Sign_Face_Collect_Reset = 4151;
        public static final int Sign_Face_Collect_Reset_Leader = 4152;
        public static final int Sign_Face_Collect_Tip = 4153;
        public static final int Sign_Face_Collect_Tip_Advance = 4154;
        public static final int Sign_Face_Collect_Tip_Agree = 4155;
        public static final int Sign_Face_Collect_Tip_Agreement_Effect = 4156;
        public static final int Sign_Face_Collect_Tip_Agreement_Text = 4157;
        public static final int Sign_Face_Collect_Tip_And_Text = 4158;
        public static final int Sign_Face_Collect_Tip_Fail = 4159;
        public static final int Sign_Face_Collect_Tip_Privacy_Policy_Text = 4160;
        public static final int Sign_Face_Collect_Tip_Required = 4161;
        public static final int Sign_Face_Collect_Tip_Success = 4162;
        public static final int Sign_Face_Collected = 4163;
        public static final int Sign_Face_Setting_Tip_AdvanceCollect = 4164;
        public static final int Sign_Face_Verify = 4165;
        public static final int Sign_Face_Verify_Reset = 4166;
        public static final int Sign_Face_Verify_Tip = 4167;
        public static final int Sign_Face_Verify_Tip_Fail = 4168;
        public static final int Sign_Home_Approval_Msg = 4169;
        public static final int Sign_Home_Approval_Title = 4170;
        public static final int Sign_Home_Know = 4171;
        public static final int Sign_Home_Tip_NoNet = 4172;
        public static final int Sign_Home_Tip_NoNetERROR = 4173;
        public static final int Sign_TextArea_Max_Tip = 4174;
        public static final int Staff_Continue = 4175;
        public static final int Staff_Relationships = 4176;
        public static final int Staff_Tip_HR = 4177;
        public static final int Staff_Tip_Limit = 4178;
        public static final int Staff_Update = 4179;
        public static final int TextArea_Input = 4180;
        public static final int TextArea_Max_Tip = 4181;
        public static final int TextArea_Min_Tip = 4182;
        public static final int Tip_NoAuth_Android = 4183;
        public static final int Tips_Data_Load_Fail_Refresh = 4184;
        public static final int Tips_Share_Save_Image_Failed = 4185;
        public static final int Tips_Share_Save_Image_Success = 4186;
        public static final int Upgrade_Force = 4187;
        public static final int Upgrade_New_Version = 4188;
        public static final int Upgrade_Next = 4189;
        /**
         * The __picker_ names take 4190 to 4202, after Upgrade_Next (4189) and before
         * abc_action_bar_home_description (4203). The underscore (95) sorts after uppercase
         * letters (65 to 90) and before lowercase ones (97 to 122).
         */
        public static final int __picker_all_image = 4190;
        public static final int __picker_cancel = 4191;
        public static final int __picker_confirm_to_delete = 4192;
        public static final int __picker_delete = 4193;
        public static final int __picker_deleted_a_photo = 4194;
        public static final int __picker_done = 4195;
        public static final int __picker_done_with_count = 4196;
        public static final int __picker_image_count = 4197;
        public static final int __picker_image_index = 4198;
        public static final int __picker_over_max_count_tips = 4199;
        public static final int __picker_title = 4200;
        public static final int __picker_undo = 4201;
        public static final int __picker_yes = 4202;
        /**
         * The abc_ names run from 4203 to 4243, 41 fields.
         */
        public static final int abc_action_bar_home_description = 4203;
        public static final int abc_action_bar_home_description_format = 4204;
        public static final int abc_action_bar_home_subtitle_description_format = 4205;
        public static final int abc_action_bar_up_description = 4206;
        public static final int abc_action_menu_overflow_description = 4207;
        public static final int abc_action_mode_done = 4208;
        public static final int abc_activity_chooser_view_see_all = 4209;
        public static final int abc_activitychooserview_choose_application = 4210;
        public static final int abc_capital_off = 4211;
        public static final int abc_capital_on = 4212;
        public static final int abc_font_family_body_1_material = 4213;
        public static final int abc_font_family_body_2_material = 4214;
        public static final int abc_font_family_button_material = 4215;
        public static final int abc_font_family_caption_material = 4216;
        public static final int abc_font_family_display_1_material = 4217;
        public static final int abc_font_family_display_2_material = 4218;
        public static final int abc_font_family_display_3_material = 4219;
        public static final int abc_font_family_display_4_material = 4220;
        public static final int abc_font_family_headline_material = 4221;
        public static final int abc_font_family_menu_material = 4222;
        public static final int abc_font_family_subhead_material = 4223;
        public static final int abc_font_family_title_material = 4224;
        public static final int abc_menu_alt_shortcut_label = 4225;
        public static final int abc_menu_ctrl_shortcut_label = 4226;
        public static final int abc_menu_delete_shortcut_label = 4227;
        public static final int abc_menu_enter_shortcut_label = 4228;
        public static final int abc_menu_function_shortcut_label = 4229;
        public static final int abc_menu_meta_shortcut_label = 4230;
        public static final int abc_menu_shift_shortcut_label = 4231;
        public static final int abc_menu_space_shortcut_label = 4232;
        public static final int abc_menu_sym_shortcut_label = 4233;
        public static final int abc_prepend_shortcut_label = 4234;
        public static final int abc_search_hint = 4235;
        public static final int abc_searchview_description_clear = 4236;
        public static final int abc_searchview_description_query = 4237;
        public static final int abc_searchview_description_search = 4238;
        public static final int abc_searchview_description_submit = 4239;
        public static final int abc_searchview_description_voice = 4240;
        public static final int abc_shareactionprovider_share_with = 4241;
        public static final int abc_shareactionprovider_share_with_application = 4242;
        public static final int abc_toolbar_collapse_description = 4243;
        public static final int add_daily_already = 4244;
        public static final int add_daily_cancel = 4245;
        public static final int add_daily_info = 4246;
        public static final int app_name = 4247;
        public static final int appbar_scrolling_view_behavior = 4248;
        public static final int basepopup_error_decorview = 4249;
        public static final int basepopup_error_destroyed = 4250;
        public static final int basepopup_error_non_act_context = 4251;
        public static final int basepopup_error_thread = 4252;
        public static final int basepopup_has_been_shown = 4253;
        public static final int basepopup_host = 4254;
        public static final int basepopup_shown_successful = 4255;
        public static final int basepopup_window_not_prepare = 4256;
        public static final int basepopup_window_prepared = 4257;
        public static final int bottom_sheet_behavior = 4258;
        /**
         * cameraview_default_autofocus_marker (4259) comes before the 22 cameraview_filter_ names
         * (4260 to 4281) because d sorts before f.
         */
        public static final int cameraview_default_autofocus_marker = 4259;
        public static final int cameraview_filter_autofix = 4260;
        public static final int cameraview_filter_black_and_white = 4261;
        public static final int cameraview_filter_brightness = 4262;
        public static final int cameraview_filter_contrast = 4263;
        public static final int cameraview_filter_cross_process = 4264;
        public static final int cameraview_filter_documentary = 4265;
        public static final int cameraview_filter_duotone = 4266;
        public static final int cameraview_filter_fill_light = 4267;
        public static final int cameraview_filter_gamma = 4268;
        public static final int cameraview_filter_grain = 4269;
        public static final int cameraview_filter_grayscale = 4270;
        public static final int cameraview_filter_hue = 4271;
        public static final int cameraview_filter_invert_colors = 4272;
        public static final int cameraview_filter_lomoish = 4273;
        public static final int cameraview_filter_none = 4274;
        public static final int cameraview_filter_posterize = 4275;
        public static final int cameraview_filter_saturation = 4276;
        public static final int cameraview_filter_sepia = 4277;
        public static final int cameraview_filter_sharpness = 4278;
        public static final int cameraview_filter_temperature = 4279;
        public static final int cameraview_filter_tint = 4280;
        public static final int cameraview_filter_vignette = 4281;
        public static final int character_counter_content_description = 4282;
        public static final int character_counter_overflowed_content_description = 4283;
        public static final int character_counter_pattern = 4284;
        public static final int chip_text = 4285;
        public static final int clear_text_end_icon_content_description = 4286;
        public static final int common_google_play_services_unknown_issue = 4287;
        public static final int daily_editor_title_close_text = 4288;
        public static final int daily_editor_title_save_text = 4289;
        public static final int date_day = 4290;
        public static final int department = 4291;
        public static final int desc_shrinkup = 4292;
        public static final int desc_spread = 4293;
        public static final int download_url_error_check_again = 4294;
        public static final int edit_daily = 4295;
        public static final int edit_experience_fail = 4296;
        public static final int edit_experience_success = 4297;
        public static final int edit_weekly = 4298;
        public static final int error_icon_content_description = 4299;
        public static final int eva_success = 4300;
        public static final int experience_can_not_empty = 4301;
        public static final int exposed_dropdown_menu_content_description = 4302;
        public static final int f_backtop = 4303;
        public static final int f_newtask_alert_title = 4304;
        public static final int f_planinfo_history = 4305;
        public static final int f_planinfo_remind = 4306;
        public static final int f_share = 4307;
        public static final int f_subordinate = 4308;
        public static final int fab_transformation_scrim_behavior = 4309;
        public static final int fab_transformation_sheet_behavior = 4310;
        public static final int four_all = 4311;
        public static final int fragmentation_stack_help = 4312;
        public static final int fragmentation_stack_view = 4313;
        public static final int header_hint_refresh_loading = 4314;
        public static final int header_hint_refresh_normal = 4315;
        public static final int header_hint_refresh_ready = 4316;
        public static final int hide_bottom_view_on_scroll_behavior = 4317;
        public static final int hint_write_daily_of_day = 4318;
        public static final int hint_write_daily_of_month = 4319;
        public static final int hint_write_daily_of_week = 4320;
        public static final int hour = 4321;
        public static final int icon_content_description = 4322;
        public static final int italent_touch_id = 4323;
        public static final int jg_channel_name_p_default = 4324;
        public static final int jg_channel_name_p_high = 4325;
        public static final int jg_channel_name_p_low = 4326;
        public static final int jg_channel_name_p_min = 4327;
        public static final int label_cancel = 4328;
        public static final int label_ok = 4329;
        public static final int lable_daily_day_feed_name = 4330;
        public static final int lable_daily_day_nothing_text = 4331;
        public static final int lable_daily_feed_day_nothing_text = 4332;
        public static final int lable_daily_feed_day_nothing_text_sub = 4333;
        public static final int lable_daily_feed_item_eva_empty = 4334;
        public static final int lable_daily_feed_month_nothing_text = 4335;
        public static final int lable_daily_feed_month_nothing_text_sub = 4336;
        public static final int lable_daily_feed_week_nothing_text = 4337;
        public static final int lable_daily_feed_week_nothing_text_sub = 4338;
        public static final int lable_daily_feed_work_overview_title = 4339;
        public static final int lable_daily_month_nothing_text = 4340;
        public static final int lable_daily_news_editor_attach_at = 4341;
        public static final int lable_daily_news_editor_attach_camare = 4342;
        public static final int lable_daily_news_editor_attach_image = 4343;
        public static final int lable_daily_news_editor_vsb_range_only_depart = 4344;
        public static final int lable_daily_news_editor_vsb_range_only_leader = 4345;
        public static final int lable_daily_news_editor_vsb_range_open = 4346;
        public static final int lable_daily_next_fixed_hint = 4347;
        public static final int lable_daily_next_fixed_title = 4348;
        public static final int lable_daily_summary_hinder_hint = 4349;
        public static final int lable_daily_summary_hinder_title = 4350;
        public static final int lable_daily_week_nothing_text = 4351;
        public static final int lable_detail_day_nothing_text_sub = 4352;
        public static final int lable_detail_day_nothing_text_sub_direct = 4353;
        public static final int lable_detail_month_nothing_text_sub = 4354;
        public static final int lable_detail_month_nothing_text_sub_direct = 4355;
        public static final int lable_detail_week_nothing_text_sub = 4356;
        public static final int lable_detail_week_nothing_text_sub_direct = 4357;
        public static final int lable_emoji_rb_tab_big = 4358;
        public static final int lable_emoji_rb_tab_classic = 4359;
        public static final int lable_tips_network_err = 4360;
        public static final int leader = 4361;
        public static final int loading = 4362;
        public static final int long_term_project = 4363;
        public static final int long_term_task = 4364;
        public static final int menu_reply_msg = 4365;
        public static final int minute = 4366;
        public static final int month = 4367;
        public static final int monthly = 4368;
        public static final int monthly_report = 4369;
        public static final int more = 4370;
        /**
         * The 34 mtrl_ fields take 4371 to 4404. All mtrl_picker_ names (4374 onward) follow the
         * badge, chip and exceed names.
         */
        public static final int mtrl_badge_numberless_content_description = 4371;
        public static final int mtrl_chip_close_icon_content_description = 4372;
        public static final int mtrl_exceed_max_badge_number_suffix = 4373;
        public static final int mtrl_picker_a11y_next_month = 4374;
        public static final int mtrl_picker_a11y_prev_month = 4375;
        public static final int mtrl_picker_announce_current_selection = 4376;
        public static final int mtrl_picker_cancel = 4377;
        public static final int mtrl_picker_confirm = 4378;
        public static final int mtrl_picker_date_header_selected = 4379;
        public static final int mtrl_picker_date_header_title = 4380;
        public static final int mtrl_picker_date_header_unselected = 4381;
        public static final int mtrl_picker_day_of_week_column_header = 4382;
        public static final int mtrl_picker_invalid_format = 4383;
        public static final int mtrl_picker_invalid_format_example = 4384;
        public static final int mtrl_picker_invalid_format_use = 4385;
        public static final int mtrl_picker_invalid_range = 4386;
        public static final int mtrl_picker_navigate_to_year_description = 4387;
        public static final int mtrl_picker_out_of_range = 4388;
        public static final int mtrl_picker_range_header_only_end_selected = 4389;
        public static final int mtrl_picker_range_header_only_start_selected = 4390;
        public static final int mtrl_picker_range_header_selected = 4391;
        public static final int mtrl_picker_range_header_title = 4392;
        public static final int mtrl_picker_range_header_unselected = 4393;
        public static final int mtrl_picker_save = 4394;
        public static final int mtrl_picker_text_input_date_hint = 4395;
        public static final int mtrl_picker_text_input_date_range_end_hint = 4396;
        public static final int mtrl_picker_text_input_date_range_start_hint = 4397;
        public static final int mtrl_picker_text_input_day_abbr = 4398;
        public static final int mtrl_picker_text_input_month_abbr = 4399;
        public static final int mtrl_picker_text_input_year_abbr = 4400;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4401;
        public static final int mtrl_picker_toggle_to_day_selection = 4402;
        public static final int mtrl_picker_toggle_to_text_input_mode = 4403;
        public static final int mtrl_picker_toggle_to_year_selection = 4404;
        public static final int my_daily = 4405;
        public static final int my_monthly = 4406;
        public static final int my_weekly = 4407;
        public static final int no_SDcard = 4408;
        public static final int no_planinfo_history = 4409;
        public static final int ones_daily = 4410;
        public static final int ones_monthly = 4411;
        public static final int ones_weekly = 4412;
        public static final int open = 4413;
        public static final int password_toggle_content_description = 4414;
        public static final int path_password_eye = 4415;
        public static final int path_password_eye_mask_strike_through = 4416;
        public static final int path_password_eye_mask_visible = 4417;
        public static final int path_password_strike_through = 4418;
        public static final int permission_read_storage_rationale = 4419;
        public static final int permission_title_rationale = 4420;
        public static final int permission_write_storage_rationale = 4421;
        public static final int photo_erro_album = 4422;
        public static final int photo_error = 4423;
        public static final int photo_error_device = 4424;
        public static final int plan_daily = 4425;
        public static final int plan_goutong = 4426;
        public static final int plan_xiangqing = 4427;
        public static final int please_input_comment_content = 4428;
        public static final int pull_to_refresh_pull_label = 4429;
        public static final int pull_to_refresh_refreshing_label = 4430;
        public static final int pull_to_refresh_release_label = 4431;
        public static final int pull_to_refresh_tap_label = 4432;
        public static final int remark_default = 4433;
        public static final int score_only = 4434;
        public static final int search_menu_title = 4435;
        public static final int share_at_private = 4436;
        public static final int share_files = 4437;
        public static final int share_private = 4438;
        public static final int share_public = 4439;
        public static final int status_bar_notification_info_overflow = 4440;
        public static final int submit_at_time = 4441;
        public static final int submit_overdue = 4442;
        public static final int task_name_can_not_empty = 4443;
        public static final int text_download_attach_msg = 4444;
        public static final int text_download_attach_title = 4445;
        public static final int the = 4446;
        public static final int this_month = 4447;
        public static final int this_year = 4448;
        public static final int toast_copy_text_ok = 4449;
        public static final int toast_text_time_picker = 4450;
        /**
         * value_1 to value_3 take 4451 to 4453. Here the last digit tracks the value, because no
         * suffix in this run has two digits.
         */
        public static final int value_1 = 4451;
        public static final int value_2 = 4452;
        public static final int value_3 = 4453;
        public static final int view_detail = 4454;
        public static final int wblog_hour = 4455;
        public static final int wblog_minute = 4456;
        public static final int wblog_month = 4457;
        public static final int wblog_year = 4458;
        public static final int week = 4459;
        public static final int weekly = 4460;
        /**
         * year (4461) comes before year1 (4462) because a name that is a prefix of another sorts
         * first. 4462 is the last string value, and style continues at 4463.
         */
        public static final int year = 4461;
        public static final int year1 = 4462;
    }
    
    // Four values, 4069 to 4072. example_menu (4071) sorts before example_menu2 (4072) as its
    // prefix, and both follow the __picker_ names.
    public static final class menu {
        public static final int __picker_menu_picker = 4069;
        public static final int __picker_menu_preview = 4070;
        public static final int example_menu = 4071;
        public static final int example_menu2 = 4072;
    }

    // 29 values, 3756 to 3784, fill exactly the space between id's 3755 and layout's 3785. This
    // annotation repeats the one on R2, which already applies to every nested class.
    @SuppressWarnings("unused")
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 3756;
        public static final int abc_config_activityShortDur = 3757;
        public static final int abc_max_action_buttons = 3758;
        public static final int app_bar_elevation_anim_duration = 3759;
        public static final int bottom_sheet_slide_duration = 3760;
        public static final int cancel_button_image_alpha = 3761;
        public static final int config_tooltipAnimTime = 3762;
        public static final int default_circle_indicator_orientation = 3763;
        public static final int default_title_indicator_footer_indicator_style = 3764;
        public static final int default_title_indicator_line_position = 3765;
        public static final int default_underline_indicator_fade_delay = 3766;
        public static final int default_underline_indicator_fade_length = 3767;
        public static final int design_snackbar_text_max_lines = 3768;
        public static final int design_tab_indicator_anim_duration_ms = 3769;
        public static final int dialogplus_animation_default_duration = 3770;
        public static final int google_play_services_version = 3771;
        public static final int hide_password_duration = 3772;
        public static final int mtrl_badge_max_character_count = 3773;
        public static final int mtrl_btn_anim_delay_ms = 3774;
        public static final int mtrl_btn_anim_duration_ms = 3775;
        public static final int mtrl_calendar_header_orientation = 3776;
        public static final int mtrl_calendar_selection_text_lines = 3777;
        public static final int mtrl_calendar_year_selector_span = 3778;
        public static final int mtrl_card_anim_delay_ms = 3779;
        public static final int mtrl_card_anim_duration_ms = 3780;
        public static final int mtrl_chip_anim_duration = 3781;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3782;
        public static final int show_password_duration = 3783;
        public static final int status_bar_notification_info_maxnum = 3784;
    }

    /**
     * The values here run without gaps from 3704 to 3755, which is 3755 - 3704 + 1 = 52 entries.
     * They follow the same rule as the class above: sorted by character code and one more per
     * field. This class holds only names from underline onward, so any name sorting before
     * underline would fall below 3704 and outside this run.
     */
    // This block holds 135 constants, 2610 to 2744, numbered in the same sorted order. No value
    // here overlaps the integer or layout ranges.
    @SuppressWarnings("unused")
    public static final class id {
        /**
         * Names starting with uppercase letters take the first 11 values, 2610 to 2620, because
         * uppercase letters sort below lowercase ones. aac follows at 2621, and drawable.aac, at
         * 1839, is a different constant.
         */
        public static final int BOTTOM_END = 2610;
        public static final int BOTTOM_START = 2611;
        public static final int BaseQuickAdapter_dragging_support = 2612;
        public static final int BaseQuickAdapter_swiping_support = 2613;
        public static final int BaseQuickAdapter_viewholder_support = 2614;
        public static final int NO_DEBUG = 2615;
        public static final int SHOW_ALL = 2616;
        public static final int SHOW_PATH = 2617;
        public static final int SHOW_PROGRESS = 2618;
        public static final int TOP_END = 2619;
        public static final int TOP_START = 2620;
        public static final int aac = 2621;
        public static final int aacEld = 2622;
        public static final int accelerate = 2623;
        public static final int accessibility_action_clickable_span = 2624;
        /**
         * Numeric suffixes sort as text, not as numbers. accessibility_custom_action_0 is 2625, _1
         * is 2626 and _10 is 2627, while _2 is 2637 and _9 is 2656. Only _0 and _1 can be found by
         * adding the suffix to 2625.
         */
        public static final int accessibility_custom_action_0 = 2625;
        public static final int accessibility_custom_action_1 = 2626;
        public static final int accessibility_custom_action_10 = 2627;
        public static final int accessibility_custom_action_11 = 2628;
        public static final int accessibility_custom_action_12 = 2629;
        public static final int accessibility_custom_action_13 = 2630;
        public static final int accessibility_custom_action_14 = 2631;
        public static final int accessibility_custom_action_15 = 2632;
        public static final int accessibility_custom_action_16 = 2633;
        public static final int accessibility_custom_action_17 = 2634;
        public static final int accessibility_custom_action_18 = 2635;
        public static final int accessibility_custom_action_19 = 2636;
        public static final int accessibility_custom_action_2 = 2637;
        public static final int accessibility_custom_action_20 = 2638;
        public static final int accessibility_custom_action_21 = 2639;
        public static final int accessibility_custom_action_22 = 2640;
        public static final int accessibility_custom_action_23 = 2641;
        public static final int accessibility_custom_action_24 = 2642;
        public static final int accessibility_custom_action_25 = 2643;
        public static final int accessibility_custom_action_26 = 2644;
        public static final int accessibility_custom_action_27 = 2645;
        public static final int accessibility_custom_action_28 = 2646;
        public static final int accessibility_custom_action_29 = 2647;
        public static final int accessibility_custom_action_3 = 2648;
        public static final int accessibility_custom_action_30 = 2649;
        public static final int accessibility_custom_action_31 = 2650;
        public static final int accessibility_custom_action_4 = 2651;
        public static final int accessibility_custom_action_5 = 2652;
        public static final int accessibility_custom_action_6 = 2653;
        public static final int accessibility_custom_action_7 = 2654;
        public static final int accessibility_custom_action_8 = 2655;
        public static final int accessibility_custom_action_9 = 2656;
        public static final int accountItem = 2657;
        /**
         * action0 (2658) comes before action_bar (2659) because the digit 0 (48) sorts below the
         * underscore (95).
         */
        public static final int action0 = 2658;
        public static final int action_bar = 2659;
        public static final int action_bar_activity_content = 2660;
        public static final int action_bar_container = 2661;
        public static final int action_bar_root = 2662;
        public static final int action_bar_spinner = 2663;
        public static final int action_bar_subtitle = 2664;
        public static final int action_bar_title = 2665;
        public static final int action_container = 2666;
        public static final int action_context_bar = 2667;
        public static final int action_divider = 2668;
        public static final int action_image = 2669;
        public static final int action_menu_divider = 2670;
        public static final int action_menu_presenter = 2671;
        public static final int action_mode_bar = 2672;
        public static final int action_mode_bar_stub = 2673;
        public static final int action_mode_close_button = 2674;
        public static final int action_text = 2675;
        /**
         * actionbarLayoutId (2676) follows action_text (2675) because the underscore (95) sorts
         * below b (98).
         */
        public static final int actionbarLayoutId = 2676;
        public static final int actions = 2677;
        public static final int activity_chooser_view_content = 2678;
        /**
         * id.activity_daily_detail (2679) and layout.activity_daily_detail (3827) share a name but
         * not a number. The two activity_daily_remind_user fields (2680 and 3829) do the same.
         */
        public static final int activity_daily_detail = 2679;
        public static final int activity_daily_remind_user = 2680;
        public static final int add = 2681;
        public static final int agree = 2682;
        public static final int alertTitle = 2683;
        public static final int aligned = 2684;
        public static final int always = 2685;
        public static final int animateToEnd = 2686;
        public static final int animateToStart = 2687;
        public static final int apply = 2688;
        public static final int approval_right_text = 2689;
        public static final int approval_right_text_choose = 2690;
        public static final int approval_right_text_second = 2691;
        public static final int approval_right_text_time = 2692;
        public static final int arrow_line_left = 2693;
        public static final int arrow_line_right = 2694;
        public static final int asConfigured = 2695;
        public static final int async = 2696;
        public static final int attach_layout = 2697;
        public static final int auto = 2698;
        public static final int autoComplete = 2699;
        public static final int autoCompleteToEnd = 2700;
        public static final int autoCompleteToStart = 2701;
        public static final int autoFocus = 2702;
        public static final int back = 2703;
        public static final int background_pic = 2704;
        public static final int backtop = 2705;
        public static final int ball = 2706;
        public static final int banner_body = 2707;
        public static final int banner_content_root = 2708;
        public static final int banner_image = 2709;
        public static final int banner_image_only = 2710;
        public static final int banner_root = 2711;
        public static final int banner_text_container = 2712;
        public static final int banner_title = 2713;
        public static final int base = 2714;
        public static final int base_pop_center_line = 2715;
        public static final int base_popup_content_root = 2716;
        public static final int baseline = 2717;
        public static final int beginning = 2718;
        public static final int bgaqrcode_camera_preview = 2719;
        public static final int blocking = 2720;
        public static final int bottom = 2721;
        public static final int bottomBar = 2722;
        public static final int bottom_line = 2723;
        public static final int bottom_to_top = 2724;
        public static final int bounce = 2725;
        /**
         * btn (2726) comes first as a prefix of the names after it. btnAgreeUpgrade to btnSend
         * (2727 to 2733) come before btn_Signin (2734), and btn_Signin comes before btn_back
         * (2735) because S (83) sorts below b (98).
         */
        public static final int btn = 2726;
        public static final int btnAgreeUpgrade = 2727;
        public static final int btnAt = 2728;
        public static final int btnCamera = 2729;
        public static final int btnForceUpgrade = 2730;
        public static final int btnLeft = 2731;
        public static final int btnRefuseUpgrade = 2732;
        public static final int btnSend = 2733;
        public static final int btn_Signin = 2734;
        public static final int btn_back = 2735;
        public static final int btn_call_emoji_image = 2736;
        public static final int btn_cancel = 2737;
        public static final int btn_center_share = 2738;
        public static final int btn_daily_detail_eva_img = 2739;
        public static final int btn_daily_news_majordomo_title_center_group = 2740;
        public static final int btn_daily_news_majordomo_title_center_mine = 2741;
        public static final int btn_daily_news_majordomo_title_type_selector_lable = 2742;
        public static final int btn_del = 2743;
        /**
         * btn_done, at 2744, ends this run. The next id value is 3704, so 959 numbers, 2745 to
         * 3703, are held by no field in this file.
         */
        public static final int btn_done = 2744;
        public static final int underline = 3704;
        public static final int uniform = 3705;
        public static final int unlabeled = 3706;
        public static final int up = 3707;
        public static final int upgradeDescText = 3708;
        public static final int upgradeInfoContainer = 3709;
        public static final int upgradeTitle = 3710;
        public static final int useLogo = 3711;
        public static final int user_head = 3712;
        public static final int user_head_select = 3713;
        public static final int user_hor = 3714;
        public static final int user_name = 3715;
        public static final int userinfo = 3716;
        public static final int v = 3717;
        public static final int v21 = 3718;
        public static final int v_bload_line = 3719;
        public static final int v_line = 3720;
        public static final int v_line1 = 3721;
        public static final int v_project_menu_line = 3722;
        public static final int v_red_line = 3723;
        public static final int v_selected = 3724;
        public static final int v_title_bottom_line = 3725;
        public static final int v_write_daily_send_email_line = 3726;
        public static final int v_write_daily_visibility_item_line = 3727;
        /**
         * video (3728) follows v_write_daily_visibility_item_line (3727) because the underscore
         * (95) sorts below i (105).
         */
        public static final int video = 3728;
        public static final int view_content = 3729;
        public static final int view_mid = 3730;
        public static final int view_msg = 3731;
        public static final int view_offset_helper = 3732;
        public static final int view_overlay = 3733;
        public static final int view_point = 3734;
        public static final int view_point1 = 3735;
        public static final int view_skip = 3736;
        public static final int view_tree_lifecycle_owner = 3737;
        public static final int view_tree_saved_state_registry_owner = 3738;
        public static final int view_tree_view_model_store_owner = 3739;
        public static final int visible = 3740;
        public static final int visible_removing_fragment_view_tag = 3741;
        public static final int vp = 3742;
        public static final int vp_emoji_content_page = 3743;
        public static final int vp_photos = 3744;
        public static final int webview = 3745;
        public static final int weixin_act_ucrop = 3746;
        public static final int withText = 3747;
        public static final int wrap = 3748;
        /**
         * wrap (3748) and wrap_content (3749) are separate constants one apart.
         */
        public static final int wrap_content = 3749;
        public static final int wv = 3750;
        public static final int wvPopwin = 3751;
        public static final int zhou_default_image_tag_id = 3752;
        public static final int zhou_glide_image_tag_id = 3753;
        public static final int zoom = 3754;
        /**
         * zoomview, at 3755, is the top of this run. integer's values begin at 3756 directly after
         * it.
         */
        public static final int zoomview = 3755;
        // Ids the @BindView annotations of this module name; 7001 up is past every value above.
        public static final int btnCallEmojiImage = 7001;
        /**
         * btn_send here is 7002, while btnSend in the low run is 2733. The two names differ in
         * case and underscore, and they are separate constants.
         */
        public static final int btn_send = 7002;
        public static final int cb_write_daily_send_email = 7003;
        public static final int edittext = 7004;
        public static final int et_commen_editor_content = 7005;
        /**
         * feedReply (7006) and feed_reply (7007) are distinct constants, so a switch may name both
         * as cases, and a check against one does not match the other. imgAt and img_at (7010,
         * 7011) and hsvAttachScrollview and hsv_attach_scrollview (7008, 7009) are paired the same
         * way.
         */
        public static final int feedReply = 7006;
        public static final int feed_reply = 7007;
        public static final int hsvAttachScrollview = 7008;
        public static final int hsv_attach_scrollview = 7009;
        public static final int imgAt = 7010;
        public static final int img_at = 7011;
        public static final int ivDailyFeedNothingImgSub = 7012;
        public static final int iv_bottom_commen_editor_action1 = 7013;
        public static final int iv_bottom_commen_editor_action2 = 7014;
        public static final int iv_bottom_commen_editor_action3 = 7015;
        public static final int iv_bottom_commen_editor_attach_select = 7016;
        public static final int iv_daily_feed_nothing_img_sub = 7017;
        public static final int iv_daily_overview_close = 7018;
        public static final int iv_tita_single_title_action1 = 7019;
        public static final int iv_tita_single_title_back = 7020;
        public static final int iv_tita_single_title_more = 7021;
        /**
         * llEmojiFragment (7022) and ll_emojiFragment (7031) are not adjacent. Every ll name with
         * an uppercase third letter sorts before all ll_ names, since uppercase letters are below
         * the underscore. llGrid (7023) and ll_grid (7032) show the same split.
         */
        public static final int llEmojiFragment = 7022;
        public static final int llGrid = 7023;
        public static final int llTeamDailyLine1 = 7024;
        public static final int llTeamDailyReportContainer = 7025;
        public static final int ll_daily_bottom_reply = 7026;
        public static final int ll_daily_del_bottom = 7027;
        public static final int ll_daily_detail_bottom_tab_container = 7028;
        public static final int ll_daily_detail_container = 7029;
        public static final int ll_daily_edit_bottom = 7030;
        public static final int ll_emojiFragment = 7031;
        public static final int ll_grid = 7032;
        public static final int ll_write_daily_container = 7033;
        public static final int ll_write_daily_tasks_container = 7034;
        /**
         * loading is 7035 here, 4362 in string and 2457 in drawable. The same simple name in three
         * classes gives three numbers, so the nested class name must always be given with it.
         */
        public static final int loading = 7035;
        public static final int noTeam = 7036;
        public static final int pb_commen_editor_auto_summary = 7037;
        public static final int pb_daily_write_overview_loading = 7038;
        public static final int pb_title_commen_editor_saving = 7039;
        public static final int pb_title_saving = 7040;
        public static final int progress_gif = 7041;
        /**
         * rlGrid (7043) and rl_grid (7053), and rlDailyFeedNothingSub (7042) and
         * rl_daily_feed_nothing_sub (7049), are further camel-case and underscore pairs with
         * separate values.
         */
        public static final int rlDailyFeedNothingSub = 7042;
        public static final int rlGrid = 7043;
        public static final int rlProgressbardaily = 7044;
        public static final int rl_attach_down = 7045;
        public static final int rl_bottom_commen_editor_attach_or_visible_range = 7046;
        public static final int rl_bottom_comment_editor_container = 7047;
        public static final int rl_bottom_continer = 7048;
        public static final int rl_daily_feed_nothing_sub = 7049;
        public static final int rl_daily_overview_expire_container = 7050;
        public static final int rl_daily_overview_finish_container = 7051;
        public static final int rl_daily_overview_ongoing_container = 7052;
        public static final int rl_grid = 7053;
        public static final int rl_root_titaCommenNewsEditor = 7054;
        public static final int rl_task_analyze_container = 7055;
        public static final int rl_tita_single_title_container = 7056;
        public static final int rl_title_commen_container = 7057;
        public static final int rl_title_commen_editor = 7058;
        public static final int rl_write_daily_at_staff_container = 7059;
        public static final int rl_write_daily_attach_container = 7060;
        public static final int rl_write_daily_content = 7061;
        public static final int rl_write_daily_date_container = 7062;
        public static final int rl_write_daily_next_fixed_container = 7063;
        public static final int rl_write_daily_send_email = 7064;
        public static final int rl_write_daily_summary_hinder_container = 7065;
        public static final int rl_write_daily_visibility_container = 7066;
        public static final int rvTeamDailyFeeds = 7067;
        public static final int rvTeamDailyUsers = 7068;
        public static final int rv_aily_overview_expire_content = 7069;
        public static final int rv_aily_overview_finish_content = 7070;
        public static final int rv_aily_overview_ongoing_content = 7071;
        public static final int rv_write_daily_at_staff_content = 7072;
        public static final int rv_write_daily_attachs_content = 7073;
        /**
         * tvDailyFeedNothingTextSub (7074) and tv_daily_feed_nothing_text_sub (7086) pair the same
         * way. The tv names with an uppercase third letter run 7074 to 7078, ahead of all tv_
         * names.
         */
        public static final int tvDailyFeedNothingTextSub = 7074;
        public static final int tvTeamDailyLable = 7075;
        public static final int tvTeamDailyLeasedSubmit = 7076;
        public static final int tvTeamDailySubmitedNum = 7077;
        public static final int tvTeamDailyUnsubmitNum = 7078;
        public static final int tv_bottom_commen_editor_action1 = 7079;
        public static final int tv_bottom_commen_editor_action2 = 7080;
        public static final int tv_bottom_commen_editor_action3 = 7081;
        public static final int tv_bottom_commen_editor_visible_range_select = 7082;
        public static final int tv_bottom_line1 = 7083;
        public static final int tv_commen_editor_auto_summary = 7084;
        public static final int tv_commen_editor_content_num = 7085;
        public static final int tv_daily_feed_nothing_text_sub = 7086;
        public static final int tv_daily_overview_expire_count = 7087;
        public static final int tv_daily_overview_expire_lable = 7088;
        public static final int tv_daily_overview_expire_title = 7089;
        public static final int tv_daily_overview_finish_count = 7090;
        public static final int tv_daily_overview_finish_lable = 7091;
        public static final int tv_daily_overview_finish_title = 7092;
        public static final int tv_daily_overview_ongoing_count = 7093;
        public static final int tv_daily_overview_ongoing_lable = 7094;
        public static final int tv_daily_overview_ongoing_title = 7095;
        public static final int tv_daily_write_daily_date_text = 7096;
        public static final int tv_daily_write_daily_type_lable = 7097;
        public static final int tv_task_count_analyze_detail = 7098;
        public static final int tv_task_count_analyze_expired_lable = 7099;
        public static final int tv_task_count_analyze_expired_value = 7100;
        public static final int tv_task_count_analyze_finished_lable = 7101;
        public static final int tv_task_count_analyze_finished_value = 7102;
        public static final int tv_task_count_analyze_ongoing_lable = 7103;
        public static final int tv_task_count_analyze_ongoing_value = 7104;
        public static final int tv_tita_single_title_center = 7105;
        public static final int tv_title_commen_center = 7106;
        public static final int tv_title_commen_close = 7107;
        public static final int tv_title_commen_editor_center = 7108;
        public static final int tv_title_commen_editor_close = 7109;
        public static final int tv_title_commen_editor_save = 7110;
        public static final int tv_title_commen_save = 7111;
        public static final int tv_write_daily_at_staff_lable = 7112;
        public static final int tv_write_daily_attach_add = 7113;
        public static final int tv_write_daily_attach_lable = 7114;
        public static final int tv_write_daily_next_fixed_content = 7115;
        public static final int tv_write_daily_next_fixed_name = 7116;
        public static final int tv_write_daily_send_email = 7117;
        public static final int tv_write_daily_summary_hinder_content = 7118;
        public static final int tv_write_daily_summary_hinder_name = 7119;
        public static final int tv_write_daily_visibility_lable = 7120;
        public static final int tv_write_daily_visibility_value = 7121;
        /**
         * The twv_ names follow all tv_ names because w (119) sorts above v (118) in second place.
         * twv_daily_detail_content, at 7123, is the highest value in the file.
         */
        public static final int twv_bottom_commen_editor_attach_container = 7122;
        public static final int twv_daily_detail_content = 7123;
    }

    // 284 values, 3785 to 4068, right after integer's 3784 and before menu's 4069, in
    // character-code order of the names.
    @SuppressWarnings("unused")
    public static final class layout {
        /**
         * __head_item_directory (3785) comes before the __picker_ names because h sorts below p.
         * All double-underscore names come before abc_action_bar_title_item at 3796.
         */
        public static final int __head_item_directory = 3785;
        public static final int __picker_activity_photo_pager = 3786;
        public static final int __picker_activity_photo_picker = 3787;
        public static final int __picker_fragment_photo_head = 3788;
        public static final int __picker_fragment_photo_picker = 3789;
        public static final int __picker_item_directory = 3790;
        public static final int __picker_item_photo = 3791;
        public static final int __picker_picker_fragment_image_pager = 3792;
        public static final int __picker_picker_fragment_image_pager_head = 3793;
        public static final int __picker_picker_item_pager = 3794;
        public static final int __picker_toolbar = 3795;
        public static final int abc_action_bar_title_item = 3796;
        public static final int abc_action_bar_up_container = 3797;
        public static final int abc_action_bar_view_list_nav_layout = 3798;
        public static final int abc_action_menu_item_layout = 3799;
        public static final int abc_action_menu_layout = 3800;
        public static final int abc_action_mode_bar = 3801;
        public static final int abc_action_mode_close_item_material = 3802;
        public static final int abc_activity_chooser_view = 3803;
        public static final int abc_activity_chooser_view_list_item = 3804;
        public static final int abc_alert_dialog_button_bar_material = 3805;
        public static final int abc_alert_dialog_material = 3806;
        public static final int abc_alert_dialog_title_material = 3807;
        public static final int abc_cascading_menu_item_layout = 3808;
        public static final int abc_dialog_title_material = 3809;
        public static final int abc_expanded_menu_layout = 3810;
        public static final int abc_list_menu_item_checkbox = 3811;
        public static final int abc_list_menu_item_icon = 3812;
        public static final int abc_list_menu_item_layout = 3813;
        public static final int abc_list_menu_item_radio = 3814;
        public static final int abc_popup_menu_header_item_layout = 3815;
        public static final int abc_popup_menu_item_layout = 3816;
        public static final int abc_screen_content_include = 3817;
        public static final int abc_screen_simple = 3818;
        public static final int abc_screen_simple_overlay_action_mode = 3819;
        public static final int abc_screen_toolbar = 3820;
        public static final int abc_search_dropdown_item_icons_2line = 3821;
        public static final int abc_search_view = 3822;
        public static final int abc_select_dialog_material = 3823;
        public static final int abc_tooltip = 3824;
        public static final int activity_app_upgrade_dialog = 3825;
        public static final int activity_crop = 3826;
        /**
         * The nine activity_ layouts run from 3825 to 3833.
         */
        public static final int activity_daily_detail = 3827;
        public static final int activity_daily_news_majordomo = 3828;
        public static final int activity_daily_remind_user = 3829;
        public static final int activity_face_preview = 3830;
        public static final int activity_tita_commen_editor = 3831;
        public static final int activity_web_dialog = 3832;
        public static final int activity_write_daily = 3833;
        public static final int base_container = 3834;
        public static final int bsm_form_textarea = 3835;
        public static final int cameraview_gl_view = 3836;
        public static final int cameraview_layout_focus_marker = 3837;
        public static final int cameraview_surface_view = 3838;
        public static final int cameraview_texture_view = 3839;
        public static final int component_dialog_single_button = 3840;
        public static final int component_dialog_two_button = 3841;
        public static final int custem_emoji_view = 3842;
        public static final int custom_dialog = 3843;
        public static final int custom_emoji_fragment = 3844;
        public static final int custom_emoji_grid_item = 3845;
        public static final int custom_reply_emoji_image_pop = 3846;
        public static final int custom_view_bstoast_layout = 3847;
        public static final int daily_share = 3848;
        public static final int daily_share_head = 3849;
        public static final int date_selector_layout = 3850;
        public static final int def_loading = 3851;
        public static final int design_bottom_navigation_item = 3852;
        public static final int design_bottom_sheet_dialog = 3853;
        public static final int design_layout_snackbar = 3854;
        public static final int design_layout_snackbar_include = 3855;
        public static final int design_layout_tab_icon = 3856;
        public static final int design_layout_tab_text = 3857;
        public static final int design_menu_item_action_area = 3858;
        public static final int design_navigation_item = 3859;
        public static final int design_navigation_item_header = 3860;
        public static final int design_navigation_item_separator = 3861;
        public static final int design_navigation_item_subheader = 3862;
        public static final int design_navigation_menu = 3863;
        public static final int design_navigation_menu_item = 3864;
        public static final int design_text_input_end_icon = 3865;
        public static final int design_text_input_password_icon = 3866;
        public static final int design_text_input_start_icon = 3867;
        /**
         * The dialog_ layouts run from 3868 to 3882. dialog_attach_confirm_with_redownload_ keeps
         * its trailing underscore and sorts before dialog_attach_download_confirm because c sorts
         * below d.
         */
        public static final int dialog_app = 3868;
        public static final int dialog_attach_confirm_with_redownload_ = 3869;
        public static final int dialog_attach_download_confirm = 3870;
        public static final int dialog_attach_download_pro = 3871;
        public static final int dialog_first_open_daily_tips = 3872;
        public static final int dialog_grid = 3873;
        public static final int dialog_header_daily_editor = 3874;
        public static final int dialog_list = 3875;
        public static final int dialog_loading = 3876;
        public static final int dialog_my = 3877;
        public static final int dialog_new_select_file = 3878;
        public static final int dialog_review_daily_news_tips = 3879;
        public static final int dialog_staffewarn = 3880;
        public static final int dialog_view = 3881;
        public static final int dialog_web_filter_bottom = 3882;
        public static final int f_activity_listview_delete_slide_view_merge = 3883;
        public static final int f_new_share_left = 3884;
        public static final int f_plan_notice_head = 3885;
        public static final int f_share_item = 3886;
        public static final int feedlist_comment = 3887;
        public static final int finger_dialog_layout = 3888;
        public static final int finger_dialog_layout1 = 3889;
        public static final int fragment_ads_page = 3890;
        public static final int fragment_daily_feed_datail_frament = 3891;
        public static final int fragment_daily_list = 3892;
        public static final int fragment_daily_overview_task = 3893;
        public static final int fragment_guide = 3894;
        public static final int fragment_guide_item = 3895;
        public static final int fragment_team_daily_info = 3896;
        public static final int hour_dialog = 3897;
        public static final int imagepager_head_layout = 3898;
        public static final int include_common_task_count_analyze = 3899;
        public static final int include_common_task_count_analyze_for_feed = 3900;
        public static final int include_daily_majordomo = 3901;
        public static final int include_single_title = 3902;
        public static final int include_tita_commen_editor_base = 3903;
        public static final int include_tita_title_editor = 3904;
        public static final int include_title_daily_info = 3905;
        public static final int include_write_daily_content = 3906;
        public static final int item_attach_layout = 3907;
        public static final int item_daily_date_list = 3908;
        public static final int item_daily_date_list_daily_parent = 3909;
        public static final int item_daily_editor_attach = 3910;
        public static final int item_daily_feed_new = 3911;
        public static final int item_detail_daily_at_user = 3912;
        public static final int item_eva_daily_multi_dimen = 3913;
        public static final int item_gridview_photo = 3914;
        public static final int item_header_simple_task = 3915;
        public static final int item_project_action_menu = 3916;
        public static final int item_simple_task_info = 3917;
        public static final int item_team_daily_member = 3918;
        public static final int item_web_menu = 3919;
        public static final int item_write_daily_at_user = 3920;
        public static final int item_write_daily_visiable = 3921;
        public static final int item_write_daily_visiable_header = 3922;
        public static final int item_wv_header_right = 3923;
        public static final int item_wv_header_title = 3924;
        public static final int jpush_inapp_banner = 3925;
        public static final int jpush_popwin_layout = 3926;
        public static final int jpush_webview_layout = 3927;
        public static final int load_view = 3928;
        /**
         * The 16 md_ layouts take 3929 to 3944. md_dialog_progress (3933) comes before
         * md_dialog_progress_indeterminate (3934) as its prefix.
         */
        public static final int md_dialog_basic = 3929;
        public static final int md_dialog_custom = 3930;
        public static final int md_dialog_input = 3931;
        public static final int md_dialog_list = 3932;
        public static final int md_dialog_progress = 3933;
        public static final int md_dialog_progress_indeterminate = 3934;
        public static final int md_dialog_progress_indeterminate_horizontal = 3935;
        public static final int md_listitem = 3936;
        public static final int md_listitem_multichoice = 3937;
        public static final int md_listitem_singlechoice = 3938;
        public static final int md_stub_actionbuttons = 3939;
        public static final int md_stub_progress = 3940;
        public static final int md_stub_progress_indeterminate = 3941;
        public static final int md_stub_progress_indeterminate_horizontal = 3942;
        public static final int md_stub_titleframe = 3943;
        public static final int md_stub_titleframe_lesspadding = 3944;
        public static final int mt_daily_detail_attach_item = 3945;
        public static final int mt_daily_detail_cmm_operation_title = 3946;
        public static final int mt_daily_detail_communication_part = 3947;
        public static final int mt_daily_detail_content_part = 3948;
        public static final int mt_daily_detail_eva_part = 3949;
        public static final int mt_daily_detail_operation_note = 3950;
        /**
         * The 28 mtrl_ layouts take 3951 to 3978.
         */
        public static final int mtrl_alert_dialog = 3951;
        public static final int mtrl_alert_dialog_actions = 3952;
        public static final int mtrl_alert_dialog_title = 3953;
        public static final int mtrl_alert_select_dialog_item = 3954;
        public static final int mtrl_alert_select_dialog_multichoice = 3955;
        public static final int mtrl_alert_select_dialog_singlechoice = 3956;
        public static final int mtrl_calendar_day = 3957;
        public static final int mtrl_calendar_day_of_week = 3958;
        public static final int mtrl_calendar_days_of_week = 3959;
        public static final int mtrl_calendar_horizontal = 3960;
        public static final int mtrl_calendar_month = 3961;
        public static final int mtrl_calendar_month_labeled = 3962;
        public static final int mtrl_calendar_month_navigation = 3963;
        public static final int mtrl_calendar_months = 3964;
        public static final int mtrl_calendar_vertical = 3965;
        public static final int mtrl_calendar_year = 3966;
        public static final int mtrl_layout_snackbar = 3967;
        public static final int mtrl_layout_snackbar_include = 3968;
        public static final int mtrl_picker_actions = 3969;
        public static final int mtrl_picker_dialog = 3970;
        public static final int mtrl_picker_fullscreen = 3971;
        public static final int mtrl_picker_header_dialog = 3972;
        public static final int mtrl_picker_header_fullscreen = 3973;
        public static final int mtrl_picker_header_selection_text = 3974;
        public static final int mtrl_picker_header_title_text = 3975;
        public static final int mtrl_picker_header_toggle = 3976;
        public static final int mtrl_picker_text_input_date = 3977;
        public static final int mtrl_picker_text_input_date_range = 3978;
        /**
         * The new_bottom_ names (3979 to 3987) come before the newtab_ names (3988 to 3992)
         * because the underscore (95) sorts below t (116).
         */
        public static final int new_bottom_child_center = 3979;
        public static final int new_bottom_child_mine = 3980;
        public static final int new_bottom_child_msg = 3981;
        public static final int new_bottom_child_schedule = 3982;
        public static final int new_bottom_child_staff = 3983;
        public static final int new_bottom_child_temp = 3984;
        public static final int new_bottom_child_temp_work = 3985;
        public static final int new_bottom_layout_container = 3986;
        public static final int new_bottom_view_layout = 3987;
        public static final int newtab_center_view = 3988;
        public static final int newtab_message_view = 3989;
        public static final int newtab_mine_view = 3990;
        public static final int newtab_schedule_view = 3991;
        public static final int newtab_staff_view = 3992;
        public static final int nim_easy_progress_dialog = 3993;
        /**
         * The 16 notification_ layouts take 3994 to 4009.
         */
        public static final int notification_action = 3994;
        public static final int notification_action_tombstone = 3995;
        public static final int notification_media_action = 3996;
        public static final int notification_media_cancel_action = 3997;
        public static final int notification_template_big_media = 3998;
        public static final int notification_template_big_media_custom = 3999;
        public static final int notification_template_big_media_narrow = 4000;
        public static final int notification_template_big_media_narrow_custom = 4001;
        public static final int notification_template_custom_big = 4002;
        public static final int notification_template_icon_group = 4003;
        public static final int notification_template_lines = 4004;
        public static final int notification_template_lines_media = 4005;
        public static final int notification_template_media = 4006;
        public static final int notification_template_media_custom = 4007;
        public static final int notification_template_part_chronometer = 4008;
        public static final int notification_template_part_time = 4009;
        public static final int overview_load_end = 4010;
        public static final int overview_load_more = 4011;
        public static final int plan_share = 4012;
        public static final int plan_subordinat = 4013;
        public static final int pop_copy_selection_text = 4014;
        public static final int pop_daily_editor_date_select = 4015;
        public static final int pop_daily_type_chooser = 4016;
        public static final int pop_feed_action = 4017;
        public static final int pop_nav_menu = 4018;
        public static final int pop_nav_right = 4019;
        public static final int pop_picker_directory = 4020;
        public static final int pop_staff_more_menu = 4021;
        public static final int pop_webview_menu = 4022;
        public static final int popup_base = 4023;
        public static final int popup_bubble = 4024;
        public static final int popup_upgrade_dialog_cmp = 4025;
        public static final int pull_to_refresh_footer_vertical = 4026;
        public static final int pull_to_refresh_header = 4027;
        public static final int pull_to_refresh_header_horizontal = 4028;
        public static final int pull_to_refresh_header_vertical = 4029;
        public static final int push_download_notification_layout = 4030;
        public static final int push_notification = 4031;
        public static final int push_notification_large = 4032;
        public static final int push_notification_middle = 4033;
        public static final int refresh_load_view = 4034;
        public static final int remindteamwritedaily = 4035;
        public static final int reply_layout = 4036;
        public static final int replyattachlayout_1 = 4037;
        public static final int select_dialog_item_material = 4038;
        public static final int select_dialog_multichoice_material = 4039;
        public static final int select_dialog_singlechoice_material = 4040;
        public static final int select_pic_popupwindow = 4041;
        public static final int select_user_item = 4042;
        public static final int sign_dialog_layout = 4043;
        public static final int star_list_view1 = 4044;
        public static final int support_simple_spinner_dropdown_item = 4045;
        public static final int teamdaily_star_item = 4046;
        /**
         * test (4047) comes before test_action_chip (4048) as its prefix. The test and text_view_
         * names run from 4047 to 4059.
         */
        public static final int test = 4047;
        public static final int test_action_chip = 4048;
        public static final int test_design_checkbox = 4049;
        public static final int test_reflow_chipgroup = 4050;
        public static final int test_toolbar = 4051;
        public static final int test_toolbar_custom_background = 4052;
        public static final int test_toolbar_elevation = 4053;
        public static final int test_toolbar_surface = 4054;
        public static final int text_view_with_line_height_from_appearance = 4055;
        public static final int text_view_with_line_height_from_layout = 4056;
        public static final int text_view_with_line_height_from_style = 4057;
        public static final int text_view_with_theme_line_height = 4058;
        public static final int text_view_without_line_height = 4059;
        public static final int time_dialog = 4060;
        public static final int time_dialog_for_newtask = 4061;
        public static final int toolbar_layout = 4062;
        public static final int ucrop_view = 4063;
        public static final int view_dot = 4064;
        public static final int view_privacy_policy = 4065;
        public static final int watermark_layout = 4066;
        public static final int weekandmonthselect = 4067;
        /**
         * work_doc_item1, at 4068, is the last layout value, and menu begins at 4069.
         */
        public static final int work_doc_item1 = 4068;
    }
    /**
     * The values here run without gaps from 1824 to 2212, one more per field, which is 2212 - 1824
     * + 1 = 389 entries. Keeping names sorted and values contiguous means a name added in the
     * middle shifts every later value up by one. For example, an entry placed after aac would take
     * 1840 and push abc_ab_share_pack_mtrl_alpha to 1841, and so on to the end.
     *
     * Identifiers for drawable entries, numbered one per field from 2213 to 2609, 397 in all,
     * again in ascending string order of name.
     */
    public static final class drawable {
        /**
         * The 15 __picker_ drawables take 1824 to 1838 and sort first because every other name
         * starts with a lowercase letter, which is above the underscore. 1824 sits directly above
         * dimen's last value, 1823.
         */
        public static final int __picker_bg_material_item = 1824;
        public static final int __picker_camera = 1825;
        public static final int __picker_checkbox_bg = 1826;
        public static final int __picker_checkbox_marked = 1827;
        public static final int __picker_checkbox_n = 1828;
        public static final int __picker_delete = 1829;
        public static final int __picker_ic_broken_image_black_48dp = 1830;
        public static final int __picker_ic_camera_n = 1831;
        public static final int __picker_ic_camera_p = 1832;
        public static final int __picker_ic_delete_black_24dp = 1833;
        public static final int __picker_ic_delete_n = 1834;
        public static final int __picker_ic_delete_p = 1835;
        public static final int __picker_ic_photo_black_48dp = 1836;
        public static final int __picker_photo_bg = 1837;
        public static final int __picker_title_checkbox_bg = 1838;
        public static final int aac = 1839;
        /**
         * The abc_ drawables run from 1840 to 1941, 102 fields.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1840;
        public static final int abc_action_bar_item_background_material = 1841;
        public static final int abc_btn_borderless_material = 1842;
        public static final int abc_btn_check_material = 1843;
        public static final int abc_btn_check_material_anim = 1844;
        public static final int abc_btn_check_to_on_mtrl_000 = 1845;
        public static final int abc_btn_check_to_on_mtrl_015 = 1846;
        public static final int abc_btn_colored_material = 1847;
        public static final int abc_btn_default_mtrl_shape = 1848;
        public static final int abc_btn_radio_material = 1849;
        public static final int abc_btn_radio_material_anim = 1850;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1851;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1852;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1853;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1854;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1855;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1856;
        public static final int abc_cab_background_internal_bg = 1857;
        public static final int abc_cab_background_top_material = 1858;
        public static final int abc_cab_background_top_mtrl_alpha = 1859;
        public static final int abc_control_background_material = 1860;
        public static final int abc_dialog_material_background = 1861;
        public static final int abc_dialog_material_background_dark = 1862;
        public static final int abc_dialog_material_background_light = 1863;
        public static final int abc_edit_text_material = 1864;
        public static final int abc_ic_ab_back_material = 1865;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1866;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1867;
        public static final int abc_ic_clear_material = 1868;
        public static final int abc_ic_clear_mtrl_alpha = 1869;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1870;
        public static final int abc_ic_go_search_api_material = 1871;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1872;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1873;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1874;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1875;
        public static final int abc_ic_menu_overflow_material = 1876;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1877;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1878;
        public static final int abc_ic_menu_share_mtrl_alpha = 1879;
        public static final int abc_ic_search_api_material = 1880;
        public static final int abc_ic_search_api_mtrl_alpha = 1881;
        public static final int abc_ic_star_black_16dp = 1882;
        public static final int abc_ic_star_black_36dp = 1883;
        public static final int abc_ic_star_black_48dp = 1884;
        public static final int abc_ic_star_half_black_16dp = 1885;
        public static final int abc_ic_star_half_black_36dp = 1886;
        public static final int abc_ic_star_half_black_48dp = 1887;
        public static final int abc_ic_voice_search_api_material = 1888;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1889;
        public static final int abc_item_background_holo_dark = 1890;
        public static final int abc_item_background_holo_light = 1891;
        public static final int abc_list_divider_material = 1892;
        public static final int abc_list_divider_mtrl_alpha = 1893;
        public static final int abc_list_focused_holo = 1894;
        public static final int abc_list_longpressed_holo = 1895;
        public static final int abc_list_pressed_holo_dark = 1896;
        public static final int abc_list_pressed_holo_light = 1897;
        public static final int abc_list_selector_background_transition_holo_dark = 1898;
        public static final int abc_list_selector_background_transition_holo_light = 1899;
        public static final int abc_list_selector_disabled_holo_dark = 1900;
        public static final int abc_list_selector_disabled_holo_light = 1901;
        public static final int abc_list_selector_holo_dark = 1902;
        public static final int abc_list_selector_holo_light = 1903;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1904;
        public static final int abc_popup_background_mtrl_mult = 1905;
        public static final int abc_ratingbar_full_material = 1906;
        public static final int abc_ratingbar_indicator_material = 1907;
        public static final int abc_ratingbar_material = 1908;
        public static final int abc_ratingbar_small_material = 1909;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1910;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1911;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1912;
        public static final int abc_scrubber_primary_mtrl_alpha = 1913;
        public static final int abc_scrubber_track_mtrl_alpha = 1914;
        public static final int abc_seekbar_thumb_material = 1915;
        public static final int abc_seekbar_tick_mark_material = 1916;
        public static final int abc_seekbar_track_material = 1917;
        public static final int abc_spinner_mtrl_am_alpha = 1918;
        public static final int abc_spinner_textfield_background_material = 1919;
        public static final int abc_star_black_48dp = 1920;
        public static final int abc_star_half_black_48dp = 1921;
        public static final int abc_switch_thumb_material = 1922;
        public static final int abc_switch_track_mtrl_alpha = 1923;
        public static final int abc_tab_indicator_material = 1924;
        public static final int abc_tab_indicator_mtrl_alpha = 1925;
        public static final int abc_text_cursor_material = 1926;
        public static final int abc_text_select_handle_left_mtrl = 1927;
        public static final int abc_text_select_handle_left_mtrl_dark = 1928;
        public static final int abc_text_select_handle_left_mtrl_light = 1929;
        public static final int abc_text_select_handle_middle_mtrl = 1930;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1931;
        public static final int abc_text_select_handle_middle_mtrl_light = 1932;
        public static final int abc_text_select_handle_right_mtrl = 1933;
        public static final int abc_text_select_handle_right_mtrl_dark = 1934;
        public static final int abc_text_select_handle_right_mtrl_light = 1935;
        public static final int abc_textfield_activated_mtrl_alpha = 1936;
        public static final int abc_textfield_default_mtrl_alpha = 1937;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1938;
        public static final int abc_textfield_search_default_mtrl_alpha = 1939;
        public static final int abc_textfield_search_material = 1940;
        public static final int abc_vector_test = 1941;
        public static final int add_appler = 1942;
        public static final int ape = 1943;
        public static final int apply_btn = 1944;
        public static final int approvalprocess_nostart = 1945;
        public static final int arrow_down = 1946;
        public static final int arrow_down_alpha = 1947;
        public static final int arrow_right = 1948;
        public static final int arrow_up = 1949;
        public static final int asf = 1950;
        public static final int attach_down = 1951;
        public static final int attach_download_progress_bar = 1952;
        public static final int attach_round_bg = 1953;
        public static final int attendance_map_approval_nomal = 1954;
        public static final int attendance_map_approval_select = 1955;
        public static final int avchat_record_bg = 1956;
        public static final int avd_hide_password = 1957;
        public static final int avd_show_password = 1958;
        public static final int avi = 1959;
        public static final int bg_attach_download_cancle = 1960;
        public static final int bg_attach_download_dialog_base = 1961;
        public static final int bg_attach_download_dialog_start = 1962;
        public static final int bg_attach_download_pro_bar_base = 1963;
        public static final int bg_base_pop = 1964;
        public static final int bg_bottom_center_item = 1965;
        public static final int bg_bottom_center_view = 1966;
        public static final int bg_bottom_center_view_cover = 1967;
        public static final int bg_custom_view_bstoast = 1968;
        public static final int bg_daily_news_auto_summarize_normal = 1969;
        public static final int bg_daily_news_auto_summarize_selector = 1970;
        public static final int bg_daily_news_auto_summarizing_loading = 1971;
        public static final int bg_daily_news_auto_unsummarize_pressed = 1972;
        public static final int bg_daily_write_button = 1973;
        public static final int bg_dl_only_share_title = 1974;
        public static final int bg_load_end_overview = 1975;
        public static final int bg_load_more_overview = 1976;
        public static final int bg_new_tab_center_bottom = 1977;
        public static final int bg_new_tab_center_i = 1978;
        public static final int bg_new_tab_item = 1979;
        public static final int bg_newtab_bottom_normal = 1980;
        public static final int bg_robot_tip_center = 1981;
        public static final int bg_robot_tip_left = 1982;
        public static final int bg_select_picture = 1983;
        public static final int bg_staff_search_delete_icon = 1984;
        public static final int bg_start_page = 1985;
        public static final int bg_tab_center = 1986;
        public static final int bg_team_foot_print_avater = 1987;
        public static final int bg_tv_tip_that_daily = 1988;
        public static final int bg_upgrade_pop = 1989;
        public static final int bg_upgradewarn = 1990;
        public static final int bmp = 1991;
        public static final int bsm_list_item_selector = 1992;
        public static final int bsm_nim_dialog_toast_bg = 1993;
        /**
         * bt_1 (1994) comes before btn_call_image_emoji (1995) because the underscore (95) sorts
         * below n (110).
         */
        public static final int bt_1 = 1994;
        public static final int btn_call_image_emoji = 1995;
        public static final int btn_call_keybroad = 1996;
        public static final int btn_checkbox_checked_mtrl = 1997;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1998;
        public static final int btn_checkbox_unchecked_mtrl = 1999;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2000;
        public static final int btn_checked = 2001;
        public static final int btn_common_italent_selector = 2002;
        public static final int btn_daily_eva_img = 2003;
        public static final int btn_daily_write_img = 2004;
        public static final int btn_emoji_del = 2005;
        public static final int btn_face_retake_picture_bg = 2006;
        public static final int btn_face_submit_bg = 2007;
        public static final int btn_radio_off_mtrl = 2008;
        public static final int btn_radio_off_to_on_mtrl_animation = 2009;
        public static final int btn_radio_on_mtrl = 2010;
        public static final int btn_radio_on_to_off_mtrl_animation = 2011;
        public static final int btn_reply_pop_call_at = 2012;
        public static final int btn_reply_pop_call_camare = 2013;
        public static final int btn_reply_pop_call_emoji = 2014;
        public static final int btn_reply_pop_call_image = 2015;
        public static final int btn_unchecked = 2016;
        public static final int cameraview_focus_marker_fill = 2017;
        public static final int cameraview_focus_marker_outline = 2018;
        public static final int cb_face_check_box = 2019;
        public static final int cb_write_daily_send_email_selector = 2020;
        /**
         * drawable.color_0 (2021) is followed directly by color_10 (2022), and color_10 to
         * color_19 take 2022 to 2031. color.color_0, at 1163, is a separate constant in the color
         * class.
         */
        public static final int color_0 = 2021;
        public static final int color_10 = 2022;
        public static final int color_11 = 2023;
        public static final int color_12 = 2024;
        public static final int color_13 = 2025;
        public static final int color_14 = 2026;
        public static final int color_15 = 2027;
        public static final int color_16 = 2028;
        public static final int color_17 = 2029;
        public static final int color_18 = 2030;
        public static final int color_19 = 2031;
        public static final int comment_arrow = 2032;
        public static final int common_title_arrow_nomal = 2033;
        public static final int csv = 2034;
        public static final int custom_emoji_keyboard_tab_bg_selector = 2035;
        public static final int custom_toast_fail = 2036;
        public static final int cyc_select = 2037;
        public static final int daily_arrow_close = 2038;
        public static final int daily_arrow_open = 2039;
        public static final int daily_left_corner_bg = 2040;
        public static final int daily_left_corner_bg_1 = 2041;
        public static final int daily_majordomo_title_center_rigth_ic_down_selector = 2042;
        public static final int daily_majordomo_title_center_rigth_ic_up_selector = 2043;
        public static final int daily_right_corner_bg = 2044;
        public static final int daily_right_corner_bg_1 = 2045;
        public static final int daily_submit_1 = 2046;
        public static final int daily_submit_2 = 2047;
        public static final int dash_line = 2048;
        public static final int default_man_middle = 2049;
        public static final int default_ptr_rotate = 2050;
        public static final int design_bottom_navigation_item_background = 2051;
        public static final int design_fab_background = 2052;
        public static final int design_ic_visibility = 2053;
        public static final int design_ic_visibility_off = 2054;
        public static final int design_password_eye = 2055;
        public static final int design_snackbar_background = 2056;
        public static final int dialog_daily_first_open_tips_text_left_ic = 2057;
        public static final int doc = 2058;
        public static final int docx = 2059;
        public static final int dot_selector = 2060;
        public static final int dot_task_count_analyze = 2061;
        public static final int dot_view_nomal = 2062;
        public static final int dot_view_select = 2063;
        public static final int dwg = 2064;
        public static final int eml = 2065;
        public static final int emoji_dashang = 2066;
        /**
         * The emoji_meep names sort as text. emoji_meep1 is 2067, emoji_meep11 is 2068 and
         * emoji_meep19 is 2076, and then emoji_meep2 is 2077. The suffix cannot be turned into a
         * value by adding it to a base.
         */
        public static final int emoji_meep1 = 2067;
        public static final int emoji_meep11 = 2068;
        public static final int emoji_meep12 = 2069;
        public static final int emoji_meep13 = 2070;
        public static final int emoji_meep14 = 2071;
        public static final int emoji_meep15 = 2072;
        public static final int emoji_meep16 = 2073;
        public static final int emoji_meep17 = 2074;
        public static final int emoji_meep18 = 2075;
        public static final int emoji_meep19 = 2076;
        public static final int emoji_meep2 = 2077;
        public static final int emoji_meep20 = 2078;
        public static final int emoji_meep21 = 2079;
        public static final int emoji_meep22 = 2080;
        public static final int emoji_meep23 = 2081;
        public static final int emoji_meep24 = 2082;
        public static final int emoji_meep25 = 2083;
        public static final int emoji_meep26 = 2084;
        public static final int emoji_meep27 = 2085;
        public static final int emoji_meep28 = 2086;
        public static final int emoji_meep29 = 2087;
        public static final int emoji_meep3 = 2088;
        public static final int emoji_meep30 = 2089;
        public static final int emoji_meep31 = 2090;
        public static final int emoji_meep32 = 2091;
        public static final int emoji_meep33 = 2092;
        public static final int emoji_meep4 = 2093;
        public static final int emoji_meep5 = 2094;
        public static final int emoji_meep6 = 2095;
        public static final int emoji_meep7 = 2096;
        public static final int emoji_meep8 = 2097;
        public static final int emoji_meep9 = 2098;
        public static final int emoji_taoshang = 2099;
        /**
         * The 89 emoji_tita fields take 2100 to 2188 in the same text order. emoji_tita1 is 2100,
         * emoji_tita10 is 2101, emoji_tita2 is 2111 and emoji_tita9 is 2188.
         */
        public static final int emoji_tita1 = 2100;
        public static final int emoji_tita10 = 2101;
        public static final int emoji_tita11 = 2102;
        public static final int emoji_tita12 = 2103;
        public static final int emoji_tita13 = 2104;
        public static final int emoji_tita14 = 2105;
        public static final int emoji_tita15 = 2106;
        public static final int emoji_tita16 = 2107;
        public static final int emoji_tita17 = 2108;
        public static final int emoji_tita18 = 2109;
        public static final int emoji_tita19 = 2110;
        public static final int emoji_tita2 = 2111;
        public static final int emoji_tita20 = 2112;
        public static final int emoji_tita21 = 2113;
        public static final int emoji_tita22 = 2114;
        public static final int emoji_tita23 = 2115;
        public static final int emoji_tita24 = 2116;
        public static final int emoji_tita25 = 2117;
        public static final int emoji_tita26 = 2118;
        public static final int emoji_tita27 = 2119;
        public static final int emoji_tita28 = 2120;
        public static final int emoji_tita29 = 2121;
        public static final int emoji_tita3 = 2122;
        public static final int emoji_tita30 = 2123;
        public static final int emoji_tita31 = 2124;
        public static final int emoji_tita32 = 2125;
        public static final int emoji_tita33 = 2126;
        public static final int emoji_tita34 = 2127;
        public static final int emoji_tita35 = 2128;
        public static final int emoji_tita36 = 2129;
        public static final int emoji_tita37 = 2130;
        public static final int emoji_tita38 = 2131;
        public static final int emoji_tita39 = 2132;
        public static final int emoji_tita4 = 2133;
        public static final int emoji_tita40 = 2134;
        public static final int emoji_tita41 = 2135;
        public static final int emoji_tita42 = 2136;
        public static final int emoji_tita43 = 2137;
        public static final int emoji_tita44 = 2138;
        public static final int emoji_tita45 = 2139;
        public static final int emoji_tita46 = 2140;
        public static final int emoji_tita47 = 2141;
        public static final int emoji_tita48 = 2142;
        public static final int emoji_tita49 = 2143;
        public static final int emoji_tita5 = 2144;
        public static final int emoji_tita50 = 2145;
        public static final int emoji_tita51 = 2146;
        public static final int emoji_tita52 = 2147;
        public static final int emoji_tita53 = 2148;
        public static final int emoji_tita54 = 2149;
        public static final int emoji_tita55 = 2150;
        public static final int emoji_tita56 = 2151;
        public static final int emoji_tita57 = 2152;
        public static final int emoji_tita58 = 2153;
        public static final int emoji_tita59 = 2154;
        public static final int emoji_tita6 = 2155;
        public static final int emoji_tita60 = 2156;
        public static final int emoji_tita61 = 2157;
        public static final int emoji_tita62 = 2158;
        public static final int emoji_tita63 = 2159;
        public static final int emoji_tita64 = 2160;
        public static final int emoji_tita65 = 2161;
        public static final int emoji_tita66 = 2162;
        public static final int emoji_tita67 = 2163;
        public static final int emoji_tita68 = 2164;
        public static final int emoji_tita69 = 2165;
        public static final int emoji_tita7 = 2166;
        public static final int emoji_tita70 = 2167;
        public static final int emoji_tita71 = 2168;
        public static final int emoji_tita72 = 2169;
        public static final int emoji_tita73 = 2170;
        public static final int emoji_tita74 = 2171;
        public static final int emoji_tita75 = 2172;
        public static final int emoji_tita76 = 2173;
        public static final int emoji_tita77 = 2174;
        public static final int emoji_tita78 = 2175;
        public static final int emoji_tita79 = 2176;
        public static final int emoji_tita8 = 2177;
        public static final int emoji_tita80 = 2178;
        public static final int emoji_tita81 = 2179;
        public static final int emoji_tita82 = 2180;
        public static final int emoji_tita83 = 2181;
        public static final int emoji_tita84 = 2182;
        public static final int emoji_tita85 = 2183;
        public static final int emoji_tita86 = 2184;
        public static final int emoji_tita87 = 2185;
        public static final int emoji_tita88 = 2186;
        public static final int emoji_tita89 = 2187;
        public static final int emoji_tita9 = 2188;
        public static final int empty_feed_pic = 2189;
        public static final int empty_pic = 2190;
        public static final int exe = 2191;
        public static final int f_addsharer = 2192;
        public static final int f_backtop = 2193;
        public static final int f_ball = 2194;
        public static final int f_check_d = 2195;
        public static final int f_check_s = 2196;
        public static final int f_check_s_small = 2197;
        public static final int f_check_u = 2198;
        public static final int f_check_u_small = 2199;
        public static final int f_daily_arrow = 2200;
        public static final int f_delete_shaer = 2201;
        public static final int f_head_back = 2202;
        public static final int f_notice_s = 2203;
        public static final int f_plan_arrow = 2204;
        public static final int f_planuser_selector1 = 2205;
        public static final int f_planusers_selector = 2206;
        public static final int f_search_delete_btn = 2207;
        public static final int f_share_back50 = 2208;
        public static final int f_share_back60 = 2209;
        public static final int f_share_back80 = 2210;
        public static final int f_share_back81 = 2211;
        public static final int f_share_backgoudpic = 2212;
        public static final int f_share_left_white = 2213;
        public static final int f_share_left_white1 = 2214;
        public static final int f_share_more_d = 2215;
        public static final int f_share_right_white = 2216;
        public static final int f_share_right_white1 = 2217;
        public static final int f_time = 2218;
        public static final int f_time_pressed = 2219;
        public static final int f_work_delete_btn = 2220;
        public static final int face_bg_oval = 2221;
        public static final int face_cb_checked = 2222;
        public static final int face_cb_unchecked = 2223;
        public static final int feed_comm_down = 2224;
        public static final int feed_comm_up = 2225;
        public static final int feed_img_reply = 2226;
        public static final int feed_reply_favorite = 2227;
        public static final int feedbottom_btn = 2228;
        public static final int feedbottom_btn_green = 2229;
        public static final int feedbottom_edit = 2230;
        public static final int file = 2231;
        public static final int flac = 2232;
        public static final int flv = 2233;
        public static final int footprint_calendar_icon = 2234;
        public static final int fragmentation_help = 2235;
        public static final int fragmentation_ic_expandable = 2236;
        public static final int fragmentation_ic_right = 2237;
        public static final int fragmentation_ic_stack = 2238;
        public static final int guide_selector = 2239;
        public static final int guide_skip_nomal = 2240;
        public static final int guide_skip_press = 2241;
        /**
         * Six hf_ groups of 11 names each take 2242 to 2307, and each group lists the same 11
         * suffixes in the same order. Matching entries are therefore 11 apart:
         * hf_jinxing__newtab_center_normal is 2243 and hf_tianji__newtab_center_normal is 2254.
         * The unprefixed newtab_center_normal (2499) and ic_staff_title_huibao (2353) are separate
         * values.
         */
        public static final int hf_jinxing__ic_staff_title_huibao = 2242;
        public static final int hf_jinxing__newtab_center_normal = 2243;
        public static final int hf_jinxing__newtab_center_selected = 2244;
        public static final int hf_jinxing__newtab_message_normal = 2245;
        public static final int hf_jinxing__newtab_message_selected = 2246;
        public static final int hf_jinxing__newtab_mine_normal = 2247;
        public static final int hf_jinxing__newtab_mine_selected = 2248;
        public static final int hf_jinxing__newtab_schedule_normal = 2249;
        public static final int hf_jinxing__newtab_schedule_selected = 2250;
        public static final int hf_jinxing__newtab_staff_normal = 2251;
        public static final int hf_jinxing__newtab_staff_selected = 2252;
        public static final int hf_tianji__ic_staff_title_huibao = 2253;
        public static final int hf_tianji__newtab_center_normal = 2254;
        public static final int hf_tianji__newtab_center_selected = 2255;
        public static final int hf_tianji__newtab_message_normal = 2256;
        public static final int hf_tianji__newtab_message_selected = 2257;
        public static final int hf_tianji__newtab_mine_normal = 2258;
        public static final int hf_tianji__newtab_mine_selected = 2259;
        public static final int hf_tianji__newtab_schedule_normal = 2260;
        public static final int hf_tianji__newtab_schedule_selected = 2261;
        public static final int hf_tianji__newtab_staff_normal = 2262;
        public static final int hf_tianji__newtab_staff_selected = 2263;
        public static final int hf_xingye__ic_staff_title_huibao = 2264;
        public static final int hf_xingye__newtab_center_normal = 2265;
        public static final int hf_xingye__newtab_center_selected = 2266;
        public static final int hf_xingye__newtab_message_normal = 2267;
        public static final int hf_xingye__newtab_message_selected = 2268;
        public static final int hf_xingye__newtab_mine_normal = 2269;
        public static final int hf_xingye__newtab_mine_selected = 2270;
        public static final int hf_xingye__newtab_schedule_normal = 2271;
        public static final int hf_xingye__newtab_schedule_selected = 2272;
        public static final int hf_xingye__newtab_staff_normal = 2273;
        public static final int hf_xingye__newtab_staff_selected = 2274;
        public static final int hf_xuri__ic_staff_title_huibao = 2275;
        public static final int hf_xuri__newtab_center_normal = 2276;
        public static final int hf_xuri__newtab_center_selected = 2277;
        public static final int hf_xuri__newtab_message_normal = 2278;
        public static final int hf_xuri__newtab_message_selected = 2279;
        public static final int hf_xuri__newtab_mine_normal = 2280;
        public static final int hf_xuri__newtab_mine_selected = 2281;
        public static final int hf_xuri__newtab_schedule_normal = 2282;
        public static final int hf_xuri__newtab_schedule_selected = 2283;
        public static final int hf_xuri__newtab_staff_normal = 2284;
        public static final int hf_xuri__newtab_staff_selected = 2285;
        public static final int hf_yingcao__ic_staff_title_huibao = 2286;
        public static final int hf_yingcao__newtab_center_normal = 2287;
        public static final int hf_yingcao__newtab_center_selected = 2288;
        public static final int hf_yingcao__newtab_message_normal = 2289;
        public static final int hf_yingcao__newtab_message_selected = 2290;
        public static final int hf_yingcao__newtab_mine_normal = 2291;
        public static final int hf_yingcao__newtab_mine_selected = 2292;
        public static final int hf_yingcao__newtab_schedule_normal = 2293;
        public static final int hf_yingcao__newtab_schedule_selected = 2294;
        public static final int hf_yingcao__newtab_staff_normal = 2295;
        public static final int hf_yingcao__newtab_staff_selected = 2296;
        public static final int hf_yuangyang__ic_staff_title_huibao = 2297;
        public static final int hf_yuangyang__newtab_center_normal = 2298;
        public static final int hf_yuangyang__newtab_center_selected = 2299;
        public static final int hf_yuangyang__newtab_message_normal = 2300;
        public static final int hf_yuangyang__newtab_message_selected = 2301;
        public static final int hf_yuangyang__newtab_mine_normal = 2302;
        public static final int hf_yuangyang__newtab_mine_selected = 2303;
        public static final int hf_yuangyang__newtab_schedule_normal = 2304;
        public static final int hf_yuangyang__newtab_schedule_selected = 2305;
        public static final int hf_yuangyang__newtab_staff_normal = 2306;
        public static final int hf_yuangyang__newtab_staff_selected = 2307;
        /**
         * history (2308) follows every hf_ name because f (102) sorts below i (105) in second
         * place.
         */
        public static final int history = 2308;
        /**
         * i_blue (2309) and i_white (2310) come before the ic_ names because the underscore (95)
         * sorts below c (99).
         */
        public static final int i_blue = 2309;
        public static final int i_white = 2310;
        public static final int ic_calendar_black_24dp = 2311;
        public static final int ic_clear_black_24dp = 2312;
        public static final int ic_daily_auto_summary_left_pressad = 2313;
        public static final int ic_daily_day_nothing = 2314;
        public static final int ic_daily_del_bottom = 2315;
        public static final int ic_daily_eiit_bottom = 2316;
        public static final int ic_daily_month_nothing = 2317;
        public static final int ic_daily_news_auto_unsummaried = 2318;
        public static final int ic_daily_news_auto_unsummary = 2319;
        public static final int ic_daily_open_type_pop_arrow_dwon = 2320;
        public static final int ic_daily_open_type_pop_arrow_dwon_pressed = 2321;
        public static final int ic_daily_open_type_pop_arrow_ip_pressed = 2322;
        public static final int ic_daily_open_type_pop_arrow_up = 2323;
        public static final int ic_daily_reply_bottom = 2324;
        public static final int ic_daily_sys_comment = 2325;
        public static final int ic_daily_sys_comment_pressed = 2326;
        public static final int ic_daily_week_nothing = 2327;
        public static final int ic_edit_black_24dp = 2328;
        public static final int ic_feed_action_pop_collection_normal = 2329;
        public static final int ic_feed_action_pop_collection_selected = 2330;
        public static final int ic_feed_action_pop_collection_selector = 2331;
        public static final int ic_feed_action_pop_comment_normal = 2332;
        public static final int ic_feed_action_pop_comment_selected = 2333;
        public static final int ic_feed_action_pop_comment_selector = 2334;
        public static final int ic_feed_action_pop_for_gratuity_normal = 2335;
        public static final int ic_feed_action_pop_for_gratuity_selected = 2336;
        public static final int ic_feed_action_pop_for_gratuity_selector = 2337;
        public static final int ic_feed_action_pop_gratuity_normal = 2338;
        public static final int ic_feed_action_pop_gratuity_selected = 2339;
        public static final int ic_feed_action_pop_gratuity_selector = 2340;
        public static final int ic_keyboard_arrow_left_black_24dp = 2341;
        public static final int ic_keyboard_arrow_right_black_24dp = 2342;
        public static final int ic_launcher_background = 2343;
        public static final int ic_menu_arrow_down_black_24dp = 2344;
        public static final int ic_menu_arrow_up_black_24dp = 2345;
        public static final int ic_mtrl_checked_circle = 2346;
        public static final int ic_mtrl_chip_checked_black = 2347;
        public static final int ic_mtrl_chip_checked_circle = 2348;
        public static final int ic_mtrl_chip_close_circle = 2349;
        public static final int ic_pulltorefresh_arrow = 2350;
        public static final int ic_simple_task_header = 2351;
        public static final int ic_small_triangle = 2352;
        public static final int ic_staff_title_huibao = 2353;
        public static final int ic_staff_title_menu_huibao = 2354;
        public static final int ic_staff_title_more = 2355;
        public static final int ic_staff_title_right = 2356;
        public static final int ic_staff_update = 2357;
        public static final int ic_tab_bg = 2358;
        public static final int ic_tab_bg_cover = 2359;
        public static final int ic_tab_center_bule = 2360;
        public static final int ic_task_experice_list_item_edit = 2361;
        public static final int ic_task_experice_list_item_remove = 2362;
        public static final int ic_task_expire = 2363;
        public static final int ic_task_not_expire = 2364;
        public static final int ic_webwindow_close = 2365;
        public static final int ic_work_appstore = 2366;
        public static final int ic_work_dayview = 2367;
        public static final int ic_work_listview = 2368;
        public static final int ic_work_qrscanner = 2369;
        public static final int ic_work_setting = 2370;
        public static final int ic_work_xiaosen = 2371;
        public static final int icon_add_dark = 2372;
        public static final int icon_add_light = 2373;
        public static final int icon_back_dark = 2374;
        public static final int icon_back_light = 2375;
        public static final int icon_clock_dark = 2376;
        public static final int icon_clock_light = 2377;
        public static final int icon_close_dark = 2378;
        public static final int icon_close_light = 2379;
        public static final int icon_comment_dark = 2380;
        public static final int icon_comment_light = 2381;
        public static final int icon_error_data_load = 2382;
        public static final int icon_finger = 2383;
        public static final int icon_more_dark = 2384;
        public static final int icon_more_light = 2385;
        public static final int icon_required = 2386;
        public static final int icon_search_dark = 2387;
        public static final int icon_search_light = 2388;
        public static final int icon_set_dark = 2389;
        public static final int icon_set_light = 2390;
        public static final int icon_share_dark = 2391;
        public static final int icon_share_ligth = 2392;
        public static final int icon_signlist_face_used = 2393;
        public static final int icon_toast_msg_fail = 2394;
        public static final int icon_write_daily = 2395;
        /**
         * img_3gp (2396) leads the img_ names because the digit 3 (51) sorts below every letter.
         * The img_ run ends at img_upgrade_pop_top, 2442.
         */
        public static final int img_3gp = 2396;
        public static final int img_alarm = 2397;
        public static final int img_close = 2398;
        public static final int img_cursor = 2399;
        public static final int img_daily_choose_day = 2400;
        public static final int img_daily_choose_month = 2401;
        public static final int img_daily_choose_week = 2402;
        public static final int img_daily_error = 2403;
        public static final int img_daily_guide = 2404;
        public static final int img_daily_latest = 2405;
        public static final int img_daily_ok = 2406;
        public static final int img_dashang_icon_ = 2407;
        public static final int img_face_model = 2408;
        public static final int img_face_takepic = 2409;
        public static final int img_feed_down = 2410;
        public static final int img_feed_open = 2411;
        public static final int img_good = 2412;
        public static final int img_good_big = 2413;
        public static final int img_hand = 2414;
        public static final int img_hand_big = 2415;
        public static final int img_heart = 2416;
        public static final int img_heart_big = 2417;
        public static final int img_lvl_1 = 2418;
        public static final int img_lvl_2 = 2419;
        public static final int img_more_btn = 2420;
        public static final int img_more_btn_1 = 2421;
        public static final int img_open = 2422;
        public static final int img_overview_task_sub = 2423;
        public static final int img_photo_del = 2424;
        public static final int img_pop_copy = 2425;
        public static final int img_private_depart = 2426;
        public static final int img_private_depart_1 = 2427;
        public static final int img_private_leade_1 = 2428;
        public static final int img_private_leader = 2429;
        public static final int img_private_open = 2430;
        public static final int img_private_open_1 = 2431;
        public static final int img_root_1 = 2432;
        public static final int img_root_2 = 2433;
        public static final int img_score = 2434;
        public static final int img_select_dir_arrow_down = 2435;
        public static final int img_select_dir_arrow_up = 2436;
        public static final int img_select_yes = 2437;
        public static final int img_shrinkup = 2438;
        public static final int img_spread = 2439;
        public static final int img_star_2 = 2440;
        public static final int img_taoshang_icon_ = 2441;
        public static final int img_upgrade_pop_top = 2442;
        public static final int indicator_arrow = 2443;
        public static final int indicator_bg_bottom = 2444;
        public static final int indicator_bg_top = 2445;
        public static final int italent_structure_right_icon = 2446;
        public static final int job_task = 2447;
        public static final int jpush_btn_bg_green_playable = 2448;
        public static final int jpush_ic_action_cancle = 2449;
        public static final int jpush_ic_action_close = 2450;
        public static final int jpush_ic_action_close2 = 2451;
        public static final int jpush_ic_richpush_actionbar_back = 2452;
        public static final int jpush_ic_richpush_actionbar_divider = 2453;
        public static final int jpush_richpush_btn_selector = 2454;
        public static final int jpush_richpush_progressbar = 2455;
        public static final int left_drawable_daily_news_auto_summarize_selector = 2456;
        /**
         * loading (2457) comes first as the prefix of loading_0 to loading_plus30 (2458 to 2461).
         * loading_0 comes before loading_minus20 because 0 (48) sorts below m.
         */
        public static final int loading = 2457;
        public static final int loading_0 = 2458;
        public static final int loading_minus20 = 2459;
        public static final int loading_plus20 = 2460;
        public static final int loading_plus30 = 2461;
        public static final int m4a = 2462;
        public static final int m4v = 2463;
        /**
         * The 13 md_ drawables take 2464 to 2476. md_btn_selected here is 2464, while
         * color.md_btn_selected is 1272.
         */
        public static final int md_btn_selected = 2464;
        public static final int md_btn_selected_dark = 2465;
        public static final int md_btn_selector = 2466;
        public static final int md_btn_selector_dark = 2467;
        public static final int md_btn_selector_ripple = 2468;
        public static final int md_btn_selector_ripple_dark = 2469;
        public static final int md_btn_shape = 2470;
        public static final int md_item_selected = 2471;
        public static final int md_item_selected_dark = 2472;
        public static final int md_nav_back = 2473;
        public static final int md_selector = 2474;
        public static final int md_selector_dark = 2475;
        public static final int md_transparent = 2476;
        public static final int mkv = 2477;
        public static final int mov = 2478;
        public static final int mp3 = 2479;
        public static final int mp4 = 2480;
        public static final int mpeg = 2481;
        public static final int mpg = 2482;
        public static final int msg = 2483;
        /**
         * The ten mtrl_ drawables take 2484 to 2493.
         */
        public static final int mtrl_dialog_background = 2484;
        public static final int mtrl_dropdown_arrow = 2485;
        public static final int mtrl_ic_arrow_drop_down = 2486;
        public static final int mtrl_ic_arrow_drop_up = 2487;
        public static final int mtrl_ic_cancel = 2488;
        public static final int mtrl_ic_error = 2489;
        public static final int mtrl_popupmenu_background = 2490;
        public static final int mtrl_popupmenu_background_dark = 2491;
        public static final int mtrl_snackbar_background = 2492;
        public static final int mtrl_tabs_default_indicator = 2493;
        public static final int nav_back = 2494;
        public static final int navigation_empty_icon = 2495;
        public static final int new_launcher = 2496;
        public static final int new_staff_search_icon = 2497;
        public static final int new_staff_search_null = 2498;
        /**
         * The 11 newtab_ drawables take 2499 to 2509, apart from the hf_ groups' newtab entries.
         */
        public static final int newtab_center_normal = 2499;
        public static final int newtab_center_selected = 2500;
        public static final int newtab_message_normal = 2501;
        public static final int newtab_message_selected = 2502;
        public static final int newtab_mine_normal = 2503;
        public static final int newtab_mine_selected = 2504;
        public static final int newtab_msg_badge = 2505;
        public static final int newtab_schedule_normal = 2506;
        public static final int newtab_schedule_selected = 2507;
        public static final int newtab_staff_normal = 2508;
        public static final int newtab_staff_selected = 2509;
        public static final int nim_dialog_toast_bg = 2510;
        /**
         * The notification_ drawables take 2511 to 2521, and notify_panel_notification_icon_bg
         * follows at 2522.
         */
        public static final int notification_action_background = 2511;
        public static final int notification_bg = 2512;
        public static final int notification_bg_low = 2513;
        public static final int notification_bg_low_normal = 2514;
        public static final int notification_bg_low_pressed = 2515;
        public static final int notification_bg_normal = 2516;
        public static final int notification_bg_normal_pressed = 2517;
        public static final int notification_icon_background = 2518;
        public static final int notification_template_icon_bg = 2519;
        public static final int notification_template_icon_low_bg = 2520;
        public static final int notification_tile_bg = 2521;
        public static final int notify_panel_notification_icon_bg = 2522;
        public static final int ogg = 2523;
        public static final int oval_splash = 2524;
        public static final int pb_tita_commen_loading = 2525;
        public static final int pdf = 2526;
        public static final int photo_default = 2527;
        public static final int photo_failed = 2528;
        public static final int plan_cancel_g_1 = 2529;
        public static final int plan_follow_sb = 2530;
        public static final int plan_secret_pic = 2531;
        public static final int ppt = 2532;
        public static final int pptx = 2533;
        public static final int ptr_flip = 2534;
        public static final int radiobutton_selected_state = 2535;
        public static final int rar = 2536;
        public static final int refesh_loading_0 = 2537;
        public static final int refesh_loading_minus20 = 2538;
        public static final int refesh_loading_plus20 = 2539;
        public static final int refesh_loading_plus30 = 2540;
        public static final int rm = 2541;
        public static final int rmvb = 2542;
        public static final int rounded_transparent_all = 2543;
        public static final int rounded_transparent_all_1 = 2544;
        public static final int sample_footer_loading = 2545;
        public static final int sample_footer_loading_progress = 2546;
        public static final int shadow = 2547;
        public static final int shape_face_stroke = 2548;
        public static final int sign_btn_italent_selector = 2549;
        public static final int sign_img_dialog_top_icon = 2550;
        public static final int sign_start_italent_end = 2551;
        public static final int signvisible_select = 2552;
        public static final int src_pages_project_assets_arrow = 2553;
        public static final int staff_forbid = 2554;
        public static final int staff_search_delete_icon = 2555;
        public static final int staff_title_back_icon = 2556;
        public static final int staff_title_load = 2557;
        public static final int staff_warning = 2558;
        /**
         * The digits in the star_ names have no link to the values. star_01 to star_563 simply
         * take 2559 to 2563, one each in text order.
         */
        public static final int star_01 = 2559;
        public static final int star_02 = 2560;
        public static final int star_11 = 2561;
        public static final int star_22 = 2562;
        public static final int star_563 = 2563;
        public static final int start_page = 2564;
        public static final int start_page_logo = 2565;
        public static final int test_custom_background = 2566;
        public static final int test_level_drawable = 2567;
        public static final int tita_commen_loading = 2568;
        public static final int title_daily_delete = 2569;
        public static final int title_daily_edit = 2570;
        public static final int title_work_time_delete = 2571;
        public static final int tooltip_frame_dark = 2572;
        public static final int tooltip_frame_light = 2573;
        public static final int ts = 2574;
        public static final int txt = 2575;
        public static final int upaas_icon_share = 2576;
        public static final int vein_bg4 = 2577;
        public static final int vein_bg4_repeat = 2578;
        /**
         * The seven vpi__ drawables take 2579 to 2585.
         */
        public static final int vpi__tab_indicator = 2579;
        public static final int vpi__tab_selected_focused_holo = 2580;
        public static final int vpi__tab_selected_holo = 2581;
        public static final int vpi__tab_selected_pressed_holo = 2582;
        public static final int vpi__tab_unselected_focused_holo = 2583;
        public static final int vpi__tab_unselected_holo = 2584;
        public static final int vpi__tab_unselected_pressed_holo = 2585;
        public static final int wav = 2586;
        public static final int wheel_bg = 2587;
        public static final int wheel_val = 2588;
        public static final int wma = 2589;
        public static final int wmv = 2590;
        public static final int worktime_info_background = 2591;
        public static final int wps = 2592;
        public static final int xls = 2593;
        public static final int xlsx = 2594;
        public static final int xmind = 2595;
        /**
         * The xt_emoji names follow the same text order as the emoji_meep names. xt_emoji1 is
         * 2596, xt_emoji10 to xt_emoji12 are 2597 to 2599, and xt_emoji2 is 2600.
         */
        public static final int xt_emoji1 = 2596;
        public static final int xt_emoji10 = 2597;
        public static final int xt_emoji11 = 2598;
        public static final int xt_emoji12 = 2599;
        public static final int xt_emoji2 = 2600;
        public static final int xt_emoji3 = 2601;
        public static final int xt_emoji4 = 2602;
        public static final int xt_emoji5 = 2603;
        public static final int xt_emoji6 = 2604;
        public static final int xt_emoji7 = 2605;
        public static final int xt_emoji8 = 2606;
        public static final int xt_emoji9 = 2607;
        public static final int z = 2608;
        /**
         * zip, at 2609, is the last drawable value, and id starts at 2610.
         */
        public static final int zip = 2609;
    }

    /**
     * Identifiers for dimension entries, numbered one per field from 1382 to 1420, 39 in all (1420
     * - 1382 + 1). Fields are listed in ascending string order of their names and numbered in that
     * same order, so adding a name in the middle shifts every value after it by one.
     *
     * Dimension identifiers run from 1800 to 1823, 24 values in name order. The block starts well
     * above the color range, so growing color by a few entries does not collide with it.
     */
    public static final class dimen {
        /**
         * Fs_1 to Fs_7 (1382 to 1388) and Sp_1 to Sp_8 (1389 to 1396) come before all lowercase
         * names. The lowercase sp_12, sp_14 and sp_16 further down (1805 to 1807) are different
         * constants, because the two sets of names differ in case.
         */
        public static final int Fs_1 = 1382;
        public static final int Fs_2 = 1383;
        public static final int Fs_3 = 1384;
        public static final int Fs_4 = 1385;
        public static final int Fs_5 = 1386;
        public static final int Fs_6 = 1387;
        public static final int Fs_7 = 1388;
        public static final int Sp_1 = 1389;
        public static final int Sp_2 = 1390;
        public static final int Sp_3 = 1391;
        public static final int Sp_4 = 1392;
        public static final int Sp_5 = 1393;
        public static final int Sp_6 = 1394;
        public static final int Sp_7 = 1395;
        public static final int Sp_8 = 1396;
        /**
         * The four __picker_ dimens take 1397 to 1400, between the uppercase names and the abc_
         * ones.
         */
        public static final int __picker_item_camera_size = 1397;
        public static final int __picker_item_directory_height = 1398;
        public static final int __picker_item_photo_size = 1399;
        public static final int __picker_iwf_actionBarSize = 1400;
        public static final int abc_action_bar_content_inset_material = 1401;
        public static final int abc_action_bar_content_inset_with_nav = 1402;
        public static final int abc_action_bar_default_height_material = 1403;
        public static final int abc_action_bar_default_padding_end_material = 1404;
        public static final int abc_action_bar_default_padding_start_material = 1405;
        public static final int abc_action_bar_elevation_material = 1406;
        public static final int abc_action_bar_icon_vertical_padding_material = 1407;
        public static final int abc_action_bar_overflow_padding_end_material = 1408;
        public static final int abc_action_bar_overflow_padding_start_material = 1409;
        public static final int abc_action_bar_progress_bar_size = 1410;
        public static final int abc_action_bar_stacked_max_height = 1411;
        public static final int abc_action_bar_stacked_tab_max_width = 1412;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1413;
        public static final int abc_action_bar_subtitle_top_margin_material = 1414;
        public static final int abc_action_button_min_height_material = 1415;
        public static final int abc_action_button_min_width_material = 1416;
        public static final int abc_action_button_min_width_overflow_material = 1417;
        public static final int abc_alert_dialog_button_bar_height = 1418;
        public static final int abc_alert_dialog_button_dimen = 1419;
        /**
         * 1420 ends the first dimen run, and the next dimen value is 1800.
         */
        public static final int abc_button_inset_horizontal_material = 1420;

        /**
         * The four notification_ dimens take 1800 to 1803.
         */
        public static final int notification_small_icon_size_as_large = 1800;

        public static final int notification_subtext_size = 1801;

        public static final int notification_top_pad = 1802;

        public static final int notification_top_pad_large_text = 1803;

        public static final int smallSpace = 1804;

        /**
         * sp_12, sp_14 and sp_16 take 1805 to 1807. Their values step by one, not by the size in
         * the name.
         */
        public static final int sp_12 = 1805;

        public static final int sp_14 = 1806;

        public static final int sp_16 = 1807;

        public static final int subtitle_corner_radius = 1808;

        public static final int subtitle_outline_width = 1809;

        public static final int subtitle_shadow_offset = 1810;

        public static final int subtitle_shadow_radius = 1811;

        public static final int test_mtrl_calendar_day_cornerSize = 1812;

        /**
         * The eight tooltip_ dimens take 1813 to 1820.
         */
        public static final int tooltip_corner_radius = 1813;

        public static final int tooltip_horizontal_padding = 1814;

        public static final int tooltip_margin = 1815;

        public static final int tooltip_precise_anchor_extra_offset = 1816;

        public static final int tooltip_precise_anchor_threshold = 1817;

        public static final int tooltip_vertical_padding = 1818;

        public static final int tooltip_y_offset_non_touch = 1819;

        public static final int tooltip_y_offset_touch = 1820;

        public static final int ucrop_default_crop_frame_stoke_width = 1821;

        public static final int ucrop_default_crop_grid_stoke_width = 1822;

        /**
         * 1823 is the last dimen value, and drawable begins at 1824.
         */
        public static final int ucrop_padding_crop_frame = 1823;
    }
    // 20 values, 1079 to 1098, right after attr's 1078 and before color's 1099.
    public static final class bool {

        /**
         * The eight abc_ bools take 1079 to 1086.
         */
        public static final int abc_action_bar_embed_tabs = 1079;

        public static final int abc_action_bar_embed_tabs_pre_jb = 1080;

        public static final int abc_action_bar_expanded_action_views_exclusive = 1081;

        public static final int abc_allow_stacked_button_bar = 1082;

        public static final int abc_config_actionMenuItemAllCaps = 1083;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 1084;

        public static final int abc_config_closeDialogWhenTouchOutside = 1085;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1086;

        /**
         * The five default_ indicator bools take 1087 to 1091.
         */
        public static final int default_circle_indicator_centered = 1087;

        public static final int default_circle_indicator_snap = 1088;

        public static final int default_line_indicator_centered = 1089;

        public static final int default_title_indicator_selected_bold = 1090;

        public static final int default_underline_indicator_fades = 1091;

        /**
         * The three enable_system_ bools take 1092 to 1094.
         */
        public static final int enable_system_alarm_service_default = 1092;

        public static final int enable_system_foreground_service_default = 1093;

        public static final int enable_system_job_service_default = 1094;

        public static final int md_is_tablet = 1095;

        public static final int mtrl_btn_textappearance_all_caps = 1096;

        public static final int tbrest_test = 1097;

        /**
         * workmanager_test_configuration, at 1098, is the last bool value.
         */
        public static final int workmanager_test_configuration = 1098;

    }

    // 283 values, 1099 to 1381. color_0 here is 1163, while drawable.color_0 is 2021.
    public static final class color {

        /**
         * The __picker_ colors take 1099 to 1107. __picker_text_120 (1105) comes before
         * __picker_text_40 (1106) and __picker_text_80 (1107) because the digits compare as text:
         * 1 before 4 before 8.
         */
        public static final int __picker_black_40 = 1099;

        public static final int __picker_common_primary = 1100;

        public static final int __picker_item_photo_border_n = 1101;

        public static final int __picker_item_photo_border_selected = 1102;

        public static final int __picker_pager_bg = 1103;

        public static final int __picker_selected_bg = 1104;

        public static final int __picker_text_120 = 1105;

        public static final int __picker_text_40 = 1106;

        public static final int __picker_text_80 = 1107;

        /**
         * The 27 abc_ colors take 1108 to 1134.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1108;

        public static final int abc_background_cache_hint_selector_material_light = 1109;

        public static final int abc_btn_colored_borderless_text_material = 1110;

        public static final int abc_btn_colored_text_material = 1111;

        public static final int abc_color_highlight_material = 1112;

        public static final int abc_decor_view_status_guard = 1113;

        public static final int abc_decor_view_status_guard_light = 1114;

        public static final int abc_hint_foreground_material_dark = 1115;

        public static final int abc_hint_foreground_material_light = 1116;

        public static final int abc_input_method_navigation_guard = 1117;

        public static final int abc_primary_text_disable_only_material_dark = 1118;

        public static final int abc_primary_text_disable_only_material_light = 1119;

        public static final int abc_primary_text_material_dark = 1120;

        public static final int abc_primary_text_material_light = 1121;

        public static final int abc_search_url_text = 1122;

        public static final int abc_search_url_text_normal = 1123;

        public static final int abc_search_url_text_pressed = 1124;

        public static final int abc_search_url_text_selected = 1125;


        public static final int abc_secondary_text_material_dark = 1126;

        public static final int abc_secondary_text_material_light = 1127;

        public static final int abc_tint_btn_checkable = 1128;

        public static final int abc_tint_default = 1129;

        public static final int abc_tint_edittext = 1130;

        public static final int abc_tint_seek_thumb = 1131;

        public static final int abc_tint_spinner = 1132;

        public static final int abc_tint_switch_thumb = 1133;

        public static final int abc_tint_switch_track = 1134;

        public static final int accent_material_dark = 1135;

        public static final int accent_material_light = 1136;

        public static final int androidx_core_ripple_material_light = 1137;

        public static final int androidx_core_secondary_text_default_material_light = 1138;

        public static final int background_floating_material_dark = 1139;

        public static final int background_floating_material_light = 1140;

        public static final int background_material_dark = 1141;

        public static final int background_material_light = 1142;

        public static final int base_emoji_bg_color = 1143;

        public static final int base_emoji_line_color = 1144;

        public static final int bright_foreground_disabled_material_dark = 1145;

        public static final int bright_foreground_disabled_material_light = 1146;

        public static final int bright_foreground_inverse_material_dark = 1147;

        public static final int bright_foreground_inverse_material_light = 1148;

        public static final int bright_foreground_material_dark = 1149;

        public static final int bright_foreground_material_light = 1150;

        public static final int button_material_dark = 1151;

        public static final int button_material_light = 1152;

        public static final int button_text_normal = 1153;

        public static final int button_text_pressed = 1154;

        public static final int cardview_dark_background = 1155;

        public static final int cardview_light_background = 1156;

        public static final int cardview_shadow_end_color = 1157;

        public static final int cardview_shadow_start_color = 1158;

        public static final int checkbox_themeable_attribute_color = 1159;

        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 1160 to 1162, ahead of color_0
         * (1163), because uppercase letters sort below the underscore.
         */
        public static final int colorAccent = 1160;

        public static final int colorPrimary = 1161;

        public static final int colorPrimaryDark = 1162;

        /**
         * color_0 to color_9 take 1163 to 1172. Since every suffix here has one digit, color_n
         * equals 1163 + n; for example, color_7 is 1170.
         */
        public static final int color_0 = 1163;

        public static final int color_1 = 1164;

        public static final int color_2 = 1165;

        public static final int color_3 = 1166;

        public static final int color_4 = 1167;

        public static final int color_5 = 1168;

        public static final int color_6 = 1169;

        public static final int color_7 = 1170;

        public static final int color_8 = 1171;

        public static final int color_9 = 1172;

        public static final int color_emoji_bg_normal = 1173;

        public static final int color_emoji_bg_selected = 1174;

        public static final int color_emoji_text_normal = 1175;

        public static final int color_emoji_text_selected = 1176;

        public static final int color_load_more_text = 1177;

        public static final int color_start_page = 1178;

        public static final int custom_emoji_keyboard_tab_text_selector = 1179;

        public static final int daily_majordomo_title_center_color_selector = 1180;

        public static final int dailyprivateselected = 1181;

        public static final int dailytextcolor = 1182;

        public static final int default_circle_indicator_fill_color = 1183;

        public static final int default_circle_indicator_page_color = 1184;

        public static final int default_circle_indicator_stroke_color = 1185;

        public static final int default_color = 1186;

        public static final int default_line_indicator_selected_color = 1187;

        public static final int default_line_indicator_unselected_color = 1188;

        public static final int default_title_indicator_footer_color = 1189;

        public static final int default_title_indicator_selected_color = 1190;

        public static final int default_title_indicator_text_color = 1191;

        public static final int default_underline_indicator_selected_color = 1192;

        public static final int design_bottom_navigation_shadow_color = 1193;

        public static final int design_box_stroke_color = 1194;

        /**
         * design_dark_default_color_ (1195 to 1207) and design_default_color_ (1208 to 1220) list
         * the same 13 suffixes in the same order, so matching entries are 13 apart.
         * design_dark_default_color_primary is 1202, and design_default_color_primary is 1215.
         */
        public static final int design_dark_default_color_background = 1195;

        public static final int design_dark_default_color_error = 1196;

        public static final int design_dark_default_color_on_background = 1197;

        public static final int design_dark_default_color_on_error = 1198;

        public static final int design_dark_default_color_on_primary = 1199;

        public static final int design_dark_default_color_on_secondary = 1200;

        public static final int design_dark_default_color_on_surface = 1201;

        public static final int design_dark_default_color_primary = 1202;

        public static final int design_dark_default_color_primary_dark = 1203;

        public static final int design_dark_default_color_primary_variant = 1204;

        public static final int design_dark_default_color_secondary = 1205;

        public static final int design_dark_default_color_secondary_variant = 1206;

        public static final int design_dark_default_color_surface = 1207;

        public static final int design_default_color_background = 1208;

        public static final int design_default_color_error = 1209;

        public static final int design_default_color_on_background = 1210;

        public static final int design_default_color_on_error = 1211;

        public static final int design_default_color_on_primary = 1212;

        public static final int design_default_color_on_secondary = 1213;

        public static final int design_default_color_on_surface = 1214;

        public static final int design_default_color_primary = 1215;

        public static final int design_default_color_primary_dark = 1216;

        public static final int design_default_color_primary_variant = 1217;

        public static final int design_default_color_secondary = 1218;

        public static final int design_default_color_secondary_variant = 1219;

        public static final int design_default_color_surface = 1220;

        public static final int design_error = 1221;

        public static final int design_fab_shadow_end_color = 1222;

        public static final int design_fab_shadow_mid_color = 1223;

        public static final int design_fab_shadow_start_color = 1224;

        public static final int design_fab_stroke_end_inner_color = 1225;

        public static final int design_fab_stroke_end_outer_color = 1226;

        public static final int design_fab_stroke_top_inner_color = 1227;

        public static final int design_fab_stroke_top_outer_color = 1228;

        public static final int design_icon_tint = 1229;

        public static final int design_snackbar_background_color = 1230;

        public static final int design_tint_password_toggle = 1231;

        public static final int dialog_bg = 1232;

        public static final int dialogplus_black_overlay = 1233;

        public static final int dialogplus_card_shadow = 1234;

        public static final int dim_foreground_disabled_material_dark = 1235;

        public static final int dim_foreground_disabled_material_light = 1236;

        public static final int dim_foreground_material_dark = 1237;

        public static final int dim_foreground_material_light = 1238;

        public static final int error_color_material_dark = 1239;

        public static final int error_color_material_light = 1240;

        public static final int f_addtext_selector = 1241;

        public static final int feed_action_pop_item_text_color_selector = 1242;

        public static final int foreground_material_dark = 1243;

        public static final int foreground_material_light = 1244;

        public static final int gray_e1e1e1 = 1245;

        public static final int highlighted_text_material_dark = 1246;

        public static final int highlighted_text_material_light = 1247;

        public static final int hint_foreground_material_dark = 1248;

        public static final int hint_foreground_material_light = 1249;

        public static final int leftback_unselected = 1250;

        /**
         * The material_grey_ suffixes sort as text, so material_grey_50 (1258) falls between
         * material_grey_300 (1257) and material_grey_600 (1259).
         */
        public static final int material_blue_grey_800 = 1251;

        public static final int material_blue_grey_900 = 1252;

        public static final int material_blue_grey_950 = 1253;

        public static final int material_deep_teal_200 = 1254;

        public static final int material_deep_teal_500 = 1255;

        public static final int material_grey_100 = 1256;

        public static final int material_grey_300 = 1257;

        public static final int material_grey_50 = 1258;

        public static final int material_grey_600 = 1259;

        public static final int material_grey_800 = 1260;

        public static final int material_grey_850 = 1261;

        public static final int material_grey_900 = 1262;

        public static final int material_on_background_disabled = 1263;

        public static final int material_on_background_emphasis_high_type = 1264;

        public static final int material_on_background_emphasis_medium = 1265;

        public static final int material_on_primary_disabled = 1266;

        public static final int material_on_primary_emphasis_high_type = 1267;

        public static final int material_on_primary_emphasis_medium = 1268;

        public static final int material_on_surface_disabled = 1269;

        public static final int material_on_surface_emphasis_high_type = 1270;

        public static final int material_on_surface_emphasis_medium = 1271;

        public static final int md_btn_selected = 1272;

        public static final int md_btn_selected_dark = 1273;

        public static final int md_divider_black = 1274;

        public static final int md_divider_white = 1275;

        public static final int md_edittext_error = 1276;

        public static final int md_material_blue_600 = 1277;

        public static final int md_material_blue_800 = 1278;

        public static final int menu_color_selector = 1279;

        /**
         * The 53 mtrl_ colors take 1280 to 1332.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1280;

        public static final int mtrl_bottom_nav_colored_ripple_color = 1281;

        public static final int mtrl_bottom_nav_item_tint = 1282;

        public static final int mtrl_bottom_nav_ripple_color = 1283;

        public static final int mtrl_btn_bg_color_disabled = 1284;

        public static final int mtrl_btn_bg_color_selector = 1285;

        public static final int mtrl_btn_ripple_color = 1286;

        public static final int mtrl_btn_stroke_color_selector = 1287;

        public static final int mtrl_btn_text_btn_bg_color_selector = 1288;

        public static final int mtrl_btn_text_btn_ripple_color = 1289;

        public static final int mtrl_btn_text_color_disabled = 1290;

        public static final int mtrl_btn_text_color_selector = 1291;

        public static final int mtrl_btn_transparent_bg_color = 1292;

        public static final int mtrl_calendar_item_stroke_color = 1293;

        public static final int mtrl_calendar_selected_range = 1294;

        public static final int mtrl_card_view_foreground = 1295;

        public static final int mtrl_card_view_ripple = 1296;

        public static final int mtrl_chip_background_color = 1297;

        public static final int mtrl_chip_close_icon_tint = 1298;

        public static final int mtrl_chip_ripple_color = 1299;

        public static final int mtrl_chip_surface_color = 1300;

        public static final int mtrl_chip_text_color = 1301;

        public static final int mtrl_choice_chip_background_color = 1302;

        public static final int mtrl_choice_chip_ripple_color = 1303;

        public static final int mtrl_choice_chip_text_color = 1304;

        public static final int mtrl_error = 1305;

        public static final int mtrl_extended_fab_bg_color_selector = 1306;

        public static final int mtrl_extended_fab_ripple_color = 1307;

        public static final int mtrl_extended_fab_text_color_selector = 1308;

        public static final int mtrl_fab_ripple_color = 1309;

        public static final int mtrl_filled_background_color = 1310;

        public static final int mtrl_filled_icon_tint = 1311;

        public static final int mtrl_filled_stroke_color = 1312;

        public static final int mtrl_indicator_text_color = 1313;

        public static final int mtrl_navigation_item_background_color = 1314;

        public static final int mtrl_navigation_item_icon_tint = 1315;

        public static final int mtrl_navigation_item_text_color = 1316;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 1317;

        public static final int mtrl_outlined_icon_tint = 1318;

        public static final int mtrl_outlined_stroke_color = 1319;

        public static final int mtrl_popupmenu_overlay_color = 1320;

        public static final int mtrl_scrim_color = 1321;

        public static final int mtrl_tabs_colored_ripple_color = 1322;

        public static final int mtrl_tabs_icon_color_selector = 1323;

        public static final int mtrl_tabs_icon_color_selector_colored = 1324;

        public static final int mtrl_tabs_legacy_text_color_selector = 1325;

        public static final int mtrl_tabs_ripple_color = 1326;

        public static final int mtrl_text_btn_text_color_selector = 1327;

        public static final int mtrl_textinput_default_box_stroke_color = 1328;

        public static final int mtrl_textinput_disabled_color = 1329;

        public static final int mtrl_textinput_filled_box_default_background_color = 1330;

        public static final int mtrl_textinput_focused_box_stroke_color = 1331;

        public static final int mtrl_textinput_hovered_box_stroke_color = 1332;

        public static final int notification_action_color_filter = 1333;

        public static final int notification_icon_bg_color = 1334;

        public static final int notification_material_background_media_default_color = 1335;

        public static final int overlay_dialog = 1336;

        public static final int plan_backgroud_white = 1337;

        public static final int primary_dark_material_dark = 1338;

        public static final int primary_dark_material_light = 1339;

        public static final int primary_material_dark = 1340;

        public static final int primary_material_light = 1341;

        public static final int primary_text_default_material_dark = 1342;

        public static final int primary_text_default_material_light = 1343;

        public static final int primary_text_disabled_material_dark = 1344;

        public static final int primary_text_disabled_material_light = 1345;

        public static final int ripple_material_dark = 1346;

        public static final int ripple_material_light = 1347;

        public static final int secondary_text_default_material_dark = 1348;

        public static final int secondary_text_default_material_light = 1349;

        public static final int secondary_text_disabled_material_dark = 1350;

        public static final int secondary_text_disabled_material_light = 1351;

        public static final int seperator = 1352;

        public static final int split_line_grey_color_d9d9d9 = 1353;

        public static final int switch_thumb_disabled_material_dark = 1354;

        public static final int switch_thumb_disabled_material_light = 1355;

        public static final int switch_thumb_material_dark = 1356;

        public static final int switch_thumb_material_light = 1357;

        public static final int switch_thumb_normal_material_dark = 1358;

        public static final int switch_thumb_normal_material_light = 1359;

        public static final int test_mtrl_calendar_day = 1360;

        public static final int test_mtrl_calendar_day_selected = 1361;

        public static final int text_black = 1362;

        public static final int text_color_daily_news_auto_summarize_selector = 1363;

        public static final int tip_font_color = 1364;

        public static final int title_bg_normal_color = 1365;

        public static final int title_color = 1366;

        public static final int title_text_normal_color = 1367;

        public static final int tooltip_background_dark = 1368;

        public static final int tooltip_background_light = 1369;

        public static final int translucent_background = 1370;

        public static final int transparent = 1371;

        /**
         * The four ucrop_color_ entries take 1372 to 1375.
         */
        public static final int ucrop_color_default_crop_frame = 1372;

        public static final int ucrop_color_default_crop_grid = 1373;

        public static final int ucrop_color_default_dimmed = 1374;

        public static final int ucrop_color_default_logo = 1375;


        public static final int unread_bgcolor = 1376;

        public static final int vpi__background_holo_light = 1377;

        public static final int vpi__bright_foreground_disabled_holo_dark = 1378;

        public static final int vpi__bright_foreground_holo_dark = 1379;

        public static final int vpi__dark_theme = 1380;

        /**
         * white, at 1381, is the last color value, and dimen starts at 1382.
         */
        public static final int white = 1381;

    }

    /**
     * Attribute identifiers run from 75 to 175, 101 values in name order. This is the lowest range
     * shown, although the class is declared last, so the order of the nested classes says nothing
     * about their numbers.
     *
     * These values run consecutively from 665 to 1078 in declaration order, one per field, 414
     * fields in all. They do not follow on from array's 74. Check the ranges of all three groups
     * together before any number is added or moved.
     */
    public static final class attr {

        /**
         * The action names take 75 to 110, from actionBarDivider to actionViewClass, 36 fields.
         */
        public static final int actionBarDivider = 75;

        public static final int actionBarItemBackground = 76;

        public static final int actionBarPopupTheme = 77;

        public static final int actionBarSize = 78;

        public static final int actionBarSplitStyle = 79;

        public static final int actionBarStyle = 80;

        public static final int actionBarTabBarStyle = 81;

        public static final int actionBarTabStyle = 82;

        public static final int actionBarTabTextStyle = 83;

        public static final int actionBarTheme = 84;

        public static final int actionBarWidgetTheme = 85;

        public static final int actionButtonStyle = 86;

        public static final int actionDropDownStyle = 87;

        public static final int actionLayout = 88;

        public static final int actionMenuTextAppearance = 89;

        public static final int actionMenuTextColor = 90;

        public static final int actionModeBackground = 91;

        public static final int actionModeCloseButtonStyle = 92;

        public static final int actionModeCloseContentDescription = 93;

        public static final int actionModeCloseDrawable = 94;

        public static final int actionModeCopyDrawable = 95;

        public static final int actionModeCutDrawable = 96;

        public static final int actionModeFindDrawable = 97;

        public static final int actionModePasteDrawable = 98;

        public static final int actionModePopupWindowStyle = 99;

        public static final int actionModeSelectAllDrawable = 100;

        public static final int actionModeShareDrawable = 101;

        public static final int actionModeSplitBackground = 102;

        public static final int actionModeStyle = 103;

        public static final int actionModeTheme = 104;

        public static final int actionModeWebSearchDrawable = 105;

        public static final int actionOverflowButtonStyle = 106;

        public static final int actionOverflowMenuStyle = 107;

        public static final int actionProviderClass = 108;

        public static final int actionTextColorAlpha = 109;

        public static final int actionViewClass = 110;

        public static final int activityChooserViewStyle = 111;

        public static final int alertDialogButtonGroupStyle = 112;

        public static final int alertDialogCenterButtons = 113;

        public static final int alertDialogStyle = 114;

        public static final int alertDialogTheme = 115;

        public static final int allowStacking = 116;

        /**
         * alpha (117) comes before alphabeticModifiers (118) as its prefix.
         * ColorStateListItem_alpha, in styleable, is 5636.
         */
        public static final int alpha = 117;

        public static final int alphabeticModifiers = 118;

        public static final int altSrc = 119;

        /**
         * animate_relativeTo (120) comes before animationMode (121) because e sorts below i at the
         * seventh letter.
         */
        public static final int animate_relativeTo = 120;

        public static final int animationMode = 121;

        public static final int appBarLayoutStyle = 122;

        public static final int applyMotionScene = 123;

        public static final int arcMode = 124;

        public static final int arrowHeadLength = 125;

        public static final int arrowShaftLength = 126;

        public static final int attributeName = 127;

        public static final int autoCompleteTextViewStyle = 128;

        public static final int autoSizeMaxTextSize = 129;

        public static final int autoSizeMinTextSize = 130;

        public static final int autoSizePresetSizes = 131;

        public static final int autoSizeStepGranularity = 132;

        public static final int autoSizeTextType = 133;

        public static final int autoTransition = 134;

        /**
         * background (135) comes first as the prefix of the ten background names after it, which
         * take 136 to 145.
         */
        public static final int background = 135;

        public static final int backgroundColor = 136;

        public static final int backgroundInsetBottom = 137;

        public static final int backgroundInsetEnd = 138;

        public static final int backgroundInsetStart = 139;

        public static final int backgroundInsetTop = 140;

        public static final int backgroundOverlayColorAlpha = 141;

        public static final int backgroundSplit = 142;

        public static final int backgroundStacked = 143;

        public static final int backgroundTint = 144;

        public static final int backgroundTintMode = 145;

        public static final int badgeGravity = 146;

        public static final int badgeStyle = 147;

        public static final int badgeTextColor = 148;

        public static final int barLength = 149;

        public static final int barrierAllowsGoneWidgets = 150;

        public static final int barrierDirection = 151;

        public static final int barrierMargin = 152;

        /**
         * The ten behavior_ names take 153 to 162.
         */
        public static final int behavior_autoHide = 153;

        public static final int behavior_autoShrink = 154;

        public static final int behavior_expandedOffset = 155;

        public static final int behavior_fitToContents = 156;

        public static final int behavior_halfExpandedRatio = 157;

        public static final int behavior_hideable = 158;

        public static final int behavior_overlapTop = 159;

        public static final int behavior_peekHeight = 160;

        public static final int behavior_saveFlags = 161;

        public static final int behavior_skipCollapsed = 162;

        public static final int borderRadius = 163;

        public static final int borderWidth = 164;

        public static final int borderlessButtonStyle = 165;

        public static final int bottomAppBarStyle = 166;

        public static final int bottomNavigationStyle = 167;

        public static final int bottomSheetDialogTheme = 168;

        public static final int bottomSheetStyle = 169;

        public static final int boxBackgroundColor = 170;

        public static final int boxBackgroundMode = 171;

        public static final int boxCollapsedPaddingTop = 172;

        public static final int boxCornerRadiusBottomEnd = 173;

        public static final int boxCornerRadiusBottomStart = 174;

        /**
         * boxCornerRadiusTopEnd, at 175, is the top of the first attr run. The next value is 665,
         * so 489 numbers, 176 to 664, are held by no field in this file.
         */
        public static final int boxCornerRadiusTopEnd = 175;

        /**
         * listPreferredItemHeightLarge (665) restarts the sequence. Its Theme_ namesake in
         * styleable is 6739.
         */
        public static final int listPreferredItemHeightLarge = 665;

        public static final int listPreferredItemHeightSmall = 666;

        public static final int listPreferredItemPaddingEnd = 667;

        public static final int listPreferredItemPaddingLeft = 668;

        public static final int listPreferredItemPaddingRight = 669;

        public static final int listPreferredItemPaddingStart = 670;

        public static final int loadingText = 671;

        public static final int loadingTextAppearance = 672;

        public static final int loadingType = 673;

        public static final int logo = 674;

        public static final int logoDescription = 675;

        public static final int materialAlertDialogBodyTextStyle = 676;

        public static final int materialAlertDialogTheme = 677;

        public static final int materialAlertDialogTitleIconStyle = 678;

        public static final int materialAlertDialogTitlePanelStyle = 679;

        public static final int materialAlertDialogTitleTextStyle = 680;

        public static final int materialButtonOutlinedStyle = 681;

        public static final int materialButtonStyle = 682;

        public static final int materialButtonToggleGroupStyle = 683;

        public static final int materialCalendarDay = 684;

        public static final int materialCalendarFullscreenTheme = 685;

        public static final int materialCalendarHeaderConfirmButton = 686;

        public static final int materialCalendarHeaderDivider = 687;

        public static final int materialCalendarHeaderLayout = 688;

        public static final int materialCalendarHeaderSelection = 689;

        public static final int materialCalendarHeaderTitle = 690;

        public static final int materialCalendarHeaderToggleButton = 691;

        public static final int materialCalendarStyle = 692;

        public static final int materialCalendarTheme = 693;

        public static final int materialCardViewStyle = 694;

        public static final int materialThemeOverlay = 695;

        public static final int maxAcceleration = 696;

        public static final int maxActionInlineWidth = 697;

        public static final int maxButtonHeight = 698;

        public static final int maxCharacterCount = 699;

        public static final int maxHeight = 700;

        public static final int maxImageSize = 701;

        public static final int maxVelocity = 702;

        public static final int maxWidth = 703;

        /**
         * The 29 md_ attrs take 704 to 732. md_btn_stacked_selector (709) comes before
         * md_btnstacked_gravity (710) because the underscore sorts below s.
         */
        public static final int md_background_color = 704;

        public static final int md_btn_negative_selector = 705;

        public static final int md_btn_neutral_selector = 706;

        public static final int md_btn_positive_selector = 707;

        public static final int md_btn_ripple_color = 708;

        public static final int md_btn_stacked_selector = 709;

        public static final int md_btnstacked_gravity = 710;

        public static final int md_buttons_gravity = 711;

        public static final int md_content_color = 712;

        public static final int md_content_gravity = 713;

        public static final int md_dark_theme = 714;

        public static final int md_divider = 715;

        public static final int md_divider_color = 716;

        public static final int md_icon = 717;

        public static final int md_icon_limit_icon_to_default_size = 718;

        public static final int md_icon_max_size = 719;

        public static final int md_item_color = 720;

        public static final int md_items_gravity = 721;

        public static final int md_link_color = 722;

        public static final int md_list_selector = 723;

        public static final int md_medium_font = 724;

        public static final int md_negative_color = 725;

        public static final int md_neutral_color = 726;

        public static final int md_positive_color = 727;

        public static final int md_reduce_padding_no_title_no_buttons = 728;

        public static final int md_regular_font = 729;

        public static final int md_title_color = 730;

        public static final int md_title_gravity = 731;

        public static final int md_widget_color = 732;

        public static final int measureWithLargestChild = 733;

        public static final int menu = 734;

        public static final int minHeight = 735;

        public static final int minTouchTargetSize = 736;

        public static final int minWidth = 737;

        /**
         * The six mock_ attrs take 738 to 743.
         */
        public static final int mock_diagonalsColor = 738;

        public static final int mock_label = 739;

        public static final int mock_labelBackgroundColor = 740;

        public static final int mock_labelColor = 741;

        public static final int mock_showDiagonals = 742;

        public static final int mock_showLabel = 743;

        public static final int motionDebug = 744;

        public static final int motionInterpolator = 745;

        public static final int motionPathRotate = 746;

        public static final int motionProgress = 747;

        public static final int motionStagger = 748;

        public static final int motionTarget = 749;

        /**
         * motionTarget (749) comes before motion_postLayoutCollision (750) because T (84) is below
         * the underscore (95).
         */
        public static final int motion_postLayoutCollision = 750;

        public static final int motion_triggerOnCollision = 751;

        public static final int moveWhenScrollAtTop = 752;

        public static final int movingHeight = 753;

        /**
         * The five mpb_ attrs take 754 to 758.
         */
        public static final int mpb_progressStyle = 754;

        public static final int mpb_setBothDrawables = 755;

        public static final int mpb_showTrack = 756;

        public static final int mpb_tintMode = 757;

        public static final int mpb_useIntrinsicPadding = 758;

        public static final int multiChoiceItemLayout = 759;

        public static final int navigationContentDescription = 760;

        public static final int navigationIcon = 761;

        public static final int navigationMode = 762;

        public static final int navigationViewStyle = 763;

        public static final int nestedScrollFlags = 764;

        public static final int nestedScrollViewStyle = 765;

        public static final int number = 766;

        public static final int numericModifiers = 767;

        public static final int onCross = 768;

        public static final int onHide = 769;

        public static final int onNegativeCross = 770;

        public static final int onPositiveCross = 771;

        public static final int onShow = 772;

        public static final int onTouchUp = 773;

        public static final int overlapAnchor = 774;

        public static final int overlay = 775;

        public static final int paddingBottomNoButtons = 776;

        public static final int paddingEnd = 777;

        public static final int paddingStart = 778;

        public static final int paddingTopNoTitle = 779;

        public static final int pageColor = 780;

        public static final int panelBackground = 781;

        public static final int panelMenuListTheme = 782;

        public static final int panelMenuListWidth = 783;

        public static final int passwordToggleContentDescription = 784;

        public static final int passwordToggleDrawable = 785;

        public static final int passwordToggleEnabled = 786;

        public static final int passwordToggleTint = 787;

        public static final int passwordToggleTintMode = 788;

        public static final int pathMotionArc = 789;

        public static final int path_percent = 790;

        public static final int percentHeight = 791;

        public static final int percentWidth = 792;

        public static final int percentX = 793;

        public static final int percentY = 794;

        public static final int perpendicularPath_percent = 795;

        public static final int pivotAnchor = 796;

        public static final int placeholder_emptyVisibility = 797;

        public static final int popupMenuBackground = 798;

        public static final int popupMenuStyle = 799;

        public static final int popupTheme = 800;

        public static final int popupWindowStyle = 801;

        public static final int preserveIconSpacing = 802;

        public static final int pressedTranslationZ = 803;

        public static final int progressBarPadding = 804;

        public static final int progressBarStyle = 805;

        /**
         * The 19 ptr names take 806 to 824.
         */
        public static final int ptrAdapterViewBackground = 806;

        public static final int ptrAnimationStyle = 807;

        public static final int ptrDrawable = 808;

        public static final int ptrDrawableBottom = 809;

        public static final int ptrDrawableEnd = 810;

        public static final int ptrDrawableStart = 811;

        public static final int ptrDrawableTop = 812;

        public static final int ptrHeaderBackground = 813;

        public static final int ptrHeaderSubTextColor = 814;

        public static final int ptrHeaderTextAppearance = 815;

        public static final int ptrHeaderTextColor = 816;

        public static final int ptrListViewExtrasEnabled = 817;

        public static final int ptrMode = 818;

        public static final int ptrOverScroll = 819;

        public static final int ptrRefreshableViewBackground = 820;

        public static final int ptrRotateDrawableWhilePulling = 821;

        public static final int ptrScrollingWhileRefreshingEnabled = 822;

        public static final int ptrShowIndicator = 823;

        public static final int ptrSubHeaderTextAppearance = 824;

        public static final int queryBackground = 825;

        public static final int queryHint = 826;

        public static final int queryPatterns = 827;

        public static final int radioButtonStyle = 828;

        public static final int radius = 829;

        public static final int rangeFillColor = 830;

        public static final int ratingBarStyle = 831;

        public static final int ratingBarStyleIndicator = 832;

        public static final int ratingBarStyleSmall = 833;

        public static final int recyclerViewStyle = 834;

        public static final int region_heightLessThan = 835;

        public static final int region_heightMoreThan = 836;

        public static final int region_widthLessThan = 837;

        public static final int region_widthMoreThan = 838;

        public static final int reverseLayout = 839;

        public static final int rippleColor = 840;

        public static final int round = 841;

        public static final int roundPercent = 842;

        public static final int saturation = 843;

        public static final int scalableType = 844;

        public static final int scrimAnimationDuration = 845;

        public static final int scrimBackground = 846;

        public static final int scrimVisibleHeightTrigger = 847;

        public static final int searchHintIcon = 848;

        public static final int searchIcon = 849;

        public static final int searchViewStyle = 850;

        public static final int seekBarStyle = 851;

        public static final int selectableItemBackground = 852;

        public static final int selectableItemBackgroundBorderless = 853;

        public static final int selectedBold = 854;

        public static final int selectedColor = 855;

        public static final int shapeAppearance = 856;

        public static final int shapeAppearanceLargeComponent = 857;

        public static final int shapeAppearanceMediumComponent = 858;

        public static final int shapeAppearanceOverlay = 859;

        public static final int shapeAppearanceSmallComponent = 860;

        /**
         * The 20 shimmer_ attrs take 861 to 880 in character order, so shimmer_repeat_count,
         * shimmer_repeat_delay and shimmer_repeat_mode are 875, 876 and 877.
         */
        public static final int shimmer_auto_start = 861;

        public static final int shimmer_base_alpha = 862;

        public static final int shimmer_base_color = 863;

        public static final int shimmer_clip_to_children = 864;

        public static final int shimmer_colored = 865;

        public static final int shimmer_direction = 866;

        public static final int shimmer_dropoff = 867;

        public static final int shimmer_duration = 868;

        public static final int shimmer_fixed_height = 869;

        public static final int shimmer_fixed_width = 870;

        public static final int shimmer_height_ratio = 871;

        public static final int shimmer_highlight_alpha = 872;

        public static final int shimmer_highlight_color = 873;

        public static final int shimmer_intensity = 874;

        public static final int shimmer_repeat_count = 875;

        public static final int shimmer_repeat_delay = 876;

        public static final int shimmer_repeat_mode = 877;

        public static final int shimmer_shape = 878;

        public static final int shimmer_tilt = 879;

        public static final int shimmer_width_ratio = 880;

        public static final int shortcutMatchRequired = 881;

        public static final int showAsAction = 882;

        public static final int showDividers = 883;

        public static final int showMotionSpec = 884;

        public static final int showPaths = 885;

        public static final int showText = 886;

        public static final int showTitle = 887;

        public static final int shrinkMotionSpec = 888;

        public static final int singleChoiceItemLayout = 889;

        public static final int singleLine = 890;

        public static final int singleSelection = 891;

        public static final int sizePercent = 892;

        public static final int snackbarButtonStyle = 893;

        public static final int snackbarStyle = 894;

        public static final int snap = 895;

        public static final int spanCount = 896;

        public static final int spinBars = 897;

        public static final int spinnerDropDownItemStyle = 898;

        public static final int spinnerStyle = 899;

        public static final int splitTrack = 900;

        public static final int srcCompat = 901;

        public static final int stackFromEnd = 902;

        public static final int staggered = 903;

        public static final int startIconCheckable = 904;

        public static final int startIconContentDescription = 905;

        public static final int startIconDrawable = 906;

        public static final int startIconTint = 907;

        public static final int startIconTintMode = 908;

        public static final int state_above_anchor = 909;

        public static final int state_collapsed = 910;

        public static final int state_collapsible = 911;

        public static final int state_dragged = 912;

        public static final int state_liftable = 913;

        public static final int state_lifted = 914;

        public static final int statusBarBackground = 915;

        public static final int statusBarForeground = 916;

        public static final int statusBarScrim = 917;

        public static final int strokeColor = 918;

        public static final int strokeWidth = 919;

        public static final int subMenuArrow = 920;

        public static final int submitBackground = 921;

        public static final int subtitle = 922;

        public static final int subtitleTextAppearance = 923;

        public static final int subtitleTextColor = 924;

        public static final int subtitleTextStyle = 925;

        public static final int suggestionRowLayout = 926;

        public static final int switchMinWidth = 927;

        public static final int switchPadding = 928;

        public static final int switchStyle = 929;

        public static final int switchTextAppearance = 930;

        /**
         * The 26 tab names take 931 to 956. tabStyle (953) is among them.
         */
        public static final int tabBackground = 931;

        public static final int tabContentStart = 932;

        public static final int tabGravity = 933;

        public static final int tabIconTint = 934;

        public static final int tabIconTintMode = 935;

        public static final int tabIndicator = 936;

        public static final int tabIndicatorAnimationDuration = 937;

        public static final int tabIndicatorColor = 938;

        public static final int tabIndicatorFullWidth = 939;

        public static final int tabIndicatorGravity = 940;

        public static final int tabIndicatorHeight = 941;

        public static final int tabInlineLabel = 942;

        public static final int tabMaxWidth = 943;

        public static final int tabMinWidth = 944;

        public static final int tabMode = 945;

        public static final int tabPadding = 946;

        public static final int tabPaddingBottom = 947;

        public static final int tabPaddingEnd = 948;

        public static final int tabPaddingStart = 949;

        public static final int tabPaddingTop = 950;

        public static final int tabRippleColor = 951;

        public static final int tabSelectedTextColor = 952;

        public static final int tabStyle = 953;

        public static final int tabTextAppearance = 954;

        public static final int tabTextColor = 955;

        public static final int tabUnboundedRipple = 956;

        public static final int targetId = 957;

        public static final int telltales_tailColor = 958;

        public static final int telltales_tailScale = 959;

        public static final int telltales_velocityMode = 960;

        public static final int textAllCaps = 961;

        /**
         * textAppearanceHeadline1 to textAppearanceHeadline6 take 966 to 971. With single digits,
         * Headline n is 965 + n.
         */
        public static final int textAppearanceBody1 = 962;

        public static final int textAppearanceBody2 = 963;

        public static final int textAppearanceButton = 964;

        public static final int textAppearanceCaption = 965;

        public static final int textAppearanceHeadline1 = 966;

        public static final int textAppearanceHeadline2 = 967;

        public static final int textAppearanceHeadline3 = 968;

        public static final int textAppearanceHeadline4 = 969;

        public static final int textAppearanceHeadline5 = 970;

        public static final int textAppearanceHeadline6 = 971;

        public static final int textAppearanceLargePopupMenu = 972;

        public static final int textAppearanceLineHeightEnabled = 973;

        public static final int textAppearanceListItem = 974;

        public static final int textAppearanceListItemSecondary = 975;

        public static final int textAppearanceListItemSmall = 976;

        public static final int textAppearanceOverline = 977;

        public static final int textAppearancePopupMenuHeader = 978;

        public static final int textAppearanceSearchResultSubtitle = 979;

        public static final int textAppearanceSearchResultTitle = 980;

        public static final int textAppearanceSmallPopupMenu = 981;

        public static final int textAppearanceSubtitle1 = 982;

        public static final int textAppearanceSubtitle2 = 983;

        public static final int textColorAlertDialogListItem = 984;

        public static final int textColorSearchUrl = 985;

        public static final int textEndPadding = 986;

        public static final int textInputStyle = 987;

        public static final int textLocale = 988;

        public static final int textStartPadding = 989;

        public static final int theme = 990;

        public static final int themeLineHeight = 991;

        public static final int thickness = 992;

        public static final int thumbTextPadding = 993;

        public static final int thumbTint = 994;

        public static final int thumbTintMode = 995;

        public static final int tickMark = 996;

        public static final int tickMarkTint = 997;

        public static final int tickMarkTintMode = 998;

        public static final int tint = 999;

        public static final int tintMode = 1000;

        /**
         * title (1001) comes first as the prefix of titleEnabled through titleTextStyle (1002 to
         * 1012).
         */
        public static final int title = 1001;

        public static final int titleEnabled = 1002;

        public static final int titleMargin = 1003;

        public static final int titleMarginBottom = 1004;

        public static final int titleMarginEnd = 1005;

        public static final int titleMarginStart = 1006;

        public static final int titleMarginTop = 1007;

        public static final int titleMargins = 1008;

        public static final int titlePadding = 1009;

        public static final int titleTextAppearance = 1010;

        public static final int titleTextColor = 1011;

        public static final int titleTextStyle = 1012;

        public static final int toolbarId = 1013;

        public static final int toolbarNavigationButtonStyle = 1014;

        public static final int toolbarStyle = 1015;

        public static final int tooltipForegroundColor = 1016;

        public static final int tooltipFrameBackground = 1017;

        public static final int tooltipText = 1018;

        public static final int topPadding = 1019;

        public static final int touchAnchorId = 1020;

        public static final int touchAnchorSide = 1021;

        public static final int touchRegionId = 1022;

        public static final int track = 1023;

        public static final int trackTint = 1024;

        public static final int trackTintMode = 1025;

        public static final int transitionDisable = 1026;

        public static final int transitionEasing = 1027;

        public static final int transitionFlags = 1028;

        public static final int transitionPathRotate = 1029;

        public static final int triggerId = 1030;

        public static final int triggerReceiver = 1031;

        public static final int triggerSlack = 1032;

        public static final int ttcIndex = 1033;

        public static final int type = 1034;

        /**
         * The 13 ucrop_ attrs take 1035 to 1047.
         */
        public static final int ucrop_aspect_ratio_x = 1035;

        public static final int ucrop_aspect_ratio_y = 1036;

        public static final int ucrop_dimmed_color = 1037;

        public static final int ucrop_frame_color = 1038;

        public static final int ucrop_frame_stroke_size = 1039;

        public static final int ucrop_grid_color = 1040;

        public static final int ucrop_grid_column_count = 1041;

        public static final int ucrop_grid_row_count = 1042;

        public static final int ucrop_grid_stroke_size = 1043;

        public static final int ucrop_oval_dimmed_layer = 1044;

        public static final int ucrop_show_frame = 1045;

        public static final int ucrop_show_grid = 1046;

        public static final int ucrop_show_oval_crop_frame = 1047;

        public static final int unselectedColor = 1048;

        public static final int useCompatPadding = 1049;

        public static final int useMaterialThemeColors = 1050;

        public static final int viewInflaterClass = 1051;

        public static final int visibilityMode = 1052;

        public static final int voiceIcon = 1053;

        /**
         * The six vpi attrs take 1054 to 1059. The ViewPagerIndicator_ fields in styleable with
         * the same attribute names are 5811 higher.
         */
        public static final int vpiCirclePageIndicatorStyle = 1054;

        public static final int vpiIconPageIndicatorStyle = 1055;

        public static final int vpiLinePageIndicatorStyle = 1056;

        public static final int vpiTabPageIndicatorStyle = 1057;

        public static final int vpiTitlePageIndicatorStyle = 1058;

        public static final int vpiUnderlinePageIndicatorStyle = 1059;

        public static final int warmth = 1060;

        public static final int waveDecay = 1061;

        public static final int waveOffset = 1062;

        public static final int wavePeriod = 1063;

        public static final int waveShape = 1064;

        public static final int waveVariesBy = 1065;

        /**
         * The window names take 1066 to 1075. The Theme_ fields in styleable with the same
         * attribute names are each 5700 higher, 6766 to 6775.
         */
        public static final int windowActionBar = 1066;

        public static final int windowActionBarOverlay = 1067;

        public static final int windowActionModeOverlay = 1068;

        public static final int windowFixedHeightMajor = 1069;

        public static final int windowFixedHeightMinor = 1070;

        public static final int windowFixedWidthMajor = 1071;

        public static final int windowFixedWidthMinor = 1072;

        public static final int windowMinWidthMajor = 1073;

        public static final int windowMinWidthMinor = 1074;

        public static final int windowNoTitle = 1075;

        public static final int yearSelectedStyle = 1076;

        public static final int yearStyle = 1077;

        /**
         * yearTodayStyle, at 1078, is the last attr value, and bool begins at 1079.
         */
        public static final int yearTodayStyle = 1078;

    }

    // 69 values, 1 to 69, the lowest numbers in the file. array continues at 70.
    public static final class anim {

        /**
         * The 12 abc_ anims take 1 to 12.
         */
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

        public static final int anim_edit_experience_in = 14;

        public static final int anim_edit_experience_out = 15;

        public static final int appear_top_in = 16;

        public static final int appear_top_out = 17;

        public static final int appear_top_right_in = 18;

        public static final int appear_top_right_out = 19;

        /**
         * The btn_checkbox_ anims take 20 to 25, and the btn_radio_ anims take 26 to 31.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;

        public static final int btn_checkbox_to_checked_icon_null_animation = 22;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;

        public static final int crop_fade_in = 32;

        public static final int decelerate_cubic = 33;

        public static final int design_bottom_sheet_slide_in = 34;

        public static final int design_bottom_sheet_slide_out = 35;

        public static final int design_snackbar_in = 36;

        public static final int design_snackbar_out = 37;

        public static final int fade_in_center = 38;

        public static final int fade_out_center = 39;

        public static final int feedpopupwindow_left = 40;

        public static final int feedpopupwindow_right = 41;

        public static final int fragment_fast_out_extra_slow_in = 42;

        /**
         * h_fragment_ (43 to 46) and v_fragment_ (66 to 69) list the same four suffixes in the
         * same order, 23 apart: h_fragment_enter is 43 and v_fragment_enter is 66.
         */
        public static final int h_fragment_enter = 43;

        public static final int h_fragment_exit = 44;

        public static final int h_fragment_pop_enter = 45;

        public static final int h_fragment_pop_exit = 46;

        public static final int mtrl_bottom_sheet_slide_in = 47;

        public static final int mtrl_bottom_sheet_slide_out = 48;

        public static final int mtrl_card_lowers_interpolator = 49;

        public static final int no_anim = 50;

        public static final int pop_exit_no_anim = 51;

        public static final int popup_enter = 52;

        public static final int popup_exit = 53;

        public static final int push_bottom_in = 54;

        public static final int push_bottom_out = 55;

        /**
         * slide_in_bottom (56) and slide_in_from_bottom (57) are separate constants.
         * slide_in_bottom comes first because b sorts below f.
         */
        public static final int slide_in_bottom = 56;

        public static final int slide_in_from_bottom = 57;

        public static final int slide_in_from_top = 58;

        public static final int slide_in_right = 59;

        public static final int slide_in_top = 60;

        public static final int slide_out_bottom = 61;

        public static final int slide_out_right = 62;

        public static final int slide_out_to_bottom = 63;

        public static final int slide_out_to_top = 64;

        public static final int slide_out_top = 65;

        public static final int v_fragment_enter = 66;

        public static final int v_fragment_exit = 67;

        public static final int v_fragment_pop_enter = 68;

        /**
         * v_fragment_pop_exit, at 69, is the last anim value.
         */
        public static final int v_fragment_pop_exit = 69;
    }

    // Five values, 70 to 74, between anim's 69 and attr's 75.
    public static final class array {

        public static final int color_round_array = 70;

        /**
         * The three daily_calendar_ arrays take 71 to 73, sorted month, week, year by the
         * alphabet.
         */
        public static final int daily_calendar_month_lables = 71;

        public static final int daily_calendar_week_lables = 72;

        public static final int daily_calendar_year_lables = 73;

        public static final int header_img_colors = 74;
    }
}
