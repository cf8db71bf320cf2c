package com.belrivik.hybrid.platform.work;

/**
 * Styleable attribute indices of the work module, exposed under {@link R2.styleable}.
 */
public final class R2 {
    /**
     * Styleable attribute indices. Each {@code X_Y} constant is the index of attribute
     * {@code Y} of styleable {@code X}; {@code X_android_Y} constants refer to platform
     * attributes.
     */
    public static final class styleable {

        // ---- styleable.CameraView ----
        public static final int CameraView_cameraPictureSnapshotMetering = 5655;
        /**
         * These are static final ints with constant initializers, so Java inlines their values
         * into every class that reads them at compile time. A changed value only takes effect once
         * every user is recompiled. Because they are constants, they can also serve as switch case
         * labels. Every value in this class is distinct, so any set of them can share one switch
         * without a duplicate-label compile error. CameraView occupies 5655 through 5677 here, 23
         * consecutive values.
         */
        public static final int CameraView_cameraPlaySounds = 5656;
        public static final int CameraView_cameraPreview = 5657;
        public static final int CameraView_cameraPreviewFrameRate = 5658;
        public static final int CameraView_cameraPreviewFrameRateExact = 5659;
        public static final int CameraView_cameraRequestPermissions = 5660;
        public static final int CameraView_cameraSnapshotMaxHeight = 5661;
        public static final int CameraView_cameraSnapshotMaxWidth = 5662;
        public static final int CameraView_cameraUseDeviceOrientation = 5663;
        public static final int CameraView_cameraVideoBitRate = 5664;
        public static final int CameraView_cameraVideoCodec = 5665;
        public static final int CameraView_cameraVideoMaxDuration = 5666;
        public static final int CameraView_cameraVideoMaxSize = 5667;
        public static final int CameraView_cameraVideoSizeAspectRatio = 5668;
        public static final int CameraView_cameraVideoSizeBiggest = 5669;
        public static final int CameraView_cameraVideoSizeMaxArea = 5670;
        public static final int CameraView_cameraVideoSizeMaxHeight = 5671;
        public static final int CameraView_cameraVideoSizeMaxWidth = 5672;
        public static final int CameraView_cameraVideoSizeMinArea = 5673;
        public static final int CameraView_cameraVideoSizeMinHeight = 5674;
        public static final int CameraView_cameraVideoSizeMinWidth = 5675;
        public static final int CameraView_cameraVideoSizeSmallest = 5676;
        public static final int CameraView_cameraWhiteBalance = 5677;

        // ---- styleable.Capability ----
        // Attributes that can be used with a Capability:
        //   queryPatterns, shortcutMatchRequired
        public static final int Capability_queryPatterns = 5681;
        /**
         * Capability starts at 5681, not at 5678 right after CameraView_cameraWhiteBalance (5677).
         * The values 5678 to 5680 are not assigned to any constant in this class.
         */
        public static final int Capability_shortcutMatchRequired = 5682;

        // ---- styleable.CardView ----
        // Attributes that can be used with a CardView:
        //   android:minWidth, android:minHeight, cardBackgroundColor, cardCornerRadius,
        //   cardElevation, cardMaxElevation, cardPreventCornerOverlap, cardUseCompatPadding,
        //   contentPadding, contentPaddingBottom/Left/Right/Top
        public static final int CardView_android_minHeight = 5683;
        /**
         * Within each styleable, values rise in alphabetical order of the attribute part of the
         * name, not in the order of the list above. android_minHeight (5683) precedes
         * android_minWidth (5684) even though the list names minWidth first. Adding a constant by
         * hand in the middle of a group would mean renumbering every later one to keep values
         * unique and ordered.
         */
        public static final int CardView_android_minWidth = 5684;
        public static final int CardView_cardBackgroundColor = 5685;
        public static final int CardView_cardCornerRadius = 5686;
        public static final int CardView_cardElevation = 5687;
        public static final int CardView_cardMaxElevation = 5688;
        public static final int CardView_cardPreventCornerOverlap = 5689;
        public static final int CardView_cardUseCompatPadding = 5690;
        public static final int CardView_contentPadding = 5691;
        public static final int CardView_contentPaddingBottom = 5692;
        public static final int CardView_contentPaddingLeft = 5693;
        public static final int CardView_contentPaddingRight = 5694;
        public static final int CardView_contentPaddingTop = 5695;

