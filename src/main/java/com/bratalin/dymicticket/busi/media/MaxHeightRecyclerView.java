/*
 * Caps the measured height of a RecyclerView: each measure pass passes the parent an AT_MOST spec
 * of mMaxHeight pixels, so short content wraps and longer content scrolls.
 */
package com.bratalin.dymicticket.busi.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that wraps its content but never grows taller than a maximum height (by default
 * half of the screen), scrolling beyond that. Used for the reject-reason list in a popup.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default cap is half the display height in pixels. For example, a 1920-pixel-tall
        // screen gives a cap of 960.
        mMaxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        // The new cap takes effect only on the next measure pass, so a layout pass is requested.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A cap of zero or below leaves the parent's height spec untouched. Otherwise the parent's
        // spec is replaced, not combined, by AT_MOST the cap.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
