/*
 * Builds a bottom tab bar from a JSON menu configuration and keeps its selection, badges and
 * gesture hooks in step. createTabViewByData parses the configuration, or a built-in default, and
 * inserts a fixed centre "work" entry and, when needed, a trailing "more" entry. It then inflates
 * one child view per entry into the container and records them in bottomViews, which stays
 * index-aligned with firstLevelBottomInfos. Each child view carries its TempNewBottomInfo as tag
 * and its action as content description, and selection, lookup and badge code all find tabs
 * through these. Callers must build the tabs before using the click, selection or badge methods,
 * since those read the lists that creation fills.
 */
package com.belrivik.hybrid.platform.engine.window.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.MoreMenuBadgeAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.Base64;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.view.IconFontView;
import com.belrivik.hybrid.platform.core.view.MultiLanguageTextView;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.ConfigBottomTabInfo;
import com.belrivik.hybrid.platform.engine.domain.TempNewBottomInfo;
import com.belrivik.hybrid.platform.engine.event.OnBSGestureListener;
import com.belrivik.hybrid.platform.engine.event.RepeatClickTabBarAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TempNewBottomTabView extends LinearLayout {


    /**
     * Parsed configuration, replaced on every create or recreate and read by hasMore and the badge
     * methods.
     */
    ConfigBottomTabInfo configBottomTabInfo = null;
    /**
     * Tab views in display order, one per entry of firstLevelBottomInfos at the same index; null
     * until createTabViewByData runs.
     */
    List<RelativeLayout> bottomViews = null;
    /**
     * After a build this is the same list object as configBottomTabInfo.FirstLevelMenus, so the
     * inserted work and more entries appear in both.
     */
    List<TempNewBottomInfo> firstLevelBottomInfos = null;
    /**
     * Index of the tab selected at start; 2 matches the work slot of a four-menu layout until
     * creation recomputes it.
     */
    int mainPageIndex = 2;

    /**
     * Last tab passed to resetTabItem; onClick compares against it by identity to detect a
     * repeated tap.
     */
    View selectedView = null;

    /**
     * Single work-tab view inflated once in init and re-added on each rebuild, so the same view
     * object survives tab recreation.
     */
    private RelativeLayout mLLWorkTabView;

    //cover边框
    private View mIVNewTabBgWithBorder;
    private View mIVNewTabBgWithBorderCover;
    //cover背景
    private View mLLNewTabBgWithShadow;
    private View mIVBottomCenterCover;

    //背景
    public static final String BG_MODE_BORDER = "border";//有边框
    public static final String BG_MODE_SHADOW = "shadow";//有背景

    /**
     * Each constructor inflates the container into this layout before init, because init looks its
     * views up by id.
     */
    public TempNewBottomTabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container, this);
        init();
    }

    public TempNewBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container, this);
        init();
    }

    public TempNewBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container, this);
        init();
    }

    public TempNewBottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container, this);
        init();
    }

    /**
     * Fallback configuration used when tabData is empty or invalid: user type 2 gets a two-menu
     * set (message, my), any other type a four-menu set (message, schedule, contact, my).
     * FirstLevelMenuCount in each matches its menu count, which the work-index and weight rules in
     * createTabViewByData rely on.
     */
    private String getDefTabbarData() {
        String defTabbarStr = "";
        if (ModuleCore.getInstance().getUserType() == 2) {
            defTabbarStr = "{\n" +
                    "\t\t\"FirstLevelMenuCount\": 2,\n" +
                    "\t\t\"MainMenuId\": null,\n" +
                    "\t\t\"FirstLevelMenus\": [{\n" +
                    "\t\t\t\"id\": \"a2549085-f230-47ad-9122-fb994b02d669\",\n" +
                    "\t\t\t\"appId\": 0,\n" +
                    "\t\t\t\"name\": \"消息\",\n" +
                    "\t\t\t\"appCode\": \"ITalentApp\",\n" +
                    "\t\t\t\"iconName\": \"#convoy-svg-icon-消息 convoy-sys-bgcolor-4\",\n" +
                    "\t\t\t\"href\": \"/PageHome/Index?product=ITalentApp&keyName=Nusion&pageCode=MessageList&appCode=ITalentApp#/viewDynamic?t=t&shadow_context={appModel:\\\"italent\\\",uppid:\\\"\\\"}\",\n" +
                    "\t\t\t\"action\": \"message\",\n" +
                    "\t\t\t\"orderId\": 0\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"id\": \"6122cdd6-b614-4409-851e-e9ff0fd9e6f6\",\n" +
                    "\t\t\t\"appId\": 1171,\n" +
                    "\t\t\t\"name\": \"我的\",\n" +
                    "\t\t\t\"appCode\": \"ITalentApp\",\n" +
                    "\t\t\t\"iconName\": \"\",\n" +
                    "\t\t\t\"href\": \"//ThunderPage?pageCode=Learning.AppLearningCourseMine&platform=1&loadType=1&shadow_context={appModel:\\\"italent\\\",uppid:\\\"\\\"}\",\n" +
                    "\t\t\t\"action\": \"my\",\n" +
                    "\t\t\t\"orderId\": 3\n" +
                    "\t\t}],\n" +
                    "\t\t\"ExtendedMenus\": []\n" +
                    "\t}";
        } else {
            defTabbarStr = "{\n" +
                    "\t\t\"FirstLevelMenuCount\": 4,\n" +
                    "\t\t\"MainMenuId\": null,\n" +
                    "\t\t\"FirstLevelMenus\": [{\n" +
                    "\t\t\t\"id\": \"a2549085-f230-47ad-9122-fb994b02d669\",\n" +
                    "\t\t\t\"appId\": 0,\n" +
                    "\t\t\t\"name\": \"消息\",\n" +
                    "\t\t\t\"appCode\": \"ITalentApp\",\n" +
                    "\t\t\t\"iconName\": \"#convoy-svg-icon-消息 convoy-sys-bgcolor-4\",\n" +
                    "\t\t\t\"href\": \"/PageHome/Index?product=ITalentApp&keyName=Nusion&pageCode=MessageList&appCode=ITalentApp#/viewDynamic?t=t&shadow_context={appModel:\\\"italent\\\",uppid:\\\"\\\"}\",\n" +
                    "\t\t\t\"action\": \"message\",\n" +
                    "\t\t\t\"orderId\": 0\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"id\": \"f7b70118-df1e-461f-bb83-4b8d041553da\",\n" +
                    "\t\t\t\"appId\": 0,\n" +
                    "\t\t\t\"name\": \"日程\",\n" +
                    "\t\t\t\"appCode\": \"ITalentApp\",\n" +
                    "\t\t\t\"iconName\": \"#convoy-svg-icon-日程 convoy-sys-bgcolor-4\",\n" +
                    "\t\t\t\"href\": \"/{userid}/ItalentIframeHome/{userid}/MobileSchedule/list\",\n" +
                    "\t\t\t\"action\": \"schedule\",\n" +
                    "\t\t\t\"orderId\": 1\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"id\": \"0cda8c81-5121-49c5-85a2-57fd8d18a510\",\n" +
                    "\t\t\t\"appId\": 0,\n" +
                    "\t\t\t\"name\": \"通讯录\",\n" +
                    "\t\t\t\"appCode\": \"ITalentApp\",\n" +
                    "\t\t\t\"iconName\": \"#convoy-svg-icon-通讯录 convoy-sys-bgcolor-4\",\n" +
                    "\t\t\t\"href\": \"/menuroute?menuId=14101&roleId=\",\n" +
                    "\t\t\t\"action\": \"contact\",\n" +
                    "\t\t\t\"orderId\": 2\n" +
                    "\t\t}, {\n" +
                    "\t\t\t\"id\": \"6122cdd6-b614-4409-851e-e9ff0fd9e6f6\",\n" +
                    "\t\t\t\"appId\": 1171,\n" +
                    "\t\t\t\"name\": \"我的\",\n" +
                    "\t\t\t\"appCode\": \"ITalentApp\",\n" +
                    "\t\t\t\"iconName\": \"\",\n" +
                    "\t\t\t\"href\": \"//ThunderPage?pageCode=Learning.AppLearningCourseMine&platform=1&loadType=1&shadow_context={appModel:\\\"italent\\\",uppid:\\\"\\\"}\",\n" +
                    "\t\t\t\"action\": \"my\",\n" +
                    "\t\t\t\"orderId\": 3\n" +
                    "\t\t}],\n" +
                    "\t\t\"ExtendedMenus\": []\n" +
                    "\t}";
        }
        return defTabbarStr;
    }

    public ConfigBottomTabInfo getConfigBottomTabInfo() {

        return configBottomTabInfo;
    }

    //设置背景
    public void setBgMode(String bgMode) {

        // Any value other than the border constant, null included, shows the shadow background.
        if (BG_MODE_BORDER.equals(bgMode)) {//有边框
            mIVNewTabBgWithBorder.setVisibility(View.VISIBLE);
            mLLNewTabBgWithShadow.setVisibility(View.GONE);
        } else {//有背景
            mIVNewTabBgWithBorder.setVisibility(View.GONE);
            mLLNewTabBgWithShadow.setVisibility(View.VISIBLE);
        }
    }

    // 设置cover
    public void setCover(Boolean isShow) {
        // isShow is a Boolean and is unboxed here, so null throws. Showing the cover forces the
        // border background and also reveals both cover overlays, one of them inside the work tab
        // view.
        if (isShow) {
            //cover边框
            mIVNewTabBgWithBorder.setVisibility(View.VISIBLE);
            mLLNewTabBgWithShadow.setVisibility(View.GONE);

            mIVNewTabBgWithBorderCover.setVisibility(View.VISIBLE);
            //cover背景
            mIVBottomCenterCover.setVisibility(View.VISIBLE);
        } else {
            //cover边框
            mIVNewTabBgWithBorder.setVisibility(View.GONE);
            // Hiding the cover switches to the shadow background regardless of any earlier
            // setBgMode choice.
            mLLNewTabBgWithShadow.setVisibility(View.VISIBLE);

            mIVNewTabBgWithBorderCover.setVisibility(View.GONE);
            //cover背景
            mIVBottomCenterCover.setVisibility(View.GONE);
        }
    }

    /**
     * Parent of all tab views; cleared at the start of each build.
     */
    LinearLayout llNewTabBottomContainer;

    /**
     * Caches views from the inflated container and inflates the work tab view with no parent so it
     * can be added to the container later. Any exception is printed and swallowed, leaving the
     * fields not yet assigned null.
     */
    private void init() {

        try {

            llNewTabBottomContainer = findViewById(R.id.llNewTabBottomContainer);//底部tab的容器

            mLLWorkTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_temp_work, null);
            IconFontView mIVBottomCenter = mLLWorkTabView.findViewById(R.id.mIVBottomCenter);
            mIVBottomCenterCover = mLLWorkTabView.findViewById(R.id.mIVBottomCenterCover);

            //切换cover
            mIVNewTabBgWithBorder = findViewById(R.id.mIVNewTabBgWithBorder);
            mIVNewTabBgWithBorderCover = findViewById(R.id.mIVNewTabBgWithBorderCover);
            mLLNewTabBgWithShadow = findViewById(R.id.mLLNewTabBgWithShadow);


            // Starts the work icon in its selected form; resetTabItem switches it between normal
            // and selected later.
            mIVBottomCenter.setIcon("工作台-tabbar-点按");
            mIVBottomCenter.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows today's day of month on the schedule tab. A two-digit day gets a smaller size: the
     * 25th is drawn at 10, the 7th at 12. The typeface is loaded from assets on every call, which
     * happens on each build and each selection change.
     */
    private void setTabScheduleText(TextView tvTabScheduleDate) {
        tvTabScheduleDate.setVisibility(VISIBLE);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Montserrat-Black-2.otf");
        tvTabScheduleDate.setTypeface(typeface);
        Calendar calendar = Calendar.getInstance();

        int number = calendar.get(Calendar.DAY_OF_MONTH);
        if (number > 9) {
            tvTabScheduleDate.setTextSize(10f);
        } else {
            tvTabScheduleDate.setTextSize(12f);
        }
        tvTabScheduleDate.setText(number + "");
    }

    public List<TempNewBottomInfo> getFirstLevelBottomInfos() {
        return firstLevelBottomInfos;
    }

    public List<RelativeLayout> getBottomViews() {
        return bottomViews;
    }

    /**
     * True when the declared first-level count exceeds the list size or any extended menu exists.
     * In createTabViewByData it runs after the work entry was inserted, so the size includes it: a
     * count of 4 with four menus compares 4 against 5, and only extended menus make the result
     * true.
     */
    public boolean hasMore() {
        if (configBottomTabInfo.FirstLevelMenuCount > configBottomTabInfo.FirstLevelMenus.size()) {
            return true;
        }
        if (configBottomTabInfo.ExtendedMenus == null || configBottomTabInfo.ExtendedMenus.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Unlike createTabViewByData, empty input is ignored here and the current tabs stay. Otherwise
     * the data is parsed into configBottomTabInfo and then parsed again by the full rebuild.
     */
    public void recreateTabViewByData(String tabData) {
        if (TextUtils.isEmpty(tabData)) {
            return;
        }
        configBottomTabInfo = JSON.parseObject(tabData, new TypeReference<ConfigBottomTabInfo>() {
        });
        if (configBottomTabInfo.FirstLevelMenuCount != configBottomTabInfo.FirstLevelMenuCount) {
            return;
        }
        createTabViewByData(tabData);
    }

    /**
     * Localised label for the more tab, with the core string resource as the fallback value.
     */
    private String moreText() {
        return LangUtils.getNewLangValue("Home_More2", getContext().getString(com.belrivik.hybrid.platform.core.R.string.Home_More2));
    }


    /**
     * Rebuilds every tab from scratch; empty data falls back to the default set.
     */
    public void createTabViewByData(String tabData) {
        // Clearing first matters because the reused work view would otherwise still have a parent
        // when it is added again.
        llNewTabBottomContainer.removeAllViews();
        if (TextUtils.isEmpty(tabData)) {
            tabData = getDefTabbarData();
        }
        float weight = 0.37f;
        try {
            configBottomTabInfo = JSON.parseObject(tabData, new TypeReference<ConfigBottomTabInfo>() {
            });
            firstLevelBottomInfos = configBottomTabInfo.FirstLevelMenus;
            // Side-tab weights are chosen so the row sums to 1 with the work tab's 0.26: two tabs
            // give 2 × 0.37 + 0.26 = 1.0, four give 4 × 0.185 + 0.26 = 1.0. An added more tab
            // takes the same weight, so all tabs shrink proportionally.
            weight = (configBottomTabInfo.FirstLevelMenuCount == 2) ? 0.37f : 0.185f;
            bottomViews = new ArrayList<>();
            TempNewBottomInfo tempNewBottomInfos = new TempNewBottomInfo();
            tempNewBottomInfos.action = "work";
            tempNewBottomInfos.id = "work_page_id";
            tempNewBottomInfos.name = "工作台";
            tempNewBottomInfos.iconName = "工作台-tabbar";
            // Work goes in the middle: index 2 for a count of 4 (message, schedule, work, contact,
            // my in the default set), index 1 otherwise. An index past the end of the list makes
            // add throw, which sends control to the default branch.
            int tabwork_index = configBottomTabInfo.FirstLevelMenuCount == 4 ? 2 : 1;
            firstLevelBottomInfos.add(tabwork_index, tempNewBottomInfos);
            if (hasMore()) {
                TempNewBottomInfo moreBottomInfo = new TempNewBottomInfo();
                moreBottomInfo.action = "more";
                moreBottomInfo.name = moreText();
                moreBottomInfo.iconName = "#convoy-svg-icon-更多-横 convoy-sys-bgcolor-4";
                // The more entry has no id, so setDoubleClick gives it no gesture detector.
                firstLevelBottomInfos.add(moreBottomInfo);
            }
            // A null menu from the JSON would break the per-tab loop, so it is turned into an
            // exception and handled by the fallback below.
            if (firstLevelBottomInfos.contains(null)) {
                throw new Exception("tab数据异常");
            }
        } catch (Exception e) {
            // Any failure above, such as a parse error or a missing menu list, rebuilds from the
            // default data instead. This path adds the work entry with a stored page code but
            // never adds a more entry.
            e.printStackTrace();
            configBottomTabInfo = JSON.parseObject(getDefTabbarData(), new TypeReference<ConfigBottomTabInfo>() {
            });
            firstLevelBottomInfos = configBottomTabInfo.FirstLevelMenus;
            weight = (configBottomTabInfo.FirstLevelMenuCount == 2) ? 0.37f : 0.185f;
            bottomViews = new ArrayList<>();

            TempNewBottomInfo tempNewBottomInfos = new TempNewBottomInfo();
            tempNewBottomInfos.action = "work";
            tempNewBottomInfos.pageCode = MMKVUtils.getString("key_home_page_coded6da83");
            tempNewBottomInfos.id = "work_page_id";
            tempNewBottomInfos.name = "工作台";
            tempNewBottomInfos.iconName = "工作台-tabbar";
            int tabwork_index = configBottomTabInfo.FirstLevelMenuCount == 4 ? 2 : 1;
            firstLevelBottomInfos.add(tabwork_index, tempNewBottomInfos);
        }
        for (int i = 0; i < firstLevelBottomInfos.size(); i++) {
            TempNewBottomInfo m = firstLevelBottomInfos.get(i);
            // With no main menu id the start tab is the work slot; otherwise it is the entry whose
            // id matches, and if none matches the earlier value is kept.
            if (TextUtils.isEmpty(configBottomTabInfo.MainMenuId)) {
                mainPageIndex = (configBottomTabInfo.FirstLevelMenuCount == 4) ? 2 : 1;
            } else {
                if (configBottomTabInfo.MainMenuId.equals(m.id)) {
                    mainPageIndex = i;
                }
            }

            // The icon name is rebuilt first, then parsed together with the action; for side tabs
            // the parsed name becomes the normal icon and the same name with a fixed suffix the
            // selected icon.
            m.setIconName(BottomTabUtil.rebuildIconName(m));

            String iconName = BottomTabUtil.parseIconName(m.iconName, m.action);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dip2px(getContext(), -1));


            // Only side tabs get the 44 dp height and 22 dp top margin below; the work tab keeps
            // its params as created, with its own weight.
            if ("work".equals(m.action)) {

                //工作台
                mLLWorkTabView.setVisibility(VISIBLE);
                layoutParams.weight = 0.26f;
                mLLWorkTabView.setBackgroundColor(0xFFFFFF);
                llNewTabBottomContainer.addView(mLLWorkTabView, layoutParams);


                m.setNormalIconName("工作台-tabbar");
                m.setSelectedIconName("工作台-tabbar" + "-点按");

                mLLWorkTabView.setTag(m);
                mLLWorkTabView.setContentDescription("work");

                bottomViews.add(mLLWorkTabView);
            } else {
                // Each side tab is a fresh inflation, so listeners set on earlier views do not
                // carry over to a rebuilt bar.
                RelativeLayout lla = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_temp, null);
                layoutParams.weight = weight;
                layoutParams.height = DensityUtil.dip2px(getContext(), 44);
                layoutParams.setMargins(0, DensityUtil.dip2px(getContext(), 22), 0, 0);
                llNewTabBottomContainer.addView(lla, layoutParams);

                MultiLanguageTextView mBottomTabName = lla.findViewById(R.id.mBottomTabName);
                IconFontView mBottomTabIcon = lla.findViewById(R.id.mBottomTabIcon);
                TextView tvTabScheduleDate = lla.findViewById(R.id.tvTabScheduleDate);
                if ("schedule".equals(m.action)) {
                    tvTabScheduleDate.setVisibility(VISIBLE);
                    setTabScheduleText(tvTabScheduleDate);
                } else {
                    tvTabScheduleDate.setVisibility(GONE);
                }

                mBottomTabName.setText(BottomTabUtil.resetMenuName(m));

                mBottomTabIcon.setIcon(iconName);
                m.setNormalIconName(iconName);
                m.setSelectedIconName(iconName + "-点按");
                lla.setTag(m);

                // Entries without an action get the Base64 of their href, giving each tab a key
                // for getTabIndex and for the content-description lookup used by badges.
                if (TextUtils.isEmpty(m.action)) {
                    m.setAction(Base64.encodeBytes(m.href.getBytes()));
                }

                lla.setContentDescription(m.action);

                bottomViews.add(lla);
            }

        }
        setBackgroundColor(0xFFFFFF);
        // Gesture listeners are attached only after bottomViews is complete, since setDoubleClick
        // walks that list.
        setDoubleClick();
    }

    /**
     * Sets the listener on each tab view rather than on this layout. It does nothing before the
     * first build and must be called again after a rebuild to reach the newly inflated tabs.
     */
    @Override
    public void setOnClickListener(final OnClickListener clickListener) {
        if (bottomViews == null) return;
        for (RelativeLayout view : bottomViews) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * An unknown action resolves to mainPageIndex, so this returns the start tab rather than null.
     */
    public View getView(String action) {
        if (bottomViews == null) return null;
        int index = getTabIndex(action);
        return bottomViews.get(index);
    }

    /**
     * Returns null for an index at or past the end; negative indexes are not checked.
     */
    public View getView(int index) {
        if (bottomViews == null) return null;
        if (index >= bottomViews.size()) return null;
        return bottomViews.get(index);
    }

    public int getMainPageIndex() {
        return mainPageIndex;
    }

    /**
     * Linear search by action in display order; the first match wins, and no match gives
     * mainPageIndex.
     */
    public int getTabIndex(String action) {
        for (int i = 0; i < firstLevelBottomInfos.size(); i++) {
            if (action.equals(firstLevelBottomInfos.get(i).getAction())) {
                return i;
            }
        }
        return mainPageIndex;
    }

    public String getMainPageAction() {
        return firstLevelBottomInfos.get(mainPageIndex).getAction();
    }

    public void setInitSelectedTab() {
        Log.i("lxhong11", "setInitSelectedTab   mainPageIndex =  " + mainPageIndex);
        setSelectedIndex(mainPageIndex);
    }

    /**
     * Goes through onClick, so selecting the tab that is already selected posts the repeat-tap
     * event instead of redrawing.
     */
    public void setSelectedIndex(int index) {
        TempNewBottomTabView.this.onClick(getView(index));
    }

    public View getSelectedView() {
        return selectedView;
    }

    /**
     * Index of the selected tab in bottomViews and the one before it, both updated only by
     * resetTabItem.
     */
    private int currentIndex;
    private int previousIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getPreviousIndex() {
        return previousIndex;
    }

    public void setPreviousIndex(int previousIndex) {
        this.previousIndex = previousIndex;
    }

    /**
     * A second tap on the selected tab posts a repeat event tagged with its action and stops
     * there. A different tab sets the engine's tab-change flag and then redraws all tabs.
     */
    public void onClick(View v) {
        if (selectedView == v) {
            TempNewBottomInfo mTIInfo = (TempNewBottomInfo) v.getTag();
            Log.i("lxhong11", "您已经在 ‘" + mTIInfo.getName() + "’ 页面了 ，请不要重复点击");
            RepeatClickTabBarAction repeatClickTabBarAction = new RepeatClickTabBarAction("BSMTabSingleTapped");
            repeatClickTabBarAction.tag = mTIInfo.getAction();
            BusManager.getInstance().post(repeatClickTabBarAction);
            return;
        }

        Engine.isByTabChange = true;

        //所有tab选中态处理
        resetTabItem(v);
    }

    /**
     * Tabs with an empty id are skipped and get no gesture detector.
     */
    public void setDoubleClick() {
        for (View v : bottomViews) {
            final TempNewBottomInfo mBInfo = (TempNewBottomInfo) v.getTag();
            if (TextUtils.isEmpty(mBInfo.id)) {
                continue;
            }
            final GestureDetector gestureDetector = new GestureDetector(getContext(), new OnBSGestureListener(getContext(), mBInfo.id));

            v.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    // Returning false lets the event continue to the tab's click listener after
                    // the detector has seen it.
                    return false;
                }
            });
        }
    }

    /**
     * Consumes every touch that reaches the bar itself, so taps between tabs do not fall through
     * to views beneath.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Resets every tab to its normal look, then applies the selected look to view and records it
     * as selectedView. The order matters: the reset pass also covers the selected tab, so
     * highlighting must come after it.
     */
    public void resetTabItem(View view) {
        TempNewBottomInfo tBInfo = (TempNewBottomInfo) view.getTag();

        // indexOf gives -1 when view is not one of the current tabs.
        int index = bottomViews.indexOf(view);

        //定义之前的位置
        setPreviousIndex(currentIndex);
        setCurrentIndex(index);

        for (RelativeLayout laParent : bottomViews) {
            TempNewBottomInfo mBInfo = (TempNewBottomInfo) laParent.getTag();

            // The work icon keeps the theme colour in both states; only its glyph changes between
            // normal and selected.
            if ("work".equals(mBInfo.getAction())) {
                IconFontView mIVBottomCenter = laParent.findViewById(R.id.mIVBottomCenter);
                mIVBottomCenter.setIcon(mBInfo.getNormalIconName());
                mIVBottomCenter.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            } else {
                if ("schedule".equals(mBInfo.getAction())) {
                    TextView tvTabScheduleDate = laParent.findViewById(R.id.tvTabScheduleDate);
                    // The date number is grey on an unselected schedule tab and white when
                    // selected, and is refreshed each time so it follows the current day.
                    tvTabScheduleDate.setTextColor(0xff595959);
                    setTabScheduleText(tvTabScheduleDate);
                }

                TextView mBottomTabName = laParent.findViewById(R.id.mBottomTabName);
                IconFontView mBottomTabIcon = laParent.findViewById(R.id.mBottomTabIcon);

                mBottomTabName.setTextColor(Color.parseColor("#595959"));
                mBottomTabIcon.setIcon(mBInfo.normalIconName);
                mBottomTabIcon.setTextColor(Color.parseColor("#595959"));
            }
        }

        if ("work".equals(tBInfo.getAction())) {
            IconFontView mIVBottomCenter = view.findViewById(R.id.mIVBottomCenter);
            mIVBottomCenter.setIcon(tBInfo.getSelectedIconName());
            mIVBottomCenter.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        } else if ("schedule".equals(tBInfo.getAction())) {
            TextView tvTabScheduleDate = view.findViewById(R.id.tvTabScheduleDate);
            tvTabScheduleDate.setTextColor(Color.WHITE);
            setTabScheduleText(tvTabScheduleDate);
            selectItem(view, tBInfo);
        } else {
            selectItem(view, tBInfo);
        }
        selectedView = view;
    }

    /**
     * Colours the label with the theme colour, or a fixed fallback when the theme value is empty,
     * and swaps in the selected icon.
     */
    private void selectItem(View view, TempNewBottomInfo tBInfo) {

        TextView mBottomTabName = view.findViewById(R.id.mBottomTabName);
        IconFontView mBottomTabIcon = view.findViewById(R.id.mBottomTabIcon);

        String value = ThemeColorUtils.hexS6;
        if (!TextUtils.isEmpty(value)) {
            mBottomTabName.setTextColor(Color.parseColor(value));
        } else {
            mBottomTabName.setTextColor(Color.parseColor("#13C2C2"));
        }
        mBottomTabIcon.setTextColor(Color.parseColor(value));
        mBottomTabIcon.setIcon(tBInfo.getSelectedIconName());
    }

    /**
     * Routes the unread count to wherever the message menu lives: a first-level message tab gets
     * its own badge, while a message entry in the extended menus badges the more tab, updates that
     * entry and posts a sticky event. The count is also stored for later reads.
     */
    public void setMessageCount(int messageCount) {
        // FirstLevelMenus is the same list as firstLevelBottomInfos, so it also holds the inserted
        // work and more entries; only the message entry matches here.
        for (TempNewBottomInfo bottomInfo : configBottomTabInfo.FirstLevelMenus) {
            if (bottomInfo != null) {
                String action = bottomInfo.action;
                if ("message".equals(action)) {
                    setFirstLevelBadge(bottomInfo.action, messageCount);
                } else {
                    continue;
                }
            }
        }

        for (TempNewBottomInfo bottomInfo : configBottomTabInfo.ExtendedMenus) {
            if (bottomInfo != null) {
                String action = bottomInfo.action;
                if ("message".equals(action)) {
                    setFirstLevelBadge("more", messageCount);
                    setMoreMenuBadge(messageCount);
                } else {
                    continue;
                }
            }
        }

        MMKVUtils.getPrefsDataMmkv().putInt("more_menu_unread_message_count", messageCount);
    }

    private void setMoreMenuBadge(int messageCount) {
        ArrayList<TempNewBottomInfo> extendedMenus = configBottomTabInfo.ExtendedMenus;
        if (extendedMenus == null || extendedMenus.isEmpty()) {
            return;
        }
        for (TempNewBottomInfo bottomInfo : extendedMenus) {
            if ("message".equals(bottomInfo.getAction())) {
                bottomInfo.messageCount = messageCount;
            }
        }

        // Posted sticky so a subscriber that registers later still receives the last count.
        EventBus.getDefault().postSticky(new MoreMenuBadgeAction(messageCount));
    }

    /**
     * Matches tabs by content description, which holds the action set during the build.
     */
    private void setFirstLevelBadge(String action, int messageCount) {
        for (View bottomView : bottomViews) {
            if (bottomView.getContentDescription().toString().equals(action)) {
                TextView tvBadge = bottomView.findViewById(R.id.mBottomTabBadge);
                BottomTabUtil.setBadgeContent(getContext(), tvBadge, messageCount, true);
            }
        }
    }
}
