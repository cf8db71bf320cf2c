package com.belrivik.hybrid.platform.plan;

// Styleable index constants for camera, card, chip, indicator and constraint layout views.
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the value into every class that uses it, and reading a field never
     * loads or initializes this class. A changed value therefore reaches a user only after that
     * user is recompiled. Because they are constants, the fields can also serve as switch case
     * labels and as annotation element values.
     */
    public static final class styleable {

        /**
         * Values rise by one from each field to the next through the whole class, except at the
         * two gaps noted below, so no two fields share a value. Blank lines do not break a group;
         * the count runs on across them. The CameraView group covers 0x1895 to 0x18aa, which gives
         * 0x18aa - 0x1895 + 1 = 22 values for its 22 fields.
         */
        public static final int CameraView_cameraPlaySounds = 0x1895;
        public static final int CameraView_cameraPreview = 0x1896;
        public static final int CameraView_cameraPreviewFrameRate = 0x1897;
        public static final int CameraView_cameraPreviewFrameRateExact = 0x1898;

        public static final int CameraView_cameraRequestPermissions = 0x1899;
        public static final int CameraView_cameraSnapshotMaxHeight = 0x189a;
        public static final int CameraView_cameraSnapshotMaxWidth = 0x189b;
        public static final int CameraView_cameraUseDeviceOrientation = 0x189c;

        public static final int CameraView_cameraVideoBitRate = 0x189d;
        public static final int CameraView_cameraVideoCodec = 0x189e;
        public static final int CameraView_cameraVideoMaxDuration = 0x189f;
        public static final int CameraView_cameraVideoMaxSize = 0x18a0;

        public static final int CameraView_cameraVideoSizeAspectRatio = 0x18a1;
        public static final int CameraView_cameraVideoSizeBiggest = 0x18a2;
        public static final int CameraView_cameraVideoSizeMaxArea = 0x18a3;
        public static final int CameraView_cameraVideoSizeMaxHeight = 0x18a4;

        public static final int CameraView_cameraVideoSizeMaxWidth = 0x18a5;
        public static final int CameraView_cameraVideoSizeMinArea = 0x18a6;
        public static final int CameraView_cameraVideoSizeMinHeight = 0x18a7;

        public static final int CameraView_cameraVideoSizeMinWidth = 0x18a8;
        public static final int CameraView_cameraVideoSizeSmallest = 0x18a9;

        public static final int CameraView_cameraWhiteBalance = 0x18aa;

        /**
         * No field in this class takes 0x18ab through 0x18ad. The Capability pair starts at
         * 0x18ae, four past the last CameraView value 0x18aa.
         */
        public static final int Capability_queryPatterns = 0x18ae;
        public static final int Capability_shortcutMatchRequired = 0x18af;

        /**
         * The CardView group runs from 0x18b0 to 0x18bc, which is 13 fields. Within each group the
         * names are in ASCII order, and the values rise in that same order, so uppercase-led and
         * android_ names come before lowercase ones. Names ending alike recur under other prefixes
         * with other values: CardView_android_minHeight is 0x18b0,
         * ConstraintLayout_Layout_android_minHeight is 0x198b and ConstraintSet_android_minHeight
         * is 0x19f2. The prefix must match the group being read, or the lookup uses another
         * group's value.
         */
        public static final int CardView_android_minHeight = 0x18b0;
        public static final int CardView_android_minWidth = 0x18b1;
        public static final int CardView_cardBackgroundColor = 0x18b2;
        public static final int CardView_cardCornerRadius = 0x18b3;
        public static final int CardView_cardElevation = 0x18b4;
        public static final int CardView_cardMaxElevation = 0x18b5;
        public static final int CardView_cardPreventCornerOverlap = 0x18b6;
        public static final int CardView_cardUseCompatPadding = 0x18b7;
        public static final int CardView_contentPadding = 0x18b8;

        public static final int CardView_contentPaddingBottom = 0x18b9;
        public static final int CardView_contentPaddingLeft = 0x18ba;
        public static final int CardView_contentPaddingRight = 0x18bb;
        public static final int CardView_contentPaddingTop = 0x18bc;
        /**
         * CheckedTextView follows CardView with no gap and holds four values, 0x18bd to 0x18c0.
         */
        public static final int CheckedTextView_android_checkMark = 0x18bd;
        public static final int CheckedTextView_checkMarkCompat = 0x18be;
        public static final int CheckedTextView_checkMarkTint = 0x18bf;
        public static final int CheckedTextView_checkMarkTintMode = 0x18c0;
        /**
         * The Chip group runs from 0x18c1 to 0x18e8, which gives 0x18e8 - 0x18c1 + 1 = 40 fields.
         * The group ordering places Chip before ChipGroup even though '_' sorts after 'G' in
         * ASCII. So whole field names are not in ASCII order across groups; the order holds only
         * within a group.
         */
        public static final int Chip_android_checkable = 0x18c1;
        public static final int Chip_android_ellipsize = 0x18c2;
        public static final int Chip_android_maxWidth = 0x18c3;
        public static final int Chip_android_text = 0x18c4;
        public static final int Chip_android_textAppearance = 0x18c5;
        public static final int Chip_android_textColor = 0x18c6;
        public static final int Chip_checkedIcon = 0x18c7;
        public static final int Chip_checkedIconEnabled = 0x18c8;
        public static final int Chip_checkedIconVisible = 0x18c9;
        public static final int Chip_chipBackgroundColor = 0x18ca;
        public static final int Chip_chipCornerRadius = 0x18cb;
        public static final int Chip_chipEndPadding = 0x18cc;
        public static final int Chip_chipIcon = 0x18cd;
        public static final int Chip_chipIconEnabled = 0x18ce;
        public static final int Chip_chipIconSize = 0x18cf;
        public static final int Chip_chipIconTint = 0x18d0;
        public static final int Chip_chipIconVisible = 0x18d1;
        public static final int Chip_chipMinHeight = 0x18d2;
        public static final int Chip_chipMinTouchTargetSize = 0x18d3;
        public static final int Chip_chipStartPadding = 0x18d4;
        public static final int Chip_chipStrokeColor = 0x18d5;
        public static final int Chip_chipStrokeWidth = 0x18d6;
        public static final int Chip_chipSurfaceColor = 0x18d7;
        public static final int Chip_closeIcon = 0x18d8;
        public static final int Chip_closeIconEnabled = 0x18d9;
        public static final int Chip_closeIconEndPadding = 0x18da;
        public static final int Chip_closeIconSize = 0x18db;
        public static final int Chip_closeIconStartPadding = 0x18dc;
        public static final int Chip_closeIconTint = 0x18dd;
        public static final int Chip_closeIconVisible = 0x18de;
        public static final int Chip_ensureMinTouchTargetSize = 0x18df;
        public static final int Chip_hideMotionSpec = 0x18e0;
        public static final int Chip_iconEndPadding = 0x18e1;
        public static final int Chip_iconStartPadding = 0x18e2;
        public static final int Chip_rippleColor = 0x18e3;
        public static final int Chip_shapeAppearance = 0x18e4;
        public static final int Chip_shapeAppearanceOverlay = 0x18e5;
        public static final int Chip_showMotionSpec = 0x18e6;
        public static final int Chip_textEndPadding = 0x18e7;
        public static final int Chip_textStartPadding = 0x18e8;
        /**
         * ChipGroup is a separate group of six values, 0x18e9 to 0x18ee. Its spacing and selection
         * fields have no Chip_ counterpart.
         */
        public static final int ChipGroup_checkedChip = 0x18e9;
        public static final int ChipGroup_chipSpacing = 0x18ea;
        public static final int ChipGroup_chipSpacingHorizontal = 0x18eb;
        public static final int ChipGroup_chipSpacingVertical = 0x18ec;
        public static final int ChipGroup_singleLine = 0x18ed;
        public static final int ChipGroup_singleSelection = 0x18ee;
        public static final int CircleButton_cb_color = 0x18ef;
        public static final int CircleButton_cb_pressedRingWidth = 0x18f0;

        public static final int CircleImageView_civ_border_color = 0x18f1;
        public static final int CircleImageView_civ_border_overlay = 0x18f2;
        public static final int CircleImageView_civ_border_width = 0x18f3;

        public static final int CircleImageView_civ_circle_background_color = 0x18f4;
        public static final int CircleImageView_civ_fill_color = 0x18f5;

        /**
         * CirclePageIndicator_android_orientation is 0x18f7. The same attribute name appears as
         * ConstraintLayout_Layout_android_orientation at 0x198d and as
         * ConstraintSet_android_orientation at 0x19f4, and none of these can stand in for another.
         */
        public static final int CirclePageIndicator_android_background = 0x18f6;
        public static final int CirclePageIndicator_android_orientation = 0x18f7;
        public static final int CirclePageIndicator_centered = 0x18f8;
        public static final int CirclePageIndicator_fillColor = 0x18f9;
        public static final int CirclePageIndicator_pageColor = 0x18fa;
        public static final int CirclePageIndicator_radius = 0x18fb;
        public static final int CirclePageIndicator_snap = 0x18fc;
        public static final int CirclePageIndicator_strokeColor = 0x18fd;
        public static final int CirclePageIndicator_strokeWidth = 0x18fe;
        /**
         * The CollapsingToolbarLayout group covers 0x18ff to 0x190e, which is 16 fields.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x18ff;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x1900;
        public static final int CollapsingToolbarLayout_contentScrim = 0x1901;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x1902;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x1903;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x1904;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x1905;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x1906;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x1907;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x1908;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x1909;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x190a;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x190b;
        public static final int CollapsingToolbarLayout_title = 0x190c;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x190d;
        public static final int CollapsingToolbarLayout_toolbarId = 0x190e;
        /**
         * CollapsingToolbarLayout_Layout is its own two-field group, 0x190f and 0x1910. Its values
         * continue directly after the 16 CollapsingToolbarLayout fields.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x190f;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x1910;
        /**
         * alpha and android_alpha are distinct fields, 0x1911 and 0x1912, and lStar and
         * android_lStar are 0x1915 and 0x1914. Each pair keeps two separate values. In ASCII order
         * "alpha" sorts before "android_alpha", while "android_lStar" sorts before "lStar".
         */
        public static final int ColorStateListItem_alpha = 0x1911;
        public static final int ColorStateListItem_android_alpha = 0x1912;
        public static final int ColorStateListItem_android_color = 0x1913;
        public static final int ColorStateListItem_android_lStar = 0x1914;
        public static final int ColorStateListItem_lStar = 0x1915;
        /**
         * CompoundButton ends at 0x1919. The next group starts at 0x1988, so 0x191a through 0x1987
         * (0x1987 - 0x191a + 1 = 110 values) are taken by no field in this class.
         */
        public static final int CompoundButton_android_button = 0x1916;
        public static final int CompoundButton_buttonCompat = 0x1917;
        public static final int CompoundButton_buttonTint = 0x1918;
        public static final int CompoundButton_buttonTintMode = 0x1919;

        /**
         * The ConstraintLayout_Layout group covers 0x1988 to 0x19e2, which gives 0x19e2 - 0x1988 +
         * 1 = 91 fields. layoutDescription at 0x19af sorts ahead of every layout_ name because 'D'
         * is below '_' in ASCII.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x1988;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x1989;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x198a;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x198b;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x198c;
        public static final int ConstraintLayout_Layout_android_orientation = 0x198d;
        public static final int ConstraintLayout_Layout_android_padding = 0x198e;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x198f;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x1990;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x1991;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x1992;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x1993;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x1994;
        public static final int ConstraintLayout_Layout_android_visibility = 0x1995;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1996;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1997;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1998;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1999;
        public static final int ConstraintLayout_Layout_constraintSet = 0x199a;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x199b;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x199c;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x199d;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x199e;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x199f;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x19a0;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x19a1;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x19a2;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x19a3;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x19a4;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x19a5;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x19a6;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x19a7;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x19a8;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x19a9;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x19aa;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x19ab;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x19ac;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x19ad;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x19ae;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x19af;

        /**
         * "constrainedHeight" sorts before "constraintBaseline" because 'e' is below 't'. That is
         * why 0x19b0 comes before the constraint* run.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x19b0;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x19b1;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x19b2;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x19b3;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x19b4;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x19b5;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x19b6;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x19b7;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x19b8;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x19b9;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x19ba;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x19bb;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x19bc;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x19bd;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x19be;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x19bf;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x19c0;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x19c1;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x19c2;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x19c3;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x19c4;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x19c5;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x19c6;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x19c7;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x19c8;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x19c9;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x19ca;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x19cb;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x19cc;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x19cd;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x19ce;

        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x19cf;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x19d0;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x19d1;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x19d2;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x19d3;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x19d4;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x19d5;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x19d6;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x19d7;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x19d8;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x19d9;
        /**
         * Uppercase letters sort before lowercase in ASCII, so these editor_ fields at 0x19da and
         * 0x19db come after every layout_constraint*_ name with a capital letter.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x19da;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x19db;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x19dc;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x19dd;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x19de;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x19df;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x19e0;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x19e1;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x19e2;
        /**
         * ConstraintLayout_placeholder is a separate two-field group, 0x19e3 and 0x19e4, though
         * its values follow 0x19e2 with no gap.
         */
        public static final int ConstraintLayout_placeholder_content = 0x19e3;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x19e4;
        /**
         * The ConstraintSet group covers 0x19e5 to 0x1a3d, which gives 0x1a3d - 0x19e5 + 1 = 89
         * fields. Many names repeat ConstraintLayout_Layout names without the Layout_ part but
         * hold other values. For example, ConstraintSet_layout_constraintCircle is 0x1a24 while
         * ConstraintLayout_Layout_layout_constraintCircle is 0x19b7, so the two sets cannot be
         * swapped.
         */
        public static final int ConstraintSet_android_alpha = 0x19e5;
        public static final int ConstraintSet_android_elevation = 0x19e6;
        public static final int ConstraintSet_android_id = 0x19e7;
        public static final int ConstraintSet_android_layout_height = 0x19e8;
        public static final int ConstraintSet_android_layout_marginBottom = 0x19e9;
        public static final int ConstraintSet_android_layout_marginEnd = 0x19ea;
        public static final int ConstraintSet_android_layout_marginLeft = 0x19eb;
        public static final int ConstraintSet_android_layout_marginRight = 0x19ec;
        public static final int ConstraintSet_android_layout_marginStart = 0x19ed;
        public static final int ConstraintSet_android_layout_marginTop = 0x19ee;
        public static final int ConstraintSet_android_layout_width = 0x19ef;
        public static final int ConstraintSet_android_maxHeight = 0x19f0;
        public static final int ConstraintSet_android_maxWidth = 0x19f1;
        public static final int ConstraintSet_android_minHeight = 0x19f2;
        public static final int ConstraintSet_android_minWidth = 0x19f3;
        public static final int ConstraintSet_android_orientation = 0x19f4;
        public static final int ConstraintSet_android_pivotX = 0x19f5;
        public static final int ConstraintSet_android_pivotY = 0x19f6;
        public static final int ConstraintSet_android_rotation = 0x19f7;
        public static final int ConstraintSet_android_rotationX = 0x19f8;
        public static final int ConstraintSet_android_rotationY = 0x19f9;
        public static final int ConstraintSet_android_scaleX = 0x19fa;
        public static final int ConstraintSet_android_scaleY = 0x19fb;
        public static final int ConstraintSet_android_transformPivotX = 0x19fc;
        public static final int ConstraintSet_android_transformPivotY = 0x19fd;
        public static final int ConstraintSet_android_translationX = 0x19fe;
        public static final int ConstraintSet_android_translationY = 0x19ff;
        public static final int ConstraintSet_android_translationZ = 0x1a00;
        public static final int ConstraintSet_android_visibility = 0x1a01;
        /**
         * "animate_relativeTo" sorts after every "android_" name because 'n' is below 'n'... then
         * 'd' is below 'i' at the third letter. That places it at 0x1a02, right after
         * android_visibility.
         */
        public static final int ConstraintSet_animate_relativeTo = 0x1a02;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1a03;
        public static final int ConstraintSet_barrierDirection = 0x1a04;
        public static final int ConstraintSet_barrierMargin = 0x1a05;
        public static final int ConstraintSet_chainUseRtl = 0x1a06;
        public static final int ConstraintSet_constraint_referenced_ids = 0x1a07;
        public static final int ConstraintSet_constraint_referenced_tags = 0x1a08;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1a09;
        public static final int ConstraintSet_drawPath = 0x1a0a;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x1a0b;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x1a0c;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x1a0d;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x1a0e;
        public static final int ConstraintSet_flow_horizontalAlign = 0x1a0f;
        public static final int ConstraintSet_flow_horizontalBias = 0x1a10;
        public static final int ConstraintSet_flow_horizontalGap = 0x1a11;
        public static final int ConstraintSet_flow_horizontalStyle = 0x1a12;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x1a13;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1a14;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x1a15;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x1a16;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x1a17;
        public static final int ConstraintSet_flow_verticalAlign = 0x1a18;
        public static final int ConstraintSet_flow_verticalBias = 0x1a19;
        public static final int ConstraintSet_flow_verticalGap = 0x1a1a;
        public static final int ConstraintSet_flow_verticalStyle = 0x1a1b;
        public static final int ConstraintSet_flow_wrapMode = 0x1a1c;
        public static final int ConstraintSet_layout_constrainedHeight = 0x1a1d;
        public static final int ConstraintSet_layout_constrainedWidth = 0x1a1e;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x1a1f;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x1a20;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x1a21;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1a22;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1a23;
        public static final int ConstraintSet_layout_constraintCircle = 0x1a24;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x1a25;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x1a26;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x1a27;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x1a28;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x1a29;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x1a2a;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x1a2b;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x1a2c;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x1a2d;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x1a2e;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x1a2f;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x1a30;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x1a31;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x1a32;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x1a33;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x1a34;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1a35;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x1a36;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x1a37;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x1a38;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x1a39;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1a3a;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x1a3b;
        public static final int ConstraintSet_layout_constraintTag = 0x1a3c;
        /**
         * This is the last field and holds the highest value in the class, 0x1a3d.
         */
        public static final int ConstraintSet_layout_constraintTop_creator = 0x1a3d;

    }
}
