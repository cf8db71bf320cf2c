/*
 * Builds and drives a bottom tab bar from a JSON list of entries, each with a title, a code and an
 * order. Each constructor inflates the container layout, and init inflates one detached child view
 * for each of the five known codes. createTabViewByData parses the given list, or the built-in
 * default, and attaches the matching child views in list order with their weights and margins. It
 * also stores each entry as its view's tag and records the views in bottomViews. Tab clicks go to
 * the listener given to setOnClickListener, and onClick either reports a repeat tap on the bus or
 * repaints every tab through resetTabItem and records selectedView. createTabViewByData must run
 * before setOnClickListener, setInitSelectedTab or resetTabItem can act on any tab.
 */
package com.belrivik.hybrid.platform.engine.window.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.MultiLanguageTextView;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.NewBottomInfo;
import com.belrivik.hybrid.platform.engine.event.OnNewTabRefreshCallback;
import com.belrivik.hybrid.platform.engine.event.RepeatClickTabBarAction;

import java.util.Calendar;
import java.util.List;

public class NewBottomTabView extends LinearLayout{
    LinearLayout llNewTabBottomContainer;

    /**
     * Filled by createTabViewByData, one slot per parsed entry in list order; stays null until
     * then, which makes setOnClickListener and getView do nothing or return null.
     */
    RelativeLayout[] bottomViews;
    /**
     * Either the list parsed by createTabViewByData, whose entries then carry drawable ids and
     * serve as view tags, or the default list parsed lazily by getBottomInfos.
     */
    List<NewBottomInfo> bottomInfos = null;

    OnNewTabRefreshCallback refreshCallback;

    /**
     * The tab last painted as selected by resetTabItem; it starts null, so the first onClick
     * always takes the repaint branch.
     */
    View selectedView = null;

    /**
     * The five tab views are created once in init and reused: each rebuild detaches them and
     * attaches them again instead of inflating new ones.
     */
    private RelativeLayout mLLMessageTabView;
    private RelativeLayout mLLWorkTabView;
    private RelativeLayout mLLStaffTabView;
    private RelativeLayout mLLMineTabView;
    private RelativeLayout mLLScheduleTabView;

