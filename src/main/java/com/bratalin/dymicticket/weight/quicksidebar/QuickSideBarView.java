/*
 * Draws a column of index letters and maps touches onto them. Each letter gets an equal slice of
 * the padded height, computed in onSizeChanged, and both onDraw and onTouchEvent use that slice.
 * Before the first layout, or with no letters, touches fall through to the default View handling.
 * mChoose is shared between drawing and touch handling: a touch or setChoose changes it and
 * invalidates, and onDraw paints that letter bold in the choose colour. Listener calls come in
 * order: onLetterTouching(true) on down, then onLetterChanged, then onLetterTouching(false) on up
 * or cancel.
 */
package com.bratalin.dymicticket.weight.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.Arrays;
import java.util.List;

/**
 * Vertical A-Z index bar. The letters come from R.array.quickSideBarLetters and share the height
 * evenly. Touching or dragging over a letter selects it and reports it with its position and the
 * y of its centre; the listener is also told when touching starts and ends. setChoose highlights
 * a letter from code (e.g. while the list scrolls).
 */
public class QuickSideBarView extends View {
    private OnQuickSideBarTouchListener mListener;
    private List<String> mLetters;
    /**
     * -1 means no letter is highlighted; setChoose(-1) clears the highlight because no index
     * matches it.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor = 0xff999999;
    private final int mTextColorChoose = 0xff30118d;
    private float mItemHeight;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLetters = Arrays.asList(context.getResources().getStringArray(R.array.quickSideBarLetters));
        // 11 scaled pixels, so the letters follow the user's font size setting.
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.mListener = listener;
    }

    public void setChoose(int choose) {
        this.mChoose = choose;
        invalidate();
    }

    public List<String> getLetters() {
        return mLetters;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a height of 540 with 10 px padding top and bottom and 26 letters gives 520 / 26
        // = 20 px per letter.
        mItemHeight = mLetters.isEmpty() ? 0 : (h - getPaddingTop() - getPaddingBottom()) * 1f / mLetters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Shifts the baseline so the glyph box is centred on centerY: with top -12 and bottom 3,
        // the offset is 7.5 - 3 = 4.5 px below the centre.
        float baselineOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? mTextColorChoose : mTextColor);
            mPaint.setFakeBoldText(i == mChoose);
            float centerY = getPaddingTop() + mItemHeight * i + mItemHeight / 2;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, centerY + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        // With a 20 px slice and 10 px top padding, y 95 gives (95 - 10) / 20 = 4.25, which
        // truncates to letter index 4.
        int index = (int) ((event.getY() - getPaddingTop()) / mItemHeight);
        // Clamping keeps a drag that leaves the bar above or below it on the first or last letter
        // instead of going out of range.
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mListener != null) {
                    mListener.onLetterTouching(true);
                }
                // On down the letter is reported even if it is already chosen, so every touch
                // starts with a callback; during a move, only a change of letter is reported.
                if (index != mChoose || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        // The y passed on is the centre of the letter's slice, not the finger's
                        // position: index 4 above gives 10 + 80 + 10 = 100.
                        mListener.onLetterChanged(mLetters.get(index), index, getPaddingTop() + mItemHeight * index + mItemHeight / 2);
                    }
                }
                // Consuming the down event is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onLetterTouching(false);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
