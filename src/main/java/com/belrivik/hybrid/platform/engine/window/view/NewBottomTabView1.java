/*
 * Builds a horizontal bottom navigation bar from a JSON list of tab entries, each with a title,
 * code and order. The five tab layouts are inflated once at construction. createTabViewByData
 * parses the JSON, or the built-in default, and adds the view matching each entry's code with its
 * weight. It tags that view with the entry and records it in bottomViews by list position.
 * setOnClickListener, getView, setInitSelectedTab and onClick all read bottomViews, so
 * createTabViewByData must run before them. onClick resets every tab to its normal look, then
 * paints the clicked one as selected and remembers it in selectedView.
 */
package com.belrivik.hybrid.platform.engine.window.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.view.MultiLanguageTextView;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.NewBottomInfo;

import java.util.Calendar;
import java.util.List;

public class NewBottomTabView1 extends LinearLayout {

    private RelativeLayout mLLMessageTabView;
    private RelativeLayout mLLWorkTabView;
    private RelativeLayout mLLStaffTabView;
    private RelativeLayout mLLScheduleTabView;
    private RelativeLayout mLLMineTabView;

    /**
     * Default tab list, used when createTabViewByData gets null or empty input and by
     * getBottomInfos before any data is set. The code fields are the keys that createTabViewByData
     * and onClick switch on.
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

    /**
     * Lazily parses the default JSON if no list exists yet. Entries parsed here get no drawable
     * ids, since only createTabViewByData assigns those.
     */
    public List<NewBottomInfo> getBottomInfos() {
        if(bottomInfos == null){
            bottomInfos = JSON.parseObject(defJsonData, new TypeReference<List<NewBottomInfo>>() {});
        }
        return bottomInfos;
    }

    /**
     * Replaced on every createTabViewByData call; its order matches bottomViews index by index.
     */
    List<NewBottomInfo> bottomInfos = null;


    public NewBottomTabView1(Context context) {
        super(context);
        init();
    }



