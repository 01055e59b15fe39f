/*
 * Sums scroll deltas in one direction and calls the listener once per change between hidden and
 * shown, which visible tracks.
 */
package com.bratalin.dymicticket.util;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener for a NestedScrollView that hides a floating button while the user scrolls
 * down and shows it again on scrolling up. Small moves (under THRESHOLD px in one direction)
 * are ignored.
 */
public class FabScrollListener implements NestedScrollView.OnScrollChangeListener {

    private static final int THRESHOLD = 20;
    private final HideScrollListener listener;
    private int distance = 0;
    private boolean visible = true;

    public FabScrollListener(HideScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int dy = scrollY - oldScrollY;
        // A change of direction restarts the sum: moves of +15 then +10 reach 25 > 20 and hide,
        // but +15, -5, +10 leaves only 10.
        if ((dy > 0) != (distance > 0)) {
            distance = 0;
        }
        distance += dy;
        if (distance > THRESHOLD && visible) {
            visible = false;
            // After each switch the sum restarts, so the opposite action needs more than 20 px of
            // movement the other way.
            distance = 0;
            listener.onHide();
        } else if (distance < -THRESHOLD && !visible) {
            visible = true;
            distance = 0;
            listener.onShow();
        }
    }
}