        // ---- styleable.CheckedTextView ----
        // Attributes that can be used with a CheckedTextView:
        //   android:checkMark, checkMarkCompat, checkMarkTint, checkMarkTintMode
        public static final int CheckedTextView_android_checkMark = 5696;
        /**
         * checkMarkCompat (5697) is a separate index from android_checkMark (5696). Each must be
         * read under its own constant.
         */
        public static final int CheckedTextView_checkMarkCompat = 5697;
        public static final int CheckedTextView_checkMarkTint = 5698;
        public static final int CheckedTextView_checkMarkTintMode = 5699;

        // ---- styleable.Chip ----
        // Attributes that can be used with a Chip:
        //   android:checkable, android:ellipsize, android:maxWidth, android:text,
        //   android:textAppearance, android:textColor, checkedIcon, checkedIconEnabled,
        //   checkedIconVisible, chipBackgroundColor, chipCornerRadius, chipEndPadding,
        //   chipIcon, chipIconEnabled, chipIconSize, chipIconTint, chipIconVisible,
        //   chipMinHeight, chipMinTouchTargetSize, chipStartPadding, chipStrokeColor,
        //   chipStrokeWidth, chipSurfaceColor, closeIcon, closeIconEnabled, closeIconEndPadding,
        //   closeIconSize, closeIconStartPadding, closeIconTint, closeIconVisible,
        //   ensureMinTouchTargetSize, hideMotionSpec, iconEndPadding, iconStartPadding,
        //   rippleColor, shapeAppearance, shapeAppearanceOverlay, showMotionSpec,
        //   textEndPadding, textStartPadding
        public static final int Chip_android_checkable = 5700;
        /**
         * The android_ entries lead the Chip group because "android" sorts before "checkedIcon".
         * Chip covers 5700 through 5739, 40 values, and ChipGroup continues directly at 5740.
         */
        public static final int Chip_android_ellipsize = 5701;
        public static final int Chip_android_maxWidth = 5702;
        public static final int Chip_android_text = 5703;
        public static final int Chip_android_textAppearance = 5704;
        public static final int Chip_android_textColor = 5705;
        public static final int Chip_checkedIcon = 5706;
        public static final int Chip_checkedIconEnabled = 5707;
        public static final int Chip_checkedIconVisible = 5708;
        public static final int Chip_chipBackgroundColor = 5709;
        public static final int Chip_chipCornerRadius = 5710;
        public static final int Chip_chipEndPadding = 5711;
        public static final int Chip_chipIcon = 5712;
        public static final int Chip_chipIconEnabled = 5713;
        public static final int Chip_chipIconSize = 5714;
        public static final int Chip_chipIconTint = 5715;
        public static final int Chip_chipIconVisible = 5716;
        public static final int Chip_chipMinHeight = 5717;
        public static final int Chip_chipMinTouchTargetSize = 5718;
        public static final int Chip_chipStartPadding = 5719;
        public static final int Chip_chipStrokeColor = 5720;
        public static final int Chip_chipStrokeWidth = 5721;
        public static final int Chip_chipSurfaceColor = 5722;
        public static final int Chip_closeIcon = 5723;
        public static final int Chip_closeIconEnabled = 5724;
        public static final int Chip_closeIconEndPadding = 5725;
        public static final int Chip_closeIconSize = 5726;
        public static final int Chip_closeIconStartPadding = 5727;
        public static final int Chip_closeIconTint = 5728;
        public static final int Chip_closeIconVisible = 5729;
        public static final int Chip_ensureMinTouchTargetSize = 5730;
        public static final int Chip_hideMotionSpec = 5731;
        public static final int Chip_iconEndPadding = 5732;
        public static final int Chip_iconStartPadding = 5733;
        public static final int Chip_rippleColor = 5734;
        public static final int Chip_shapeAppearance = 5735;
        public static final int Chip_shapeAppearanceOverlay = 5736;
        public static final int Chip_showMotionSpec = 5737;
        public static final int Chip_textEndPadding = 5738;
        public static final int Chip_textStartPadding = 5739;

