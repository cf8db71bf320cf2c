// Stand-in for BasePopup 2.x's BasePopupWindow (razerdp.basepopup), on android.widget.PopupWindow.
// The subclass builds its content in onCreateContentView (here, in the constructor). By default the
// popup covers the window with a mask of the background colour; a tap on the mask dismisses it when
// outside-dismiss is on. With setOutSideTouchable(true) the window holds only the content and touches
// outside reach the page below (and still dismiss when outside-dismiss is on). The content is placed
// against the anchor view (or point) by the popup gravity and offsets, and runs the subclass's show
// and dismiss animations on its animate view.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Shows its content in one android PopupWindow, either over a full-window mask or, when
 * outside-touchable, on its own. The content is placed by gravity, anchor and offsets and kept
 * inside the visible area. Unlike BasePopup's class, this stub has no blur option.
 */
public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    public enum GravityMode {
        RELATIVE_TO_ANCHOR
    }

    /**
     * BasePopup's own listener is an abstract class with onBeforeDismiss, which can cancel a
     * dismiss. This stub's interface has only onDismiss, so no listener can stop dismiss().
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnBeforeShowCallback {
        /** Return false to stop the popup from showing. */
        boolean onBeforeShow(View popupView, View anchorView, boolean hasShowAnimation);
    }

    private final Context context;
    private Root root;
    private View content;
    private PopupWindow window;
    private int gravity = Gravity.NO_GRAVITY;
    private int offsetX;
    private int offsetY;
    private int backgroundColor = 0x8f000000;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean fitSize;
    private View anchor;
    private Rect anchorPoint;
    private boolean dismissing;
    private OnDismissListener onDismissListener;
    private OnBeforeShowCallback onBeforeShowCallback;

    public BasePopupWindow(Context context) {
        this(context, true);
    }

    BasePopupWindow(Context context, boolean createNow) {
        this.context = context;
        if (createNow) {
            ensureContent();
        }
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected View onCreateAnimateView() {
        return content;
    }

    void ensureContent() {
        if (content == null) {
            root = new Root(context);
            content = onCreateContentView();
            if (content.getParent() == null) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                root.addView(content, lp != null ? lp : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public View createPopupById(int layoutId) {
        if (root == null) {
            root = new Root(context);
        }
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        ensureContent();
        return content.findViewById(id);
    }

    /**
     * The mode argument is ignored and placement is always relative to the anchor; BasePopup also
     * has ALIGN_TO_ANCHOR_SIDE, which this stub's enum lacks.
     */
    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    /** Limits the content to the room left on the gravity's side of the anchor. */
    public BasePopupWindow setFitSize(boolean fitSize) {
        this.fitSize = fitSize;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public BasePopupWindow setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        this.onBeforeShowCallback = callback;
        return this;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** Centred in the window. */
    public void showPopupWindow() {
        show(null, null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView, null);
    }

    /** Against the screen point (x, y), as against a zero-size anchor. */
    public void showPopupWindow(int x, int y) {
        show(null, new Rect(x, y, x, y));
    }

    private void show(View anchorView, Rect point) {
        ensureContent();
        if (isShowing()) {
            return;
        }
        Animation showAnimation = onCreateShowAnimation();
        if (onBeforeShowCallback != null && !onBeforeShowCallback.onBeforeShow(content, anchorView, showAnimation != null)) {
            return;
        }
        anchor = anchorView;
        anchorPoint = point;
        View parent = anchorView != null ? anchorView.getRootView() : ((Activity) context).getWindow().getDecorView();
        root.setBackgroundColor(backgroundColor);
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (outSideTouchable) {
            window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            window.setOutsideTouchable(outSideDismiss);
            Rect area = new Rect();
            parent.getWindowVisibleDisplayFrame(area);
            root.measureContent(area);
            int[] at = place(content.getMeasuredWidth(), content.getMeasuredHeight(), area);
            window.setWidth(content.getMeasuredWidth());
            window.setHeight(content.getMeasuredHeight());
            window.setOnDismissListener(this);
            window.showAtLocation(parent, Gravity.NO_GRAVITY, at[0], at[1]);
        } else {
            window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setOnDismissListener(this);
            window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        View animateView = onCreateAnimateView();
        if (showAnimation != null && animateView != null) {
            animateView.startAnimation(showAnimation);
        }
    }

    /** Runs the dismiss animation, if any, then closes the window. */
    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        final PopupWindow closing = window;
        Animation animation = onCreateDismissAnimation();
        View animateView = onCreateAnimateView();
        if (animation == null || animateView == null) {
            closing.dismiss();
            return;
        }
        dismissing = true;
        animateView.startAnimation(animation);
        animateView.postDelayed(new Runnable() {
            @Override
            public void run() {
                closing.dismiss();
            }
        }, animation.getDuration());
    }

    /** Called once the window has closed; tells the dismiss listener. */
    @Override
    public void onDismiss() {
        dismissing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /** Screen rectangle of the anchor (or point), or null to centre. */
    private Rect anchorRect() {
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            return new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        }
        return anchorPoint;
    }

    /** Screen position of a w x h content inside area, by gravity, offsets and anchor. */
    private int[] place(int w, int h, Rect area) {
        Rect a = anchorRect();
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        int y;
        if (a == null) {
            x = area.centerX() - w / 2;
            y = area.centerY() - h / 2;
        } else if (gravity == Gravity.NO_GRAVITY) {
            x = a.left;
            y = a.bottom;
        } else {
            x = horizontal == Gravity.LEFT ? a.left - w : horizontal == Gravity.RIGHT ? a.right : a.centerX() - w / 2;
            y = vertical == Gravity.TOP ? a.top - h : vertical == Gravity.BOTTOM ? a.bottom : a.centerY() - h / 2;
        }
        x = Math.max(area.left, Math.min(x + offsetX, area.right - w));
        y = Math.max(area.top, Math.min(y + offsetY, area.bottom - h));
        return new int[]{x, y};
    }

    /** The popup's root: the mask, which measures and places the content. */
    private class Root extends FrameLayout {
        Root(Context context) {
            super(context);
        }

        void measureContent(Rect area) {
            Rect a = anchorRect();
            int width = area.width();
            int height = area.height();
            if (fitSize && a != null) {
                int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                width = horizontal == Gravity.LEFT ? a.left - area.left : horizontal == Gravity.RIGHT ? area.right - a.right : width;
                height = vertical == Gravity.TOP ? a.top - area.top : vertical == Gravity.BOTTOM || gravity == Gravity.NO_GRAVITY ? area.bottom - a.bottom : height;
            }
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY), 0, lp.height));
        }

        private Rect screenArea() {
            int[] location = new int[2];
            getLocationOnScreen(location);
            return new Rect(location[0], location[1], location[0] + getMeasuredWidth(), location[1] + getMeasuredHeight());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (outSideTouchable) {
                measureContent(new Rect(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight()));
                setMeasuredDimension(content.getMeasuredWidth(), content.getMeasuredHeight());
                return;
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            measureContent(screenArea());
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (outSideTouchable) {
                content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
                return;
            }
            Rect area = screenArea();
            int[] at = place(content.getMeasuredWidth(), content.getMeasuredHeight(), area);
            int x = at[0] - area.left;
            int y = at[1] - area.top;
            content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean outside = event.getX() < content.getLeft() || event.getX() >= content.getRight()
                    || event.getY() < content.getTop() || event.getY() >= content.getBottom();
            if (outside && outSideDismiss && event.getActionMasked() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return outside || super.onTouchEvent(event);
        }
    }
}
