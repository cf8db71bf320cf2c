package com.belrivik.hybrid.platform.staff;

/**
 * Holds named int constants grouped by resource kind in nested classes. Each field is static final
 * with a literal initializer, so it is a compile-time constant. Java inlines such constants into
 * every class that reads them, which lets them appear in annotation arguments and switch case
 * labels. It also means that changing a value here has no effect on code compiled earlier until
 * that code is recompiled.
 */
public final class R2 {
    /**
     * Attribute constants run from 68 to 195 with no gaps, one per line in name order: 195 - 68 +
     * 1 = 128 entries. A new entry needs a value not already used in this class.
     */
    public static final class attr {
      /**
       * Each value is written out as a literal, not computed from its position. Inserting or
       * removing a line therefore renumbers nothing else, and every neighbour keeps its value.
       */
      public static final int actionBarDivider=68;
      public static final int actionBarItemBackground=69;
      public static final int actionBarPopupTheme=70;
      public static final int actionBarSize=71;
      public static final int actionBarSplitStyle=72;
      public static final int actionBarStyle=73;
      public static final int actionBarTabBarStyle=74;
      public static final int actionBarTabStyle=75;
      public static final int actionBarTabTextStyle=76;
      public static final int actionBarTheme=77;
      public static final int actionBarWidgetTheme=78;
      public static final int actionButtonStyle=79;
      public static final int actionDropDownStyle=80;
      public static final int actionLayout=81;
      public static final int actionMenuTextAppearance=82;
      public static final int actionMenuTextColor=83;
      public static final int actionModeBackground=84;
      public static final int actionModeCloseButtonStyle=85;
      public static final int actionModeCloseContentDescription=86;
      public static final int actionModeCloseDrawable=87;
      public static final int actionModeCopyDrawable=88;
      public static final int actionModeCutDrawable=89;
      public static final int actionModeFindDrawable=90;
      public static final int actionModePasteDrawable=91;
      public static final int actionModePopupWindowStyle=92;
      public static final int actionModeSelectAllDrawable=93;
      public static final int actionModeShareDrawable=94;
      public static final int actionModeSplitBackground=95;
      public static final int actionModeStyle=96;
      public static final int actionModeTheme=97;
      public static final int actionModeWebSearchDrawable=98;
      public static final int actionOverflowButtonStyle=99;
      public static final int actionOverflowMenuStyle=100;
      public static final int actionProviderClass=101;
      public static final int actionTextColorAlpha=102;
      public static final int actionViewClass=103;
      public static final int activityChooserViewStyle=104;
      public static final int alertDialogButtonGroupStyle=105;
      public static final int alertDialogCenterButtons=106;
      public static final int alertDialogStyle=107;
      public static final int alertDialogTheme=108;
      public static final int allowStacking=109;
      public static final int alpha=110;
      public static final int alphabeticModifiers=111;
      public static final int altSrc=112;
      public static final int animate_relativeTo=113;
      public static final int animationMode=114;
      public static final int appBarLayoutStyle=115;
      public static final int applyMotionScene=116;
      public static final int arcMode=117;
      public static final int arrowHeadLength=118;
      public static final int arrowShaftLength=119;
      public static final int attributeName=120;
      public static final int autoCompleteTextViewStyle=121;
      public static final int autoSizeMaxTextSize=122;
      public static final int autoSizeMinTextSize=123;
      public static final int autoSizePresetSizes=124;
      public static final int autoSizeStepGranularity=125;
      public static final int autoSizeTextType=126;
      public static final int autoTransition=127;
      public static final int background=128;
      public static final int backgroundColor=129;
      public static final int backgroundInsetBottom=130;
      public static final int backgroundInsetEnd=131;
      public static final int backgroundInsetStart=132;
      public static final int backgroundInsetTop=133;
      public static final int backgroundOverlayColorAlpha=134;
      public static final int backgroundSplit=135;
      public static final int backgroundStacked=136;
      public static final int backgroundTint=137;
      public static final int backgroundTintMode=138;
      public static final int badgeGravity=139;
      public static final int badgeStyle=140;
      public static final int badgeTextColor=141;
      public static final int barLength=142;
      public static final int barrierAllowsGoneWidgets=143;
      public static final int barrierDirection=144;
      public static final int barrierMargin=145;
      public static final int behavior_autoHide=146;
      public static final int behavior_autoShrink=147;
      public static final int behavior_expandedOffset=148;
      public static final int behavior_fitToContents=149;
      public static final int behavior_halfExpandedRatio=150;
      public static final int behavior_hideable=151;
      public static final int behavior_overlapTop=152;
      public static final int behavior_peekHeight=153;
      public static final int behavior_saveFlags=154;
      public static final int behavior_skipCollapsed=155;
      public static final int bg_arc_color=156;
      public static final int bg_arc_width=157;
      public static final int borderRadius=158;
      public static final int borderWidth=159;
      public static final int borderlessButtonStyle=160;
      public static final int bottomAppBarStyle=161;
      public static final int bottomNavigationStyle=162;
      public static final int bottomSheetDialogTheme=163;
      public static final int bottomSheetStyle=164;
      public static final int boxBackgroundColor=165;
      public static final int boxBackgroundMode=166;
      public static final int boxCollapsedPaddingTop=167;
      public static final int boxCornerRadiusBottomEnd=168;
      public static final int boxCornerRadiusBottomStart=169;
      public static final int boxCornerRadiusTopEnd=170;
      public static final int boxCornerRadiusTopStart=171;
      public static final int boxStrokeColor=172;
      public static final int boxStrokeWidth=173;
      public static final int boxStrokeWidthFocused=174;
      /**
       * Alphabetical order is kept across differing cases and underscores, and values keep
       * ascending with it. Anything that looks a constant up by value relies on each value being
       * unique within its class.
       */
      public static final int brightness=175;
      public static final int buttonBarButtonStyle=176;
      public static final int buttonBarNegativeButtonStyle=177;
      public static final int buttonBarNeutralButtonStyle=178;
      public static final int buttonBarPositiveButtonStyle=179;
      public static final int buttonBarStyle=180;
      public static final int buttonCompat=181;
      public static final int buttonGravity=182;
      public static final int buttonIconDimen=183;
      public static final int buttonPanelSideLayout=184;
      public static final int buttonStyle=185;
      public static final int buttonStyleSmall=186;
      public static final int buttonTint=187;
      public static final int buttonTintMode=188;
      public static final int cameraAudio=189;
      public static final int cameraAudioBitRate=190;
      public static final int cameraAudioCodec=191;
      public static final int cameraAutoFocusMarker=192;
      public static final int cameraAutoFocusResetDelay=193;
      public static final int cameraDrawHardwareOverlays=194;
      /**
       * This is the highest attribute value. A following attribute would take 196 to keep the run
       * contiguous, unless that value is already taken elsewhere.
       */
      public static final int cameraEngine=195;
    }