        // ---- styleable.ChipGroup ----
        // Attributes that can be used with a ChipGroup:
        //   checkedChip, chipSpacing, chipSpacingHorizontal, chipSpacingVertical,
        //   singleLine, singleSelection
        public static final int ChipGroup_checkedChip = 5740;
        /**
         * ChipGroup occupies 5740 to 5745, six values, directly after Chip's last index 5739.
         */
        public static final int ChipGroup_chipSpacing = 5741;
        public static final int ChipGroup_chipSpacingHorizontal = 5742;
        public static final int ChipGroup_chipSpacingVertical = 5743;
        public static final int ChipGroup_singleLine = 5744;
        public static final int ChipGroup_singleSelection = 5745;

        // ---- styleable.CircleImageView ----
        // Attributes that can be used with a CircleImageView:
        //   civ_border_color, civ_border_overlay, civ_border_width,
        //   civ_circle_background_color, civ_fill_color
        public static final int CircleImageView_civ_border_color = 5746;
        /**
         * CircleImageView occupies 5746 to 5750, five values, directly after
         * ChipGroup_singleSelection (5745).
         */
        public static final int CircleImageView_civ_border_overlay = 5747;
        public static final int CircleImageView_civ_border_width = 5748;
        public static final int CircleImageView_civ_circle_background_color = 5749;
        public static final int CircleImageView_civ_fill_color = 5750;

        // ---- styleable.CirclePageIndicator ----
        // Attributes that can be used with a CirclePageIndicator:
        //   android:background, android:orientation, centered, fillColor, pageColor,
        //   radius, snap, strokeColor, strokeWidth
        public static final int CirclePageIndicator_android_background = 5751;
        /**
         * CirclePageIndicator occupies 5751 to 5759, nine values. Its two android_ entries sort
         * first, ahead of "centered".
         */
        public static final int CirclePageIndicator_android_orientation = 5752;
        public static final int CirclePageIndicator_centered = 5753;
        public static final int CirclePageIndicator_fillColor = 5754;
        public static final int CirclePageIndicator_pageColor = 5755;
        public static final int CirclePageIndicator_radius = 5756;
        public static final int CirclePageIndicator_snap = 5757;
        public static final int CirclePageIndicator_strokeColor = 5758;
        public static final int CirclePageIndicator_strokeWidth = 5759;

        // ---- styleable.CollapsingToolbarLayout ----
        // Attributes that can be used with a CollapsingToolbarLayout:
        //   collapsedTitleGravity, collapsedTitleTextAppearance, contentScrim,
        //   expandedTitleGravity, expandedTitleMargin*, expandedTitleTextAppearance,
        //   scrimAnimationDuration, scrimVisibleHeightTrigger, statusBarScrim, title,
        //   titleEnabled, toolbarId; its children use layout_collapseMode and
        //   layout_collapseParallaxMultiplier
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5776;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5777;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5760;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5761;
        public static final int CollapsingToolbarLayout_contentScrim = 5762;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5763;
        /**
         * The combined expandedTitleMargin (5764) has its own index, distinct from the four
         * per-side margins at 5765 to 5768. Reading only the per-side constants never sees a value
         * set through the combined attribute.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5764;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5765;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5766;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5767;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5768;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5769;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5770;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5771;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5772;
        public static final int CollapsingToolbarLayout_title = 5773;
        public static final int CollapsingToolbarLayout_titleEnabled = 5774;
        public static final int CollapsingToolbarLayout_toolbarId = 5775;

        // ---- styleable.ColorStateListItem ----
        // Attributes that can be used with a ColorStateListItem:
        //   alpha, android:alpha, android:color, android:lStar, lStar
        public static final int ColorStateListItem_alpha = 5778;
        /**
         * alpha (5778) and android_alpha (5779) are separate indices, as are lStar (5782) and
         * android_lStar (5781). Reading one never yields the value of the other, so code that
         * accepts either spelling has to check both.
         */
        public static final int ColorStateListItem_android_alpha = 5779;
        public static final int ColorStateListItem_android_color = 5780;
        public static final int ColorStateListItem_android_lStar = 5781;
        public static final int ColorStateListItem_lStar = 5782;

