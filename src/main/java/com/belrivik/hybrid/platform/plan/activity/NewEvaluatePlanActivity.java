/*
 * Android screen for evaluating a task or a daily report. The user rates with either a star
 * dimension (type 1, plus optional type-4 sub-ratings) or a gold, silver or bronze medal dimension
 * (type 2), and adds a free-text remark. onCreate reads the intent extras, initView binds the
 * views, and getSetting fetches the evaluation settings from one of two backends. initEvaSetting
 * then builds the rating UI and, in edit mode, restores saved values. The fields current (active
 * tab) and score (chosen medal) are shared by the tab visuals and by the submit path in onClick,
 * which gathers models from star_list or MedalModel_list and hands them to EvaTask.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.MultiEvaDimensionAdaper;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.hybrid.platform.plan.view.Star;
import com.belrivik.mole.platform.model.domain.EvaEditModelTemp;
import com.belrivik.mole.platform.model.tita.AddEvaluateTemp;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.EvaluateSettingModel;
import com.belrivik.mole.platform.model.tita.Result;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评价界面
 */
public class NewEvaluatePlanActivity extends ABaseAcitvity implements View.OnClickListener {

    private TextView left, right, type1_name, type2_name, title;
    private RelativeLayout type1_wrap, type2_wrap, sure_wrap;
    private ImageView type1_pic, type2_pic, m1, m2, m3;
    private LinearLayout type4, base1, base2, base3;
    private Star star1;
    private EditText comment;
    private ArrayList<Star> star_list;
    private View tview;
    /**
     * Static so the static setSubmit can reach it without an instance. It is assigned in initView,
     * so setSubmit depends on this screen having been created first.
     */
    private static View cover;
    private TextView sure;
    private String task_id, app_id;
    private ScrollView scrollview;
    private String remark_string;
    /**
     * Active dimension: 1 is the star tab and 2 is the medal tab. Submitting reads it to decide
     * which models to send, and the medal image taps only take effect while it is 2.
     */
    private int current = 1;
    /**
     * Chosen medal, 1 to 3. setMedal highlights the matching image, and on submit the medal model
     * whose ctype equals this value is sent with it as its value.
     */
    private int score = 1;
    private Intent intent;
    /**
     * Edit mode. When true, initEvaSetting looks up previously saved models and restores them
     * instead of starting from empty ratings.
     */
    private boolean is_add = false;
    private HashMap<Integer, EvaluateInfoModel> map;
    Context ctx;
    private EvaluateInfoModel MedalModel = new EvaluateInfoModel() {};
    /**
     * Filled from the type-2 entries of the settings. It is only read on submit while the medal
     * tab is active.
     */
    private ArrayList<EvaluateInfoModel> MedalModel_list = new ArrayList<EvaluateInfoModel>();

    /**
     * Used as the object id both when fetching daily settings and when posting a daily evaluation.
     */
    private String dailyId;
    /**
     * Selects the daily backend in getSetting and EvaTask, and makes initEvaSetting read saved
     * values from EvaEditModelTemp's maps instead of MultiEvaDimensionAdaper's.
     */
    private boolean isFromDaily = false;
    private GifImageView givLoading;
    private EvaEditModelTemp evaEditModelTemp;

    /**
     * Set when the type-1 star has no real value yet. While it is true, showing the star tab also
     * shows the cover overlay.
     */
    static boolean is_first = false;

    /**
     * 删除遮罩
     */
    public static void setSubmit() {
        // Clears the flag first so that later tab switches back to the star tab no longer bring
        // the overlay back.
        is_first = false;
        cover.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eva_new);
        ctx = this;

        intent = getIntent();
        // The task id becomes the object id of the evaluation posted outside the daily flow.
        task_id = getIntent().getStringExtra("task_id");
        remark_string = getIntent().getStringExtra("remark");
        app_id = getIntent().getStringExtra("app_id");
        // A missing app id is sent as "0" in the non-daily settings request.
        if (TextUtils.isEmpty(app_id)) {
            app_id = "0";
        }
        if (intent.hasExtra("is_add")) {
            is_add = intent.getBooleanExtra("is_add", false);
        }

