/*
 * Five-star rating widget: clicking a star lights it and every star before it, turns that into a
 * score of lit stars times goal, writes the score text and stores it in an EvaluateInfoModel.
 * total holds the zero-based index of the last lit star. focusable chooses between two image sets
 * and gates clicks, and selected decides whether the stars up to total show as lit. setStarImage
 * repaints from these fields and then calls showScore, while ShowComSscore and ShowComSscoreV2
 * derive total from a stored value instead. Each counted click also calls
 * NewEvaluatePlanActivity.setSubmit.
 */
package com.belrivik.hybrid.platform.plan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.NewEvaluatePlanActivity;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;

public class Star extends LinearLayout implements View.OnClickListener {
    private LayoutInflater mInflater;
    /**
     * 是否可以获取焦点
     */
    private boolean focusable = false;
    /**
     * Stays false until a star is clicked; while it is false, setStarImage paints every star unlit
     * and showScore writes no text.
     */
    private boolean selected = false;

    /**
     * Owned by this widget: setInfoModel copies fields into it and showScore writes the score into
     * its value, so getInfoModel returns the live object.
     */
    private EvaluateInfoModel infoModel;
    private Context context;
    /**
     * 选择星数计算
     */
    private int total;
    /**
     * 选择星数除以几表示几分
     */
    private int goal;
    /**
     * 试卷和维度指标表示
     */
    private int type;
    /**
     * 5颗星
     */
    private ImageView s1, s2, s3, s4, s5;

    private ImageView[] views;
    private View view;
    /**
     * Last computed score, (total + 1) * goal, returned by getScore.
     */
    private int score_value;
    private TextView score;

    public EvaluateInfoModel getInfoModel() {
        return infoModel;
    }

