/*
 * Holds four result sections (menu, staff, problem, project) plus a content header with a title
 * and a greeting text. init hides every section and the content area and empties both texts.
 * Callers then reach the sections through the getters to fill and show them. setText, showLoading
 * and showOneData each make the content area visible and blank the greeting.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.robot.R;

public class RecognizerResultView extends FrameLayout {

    private View mContentView;

    private TextView mTitleTv;

    private MenuView mMenuView;
    private ProblemView mProblemView;
    private StaffView mStaffView;
    private ProjectView mProjectView;

    private TextView mHelloTv;

    public RecognizerResultView(Context context) {
        this(context, null);
    }

    public RecognizerResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecognizerResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_robot_recognizer_result, this, true);

        // Each section starts GONE and is revealed only by the code that fills it.
        mMenuView = (MenuView) findViewById(R.id.view_menu);
        mMenuView.setVisibility(GONE);
        mStaffView = (StaffView) findViewById(R.id.view_staff);
        mStaffView.setVisibility(GONE);
        mProblemView = (ProblemView) findViewById(R.id.view_problem);
        mProblemView.setVisibility(GONE);
        mProjectView = (ProjectView) findViewById(R.id.view_project);
        mProjectView.setVisibility(GONE);


        mContentView = findViewById(R.id.view_content);
        mHelloTv = (TextView) findViewById(R.id.tv_hello);
        mTitleTv = (TextView) findViewById(R.id.tv_content_title);

        // The content area stays hidden until one of the show methods runs.
        mContentView.setVisibility(GONE);

        mTitleTv.setText("");
        mHelloTv.setText("");

    }

    public View getContentView() {
        return mContentView;
    }

    public MenuView getMenuView() {
        return mMenuView;
    }

    public StaffView getStaffView() {
        return mStaffView;
    }

    public ProblemView getProblemView() {
        return mProblemView;
    }

    public ProjectView getProjectView() {
        return mProjectView;
    }

    /**
     * Each show method resets the greeting to an empty string, so any greeting set through this
     * view must be set after those calls.
     */
    public TextView getHelloTv() {
        return mHelloTv;
    }

    /**
     * Shows the content area with the given title and clears the greeting.
     */
    public void setText(String title) {
        mContentView.setVisibility(VISIBLE);
        mTitleTv.setText(title);
        mHelloTv.setText("");
    }

    /**
     * Unlike showOneData, this leaves the visibility of the four sections as it was.
     */
    public void showLoading() {
        mContentView.setVisibility(VISIBLE);
        mTitleTv.setText("正在为你查找...");
        mHelloTv.setText("");
    }

    /**
     * Hides all four sections and shows the searching title, so the caller then reveals only the
     * section it fills.
     */
    public void showOneData() {
        mContentView.setVisibility(VISIBLE);

        mMenuView.setVisibility(View.GONE);
        mProblemView.setVisibility(View.GONE);
        mStaffView.setVisibility(View.GONE);
        mProjectView.setVisibility(View.GONE);

        mTitleTv.setText("正在为你查找...");
        mHelloTv.setText("");
    }
}
