/*
 * Hosts a view in its own system overlay window. A constructor either inflates a layout or takes a
 * given view and adds it as the only child, and init builds the window parameters that
 * addToWindow, updateFloatViewPosition and removeFromWindow all hand to the WindowManager. Each
 * add restarts a five-second timer on the handler that takes the window down again. While
 * isAllowTouch is true, touches on the child are intercepted, and a press that ends within ten
 * pixels of where it began is reported to the IFloatViewClick listener.
 */
package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class BSFloatView extends LinearLayout {
	private WindowManager wm;
	private WindowManager.LayoutParams wmParams;
	private float mTouchStartX;// 点击时的位置
	private float mTouchStartY;
	private float x;// 抬起时的位置
	private float y;
	private Handler handler;
    private IFloatViewClick listener;
    private boolean isAllowTouch = true;

	public BSFloatView(Context context, int startX, int startY, int layoutId) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating with a null root means the layout root's own layout attributes are not
		// applied; addView then gives it this LinearLayout's default parameters.
		final View view = inflater.inflate(layoutId, null);
		init(view, startX, startY);
	}

	public BSFloatView(Context context, int startX, int startY, View view) {
		super(context);
		init(view, startX, startY);

	}

	private void init(final View view, int startX, int startY) {
		// The Handler binds to the Looper of the thread that runs the constructor, so the
		// auto-removal runnable runs on that same thread.
		handler = new Handler();
		wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		wmParams = new WindowManager.LayoutParams();
		// From Android O on, app overlay windows must use TYPE_APPLICATION_OVERLAY; earlier
		// releases use TYPE_PHONE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		}
		// With top-left gravity, wmParams.x and y are pixel offsets from the screen's top-left
		// corner, and updateFloatViewPosition relies on this.
		wmParams.gravity = Gravity.LEFT | Gravity.TOP;
		wmParams.format = 1;
		// The overlay never takes key focus, so keyboard input keeps going to the window beneath
		// it.
		wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wmParams.width = LayoutParams.WRAP_CONTENT;
		wmParams.height = LayoutParams.WRAP_CONTENT;
		wmParams.x = startX;
		wmParams.y = startY;
		if (view != null) {
			addView(view);
		}
	}

    public void updateFloatViewPosition(int x,int y){
        wmParams.x = x;
        wmParams.y = y;
        // Only works while the WindowManager holds this view; calling it on a view that has not
        // been added throws.
        wm.updateViewLayout(this, wmParams);
    }

    public void setFloatViewClickListener(IFloatViewClick listener){
        this.listener = listener;
    }

	// 添加到窗口5秒后自动移除
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (getParent() != null) {
				wm.removeViewImmediate(BSFloatView.this);
			}
		}
	};


	public boolean addToWindow() {
		if (wm != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				if (!isAttachedToWindow()) {
					// Cancelling any pending removal first keeps an earlier timer from taking down
					// the freshly added window before its own five seconds are up.
					handler.removeCallbacks(runnable);
					wm.addView(this, wmParams);
                    handler.postDelayed(runnable, 5000);
					return true;
				} else {
					return false;
				}
			} else {
				// Before KitKat there is no isAttachedToWindow, so a parent check and the catch
				// are used instead; this branch also returns true when the view was already shown.
				try {
					if (this.getParent() == null) {
						handler.removeCallbacks(runnable);
						wm.addView(this, wmParams);
                        handler.postDelayed(runnable, 5000);
					}
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		} else {
			return false;
		}
	}


    public void setIsAllowTouch(boolean isAllowTouch) {
        this.isAllowTouch = isAllowTouch;
    }

    public boolean removeFromWindow() {
        if (wm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (isAttachedToWindow()) {
                    // The pending auto-removal is not cancelled here; the runnable's getParent
                    // check makes it do nothing once the view is gone.
                    wm.removeViewImmediate(this);
                    return true;
                } else {
                    return false;
                }
            } else {
                try {
                    if (this.getParent() != null) {
                        wm.removeViewImmediate(this);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes every touch away from the child views so that onTouchEvent below
        // handles it; false lets the children receive touches.
        return isAllowTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both ends of the gesture subtract the same half size, so it cancels out in the
                // comparison. For example, a down at raw x 100 and an up at 108 differ by 8, which
                // is within the 10-pixel click limit.
                mTouchStartX = (int) event.getRawX() - getMeasuredWidth() / 2;
                mTouchStartY = (int) event.getRawY() - getMeasuredHeight() / 2;
                break;

            case MotionEvent.ACTION_MOVE:
                // Move events are consumed without repositioning the window, so the rest of the
                // gesture keeps arriving here.
                break;
            case MotionEvent.ACTION_UP:
                y = (int) event.getRawY() - getMeasuredHeight() / 2;
                x = (int) event.getRawX() - getMeasuredWidth() / 2;

                // 移动距离不超过10视为点击
                if (Math.abs(y - mTouchStartY) > 10 || Math.abs(x - mTouchStartX) > 10) {

                }else{
                    if (listener != null) {
                        listener.onFloatViewClick();
                    }
                }
                break;
            default:
                // Other actions, such as ACTION_CANCEL, return false and never count as a click.
                return false;
        }
        return true;
    }

	public interface IFloatViewClick {
		void onFloatViewClick();
	}
}