    public NewBottomTabView(Context context) {
        super(context);
        // Inflating with this as root puts the container layout inside this view, so init can find
        // the container by id right away.
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container,this);
        init();
    }

    public NewBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container,this);
        init();
    }

    public NewBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container,this);
        init();
    }

    public NewBottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.new_bottom_layout_container,this);
        init();
    }

    public String getDefJsonData() {
        return defJsonData;
    }

    public RelativeLayout getMessageView(){
        return mLLMessageTabView;
    }

    public RelativeLayout getWorkView(){
        return mLLWorkTabView;
    }

    public RelativeLayout getStaffView(){
        return mLLStaffTabView;
    }

    public RelativeLayout getMineView(){
        return mLLMineTabView;
    }

    public RelativeLayout getScheduleView(){
        return mLLScheduleTabView;
    }

    public List<NewBottomInfo> getBottomInfos() {
        if(bottomInfos == null){
            // Lazy fallback for callers that ask before any tab data was applied; these entries
            // have no drawable ids set because only createTabViewByData assigns them.
            bottomInfos = JSON.parseObject(defJsonData, new TypeReference<List<NewBottomInfo>>() {});
        }
        return bottomInfos;
    }

    private void init(){
        llNewTabBottomContainer = findViewById(R.id.llNewTabBottomContainer);

    // Inflated with a null root, so each tab view starts without a parent and without layout
    // params; createTabViewByData gives both when it adds the view.
    mLLMessageTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_msg,null);
    mLLWorkTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_center,null);
    mLLStaffTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_staff,null);
    mLLMineTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_mine,null);
    mLLScheduleTabView= (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.new_bottom_child_schedule,null);
        // 设置日程Tab
        TextView tvNewTabScheduleDate = mLLScheduleTabView.findViewById(R.id.tvNewTabScheduleDate);
        // Sets the day-of-month text once at creation; resetTabItem calls the same method again
        // whenever the schedule tab is repainted, so the date updates on tab changes.
        setTabScheduleText(tvNewTabScheduleDate);

        setBackgroundColor(Color.TRANSPARENT);
        // 中间按钮：主题色圆形底 + 白色图标
        ImageView ivBottomCenter = mLLWorkTabView.findViewById(R.id.mIVBottomCenter);
        // Only the work tab's center image is replaced at startup; resetTabItem later swaps in a
        // plain image resource for that same ImageView.
        ivBottomCenter.setImageDrawable(getCenterBg());
    }

    /**
     * Builds the work tab's center image: a 49dp oval in the theme color with the white icon
     * layered on top of it.
     */
    private LayerDrawable getCenterBg(){
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(DensityUtil.dip2px(Utils.getApp(),49));
        drawable.setIntrinsicHeight(DensityUtil.dip2px(Utils.getApp(),49));
        drawable.setShape(new OvalShape());
        // A ShapeDrawable paint starts out black, so adding the theme color in ADD mode colors the
        // oval with exactly that theme color.
        drawable.setColorFilter(Color.parseColor(ThemeColorUtils.hexS6), PorterDuff.Mode.ADD);
        Drawable mask = Utils.getApp().getResources().getDrawable(R.drawable.i_white);
        Drawable[] drawableArr = new Drawable[2];
        drawableArr[0]=drawable;
        drawableArr[1]=mask;
         LayerDrawable layerDrawable=new LayerDrawable(drawableArr);
        // Layer 1 is the icon; centering it and insetting it 10dp on every side fits it into about
        // a 29dp square inside the 49dp circle (49 − 2 × 10).
        layerDrawable.setLayerGravity(1,Gravity.CENTER);
        layerDrawable.setLayerInsetTop(1,DensityUtil.dip2px(Utils.getApp(),10));
        layerDrawable.setLayerInsetBottom(1,DensityUtil.dip2px(Utils.getApp(),10));
        layerDrawable.setLayerInsetLeft(1,DensityUtil.dip2px(Utils.getApp(),10));
        layerDrawable.setLayerInsetRight(1,DensityUtil.dip2px(Utils.getApp(),10));

       return layerDrawable;
    }

    /**
     * Default tab list of five entries with orders 0 to 4; it is used whenever createTabViewByData
     * gets empty data, and by getBottomInfos before any data is applied.
     */
    private String defJsonData = "[\n" +
            "  {\n" +
            "    \"title\": \"消息\",\n" +
            "    \"code\": \"italent-message\",\n" +
            "    \"orderId\": 0\n" +
            "  },\n" +
            "  {\n" +
            "    \"title\": \"日程\",\n" +
            "    \"code\": \"italent-schedule\",\n" +
            "    \"orderId\": 1\n" +
            "  },\n" +
            "  {\n" +
            "    \"title\": \"工作\",\n" +
            "    \"code\": \"italent-work\",\n" +
            "    \"orderId\": 2\n" +
            "  },\n" +
            "  {\n" +
            "    \"title\": \"通讯录\",\n" +
            "    \"code\": \"italent-contact\",\n" +
            "    \"orderId\": 3\n" +
            "  },\n" +
            "  {\n" +
            "    \"title\": \"我的\",\n" +
            "    \"code\": \"italent-my\",\n" +
            "    \"orderId\": 4\n" +
            "  }\n" +
            "]";

    /**
     * 设置文字和字体
     * @param tvNewTabScheduleDate
     */
    private void setTabScheduleText(TextView tvNewTabScheduleDate){
        // The font is loaded from assets every time this method runs, which includes every repaint
        // of the schedule tab.
        tvNewTabScheduleDate.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"Montserrat-Black-2.otf"));
        //获取系统的日期
        //日
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // Two-digit days get the smaller size so they fit the badge; for example, day 7 is drawn
        // at size 12 and day 15 at size 10.
        if(day>9){
            tvNewTabScheduleDate.setTextSize(10);
        }else {
            tvNewTabScheduleDate.setTextSize(12);
        }
        // Concatenating with an empty string turns the int into its decimal text, so day 7 shows
        // as "7" with no leading zero.
        tvNewTabScheduleDate.setText(""+day);
    }

    public void createTabViewByData(String data) {
        // Detaching all tabs first lets the same child view instances be added again when the bar
        // is rebuilt with new data.
        llNewTabBottomContainer.removeAllViews();

        bottomInfos = JSON.parseObject(TextUtils.isEmpty(data) ? defJsonData : data, new TypeReference<List<NewBottomInfo>>() {
        });
        // Slot i holds the view for entry i. An entry with none of the five known codes leaves its
        // slot null, and setOnClickListener and resetTabItem skip it. A code repeated in the data
        // would add the same view instance twice, which addView rejects because that view already
        // has a parent.
        bottomViews = new RelativeLayout[bottomInfos.size()];

        // Side tabs share whatever width the work tab leaves. With five tabs, four side tabs at
        // 0.185 plus the work tab at 0.26 add up to 1.0. With three tabs that include the work
        // tab, two side tabs at 0.37 plus 0.26 also add up to 1.0.
        float weight = (float) 0.185;
        if (bottomInfos.size() == 3) {
            weight = (float) 0.37;
        }

        // Views are added in list order, so the JSON order decides the left-to-right order on
        // screen, not the orderId values.
        for (int i = 0; i < bottomInfos.size(); i++) {
            NewBottomInfo info = bottomInfos.get(i);
            if ("italent-work".equals(info.code)) {
                mLLWorkTabView.setVisibility(VISIBLE);
                // The work tab is the only one that fills the full height with no top margin and a
                // fixed 0.26 weight, so it can stand taller than the other tabs.
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                params.weight = 0.26f;
                mLLWorkTabView.setBackgroundColor(0x00FFFFFF);
                llNewTabBottomContainer.addView(mLLWorkTabView, params);
                // By the argument passed, 2 fetches the normal drawable id and 1 the selected one;
                // resetTabItem later reads both from the entry stored as the view's tag.
                info.setNormalDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 2));
                info.setSelectedDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 1));
                mLLWorkTabView.setTag(info);
                mLLWorkTabView.setContentDescription("italent-work");
                bottomViews[i] = mLLWorkTabView;
            } else if ("italent-message".equals(info.getCode())) {
                mLLMessageTabView.setVisibility(VISIBLE);
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                // The message tab is pushed down by 20dp, while the schedule, contact and mine
                // tabs use 24dp.
                params.setMargins(0, DensityUtil.dip2px(getContext(), 20), 0, 0);
                MultiLanguageTextView menu_text = mLLMessageTabView.findViewById(R.id.menu_text);
                menu_text.setText(info.getTitle());
                params.weight = weight;
                mLLMessageTabView.setBackgroundColor(0x00FFFFFF);
                llNewTabBottomContainer.addView(mLLMessageTabView, params);
                info.setNormalDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 2));
                info.setSelectedDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 1));
                mLLMessageTabView.setTag(info);
                mLLMessageTabView.setContentDescription("italent-message");
                bottomViews[i] = mLLMessageTabView;
            }else if ("italent-schedule".equals(info.getCode())) {
                LayoutParams params = new LayoutParams(0,DensityUtil.dip2px(getContext(),-1));
                params.setMargins(0, DensityUtil.dip2px(getContext(), 24), 0, 0);
                MultiLanguageTextView menu_text = mLLScheduleTabView.findViewById(R.id.menu_text);
                menu_text.setText(info.getTitle());
                params.weight = weight;
                mLLScheduleTabView.setVisibility(VISIBLE);
                mLLScheduleTabView.setBackgroundColor(0x00FFFFFF);
                llNewTabBottomContainer.addView(mLLScheduleTabView, params);
                info.setNormalDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 2));
                info.setSelectedDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 1));
                mLLScheduleTabView.setTag(info);
                mLLScheduleTabView.setContentDescription("italent-schedule");
                bottomViews[i] = mLLScheduleTabView;
            }else if ("italent-contact".equals(info.getCode())) {
                mLLStaffTabView.setVisibility(VISIBLE);
                LayoutParams params = new LayoutParams(0,DensityUtil.dip2px(getContext(),-1));
                MultiLanguageTextView menu_text = mLLStaffTabView.findViewById(R.id.menu_text);
                menu_text.setText(info.getTitle());
                params.weight = weight;
                params.setMargins(0, DensityUtil.dip2px(getContext(), 24), 0, 0);
                mLLStaffTabView.setBackgroundColor(0x00FFFFFF);
                llNewTabBottomContainer.addView(mLLStaffTabView, params);
                info.setNormalDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 2));
                info.setSelectedDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 1));
                mLLStaffTabView.setTag(info);
                mLLStaffTabView.setContentDescription("italent-contact");
                bottomViews[i] = mLLStaffTabView;
            }else if ("italent-my".equals(info.getCode())) {
                LayoutParams params = new LayoutParams(0,DensityUtil.dip2px(getContext(),-1));
                params.weight = weight;
                params.setMargins(0, DensityUtil.dip2px(getContext(), 24), 0, 0);
                mLLMineTabView.setVisibility(VISIBLE);
                mLLMineTabView.setBackgroundColor(0x00FFFFFF);
                MultiLanguageTextView menu_text = mLLMineTabView.findViewById(R.id.menu_text);
                menu_text.setText(info.getTitle());
                llNewTabBottomContainer.addView(mLLMineTabView, params);
                info.setNormalDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 2));
                info.setSelectedDrawableId(ThemeColorUtils.getHuanFuDrawableId(getContext(), info.code, 1));
                mLLMineTabView.setTag(info);
                mLLMineTabView.setContentDescription("italent-my");
                bottomViews[i] = mLLMineTabView;
            }
        }

        // Cleared again after building so the bar itself stays transparent behind the tabs.
        setBackgroundColor(0x00FFFFFF);
    }

    public void setRefreshCallback(OnNewTabRefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        if (bottomViews == null) {
            return;
        }

        for (RelativeLayout v : bottomViews) {
            if (v == null) {
                continue;
            }
            v.setOnClickListener(new OnClickListener() {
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
     * Returns the tab view for a list position, or null when no data is applied, when the index is
     * past the end, or when that entry had an unknown code.
     */
    public View getView(int index) {
        if (bottomViews == null) {
            return null;
        }

        if (index >= bottomViews.length) {
            return null;
        }

        return bottomViews[index];
    }

    /**
     * Selects the entry at list position 2, which is the work entry in the default list; with
     * custom data it is whatever tab sits third.
     */
    public void setInitSelectedTab(){
        View initView = getView(2);
        if (initView != null) {
            onClick(initView);
        }
    }

    public View getSelectedView() {
        return selectedView;
    }

    /**
     * A second tap on the current tab repaints nothing and instead posts a repeat-tap action
     * tagged with that tab's code. Any other tab sets the engine's tab-change flag and then goes
     * through resetTabItem.
     */
    public void onClick(View v) {
        if (selectedView == v) {
            NewBottomInfo info = (NewBottomInfo) v.getTag();
            Log.i("jdoe11", "您已经在 ‘" + info.getTitle() + "’ 页面了 ，请不要重复点击");

            RepeatClickTabBarAction action = new RepeatClickTabBarAction("BSMTabSingleTapped");
            action.tag = info.code;
            BusManager.getInstance().post(action);
        } else {
            Engine.isByTabChange = true;
            resetTabItem(v);
        }
    }

    public void execTabEvent() {
    }

    /**
     * Paints every tab in its normal state first and only then paints the given view as selected,
     * so exactly one tab looks selected afterwards. The view must be one of the bar's tabs, with a
     * NewBottomInfo tag.
     */
    public void resetTabItem(View view) {
        for (RelativeLayout itemView : bottomViews) {
            if (itemView == null) {
                continue;
            }
            NewBottomInfo info = (NewBottomInfo) itemView.getTag();
            // The three branches match the three child layouts: the work tab shows only a center
            // image, the schedule tab has a date badge plus a label, and the rest have a label
            // plus an icon.
            if (info.code.equals("italent-work")) {
                ImageView menu_pic = itemView.findViewById(R.id.mIVBottomCenter);
                int res=info.getNormalDrawableId();
                menu_pic.setImageResource(res);

            } else if (info.code.equals("italent-schedule")) {

                // In the schedule tab, the normal or selected drawable goes behind the date text
                // as its background instead of into an image view.
                TextView tvNewTabScheduleDate = itemView.findViewById(R.id.tvNewTabScheduleDate);
                tvNewTabScheduleDate.setTextColor(0xFF595959);
                tvNewTabScheduleDate.setBackgroundResource( info.getNormalDrawableId());
                setTabScheduleText(tvNewTabScheduleDate);

                TextView menu_text1 = itemView.findViewById(R.id.menu_text);
                menu_text1.setTextColor(Color.parseColor("#595959"));
            }
            else {
                TextView menu_text = itemView.findViewById(R.id.menu_text);
                ImageView menu_pic = itemView.findViewById(R.id.menu_pic);
                menu_text.setTextColor(Color.parseColor("#595959"));
                menu_pic.setImageResource(info.getNormalDrawableId());
            }
        }

        NewBottomInfo info = (NewBottomInfo) view.getTag();
        if (info.code.equals("italent-work")) {
            ImageView menuMenu = view.findViewById(R.id.mIVBottomCenter);
            menuMenu.setImageResource(info.selectedDrawableId);
        } else if (info.code.equals("italent-schedule")) {
            TextView tvNewTabScheduleDate = view.findViewById(R.id.tvNewTabScheduleDate);
            tvNewTabScheduleDate.setTextColor(0xFFFFFFFF);
            tvNewTabScheduleDate.setBackgroundResource( info.getSelectedDrawableId());
            setTabScheduleText(tvNewTabScheduleDate);

            TextView menu_text1 = view.findViewById(R.id.menu_text);
            // When no theme color is set, a fixed default color is used for the selected label
            // instead.
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                menu_text1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            } else {
                menu_text1.setTextColor(Color.parseColor("#13C2C2"));
            }
        }else {
            TextView menu_text = view.findViewById(R.id.menu_text);
            ImageView menu_pic = view.findViewById(R.id.menu_pic);
            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                menu_text.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            } else {
                menu_text.setTextColor(Color.parseColor("#13C2C2"));
            }
            menu_pic.setImageResource(info.getSelectedDrawableId());
        }
        // Recorded last, so onClick compares later taps against the tab that was just painted.
        selectedView = view;

    }

}