  /**
   * Color constants run from 1120 to 1384 with no gaps: 1384 - 1120 + 1 = 265 entries. The run
   * starts one above the last bool value, 1119, so the two ranges sit end to end without
   * overlapping. The class is declared before bool, but values come from the literals, not from
   * declaration order.
   */
  public static final class color {
      /**
       * Names that begin with underscores are legal Java identifiers and sort ahead of letters,
       * which is why they open the block.
       */
      public static final int __picker_black_40=1120;
      public static final int __picker_common_primary=1121;
      public static final int __picker_item_photo_border_n=1122;
      public static final int __picker_item_photo_border_selected=1123;
      public static final int __picker_pager_bg=1124;
      public static final int __picker_selected_bg=1125;
      public static final int __picker_text_120=1126;
      public static final int __picker_text_40=1127;
      public static final int __picker_text_80=1128;
      public static final int abc_background_cache_hint_selector_material_dark=1129;
      public static final int abc_background_cache_hint_selector_material_light=1130;
      public static final int abc_btn_colored_borderless_text_material=1131;
      public static final int abc_btn_colored_text_material=1132;
      public static final int abc_color_highlight_material=1133;
      public static final int abc_decor_view_status_guard=1134;
      public static final int abc_decor_view_status_guard_light=1135;
      public static final int abc_hint_foreground_material_dark=1136;
      public static final int abc_hint_foreground_material_light=1137;
      public static final int abc_input_method_navigation_guard=1138;
      public static final int abc_primary_text_disable_only_material_dark=1139;
      public static final int abc_primary_text_disable_only_material_light=1140;
      public static final int abc_primary_text_material_dark=1141;
      public static final int abc_primary_text_material_light=1142;
      public static final int abc_search_url_text=1143;
      public static final int abc_search_url_text_normal=1144;
      public static final int abc_search_url_text_pressed=1145;
      public static final int abc_search_url_text_selected=1146;
      public static final int abc_secondary_text_material_dark=1147;
      public static final int abc_secondary_text_material_light=1148;
      public static final int abc_tint_btn_checkable=1149;
      public static final int abc_tint_default=1150;
      public static final int abc_tint_edittext=1151;
      public static final int abc_tint_seek_thumb=1152;
      public static final int abc_tint_spinner=1153;
      public static final int abc_tint_switch_thumb=1154;
      public static final int abc_tint_switch_track=1155;
      public static final int accent_material_dark=1156;
      public static final int accent_material_light=1157;
      public static final int androidx_core_ripple_material_light=1158;
      public static final int androidx_core_secondary_text_default_material_light=1159;
      public static final int background_floating_material_dark=1160;
      public static final int background_floating_material_light=1161;
      public static final int background_material_dark=1162;
      public static final int background_material_light=1163;
      public static final int base_emoji_bg_color=1164;
      public static final int base_emoji_line_color=1165;
      public static final int bright_foreground_disabled_material_dark=1166;
      public static final int bright_foreground_disabled_material_light=1167;
      public static final int bright_foreground_inverse_material_dark=1168;
      public static final int bright_foreground_inverse_material_light=1169;
      public static final int bright_foreground_material_dark=1170;
      public static final int bright_foreground_material_light=1171;
      public static final int button_material_dark=1172;
      public static final int button_material_light=1173;
      public static final int cardview_dark_background=1174;
      public static final int cardview_light_background=1175;
      public static final int cardview_shadow_end_color=1176;
      public static final int cardview_shadow_start_color=1177;
      public static final int checkbox_themeable_attribute_color=1178;
      /**
       * These ten names form a numbered series whose values track the suffix: color_N = 1179 + N.
       * For example, color_0 = 1179, color_5 = 1184 and color_9 = 1188. Code that computes one of
       * these from an index relies on the series staying contiguous and in order.
       */
      public static final int color_0=1179;
      public static final int color_1=1180;
      public static final int color_2=1181;
      public static final int color_3=1182;
      public static final int color_4=1183;
      public static final int color_5=1184;
      public static final int color_6=1185;
      public static final int color_7=1186;
      public static final int color_8=1187;
      public static final int color_9=1188;
      /**
       * After the numbered series, the values carry on without a break from 1189, so the series
       * cannot grow in place without renumbering the entries after it.
       */
      public static final int color_emoji_bg_normal=1189;
      public static final int color_emoji_bg_selected=1190;
      public static final int color_emoji_text_normal=1191;
      public static final int color_emoji_text_selected=1192;
      public static final int color_start_page=1193;
      public static final int custom_emoji_keyboard_tab_text_selector=1194;
      public static final int default_circle_indicator_fill_color=1195;
      public static final int default_circle_indicator_page_color=1196;
      public static final int default_circle_indicator_stroke_color=1197;
      public static final int default_color=1198;
      public static final int default_line_indicator_selected_color=1199;
      public static final int default_line_indicator_unselected_color=1200;
      public static final int default_title_indicator_footer_color=1201;
      public static final int default_title_indicator_selected_color=1202;
      public static final int default_title_indicator_text_color=1203;
      public static final int default_underline_indicator_selected_color=1204;
      public static final int design_bottom_navigation_shadow_color=1205;
      public static final int design_box_stroke_color=1206;
      public static final int design_dark_default_color_background=1207;
      public static final int design_dark_default_color_error=1208;
      public static final int design_dark_default_color_on_background=1209;
      public static final int design_dark_default_color_on_error=1210;
      public static final int design_dark_default_color_on_primary=1211;
      public static final int design_dark_default_color_on_secondary=1212;
      public static final int design_dark_default_color_on_surface=1213;
      public static final int design_dark_default_color_primary=1214;
      public static final int design_dark_default_color_primary_dark=1215;
      public static final int design_dark_default_color_primary_variant=1216;
      public static final int design_dark_default_color_secondary=1217;
      public static final int design_dark_default_color_secondary_variant=1218;
      public static final int design_dark_default_color_surface=1219;
      public static final int design_default_color_background=1220;
      public static final int design_default_color_error=1221;
      public static final int design_default_color_on_background=1222;
      public static final int design_default_color_on_error=1223;
      public static final int design_default_color_on_primary=1224;
      public static final int design_default_color_on_secondary=1225;
      public static final int design_default_color_on_surface=1226;
      public static final int design_default_color_primary=1227;
      public static final int design_default_color_primary_dark=1228;
      public static final int design_default_color_primary_variant=1229;
      public static final int design_default_color_secondary=1230;
      public static final int design_default_color_secondary_variant=1231;
      public static final int design_default_color_surface=1232;
      public static final int design_error=1233;
      public static final int design_fab_shadow_end_color=1234;
      public static final int design_fab_shadow_mid_color=1235;
      public static final int design_fab_shadow_start_color=1236;
      public static final int design_fab_stroke_end_inner_color=1237;
      public static final int design_fab_stroke_end_outer_color=1238;
      public static final int design_fab_stroke_top_inner_color=1239;
      public static final int design_fab_stroke_top_outer_color=1240;
      public static final int design_icon_tint=1241;
      public static final int design_snackbar_background_color=1242;
      public static final int design_tint_password_toggle=1243;
      public static final int dialog_bg=1244;
      public static final int dialogplus_black_overlay=1245;
      public static final int dialogplus_card_shadow=1246;
      public static final int dim_foreground_disabled_material_dark=1247;
      public static final int dim_foreground_disabled_material_light=1248;
      public static final int dim_foreground_material_dark=1249;
      public static final int dim_foreground_material_light=1250;
      public static final int error_color_material_dark=1251;
      public static final int error_color_material_light=1252;
      public static final int foreground_material_dark=1253;
      public static final int foreground_material_light=1254;
      public static final int gray_e1e1e1=1255;
      public static final int highlighted_text_material_dark=1256;
      public static final int highlighted_text_material_light=1257;
      public static final int hint_foreground_material_dark=1258;
      public static final int hint_foreground_material_light=1259;
      public static final int material_blue_grey_800=1260;
      public static final int material_blue_grey_900=1261;
      public static final int material_blue_grey_950=1262;
      public static final int material_deep_teal_200=1263;
      public static final int material_deep_teal_500=1264;
      public static final int material_grey_100=1265;
      public static final int material_grey_300=1266;
      public static final int material_grey_50=1267;
      public static final int material_grey_600=1268;
      public static final int material_grey_800=1269;
      public static final int material_grey_850=1270;
      public static final int material_grey_900=1271;
      public static final int material_on_background_disabled=1272;
      public static final int material_on_background_emphasis_high_type=1273;
      public static final int material_on_background_emphasis_medium=1274;
      public static final int material_on_primary_disabled=1275;
      public static final int material_on_primary_emphasis_high_type=1276;
      public static final int material_on_primary_emphasis_medium=1277;
      public static final int material_on_surface_disabled=1278;
      public static final int material_on_surface_emphasis_high_type=1279;
      public static final int material_on_surface_emphasis_medium=1280;
      public static final int md_btn_selected=1281;
      public static final int md_btn_selected_dark=1282;
      public static final int md_divider_black=1283;
      public static final int md_divider_white=1284;
      public static final int md_edittext_error=1285;
      public static final int md_material_blue_600=1286;
      public static final int md_material_blue_800=1287;
      public static final int menu_color_selector=1288;
      public static final int mtrl_bottom_nav_colored_item_tint=1289;
      public static final int mtrl_bottom_nav_colored_ripple_color=1290;
      public static final int mtrl_bottom_nav_item_tint=1291;
      public static final int mtrl_bottom_nav_ripple_color=1292;
      public static final int mtrl_btn_bg_color_disabled=1293;
      public static final int mtrl_btn_bg_color_selector=1294;
      public static final int mtrl_btn_ripple_color=1295;
      public static final int mtrl_btn_stroke_color_selector=1296;
      public static final int mtrl_btn_text_btn_bg_color_selector=1297;
      public static final int mtrl_btn_text_btn_ripple_color=1298;
      public static final int mtrl_btn_text_color_disabled=1299;
      public static final int mtrl_btn_text_color_selector=1300;
      public static final int mtrl_btn_transparent_bg_color=1301;
      public static final int mtrl_calendar_item_stroke_color=1302;
      public static final int mtrl_calendar_selected_range=1303;
      public static final int mtrl_card_view_foreground=1304;
      public static final int mtrl_card_view_ripple=1305;
      public static final int mtrl_chip_background_color=1306;
      public static final int mtrl_chip_close_icon_tint=1307;
      public static final int mtrl_chip_ripple_color=1308;
      public static final int mtrl_chip_surface_color=1309;
      public static final int mtrl_chip_text_color=1310;
      public static final int mtrl_choice_chip_background_color=1311;
      public static final int mtrl_choice_chip_ripple_color=1312;
      public static final int mtrl_choice_chip_text_color=1313;
      public static final int mtrl_error=1314;
      public static final int mtrl_extended_fab_bg_color_selector=1315;
      public static final int mtrl_extended_fab_ripple_color=1316;
      public static final int mtrl_extended_fab_text_color_selector=1317;
      public static final int mtrl_fab_ripple_color=1318;
      public static final int mtrl_filled_background_color=1319;
      public static final int mtrl_filled_icon_tint=1320;
      public static final int mtrl_filled_stroke_color=1321;
      public static final int mtrl_indicator_text_color=1322;
      public static final int mtrl_navigation_item_background_color=1323;
      public static final int mtrl_navigation_item_icon_tint=1324;
      public static final int mtrl_navigation_item_text_color=1325;
      public static final int mtrl_on_primary_text_btn_text_color_selector=1326;
      public static final int mtrl_outlined_icon_tint=1327;
      public static final int mtrl_outlined_stroke_color=1328;
      public static final int mtrl_popupmenu_overlay_color=1329;
      public static final int mtrl_scrim_color=1330;
      public static final int mtrl_tabs_colored_ripple_color=1331;
      public static final int mtrl_tabs_icon_color_selector=1332;
      public static final int mtrl_tabs_icon_color_selector_colored=1333;
      public static final int mtrl_tabs_legacy_text_color_selector=1334;
      public static final int mtrl_tabs_ripple_color=1335;
      public static final int mtrl_text_btn_text_color_selector=1336;
      public static final int mtrl_textinput_default_box_stroke_color=1337;
      public static final int mtrl_textinput_disabled_color=1338;
      public static final int mtrl_textinput_filled_box_default_background_color=1339;
      public static final int mtrl_textinput_focused_box_stroke_color=1340;
      public static final int mtrl_textinput_hovered_box_stroke_color=1341;
      public static final int notification_action_color_filter=1342;
      public static final int notification_icon_bg_color=1343;
      public static final int notification_material_background_media_default_color=1344;
      public static final int primary_dark_material_dark=1345;
      public static final int primary_dark_material_light=1346;
      public static final int primary_material_dark=1347;
      public static final int primary_material_light=1348;
      public static final int primary_text_default_material_dark=1349;
      public static final int primary_text_default_material_light=1350;
      public static final int primary_text_disabled_material_dark=1351;
      public static final int primary_text_disabled_material_light=1352;
      public static final int ripple_material_dark=1353;
      public static final int ripple_material_light=1354;
      /**
       * Names here are used exactly as written. Any code that refers to a constant by name must
       * match that spelling, or it will not compile.
       */
      public static final int searchstaff_color=1355;
      public static final int secondary_text_default_material_dark=1356;
      public static final int secondary_text_default_material_light=1357;
      public static final int secondary_text_disabled_material_dark=1358;
      public static final int secondary_text_disabled_material_light=1359;
      public static final int seperator=1360;
      public static final int split_line_grey_color_d9d9d9=1361;
      public static final int staff_color_select=1362;
      public static final int switch_thumb_disabled_material_dark=1363;
      public static final int switch_thumb_disabled_material_light=1364;
      public static final int switch_thumb_material_dark=1365;
      public static final int switch_thumb_material_light=1366;
      public static final int switch_thumb_normal_material_dark=1367;
      public static final int switch_thumb_normal_material_light=1368;
      public static final int test_mtrl_calendar_day=1369;
      public static final int test_mtrl_calendar_day_selected=1370;
      public static final int title_text_normal_color=1371;
      public static final int tooltip_background_dark=1372;
      public static final int tooltip_background_light=1373;
      public static final int transparent=1374;
      public static final int ucrop_color_default_crop_frame=1375;
      public static final int ucrop_color_default_crop_grid=1376;
      public static final int ucrop_color_default_dimmed=1377;
      public static final int ucrop_color_default_logo=1378;
      public static final int unread_bgcolor=1379;
      public static final int vpi__background_holo_light=1380;
      public static final int vpi__bright_foreground_disabled_holo_dark=1381;
      public static final int vpi__bright_foreground_holo_dark=1382;
      public static final int vpi__dark_theme=1383;
      /**
       * This is the highest color value. Taking 1385 for a new color keeps this class contiguous
       * and still clear of the dimen range, which starts at 1817.
       */
      public static final int white=1384;
    }

