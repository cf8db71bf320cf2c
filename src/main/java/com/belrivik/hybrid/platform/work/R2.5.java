package com.belrivik.hybrid.platform.work;

/**
 * A final class that only holds nested constant holders, so no subclass can add to or hide its
 * members. Callers refer to the constants by qualified name, for example
 * R2.style.Widget_AppCompat_Button.
 */
public final class R2 {

	/**
	 * The lowercase nested class name mirrors the resource kind it groups. Callers spell it
	 * exactly as written here, so renaming it breaks every qualified reference to R2.style. The
	 * semicolon after the closing brace is an empty declaration that Java allows and ignores.
	 */
	public static final class style {
		/**
		 * Each constant is a static final int with a literal initializer, so Java treats it as a
		 * constant expression. Code that reads it has the number copied into its own class file.
		 * Changing a value therefore takes effect only after every class that uses it is
		 * recompiled. The same rule is what lets these names appear in switch case labels and
		 * annotation arguments.
		 */
		public static final int Theme_MaterialComponents_Light_Bridge=5123;
		public static final int Theme_MaterialComponents_Light_DarkActionBar=5124;
		public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=5125;
		/**
		 * Names are ordered by plain character code, not by dictionary order. 'W' (0x57) sorts
		 * before '_' (0x5F), so Light_DialogWhenLarge (5127) lands between Light_Dialog (5126) and
		 * Light_Dialog_Alert (5128). Keep this rule when placing a new entry.
		 */
		public static final int Theme_MaterialComponents_Light_Dialog=5126;
		public static final int Theme_MaterialComponents_Light_DialogWhenLarge=5127;
		public static final int Theme_MaterialComponents_Light_Dialog_Alert=5128;
		public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=5129;
		public static final int Theme_MaterialComponents_Light_Dialog_Bridge=5130;
		public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=5131;
		public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=5132;
		public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=5133;
		public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=5134;
		public static final int Theme_MaterialComponents_Light_LargeTouch=5135;
		public static final int Theme_MaterialComponents_Light_NoActionBar=5136;
		public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=5137;
		public static final int Theme_MaterialComponents_NoActionBar=5138;
		public static final int Theme_MaterialComponents_NoActionBar_Bridge=5139;
		public static final int Theme_PageIndicatorDefaults=5140;
		public static final int Transparent=5141;
		public static final int WebDialogActivityTheme=5142;
		public static final int Widget=5143;
		public static final int Widget_AppCompat_ActionBar=5144;
		public static final int Widget_AppCompat_ActionBar_Solid=5145;
		public static final int Widget_AppCompat_ActionBar_TabBar=5146;
		public static final int Widget_AppCompat_ActionBar_TabText=5147;
		public static final int Widget_AppCompat_ActionBar_TabView=5148;
		public static final int Widget_AppCompat_ActionButton=5149;
		public static final int Widget_AppCompat_ActionButton_CloseMode=5150;
		public static final int Widget_AppCompat_ActionButton_Overflow=5151;
		public static final int Widget_AppCompat_ActionMode=5152;
		public static final int Widget_AppCompat_ActivityChooserView=5153;
		public static final int Widget_AppCompat_AutoCompleteTextView=5154;
		public static final int Widget_AppCompat_Button=5155;
		public static final int Widget_AppCompat_ButtonBar=5156;
		public static final int Widget_AppCompat_ButtonBar_AlertDialog=5157;
		/**
		 * Same ordering rule again. "ButtonBar" comes before "Button_Borderless" because 'B'
		 * (0x42) sorts before '_' (0x5F). That puts ButtonBar at 5156 and Button_Borderless at
		 * 5158.
		 */
		public static final int Widget_AppCompat_Button_Borderless=5158;
		public static final int Widget_AppCompat_Button_Borderless_Colored=5159;
		public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=5160;
		public static final int Widget_AppCompat_Button_Colored=5161;
		public static final int Widget_AppCompat_Button_Small=5162;
		public static final int Widget_AppCompat_CompoundButton_CheckBox=5163;
		public static final int Widget_AppCompat_CompoundButton_RadioButton=5164;
		public static final int Widget_AppCompat_CompoundButton_Switch=5165;
		public static final int Widget_AppCompat_DrawerArrowToggle=5166;
		public static final int Widget_AppCompat_DropDownItem_Spinner=5167;
		public static final int Widget_AppCompat_EditText=5168;
		public static final int Widget_AppCompat_ImageButton=5169;
		public static final int Widget_AppCompat_Light_ActionBar=5170;
		public static final int Widget_AppCompat_Light_ActionBar_Solid=5171;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=5172;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar=5173;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=5174;
		public static final int Widget_AppCompat_Light_ActionBar_TabText=5175;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=5176;
		public static final int Widget_AppCompat_Light_ActionBar_TabView=5177;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=5178;
		public static final int Widget_AppCompat_Light_ActionButton=5179;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode=5180;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow=5181;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse=5182;
		public static final int Widget_AppCompat_Light_ActivityChooserView=5183;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView=5184;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner=5185;
		public static final int Widget_AppCompat_Light_ListPopupWindow=5186;
		public static final int Widget_AppCompat_Light_ListView_DropDown=5187;
		public static final int Widget_AppCompat_Light_PopupMenu=5188;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow=5189;
		public static final int Widget_AppCompat_Light_SearchView=5190;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=5191;
		public static final int Widget_AppCompat_ListMenuView=5192;
		public static final int Widget_AppCompat_ListPopupWindow=5193;
		public static final int Widget_AppCompat_ListView=5194;
		public static final int Widget_AppCompat_ListView_DropDown=5195;
		public static final int Widget_AppCompat_ListView_Menu=5196;
		public static final int Widget_AppCompat_PopupMenu=5197;
		public static final int Widget_AppCompat_PopupMenu_Overflow=5198;
		public static final int Widget_AppCompat_PopupWindow=5199;
		public static final int Widget_AppCompat_ProgressBar=5200;
		public static final int Widget_AppCompat_ProgressBar_Horizontal=5201;
		public static final int Widget_AppCompat_RatingBar=5202;
		public static final int Widget_AppCompat_RatingBar_Indicator=5203;
		public static final int Widget_AppCompat_RatingBar_Small=5204;
		public static final int Widget_AppCompat_SearchView=5205;
		public static final int Widget_AppCompat_SearchView_ActionBar=5206;
		public static final int Widget_AppCompat_SeekBar=5207;
		public static final int Widget_AppCompat_SeekBar_Discrete=5208;
		public static final int Widget_AppCompat_Spinner=5209;
		public static final int Widget_AppCompat_Spinner_DropDown=5210;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=5211;
		public static final int Widget_AppCompat_Spinner_Underlined=5212;
		public static final int Widget_AppCompat_TextView=5213;
		public static final int Widget_AppCompat_TextView_SpinnerItem=5214;
		public static final int Widget_AppCompat_Toolbar=5215;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation=5216;
		public static final int Widget_Compat_NotificationActionContainer=5217;
		public static final int Widget_Compat_NotificationActionText=5218;
		public static final int Widget_Design_AppBarLayout=5219;
		public static final int Widget_Design_BottomNavigationView=5220;
		public static final int Widget_Design_BottomSheet_Modal=5221;
		public static final int Widget_Design_CollapsingToolbar=5222;
		public static final int Widget_Design_FloatingActionButton=5223;
		public static final int Widget_Design_NavigationView=5224;
		public static final int Widget_Design_ScrimInsetsFrameLayout=5225;
		public static final int Widget_Design_Snackbar=5226;
		public static final int Widget_Design_TabLayout=5227;
		public static final int Widget_Design_TextInputLayout=5228;
		public static final int Widget_IconPageIndicator=5229;
		public static final int Widget_MaterialComponents_ActionBar_Primary=5230;
		public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=5231;
		public static final int Widget_MaterialComponents_ActionBar_Solid=5232;
		public static final int Widget_MaterialComponents_ActionBar_Surface=5233;
		public static final int Widget_MaterialComponents_AppBarLayout_Primary=5234;
		public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=5235;
		public static final int Widget_MaterialComponents_AppBarLayout_Surface=5236;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=5237;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5238;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=5239;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5240;
		public static final int Widget_MaterialComponents_Badge=5241;
		public static final int Widget_MaterialComponents_BottomAppBar=5242;
		public static final int Widget_MaterialComponents_BottomAppBar_Colored=5243;
		public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=5244;
		public static final int Widget_MaterialComponents_BottomNavigationView=5245;
		public static final int Widget_MaterialComponents_BottomNavigationView_Colored=5246;
		public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=5247;
		public static final int Widget_MaterialComponents_BottomSheet=5248;
		public static final int Widget_MaterialComponents_BottomSheet_Modal=5249;
		public static final int Widget_MaterialComponents_Button=5250;
		public static final int Widget_MaterialComponents_Button_Icon=5251;
		public static final int Widget_MaterialComponents_Button_OutlinedButton=5252;
		public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=5253;
		public static final int Widget_MaterialComponents_Button_TextButton=5254;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog=5255;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=5256;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=5257;
		public static final int Widget_MaterialComponents_Button_TextButton_Icon=5258;
		public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=5259;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton=5260;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=5261;
		public static final int Widget_MaterialComponents_CardView=5262;
		public static final int Widget_MaterialComponents_CheckedTextView=5263;
		public static final int Widget_MaterialComponents_ChipGroup=5264;
		public static final int Widget_MaterialComponents_Chip_Action=5265;
		public static final int Widget_MaterialComponents_Chip_Choice=5266;
		public static final int Widget_MaterialComponents_Chip_Entry=5267;
		public static final int Widget_MaterialComponents_Chip_Filter=5268;
		public static final int Widget_MaterialComponents_CompoundButton_CheckBox=5269;
		public static final int Widget_MaterialComponents_CompoundButton_RadioButton=5270;
		public static final int Widget_MaterialComponents_CompoundButton_Switch=5271;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=5272;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=5273;
		public static final int Widget_MaterialComponents_FloatingActionButton=5274;
		public static final int Widget_MaterialComponents_Light_ActionBar_Solid=5275;
		public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=5276;
		public static final int Widget_MaterialComponents_MaterialCalendar=5277;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day=5278;
		public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=5279;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=5280;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=5281;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=5282;
		public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=5283;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=5284;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=5285;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=5286;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=5287;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=5288;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=5289;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=5290;
		public static final int Widget_MaterialComponents_MaterialCalendar_Item=5291;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year=5292;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=5293;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=5294;
		public static final int Widget_MaterialComponents_NavigationView=5295;
		public static final int Widget_MaterialComponents_PopupMenu=5296;
		public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=5297;
		public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=5298;
		public static final int Widget_MaterialComponents_PopupMenu_Overflow=5299;
		public static final int Widget_MaterialComponents_Snackbar=5300;
		public static final int Widget_MaterialComponents_Snackbar_FullWidth=5301;
		public static final int Widget_MaterialComponents_TabLayout=5302;
		public static final int Widget_MaterialComponents_TabLayout_Colored=5303;
		public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=5304;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=5305;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=5306;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=5307;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5308;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5309;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5310;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5311;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5312;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5313;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5314;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5315;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5316;
		public static final int Widget_MaterialComponents_TextView=5317;
		public static final int Widget_MaterialComponents_Toolbar=5318;
		public static final int Widget_MaterialComponents_Toolbar_Primary=5319;
		public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5320;
		public static final int Widget_MaterialComponents_Toolbar_Surface=5321;
		public static final int Widget_MaterialProgressBar_ProgressBar=5322;
		public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=5323;
		public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding=5324;
		public static final int Widget_MaterialProgressBar_ProgressBar_Large=5325;
		public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding=5326;
		public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding=5327;
		public static final int Widget_MaterialProgressBar_ProgressBar_Small=5328;
		public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding=5329;
		public static final int Widget_Support_CoordinatorLayout=5330;
		public static final int Widget_TabPageIndicator=5331;
		/**
		 * Lowercase letters sort after every uppercase letter and '_', so names that start in
		 * lowercase follow all the Theme_ and Widget_ entries. This one begins that tail at 5332.
		 */
		public static final int easy_dialog_style=5332;
		/**
		 * photo相册样式
		 */
		public static final int photoActionBarTheme=5333;
		/**
		 * The number itself carries no meaning beyond its place in the sequence. Compare these
		 * values only for equality, never by size or distance from one another.
		 */
		public static final int photoSelectorTheme=5334;
		public static final int pop_taskdetail_title_more_action_anim1=5335;
		/**
		 * Values run without gaps, each one higher than the last, from 5123 to 5336. That is 5336
		 * - 5123 + 1 = 214 constants. Inserting a name anywhere but the end moves every later
		 * value up by one. Every class compiled against the old numbers then keeps the stale ones
		 * until it is recompiled.
		 */
		public static final int work_status_text=5336;
	};
};
