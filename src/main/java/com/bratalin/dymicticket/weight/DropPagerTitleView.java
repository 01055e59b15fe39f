/*
 * Draws a tab title whose right-hand arrow applyDrawable rebuilds whenever the drawable resource,
 * the drop colour or the selection changes. Each rebuild loads a fresh copy of the resource, so a
 * tint applied while unselected is gone once the tab becomes selected.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title with an optional drop arrow on its right. The arrow drawable is swapped by the
 * callers (down while closed, up while the drop menu is open). A drop colour, when set, tints the
 * arrow of an unselected tab; a selected tab shows the arrow untinted.
 */
public class DropPagerTitleView extends SimplePagerTitleView {
    private int mDropColor;
    private int mDrawableRes;
    private boolean mSelected;

    public DropPagerTitleView(Context context) {
        super(context);
        // Leaves a 4 dp gap between the text and the arrow.
        setCompoundDrawablePadding((int) (4 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * A colour of 0 means no tint.
     */
    public void setDropColor(int dropColor) {
        this.mDropColor = dropColor;
        applyDrawable();
    }

    /**
     * Puts the drawable at the right of the text; 0 removes it.
     */
    public void setHCompoundDrawables(int drawableRes) {
        this.mDrawableRes = drawableRes;
        applyDrawable();
    }

    /**
     * Same as setHCompoundDrawables: the arrow drawable at the right of the text.
     */
    public void setCompoundDrawables(int drawableRes) {
        setHCompoundDrawables(drawableRes);
    }

    private void applyDrawable() {
        Drawable drawable = null;
        if (mDrawableRes != 0) {
            // mutate gives this view its own drawable state, so tinting it does not change other
            // users of the same resource.
            drawable = ContextCompat.getDrawable(getContext(), mDrawableRes);
            if (drawable != null) {
                drawable = drawable.mutate();
                // The four-drawable setCompoundDrawables uses each drawable's bounds as they are,
                // so the intrinsic size must be set first or the arrow has no size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                if (!mSelected && mDropColor != 0) {
                    // SRC_IN keeps the arrow's shape and alpha and replaces its colour with the
                    // drop colour.
                    drawable.setColorFilter(mDropColor, PorterDuff.Mode.SRC_IN);
                }
            }
        }
        // A null drawable, when the resource is 0 or fails to load, removes the arrow.
        setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The flag must be set before applyDrawable, which reads it to decide on the tint.
        mSelected = true;
        setTextColor(mSelectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
        applyDrawable();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mSelected = false;
        setTextColor(mNormalColor);
        setTypeface(Typeface.DEFAULT);
        applyDrawable();
    }
}