        // ---- styleable.CompoundButton ----
        // Attributes that can be used with a CompoundButton:
        //   android:button, buttonCompat, buttonTint, buttonTintMode
        public static final int CompoundButton_android_button = 5783;
        /**
         * buttonCompat (5784) is a separate index from android_button (5783). Reading one does not
         * cover the other.
         */
        public static final int CompoundButton_buttonCompat = 5784;
        public static final int CompoundButton_buttonTint = 5785;
        public static final int CompoundButton_buttonTintMode = 5786;

        // ---- styleable.ConstraintLayout ----
        // Attributes of ConstraintLayout and its children (android:*, barrier*, flow_*,
        // layout_constraint*, layout_goneMargin*, ...) and of its placeholders.
        public static final int ConstraintLayout_Layout_android_elevation = 5897;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5898;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5899;
        public static final int ConstraintLayout_Layout_android_minHeight = 5900;
        public static final int ConstraintLayout_Layout_android_minWidth = 5901;
        public static final int ConstraintLayout_Layout_android_orientation = 5902;
        public static final int ConstraintLayout_Layout_android_padding = 5903;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5904;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5905;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5906;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5907;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5908;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5909;
        public static final int ConstraintLayout_Layout_android_visibility = 5910;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5911;
        public static final int ConstraintLayout_Layout_barrierDirection = 5912;
        public static final int ConstraintLayout_Layout_barrierMargin = 5913;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5914;
        public static final int ConstraintLayout_Layout_constraintSet = 5915;
        /**
         * constraint_referenced_ids (5916) and constraint_referenced_tags (5917) are separate
         * indices. A value given under one is not visible through the other.
         */
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5916;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5917;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5918;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5919;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5920;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5921;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5922;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5923;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5924;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5925;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5926;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5927;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5928;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5929;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5930;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5931;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5932;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5933;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5934;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5935;
        public static final int ConstraintLayout_Layout_layoutDescription = 5936;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5937;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5938;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5939;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5940;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5941;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5942;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5943;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5944;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5945;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5946;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5947;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5948;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5949;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5950;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5951;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5952;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5953;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5954;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5955;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5956;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5957;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5958;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5959;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5960;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5961;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5962;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5963;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5964;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5965;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5966;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5967;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5968;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5969;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5970;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5971;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5972;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5973;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5974;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5975;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5976;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5977;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5978;
        /**
         * layout_editor_absoluteX and absoluteY (5979, 5980) sort after the layout_constraint
         * entries because "editor" follows "constraint". They are followed by the goneMargin group
         * at 5981 to 5986.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5979;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5980;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5981;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5982;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5983;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5984;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5985;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5986;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5987;
        /**
         * The two placeholder indices come straight after Layout_layout_optimizationLevel (5987)
         * and right before ConstraintSet_android_alpha (5990). Their prefix is
         * ConstraintLayout_placeholder, not ConstraintLayout_Layout, so they are a separate group
         * from the child-layout attributes above.
         */
        public static final int ConstraintLayout_placeholder_content = 5988;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5989;

