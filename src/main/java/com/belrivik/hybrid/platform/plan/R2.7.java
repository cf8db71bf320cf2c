package com.belrivik.hybrid.platform.plan;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. The Java compiler copies the number into every class that reads it. Changing a value
 * here does not reach already compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Code reads these as R2.layout.name, so renaming this nested class or any field in it changes
     * every reference. The lowercase class name is kept as it stands for that reason.
     */
    public static final class layout {
        /**
         * Layout values run without a gap from 0x10bd to 0x1242, one per name. That gives 0x1242 -
         * 0x10bd + 1 = 390 entries, so the count of names and the span of numbers must stay equal.
         * A repeat or a skip shows up as a mismatch between them.
         */
        public static final int __head_item_directory = 0x10bd;
        public static final int __picker_activity_photo_pager = 0x10be;
        public static final int __picker_activity_photo_picker = 0x10bf;
        public static final int __picker_fragment_photo_head = 0x10c0;
        public static final int __picker_fragment_photo_picker = 0x10c1;
        public static final int __picker_item_directory = 0x10c2;
        public static final int __picker_item_photo = 0x10c3;
        public static final int __picker_picker_fragment_image_pager = 0x10c4;
        /**
         * When one name is a prefix of another, the shorter one sorts first. So …_image_pager is
         * 0x10c4 and …_image_pager_head is 0x10c5.
         */
        public static final int __picker_picker_fragment_image_pager_head = 0x10c5;
        public static final int __picker_picker_item_pager = 0x10c6;
        public static final int __picker_toolbar = 0x10c7;
        /**
         * Names are in plain character-code order, and the values climb in that same order. The
         * double-underscore names above come first because '_' (0x5F) sorts ahead of 'a' (0x61),
         * so this name gets the next value, 0x10c8, after __picker_toolbar at 0x10c7.
         */
        public static final int abc_action_bar_title_item = 0x10c8;
        public static final int abc_action_bar_up_container = 0x10c9;
        public static final int abc_action_bar_view_list_nav_layout = 0x10ca;
        public static final int abc_action_menu_item_layout = 0x10cb;
        public static final int abc_action_menu_layout = 0x10cc;
        public static final int abc_action_mode_bar = 0x10cd;
        public static final int abc_action_mode_close_item_material = 0x10ce;
        public static final int abc_activity_chooser_view = 0x10cf;
        public static final int abc_activity_chooser_view_list_item = 0x10d0;
        public static final int abc_alert_dialog_button_bar_material = 0x10d1;
        public static final int abc_alert_dialog_material = 0x10d2;
        public static final int abc_alert_dialog_title_material = 0x10d3;
        public static final int abc_cascading_menu_item_layout = 0x10d4;
        public static final int abc_dialog_title_material = 0x10d5;
        public static final int abc_expanded_menu_layout = 0x10d6;
        public static final int abc_list_menu_item_checkbox = 0x10d7;
        public static final int abc_list_menu_item_icon = 0x10d8;
        public static final int abc_list_menu_item_layout = 0x10d9;
        public static final int abc_list_menu_item_radio = 0x10da;
        public static final int abc_popup_menu_header_item_layout = 0x10db;
        public static final int abc_popup_menu_item_layout = 0x10dc;
        public static final int abc_screen_content_include = 0x10dd;
        public static final int abc_screen_simple = 0x10de;
        public static final int abc_screen_simple_overlay_action_mode = 0x10df;
        public static final int abc_screen_toolbar = 0x10e0;
        public static final int abc_search_dropdown_item_icons_2line = 0x10e1;
        public static final int abc_search_view = 0x10e2;
        public static final int abc_select_dialog_material = 0x10e3;
        public static final int abc_tooltip = 0x10e4;
        /**
         * The activity_ names begin at 0x10e5, right after abc_tooltip at 0x10e4. 'c' and 'b'
         * follow "a" in order, so every abc_ name precedes every activity_ name.
         */
        public static final int activity_app_upgrade_dialog = 0x10e5;
        public static final int activity_crop = 0x10e6;
        public static final int activity_face_preview = 0x10e7;
        public static final int activity_task_action_menu = 0x10e8;
        public static final int activity_web_dialog = 0x10e9;
        public static final int add_experience_layout = 0x10ea;
        public static final int add_task_layout = 0x10eb;
        public static final int add_workinghours = 0x10ec;
        public static final int addtasknewclassify_layout = 0x10ed;
        public static final int addtasknewproject_layout = 0x10ee;
        public static final int att_item = 0x10ef;
        public static final int base_container = 0x10f0;
        public static final int bsm_form_textarea = 0x10f1;
        public static final int cameraview_gl_view = 0x10f2;
        public static final int cameraview_layout_focus_marker = 0x10f3;
        public static final int cameraview_surface_view = 0x10f4;
        public static final int cameraview_texture_view = 0x10f5;
        public static final int change_ptask_item = 0x10f6;
        public static final int childtask_item_layout = 0x10f7;
        public static final int classifylist_item = 0x10f8;
        public static final int classifylistchild_item = 0x10f9;
        public static final int classifyproject_layout = 0x10fa;
        public static final int component_dialog_single_button = 0x10fb;
        public static final int component_dialog_two_button = 0x10fc;
        /**
         * This name is used exactly as spelled. A reference with any other spelling names a
         * different field and will not compile.
         */
        public static final int custem_emoji_view = 0x10fd;
        public static final int custom_dialog = 0x10fe;
        public static final int custom_emoji_fragment = 0x10ff;
        public static final int custom_emoji_grid_item = 0x1100;
        public static final int custom_item_planinfo = 0x1101;
        public static final int custom_reply_emoji_image_pop = 0x1102;
        public static final int custom_view_bstoast_layout = 0x1103;
        public static final int customprogressdialog = 0x1104;
        public static final int cyc_activity_head = 0x1105;
        public static final int daily_attach_item = 0x1106;
        public static final int daily_view = 0x1107;
        public static final int dailygrid_item = 0x1108;
        public static final int date_selector_layout = 0x1109;
        public static final int def_loading = 0x110a;
        public static final int design_bottom_navigation_item = 0x110b;
        public static final int design_bottom_sheet_dialog = 0x110c;
        public static final int design_layout_snackbar = 0x110d;
        public static final int design_layout_snackbar_include = 0x110e;
        public static final int design_layout_tab_icon = 0x110f;
        public static final int design_layout_tab_text = 0x1110;
        public static final int design_menu_item_action_area = 0x1111;
        public static final int design_navigation_item = 0x1112;
        public static final int design_navigation_item_header = 0x1113;
        public static final int design_navigation_item_separator = 0x1114;
        public static final int design_navigation_item_subheader = 0x1115;
        public static final int design_navigation_menu = 0x1116;
        public static final int design_navigation_menu_item = 0x1117;
        public static final int design_text_input_end_icon = 0x1118;
        public static final int design_text_input_password_icon = 0x1119;
        public static final int design_text_input_start_icon = 0x111a;
        public static final int dialog_app = 0x111b;
        /**
         * The trailing underscore is part of the identifier. References must spell it exactly as
         * written here, or they will not compile.
         */
        public static final int dialog_attach_confirm_with_redownload_ = 0x111c;
        public static final int dialog_attach_download_confirm = 0x111d;
        public static final int dialog_attach_download_pro = 0x111e;
        public static final int dialog_grid = 0x111f;
        public static final int dialog_list = 0x1120;
        public static final int dialog_loading = 0x1121;
        public static final int dialog_my = 0x1122;
        public static final int dialog_new = 0x1123;
        public static final int dialog_new_select_file = 0x1124;
        public static final int dialog_new_with_title = 0x1125;
        public static final int dialog_staffewarn = 0x1126;
        public static final int dialog_view = 0x1127;
        public static final int dialog_web_filter_bottom = 0x1128;
        public static final int edit_experience_layout = 0x1129;
        public static final int empty_view = 0x112a;
        public static final int emptyview = 0x112b;
        /**
         * eva_1 to eva_4 take the four values 0x112c to 0x112f. eva_go_eva follows at 0x1130
         * because digits (0x31 to 0x34) sort before 'g'.
         */
        public static final int eva_1 = 0x112c;
        public static final int eva_2 = 0x112d;
        public static final int eva_3 = 0x112e;
        public static final int eva_4 = 0x112f;
        public static final int eva_go_eva = 0x1130;
        public static final int eva_item = 0x1131;
        public static final int eva_new = 0x1132;
        public static final int eva_taskinfo = 0x1133;
        public static final int eva_taskinfo_type1 = 0x1134;
        public static final int f_activity_listview_delete_slide_view_merge = 0x1135;
        public static final int f_addplan_activity = 0x1136;
        public static final int f_addplan_head = 0x1137;
        public static final int f_child_item_layout = 0x1138;
        public static final int f_daily_myplan = 0x1139;
        public static final int f_daily_teamplan = 0x113a;
        public static final int f_footerview = 0x113b;
        public static final int f_group_list = 0x113c;
        public static final int f_menu_item = 0x113d;
        public static final int f_myshare = 0x113e;
        public static final int f_new_share = 0x113f;
        public static final int f_new_share_left = 0x1140;
        public static final int f_newtask_item = 0x1141;
        /**
         * f_p_3 falls between f_newtask_item and f_plan_daily: 'n' comes before 'p', and after
         * "f_p" the '_' (0x5F) comes before 'l' (0x6C).
         */
        public static final int f_p_3 = 0x1142;
        public static final int f_plan_daily = 0x1143;
        public static final int f_plan_fankui = 0x1144;
        public static final int f_plan_info_feed_bottom = 0x1145;
        public static final int f_plan_notice_head = 0x1146;
        public static final int f_plan_task_item = 0x1147;
        public static final int f_planinf_status_pop = 0x1148;
        public static final int f_planinf_update_pop1 = 0x1149;
        public static final int f_planinfo_head = 0x114a;
        public static final int f_plantable = 0x114b;
        public static final int f_plantable_for_todayplan = 0x114c;
        public static final int f_share_head = 0x114d;
        public static final int f_share_item = 0x114e;
        public static final int f_teamchild = 0x114f;
        public static final int f_teamparent = 0x1150;
        public static final int f_temphead = 0x1151;
        public static final int f_todayplan = 0x1152;
        public static final int f_todayplan_5 = 0x1153;
        public static final int f_todayplan_head1 = 0x1154;
        public static final int feed_daily_layout = 0x1155;
        public static final int feed_detail_comment_title = 0x1156;
        public static final int feed_detail_recruit_task = 0x1157;
        public static final int feed_head_text_layout = 0x1158;
        public static final int feed_item_comment = 0x1159;
        public static final int feed_item_content_daily_plan = 0x115a;
        public static final int feed_item_head_daily = 0x115b;
        public static final int feed_project_task = 0x115c;
        public static final int feed_project_task_publisher = 0x115d;
        public static final int feed_recruit_task_layout = 0x115e;
        public static final int feed_reply_btn = 0x115f;
        public static final int feed_task_layout = 0x1160;
        public static final int feed_task_title_layout = 0x1161;
        public static final int feedlist_comment = 0x1162;
        public static final int feedlist_item_system = 0x1163;
        /**
         * feedlist_iterm_new at 0x1164 and feedlist_iterm_new1 at 0x1165 keep the prefix-first
         * rule. The "1" only adds a character, so the name without it comes first.
         */
        public static final int feedlist_iterm_new = 0x1164;
        public static final int feedlist_iterm_new1 = 0x1165;
        /**
         * finger_dialog_layout at 0x1166 comes before finger_dialog_layout1 at 0x1167 under the
         * same prefix-first rule.
         */
        public static final int finger_dialog_layout = 0x1166;
        public static final int finger_dialog_layout1 = 0x1167;
        public static final int fragment_ads_page = 0x1168;
        public static final int fragment_daily_overview_task = 0x1169;
        public static final int fragment_guide = 0x116a;
        public static final int fragment_guide_item = 0x116b;
        public static final int fragment_project_task = 0x116c;
        public static final int goal_lable = 0x116d;
        public static final int hour_dialog = 0x116e;
        public static final int imagepager_head_layout = 0x116f;
        public static final int include_belrivik_add_attach_temp = 0x1170;
        public static final int include_common_task_count_analyze = 0x1171;
        public static final int include_common_task_count_analyze_for_feed = 0x1172;
        public static final int item_attach_layout = 0x1173;
        public static final int item_attachs_task_experience_item = 0x1174;
        public static final int item_common_attach = 0x1175;
        public static final int item_gridview_layout = 0x1176;
        public static final int item_gridview_photo = 0x1177;
        public static final int item_header_simple_task = 0x1178;
        public static final int item_project_action_menu = 0x1179;
        public static final int item_project_task = 0x117a;
        public static final int item_simple_task_info = 0x117b;
        public static final int item_task_action_quick_menu = 0x117c;
        public static final int item_task_experience_list = 0x117d;
        public static final int item_taskdetail_title_action_pop_lable = 0x117e;
        public static final int item_web_menu = 0x117f;
        public static final int item_wv_header_right = 0x1180;
        public static final int item_wv_header_title = 0x1181;
        public static final int jpush_inapp_banner = 0x1182;
        public static final int jpush_popwin_layout = 0x1183;
        public static final int jpush_webview_layout = 0x1184;
        public static final int leftmenu_plan_fragment = 0x1185;
        public static final int list_bottom_more = 0x1186;
        public static final int load_view = 0x1187;
        public static final int md_dialog_basic = 0x1188;
        public static final int md_dialog_custom = 0x1189;
        public static final int md_dialog_input = 0x118a;
        public static final int md_dialog_list = 0x118b;
        public static final int md_dialog_progress = 0x118c;
        public static final int md_dialog_progress_indeterminate = 0x118d;
        public static final int md_dialog_progress_indeterminate_horizontal = 0x118e;
        public static final int md_listitem = 0x118f;
        public static final int md_listitem_multichoice = 0x1190;
        public static final int md_listitem_singlechoice = 0x1191;
        public static final int md_stub_actionbuttons = 0x1192;
        public static final int md_stub_progress = 0x1193;
        public static final int md_stub_progress_indeterminate = 0x1194;
        public static final int md_stub_progress_indeterminate_horizontal = 0x1195;
        public static final int md_stub_titleframe = 0x1196;
        public static final int md_stub_titleframe_lesspadding = 0x1197;
        public static final int member_item = 0x1198;
        public static final int menu_add_dailyfaily1 = 0x1199;
        public static final int mtrl_alert_dialog = 0x119a;
        public static final int mtrl_alert_dialog_actions = 0x119b;
        public static final int mtrl_alert_dialog_title = 0x119c;
        public static final int mtrl_alert_select_dialog_item = 0x119d;
        public static final int mtrl_alert_select_dialog_multichoice = 0x119e;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x119f;
        public static final int mtrl_calendar_day = 0x11a0;
        public static final int mtrl_calendar_day_of_week = 0x11a1;
        public static final int mtrl_calendar_days_of_week = 0x11a2;
        public static final int mtrl_calendar_horizontal = 0x11a3;
        public static final int mtrl_calendar_month = 0x11a4;
        public static final int mtrl_calendar_month_labeled = 0x11a5;
        public static final int mtrl_calendar_month_navigation = 0x11a6;
        public static final int mtrl_calendar_months = 0x11a7;
        public static final int mtrl_calendar_vertical = 0x11a8;
        public static final int mtrl_calendar_year = 0x11a9;
        public static final int mtrl_layout_snackbar = 0x11aa;
        public static final int mtrl_layout_snackbar_include = 0x11ab;
        public static final int mtrl_picker_actions = 0x11ac;
        public static final int mtrl_picker_dialog = 0x11ad;
        public static final int mtrl_picker_fullscreen = 0x11ae;
        public static final int mtrl_picker_header_dialog = 0x11af;
        public static final int mtrl_picker_header_fullscreen = 0x11b0;
        public static final int mtrl_picker_header_selection_text = 0x11b1;
        public static final int mtrl_picker_header_title_text = 0x11b2;
        public static final int mtrl_picker_header_toggle = 0x11b3;
        public static final int mtrl_picker_text_input_date = 0x11b4;
        public static final int mtrl_picker_text_input_date_range = 0x11b5;
        public static final int myplantable_item_layout = 0x11b6;
        public static final int new_bottom_child_center = 0x11b7;
        public static final int new_bottom_child_mine = 0x11b8;
        public static final int new_bottom_child_msg = 0x11b9;
        public static final int new_bottom_child_schedule = 0x11ba;
        public static final int new_bottom_child_staff = 0x11bb;
        public static final int new_bottom_child_temp = 0x11bc;
        public static final int new_bottom_child_temp_work = 0x11bd;
        public static final int new_bottom_layout_container = 0x11be;
        public static final int new_bottom_view_layout = 0x11bf;
        public static final int new_task_add = 0x11c0;
        public static final int new_task_cycactivity = 0x11c1;
        public static final int newtab_center_view = 0x11c2;
        public static final int newtab_message_view = 0x11c3;
        public static final int newtab_mine_view = 0x11c4;
        public static final int newtab_schedule_view = 0x11c5;
        public static final int newtab_staff_view = 0x11c6;
        public static final int nim_easy_progress_dialog = 0x11c7;
        public static final int notification_action = 0x11c8;
        public static final int notification_action_tombstone = 0x11c9;
        public static final int notification_media_action = 0x11ca;
        public static final int notification_media_cancel_action = 0x11cb;
        public static final int notification_template_big_media = 0x11cc;
        public static final int notification_template_big_media_custom = 0x11cd;
        public static final int notification_template_big_media_narrow = 0x11ce;
        public static final int notification_template_big_media_narrow_custom = 0x11cf;
        public static final int notification_template_custom_big = 0x11d0;
        public static final int notification_template_icon_group = 0x11d1;
        public static final int notification_template_lines = 0x11d2;
        public static final int notification_template_lines_media = 0x11d3;
        public static final int notification_template_media = 0x11d4;
        public static final int notification_template_media_custom = 0x11d5;
        public static final int notification_template_part_chronometer = 0x11d6;
        public static final int notification_template_part_time = 0x11d7;
        public static final int plan_change_parent_plan = 0x11d8;
        public static final int plan_experience = 0x11d9;
        public static final int plan_head3 = 0x11da;
        public static final int plan_header1 = 0x11db;
        public static final int plan_info_toast = 0x11dc;
        public static final int plan_new_evaluate = 0x11dd;
        public static final int plan_plandetail_list = 0x11de;
        public static final int plan_share = 0x11df;
        public static final int plan_spinner = 0x11e0;
        public static final int plan_subordinat = 0x11e1;
        public static final int plandetail_task = 0x11e2;
        public static final int planinfo_accept_pop = 0x11e3;
        public static final int planinfo_deleteatt_pop = 0x11e4;
        public static final int planinfo_new_01 = 0x11e5;
        public static final int planinfo_new_02 = 0x11e6;
        public static final int planinfo_new_childtask_item1 = 0x11e7;
        public static final int planinfo_new_childtask_item2 = 0x11e8;
        public static final int planinfo_new_top2_xml = 0x11e9;
        public static final int planinfo_new_worktime_info = 0x11ea;
        public static final int planinfo_quittask = 0x11eb;
        public static final int planinfo_top1 = 0x11ec;
        public static final int plantable = 0x11ed;
        public static final int plantable_5 = 0x11ee;
        public static final int plantable_adpater_group = 0x11ef;
        public static final int plantable_head_new = 0x11f0;
        public static final int plantable_list_child_item = 0x11f1;
        public static final int plantable_list_item_new = 0x11f2;
        public static final int pop_copy_selection_text = 0x11f3;
        public static final int pop_feed_action = 0x11f4;
        public static final int pop_nav_menu = 0x11f5;
        public static final int pop_nav_right = 0x11f6;
        public static final int pop_picker_directory = 0x11f7;
        public static final int pop_staff_more_menu = 0x11f8;
        public static final int pop_taskdetail_title_more_action = 0x11f9;
        public static final int pop_webview_menu = 0x11fa;
        public static final int popup_base = 0x11fb;
        public static final int popup_bubble = 0x11fc;
        public static final int popup_upgrade_dialog_cmp = 0x11fd;
        public static final int project_child_item = 0x11fe;
        public static final int project_group_layout = 0x11ff;
        public static final int pull_to_refresh_footer_vertical = 0x1200;
        public static final int pull_to_refresh_header = 0x1201;
        public static final int pull_to_refresh_header_horizontal = 0x1202;
        public static final int pull_to_refresh_header_vertical = 0x1203;
        public static final int push_download_notification_layout = 0x1204;
        public static final int push_notification = 0x1205;
        public static final int push_notification_large = 0x1206;
        public static final int push_notification_middle = 0x1207;
        public static final int recruit_task_head_layout = 0x1208;
        public static final int recruit_task_title_layout = 0x1209;
        public static final int refresh_load_view = 0x120a;
        public static final int remind_edit_layout = 0x120b;
        public static final int reply_layout = 0x120c;
        public static final int replyattachlayout_1 = 0x120d;
        public static final int select_dialog_item_material = 0x120e;
        public static final int select_dialog_multichoice_material = 0x120f;
        public static final int select_dialog_singlechoice_material = 0x1210;
        public static final int select_pic_popupwindow = 0x1211;
        public static final int select_user_item = 0x1212;
        public static final int sign_dialog_layout = 0x1213;
        public static final int star_list_view = 0x1214;
        public static final int support_simple_spinner_dropdown_item = 0x1215;
        public static final int task_attach_layout = 0x1216;
        public static final int task_detail = 0x1217;
        public static final int task_detail_maininfo = 0x1218;
        public static final int task_edit_layout = 0x1219;
        public static final int task_experience_list_activity = 0x121a;
        public static final int task_layout = 0x121b;
        public static final int task_layout_addnew = 0x121c;
        public static final int task_list = 0x121d;
        public static final int task_new_addperson = 0x121e;
        public static final int task_status_layout = 0x121f;
        /**
         * This name is used exactly as spelled. It sorts after task_status_layout because "tas"
         * comes before "toa" ('s' precedes 'o'? no: "task_t" and "task_s" share "task_", then 's'
         * 0x73 sorts before 't' 0x74).
         */
        public static final int task_toast_layotu = 0x1220;
        public static final int taskcommentlisthead = 0x1221;
        public static final int taskdetail_layout = 0x1222;
        public static final int taskinfo_name_extends = 0x1223;
        public static final int teamdaily_star_item = 0x1224;
        public static final int test = 0x1225;
        public static final int test_action_chip = 0x1226;
        public static final int test_design_checkbox = 0x1227;
        public static final int test_reflow_chipgroup = 0x1228;
        public static final int test_toolbar = 0x1229;
        public static final int test_toolbar_custom_background = 0x122a;
        public static final int test_toolbar_elevation = 0x122b;
        public static final int test_toolbar_surface = 0x122c;
        public static final int text_view_with_line_height_from_appearance = 0x122d;
        public static final int text_view_with_line_height_from_layout = 0x122e;
        public static final int text_view_with_line_height_from_style = 0x122f;
        public static final int text_view_with_theme_line_height = 0x1230;
        public static final int text_view_without_line_height = 0x1231;
        public static final int time_dialog = 0x1232;
        public static final int time_dialog_for_newtask = 0x1233;
        public static final int toolbar_layout = 0x1234;
        public static final int ucrop_view = 0x1235;
        public static final int user_history_layout = 0x1236;
        public static final int view_dot = 0x1237;
        public static final int view_privacy_policy = 0x1238;
        public static final int watermark_layout = 0x1239;
        public static final int weekandmonthselect = 0x123a;
        public static final int work_doc_item1 = 0x123b;
        public static final int work_history_item = 0x123c;
        public static final int work_task1 = 0x123d;
        public static final int work_top_menu_item = 0x123e;
        public static final int workhistory = 0x123f;
        public static final int workhistory_item1 = 0x1240;
        public static final int worktime_item = 0x1241;
        /**
         * This is the highest value in the class, 0x1242. Appending one layout after it would take
         * 0x1243 without touching any other group shown here.
         */
        public static final int write_notification_view_f = 0x1242;
    }

    /**
     * This group holds 29 values from 0x10a0 to 0x10bc, one per name in name order. For example,
     * abc_config_activityDefaultDur is 0x10a0 and abc_config_activityShortDur is 0x10a1, because
     * 'D' sorts before 'S'.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x10a0;
        public static final int abc_config_activityShortDur = 0x10a1;
        public static final int abc_max_action_buttons = 0x10a2;
        public static final int app_bar_elevation_anim_duration = 0x10a3;
        public static final int bottom_sheet_slide_duration = 0x10a4;
        public static final int cancel_button_image_alpha = 0x10a5;
        public static final int config_tooltipAnimTime = 0x10a6;
        public static final int default_circle_indicator_orientation = 0x10a7;
        public static final int default_title_indicator_footer_indicator_style = 0x10a8;
        public static final int default_title_indicator_line_position = 0x10a9;
        public static final int default_underline_indicator_fade_delay = 0x10aa;
        public static final int default_underline_indicator_fade_length = 0x10ab;
        public static final int design_snackbar_text_max_lines = 0x10ac;
        public static final int design_tab_indicator_anim_duration_ms = 0x10ad;
        public static final int dialogplus_animation_default_duration = 0x10ae;
        public static final int google_play_services_version = 0x10af;
        public static final int hide_password_duration = 0x10b0;
        public static final int mtrl_badge_max_character_count = 0x10b1;
        public static final int mtrl_btn_anim_delay_ms = 0x10b2;
        public static final int mtrl_btn_anim_duration_ms = 0x10b3;
        public static final int mtrl_calendar_header_orientation = 0x10b4;
        public static final int mtrl_calendar_selection_text_lines = 0x10b5;
        public static final int mtrl_calendar_year_selector_span = 0x10b6;
        public static final int mtrl_card_anim_delay_ms = 0x10b7;
        public static final int mtrl_card_anim_duration_ms = 0x10b8;
        public static final int mtrl_chip_anim_duration = 0x10b9;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x10ba;
        public static final int show_password_duration = 0x10bb;
        /**
         * This last value, 0x10bc, sits right below the first layout value, 0x10bd. A new entry
         * appended here would take 0x10bd and share it with __head_item_directory unless every
         * layout value moves up by one.
         */
        public static final int status_bar_notification_info_maxnum = 0x10bc;
    }

    /**
     * This group holds 27 values from 0x0ad1 to 0x0aeb. That range lies wholly below the integer
     * and layout groups, so no id here equals a value in those groups.
     */
    public static final class id {
        /**
         * The uppercase names come before all lowercase ones because 'A' to 'Z' (0x41 to 0x5A)
         * sort ahead of 'a' (0x61). The lowercase run then starts with aac at 0x0adc.
         */
        public static final int BOTTOM_END = 0x0ad1;
        public static final int BOTTOM_START = 0x0ad2;
        public static final int BaseQuickAdapter_dragging_support = 0x0ad3;
        public static final int BaseQuickAdapter_swiping_support = 0x0ad4;
        public static final int BaseQuickAdapter_viewholder_support = 0x0ad5;
        public static final int NO_DEBUG = 0x0ad6;
        public static final int SHOW_ALL = 0x0ad7;
        public static final int SHOW_PATH = 0x0ad8;
        public static final int SHOW_PROGRESS = 0x0ad9;
        public static final int TOP_END = 0x0ada;
        public static final int TOP_START = 0x0adb;
        public static final int aac = 0x0adc;
        public static final int aacEld = 0x0add;
        public static final int accelerate = 0x0ade;
        public static final int accept = 0x0adf;
        public static final int accept_base = 0x0ae0;
        public static final int accessibility_action_clickable_span = 0x0ae1;
        public static final int accessibility_custom_action_0 = 0x0ae2;
        public static final int accessibility_custom_action_1 = 0x0ae3;
        /**
         * Sorting is by string, not by number, so the suffixes go 0, 1, 10, 11 … 17 and not 0, 1,
         * 2. A new action_2 placed in that order would come after action_17 and take 0x0aec.
         */
        public static final int accessibility_custom_action_10 = 0x0ae4;
        public static final int accessibility_custom_action_11 = 0x0ae5;
        public static final int accessibility_custom_action_12 = 0x0ae6;
        public static final int accessibility_custom_action_13 = 0x0ae7;
        public static final int accessibility_custom_action_14 = 0x0ae8;
        public static final int accessibility_custom_action_15 = 0x0ae9;
        public static final int accessibility_custom_action_16 = 0x0aea;
        /**
         * This is the last id value, 0x0aeb. Between it and the integer group's 0x10a0 there is
         * room for new ids without moving either group.
         */
        public static final int accessibility_custom_action_17 = 0x0aeb;
    }
}
