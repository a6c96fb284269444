/*
 * Shows a row as content with menu views to its right, and reveals the menu by scrolling the row
 * itself between 0 and the menu width. onMeasure gives the content the full width and each menu
 * view the content's height, and onLayout places the children side by side. The nested list
 * listener takes a touch on down or move, calls dragBy while the finger moves and settle on
 * release, and remembers the one row left open so that a touch elsewhere closes it.
 */
package com.jalleto.dianbo.module.user.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单条目：第一个子 View 是内容，占满宽度；其余子 View 是菜单，排在内容右边，
 * 左滑露出。滑动由列表上的 {@link OnSwipeItemTouchListener} 驱动，同一时间只开一个。
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            // The content is forced to the full width but keeps the parent's height spec, so its
            // own height sets the row height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            // Each menu view takes its own width and exactly the content's height; with no
            // children at all, the row is 0 tall.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Menu views start at x equal to the content width, off screen until scrollX grows.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** 菜单总宽度，即最大滑动距离 */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    /** While the menu can still open (left swipe) or close (right swipe), the row claims the swipe, so a pager around it leaves it alone. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction > 0 ? getScrollX() < getMenuWidth() : getScrollX() > 0;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    void dragBy(float dx) {
        // A leftward move gives a negative dx and raises scrollX, and the result is clamped to the
        // range 0 to menuWidth. Example: menu 200, scrollX 150 and dx -80 give 230, which is
        // clamped to 200.
        scrollTo((int) Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx)), 0);
    }

    /** 松手时过半则展开，否则收起 */
    void settle() {
        // Example: with a menu of 200, scrollX 101 gives 202 > 200 and opens; exactly 100 closes.
        if (getScrollX() * 2 > getMenuWidth()) {
            open();
        } else {
            close();
        }
    }

    /**
     * 加在 RecyclerView 上：横向滑动条目时拦截并拖动它，按下其它位置时收起已展开的条目。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mOpened;
        private SwipeItemLayout mTarget;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // A touch on a view that is not a SwipeItemLayout leaves no target, so later
                    // moves are not taken.
                    mTarget = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && (!mOpened.isOpen() || mOpened.getParent() != rv)) {
                        // its adapter has drawn the row again, closed (in this view or another): no longer the open one
                        mOpened = null;
                    }
                    if (mOpened != null && mOpened != mTarget) {
                        // 点在别处：只收起已展开的条目，这次点击不再传给条目
                        mOpened.close();
                        mOpened = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // Taken only when the horizontal distance passes the slop and exceeds the
                    // vertical one, so a mostly vertical move stays with the list's scrolling.
                    if (mTarget != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        mLastX = e.getX();
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // A gesture taken on ACTION_DOWN only to close a row has mDragging false, so its later
            // events are swallowed here.
            if (!mDragging || mTarget == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // dx is measured from the last event, not from the down point, so each move
                    // adds only its own step.
                    mTarget.dragBy(e.getX() - mLastX);
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mTarget.settle();
                    // The row is remembered only if settle left it open, so the next down
                    // elsewhere closes it.
                    mOpened = mTarget.isOpen() ? mTarget : null;
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
