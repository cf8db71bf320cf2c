/*
 * An EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text. It empties the field when a tap ends over that icon. setClearDrawable must be called to
 * load the icon and register the text watcher; until then only focus changes are handled. Focus
 * changes also update the icon and are forwarded to an optional callback. A static helper builds a
 * horizontal shake animation.
 */
package com.belrivik.hybrid.platform.staff.search;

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
import android.widget.EditText;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.staff.R;

public class ClearEditTextForLogin extends EditText implements android.view.View.OnFocusChangeListener, TextWatcher {

    /**
     * The view registers itself as its own focus listener, so an outside setOnFocusChangeListener
     * call would replace that handling. Owners observe focus through this callback instead.
     */
    public interface ClearForLoginOnFocusChangeCallback {
        void focusChange(View view, boolean hasFocus);
    }

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    public ClearEditTextForLogin(Context context) {
        this(context, null);
    }

    public ClearEditTextForLogin(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextForLogin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    ClearForLoginOnFocusChangeCallback clearForLoginOnFocusChangeCallback;

    public ClearForLoginOnFocusChangeCallback getClearForLoginOnFocusChangeCallback() {
        return clearForLoginOnFocusChangeCallback;
    }

    public void setClearForLoginOnFocusChangeCallback(ClearForLoginOnFocusChangeCallback clearForLoginOnFocusChangeCallback) {
        this.clearForLoginOnFocusChangeCallback = clearForLoginOnFocusChangeCallback;
    }

    private void init() {
        setOnFocusChangeListener(this);
    }

    /**
     * Loads the icon by resource id and falls back to the default delete icon if that yields null.
     * It is sized to a square whose side is rightIconWidth converted by DensityUtil.dip2px. The
     * icon starts hidden and text watching begins here, so it first appears after typing.
     */
    public void setClearDrawable(int OResId, float rightIconWidth) {
        mClearDrawable = getResources().getDrawable(OResId);
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.f_search_delete_btn);
        }
        mClearDrawable.setBounds(0, 0, DensityUtil.dip2px(getContext(), rightIconWidth),
                DensityUtil.dip2px(getContext(), rightIconWidth));
        setClearIconVisible(false);
        setOnFocusChangeListener(this);

        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟它
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit test uses x only. A tap counts when it ends strictly between width minus
                // right padding minus the icon's intrinsic width, and width minus right padding.
                // Example: width 600, padding 20 and icon 40 give the open range 540 to 580.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable
                        .getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // The event still reaches EditText, so cursor placement and focus handling continue after
        // a clear.
        return super.onTouchEvent(event);
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // Gaining focus shows the icon only if text is present. Losing focus always hides it.
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);

        } else {
            setClearIconVisible(false);
        }
        if (clearForLoginOnFocusChangeCallback != null) {
            clearForLoginOnFocusChangeCallback.focusChange(view, hasFocus);
        }
    }

    /**
     * Keeps the left, top and bottom drawables and swaps only the right one. Passing false, or
     * having no icon loaded, removes it.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mirrors onFocusChange, so typing into an empty field shows the icon and deleting the
        // last character hides it. Text changed while the view lacks focus also hides it.
        if (hasFocus() && s.length() > 0) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * counts代表你抖动的次数
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator makes the offset follow a sine wave, swinging the view up to 10 px
        // either side. The wave repeats counts times within the fixed 1000 ms, so 5 counts gives
        // one swing every 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

}
