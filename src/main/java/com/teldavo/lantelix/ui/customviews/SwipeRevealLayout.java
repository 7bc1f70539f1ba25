package com.teldavo.lantelix.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose top layer (child 1) slides left to reveal the options layer (child 0) lying
 * under its right end. SwipeStateManager keeps the open/closed state per item across recycling.
 * States: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /**
     * Receives every state change.
     */
    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public final ViewDragHelper dragHelper;
    /**
     * The current state, also readable as dragState.
     */
    public int state = STATE_CLOSE;
    public int dragState = STATE_CLOSE;
    /**
     * Layout passes so far; SwipeStateManager requests a layout until two have run.
     */
    public int layoutCount = 0;
    /**
     * Set when a bind cancels a running settle; cleared by the next layout.
     */
    public boolean aborted = false;
    public boolean lockDrag = false;
    public boolean isOpenBeforeInit = false;
    public DragStateChangeListener dragStateChangeListener;
    public View mainView;
    public View secondaryView;
    public int lastMainLeft = 0;
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean isDragging = false;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                aborted = false;
                if (lockDrag) {
                    return false;
                }
                dragHelper.captureChildView(mainView, pointerId);
                return false;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int min = getPaddingLeft() - revealWidth();
                return Math.max(min, Math.min(left, getPaddingLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int halfPoint = getPaddingLeft() - revealWidth() / 2;
                if (xvel < -300f || (xvel <= 300f && mainView.getLeft() < halfPoint)) {
                    open(true);
                } else {
                    close(true);
                }
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int helperState) {
                int previous = state;
                switch (helperState) {
                    case ViewDragHelper.STATE_DRAGGING:
                        setState(STATE_DRAGGING);
                        break;
                    case ViewDragHelper.STATE_IDLE:
                        if (mainView != null && mainView.getLeft() == getPaddingLeft()) {
                            setState(STATE_CLOSE);
                        } else {
                            setState(STATE_OPEN);
                        }
                        break;
                    default:
                        break;
                }
                if (previous != state && dragStateChangeListener != null && !aborted) {
                    dragStateChangeListener.onDragStateChanged(state);
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
    }

    public final void setState(int newState) {
        state = newState;
        dragState = newState;
    }

    public final int revealWidth() {
        return secondaryView != null ? secondaryView.getWidth() : 0;
    }

    /**
     * How far the row is open: 0 closed, 1 fully open.
     */
    public float getSlideOffset() {
        int width = revealWidth();
        if (mainView == null || width == 0) {
            return 0f;
        }
        return Math.abs(mainView.getLeft() - getPaddingLeft()) / (float) width;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public void abort() {
        aborted = true;
        dragHelper.abort();
    }

    public void open(boolean animation) {
        isOpenBeforeInit = true;
        aborted = false;
        if (mainView == null) {
            return;
        }
        int openLeft = getPaddingLeft() - revealWidth();
        if (animation) {
            setState(STATE_OPENING);
            dragHelper.smoothSlideViewTo(mainView, openLeft, mainView.getTop());
            notifyState();
        } else {
            setState(STATE_OPEN);
            dragHelper.abort();
            mainView.offsetLeftAndRight(openLeft - mainView.getLeft());
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void close(boolean animation) {
        isOpenBeforeInit = false;
        aborted = false;
        if (mainView == null) {
            return;
        }
        int closedLeft = getPaddingLeft();
        if (animation) {
            setState(STATE_CLOSING);
            dragHelper.smoothSlideViewTo(mainView, closedLeft, mainView.getTop());
            notifyState();
        } else {
            setState(STATE_CLOSE);
            dragHelper.abort();
            mainView.offsetLeftAndRight(closedLeft - mainView.getLeft());
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public final void notifyState() {
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChanged(state);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The top layer always spans the row, and both layers take the row's height.
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child == mainView ? innerWidth : Math.min(child.getMeasuredWidth(), innerWidth);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        aborted = false;
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), top, right,
                    top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int left = getPaddingLeft() - (isOpenBeforeInit ? revealWidth() : 0);
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
        layoutCount++;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                // A mostly horizontal move past the touch slop becomes a swipe.
                isDragging = dx > touchSlop && dx > dy;
                if (isDragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return isDragging || dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = isDragging;
                isDragging = false;
                return wasDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }
}
