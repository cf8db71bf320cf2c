package com.belrivik.hybrid.platform.daily;

/**
 * Holds integer identifiers grouped by resource kind, one nested class per kind. Every field is a
 * static final int with a literal initializer, so each is a compile-time constant and can be used
 * in annotation arguments and switch case labels. Java copies these values into every class that
 * reads them. Changing a number here therefore has no effect on already compiled callers until
 * they are rebuilt as well. All of them are plain ints, so passing a bool identifier where a color
 * identifier is expected still compiles.
 */
public final class R2 {
    /**
     * Boolean identifiers run from 1079 to 1098, twenty values one step apart in name order.
     * Inserting a name in the middle and renumbering shifts every later value by one, and the last
     * one would then reach 1099, which color already uses. No two names in the shown blocks share
     * a number, and any change has to keep it that way.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 1079;

        public static final int abc_action_bar_embed_tabs_pre_jb = 1080;

        public static final int abc_action_bar_expanded_action_views_exclusive = 1081;

        public static final int abc_allow_stacked_button_bar = 1082;

        public static final int abc_config_actionMenuItemAllCaps = 1083;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 1084;

        public static final int abc_config_closeDialogWhenTouchOutside = 1085;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1086;

        /**
         * The default_ entries at 1087 to 1091 share a prefix and so sit together. Adding another
         * default_ name shifts enable_system_alarm_service_default and everything after it up by
         * one.
         */
        public static final int default_circle_indicator_centered = 1087;

        public static final int default_circle_indicator_snap = 1088;

        public static final int default_line_indicator_centered = 1089;

        public static final int default_title_indicator_selected_bold = 1090;

        public static final int default_underline_indicator_fades = 1091;

        public static final int enable_system_alarm_service_default = 1092;

        public static final int enable_system_foreground_service_default = 1093;

        public static final int enable_system_job_service_default = 1094;

        public static final int md_is_tablet = 1095;

        public static final int mtrl_btn_textappearance_all_caps = 1096;

        public static final int tbrest_test = 1097;

        public static final int workmanager_test_configuration = 1098;

    }

    /**
     * Color identifiers run from 1099 to 1381, which is 1381 - 1099 + 1 = 283 values in name order
     * with no gaps. The range touches bool at its lower end and stays below dimen, which starts at
     * 1800.
     */
    public static final class color {

        /**
         * A leading double underscore is legal in a Java identifier. Names are ordered by
         * character code, and '_' sorts before lowercase letters, so these entries come ahead of
         * abc_ and start the block at 1099.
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

        /**
         * A name that is a prefix of another sorts first, so abc_search_url_text (1122) precedes
         * the _normal, _pressed and _selected variants at 1123 to 1125.
         */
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
         * colorAccent (1160) comes before color_0 (1163) because uppercase letters sort before '_'
         * when names are compared by character code.
         */
        public static final int colorAccent = 1160;

        public static final int colorPrimary = 1161;

        public static final int colorPrimaryDark = 1162;

        /**
         * color_0 to color_9 take 1163 to 1172 in order, so color_0 + 3 equals color_3 (1166).
         * That arithmetic holds only while no new name sorts between them. A name like color_10
         * would sort between color_1 and color_2 and push color_2 through color_9 up by one.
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
         * white (1381) is the highest color value. A name sorting after it would take 1382, while
         * one sorting anywhere earlier renumbers every later color instead.
         */
        public static final int white = 1381;

    }

    /**
     * Dimension identifiers run from 1800 to 1823, 24 values in name order. The block starts well
     * above the color range, so growing color by a few entries does not collide with it.
     */
    public static final class dimen {

        public static final int notification_small_icon_size_as_large = 1800;

        public static final int notification_subtext_size = 1801;

        public static final int notification_top_pad = 1802;

        public static final int notification_top_pad_large_text = 1803;

        /**
         * smallSpace (1804) sorts before sp_12 (1805) because 'm' comes before 'p'. sp_16 (1807)
         * sorts before subtitle_corner_radius (1808) because 'p' comes before 'u'.
         */
        public static final int smallSpace = 1804;

        public static final int sp_12 = 1805;

        public static final int sp_14 = 1806;

        public static final int sp_16 = 1807;

        public static final int subtitle_corner_radius = 1808;

        public static final int subtitle_outline_width = 1809;

        public static final int subtitle_shadow_offset = 1810;

        public static final int subtitle_shadow_radius = 1811;

        public static final int test_mtrl_calendar_day_cornerSize = 1812;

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

        public static final int ucrop_padding_crop_frame = 1823;

    }

    /**
     * Attribute identifiers run from 75 to 175, 101 values in name order. This is the lowest range
     * shown, although the class is declared last, so the order of the nested classes says nothing
     * about their numbers.
     */
    public static final class attr {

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

        /**
         * allowStacking (116) precedes alpha (117) because "all" sorts before "alp".
         * alphabeticModifiers (118) and altSrc (119) follow for the same reason.
         */
        public static final int allowStacking = 116;

        public static final int alpha = 117;

        public static final int alphabeticModifiers = 118;

        public static final int altSrc = 119;

        /**
         * animate_relativeTo (120) precedes animationMode (121) because the names first differ at
         * 'e' versus 'i'.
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
         * background (135) precedes backgroundColor (136) and the other background names, since a
         * shorter prefix sorts first.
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

        /**
         * borderRadius (163) and borderWidth (164) come before borderlessButtonStyle (165) because
         * uppercase 'R' and 'W' sort before lowercase 'l'. A new name has to be placed by the same
         * case-sensitive comparison, or the sequence stops matching name order.
         */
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

        public static final int boxCornerRadiusTopEnd = 175;

    }

}
