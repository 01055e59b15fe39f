/*
 * Positions one QuickSideBarTipsItemView inside a RelativeLayout by its top margin, so the letter
 * bubble follows the finger down the column.
 */
package com.bratalin.dymicticket.weight.quicksidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bratalin.dymicticket.weight.quicksidebar.tipsview.QuickSideBarTipsItemView;

/**
 * Column beside the side bar that shows the touched letter in a bubble next to the finger.
 * setText moves the bubble so its top sits at the given y.
 */
public class QuickSideBarTipsView extends RelativeLayout {
    /**
     * The only child, full width and as tall as its content; its layout params are the ones
     * setText changes.
     */
    private QuickSideBarTipsItemView mTipsView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTipsView = new QuickSideBarTipsItemView(context);
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * position is not used; only text and y affect the bubble.
     */
    public void setText(String text, int position, float y) {
        mTipsView.setText(text);
        LayoutParams layoutParams = (LayoutParams) mTipsView.getLayoutParams();
        // The bubble's top is lifted above y by the view's width divided by 2.8: with a width of
        // 140 px and y 300, topMargin is (int) (300 - 50) = 250; setting the params again triggers
        // a new layout.
        layoutParams.topMargin = (int) (y - getWidth() / 2.8);
        mTipsView.setLayoutParams(layoutParams);
    }
}
