/*
 * A five-star rating control with a score label that lets the user tap a star and shows the result
 * as points. init inflates the layout, keeps the five ImageViews in views in display order and
 * makes this view their click listener. onClick sets total to the tapped star's zero-based index
 * and calls setStarImage, which redraws the stars and then calls showScore. showScore computes
 * (total + 1) * goal, shows it with the 分 suffix and stores it as text in infoModel.value.
 * ShowComSscore and ShowComSscoreV2 work the other way, deriving total from a stored value and
 * goal.
 */
package com.belrivik.hybrid.platform.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;

/**
 * 星星评价控件
 */
public class Star extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;
    private View view;
    /**
     * setFocusable stores into this field without calling super, so the View's own focusable flag
     * is untouched. This field decides whether onClick reacts and which drawable set is used:
     * star_02/star_22 when true, star_01/star_11 when false.
     */
    private boolean focusable = false;
    /**
     * setSelected likewise bypasses the View's selected state. Until this is true, setStarImage
     * draws every star unlit and showScore leaves the label empty.
     */
    private boolean selected = false;
    private ImageView[] views;
    private ImageView starImageOne;
    private ImageView starImageTwo;
    private ImageView starImageThree;
    private ImageView starImageFour;
    private ImageView starImageFive;
    /**
     * Zero-based index of the last lit star: 0 means one star and 4 means five. getTotal adds the
     * 1 back.
     */
    private int total;
    private int score_value;
    private TextView score;
    /**
     * The only model this control writes to. setInfoModel copies fields into it instead of keeping
     * the caller's object, so later score writes never reach the caller's model.
     */
    private EvaluateInfoModel infoModel = new EvaluateInfoModel();
    private int type;
    private int goal;

    public EvaluateInfoModel getInfoModel() {
        return infoModel;
    }

    /**
     * Copies the fields one by one. Also seeds goal, which is the number of points each star is
     * worth in showScore.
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

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Holds the last value computed by showScore or ShowComSscoreV2, and stays 0 until one of them
     * has run.
     */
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

    @Override
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }


    public Star(Context context) {
        super(context);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        init();
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        init();
    }

    public Star(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * The layout is inflated with a null parent and then added to this LinearLayout, so the root
     * LayoutParams declared in the XML are not applied.
     */
    private void init() {
        View view = this.mInflater.inflate(R.layout.star_list_view, null);
        starImageOne = (ImageView) view.findViewById(R.id.s_1);
        starImageTwo = (ImageView) view.findViewById(R.id.s_2);
        starImageThree = (ImageView) view.findViewById(R.id.s_3);
        starImageFour = (ImageView) view.findViewById(R.id.s_4);
        starImageFive = (ImageView) view.findViewById(R.id.s_5);
        score = (TextView) view.findViewById(R.id.score);

        // The order matters: index i must be star i + 1, because setStarImage lights indices 0
        // through total.
        views = new ImageView[]{starImageOne, starImageTwo, starImageThree, starImageFour, starImageFive};
        for (int i = 0; i < views.length; ++i) {
            views[i].setOnClickListener(this);
        }
        this.addView(view);
    }

    /**
     * Disables clicks on all five stars but keeps this view registered as their listener.
     */
    public void removeStarClickListenr() {
        views = new ImageView[]{starImageOne, starImageTwo, starImageThree, starImageFour, starImageFive};
        for (int i = 0; i < views.length; i++) {
            views[i].setClickable(false);
        }
    }


    /**
     * Example: with total 2, indices 0 to 2 take the lit branch and 3 and 4 the unlit one. When
     * selected is false, the lit branch picks the same unlit drawable, so no star looks chosen.
     */
    public void setStarImage() {
        for (int i = 0; i < views.length; ++i) {
            if (i <= total) {
                if (!focusable) {
                    if (selected) {
                        views[i].setImageResource(R.drawable.star_01);
                    } else {
                        views[i].setImageResource(R.drawable.star_11);
                    }
                } else {
                    if (selected) {
                        views[i].setImageResource(R.drawable.star_02);
                    } else {
                        views[i].setImageResource(R.drawable.star_22);
                    }
                }
            } else {
                if (!focusable) {
                    views[i].setImageResource(R.drawable.star_11);
                } else {
                    views[i].setImageResource(R.drawable.star_22);
                }
            }
        }
        showScore();
    }

    /**
     * Resets to an editable, empty rating: unlit editable images, focusable on so taps count, and
     * a blank label. total and score_value keep their old values.
     */
    public void setDefaultStar() {
        for (int i = 0; i < views.length; ++i) {
            views[i].setImageResource(R.drawable.star_22);
        }
        focusable = true;
        score.setText("");
    }

    /**
     * Read-only counterpart of setDefaultStar: unlit images in the non-editable style, and taps
     * are ignored.
     */
    public void setDefaultStarV2() {
        for (int i = 0; i < views.length; ++i) {
            views[i].setImageResource(R.drawable.star_11);
        }
        focusable = false;
        score.setText("");
    }

    /**
     * total is the quotient truncated and then reduced by 1. For example, value "50" with goal 20
     * gives 2.5, then 2, then total 1, which is two stars and 40 points. Stars and score only show
     * if selected is already true. A value that is not a number throws NumberFormatException.
     */
    public void ShowComSscore(EvaluateInfoModel selfEvaluateValeu) {
        double goal = selfEvaluateValeu.getGoal();
        total = (int) ((Double.valueOf(selfEvaluateValeu.getValue()) / goal)) - 1;
        this.goal = selfEvaluateValeu.getGoal();
        focusable = true;
        setStarImage();
    }

    /**
     * Same derivation, but lit stars are drawn directly whatever selected and focusable hold. A
     * value of "0" gives total -1, meaning no lit stars and score 0, so the label is left
     * unchanged.
     */
    public void ShowComSscoreV2(EvaluateInfoModel selfEvaluateValeu) {
        double goal = selfEvaluateValeu.getGoal();
        total = (int) ((Double.valueOf(selfEvaluateValeu.getValue()) / goal)) - 1;
        this.goal = selfEvaluateValeu.getGoal();
        for (int i = 0; i < views.length; ++i) {
            if (i <= total) {
                views[i].setImageResource(R.drawable.star_02);
            } else {
                views[i].setImageResource(R.drawable.star_22);
            }
        }
        score_value = (int) ((total + 1) * goal);
        if (score_value > 0) {
            String score_text = score_value + "分";
            score.setText(score_text);
            this.infoModel.value = String.valueOf(score_value);
        }
    }

    /**
     * score_value is always recomputed. The label and infoModel.value change only when the score
     * is positive and the control is selected.
     */
    public void showScore() {
        score_value = (int) ((double) (total + 1) * goal);
        if (score_value > 0 && selected) {
            String score_text = score_value + "分";
            score.setText(score_text);
            this.infoModel.value = String.valueOf(score_value);
        }
    }

    /**
     * Number of lit stars, 1 to 5 after any tap.
     */
    public int getTotal() {
        return total + 1;
    }

    /**
     * Taps are ignored unless focusable is set. Any counted tap marks the rating as selected so
     * that setStarImage and showScore display it.
     */
    @Override
    public void onClick(View arg0) {
        if (!focusable) {
            return;
        }
        selected = true;
        int eventTag = arg0.getId();
        if (eventTag == R.id.s_1) {
            total = 0;
            setStarImage();
        } else if (eventTag == R.id.s_2) {
            total = 1;
            setStarImage();
        } else if (eventTag == R.id.s_3) {
            total = 2;
            setStarImage();
        } else if (eventTag == R.id.s_4) {
            total = 3;
            setStarImage();
        } else if (eventTag == R.id.s_5) {
            total = 4;
            setStarImage();
        }
    }
}
