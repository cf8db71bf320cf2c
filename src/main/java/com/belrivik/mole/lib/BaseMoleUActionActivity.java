/*
 * Records taps on an activity's views as analytics events when a MoleUAction with automatic
 * collection is attached. dispatchTouchEvent watches touch releases, and dealAutoCollect finds the
 * touched view by walking the view tree from the decor view, builds a path string for it and picks
 * a name from its text, tag or content description. The event is written into the shared info
 * object of baseMoleUAction, serialized with fastjson and passed to
 * MoleUAction.submitMoleUActionInfo. The root view and tag prefixes are set in onAttachedToWindow,
 * so no view is found before then.
 */
package com.belrivik.mole.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;

public class BaseMoleUActionActivity extends FragmentActivity {
    private View rootView;
    private String rootViewTree;
    private String bigDataPrefix;
    private String bigDataIngorePrefix;
    private String bigDataEventPrefix;
    /**
     * Stays null until setBaseMoleUAction is called; while null, touches are dispatched but never
     * collected.
     */
    protected MoleUAction baseMoleUAction = null;
    public void setBaseMoleUAction(MoleUAction mole){
        this.baseMoleUAction = mole;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {

        super.onPause();

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        rootView = getWindow().getDecorView();
        // The path starts as package plus simple class name, e.g. class Main in package a.b gives
        // "a.b.Main"; searchClickView appends segments to it.
        rootViewTree = this.getPackageName() + "." + this.getClass().getSimpleName();
        // In searchClickView, a tag starting with the second value drops the event, a tag starting
        // with the first marks the view as the target, and the third value is stripped from such a
        // tag and kept as specifyTag; the checks are case-sensitive.
        bigDataPrefix = "bigdata";
        bigDataIngorePrefix = "bigData_";
        bigDataEventPrefix = "bigdata_ignore";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.baseMoleUAction != null) {
            if (this.baseMoleUAction.isAutoCollectEvent) {
                int action = ev.getAction();
                // Only ACTION_UP is collected, so one tap yields at most one event; every event
                // still goes on to super unchanged.
                if (action == MotionEvent.ACTION_UP) {
                    this.dealAutoCollect(ev);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void dealAutoCollect(MotionEvent ev) {
        // Each tap starts a fresh ClickView at the decor view, so level, count and path never
        // carry over between taps.
        ClickView cv = new ClickView(rootView, rootViewTree);
        cv = searchClickView(cv, ev, 0);
        if (cv != null && cv.view != null) {
            String eventTypeName = "";
            try {
                // Text views use the text, then a String tag, then the content description; image
                // views use only the description; other groups use the tag, then the description.
                // A non-String tag raises ClassCastException, which the catch logs, leaving the
                // name empty even when text is set.
                if (cv.view instanceof TextView) {
                    CharSequence text = ((TextView) cv.view).getText();
                    String tag = (String) cv.view.getTag();
                    if (!TextUtils.isEmpty(text)) {
                        eventTypeName = text.toString();
                    } else if (!TextUtils.isEmpty(tag)) {
                        eventTypeName = tag;
                    }
                    else if (cv.view.getContentDescription() != null) {
                        eventTypeName = cv.view.getContentDescription().toString();
                    }
                } else if (cv.view instanceof ImageView) {
                    if (cv.view.getContentDescription() != null ) {
                        eventTypeName = cv.view.getContentDescription().toString();
                    }
                } else if (cv.view instanceof ViewGroup){
                    String tag = (String) cv.view.getTag();
                    if (!TextUtils.isEmpty(tag)) {
                        eventTypeName = tag;
                    }
                    else if (cv.view.getContentDescription() != null) {
                        eventTypeName = cv.view.getContentDescription().toString();
                    }
                }
                else if (cv.view.getContentDescription() != null) {
                    eventTypeName = cv.view.getContentDescription().toString();
                }
            } catch (Exception e) {
                Log.w("uaction", e.getMessage());
            }

            // Paths containing "WebView" are not submitted, and a failure while filling or
            // serializing the info is only logged.
            if (baseMoleUAction != null && !cv.viewTree.contains("WebView")) {
                try {
                    baseMoleUAction.getuActionInfo().eventType = "click";
                    baseMoleUAction.getuActionInfo().eventTypeName = eventTypeName;
                    baseMoleUAction.getuActionInfo().eventNodeContent = cv.viewTree;
                    // The fields are written into the object from getuActionInfo and serialized at
                    // once, so each submit carries this tap's values.
                    baseMoleUAction.getuActionInfo().eventTimestamp = System.currentTimeMillis();
                    String json = JSON.toJSONString(baseMoleUAction.getuActionInfo());
                    Log.i("uaction", json);
                    MoleUAction.submitMoleUActionInfo(this, json);
                } catch (Exception e) {
                    Log.w("uaction", e.getMessage());
                }
            }
        }
    }

    /**
     * Walks the view hierarchy from back to front and finds the view under the touch point.
     *
     * @param cv  the current node, carrying the path built so far
     * @param ev  the touch event
     * @param index the index of the current view within its parent
     * @return the node of the touched view, or null if none or if it is ignored
     */
    private ClickView searchClickView(ClickView cv, MotionEvent ev, int index) {
        View view = cv.view;
        // A null, non-visible or untouched view ends this branch with no target.
        if (!isInView(view, ev)) {
            return null;
        }
        // The root is level 1. With filterLevelCount starting at 3, segments are appended from
        // level 4 on; if the level-2 view is not a LinearLayout the count becomes 4, so the first
        // segment appears at level 5.
        cv.level++;
        if (cv.level == 2 && !"LinearLayout".equals(view.getClass().getSimpleName())) {
            cv.filterLevelCount++;
        }

        // The outermost levels are left out of the recorded path
        if (cv.level > cv.filterLevelCount) {
            cv.viewTree += "." + view.getClass().getSimpleName() + "[" + index + "]";
        }

        // Tagged views end the search: ignore-tagged ones drop the event, others are the target
        if (view.getTag() != null) {
            String bigDataTagValue = view.getTag().toString();
            if (bigDataTagValue.startsWith(bigDataIngorePrefix)) {
                return null;
            } else if (bigDataTagValue.startsWith(bigDataPrefix)) {
                if (bigDataTagValue.startsWith(bigDataEventPrefix)) {
                    bigDataTagValue = bigDataTagValue.replace(bigDataEventPrefix, "");
                    cv.specifyTag = bigDataTagValue;
                }
                return cv;
            }
        }

        if (view instanceof ViewGroup) {
            // List views end the search with no target, so taps inside AbsListView subclasses are
            // not collected.
            if (view instanceof AbsListView) {
                return null;
            }

            ViewGroup vg = (ViewGroup) view;
            int viewCount = vg.getChildCount();
            // A group with no children is itself the target.
            if (viewCount == 0) {
                return cv;
            } else {
                // Topmost children are drawn last, so check them first
                String savedViewTree = cv.viewTree;
                int savedLevel = cv.level;
                int savedFilterLevelCount = cv.filterLevelCount;
                for (int i = viewCount - 1; i >= 0; i--) {
                    cv.view = vg.getChildAt(i);
                    ClickView child = searchClickView(cv, ev, i);
                    if (child != null) {
                        return child;
                    }
                    cv.viewTree = savedViewTree;
                    cv.level = savedLevel;
                    cv.filterLevelCount = savedFilterLevelCount;
                }
            }
        } else {
            return cv;
        }

        // Reached only when no child contains the touch point.
        return null;
    }

    /**
     * Whether the touch point lies inside the visible view's screen bounds.
     */
    private boolean isInView(View view, MotionEvent ev) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            int touchX = (int) ev.getRawX();
            int touchY = (int) ev.getRawY();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            // Edges are excluded and raw coordinates are truncated: a view at x 100 with width 50
            // accepts truncated x from 101 to 149, so a raw x of 100.7 misses it.
            return touchX > x && touchX < x + width && touchY > y && touchY < y + height;
        } else {
            return false;
        }
    }
}
