/*
 * A login text field that shows a clear icon at its right end while it has focus and holds text,
 * and empties itself when that icon is tapped. setClearDrawable must be called before the icon can
 * appear, because it loads and sizes the drawable and registers the text watcher. onFocusChange
 * and onTextChanged both show or hide the icon by swapping only the right compound drawable.
 * onTouchEvent treats a non-null right drawable as the icon being visible. An optional callback
 * hears every focus change after the icon has been updated, and shakeAnimation provides a
 * horizontal shake for the field.
 */
package com.belrivik.hyibrid.platform.colleague;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;

/**
 * 具备清空和效果的EditText
 */
public class ClearEditTextForLogin extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;

    public ClearEditTextForLogin(Context context) {
        this(context, null);
    }

    public ClearEditTextForLogin(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextForLogin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ClearForLoginOnFocusChangeCallback getClearForLoginOnFocusChangeCallback() {
        return clearForLoginOnFocusChangeCallback;
    }

    public void setClearForLoginOnFocusChangeCallback(ClearForLoginOnFocusChangeCallback clearForLoginOnFocusChangeCallback) {
        this.clearForLoginOnFocusChangeCallback = clearForLoginOnFocusChangeCallback;
    }

    ClearForLoginOnFocusChangeCallback clearForLoginOnFocusChangeCallback;
    private void init() {
        setOnFocusChangeListener(this);
    }

    /**
     * If resId gives no drawable, a bundled delete icon is used instead. iconSize is in dp and
     * DensityUtil turns it into a square size in pixels. The bounds must be set here because
     * setCompoundDrawables draws with whatever bounds the drawable already has.
     */
    public void setClearDrawable(int resId,float iconSize){
        mClearDrawable = ContextCompat.getDrawable(getContext(), resId);
        if(mClearDrawable == null ){
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.f_search_delete_btn);
        }
        mClearDrawable.setBounds(0, 0, DensityUtil.dip2px(getContext(),iconSize), DensityUtil.dip2px(getContext(),iconSize));
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (clearForLoginOnFocusChangeCallback != null) {
            clearForLoginOnFocusChangeCallback.focusChange(v, hasFocus);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        // Only the right slot is replaced; the left, top and bottom drawables already on the field
        // are passed back unchanged.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * @param s      变化后的文字
     * @param start  开始变化的位置
     * @param before 开始变化前的字符数
     * @param count  变化后总共的字符数
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon shows only while the field is focused, so text set in code on an unfocused
        // field keeps it hidden.
        if (hasFocus() && s.length() > 0) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The hit area is the strip one intrinsic icon width wide, ending at the right padding edge.
     * For example, width 600, padding 20 and an icon 48 wide clear the text on release at x
     * between 532 and 580. The event still goes to super, so cursor and focus handling continue as
     * normal.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable
                        .getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator turns progress into a sine repeated counts times, so the view swings
        // up to 10 px to each side. setShakeAnimation uses this to give five swings in the 1000 ms
        // duration.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * Called from onFocusChange after the clear icon has been shown or hidden.
     */
    public interface ClearForLoginOnFocusChangeCallback{
        void focusChange(View view, boolean hasFocus);
    }
}