    public NewBottomTabView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBottomTabView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public NewBottomTabView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all four constructors. The weight sum of 100 matches the tab weights used in
     * createTabViewByData. Tab layouts are inflated with no parent, so their XML root layout
     * params are dropped and createTabViewByData supplies its own. They are built here once and
     * reused on every rebuild.
     */
    private void init() {
        setGravity(Gravity.BOTTOM);
        setWeightSum(100);
        setClipChildren(true);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(0xffffff);

        mLLMessageTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.newtab_message_view, null);
        mLLWorkTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.newtab_center_view, null);
        mLLStaffTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.newtab_staff_view, null);
        mLLMineTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.newtab_mine_view, null);
        mLLScheduleTabView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.newtab_schedule_view, null);

        TextView tvNewTabScheduleDate = mLLScheduleTabView.findViewById(R.id.tvNewTabScheduleDate);

        setTabScheduleText(tvNewTabScheduleDate);



    }

    /**
     * Loads the font from assets on each call and shows today's day of the month, shrinking the
     * text for two digits. On day 25 the size is 10; on day 7 it is 12. onClick calls this again,
     * so the number refreshes whenever the selection changes.
     */
    private void setTabScheduleText(TextView tvNewTabScheduleDate) {
        tvNewTabScheduleDate.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Montserrat-Black-2.otf"));
        int date = Calendar.getInstance().get(Calendar.DATE);

        if(date > 9){
            tvNewTabScheduleDate.setTextSize(10);
        }else{
            tvNewTabScheduleDate.setTextSize(12);
        }
        tvNewTabScheduleDate.setText(date+"");
    }


    /**
     * Rebuilds the bar from jsonData. Each entry's code picks one of the five prebuilt views; an
     * unknown code adds nothing and leaves its slot in bottomViews null. The work tab weighs 34
     * and the rest 16.5 each, so the default five entries fill the weight sum exactly: 34 + 4 ×
     * 16.5 = 100. A code repeated in the list adds the same view twice, which addView rejects
     * because the view already has a parent.
     */
    public void createTabViewByData(String jsonData) {

        // Detaches the reused tab views so the loop can add them again without an
        // already-has-a-parent error.
        removeAllViews();
        String value = TextUtils.isEmpty(jsonData) ? this.defJsonData : jsonData;
        bottomInfos = JSON.parseObject(value, new TypeReference<List<NewBottomInfo>>() {});
        bottomViews = new RelativeLayout[bottomInfos.size()];

        for (int i = 0; i < bottomInfos.size(); i++) {
            final NewBottomInfo info = bottomInfos.get(i);


            // Besides laying out the view, each branch stores the normal and selected drawables on
            // the entry and tags the view with it. onClick reads that tag to restyle the tab.
            if ("italent-work".equals(info.getCode())) {
                mLLWorkTabView.setVisibility(VISIBLE);
                LayoutParams mLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                mLayoutParams.weight = 34;
                addView(mLLWorkTabView, mLayoutParams);

                info.setNormalDrawableId(R.drawable.newtab_center_normal);
                info.setSelectedDrawableId(R.drawable.newtab_center_selected);
                mLLWorkTabView.setTag(info);
                mLLWorkTabView.setContentDescription(info.getCode());
                bottomViews[i] = mLLWorkTabView;

            } else if ("italent-message".equals(info.getCode())) {
                mLLMessageTabView.setVisibility(VISIBLE);
                LayoutParams mLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                mLayoutParams.weight = 16.5f;
                addView(mLLMessageTabView, mLayoutParams);

                MultiLanguageTextView messageTV = mLLMessageTabView.findViewById(R.id.menu_text);
                // The label comes from LangUtils by key, with the bundled string resource passed
                // alongside.
                messageTV.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_Info", Utils.getApp().getString(R.string.Main_Bottom_Nav_Info)));



                info.setNormalDrawableId(R.drawable.newtab_message_normal);
                info.setSelectedDrawableId(R.drawable.newtab_message_selected);
                mLLMessageTabView.setTag(info);
                mLLMessageTabView.setContentDescription(info.getCode());
                bottomViews[i] = mLLMessageTabView;
            } else if ("italent-schedule".equals(info.getCode())) {
                LayoutParams mLayoutParams = new LayoutParams(0, DensityUtil.dip2px(getContext(), LayoutParams.MATCH_PARENT));
                mLayoutParams.weight = 16.5f;
                mLLScheduleTabView.setVisibility(VISIBLE);
                addView(mLLScheduleTabView, mLayoutParams);

                info.setNormalDrawableId(R.drawable.newtab_schedule_normal);
                info.setSelectedDrawableId(R.drawable.newtab_schedule_selected);
                mLLScheduleTabView.setTag(info);
                mLLScheduleTabView.setContentDescription(info.getCode());
                bottomViews[i] = mLLScheduleTabView;

            } else if ("italent-contact".equals(info.getCode())) {
                mLLStaffTabView.setVisibility(VISIBLE);
                LayoutParams mLayoutParams = new LayoutParams(0, DensityUtil.dip2px(getContext(), LayoutParams.MATCH_PARENT));
                mLayoutParams.weight = 16.5f;
                addView(mLLStaffTabView, mLayoutParams);

                MultiLanguageTextView staffTV = mLLStaffTabView.findViewById(R.id.menu_text);
                staffTV.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_StaffList", Utils.getApp().getString(com.belrivik.hybrid.platform.core.R.string.Main_Bottom_Nav_StaffList)));


                info.setNormalDrawableId(R.drawable.newtab_staff_normal);
                info.setSelectedDrawableId(R.drawable.newtab_staff_selected);
                mLLStaffTabView.setTag(info);
                mLLStaffTabView.setContentDescription(info.getCode());
                bottomViews[i] = mLLStaffTabView;

            } else if ("italent-my".equals(info.getCode())) {
                LayoutParams mLayoutParams = new LayoutParams(0, DensityUtil.dip2px(getContext(), LayoutParams.MATCH_PARENT));
                mLayoutParams.weight = 16.5f;
                mLLMineTabView.setVisibility(VISIBLE);
                addView(mLLMineTabView, mLayoutParams);

                MultiLanguageTextView mineTV = mLLMineTabView.findViewById(R.id.menu_text);
                mineTV.setText(LangUtils.getNewLangValue("Main_Bottom_Nav_My", Utils.getApp().getString(R.string.Main_Bottom_Nav_My)));

                info.setNormalDrawableId(R.drawable.newtab_mine_normal);
                info.setSelectedDrawableId(R.drawable.newtab_mine_selected);
                mLLMineTabView.setTag(info);
                mLLMineTabView.setContentDescription(info.getCode());
                bottomViews[i] = mLLMineTabView;
            }
        }

        setBackgroundColor(0xffffff);
    }



    /**
     * Hands the listener to each built tab view instead of to this layout itself. It does nothing
     * if called before createTabViewByData, and it skips empty slots left by unmatched codes.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        if (bottomViews == null) {
            return;
        }
        for (int i = 0; i < bottomViews.length; i++) {
            if (bottomViews[i] == null) {
                continue;
            }
            bottomViews[i].setOnClickListener(onClickListener);
        }
    }

    /**
     * Tab views by position in bottomInfos; null where an entry's code matched no tab.
     */
    RelativeLayout[] bottomViews;

    /**
     * Returns the tab at list position page. It returns null before any build or when page is at
     * or past the array end, and it may also be null for an unmatched code.
     */
    public View getView(int page) {
        if (bottomViews == null) {
            return null;
        }
        if (page >= bottomViews.length) {
            return null;
        }
        return bottomViews[page];
    }

    /**
     * Selects position 2, which in the default data is the work entry. With custom data it is
     * whichever entry sits third.
     */
    public void setInitSelectedTab() {
        //装好view 选中  中间的 tab
        View initView = getView(2);
        if (initView != null) {
            onClick(initView);
        }
    }

    public View getSelectedView() {
        return selectedView;
    }

    View selectedView = null;

    /**
     * Expects bottomViews to be built and v to be one of the tab views carrying a NewBottomInfo
     * tag. Clicking the current selection only logs. Otherwise every tab first gets the grey
     * normal style, so the previous selection loses its highlight, and then v gets the teal
     * selected style.
     */
    public void onClick(View v) {
        if (selectedView == v) {
            NewBottomInfo bottomInfo = (NewBottomInfo) v.getTag();
            Log.i("lxhong", "您已经在 ‘" + bottomInfo.getTitle() + "’ 页面了 ，请不要重复点击");

            if (bottomInfo.getCode().equals("italent-work")) {
            }
        } else {
            for (int i = 0; i < bottomViews.length; i++) {
                //               先将所有的 属性重置 后面再设置 现在点击选中的 view 的 颜色
                if (bottomViews[i] == null) {
                    continue;
                }
                NewBottomInfo bottomInfo = (NewBottomInfo) bottomViews[i].getTag();
                if (bottomInfo.getCode().equals("italent-work")) {
                    // The work tab is restyled only through its mIVBottomCenter image, using fixed
                    // drawables rather than the ids stored on its entry.
                    ImageView centerIV = bottomViews[i].findViewById(R.id.mIVBottomCenter);
                    centerIV.setImageResource(R.drawable.newtab_center_normal);
                } else if (bottomInfo.getCode().equals("italent-schedule") ){
                    // The schedule tab shows state through its date text colour and background
                    // drawable, and the date is redrawn, instead of through a menu_pic image.
                    TextView tvNewTabScheduleDate = bottomViews[i].findViewById(R.id.tvNewTabScheduleDate);
                    tvNewTabScheduleDate.setTextColor(0xff595959);
                    tvNewTabScheduleDate.setBackgroundResource(bottomInfo.getNormalDrawableId());
                    setTabScheduleText(tvNewTabScheduleDate);
                    TextView menuTV = bottomViews[i].findViewById(R.id.menu_text);
                    menuTV.setTextColor(Color.parseColor("#595959"));
                } else {
                    TextView menuTV = bottomViews[i].findViewById(R.id.menu_text);
                    ImageView menuIV = bottomViews[i].findViewById(R.id.menu_pic);

                    menuTV.setTextColor(Color.parseColor("#595959"));
                    menuIV.setImageResource(bottomInfo.getNormalDrawableId());
                }

            }

            //          选中的view 属性
            NewBottomInfo bottomInfo = (NewBottomInfo) v.getTag();
            // The selected style mirrors the reset branches above: the work tab swaps its center
            // image, the schedule tab turns its date white on the selected background, and the
            // others recolour the label and swap the icon.
            if (bottomInfo.getCode().equals("italent-work")) {
                //                 中间选中
                ImageView centerIV = v.findViewById(R.id.mIVBottomCenter);
                centerIV.setImageResource(R.drawable.newtab_center_selected);
            } else if(bottomInfo.getCode().equals("italent-schedule")) {
                TextView tvNewTabScheduleDate = v.findViewById(R.id.tvNewTabScheduleDate);
                tvNewTabScheduleDate.setTextColor(0xffffffff);
                tvNewTabScheduleDate.setBackgroundResource(bottomInfo.getSelectedDrawableId());
                setTabScheduleText(tvNewTabScheduleDate);
                TextView menuTV = v.findViewById(R.id.menu_text);
                menuTV.setTextColor(Color.parseColor("#13C2C2"));
            } else {
//                 其他选中
                TextView menuTV = v.findViewById(R.id.menu_text);
                ImageView menuIV = v.findViewById(R.id.menu_pic);

                menuTV.setTextColor(Color.parseColor("#13C2C2"));
                menuIV.setImageResource(bottomInfo.getSelectedDrawableId());
            }

            // Recorded last, so the next click on the same view takes the log-only branch.
            selectedView = v;
        }

    }


}
