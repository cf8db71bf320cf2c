/*
 * Adds a clear button to an edit text: the right compound drawable is shown only while the field
 * has focus and holds text, and a tap over that icon empties the field. The behaviour only starts
 * after setClearDrawable is called, because that call loads and sizes the icon and registers the
 * text watcher. onFocusChange and onTextChanged both decide visibility through
 * setClearIconVisible, which keeps the other three compound drawables. Focus changes are also
 * passed to an optional callback, and a static helper builds a short horizontal shake animation.
 */
package com.belrivik.hybrid.platform.signin.map.search;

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

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.signin.R;

public class ClearEditTextForLogin extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**  删除按钮的引用 */
    private Drawable mClearDrawable;

    /**
     * Optional listener; when null, focus changes are handled only by the icon logic.
     */
    ClearForLoginOnFocusChangeCallback clearForLoginOnFocusChangeCallback;


    public ClearEditTextForLogin(Context context) {
        this(context, null);
    }

    public ClearEditTextForLogin(Context context, AttributeSet attrs) {
        // Passes the platform editTextStyle attribute so the widget keeps normal edit text
        // styling.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearForLoginOnFocusChangeCallback getClearForLoginOnFocusChangeCallback() {
        return clearForLoginOnFocusChangeCallback;
    }

    public void setClearForLoginOnFocusChangeCallback(ClearForLoginOnFocusChangeCallback clearForLoginOnFocusChangeCallback) {
        this.clearForLoginOnFocusChangeCallback = clearForLoginOnFocusChangeCallback;
    }

    public ClearEditTextForLogin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Only the focus listener is registered here; until setClearDrawable adds the text watcher,
     * typing does not toggle the icon.
     */
    private void init() {
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
    }

    /**
     * icon is a drawable resource id and width is in dp, used for both sides; for example width 16
     * becomes dip2px(16) pixels square.
     */
    public void setClearDrawable(int icon,float width){
        mClearDrawable = getResources().getDrawable(
                icon);
        if (mClearDrawable == null){
            mClearDrawable = getResources().getDrawable(
                    R.drawable.f_search_delete_btn);
        }
        // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds and
        // does not size it.
        mClearDrawable.setBounds(0, 0, DensityUtil.dip2px(getContext(),width), DensityUtil.dip2px(getContext(),width));
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is non-null only while the clear icon is visible,
        // so taps are not checked while it is hidden.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only the horizontal position is tested. Example: width 300, right padding 10 and
                // intrinsic icon width 48 give a hit when 242 < x < 290.
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - mClearDrawable
                        .getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Emptying the text fires onTextChanged, which then hides the icon.
                    this.setText("");
                }
            }
        }

        // The event still goes to the base class, so cursor placement and focus work as usual,
        // even after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            // On gaining focus the icon shows only if there is text; leaving focus always hides
            // it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        //输出焦点事件
        if (clearForLoginOnFocusChangeCallback != null){
            clearForLoginOnFocusChangeCallback.focusChange(v,hasFocus);
        }
    }


    public interface ClearForLoginOnFocusChangeCallback{
        public void focusChange(View v, boolean hasFocus);
    }


    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Keeps the left, top and bottom drawables, for example a search icon set on the left, and
        // swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
        // Hides the icon for changes made while unfocused, such as text set from code.
        if (hasFocus()){
            if (s.length() > 0){
                setClearIconVisible(true);
            }else {
                setClearIconVisible(false);
            }
        }else {
            setClearIconVisible(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation(){
        this.setAnimation(shakeAnimation(5));
    }


    public static Animation shakeAnimation(int counts){
        // Moves the view up to 10 px right of its place. CycleInterpolator(counts) repeats the
        // motion counts times within the 1000 ms, so counts = 5 gives five swings of 200 ms each.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
