/*
 * A ScrollView that decides on each touch move whether to take the gesture, by comparing
 * horizontal and vertical travel since the previous event.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Intercepts only mostly vertical moves, leaving horizontal ones to children.
 */
public class CustomScrollview extends ScrollView {

    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted=false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Lets ScrollView record the touch start for its own scrolling, while returning
                // false keeps the down event going to the child.
                super.onInterceptTouchEvent(event);
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // Travel is measured from the previous event, not from the touch start. For
                // example, last (10,10) and now (13,30) give dx 3 and dy 20, so the move is
                // intercepted; equal travel is not intercepted.
                intercepted = Math.abs(deltaX) < Math.abs(deltaY);
                break;
            case MotionEvent.ACTION_UP:
                intercepted=false;
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }
}
