/*
 * Lays its children out side by side, the first at full width and the rest beyond the right edge,
 * and reveals the rest by scrolling the view itself horizontally between 0 and the total menu
 * width. Interception decides when a gesture becomes a horizontal drag. onTouchEvent then follows
 * the finger and, on release, animates to the open or the closed end. The scroll offset is the
 * only open or closed state, so quickClose, smoothClose and smoothExpand only set it. A
 * ValueAnimator drives the animated scrolls and is cancelled whenever a new scroll starts.
 */
package com.bratalin.dymicticket.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child is the content, filling the width, and whose other children are
 * menu buttons lined up to its right. Swiping left reveals the menu; releasing past half of the
 * menu width opens it fully, otherwise it closes. A tap on the content of an open row closes it.
 * Swiping can be switched off per row with setSwipeEnable.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Distance in pixels the finger must move horizontally before a gesture counts as a swipe.
     */
    private final int mTouchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on each measure; it is
     * the largest scroll offset.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True once the current gesture has been taken as a horizontal drag; cleared on the next down
     * and on release.
     */
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Turning swiping off also snaps an open row shut.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        cancelAnimator();
        scrollTo(0, 0);
    }

    /**
     * Closes the menu with a short animation.
     */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    public void smoothExpand() {
        smoothScrollTo(mMenuWidth);
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * Animates from the current offset, so an interrupted drag or animation continues from where
     * it stands. The running animator is cancelled first so two animators never fight over the
     * scroll position.
     */
    private void smoothScrollTo(int x) {
        cancelAnimator();
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    /**
     * A plain tap on a closed row clicks this view if it has a listener, else the nearest
     * clickable parent (the list row), since this view took the touch to watch for swipes.
     */
    private void performTap() {
        if (hasOnClickListeners()) {
            performClick();
            return;
        }
        // Walks up the ancestors and clicks only the first clickable one; if none is clickable the
        // tap does nothing.
        android.view.ViewParent parent = getParent();
        while (parent instanceof View) {
            View view = (View) parent;
            if (view.isClickable()) {
                view.performClick();
                return;
            }
            parent = view.getParent();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only the child at index 0 is the content; if it is GONE, no child takes that role
            // and all the others count as menu.
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
                mMenuWidth += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // Menu children are stretched to the row height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != height) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        // The width always takes the size from the width spec, whatever its mode; the height is
        // the tallest child, limited by the height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit at their measured widths one after another from x = 0. With 1080-pixel
        // content and a 300-pixel menu, the menu spans 1080 to 1380 and is shown by scrolling up
        // to 300.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is only recorded, not intercepted, so children still receive it and can
                // be clicked.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Taking the gesture needs swiping on and a move past the slop that is more
                // horizontal than vertical; the list parent is then told not to steal the rest.
                if (swipeEnable && dx > mTouchSlop && dx > dy) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking the content.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // Event x is relative to the view, not to the scrolled content: with width
                    // 1080 and scroll 300 the content shows for x under 780. Returning true makes
                    // the child get a cancel instead of the up, so it never clicks.
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off the default View handling applies and nothing scrolls.
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Reached when no child consumed the down. Returning true keeps the rest of the
                // gesture here, and cancelling stops any animation under the finger.
                cancelAnimator();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag can also start here when the down landed on this view itself rather than
                // on a child.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left raises the offset: at offset 50, with the finger
                    // going from 300 to 280, the new offset is 70. The result is clamped to
                    // 0..mMenuWidth.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging || getScrollX() > 0) {
                    // Integer half of the menu width is the threshold: with a 300-pixel menu an
                    // offset of 151 opens and 150 closes.
                    if (getScrollX() > mMenuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    mDragging = false;
                    return true;
                }
                // A cancel on a closed row never counts as a tap; only an up does.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performTap();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
