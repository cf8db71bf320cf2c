package com.belrivik.hyibrid.platform.extra;

/**
 * Holds named int constants in three nested groups. Each constant is a static final int set from a
 * literal, so Java treats it as a compile-time constant and copies its value into every class that
 * uses it. Changing a number here has no effect on already compiled callers until they are rebuilt
 * too. Mixing old and new builds leaves callers holding the old number with no error.
 */
public final class R2 {

    /**
     * The names in this group ascend alphabetically, and their values run from 66 to 194 in steps
     * of one, with no gaps and no repeats. The group holds 129 entries.
     */
    public static final class attr {
        /**
         * The first entry here starts at 66 rather than 0 or 1. Code that uses these values as
         * zero-based array indexes would have to subtract that offset first.
         */
        public static final int actionBarDivider = 66;
        public static final int actionBarItemBackground = 67;
        public static final int actionBarPopupTheme = 68;
        public static final int actionBarSize = 69;
        public static final int actionBarSplitStyle = 70;
        public static final int actionBarStyle = 71;
        public static final int actionBarTabBarStyle = 72;
        public static final int actionBarTabStyle = 73;
        public static final int actionBarTabTextStyle = 74;
        public static final int actionBarTheme = 75;
        public static final int actionBarWidgetTheme = 76;
        public static final int actionButtonStyle = 77;
        public static final int actionDropDownStyle = 78;
        public static final int actionLayout = 79;
        public static final int actionMenuTextAppearance = 80;
        public static final int actionMenuTextColor = 81;
        public static final int actionModeBackground = 82;
        public static final int actionModeCloseButtonStyle = 83;
        public static final int actionModeCloseContentDescription = 84;
        public static final int actionModeCloseDrawable = 85;
        public static final int actionModeCopyDrawable = 86;
        public static final int actionModeCutDrawable = 87;
        public static final int actionModeFindDrawable = 88;
        public static final int actionModePasteDrawable = 89;
        public static final int actionModePopupWindowStyle = 90;
        public static final int actionModeSelectAllDrawable = 91;
        public static final int actionModeShareDrawable = 92;
        public static final int actionModeSplitBackground = 93;
        public static final int actionModeStyle = 94;
        public static final int actionModeTheme = 95;
        public static final int actionModeWebSearchDrawable = 96;
        public static final int actionOverflowButtonStyle = 97;
        public static final int actionOverflowMenuStyle = 98;
        public static final int actionProviderClass = 99;
        public static final int actionTextColorAlpha = 100;
        public static final int actionViewClass = 101;
        public static final int activityChooserViewStyle = 102;
        public static final int alertDialogButtonGroupStyle = 103;
        public static final int alertDialogCenterButtons = 104;
        public static final int alertDialogStyle = 105;
        public static final int alertDialogTheme = 106;
        public static final int allowStacking = 107;
        public static final int alpha = 108;
        public static final int alphabeticModifiers = 109;
        public static final int altSrc = 110;
        public static final int animate_relativeTo = 111;
        public static final int animationMode = 112;
        public static final int appBarLayoutStyle = 113;
        public static final int applyMotionScene = 114;
        public static final int arcMode = 115;
        public static final int arrowHeadLength = 116;
        public static final int arrowShaftLength = 117;
        public static final int attributeName = 118;
        public static final int autoCompleteTextViewStyle = 119;
        public static final int autoSizeMaxTextSize = 120;
        public static final int autoSizeMinTextSize = 121;
        public static final int autoSizePresetSizes = 122;
        public static final int autoSizeStepGranularity = 123;
        public static final int autoSizeTextType = 124;
        public static final int autoTransition = 125;
        public static final int background = 126;
        public static final int backgroundColor = 127;
        public static final int backgroundInsetBottom = 128;
        public static final int backgroundInsetEnd = 129;
        public static final int backgroundInsetStart = 130;
        public static final int backgroundInsetTop = 131;
        public static final int backgroundOverlayColorAlpha = 132;
        public static final int backgroundSplit = 133;
        public static final int backgroundStacked = 134;
        public static final int backgroundTint = 135;
        public static final int backgroundTintMode = 136;
        public static final int badgeGravity = 137;
        public static final int badgeStyle = 138;
        public static final int badgeTextColor = 139;
        public static final int barLength = 140;
        public static final int barrierAllowsGoneWidgets = 141;
        public static final int barrierDirection = 142;
        public static final int barrierMargin = 143;
        public static final int behavior_autoHide = 144;
        public static final int behavior_autoShrink = 145;
        public static final int behavior_expandedOffset = 146;
        public static final int behavior_fitToContents = 147;
        public static final int behavior_halfExpandedRatio = 148;
        public static final int behavior_hideable = 149;
        public static final int behavior_overlapTop = 150;
        public static final int behavior_peekHeight = 151;
        public static final int behavior_saveFlags = 152;
        public static final int behavior_skipCollapsed = 153;
        public static final int borderRadius = 154;
        public static final int borderWidth = 155;
        public static final int borderlessButtonStyle = 156;
        public static final int bottomAppBarStyle = 157;
        public static final int bottomNavigationStyle = 158;
        public static final int bottomSheetDialogTheme = 159;
        public static final int bottomSheetStyle = 160;
        public static final int boxBackgroundColor = 161;
        public static final int boxBackgroundMode = 162;
        public static final int boxCollapsedPaddingTop = 163;
        public static final int boxCornerRadiusBottomEnd = 164;
        public static final int boxCornerRadiusBottomStart = 165;
        public static final int boxCornerRadiusTopEnd = 166;
        public static final int boxCornerRadiusTopStart = 167;
        public static final int boxStrokeColor = 168;
        public static final int boxStrokeWidth = 169;
        public static final int boxStrokeWidthFocused = 170;
        public static final int brightness = 171;
        public static final int buttonBarButtonStyle = 172;
        public static final int buttonBarNegativeButtonStyle = 173;
        public static final int buttonBarNeutralButtonStyle = 174;
        public static final int buttonBarPositiveButtonStyle = 175;
        public static final int buttonBarStyle = 176;
        public static final int buttonCompat = 177;
        public static final int buttonGravity = 178;
        public static final int buttonIconDimen = 179;
        public static final int buttonPanelSideLayout = 180;
        public static final int buttonStyle = 181;
        public static final int buttonStyleSmall = 182;
        public static final int buttonTint = 183;
        public static final int buttonTintMode = 184;
        public static final int cameraAudio = 185;
        public static final int cameraAudioBitRate = 186;
        public static final int cameraAudioCodec = 187;
        public static final int cameraAutoFocusMarker = 188;
        public static final int cameraAutoFocusResetDelay = 189;
        public static final int cameraDrawHardwareOverlays = 190;
        public static final int cameraEngine = 191;
        public static final int cameraExperimental = 192;
        public static final int cameraFacing = 193;
        /**
         * This is the last attr value, 194. The next group starts at 1069, so the numbers 195 to
         * 1068 appear nowhere in this file.
         */
        public static final int cameraFilter = 194;
    }

