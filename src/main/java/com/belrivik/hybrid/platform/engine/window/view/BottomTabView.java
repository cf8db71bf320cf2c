/*
 * A horizontal tab bar that inflates five tab views once in init and arranges them according to a
 * menu list. setData must run first. It clears the bar and falls back to the default menu JSON
 * when the list is unusable. Then it adds the view matching each entry's code, tags that view with
 * the entry and records it in viewArr at the entry's position. getView, setOnClickListener,
 * setInitSelectedTab and onClick read viewArr, and addRobotView reads menulist, so before setData
 * they return nothing or throw. A robot tab may then be inserted among the children. It never
 * enters viewArr, and its blink timer runs from construction until endAnim.
 */
package com.belrivik.hybrid.platform.engine.window.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.MultiLanguageTextView;
import com.belrivik.hybrid.platform.engine.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BottomTabView extends LinearLayout {
    /**
     * Each tab view is inflated once and reused on every setData call, so a view can be a child
     * only once at a time.
     */
    private LinearLayout workView;
    private LinearLayout messageView;
    private LinearLayout staffView;
    private LinearLayout robotView;
    private LinearLayout mineView;
    /**
     * Indexed by menu-list position, not by child position. Inserting the robot view shifts the
     * children but leaves these indices unchanged.
     */
    private LinearLayout[] viewArr;
    private List<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean> menulist;
    /**
     * Parsed by setData whenever the supplied list is unusable.
     */
    private String menu = getDefaultMenu();
    /**
     * Holds only the most recent blink animator, since a new one is created on each repeat of
     * robotViewAnimator.
     */
    private ObjectAnimator eye;
    ObjectAnimator robotViewAnimator;
    private View robotEyes;
    boolean isRobotViewInCenter = false; // 机器人入口是否处在第三个位置 ，是否为四个底部入口
    boolean hasRobotView = false; //是否添加了机器人入口

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);


        messageView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.tab_wrap_msg, null);
        workView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.tab_wrap_work, null);
        staffView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.tab_wrap_staff, null);
        mineView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.tab_wrap_mine, null);
        //机器人按钮
        robotView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.tab_wrap_robot, null);
        robotEyes = robotView.findViewById(R.id.iv_robot_eyes);
        // Animating scaleY from 1 to 1 changes nothing on screen. The infinite 3000 ms animation
        // serves as a repeating timer whose onAnimationRepeat starts the eye blink.
        robotViewAnimator = ObjectAnimator.ofFloat(robotView, "scaleY", 1, 1);
        robotViewAnimator.setDuration(3000);
        robotViewAnimator.setInterpolator(new LinearInterpolator());
        robotViewAnimator.setRepeatCount(ValueAnimator.INFINITE);
        robotViewAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each repeat builds a fresh blink that squashes the eyes' scaleY from 1 to 0 and
                // back to 1 over 200 ms, beginning 3000 ms after the repeat fires.
                eye = ObjectAnimator.ofFloat(robotEyes, "scaleY", 1, 0, 1);
                eye.setDuration(200);
                eye.setStartDelay(3000);
                eye.setInterpolator(new LinearInterpolator());
                eye.start();
            }
        });

        // Starts in the constructor whether or not addRobotView later shows the robot. endAnim
        // ends it.
        robotViewAnimator.start();

    }

    public LinearLayout getMessageView() {
        return messageView;
    }

    public LinearLayout getWorkView() {
        return workView;
    }

    public LinearLayout getStaffView() {
        return staffView;
    }

    public LinearLayout getMineView() {
        return mineView;
    }

    public LinearLayout getRobotView() {
        return robotView;
    }

    public void setData(List<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean> data) {
        // Detaches every child, including a robot view added earlier, so each call rebuilds the
        // bar from scratch.
        removeAllViews();
        // Only the first entry's code is checked. A null list, an empty list, or a first entry
        // with an empty code is replaced by the three-entry default from getDefaultMenu.
        if (data == null || data.size() == 0 || TextUtils.isEmpty(data.get(0).getCode())) {
            data = new Gson().fromJson(menu, new TypeToken<ArrayList<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean>>() {
            }.getType());
        }
        menulist = data;
        viewArr = new LinearLayout[data.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Equal weight splits the bar's width evenly among the added tabs.
        layoutParams.weight = 1;
        // Each code must appear at most once, since adding the same view twice throws
        // IllegalStateException. Each code must also be one of the four handled below: any other
        // code leaves its viewArr slot null, and the loops in setOnClickListener and onClick then
        // throw.
        for (int i = 0; i < data.size(); i++) {
            UpaasInitApp.DataBean.ItalentMenulist.MenulistBean bean = data.get(i);
            if ("italent-work".equals(bean.getCode())) {
                workView.setVisibility(View.VISIBLE);
                addView(workView, layoutParams);
                MultiLanguageTextView menuText = (MultiLanguageTextView) workView
                        .findViewById(R.id.menu_text);
                menuText.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_Work", Utils.getApp().getString(R.string.Main_Bottom_Nav_Work)));
                // The drawable ids live on the bean, which becomes the view's tag. onClick reads
                // them back from the tag to swap icons.
                bean.setDefaultDrawableId(R.drawable.italent_work_nomal);
                bean.setClickDrawableId(R.drawable.italent_work_select);
                workView.setTag(bean);
                workView.setContentDescription("italent-work");
                viewArr[i] = workView;
            }

            if ("italent-message".equals(bean.getCode())) {
                messageView.setVisibility(View.VISIBLE);
                addView(messageView, layoutParams);
                MultiLanguageTextView menuText = (MultiLanguageTextView) messageView.findViewById(R.id.menu_text);
                menuText.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_Info", Utils.getApp().getString(R.string.Main_Bottom_Nav_Info)));
                bean.setDefaultDrawableId(R.drawable.italent_msg_nomal);
                bean.setClickDrawableId(R.drawable.italent_msg_select);
                messageView.setTag(bean);
                messageView.setContentDescription("italent-message");
                viewArr[i] = messageView;
            }

            if ("italent-contact".equals(bean.getCode())) {
                staffView.setVisibility(View.VISIBLE);
                addView(staffView, layoutParams);
                MultiLanguageTextView menuText = (MultiLanguageTextView) staffView.findViewById(R.id.menu_text);
                menuText.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_StaffList", Utils.getApp().getString(com.belrivik.hybrid.platform.core.R.string.Main_Bottom_Nav_StaffList)));
                bean.setDefaultDrawableId(R.drawable.italent_maillist_nomal);
                bean.setClickDrawableId(R.drawable.italent_maillist_select);
                staffView.setTag(bean);
                staffView.setContentDescription("italent-contact");
                viewArr[i] = staffView;
            }

            if ("italent-my".equals(bean.getCode())) {
                mineView.setVisibility(View.VISIBLE);
                addView(mineView, layoutParams);
                MultiLanguageTextView menuText = (MultiLanguageTextView) mineView.findViewById(R.id.menu_text);
                menuText.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_My", Utils.getApp().getString(R.string.Main_Bottom_Nav_My)));
                bean.setDefaultDrawableId(R.drawable.italent_me_nomal);
                bean.setClickDrawableId(R.drawable.italent_me_select);
                mineView.setTag(bean);
                mineView.setContentDescription("italent-my");
                viewArr[i] = mineView;
            }

        }

    }

    /**
     * position is a menu-list index. Calls before setData and indexes past the end return null,
     * but a negative position throws ArrayIndexOutOfBoundsException.
     */
    public View getView(int position) {
        if (viewArr == null) {
            return null;
        }

        if (position >= viewArr.length) {
            return null;
        }

        return viewArr[position];
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (viewArr == null) {
            return;
        }

        for (int i = 0; i < viewArr.length; i++) {
            viewArr[i].setOnClickListener(listener);
        }
    }

    /**
     * Removing the robot first keeps repeated calls from adding it twice. Only lists of four or
     * three entries get a robot. With four it becomes child 2, the middle of five, and with three
     * it becomes child 0. Any other size adds nothing and does not call listener.
     */
    public void addRobotView(OnClickListener onClickListener, RobotViewFinishlistener listener) {

        if (menulist == null) {
            return;
        }

        removeView(robotView);
        if (menulist.size() == 4) {
            // The robot gets a fixed 54dp height with bottom gravity and a 6dp bottom margin,
            // unlike the MATCH_PARENT tabs. Weight 1 still gives it one equal share of the width.
            LinearLayout.LayoutParams layoutParamsRobot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 54));
            layoutParamsRobot.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 6));
            layoutParamsRobot.gravity = Gravity.BOTTOM;
            layoutParamsRobot.weight = 1;
            robotView.setVisibility(View.VISIBLE);
            addView(robotView, 2, layoutParamsRobot);
            robotView.setOnClickListener(onClickListener);
            // The robot takes the same content description as the message tab.
            robotView.setContentDescription("italent-message");
            if (listener != null) {
                // Reports the child index where the robot was inserted.
                listener.finish(2);
            }
            isRobotViewInCenter = true;
            hasRobotView = true;
        } else if (menulist.size() == 3) {
            LinearLayout.LayoutParams layoutParamsRobot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 54));
            layoutParamsRobot.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 6));
            layoutParamsRobot.gravity = Gravity.BOTTOM;
            layoutParamsRobot.weight = 1;
            robotView.setVisibility(View.VISIBLE);
            addView(robotView, 0, layoutParamsRobot);
            robotView.setOnClickListener(onClickListener);
            robotView.setContentDescription("italent-message");
            if (listener != null) {
                listener.finish(0);
            }
            hasRobotView = true;
        }
    }

    /**
     * getView uses viewArr indices, which never include the robot. With the robot in the middle,
     * or with no robot, the first menu entry is selected. With the robot at child 0 (three
     * entries), viewArr[1] is selected, which is the second menu entry.
     */
    public void setInitSelectedTab() {
        View firstView;
        if (isRobotViewInCenter) {
            firstView = getView(0);
        } else {
            if (hasRobotView) {
                firstView = getView(1);
            } else {
                firstView = getView(0);
            }
        }
        onClick(firstView);
    }

    public void onClick(View v) {

        // Resets every tab to grey text and its default drawable before highlighting v, so only v
        // looks selected afterwards. v must be one of the views tagged with a menu bean in
        // setData, and setData must have run, since this loop reads viewArr.
        for (int i = 0; i < viewArr.length; i++) {
            TextView menuText = (TextView) viewArr[i].findViewById(R.id.menu_text);
            ImageView menuImage = (ImageView) viewArr[i].findViewById(R.id.menu_pic);
            menuText.setTextColor(Color.parseColor("#829DAB"));
            menuImage.setImageResource(((UpaasInitApp.DataBean.ItalentMenulist.MenulistBean) viewArr[i].getTag()).getDefaultDrawableId());
        }

        TextView menuText = (TextView) v.findViewById(R.id.menu_text);
        ImageView menuImage = (ImageView) v.findViewById(R.id.menu_pic);
        menuText.setTextColor(Color.parseColor("#1695f0"));
        menuImage.setImageResource(((UpaasInitApp.DataBean.ItalentMenulist.MenulistBean) v.getTag()).getClickDrawableId());
    }

    /**
     * Ends the timer animator and the latest blink animator. Once the timer ends,
     * onAnimationRepeat stops creating new blinks.
     */
    public void endAnim() {
        if (eye != null) {
            eye.end();
        }
        if (robotViewAnimator != null) {
            robotViewAnimator.end();
        }
    }


    /**
     * Holds three entries with the work, message and my codes, so the fallback gives three tabs,
     * and addRobotView would place the robot at child 0. The embedded newlines are JSON whitespace
     * and do not change parsing.
     */
    public static String getDefaultMenu() {
        return " [" +
                "                    {" +
                "                        \"id\": 13554," +
                "                        \"title\": \"工作\"," +
                "                        \"href\": \"modules/children/work/index.html\"," +
                "                        \"iconName\": \"m-sys-gongzuo\"," +
                "                        \"type\": \"hash\"," +
                "                        \"orderId\": 10," +
                "                        \"code\": \"italent-work\"," +
                "                        \"appId\": 100," +
                "                        \"status\": 0," +
                "                        \"color\": \"#F5D540\"," +
                "                        \"groupId\": 0," +
                "                        \"signUrl\": \"//menu.example/menuSign?menuId=13554&roleId=\"," +
                "                        \"originUrl\": null," +
                "                        \"domain\": \"\"," +
                "                        \"children\": []" +
                "                    }," +
                "                    {" +
                "                        \"id\": 13555,\n" +
                "                        \"title\": \"消息\",\n" +
                "                        \"href\": \"modules/children/message/index.html\",\n" +
                "                        \"iconName\": \"m-sys-xiaoxi\",\n" +
                "                        \"type\": \"hash\",\n" +
                "                        \"orderId\": 20,\n" +
                "                        \"code\": \"italent-message\",\n" +
                "                        \"appId\": 100,\n" +
                "                        \"status\": 0,\n" +
                "                        \"color\": \"#38BA72\",\n" +
                "                        \"groupId\": 0,\n" +
                "                        \"signUrl\": \"//menu.example/menuSign?menuId=13555&roleId=\",\n" +
                "                        \"originUrl\": null,\n" +
                "                        \"domain\": \"\",\n" +
                "                        \"children\": []\n" +
                "                    },\n" +
                "                    {\n" +
                "                        \"id\": 13557,\n" +
                "                        \"title\": \"我\",\n" +
                "                        \"href\": \"modules/children/user/index.html\",\n" +
                "                        \"iconName\": \"m-sys-wo\"," +
                "                        \"type\": \"hash\",\n" +
                "                        \"orderId\": 40,\n" +
                "                        \"code\": \"italent-my\",\n" +
                "                        \"appId\": 100,\n" +
                "                        \"status\": 0,\n" +
                "                        \"color\": \"#5B99EE\",\n" +
                "                        \"groupId\": 0,\n" +
                "                        \"signUrl\": \"//menu.example/menuSign?menuId=13557&roleId=\",\n" +
                "                        \"originUrl\": null,\n" +
                "                        \"domain\": \"\",\n" +
                "                        \"children\": []\n" +
                "                    }\n" +
                "                ]";
    }

    /**
     * Callback from addRobotView that receives the robot's child index, 2 or 0.
     */
    public interface RobotViewFinishlistener {
        void finish(int index);
    }
}