  /**
   * Bool constants run from 1100 to 1119: 20 entries with no gaps. Their range sits just below the
   * color range, so a new bool cannot take 1120 without colliding with the first color value.
   */
  public static final class bool {
      /**
       * Values ascend in name order from here, one per line, matching the pattern of the other
       * nested classes.
       */
      public static final int abc_action_bar_embed_tabs=1100;
      public static final int abc_action_bar_embed_tabs_pre_jb=1101;
      public static final int abc_action_bar_expanded_action_views_exclusive=1102;
      public static final int abc_allow_stacked_button_bar=1103;
      public static final int abc_config_actionMenuItemAllCaps=1104;
      public static final int abc_config_allowActionMenuItemTextWithIcon=1105;
      public static final int abc_config_closeDialogWhenTouchOutside=1106;
      public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1107;
      public static final int default_circle_indicator_centered=1108;
      public static final int default_circle_indicator_snap=1109;
      public static final int default_line_indicator_centered=1110;
      public static final int default_title_indicator_selected_bold=1111;
      public static final int default_underline_indicator_fades=1112;
      public static final int enable_system_alarm_service_default=1113;
      public static final int enable_system_foreground_service_default=1114;
      public static final int enable_system_job_service_default=1115;
      public static final int md_is_tablet=1116;
      public static final int mtrl_btn_textappearance_all_caps=1117;
      public static final int tbrest_test=1118;
      /**
       * This is the highest bool value. The next integer, 1120, already belongs to the first color
       * constant, so the bool range cannot grow upward.
       */
      public static final int workmanager_test_configuration=1119;
    }

  /**
   * Dimen constants run from 1817 to 1826: 10 entries with no gaps. The block starts part way
   * through the alphabet, and its values still ascend in name order.
   */
  public static final class dimen {
      public static final int tooltip_horizontal_padding=1817;
      public static final int tooltip_margin=1818;
      public static final int tooltip_precise_anchor_extra_offset=1819;
      public static final int tooltip_precise_anchor_threshold=1820;
      public static final int tooltip_vertical_padding=1821;
      public static final int tooltip_y_offset_non_touch=1822;
      public static final int tooltip_y_offset_touch=1823;
      /**
       * Names here are used exactly as written. Any code that refers to a constant by name must
       * match that spelling, or it will not compile.
       */
      public static final int ucrop_default_crop_frame_stoke_width=1824;
      public static final int ucrop_default_crop_grid_stoke_width=1825;
      /**
       * This is the highest dimen value. Like the other blocks, this class holds only constants,
       * so it is never instantiated or written to at run time.
       */
      public static final int ucrop_padding_crop_frame=1826;
  }
}
