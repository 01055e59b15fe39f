/*
 * Adds plain-tap detection on top of a WebView's own touch handling and turns such taps into click
 * calls. A press counts as a tap when the finger moved less than the touch slop along each axis
 * and lifted before the long-press timeout. With a 16 px slop, a 10 px drift lifted after 200 ms
 * is a tap.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

/**
 * WebView for short rich-text previews that still reports plain taps as clicks, so a click
 * listener set on it (or on the row that holds it) fires like on any other view. Scrolls and
 * long presses are left to the WebView.
 */
public class ClickWebView extends WebView {
    private float mDownX;
    private float mDownY;
    private long mDownTime;

    public ClickWebView(Context context) {
        super(context);
    }

    public ClickWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop
                        && event.getEventTime() - mDownTime < ViewConfiguration.getLongPressTimeout()) {
                    // A listener set on this view wins; otherwise the click goes to the parent
                    // view, such as a list row.
                    if (hasOnClickListeners()) {
                        performClick();
                    } else if (getParent() instanceof android.view.View) {
                        ((android.view.View) getParent()).performClick();
                    }
                }
                break;
        }
        // Every event still reaches the WebView, so links, scrolling and long presses work as
        // before, even after a click was reported.
        return super.onTouchEvent(event);
    }
}
