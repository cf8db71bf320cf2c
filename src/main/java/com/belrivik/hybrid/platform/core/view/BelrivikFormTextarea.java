/*
 * Keeps a multi-line input, its counter and its error tip in step. Every edit runs
 * refreshTextCount, which updates the counter colour, sets verifyContent and shows or hides the
 * tip, and then forwards the text to the OnTextChanged callback. Losing focus on an empty required
 * field shows requiredMessage. verifyInputContent reports the last verdict. isRequired is the flag
 * in effect and can be forced true while the text is over the limit, while requiredSetting keeps
 * the caller's choice so the next refresh can restore it.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;

/**
 * Form field with a title, multi-line input, an optional length counter and an error tip. Both
 * constructors inflate bsm_form_textarea into this view before init() looks up its children by id.
 */
public class BelrivikFormTextarea extends RelativeLayout {

    private TextView mTVTitle;
    private EditText mETContent;
    private TextView mTVMaxInputCount;
    private TextView mTVInputTextCount;
    private TextView mTVErrorTip;
    private RelativeLayout mRLInputCountIndicator;
    private RelativeLayout mRLErrorTipContainer;
    /**
     * Shown until setTitle replaces it.
     */
    private String title = "字段标题";
    /**
     * -1 means no limit: the counter stays hidden and is neither updated nor checked until
     * setMaxCount sets a value.
     */
    private int maxCount = -1;
    private String requiredMessage;
    /**
     * The flag in effect; showErrorTip and verifyInputContent read this one, not requiredSetting.
     */
    private boolean isRequired = true;
    private boolean requiredSetting = true;
    /**
     * Starts false and is only set by refreshTextCount, so a required field that was never edited
     * fails verifyInputContent.
     */
    private boolean verifyContent;