        // ---- styleable.ConstraintSet ----
        // Attributes that can be used with a ConstraintSet (android:*, barrier*, flow_*,
        // layout_constraint*, ...).
        public static final int ConstraintSet_android_alpha = 5990;
        /**
         * ConstraintSet begins at 5990, straight after the placeholder pair. Its android_ entries
         * run from 5990 to 6018 and are followed by animate_relativeTo at 6019, because "android"
         * sorts before "animate".
         */
        public static final int ConstraintSet_android_elevation = 5991;
        public static final int ConstraintSet_android_id = 5992;
        public static final int ConstraintSet_android_layout_height = 5993;
        public static final int ConstraintSet_android_layout_marginBottom = 5994;
        public static final int ConstraintSet_android_layout_marginEnd = 5995;
        public static final int ConstraintSet_android_layout_marginLeft = 5996;
        public static final int ConstraintSet_android_layout_marginRight = 5997;
        public static final int ConstraintSet_android_layout_marginStart = 5998;
        public static final int ConstraintSet_android_layout_marginTop = 5999;
        public static final int ConstraintSet_android_layout_width = 6000;
        public static final int ConstraintSet_android_maxHeight = 6001;
        public static final int ConstraintSet_android_maxWidth = 6002;
        public static final int ConstraintSet_android_minHeight = 6003;
        public static final int ConstraintSet_android_minWidth = 6004;
        public static final int ConstraintSet_android_orientation = 6005;
        public static final int ConstraintSet_android_pivotX = 6006;
        public static final int ConstraintSet_android_pivotY = 6007;
        public static final int ConstraintSet_android_rotation = 6008;
        public static final int ConstraintSet_android_rotationX = 6009;
        public static final int ConstraintSet_android_rotationY = 6010;
        public static final int ConstraintSet_android_scaleX = 6011;
        public static final int ConstraintSet_android_scaleY = 6012;
        public static final int ConstraintSet_android_transformPivotX = 6013;
        public static final int ConstraintSet_android_transformPivotY = 6014;
        public static final int ConstraintSet_android_translationX = 6015;
        public static final int ConstraintSet_android_translationY = 6016;
        public static final int ConstraintSet_android_translationZ = 6017;
        public static final int ConstraintSet_android_visibility = 6018;
        public static final int ConstraintSet_animate_relativeTo = 6019;
        /**
         * ConstraintSet and ConstraintLayout_Layout share many attribute names, but their indices
         * are not a fixed distance apart. barrierAllowsGoneWidgets is 5911 versus 6020 (a gap of
         * 109), while flow_firstHorizontalBias is 5918 versus 6028 (a gap of 110). ConstraintSet
         * has deriveConstraintsFrom and drawPath between them, and it has no constraintSet entry.
         * Look up the named constant for each styleable rather than converting by offset.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6020;
        public static final int ConstraintSet_barrierDirection = 6021;
        public static final int ConstraintSet_barrierMargin = 6022;
        public static final int ConstraintSet_chainUseRtl = 6023;
        /**
         * As in ConstraintLayout_Layout, referenced_ids (6024) and referenced_tags (6025) are
         * distinct indices. They sit one lower relative to the flow_ block than the Layout pair
         * does, because ConstraintSet has no constraintSet entry before them.
         */
        public static final int ConstraintSet_constraint_referenced_ids = 6024;
        public static final int ConstraintSet_constraint_referenced_tags = 6025;
        public static final int ConstraintSet_deriveConstraintsFrom = 6026;
        public static final int ConstraintSet_drawPath = 6027;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6028;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6029;
        public static final int ConstraintSet_flow_firstVerticalBias = 6030;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6031;
        public static final int ConstraintSet_flow_horizontalAlign = 6032;
        public static final int ConstraintSet_flow_horizontalBias = 6033;
        public static final int ConstraintSet_flow_horizontalGap = 6034;
        public static final int ConstraintSet_flow_horizontalStyle = 6035;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6036;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6037;
        public static final int ConstraintSet_flow_lastVerticalBias = 6038;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6039;
        public static final int ConstraintSet_flow_maxElementsWrap = 6040;
        public static final int ConstraintSet_flow_verticalAlign = 6041;
        public static final int ConstraintSet_flow_verticalBias = 6042;
        public static final int ConstraintSet_flow_verticalGap = 6043;
        public static final int ConstraintSet_flow_verticalStyle = 6044;
        public static final int ConstraintSet_flow_wrapMode = 6045;
        public static final int ConstraintSet_layout_constrainedHeight = 6046;
        public static final int ConstraintSet_layout_constrainedWidth = 6047;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6048;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6049;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6050;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6051;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6052;
        public static final int ConstraintSet_layout_constraintCircle = 6053;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6054;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6055;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6056;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6057;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6058;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6059;
        public static final int ConstraintSet_layout_constraintGuide_end = 6060;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6061;
        public static final int ConstraintSet_layout_constraintHeight_default = 6062;
        public static final int ConstraintSet_layout_constraintHeight_max = 6063;
        public static final int ConstraintSet_layout_constraintHeight_min = 6064;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6065;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6066;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6067;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6068;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6069;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6070;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6071;
        public static final int ConstraintSet_layout_constraintRight_creator = 6072;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6073;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6074;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6075;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6076;
        /**
         * This is the highest index in the class, 6077. ConstraintSet spans 5990 to 6077 here, 88
         * consecutive values.
         */
        public static final int ConstraintSet_layout_constraintTag = 6077;
    }
}
