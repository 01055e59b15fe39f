/*
 * Hides the soft keyboard on taps outside the focused text field by moving every child of the
 * watched group into a FrameLayout that sees each touch before its children do. init must run
 * after the content is in place, because it moves only the children present at that moment. Views
 * added to the group later sit beside the wrapper, outside its watch. A press counts as inside a
 * view when its screen point lies in that view's visible area; this is checked for the focused
 * field and for the optional excluded view.
 */
package com.bratalin.dymicticket.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Hides the soft keyboard when the user touches the screen outside the focused EditText (and
 * outside an optional view, e.g. the input bar holding the send button).
 */
public class HideUtil {

    /**
     * @param root    the view group to watch; null means the activity's content view
     * @param exclude touches inside this view keep the keyboard open; may be null
     */
    public static void init(Activity activity, ViewGroup root, View exclude) {
        // Falls back to the activity's content view; if neither exists, nothing is wrapped.
        ViewGroup parent = root != null ? root : (ViewGroup) activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        HideLayout layout = new HideLayout(activity, exclude);
        while (parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);
            // A view can have only one parent, so it is removed before it is added to the wrapper.
            // The loop always takes index 0 because each removal shifts the rest down.
            parent.removeViewAt(0);
            layout.addView(child, child.getLayoutParams());
        }
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static boolean isInside(View view, MotionEvent ev) {
        if (view == null || !view.isShown()) {
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Raw coordinates are screen positions, which matches the global rect. A hidden or null
        // view never counts as inside.
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    private static class HideLayout extends FrameLayout {
        private final Activity activity;
        private final View exclude;

        HideLayout(Activity activity, View exclude) {
            super(activity);
            this.activity = activity;
            this.exclude = exclude;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Only the first touch of a gesture is checked, so a drag that starts in the field and
            // ends outside it leaves the keyboard up.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View focus = activity.getCurrentFocus();
                if (focus instanceof EditText && !isInside(focus, ev) && !isInside(exclude, ev)) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
            // Never intercepts, so the children still get every touch, including the one that hid
            // the keyboard.
            return false;
        }
    }
}