    /**
     * Each value in this group ascends with the alphabetical order of its name, from 1069 to 1088.
     * That makes 20 entries, with no gaps.
     */
    public static final class bool {
        /**
         * Keep the alphabetical order if entries are added or removed. Inserting a name here while
         * keeping the run gapless would shift every later value by one, including all of color,
         * which starts right after this group ends.
         */
        public static final int abc_action_bar_embed_tabs = 1069;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1070;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1071;
        public static final int abc_allow_stacked_button_bar = 1072;
        public static final int abc_config_actionMenuItemAllCaps = 1073;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1074;
        public static final int abc_config_closeDialogWhenTouchOutside = 1075;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1076;
        public static final int default_circle_indicator_centered = 1077;
        public static final int default_circle_indicator_snap = 1078;
        public static final int default_line_indicator_centered = 1079;
        public static final int default_title_indicator_selected_bold = 1080;
        public static final int default_underline_indicator_fades = 1081;
        public static final int enable_system_alarm_service_default = 1082;
        public static final int enable_system_foreground_service_default = 1083;
        public static final int enable_system_job_service_default = 1084;
        public static final int md_is_tablet = 1085;
        public static final int mtrl_btn_textappearance_all_caps = 1086;
        public static final int tbrest_test = 1087;
        /**
         * This is the last bool value, 1088. The color group continues directly at 1089, so the
         * two groups form one unbroken range.
         */
        public static final int workmanager_test_configuration = 1088;
    }

