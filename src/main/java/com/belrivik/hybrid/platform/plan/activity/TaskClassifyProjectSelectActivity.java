/*
 * Lets the user pick a task classification, project or goal by swapping three fragments in
 * frame_content under a segmented button bar. onCreate reads the intent first, because
 * classifySelectID is passed to every fragment; it then finds the views and adds the starting
 * fragment before wiring the listeners that use them. There are two bars: the two-segment bar
 * (btn_left/btn_right) is shown, and the three-segment bar (btn_left1/btn_right1/btn_goal1) starts
 * hidden, yet both get listeners. Each tap restyles the segments, filling the chosen one in theme
 * color hexS6 with white text, and commits a new transaction that shows its fragment and hides
 * others. The clear button sends a local broadcast and closes.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskClassifyFragment;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskGoalFragment;
import com.belrivik.hybrid.platform.plan.fragment.AddNewTaskProjectFragment;

public class TaskClassifyProjectSelectActivity extends ABaseAcitvity {

    private TextView btn_back;
    private TextView btn_clear;
    private TextView btn_left;
    private TextView btn_right;
    private TextView class_text;
    /**
     * Holds -1 when the CLASSIFYSELECT extra is absent; it is read before the fragments are built,
     * so each fragment receives it.
     */
    private int classifySelectID = -1;
    private RelativeLayout mid_btn;

    private AddNewTaskClassifyFragment classifyFragment;
    private AddNewTaskProjectFragment projectFragment;
    private AddNewTaskGoalFragment goalFragment;
    private FragmentTransaction transaction;
    private LinearLayout mid_btn1;
    private TextView btn_right1;
    private TextView btn_left1;
    private TextView btn_goal1;
    /**
     * CLASSIFYSELECT is the extra key for the preselected id; TASKLABLECLEAR is the action of the
     * local broadcast sent by the clear button, and TASKLABLENOSELECT is its boolean extra key, so
     * receivers must register for that action with LocalBroadcastManager.
     */
    public static String CLASSIFYSELECT = "classifyselect";
    public static String TASKLABLECLEAR = "tasklableclear";
    public static String TASKLABLENOSELECT = "tasklablenoselect";
    int labelEnable = 1;//是否显示标签
    private boolean is_publisher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classifyproject_layout);
        // Must run before initChildFragment, which hands classifySelectID to the fragments.
        getDateFromIntent();

        initView();
        initChildFragment();
        // Runs last because the listeners and initial styling it sets up use views from initView
        // and fragments from initChildFragment.
        initClickListener();
    }

    private void initView() {

        btn_back = findViewById(R.id.btn_back);
        btn_clear = findViewById(R.id.btn_clear);
        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        class_text = findViewById(R.id.class_text);
        mid_btn =  findViewById(R.id.mid_btn);
        btn_back.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        btn_clear.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        mid_btn1 = findViewById(R.id.mid_btn1);
        btn_left1 = findViewById(R.id.btn_left1);
        btn_right1 = findViewById(R.id.btn_right1);
        btn_goal1 = findViewById(R.id.btn_goal1);

        // Only the two-segment bar starts visible; the three-segment bar and its goal button stay
        // gone.
        mid_btn.setVisibility(View.VISIBLE);
        mid_btn1.setVisibility(View.GONE);


    }

    private void initChildFragment() {


        transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the FragmentManager may already hold fragments in frame_content;
        // removing them in this same transaction keeps the new instances from stacking over the
        // old ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.frame_content) {
                transaction.remove(restored);
            }
        }

        // All three fragments are built up front with the same id so the handlers can add, show or
        // hide them later; only one is added here.
        classifyFragment = AddNewTaskClassifyFragment.newInstance(new Bundle(),classifySelectID);
        projectFragment = AddNewTaskProjectFragment.newInstance(new Bundle(),classifySelectID);
        goalFragment = AddNewTaskGoalFragment.newInstance(new Bundle(),classifySelectID);
        // With labelEnable at its initial 1, the classify fragment goes in first, matching
        // btn_left, which initClickListener styles as selected.
        if(labelEnable==0){

            transaction.add(R.id.frame_content,projectFragment);
            transaction.attach(projectFragment);
            transaction.show(classifyFragment);
        }else {

            transaction.add(R.id.frame_content,classifyFragment);
            transaction.attach(classifyFragment);
            transaction.show(classifyFragment);
        }
        // commit schedules the transaction instead of running it at once, and a committed
        // transaction cannot be committed again, which is why each handler begins its own.
        transaction.commit();


    }

    private void getDateFromIntent() {
        classifySelectID = getIntent().getIntExtra(CLASSIFYSELECT,-1);
        // When the extra is absent, is_publisher keeps its default of false.
        if(getIntent().hasExtra("is_publisher")){
            is_publisher=getIntent().getBooleanExtra("is_publisher",false);
        }
    }

    private void initClickListener() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tells listeners to drop any selected label; the extra is always true here.
                Intent intent = new Intent(TaskClassifyProjectSelectActivity.TASKLABLECLEAR);
                intent.putExtra(TaskClassifyProjectSelectActivity.TASKLABLENOSELECT,true);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                finish();
            }
        });


        // Initial styling fills the left segment and outlines the right one 1dp, matching the
        // classify fragment shown at start; the three-segment bar gets the same left-selected
        // look.
        GradientDrawable rect1_Background1 = (GradientDrawable) getDrawable(R.drawable.classify_title_left_bg);
        GradientDrawable rect2_Background2 = (GradientDrawable)getDrawable(R.drawable.classify_title_middle_bg_1);
        GradientDrawable rect3_Background3 = (GradientDrawable)getDrawable(R.drawable.classify_title_right_bg);

        btn_left.setBackgroundDrawable(rect1_Background1);
        rect2_Background2.setStroke(DensityUtil.dip2px(this,1), Color.parseColor(ThemeColorUtils.hexS6));
        // setColor comes after btn_left received this drawable, but it is the same object, so the
        // fill still shows on the button.
        rect1_Background1.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        rect3_Background3.setStroke(DensityUtil.dip2px(this,1),Color.parseColor(ThemeColorUtils.hexS6));
        btn_left1.setBackgroundDrawable(rect1_Background1);
        btn_right1.setBackgroundDrawable(rect2_Background2);
        btn_goal1.setBackgroundDrawable(rect3_Background3);

        btn_right.setBackgroundDrawable(rect3_Background3);

        btn_right.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        btn_left1.setTextColor(Color.parseColor("#ffffffff"));
        btn_right1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        btn_goal1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

        btn_left1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GradientDrawable rect1_Background1 = (GradientDrawable) getDrawable(R.drawable.classify_title_left_bg);
                GradientDrawable rect2_Background2 = (GradientDrawable)getDrawable(R.drawable.classify_title_middle_bg_1);
                GradientDrawable rect3_Background3 = (GradientDrawable)getDrawable(R.drawable.classify_title_right_bg);

                rect2_Background2.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1), Color.parseColor(ThemeColorUtils.hexS6));
                rect1_Background1.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                rect3_Background3.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1),Color.parseColor(ThemeColorUtils.hexS6));


                btn_left1.setBackgroundDrawable(rect1_Background1);
                btn_right1.setBackgroundDrawable(rect2_Background2);
                btn_goal1.setBackgroundDrawable(rect3_Background3);
                btn_left1.setTextColor(Color.parseColor("#ffffffff"));
                btn_right1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_goal1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                // Begins a fresh transaction per tap, because the one already in the field has
                // been committed.
                transaction = getSupportFragmentManager().beginTransaction();

                // Adds the fragment only on first use, because adding an already added fragment
                // throws IllegalStateException; later taps only toggle visibility.
                if (!classifyFragment.isAdded()) {
                    transaction.add(R.id.frame_content,classifyFragment);
                }
                transaction.show(classifyFragment);
                transaction.hide(projectFragment);
                transaction.hide(goalFragment);
                transaction.commit();

            }
        });

        // Selects classify from the two-segment bar; it hides only projectFragment and leaves
        // goalFragment's visibility as it is.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GradientDrawable rect1_Background1 = (GradientDrawable) getDrawable(R.drawable.classify_title_left_bg);
                GradientDrawable rect2_Background2 = (GradientDrawable)getDrawable(R.drawable.classify_title_middle_bg_1);
                GradientDrawable rect3_Background3 = (GradientDrawable)getDrawable(R.drawable.classify_title_right_bg);

                rect2_Background2.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1), Color.parseColor(ThemeColorUtils.hexS6));
                rect1_Background1.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                rect3_Background3.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1),Color.parseColor(ThemeColorUtils.hexS6));


                btn_left1.setBackgroundDrawable(rect1_Background1);
                btn_right1.setBackgroundDrawable(rect2_Background2);
                btn_goal1.setBackgroundDrawable(rect3_Background3);

                // Restyles both bars, so the hidden three-segment bar also shows classify as
                // selected.
                btn_right.setBackgroundDrawable(rect3_Background3);
                btn_left.setBackgroundDrawable(rect1_Background1);

                btn_right.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_left1.setTextColor(Color.parseColor("#ffffffff"));
                btn_left.setTextColor(Color.parseColor("#ffffffff"));
                btn_right1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_goal1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                transaction = getSupportFragmentManager().beginTransaction();
                if (!classifyFragment.isAdded()) {
                    transaction.add(R.id.frame_content,classifyFragment);
                }
                transaction.show(classifyFragment);
                transaction.hide(projectFragment);
                transaction.commit();

            }
        });

        // Selects projects in the two-segment bar and shows projectFragment over the classify one.
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // classify_title_left_bg_1 gets only a stroke and classify_title_right_bg_1 gets a
                // fill, the reverse of the initial left-filled look.
                GradientDrawable rect3_Background =(GradientDrawable) getDrawable(R.drawable.classify_title_left_bg_1);
                rect3_Background.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1), Color.parseColor(ThemeColorUtils.hexS6));
                GradientDrawable rect4_Background =(GradientDrawable) getDrawable(R.drawable.classify_title_right_bg_1);
                rect4_Background.setColor(Color.parseColor(ThemeColorUtils.hexS6));

                btn_left.setBackgroundDrawable(rect3_Background);
                btn_right.setBackgroundDrawable(rect4_Background);


                btn_left.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_right.setTextColor(Color.parseColor("#ffffffff"));
                transaction = getSupportFragmentManager().beginTransaction();

                // projectFragment is added lazily on its first selection, unless labelEnable was 0
                // and it was added at start.
                if (!projectFragment.isAdded()) {
                    transaction.add(R.id.frame_content,projectFragment);
                    transaction.attach(projectFragment);
                }
                transaction.show(projectFragment);
                transaction.hide(classifyFragment);
                transaction.commit();

            }
        });

        // Selects projects in the three-segment bar: the middle segment is filled, the outer ones
        // outlined, and both other fragments are hidden.
        btn_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GradientDrawable rect1_Background1 = (GradientDrawable) getDrawable(R.drawable.classify_title_left_bg_1);
                GradientDrawable rect2_Background2 = (GradientDrawable)getDrawable(R.drawable.classify_title_middle_bg);
                GradientDrawable rect3_Background3 = (GradientDrawable)getDrawable(R.drawable.classify_title_right_bg);

                rect1_Background1.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1), Color.parseColor(ThemeColorUtils.hexS6));
                rect2_Background2.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                rect3_Background3.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1),Color.parseColor(ThemeColorUtils.hexS6));

                btn_left1.setBackgroundDrawable(rect1_Background1);
                btn_right1.setBackgroundDrawable(rect2_Background2);
                btn_goal1.setBackgroundDrawable(rect3_Background3);


                btn_left1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_right1.setTextColor(Color.parseColor("#ffffffff"));
                btn_goal1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                transaction = getSupportFragmentManager().beginTransaction();

                if (!projectFragment.isAdded()) {
                    transaction.add(R.id.frame_content,projectFragment);
                    transaction.attach(projectFragment);
                }
                transaction.show(projectFragment);
                transaction.hide(classifyFragment);
                transaction.hide(goalFragment);
                transaction.commit();

            }
        });
        // The goal fragment can only be reached from the three-segment bar; the right segment is
        // filled and the other two outlined.
        btn_goal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GradientDrawable rect1_Background1 = (GradientDrawable) getDrawable(R.drawable.classify_title_left_bg_1);
                GradientDrawable rect2_Background2 = (GradientDrawable)getDrawable(R.drawable.classify_title_middle_bg_1);
                GradientDrawable rect3_Background3 = (GradientDrawable)getDrawable(R.drawable.classify_title_right_bg_1);

                rect1_Background1.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1), Color.parseColor(ThemeColorUtils.hexS6));
                rect2_Background2.setStroke(DensityUtil.dip2px(TaskClassifyProjectSelectActivity.this,1), Color.parseColor(ThemeColorUtils.hexS6));
                rect3_Background3.setColor(Color.parseColor(ThemeColorUtils.hexS6));

                btn_left1.setBackgroundDrawable(rect1_Background1);
                btn_right1.setBackgroundDrawable(rect2_Background2);
                btn_goal1.setBackgroundDrawable(rect3_Background3);


                btn_left1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_right1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                btn_goal1.setTextColor(Color.parseColor("#ffffffff"));
                transaction = getSupportFragmentManager().beginTransaction();

                // initChildFragment never adds goalFragment, so the first tap here adds it to
                // frame_content alongside the others, which are then hidden.
                if (!goalFragment.isAdded()) {
                    transaction.add(R.id.frame_content,goalFragment);
                    transaction.attach(goalFragment);
                }
                transaction.show(goalFragment);
                transaction.hide(classifyFragment);
                transaction.hide(projectFragment);
                transaction.commit();

            }
        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