    public BelrivikFormTextarea(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bsm_form_textarea, this);
        init();
    }

    public BelrivikFormTextarea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Takes the inflater from the system service instead of LayoutInflater.from; it inflates
        // the same layout into this view either way.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bsm_form_textarea, this);
        init();
    }

    private OnTextChanged onTextChanged;

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    public void setRequiredMessage(String message) {
        this.requiredMessage = message;
    }

    private void init() {
        mTVTitle = findViewById(R.id.tv_form_textarea_title);
        mETContent = findViewById(R.id.et_form_textarea_content);
        mRLInputCountIndicator = findViewById(R.id.rl_input_count_indicator);
        mTVMaxInputCount = findViewById(R.id.tv_max_input_count);
        mTVInputTextCount = findViewById(R.id.tv_input_count);
        mRLErrorTipContainer = findViewById(R.id.rl_input_error_indicator);
        mTVErrorTip = findViewById(R.id.tv_input_error_tip);

        // The hint comes from LangUtils under the key TextArea_Input, which is also passed the
        // app's TextArea_Input string resource.
        mETContent.setHint(LangUtils.getNewLangValue("TextArea_Input", Utils.getApp().getString(R.string.TextArea_Input)));
        mTVInputTextCount.setTextColor(0xFFBFBFBF);
        mRLErrorTipContainer.setVisibility(GONE);
        mRLInputCountIndicator.setVisibility(GONE);
        mTVInputTextCount.setText("0");

        mETContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // Runs after every change, including programmatic setText, so the counter and
                // verdict always match the current text.
                refreshTextCount(len);

                if(onTextChanged != null){
                    onTextChanged.changed(s);
                }
            }
        });
        mETContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((v.getId() == R.id.et_form_textarea_content)) {
                    if (canVerticalScroll(mETContent)) {
                        //解决和滑动冲突
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }

                    }
                }
                return false;
            }
        });
        // Lets the text scroll inside the view once it grows past the view's height.
        mETContent.setMovementMethod(new ScrollingMovementMethod());

        mETContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only required fields react, and only when focus leaves. Non-empty text is
                // re-checked so a stale tip can be cleared or the over-limit tip restored.
                if(isRequired){
                    if(!hasFocus){
                        if(TextUtils.isEmpty(getInputContent())){
                            showErrorTip(requiredMessage);
                        }else{
                            refreshTextCount(getInputContent().length());
                        }
                    }
                }
            }
        });

        // Tints the cursor with the theme colour. setTextCursorDrawable exists only from Android
        // Q, so older versions keep the default cursor, and any failure while parsing or tinting
        // is only printed.
        try {
            Drawable drawable = ThemeColorUtils.tintDrawable(
                    getContext().getDrawable(R.drawable.img_cursor),
                    Color.parseColor(ThemeColorUtils.hexS6));
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                mETContent.setTextCursorDrawable(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Makes every new field required by default; callers can switch this off with
        // setRequired(false) afterwards.
        setRequired(true);
        mTVTitle.setText(title);
    }

    /**
     * EditView内容是否可以上下滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area cannot scroll.
        if(scrollDifference == 0) {
            return false;
        }

        // For example, content 500 px tall in a 300 px area gives a difference of 200, so scrollY
        // 0 is below 199 and scrolling is possible. Content shorter than the area gives a negative
        // difference, so scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public void setTitle(String title) {
        this.title = title;
        mTVTitle.setText(title);
    }

    public void setRequired(boolean required) {
        this.isRequired = required;
        this.requiredSetting = required;
        // Clears any drawables around the title; calling this again with true does not put them
        // back.
        if (!required) {
            mTVTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
        mRLInputCountIndicator.setVisibility(VISIBLE);
        // For example, a count of 200 shows "/200" next to the live counter.
        mTVMaxInputCount.setText(String.format("/%d", count));
    }

    public void refreshTextCount(int len) {
        try {
            // Undoes any forcing from an earlier over-limit pass before this length is judged.
            isRequired = requiredSetting;
            if (maxCount > -1) {
                mTVInputTextCount.setText(String.valueOf(len));
            }

            if (len == 0) {
                verifyContent = false;
                mTVInputTextCount.setTextColor(0xFFBFBFBF);
                // Passing an empty message makes showErrorTip fall back to requiredMessage, and it
                // shows only when the field is required.
                showErrorTip("");
            } else if (maxCount > -1 && len > maxCount) {
                mTVInputTextCount.setTextColor(0xFFFF4D4E);
                verifyContent = false;
                String tip = LangUtils.getNewLangValue("Sign_TextArea_Max_Tip", Utils.getCurrentActivity().getString(R.string.Sign_TextArea_Max_Tip));
                if (LangUtils.getNewLangValueISzhCN()) {
                    // Rewrites the spaced, upper-case placeholder form in the localised text into
                    // a standard %1$d so that String.format can insert maxCount.
                    tip = String.format(tip.replaceAll("% 1 \\$D ", "%1\\$d"), maxCount);
                } else {
                    tip = String.format(tip, maxCount);
                }

                // Forcing required here makes the tip appear even on optional fields.
                // verifyInputContent also stays false until a later refresh restores
                // requiredSetting with text that fits.
                isRequired = true;
                showErrorTip(tip);
            } else {
                // Non-empty text within the limit, or any non-empty text when there is no limit,
                // is valid and uses the theme colour.
                verifyContent = true;
                mTVInputTextCount.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                hideErrorTip();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getInputContent() {
        return mETContent.getText().toString();
    }


    /**
     * An optional field passes whenever isRequired has not been forced true by over-limit text.
     * For example, with setRequired(false), empty text passes but 101 characters against a limit
     * of 100 fail.
     */
    public boolean verifyInputContent() {
        if (isRequired) {
            return verifyContent;
        }
        return true;
    }

    public void showErrorTip(String message) {
        // Does nothing for fields that are not required, so optional fields never show the
        // empty-text tip.
        if (isRequired) {
            mRLErrorTipContainer.setVisibility(VISIBLE);

            if(!TextUtils.isEmpty(message)){
                mTVErrorTip.setText(message);
            }else{
                mTVErrorTip.setText(requiredMessage);
            }
        }
    }

    public void hideErrorTip() {
        mRLErrorTipContainer.setVisibility(GONE);
    }

    public void setMaxEditViewHeight(int maxHeightDP){
        // Converts dp to pixels, so 120 dp becomes 240 px at density 2.
        mETContent.setMaxHeight(DensityUtil.dip2px(getContext(), maxHeightDP));
    }

    public void setMinEditViewHeight(int minHeightDP){
        mETContent.setMinHeight(DensityUtil.dip2px(getContext(), minHeightDP));
    }

    public interface OnTextChanged{
        void changed(Editable s);
    }
}
