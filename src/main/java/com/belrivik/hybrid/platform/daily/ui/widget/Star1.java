/*
 * A five-star rating row that keeps a zero-based count, total, and a score equal to that count
 * plus one, times goal. init inflates the stars and routes their taps to onClick. While focusable
 * is on, onClick marks the row selected, sets total and redraws through setStarImage, which ends
 * in showScore. showScore writes the score text and stores the score in infoModel. ShowComSscore
 * and ShowComSscoreV2 instead derive total from a stored value divided by goal. setDefaultStar and
 * setDefaultStarV2 reset the images and turn taps on or off.
 */
package com.belrivik.hybrid.platform.daily.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;

public class Star1 extends LinearLayout implements View.OnClickListener {
    private Context context;
    private boolean focusable = false;
    private int goal;
    /**
     * The row's own model: setInfoModel copies into it and the score methods write value back, so
     * callers read the chosen score through getInfoModel.
     */
    private EvaluateInfoModel infoModel = new EvaluateInfoModel();
    private ImageView s1;
    private ImageView s2;
    private ImageView s3;
    private ImageView s4;
    private ImageView s5;
    private boolean selected = false;
    private int score_value;
    private TextView score;
    /**
     * Index of the last filled star: -1 means none, 4 means all five.
     */
    private int total;
    private int type;
    private View view;

    private LayoutInflater mInflater;
    private ImageView[] views;

    public EvaluateInfoModel getInfoModel() {
        return infoModel;
    }

    /**
     * Each star is made non-clickable, so taps stop reaching onClick although the listener stays
     * attached.
     */
    public void removeStarClickListenr() {
        views = new ImageView[]{s1, s2, s3, s4, s5};
        for (int i = 0; i < views.length; i++) {
            views[i].setClickable(false);
        }
    }

    /**
     * Copies field by field rather than keeping the caller's object, and mirrors goal into the
     * field used for scoring; nothing is redrawn here.
     */
    public void setInfoModel(EvaluateInfoModel mEvaluateInfoModel) {
        infoModel.type = mEvaluateInfoModel.type;
        infoModel.ctype = mEvaluateInfoModel.ctype;
        infoModel.goal = mEvaluateInfoModel.goal;
        goal = mEvaluateInfoModel.goal;
        infoModel.name = mEvaluateInfoModel.name;
        infoModel.value = mEvaluateInfoModel.value;
        infoModel.lvl = mEvaluateInfoModel.lvl;
        infoModel.order = mEvaluateInfoModel.order;
        infoModel.value = mEvaluateInfoModel.value;
        infoModel.is_create = mEvaluateInfoModel.is_create;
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
        type = type;
    }

    /**
     * Replaces View.setFocusable without calling super: it only sets the flag that gates onClick
     * and picks the tappable image set.
     */
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * Each constructor sets mInflater before init, which needs it.
     */
    public Star1(Context context) {
        super(context);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public Star1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public Star1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * The inflated layout becomes a child of this LinearLayout; onClick tells the stars apart by
     * id.
     */
    private void init() {
        View view = mInflater.inflate(R.layout.star_list_view1, null);
        s1 = view.findViewById(R.id.s_1);
        s2 = view.findViewById(R.id.s_2);
        s3 = view.findViewById(R.id.s_3);
        s4 = view.findViewById(R.id.s_4);
        s5 = view.findViewById(R.id.s_5);
        score = view.findViewById(R.id.score);
        views = new ImageView[]{this.s1, this.s2, this.s3, this.s4, this.s5};
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }
        addView(view);
    }

    public void setStarImage() {
        int i = 0;
        while (true) {
            if (i < views.length) {
                // Positions up to total draw filled only when selected; otherwise they get the
                // same image as positions past total, so an unselected row looks empty.
                if (i <= total) {
                    if (!focusable) {
                        if (selected) {
                            views[i].setImageResource(R.drawable.star_01);
                        } else {
                            views[i].setImageResource(R.drawable.star_11);
                        }
                    } else if (selected) {
                        views[i].setImageResource(R.drawable.star_02);
                    } else {
                        views[i].setImageResource(R.drawable.star_22);
                    }
                } else if (!focusable) {
                    views[i].setImageResource(R.drawable.star_11);
                } else {
                    views[i].setImageResource(R.drawable.star_22);
                }
                i++;
            } else {
                showScore();
                return;
            }
        }
    }

    /**
     * Enables taps with the tappable images and clears the text; total and selected keep their old
     * values.
     */
    public void setDefaultStar() {
        int i = 0;
        while (true) {
            if (i >= views.length) {
                break;
            }
            views[i].setImageResource(R.drawable.star_22);
            i++;
        }
        focusable = true;
        score.setText("");
    }

    public void setDefaultStarV2() {
        int i = 0;
        while (true) {
            if (i >= views.length) {
                break;
            }
            views[i].setImageResource(R.drawable.star_11);
            i++;
        }
        focusable = false;
        score.setText("");
    }

    public void ShowComSscore(EvaluateInfoModel evaluateInfoModel) {
        double goal = evaluateInfoModel.getGoal();
        // Example: value "60" with goal 20 gives 60 / 20 = 3, so total is 2 and three stars fill;
        // a value below goal gives total -1. A non-numeric value makes Double.valueOf throw.
        total = ((int) (Double.valueOf(evaluateInfoModel.getValue()) / goal)) - 1;
        this.goal = evaluateInfoModel.getGoal();
        focusable = true;
        setStarImage();
    }

    /**
     * Unlike ShowComSscore, fills stars regardless of selected and leaves focusable unchanged.
     */
    public void ShowComSscoreV2(EvaluateInfoModel evaluateInfoModel) {
        double goal = evaluateInfoModel.getGoal();
        total = ((int) (Double.valueOf(evaluateInfoModel.getValue()) / goal)) - 1;
        this.goal = evaluateInfoModel.getGoal();
        int i = 0;
        while (true) {
            if (i >= views.length) {
                break;
            }
            if (i <= total) {
                views[i].setImageResource(R.drawable.star_02);
            } else {
                views[i].setImageResource(R.drawable.star_22);
            }
            i++;
        }
        // With total 2 and goal 20 this is 60; with total -1 it is 0, so text and model stay
        // unchanged.
        score_value = (int) (((double) (total + 1)) * goal);
        if (score_value > 0) {
            this.score.setText(score_value + "分");
            this.infoModel.value = String.valueOf(score_value);
        }
    }

    /**
     * A score of 0 or an unselected row leaves the previous text in place rather than clearing it.
     */
    public void showScore() {
        score_value = (int) (((double) (total + 1)) * goal);
        if (score_value > 0 && selected) {
            score.setText(score_value + "分");
            this.infoModel.value = String.valueOf(score_value);
        }
    }

    /**
     * Returns the number of filled stars, not the index.
     */
    public int getTotal() {
        return total + 1;
    }

    /**
     * Ignored while focusable is false; tapping the third star sets total to 2, which with goal 20
     * shows 60.
     */
    public void onClick(View view) {
        if (focusable) {
            selected = true;
            int id = view.getId();
            if (id == R.id.s_1) {
                total = 0;
                setStarImage();
            } else if (id == R.id.s_2) {
                total = 1;
                setStarImage();
            } else if (id == R.id.s_3) {
                total = 2;
                setStarImage();
            } else if (id == R.id.s_4) {
                total = 3;
                setStarImage();
            } else if (id == R.id.s_5) {
                total = 4;
                setStarImage();
            }
        }
    }
}