    /**
     * Also sets goal from the model, so later scores use the model's goal.
     */
    public void setInfoModel(EvaluateInfoModel infoModel) {
        this.infoModel.type = infoModel.type;
        this.infoModel.ctype = infoModel.ctype;
        this.infoModel.goal = infoModel.goal;
        this.goal = infoModel.goal;
        this.infoModel.name = infoModel.name;
        this.infoModel.value = infoModel.value;
        this.infoModel.lvl = infoModel.lvl;
        this.infoModel.order = infoModel.order;
        this.infoModel.value = infoModel.value;
        this.infoModel.is_create = infoModel.is_create;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Shadows View.setSelected, so only this flag changes, not the view's own selected state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getScore() {
        return score_value;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {

        this.goal = goal;
        this.type = type;
    }

    /**
     * Shadows View.setFocusable(boolean): it does not change keyboard focus, only which star
     * images are used and whether clicks count.
     */
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public Star(Context context) {
        super(context);
        infoModel = new EvaluateInfoModel();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoModel = new EvaluateInfoModel();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public Star(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        infoModel = new EvaluateInfoModel();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * Inflated without a parent and then added, so the layout root gets default LinearLayout
     * params. The s1 to s5 order in views gives each star its index against total.
     */
    private void init() {
        View view = mInflater.inflate(R.layout.star_list_view, null);
        s1 = (ImageView) view.findViewById(R.id.s_1);
        s2 = (ImageView) view.findViewById(R.id.s_2);
        s3 = (ImageView) view.findViewById(R.id.s_3);
        s4 = (ImageView) view.findViewById(R.id.s_4);
        s5 = (ImageView) view.findViewById(R.id.s_5);
        score = (TextView) view.findViewById(R.id.score);
        views = new ImageView[]{s1, s2, s3, s4, s5};
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }

        addView(view);
    }

    /**
     * setOnClickListener had made the stars clickable; turning that off stops clicks from being
     * delivered, while the listener stays set.
     */
    public void removeStarClickListenr() {
        views = new ImageView[]{s1, s2, s3, s4, s5};
        for (int i = 0; i < views.length; i++) {
            views[i].setClickable(false);
        }
    }

    /**
     * Example: total 2 with selected and focusable both true gives star_02 for indices 0 to 2 and
     * star_22 for indices 3 and 4.
     */
    public void setStarImage() {
        for (int i = 0; i < views.length; i++) {
            if (i <= total) {
                //星星没有获取焦点
                if (!focusable) {
                    if (selected) {
                        views[i].setImageResource(R.drawable.star_01);
                    } else {
                        views[i].setImageResource(R.drawable.star_11);
                    }
                } else {
                    //星星获取焦点
                    if (selected) {
                        views[i].setImageResource(R.drawable.star_02);
                    } else {
                        views[i].setImageResource(R.drawable.star_22);
                    }
                }
            } else {
                //星星没有获取焦点
                if (!focusable) {
                    views[i].setImageResource(R.drawable.star_11);
                } else {
                    views[i].setImageResource(R.drawable.star_22);
                }
            }
        }
        showScore();
    }

    //设置默认状态，全部没有
    public void setDefaultStar() {
        for (int i = 0; i < views.length; i++) {
            views[i].setImageResource(R.drawable.star_22);
        }
        // Leaves total and selected unchanged, so a later setStarImage repaints the earlier
        // selection.
        focusable = true;
        score.setText("");
    }

    //设置默认状态，全部没有
    public void setDefaultStarV2() {
        for (int i = 0; i < views.length; i++) {
            views[i].setImageResource(R.drawable.star_11);
        }
        // Clicks are ignored until focusable is set true again.
        focusable = false;
        score.setText("");
    }

    public void ShowComSscore(EvaluateInfoModel model) {
        double goal = model.getGoal();
        // getValue must be numeric text, or Double.valueOf throws NumberFormatException. Example:
        // value 12 and goal 3 give 4 stars, so total is 3.
        double value = Double.valueOf(model.getValue());
        int score = (int) (value / goal);
        int total = score - 1;
        this.total = total;
        this.goal = model.getGoal();
        // Repaints through setStarImage, so stars show as lit and the score text is written only
        // if selected is already true.
        focusable = true;
        setStarImage();
    }

    public void ShowComSscoreV2(EvaluateInfoModel model) {
        double goal = model.getGoal();
        double value = Double.valueOf(model.getValue());
        int score = (int) (value / goal);
        int total = score - 1;
        this.total = total;
        this.goal = model.getGoal();
        // Unlike ShowComSscore, this paints lit stars star_02 directly, ignoring selected and
        // focusable, and leaves focusable unchanged.
        for (int i = 0; i < views.length; i++) {
            if (i <= total) {
                views[i].setImageResource(R.drawable.star_02);
            } else {
                views[i].setImageResource(R.drawable.star_22);
            }
        }
        // With value 12 and goal 3, (3 + 1) * 3 = 12, shown as 12分. A value below goal gives total
        // -1 and a score of 0, so the text is not touched.
        score_value = (int) ((total + 1) * goal);
        if (score_value > 0) {
            String score_str = score_value + "分";
            this.score.setText(score_str);
            infoModel.value = String.valueOf(score_value);
        }
    }

    public void showScore() {
        // A zero or negative score, or an unselected widget, leaves the previous text and model
        // value as they were.
        score_value = (int) ((double) (total + 1) * goal);
        if (score_value > 0 && selected) {
            String score_str = score_value + "分";
            score.setText(score_str);
            infoModel.value = String.valueOf(score_value);
        }
    }

    /**
     * Number of lit stars; total starts at 0, so this returns 1 before any selection.
     */
    public int getTotal() {
        return total + 1;
    }


    @Override
    public void onClick(View view) {
        // Clicks only count after setDefaultStar, ShowComSscore or setFocusable(true) has set
        // focusable.
        if (!focusable) {
            return;
        }
        selected = true;
        int id = view.getId();
        // Each branch sets total to the star's zero-based index; for example s_3 gives 2, so three
        // stars light and the score becomes 3 * goal.
        if (id == R.id.s_1) {
            total = 0;
            setStarImage();
            NewEvaluatePlanActivity.setSubmit();
        } else if (id == R.id.s_2) {
            total = 1;
            setStarImage();
            NewEvaluatePlanActivity.setSubmit();
        } else if (id == R.id.s_3) {
            total = 2;
            setStarImage();
            NewEvaluatePlanActivity.setSubmit();
        } else if (id == R.id.s_4) {
            total = 3;
            setStarImage();
            NewEvaluatePlanActivity.setSubmit();
        } else if (id == R.id.s_5) {
            total = 4;
            setStarImage();
            NewEvaluatePlanActivity.setSubmit();
        }
    }
}
