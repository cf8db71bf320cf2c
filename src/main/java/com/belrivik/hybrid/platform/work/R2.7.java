package com.belrivik.hybrid.platform.work;

/**
 * Resource constants, grouped by type in nested classes. This file holds the
 * color, bool and attr groups.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * Java copies its value into each class that reads it, instead of reading it from R2 at run
   * time. After changing a number here, recompile every class that uses it, or that class keeps
   * the old value.
   */
  public static final class bool {
    /**
     * Because these are constant expressions, they can be used as annotation arguments and as case
     * labels in a switch. Two fields with the same value would put duplicate labels in one switch,
     * and that switch would not compile. Within this file no two fields share a value.
     */
    public static final int abc_action_bar_embed_tabs=1095;
    public static final int abc_action_bar_embed_tabs_pre_jb=1096;
    public static final int abc_action_bar_expanded_action_views_exclusive=1097;
    public static final int abc_allow_stacked_button_bar=1098;
    public static final int abc_config_actionMenuItemAllCaps=1099;
    public static final int abc_config_allowActionMenuItemTextWithIcon=1100;
    public static final int abc_config_closeDialogWhenTouchOutside=1101;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1102;
    public static final int default_circle_indicator_centered=1103;
    public static final int default_circle_indicator_snap=1104;
    public static final int default_line_indicator_centered=1105;
    public static final int default_title_indicator_selected_bold=1106;
    public static final int default_underline_indicator_fades=1107;
    public static final int enable_system_alarm_service_default=1108;
    public static final int enable_system_foreground_service_default=1109;
    public static final int enable_system_job_service_default=1110;
    public static final int md_is_tablet=1111;
    public static final int mtrl_btn_textappearance_all_caps=1112;
    public static final int tbrest_test=1113;
    public static final int workmanager_test_configuration=1114;
  }
  /**
   * The color group continues straight on from bool. It starts at 1115, one past bool's last value
   * 1114, and ends at 1388, giving 274 entries (1388 - 1115 + 1). The same one-step rule holds:
   * any change in the middle shifts every later value in the group.
   */
  public static final class color {
    /**
     * Names are ordered by raw character code, not alphabetically ignoring case or punctuation.
     * The underscore (code 95) sorts before lowercase letters (code 97 upward), so these
     * "__picker" entries come ahead of "abc_...". A new name goes where that ordering puts it, and
     * the values after it move up by one.
     */
    public static final int __picker_black_40=1115;
    public static final int __picker_common_primary=1116;
    public static final int __picker_item_photo_border_n=1117;
    public static final int __picker_item_photo_border_selected=1118;
    public static final int __picker_pager_bg=1119;
    public static final int __picker_selected_bg=1120;
    public static final int __picker_text_120=1121;
    public static final int __picker_text_40=1122;
    public static final int __picker_text_80=1123;
    public static final int abc_background_cache_hint_selector_material_dark=1124;
    public static final int abc_background_cache_hint_selector_material_light=1125;
    public static final int abc_btn_colored_borderless_text_material=1126;
    public static final int abc_btn_colored_text_material=1127;
    public static final int abc_color_highlight_material=1128;
    public static final int abc_decor_view_status_guard=1129;
    public static final int abc_decor_view_status_guard_light=1130;
    public static final int abc_hint_foreground_material_dark=1131;
    public static final int abc_hint_foreground_material_light=1132;
    public static final int abc_input_method_navigation_guard=1133;
    public static final int abc_primary_text_disable_only_material_dark=1134;
    public static final int abc_primary_text_disable_only_material_light=1135;
    public static final int abc_primary_text_material_dark=1136;
    public static final int abc_primary_text_material_light=1137;
    public static final int abc_search_url_text=1138;
    public static final int abc_search_url_text_normal=1139;
    public static final int abc_search_url_text_pressed=1140;
    public static final int abc_search_url_text_selected=1141;
    public static final int abc_secondary_text_material_dark=1142;
    public static final int abc_secondary_text_material_light=1143;
    public static final int abc_tint_btn_checkable=1144;
    public static final int abc_tint_default=1145;
    public static final int abc_tint_edittext=1146;
    public static final int abc_tint_seek_thumb=1147;
    public static final int abc_tint_spinner=1148;
    public static final int abc_tint_switch_thumb=1149;
    public static final int abc_tint_switch_track=1150;
    public static final int accent_material_dark=1151;
    public static final int accent_material_light=1152;
    public static final int androidx_core_ripple_material_light=1153;
    public static final int androidx_core_secondary_text_default_material_light=1154;
    public static final int background_floating_material_dark=1155;
    public static final int background_floating_material_light=1156;
    public static final int background_material_dark=1157;
    public static final int background_material_light=1158;
    public static final int base_emoji_bg_color=1159;
    public static final int base_emoji_line_color=1160;
    public static final int bright_foreground_disabled_material_dark=1161;
    public static final int bright_foreground_disabled_material_light=1162;
    public static final int bright_foreground_inverse_material_dark=1163;
    public static final int bright_foreground_inverse_material_light=1164;
    public static final int bright_foreground_material_dark=1165;
    public static final int bright_foreground_material_light=1166;
    public static final int button_material_dark=1167;
    public static final int button_material_light=1168;
    public static final int cardview_dark_background=1169;
    public static final int cardview_light_background=1170;
    public static final int cardview_shadow_end_color=1171;
    public static final int cardview_shadow_start_color=1172;
    public static final int checkbox_themeable_attribute_color=1173;
    /**
     * Uppercase letters sort before the underscore, so colorAccent, colorPrimary and
     * colorPrimaryDark (1174 to 1176) come before color_0. Placing color_0 first would break the
     * code-order rule the rest of the group follows.
     */
    public static final int colorAccent=1174;
    public static final int colorPrimary=1175;
    public static final int colorPrimaryDark=1176;
    /**
     * color_0 through color_9 take 1177 to 1186, so each digit's value equals 1177 plus that
     * digit. For example, color_5 is 1177 + 5 = 1182. Code that computes one of these from a digit
     * depends on the ten staying adjacent and in digit order.
     */
    public static final int color_0=1177;
    public static final int color_1=1178;
    public static final int color_2=1179;
    public static final int color_3=1180;
    public static final int color_4=1181;
    public static final int color_5=1182;
    public static final int color_6=1183;
    public static final int color_7=1184;
    public static final int color_8=1185;
    public static final int color_9=1186;
    public static final int color_emoji_bg_normal=1187;
    public static final int color_emoji_bg_selected=1188;
    public static final int color_emoji_text_normal=1189;
    public static final int color_emoji_text_selected=1190;
    public static final int color_start_page=1191;
    public static final int custom_emoji_keyboard_tab_text_selector=1192;
    public static final int dailyprivateselected=1193;
    public static final int default_circle_indicator_fill_color=1194;
    public static final int default_circle_indicator_page_color=1195;
    public static final int default_circle_indicator_stroke_color=1196;
    public static final int default_color=1197;
    public static final int default_line_indicator_selected_color=1198;
    public static final int default_line_indicator_unselected_color=1199;
    public static final int default_title_indicator_footer_color=1200;
    public static final int default_title_indicator_selected_color=1201;
    public static final int default_title_indicator_text_color=1202;
    public static final int default_underline_indicator_selected_color=1203;
    public static final int design_bottom_navigation_shadow_color=1204;
    public static final int design_box_stroke_color=1205;
    public static final int design_dark_default_color_background=1206;
    public static final int design_dark_default_color_error=1207;
    public static final int design_dark_default_color_on_background=1208;
    public static final int design_dark_default_color_on_error=1209;
    public static final int design_dark_default_color_on_primary=1210;
    public static final int design_dark_default_color_on_secondary=1211;
    public static final int design_dark_default_color_on_surface=1212;
    public static final int design_dark_default_color_primary=1213;
    public static final int design_dark_default_color_primary_dark=1214;
    public static final int design_dark_default_color_primary_variant=1215;
    public static final int design_dark_default_color_secondary=1216;
    public static final int design_dark_default_color_secondary_variant=1217;
    public static final int design_dark_default_color_surface=1218;
    public static final int design_default_color_background=1219;
    public static final int design_default_color_error=1220;
    public static final int design_default_color_on_background=1221;
    public static final int design_default_color_on_error=1222;
    public static final int design_default_color_on_primary=1223;
    public static final int design_default_color_on_secondary=1224;
    public static final int design_default_color_on_surface=1225;
    public static final int design_default_color_primary=1226;
    public static final int design_default_color_primary_dark=1227;
    public static final int design_default_color_primary_variant=1228;
    public static final int design_default_color_secondary=1229;
    public static final int design_default_color_secondary_variant=1230;
    public static final int design_default_color_surface=1231;
    public static final int design_error=1232;
    public static final int design_fab_shadow_end_color=1233;
    public static final int design_fab_shadow_mid_color=1234;
    public static final int design_fab_shadow_start_color=1235;
    public static final int design_fab_stroke_end_inner_color=1236;
    public static final int design_fab_stroke_end_outer_color=1237;
    public static final int design_fab_stroke_top_inner_color=1238;
    public static final int design_fab_stroke_top_outer_color=1239;
    public static final int design_icon_tint=1240;
    public static final int design_snackbar_background_color=1241;
    public static final int design_tint_password_toggle=1242;
    public static final int dialog_bg=1243;
    public static final int dialogplus_black_overlay=1244;
    public static final int dialogplus_card_shadow=1245;
    public static final int dim_foreground_disabled_material_dark=1246;
    public static final int dim_foreground_disabled_material_light=1247;
    public static final int dim_foreground_material_dark=1248;
    public static final int dim_foreground_material_light=1249;
    public static final int error_color_material_dark=1250;
    public static final int error_color_material_light=1251;
    public static final int f_addtext_selector=1252;
    public static final int feed_action_pop_item_text_color_selector=1253;
    public static final int foreground_material_dark=1254;
    public static final int foreground_material_light=1255;
    public static final int gray_e1e1e1=1256;
    public static final int highlighted_text_material_dark=1257;
    public static final int highlighted_text_material_light=1258;
    public static final int hint_foreground_material_dark=1259;
    public static final int hint_foreground_material_light=1260;
    public static final int leftback_unselected=1261;
    public static final int material_blue_grey_800=1262;
    public static final int material_blue_grey_900=1263;
    public static final int material_blue_grey_950=1264;
    public static final int material_deep_teal_200=1265;
    public static final int material_deep_teal_500=1266;
    public static final int material_grey_100=1267;
    public static final int material_grey_300=1268;
    public static final int material_grey_50=1269;
    public static final int material_grey_600=1270;
    public static final int material_grey_800=1271;
    public static final int material_grey_850=1272;
    public static final int material_grey_900=1273;
    public static final int material_on_background_disabled=1274;
    public static final int material_on_background_emphasis_high_type=1275;
    public static final int material_on_background_emphasis_medium=1276;
    public static final int material_on_primary_disabled=1277;
    public static final int material_on_primary_emphasis_high_type=1278;
    public static final int material_on_primary_emphasis_medium=1279;
    public static final int material_on_surface_disabled=1280;
    public static final int material_on_surface_emphasis_high_type=1281;
    public static final int material_on_surface_emphasis_medium=1282;
    public static final int md_btn_selected=1283;
    public static final int md_btn_selected_dark=1284;
    public static final int md_divider_black=1285;
    public static final int md_divider_white=1286;
    public static final int md_edittext_error=1287;
    public static final int md_material_blue_600=1288;
    public static final int md_material_blue_800=1289;
    public static final int menu_color_selector=1290;
    public static final int mtrl_bottom_nav_colored_item_tint=1291;
    public static final int mtrl_bottom_nav_colored_ripple_color=1292;
    public static final int mtrl_bottom_nav_item_tint=1293;
    public static final int mtrl_bottom_nav_ripple_color=1294;
    public static final int mtrl_btn_bg_color_disabled=1295;
    public static final int mtrl_btn_bg_color_selector=1296;
    public static final int mtrl_btn_ripple_color=1297;
    public static final int mtrl_btn_stroke_color_selector=1298;
    public static final int mtrl_btn_text_btn_bg_color_selector=1299;
    public static final int mtrl_btn_text_btn_ripple_color=1300;
    public static final int mtrl_btn_text_color_disabled=1301;
    public static final int mtrl_btn_text_color_selector=1302;
    public static final int mtrl_btn_transparent_bg_color=1303;
    public static final int mtrl_calendar_item_stroke_color=1304;
    public static final int mtrl_calendar_selected_range=1305;
    public static final int mtrl_card_view_foreground=1306;
    public static final int mtrl_card_view_ripple=1307;
    public static final int mtrl_chip_background_color=1308;
    public static final int mtrl_chip_close_icon_tint=1309;
    public static final int mtrl_chip_ripple_color=1310;
    public static final int mtrl_chip_surface_color=1311;
    public static final int mtrl_chip_text_color=1312;
    public static final int mtrl_choice_chip_background_color=1313;
    public static final int mtrl_choice_chip_ripple_color=1314;
    public static final int mtrl_choice_chip_text_color=1315;
    public static final int mtrl_error=1316;
    public static final int mtrl_extended_fab_bg_color_selector=1317;
    public static final int mtrl_extended_fab_ripple_color=1318;
    public static final int mtrl_extended_fab_text_color_selector=1319;
    public static final int mtrl_fab_ripple_color=1320;
    public static final int mtrl_filled_background_color=1321;
    public static final int mtrl_filled_icon_tint=1322;
    public static final int mtrl_filled_stroke_color=1323;
    public static final int mtrl_indicator_text_color=1324;
    public static final int mtrl_navigation_item_background_color=1325;
    public static final int mtrl_navigation_item_icon_tint=1326;
    public static final int mtrl_navigation_item_text_color=1327;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1328;
    public static final int mtrl_outlined_icon_tint=1329;
    public static final int mtrl_outlined_stroke_color=1330;
    public static final int mtrl_popupmenu_overlay_color=1331;
    public static final int mtrl_scrim_color=1332;
    public static final int mtrl_tabs_colored_ripple_color=1333;
    public static final int mtrl_tabs_icon_color_selector=1334;
    public static final int mtrl_tabs_icon_color_selector_colored=1335;
    public static final int mtrl_tabs_legacy_text_color_selector=1336;
    public static final int mtrl_tabs_ripple_color=1337;
    public static final int mtrl_text_btn_text_color_selector=1338;
    public static final int mtrl_textinput_default_box_stroke_color=1339;
    public static final int mtrl_textinput_disabled_color=1340;
    public static final int mtrl_textinput_filled_box_default_background_color=1341;
    public static final int mtrl_textinput_focused_box_stroke_color=1342;
    public static final int mtrl_textinput_hovered_box_stroke_color=1343;
    public static final int notification_action_color_filter=1344;
    public static final int notification_icon_bg_color=1345;
    public static final int notification_material_background_media_default_color=1346;
    public static final int primary_dark_material_dark=1347;
    public static final int primary_dark_material_light=1348;
    public static final int primary_material_dark=1349;
    public static final int primary_material_light=1350;
    public static final int primary_text_default_material_dark=1351;
    public static final int primary_text_default_material_light=1352;
    public static final int primary_text_disabled_material_dark=1353;
    public static final int primary_text_disabled_material_light=1354;
    public static final int project_record_time_line=1355;
    public static final int project_record_time_line_point=1356;
    public static final int project_time_line=1357;
    public static final int ripple_material_dark=1358;
    public static final int ripple_material_light=1359;
    public static final int secondary_text_default_material_dark=1360;
    public static final int secondary_text_default_material_light=1361;
    public static final int secondary_text_disabled_material_dark=1362;
    public static final int secondary_text_disabled_material_light=1363;
    public static final int seperator=1364;
    public static final int split_line_grey_color_d9d9d9=1365;
    public static final int switch_thumb_disabled_material_dark=1366;
    public static final int switch_thumb_disabled_material_light=1367;
    public static final int switch_thumb_material_dark=1368;
    public static final int switch_thumb_material_light=1369;
    public static final int switch_thumb_normal_material_dark=1370;
    public static final int switch_thumb_normal_material_light=1371;
    public static final int test_mtrl_calendar_day=1372;
    public static final int test_mtrl_calendar_day_selected=1373;
    public static final int title_bg_normal_color=1374;
    public static final int title_text_normal_color=1375;
    public static final int tooltip_background_dark=1376;
    public static final int tooltip_background_light=1377;
    public static final int transparent=1378;
    public static final int ucrop_color_default_crop_frame=1379;
    public static final int ucrop_color_default_crop_grid=1380;
    public static final int ucrop_color_default_dimmed=1381;
    public static final int ucrop_color_default_logo=1382;
    public static final int unread_bgcolor=1383;
    public static final int vpi__background_holo_light=1384;
    public static final int vpi__bright_foreground_disabled_holo_dark=1385;
    public static final int vpi__bright_foreground_holo_dark=1386;
    public static final int vpi__dark_theme=1387;
    /**
     * This is the last color value, 1388. A color appended after white would take 1389. Any group
     * that begins right after color would then need to start later.
     */
    public static final int white=1388;
  }
  /**
   * The attr group uses a separate, lower range, from 69 to 199, giving 131 entries (199 - 69 +
   * 1). It does not overlap the 1095 to 1388 range used by bool and color. Within the group the
   * values also rise by one per name, in the same character-code order.
   */
  public static final class attr {
    public static final int actionBarDivider=69;
    public static final int actionBarItemBackground=70;
    public static final int actionBarPopupTheme=71;
    public static final int actionBarSize=72;
    public static final int actionBarSplitStyle=73;
    public static final int actionBarStyle=74;
    public static final int actionBarTabBarStyle=75;
    public static final int actionBarTabStyle=76;
    public static final int actionBarTabTextStyle=77;
    public static final int actionBarTheme=78;
    public static final int actionBarWidgetTheme=79;
    public static final int actionButtonStyle=80;
    public static final int actionDropDownStyle=81;
    public static final int actionLayout=82;
    public static final int actionMenuTextAppearance=83;
    public static final int actionMenuTextColor=84;
    public static final int actionModeBackground=85;
    public static final int actionModeCloseButtonStyle=86;
    public static final int actionModeCloseContentDescription=87;
    public static final int actionModeCloseDrawable=88;
    public static final int actionModeCopyDrawable=89;
    public static final int actionModeCutDrawable=90;
    public static final int actionModeFindDrawable=91;
    public static final int actionModePasteDrawable=92;
    public static final int actionModePopupWindowStyle=93;
    public static final int actionModeSelectAllDrawable=94;
    public static final int actionModeShareDrawable=95;
    public static final int actionModeSplitBackground=96;
    public static final int actionModeStyle=97;
    public static final int actionModeTheme=98;
    public static final int actionModeWebSearchDrawable=99;
    public static final int actionOverflowButtonStyle=100;
    public static final int actionOverflowMenuStyle=101;
    public static final int actionProviderClass=102;
    public static final int actionTextColorAlpha=103;
    public static final int actionViewClass=104;
    public static final int activityChooserViewStyle=105;
    public static final int alertDialogButtonGroupStyle=106;
    public static final int alertDialogCenterButtons=107;
    public static final int alertDialogStyle=108;
    public static final int alertDialogTheme=109;
    public static final int allowStacking=110;
    public static final int alpha=111;
    public static final int alphabeticModifiers=112;
    public static final int altSrc=113;
    /**
     * The underscore (95) sorts after lowercase "e" (101)? No: here the comparison stops earlier.
     * "animate_relativeTo" and "animationMode" share "animat", and the next characters are "e"
     * (101) and "i" (105). So animate_relativeTo (114) sorts before animationMode (115).
     */
    public static final int animate_relativeTo=114;
    public static final int animationMode=115;
    public static final int appBarLayoutStyle=116;
    public static final int applyMotionScene=117;
    public static final int arcMode=118;
    public static final int arrowHeadLength=119;
    public static final int arrowShaftLength=120;
    public static final int attributeName=121;
    public static final int autoCompleteTextViewStyle=122;
    public static final int autoSizeMaxTextSize=123;
    public static final int autoSizeMinTextSize=124;
    public static final int autoSizePresetSizes=125;
    public static final int autoSizeStepGranularity=126;
    public static final int autoSizeTextType=127;
    public static final int autoTransition=128;
    /**
     * The "background..." run shows that uppercase letters sort before lowercase ones once a
     * shared prefix ends. backgroundColor (130) and backgroundInsetBottom (131) come before
     * backgroundOverlayColorAlpha (135), and backgroundTint (138) comes before backgroundTintMode
     * (139) because the shorter name is a prefix of the longer one.
     */
    public static final int background=129;
    public static final int backgroundColor=130;
    public static final int backgroundInsetBottom=131;
    public static final int backgroundInsetEnd=132;
    public static final int backgroundInsetStart=133;
    public static final int backgroundInsetTop=134;
    public static final int backgroundOverlayColorAlpha=135;
    public static final int backgroundSplit=136;
    public static final int backgroundStacked=137;
    public static final int backgroundTint=138;
    public static final int backgroundTintMode=139;
    public static final int badgeGravity=140;
    public static final int badgeStyle=141;
    public static final int badgeTextColor=142;
    public static final int barLength=143;
    public static final int barrierAllowsGoneWidgets=144;
    public static final int barrierDirection=145;
    public static final int barrierMargin=146;
    /**
     * Entries with an underscore after a lowercase prefix, such as behavior_autoHide, still follow
     * code order within their run. behavior_ (147 to 156) sits between barrierMargin (146) and
     * borderRadius (157) because "be" sorts between "ba" and "bo".
     */
    public static final int behavior_autoHide=147;
    public static final int behavior_autoShrink=148;
    public static final int behavior_expandedOffset=149;
    public static final int behavior_fitToContents=150;
    public static final int behavior_halfExpandedRatio=151;
    public static final int behavior_hideable=152;
    public static final int behavior_overlapTop=153;
    public static final int behavior_peekHeight=154;
    public static final int behavior_saveFlags=155;
    public static final int behavior_skipCollapsed=156;
    public static final int borderRadius=157;
    public static final int borderWidth=158;
    public static final int borderlessButtonStyle=159;
    public static final int bottomAppBarStyle=160;
    public static final int bottomNavigationStyle=161;
    public static final int bottomSheetDialogTheme=162;
    public static final int bottomSheetStyle=163;
    public static final int boxBackgroundColor=164;
    public static final int boxBackgroundMode=165;
    public static final int boxCollapsedPaddingTop=166;
    public static final int boxCornerRadiusBottomEnd=167;
    public static final int boxCornerRadiusBottomStart=168;
    public static final int boxCornerRadiusTopEnd=169;
    public static final int boxCornerRadiusTopStart=170;
    public static final int boxStrokeColor=171;
    public static final int boxStrokeWidth=172;
    public static final int boxStrokeWidthFocused=173;
    public static final int brightness=174;
    public static final int buttonBarButtonStyle=175;
    public static final int buttonBarNegativeButtonStyle=176;
    public static final int buttonBarNeutralButtonStyle=177;
    public static final int buttonBarPositiveButtonStyle=178;
    public static final int buttonBarStyle=179;
    public static final int buttonCompat=180;
    public static final int buttonGravity=181;
    public static final int buttonIconDimen=182;
    public static final int buttonPanelSideLayout=183;
    public static final int buttonStyle=184;
    public static final int buttonStyleSmall=185;
    public static final int buttonTint=186;
    public static final int buttonTintMode=187;
    /**
     * The camera entries occupy 188 to 199. Since this group's values are contiguous, an attr
     * placed before them moves each of them up by one. Every class that reads one of them must
     * then be recompiled, because the old number was copied into it.
     */
    public static final int cameraAudio=188;
    public static final int cameraAudioBitRate=189;
    public static final int cameraAudioCodec=190;
    public static final int cameraAutoFocusMarker=191;
    public static final int cameraAutoFocusResetDelay=192;
    public static final int cameraDrawHardwareOverlays=193;
    public static final int cameraEngine=194;
    public static final int cameraExperimental=195;
    public static final int cameraFacing=196;
    public static final int cameraFilter=197;
    public static final int cameraFlash=198;
    /**
     * This is the last attr value, 199. An attr added after this name would take 200. That is
     * still far below 1095, so it does not collide with the bool and color values in this file.
     */
    public static final int cameraFrameProcessingExecutors=199;
  }
}
