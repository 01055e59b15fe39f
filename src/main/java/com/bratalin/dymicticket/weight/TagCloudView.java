/*
 * Builds one styled, clickable TextView per string and places the views in a flow layout.
 * onMeasure and onLayout apply the same wrapping rule, so the measured height matches where the
 * children are later placed. Spacing and padding are fixed dp values converted once in the
 * constructor. Each click listener carries its tag's index in the list passed to setTags.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of strings as small rounded tags, laid out left to right and wrapped onto new
 * lines when a row is full. A tap on a tag reports its position in the list last given to
 * setTags.
 */
public class TagCloudView extends ViewGroup {
    /**
     * Read only when a tag is clicked, so it may be set before or after setTags.
     */
    private OnTagClickListener onTagClickListener;
    /**
     * Gaps in pixels between tags on a line and between lines.
     */
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final int mPaddingH;
    private final int mPaddingV;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHorizontalSpace = (int) (8 * density);
        mVerticalSpace = (int) (8 * density);
        mPaddingH = (int) (10 * density);
        mPaddingV = (int) (4 * density);
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Replaces all tags. A null or empty list leaves the view empty.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Each listener needs its own copy of the index, because the loop variable cannot be
            // used inside it.
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tag.setTextColor(0xff666666);
            tag.setGravity(Gravity.CENTER);
            tag.setSingleLine(true);
            tag.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xfff5f5f5);
            // The corner radius follows the horizontal padding, so both scale with the density.
            background.setCornerRadius(mPaddingH * 2);
            background.setStroke(1, Color.TRANSPARENT);
            tag.setBackground(background);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(position);
                    }
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without a width limit no line ever wraps.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each tag is measured against this view's specs less its padding, so a single tag can
            // be as wide as the inner width.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A new line starts only when the current one already holds a tag, so a tag wider than
            // the limit still gets a line to itself. With limit 300 and spacing 16, tags of 120,
            // 120 and 100 give line widths of 120, then 256, then 372 > 300, so the third tag
            // wraps.
            if (lineWidth > 0 && lineWidth + mHorizontalSpace + cw > maxWidth) {
                height += lineHeight + mVerticalSpace;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpace : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // The last line is added after the loop; with no tags the height is just the padding.
        height += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);
        // The width is the widest line plus padding, so a wrap_content view shrinks to fit its
        // tags.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in local coordinates. Since x already includes the trailing gap, the test
        // below matches the measure test when the view gets its measured width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // An x past the left padding means the line already holds a tag.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mHorizontalSpace;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
