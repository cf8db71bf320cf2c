// Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework.picker.OptionPicker): a bottom dialog
// with cancel / title / submit and one wheel (android.widget.NumberPicker) over the given items;
// submit reports the selected index and item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class OptionPicker {
    private final Activity mActivity;
    private final String[] mItems;
    private OnOptionPickListener mListener;
    private int mSelectedIndex;
    private boolean mCycleDisable;
    private boolean mLineVisible = true;
    private int mTextColor = Color.BLACK;
    private int mTextSize = 16;
    private int mPressedTextColor = Color.GRAY;
    private int mCancelTextColor = Color.BLACK;
    private int mSubmitTextColor = Color.BLACK;
    private int mTitleTextColor = Color.BLACK;
    private int mTopLineColor = Color.LTGRAY;
    private int mTitleTextSize = 16;
    private int mCancelTextSize = 16;
    private int mSubmitTextSize = 16;
    private int mTopHeight = 40;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private CharSequence mTitleText = "";
    private CharSequence mCancelText = "取消";
    private CharSequence mSubmitText = "确定";

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, String[] items) {
        mActivity = activity;
        mItems = items;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) { mListener = listener; }

    /** An index outside the items (e.g. -1 from indexOf) keeps the first item. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < mItems.length) mSelectedIndex = index;
    }

    public void setCycleDisable(boolean disable) { mCycleDisable = disable; }

    public void setLineVisible(boolean visible) { mLineVisible = visible; }

    public void setTextColor(int color) { mTextColor = color; }

    /** NumberPicker paints every row in one colour, so the selected colour is used. */
    public void setTextColor(int selectedColor, int normalColor) { mTextColor = selectedColor; }

    public void setTextSize(int sp) { mTextSize = sp; }

    public void setPressedTextColor(int color) { mPressedTextColor = color; }

    public void setCancelTextColor(int color) { mCancelTextColor = color; }

    public void setSubmitTextColor(int color) { mSubmitTextColor = color; }

    public void setTitleTextColor(int color) { mTitleTextColor = color; }

    public void setTopLineColor(int color) { mTopLineColor = color; }

    /** NumberPicker draws its own selection divider: its colour, width ratio and row spacing stay as they are. */
    public void setDividerColor(int color) { }

    public void setDividerRatio(float ratio) { }

    public void setLineSpaceMultiplier(float multiplier) { }

    public void setTitleTextSize(int sp) { mTitleTextSize = sp; }

    public void setCancelTextSize(int sp) { mCancelTextSize = sp; }

    public void setSubmitTextSize(int sp) { mSubmitTextSize = sp; }

    /** Height of the title bar in dp. */
    public void setTopHeight(int dp) { mTopHeight = dp; }

    /** Height of the whole picker in px. */
    public void setHeight(int px) { mHeight = px; }

    public void setTitleText(CharSequence text) { mTitleText = text; }

    public void setCancelText(CharSequence text) { mCancelText = text; }

    public void setSubmitText(CharSequence text) { mSubmitText = text; }

    public void show() {
        final Dialog dialog = new Dialog(mActivity);
        final NumberPicker wheel = new NumberPicker(mActivity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (mItems.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(mItems.length - 1);
            wheel.setDisplayedValues(mItems);
            wheel.setValue(mSelectedIndex);
        }
        wheel.setWrapSelectorWheel(!mCycleDisable);
        // Text colour, text size and hiding the divider take effect only on API 29 and up, where
        // NumberPicker has these setters. On older versions the wheel keeps its theme's look,
        // whereas the library draws its own wheel and styles it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mTextColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSize,
                    mActivity.getResources().getDisplayMetrics()));
            if (!mLineVisible) wheel.setSelectionDividerHeight(0);
        }
        TextView cancel = button(mCancelText, mCancelTextColor, mCancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView submit = button(mSubmitText, mSubmitTextColor, mSubmitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null && mItems.length > 0) {
                    int index = wheel.getValue();
                    mListener.onOptionPicked(index, mItems[index]);
                }
            }
        });
        TextView title = new TextView(mActivity);
        title.setText(mTitleText);
        title.setTextColor(mTitleTextColor);
        title.setTextSize(mTitleTextSize);
        title.setGravity(Gravity.CENTER);
        LinearLayout top = new LinearLayout(mActivity);
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View line = new View(mActivity);
        line.setBackgroundColor(mTopLineColor);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mTopHeight)));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    mHeight > 0 ? mHeight : dp(mTopHeight) + dp(200));
        }
        dialog.show();
    }

    private TextView button(CharSequence text, int color, int sp) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(15), 0, dp(15), 0);
        tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{mPressedTextColor, color}));
        return tv;
    }

    private int dp(float value) {
        return (int) (value * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