    /**
     * The values in this group run from 1089 to 1352 without gaps, for 264 entries in alphabetical
     * order of name. That order is plain string order, so names beginning with underscores sort
     * ahead of letters. Digits sort as characters, not as numbers, which is why material_grey_50
     * falls after material_grey_300.
     */
    public static final class color {
        /**
         * The leading double underscore is part of the name and must be written exactly this way.
         * Java allows it as an identifier, and it sorts before every letter, which is why these
         * entries open the group.
         */
        public static final int __picker_black_40 = 1089;
        public static final int __picker_common_primary = 1090;
        public static final int __picker_item_photo_border_n = 1091;
        public static final int __picker_item_photo_border_selected = 1092;
        public static final int __picker_pager_bg = 1093;
        public static final int __picker_selected_bg = 1094;
        public static final int __picker_text_120 = 1095;
        public static final int __picker_text_40 = 1096;
        public static final int __picker_text_80 = 1097;
        public static final int abc_background_cache_hint_selector_material_dark = 1098;
        public static final int abc_background_cache_hint_selector_material_light = 1099;
        public static final int abc_btn_colored_borderless_text_material = 1100;
        public static final int abc_btn_colored_text_material = 1101;
        public static final int abc_color_highlight_material = 1102;
        public static final int abc_decor_view_status_guard = 1103;
        public static final int abc_decor_view_status_guard_light = 1104;
        public static final int abc_hint_foreground_material_dark = 1105;
        public static final int abc_hint_foreground_material_light = 1106;
        public static final int abc_input_method_navigation_guard = 1107;
        public static final int abc_primary_text_disable_only_material_dark = 1108;
        public static final int abc_primary_text_disable_only_material_light = 1109;
        public static final int abc_primary_text_material_dark = 1110;
        public static final int abc_primary_text_material_light = 1111;
        public static final int abc_search_url_text = 1112;
        public static final int abc_search_url_text_normal = 1113;
        public static final int abc_search_url_text_pressed = 1114;
        public static final int abc_search_url_text_selected = 1115;
        public static final int abc_secondary_text_material_dark = 1116;
        public static final int abc_secondary_text_material_light = 1117;
        public static final int abc_tint_btn_checkable = 1118;
        public static final int abc_tint_default = 1119;
        public static final int abc_tint_edittext = 1120;
        public static final int abc_tint_seek_thumb = 1121;
        public static final int abc_tint_spinner = 1122;
        public static final int abc_tint_switch_thumb = 1123;
        public static final int abc_tint_switch_track = 1124;
        public static final int accent_material_dark = 1125;
        public static final int accent_material_light = 1126;
        public static final int androidx_core_ripple_material_light = 1127;
        public static final int androidx_core_secondary_text_default_material_light = 1128;
        public static final int background_floating_material_dark = 1129;
        public static final int background_floating_material_light = 1130;
        public static final int background_material_dark = 1131;
        public static final int background_material_light = 1132;
        public static final int base_emoji_bg_color = 1133;
        public static final int base_emoji_line_color = 1134;
        public static final int bright_foreground_disabled_material_dark = 1135;
        public static final int bright_foreground_disabled_material_light = 1136;
        public static final int bright_foreground_inverse_material_dark = 1137;
        public static final int bright_foreground_inverse_material_light = 1138;
        public static final int bright_foreground_material_dark = 1139;
        public static final int bright_foreground_material_light = 1140;
        public static final int button_material_dark = 1141;
        public static final int button_material_light = 1142;
        public static final int cardview_dark_background = 1143;
        public static final int cardview_light_background = 1144;
        public static final int cardview_shadow_end_color = 1145;
        public static final int cardview_shadow_start_color = 1146;
        public static final int checkbox_themeable_attribute_color = 1147;
        /**
         * The names color_0 to color_9 take ten consecutive values, 1148 to 1157. Code that picks
         * one by adding a digit to color_0 depends on that run staying unbroken and in this order.
         * Renaming or moving any of them would silently select the wrong entry.
         */
        public static final int color_0 = 1148;
        public static final int color_1 = 1149;
        public static final int color_2 = 1150;
        public static final int color_3 = 1151;
        public static final int color_4 = 1152;
        public static final int color_5 = 1153;
        public static final int color_6 = 1154;
        public static final int color_7 = 1155;
        public static final int color_8 = 1156;
        public static final int color_9 = 1157;
        public static final int color_emoji_bg_normal = 1158;
        public static final int color_emoji_bg_selected = 1159;
        public static final int color_emoji_text_normal = 1160;
        public static final int color_emoji_text_selected = 1161;
        public static final int color_start_page = 1162;
        public static final int custom_emoji_keyboard_tab_text_selector = 1163;
        public static final int default_circle_indicator_fill_color = 1164;
        public static final int default_circle_indicator_page_color = 1165;
        public static final int default_circle_indicator_stroke_color = 1166;
        public static final int default_color = 1167;
        public static final int default_line_indicator_selected_color = 1168;
        public static final int default_line_indicator_unselected_color = 1169;
        public static final int default_title_indicator_footer_color = 1170;
        public static final int default_title_indicator_selected_color = 1171;
        public static final int default_title_indicator_text_color = 1172;
        public static final int default_underline_indicator_selected_color = 1173;
        public static final int design_bottom_navigation_shadow_color = 1174;
        public static final int design_box_stroke_color = 1175;
        public static final int design_dark_default_color_background = 1176;
        public static final int design_dark_default_color_error = 1177;
        public static final int design_dark_default_color_on_background = 1178;
        public static final int design_dark_default_color_on_error = 1179;
        public static final int design_dark_default_color_on_primary = 1180;
        public static final int design_dark_default_color_on_secondary = 1181;
        public static final int design_dark_default_color_on_surface = 1182;
        public static final int design_dark_default_color_primary = 1183;
        public static final int design_dark_default_color_primary_dark = 1184;
        public static final int design_dark_default_color_primary_variant = 1185;
        public static final int design_dark_default_color_secondary = 1186;
        public static final int design_dark_default_color_secondary_variant = 1187;
        public static final int design_dark_default_color_surface = 1188;
        public static final int design_default_color_background = 1189;
        public static final int design_default_color_error = 1190;
        public static final int design_default_color_on_background = 1191;
        public static final int design_default_color_on_error = 1192;
        public static final int design_default_color_on_primary = 1193;
        public static final int design_default_color_on_secondary = 1194;
        public static final int design_default_color_on_surface = 1195;
        public static final int design_default_color_primary = 1196;
        public static final int design_default_color_primary_dark = 1197;
        public static final int design_default_color_primary_variant = 1198;
        public static final int design_default_color_secondary = 1199;
        public static final int design_default_color_secondary_variant = 1200;
        public static final int design_default_color_surface = 1201;
        public static final int design_error = 1202;
        public static final int design_fab_shadow_end_color = 1203;
        public static final int design_fab_shadow_mid_color = 1204;
        public static final int design_fab_shadow_start_color = 1205;
        public static final int design_fab_stroke_end_inner_color = 1206;
        public static final int design_fab_stroke_end_outer_color = 1207;
        public static final int design_fab_stroke_top_inner_color = 1208;
        public static final int design_fab_stroke_top_outer_color = 1209;
        public static final int design_icon_tint = 1210;
        public static final int design_snackbar_background_color = 1211;
        public static final int design_tint_password_toggle = 1212;
        public static final int dialog_bg = 1213;
        public static final int dialogplus_black_overlay = 1214;
        public static final int dialogplus_card_shadow = 1215;
        public static final int dim_foreground_disabled_material_dark = 1216;
        public static final int dim_foreground_disabled_material_light = 1217;
        public static final int dim_foreground_material_dark = 1218;
        public static final int dim_foreground_material_light = 1219;
        public static final int error_color_material = 1220;
        public static final int error_color_material_dark = 1221;
        public static final int error_color_material_light = 1222;
        public static final int foreground_material_dark = 1223;
        public static final int foreground_material_light = 1224;
        /**
         * The suffix here is part of the identifier only. The value of this constant is 1225, an
         * id that carries no colour information of its own.
         */
        public static final int gray_e1e1e1 = 1225;
        public static final int highlighted_text_material_dark = 1226;
        public static final int highlighted_text_material_light = 1227;
        public static final int hint_foreground_material_dark = 1228;
        public static final int hint_foreground_material_light = 1229;
        public static final int material_blue_grey_800 = 1230;
        public static final int material_blue_grey_900 = 1231;
        public static final int material_blue_grey_950 = 1232;
        public static final int material_deep_teal_200 = 1233;
        public static final int material_deep_teal_500 = 1234;
        public static final int material_grey_100 = 1235;
        public static final int material_grey_300 = 1236;
        public static final int material_grey_50 = 1237;
        public static final int material_grey_600 = 1238;
        public static final int material_grey_800 = 1239;
        public static final int material_grey_850 = 1240;
        public static final int material_grey_900 = 1241;
        public static final int material_on_background_disabled = 1242;
        public static final int material_on_background_emphasis_high_type = 1243;
        public static final int material_on_background_emphasis_medium = 1244;
        public static final int material_on_primary_disabled = 1245;
        public static final int material_on_primary_emphasis_high_type = 1246;
        public static final int material_on_primary_emphasis_medium = 1247;
        public static final int material_on_surface_disabled = 1248;
        public static final int material_on_surface_emphasis_high_type = 1249;
        public static final int material_on_surface_emphasis_medium = 1250;
        public static final int md_btn_selected = 1251;
        public static final int md_btn_selected_dark = 1252;
        public static final int md_divider_black = 1253;
        public static final int md_divider_white = 1254;
        public static final int md_edittext_error = 1255;
        public static final int md_material_blue_600 = 1256;
        public static final int md_material_blue_800 = 1257;
        public static final int menu_color_selector = 1258;
        public static final int mtrl_bottom_nav_colored_item_tint = 1259;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1260;
        public static final int mtrl_bottom_nav_item_tint = 1261;
        public static final int mtrl_bottom_nav_ripple_color = 1262;
        public static final int mtrl_btn_bg_color_disabled = 1263;
        public static final int mtrl_btn_bg_color_selector = 1264;
        public static final int mtrl_btn_ripple_color = 1265;
        public static final int mtrl_btn_stroke_color_selector = 1266;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1267;
        public static final int mtrl_btn_text_btn_ripple_color = 1268;
        public static final int mtrl_btn_text_color_disabled = 1269;
        public static final int mtrl_btn_text_color_selector = 1270;
        public static final int mtrl_btn_transparent_bg_color = 1271;
        public static final int mtrl_calendar_item_stroke_color = 1272;
        public static final int mtrl_calendar_selected_range = 1273;
        public static final int mtrl_card_view_foreground = 1274;
        public static final int mtrl_card_view_ripple = 1275;
        public static final int mtrl_chip_background_color = 1276;
        public static final int mtrl_chip_close_icon_tint = 1277;
        public static final int mtrl_chip_ripple_color = 1278;
        public static final int mtrl_chip_surface_color = 1279;
        public static final int mtrl_chip_text_color = 1280;
        public static final int mtrl_choice_chip_background_color = 1281;
        public static final int mtrl_choice_chip_ripple_color = 1282;
        public static final int mtrl_choice_chip_text_color = 1283;
        public static final int mtrl_error = 1284;
        public static final int mtrl_extended_fab_bg_color_selector = 1285;
        public static final int mtrl_extended_fab_ripple_color = 1286;
        public static final int mtrl_extended_fab_text_color_selector = 1287;
        public static final int mtrl_fab_ripple_color = 1288;
        public static final int mtrl_filled_background_color = 1289;
        public static final int mtrl_filled_icon_tint = 1290;
        public static final int mtrl_filled_stroke_color = 1291;
        public static final int mtrl_indicator_text_color = 1292;
        public static final int mtrl_navigation_item_background_color = 1293;
        public static final int mtrl_navigation_item_icon_tint = 1294;
        public static final int mtrl_navigation_item_text_color = 1295;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1296;
        public static final int mtrl_outlined_icon_tint = 1297;
        public static final int mtrl_outlined_stroke_color = 1298;
        public static final int mtrl_popupmenu_overlay_color = 1299;
        public static final int mtrl_scrim_color = 1300;
        public static final int mtrl_tabs_colored_ripple_color = 1301;
        public static final int mtrl_tabs_icon_color_selector = 1302;
        public static final int mtrl_tabs_icon_color_selector_colored = 1303;
        public static final int mtrl_tabs_legacy_text_color_selector = 1304;
        public static final int mtrl_tabs_ripple_color = 1305;
        public static final int mtrl_text_btn_text_color_selector = 1306;
        public static final int mtrl_textinput_default_box_stroke_color = 1307;
        public static final int mtrl_textinput_disabled_color = 1308;
        public static final int mtrl_textinput_filled_box_default_background_color = 1309;
        public static final int mtrl_textinput_focused_box_stroke_color = 1310;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1311;
        public static final int notification_action_color_filter = 1312;
        public static final int notification_icon_bg_color = 1313;
        public static final int notification_material_background_media_default_color = 1314;
        public static final int primary_dark_material_dark = 1315;
        public static final int primary_dark_material_light = 1316;
        public static final int primary_material_dark = 1317;
        public static final int primary_material_light = 1318;
        public static final int primary_text_default_material_dark = 1319;
        public static final int primary_text_default_material_light = 1320;
        public static final int primary_text_disabled_material_dark = 1321;
        public static final int primary_text_disabled_material_light = 1322;
        public static final int ripple_material_dark = 1323;
        public static final int ripple_material_light = 1324;
        public static final int secondary_text_default_material_dark = 1325;
        public static final int secondary_text_default_material_light = 1326;
        public static final int secondary_text_disabled_material_dark = 1327;
        public static final int secondary_text_disabled_material_light = 1328;
        public static final int seperator = 1329;
        /**
         * As with the name above, the trailing characters are part of the identifier, and the
         * value is simply the next id in sequence.
         */
        public static final int split_line_grey_color_d9d9d9 = 1330;
        public static final int switch_thumb_disabled_material_dark = 1331;
        public static final int switch_thumb_disabled_material_light = 1332;
        public static final int switch_thumb_material_dark = 1333;
        public static final int switch_thumb_material_light = 1334;
        public static final int switch_thumb_normal_material_dark = 1335;
        public static final int switch_thumb_normal_material_light = 1336;
        /**
         * These test-prefixed names take ordinary ids within the same sequence. Removing them
         * would, if the run is kept gapless, shift every later color value down by two.
         */
        public static final int test_mtrl_calendar_day = 1337;
        public static final int test_mtrl_calendar_day_selected = 1338;
        public static final int title_text_normal_color = 1339;
        public static final int tooltip_background_dark = 1340;
        public static final int tooltip_background_light = 1341;
        public static final int transparent = 1342;
        public static final int ucrop_color_default_crop_frame = 1343;
        public static final int ucrop_color_default_crop_grid = 1344;
        public static final int ucrop_color_default_dimmed = 1345;
        public static final int ucrop_color_default_logo = 1346;
        public static final int unread_bgcolor = 1347;
        public static final int vpi__background_holo_light = 1348;
        public static final int vpi__bright_foreground_disabled_holo_dark = 1349;
        public static final int vpi__bright_foreground_holo_dark = 1350;
        public static final int vpi__dark_theme = 1351;
        /**
         * This is the last value in the file, 1352. A new constant added after it in any group
         * should take a number outside 66 to 194 and 1069 to 1352, so that every value stays
         * unique across all three groups.
         */
        public static final int white = 1352;
    }
}
