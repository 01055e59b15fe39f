/*
 * A RelativeLayout that passes its width constraint as both the width and the height spec, so the
 * height is bounded by the same size as the width and the children are laid out in a square area.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that is always as high as it is wide.
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so children are measured in a square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
