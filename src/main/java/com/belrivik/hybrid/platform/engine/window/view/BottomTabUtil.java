/*
 * Static helpers that turn one bottom-menu entry (TempNewBottomInfo) into what its tab needs:
 * whether a top bar is shown, an icon label, a parsed icon name and background colour, the URL to
 * load, and the look of the unread-count badge. Three tables filled once in the static block drive
 * the lookups. special_action supplies icon labels by action, and menu_colors supplies colours for
 * icon strings. The action constants also pick the fixed pages in buildJumpUrl and the page codes
 * in filterCode. No method keeps state beyond reading those tables.
 */
package com.belrivik.hybrid.platform.engine.window.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.BsShaCryPto;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.domain.TempNewBottomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BottomTabUtil {

    /**
     * Values compared against TempNewBottomInfo.action. Work, more and cultural-incentive have no
     * label in special_action, so rebuildIconName and parseIconName fall back to the entry's own
     * icon data for them.
     */
    public static final String special_action_message = "message";
    public static final String special_action_schedule = "schedule";
    public static final String special_action_contact = "contact";
    public static final String special_action_my = "my";
    public static final String special_action_work = "work";
    public static final String special_action_record_info = "record-info";
    public static final String special_action_deligence = "deligence";
    public static final String special_action_monthly_attendance_page = "monthly-attendance-page";
    public static final String special_action_cultural_incentive = "cultural-incentive";
    public static final String special_action_more = "more";

    /**
     * 字典 对应action对应的名字 和 底部图标的名字
     */
    public static final Map<String, String> special_action = new HashMap<>();

    /**
     * 底部原生页的action
     */
    public static final List<String> local_page_action = new ArrayList<>();


    /**
     * key 底部菜单配置里影音颜色的字段 string 对应默认色值
     */
    public static final Map<String, String> menu_colors = new HashMap<>();


    static {
        // These labels are returned as they are, as icon names, whenever an entry's action matches
        // a key.
        special_action.put(BottomTabUtil.special_action_message, "消息");
        special_action.put(BottomTabUtil.special_action_schedule, "日程-tabbar");
        special_action.put(BottomTabUtil.special_action_contact, "通讯录");
        special_action.put(BottomTabUtil.special_action_my, "我的");
        special_action.put(BottomTabUtil.special_action_record_info, "我的档案");
        special_action.put(BottomTabUtil.special_action_deligence, "勤奋榜");
        special_action.put(BottomTabUtil.special_action_monthly_attendance_page, "考勤月报");

        // This list and the label map cover different sets. Work and cultural-incentive appear
        // here but have no label, while record-info, deligence and the attendance page have a
        // label but are not listed.
        local_page_action.add(BottomTabUtil.special_action_message);
        local_page_action.add(BottomTabUtil.special_action_schedule);
        local_page_action.add(BottomTabUtil.special_action_contact);
        local_page_action.add(BottomTabUtil.special_action_my);
        local_page_action.add(BottomTabUtil.special_action_work);
        local_page_action.add(BottomTabUtil.special_action_cultural_incentive);

        // Keys are matched as substrings of an icon string by parseIconBgColor, and a miss there
        // falls back to #0CC0C9.
        menu_colors.put("convoy-sys-bgcolor-1", "#FFAB24");
        menu_colors.put("convoy-sys-bgcolor-2", "#FF6952");
        menu_colors.put("convoy-sys-bgcolor-3", "#2E9CFF");
        menu_colors.put("convoy-sys-bgcolor-4", "#0CC0C9");


    }

    /**
     * 是否显示顶部导航
     *
     * @param menuListBean 菜单item信息
     * @return 是否显示
     */
    public static boolean isShowTopNavBar(TempNewBottomInfo menuListBean) {
        // Both href and appCode must be non-null, or this throws NullPointerException.
        // Lower-casing both sides makes the flag check case-insensitive. The second pattern
        // catches the '=' percent-encoded as %3D, so an href containing "SHOWNAV%3DFalse" returns
        // false. Any listed appId or either listed appCode also hides the bar.
        return !menuListBean.href.toLowerCase().contains("showNav=false".toLowerCase())
                && !menuListBean.href.toLowerCase().contains("showNav%3dfalse".toLowerCase())
                && menuListBean.appId != 400
                && menuListBean.appId != 1171
                && menuListBean.appId != 1133
                && menuListBean.appId != 915
                && menuListBean.appId != 10232
                && !menuListBean.appCode.equals("ITalentApp")
                && !menuListBean.appCode.equals("CulturalIncentives");
    }

    /**
     * 重新构建name
     *
     * @param bean 菜单配置
     * @return 名字
     */
    public static String resetMenuName(TempNewBottomInfo bean) {
        // Returns the entry's name unchanged.
        return bean.getName();
    }

    /**
     * 重新构建 菜单的iconname 假图标
     *
     * @param bean 菜单配置
     * @return 返回的字符串是 tab 对应的 本地图标的文本
     */
    public static String rebuildIconName(TempNewBottomInfo bean) {
        String iconname = "";
        // A known action wins over the entry's own icon name: action "contact" yields its fixed
        // label even when getIconName() is set. An empty result from either source becomes a fixed
        // generic label.
        if (BottomTabUtil.special_action.containsKey(bean.action)) {
            iconname = BottomTabUtil.special_action.get(bean.action);
        } else {
            iconname = bean.getIconName();
        }
        if (TextUtils.isEmpty(iconname)) {
            iconname = "通用图标";
        }

        return iconname;
    }

    /**
     * 解析原有的iconname 为新图标的 名字
     *
     * @param inputIconName 输入的 iconame
     * @return 输出的 新图标的 名字
     */
    public static String parseIconName(String inputIconName, String action) {
        // result is reassigned step by step so that the empty catch returns the last value
        // reached. That is the raw input at first, including null for null input, or the joined
        // JSON fields once parsing succeeded.
        String result = inputIconName;
        try {
            // A known action returns its fixed label before any parsing.
            if (!TextUtils.isEmpty(action) && special_action.containsKey(action)) {
                result = special_action.get(action);
                return result;
            }
            if (inputIconName.startsWith("{") && inputIconName.endsWith("}")) {
                // JSON 形式: 取 selectedIcon 与 selectedColor 拼接
                JSONObject colorObj = JSON.parseObject(inputIconName);
                String selectedIcon = colorObj.getString("selectedIcon");
                String selectedColor = colorObj.getString("selectedColor");
                // Joining with a space gives the JSON form the same "icon colour" layout as the
                // plain string, so the split below handles both. A missing key becomes the text
                // "null".
                inputIconName = selectedIcon + " " + selectedColor;
                result = inputIconName;
            }

            // Only the first space-separated token is used. For example, "#convoy-svg-icon-home
            // #convoy-sys-bgcolor-2" gives the token "#convoy-svg-icon-home", which splits into ""
            // and "home", so the method returns "home". A token without the marker leaves a
            // one-element array, split[1] throws, and the caught exception leaves the earlier
            // result in place.
            String[] array = inputIconName.split(" ");
            String selectStr = array[0];
            String[] split = selectStr.split("#convoy-svg-icon-");
            result = split[1];

        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * 根据大图标名字确定背景iconname
     *
     * @param innerIconName 输入的 iconame
     * @return 输出的 icon 色值
     */
    public static String parseIconBgColor(String innerIconName) {
        try {
            if (TextUtils.isEmpty(innerIconName))
                return "#0CC0C9";
            // The key must appear as a substring, not as the whole string: "#convoy-svg-icon-home
            // #convoy-sys-bgcolor-3" returns "#2E9CFF". Empty input and strings containing no key
            // both give #0CC0C9.
            Set<String> keys = menu_colors.keySet();
            for (String key : keys) {
                if (innerIconName.contains(key)) {
                    return menu_colors.get(key);
                }
            }

        } catch (Exception ex) {

        }
        return "#0CC0C9";
    }

    /**
     * 获取 特定的几个code值
     *
     * @param bean
     * @return
     */
    public static String filterCode(TempNewBottomInfo bean) {
        // The empty string tells buildJumpUrl to use href instead of a page URL. A null action
        // falls through to "" because each test calls equals on the constant.
        if (BottomTabUtil.special_action_record_info.equals(bean.action)) {
            return "RecordInfo";//我的档案
        } else if (BottomTabUtil.special_action_monthly_attendance_page.equals(bean.action)) {
            return "MonthlyAttendancePage";//考勤月报
        } else if (BottomTabUtil.special_action_deligence.equals(bean.action)) {
            return "Deligence";//勤奋榜
        } else if ("task".equals(bean.action)) {
            return "TaskList";//个人的任务列表
        }
        return "";
    }


    /**
     * 构建底部导航栏 跳转地址
     *
     * @param bean
     * @return
     */
    public static String buildJumpUrl(TempNewBottomInfo bean) {
        StringBuilder buffer = new StringBuilder();

        // These four actions return fixed paths under Engine.getInstance().getIp() at once, so
        // they skip the BsShaCryPto call that every other URL goes through.
        if (BottomTabUtil.special_action_message.equals(bean.getAction())) {
            return Engine.getInstance().getIp() + "/pages/message2/index.html";
        } else if (BottomTabUtil.special_action_schedule.equals(bean.getAction())) {
            return Engine.getInstance().getIp() + "/pages/schedule/index.html";
        } else if (BottomTabUtil.special_action_my.equals(bean.getAction())) {
            return Engine.getInstance().getIp() + "/pages/user2/index.html";
        } else if (BottomTabUtil.special_action_cultural_incentive.equals(bean.getAction())) {
            return Engine.getInstance().getIp() + "/pages/cultural-incentive/index.html";
        }
        String modeCode = filterCode(bean);
        if (!TextUtils.isEmpty(modeCode)) {
            // For example, action "deligence" gets the code "Deligence", so the URL is
            // URL.CLOUD_URL plus the fixed path with pageCode=Deligence.
            buffer.append(String.format("%s/PageHome/Index?product=ITalentApp&keyName=Nusion&pageCode=%s&appCode=ITalentApp#/viewDynamic?t=t&", URL.CLOUD_URL, modeCode));
        } else {
            buffer.append(bean.href);
        }
        String finalUrl = buffer.toString();

        try {
            // If this call throws, the stack trace is printed and the URL is returned as built,
            // without the call's change.
            finalUrl = BsShaCryPto.urlBottomTabshadowContext(finalUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalUrl;
    }

    /**
     * 设置badge 气泡 的内容
     *
     * @param mContext      上下文
     * @param mTextMsgCount 气泡
     * @param messageCount  数量
     * @param isHasRobot    是否存在中间机器人 并行5个tab菜单项目
     */
    public static void setBadgeContent(Context mContext, TextView mTextMsgCount, int messageCount, boolean isHasRobot) {
        // A null badge view is ignored. mContext must be non-null, and the badge's layout params
        // must be FrameLayout.LayoutParams, or the casts below throw.
        if (mTextMsgCount == null)
            return;
        mTextMsgCount.setTypeface(Typeface.createFromAsset(
                mContext.getAssets(), "Montserrat-Medium-7.otf"));
        FrameLayout.LayoutParams layoutParams;
        String showNumberTvText;
        // There are three width tiers. Counts above 99 show "99+" in 30dp, 10 to 99 use 26dp, and
        // anything lower gets a 19dp square. Each tier's left margin shrinks when isHasRobot is
        // true, so a count of 42 gets 15dp instead of 20dp.
        if (messageCount > 99) {
            layoutParams = (FrameLayout.LayoutParams) mTextMsgCount.getLayoutParams();
            layoutParams.width = DensityUtil.dip2px(mContext, 30);
            layoutParams.height = DensityUtil.dip2px(mContext, 19);
            layoutParams.leftMargin = isHasRobot ? DensityUtil.dip2px(mContext, 18) : DensityUtil.dip2px(mContext, 24);
            mTextMsgCount.setLayoutParams(layoutParams);
            mTextMsgCount.setTextSize(10);
            showNumberTvText = "99+";
        } else if (messageCount > 9) {
            layoutParams = (FrameLayout.LayoutParams) mTextMsgCount.getLayoutParams();
            layoutParams.width = DensityUtil.dip2px(mContext, 26);
            layoutParams.height = DensityUtil.dip2px(mContext, 19);
            layoutParams.leftMargin = isHasRobot ? DensityUtil.dip2px(mContext, 15) : DensityUtil.dip2px(mContext, 20);
            mTextMsgCount.setLayoutParams(layoutParams);
            mTextMsgCount.setGravity(Gravity.CENTER);//可使两个字母居中显示
            mTextMsgCount.setTextSize(10);
            showNumberTvText = messageCount + "";
        } else {
            // Zero and negative counts also take this smallest tier.
            layoutParams = (FrameLayout.LayoutParams) mTextMsgCount.getLayoutParams();
            layoutParams.width = DensityUtil.dip2px(mContext, 19);
            layoutParams.height = DensityUtil.dip2px(mContext, 19);
            layoutParams.leftMargin = isHasRobot ? DensityUtil.dip2px(mContext, 12) : DensityUtil.dip2px(mContext, 16);
            mTextMsgCount.setLayoutParams(layoutParams);
            mTextMsgCount.setGravity(Gravity.CENTER);//可使两个字母居中显示
            mTextMsgCount.setTextSize(10);
            showNumberTvText = messageCount + "";
        }
        // INVISIBLE keeps the badge's space in the layout, and the text is still set, so a count
        // of 0 leaves "0" in the hidden view.
        mTextMsgCount.setVisibility(messageCount == 0 ? View.INVISIBLE : View.VISIBLE);
        mTextMsgCount.setText(showNumberTvText);
    }

}
