/*
 * Draws outlined text in two passes over the same paint. onDraw switches the view's paint to
 * STROKE and the text colour to the stroke colour, draws, then restores both and draws normally.
 * The setters only store a value and request a redraw. mDrawingStroke marks the stroke pass so
 * that redraw requests caused by swapping colours inside onDraw are dropped.
 */
package com.bratalin.dymicticket.busi.user.coupon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text has an outline: the text is drawn once as a stroke in the stroke colour
 * (white, 1dp by default), then again filled in its own colour on top.
 */
public class StrokeTextView extends AppCompatTextView {
    private int mStrokeColor = Color.WHITE;
    private float mStrokeWidth;
    private boolean mDrawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One density-independent pixel in pixels, for example 3px at density 3.0.
        mStrokeWidth = context.getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
        invalidate();
    }

    @Override
    public void invalidate() {
        // setTextColor below calls invalidate; that would loop while the stroke pass draws.
        if (!mDrawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of zero or less skips the outline pass, so only the fill pass runs.
        if (mStrokeWidth > 0) {
            mDrawingStroke = true;
            int textColor = getCurrentTextColor();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            setTextColor(mStrokeColor);
            super.onDraw(canvas);
            // FILL must be restored before the second pass because getPaint is the paint the view
            // draws with; left as STROKE, the fill pass would draw a second outline.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
            mDrawingStroke = false;
        }
        super.onDraw(canvas);
    }
}