        // In the daily flow the nested bundle overrides is_add and the remark read above, and
        // supplies the daily id that replaces task_id as the object id.
        if (intent != null && "daily".equals(intent.getStringExtra("daily"))) {
            Bundle bundle = intent.getBundleExtra("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_PARAM_KEY");
            isFromDaily = bundle.getBoolean("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_IS_FROM_DAILY_PARAM_KEY");
            is_add = bundle.getBoolean("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_ISADD_PARAM_KEY");
            dailyId = bundle.getString("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_DAILY_ID_PARAM_KEY");
            dailyType = bundle.getInt("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_TYPE_PARAM_KEY");
            evaEditModelTemp = (EvaEditModelTemp) bundle.getSerializable("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_EVA_INFO_PARAM_KEY");
            remark_string = bundle.getString("remark");
        }

        // initView has to run before getSetting, because the settings callbacks write into the
        // views it binds.
        initView();
        getSetting();
    }

    private int dailyType;

    private void initView() {
        givLoading = (GifImageView) findViewById(R.id.giv_loading);

        star_list = new ArrayList<Star>();
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        title = (TextView) findViewById(R.id.title);
        // Stored in the static field, which is what setSubmit later hides.
        cover = (View) findViewById(R.id.cover);
        sure = (TextView) findViewById(R.id.sure);
        // The sure button dismisses the prompt that appears when the main star is left unrated on
        // submit.
        sure.setOnClickListener(this);
        sure_wrap = (RelativeLayout) findViewById(R.id.sure_wrap);
        title.setText(getString(R.string.task_ping));
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        base1 = (LinearLayout) findViewById(R.id.base1);

        scrollview = (ScrollView) findViewById(R.id.scrollview);

        //底部评语
        type4 = (LinearLayout) findViewById(R.id.type4_base);

        //常规纬度
        type1_wrap = (RelativeLayout) findViewById(R.id.type1_wrap);
        type1_pic = (ImageView) findViewById(R.id.type1_pic);
        type1_name = (TextView) findViewById(R.id.type1_name);
        star1 = (Star) findViewById(R.id.type1_star);

        //金银铜纬度
        base2 = (LinearLayout) findViewById(R.id.base2);
        tview = (View) findViewById(R.id.tview);
        type2_wrap = (RelativeLayout) findViewById(R.id.type2_wrap);
        type2_pic = (ImageView) findViewById(R.id.type2_pic);
        type2_name = (TextView) findViewById(R.id.type2_name);
        m1 = (ImageView) findViewById(R.id.img_medal_1);
        m2 = (ImageView) findViewById(R.id.img_medal_2);
        m3 = (ImageView) findViewById(R.id.img_medal_3);

        base3 = (LinearLayout) findViewById(R.id.base3);
        comment = (EditText) findViewById(R.id.comment);
        comment.clearFocus();
        // Initial remark text. initEvaSetting sets the text again by the same rule once the
        // settings arrive.
        if (is_add) {
            comment.setText(remark_string);
        } else {
            comment.setText(R.string.remark_default);
        }
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);

        left.setOnClickListener(this);
        m1.setOnClickListener(this);
        m2.setOnClickListener(this);
        m3.setOnClickListener(this);
        base1.setOnClickListener(this);
        base2.setOnClickListener(this);

        // Darker text while editing and lighter otherwise. Focus also drives the soft keyboard
        // through setSoftKey.
        comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSoftKey(true);
                    comment.setTextColor(Color.parseColor("#505050"));
                } else {
                    comment.setTextColor(Color.parseColor("#898989"));
                    setSoftKey(false);

                }
            }
        });
        comment.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                comment.getText().toString();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The seven colours pair by position with the seven state sets below. For example, a
        // pressed and enabled view matches the first set and gets hexS7. The last colour is hexS6
        // at alpha 50, and it pairs with the empty set.
        int[] color = new int[]{Color.parseColor(ThemeColorUtils.hexS7), Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6), Color.parseColor(ThemeColorUtils.hexS6),
                Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50))};

        // ColorStateList uses the first state set that matches the view's state, so order matters.
        // An enabled, unpressed view stops at the third set and never reaches the later entries.
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, // pressed
                new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, // focused
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_window_focused}, new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{}};

        ColorStateList csl = new ColorStateList(states, color);
        // The left (cancel) text has one fixed colour. The right (submit) text uses the state
        // list, so it changes colour when pressed.
        left.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        right.setTextColor(csl);

    }

    /**
     * 将所有设置为空
     */
    private void setStarImageV22() {
        // Resets every star registered in star_list to its default appearance through
        // Star.setDefaultStar.
        for (int i = 0; i < star_list.size(); i++) {
            star_list.get(i).setDefaultStar();
        }
    }

    /**
     * 将所有设置为空
     */
    private void setStarImageV2() {
        // Same loop as setStarImageV22, but it calls Star.setDefaultStarV2 instead.
        for (int i = 0; i < star_list.size(); i++) {
            star_list.get(i).setDefaultStarV2();
        }
    }

    /**
     * 切换不同的纬度时，星级的相应点击
     */
    private void setStarImage(boolean focusable) {
        // Called with true when the star tab is chosen and with false for the medal tab, so that
        // only the active dimension's stars accept focus. Each star then refreshes its images.
        for (int i = 0; i < star_list.size(); i++) {
            star_list.get(i).setFocusable(focusable);
            star_list.get(i).setStarImage();
        }
    }

    /**
     * 设置奖牌显示的图片
     */
    private void setMedal() {
        // Besides the medal images, this also resets the remark: remark_string if it is set,
        // otherwise the default string. Any text the user typed is replaced.
        if (TextUtils.isEmpty(remark_string)) {
            comment.setText(R.string.remark_default);
        } else {
            comment.setText(remark_string);
        }
        // Exactly one medal gets its "_1" (highlighted) drawable. For example, score 2 lights m2
        // and leaves m1 and m3 plain. A score outside 1 to 3 leaves the images as they were.
        if (score == 1) {
            m1.setImageResource(R.drawable.img_medal_one_1);
            m2.setImageResource(R.drawable.img_medal_two);
            m3.setImageResource(R.drawable.img_medal_three);
        } else if (score == 2) {
            m1.setImageResource(R.drawable.img_medal_one);
            m2.setImageResource(R.drawable.img_medal_two_1);
            m3.setImageResource(R.drawable.img_medal_three);
        } else if (score == 3) {
            m1.setImageResource(R.drawable.img_medal_one);
            m2.setImageResource(R.drawable.img_medal_two);
            m3.setImageResource(R.drawable.img_medal_three_1);
        }
    }

    /**
     * Shows all three medals unhighlighted. Used when the star tab is active.
     */
    private void setMedalGray() {
        m1.setImageResource(R.drawable.img_medal_one);
        m2.setImageResource(R.drawable.img_medal_two);
        m3.setImageResource(R.drawable.img_medal_three);
    }

    private void getSetting() {
        // Daily flow: shows the loading indicator and hides base3 until the Retrofit response
        // arrives. It passes tenant id, user id, an empty string, "8" and dailyId.
        if (isFromDaily) {
            givLoading.setVisibility(View.VISIBLE);
            base3.setVisibility(View.GONE);
            RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getDailyEvaSetting(PlanApp.getLoginedTenantId() + "",
                    PlanApp.getLoginedUserId() + "", "", "8", dailyId).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    givLoading.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    if (response.isSuccessful()) {
                        try {
                            base3.setVisibility(View.VISIBLE);
                            // Gson parse errors and HTTP errors both end in the network-error
                            // toast. On an HTTP error base3 stays hidden.
                            EvaluateSettingModel temp = gson.fromJson(response.body(), new TypeToken<EvaluateSettingModel>() {}.getType());
                            initEvaSetting(temp);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (ctx != null) {
                                Toast.makeText(ctx, R.string.lable_tips_network_err, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (ctx != null) {
                            Toast.makeText(ctx, R.string.lable_tips_network_err, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    givLoading.setVisibility(View.GONE);
                    if (ctx != null) {
                        Toast.makeText(ctx, R.string.lable_tips_network_err, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // Task flow: form POST to the old endpoint with obj_type 7 and the app id. A failed
            // request or parse error shows no toast, and this branch shows no loading indicator.
            String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/evaluatesetting";
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_id", PlanApp.getLoginedUserId());
            httpParams.put("app_id", app_id);
            httpParams.put("obj_type", 7);
            OkGo.<String>post(url).params(httpParams).execute(new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            EvaluateSettingModel temp = JSON.parseObject(response.body(), EvaluateSettingModel.class);
                            initEvaSetting(temp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Builds the rating UI from the server settings. settings is keyed by dimension type (1 stars,
     * 2 medal, 4 sub-ratings) and types lists the types that are present. Medal setup runs before
     * star setup, so the star branch can see whether current was already set to 2. The final block
     * then picks the tab visuals from current and is_first.
     */
    private void initEvaSetting(EvaluateSettingModel temp) {
        if (temp != null && temp.settings != null && temp.types != null) {
            // IF 金银铜奖牌纬度显示
            if (temp.types.contains(2)) {
                base2.setVisibility(View.VISIBLE);
                // Every medal entry is kept, because on submit the list is searched by ctype to
                // find the chosen medal.
                ArrayList<EvaluateInfoModel> templist = (ArrayList<EvaluateInfoModel>) temp.getSettings().get(2);
                for (int i = 0; i < templist.size(); i++) {
                    EvaluateInfoModel model = new EvaluateInfoModel();
                    model = templist.get(i);
                    MedalModel_list.add(model);
                }
                if (templist != null && templist.size() > 0) {
                    if (is_add) { // 编辑模式
                        for (int i = 0; i < templist.size(); i++) {
                            // Saved medal values are keyed by ctype, and the daily flow takes them
                            // from EvaEditModelTemp instead. A saved value other than "0" means
                            // that medal was chosen before.
                            EvaluateInfoModel medal = MultiEvaDimensionAdaper.infoMap2.get(templist.get(i).getCtype());
                            if (isFromDaily) {
                                medal = EvaEditModelTemp.infoMap2.get(templist.get(i).getCtype());
                            }
                            if (medal != null && !medal.getValue().equals("0")) {
                                current = 2;
                                // When the medal is the only dimension there is nothing to switch
                                // to, so the divider and the tab icon are hidden.
                                if (temp.types.size() == 1 && temp.types.get(0) == 2) {  //只存在奖牌纬度时 不用切换奖牌纬度显示
                                    tview.setVisibility(View.GONE);
                                    type2_pic.setVisibility(View.GONE);
                                } else {   //常规星级和奖牌纬度都存在时， 因默认选择常规纬度，但想要展示奖牌纬度， 所以切换
                                    type2_name.setTextColor(Color.parseColor("#323232"));
                                    type1_name.setTextColor(Color.parseColor("#848484"));

                                    Drawable mDrawable1 = ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(this, R.drawable.e_20), Color.parseColor(ThemeColorUtils.hexS6));
                                    type2_pic.setImageDrawable(mDrawable1);
                                    type1_pic.setImageResource(R.drawable.e_19);
                                }
                                if (medal.getRemark() != null && !medal.getRemark().equals("")) {
                                    comment.setText(medal.getRemark());
                                }
                                // The saved string value becomes the score. For example, "3" gives
                                // score 3, and setMedal then highlights m3. Other numbers leave
                                // score unchanged.
                                int value = Integer.valueOf(medal.getValue());
                                if (value == 1) {
                                    score = 1;
                                    setMedal();
                                } else if (value == 2) {
                                    score = 2;
                                    setMedal();
                                } else if (value == 3) {
                                    score = 3;
                                    setMedal();
                                }
                            } else {
                                // There is no saved medal and no star dimension, so the medal tab
                                // is the only choice.
                                if (!temp.types.contains(1))
                                    current = 2;
                            }
                        }
                    } else {
                        if (!temp.types.contains(1))
                            current = 2;
                    }
                }
            }

            //IF 常规星级纬度展示
            if (temp.types.contains(1)) {
                //常规星级展示
                base1.setVisibility(View.VISIBLE);
                // The first type-1 entry supplies the goal, name and value for the main star. The
                // rest of this branch reads templist.get(0).
                ArrayList<EvaluateInfoModel> templist = (ArrayList<EvaluateInfoModel>) temp.getSettings().get(1);
                if (is_add) {
                    // The saved main-star model is stored under key 1, and the daily flow uses
                    // EvaEditModelTemp's map instead.
                    EvaluateInfoModel formodel = MultiEvaDimensionAdaper.infoMap1.get(1);
                    if (isFromDaily) {
                        formodel = EvaEditModelTemp.infoMap1.get(1);
                    }
                    if (formodel != null) {
                        // A saved star model selects the star tab, even when a saved medal set
                        // current to 2 earlier.
                        current = 1;
                        if (formodel.getRemark() != null && !formodel.getRemark().equals("")) {
                            comment.setText(formodel.getRemark());
                        }
                        // The goal is compared with == on whatever getGoal returns. If the saved
                        // goal matches the current setting, the saved rating is shown as is. A
                        // value of "null" or "0" still counts as unrated, which sets is_first.
                        if (templist.get(0).getGoal() == formodel.getGoal()) {
                            star1.setSelected(true);
                            star1.ShowComSscore(formodel);

                            if (formodel.getValue().equals("null") || formodel.getValue().equals("0")) {
                                is_first = true;
                            }
                        } else {
                            // The goal differs from the current setting, so the saved model is
                            // reused but its fields are replaced by the current setting's, and the
                            // star is reset.
                            formodel.type = 1;
                            formodel.goal = templist.get(0).getGoal();
                            formodel.name = templist.get(0).name;
                            formodel.value = templist.get(0).value;
                            star1.setDefaultStar();
                        }
                        star1.setInfoModel(formodel);
                    } else {
                        // Keeps the medal tab if a saved medal already chose it. Otherwise the
                        // star tab is used, with the main star unrated.
                        if(current!=2)
                            current = 1;
                        is_first = true;
                        EvaluateInfoModel model = new EvaluateInfoModel();
                        model.type = 1;
                        model.goal = templist.get(0).getGoal();
                        model.name = templist.get(0).name;
                        model.value = templist.get(0).value;
                        star1.setDefaultStar();
                        star1.setInfoModel(model);
                    }
                } else {
                    // A new evaluation always starts on the star tab with an unrated star model
                    // built from the setting.
                    current = 1;
                    is_first = true;
                    EvaluateInfoModel model = new EvaluateInfoModel();
                    model.type = 1;
                    model.goal = templist.get(0).getGoal();
                    model.name = templist.get(0).name;
                    model.value = templist.get(0).value;
                    star1.setDefaultStar();
                    star1.setInfoModel(model);
                }
                // The main star is registered before any type-4 stars. Submission iterates
                // star_list in this order, so the unrated-main-star check runs first.
                star_list.add(star1);


                //IF 底部描述纬度展示
                // 常规星级纬度中， 存在有个人成绩、上级评价等纬度
                if (temp.types.contains(4)) {
                    //底部展示
                    type4.setVisibility(View.VISIBLE);
                    ArrayList<EvaluateInfoModel> type4list = (ArrayList<EvaluateInfoModel>) temp.getSettings().get(4);
                    if (type4list != null && type4list.size() > 0) {
                        for (int i = 0; i < type4list.size(); i++) {
                            // Each sub-rating inflates its own row, and its Star carries the
                            // setting's goal and ctype. Saved values are matched by ctype and then
                            // by goal.
                            View v = LayoutInflater.from(this).inflate(R.layout.eva_4, null);
                            TextView name = (TextView) v.findViewById(R.id.type_name);
                            Star star = (Star) v.findViewById(R.id.type_star);
                            name.setText(type4list.get(i).getName());
                            star.setGoal(type4list.get(i).getGoal());
                            star.setType(type4list.get(i).getCtype());
                            if (is_add) {
                                EvaluateInfoModel savedInfo = MultiEvaDimensionAdaper.infoMap4.get(type4list.get(i).getCtype());
                                if (isFromDaily) {
                                    savedInfo = EvaEditModelTemp.infoMap4.get(type4list.get(i).getCtype());
                                }
                                if (savedInfo != null && type4list.get(i).getGoal() == savedInfo.getGoal()) {
                                    star.setSelected(true);
                                    star.ShowComSscore(savedInfo);
                                    star.setInfoModel(savedInfo);
                                } else {
                                    // The row is unrated or its goal changed, so a fresh type-4
                                    // model is built, copying ctype so submission can identify the
                                    // sub-rating.
                                    EvaluateInfoModel model = new EvaluateInfoModel();
                                    model.type = 4;
                                    model.goal = type4list.get(i).getGoal();
                                    model.name = type4list.get(i).name;
                                    model.value = type4list.get(i).value;
                                    model.ctype = type4list.get(i).ctype;
                                    star.setDefaultStar();
                                    star.setInfoModel(model);
                                }
                            } else {
                                EvaluateInfoModel model = new EvaluateInfoModel();
                                model.type = 4;
                                model.goal = type4list.get(i).getGoal();
                                model.name = type4list.get(i).name;
                                model.value = type4list.get(i).value;
                                model.ctype = type4list.get(i).ctype;
                                star.setDefaultStar();
                                star.setInfoModel(model);
                            }
                            star_list.add(star);
                            // Inserting at index i keeps the rows in the same order as the
                            // settings list.
                            type4.addView(v, i);
                        }
                    }
                } else {
                    type4.setVisibility(View.GONE);
                }
            }

            //IF 只有常规星级展示
            if (!temp.types.contains(2) && temp.types.contains(1)) {//If not contains  medal page
                type1_name.setTextColor(Color.parseColor("#323232"));
                if (is_first) {
                    cover.setVisibility(View.VISIBLE);
                }
                type1_pic.setVisibility(View.GONE);
            } else if(temp.types.contains(2) && temp.types.contains(1)){    //存在常规星级和奖牌纬度时， 切换时间星级颜色切换
                if(current == 1){
                    if (is_first) {
                        cover.setVisibility(View.VISIBLE);
                    }
                    setMedalGray();
                    type2_name.setTextColor(Color.parseColor("#848484"));
                    type1_name.setTextColor(Color.parseColor("#323232"));
                    Drawable mDrawable = ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(this, R.drawable.e_20), Color.parseColor(ThemeColorUtils.hexS6));
                    type1_pic.setImageDrawable(mDrawable);
                    type2_pic.setImageResource(R.drawable.e_19);
                }else{
                    // The medal tab is active, so stars stop taking focus. A new evaluation starts
                    // from score 1, while edit mode keeps the restored score.
                    for(Star star:star_list){
                        star.setFocusable(false);
                    }
                    if (!is_add) {
                        score = 1;
                    }
                    setMedal();
                }
            }else if(temp.types.contains(2) && !temp.types.contains(1)){    // 不存在常规星级

                // Only the medal dimension exists: tab switching is hidden and the medal is shown
                // directly.
                type2_name.setTextColor(Color.parseColor("#323232"));
                type2_pic.setVisibility(View.GONE);
                tview.setVisibility(View.GONE);
                if (!is_add) {
                    score = 1;
                }
                setMedal();
            }
        }
        // The final remark text comes from remark_string in edit mode, otherwise from the default
        // string. This replaces any remark restored from the saved models above.
        if (is_add) {
            comment.setText(remark_string);
        } else {
            comment.setText(R.string.remark_default);
        }
    }

    /**
     * Posts the collected models with the remark. The daily flow sends a JSON body through
     * Retrofit, and the task flow sends a form field. Both close the screen with result true only
     * on success.
     */
    private void EvaTask(String remarkStr, ArrayList<EvaluateInfoModel> infoList) {
        if (isFromDaily) {
            Gson gson = new Gson();
            AddEvaluateTemp addEvaluateTemp = new AddEvaluateTemp();
            addEvaluateTemp.user_id = PlanApp.getLoginedUserId() + "";
            addEvaluateTemp.obj_id = dailyId;
            addEvaluateTemp.remark = remarkStr;
            addEvaluateTemp.info = infoList;

            // Serialises user id, the daily object id, the remark and the info list into one JSON
            // string for evaDaily.
            String modelJson = gson.toJson(addEvaluateTemp, new TypeToken<AddEvaluateTemp>() {}.getType());

            RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).evaDaily(PlanApp.getLoginedTenantId() + "", modelJson).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Any successful HTTP status counts as success here. The response body is not
                    // inspected, and onFailure leaves the screen open with no message.
                    if (response.isSuccessful()) {

                        try {
                            setSoftKey(false);
                            Intent intent = new Intent();
                            intent.putExtra("result", true);
                            setResult(RESULT_OK, intent);
                            Toast.makeText(NewEvaluatePlanActivity.this, R.string.eva_success, Toast.LENGTH_SHORT).show();
                            finish();
                            // Set right after finish, so the closing animation replaces the
                            // default one.
                            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                            DeviceUtils.closeSoftKeyBoard(NewEvaluatePlanActivity.this, comment);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else {
            // The task flow posts the same model shape, with task_id as the object id, as the
            // model_string form parameter.
            String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/evaluatev2";
            AddEvaluateTemp temp = new AddEvaluateTemp();
            temp.user_id = PlanApp.getLoginedUserId() + "";
            temp.obj_id = task_id;
            temp.remark = remarkStr;
            temp.info = infoList;
            HttpParams httpParams = new HttpParams();
            httpParams.put("model_string", new Gson().toJson(temp));
            OkGo.<String>post(url).params(httpParams).execute(new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            Result temp = JSON.parseObject(response.body(), Result.class);
                            // A body that parses to null or reports a false operation result shows
                            // the network-error toast and keeps the screen open so the user can
                            // retry.
                            if (temp == null || !temp.getOperation_result()) {
                                Toast.makeText(NewEvaluatePlanActivity.this, R.string.lable_tips_network_err, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            setSoftKey(false);
                            Intent intent = new Intent();
                            intent.putExtra("result", true);
                            setResult(RESULT_OK, intent);
                            // The screen closes and reports success only when operation_result is
                            // true.
                            Toast.makeText(NewEvaluatePlanActivity.this, R.string.eva_success, Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * true shows the cursor and opens the keyboard for the remark field. false closes the
     * keyboard, drops focus and hides the cursor.
     */
    public void setSoftKey(boolean soft) {
        if (soft) {
            comment.setCursorVisible(true);
            DeviceUtils.getSoftKeyBoard(comment);
        } else {
            DeviceUtils.closeSoftKeyBoard(NewEvaluatePlanActivity.this, comment);
            comment.clearFocus();
            comment.setCursorVisible(false);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Dismisses the unrated-star prompt and sets is_first, so the star tab shows the cover
        // from now on.
        if (i == R.id.sure) {
            is_first = true;
            sure_wrap.setVisibility(View.GONE);

        } else if (i == R.id.left) {

            // Cancel returns RESULT_OK with result false, so the caller tells cancel from success
            // by the extra rather than by the result code.
            Intent intent = new Intent();
            intent.putExtra("result", false);
            setResult(RESULT_OK, intent);
            DeviceUtils.closeSoftKeyBoard(NewEvaluatePlanActivity.this, comment);
            finish();
            overridePendingTransition(R.anim.push_down_out1, R.anim.push_down_in1);

        } else if (i == R.id.right) {
            ArrayList<EvaluateInfoModel> temp = new ArrayList<EvaluateInfoModel>();
            String comment_str = comment.getText().toString();
            // An empty remark is sent as the default string.
            if (comment_str == null || comment_str.equals("")) {
                comment_str = getString(R.string.remark_default);
            }
            // Star tab: every registered star's model is sent. If the main (type 1) star has no
            // value, the prompt is shown and nothing is sent.
            if (current == 1) {
                for (Star star : star_list) {
                    int type = star.getInfoModel().getType();
                    if (type == 1 && (star.getInfoModel().getValue() == null || star.getInfoModel().getValue().equals("null") || star.getInfoModel().getValue().equals("0"))) {
                        sure_wrap.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Unrated sub-ratings are sent as "0" rather than "null".
                    if (star.getInfoModel().getValue() == null || star.getInfoModel().getValue().equals("null")) {
                        star.getInfoModel().setValue("0");
                    }
                    // The same remark is attached to every model sent.
                    star.getInfoModel().setRemark(comment_str);
                    temp.add(star.getInfoModel());
                }
            } else {
                // Medal tab: only the first medal model whose ctype equals score is sent, with the
                // score as its value. For example, score 2 sends the ctype-2 model with value "2".
                // If none matches, an empty list is posted.
                String score_str = String.valueOf(score);
                for (EvaluateInfoModel model : MedalModel_list) {
                    if (model.getCtype() == score) {
                        model.setValue(score_str);
                        model.setRemark(comment_str);
                        temp.add(model);
                        break;
                    }
                }
            }
            EvaTask(comment_str, temp);
        } else if (i == R.id.base1) {
            setSoftKey(false);
            current = 1;
            type2_name.setTextColor(Color.parseColor("#848484"));
            type1_name.setTextColor(Color.parseColor("#323232"));
            Drawable mDrawable1 = ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(this, R.drawable.e_20), Color.parseColor(ThemeColorUtils.hexS6));
            type1_pic.setImageDrawable(mDrawable1);
            type2_pic.setImageResource(R.drawable.e_19);
            if (is_first) {
                cover.setVisibility(View.VISIBLE);
            }
            setStarImage(true);
            setMedalGray();
        } else if (i == R.id.base2) {
            setSoftKey(false);
            current = 2;
            type1_name.setTextColor(Color.parseColor("#848484"));
            type2_name.setTextColor(Color.parseColor("#323232"));
            Drawable mDrawable = ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(this, R.drawable.e_20), Color.parseColor(ThemeColorUtils.hexS6));
            type2_pic.setImageDrawable(mDrawable);
            type1_pic.setImageResource(R.drawable.e_19);
            setStarImage(false);
            cover.setVisibility(View.GONE);
            setMedal();
        } else if (i == R.id.img_medal_1) {
            setSoftKey(false);
            if (current == 2) {
                score = 1;
                setMedal();
            }

        } else if (i == R.id.img_medal_2) {
            setSoftKey(false);
            if (current == 2) {
                score = 2;
                setMedal();
            }

        } else if (i == R.id.img_medal_3) {
            setSoftKey(false);
            if (current == 2) {
                score = 3;
                setMedal();
            }

        }
    }

}
